/*
 * Declares the method FragmentC uses to inject fields into HomeScreenFragment.
 */
package com.torteren.smartswitchclone.ui.homescreen;

public interface HomeScreenFragment_GeneratedInjector {


    void injectHomeScreenFragment(HomeScreenFragment homeScreenFragment);
}
