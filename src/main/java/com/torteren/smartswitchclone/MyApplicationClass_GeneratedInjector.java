/*
 * Declares the method SingletonC uses to inject fields into MyApplicationClass.
 */
package com.torteren.smartswitchclone;

public interface MyApplicationClass_GeneratedInjector {

    void injectMyApplicationClass(MyApplicationClass myApplication);
}
