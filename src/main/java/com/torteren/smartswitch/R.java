package com.torteren.smartswitch;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int BlackAndWhite = 0x7f060000;
        public static final int backgroundColor = 0x7f060042;
        public static final int black = 0x7f060047;
        public static final int blue_color = 0x7f060048;
        public static final int btnColor = 0x7f060053;
        public static final int cardBacgroundColor = 0x7f060058;
        public static final int darkStatusBarColor = 0x7f060068;
        public static final int divider = 0x7f060093;
        public static final int green_color = 0x7f060098;
        public static final int grey_60 = 0x7f06009a;
        public static final int ic_launcher_background = 0x7f06009d;
        public static final int imgTint = 0x7f06009e;
        public static final int orange_color = 0x7f060313;
        public static final int premiumTextColorSecondary = 0x7f060314;
        public static final int primaryColor = 0x7f060315;
        public static final int purchase_view_color = 0x7f06031e;
        public static final int purple_200 = 0x7f06031f;
        public static final int purple_500 = 0x7f060320;
        public static final int purple_700 = 0x7f060321;
        public static final int subTitleTextColor = 0x7f06032a;
        public static final int switchThumb = 0x7f06032d;
        public static final int switchTrack = 0x7f06032e;
        public static final int tabTextColor = 0x7f060335;
        public static final int teal_200 = 0x7f060336;
        public static final int teal_700 = 0x7f060337;
        public static final int titleTextColor = 0x7f060338;
        public static final int transparentColor = 0x7f06033b;
        public static final int white = 0x7f06033c;
        public static final int whiteAndBlack = 0x7f06033d;
        public static final int whiteBtnText = 0x7f06033e;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f070051;
        public static final int activity_vertical_margin = 0x7f070052;
        public static final int fab_margin = 0x7f0700c3;
        public static final int menu_btn_padding = 0x7f070273;
        public static final int nav_header_height = 0x7f070339;
        public static final int nav_header_vertical_spacing = 0x7f07033a;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int about = 0x7f080098;
        public static final int audiotub = 0x7f08011e;
        public static final int backbtnicon = 0x7f080121;
        public static final int banner_ad_stroke = 0x7f080122;
        public static final int cold_screen_img = 0x7f08012c;
        public static final int coldbackground = 0x7f08012d;
        public static final int connectiontype_getconnected = 0x7f080141;
        public static final int contacticon = 0x7f080142;
        public static final int contacts = 0x7f080143;
        public static final int dailog_loading_local = 0x7f080145;
        public static final int dark_mode = 0x7f080146;
        public static final int empty_circle = 0x7f08014c;
        public static final int history = 0x7f08014f;
        public static final int ic_apkplaceholder = 0x7f080150;
        public static final int ic_baseline_insert_drive_file_24 = 0x7f080152;
        public static final int ic_baseline_library_music_24 = 0x7f080153;
        public static final int ic_baseline_speaker_notes_24 = 0x7f080154;
        public static final int ic_bi_annual = 0x7f080155;
        public static final int ic_blank_circle_2 = 0x7f080156;
        public static final int ic_check_filled = 0x7f08015d;
        public static final int ic_close = 0x7f080160;
        public static final int ic_crown = 0x7f080161;
        public static final int ic_device = 0x7f080162;
        public static final int ic_device__1_ = 0x7f080163;
        public static final int ic_device_with_bluetooth = 0x7f080164;
        public static final int ic_folder_icon = 0x7f080165;
        public static final int ic_illustrationhome = 0x7f080166;
        public static final int ic_illustrationsplash = 0x7f080167;
        public static final int ic_imagesplaceholder = 0x7f080168;
        public static final int ic_launcher_background = 0x7f08016a;
        public static final int ic_launcher_foreground = 0x7f08016b;
        public static final int ic_menu_camera = 0x7f08016f;
        public static final int ic_menu_gallery = 0x7f080170;
        public static final int ic_menu_slideshow = 0x7f080171;
        public static final int ic_monthly = 0x7f080172;
        public static final int ic_notification = 0x7f080177;
        public static final int ic_permission_dialog = 0x7f080178;
        public static final int ic_premium = 0x7f080179;
        public static final int ic_premium_small = 0x7f08017a;
        public static final int ic_receive = 0x7f08017b;
        public static final int ic_send = 0x7f08017d;
        public static final int ic_sending_circle__1_ = 0x7f08017e;
        public static final int ic_sending_circletest = 0x7f08017f;
        public static final int ic_shadow = 0x7f080180;
        public static final int ic_splashbackground = 0x7f080181;
        public static final int ic_tick = 0x7f080182;
        public static final int ic_transfer_icon = 0x7f080183;
        public static final int ic_user_avatar_filled = 0x7f080184;
        public static final int ic_users_consent = 0x7f080185;
        public static final int ic_videosplaceholder = 0x7f080186;
        public static final int ic_wifi_icon = 0x7f080187;
        public static final int ic_wifi_receive_icon = 0x7f080188;
        public static final int ic_yearly = 0x7f080189;
        public static final int illustration_connection_screen = 0x7f08018a;
        public static final int location = 0x7f08018b;
        public static final int moreprivacypolicy = 0x7f0801a2;
        public static final int moretermandcondition = 0x7f0801a3;
        public static final int mroedarkmode = 0x7f0801a4;
        public static final int policy_fragment_icon = 0x7f0801d8;
        public static final int popup_back = 0x7f0801d9;
        public static final int privacy = 0x7f0801da;
        public static final int purchase_view_background = 0x7f0801db;
        public static final int receiversearchingimg = 0x7f0801dc;
        public static final int rounded_button = 0x7f0801dd;
        public static final int sednconnectedscrenimg = 0x7f0801de;
        public static final int sendingreceiversearchingimg = 0x7f0801df;
        public static final int sendorreceivebtnbackcustom = 0x7f0801e0;
        public static final int sendorreceivefailicon = 0x7f0801e1;
        public static final int services_fragment_icon = 0x7f0801e2;
        public static final int side_nav_bar = 0x7f0801e3;
        public static final int storage = 0x7f0801e4;
        public static final int tabbackcustom1 = 0x7f0801e6;
        public static final int tabbackgroundselector1 = 0x7f0801e7;
        public static final int three_dot_menu = 0x7f0801e9;
        public static final int wifidirectrecenotreadycircularbackground = 0x7f0801ec;
        public static final int wifireceiveicon = 0x7f0801ed;
        public static final int wifisendicon = 0x7f0801ee;

        private drawable() {
        }
    }

    public static final class font {
        public static final int poppins_regular = 0x7f090000;

        private font() {
        }
    }

    public static final class id {
        public static final int AllAudioFileLogo = 0x7f0a0001;
        public static final int ReceiverTv = 0x7f0a0008;
        public static final int actionMoreToWebview = 0x7f0a0035;
        public static final int action_nav_sendOrReceiveOptions_to_wifiDirectSendScreen = 0x7f0a0047;
        public static final int action_nav_sendOrReceiveOptions_to_wifiReceiceScreen = 0x7f0a0048;
        public static final int adView = 0x7f0a004d;
        public static final int ad_loaded = 0x7f0a0055;
        public static final int ad_view = 0x7f0a005c;
        public static final int allAdudioRec = 0x7f0a008f;
        public static final int allAudioFileName = 0x7f0a0090;
        public static final int allAudioFileSize = 0x7f0a0091;
        public static final int allAudioSelection = 0x7f0a0092;
        public static final int allCOntactName = 0x7f0a0093;
        public static final int allCOntactNumber = 0x7f0a0094;
        public static final int allContactsRec = 0x7f0a0095;
        public static final int allFIleRec_NoDataFound = 0x7f0a0096;
        public static final int allFileFileName = 0x7f0a0097;
        public static final int allFileIcon = 0x7f0a0098;
        public static final int allFileSelection = 0x7f0a0099;
        public static final int allVIdeoRece_NoDataFound = 0x7f0a009b;
        public static final int allappsprogressbar = 0x7f0a009c;
        public static final int allfilerec = 0x7f0a009d;
        public static final int allimageRec_NoDataFound = 0x7f0a009e;
        public static final int allphotorec = 0x7f0a009f;
        public static final int allvideorec = 0x7f0a00a0;
        public static final int appBar = 0x7f0a00a9;
        public static final int appDescription = 0x7f0a00aa;
        public static final int appName = 0x7f0a00ab;
        public static final int appNameSubTitle = 0x7f0a00ac;
        public static final int app_bar_main = 0x7f0a00ad;
        public static final int bannerView = 0x7f0a00cb;
        public static final int beforeStartGroup = 0x7f0a00d4;
        public static final int bt_openSettings = 0x7f0a00e3;
        public static final int btnAccept = 0x7f0a00e4;
        public static final int btnCancel = 0x7f0a00e5;
        public static final int btnCancelExit = 0x7f0a00e6;
        public static final int btnContinue = 0x7f0a00e7;
        public static final int btnEnable = 0x7f0a00e8;
        public static final int btnLetsGo = 0x7f0a00e9;
        public static final int btnOkExit = 0x7f0a00ea;
        public static final int btnReceive = 0x7f0a00eb;
        public static final int btnSend = 0x7f0a00ec;
        public static final int btnTransferFiles = 0x7f0a00ed;
        public static final int cancelBtn = 0x7f0a00f1;
        public static final int cardView = 0x7f0a00f4;
        public static final int clFeatures = 0x7f0a0102;
        public static final int clItem = 0x7f0a0103;
        public static final int cl_main = 0x7f0a0104;
        public static final int connectToDevice = 0x7f0a010e;
        public static final int connected = 0x7f0a010f;
        public static final int consentView = 0x7f0a0110;
        public static final int constraintLayout = 0x7f0a0112;
        public static final int contentInclude = 0x7f0a0115;
        public static final int currentSelectedText = 0x7f0a011f;
        public static final int cv_adAlert = 0x7f0a0125;
        public static final int dataseelction_allAppsRec = 0x7f0a0128;
        public static final int deepLink = 0x7f0a012d;
        public static final int deepLink2 = 0x7f0a012e;
        public static final int deepLink3 = 0x7f0a012f;
        public static final int deepLink4 = 0x7f0a0130;
        public static final int deepLink5 = 0x7f0a0131;
        public static final int deepLink6 = 0x7f0a0132;
        public static final int description = 0x7f0a0136;
        public static final int devicelistMainLay = 0x7f0a013d;
        public static final int divider = 0x7f0a0148;
        public static final int drawer_layout = 0x7f0a0151;
        public static final int emptyView = 0x7f0a015d;
        public static final int fileShare = 0x7f0a016f;
        public static final int firstParagraph = 0x7f0a0174;
        public static final int foundDeviceConnectBtn = 0x7f0a0182;
        public static final int foundDeviceNameTextView = 0x7f0a0183;
        public static final int foundDevicesRec = 0x7f0a0184;
        public static final int fragmentMore = 0x7f0a0185;
        public static final int fragmentPermission = 0x7f0a0186;
        public static final int fragmentTitle = 0x7f0a0187;
        public static final int fragmentWebView = 0x7f0a0188;
        public static final int frameLayout = 0x7f0a018a;
        public static final int frameLayout2 = 0x7f0a018b;
        public static final int frameLayout3 = 0x7f0a018c;
        public static final int frameLayout4 = 0x7f0a018d;
        public static final int frameLayout5 = 0x7f0a018e;
        public static final int frameLayout6 = 0x7f0a018f;
        public static final int frameLayout7 = 0x7f0a0190;
        public static final int frameLayout8 = 0x7f0a0191;
        public static final int getConnected = 0x7f0a0194;
        public static final int graph_dataseelction = 0x7f0a019a;
        public static final int graph_more = 0x7f0a019b;
        public static final int graph_receivedfiles = 0x7f0a019c;
        public static final int graph_wifidirect = 0x7f0a019d;
        public static final int guideline = 0x7f0a01a2;
        public static final int hyperLint = 0x7f0a01ab;
        public static final int icon = 0x7f0a01ac;
        public static final int illustration = 0x7f0a01b2;
        public static final int imageView13 = 0x7f0a01b5;
        public static final int imageView7 = 0x7f0a01b6;
        public static final int imageView9 = 0x7f0a01b7;
        public static final int image_app = 0x7f0a01b8;
        public static final int image_pic = 0x7f0a01b9;
        public static final int imgBack = 0x7f0a01bb;
        public static final int imgContacts = 0x7f0a01bc;
        public static final int imgHistory = 0x7f0a01bd;
        public static final int imgLocation = 0x7f0a01be;
        public static final int imgPrivacyPolicy = 0x7f0a01bf;
        public static final int imgStorage = 0x7f0a01c0;
        public static final int imgTerms = 0x7f0a01c1;
        public static final int imgWebView = 0x7f0a01c2;
        public static final int include = 0x7f0a01c4;
        public static final int ivImage = 0x7f0a01ce;
        public static final int ivPurchasedFlag = 0x7f0a01cf;
        public static final int lav_actionBar = 0x7f0a01d3;
        public static final int layout = 0x7f0a01d4;
        public static final int layoutContacts = 0x7f0a01d5;
        public static final int layoutLocation = 0x7f0a01d6;
        public static final int layoutStorage = 0x7f0a01d7;
        public static final int llFeatures = 0x7f0a01e3;
        public static final int loadingImage = 0x7f0a01e4;
        public static final int mainCOns = 0x7f0a01ea;
        public static final int mainConsentView = 0x7f0a01eb;
        public static final int mainLayout = 0x7f0a01ec;
        public static final int menuBtn = 0x7f0a0208;
        public static final int menuBtnC = 0x7f0a0209;
        public static final int menuBtnS = 0x7f0a020a;
        public static final int menuHistory = 0x7f0a020b;
        public static final int mobile_navigation = 0x7f0a0210;
        public static final int nav_home = 0x7f0a0238;
        public static final int nav_host_fragment_content_main = 0x7f0a023a;
        public static final int nav_wifidirectsendOrReceiveOptions = 0x7f0a023b;
        public static final int noDataFound = 0x7f0a0246;
        public static final int noDataFoundTextView = 0x7f0a0247;
        public static final int noDataFoundTextView3 = 0x7f0a0248;
        public static final int noDataFoundTextView4 = 0x7f0a0249;
        public static final int noPermissionGranted = 0x7f0a024a;
        public static final int nopermissionView = 0x7f0a024e;
        public static final int oops = 0x7f0a0258;
        public static final int openSmartSwitch = 0x7f0a0259;
        public static final int permissionBtn = 0x7f0a0278;
        public static final int permissionIcon = 0x7f0a0279;
        public static final int permissionTv = 0x7f0a027a;
        public static final int permissionView = 0x7f0a027b;
        public static final int pleaseWaitTV = 0x7f0a027f;
        public static final int progressBar = 0x7f0a0285;
        public static final int progressLoading = 0x7f0a0286;
        public static final int recImageSelectionSwitch = 0x7f0a028b;
        public static final int receivedAllApp_NoDataFound = 0x7f0a028c;
        public static final int receivedAllAudio_NoDataFOund = 0x7f0a028d;
        public static final int receivedFileTabLayout = 0x7f0a028e;
        public static final int receivedFileViewPager = 0x7f0a028f;
        public static final int received_AllImages = 0x7f0a0290;
        public static final int receivedcompleted_finishbtn = 0x7f0a0291;
        public static final int receivedcompleted_viewBtn = 0x7f0a0292;
        public static final int receiverStartRecBtn = 0x7f0a0293;
        public static final int receivernotreadyBtn = 0x7f0a0294;
        public static final int receivinPercentage = 0x7f0a0295;
        public static final int receivreDisconnectBtn = 0x7f0a0296;
        public static final int relativeLayout = 0x7f0a0298;
        public static final int rv_plan = 0x7f0a02a9;
        public static final int scrollView = 0x7f0a02b2;
        public static final int search = 0x7f0a02b5;
        public static final int seeReceivedFiles = 0x7f0a02c0;
        public static final int selectAppsFragments = 0x7f0a02c1;
        public static final int selectAudioFragment = 0x7f0a02c2;
        public static final int selectContactProgressBar = 0x7f0a02c3;
        public static final int selectDataFragment = 0x7f0a02c4;
        public static final int selectDataTabLayout = 0x7f0a02c5;
        public static final int selectDataViewPager = 0x7f0a02c6;
        public static final int selectDevice = 0x7f0a02c7;
        public static final int selectFileFragment = 0x7f0a02c8;
        public static final int selectPhotoFragment = 0x7f0a02c9;
        public static final int selectVideoFragment = 0x7f0a02ca;
        public static final int selectionCancelBtn = 0x7f0a02cd;
        public static final int selectionCircularProgressbar = 0x7f0a02ce;
        public static final int selectionIV = 0x7f0a02cf;
        public static final int selectionProgressBar = 0x7f0a02d0;
        public static final int selectionTItle = 0x7f0a02d1;
        public static final int selectionTV = 0x7f0a02d2;
        public static final int sendDatabackBtn = 0x7f0a02d4;
        public static final int sendFinalScreen_FinishBtn = 0x7f0a02d5;
        public static final int sendFinalScreen_mainCons = 0x7f0a02d6;
        public static final int sendOrReceiveFailReceive = 0x7f0a02d7;
        public static final int sendconnecteddisconnectbtn = 0x7f0a02d8;
        public static final int sendconnectedtransferbtn = 0x7f0a02d9;
        public static final int senderIcon = 0x7f0a02da;
        public static final int senderTv = 0x7f0a02db;
        public static final int sendfinalpercentage = 0x7f0a02dc;
        public static final int sendorreceivefailcontinuebtn = 0x7f0a02dd;
        public static final int sendorreceivefailmessage = 0x7f0a02de;
        public static final int shapableIcon = 0x7f0a02df;
        public static final int text = 0x7f0a031d;
        public static final int textView17 = 0x7f0a0325;
        public static final int textView23 = 0x7f0a0326;
        public static final int textView24 = 0x7f0a0327;
        public static final int textView25 = 0x7f0a0328;
        public static final int textView27 = 0x7f0a0329;
        public static final int textView5 = 0x7f0a032a;
        public static final int textView6 = 0x7f0a032b;
        public static final int title = 0x7f0a0337;
        public static final int titleDrc = 0x7f0a0339;
        public static final int titlePlaceName = 0x7f0a033a;
        public static final int toolbar = 0x7f0a033e;
        public static final int topDescription = 0x7f0a0340;
        public static final int tvAdFree = 0x7f0a034c;
        public static final int tvByUsing = 0x7f0a034d;
        public static final int tvCurrentText = 0x7f0a034e;
        public static final int tvPayment = 0x7f0a034f;
        public static final int tvPice = 0x7f0a0350;
        public static final int tvSkip = 0x7f0a0351;
        public static final int tvUnlimitedTransfer = 0x7f0a0352;
        public static final int tv_ad_price = 0x7f0a0353;
        public static final int tv_plan_detail = 0x7f0a0354;
        public static final int tv_showingAd = 0x7f0a0355;
        public static final int tv_title_plan = 0x7f0a0356;
        public static final int txtAppName = 0x7f0a0357;
        public static final int txtContactDescription = 0x7f0a0358;
        public static final int txtContacts = 0x7f0a0359;
        public static final int txtExit = 0x7f0a035a;
        public static final int txtExitDesc = 0x7f0a035b;
        public static final int txtHistory = 0x7f0a035c;
        public static final int txtLocation = 0x7f0a035d;
        public static final int txtLocationDescription = 0x7f0a035e;
        public static final int txtMidLine = 0x7f0a035f;
        public static final int txtNumberFive = 0x7f0a0360;
        public static final int txtNumberFour = 0x7f0a0361;
        public static final int txtNumberOne = 0x7f0a0362;
        public static final int txtNumberSix = 0x7f0a0363;
        public static final int txtNumberThree = 0x7f0a0364;
        public static final int txtNumberTwo = 0x7f0a0365;
        public static final int txtPermissionText = 0x7f0a0366;
        public static final int txtPrivacyPolicy = 0x7f0a0367;
        public static final int txtRequiredPermission = 0x7f0a0368;
        public static final int txtStorage = 0x7f0a0369;
        public static final int txtStorageDescription = 0x7f0a036a;
        public static final int txtTerms = 0x7f0a036b;
        public static final int txtTermsOfService = 0x7f0a036c;
        public static final int txtUserConsent = 0x7f0a036d;
        public static final int txtWebView = 0x7f0a036e;
        public static final int txtWelcome = 0x7f0a036f;
        public static final int viewHistory = 0x7f0a0379;
        public static final int viewPrivacyPolicy = 0x7f0a037a;
        public static final int viewTerms = 0x7f0a037b;
        public static final int webView = 0x7f0a0384;
        public static final int wifiDIrect_SendFInalScreen = 0x7f0a0388;
        public static final int wifiDirectCancelReceBtn = 0x7f0a0389;
        public static final int wifiDirectRec_ConnectedDevice = 0x7f0a038a;
        public static final int wifiDirectRec_DataReceiving = 0x7f0a038b;
        public static final int wifiDirectRec_ReadyToReceive = 0x7f0a038c;
        public static final int wifiDirectRec_StopRec = 0x7f0a038d;
        public static final int wifiDirectRece_SearchingForConnection = 0x7f0a038e;
        public static final int wifiDirectReceived_AllApps = 0x7f0a038f;
        public static final int wifiDirectReceived_AllFiles = 0x7f0a0390;
        public static final int wifiDirectReceived_AllVIdeos = 0x7f0a0391;
        public static final int wifiDirectReceived_allaudio = 0x7f0a0392;
        public static final int wifiDirectSendScreen = 0x7f0a0393;
        public static final int wifiDirectSender_SearchingForDevice = 0x7f0a0394;
        public static final int wifiDirectSendlottieAnimation = 0x7f0a0395;
        public static final int wifiDirectSendlottieAnimation2 = 0x7f0a0396;
        public static final int wifiReceiceScreen = 0x7f0a0397;
        public static final int wifiSendCancelBtn = 0x7f0a0398;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_homeactivity = 0x7f0d001c;
        public static final int activity_splash = 0x7f0d001d;
        public static final int addphotoadapturecustom = 0x7f0d001e;
        public static final int allapp_adaptercustom = 0x7f0d0020;
        public static final int allaudio_adaptercustom = 0x7f0d0021;
        public static final int allfile_adaptercustom = 0x7f0d0022;
        public static final int allvideo_adaptercustom = 0x7f0d0023;
        public static final int app_bar_layout = 0x7f0d0024;
        public static final int app_bar_main = 0x7f0d0025;
        public static final int content_main = 0x7f0d0039;
        public static final int dialog_ad_loading_local = 0x7f0d004c;
        public static final int dialog_open_settings = 0x7f0d004e;
        public static final int exit_dialog = 0x7f0d004f;
        public static final int founddevices_recadaptercstom = 0x7f0d0050;
        public static final int fragment_homescreen = 0x7f0d0051;
        public static final int fragment_received__all_apps = 0x7f0d0052;
        public static final int fragment_received__all_files = 0x7f0d0053;
        public static final int fragment_received__all_images = 0x7f0d0054;
        public static final int fragment_received__all_videos = 0x7f0d0055;
        public static final int fragment_received_allaudio = 0x7f0d0056;
        public static final int fragment_send_or_receive_fail_receive = 0x7f0d0057;
        public static final int fragment_subscription = 0x7f0d0058;
        public static final int fragment_wifidirectsendorreceiveoptions = 0x7f0d0059;
        public static final int layout_banner_ad = 0x7f0d005c;
        public static final int list_item_purchase = 0x7f0d0060;
        public static final int location_switch_dialog = 0x7f0d0061;
        public static final int morescreenfragmet = 0x7f0d0088;
        public static final int nostoragepermissionview = 0x7f0d00aa;
        public static final int permission_screen_fragment = 0x7f0d00ba;
        public static final int see_received_files_screen_fragment = 0x7f0d00bb;
        public static final int select_apps_fragments_fragment = 0x7f0d00bc;
        public static final int select_audio_fragment = 0x7f0d00bd;
        public static final int select_contact_fragment = 0x7f0d00be;
        public static final int select_data_fragment = 0x7f0d00bf;
        public static final int select_file_fragment = 0x7f0d00c3;
        public static final int select_photo_fragment = 0x7f0d00c4;
        public static final int select_video_fragment = 0x7f0d00c5;
        public static final int selectallbtn = 0x7f0d00c6;
        public static final int selectcontacts_adaptercustom = 0x7f0d00c7;
        public static final int smart_switch_fcm_notification_large = 0x7f0d00c8;
        public static final int smart_switch_fcm_notification_small = 0x7f0d00c9;
        public static final int waitcustomdiolog = 0x7f0d00cb;
        public static final int waitcustomdiolog2 = 0x7f0d00cc;
        public static final int web_viewscreen_fragment = 0x7f0d00cd;
        public static final int wifi_d_irect__send_f_inal_screen_fragment = 0x7f0d00ce;
        public static final int wifi_direct_send_screen_fragment = 0x7f0d00cf;
        public static final int wifi_directreceice_screen_fragment = 0x7f0d00d0;
        public static final int wifidirectreceivernotready = 0x7f0d00d1;

        private layout() {
        }
    }

    public static final class menu {
        public static final int history_menu = 0x7f0f0001;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_app_launcher = 0x7f100000;
        public static final int ic_launcher_foreground = 0x7f100002;
        public static final int ic_launcher_round = 0x7f100003;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int graph_dataseelction = 0x7f110000;
        public static final int graph_more = 0x7f110001;
        public static final int graph_receivedfiles = 0x7f110002;
        public static final int graph_wifidirect = 0x7f110003;
        public static final int mobile_navigation = 0x7f110004;

        private navigation() {
        }
    }

    public static final class string {
        public static final int AD_MOB_APP_ID = 0x7f140000;
        public static final int APPLOVIN_SDK_KEY = 0x7f140001;
        public static final int accept = 0x7f14001d;
        public static final int action_settings = 0x7f14001e;
        public static final int ad_is_loading = 0x7f14001f;
        public static final int ad_loading = 0x7f140020;
        public static final int ads_free_access = 0x7f140021;
        public static final int allow = 0x7f140059;
        public static final int app_name = 0x7f140066;
        public static final int app_update_failed = 0x7f14006d;
        public static final int applications = 0x7f14006f;
        public static final int audio = 0x7f140091;
        public static final int authorities = 0x7f140092;
        public static final int bluetooth = 0x7f14009a;
        public static final int bluetooth_not_supported_message = 0x7f14009b;
        public static final int by_buying_this_subscription_you_will_be_charged_every_6_months = 0x7f1400a2;
        public static final int by_buying_this_subscription_you_will_be_charged_every_month = 0x7f1400a3;
        public static final int by_buying_this_subscription_you_will_be_charged_yearly = 0x7f1400a4;
        public static final int cancel = 0x7f1400af;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f1400b5;
        public static final int connected = 0x7f1400c8;
        public static final int connectedWith = 0x7f1400c9;
        public static final int connectiontypedescription = 0x7f1400ca;
        public static final int contact_file = 0x7f1400cb;
        public static final int contacts = 0x7f1400cc;
        public static final int continu = 0x7f1400cd;
        public static final int continue_with_price = 0x7f1400ce;
        public static final int currently_you_are_using_free = 0x7f1400d0;
        public static final int data_received_successfully = 0x7f1400d1;
        public static final int deny = 0x7f1400d2;
        public static final int device_connected = 0x7f1400d4;
        public static final int dir_name = 0x7f1400d5;
        public static final int disconnect = 0x7f1400d6;
        public static final int disconnected = 0x7f1400d7;
        public static final int enable = 0x7f1400d8;
        public static final int enable_bluetooth_msg = 0x7f1400d9;
        public static final int file = 0x7f1400e2;
        public static final int fileIsReceiving = 0x7f1400e3;
        public static final int fileIsTransferring = 0x7f1400e4;
        public static final int fileReceived = 0x7f1400e5;
        public static final int fileReceivedSuccess = 0x7f1400e6;
        public static final int finish = 0x7f1400e7;
        public static final int gcm_defaultSenderId = 0x7f1400e8;
        public static final int getConnected = 0x7f1400e9;
        public static final int google_api_key = 0x7f1400ea;
        public static final int google_app_id = 0x7f1400eb;
        public static final int google_crash_reporting_api_key = 0x7f1400ec;
        public static final int google_storage_bucket = 0x7f1400ed;
        public static final int gps_message = 0x7f1400ee;
        public static final int grant_permission = 0x7f1400ef;
        public static final int hello_blank_fragment = 0x7f1400f0;
        public static final int hyperlink = 0x7f1400f2;
        public static final int images = 0x7f1400f4;
        public static final int letGo = 0x7f140104;
        public static final int letGo_Title = 0x7f140105;
        public static final int location = 0x7f140107;
        public static final int location_switch_drc = 0x7f140108;
        public static final int make_a_string = 0x7f14011a;
        public static final int manage_subscription = 0x7f14011b;
        public static final int menu_connectionType = 0x7f140132;
        public static final int menu_home = 0x7f140133;
        public static final int menu_receive = 0x7f140134;
        public static final int menu_selectdata = 0x7f140135;
        public static final int menu_send = 0x7f140136;
        public static final int menu_sendOrReceive = 0x7f140137;
        public static final int more = 0x7f140138;
        public static final int nav_header_desc = 0x7f140182;
        public static final int nav_header_subtitle = 0x7f140183;
        public static final int nav_header_title = 0x7f140184;
        public static final int navigation_drawer_close = 0x7f140185;
        public static final int navigation_drawer_open = 0x7f140186;
        public static final int nearbydevices = 0x7f140187;
        public static final int need_permission_for_this_feature = 0x7f140188;
        public static final int no_internet_connection = 0x7f140189;
        public static final int no_permission_granted = 0x7f14018a;
        public static final int oops = 0x7f140197;
        public static final int openSmartSwitch = 0x7f140198;
        public static final int openSmartSwitch2 = 0x7f140199;
        public static final int open_settings = 0x7f14019a;
        public static final int pair = 0x7f14019b;
        public static final int per_month = 0x7f1401a1;
        public static final int per_six_month = 0x7f1401a2;
        public static final int per_year = 0x7f1401a3;
        public static final int permission_required = 0x7f1401a4;
        public static final int premium_subscription = 0x7f1401a5;
        public static final int privacy_policy = 0x7f1401a6;
        public static final int privacy_policy_link = 0x7f1401a7;
        public static final int project_id = 0x7f1401a8;
        public static final int purchased = 0x7f1401a9;
        public static final int readytoreceiveddata = 0x7f1401aa;
        public static final int receive = 0x7f1401ab;
        public static final int received = 0x7f1401ac;
        public static final int receivedFiles = 0x7f1401ad;
        public static final int receiving = 0x7f1401ae;
        public static final int receivingData = 0x7f1401af;
        public static final int receivingfail = 0x7f1401b0;
        public static final int required_permissions = 0x7f1401b1;
        public static final int searchingFOrDevice = 0x7f1401d4;
        public static final int searcingNearBy = 0x7f1401d7;
        public static final int selectdevice = 0x7f1401d8;
        public static final int selectfile = 0x7f1401d9;
        public static final int selectfileforsharing = 0x7f1401da;
        public static final int selectionYourChannel = 0x7f1401db;
        public static final int send = 0x7f1401dc;
        public static final int sending = 0x7f1401dd;
        public static final int sendingfail = 0x7f1401de;
        public static final int sentsuccessfuly = 0x7f1401df;
        public static final int setting_open_step = 0x7f1401e0;
        public static final int share = 0x7f1401e1;
        public static final int skip = 0x7f1401e7;
        public static final int smart_switch_app_allows_user = 0x7f1401e8;
        public static final int smart_switch_uses_these_permissions = 0x7f1401e9;
        public static final int startreceiving = 0x7f1401ea;
        public static final int stopReceiving = 0x7f1401ec;
        public static final int storage = 0x7f1401ed;
        public static final int subscription = 0x7f1401ee;
        public static final int terms_of_services = 0x7f1401ef;
        public static final int terms_of_services_link = 0x7f140208;
        public static final int the_following_things_are_shared_when_you_use_the_smart_switch_app = 0x7f1401f0;
        public static final int transCompleted = 0x7f1401f1;
        public static final int transferData = 0x7f1401f2;
        public static final int transferdata = 0x7f1401f3;
        public static final int transferringData = 0x7f1401f4;
        public static final int turn_on_location = 0x7f1401f5;
        public static final int unableToConnect = 0x7f1401f6;
        public static final int unableToDisconnect = 0x7f1401f7;
        public static final int unlimited_transfers = 0x7f1401f8;
        public static final int usbCable = 0x7f1401f9;
        public static final int used_to_connect_to_devices_using_wi_fi_direct_which_makes_your_location_available_to_nearby_devices = 0x7f1401fa;
        public static final int used_to_transfer_contacts = 0x7f1401fb;
        public static final int used_to_transfer_your_images_media_and_files = 0x7f1401fc;
        public static final int videos = 0x7f1401fd;
        public static final int waitPlease = 0x7f1401fe;
        public static final int welcome_to_the_app = 0x7f140200;
        public static final int whatthisphonedo = 0x7f140201;
        public static final int wifiDirect = 0x7f140202;
        public static final int wifiDirectIsNotEnabled = 0x7f140203;
        public static final int wifiHotspot = 0x7f140204;
        public static final int you_are_already_subscribed = 0x7f140205;
        public static final int you_are_already_subscribed_to = 0x7f140206;
        public static final int yourDeviceIsConnected = 0x7f140207;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTabLayout = 0x7f15002d;
        public static final int AppTabTextAppearance = 0x7f15002e;
        public static final int AppTheme = 0x7f15002f;
        public static final int AppTheme_NoActionBar = 0x7f150030;
        public static final int AppTheme_splashScreenTheme = 0x7f150031;
        public static final int SmallRoundButtonStyle = 0x7f1501bc;
        public static final int Theme_SmartSwitch_AppBarOverlay = 0x7f1502a3;
        public static final int Theme_SmartSwitch_PopupOverlay = 0x7f1502a4;
        public static final int customRoundedImageView = 0x7f1504ab;
        public static final int roundBtn1 = 0x7f1504ac;
        public static final int switch_style = 0x7f1504ad;
        public static final int textbtn1 = 0x7f1504ae;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 0x7f170000;
        public static final int data_extraction_rules = 0x7f170001;
        public static final int provider_paths = 0x7f170005;

        private xml() {
        }
    }
}
