package com.torteren.smartswitch;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.smartswitch.datatransferapp.switchmobiletransfer";
  public static final String BUILD_TYPE = "release";
  public static final String LICENSE_KEY = "YOUR_LICENSE_KEY";
  public static final int VERSION_CODE = 47;
  public static final String VERSION_NAME = "4.1.7";
  public static final String ADMOB_INTERSTITIAL_ID = "YOUR_ADMOB_INTERSTITIAL_ID";
  public static final String APPLOVIN_APPOPEN_AD_ID = "YOUR_APPLOVIN_APPOPEN_AD_ID";
  public static final String APPLOVIN_BANNER_AD_ID = "YOUR_APPLOVIN_BANNER_AD_ID";
  public static final String APPLOVIN_INTERSTITIAL_AD_ID = "YOUR_APPLOVIN_INTERSTITIAL_AD_ID";
}
