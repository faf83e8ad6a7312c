// Stand-in for the AppLovin MAX SDK (com.applovin), written for this project from the calls its
// code makes; it is not the SDK's code. No ad is ever fetched: every load answers "no fill"
// unless a test has called AppLovinSdk.setTestFill(true).
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Keeps one shared instance and a test fill switch; initialization always succeeds with no setup
 * here, unlike the AppLovin SDK, which contacts its servers.
 */
public final class AppLovinSdk {

    private static AppLovinSdk instance;
    private static volatile boolean testFill = false;

    private String mediationProvider;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public String getMediationProvider() {
        return mediationProvider;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    /** Always completes: the listener is called once, on the main thread. */
    public static void initializeSdk(Context context, final SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onSdkInitialized();
            }
        });
    }

    /** Test-only switch: true makes every later MAX load succeed; false (the default) answers no fill. */
    public static void setTestFill(boolean fill) {
        testFill = fill;
    }

    public static boolean isTestFill() {
        return testFill;
    }

    public interface SdkInitializationListener {
        void onSdkInitialized();
    }
}
