/*
 * Maps each mipmap image name to the int resource ID that Android uses to find that image in the
 * app's packaged resource table. Code elsewhere passes a field such as R$mipmap.app_icon to a
 * resource or view call, and the platform resolves that number to the image that fits the device's
 * screen density. The class holds only static final int constants and a private constructor. There
 * is therefore no state to share and no order of calls to keep.
 */
package com.norrovex.shetu.splash;

/**
 * Declared final so nothing can extend it, and its constants are read straight through the class
 * name.
 */
public final class R$mipmap {
  /**
   * Each ID splits into three parts. The top byte 0x7f is the package ID for the app's own
   * resources. The next byte, 0x0f, is the type index, and every constant in this class shares it.
   * The low 16 bits are the entry index. For add_label, 0x7f0f0001 gives package 0x7f, type 0x0f
   * and entry 0x0001, which is 2131689473 in decimal. The top byte is below 0x80, so every value
   * here is a positive int and none is 0.
   */
  public static final int add_label=0x7f0f0001;

  /**
   * Along the whole class the IDs rise in the same order as the names sort, from add_label at
   * entry 0x0001 to zuanshi_small at 0x02ea. That makes a value placed out of order easy to spot
   * when reading the list.
   */
  public static final int albums_in_review=0x7f0f0002;

  public static final int albums_lightning_white=0x7f0f0003;

  public static final int albums_price_add=0x7f0f0004;

  public static final int albums_price_reduce=0x7f0f0005;

  public static final int albums_star_black=0x7f0f0006;

  public static final int albums_star_white=0x7f0f0007;

  public static final int app_icon=0x7f0f0008;

  public static final int app_label=0x7f0f0009;

  /**
   * Entry numbers are not contiguous: app_label is at 0x0009 and this one is at 0x000c. Never
   * derive one ID from another by adding or subtracting; always go through the named field.
   */
  public static final int arrow_right_white=0x7f0f000c;

  public static final int arrow_right_white_72=0x7f0f000d;

  public static final int audit_status_ing=0x7f0f000e;

  public static final int auth_chat=0x7f0f000f;

  public static final int auth_commet=0x7f0f0010;

  public static final int auth_fail_bg=0x7f0f0011;

  public static final int auth_friend_add=0x7f0f0013;

  public static final int auth_friend_and_circle=0x7f0f0014;

  public static final int auth_pulish=0x7f0f0015;

  public static final int auth_recommend=0x7f0f0016;

  public static final int auth_recommend_circle=0x7f0f0017;

  public static final int auth_result_fail_bg=0x7f0f0018;

  public static final int auth_result_suc=0x7f0f0019;

  public static final int auth_result_suc_male=0x7f0f001a;

  public static final int auth_un_real_person=0x7f0f001d;

  public static final int auth_v=0x7f0f001e;

  public static final int bg_location_tip=0x7f0f001f;

  public static final int buy_vip_dialog_bg=0x7f0f0020;

  public static final int buy_vip_dialog_bg_item=0x7f0f0021;

  public static final int cancel_circle_gray=0x7f0f0031;

  public static final int cancel_red_1=0x7f0f0032;

  public static final int chat_by_diamond_bg=0x7f0f0034;

  public static final int chat_friend_refused_label=0x7f0f0035;

  public static final int chat_open_confirm_bg=0x7f0f0036;

  public static final int chat_open_confirm_bg1=0x7f0f0037;

  public static final int chat_open_confirm_bg2=0x7f0f0038;

  public static final int chat_open_confirm_label=0x7f0f0039;

  public static final int chat_open_confirm_leida=0x7f0f003a;

  public static final int chat_open_no_vip_bg=0x7f0f003b;

  /**
   * Lookup is by exact field name. check_balck_round_selected (0x003d) and
   * check_black_round_normal (0x003e) are two distinct entries, and referring to a name that is
   * not declared in this class fails to compile.
   */
  public static final int check_balck_round_selected=0x7f0f003d;

  public static final int check_black_round_normal=0x7f0f003e;

  public static final int check_circle_black=0x7f0f003f;

  public static final int check_circle_green=0x7f0f0040;

  public static final int check_circle_white=0x7f0f0041;

  public static final int close_circle_red=0x7f0f0042;

  public static final int default_avatar_female=0x7f0f0045;

  public static final int default_avatar_male=0x7f0f0046;

  public static final int default_img_female=0x7f0f0047;

  public static final int default_img_male=0x7f0f0048;

  /**
   * The entry index jumps here from 0x0048 to 0x006c, so a constant's position in this list and
   * its numeric value do not line up one to one.
   */
  public static final int empty_book=0x7f0f006c;

  public static final int empty_gift=0x7f0f006d;

  public static final int empty_user_list=0x7f0f006e;

  public static final int ic_agree_status=0x7f0f0083;

  public static final int ic_back=0x7f0f0084;

  public static final int ic_contact_black_list=0x7f0f0085;

  public static final int ic_contact_my_computer=0x7f0f0086;

  public static final int ic_contact_my_group=0x7f0f0087;

  public static final int ic_contact_verfiy_msg=0x7f0f0088;

  public static final int ic_reject_status=0x7f0f008b;

  public static final int ic_search=0x7f0f008c;

  public static final int ic_title_bar_more=0x7f0f008e;

  public static final int icon_close=0x7f0f0094;

  public static final int icon_location=0x7f0f00a6;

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
   * The img_filter_*_normal and img_filter_*_select constants come in pairs with consecutive IDs,
   * normal first; aquarius uses 0x00f2 and 0x00f3. Code that wants both images of a pair should
   * name both fields rather than add 1 to the first. The order comes only from name sorting, and
   * img_filter_icon at 0x00fe sits between the gemini pair (0x00fc, 0x00fd) and the leo pair
   * (0x00ff, 0x0100).
   */
  public static final int img_filter_aquarius_normal=0x7f0f00f2;

  public static final int img_filter_aquarius_select=0x7f0f00f3;

  public static final int img_filter_aries_normal=0x7f0f00f4;

  public static final int img_filter_aries_select=0x7f0f00f5;

  public static final int img_filter_cancer_normal=0x7f0f00f6;

  public static final int img_filter_cancer_select=0x7f0f00f7;

  public static final int img_filter_capricornus_normal=0x7f0f00f8;

  public static final int img_filter_capricornus_select=0x7f0f00f9;

  public static final int img_filter_constellation_no_limit_normal=0x7f0f00fa;

  public static final int img_filter_constellation_no_limit_select=0x7f0f00fb;

  public static final int img_filter_gemini_normal=0x7f0f00fc;

  public static final int img_filter_gemini_select=0x7f0f00fd;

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

  public static final int img_like_black=0x7f0f012a;

  public static final int img_like_black_big=0x7f0f012b;

  public static final int img_like_red=0x7f0f012c;

  public static final int img_like_red_big=0x7f0f012d;

  public static final int img_like_red_large=0x7f0f012e;

  public static final int img_like_white=0x7f0f012f;

  public static final int img_like_white_big=0x7f0f0130;

  public static final int img_like_white_large=0x7f0f0131;

  public static final int img_linghtning_small_1=0x7f0f0132;

  public static final int img_linghtning_white_small=0x7f0f0133;

  /**
   * img_loading also appears in R$raw, as 0x7f120003. The two share a name but differ in the type
   * byte, 0x0f here and 0x12 there. R$mipmap.img_loading and R$raw.img_loading are therefore
   * separate resources, and the class named in the reference decides which one is meant.
   */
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
   * leida at 0x018f follows img_wechat_icon at 0x016e, a jump of 0x21 entries. The difference
   * between neighbouring values says nothing about what lies between them.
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

  public static final int message_interaction_img=0x7f0f019a;

  public static final int message_system_img=0x7f0f019d;

  public static final int message_wallet_img=0x7f0f019e;

  public static final int mg_dialog_real_auth_emoji=0x7f0f01a0;

  /**
   * module_center_eye_close and module_center_eye_open are 0x01eb and 0x01ec. As with the filter
   * images, close comes before open only because of name sorting, so pick each state by its field.
   */
  public static final int module_center_eye_close=0x7f0f01eb;

  public static final int module_center_eye_open=0x7f0f01ec;

  public static final int module_simple_dialog_bar=0x7f0f0259;

  public static final int module_splash_bg_splash=0x7f0f025a;

  /**
   * These fields are compile-time constants, so Java copies their values into every class that
   * reads them when that class is compiled. If a value here changes, callers built against the old
   * value keep using the old number until they are recompiled. That old number may then point at a
   * different image or at none.
   */
  public static final int module_splash_ic_launcher=0x7f0f025b;

  public static final int module_splash_ic_launcher_round=0x7f0f025c;

  public static final int msg_black_label_bg=0x7f0f028e;

  public static final int person_albums_star=0x7f0f0290;

  public static final int person_delete_white=0x7f0f0291;

  public static final int person_detail_add_friend=0x7f0f0292;

  public static final int preson_albums_linghtning=0x7f0f0293;

  public static final int private_gray=0x7f0f0294;

  public static final int qt_small=0x7f0f0296;

  public static final int smile_label=0x7f0f02b7;

  public static final int splash_cover=0x7f0f02b8;

  public static final int splash_cover_bg=0x7f0f02b9;

  public static final int tip_no_hanpy=0x7f0f02bc;

  public static final int version_update_top=0x7f0f02de;

  public static final int vip_right_add_friend=0x7f0f02e2;

  public static final int vip_right_icon=0x7f0f02e3;

  public static final int voice_label=0x7f0f02e4;

  public static final int warn_orange=0x7f0f02e5;

  public static final int warn_orange_text=0x7f0f02e6;

  public static final int x_white=0x7f0f02e7;

  public static final int zuan_yellow=0x7f0f02e8;

  /**
   * zuanshi_small closes the list at entry 0x02ea, the highest in this class. zuan_yellow just
   * before it is 0x02e8, so even the last two fields are not adjacent numbers.
   */
  public static final int zuanshi_small=0x7f0f02ea;

  /**
   * The only constructor is private, so no instance can be created from outside; the class serves
   * purely as a holder for its static fields.
   */
  private R$mipmap() {}
}
