/*
 * Holds the integer IDs that the Android build assigns to the app's mipmap images, one public
 * static final int per image, so code and layouts can refer to an image by field name instead of
 * by file. No code here runs at run time: the class only exposes constants and cannot be
 * instantiated. Values rise down the file in the same order as the field names sort as strings,
 * and the low sixteen bits run from 0x0000 up to 0x02ea. Several runs share a stem plus a
 * two-digit index, such as down_00 to down_31, and inside each run consecutive frames differ by
 * exactly one.
 */
package com.norrovex.shetu.center;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated, and its 738 fields are reached statically. Each field is an independent constant,
 * and no field depends on another.
 */
public final class R$mipmap {
  /**
   * Each field is a static final int with a constant initializer, so the Java compiler copies the
   * value into every class that reads it. After a change of value, classes compiled against the
   * old value keep it until they are rebuilt. The ID follows the standard Android layout: high
   * byte for the package, next byte for the resource type, and low sixteen bits for the entry.
   * Here, for example, the entry is 0x0000.
   */
  public static final int add_black_60=0x7f0f0000;
  
  public static final int add_label=0x7f0f0001;
  
  public static final int albums_in_review=0x7f0f0002;
  
  public static final int albums_lightning_white=0x7f0f0003;
  
  public static final int albums_price_add=0x7f0f0004;
  
  public static final int albums_price_reduce=0x7f0f0005;
  
  public static final int albums_star_black=0x7f0f0006;
  
  public static final int albums_star_white=0x7f0f0007;
  
  public static final int app_icon=0x7f0f0008;
  
  public static final int app_label=0x7f0f0009;
  
  public static final int arrow_right_plan=0x7f0f000a;
  
  public static final int arrow_right_plan_gray=0x7f0f000b;
  
  public static final int arrow_right_white=0x7f0f000c;
  
  public static final int arrow_right_white_72=0x7f0f000d;
  
  public static final int audit_status_ing=0x7f0f000e;
  
  public static final int auth_chat=0x7f0f000f;
  
  public static final int auth_commet=0x7f0f0010;
  
  public static final int auth_fail_bg=0x7f0f0011;
  
  public static final int auth_fail_reson_bg_small=0x7f0f0012;
  
  public static final int auth_friend_add=0x7f0f0013;
  
  public static final int auth_friend_and_circle=0x7f0f0014;
  
  public static final int auth_pulish=0x7f0f0015;
  
  public static final int auth_recommend=0x7f0f0016;
  
  public static final int auth_recommend_circle=0x7f0f0017;
  
  public static final int auth_result_fail_bg=0x7f0f0018;
  
  public static final int auth_result_suc=0x7f0f0019;
  
  public static final int auth_result_suc_male=0x7f0f001a;
  
  public static final int auth_suc_icon_bg=0x7f0f001b;
  
  public static final int auth_suc_right=0x7f0f001c;
  
  public static final int auth_un_real_person=0x7f0f001d;
  
  public static final int auth_v=0x7f0f001e;
  
  public static final int bg_location_tip=0x7f0f001f;
  
  public static final int buy_vip_dialog_bg=0x7f0f0020;
  
  public static final int buy_vip_dialog_bg_item=0x7f0f0021;
  
  public static final int buy_vip_label=0x7f0f0022;
  
  public static final int buy_vip_right_chat=0x7f0f0023;
  
  public static final int buy_vip_right_comment=0x7f0f0024;
  
  public static final int buy_vip_right_edit=0x7f0f0025;
  
  public static final int buy_vip_right_filter=0x7f0f0026;
  
  public static final int buy_vip_right_follow=0x7f0f0027;
  
  public static final int buy_vip_right_label=0x7f0f0028;
  
  public static final int buy_vip_right_plan=0x7f0f0029;
  
  public static final int buy_vip_right_publish=0x7f0f002a;
  
  public static final int buy_vip_right_recommend=0x7f0f002b;
  
  public static final int buy_vip_right_secret=0x7f0f002c;
  
  public static final int buy_vip_right_social=0x7f0f002d;
  
  public static final int buy_vip_right_user=0x7f0f002e;
  
  public static final int buy_vip_right_visitor=0x7f0f002f;
  
  public static final int buy_vip_right_vote=0x7f0f0030;
  
  public static final int cancel_circle_gray=0x7f0f0031;
  
  public static final int cancel_red_1=0x7f0f0032;
  
  public static final int chat_action_gift=0x7f0f0033;
  
  public static final int chat_by_diamond_bg=0x7f0f0034;
  
  public static final int chat_friend_refused_label=0x7f0f0035;
  
  public static final int chat_open_confirm_bg=0x7f0f0036;
  
  public static final int chat_open_confirm_bg1=0x7f0f0037;
  
  public static final int chat_open_confirm_bg2=0x7f0f0038;
  
  public static final int chat_open_confirm_label=0x7f0f0039;
  
  public static final int chat_open_confirm_leida=0x7f0f003a;
  
  public static final int chat_open_no_vip_bg=0x7f0f003b;
  
  public static final int chat_settings_vip_bg=0x7f0f003c;
  
  /**
   * Sorts ahead of check_black_round_normal because "balck" and "black" differ at the second
   * letter, and 'a' comes before 'l'. It therefore gets 0x3d and the normal one gets 0x3e.
   * Neighbouring IDs come from the spelling of names, not from any pairing of selected and normal
   * states.
   */
  public static final int check_balck_round_selected=0x7f0f003d;
  
  public static final int check_black_round_normal=0x7f0f003e;
  
  public static final int check_circle_black=0x7f0f003f;
  
  public static final int check_circle_green=0x7f0f0040;
  
  public static final int check_circle_white=0x7f0f0041;
  
  public static final int close_circle_red=0x7f0f0042;
  
  public static final int close_gray_small=0x7f0f0043;
  
  public static final int comment_black_small=0x7f0f0044;
  
  /**
   * The female and male variants sit next to each other because "female" sorts before "male". So
   * default_avatar_female is 0x45 and default_avatar_male is 0x46, and default_img_female and
   * default_img_male follow the same pattern at 0x47 and 0x48.
   */
  public static final int default_avatar_female=0x7f0f0045;
  
  public static final int default_avatar_male=0x7f0f0046;
  
  public static final int default_img_female=0x7f0f0047;
  
  public static final int default_img_male=0x7f0f0048;
  
  public static final int delete_white_circle_black_60=0x7f0f0049;
  
  /**
   * Starts a run of 32 frames, down_00 through down_31, with entries 0x4a to 0x69. Inside the run,
   * down_n equals 0x7f0f004a + n. For example, down_10 is 0x4a + 10 = 0x54, which matches the
   * field below, and down_31 is 0x4a + 31 = 0x69. That arithmetic holds only inside this run.
   */
  public static final int down_00=0x7f0f004a;
  
  public static final int down_01=0x7f0f004b;
  
  public static final int down_02=0x7f0f004c;
  
  public static final int down_03=0x7f0f004d;
  
  public static final int down_04=0x7f0f004e;
  
  public static final int down_05=0x7f0f004f;
  
  public static final int down_06=0x7f0f0050;
  
  public static final int down_07=0x7f0f0051;
  
  public static final int down_08=0x7f0f0052;
  
  public static final int down_09=0x7f0f0053;
  
  public static final int down_10=0x7f0f0054;
  
  public static final int down_11=0x7f0f0055;
  
  public static final int down_12=0x7f0f0056;
  
  public static final int down_13=0x7f0f0057;
  
  public static final int down_14=0x7f0f0058;
  
  public static final int down_15=0x7f0f0059;
  
  public static final int down_16=0x7f0f005a;
  
  public static final int down_17=0x7f0f005b;
  
  public static final int down_18=0x7f0f005c;
  
  public static final int down_19=0x7f0f005d;
  
  public static final int down_20=0x7f0f005e;
  
  public static final int down_21=0x7f0f005f;
  
  public static final int down_22=0x7f0f0060;
  
  public static final int down_23=0x7f0f0061;
  
  public static final int down_24=0x7f0f0062;
  
  public static final int down_25=0x7f0f0063;
  
  public static final int down_26=0x7f0f0064;
  
  public static final int down_27=0x7f0f0065;
  
  public static final int down_28=0x7f0f0066;
  
  public static final int down_29=0x7f0f0067;
  
  public static final int down_30=0x7f0f0068;
  
  public static final int down_31=0x7f0f0069;
  
  /**
   * Directly follows down_31 at 0x6a because "dy" sorts after "do". The empty_ group then takes
   * 0x6b to 0x6e before the eye_ frames begin.
   */
  public static final int dynamic_detail_chat=0x7f0f006a;
  
  public static final int empty_bill_list=0x7f0f006b;
  
  public static final int empty_book=0x7f0f006c;
  
  public static final int empty_gift=0x7f0f006d;
  
  public static final int empty_user_list=0x7f0f006e;
  
  /**
   * Starts a run of 20 frames, eye_00 through eye_19, with entries 0x6f to 0x82, so eye_n equals
   * 0x7f0f006f + n. For example, eye_19 is 0x6f + 19 = 0x82. The run is shorter than the 32-frame
   * down, left, right and up runs, so an index from 20 to 31 that is valid there names no eye_
   * field.
   */
  public static final int eye_00=0x7f0f006f;
  
  public static final int eye_01=0x7f0f0070;
  
  public static final int eye_02=0x7f0f0071;
  
  public static final int eye_03=0x7f0f0072;
  
  public static final int eye_04=0x7f0f0073;
  
  public static final int eye_05=0x7f0f0074;
  
  public static final int eye_06=0x7f0f0075;
  
  public static final int eye_07=0x7f0f0076;
  
  public static final int eye_08=0x7f0f0077;
  
  public static final int eye_09=0x7f0f0078;
  
  public static final int eye_10=0x7f0f0079;
  
  public static final int eye_11=0x7f0f007a;
  
  public static final int eye_12=0x7f0f007b;
  
  public static final int eye_13=0x7f0f007c;
  
  public static final int eye_14=0x7f0f007d;
  
  public static final int eye_15=0x7f0f007e;
  
  public static final int eye_16=0x7f0f007f;
  
  public static final int eye_17=0x7f0f0080;
  
  public static final int eye_18=0x7f0f0081;
  
  public static final int eye_19=0x7f0f0082;
  
  /**
   * The ic_ group sorts before icon_ because '_' (0x5F) comes before 'o' (0x6F) at the third
   * character, so ic_agree_status at 0x83 precedes every icon_ field.
   */
  public static final int ic_agree_status=0x7f0f0083;
  
  public static final int ic_back=0x7f0f0084;
  
  public static final int ic_contact_black_list=0x7f0f0085;
  
  public static final int ic_contact_my_computer=0x7f0f0086;
  
  public static final int ic_contact_my_group=0x7f0f0087;
  
  public static final int ic_contact_verfiy_msg=0x7f0f0088;
  
  /**
   * The value jumps from 0x88 on the field above to 0x8b here, so no field in this class holds
   * 0x7f0f0089 or 0x7f0f008a. Adding one to ic_contact_verfiy_msg gives a number that no field
   * here names, so IDs around this point cannot be reached by offset.
   */
  public static final int ic_reject_status=0x7f0f008b;
  
  public static final int ic_search=0x7f0f008c;
  
  public static final int ic_success=0x7f0f008d;
  
  public static final int ic_title_bar_more=0x7f0f008e;
  
  public static final int ic_warning=0x7f0f008f;
  
  /**
   * Each of the two button states is a pair whose "_normal" name sorts before its "_p" name.
   * icon_btn_less is 0x90 and 0x91, and icon_btn_main is 0x92 and 0x93.
   */
  public static final int icon_btn_less_normal=0x7f0f0090;
  
  public static final int icon_btn_less_p=0x7f0f0091;
  
  public static final int icon_btn_main_normal=0x7f0f0092;
  
  public static final int icon_btn_main_p=0x7f0f0093;
  
  public static final int icon_close=0x7f0f0094;
  
  public static final int icon_collect_bottom=0x7f0f0095;
  
  /**
   * Three states, grey, normal and press, sit at 0x96, 0x97 and 0x98 because those suffixes sort
   * in that order. The icon_increase_ trio repeats the pattern later at 0xa3 to 0xa5, so the two
   * trios are not adjacent to each other.
   */
  public static final int icon_decrease_grey=0x7f0f0096;
  
  public static final int icon_decrease_normal=0x7f0f0097;
  
  public static final int icon_decrease_press=0x7f0f0098;
  
  public static final int icon_group_admin=0x7f0f0099;
  
  /**
   * The double underscore makes this name sort before icon_home_guide_handset, because '_' (0x5F)
   * comes before 'g' (0x67) at that position. It therefore takes 0x9a, ahead of the whole
   * icon_home_guide_ group that follows at 0x9b to 0x9f.
   */
  public static final int icon_home__titlebar_setting=0x7f0f009a;
  
  public static final int icon_home_guide_handset=0x7f0f009b;
  
  public static final int icon_home_guide_ischeck_no=0x7f0f009c;
  
  public static final int icon_home_guide_ischeck_yes=0x7f0f009d;
  
  public static final int icon_home_guide_light=0x7f0f009e;
  
  public static final int icon_home_guide_mask=0x7f0f009f;
  
  public static final int icon_home_image_agreement=0x7f0f00a0;
  
  public static final int icon_home_image_guide=0x7f0f00a1;
  
  public static final int icon_home_titlebar_back_agreement_return=0x7f0f00a2;
  
  public static final int icon_increase_grey=0x7f0f00a3;
  
  public static final int icon_increase_normal=0x7f0f00a4;
  
  public static final int icon_increase_press=0x7f0f00a5;
  
  public static final int icon_location=0x7f0f00a6;
  
  public static final int icon_mask_success=0x7f0f00a7;
  
  public static final int icon_overtime=0x7f0f00a8;
  
  /**
   * "off" sorts before "on" (since 'f' comes before 'n'), so the off state is 0xa9 and the on
   * state is 0xaa.
   */
  public static final int icon_radio_off=0x7f0f00a9;
  
  public static final int icon_radio_on=0x7f0f00aa;
  
  public static final int icon_setting_quality_enter=0x7f0f00ab;
  
  public static final int icon_success_star=0x7f0f00ac;
  
  public static final int icon_titlebar_back_p=0x7f0f00ad;
  
  public static final int icon_titlebar_close=0x7f0f00ae;
  
  /**
   * "icon_titlebar_close" is a prefix of "icon_titlebar_close_p", and a shorter prefix sorts
   * first. So the plain name gets 0xae and the _p name gets 0xaf.
   */
  public static final int icon_titlebar_close_p=0x7f0f00af;
  
  public static final int icon_titlebar_voice1=0x7f0f00b0;
  
  public static final int icon_titlebar_voice2=0x7f0f00b1;
  
  public static final int icon_titlebar_voice_close=0x7f0f00b2;
  
  public static final int icon_titlebar_voice_close_p=0x7f0f00b3;
  
  public static final int img_add=0x7f0f00b4;
  
  public static final int img_add_topic=0x7f0f00b5;
  
  public static final int img_affections=0x7f0f00b6;
  
  public static final int img_arrow_left_white=0x7f0f00b7;
  
  public static final int img_arrow_right=0x7f0f00b8;
  
  public static final int img_arrow_right_black=0x7f0f00b9;
  
  public static final int img_arrow_right_gold=0x7f0f00ba;
  
  public static final int img_arrow_right_gold_2=0x7f0f00bb;
  
  public static final int img_arrow_right_gray=0x7f0f00bc;
  
  public static final int img_arrow_right_gray_2=0x7f0f00bd;
  
  public static final int img_arrow_right_reply=0x7f0f00be;
  
  public static final int img_arrow_right_white=0x7f0f00bf;
  
  public static final int img_arrow_up_black=0x7f0f00c0;
  
  public static final int img_attention_red=0x7f0f00c1;
  
  public static final int img_author_icon=0x7f0f00c2;
  
  public static final int img_avatar_bg_icon=0x7f0f00c3;
  
  /**
   * The img_avatar_ex_ group runs from 0xc4 to 0xcc in string order of its suffixes: blur, clear,
   * face_hide, no, not_human, yes. Female always precedes male inside each of the first three
   * kinds.
   */
  public static final int img_avatar_ex_blur_female=0x7f0f00c4;
  
  public static final int img_avatar_ex_blur_male=0x7f0f00c5;
  
  public static final int img_avatar_ex_clear_female=0x7f0f00c6;
  
  public static final int img_avatar_ex_clear_male=0x7f0f00c7;
  
  public static final int img_avatar_ex_face_hide_female=0x7f0f00c8;
  
  public static final int img_avatar_ex_face_hide_male=0x7f0f00c9;
  
  public static final int img_avatar_ex_no=0x7f0f00ca;
  
  public static final int img_avatar_ex_not_human=0x7f0f00cb;
  
  public static final int img_avatar_ex_yes=0x7f0f00cc;
  
  public static final int img_back_arrow_black=0x7f0f00cd;
  
  public static final int img_back_arrow_white=0x7f0f00ce;
  
  public static final int img_back_black_big=0x7f0f00cf;
  
  public static final int img_btn_normal_bg=0x7f0f00d0;
  
  public static final int img_btn_select_bg=0x7f0f00d1;
  
  public static final int img_chat_black_large=0x7f0f00d2;
  
  public static final int img_check_black=0x7f0f00d3;
  
  public static final int img_check_black_no=0x7f0f00d4;
  
  public static final int img_check_black_yes=0x7f0f00d5;
  
  public static final int img_check_gray=0x7f0f00d6;
  
  public static final int img_circle_check_no=0x7f0f00d7;
  
  public static final int img_circle_check_yes=0x7f0f00d8;
  
  public static final int img_close_black=0x7f0f00d9;
  
  public static final int img_close_white=0x7f0f00da;
  
  public static final int img_close_white_small=0x7f0f00db;
  
  public static final int img_comment_black=0x7f0f00dc;
  
  public static final int img_comment_gray=0x7f0f00dd;
  
  public static final int img_comment_gray_2=0x7f0f00de;
  
  public static final int img_comment_send_icon=0x7f0f00df;
  
  public static final int img_comment_white=0x7f0f00e0;
  
  public static final int img_comment_white_large=0x7f0f00e1;
  
  public static final int img_common_btn_bg=0x7f0f00e2;
  
  public static final int img_custom_service_icon=0x7f0f00e3;
  
  public static final int img_custom_service_icon_small=0x7f0f00e4;
  
  public static final int img_del=0x7f0f00e5;
  
  public static final int img_delete_black=0x7f0f00e6;
  
  public static final int img_delete_circle=0x7f0f00e7;
  
  public static final int img_delete_white=0x7f0f00e8;
  
  public static final int img_dialog_real_auth_bottom_bg=0x7f0f00e9;
  
  public static final int img_dialog_real_auth_right_desc=0x7f0f00ea;
  
  public static final int img_diamond=0x7f0f00eb;
  
  public static final int img_diamond_photo=0x7f0f00ec;
  
  public static final int img_diamond_photo_big=0x7f0f00ed;
  
  public static final int img_diamond_photo_big_white=0x7f0f00ee;
  
  public static final int img_diamond_small=0x7f0f00ef;
  
  public static final int img_expand=0x7f0f00f0;
  
  public static final int img_eye_open=0x7f0f00f1;
  
  /**
   * Each zodiac filter is a pair whose "_normal" name sorts before its "_select" name, so the
   * select ID is the normal ID plus one. For example, aquarius is 0xf2 and 0xf3, and aries is 0xf4
   * and 0xf5. The signs themselves appear in alphabetical order, not in calendar order.
   */
  public static final int img_filter_aquarius_normal=0x7f0f00f2;
  
  public static final int img_filter_aquarius_select=0x7f0f00f3;
  
  public static final int img_filter_aries_normal=0x7f0f00f4;
  
  public static final int img_filter_aries_select=0x7f0f00f5;
  
  public static final int img_filter_cancer_normal=0x7f0f00f6;
  
  public static final int img_filter_cancer_select=0x7f0f00f7;
  
  public static final int img_filter_capricornus_normal=0x7f0f00f8;
  
  public static final int img_filter_capricornus_select=0x7f0f00f9;
  
  /**
   * Falls between capricornus and gemini because "co" sorts after "ca" and before "g". So the
   * no-limit pair at 0xfa and 0xfb splits the zodiac signs rather than coming first or last.
   */
  public static final int img_filter_constellation_no_limit_normal=0x7f0f00fa;
  
  public static final int img_filter_constellation_no_limit_select=0x7f0f00fb;
  
  public static final int img_filter_gemini_normal=0x7f0f00fc;
  
  public static final int img_filter_gemini_select=0x7f0f00fd;
  
  /**
   * img_filter_icon lands between the gemini and leo pairs because "i" sorts between "g" and "l".
   * The location and map_ entries likewise fall between libra and pisces.
   */
  public static final int img_filter_icon=0x7f0f00fe;
  
  public static final int img_filter_leo_normal=0x7f0f00ff;
  
  public static final int img_filter_leo_select=0x7f0f0100;
  
  public static final int img_filter_libra_normal=0x7f0f0101;
  
  public static final int img_filter_libra_select=0x7f0f0102;
  
  public static final int img_filter_location=0x7f0f0103;
  
  public static final int img_filter_location_white=0x7f0f0104;
  
  public static final int img_filter_map_icon_black=0x7f0f0105;
  
  public static final int img_filter_map_icon_white=0x7f0f0106;
  
  public static final int img_filter_map_radar=0x7f0f0107;
  
  public static final int img_filter_pisces_normal=0x7f0f0108;
  
  public static final int img_filter_pisces_select=0x7f0f0109;
  
  public static final int img_filter_sagittarius_normal=0x7f0f010a;
  
  public static final int img_filter_sagittarius_select=0x7f0f010b;
  
  public static final int img_filter_scorpio_normal=0x7f0f010c;
  
  public static final int img_filter_scorpio_select=0x7f0f010d;
  
  /**
   * The sex filters follow the same normal-then-select pairing. Female is 0x10e and 0x10f, male is
   * 0x110 and 0x111, and no_limit is 0x112 and 0x113. They sit between the scorpio and taurus
   * pairs because "se" sorts between "sc" and "t".
   */
  public static final int img_filter_sex_female_normal=0x7f0f010e;
  
  public static final int img_filter_sex_female_select=0x7f0f010f;
  
  public static final int img_filter_sex_male_normal=0x7f0f0110;
  
  public static final int img_filter_sex_male_select=0x7f0f0111;
  
  public static final int img_filter_sex_no_limit_normal=0x7f0f0112;
  
  public static final int img_filter_sex_no_limit_select=0x7f0f0113;
  
  public static final int img_filter_taurus_normal=0x7f0f0114;
  
  public static final int img_filter_taurus_select=0x7f0f0115;
  
  public static final int img_filter_virgo_normal=0x7f0f0116;
  
  public static final int img_filter_virgo_select=0x7f0f0117;
  
  public static final int img_flash_photo=0x7f0f0118;
  
  public static final int img_follow_large=0x7f0f0119;
  
  public static final int img_freeze_tip=0x7f0f011a;
  
  public static final int img_freshman=0x7f0f011b;
  
  public static final int img_gift_icon=0x7f0f011c;
  
  public static final int img_gift_icon_black=0x7f0f011d;
  
  public static final int img_gift_large=0x7f0f011e;
  
  /**
   * The bare name sorts before its suffixed forms, and "_a_plus" sorts before "_s", which sorts
   * before "_s_plus". So img_goddess runs 0x11f, 0x120, 0x121, 0x122 in that order.
   */
  public static final int img_goddess=0x7f0f011f;
  
  public static final int img_goddess_a_plus=0x7f0f0120;
  
  public static final int img_goddess_s=0x7f0f0121;
  
  public static final int img_goddess_s_plus=0x7f0f0122;
  
  public static final int img_help=0x7f0f0123;
  
  public static final int img_hi=0x7f0f0124;
  
  public static final int img_hi_white=0x7f0f0125;
  
  public static final int img_hi_yellow=0x7f0f0126;
  
  public static final int img_improve_real_auth_tip_bg=0x7f0f0127;
  
  public static final int img_letter_choose_bg=0x7f0f0128;
  
  public static final int img_lightning_white=0x7f0f0129;
  
  /**
   * The like images are grouped first by colour word and then by size suffix: black, black_big,
   * red, red_big, red_large, white, white_big, white_large at 0x12a to 0x131. "_big" sorts before
   * "_large".
   */
  public static final int img_like_black=0x7f0f012a;
  
  public static final int img_like_black_big=0x7f0f012b;
  
  public static final int img_like_red=0x7f0f012c;
  
  public static final int img_like_red_big=0x7f0f012d;
  
  public static final int img_like_red_large=0x7f0f012e;
  
  public static final int img_like_white=0x7f0f012f;
  
  public static final int img_like_white_big=0x7f0f0130;
  
  public static final int img_like_white_large=0x7f0f0131;
  
  /**
   * Spelled "linghtning" rather than "lightning", so this name sorts after img_like_white_large
   * ('n' comes after 'k') and lands at 0x132, away from img_lightning_white at 0x129. Look these
   * up by their exact spelling.
   */
  public static final int img_linghtning_small_1=0x7f0f0132;
  
  public static final int img_linghtning_white_small=0x7f0f0133;
  
  public static final int img_loading=0x7f0f0134;
  
  public static final int img_location=0x7f0f0135;
  
  public static final int img_location_black=0x7f0f0136;
  
  public static final int img_lock=0x7f0f0137;
  
  public static final int img_lock_gray=0x7f0f0138;
  
  public static final int img_lock_white=0x7f0f0139;
  
  public static final int img_lock_white_big=0x7f0f013a;
  
  public static final int img_log_off_tip=0x7f0f013b;
  
  public static final int img_member_icon=0x7f0f013c;
  
  public static final int img_menu_black_big=0x7f0f013d;
  
  public static final int img_minus_black=0x7f0f013e;
  
  public static final int img_minus_gray=0x7f0f013f;
  
  public static final int img_more_black=0x7f0f0140;
  
  public static final int img_more_landscape_white=0x7f0f0141;
  
  public static final int img_more_photo_icon=0x7f0f0142;
  
  public static final int img_more_portrait=0x7f0f0143;
  
  public static final int img_person_pg=0x7f0f0144;
  
  public static final int img_photo_text_icon=0x7f0f0145;
  
  /**
   * The img_placeholder_empty group starts with the bare name at 0x146, followed by six suffixed
   * variants up to 0x14c in string order of their suffixes.
   */
  public static final int img_placeholder_empty=0x7f0f0146;
  
  public static final int img_placeholder_empty_comment=0x7f0f0147;
  
  public static final int img_placeholder_empty_dynamic_list=0x7f0f0148;
  
  public static final int img_placeholder_empty_follow_or_fans=0x7f0f0149;
  
  public static final int img_placeholder_empty_forbid_comment=0x7f0f014a;
  
  public static final int img_placeholder_empty_mine_album=0x7f0f014b;
  
  public static final int img_placeholder_empty_search=0x7f0f014c;
  
  public static final int img_play=0x7f0f014d;
  
  public static final int img_play_big=0x7f0f014e;
  
  public static final int img_plus=0x7f0f014f;
  
  public static final int img_plus_black=0x7f0f0150;
  
  public static final int img_plus_gray=0x7f0f0151;
  
  public static final int img_publish_topic_add_icon=0x7f0f0152;
  
  public static final int img_publish_topic_bg=0x7f0f0153;
  
  public static final int img_real_auth=0x7f0f0154;
  
  public static final int img_real_auth_result_exclusive_right=0x7f0f0155;
  
  public static final int img_real_auth_result_fail=0x7f0f0156;
  
  public static final int img_real_auth_result_success=0x7f0f0157;
  
  public static final int img_real_people=0x7f0f0158;
  
  public static final int img_rec_refresh=0x7f0f0159;
  
  public static final int img_refresh_yellow=0x7f0f015a;
  
  public static final int img_search=0x7f0f015b;
  
  public static final int img_search_icon=0x7f0f015c;
  
  public static final int img_select_letter_bg=0x7f0f015d;
  
  public static final int img_shrink=0x7f0f015e;
  
  public static final int img_slide=0x7f0f015f;
  
  public static final int img_star_small=0x7f0f0160;
  
  public static final int img_star_small_1=0x7f0f0161;
  
  public static final int img_start_bg=0x7f0f0162;
  
  public static final int img_start_bottom_text=0x7f0f0163;
  
  public static final int img_start_top_text=0x7f0f0164;
  
  public static final int img_triangle=0x7f0f0165;
  
  public static final int img_triangle_white=0x7f0f0166;
  
  public static final int img_unlock_icon=0x7f0f0167;
  
  public static final int img_user_info_female=0x7f0f0168;
  
  public static final int img_user_info_male=0x7f0f0169;
  
  public static final int img_user_info_real_auth_female=0x7f0f016a;
  
  public static final int img_user_info_real_auth_male=0x7f0f016b;
  
  public static final int img_user_info_vip=0x7f0f016c;
  
  public static final int img_user_small_icon=0x7f0f016d;
  
  public static final int img_wechat_icon=0x7f0f016e;
  
  /**
   * Starts a run of 32 frames, left_00 through left_31, with entries 0x16f to 0x18e. Inside the
   * run, left_n equals 0x7f0f016f + n. For example, left_31 is 0x16f + 0x1f = 0x18e.
   */
  public static final int left_00=0x7f0f016f;
  
  public static final int left_01=0x7f0f0170;
  
  public static final int left_02=0x7f0f0171;
  
  public static final int left_03=0x7f0f0172;
  
  public static final int left_04=0x7f0f0173;
  
  public static final int left_05=0x7f0f0174;
  
  public static final int left_06=0x7f0f0175;
  
  public static final int left_07=0x7f0f0176;
  
  public static final int left_08=0x7f0f0177;
  
  public static final int left_09=0x7f0f0178;
  
  public static final int left_10=0x7f0f0179;
  
  public static final int left_11=0x7f0f017a;
  
  public static final int left_12=0x7f0f017b;
  
  public static final int left_13=0x7f0f017c;
  
  public static final int left_14=0x7f0f017d;
  
  public static final int left_15=0x7f0f017e;
  
  public static final int left_16=0x7f0f017f;
  
  public static final int left_17=0x7f0f0180;
  
  public static final int left_18=0x7f0f0181;
  
  public static final int left_19=0x7f0f0182;
  
  public static final int left_20=0x7f0f0183;
  
  public static final int left_21=0x7f0f0184;
  
  public static final int left_22=0x7f0f0185;
  
  public static final int left_23=0x7f0f0186;
  
  public static final int left_24=0x7f0f0187;
  
  public static final int left_25=0x7f0f0188;
  
  public static final int left_26=0x7f0f0189;
  
  public static final int left_27=0x7f0f018a;
  
  public static final int left_28=0x7f0f018b;
  
  public static final int left_29=0x7f0f018c;
  
  public static final int left_30=0x7f0f018d;
  
  public static final int left_31=0x7f0f018e;
  
  /**
   * Directly follows left_31 at 0x18f because "lef" sorts before "lei". It is the next entry after
   * that run, not a frame inside it.
   */
  public static final int leida=0x7f0f018f;
  
  public static final int lightning_white_full=0x7f0f0190;
  
  public static final int like_white=0x7f0f0191;
  
  public static final int line_bias_v_gray=0x7f0f0192;
  
  public static final int line_left=0x7f0f0193;
  
  public static final int line_right=0x7f0f0194;
  
  public static final int menu_black=0x7f0f0195;
  
  public static final int message_customer_service_img=0x7f0f0196;
  
  public static final int message_gift_img=0x7f0f0197;
  
  public static final int message_gift_notice_black=0x7f0f0198;
  
  public static final int message_hudong_notice_blue=0x7f0f0199;
  
  public static final int message_interaction_img=0x7f0f019a;
  
  public static final int message_notice_no=0x7f0f019b;
  
  public static final int message_notice_system_orange=0x7f0f019c;
  
  public static final int message_system_img=0x7f0f019d;
  
  public static final int message_wallet_img=0x7f0f019e;
  
  public static final int message_wallet_notice_yellow=0x7f0f019f;
  
  public static final int mg_dialog_real_auth_emoji=0x7f0f01a0;
  
  public static final int module_auth_fail_reason_bg=0x7f0f01a1;
  
  public static final int module_auth_fail_reason_label=0x7f0f01a2;
  
  public static final int module_auth_fail_reason_play=0x7f0f01a3;
  
  /**
   * The ic_launcher and ic_launcher_round pairs repeat for the auth, center, dynamic, main,
   * message, person, splash and wallet prefixes. In each pair the round name extends the plain
   * one, so it gets the plain ID plus one. Here that is 0x1a4 and 0x1a5.
   */
  public static final int module_auth_ic_launcher=0x7f0f01a4;
  
  public static final int module_auth_ic_launcher_round=0x7f0f01a5;
  
  public static final int module_auth_img_add_photo_icon=0x7f0f01a6;
  
  public static final int module_auth_img_auth_goddess_diamond_photo=0x7f0f01a7;
  
  public static final int module_auth_img_auth_goddess_diamond_photo_black=0x7f0f01a8;
  
  /**
   * The three goddess example images are 0x1a9, 0x1aa and 0x1ab. The next three, a_plus, s and
   * s_plus, follow at 0x1ac to 0x1ae because letters sort after digits.
   */
  public static final int module_auth_img_auth_goddess_example_1=0x7f0f01a9;
  
  public static final int module_auth_img_auth_goddess_example_2=0x7f0f01aa;
  
  public static final int module_auth_img_auth_goddess_example_3=0x7f0f01ab;
  
  public static final int module_auth_img_auth_goddess_example_a_plus=0x7f0f01ac;
  
  public static final int module_auth_img_auth_goddess_example_s=0x7f0f01ad;
  
  public static final int module_auth_img_auth_goddess_example_s_plus=0x7f0f01ae;
  
  public static final int module_auth_img_auth_goddess_flag=0x7f0f01af;
  
  public static final int module_auth_img_auth_goddess_flag_black=0x7f0f01b0;
  
  public static final int module_auth_img_auth_goddess_flag_text=0x7f0f01b1;
  
  /**
   * The level examples sort as strings, not numbers. _1 is 0x1b2, then _10 through _16 take 0x1b3
   * to 0x1b9, then _2 is 0x1ba, and so on up to _9 at 0x1c1. So example_n is not 0x1b2 + (n - 1).
   * For example, example_2 is 0x1ba, not 0x1b3.
   */
  public static final int module_auth_img_auth_goddess_level_example_1=0x7f0f01b2;
  
  public static final int module_auth_img_auth_goddess_level_example_10=0x7f0f01b3;
  
  public static final int module_auth_img_auth_goddess_level_example_11=0x7f0f01b4;
  
  public static final int module_auth_img_auth_goddess_level_example_12=0x7f0f01b5;
  
  public static final int module_auth_img_auth_goddess_level_example_13=0x7f0f01b6;
  
  public static final int module_auth_img_auth_goddess_level_example_14=0x7f0f01b7;
  
  public static final int module_auth_img_auth_goddess_level_example_15=0x7f0f01b8;
  
  public static final int module_auth_img_auth_goddess_level_example_16=0x7f0f01b9;
  
  public static final int module_auth_img_auth_goddess_level_example_2=0x7f0f01ba;
  
  public static final int module_auth_img_auth_goddess_level_example_3=0x7f0f01bb;
  
  public static final int module_auth_img_auth_goddess_level_example_4=0x7f0f01bc;
  
  public static final int module_auth_img_auth_goddess_level_example_5=0x7f0f01bd;
  
  public static final int module_auth_img_auth_goddess_level_example_6=0x7f0f01be;
  
  public static final int module_auth_img_auth_goddess_level_example_7=0x7f0f01bf;
  
  public static final int module_auth_img_auth_goddess_level_example_8=0x7f0f01c0;
  
  public static final int module_auth_img_auth_goddess_level_example_9=0x7f0f01c1;
  
  public static final int module_auth_img_auth_goddess_recommend=0x7f0f01c2;
  
  public static final int module_auth_img_auth_goddess_recommend_black=0x7f0f01c3;
  
  public static final int module_auth_img_auth_goddess_top_bg=0x7f0f01c4;
  
  public static final int module_auth_img_auth_goddess_top_icon=0x7f0f01c5;
  
  public static final int module_auth_img_auth_goddess_upload_bg=0x7f0f01c6;
  
  public static final int module_auth_img_auth_goddess_upload_circle_bg=0x7f0f01c7;
  
  public static final int module_auth_img_auth_goddess_upload_circle_bg_2=0x7f0f01c8;
  
  public static final int module_auth_img_auth_real_comment=0x7f0f01c9;
  
  public static final int module_auth_img_auth_real_comment_black=0x7f0f01ca;
  
  public static final int module_auth_img_auth_real_flag=0x7f0f01cb;
  
  public static final int module_auth_img_auth_real_publish=0x7f0f01cc;
  
  public static final int module_auth_img_auth_real_publish_black=0x7f0f01cd;
  
  public static final int module_auth_img_auth_real_top_bg=0x7f0f01ce;
  
  public static final int module_auth_img_auth_real_top_icon=0x7f0f01cf;
  
  public static final int module_auth_img_auth_real_unlock_chat=0x7f0f01d0;
  
  public static final int module_auth_img_auth_real_unlock_chat_black=0x7f0f01d1;
  
  public static final int module_auth_img_camera_icon=0x7f0f01d2;
  
  public static final int module_auth_img_count_down_icon=0x7f0f01d3;
  
  public static final int module_auth_img_delete_photo_icon=0x7f0f01d4;
  
  public static final int module_auth_img_goddess_auth_auth_fail_icon=0x7f0f01d5;
  
  public static final int module_auth_img_goddess_auth_submit_success_icon=0x7f0f01d6;
  
  public static final int module_auth_img_help_icon=0x7f0f01d7;
  
  public static final int module_auth_img_play_icon=0x7f0f01d8;
  
  public static final int module_auth_img_play_icon_white=0x7f0f01d9;
  
  /**
   * The four rate-score levels a, a_plus, s and s_plus take 0x1da to 0x1dd in string order. The
   * vote levels that follow have no plain "a" entry, so they use 0x1df to 0x1e1 for a_plus, s and
   * s_plus.
   */
  public static final int module_auth_img_rate_score_result_level_a=0x7f0f01da;
  
  public static final int module_auth_img_rate_score_result_level_a_plus=0x7f0f01db;
  
  public static final int module_auth_img_rate_score_result_level_s=0x7f0f01dc;
  
  public static final int module_auth_img_rate_score_result_level_s_plus=0x7f0f01dd;
  
  public static final int module_auth_img_refresh_icon=0x7f0f01de;
  
  public static final int module_auth_img_vote_level_a_plus=0x7f0f01df;
  
  public static final int module_auth_img_vote_level_s=0x7f0f01e0;
  
  public static final int module_auth_img_vote_level_s_plus=0x7f0f01e1;
  
  /**
   * These three names differ only at the end. "suc_a" and "suc_s" come first, and "suc_s_" comes
   * last because it extends "suc_s". That gives 0x1e2, 0x1e3 and 0x1e4.
   */
  public static final int module_auth_suc_a=0x7f0f01e2;
  
  public static final int module_auth_suc_s=0x7f0f01e3;
  
  public static final int module_auth_suc_s_=0x7f0f01e4;
  
  public static final int module_auth_vote_empty=0x7f0f01e5;
  
  public static final int module_auth_vote_empty_bg=0x7f0f01e6;
  
  /**
   * The module_center_ images start here at 0x1e7 and run to 0x1fc. Like every other group, they
   * are placed by name order among the other module_ prefixes.
   */
  public static final int module_center_albums_label_lightning=0x7f0f01e7;
  
  public static final int module_center_albums_label_real=0x7f0f01e8;
  
  public static final int module_center_albums_label_star=0x7f0f01e9;
  
  public static final int module_center_bg_coupon=0x7f0f01ea;
  
  public static final int module_center_eye_close=0x7f0f01eb;
  
  public static final int module_center_eye_open=0x7f0f01ec;
  
  public static final int module_center_ic_launcher=0x7f0f01ed;
  
  public static final int module_center_ic_launcher_round=0x7f0f01ee;
  
  public static final int module_center_img_album_icon=0x7f0f01ef;
  
  public static final int module_center_img_auth_bg=0x7f0f01f0;
  
  public static final int module_center_img_black_bg=0x7f0f01f1;
  
  public static final int module_center_img_dynamic_icon=0x7f0f01f2;
  
  public static final int module_center_img_edit_info=0x7f0f01f3;
  
  public static final int module_center_img_from_album=0x7f0f01f4;
  
  public static final int module_center_img_from_dynamic=0x7f0f01f5;
  
  public static final int module_center_img_mine_album_upload=0x7f0f01f6;
  
  public static final int module_center_img_picture_broken_send_gift_record=0x7f0f01f7;
  
  public static final int module_center_img_picture_broken_unlock_record=0x7f0f01f8;
  
  public static final int module_center_img_popularity_vote_icon=0x7f0f01f9;
  
  public static final int module_center_img_setting_icon=0x7f0f01fa;
  
  public static final int module_center_img_subtract=0x7f0f01fb;
  
  public static final int module_center_img_wallet_bg=0x7f0f01fc;
  
  public static final int module_dynamic_ic_launcher=0x7f0f01fd;
  
  public static final int module_dynamic_ic_launcher_round=0x7f0f01fe;
  
  public static final int module_dynamic_img_allow_comment=0x7f0f01ff;
  
  public static final int module_dynamic_img_diamond=0x7f0f0200;
  
  public static final int module_dynamic_img_diamond_photo_tip=0x7f0f0201;
  
  public static final int module_dynamic_img_is_mine_dynamic=0x7f0f0202;
  
  public static final int module_dynamic_img_location=0x7f0f0203;
  
  public static final int module_dynamic_img_no=0x7f0f0204;
  
  public static final int module_dynamic_img_no_transparent=0x7f0f0205;
  
  public static final int module_dynamic_img_pass=0x7f0f0206;
  
  public static final int module_dynamic_img_send=0x7f0f0207;
  
  public static final int module_dynamic_img_topic=0x7f0f0208;
  
  public static final int module_dynamic_img_yes=0x7f0f0209;
  
  /**
   * The value jumps from 0x209 on module_dynamic_img_yes to 0x211 here, so the seven entries 0x20a
   * through 0x210 belong to no field in this class. Code stepping from the last dynamic image to
   * the first main image by adding one would not land on a named field.
   */
  public static final int module_main_ic_launcher=0x7f0f0211;
  
  public static final int module_main_ic_launcher_round=0x7f0f0212;
  
  public static final int module_main_img_nav_add=0x7f0f0213;
  
  /**
   * Each navigation tab has a "_normal" and "_select" pair at consecutive IDs: home at 0x214 and
   * 0x215, message at 0x216 and 0x217, mine at 0x218 and 0x219, social at 0x21a and 0x21b.
   * img_nav_add has a single entry at 0x213.
   */
  public static final int module_main_img_nav_home_normal=0x7f0f0214;
  
  public static final int module_main_img_nav_home_select=0x7f0f0215;
  
  public static final int module_main_img_nav_message_normal=0x7f0f0216;
  
  public static final int module_main_img_nav_message_select=0x7f0f0217;
  
  public static final int module_main_img_nav_mine_normal=0x7f0f0218;
  
  public static final int module_main_img_nav_mine_select=0x7f0f0219;
  
  public static final int module_main_img_nav_social_normal=0x7f0f021a;
  
  public static final int module_main_img_nav_social_select=0x7f0f021b;
  
  public static final int module_main_img_vip_badge=0x7f0f021c;
  
  public static final int module_main_item_user_list_bg=0x7f0f021d;
  
  public static final int module_message_application_receive=0x7f0f021e;
  
  public static final int module_message_application_send=0x7f0f021f;
  
  public static final int module_message_banner_item_bg=0x7f0f0220;
  
  public static final int module_message_chat_list_empty=0x7f0f0221;
  
  public static final int module_message_chat_message_un_notice=0x7f0f0222;
  
  public static final int module_message_contact=0x7f0f0223;
  
  public static final int module_message_contact_list_empty=0x7f0f0224;
  
  public static final int module_message_ic_launcher=0x7f0f0225;
  
  public static final int module_message_ic_launcher_round=0x7f0f0226;
  
  public static final int module_message_person_chat_settings_vip_bg1=0x7f0f0227;
  
  public static final int module_message_person_new_green=0x7f0f0228;
  
  public static final int module_person_albums_label_lightning=0x7f0f0229;
  
  public static final int module_person_albums_label_real=0x7f0f022a;
  
  public static final int module_person_albums_label_star=0x7f0f022b;
  
  public static final int module_person_ic_launcher=0x7f0f022c;
  
  public static final int module_person_ic_launcher_round=0x7f0f022d;
  
  public static final int module_person_img_add_tag_icon=0x7f0f022e;
  
  public static final int module_person_img_add_tag_icon_big=0x7f0f022f;
  
  public static final int module_person_img_auth_a_plus=0x7f0f0230;
  
  public static final int module_person_img_auth_s=0x7f0f0231;
  
  public static final int module_person_img_auth_s_plus=0x7f0f0232;
  
  public static final int module_person_img_city=0x7f0f0233;
  
  /**
   * The twelve constellation images appear in alphabetical order from aquarius at 0x234 to virgo
   * at 0x23f. Counting forward from aries does not reach a given sign.
   */
  public static final int module_person_img_constellation_aquarius=0x7f0f0234;
  
  public static final int module_person_img_constellation_aries=0x7f0f0235;
  
  public static final int module_person_img_constellation_cancer=0x7f0f0236;
  
  public static final int module_person_img_constellation_capricornus=0x7f0f0237;
  
  public static final int module_person_img_constellation_gemini=0x7f0f0238;
  
  public static final int module_person_img_constellation_leo=0x7f0f0239;
  
  public static final int module_person_img_constellation_libra=0x7f0f023a;
  
  public static final int module_person_img_constellation_pisces=0x7f0f023b;
  
  public static final int module_person_img_constellation_sagittarius=0x7f0f023c;
  
  public static final int module_person_img_constellation_scorpio=0x7f0f023d;
  
  public static final int module_person_img_constellation_taurus=0x7f0f023e;
  
  public static final int module_person_img_constellation_virgo=0x7f0f023f;
  
  public static final int module_person_img_delete=0x7f0f0240;
  
  public static final int module_person_img_delete_gray=0x7f0f0241;
  
  public static final int module_person_img_hobby=0x7f0f0242;
  
  public static final int module_person_img_info=0x7f0f0243;
  
  public static final int module_person_img_job=0x7f0f0244;
  
  /**
   * "lightning" is a prefix of "lightning_gray", so the plain name gets 0x245 and the gray one
   * 0x246. The star images use the same rule: star at 0x24e, then black, gray and small at 0x24f
   * to 0x251.
   */
  public static final int module_person_img_lightning=0x7f0f0245;
  
  public static final int module_person_img_lightning_gray=0x7f0f0246;
  
  public static final int module_person_img_like_city=0x7f0f0247;
  
  public static final int module_person_img_like_type=0x7f0f0248;
  
  public static final int module_person_img_list_empty=0x7f0f0249;
  
  public static final int module_person_img_list_empty_upload=0x7f0f024a;
  
  public static final int module_person_img_not_auth=0x7f0f024b;
  
  public static final int module_person_img_real_auth=0x7f0f024c;
  
  public static final int module_person_img_refresh_icon=0x7f0f024d;
  
  public static final int module_person_img_star=0x7f0f024e;
  
  public static final int module_person_img_star_black=0x7f0f024f;
  
  public static final int module_person_img_star_gray=0x7f0f0250;
  
  public static final int module_person_img_star_small=0x7f0f0251;
  
  public static final int module_person_img_tag=0x7f0f0252;
  
  public static final int module_person_img_three_sides=0x7f0f0253;
  
  public static final int module_person_img_top_bg=0x7f0f0254;
  
  public static final int module_person_img_upload=0x7f0f0255;
  
  public static final int module_person_user_info_auth_real_female_bg=0x7f0f0256;
  
  public static final int module_person_user_info_auth_real_male_bg=0x7f0f0257;
  
  public static final int module_person_user_info_auth_real_status_bg=0x7f0f0258;
  
  public static final int module_simple_dialog_bar=0x7f0f0259;
  
  public static final int module_splash_bg_splash=0x7f0f025a;
  
  public static final int module_splash_ic_launcher=0x7f0f025b;
  
  public static final int module_splash_ic_launcher_round=0x7f0f025c;
  
  public static final int module_wallet_ic_launcher=0x7f0f025d;
  
  public static final int module_wallet_ic_launcher_round=0x7f0f025e;
  
  public static final int module_wallet_img_ali_pay_icon=0x7f0f025f;
  
  public static final int module_wallet_img_bill_detail_diamond_icon=0x7f0f0260;
  
  public static final int module_wallet_img_bill_detail_filter_icon=0x7f0f0261;
  
  public static final int module_wallet_img_bill_detail_member_icon=0x7f0f0262;
  
  public static final int module_wallet_img_diamond_pay_icon=0x7f0f0263;
  
  public static final int module_wallet_img_item_select_bg=0x7f0f0264;
  
  public static final int module_wallet_img_member_center_price_select_bg=0x7f0f0265;
  
  public static final int module_wallet_img_memeber_center_bottom_btn_bg=0x7f0f0266;
  
  public static final int module_wallet_img_memeber_center_card_bg=0x7f0f0267;
  
  public static final int module_wallet_img_memeber_center_top_bg=0x7f0f0268;
  
  public static final int module_wallet_img_my_wallet_arc_bg=0x7f0f0269;
  
  public static final int module_wallet_img_my_wallet_card_bg=0x7f0f026a;
  
  public static final int module_wallet_img_my_wallet_top_bg=0x7f0f026b;
  
  public static final int module_wallet_img_open_member_left_line=0x7f0f026c;
  
  public static final int module_wallet_img_open_member_right_line=0x7f0f026d;
  
  public static final int module_wallet_img_open_member_success_bg=0x7f0f026e;
  
  public static final int module_wallet_img_recharge_fail=0x7f0f026f;
  
  public static final int module_wallet_img_recharge_record_diamond_icon=0x7f0f0270;
  
  public static final int module_wallet_img_recharge_record_member_icon=0x7f0f0271;
  
  public static final int module_wallet_img_recharge_success=0x7f0f0272;
  
  public static final int module_wallet_img_wechat_pay_icon=0x7f0f0273;
  
  /**
   * Spelled "wallte" rather than "wallet", so it sorts after every module_wallet_ name ('e' comes
   * before 't' at the fifth letter) and takes 0x274 and 0x275. It does not sit beside the wallet
   * recharge images.
   */
  public static final int module_wallte_pay_result_fail=0x7f0f0274;
  
  public static final int module_wallte_pay_result_suc=0x7f0f0275;
  
  /**
   * Starts a run of 24 frames, mouth_00 through mouth_23, with entries 0x276 to 0x28d, so mouth_n
   * equals 0x7f0f0276 + n. For example, mouth_23 is 0x276 + 23 = 0x28d. Indices 24 to 31, valid in
   * the 32-frame runs, name no mouth_ field.
   */
  public static final int mouth_00=0x7f0f0276;
  
  public static final int mouth_01=0x7f0f0277;
  
  public static final int mouth_02=0x7f0f0278;
  
  public static final int mouth_03=0x7f0f0279;
  
  public static final int mouth_04=0x7f0f027a;
  
  public static final int mouth_05=0x7f0f027b;
  
  public static final int mouth_06=0x7f0f027c;
  
  public static final int mouth_07=0x7f0f027d;
  
  public static final int mouth_08=0x7f0f027e;
  
  public static final int mouth_09=0x7f0f027f;
  
  public static final int mouth_10=0x7f0f0280;
  
  public static final int mouth_11=0x7f0f0281;
  
  public static final int mouth_12=0x7f0f0282;
  
  public static final int mouth_13=0x7f0f0283;
  
  public static final int mouth_14=0x7f0f0284;
  
  public static final int mouth_15=0x7f0f0285;
  
  public static final int mouth_16=0x7f0f0286;
  
  public static final int mouth_17=0x7f0f0287;
  
  public static final int mouth_18=0x7f0f0288;
  
  public static final int mouth_19=0x7f0f0289;
  
  public static final int mouth_20=0x7f0f028a;
  
  public static final int mouth_21=0x7f0f028b;
  
  public static final int mouth_22=0x7f0f028c;
  
  public static final int mouth_23=0x7f0f028d;
  
  public static final int msg_black_label_bg=0x7f0f028e;
  
  public static final int person_add_black_small=0x7f0f028f;
  
  public static final int person_albums_star=0x7f0f0290;
  
  public static final int person_delete_white=0x7f0f0291;
  
  public static final int person_detail_add_friend=0x7f0f0292;
  
  /**
   * Spelled "preson", so it sorts after person_detail_add_friend ("pe" comes before "pr") and
   * lands at 0x293. It is separate from person_albums_star at 0x290.
   */
  public static final int preson_albums_linghtning=0x7f0f0293;
  
  public static final int private_gray=0x7f0f0294;
  
  public static final int publish_black_small=0x7f0f0295;
  
  public static final int qt_small=0x7f0f0296;
  
  /**
   * Starts a run of 32 frames, right_00 through right_31, with entries 0x297 to 0x2b6, so right_n
   * equals 0x7f0f0297 + n. For example, right_16 is 0x297 + 0x10 = 0x2a7, which matches its field.
   */
  public static final int right_00=0x7f0f0297;
  
  public static final int right_01=0x7f0f0298;
  
  public static final int right_02=0x7f0f0299;
  
  public static final int right_03=0x7f0f029a;
  
  public static final int right_04=0x7f0f029b;
  
  public static final int right_05=0x7f0f029c;
  
  public static final int right_06=0x7f0f029d;
  
  public static final int right_07=0x7f0f029e;
  
  public static final int right_08=0x7f0f029f;
  
  public static final int right_09=0x7f0f02a0;
  
  public static final int right_10=0x7f0f02a1;
  
  public static final int right_11=0x7f0f02a2;
  
  public static final int right_12=0x7f0f02a3;
  
  public static final int right_13=0x7f0f02a4;
  
  public static final int right_14=0x7f0f02a5;
  
  public static final int right_15=0x7f0f02a6;
  
  public static final int right_16=0x7f0f02a7;
  
  public static final int right_17=0x7f0f02a8;
  
  public static final int right_18=0x7f0f02a9;
  
  public static final int right_19=0x7f0f02aa;
  
  public static final int right_20=0x7f0f02ab;
  
  public static final int right_21=0x7f0f02ac;
  
  public static final int right_22=0x7f0f02ad;
  
  public static final int right_23=0x7f0f02ae;
  
  public static final int right_24=0x7f0f02af;
  
  public static final int right_25=0x7f0f02b0;
  
  public static final int right_26=0x7f0f02b1;
  
  public static final int right_27=0x7f0f02b2;
  
  public static final int right_28=0x7f0f02b3;
  
  public static final int right_29=0x7f0f02b4;
  
  public static final int right_30=0x7f0f02b5;
  
  public static final int right_31=0x7f0f02b6;
  
  public static final int smile_label=0x7f0f02b7;
  
  public static final int splash_cover=0x7f0f02b8;
  
  public static final int splash_cover_bg=0x7f0f02b9;
  
  public static final int star_black_small=0x7f0f02ba;
  
  public static final int star_gray_small=0x7f0f02bb;
  
  public static final int tip_no_hanpy=0x7f0f02bc;
  
  /**
   * Starts a run of 32 frames, up_00 through up_31, with entries 0x2bd to 0x2dc, so up_n equals
   * 0x7f0f02bd + n. For example, up_31 is 0x2bd + 0x1f = 0x2dc. Together with the down, left and
   * right runs, this gives four 32-frame runs at unrelated bases.
   */
  public static final int up_00=0x7f0f02bd;
  
  public static final int up_01=0x7f0f02be;
  
  public static final int up_02=0x7f0f02bf;
  
  public static final int up_03=0x7f0f02c0;
  
  public static final int up_04=0x7f0f02c1;
  
  public static final int up_05=0x7f0f02c2;
  
  public static final int up_06=0x7f0f02c3;
  
  public static final int up_07=0x7f0f02c4;
  
  public static final int up_08=0x7f0f02c5;
  
  public static final int up_09=0x7f0f02c6;
  
  public static final int up_10=0x7f0f02c7;
  
  public static final int up_11=0x7f0f02c8;
  
  public static final int up_12=0x7f0f02c9;
  
  public static final int up_13=0x7f0f02ca;
  
  public static final int up_14=0x7f0f02cb;
  
  public static final int up_15=0x7f0f02cc;
  
  public static final int up_16=0x7f0f02cd;
  
  public static final int up_17=0x7f0f02ce;
  
  public static final int up_18=0x7f0f02cf;
  
  public static final int up_19=0x7f0f02d0;
  
  public static final int up_20=0x7f0f02d1;
  
  public static final int up_21=0x7f0f02d2;
  
  public static final int up_22=0x7f0f02d3;
  
  public static final int up_23=0x7f0f02d4;
  
  public static final int up_24=0x7f0f02d5;
  
  public static final int up_25=0x7f0f02d6;
  
  public static final int up_26=0x7f0f02d7;
  
  public static final int up_27=0x7f0f02d8;
  
  public static final int up_28=0x7f0f02d9;
  
  public static final int up_29=0x7f0f02da;
  
  public static final int up_30=0x7f0f02db;
  
  public static final int up_31=0x7f0f02dc;
  
  public static final int user_look_black_small=0x7f0f02dd;
  
  public static final int version_update_top=0x7f0f02de;
  
  public static final int vip_big=0x7f0f02df;
  
  public static final int vip_black_small=0x7f0f02e0;
  
  public static final int vip_circle_big=0x7f0f02e1;
  
  public static final int vip_right_add_friend=0x7f0f02e2;
  
  public static final int vip_right_icon=0x7f0f02e3;
  
  public static final int voice_label=0x7f0f02e4;
  
  public static final int warn_orange=0x7f0f02e5;
  
  public static final int warn_orange_text=0x7f0f02e6;
  
  public static final int x_white=0x7f0f02e7;
  
  /**
   * Sorts before zuanshi_round_big because '_' (0x5F) comes before 's' (0x73) at the fifth
   * character. So zuan_yellow is 0x2e8 and the zuanshi pair follows at 0x2e9 and 0x2ea.
   */
  public static final int zuan_yellow=0x7f0f02e8;
  
  public static final int zuanshi_round_big=0x7f0f02e9;
  
  /**
   * Holds the highest entry in this class, 0x2ea, which is 746. With 747 slots from 0x000 to 0x2ea
   * and nine of them unassigned, the class has 738 fields.
   */
  public static final int zuanshi_small=0x7f0f02ea;
  
  /**
   * The private constructor stops other classes from creating instances. Together with the final
   * modifier, this leaves the static fields as the only way to use the class.
   */
  private R$mipmap() {}
}
