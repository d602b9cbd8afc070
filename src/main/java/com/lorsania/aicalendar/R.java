package com.lorsania.aicalendar;

public final class R {
    private R() {}

    public static final class anim {
        public static final int cycle = 2130771992;

        public static final int down_in = 2130771997;

        public static final int down_out = 2130771998;

        public static final int shake = 2130772023;

        private anim() {}
    }

    public static final class attr {
        public static final int ios = 2130903536;

        public static final int leftSwipe = 2130903655;

        public static final int spb_animated = 2130903897;

        public static final int spb_animated_duration = 2130903898;

        public static final int spb_border_color = 2130903899;

        public static final int spb_border_width = 2130903900;

        public static final int spb_bottom_left_radius = 2130903901;

        public static final int spb_bottom_right_radius = 2130903902;

        public static final int spb_clockwise = 2130903903;

        public static final int spb_max = 2130903904;

        public static final int spb_percent_text_color = 2130903905;

        public static final int spb_percent_text_size = 2130903906;

        public static final int spb_progress = 2130903907;

        public static final int spb_progress_bar_bg_alpha = 2130903908;

        public static final int spb_progress_bar_bg_color = 2130903909;

        public static final int spb_progress_bar_bg_gradient = 2130903910;

        public static final int spb_progress_center_color = 2130903911;

        public static final int spb_progress_colors = 2130903912;

        public static final int spb_progress_end_color = 2130903913;

        public static final int spb_progress_positions = 2130903914;

        public static final int spb_progress_start_color = 2130903915;

        public static final int spb_radius = 2130903916;

        public static final int spb_shape_style = 2130903917;

        public static final int spb_show_percent_sign = 2130903918;

        public static final int spb_show_percent_text = 2130903919;

        public static final int spb_show_shadow = 2130903920;

        public static final int spb_top_left_radius = 2130903921;

        public static final int spb_top_right_radius = 2130903922;

        public static final int swipeEnable = 2130904022;

        private attr() {}
    }

    public static final class color {
        public static final int app_black = 2131034148;

        public static final int black = 2131034153;

        public static final int black_10 = 2131034154;

        public static final int black_20 = 2131034155;

        public static final int black_30 = 2131034156;

        public static final int black_33 = 2131034157;

        public static final int black_40 = 2131034158;

        public static final int black_50_color = 2131034159;

        public static final int black_60 = 2131034160;

        public static final int black_66 = 2131034161;

        public static final int black_80 = 2131034162;

        public static final int black_90 = 2131034163;

        public static final int c327 = 2131034172;

        public static final int calendar_border = 2131034173;

        public static final int calendar_border_sel = 2131034174;

        public static final int color_009e = 2131034180;

        public static final int color_00c8 = 2131034181;

        public static final int color_00ff = 2131034182;

        public static final int color_19b4 = 2131034183;

        public static final int color_1A00 = 2131034184;

        public static final int color_23dc = 2131034185;

        public static final int color_266a48 = 2131034186;

        public static final int color_2a8b = 2131034187;

        public static final int color_2cdc = 2131034188;

        public static final int color_30d693 = 2131034189;

        public static final int color_32d7 = 2131034190;

        public static final int color_336a48 = 2131034191;

        public static final int color_33f4a2 = 2131034192;

        public static final int color_33ffff = 2131034193;

        public static final int color_3800 = 2131034194;

        public static final int color_3bbf = 2131034195;

        public static final int color_3bc8 = 2131034196;

        public static final int color_42e2 = 2131034197;

        public static final int color_4491 = 2131034198;

        public static final int color_4a86 = 2131034199;

        public static final int color_4df4 = 2131034200;

        public static final int color_5638 = 2131034201;

        public static final int color_5966 = 2131034202;

        public static final int color_5b33 = 2131034203;

        public static final int color_5bb5 = 2131034204;

        public static final int color_6549 = 2131034205;

        public static final int color_6a48 = 2131034206;

        public static final int color_78a3d = 2131034207;

        public static final int color_7d59 = 2131034208;

        public static final int color_806a48 = 2131034209;

        public static final int color_814b = 2131034210;

        public static final int color_875b = 2131034211;

        public static final int color_8d60 = 2131034212;

        public static final int color_8e60 = 2131034213;

        public static final int color_9159 = 2131034214;

        public static final int color_9677 = 2131034215;

        public static final int color_9797 = 2131034216;

        public static final int color_9990 = 2131034217;

        public static final int color_9999 = 2131034218;

        public static final int color_99f4a2 = 2131034219;

        public static final int color_9a56 = 2131034220;

        public static final int color_9c3f = 2131034221;

        public static final int color_9cd6 = 2131034222;

        public static final int color_FFFEFD = 2131034223;

        public static final int color_a964 = 2131034224;

        public static final int color_b36a48 = 2131034225;

        public static final int color_b460 = 2131034226;

        public static final int color_b687 = 2131034227;

        public static final int color_b97e = 2131034228;

        public static final int color_bbbb = 2131034229;

        public static final int color_bc75 = 2131034230;

        public static final int color_be99 = 2131034231;

        public static final int color_bf3d = 2131034232;

        public static final int color_c139 = 2131034233;

        public static final int color_c327 = 2131034234;

        public static final int color_c597 = 2131034235;

        public static final int color_c66d = 2131034236;

        public static final int color_c883 = 2131034237;

        public static final int color_cb3f = 2131034238;

        public static final int color_cccc = 2131034239;

        public static final int color_ce39 = 2131034240;

        public static final int color_cece = 2131034241;

        public static final int color_d0b6 = 2131034242;

        public static final int color_d29a = 2131034243;

        public static final int color_d5ec = 2131034244;

        public static final int color_d8d8 = 2131034245;

        public static final int color_dbc7 = 2131034246;

        public static final int color_dbf5 = 2131034247;

        public static final int color_dc23 = 2131034248;

        public static final int color_ddff = 2131034249;

        public static final int color_e0e0 = 2131034250;

        public static final int color_e11c = 2131034251;

        public static final int color_e2e2 = 2131034252;

        public static final int color_e338 = 2131034253;

        public static final int color_e3e3 = 2131034254;

        public static final int color_e3e7 = 2131034255;

        public static final int color_e63 = 2131034256;

        public static final int color_e6c2 = 2131034257;

        public static final int color_e6ce39 = 2131034258;

        public static final int color_e6f5 = 2131034259;

        public static final int color_e852 = 2131034260;

        public static final int color_e9e9 = 2131034261;

        public static final int color_eacb = 2131034262;

        public static final int color_ecaa = 2131034263;

        public static final int color_ecb8 = 2131034264;

        public static final int color_eeee = 2131034265;

        public static final int color_f4a2 = 2131034266;

        public static final int color_f4f4 = 2131034267;

        public static final int color_f5a3 = 2131034268;

        public static final int color_f5a5 = 2131034269;

        public static final int color_f6dc = 2131034270;

        public static final int color_f77a = 2131034271;

        public static final int color_f7f7f7 = 2131034272;

        public static final int color_f8c7 = 2131034273;

        public static final int color_f8cc6e = 2131034274;

        public static final int color_f8ee = 2131034275;

        public static final int color_f8f8f8 = 2131034276;

        public static final int color_f9bc = 2131034277;

        public static final int color_f9f0 = 2131034278;

        public static final int color_f9f9f9 = 2131034279;

        public static final int color_fa6a = 2131034280;

        public static final int color_facf = 2131034281;

        public static final int color_fafa = 2131034282;

        public static final int color_fafb = 2131034283;

        public static final int color_fbd7 = 2131034284;

        public static final int color_fbdd = 2131034285;

        public static final int color_fbf8 = 2131034286;

        public static final int color_fc79 = 2131034287;

        public static final int color_fc7e = 2131034288;

        public static final int color_fcdc = 2131034289;

        public static final int color_fcf4 = 2131034290;

        public static final int color_fcf5 = 2131034291;

        public static final int color_fdb4 = 2131034292;

        public static final int color_fdc4 = 2131034293;

        public static final int color_fdfd = 2131034294;

        public static final int color_ff00 = 2131034295;

        public static final int color_ff8 = 2131034296;

        public static final int color_ff92 = 2131034297;

        public static final int color_ff9212 = 2131034298;

        public static final int color_ff9e = 2131034299;

        public static final int color_ffa4 = 2131034300;

        public static final int color_ffae = 2131034301;

        public static final int color_ffaf = 2131034302;

        public static final int color_ffbe = 2131034303;

        public static final int color_ffd = 2131034304;

        public static final int color_ffd5 = 2131034305;

        public static final int color_ffe0 = 2131034306;

        public static final int color_ffe4 = 2131034307;

        public static final int color_ffea = 2131034308;

        public static final int color_fff1 = 2131034309;

        public static final int color_fff2 = 2131034310;

        public static final int color_fff5 = 2131034311;

        public static final int color_fff7 = 2131034312;

        public static final int color_fffa = 2131034313;

        public static final int color_shadow = 2131034314;

        public static final int dc30 = 2131034315;

        public static final int dc36 = 2131034316;

        public static final int f6f5 = 2131034364;

        public static final int ffa6 = 2131034365;

        public static final int fff1 = 2131034366;

        public static final int line = 2131034371;

        public static final int line_color = 2131034372;

        public static final int purple_200 = 2131034520;

        public static final int purple_500 = 2131034521;

        public static final int purple_700 = 2131034522;

        public static final int sample_progress_background = 2131034526;

        public static final int sample_progress_icon_background = 2131034527;

        public static final int sample_progress_primary = 2131034528;

        public static final int selector_bottom_bar_title_color = 2131034534;

        public static final int tab_sel_90 = 2131034541;

        public static final int teal_200 = 2131034542;

        public static final int teal_700 = 2131034543;

        public static final int theme_color = 2131034546;

        public static final int transparent = 2131034549;

        public static final int white = 2131034578;

        public static final int white_50 = 2131034579;

        public static final int white_80 = 2131034580;

        private color() {}
    }

    public static final class dimen {
        public static final int bottom_bar_padding = 2131099731;

        public static final int bottom_tab_image_size = 2131099732;

        public static final int default_action_bar_height = 2131099745;

        public static final int default_bottom_bar_height = 2131099746;

        public static final int default_status_bar_height = 2131099748;

        public static final int dp_0 = 2131099798;

        public static final int dp_0_25 = 2131099799;

        public static final int dp_0_5 = 2131099800;

        public static final int dp_0_8 = 2131099801;

        public static final int dp_1 = 2131099802;

        public static final int dp_10 = 2131099803;

        public static final int dp_100 = 2131099804;

        public static final int dp_102 = 2131099805;

        public static final int dp_104 = 2131099806;

        public static final int dp_107 = 2131099807;

        public static final int dp_11 = 2131099808;

        public static final int dp_110 = 2131099809;

        public static final int dp_112 = 2131099810;

        public static final int dp_114 = 2131099811;

        public static final int dp_118 = 2131099812;

        public static final int dp_12 = 2131099813;

        public static final int dp_120 = 2131099814;

        public static final int dp_122 = 2131099815;

        public static final int dp_124 = 2131099816;

        public static final int dp_125 = 2131099817;

        public static final int dp_128 = 2131099818;

        public static final int dp_13 = 2131099819;

        public static final int dp_130 = 2131099820;

        public static final int dp_134 = 2131099821;

        public static final int dp_135 = 2131099822;

        public static final int dp_14 = 2131099823;

        public static final int dp_140 = 2131099824;

        public static final int dp_143 = 2131099825;

        public static final int dp_144 = 2131099826;

        public static final int dp_146 = 2131099827;

        public static final int dp_15 = 2131099828;

        public static final int dp_150 = 2131099829;

        public static final int dp_153 = 2131099830;

        public static final int dp_156 = 2131099831;

        public static final int dp_159 = 2131099832;

        public static final int dp_16 = 2131099833;

        public static final int dp_160 = 2131099834;

        public static final int dp_164 = 2131099835;

        public static final int dp_166 = 2131099836;

        public static final int dp_17 = 2131099837;

        public static final int dp_170 = 2131099838;

        public static final int dp_172 = 2131099839;

        public static final int dp_177 = 2131099840;

        public static final int dp_18 = 2131099841;

        public static final int dp_180 = 2131099842;

        public static final int dp_183 = 2131099843;

        public static final int dp_186 = 2131099844;

        public static final int dp_19 = 2131099845;

        public static final int dp_190 = 2131099846;

        public static final int dp_192 = 2131099847;

        public static final int dp_196 = 2131099848;

        public static final int dp_2 = 2131099849;

        public static final int dp_20 = 2131099850;

        public static final int dp_200 = 2131099851;

        public static final int dp_209 = 2131099852;

        public static final int dp_21 = 2131099853;

        public static final int dp_215 = 2131099854;

        public static final int dp_217 = 2131099855;

        public static final int dp_22 = 2131099856;

        public static final int dp_23 = 2131099857;

        public static final int dp_230 = 2131099858;

        public static final int dp_233 = 2131099859;

        public static final int dp_234 = 2131099860;

        public static final int dp_236 = 2131099861;

        public static final int dp_24 = 2131099862;

        public static final int dp_240 = 2131099863;

        public static final int dp_246 = 2131099864;

        public static final int dp_25 = 2131099865;

        public static final int dp_250 = 2131099866;

        public static final int dp_252 = 2131099867;

        public static final int dp_256 = 2131099868;

        public static final int dp_26 = 2131099869;

        public static final int dp_264 = 2131099870;

        public static final int dp_268 = 2131099871;

        public static final int dp_27 = 2131099872;

        public static final int dp_270 = 2131099873;

        public static final int dp_28 = 2131099874;

        public static final int dp_294 = 2131099875;

        public static final int dp_295 = 2131099876;

        public static final int dp_3 = 2131099877;

        public static final int dp_30 = 2131099878;

        public static final int dp_300 = 2131099879;

        public static final int dp_310 = 2131099880;

        public static final int dp_32 = 2131099881;

        public static final int dp_320 = 2131099882;

        public static final int dp_323 = 2131099883;

        public static final int dp_33 = 2131099884;

        public static final int dp_34 = 2131099885;

        public static final int dp_340 = 2131099886;

        public static final int dp_35 = 2131099887;

        public static final int dp_36 = 2131099888;

        public static final int dp_360 = 2131099889;

        public static final int dp_37 = 2131099890;

        public static final int dp_38 = 2131099891;

        public static final int dp_389 = 2131099892;

        public static final int dp_39 = 2131099893;

        public static final int dp_390 = 2131099894;

        public static final int dp_4 = 2131099895;

        public static final int dp_40 = 2131099896;

        public static final int dp_400 = 2131099897;

        public static final int dp_41 = 2131099898;

        public static final int dp_42 = 2131099899;

        public static final int dp_437 = 2131099900;

        public static final int dp_44 = 2131099901;

        public static final int dp_45 = 2131099902;

        public static final int dp_46 = 2131099903;

        public static final int dp_470 = 2131099904;

        public static final int dp_48 = 2131099905;

        public static final int dp_5 = 2131099906;

        public static final int dp_50 = 2131099907;

        public static final int dp_52 = 2131099908;

        public static final int dp_524 = 2131099909;

        public static final int dp_53 = 2131099910;

        public static final int dp_534 = 2131099911;

        public static final int dp_54 = 2131099912;

        public static final int dp_55 = 2131099913;

        public static final int dp_56 = 2131099914;

        public static final int dp_57 = 2131099915;

        public static final int dp_58 = 2131099916;

        public static final int dp_6 = 2131099917;

        public static final int dp_60 = 2131099918;

        public static final int dp_61 = 2131099919;

        public static final int dp_62 = 2131099920;

        public static final int dp_63 = 2131099921;

        public static final int dp_65 = 2131099922;

        public static final int dp_66 = 2131099923;

        public static final int dp_67 = 2131099924;

        public static final int dp_68 = 2131099925;

        public static final int dp_7 = 2131099926;

        public static final int dp_70 = 2131099927;

        public static final int dp_72 = 2131099928;

        public static final int dp_73 = 2131099929;

        public static final int dp_74 = 2131099930;

        public static final int dp_76 = 2131099931;

        public static final int dp_78 = 2131099932;

        public static final int dp_79 = 2131099933;

        public static final int dp_8 = 2131099934;

        public static final int dp_80 = 2131099935;

        public static final int dp_812 = 2131099936;

        public static final int dp_82 = 2131099937;

        public static final int dp_83 = 2131099938;

        public static final int dp_84 = 2131099939;

        public static final int dp_85 = 2131099940;

        public static final int dp_87 = 2131099941;

        public static final int dp_88 = 2131099942;

        public static final int dp_9 = 2131099943;

        public static final int dp_90 = 2131099944;

        public static final int dp_92 = 2131099945;

        public static final int dp_94 = 2131099946;

        public static final int dp_96 = 2131099947;

        public static final int dp_98 = 2131099948;

        public static final int item_padding = 2131099959;

        public static final int item_radius = 2131099960;

        public static final int item_translation_z = 2131099964;

        public static final int line_height = 2131099965;

        public static final int navigation_height = 2131100196;

        public static final int video_item_icon_size = 2131100260;

        public static final int widget_margin = 2131100261;

        private dimen() {}
    }

    public static final class drawable {
        public static final int bg_archives_relation_nor_shape = 2131165272;

        public static final int bg_archives_relation_shape = 2131165273;

        public static final int bg_calendar_border_shape = 2131165275;

        public static final int bg_calendar_center_border_shape = 2131165276;

        public static final int bg_calendar_center_sel_border_shape = 2131165277;

        public static final int bg_calendar_left_bottom_border_shape = 2131165278;

        public static final int bg_calendar_left_bottom_sel_border_shape = 2131165279;

        public static final int bg_calendar_left_top_border_shape = 2131165280;

        public static final int bg_calendar_left_top_sel_border_shape = 2131165281;

        public static final int bg_calendar_oval_sel = 2131165282;

        public static final int bg_calendar_right_bottom_border_shape = 2131165283;

        public static final int bg_calendar_right_bottom_sel_border_shape = 2131165284;

        public static final int bg_calendar_right_top_border_shape = 2131165285;

        public static final int bg_calendar_right_top_sel_border_shape = 2131165286;

        public static final int bg_calendar_time_gan_oval = 2131165287;

        public static final int bg_calendar_time_ji_shape = 2131165288;

        public static final int bg_calendar_time_ping_shape = 2131165289;

        public static final int bg_calendar_time_xiong_shape = 2131165290;

        public static final int bg_calendar_time_zhi_oval = 2131165291;

        public static final int bg_calendar_today_oval_sel = 2131165292;

        public static final int bg_cancel_btn = 2131165293;

        public static final int bg_confirm_btn = 2131165294;

        public static final int bg_error_action = 2131165295;

        public static final int bg_family_search_shape = 2131165296;

        public static final int bg_login_btn = 2131165297;

        public static final int bg_logout_shape = 2131165298;

        public static final int bg_mine_set_shape = 2131165299;

        public static final int bg_splash_count_shape = 2131165300;

        public static final int selector_chk = 2131165417;

        public static final int selector_logoff_chk = 2131165418;

        public static final int selector_set_item_color = 2131165420;

        public static final int test_border = 2131165421;

        private drawable() {}
    }

    public static final class font {
        public static final int s_bold = 2131230720;

        public static final int s_medium = 2131230721;

        public static final int s_regular = 2131230722;

        private font() {}
    }

    public static final class id {
        public static final int HORIZONTAL = 2131296267;

        public static final int RING = 2131296271;

        public static final int SECTOR = 2131296272;

        public static final int VERTICAL = 2131296282;

        public static final int ai_view = 2131296342;

        public static final int bagua_view = 2131296360;

        public static final int btn_action = 2131296379;

        public static final int btn_confirm = 2131296382;

        public static final int btn_consent = 2131296383;

        public static final int btn_del = 2131296384;

        public static final int btn_edit = 2131296385;

        public static final int btn_login = 2131296386;

        public static final int btn_logout = 2131296387;

        public static final int btn_refuse = 2131296388;

        public static final int calendar_tip = 2131296393;

        public static final int calendar_view = 2131296394;

        public static final int chk_protocol = 2131296414;

        public static final int day = 2131296445;

        public static final int drawer = 2131296473;

        public static final int edit_code = 2131296481;

        public static final int edit_nick_name = 2131296482;

        public static final int edit_phone = 2131296483;

        public static final int hour = 2131296528;

        public static final int iv_ai_tip = 2131296555;

        public static final int iv_avatar = 2131296556;

        public static final int iv_avatar_def = 2131296557;

        public static final int iv_avatar_tip = 2131296558;

        public static final int iv_child_pz_jx = 2131296560;

        public static final int iv_code = 2131296561;

        public static final int iv_error = 2131296562;

        public static final int iv_expand = 2131296563;

        public static final int iv_gan = 2131296564;

        public static final int iv_gan_point = 2131296565;

        public static final int iv_god1 = 2131296566;

        public static final int iv_god2 = 2131296567;

        public static final int iv_logo = 2131296569;

        public static final int iv_man_pz_jx = 2131296570;

        public static final int iv_phone = 2131296571;

        public static final int iv_pz_child = 2131296576;

        public static final int iv_pz_man = 2131296577;

        public static final int iv_share = 2131296578;

        public static final int iv_time_ji = 2131296579;

        public static final int iv_time_yi = 2131296580;

        public static final int iv_user = 2131296581;

        public static final int iv_user_login = 2131296582;

        public static final int iv_user_show = 2131296583;

        public static final int iv_wx = 2131296584;

        public static final int iv_yj_icon = 2131296585;

        public static final int iv_zhi = 2131296586;

        public static final int line = 2131296597;

        public static final int line_chart = 2131296600;

        public static final int ll_about = 2131296604;

        public static final int ll_calendar_week_wrap = 2131296605;

        public static final int ll_calendar_wrap = 2131296606;

        public static final int ll_content = 2131296607;

        public static final int ll_del = 2131296608;

        public static final int ll_eight = 2131296609;

        public static final int ll_gan = 2131296610;

        public static final int ll_item = 2131296611;

        public static final int ll_lunar_day = 2131296612;

        public static final int ll_private = 2131296614;

        public static final int ll_protocol = 2131296615;

        public static final int ll_reply = 2131296616;

        public static final int ll_time = 2131296617;

        public static final int ll_time_layout = 2131296618;

        public static final int ll_version = 2131296619;

        public static final int ll_web_container = 2131296620;

        public static final int ll_wx = 2131296621;

        public static final int ll_yj_list_wrap = 2131296622;

        public static final int load_more_recycler_view = 2131296628;

        public static final int marquee_view = 2131296636;

        public static final int min = 2131296663;

        public static final int month = 2131296665;

        public static final int nav_bar = 2131296698;

        public static final int prompt_view = 2131296751;

        public static final int rb_relation = 2131296770;

        public static final int refresh_layout = 2131296775;

        public static final int rl_about = 2131296782;

        public static final int rl_avatar = 2131296783;

        public static final int rl_birth = 2131296784;

        public static final int rl_calendar_expand = 2131296785;

        public static final int rl_close = 2131296786;

        public static final int rl_close_share = 2131296787;

        public static final int rl_countdown = 2131296788;

        public static final int rl_draw_layout = 2131296789;

        public static final int rl_gan_item = 2131296790;

        public static final int rl_individuation = 2131296791;

        public static final int rl_item = 2131296792;

        public static final int rl_lunar_layout = 2131296793;

        public static final int rl_mine = 2131296794;

        public static final int rl_nav = 2131296795;

        public static final int rl_nav_add = 2131296796;

        public static final int rl_nav_back = 2131296797;

        public static final int rl_nav_close = 2131296798;

        public static final int rl_nav_del = 2131296799;

        public static final int rl_nav_setting = 2131296800;

        public static final int rl_nav_share = 2131296801;

        public static final int rl_nav_skip = 2131296802;

        public static final int rl_nav_user = 2131296803;

        public static final int rl_nav_withdraw = 2131296804;

        public static final int rl_privacy = 2131296805;

        public static final int rl_protocol = 2131296806;

        public static final int rl_relation = 2131296807;

        public static final int rl_sex = 2131296808;

        public static final int rl_show_info = 2131296809;

        public static final int rl_time_layout = 2131296810;

        public static final int rl_user = 2131296812;

        public static final int rl_yj = 2131296813;

        public static final int rl_yj_item = 2131296814;

        public static final int second = 2131296845;

        public static final int sl_item = 2131296859;

        public static final int spb_vertical = 2131296870;

        public static final int swipe = 2131296903;

        public static final int tab_icon = 2131296905;

        public static final int tab_title = 2131296906;

        public static final int time_view = 2131296944;

        public static final int timepicker = 2131296945;

        public static final int tv_ai_info = 2131296970;

        public static final int tv_birth = 2131296972;

        public static final int tv_cancel = 2131296973;

        public static final int tv_child_lunar_day = 2131296974;

        public static final int tv_child_lunar_label = 2131296975;

        public static final int tv_confirm = 2131296976;

        public static final int tv_copy = 2131296978;

        public static final int tv_countdown = 2131296979;

        public static final int tv_current_gan = 2131296981;

        public static final int tv_current_time = 2131296982;

        public static final int tv_current_zhi = 2131296983;

        public static final int tv_day = 2131296985;

        public static final int tv_day_info = 2131296986;

        public static final int tv_del = 2131296987;

        public static final int tv_eight1 = 2131296990;

        public static final int tv_eight2 = 2131296991;

        public static final int tv_eight3 = 2131296992;

        public static final int tv_eight4 = 2131296993;

        public static final int tv_error = 2131296994;

        public static final int tv_gan = 2131296996;

        public static final int tv_gan_jx = 2131296997;

        public static final int tv_get_code = 2131296998;

        public static final int tv_god1_info = 2131296999;

        public static final int tv_god1_title = 2131297000;

        public static final int tv_god2_info = 2131297001;

        public static final int tv_god2_title = 2131297002;

        public static final int tv_individuation = 2131297003;

        public static final int tv_ji = 2131297004;

        public static final int tv_ji_info = 2131297005;

        public static final int tv_label = 2131297006;

        public static final int tv_login = 2131297007;

        public static final int tv_lunar = 2131297008;

        public static final int tv_lunar_day = 2131297009;

        public static final int tv_lunar_day_info = 2131297010;

        public static final int tv_lunar_time_tab = 2131297011;

        public static final int tv_lunar_year_info = 2131297012;

        public static final int tv_man = 2131297013;

        public static final int tv_man_lunar_day = 2131297014;

        public static final int tv_man_lunar_label = 2131297015;

        public static final int tv_name = 2131297017;

        public static final int tv_name_initial = 2131297018;

        public static final int tv_nav_add = 2131297019;

        public static final int tv_nav_title = 2131297020;

        public static final int tv_picture = 2131297022;

        public static final int tv_privacy = 2131297023;

        public static final int tv_progress_title = 2131297024;

        public static final int tv_progress_value = 2131297025;

        public static final int tv_protocol = 2131297027;

        public static final int tv_relation = 2131297028;

        public static final int tv_sex = 2131297031;

        public static final int tv_solar = 2131297033;

        public static final int tv_take_photo = 2131297034;

        public static final int tv_time_between = 2131297036;

        public static final int tv_time_gan = 2131297037;

        public static final int tv_time_gan_jx = 2131297038;

        public static final int tv_time_god = 2131297039;

        public static final int tv_time_ji_desc = 2131297040;

        public static final int tv_time_tab = 2131297041;

        public static final int tv_time_yi_desc = 2131297042;

        public static final int tv_tip_1 = 2131297043;

        public static final int tv_tip_2 = 2131297044;

        public static final int tv_tip_3 = 2131297045;

        public static final int tv_tip_4 = 2131297046;

        public static final int tv_tip_5 = 2131297047;

        public static final int tv_tip_6 = 2131297048;

        public static final int tv_tip_7 = 2131297049;

        public static final int tv_tip_8 = 2131297050;

        public static final int tv_title = 2131297051;

        public static final int tv_to_me = 2131297052;

        public static final int tv_user_info = 2131297054;

        public static final int tv_user_name = 2131297055;

        public static final int tv_version = 2131297056;

        public static final int tv_week5_txt = 2131297057;

        public static final int tv_week_1 = 2131297058;

        public static final int tv_week_2 = 2131297059;

        public static final int tv_week_3 = 2131297060;

        public static final int tv_week_4 = 2131297061;

        public static final int tv_week_5 = 2131297062;

        public static final int tv_week_5_jx = 2131297063;

        public static final int tv_week_6 = 2131297064;

        public static final int tv_week_7 = 2131297065;

        public static final int tv_week_8 = 2131297066;

        public static final int tv_women = 2131297067;

        public static final int tv_wx = 2131297068;

        public static final int tv_yi = 2131297069;

        public static final int tv_yi_info = 2131297070;

        public static final int tv_yj = 2131297071;

        public static final int tv_yj_info = 2131297072;

        public static final int tv_zhi = 2131297073;

        public static final int view_load = 2131297087;

        public static final int view_lunar_time_line = 2131297088;

        public static final int view_refresh = 2131297091;

        public static final int view_time_line = 2131297092;

        public static final int week_1 = 2131297101;

        public static final int week_2 = 2131297102;

        public static final int week_3 = 2131297103;

        public static final int week_4 = 2131297104;

        public static final int week_5 = 2131297105;

        public static final int week_6 = 2131297106;

        public static final int week_7 = 2131297107;

        public static final int week_hide_1 = 2131297108;

        public static final int week_hide_2 = 2131297109;

        public static final int week_hide_3 = 2131297110;

        public static final int week_hide_4 = 2131297111;

        public static final int week_hide_5 = 2131297112;

        public static final int week_hide_6 = 2131297113;

        public static final int week_hide_7 = 2131297114;

        public static final int year = 2131297131;

        public static final int yj_view = 2131297132;

        private id() {}
    }

    public static final class layout {
        public static final int act_about = 2131492909;

        public static final int act_agent_web = 2131492910;

        public static final int act_archive = 2131492911;

        public static final int act_archive_add = 2131492912;

        public static final int act_individuation = 2131492913;

        public static final int act_login = 2131492914;

        public static final int act_main = 2131492915;

        public static final int act_splash = 2131492916;

        public static final int frag_home = 2131492936;

        public static final int frag_mine = 2131492937;

        public static final int popup_add_wx = 2131492991;

        public static final int popup_archives_relation = 2131492992;

        public static final int popup_comment = 2131492993;

        public static final int popup_del_record = 2131492994;

        public static final int popup_loading = 2131492995;

        public static final int popup_log_out = 2131492996;

        public static final int popup_splash_protocol = 2131492997;

        public static final int popup_take_photo = 2131492998;

        public static final int popup_take_sex = 2131492999;

        public static final int view_bottom_time_picker = 2131493052;

        public static final int view_calendar_content = 2131493053;

        public static final int view_calendar_content_hide = 2131493054;

        public static final int view_calendar_content_hide_wrap = 2131493055;

        public static final int view_calendar_content_wrap = 2131493056;

        public static final int view_calendar_hide_tip = 2131493057;

        public static final int view_calendar_time_tv = 2131493058;

        public static final int view_calendar_tip = 2131493059;

        public static final int view_item_archive = 2131493060;

        public static final int view_item_archives_relation = 2131493061;

        public static final int view_main_ai_layout = 2131493062;

        public static final int view_main_ai_progress = 2131493063;

        public static final int view_main_bagua_layout = 2131493064;

        public static final int view_main_calendar_layout = 2131493065;

        public static final int view_main_marquee_layout = 2131493066;

        public static final int view_main_time_layout = 2131493067;

        public static final int view_main_yj_item_layout = 2131493068;

        public static final int view_main_yj_layout = 2131493069;

        public static final int view_nav_bar = 2131493070;

        public static final int view_prompt = 2131493071;

        public static final int view_refresh_header = 2131493072;

        public static final int view_refresh_recycle = 2131493073;

        public static final int view_tab_indicator = 2131493074;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_ai_icon = 2131623936;

        public static final int ic_ai_tip_icon = 2131623937;

        public static final int ic_arrow_end = 2131623938;

        public static final int ic_arrow_expand = 2131623939;

        public static final int ic_avatar_def = 2131623940;

        public static final int ic_bagua_god = 2131623941;

        public static final int ic_bagua_icon = 2131623942;

        public static final int ic_banjia_icon = 2131623943;

        public static final int ic_calendar_bottom_bg = 2131623944;

        public static final int ic_calendar_lunar = 2131623945;

        public static final int ic_calendar_top_bg = 2131623946;

        public static final int ic_child_icon = 2131623947;

        public static final int ic_chk_nor = 2131623948;

        public static final int ic_chk_sel = 2131623949;

        public static final int ic_chong = 2131623950;

        public static final int ic_chuxing_icon = 2131623951;

        public static final int ic_comment_more = 2131623952;

        public static final int ic_del_history = 2131623953;

        public static final int ic_error_img = 2131623954;

        public static final int ic_eye_hide = 2131623955;

        public static final int ic_eye_show = 2131623956;

        public static final int ic_he = 2131623957;

        public static final int ic_ji_icon = 2131623958;

        public static final int ic_jili_icon = 2131623959;

        public static final int ic_kaidian_icon = 2131623960;

        public static final int ic_ke = 2131623961;

        public static final int ic_launcher = 2131623962;

        public static final int ic_loading_icon = 2131623963;

        public static final int ic_login_close = 2131623964;

        public static final int ic_login_code = 2131623965;

        public static final int ic_login_phone = 2131623966;

        public static final int ic_main_item_bg = 2131623967;

        public static final int ic_maizang_icon = 2131623968;

        public static final int ic_man_icon = 2131623969;

        public static final int ic_marquee_bg = 2131623970;

        public static final int ic_nav_add = 2131623971;

        public static final int ic_nav_back = 2131623972;

        public static final int ic_nav_del = 2131623973;

        public static final int ic_nav_setting = 2131623974;

        public static final int ic_nav_share_black = 2131623975;

        public static final int ic_nav_user = 2131623976;

        public static final int ic_po = 2131623977;

        public static final int ic_qianxi_icon = 2131623978;

        public static final int ic_qigai_icon = 2131623979;

        public static final int ic_qujia_icon = 2131623980;

        public static final int ic_ruzhai_icon = 2131623981;

        public static final int ic_shangguan_icon = 2131623982;

        public static final int ic_shen_god = 2131623983;

        public static final int ic_shen_icon = 2131623984;

        public static final int ic_shichen_bg = 2131623985;

        public static final int ic_splash_bg = 2131623986;

        public static final int ic_tanbing_icon = 2131623987;

        public static final int ic_time_arrow = 2131623988;

        public static final int ic_time_bg = 2131623989;

        public static final int ic_time_sel_green = 2131623990;

        public static final int ic_time_sel_red = 2131623991;

        public static final int ic_time_sel_yellow = 2131623992;

        public static final int ic_today_icon = 2131623993;

        public static final int ic_user_def = 2131623994;

        public static final int ic_xing = 2131623995;

        public static final int ic_xiong_icon = 2131623996;

        public static final int ic_xiuzao_icon = 2131623997;

        public static final int ic_yi_icon = 2131623998;

        public static final int ic_yj_item_bg_green = 2131623999;

        public static final int ic_yj_item_bg_nor = 2131624000;

        public static final int ic_yj_item_bg_red = 2131624001;

        public static final int icon_empty = 2131624002;

        public static final int icon_network_error = 2131624003;

        public static final int icon_no_network = 2131624004;

        private mipmap() {}
    }

    public static final class string {
        public static final int action_retry = 2131820571;

        public static final int action_set_network = 2131820572;

        public static final int app_name = 2131820600;

        public static final int individuation_desc = 2131820626;

        public static final int page_state_empty = 2131820684;

        public static final int page_state_loading = 2131820685;

        public static final int page_state_network_error = 2131820686;

        public static final int page_state_no_network = 2131820687;

        public static final int srl_footer_finish = 2131820781;

        public static final int tab_home = 2131820799;

        public static final int tab_mine = 2131820800;

        public static final int tab_record = 2131820801;

        public static final int unknown_msg = 2131820812;

        private string() {}
    }

    public static final class style {
        public static final int ActivitySplashTheme = 2131886080;

        public static final int ActivityTheme = 2131886081;

        public static final int CircleStyle = 2131886314;

        public static final int LeafStyle = 2131886317;

        public static final int RoundedStyle = 2131886349;

        public static final int RoundedStyle_4 = 2131886350;

        public static final int RoundedStyle_8 = 2131886351;

        public static final int SampleProgress = 2131886369;

        public static final int SampleProgress_Indeterminate = 2131886370;

        public static final int TabHorizontalItemStyle = 2131886393;

        public static final int TabTeacherItemStyle = 2131886394;

        public static final int Theme_XArch = 2131886567;

        public static final int Theme_XszDream = 2131886568;

        public static final int calendar_h_32dp = 2131886827;

        public static final int calendar_h_33dp = 2131886828;

        public static final int calendar_h_37dp = 2131886829;

        public static final int calendar_h_55dp = 2131886830;

        public static final int calendar_h_65dp = 2131886831;

        public static final int font_s_bold = 2131886833;

        public static final int font_s_medium = 2131886834;

        public static final int font_s_regular = 2131886835;

        public static final int margin_start_end_style = 2131886836;

        public static final int margin_start_end_style_10 = 2131886837;

        public static final int margin_start_end_style_12 = 2131886838;

        public static final int margin_start_end_style_14 = 2131886839;

        public static final int padding_start_end_style = 2131886840;

        public static final int padding_start_end_style_12 = 2131886841;

        public static final int padding_start_end_style_14 = 2131886842;

        private style() {}
    }

    public static final class styleable {
        public static final int SmartProgressBar_spb_animated = 0;

        public static final int SmartProgressBar_spb_animated_duration = 1;

        public static final int SmartProgressBar_spb_border_color = 2;

        public static final int SmartProgressBar_spb_border_width = 3;

        public static final int SmartProgressBar_spb_bottom_left_radius = 4;

        public static final int SmartProgressBar_spb_bottom_right_radius = 5;

        public static final int SmartProgressBar_spb_clockwise = 6;

        public static final int SmartProgressBar_spb_max = 7;

        public static final int SmartProgressBar_spb_percent_text_color = 8;

        public static final int SmartProgressBar_spb_percent_text_size = 9;

        public static final int SmartProgressBar_spb_progress = 10;

        public static final int SmartProgressBar_spb_progress_bar_bg_alpha = 11;

        public static final int SmartProgressBar_spb_progress_bar_bg_color = 12;

        public static final int SmartProgressBar_spb_progress_bar_bg_gradient = 13;

        public static final int SmartProgressBar_spb_progress_center_color = 14;

        public static final int SmartProgressBar_spb_progress_colors = 15;

        public static final int SmartProgressBar_spb_progress_end_color = 16;

        public static final int SmartProgressBar_spb_progress_positions = 17;

        public static final int SmartProgressBar_spb_progress_start_color = 18;

        public static final int SmartProgressBar_spb_radius = 19;

        public static final int SmartProgressBar_spb_shape_style = 20;

        public static final int SmartProgressBar_spb_show_percent_sign = 21;

        public static final int SmartProgressBar_spb_show_percent_text = 22;

        public static final int SmartProgressBar_spb_show_shadow = 23;

        public static final int SmartProgressBar_spb_top_left_radius = 24;

        public static final int SmartProgressBar_spb_top_right_radius = 25;

        public static final int SwipeMenuLayout_ios = 0;

        public static final int SwipeMenuLayout_leftSwipe = 1;

        public static final int SwipeMenuLayout_swipeEnable = 2;

        public static final int[] SmartProgressBar = new int[] { 2130903897, 2130903898, 2130903899, 2130903900,
                2130903901, 2130903902, 2130903903, 2130903904, 2130903905, 2130903906, 2130903907, 2130903908,
                2130903909, 2130903910, 2130903911, 2130903912, 2130903913, 2130903914, 2130903915, 2130903916,
                2130903917, 2130903918, 2130903919, 2130903920, 2130903921, 2130903922 };

        public static final int[] SwipeMenuLayout = new int[] { 2130903536, 2130903655, 2130904022 };

        private styleable() {}
    }

    public static final class xml {
        public static final int backup_rules = 2132017153;

        public static final int data_extraction_rules = 2132017154;

        public static final int file_paths = 2132017155;

        public static final int network_security_config = 2132017156;

        public static final int network_security_config_test = 2132017157;

        private xml() {}
    }
}
