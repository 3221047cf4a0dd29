package com.kl.sjkljshc;

public final class R {
    private R() {}
    public static final class anim {
        private anim() {}

        public static final int scale_become_vip = 2130772048;

        public static final int set_bottom_dialog_enter = 2130772049;

        public static final int set_bottom_dialog_exit = 2130772050;
    }

    public static final class attr {
        private attr() {}

        public static final int appWidgetBackgroundColor = 2130903098;

        public static final int appWidgetTextColor = 2130903099;

        public static final int arcBgColor = 2130903101;

        public static final int arcCapRound = 2130903102;

        public static final int areaCornersRadius = 2130903104;

        public static final int areaStyle = 2130903105;

        public static final int backWidth = 2130903119;

        public static final int barBothSidesBlank = 2130903134;

        public static final int barCornersRadius = 2130903135;

        public static final int barFillProgressColor = 2130903136;

        public static final int barHeight = 2130903137;

        public static final int barNoneProgressColor = 2130903139;

        public static final int barRadius = 2130903140;

        public static final int bgColor = 2130903155;

        public static final int bgShow = 2130903156;

        public static final int borderWidth = 2130903160;

        public static final int clickable = 2130903256;

        public static final int columnSize = 2130903299;

        public static final int cornerRadius = 2130903333;

        public static final int degree = 2130903377;

        public static final int firstScale = 2130903459;

        public static final int frontWaveTransparency = 2130903511;

        public static final int ios = 2130903576;

        public static final int isBgRoundRect = 2130903577;

        public static final int isFixed = 2130903579;

        public static final int largeScaleColor = 2130903792;

        public static final int largeScaleStroke = 2130903793;

        public static final int leftSwipe = 2130903871;

        public static final int lineSpacing = 2130903881;

        public static final int maxScale = 2130903955;

        public static final int midScaleColor = 2130903963;

        public static final int midScaleStroke = 2130903964;

        public static final int minScale = 2130903967;

        public static final int policy = 2130904104;

        public static final int progColor = 2130904117;

        public static final int progFirstColor = 2130904118;

        public static final int progStartColor = 2130904119;

        public static final int progWidth = 2130904120;

        public static final int progress = 2130904121;

        public static final int progressBackColor = 2130904122;

        public static final int progressColor = 2130904125;

        public static final int progressStyle = 2130904126;

        public static final int rearWaveTransparency = 2130904146;

        public static final int resultNumColor = 2130904152;

        public static final int resultNumTextSize = 2130904153;

        public static final int rulerHeight = 2130904161;

        public static final int rulerToResultgap = 2130904162;

        public static final int scaleCount = 2130904184;

        public static final int scaleGap = 2130904186;

        public static final int scaleLimit = 2130904187;

        public static final int scaleNumColor = 2130904188;

        public static final int scaleNumTextSize = 2130904189;

        public static final int showExplain = 2130904222;

        public static final int showScaleResult = 2130904226;

        public static final int showScaleResultInteger = 2130904227;

        public static final int smallScaleColor = 2130904237;

        public static final int smallScaleStroke = 2130904238;

        public static final int starCount = 2130904256;

        public static final int starEmpty = 2130904257;

        public static final int starFill = 2130904258;

        public static final int starHalf = 2130904259;

        public static final int starImageSize = 2130904260;

        public static final int starPadding = 2130904261;

        public static final int starStep = 2130904262;

        public static final int stepSize = 2130904277;

        public static final int swipeEnable = 2130904292;

        public static final int tagSpacing = 2130904324;

        public static final int thumbHeight = 2130904381;

        public static final int thumbWidth = 2130904388;

        public static final int tickDensity = 2130904392;

        public static final int tickWidth = 2130904397;

        public static final int tipPadding = 2130904401;

        public static final int toolsPreviewProgress = 2130904425;

        public static final int unProgressColor = 2130904469;

        public static final int unit = 2130904470;

        public static final int unitColor = 2130904471;

        public static final int unitTextSize = 2130904472;

        public static final int waterWaveColor = 2130904490;

        public static final int waterWaveHeight = 2130904491;

        public static final int waterWaveLength = 2130904492;
    }

    public static final class color {
        private color() {}

        public static final int accent_light = 2131034144;

        public static final int bg_card = 2131034165;

        public static final int bg_dark = 2131034166;

        public static final int black = 2131034168;

        public static final int color1 = 2131034194;

        public static final int color2 = 2131034195;

        public static final int color_tab1 = 2131034199;

        public static final int color_tab2 = 2131034200;

        public static final int divider = 2131034249;

        public static final int main_theme_color = 2131034354;

        public static final int mineAreaOnBg = 2131034391;

        public static final int mineBgColor = 2131034392;

        public static final int mineHintColor = 2131034393;

        public static final int mineTextColor = 2131034394;

        public static final int mineTextOnTheme = 2131034395;

        public static final int mineThemeColor = 2131034396;

        public static final int purple_200 = 2131034525;

        public static final int purple_500 = 2131034526;

        public static final int purple_700 = 2131034527;

        public static final int selector_main_color = 2131034541;

        public static final int selector_suggest_option_text_color = 2131034542;

        public static final int tab_selected = 2131034633;

        public static final int tab_unselected = 2131034634;

        public static final int teal_200 = 2131034635;

        public static final int teal_700 = 2131034636;

        public static final int text_primary = 2131034647;

        public static final int text_secondary = 2131034648;

        public static final int transparent = 2131034655;

        public static final int white = 2131034679;
    }

    public static final class dimen {
        private dimen() {}

        public static final int activity_horizontal_margin = 2131099730;

        public static final int activity_vertical_margin = 2131099731;
    }

    public static final class drawable {
        private drawable() {}

        public static final int bg_blue_r100 = 2131165570;

        public static final int bg_blue_r8 = 2131165571;

        public static final int bg_blue_r8_top = 2131165572;

        public static final int bg_btn_splash = 2131165573;

        public static final int bg_cancel = 2131165574;

        public static final int bg_dialog = 2131165575;

        public static final int bg_edit = 2131165576;

        public static final int bg_guide = 2131165577;

        public static final int bg_orange_r20 = 2131165578;

        public static final int bg_orange_r8 = 2131165579;

        public static final int bg_purple_r20 = 2131165580;

        public static final int bg_purple_r8 = 2131165581;

        public static final int bg_splash = 2131165582;

        public static final int bg_sure = 2131165583;

        public static final int bg_white_r12 = 2131165584;

        public static final int bg_white_r8_s1 = 2131165585;

        public static final int bg_white_r8_top = 2131165586;

        public static final int btn_bg_blue = 2131165588;

        public static final int btn_bg_red = 2131165589;

        public static final int dislike_icon = 2131165603;

        public static final int ic_agreement = 2131165615;

        public static final int ic_arrow = 2131165616;

        public static final int ic_arrow_left = 2131165618;

        public static final int ic_arrow_right = 2131165619;

        public static final int ic_device = 2131165622;

        public static final int ic_edit = 2131165623;

        public static final int ic_empty_state = 2131165625;

        public static final int ic_favorite = 2131165627;

        public static final int ic_feedback = 2131165628;

        public static final int ic_guide_1 = 2131165630;

        public static final int ic_guide_2 = 2131165631;

        public static final int ic_guide_3 = 2131165632;

        public static final int ic_index_1_0 = 2131165633;

        public static final int ic_index_1_1 = 2131165634;

        public static final int ic_lock = 2131165637;

        public static final int ic_login_confirm = 2131165638;

        public static final int ic_login_unconfirm = 2131165639;

        public static final int ic_login_wechat = 2131165640;

        public static final int ic_mine_black_arrow = 2131165642;

        public static final int ic_mine_white_arrow = 2131165643;

        public static final int ic_music_file = 2131165648;

        public static final int ic_privacy_center = 2131165654;

        public static final int ic_privacy_policy = 2131165655;

        public static final int ic_receive = 2131165656;

        public static final int ic_record = 2131165657;

        public static final int ic_send = 2131165658;

        public static final int ic_splash_logo = 2131165659;

        public static final int ic_star_filled = 2131165660;

        public static final int ic_star_outline = 2131165661;

        public static final int ic_tab1_selected = 2131165663;

        public static final int ic_tab1_unselected = 2131165664;

        public static final int ic_tab2_selected = 2131165665;

        public static final int ic_tab2_unselected = 2131165666;

        public static final int ic_tab3_selected = 2131165667;

        public static final int ic_tab3_unselected = 2131165668;

        public static final int ic_tab4_selected = 2131165669;

        public static final int ic_tab4_unselected = 2131165670;

        public static final int ic_tab_file_selected = 2131165671;

        public static final int ic_tab_file_unselected = 2131165672;

        public static final int ic_tab_home_selected = 2131165673;

        public static final int ic_tab_home_unselected = 2131165674;

        public static final int ic_tab_manage_selected = 2131165675;

        public static final int ic_tab_manage_unselected = 2131165676;

        public static final int ic_tab_mine_selected = 2131165677;

        public static final int ic_tab_mine_unselected = 2131165678;

        public static final int ic_temp_switch_false = 2131165679;

        public static final int ic_temp_switch_true = 2131165680;

        public static final int ic_update = 2131165681;

        public static final int icon_arrow_down = 2131165682;

        public static final int icon_big_delete = 2131165683;

        public static final int icon_delete = 2131165684;

        public static final int icon_done = 2131165685;

        public static final int icon_empty = 2131165686;

        public static final int icon_file_excel = 2131165687;

        public static final int icon_file_pdf = 2131165688;

        public static final int icon_file_ppt = 2131165689;

        public static final int icon_file_word = 2131165690;

        public static final int icon_home1 = 2131165691;

        public static final int icon_home2 = 2131165692;

        public static final int icon_home3 = 2131165693;

        public static final int icon_home4 = 2131165694;

        public static final int icon_home_top = 2131165695;

        public static final int icon_mine1 = 2131165697;

        public static final int icon_mine2 = 2131165698;

        public static final int icon_mine3 = 2131165699;

        public static final int icon_mine4 = 2131165700;

        public static final int icon_mine5 = 2131165701;

        public static final int icon_mine_arrow = 2131165702;

        public static final int icon_mine_text = 2131165703;

        public static final int icon_music_select = 2131165704;

        public static final int icon_music_unselect = 2131165705;

        public static final int icon_photo = 2131165707;

        public static final int icon_play = 2131165708;

        public static final int icon_record = 2131165709;

        public static final int icon_reward = 2131165710;

        public static final int icon_scan = 2131165711;

        public static final int icon_select = 2131165712;

        public static final int icon_select_tab1 = 2131165713;

        public static final int icon_select_tab2 = 2131165714;

        public static final int icon_select_tab3 = 2131165715;

        public static final int icon_select_tab4 = 2131165716;

        public static final int icon_send = 2131165717;

        public static final int icon_small_phone = 2131165718;

        public static final int icon_top_arrow = 2131165719;

        public static final int icon_unselect = 2131165720;

        public static final int icon_unselect_tab1 = 2131165721;

        public static final int icon_unselect_tab2 = 2131165722;

        public static final int icon_unselect_tab3 = 2131165723;

        public static final int icon_unselect_tab4 = 2131165724;

        public static final int mediation_btn_bg_creative = 2131165999;

        public static final int selector_agree_btn_bg = 2131166089;

        public static final int selector_check = 2131166091;

        public static final int selector_favorite = 2131166092;

        public static final int selector_index_1 = 2131166093;

        public static final int selector_login_option = 2131166094;

        public static final int selector_suggest_option_bg = 2131166095;

        public static final int selector_tab1 = 2131166096;

        public static final int selector_tab2 = 2131166097;

        public static final int selector_tab3 = 2131166098;

        public static final int selector_tab4 = 2131166099;

        public static final int selector_temp_push_switch = 2131166100;

        public static final int shadow_background = 2131166101;

        public static final int shap_with_10 = 2131166102;

        public static final int shape_all_photo_placeholder = 2131166103;

        public static final int shape_app_start_left_bt = 2131166104;

        public static final int shape_app_start_right_bt = 2131166105;

        public static final int shape_black_load_ad_dialog_bg = 2131166106;

        public static final int shape_blue_19 = 2131166107;

        public static final int shape_login_btn_bg = 2131166109;

        public static final int shape_placeholder = 2131166110;

        public static final int shape_placeholder_size = 2131166111;

        public static final int shape_progress_bar_default_bg = 2131166112;

        public static final int shape_progress_bar_select_bg = 2131166113;

        public static final int shape_suggest_btn_bg = 2131166116;

        public static final int shape_suggest_content_bg = 2131166117;

        public static final int shape_tab_indicator = 2131166118;

        public static final int shape_white_corner_18 = 2131166119;

        public static final int shape_white_corner_bottom_16 = 2131166120;

        public static final int shape_white_corner_top_12 = 2131166121;

        public static final int splash_progress_bg = 2131166144;

        public static final int tt_ad_cover_btn_begin_bg = 2131166263;

        public static final int tt_mute = 2131166272;

        public static final int ys_aaxepqg = 2131166287;

        public static final int ys_afovpc = 2131166288;

        public static final int ys_ahxqby = 2131166289;

        public static final int ys_ameoqcd = 2131166290;

        public static final int ys_amqefhf = 2131166291;

        public static final int ys_anbfcfg = 2131166292;

        public static final int ys_asbvrcc = 2131166293;

        public static final int ys_atmksd = 2131166294;

        public static final int ys_aubhbye = 2131166295;

        public static final int ys_aukeuch = 2131166296;

        public static final int ys_batkpae = 2131166297;

        public static final int ys_bmbuklb = 2131166298;

        public static final int ys_bqcjvyg = 2131166299;

        public static final int ys_bqhbzgd = 2131166300;

        public static final int ys_bzqpnog = 2131166301;

        public static final int ys_bzvfaxg = 2131166302;

        public static final int ys_cclniod = 2131166303;

        public static final int ys_chvgevg = 2131166304;

        public static final int ys_citndnb = 2131166305;

        public static final int ys_cnadbxf = 2131166306;

        public static final int ys_csbgrrf = 2131166307;

        public static final int ys_cudhqcg = 2131166308;

        public static final int ys_cvwsnjf = 2131166309;

        public static final int ys_cyhsub = 2131166310;

        public static final int ys_ddhnffe = 2131166311;

        public static final int ys_dfbxfic = 2131166312;

        public static final int ys_dlyvkle = 2131166313;

        public static final int ys_dpgglrh = 2131166314;

        public static final int ys_dtpjcke = 2131166315;

        public static final int ys_ebikwlh = 2131166316;

        public static final int ys_egmzold = 2131166317;

        public static final int ys_elfpfn = 2131166318;

        public static final int ys_fabjune = 2131166319;

        public static final int ys_fanrudg = 2131166320;

        public static final int ys_fhqzadc = 2131166321;

        public static final int ys_flrhdj = 2131166322;

        public static final int ys_fopkmjb = 2131166323;

        public static final int ys_fpjdgse = 2131166324;

        public static final int ys_fpkldxd = 2131166325;

        public static final int ys_frxmmbd = 2131166326;

        public static final int ys_fuqwpdd = 2131166327;

        public static final int ys_fvyfwkf = 2131166328;

        public static final int ys_gbxfhgg = 2131166329;

        public static final int ys_gfelltd = 2131166330;

        public static final int ys_giazdqd = 2131166331;

        public static final int ys_grvhuag = 2131166332;

        public static final int ys_gsqpefb = 2131166333;

        public static final int ys_haeyhz = 2131166334;

        public static final int ys_hazajyf = 2131166335;

        public static final int ys_hdugung = 2131166336;

        public static final int ys_hhjcixe = 2131166337;

        public static final int ys_hjkitzc = 2131166338;

        public static final int ys_hpbiee = 2131166339;

        public static final int ys_hwlxpre = 2131166340;

        public static final int ys_hxjmokh = 2131166341;

        public static final int ys_hxlzqpe = 2131166342;

        public static final int ys_hzsywvc = 2131166343;

        public static final int ys_igstpkc = 2131166344;

        public static final int ys_ikiguve = 2131166345;

        public static final int ys_ikvsqvb = 2131166346;

        public static final int ys_imtyzbh = 2131166347;

        public static final int ys_inpjrhh = 2131166348;

        public static final int ys_iqmwwbg = 2131166349;

        public static final int ys_itundxc = 2131166350;

        public static final int ys_jcrsnbc = 2131166351;

        public static final int ys_jgjvqec = 2131166352;

        public static final int ys_jhwqtr = 2131166353;

        public static final int ys_jmtekgb = 2131166354;

        public static final int ys_jpdiyw = 2131166355;

        public static final int ys_jrmcynh = 2131166356;

        public static final int ys_jstjrqb = 2131166357;

        public static final int ys_jtevoud = 2131166358;

        public static final int ys_jwaolif = 2131166359;

        public static final int ys_kaeiqrg = 2131166360;

        public static final int ys_knwtdmb = 2131166361;

        public static final int ys_kosajwc = 2131166362;

        public static final int ys_kyfddmf = 2131166363;

        public static final int ys_lgdxvee = 2131166364;

        public static final int ys_lhfcqpg = 2131166365;

        public static final int ys_lhihelf = 2131166366;

        public static final int ys_lkgjoeh = 2131166367;

        public static final int ys_lkvltwg = 2131166368;

        public static final int ys_lofopph = 2131166369;

        public static final int ys_lrdzctc = 2131166370;

        public static final int ys_lxqpyjg = 2131166371;

        public static final int ys_lyusgzf = 2131166372;

        public static final int ys_lzmiqab = 2131166373;

        public static final int ys_mcpoflc = 2131166374;

        public static final int ys_mjemeqc = 2131166375;

        public static final int ys_mkjlpkd = 2131166376;

        public static final int ys_mmaexfc = 2131166377;

        public static final int ys_mnewocb = 2131166378;

        public static final int ys_mnvfdwd = 2131166379;

        public static final int ys_mnyoitf = 2131166380;

        public static final int ys_ndkbjp = 2131166381;

        public static final int ys_ninvjl = 2131166382;

        public static final int ys_noaqvdb = 2131166383;

        public static final int ys_notmnah = 2131166384;

        public static final int ys_npkdbmh = 2131166385;

        public static final int ys_nqhtyzb = 2131166386;

        public static final int ys_nugwwpf = 2131166387;

        public static final int ys_nwbflrc = 2131166388;

        public static final int ys_oaczjwb = 2131166389;

        public static final int ys_obikoue = 2131166390;

        public static final int ys_ocbqusg = 2131166391;

        public static final int ys_oidtdwf = 2131166392;

        public static final int ys_ojgohyd = 2131166393;

        public static final int ys_okzauad = 2131166394;

        public static final int ys_ombfkge = 2131166395;

        public static final int ys_omkausb = 2131166396;

        public static final int ys_oodzuug = 2131166397;

        public static final int ys_oreiuib = 2131166398;

        public static final int ys_orztwze = 2131166399;

        public static final int ys_peaeunf = 2131166400;

        public static final int ys_pfsdyo = 2131166401;

        public static final int ys_pmmrxob = 2131166402;

        public static final int ys_pqrfjmd = 2131166403;

        public static final int ys_puhkxcf = 2131166404;

        public static final int ys_pwjfaig = 2131166405;

        public static final int ys_pyaanpb = 2131166406;

        public static final int ys_qcacame = 2131166407;

        public static final int ys_qeabyih = 2131166408;

        public static final int ys_qezqkdh = 2131166409;

        public static final int ys_qqkzede = 2131166410;

        public static final int ys_qwsqezg = 2131166411;

        public static final int ys_qxxrbuf = 2131166412;

        public static final int ys_qzsturb = 2131166413;

        public static final int ys_qzwzanc = 2131166414;

        public static final int ys_rjkibrd = 2131166415;

        public static final int ys_rlhzrte = 2131166416;

        public static final int ys_rlwbdf = 2131166417;

        public static final int ys_rootuoh = 2131166418;

        public static final int ys_rpbpcvf = 2131166419;

        public static final int ys_rsekcmc = 2131166420;

        public static final int ys_rtumbsd = 2131166421;

        public static final int ys_ruatshe = 2131166422;

        public static final int ys_ruveqff = 2131166423;

        public static final int ys_rvaqwq = 2131166424;

        public static final int ys_rweaqoe = 2131166425;

        public static final int ys_saqiazd = 2131166426;

        public static final int ys_sszlsv = 2131166427;

        public static final int ys_subgulg = 2131166428;

        public static final int ys_svyhok = 2131166429;

        public static final int ys_svzmeg = 2131166430;

        public static final int ys_swmiqjh = 2131166431;

        public static final int ys_tanjzqe = 2131166432;

        public static final int ys_tpxgxa = 2131166433;

        public static final int ys_tuzdagh = 2131166434;

        public static final int ys_tyvfyof = 2131166435;

        public static final int ys_tzeauje = 2131166436;

        public static final int ys_tzkngbb = 2131166437;

        public static final int ys_uaajsed = 2131166438;

        public static final int ys_ubbpki = 2131166439;

        public static final int ys_udwatef = 2131166440;

        public static final int ys_ufztztb = 2131166441;

        public static final int ys_uhogpeg = 2131166442;

        public static final int ys_unhowsc = 2131166443;

        public static final int ys_usrrnbf = 2131166444;

        public static final int ys_uuglegc = 2131166445;

        public static final int ys_uvsffaf = 2131166446;

        public static final int ys_uwhxqt = 2131166447;

        public static final int ys_uzkhgh = 2131166448;

        public static final int ys_vammgnd = 2131166449;

        public static final int ys_vcgxjm = 2131166450;

        public static final int ys_vdobqce = 2131166451;

        public static final int ys_veoyhqf = 2131166452;

        public static final int ys_vfxhnpc = 2131166453;

        public static final int ys_vkgydhb = 2131166454;

        public static final int ys_vlghqjc = 2131166455;

        public static final int ys_vnafujd = 2131166456;

        public static final int ys_vrholfh = 2131166457;

        public static final int ys_vrhwlfd = 2131166458;

        public static final int ys_vtbutsf = 2131166459;

        public static final int ys_vvamms = 2131166460;

        public static final int ys_vysadtg = 2131166461;

        public static final int ys_wfeahoc = 2131166462;

        public static final int ys_wiombeb = 2131166463;

        public static final int ys_wmxespd = 2131166464;

        public static final int ys_wopzzx = 2131166465;

        public static final int ys_wreyvxb = 2131166466;

        public static final int ys_wzqqtuc = 2131166467;

        public static final int ys_wzwkmub = 2131166468;

        public static final int ys_xfaephg = 2131166469;

        public static final int ys_xggfphc = 2131166470;

        public static final int ys_xhezuu = 2131166471;

        public static final int ys_xkqwhmg = 2131166472;

        public static final int ys_xnhkrgf = 2131166473;

        public static final int ys_xqytkqh = 2131166474;

        public static final int ys_xrpmqbe = 2131166475;

        public static final int ys_yadjxdf = 2131166476;

        public static final int ys_yctwrwe = 2131166477;

        public static final int ys_yhsefid = 2131166478;

        public static final int ys_yjycrie = 2131166479;

        public static final int ys_ynrojkg = 2131166480;

        public static final int ys_zgomjac = 2131166481;

        public static final int ys_zicvgyc = 2131166482;

        public static final int ys_zipfsyb = 2131166483;

        public static final int ys_zjiudhd = 2131166484;

        public static final int ys_zmgxfvd = 2131166485;

        public static final int ys_zsgiukb = 2131166486;
    }

    public static final class id {
        private id() {}

        public static final int mv_main = 0x7f091000;
        public static final int txt_footer_tips = 0x7f091800;
        public static final int cpb_footer = 0x7f091801;

        public static final int j3 = 0x7f091001;

        public static final int tabHome = 0x7f091100;

        public static final int tabFile = 0x7f091101;

        public static final int tabFileManage = 0x7f091102;

        public static final int tabMine = 0x7f091103;

        public static final int infoText = 0x7f091104;

        public static final int btnSend = 0x7f091105;

        public static final int btnReceive = 0x7f091106;

        public static final int btnRecords = 0x7f091107;

        public static final int tvPermission = 0x7f091108;

        public static final int tvAgreement = 0x7f091109;

        public static final int tvPrivacy = 0x7f09110a;

        public static final int webBack = 0x7f09110b;

        public static final int webTitle = 0x7f09110c;

        public static final int webView = 0x7f09110d;

        public static final int permissionBack = 0x7f09110e;

        public static final int goSetting = 0x7f09110f;

        public static final int permissionList = 0x7f091110;

        public static final int permissionName = 0x7f091111;

        public static final int permissionState = 0x7f091112;

        public static final int typeBar = 0x7f091200;

        public static final int tvCollect = 0x7f091201;

        public static final int tvOpenFavorite = 0x7f091202;

        public static final int rvFileManage = 0x7f091203;

        public static final int checkBox = 0x7f091204;

        public static final int tvFavoriteMark = 0x7f091205;

        public static final int btnOpenFile = 0x7f091206;

        public static final int favoriteBack = 0x7f091207;

        public static final int rvFavorite = 0x7f091208;

        public static final int tvName = 0x7f091500;

        public static final int tvSize = 0x7f091501;

        public static final int ivIcon = 0x7f091502;

        public static final int tvTime = 0x7f091503;

        public static final int tvDevice = 0x7f091504;

        public static final int ivSelect = 0x7f091505;

        public static final int recordBack = 0x7f091506;

        public static final int recordEdit = 0x7f091507;

        public static final int recordBar = 0x7f091508;

        public static final int recordAll = 0x7f091509;

        public static final int recordNone = 0x7f09150a;

        public static final int recordDelete = 0x7f09150b;

        public static final int recordCancel = 0x7f09150c;

        public static final int recordTabs = 0x7f09150d;

        public static final int recordPager = 0x7f09150e;

        public static final int tipTitle = 0x7f09150f;

        public static final int tipMessage = 0x7f091510;

        public static final int tipCancel = 0x7f091511;

        public static final int tipConfirm = 0x7f091512;

        public static final int ivBack = 0x7f091300;

        public static final int layoutSelected = 0x7f091301;

        public static final int ivCloseList = 0x7f091302;

        public static final int tvClear = 0x7f091303;

        public static final int tvConfirm = 0x7f091304;

        public static final int tvChangePath = 0x7f091305;

        public static final int tvSend = 0x7f091306;

        public static final int layoutSavePath = 0x7f091307;

        public static final int tvSavePath = 0x7f091308;

        public static final int rvList = 0x7f091309;

        public static final int viewPager = 0x7f09130a;

        public static final int tabLayout = 0x7f09130b;

        public static final int tvSelectInfo = 0x7f09130c;

        public static final int layoutList = 0x7f09130d;

        public static final int btnAction = 0x7f09130e;

        public static final int tvSelectAll = 0x7f09130f;

        public static final int codeBack = 0x7f091400;

        public static final int ivQrCode = 0x7f091401;

        public static final int tvCodeInfo = 0x7f091402;

        public static final int tvScanCode = 0x7f091403;

        public static final int tvFlashlight = 0x7f091404;

        public static final int tvScanAlbum = 0x7f091405;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_permission_setting = 0x7f0b1100;

        public static final int activity_about_us = 2131427373;

        public static final int activity_connect_device = 2131427376;

        public static final int activity_contact_us = 2131427377;

        public static final int activity_favorite = 2131427378;

        public static final int activity_file_record = 2131427379;

        public static final int activity_main = 2131427382;

        public static final int activity_scan = 2131427386;

        public static final int activity_secret_setting = 2131427387;

        public static final int activity_select_file = 2131427388;

        public static final int activity_show_code = 2131427389;

        public static final int activity_suggestion = 2131427391;

        public static final int activity_webview = 2131427392;

        public static final int adapter_item_pager = 2131427393;

        public static final int dialog_permission = 2131427414;

        public static final int dialog_rename = 2131427415;

        public static final int dialog_tip = 2131427416;

        public static final int dialog_tip2 = 2131427417;

        public static final int fragment_all_photo = 2131427418;

        public static final int fragment_apk = 2131427419;

        public static final int fragment_file = 2131427421;

        public static final int fragment_file_manage = 2131427422;

        public static final int fragment_home = 2131427423;

        public static final int fragment_mine = 2131427425;

        public static final int fragment_record = 2131427427;

        public static final int item_file_manage = 2131427434;

        public static final int item_tab_view = 2131427436;

        public static final int layout_all_photo_item = 2131427632;

        public static final int layout_apk = 2131427633;

        public static final int layout_empty_file = 2131427642;

        public static final int layout_file = 2131427643;

        public static final int layout_music = 2131427645;

        public static final int layout_select = 2131427649;

        public static final int layout_send = 2131427650;

        public static final int listitem_permission = 2131427656;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 2131558400;

        public static final int file_music_icon = 0x7f0d1300;

        public static final int file_excel_icon = 0x7f0d1301;

        public static final int file_ppt_icon = 0x7f0d1302;

        public static final int file_pdf_icon = 0x7f0d1303;

        public static final int file_other_icon = 0x7f0d1304;

        public static final int select_p = 0x7f0d1305;

        public static final int select_n = 0x7f0d1306;
    }

    public static final class raw {
        private raw() {}

        public static final int android_junk_code_keep = 2131689472;

        public static final int vip_service = 2131689477;
    }


    public static final class string {
        public static final int error_file_type = 0x7f101600;
        public static final int agreement_url = 0x7f101100;
        public static final int privacy_url = 0x7f101101;
        public static final int app_name = 2131755039;
        public static final int app_start_tip = 2131755040;
        public static final int app_start_tip_1 = 2131755041;
        public static final int app_start_tip_2 = 2131755042;
        public static final int app_start_tip_3 = 2131755043;
        public static final int contact_num = 2131755069;
        public static final int ys_aaieduc = 2131755382;
        public static final int ys_addrqxb = 2131755383;
        public static final int ys_bacadx = 2131755384;
        public static final int ys_bjwsmac = 2131755385;
        public static final int ys_bxfouy = 2131755386;
        public static final int ys_cumehs = 2131755387;
        public static final int ys_cylsnj = 2131755388;
        public static final int ys_dclyvod = 2131755389;
        public static final int ys_dhsuvud = 2131755390;
        public static final int ys_dmdkwxc = 2131755391;
        public static final int ys_eicjjrc = 2131755392;
        public static final int ys_elgaxe = 2131755393;
        public static final int ys_emylec = 2131755394;
        public static final int ys_eqysumd = 2131755395;
        public static final int ys_exkbclb = 2131755396;
        public static final int ys_eyxggcd = 2131755397;
        public static final int ys_ezmuhn = 2131755398;
        public static final int ys_ffscqnb = 2131755399;
        public static final int ys_fjkmhqc = 2131755400;
        public static final int ys_fjmrpzb = 2131755401;
        public static final int ys_fmduvpc = 2131755402;
        public static final int ys_fxbznsd = 2131755403;
        public static final int ys_gbinwtc = 2131755404;
        public static final int ys_gdpygh = 2131755405;
        public static final int ys_glzhddc = 2131755406;
        public static final int ys_gnucsa = 2131755407;
        public static final int ys_gvogkqd = 2131755408;
        public static final int ys_gwmilhb = 2131755409;
        public static final int ys_hkdviid = 2131755410;
        public static final int ys_hvtuutd = 2131755411;
        public static final int ys_hydxkub = 2131755412;
        public static final int ys_ihuuidd = 2131755413;
        public static final int ys_ijqdzpb = 2131755414;
        public static final int ys_ilorrkc = 2131755415;
        public static final int ys_imrxmoc = 2131755416;
        public static final int ys_jkqeplc = 2131755417;
        public static final int ys_jsutzjd = 2131755418;
        public static final int ys_jxywgg = 2131755419;
        public static final int ys_kawyweb = 2131755420;
        public static final int ys_keexak = 2131755421;
        public static final int ys_khbbffb = 2131755422;
        public static final int ys_kikhmgd = 2131755423;
        public static final int ys_krofdmb = 2131755424;
        public static final int ys_ldtbnyc = 2131755425;
        public static final int ys_lewzdwc = 2131755426;
        public static final int ys_lrwrqkb = 2131755427;
        public static final int ys_lshcmec = 2131755428;
        public static final int ys_mbarhfc = 2131755429;
        public static final int ys_mhdtamc = 2131755430;
        public static final int ys_miwnrrd = 2131755431;
        public static final int ys_mkbfwcb = 2131755432;
        public static final int ys_mopgvo = 2131755433;
        public static final int ys_mubfqq = 2131755434;
        public static final int ys_mvjifzc = 2131755435;
        public static final int ys_nduqpm = 2131755436;
        public static final int ys_nkvdmbd = 2131755437;
        public static final int ys_nydhxad = 2131755438;
        public static final int ys_oaziltb = 2131755439;
        public static final int ys_ogqalib = 2131755440;
        public static final int ys_orzstfd = 2131755441;
        public static final int ys_pcbgohd = 2131755442;
        public static final int ys_pheibdb = 2131755443;
        public static final int ys_pobeisb = 2131755444;
        public static final int ys_psgfgp = 2131755445;
        public static final int ys_qwzkbr = 2131755446;
        public static final int ys_rehelrb = 2131755447;
        public static final int ys_rgvxet = 2131755448;
        public static final int ys_rivkmgc = 2131755449;
        public static final int ys_rlstbhc = 2131755450;
        public static final int ys_rspifnc = 2131755451;
        public static final int ys_sazgced = 2131755452;
        public static final int ys_smivrbb = 2131755453;
        public static final int ys_sxupvvd = 2131755454;
        public static final int ys_thwcssc = 2131755455;
        public static final int ys_tmxegab = 2131755456;
        public static final int ys_tnbgcnd = 2131755457;
        public static final int ys_trdmid = 2131755458;
        public static final int ys_udtyof = 2131755459;
        public static final int ys_ufuyvld = 2131755460;
        public static final int ys_ugjfayb = 2131755461;
        public static final int ys_unnijob = 2131755462;
        public static final int ys_unweyic = 2131755463;
        public static final int ys_uosakwb = 2131755464;
        public static final int ys_upszsz = 2131755465;
        public static final int ys_vcaxpjb = 2131755466;
        public static final int ys_vcgonvb = 2131755467;
        public static final int ys_vtivmqb = 2131755468;
        public static final int ys_wdxfbv = 2131755469;
        public static final int ys_wseqnkd = 2131755470;
        public static final int ys_wtbchvc = 2131755471;
        public static final int ys_xecugb = 2131755472;
        public static final int ys_xfoqtl = 2131755473;
        public static final int ys_xgabni = 2131755474;
        public static final int ys_xnyeucc = 2131755475;
        public static final int ys_xugxlpd = 2131755476;
        public static final int ys_xymdwgb = 2131755477;
        public static final int ys_ytxrju = 2131755478;
        public static final int ys_yzrzibc = 2131755479;
        public static final int ys_zngjsjc = 2131755480;
        public static final int ys_zstzhw = 2131755481;

        private string() {}
    }

    public static final class style {
        public static final int BottomDialogAnim = 2131820778;
        public static final int DialogStyle = 2131820793;
        public static final int TranslucentTheme = 2131821133;
        public static final int dialog = 2131821348;
        public static final int twice_sure_dialog = 2131821373;

        private style() {}
    }

    public static final class styleable {
        public static final int AppWidgetAttrs_appWidgetBackgroundColor = 0;
        public static final int AppWidgetAttrs_appWidgetTextColor = 1;
        public static final int ArcProgressBar_arcBgColor = 0;
        public static final int ArcProgressBar_arcCapRound = 1;
        public static final int ArcProgressBar_barRadius = 2;
        public static final int ArcProgressBar_bgShow = 3;
        public static final int ArcProgressBar_borderWidth = 4;
        public static final int ArcProgressBar_degree = 5;
        public static final int ArcProgressBar_progressColor = 6;
        public static final int ArcProgressBar_progressStyle = 7;
        public static final int ArcProgressBar_tickDensity = 8;
        public static final int ArcProgressBar_tickWidth = 9;
        public static final int ArcProgressBar_unProgressColor = 10;
        public static final int AutoSizeImageView_cornerRadius = 0;
        public static final int AutoSizeImageView_policy = 1;
        public static final int CircularProgressView_backWidth = 0;
        public static final int CircularProgressView_progColor = 1;
        public static final int CircularProgressView_progFirstColor = 2;
        public static final int CircularProgressView_progStartColor = 3;
        public static final int CircularProgressView_progWidth = 4;
        public static final int CircularProgressView_progress = 5;
        public static final int CircularProgressView_progressBackColor = 6;
        public static final int FlowTagView_columnSize = 0;
        public static final int FlowTagView_isFixed = 1;
        public static final int FlowTagView_lineSpacing = 2;
        public static final int FlowTagView_tagSpacing = 3;
        public static final int ImageAnimView_toolsPreviewProgress = 0;
        public static final int MyRulerView_bgColor = 0;
        public static final int MyRulerView_firstScale = 1;
        public static final int MyRulerView_isBgRoundRect = 2;
        public static final int MyRulerView_largeScaleColor = 3;
        public static final int MyRulerView_largeScaleStroke = 4;
        public static final int MyRulerView_maxScale = 5;
        public static final int MyRulerView_midScaleColor = 6;
        public static final int MyRulerView_midScaleStroke = 7;
        public static final int MyRulerView_minScale = 8;
        public static final int MyRulerView_resultNumColor = 9;
        public static final int MyRulerView_resultNumTextSize = 10;
        public static final int MyRulerView_rulerHeight = 11;
        public static final int MyRulerView_rulerToResultgap = 12;
        public static final int MyRulerView_scaleCount = 13;
        public static final int MyRulerView_scaleGap = 14;
        public static final int MyRulerView_scaleLimit = 15;
        public static final int MyRulerView_scaleNumColor = 16;
        public static final int MyRulerView_scaleNumTextSize = 17;
        public static final int MyRulerView_showScaleResult = 18;
        public static final int MyRulerView_showScaleResultInteger = 19;
        public static final int MyRulerView_smallScaleColor = 20;
        public static final int MyRulerView_smallScaleStroke = 21;
        public static final int MyRulerView_unit = 22;
        public static final int MyRulerView_unitColor = 23;
        public static final int MyRulerView_unitTextSize = 24;
        public static final int SlideDoubleThumbView_android_src = 2;
        public static final int SlideDoubleThumbView_android_textSize = 0;
        public static final int SlideDoubleThumbView_android_textStyle = 1;
        public static final int SlideDoubleThumbView_barBothSidesBlank = 3;
        public static final int SlideDoubleThumbView_barCornersRadius = 4;
        public static final int SlideDoubleThumbView_barFillProgressColor = 5;
        public static final int SlideDoubleThumbView_barHeight = 6;
        public static final int SlideDoubleThumbView_barNoneProgressColor = 7;
        public static final int SlideDoubleThumbView_thumbHeight = 8;
        public static final int SlideDoubleThumbView_thumbWidth = 9;
        public static final int SlideDoubleThumbView_tipPadding = 10;
        public static final int SlideView_android_src = 2;
        public static final int SlideView_android_text = 3;
        public static final int SlideView_android_textSize = 0;
        public static final int SlideView_android_textStyle = 1;
        public static final int SlideView_barBothSidesBlank = 4;
        public static final int SlideView_barCornersRadius = 5;
        public static final int SlideView_barFillProgressColor = 6;
        public static final int SlideView_barHeight = 7;
        public static final int SlideView_barNoneProgressColor = 8;
        public static final int SlideView_thumbHeight = 9;
        public static final int SlideView_thumbWidth = 10;
        public static final int SlideView_tipPadding = 11;
        public static final int StarRatingBar_clickable = 0;
        public static final int StarRatingBar_starCount = 1;
        public static final int StarRatingBar_starEmpty = 2;
        public static final int StarRatingBar_starFill = 3;
        public static final int StarRatingBar_starHalf = 4;
        public static final int StarRatingBar_starImageSize = 5;
        public static final int StarRatingBar_starPadding = 6;
        public static final int StarRatingBar_starStep = 7;
        public static final int StarRatingBar_stepSize = 8;
        public static final int SwipeMenuLayout_ios = 0;
        public static final int SwipeMenuLayout_leftSwipe = 1;
        public static final int SwipeMenuLayout_swipeEnable = 2;
        public static final int VipCountdown_showExplain = 0;
        public static final int WaterAnimatorView_android_duration = 0;
        public static final int WaterAnimatorView_areaCornersRadius = 1;
        public static final int WaterAnimatorView_areaStyle = 2;
        public static final int WaterAnimatorView_frontWaveTransparency = 3;
        public static final int WaterAnimatorView_rearWaveTransparency = 4;
        public static final int WaterAnimatorView_waterWaveColor = 5;
        public static final int WaterAnimatorView_waterWaveHeight = 6;
        public static final int WaterAnimatorView_waterWaveLength = 7;
        public static final int[] AppWidgetAttrs = {2130903098, 2130903099};
        public static final int[] ArcProgressBar = {2130903101, 2130903102, 2130903140, 2130903156, 2130903160, 2130903377, 2130904125, 2130904126, 2130904392, 2130904397, 2130904469};
        public static final int[] AutoSizeImageView = {2130903333, 2130904104};
        public static final int[] CircularProgressView = {2130903119, 2130904117, 2130904118, 2130904119, 2130904120, 2130904121, 2130904122};
        public static final int[] FlowTagView = {2130903299, 2130903579, 2130903881, 2130904324};
        public static final int[] ImageAnimView = {2130904425};
        public static final int[] MyRulerView = {2130903155, 2130903459, 2130903577, 2130903792, 2130903793, 2130903955, 2130903963, 2130903964, 2130903967, 2130904152, 2130904153, 2130904161, 2130904162, 2130904184, 2130904186, 2130904187, 2130904188, 2130904189, 2130904226, 2130904227, 2130904237, 2130904238, 2130904470, 2130904471, 2130904472};
        public static final int[] SlideDoubleThumbView = {16842901, 16842903, 16843033, 2130903134, 2130903135, 2130903136, 2130903137, 2130903139, 2130904381, 2130904388, 2130904401};
        public static final int[] SlideView = {16842901, 16842903, 16843033, 16843087, 2130903134, 2130903135, 2130903136, 2130903137, 2130903139, 2130904381, 2130904388, 2130904401};
        public static final int[] StarRatingBar = {2130903256, 2130904256, 2130904257, 2130904258, 2130904259, 2130904260, 2130904261, 2130904262, 2130904277};
        public static final int[] SwipeMenuLayout = {2130903576, 2130903871, 2130904292};
        public static final int[] VipCountdown = {2130904222};
        public static final int[] WaterAnimatorView = {16843160, 2130903104, 2130903105, 2130903511, 2130904146, 2130904490, 2130904491, 2130904492};

        private styleable() {}
    }

    public static final class xml {
        public static final int bd_file_paths = 2131951616;
        public static final int file_paths = 2131951617;
        public static final int gdt_file_path = 2131951618;
        public static final int network_config = 2131951620;
        public static final int pangle_file_paths = 2131951621;
        public static final int sn_file_paths = 2131951625;

        private xml() {}
    }
}
