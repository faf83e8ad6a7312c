/*
 * Declares the method Hilt implements to inject fields into HomeActivity.
 */
package com.torteren.smartswitchclone;

public interface HomeActivity_GeneratedInjector {


    void injectHomeActivity(HomeActivity homeActivity);
}
