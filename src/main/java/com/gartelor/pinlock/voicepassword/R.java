package com.gartelor.pinlock.voicepassword;

public final class R {

    private R() {
    }

    public static final class anim {
        public static int in_left = 2130771997;
        public static int in_right = 2130771998;
        public static int out_left = 2130772016;
        public static int out_right = 2130772017;

        private anim() {
        }
    }

    public static final class attr {
        public static int anti_aliasing = 2130968675;
        public static int centerColor = 2130968796;
        public static int circleCenterX = 2130968834;
        public static int circleCenterY = 2130968835;
        public static int civ_border_color = 2130968844;
        public static int civ_border_overlay = 2130968845;
        public static int civ_border_width = 2130968846;
        public static int civ_circle_background_color = 2130968847;
        public static int haloColor = 2130969174;
        public static int mask = 2130969395;
        public static int maxRadius = 2130969451;
        public static int minRadius = 2130969467;
        public static int porterduffxfermode = 2130969579;
        public static int rb_color = 2130969598;
        public static int rb_duration = 2130969599;
        public static int rb_radius = 2130969600;
        public static int rb_rippleAmount = 2130969601;
        public static int rb_scale = 2130969602;
        public static int rb_strokeWidth = 2130969603;
        public static int rb_type = 2130969604;
        public static int state_initializing_tts = 2130969730;
        public static int state_listening = 2130969733;
        public static int state_speaking = 2130969734;
        public static int state_waiting = 2130969735;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131099712;
        public static int color_037EEF = 2131099743;
        public static int color_053585 = 2131099744;
        public static int color_20003B = 2131099745;
        public static int color_330000 = 2131099746;
        public static int color_3447FD = 2131099747;
        public static int color_392D00 = 2131099748;
        public static int color_4F2A08 = 2131099749;
        public static int color_5B2300 = 2131099750;
        public static int color_752300 = 2131099751;
        public static int color_7AB300 = 2131099752;
        public static int color_CCE4FF = 2131099753;
        public static int color_CE0000 = 2131099754;
        public static int color_E15165 = 2131099755;
        public static int color_FF4848 = 2131099756;
        public static int color_FF998D = 2131099757;
        public static int color_FFD74A = 2131099758;
        public static int color_FFE29A = 2131099759;
        public static int color_bg = 2131099760;
        public static int color_main = 2131099761;
        public static int white = 2131100662;

        private color() {
        }
    }

    public static final class dimen {
        public static int rippleRadius = 2131166869;
        public static int rippleStrokeWidth = 2131166870;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_home = 2131230991;
        public static int bg_input_pin_error = 2131230992;
        public static int bg_input_pin_s = 2131230993;
        public static int bg_input_pin_sn = 2131230994;
        public static int bg_lang_item_s = 2131230995;
        public static int bg_lang_item_sn = 2131230996;
        public static int bg_pattern_lock = 2131230997;
        public static int bg_pin_lock = 2131230998;
        public static int bg_preview = 2131230999;
        public static int bg_radius_100 = 2131231001;
        public static int bg_radius_14_stroke_1_5 = 2131231002;
        public static int bg_radius_16 = 2131231003;
        public static int bg_radius_16_stroke_1 = 2131231004;
        public static int bg_radius_24 = 2131231005;
        public static int bg_radius_24_stroke_1 = 2131231006;
        public static int bg_radius_32 = 2131231007;
        public static int bg_radius_32_stroke_1 = 2131231008;
        public static int bg_radius_circle = 2131231009;
        public static int bg_radius_circle_trans = 2131231010;
        public static int bg_select_theme = 2131231011;
        public static int bg_voice_lock = 2131231013;
        public static int ic_01 = 2131231103;
        public static int ic_02 = 2131231104;
        public static int ic_03 = 2131231105;
        public static int ic_04 = 2131231106;
        public static int ic_05 = 2131231107;
        public static int ic_about = 2131231108;
        public static int ic_ads_ad = 2131231109;
        public static int ic_ads_ad_1 = 2131231110;
        public static int ic_ads_bg = 2131231111;
        public static int ic_ads_bg_1 = 2131231112;
        public static int ic_ads_install = 2131231113;
        public static int ic_ads_reward = 2131231114;
        public static int ic_alert = 2131231115;
        public static int ic_arrow_down = 2131231117;
        public static int ic_arrow_right = 2131231118;
        public static int ic_arrow_up = 2131231119;
        public static int ic_back = 2131231120;
        public static int ic_bio_not_support = 2131231121;
        public static int ic_bio_support = 2131231122;
        public static int ic_biometric_on = 2131231123;
        public static int ic_brain = 2131231124;
        public static int ic_check = 2131231131;
        public static int ic_close = 2131231134;
        public static int ic_feedback = 2131231135;
        public static int ic_h_biometric_lock = 2131231136;
        public static int ic_h_customization = 2131231137;
        public static int ic_h_date_time = 2131231138;
        public static int ic_h_enable_lock = 2131231139;
        public static int ic_h_lock_theme = 2131231140;
        public static int ic_h_lock_type = 2131231141;
        public static int ic_h_pattern_lock = 2131231142;
        public static int ic_h_pin_lock = 2131231143;
        public static int ic_h_preview = 2131231144;
        public static int ic_h_setting = 2131231145;
        public static int ic_h_tutorial = 2131231146;
        public static int ic_h_voice_lock = 2131231147;
        public static int ic_h_wallpaper = 2131231148;
        public static int ic_input_dot = 2131231150;
        public static int ic_intro_s = 2131231151;
        public static int ic_intro_sn = 2131231152;
        public static int ic_lang_en = 2131231154;
        public static int ic_lang_es = 2131231155;
        public static int ic_lang_fr = 2131231156;
        public static int ic_lang_ge = 2131231157;
        public static int ic_lang_hi = 2131231158;
        public static int ic_lang_in = 2131231159;
        public static int ic_lang_pt = 2131231160;
        public static int ic_lang_zh = 2131231161;
        public static int ic_language = 2131231162;
        public static int ic_launcher_background = 2131231163;
        public static int ic_launcher_foreground = 2131231164;
        public static int ic_no_internet = 2131231172;
        public static int ic_note_preview = 2131231173;
        public static int ic_pattern = 2131231174;
        public static int ic_pattern_result = 2131231175;
        public static int ic_permission = 2131231176;
        public static int ic_pin_alert = 2131231177;
        public static int ic_pin_delete = 2131231178;
        public static int ic_pin_delete_01 = 2131231179;
        public static int ic_pin_result = 2131231180;
        public static int ic_preview_biometric = 2131231181;
        public static int ic_preview_dot_s = 2131231182;
        public static int ic_preview_dot_sn = 2131231183;
        public static int ic_preview_lock = 2131231184;
        public static int ic_preview_pattern = 2131231185;
        public static int ic_preview_pin = 2131231186;
        public static int ic_preview_voice = 2131231187;
        public static int ic_rate_us = 2131231188;
        public static int ic_record_start = 2131231191;
        public static int ic_record_stop = 2131231192;
        public static int ic_record_stop2 = 2131231193;
        public static int ic_share = 2131231195;
        public static int ic_switch_home_off = 2131231196;
        public static int ic_switch_home_on = 2131231197;
        public static int ic_switch_off = 2131231198;
        public static int ic_switch_on = 2131231199;
        public static int ic_theme_00 = 2131231200;
        public static int ic_theme_01 = 2131231201;
        public static int ic_theme_02 = 2131231202;
        public static int ic_theme_03 = 2131231203;
        public static int ic_theme_04 = 2131231204;
        public static int ic_theme_05 = 2131231205;
        public static int ic_theme_06 = 2131231206;
        public static int ic_theme_07 = 2131231207;
        public static int ic_theme_08 = 2131231208;
        public static int ic_theme_09 = 2131231209;
        public static int ic_theme_10 = 2131231210;
        public static int ic_voice_result = 2131231211;
        public static int intro1 = 2131231213;
        public static int intro2 = 2131231214;
        public static int intro3 = 2131231215;
        public static int iv_ip_14_pro = 2131231216;
        public static int iv_success = 2131231217;
        public static int iv_tuto_1 = 2131231218;
        public static int iv_tuto_2 = 2131231219;
        public static int iv_tuto_3 = 2131231220;
        public static int iv_tuto_4 = 2131231221;
        public static int iv_tuto_5 = 2131231222;
        public static int logo_app = 2131231223;
        public static int rating_0 = 2131231440;
        public static int rating_1 = 2131231441;
        public static int rating_2 = 2131231442;
        public static int rating_3 = 2131231443;
        public static int rating_4 = 2131231444;
        public static int rating_5 = 2131231445;
        public static int theme_1 = 2131231454;
        public static int transparent = 2131231457;
        public static int wallpaper_01 = 2131231646;

        private drawable() {
        }
    }

    public static final class font {
        public static int belanosima_400 = 2131296256;
        public static int belanosima_600 = 2131296257;
        public static int belanosima_700 = 2131296258;
        public static int oxygen_300 = 2131296259;
        public static int oxygen_400 = 2131296260;
        public static int oxygen_700 = 2131296261;
        public static int sf_pro_display_400 = 2131296263;
        public static int sf_pro_display_600 = 2131296264;

        private font() {
        }
    }

    public static final class id {
        public static int ADD = 2131361792;
        public static int CLEAR = 2131361796;
        public static int DARKEN = 2131361801;
        public static int DST = 2131361802;
        public static int DST_ATOP = 2131361803;
        public static int DST_IN = 2131361804;
        public static int DST_OUT = 2131361805;
        public static int DST_OVER = 2131361806;
        public static int LIGHTEN = 2131361811;
        public static int MULTIPLY = 2131361813;
        public static int OVERLAY = 2131361817;
        public static int SCREEN = 2131361822;
        public static int SRC = 2131361827;
        public static int SRC_ATOP = 2131361828;
        public static int SRC_IN = 2131361829;
        public static int SRC_OUT = 2131361830;
        public static int SRC_OVER = 2131361831;
        public static int XOR = 2131361838;
        public static int ad_advertiser = 2131361897;
        public static int ad_app_icon = 2131361898;
        public static int ad_body = 2131361899;
        public static int ad_call_to_action = 2131361900;
        public static int ad_headline = 2131361905;
        public static int ad_media = 2131361906;
        public static int ad_price = 2131361909;
        public static int ad_unit_content = 2131361912;
        public static int banner = 2131361996;
        public static int bg_delete = 2131362007;
        public static int btnNotNow = 2131362023;
        public static int btnRateUs = 2131362024;
        public static int btn_about = 2131362025;
        public static int btn_biometric_lock = 2131362026;
        public static int btn_customization = 2131362027;
        public static int btn_date_time = 2131362028;
        public static int btn_language = 2131362029;
        public static int btn_lock_theme = 2131362030;
        public static int btn_lock_type = 2131362031;
        public static int btn_next = 2131362032;
        public static int btn_pattern_lock = 2131362033;
        public static int btn_pin_lock = 2131362034;
        public static int btn_preview = 2131362035;
        public static int btn_question = 2131362036;
        public static int btn_rate_us = 2131362037;
        public static int btn_share = 2131362038;
        public static int btn_tutorial = 2131362039;
        public static int btn_voice_lock = 2131362040;
        public static int btn_wallpaper = 2131362041;
        public static int edt_answer = 2131362138;
        public static int fillRipple = 2131362160;
        public static int fr_ads_intro = 2131362183;
        public static int fr_ads_main = 2131362184;
        public static int icLang = 2131362241;
        public static int imgIcon = 2131362252;
        public static int ivClose = 2131362276;
        public static int iv_aa = 2131362277;
        public static int iv_arrow = 2131362278;
        public static int iv_audio = 2131362279;
        public static int iv_biometric = 2131362280;
        public static int iv_biometric_lock = 2131362281;
        public static int iv_biometric_on = 2131362282;
        public static int iv_circle_01 = 2131362283;
        public static int iv_circle_02 = 2131362284;
        public static int iv_circle_03 = 2131362285;
        public static int iv_circle_04 = 2131362286;
        public static int iv_close = 2131362287;
        public static int iv_date_time = 2131362288;
        public static int iv_delete = 2131362289;
        public static int iv_enable_lock = 2131362290;
        public static int iv_input_00 = 2131362291;
        public static int iv_input_01 = 2131362292;
        public static int iv_input_02 = 2131362293;
        public static int iv_input_03 = 2131362294;
        public static int iv_intro = 2131362295;
        public static int iv_ip = 2131362296;
        public static int iv_left = 2131362297;
        public static int iv_logo = 2131362298;
        public static int iv_notification = 2131362299;
        public static int iv_overlay = 2131362300;
        public static int iv_pattern = 2131362301;
        public static int iv_pattern_lock = 2131362302;
        public static int iv_pin = 2131362303;
        public static int iv_pin_lock = 2131362304;
        public static int iv_reward = 2131362305;
        public static int iv_right = 2131362306;
        public static int iv_select = 2131362307;
        public static int iv_setting = 2131362308;
        public static int iv_theme = 2131362309;
        public static int iv_tick = 2131362310;
        public static int iv_tuto_1 = 2131362311;
        public static int iv_tuto_2 = 2131362312;
        public static int iv_tuto_3 = 2131362313;
        public static int iv_tuto_4 = 2131362314;
        public static int iv_tuto_5 = 2131362315;
        public static int key0 = 2131362319;
        public static int key1 = 2131362320;
        public static int key2 = 2131362321;
        public static int key3 = 2131362322;
        public static int key4 = 2131362323;
        public static int key5 = 2131362324;
        public static int key6 = 2131362325;
        public static int key7 = 2131362326;
        public static int key8 = 2131362327;
        public static int key9 = 2131362328;
        public static int key_delete = 2131362329;
        public static int key_pad_container = 2131362330;
        public static int layoutItem = 2131362334;
        public static int layout_item = 2131362335;
        public static int layout_root = 2131362336;
        public static int ll_ads = 2131362351;
        public static int ll_bottom = 2131362352;
        public static int ll_circle = 2131362353;
        public static int ln_alert = 2131362354;
        public static int ln_no_internet = 2131362355;
        public static int ln_preview = 2131362356;
        public static int lottie_anim = 2131362358;
        public static int nativeAds = 2131362584;
        public static int nativeFull = 2131362585;
        public static int native_home = 2131362599;
        public static int native_intro = 2131362601;
        public static int native_lang = 2131362602;
        public static int native_locktype = 2131362603;
        public static int native_pattern = 2131362605;
        public static int native_per = 2131362606;
        public static int native_preview = 2131362607;
        public static int native_success = 2131362608;
        public static int native_wallpaper = 2131362609;
        public static int pattern_lock_view = 2131362661;
        public static int pb_loading = 2131362662;
        public static int rb_start = 2131362676;
        public static int rb_stop = 2131362677;
        public static int rcv_lang = 2131362678;
        public static int rcv_lang_start = 2131362679;
        public static int rcv_lock_theme = 2131362680;
        public static int rcv_question = 2131362681;
        public static int rcv_wallpaper = 2131362682;
        public static int rlBanner = 2131362701;
        public static int rl_input_00 = 2131362702;
        public static int rl_input_01 = 2131362703;
        public static int rl_input_02 = 2131362704;
        public static int rl_input_03 = 2131362705;
        public static int rl_question = 2131362706;
        public static int rtb = 2131362709;
        public static int shimmer_container_native = 2131362736;
        public static int strokeRipple = 2131362780;
        public static int tuto_1 = 2131362850;
        public static int tuto_2 = 2131362851;
        public static int tuto_3 = 2131362852;
        public static int tuto_4 = 2131362853;
        public static int tuto_5 = 2131362854;
        public static int tvContent = 2131362855;
        public static int tvLang = 2131362856;
        public static int tvTitle = 2131362857;
        public static int tv_00 = 2131362858;
        public static int tv_01 = 2131362859;
        public static int tv_02 = 2131362860;
        public static int tv_03 = 2131362861;
        public static int tv_04 = 2131362862;
        public static int tv_05 = 2131362863;
        public static int tv_06 = 2131362864;
        public static int tv_07 = 2131362865;
        public static int tv_08 = 2131362866;
        public static int tv_09 = 2131362867;
        public static int tv_alert = 2131362868;
        public static int tv_apply = 2131362869;
        public static int tv_cancel = 2131362870;
        public static int tv_content = 2131362871;
        public static int tv_content_quit = 2131362872;
        public static int tv_continue = 2131362873;
        public static int tv_date = 2131362874;
        public static int tv_explore_more = 2131362875;
        public static int tv_forgot = 2131362876;
        public static int tv_go_home = 2131362877;
        public static int tv_lang = 2131362878;
        public static int tv_load = 2131362879;
        public static int tv_name = 2131362880;
        public static int tv_next = 2131362881;
        public static int tv_ok = 2131362882;
        public static int tv_okay = 2131362883;
        public static int tv_pass_result = 2131362885;
        public static int tv_policy = 2131362886;
        public static int tv_post = 2131362887;
        public static int tv_question = 2131362890;
        public static int tv_quit = 2131362891;
        public static int tv_recoding = 2131362892;
        public static int tv_retry = 2131362893;
        public static int tv_save = 2131362894;
        public static int tv_theme = 2131362895;
        public static int tv_time = 2131362896;
        public static int tv_title = 2131362897;
        public static int tv_title_quit = 2131362898;
        public static int tv_tool_bar = 2131362899;
        public static int tv_version = 2131362900;
        public static int tv_watch_now = 2131362901;
        public static int view_ads = 2131362912;
        public static int view_bottom = 2131362913;
        public static int view_flipper = 2131362914;
        public static int view_input = 2131362915;
        public static int view_intro = 2131362916;
        public static int view_loading = 2131362917;
        public static int view_pager2 = 2131362919;
        public static int view_pattern = 2131362920;
        public static int view_pin = 2131362921;
        public static int view_preview = 2131362922;
        public static int view_question = 2131362923;
        public static int view_top = 2131362925;
        public static int web_view = 2131362933;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_about = 2131558428;
        public static int activity_customization = 2131558429;
        public static int activity_home = 2131558430;
        public static int activity_intro = 2131558432;
        public static int activity_language = 2131558433;
        public static int activity_language_start = 2131558434;
        public static int activity_lock_theme = 2131558435;
        public static int activity_lock_theme_preview = 2131558436;
        public static int activity_lock_type = 2131558437;
        public static int activity_pattern_lock = 2131558438;
        public static int activity_pattern_lock_result = 2131558439;
        public static int activity_permission = 2131558440;
        public static int activity_pin_lock = 2131558441;
        public static int activity_pin_lock_result = 2131558442;
        public static int activity_policy = 2131558443;
        public static int activity_preview = 2131558444;
        public static int activity_question = 2131558445;
        public static int activity_screen_lock = 2131558446;
        public static int activity_settings = 2131558447;
        public static int activity_splash = 2131558448;
        public static int activity_success = 2131558449;
        public static int activity_tutorial = 2131558450;
        public static int activity_voice_lock = 2131558451;
        public static int activity_voice_lock_result = 2131558452;
        public static int activity_wallpaper = 2131558453;
        public static int activity_wallpaper_preview = 2131558454;
        public static int dialog_ads_reward = 2131558501;
        public static int dialog_exit_app = 2131558502;
        public static int dialog_no_biometric = 2131558504;
        public static int dialog_no_internet = 2131558505;
        public static int dialog_note_preview = 2131558506;
        public static int dialog_premission = 2131558507;
        public static int dialog_question_alert = 2131558509;
        public static int dialog_rating_app = 2131558510;
        public static int dialog_set_biometric = 2131558512;
        public static int fragment_theme_preview = 2131558517;
        public static int item_intro = 2131558527;
        public static int item_language = 2131558528;
        public static int item_lock_theme = 2131558529;
        public static int item_question = 2131558530;
        public static int item_wallpaper = 2131558531;
        public static int layout_lock_pattern = 2131558534;
        public static int layout_lock_pin = 2131558535;
        public static int layout_lock_preview = 2131558536;
        public static int layout_lock_preview2 = 2131558537;
        public static int layout_lock_question = 2131558538;
        public static int layout_native_load_full = 2131558542;
        public static int layout_native_load_item = 2131558543;
        public static int layout_native_load_large = 2131558544;
        public static int layout_native_load_large_top = 2131558545;
        public static int layout_native_load_small = 2131558546;
        public static int layout_native_show_full = 2131558548;
        public static int layout_native_show_item = 2131558549;
        public static int layout_native_show_large = 2131558550;
        public static int layout_native_show_large_top = 2131558551;
        public static int layout_native_show_small = 2131558552;
        public static int popup_question = 2131558692;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int anim_native_intro_full = 2131886080;

        private raw() {
        }
    }

    public static final class string {
        public static int Fingerprint_is_incorrect = 2131951617;
        public static int Send_Email = 2131951618;
        public static int There_is_no = 2131951619;
        public static int _0 = 2131951620;
        public static int _00_00 = 2131951621;
        public static int _1 = 2131951622;
        public static int _2 = 2131951623;
        public static int _3 = 2131951624;
        public static int _4 = 2131951625;
        public static int _5 = 2131951626;
        public static int _6 = 2131951627;
        public static int _7 = 2131951628;
        public static int _8 = 2131951629;
        public static int _9 = 2131951630;
        public static int about = 2131951658;
        public static int ads_load_fail = 2131951660;
        public static int agree_and_continue = 2131951661;
        public static int allow_access = 2131951716;
        public static int allow_permission = 2131951717;
        public static int answer = 2131951719;
        public static int answer_incorrect = 2131951720;
        public static int app_id = 2131951721;
        public static int app_name = 2131951722;
        public static int apply = 2131951736;
        public static int are_you_sure_want_to_quit_app = 2131951737;
        public static int biometric = 2131951739;
        public static int biometric_lock = 2131951740;
        public static int biometric_lock_is_on = 2131951741;
        public static int can_t_detect_the_password_please_try_again = 2131951761;
        public static int cancel = 2131951762;
        public static int change_password = 2131951763;
        public static int china = 2131951767;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951770;
        public static int confirm_your_new_unlock_pattern = 2131951813;
        public static int confirm_your_pin = 2131951814;
        public static int confirm_your_unlock_pattern = 2131951815;
        public static int congratulations = 2131951816;
        public static int connect_at_least_four_points = 2131951817;
        public static int continue_ = 2131951818;
        public static int customization = 2131951820;
        public static int date_time = 2131951821;
        public static int done = 2131951825;
        public static int draw_your_current_pattern = 2131951826;
        public static int draw_your_new_unlock_pattern = 2131951827;
        public static int enable_lock = 2131951845;
        public static int enable_lock_screen = 2131951846;
        public static int english = 2131951847;
        public static int enter_your_current_pin = 2131951848;
        public static int enter_your_new_pin = 2131951849;
        public static int enter_your_pin = 2131951850;
        public static int error_client_connect_internet_and_try_again = 2131951852;
        public static int error_number = 2131951854;
        public static int explore_more = 2131951856;
        public static int facebook_client_token = 2131951862;
        public static int fb_app_id = 2131951866;
        public static int feedback = 2131951868;
        public static int forgot_password = 2131951879;
        public static int french = 2131951880;
        public static int gcm_defaultSenderId = 2131951881;
        public static int german = 2131951885;
        public static int go_home = 2131951886;
        public static int google_api_key = 2131951887;
        public static int google_app_id = 2131951888;
        public static int google_crash_reporting_api_key = 2131951889;
        public static int google_storage_bucket = 2131951890;
        public static int hindi = 2131951892;
        public static int if_you_do_not_set_a_security_question_in_case_you_lose_your_password_you_will_not_be_able_to_retrieve_any_data = 2131951900;
        public static int if_you_enjoy_this_know_your_device_would_you_mind_rating_us_on_the_google_play_then = 2131951901;
        public static int incorrect_password = 2131951902;
        public static int indonesia = 2131951903;
        public static int invalid_fingerprint = 2131951904;
        public static int language = 2131951906;
        public static int language_default_not_support_or_unavailable = 2131951907;
        public static int lock_screen_wallpaper = 2131951918;
        public static int lock_theme = 2131951919;
        public static int lock_type = 2131951920;
        public static int micro_permission = 2131951988;
        public static int next = 2131952054;
        public static int no_internet = 2131952055;
        public static int no_internet_connection = 2131952056;
        public static int no_match_any_voice = 2131952057;
        public static int not_now = 2131952058;
        public static int note = 2131952059;
        public static int note_bio_support_sub_1 = 2131952060;
        public static int note_bio_support_sub_2 = 2131952061;
        public static int note_data = 2131952062;
        public static int note_you_can_also_set_fingerprint_in = 2131952063;
        public static int notification_access = 2131952064;
        public static int ok = 2131952075;
        public static int okay = 2131952076;
        public static int overlay_permission = 2131952077;
        public static int pattern_does_not_match = 2131952083;
        public static int pattern_lock = 2131952084;
        public static int pattern_lock_changed_successfully = 2131952085;
        public static int permission = 2131952086;
        public static int pin_does_not_match = 2131952087;
        public static int pin_lock = 2131952088;
        public static int pin_lock_changed_successfully = 2131952089;
        public static int place_your_finger_on_the_fingerprint = 2131952090;
        public static int please_choose_a_language = 2131952091;
        public static int please_enter_4_numbers_in_the_password = 2131952092;
        public static int please_enter_your_answer = 2131952093;
        public static int please_fill_out_this_field = 2131952094;
        public static int please_set_a_password = 2131952095;
        public static int please_speak_loudly_and_clearly = 2131952096;
        public static int please_try_biometric_lock_again_later = 2131952097;
        public static int portuguese = 2131952098;
        public static int post = 2131952099;
        public static int preview = 2131952100;
        public static int privacy_policy = 2131952101;
        public static int privacy_policy_ = 2131952102;
        public static int project_id = 2131952103;
        public static int put_your_fingerprint_on_unlock_sensor_please_check_on_the_screen_the_back_of_the_device_or_the_side_button = 2131952104;
        public static int question_0 = 2131952105;
        public static int question_1 = 2131952106;
        public static int question_2 = 2131952107;
        public static int question_3 = 2131952108;
        public static int question_4 = 2131952109;
        public static int question_security = 2131952110;
        public static int quit = 2131952111;
        public static int rate = 2131952112;
        public static int rate_us = 2131952113;
        public static int recoding = 2131952114;
        public static int recognizer_is_busy_now_try_again_later = 2131952115;
        public static int record_permission = 2131952116;
        public static int recovery_answer = 2131952117;
        public static int resume = 2131952120;
        public static int retry = 2131952121;
        public static int reward_will_be_shown_after_the_video = 2131952122;
        public static int save = 2131952130;
        public static int save_the_voice_password = 2131952131;
        public static int security_questions = 2131952137;
        public static int security_type_voice_lock = 2131952138;
        public static int select_question = 2131952139;
        public static int set_pattern = 2131952140;
        public static int set_pin = 2131952141;
        public static int set_pin_failed = 2131952142;
        public static int set_recovery_passcode = 2131952143;
        public static int set_voice_lock = 2131952144;
        public static int settings = 2131952145;
        public static int share = 2131952146;
        public static int spanish = 2131952153;
        public static int speech_time_out = 2131952154;
        public static int success = 2131952156;
        public static int tap_on_mic_speak_to_record_your_new_voice_password = 2131952157;
        public static int tap_on_mic_speak_to_record_your_old_voice_password = 2131952158;
        public static int tap_on_mic_to_record_voice = 2131952159;
        public static int tap_on_mic_to_speak_voice_password = 2131952160;
        public static int thank_you = 2131952161;
        public static int the_device_does_not_support_biometric_lock = 2131952162;
        public static int theme_01 = 2131952163;
        public static int theme_02 = 2131952164;
        public static int theme_03 = 2131952165;
        public static int theme_04 = 2131952166;
        public static int theme_05 = 2131952167;
        public static int theme_06 = 2131952168;
        public static int theme_07 = 2131952169;
        public static int theme_08 = 2131952170;
        public static int theme_09 = 2131952171;
        public static int theme_10 = 2131952172;
        public static int this_action_may_contain_advertising = 2131952173;
        public static int this_app_requires_the_following_permissions_to_provide_services_for_you = 2131952174;
        public static int title_intro_01 = 2131952175;
        public static int title_intro_02 = 2131952176;
        public static int title_intro_03 = 2131952177;
        public static int tutorial = 2131952327;
        public static int unlocked_successfully = 2131952328;
        public static int version = 2131952336;
        public static int voice_lock = 2131952337;
        public static int warning = 2131952338;
        public static int watch_ads = 2131952339;
        public static int watch_now = 2131952340;
        public static int wrong_confirm_voice_pass = 2131952343;
        public static int wrong_pattern = 2131952344;
        public static int wrong_pin = 2131952345;
        public static int you_are_not_connected_to_the_internet_would_you_like_to_proceed_without_being_online = 2131952346;
        public static int you_can_change_password_in_anytime = 2131952347;
        public static int you_need_to_set_up_a_biometric_to_use_this_feature = 2131952348;
        public static int your_lock_theme_has_been_set_successfully = 2131952349;
        public static int your_opinion_matter_to_us = 2131952350;
        public static int your_voice_pass_is_correct = 2131952351;
        public static int your_voice_pass_is_incorrect = 2131952352;
        public static int your_voice_password_is = 2131952353;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2132017198;
        public static int BaseDialog = 2132017476;
        public static int RadioButtonStyle = 2132017532;

        private style() {
        }
    }

    public static final class styleable {
        public static int CircleImageView_civ_border_color = 0;
        public static int CircleImageView_civ_border_overlay = 1;
        public static int CircleImageView_civ_border_width = 2;
        public static int CircleImageView_civ_circle_background_color = 3;
        public static int MaskableLayout_anti_aliasing = 0;
        public static int MaskableLayout_mask = 1;
        public static int MaskableLayout_porterduffxfermode = 2;
        public static int RippleBackground_rb_color = 0;
        public static int RippleBackground_rb_duration = 1;
        public static int RippleBackground_rb_radius = 2;
        public static int RippleBackground_rb_rippleAmount = 3;
        public static int RippleBackground_rb_scale = 4;
        public static int RippleBackground_rb_strokeWidth = 5;
        public static int RippleBackground_rb_type = 6;
        public static int SoundLevelButton_centerColor = 0;
        public static int SoundLevelButton_circleCenterX = 1;
        public static int SoundLevelButton_circleCenterY = 2;
        public static int SoundLevelButton_haloColor = 3;
        public static int SoundLevelButton_maxRadius = 4;
        public static int SoundLevelButton_minRadius = 5;
        public static int SoundLevelButton_state_initializing_tts = 6;
        public static int SoundLevelButton_state_listening = 7;
        public static int SoundLevelButton_state_speaking = 8;
        public static int SoundLevelButton_state_waiting = 9;
        public static int[] CircleImageView = {2130968844, 2130968845, 2130968846, 2130968847};
        public static int[] MaskableLayout = {2130968675, 2130969395, 2130969579};
        public static int[] RippleBackground = {2130969598, 2130969599, 2130969600, 2130969601, 2130969602, 2130969603, 2130969604};
        public static int[] SoundLevelButton = {2130968796, 2130968834, 2130968835, 2130969174, 2130969451, 2130969467, 2130969730, 2130969733, 2130969734, 2130969735};

        private styleable() {
        }
    }

    public static final class xml {
        public static int network_security_config = 2132148227;
        public static int provider_paths = 2132148228;
        public static int remote_config_defaults = 2132148229;

        private xml() {
        }
    }
}
