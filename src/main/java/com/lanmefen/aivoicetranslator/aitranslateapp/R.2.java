package com.lanmefen.aivoicetranslator.aitranslateapp;

public final class R {

  public static final class color {
    private color() {
    }

    public static int mbridge_more_offer_list_bg = 2131100502;

    public static int mbridge_nativex_cta_txt_nor = 2131100503;

    public static int mbridge_nativex_cta_txt_pre = 2131100504;

    public static int mbridge_nativex_land_cta_bg_nor = 2131100505;

    public static int mbridge_nativex_por_cta_bg_nor = 2131100506;

    public static int mbridge_nativex_por_cta_bg_pre = 2131100507;

    public static int mbridge_nativex_sound_bg = 2131100508;

    public static int mbridge_purple_200 = 2131100509;

    public static int mbridge_purple_500 = 2131100510;

    public static int mbridge_purple_700 = 2131100511;

    public static int mbridge_reward_black = 2131100512;

    public static int mbridge_reward_cta_bg = 2131100513;

    public static int mbridge_reward_desc_textcolor = 2131100514;

    public static int mbridge_reward_endcard_hor_bg = 2131100515;

    public static int mbridge_reward_endcard_land_bg = 2131100516;

    public static int mbridge_reward_endcard_line_bg = 2131100517;

    public static int mbridge_reward_endcard_vast_bg = 2131100518;

    public static int mbridge_reward_kiloo_background = 2131100519;

    public static int mbridge_reward_layer_text_bg = 2131100520;

    public static int mbridge_reward_minicard_bg = 2131100521;

    public static int mbridge_reward_six_black_transparent = 2131100522;

    public static int mbridge_reward_six_black_transparent1 = 2131100523;

    public static int mbridge_reward_six_black_transparent2 = 2131100524;

    public static int mbridge_reward_title_textcolor = 2131100525;

    public static int mbridge_reward_white = 2131100526;

    public static int mbridge_splash_count_time_skip_text_color = 2131100527;

    public static int mbridge_teal_200 = 2131100528;

    public static int mbridge_teal_700 = 2131100529;

    public static int mbridge_video_common_alertview_bg = 2131100530;

    public static int mbridge_video_common_alertview_cancel_button_bg_default = 2131100531;

    public static int mbridge_video_common_alertview_cancel_button_bg_pressed = 2131100532;

    public static int mbridge_video_common_alertview_cancel_button_textcolor = 2131100533;

    public static int mbridge_video_common_alertview_confirm_button_bg_default = 2131100534;

    public static int mbridge_video_common_alertview_confirm_button_bg_pressed = 2131100535;

    public static int mbridge_video_common_alertview_confirm_button_textcolor = 2131100536;

    public static int mbridge_video_common_alertview_content_textcolor = 2131100537;

    public static int mbridge_video_common_alertview_feedback_rb_bg = 2131100538;

    public static int mbridge_video_common_alertview_title_textcolor = 2131100539;

    public static int mbridge_white = 2131100540;

    public static int mtrl_btn_text_color_disabled = 2131100546;

    public static int mtrl_btn_transparent_bg_color = 2131100548;

    public static int mtrl_scrim_color = 2131100580;

    public static int mtrl_textinput_default_box_stroke_color = 2131100591;

    public static int mtrl_textinput_disabled_color = 2131100592;

    public static int mtrl_textinput_filled_box_default_background_color = 2131100593;

    public static int mtrl_textinput_focused_box_stroke_color = 2131100594;

    public static int mtrl_textinput_hovered_box_stroke_color = 2131100595;

    public static int native_bg_color = 2131100596;

    public static int native_small_bg = 2131100597;

    public static int new_splash_bg = 2131100598;

    public static int notification_action_color_filter = 2131100599;

    public static int notification_icon_bg_color = 2131100600;

    public static int notification_material_background_media_default_color = 2131100601;

    public static int permissionx_default_dialog_bg = 2131100602;

    public static int permissionx_split_line = 2131100603;

    public static int permissionx_text_color = 2131100604;

    public static int permissionx_tint_color = 2131100605;

    public static int primary_dark_material_dark = 2131100606;

    public static int primary_dark_material_light = 2131100607;

    public static int primary_material_dark = 2131100608;

    public static int primary_material_light = 2131100609;

    public static int primary_text_default_material_dark = 2131100610;

    public static int primary_text_default_material_light = 2131100611;

    public static int primary_text_disabled_material_dark = 2131100612;

    public static int primary_text_disabled_material_light = 2131100613;

    public static int purple_200 = 2131100614;

    public static int purple_500 = 2131100615;

    public static int purple_700 = 2131100616;

    public static int raisin_black = 2131100617;

    public static int ripple_material_dark = 2131100618;

    public static int ripple_material_light = 2131100619;

    public static int secondary_text_default_material_dark = 2131100620;

    public static int secondary_text_default_material_light = 2131100621;

    public static int secondary_text_disabled_material_dark = 2131100622;

    public static int secondary_text_disabled_material_light = 2131100623;

    public static int selected_tab = 2131100624;

    public static int shimmer_color = 2131100625;

    public static int spinner_color = 2131100626;

    public static int step_pink = 2131100627;

    public static int stockeCard = 2131100628;

    public static int tab_selectore = 2131100635;

    public static int tab_selectore_languge = 2131100636;

    public static int teal_200 = 2131100637;

    public static int teal_700 = 2131100638;

    public static int test_color = 2131100639;

    public static int textColor = 2131100640;

    public static int text_exit = 2131100641;

    public static int text_light_gray = 2131100642;

    public static int theme_color = 2131100643;

    public static int tooltip_background_dark = 2131100644;

    public static int tooltip_background_light = 2131100645;

    public static int transparent = 2131100646;

    public static int tv_rec_end = 2131100662;

    public static int tv_rec_start = 2131100663;

    public static int txtColor90 = 2131100664;

    public static int txt_permission = 2131100665;

    public static int txt_sub_title_color = 2131100666;

    public static int txt_switch_selectore = 2131100667;

    public static int txt_title_color = 2131100668;

    public static int white = 2131100669;

    public static int whiteBlur = 2131100670;

    public static int white_ad_color = 2131100671;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int gnt_ad_indicator_height = 2131166156;

    public static int gnt_ad_indicator_text_size = 2131166157;

    public static int gnt_ad_indicator_top_margin = 2131166158;

    public static int gnt_ad_indicator_width = 2131166159;

    public static int gnt_default_margin = 2131166160;

    public static int gnt_no_margin = 2131166165;

    public static int gnt_no_size = 2131166166;

    public static int gnt_text_size_large = 2131166169;

    public static int gnt_text_size_small = 2131166170;

    public static int header_height = 2131166171;

    public static int item_height = 2131166182;

    public static int margin_start_text_header = 2131166574;

    public static int text2 = 2131166847;

    public static int text22 = 2131166848;

    public static int text3 = 2131166849;

    public static int text4 = 2131166850;

    public static int text5 = 2131166851;

    public static int text_input_conversation = 2131166852;

    public static int text_language_conversation = 2131166853;

    public static int text_translation_conversation = 2131166855;
  }

  public static final class drawable {
    public static int ad_btn_gradiant = 2131230858;

    public static int ad_btn_gradiant_rounded = 2131230859;

    public static int ad_btn_gradiant_small = 2131230860;

    public static int ad_choice_bg = 2131230861;

    public static int ad_round_bg = 2131230862;

    public static int ads_bg_lib = 2131230866;

    public static int ads_bg_lib_new = 2131230867;

    public static int ads_bg_lib_rounded = 2131230868;

    public static int airplane = 2131230872;

    public static int albania = 2131230917;

    public static int arabic = 2131231005;

    public static int armenia = 2131231006;

    public static int arrow_left = 2131231007;

    public static int australia = 2131231008;

    public static int azerbaijan = 2131231011;

    public static int bangladesh = 2131231012;

    public static int bg = 2131231013;

    public static int bg_app_card_sub = 2131231014;

    public static int bg_bottom_rounded_header = 2131231015;

    public static int bg_btn_premium = 2131231016;

    public static int bg_btn_premium_dialog = 2131231017;

    public static int bg_btn_premium_dialog_rounded = 2131231018;

    public static int bg_discount = 2131231020;

    public static int bg_drawing_pad = 2131231021;

    public static int bg_drawing_pad_enter = 2131231022;

    public static int bg_drawing_pad_enter_disable = 2131231023;

    public static int bg_drawing_pad_tool = 2131231024;

    public static int bg_let_stry_dialog = 2131231025;

    public static int bg_premium_recommended_text = 2131231027;

    public static int bg_premium_screen = 2131231028;

    public static int bg_progress_rounded = 2131231029;

    public static int bg_rounded = 2131231031;

    public static int bg_rounded_ads = 2131231032;

    public static int bg_suggestion_text = 2131231033;

    public static int bottom_bg_shape = 2131231034;

    public static int brazil = 2131231035;

    public static int bulgaria = 2131231044;

    public static int button_selector = 2131231045;

    public static int cambodia = 2131231046;

    public static int canada = 2131231047;

    public static int categoryaroundtown = 2131231048;

    public static int categorybar = 2131231049;

    public static int categorycommonproblem = 2131231050;

    public static int categoryeducation = 2131231051;

    public static int categoryentertainment = 2131231052;

    public static int categoryessentials = 2131231053;

    public static int categoryhotel = 2131231054;

    public static int categorymedical = 2131231055;

    public static int categoryrestaurant = 2131231056;

    public static int categorystore = 2131231057;

    public static int categorytimedate = 2131231058;

    public static int categorytravel = 2131231059;

    public static int categorywork = 2131231060;

    public static int check_circle = 2131231061;

    public static int check_ring_round = 2131231062;

    public static int china = 2131231063;

    public static int close_ring = 2131231064;

    public static int croatia = 2131231109;

    public static int cross = 2131231110;

    public static int custom_switch_thumb_false = 2131231111;

    public static int custom_switch_thumb_selected = 2131231112;

    public static int custom_switch_thumb_selector = 2131231113;

    public static int custom_switch_thumb_true = 2131231114;

    public static int custom_switch_thumb_true_selctore = 2131231115;

    public static int custom_switch_thumb_unselected = 2131231116;

    public static int custom_switch_track_selector = 2131231117;

    public static int czech_republic = 2131231118;

    public static int denmark = 2131231119;

    public static int dialog_bg = 2131231125;

    public static int download__1_ = 2131231126;

    public static int egypt = 2131231127;

    public static int emoji_0023 = 2131231128;

    public static int emoji_0030 = 2131231129;

    public static int emoji_0031 = 2131231130;

    public static int emoji_0032 = 2131231131;

    public static int emoji_0033 = 2131231132;

    public static int emoji_0034 = 2131231133;

    public static int emoji_0035 = 2131231134;

    public static int emoji_0036 = 2131231135;

    public static int emoji_0037 = 2131231136;

    public static int emoji_0038 = 2131231137;

    public static int emoji_0039 = 2131231138;

    public static int emoji_00a9 = 2131231139;

    public static int emoji_00ae = 2131231140;

    public static int emoji_1f004 = 2131231141;

    public static int emoji_1f0cf = 2131231142;

    public static int emoji_1f170 = 2131231143;

    public static int emoji_1f171 = 2131231144;

    public static int emoji_1f17e = 2131231145;

    public static int emoji_1f17f = 2131231146;

    public static int emoji_1f18e = 2131231147;

    public static int emoji_1f191 = 2131231148;

    public static int emoji_1f192 = 2131231149;

    public static int emoji_1f193 = 2131231150;

    public static int emoji_1f194 = 2131231151;

    public static int emoji_1f195 = 2131231152;

    public static int emoji_1f196 = 2131231153;

    public static int emoji_1f197 = 2131231154;

    public static int emoji_1f198 = 2131231155;

    public static int emoji_1f199 = 2131231156;

    public static int emoji_1f19a = 2131231157;

    public static int emoji_1f1e8_1f1f3 = 2131231158;

    public static int emoji_1f1e9_1f1ea = 2131231159;

    public static int emoji_1f1ea_1f1f8 = 2131231160;

    public static int emoji_1f1eb_1f1f7 = 2131231161;

    public static int emoji_1f1ec_1f1e7 = 2131231162;

    public static int emoji_1f1ee_1f1f9 = 2131231163;

    public static int emoji_1f1ef_1f1f5 = 2131231164;

    public static int emoji_1f1f0_1f1f7 = 2131231165;

    public static int emoji_1f1f7_1f1fa = 2131231166;

    public static int emoji_1f1fa_1f1f8 = 2131231167;

    public static int emoji_1f201 = 2131231168;

    public static int emoji_1f202 = 2131231169;

    public static int emoji_1f21a = 2131231170;

    public static int emoji_1f22f = 2131231171;

    public static int emoji_1f232 = 2131231172;

    public static int emoji_1f233 = 2131231173;

    public static int emoji_1f234 = 2131231174;

    public static int emoji_1f235 = 2131231175;

    public static int emoji_1f236 = 2131231176;

    public static int emoji_1f237 = 2131231177;

    public static int emoji_1f238 = 2131231178;

    public static int emoji_1f239 = 2131231179;

    public static int emoji_1f23a = 2131231180;

    public static int emoji_1f250 = 2131231181;

    public static int emoji_1f251 = 2131231182;

    public static int emoji_1f300 = 2131231183;

    public static int emoji_1f301 = 2131231184;

    public static int emoji_1f302 = 2131231185;

    public static int emoji_1f303 = 2131231186;

    public static int emoji_1f304 = 2131231187;

    public static int emoji_1f305 = 2131231188;

    public static int emoji_1f306 = 2131231189;

    public static int emoji_1f307 = 2131231190;

    public static int emoji_1f308 = 2131231191;

    public static int emoji_1f309 = 2131231192;

    public static int emoji_1f30a = 2131231193;

    public static int emoji_1f30b = 2131231194;

    public static int emoji_1f30c = 2131231195;

    public static int emoji_1f30d = 2131231196;

    public static int emoji_1f30e = 2131231197;

    public static int emoji_1f30f = 2131231198;

    public static int emoji_1f310 = 2131231199;

    public static int emoji_1f311 = 2131231200;

    public static int emoji_1f312 = 2131231201;

    public static int emoji_1f313 = 2131231202;

    public static int emoji_1f314 = 2131231203;

    public static int emoji_1f315 = 2131231204;

    public static int emoji_1f316 = 2131231205;

    public static int emoji_1f317 = 2131231206;

    public static int emoji_1f318 = 2131231207;

    public static int emoji_1f319 = 2131231208;

    public static int emoji_1f31a = 2131231209;

    public static int emoji_1f31b = 2131231210;

    public static int emoji_1f31c = 2131231211;

    public static int emoji_1f31d = 2131231212;

    public static int emoji_1f31e = 2131231213;

    public static int emoji_1f31f = 2131231214;

    public static int emoji_1f330 = 2131231215;

    public static int emoji_1f331 = 2131231216;

    public static int emoji_1f332 = 2131231217;

    public static int emoji_1f333 = 2131231218;

    public static int emoji_1f334 = 2131231219;

    public static int emoji_1f335 = 2131231220;

    public static int emoji_1f337 = 2131231221;

    public static int emoji_1f338 = 2131231222;

    public static int emoji_1f339 = 2131231223;

    public static int emoji_1f33a = 2131231224;

    public static int emoji_1f33b = 2131231225;

    public static int emoji_1f33c = 2131231226;

    public static int emoji_1f33d = 2131231227;

    public static int emoji_1f33e = 2131231228;

    public static int emoji_1f33f = 2131231229;

    public static int emoji_1f340 = 2131231230;

    public static int emoji_1f341 = 2131231231;

    public static int emoji_1f342 = 2131231232;

    public static int emoji_1f343 = 2131231233;

    public static int emoji_1f344 = 2131231234;

    public static int emoji_1f345 = 2131231235;

    public static int emoji_1f346 = 2131231236;

    public static int emoji_1f347 = 2131231237;

    public static int emoji_1f348 = 2131231238;

    public static int emoji_1f349 = 2131231239;

    public static int emoji_1f34a = 2131231240;

    public static int emoji_1f34b = 2131231241;

    public static int emoji_1f34c = 2131231242;

    public static int emoji_1f34d = 2131231243;

    public static int emoji_1f34e = 2131231244;

    public static int emoji_1f34f = 2131231245;

    public static int emoji_1f350 = 2131231246;

    public static int emoji_1f351 = 2131231247;

    public static int emoji_1f352 = 2131231248;

    public static int emoji_1f353 = 2131231249;

    public static int emoji_1f354 = 2131231250;

    public static int emoji_1f355 = 2131231251;

    public static int emoji_1f356 = 2131231252;

    public static int emoji_1f357 = 2131231253;

    public static int emoji_1f358 = 2131231254;

    public static int emoji_1f359 = 2131231255;

    public static int emoji_1f35a = 2131231256;

    public static int emoji_1f35b = 2131231257;

    public static int emoji_1f35c = 2131231258;

    public static int emoji_1f35d = 2131231259;

    public static int emoji_1f35e = 2131231260;

    public static int emoji_1f35f = 2131231261;

    public static int emoji_1f360 = 2131231262;

    public static int emoji_1f361 = 2131231263;

    public static int emoji_1f362 = 2131231264;

    public static int emoji_1f363 = 2131231265;

    public static int emoji_1f364 = 2131231266;

    public static int emoji_1f365 = 2131231267;

    public static int emoji_1f366 = 2131231268;

    public static int emoji_1f367 = 2131231269;

    public static int emoji_1f368 = 2131231270;

    public static int emoji_1f369 = 2131231271;

    public static int emoji_1f36a = 2131231272;

    public static int emoji_1f36b = 2131231273;

    public static int emoji_1f36c = 2131231274;

    public static int emoji_1f36d = 2131231275;

    public static int emoji_1f36e = 2131231276;

    public static int emoji_1f36f = 2131231277;

    public static int emoji_1f370 = 2131231278;

    public static int emoji_1f371 = 2131231279;

    public static int emoji_1f372 = 2131231280;

    public static int emoji_1f373 = 2131231281;

    public static int emoji_1f374 = 2131231282;

    public static int emoji_1f375 = 2131231283;

    public static int emoji_1f376 = 2131231284;

    public static int emoji_1f377 = 2131231285;

    public static int emoji_1f378 = 2131231286;

    public static int emoji_1f379 = 2131231287;

    public static int emoji_1f37a = 2131231288;

    public static int emoji_1f37b = 2131231289;

    public static int emoji_1f37c = 2131231290;

    public static int emoji_1f380 = 2131231291;

    public static int emoji_1f381 = 2131231292;

    public static int emoji_1f382 = 2131231293;

    public static int emoji_1f383 = 2131231294;

    public static int emoji_1f384 = 2131231295;

    public static int emoji_1f385 = 2131231296;

    public static int emoji_1f386 = 2131231297;

    public static int emoji_1f387 = 2131231298;

    public static int emoji_1f388 = 2131231299;

    public static int emoji_1f389 = 2131231300;

    public static int emoji_1f38a = 2131231301;

    public static int emoji_1f38b = 2131231302;

    public static int emoji_1f38c = 2131231303;

    public static int emoji_1f38d = 2131231304;

    public static int emoji_1f38e = 2131231305;

    public static int emoji_1f38f = 2131231306;

    public static int emoji_1f390 = 2131231307;

    public static int emoji_1f391 = 2131231308;

    public static int emoji_1f392 = 2131231309;

    public static int emoji_1f393 = 2131231310;

    public static int emoji_1f3a0 = 2131231311;

    public static int emoji_1f3a1 = 2131231312;

    public static int emoji_1f3a2 = 2131231313;

    public static int emoji_1f3a3 = 2131231314;

    public static int emoji_1f3a4 = 2131231315;

    public static int emoji_1f3a5 = 2131231316;

    public static int emoji_1f3a6 = 2131231317;

    public static int emoji_1f3a7 = 2131231318;

    public static int emoji_1f3a8 = 2131231319;

    public static int emoji_1f3a9 = 2131231320;

    public static int emoji_1f3aa = 2131231321;

    public static int emoji_1f3ab = 2131231322;

    public static int emoji_1f3ac = 2131231323;

    public static int emoji_1f3ad = 2131231324;

    public static int emoji_1f3ae = 2131231325;

    public static int emoji_1f3af = 2131231326;

    public static int emoji_1f3b0 = 2131231327;

    public static int emoji_1f3b1 = 2131231328;

    public static int emoji_1f3b2 = 2131231329;

    public static int emoji_1f3b3 = 2131231330;

    public static int emoji_1f3b4 = 2131231331;

    public static int emoji_1f3b5 = 2131231332;

    public static int emoji_1f3b6 = 2131231333;

    public static int emoji_1f3b7 = 2131231334;

    public static int emoji_1f3b8 = 2131231335;

    public static int emoji_1f3b9 = 2131231336;

    public static int emoji_1f3ba = 2131231337;

    public static int emoji_1f3bb = 2131231338;

    public static int emoji_1f3bc = 2131231339;

    public static int emoji_1f3bd = 2131231340;

    public static int emoji_1f3be = 2131231341;

    public static int emoji_1f3bf = 2131231342;

    public static int emoji_1f3c0 = 2131231343;

    public static int emoji_1f3c1 = 2131231344;

    public static int emoji_1f3c2 = 2131231345;

    public static int emoji_1f3c3 = 2131231346;

    public static int emoji_1f3c4 = 2131231347;

    public static int emoji_1f3c6 = 2131231348;

    public static int emoji_1f3c7 = 2131231349;

    public static int emoji_1f3c8 = 2131231350;

    public static int emoji_1f3c9 = 2131231351;

    public static int emoji_1f3ca = 2131231352;

    public static int emoji_1f3e0 = 2131231353;

    public static int emoji_1f3e1 = 2131231354;

    public static int emoji_1f3e2 = 2131231355;

    public static int emoji_1f3e3 = 2131231356;

    public static int emoji_1f3e4 = 2131231357;
  }
}
