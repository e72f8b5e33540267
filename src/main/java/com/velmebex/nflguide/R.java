package com.velmebex.nflguide;

public final class R {

    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int circleCrop = 2130771978;
        public static final int colorHighlited = 2130771974;
        public static final int colorMain = 2130771971;
        public static final int colorSelected = 2130771973;
        public static final int colorText = 2130771975;
        public static final int colorTouch = 2130771972;
        public static final int hasStickyHeaders = 2130771980;
        public static final int imageAspectRatio = 2130771977;
        public static final int imageAspectRatioAdjust = 2130771976;
        public static final int isDrawingListUnderStickyHeader = 2130771981;
        public static final int stickyListHeadersListViewStyle = 2130771979;
    }

    public static final class bool {
        public static final int transparent_nav = 2131165184;
    }

    public static final class color {
        public static final int background_holo_light = 2131361792;
        public static final int bg_gray = 2131361793;
        public static final int blue_dark = 2131361794;
        public static final int blue_light = 2131361795;
        public static final int blue_light2 = 2131361796;
        public static final int blue_light_old = 2131361797;
        public static final int common_action_bar_splitter = 2131361798;
        public static final int common_signin_btn_dark_text_default = 2131361799;
        public static final int common_signin_btn_dark_text_disabled = 2131361800;
        public static final int common_signin_btn_dark_text_focused = 2131361801;
        public static final int common_signin_btn_dark_text_pressed = 2131361802;
        public static final int common_signin_btn_default_background = 2131361803;
        public static final int common_signin_btn_light_text_default = 2131361804;
        public static final int common_signin_btn_light_text_disabled = 2131361805;
        public static final int common_signin_btn_light_text_focused = 2131361806;
        public static final int common_signin_btn_light_text_pressed = 2131361807;
        public static final int common_signin_btn_text_dark = 2131361822;
        public static final int common_signin_btn_text_light = 2131361823;
        public static final int green_dark = 2131361808;
        public static final int green_light = 2131361809;
        public static final int magenta_dark = 2131361810;
        public static final int magenta_light = 2131361811;
        public static final int orange = 2131361812;
        public static final int primary_text_holo_dark = 2131361813;
        public static final int red = 2131361814;
        public static final int red_dark = 2131361815;
        public static final int red_light = 2131361816;
        public static final int sticky_header = 2131361817;
        public static final int text_secondary = 2131361818;
        public static final int white = 2131361819;
        public static final int yellow_dark = 2131361820;
        public static final int yellow_light = 2131361821;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131230731;
        public static final int activity_vertical_margin = 2131230732;
        public static final int formation_height = 2131230720;
        public static final int formation_width_margin = 2131230721;
        public static final int list_text_size = 2131230725;
        public static final int margin_left = 2131230723;
        public static final int margin_right = 2131230724;
        public static final int medium_padding = 2131230726;
        public static final int medium_text_size = 2131230727;
        public static final int preference_padding_size = 2131230728;
        public static final int small_padding = 2131230729;
        public static final int table_text_size = 2131230730;
        public static final int video_height = 2131230722;
    }

    public static final class drawable {
        public static final int ab_transparent_blue = 2130837504;
        public static final int back_new = 2130837505;
        public static final int btn_default_disabled_focused_holo_dark = 2130837506;
        public static final int btn_default_disabled_holo_dark = 2130837507;
        public static final int btn_default_focused_holo_dark = 2130837508;
        public static final int btn_default_line = 2130837509;
        public static final int btn_default_line2 = 2130837510;
        public static final int btn_default_pressed_holo_dark = 2130837511;
        public static final int btn_line = 2130837512;
        public static final int common_full_open_on_phone = 2130837513;
        public static final int common_ic_googleplayservices = 2130837514;
        public static final int common_signin_btn_icon_dark = 2130837515;
        public static final int common_signin_btn_icon_disabled_dark = 2130837516;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2130837517;
        public static final int common_signin_btn_icon_disabled_focus_light = 2130837518;
        public static final int common_signin_btn_icon_disabled_light = 2130837519;
        public static final int common_signin_btn_icon_focus_dark = 2130837520;
        public static final int common_signin_btn_icon_focus_light = 2130837521;
        public static final int common_signin_btn_icon_light = 2130837522;
        public static final int common_signin_btn_icon_normal_dark = 2130837523;
        public static final int common_signin_btn_icon_normal_light = 2130837524;
        public static final int common_signin_btn_icon_pressed_dark = 2130837525;
        public static final int common_signin_btn_icon_pressed_light = 2130837526;
        public static final int common_signin_btn_text_dark = 2130837527;
        public static final int common_signin_btn_text_disabled_dark = 2130837528;
        public static final int common_signin_btn_text_disabled_focus_dark = 2130837529;
        public static final int common_signin_btn_text_disabled_focus_light = 2130837530;
        public static final int common_signin_btn_text_disabled_light = 2130837531;
        public static final int common_signin_btn_text_focus_dark = 2130837532;
        public static final int common_signin_btn_text_focus_light = 2130837533;
        public static final int common_signin_btn_text_light = 2130837534;
        public static final int common_signin_btn_text_normal_dark = 2130837535;
        public static final int common_signin_btn_text_normal_light = 2130837536;
        public static final int common_signin_btn_text_pressed_dark = 2130837537;
        public static final int common_signin_btn_text_pressed_light = 2130837538;
        public static final int ic_action_info = 2130837539;
        public static final int ic_action_mic = 2130837540;
        public static final int ic_action_pro = 2130837541;
        public static final int ic_action_search = 2130837542;
        public static final int ic_action_settings = 2130837543;
        public static final int ic_action_social_share = 2130837544;
        public static final int ic_av_play_over_video = 2130837545;
        public static final int ic_ball_white = 2130837546;
        public static final int ic_calendar = 2130837547;
        public static final int ic_formation = 2130837548;
        public static final int ic_info = 2130837549;
        public static final int ic_launcher = 2130837550;
        public static final int ic_penalty = 2130837551;
        public static final int ic_player = 2130837552;
        public static final int ic_plusone_medium_off_client = 2130837553;
        public static final int ic_plusone_small_off_client = 2130837554;
        public static final int ic_plusone_standard_off_client = 2130837555;
        public static final int ic_plusone_tall_off_client = 2130837556;
        public static final int ic_see_more = 2130837557;
        public static final int ic_to_web = 2130837558;
        public static final int image_placeholder = 2130837559;
        public static final int progress_bg_blue = 2130837560;
        public static final int progress_horizontal_blue = 2130837561;
        public static final int progress_primary_blue = 2130837562;
        public static final int progress_secondary_blue = 2130837563;
        public static final int referee_falsestart = 2130837564;
        public static final int referee_holding = 2130837565;
        public static final int referee_intentionalgroundingsignal = 2130837566;
        public static final int referee_intereferencesignal = 2130837567;
        public static final int referee_offsidesignal = 2130837568;
        public static final int referee_personalfoul = 2130837569;
        public static final int referee_timeout = 2130837570;
        public static final int referee_toomanymenonfieldsignal = 2130837571;
        public static final int referee_touchdownsignal = 2130837572;
        public static final int referee_trippingsignal = 2130837573;
        public static final int section_header = 2130837574;
    }

    public static final class id {
        public static final int LinearLayout1 = 2131558406;
        public static final int TextView01 = 2131558469;
        public static final int aboutContainer2 = 2131558407;
        public static final int adjust_height = 2131558400;
        public static final int adjust_width = 2131558401;
        public static final int adsLayout = 2131558418;
        public static final int article_fragment = 2131558459;
        public static final int awayCity = 2131558466;
        public static final int awayIcon = 2131558462;
        public static final int awayTeam = 2131558464;
        public static final int buttonLink = 2131558430;
        public static final int buttonLinkMore = 2131558409;
        public static final int buttonLinkSchedule = 2131558437;
        public static final int buttonLinkSeeMore = 2131558442;
        public static final int buttonLinkStadium = 2131558449;
        public static final int center = 2131558461;
        public static final int container = 2131558403;
        public static final int containerLayout = 2131558421;
        public static final int detailContainer = 2131558419;
        public static final int detail_formation_fragment = 2131558412;
        public static final int detail_images_fragment = 2131558414;
        public static final int detail_more_links_fragment = 2131558417;
        public static final int detail_penalty_fragment = 2131558411;
        public static final int detail_points_fragment = 2131558410;
        public static final int detail_see_more_fragment = 2131558416;
        public static final int detail_team_fragment = 2131558413;
        public static final int detail_youtube_fragment = 2131558415;
        public static final int formationView = 2131558423;
        public static final int homeCity = 2131558467;
        public static final int homeIcon = 2131558463;
        public static final int homeTeam = 2131558465;
        public static final int imageViewImg = 2131558425;
        public static final int imageViewSeparator = 2131558424;
        public static final int imageViewSign = 2131558431;
        public static final int imageViewYouTubeImg = 2131558454;
        public static final int imageViewYouTubePlay = 2131558455;
        public static final int imagesArea = 2131558427;
        public static final int imgIcon = 2131558457;
        public static final int info = 2131558460;
        public static final int linksArea = 2131558429;
        public static final int loadingContainer = 2131558468;
        public static final int mainContainer = 2131558404;
        public static final int menuFilter = 2131558475;
        public static final int menuGetPro = 2131558473;
        public static final int menuSchedule = 2131558476;
        public static final int menuShare = 2131558472;
        public static final int menuVoice = 2131558474;
        public static final int nextGameContainer = 2131558444;
        public static final int nextGameHeader = 2131558443;
        public static final int none = 2131558402;
        public static final int penaltyArea = 2131558432;
        public static final int pointsValueContainer = 2131558435;
        public static final int progressBar1 = 2131558470;
        public static final int scrollContainer = 2131558405;
        public static final int seeMoreArea = 2131558441;
        public static final int tableLayout = 2131558439;
        public static final int tableLayout2 = 2131558440;
        public static final int teamsInDivisionContainer = 2131558450;
        public static final int textHeader = 2131558456;
        public static final int textView1 = 2131558471;
        public static final int textView4 = 2131558434;
        public static final int textViewAbout = 2131558408;
        public static final int textViewConference = 2131558447;
        public static final int textViewDivision = 2131558448;
        public static final int textViewGame = 2131558445;
        public static final int textViewGameDateTime = 2131558446;
        public static final int textViewPenaltyValue = 2131558433;
        public static final int textViewPointsValue = 2131558436;
        public static final int titleExample = 2131558438;
        public static final int titleImage = 2131558426;
        public static final int titlePenalty = 2131558422;
        public static final int titleScoringContainer = 2131558420;
        public static final int titleSeeMore = 2131558428;
        public static final int titleYouTube = 2131558451;
        public static final int txtTitle = 2131558458;
        public static final int youTubeImagesContainer = 2131558453;
        public static final int youtube_fragment = 2131558452;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131427328;
        public static final int multiplicator = 2131427329;
    }

    public static final class layout {
        public static final int activity_schedule = 2130903040;
        public static final int detail = 2130903041;
        public static final int detail_formation_fragment = 2130903042;
        public static final int detail_image_value = 2130903043;
        public static final int detail_images_fragment = 2130903044;
        public static final int detail_more_links_fragment = 2130903045;
        public static final int detail_more_links_value = 2130903046;
        public static final int detail_penalty_fragment = 2130903047;
        public static final int detail_penalty_value_fragment = 2130903048;
        public static final int detail_points_fragment = 2130903049;
        public static final int detail_schedule = 2130903050;
        public static final int detail_see_more_fragment = 2130903051;
        public static final int detail_see_more_value = 2130903052;
        public static final int detail_team_fragment = 2130903053;
        public static final int detail_youtube_fragment = 2130903054;
        public static final int detail_youtube_kindle_fragment = 2130903055;
        public static final int fragment_list = 2130903056;
        public static final int fragment_schedule_list = 2130903057;
        public static final int header = 2130903058;
        public static final int image = 2130903059;
        public static final int listview_item_row = 2130903060;
        public static final int main = 2130903061;
        public static final int schedule_game_item = 2130903062;
        public static final int splash = 2130903063;
    }

    public static final class menu {
        public static final int detail = 2131492864;
        public static final int main = 2131492865;
        public static final int schedule = 2131492866;
    }

    public static final class raw {
        public static final int data = 2131034112;
        public static final int gtm_analytics = 2131034113;
        public static final int schedule = 2131034114;
        public static final int schedule2014 = 2131034115;
    }

    public static final class string {
        public static final int accept = 2131099681;
        public static final int action_settings = 2131099682;
        public static final int app_full_name = 2131099683;
        public static final int app_name = 2131099684;
        public static final int app_pname = 2131099685;
        public static final int auth_google_play_services_client_facebook_display_name = 2131099686;
        public static final int auth_google_play_services_client_google_display_name = 2131099687;
        public static final int btn_no = 2131099688;
        public static final int btn_yes = 2131099689;
        public static final int com_crashlytics_android_build_id = 2131099648;
        public static final int common_android_wear_notification_needs_update_text = 2131099649;
        public static final int common_android_wear_update_text = 2131099650;
        public static final int common_android_wear_update_title = 2131099651;
        public static final int common_google_play_services_api_unavailable_text = 2131099652;
        public static final int common_google_play_services_enable_button = 2131099653;
        public static final int common_google_play_services_enable_text = 2131099654;
        public static final int common_google_play_services_enable_title = 2131099655;
        public static final int common_google_play_services_error_notification_requested_by_msg = 2131099656;
        public static final int common_google_play_services_install_button = 2131099657;
        public static final int common_google_play_services_install_text_phone = 2131099658;
        public static final int common_google_play_services_install_text_tablet = 2131099659;
        public static final int common_google_play_services_install_title = 2131099660;
        public static final int common_google_play_services_invalid_account_text = 2131099661;
        public static final int common_google_play_services_invalid_account_title = 2131099662;
        public static final int common_google_play_services_needs_enabling_title = 2131099663;
        public static final int common_google_play_services_network_error_text = 2131099664;
        public static final int common_google_play_services_network_error_title = 2131099665;
        public static final int common_google_play_services_notification_needs_update_title = 2131099666;
        public static final int common_google_play_services_notification_ticker = 2131099667;
        public static final int common_google_play_services_sign_in_failed_text = 2131099668;
        public static final int common_google_play_services_sign_in_failed_title = 2131099669;
        public static final int common_google_play_services_unknown_issue = 2131099670;
        public static final int common_google_play_services_unsupported_text = 2131099671;
        public static final int common_google_play_services_unsupported_title = 2131099672;
        public static final int common_google_play_services_update_button = 2131099673;
        public static final int common_google_play_services_update_text = 2131099674;
        public static final int common_google_play_services_update_title = 2131099675;
        public static final int common_google_play_services_updating_text = 2131099676;
        public static final int common_google_play_services_updating_title = 2131099677;
        public static final int common_open_on_phone = 2131099678;
        public static final int common_signin_button_text = 2131099679;
        public static final int common_signin_button_text_long = 2131099680;
        public static final int conference = 2131099690;
        public static final int create_calendar_message = 2131099691;
        public static final int create_calendar_title = 2131099692;
        public static final int decline = 2131099693;
        public static final int division = 2131099694;
        public static final int dummy_text = 2131099695;
        public static final int example = 2131099696;
        public static final int formation = 2131099697;
        public static final int info = 2131099698;
        public static final int later = 2131099699;
        public static final int loading = 2131099700;
        public static final int menuFilter = 2131099701;
        public static final int menuInfo = 2131099702;
        public static final int menuSchedule = 2131099703;
        public static final int menuSettings = 2131099704;
        public static final int menuTalk = 2131099705;
        public static final int next_game = 2131099706;
        public static final int no_records_found = 2131099707;
        public static final int no_thanks = 2131099708;
        public static final int rate_button = 2131099709;
        public static final int rate_text = 2131099710;
        public static final int rate_title = 2131099711;
        public static final int schedule = 2131099712;
        public static final int share = 2131099713;
        public static final int share_title = 2131099714;
        public static final int shared_using = 2131099715;
        public static final int speech_recognize_title = 2131099716;
        public static final int speech_recognizer_missing = 2131099717;
        public static final int stadium = 2131099718;
        public static final int store_picture_message = 2131099719;
        public static final int store_picture_title = 2131099720;
        public static final int teams_in_division = 2131099721;
        public static final int title_activity_schedule = 2131099722;
    }

    public static final class style {
        public static final int ActionBar_Transparent_Blue = 2131296256;
        public static final int AppTheme = 2131296257;
        public static final int ProgressBar_Blue = 2131296258;
        public static final int Theme_IAPTheme = 2131296259;
        public static final int list_item = 2131296260;
        public static final int sectionHeader = 2131296261;
        public static final int stickyHeader = 2131296262;
        public static final int tableHeader = 2131296263;
        public static final int tableItem = 2131296264;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {R.attr.adSize, R.attr.adSizes, R.attr.adUnitId};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] FormationView = {R.attr.colorMain, R.attr.colorTouch, R.attr.colorSelected, R.attr.colorHighlited, R.attr.colorText};
        public static final int FormationView_colorHighlited = 3;
        public static final int FormationView_colorMain = 0;
        public static final int FormationView_colorSelected = 2;
        public static final int FormationView_colorText = 4;
        public static final int FormationView_colorTouch = 1;
        public static final int[] LoadingImageView = {R.attr.imageAspectRatioAdjust, R.attr.imageAspectRatio, R.attr.circleCrop};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] StickyListHeadersListView = {16842879, 16842965, 16842966, 16842967, 16842968, 16842969, 16842974, 16842976, 16842987, 16843003, 16843004, 16843005, 16843006, 16843008, 16843009, 16843049, 16843050, 16843051, 16843302, 16843457, 16843573, 16843685, R.attr.stickyListHeadersListViewStyle, R.attr.hasStickyHeaders, R.attr.isDrawingListUnderStickyHeader};
        public static final int StickyListHeadersListView_android_cacheColorHint = 14;
        public static final int StickyListHeadersListView_android_choiceMode = 17;
        public static final int StickyListHeadersListView_android_clipToPadding = 8;
        public static final int StickyListHeadersListView_android_divider = 15;
        public static final int StickyListHeadersListView_android_dividerHeight = 16;
        public static final int StickyListHeadersListView_android_drawSelectorOnTop = 10;
        public static final int StickyListHeadersListView_android_fadingEdgeLength = 7;
        public static final int StickyListHeadersListView_android_fastScrollAlwaysVisible = 20;
        public static final int StickyListHeadersListView_android_fastScrollEnabled = 18;
        public static final int StickyListHeadersListView_android_listSelector = 9;
        public static final int StickyListHeadersListView_android_overScrollMode = 19;
        public static final int StickyListHeadersListView_android_padding = 1;
        public static final int StickyListHeadersListView_android_paddingBottom = 5;
        public static final int StickyListHeadersListView_android_paddingLeft = 2;
        public static final int StickyListHeadersListView_android_paddingRight = 4;
        public static final int StickyListHeadersListView_android_paddingTop = 3;
        public static final int StickyListHeadersListView_android_requiresFadingEdge = 21;
        public static final int StickyListHeadersListView_android_scrollbarStyle = 0;
        public static final int StickyListHeadersListView_android_scrollbars = 6;
        public static final int StickyListHeadersListView_android_scrollingCache = 12;
        public static final int StickyListHeadersListView_android_stackFromBottom = 11;
        public static final int StickyListHeadersListView_android_transcriptMode = 13;
        public static final int StickyListHeadersListView_hasStickyHeaders = 23;
        public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 24;
        public static final int StickyListHeadersListView_stickyListHeadersListViewStyle = 22;
    }

    public static final class xml {
        public static final int analytics = 2130968576;
    }
}
