package com.garbenia.adsimplementationhelper;

/**
 * Helper class used to access resources.
 */
public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static final int com_google_android_gms_fonts_certs = 0x7f030002;

    public static final int com_google_android_gms_fonts_certs_dev = 0x7f030003;

    public static final int com_google_android_gms_fonts_certs_prod = 0x7f030004;

    public static final int preloaded_fonts = 0x7f030005;
  }

  public static final class color {
    private color() {}

    public static final int ad_body_colour = 0x7f06001c;

    public static final int ad_heading_colour = 0x7f06001d;

    public static final int black = 0x7f060047;

    public static final int grey = 0x7f060099;

    public static final int loading_txt_color = 0x7f06009f;

    public static final int purple_200 = 0x7f06031f;

    public static final int purple_500 = 0x7f060320;

    public static final int purple_700 = 0x7f060321;

    public static final int red = 0x7f060322;

    public static final int strong_grey = 0x7f060329;

    public static final int surface_dark = 0x7f06032b;

    public static final int surface_light = 0x7f06032c;

    public static final int teal_200 = 0x7f060336;

    public static final int teal_700 = 0x7f060337;

    public static final int white = 0x7f06033c;
  }

  public static final class drawable {
    private drawable() {}

    public static final int bg_round = 0x7f080123;

    public static final int dailog_loading = 0x7f080144;

    public static final int ic_launcher_background = 0x7f08016a;

    public static final int ic_launcher_foreground = 0x7f08016b;

    public static final int stroke_ad = 0x7f0801e5;
  }

  public static final class font {
    private font() {}

    public static final int roboto = 0x7f090001;

    public static final int roboto_bold = 0x7f090002;
  }

  public static final class id {
    private id() {}

    public static final int ad_advertiser = 0x7f0a004e;

    public static final int ad_app_icon = 0x7f0a004f;

    public static final int ad_body = 0x7f0a0050;

    public static final int ad_call_to_action = 0x7f0a0051;

    public static final int ad_headline = 0x7f0a0054;

    public static final int ad_loading_txt = 0x7f0a0056;

    public static final int ad_media = 0x7f0a0057;

    public static final int ad_price = 0x7f0a0059;

    public static final int ad_stars = 0x7f0a005a;

    public static final int ad_store = 0x7f0a005b;

    public static final int ad_view_unified = 0x7f0a005e;

    public static final int banner_ad_frame = 0x7f0a00cc;

    public static final int banner_parent_layout = 0x7f0a00d1;

    public static final int class_name_txt = 0x7f0a0105;

    public static final int cv_InstallBtn = 0x7f0a0124;

    public static final int cv_adAlert = 0x7f0a0125;

    public static final int cv_cardTop = 0x7f0a0126;

    public static final int fl_adPlaceHolder = 0x7f0a017e;

    public static final int loadingImage = 0x7f0a01e4;

    public static final int logs_recycler = 0x7f0a01e6;

    public static final int native_ad_frame = 0x7f0a0233;

    public static final int top_bar = 0x7f0a0342;

    public static final int tv_showingAd = 0x7f0a0355;

    public static final int view1 = 0x7f0a0378;
  }

  public static final class layout {
    private layout() {}

    public static final int dialog_ad_loading = 0x7f0d004b;

    public static final int dialog_ad_logs = 0x7f0d004d;

    public static final int layout_banner_ad = 0x7f0d005c;

    public static final int layout_native_ad = 0x7f0d005d;

    public static final int layout_native_default_ads = 0x7f0d005e;

    public static final int list_item_ad_logs = 0x7f0d005f;

    public static final int native_layout = 0x7f0d00a9;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f100001;

    public static final int ic_launcher_round = 0x7f100003;
  }

  public static final class string {
    private string() {}

    public static final int ad_loading = 0x7f140020;

    public static final int after_delay = 0x7f140022;

    public static final int appOpen_ad_Load_failed = 0x7f14005b;

    public static final int appOpen_ad_Loaded = 0x7f14005c;

    public static final int appOpen_ad_allReadyLoaded = 0x7f14005d;

    public static final int appOpen_ad_dismissed = 0x7f14005e;

    public static final int appOpen_ad_show_failed = 0x7f14005f;

    public static final int appOpen_ad_shown = 0x7f140060;

    public static final int appOpen_splash_ad_Load_failed = 0x7f140061;

    public static final int appOpen_splash_ad_Loaded = 0x7f140062;

    public static final int appOpen_splash_ad_dismissed = 0x7f140063;

    public static final int appOpen_splash_ad_show_failed = 0x7f140064;

    public static final int appOpen_splash_ad_shown = 0x7f140065;

    public static final int app_name = 0x7f140066;

    public static final int app_open_ad = 0x7f140067;

    public static final int app_open_ad_available = 0x7f140068;

    public static final int app_open_ad_request = 0x7f140069;

    public static final int app_open_ad_splash_available = 0x7f14006a;

    public static final int app_open_ad_splash_request = 0x7f14006b;

    public static final int app_open_splash_ad = 0x7f14006c;

    public static final int banner_Load_failed = 0x7f140093;

    public static final int banner_Loaded = 0x7f140094;

    public static final int banner_impression = 0x7f140095;

    public static final int banner_request = 0x7f140096;

    public static final int banner_show_failed = 0x7f140097;

    public static final int banner_shown = 0x7f140098;

    public static final int before_delay = 0x7f140099;

    public static final int can_not_show_app_open = 0x7f1400ac;

    public static final int can_reLoaded_appOpen_ad = 0x7f1400ad;

    public static final int can_reLoaded_interstitial_ad = 0x7f1400ae;

    public static final int clear_app_open = 0x7f1400b3;

    public static final int interstitial_ad_Load_failed = 0x7f1400f5;

    public static final int interstitial_ad_Loaded = 0x7f1400f6;

    public static final int interstitial_ad_allReadyLoaded = 0x7f1400f7;

    public static final int interstitial_ad_dismissed = 0x7f1400f8;

    public static final int interstitial_ad_show_failed = 0x7f1400f9;

    public static final int interstitial_ad_shown = 0x7f1400fa;

    public static final int interstitial_impression = 0x7f1400fb;

    public static final int interstitial_request = 0x7f1400fc;

    public static final int interstitial_request_pending = 0x7f1400fd;

    public static final int interstitial_splash_ad_Load_failed = 0x7f1400fe;

    public static final int interstitial_splash_ad_Loaded = 0x7f1400ff;

    public static final int interstitial_splash_ad_dismissed = 0x7f140100;

    public static final int interstitial_splash_ad_show_failed = 0x7f140101;

    public static final int interstitial_splash_ad_shown = 0x7f140102;

    public static final int loading_ad = 0x7f140106;

    public static final int main_activity = 0x7f140119;

    public static final int native_Load_failed = 0x7f140177;

    public static final int native_Loaded = 0x7f140178;

    public static final int native_ad_impression = 0x7f140179;

    public static final int native_ad_request = 0x7f14017a;

    public static final int native_show_failed = 0x7f14017e;

    public static final int native_shown = 0x7f14017f;

    public static final int on_start = 0x7f140195;

    public static final int on_stopped = 0x7f140196;

    public static final int reward_ad_already_loaded = 0x7f1401b2;

    public static final int reward_ad_clicked = 0x7f1401b3;

    public static final int reward_ad_dismissed = 0x7f1401b4;

    public static final int reward_ad_earned = 0x7f1401b5;

    public static final int reward_ad_impression = 0x7f1401b6;

    public static final int reward_ad_interstitial_already_loaded = 0x7f1401b7;

    public static final int reward_ad_interstitial_clicked = 0x7f1401b8;

    public static final int reward_ad_interstitial_dismissed = 0x7f1401b9;

    public static final int reward_ad_interstitial_earned = 0x7f1401ba;

    public static final int reward_ad_interstitial_impression = 0x7f1401bb;

    public static final int reward_ad_interstitial_not_loaded = 0x7f1401bc;

    public static final int reward_ad_load_failed = 0x7f1401bd;

    public static final int reward_ad_loaded = 0x7f1401be;

    public static final int reward_ad_not_loaded = 0x7f1401bf;

    public static final int reward_ad_show_failed = 0x7f1401c0;

    public static final int reward_ad_shown = 0x7f1401c1;

    public static final int reward_interstitial_ad_already_loaded = 0x7f1401c2;

    public static final int reward_interstitial_ad_load_failed = 0x7f1401c3;

    public static final int reward_interstitial_ad_loaded = 0x7f1401c4;

    public static final int reward_interstitial_ad_show_failed = 0x7f1401c5;

    public static final int reward_interstitial_ad_shown = 0x7f1401c6;

    public static final int rv_native_Load_failed = 0x7f1401c7;

    public static final int rv_native_Loaded = 0x7f1401c8;

    public static final int rv_native_show_failed = 0x7f1401c9;

    public static final int rv_native_shown = 0x7f1401ca;

    public static final int showing_ad = 0x7f1401e2;

    public static final int showing_app_open = 0x7f1401e3;

    public static final int showing_app_open_splash = 0x7f1401e4;
  }

  public static final class style {
    private style() {}

    public static final int AdAttribution = 0x7f150000;

    public static final int Theme_AdManager = 0x7f15023a;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f170000;

    public static final int data_extraction_rules = 0x7f170001;
  }
}
