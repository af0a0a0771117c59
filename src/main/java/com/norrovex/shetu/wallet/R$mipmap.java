/*
 * Maps each image resource name to a fixed int identifier held in a static final field; nothing is
 * computed, stored per instance or called. Reads go straight through the class name, as in
 * R$mipmap.app_icon, because the private constructor rules out instances. Names run in ASCII order
 * and each value is larger than the one before it, from 2131689473 to 2131690218. The steps
 * between neighbours vary, so one identifier can never be reached from another by adding an
 * offset.
 */
package com.norrovex.shetu.wallet;

/**
 * Every field is a static final int set from a literal, so Java treats it as a compile-time
 * constant and copies the number into each class that reads it; a changed value here takes effect
 * elsewhere only after those classes are recompiled.
 */
public final class R$mipmap {
  /**
   * All values here lie between 2131689473 and 2131690218, below the lowest identifier in
   * R$plurals (2131820544), R$raw and R$xml, so an image identifier never coincides with one from
   * those classes.
   */
  public static final int add_label = 2131689473;

  public static final int albums_in_review = 2131689474;

  public static final int albums_lightning_white = 2131689475;

  public static final int albums_price_add = 2131689476;

  public static final int albums_price_reduce = 2131689477;

  public static final int albums_star_black = 2131689478;

  public static final int albums_star_white = 2131689479;

  /**
   * app_icon (2131689480) and app_label (2131689481) are one apart, but the next field,
   * arrow_right_white, jumps three to 2131689484; the sequence is dense only in stretches, which
   * is why every caller must name the field it wants.
   */
  public static final int app_icon = 2131689480;

  public static final int app_label = 2131689481;

  public static final int arrow_right_white = 2131689484;

  /**
   * arrow_right_white, arrow_right_white_72 and img_arrow_right_white hold 2131689484, 2131689485
   * and 2131689663; since all are plain ints, using the wrong one still compiles, so only the
   * chosen name decides which image is meant.
   */
  public static final int arrow_right_white_72 = 2131689485;

  public static final int audit_status_ing = 2131689486;

  public static final int auth_chat = 2131689487;

  public static final int auth_commet = 2131689488;

  public static final int auth_fail_bg = 2131689489;

  public static final int auth_friend_add = 2131689491;

  public static final int auth_friend_and_circle = 2131689492;

  public static final int auth_pulish = 2131689493;

  public static final int auth_recommend = 2131689494;

  /**
   * A name sorts before its own extensions, so auth_recommend takes 2131689494 and
   * auth_recommend_circle the next value, 2131689495.
   */
  public static final int auth_recommend_circle = 2131689495;

  public static final int auth_result_fail_bg = 2131689496;

  public static final int auth_result_suc = 2131689497;

  public static final int auth_result_suc_male = 2131689498;

  public static final int auth_un_real_person = 2131689501;

  public static final int auth_v = 2131689502;

  public static final int bg_location_tip = 2131689503;

  /**
   * buy_vip_dialog_bg and buy_vip_dialog_bg_item are one apart (2131689504, 2131689505) only
   * because their names are neighbours in sort order; the class states no link between them.
   */
  public static final int buy_vip_dialog_bg = 2131689504;

  public static final int buy_vip_dialog_bg_item = 2131689505;

  public static final int buy_vip_label = 2131689506;

  /**
   * The fourteen buy_vip_right_ fields fill the unbroken run 2131689507 to 2131689520, but that
   * run holds only while these exact names sit side by side, so a list of them should name each
   * field rather than count up from the first.
   */
  public static final int buy_vip_right_chat = 2131689507;

  public static final int buy_vip_right_comment = 2131689508;

  public static final int buy_vip_right_edit = 2131689509;

  public static final int buy_vip_right_filter = 2131689510;

  public static final int buy_vip_right_follow = 2131689511;

  public static final int buy_vip_right_label = 2131689512;

  public static final int buy_vip_right_plan = 2131689513;

  public static final int buy_vip_right_publish = 2131689514;

  public static final int buy_vip_right_recommend = 2131689515;

  public static final int buy_vip_right_secret = 2131689516;

  public static final int buy_vip_right_social = 2131689517;

  public static final int buy_vip_right_user = 2131689518;

  public static final int buy_vip_right_visitor = 2131689519;

  public static final int buy_vip_right_vote = 2131689520;

  public static final int cancel_circle_gray = 2131689521;

  public static final int cancel_red_1 = 2131689522;

  public static final int chat_by_diamond_bg = 2131689524;

  public static final int chat_friend_refused_label = 2131689525;

  /**
   * chat_open_confirm_bg sorts ahead of chat_open_confirm_bg1 and chat_open_confirm_bg2 because a
   * shorter prefix comes first, giving 2131689526, 2131689527 and 2131689528.
   */
  public static final int chat_open_confirm_bg = 2131689526;

  public static final int chat_open_confirm_bg1 = 2131689527;

  public static final int chat_open_confirm_bg2 = 2131689528;

  public static final int chat_open_confirm_label = 2131689529;

  public static final int chat_open_confirm_leida = 2131689530;

  public static final int chat_open_no_vip_bg = 2131689531;

  public static final int check_balck_round_selected = 2131689533;

  public static final int check_black_round_normal = 2131689534;

  public static final int check_circle_black = 2131689535;

  public static final int check_circle_green = 2131689536;

  public static final int check_circle_white = 2131689537;

  public static final int close_circle_red = 2131689538;

  /**
   * Female and male variants sit in adjacent pairs, female first since f sorts before m:
   * default_avatar_female 2131689541 and default_avatar_male 2131689542; a choice between them
   * still has to reference both fields rather than add one.
   */
  public static final int default_avatar_female = 2131689541;

  public static final int default_avatar_male = 2131689542;

  public static final int default_img_female = 2131689543;

  public static final int default_img_male = 2131689544;

  /**
   * From default_img_male (2131689544) to empty_bill_list (2131689579) the value jumps by 35, one
   * of several uneven steps in this class.
   */
  public static final int empty_bill_list = 2131689579;

  public static final int empty_book = 2131689580;

  public static final int empty_gift = 2131689581;

  public static final int empty_user_list = 2131689582;

  /**
   * The ic_ fields start at 2131689603 with ic_agree_status; ic_contact_my_computer and
   * ic_contact_my_group are one apart at 2131689606 and 2131689607.
   */
  public static final int ic_agree_status = 2131689603;

  public static final int ic_back = 2131689604;

  public static final int ic_contact_black_list = 2131689605;

  public static final int ic_contact_my_computer = 2131689606;

  public static final int ic_contact_my_group = 2131689607;

  public static final int ic_contact_verfiy_msg = 2131689608;

  public static final int ic_reject_status = 2131689611;

  public static final int ic_search = 2131689612;

  public static final int ic_title_bar_more = 2131689614;

  /**
   * ic_ names sort before icon_ names because the underscore's ASCII code is lower than the letter
   * o's, which puts ic_title_bar_more at 2131689614 ahead of icon_close at 2131689620.
   */
  public static final int icon_close = 2131689620;

  public static final int icon_location = 2131689638;

  /**
   * The img_ fields from img_add (2131689652) to img_wechat_icon (2131689838) take every value in
   * that span, 187 identifiers without a gap.
   */
  public static final int img_add = 2131689652;

  public static final int img_add_topic = 2131689653;

  public static final int img_affections = 2131689654;

  public static final int img_arrow_left_white = 2131689655;

  public static final int img_arrow_right = 2131689656;

  public static final int img_arrow_right_black = 2131689657;

  public static final int img_arrow_right_gold = 2131689658;

  public static final int img_arrow_right_gold_2 = 2131689659;

  public static final int img_arrow_right_gray = 2131689660;

  public static final int img_arrow_right_gray_2 = 2131689661;

  public static final int img_arrow_right_reply = 2131689662;

  public static final int img_arrow_right_white = 2131689663;

  public static final int img_arrow_up_black = 2131689664;

  public static final int img_attention_red = 2131689665;

  public static final int img_author_icon = 2131689666;

  public static final int img_avatar_bg_icon = 2131689667;

  /**
   * The img_avatar_ex_ blur, clear and face_hide variants each come as a female then male pair,
   * 2131689668 and 2131689669 for blur. The no, not_human and yes forms follow at 2131689674 to
   * 2131689676.
   */
  public static final int img_avatar_ex_blur_female = 2131689668;

  public static final int img_avatar_ex_blur_male = 2131689669;

  public static final int img_avatar_ex_clear_female = 2131689670;

  public static final int img_avatar_ex_clear_male = 2131689671;

  public static final int img_avatar_ex_face_hide_female = 2131689672;

  public static final int img_avatar_ex_face_hide_male = 2131689673;

  public static final int img_avatar_ex_no = 2131689674;

  public static final int img_avatar_ex_not_human = 2131689675;

  public static final int img_avatar_ex_yes = 2131689676;

  public static final int img_back_arrow_black = 2131689677;

  public static final int img_back_arrow_white = 2131689678;

  public static final int img_back_black_big = 2131689679;

  public static final int img_btn_normal_bg = 2131689680;

  public static final int img_btn_select_bg = 2131689681;

  public static final int img_chat_black_large = 2131689682;

  public static final int img_check_black = 2131689683;

  public static final int img_check_black_no = 2131689684;

  public static final int img_check_black_yes = 2131689685;

  public static final int img_check_gray = 2131689686;

  public static final int img_circle_check_no = 2131689687;

  public static final int img_circle_check_yes = 2131689688;

  public static final int img_close_black = 2131689689;

  public static final int img_close_white = 2131689690;

  public static final int img_close_white_small = 2131689691;

  public static final int img_comment_black = 2131689692;

  public static final int img_comment_gray = 2131689693;

  public static final int img_comment_gray_2 = 2131689694;

  public static final int img_comment_send_icon = 2131689695;

  public static final int img_comment_white = 2131689696;

  public static final int img_comment_white_large = 2131689697;

  public static final int img_common_btn_bg = 2131689698;

  public static final int img_custom_service_icon = 2131689699;

  public static final int img_custom_service_icon_small = 2131689700;

  public static final int img_del = 2131689701;

  public static final int img_delete_black = 2131689702;

  public static final int img_delete_circle = 2131689703;

  public static final int img_delete_white = 2131689704;

  public static final int img_dialog_real_auth_bottom_bg = 2131689705;

  public static final int img_dialog_real_auth_right_desc = 2131689706;

  public static final int img_diamond = 2131689707;

  public static final int img_diamond_photo = 2131689708;

  public static final int img_diamond_photo_big = 2131689709;

  public static final int img_diamond_photo_big_white = 2131689710;

  public static final int img_diamond_small = 2131689711;

  public static final int img_expand = 2131689712;

  public static final int img_eye_open = 2131689713;

  /**
   * Each img_filter_ icon comes as a _normal and _select pair whose select value is the normal
   * value plus one, for example aquarius 2131689714 and 2131689715; this holds only through sort
   * order, so selection state should be mapped by naming both fields.
   */
  public static final int img_filter_aquarius_normal = 2131689714;

  public static final int img_filter_aquarius_select = 2131689715;

  public static final int img_filter_aries_normal = 2131689716;

  public static final int img_filter_aries_select = 2131689717;

  public static final int img_filter_cancer_normal = 2131689718;

  public static final int img_filter_cancer_select = 2131689719;

  public static final int img_filter_capricornus_normal = 2131689720;

  public static final int img_filter_capricornus_select = 2131689721;

  /**
   * constellation_no_limit lands between capricornus and gemini purely by spelling, at 2131689722
   * and 2131689723.
   */
  public static final int img_filter_constellation_no_limit_normal = 2131689722;

  public static final int img_filter_constellation_no_limit_select = 2131689723;

  public static final int img_filter_gemini_normal = 2131689724;

  public static final int img_filter_gemini_select = 2131689725;

  /**
   * img_filter_icon has no pair and sits at 2131689726 between the gemini and leo pairs, so the
   * filter pairs do not form one evenly spaced block.
   */
  public static final int img_filter_icon = 2131689726;

  public static final int img_filter_leo_normal = 2131689727;

  public static final int img_filter_leo_select = 2131689728;

  public static final int img_filter_libra_normal = 2131689729;

  public static final int img_filter_libra_select = 2131689730;

  public static final int img_filter_location = 2131689731;

  public static final int img_filter_location_white = 2131689732;

  public static final int img_filter_map_icon_black = 2131689733;

  public static final int img_filter_map_icon_white = 2131689734;

  public static final int img_filter_map_radar = 2131689735;

  public static final int img_filter_pisces_normal = 2131689736;

  public static final int img_filter_pisces_select = 2131689737;

  public static final int img_filter_sagittarius_normal = 2131689738;

  public static final int img_filter_sagittarius_select = 2131689739;

  public static final int img_filter_scorpio_normal = 2131689740;

  public static final int img_filter_scorpio_select = 2131689741;

  /**
   * The sex filter pairs run 2131689742 to 2131689747 in the order female, male, no_limit, each
   * normal value directly followed by its select value.
   */
  public static final int img_filter_sex_female_normal = 2131689742;

  public static final int img_filter_sex_female_select = 2131689743;

  public static final int img_filter_sex_male_normal = 2131689744;

  public static final int img_filter_sex_male_select = 2131689745;

  public static final int img_filter_sex_no_limit_normal = 2131689746;

  public static final int img_filter_sex_no_limit_select = 2131689747;

  public static final int img_filter_taurus_normal = 2131689748;

  public static final int img_filter_taurus_select = 2131689749;

  public static final int img_filter_virgo_normal = 2131689750;

  public static final int img_filter_virgo_select = 2131689751;

  public static final int img_flash_photo = 2131689752;

  public static final int img_follow_large = 2131689753;

  public static final int img_freeze_tip = 2131689754;

  public static final int img_freshman = 2131689755;

  public static final int img_gift_icon = 2131689756;

  public static final int img_gift_icon_black = 2131689757;

  public static final int img_gift_large = 2131689758;

  /**
   * img_goddess (2131689759) is followed by its suffixed forms _a_plus, _s and _s_plus at
   * 2131689760, 2131689761 and 2131689762, because the bare name sorts first and a comes before s.
   */
  public static final int img_goddess = 2131689759;

  public static final int img_goddess_a_plus = 2131689760;

  public static final int img_goddess_s = 2131689761;

  public static final int img_goddess_s_plus = 2131689762;

  public static final int img_help = 2131689763;

  public static final int img_hi = 2131689764;

  public static final int img_hi_white = 2131689765;

  public static final int img_hi_yellow = 2131689766;

  public static final int img_improve_real_auth_tip_bg = 2131689767;

  public static final int img_letter_choose_bg = 2131689768;

  public static final int img_lightning_white = 2131689769;

  /**
   * The eight img_like_ variants cover 2131689770 to 2131689777, ordered by the text after
   * img_like_: black, black_big, red, red_big, red_large, white, white_big, white_large.
   */
  public static final int img_like_black = 2131689770;

  public static final int img_like_black_big = 2131689771;

  public static final int img_like_red = 2131689772;

  public static final int img_like_red_big = 2131689773;

  public static final int img_like_red_large = 2131689774;

  public static final int img_like_white = 2131689775;

  public static final int img_like_white_big = 2131689776;

  public static final int img_like_white_large = 2131689777;

  public static final int img_linghtning_small_1 = 2131689778;

  public static final int img_linghtning_white_small = 2131689779;

  /**
   * img_loading here is 2131689780, while R$raw.img_loading is 2131886083. The shared name does
   * not make them interchangeable, and since both are ints the compiler accepts either wherever an
   * int fits, so the class qualifier is what selects the resource.
   */
  public static final int img_loading = 2131689780;

  public static final int img_location = 2131689781;

  public static final int img_location_black = 2131689782;

  public static final int img_lock = 2131689783;

  public static final int img_lock_gray = 2131689784;

  public static final int img_lock_white = 2131689785;

  public static final int img_lock_white_big = 2131689786;

  public static final int img_log_off_tip = 2131689787;

  public static final int img_member_icon = 2131689788;

  public static final int img_menu_black_big = 2131689789;

  public static final int img_minus_black = 2131689790;

  public static final int img_minus_gray = 2131689791;

  public static final int img_more_black = 2131689792;

  public static final int img_more_landscape_white = 2131689793;

  public static final int img_more_photo_icon = 2131689794;

  public static final int img_more_portrait = 2131689795;

  public static final int img_person_pg = 2131689796;

  public static final int img_photo_text_icon = 2131689797;

  /**
   * The seven img_placeholder_empty fields run 2131689798 to 2131689804, the bare name first and
   * its suffixed forms after it.
   */
  public static final int img_placeholder_empty = 2131689798;

  public static final int img_placeholder_empty_comment = 2131689799;

  public static final int img_placeholder_empty_dynamic_list = 2131689800;

  public static final int img_placeholder_empty_follow_or_fans = 2131689801;

  public static final int img_placeholder_empty_forbid_comment = 2131689802;

  public static final int img_placeholder_empty_mine_album = 2131689803;

  public static final int img_placeholder_empty_search = 2131689804;

  public static final int img_play = 2131689805;

  public static final int img_play_big = 2131689806;

  public static final int img_plus = 2131689807;

  public static final int img_plus_black = 2131689808;

  public static final int img_plus_gray = 2131689809;

  public static final int img_publish_topic_add_icon = 2131689810;

  public static final int img_publish_topic_bg = 2131689811;

  public static final int img_real_auth = 2131689812;

  public static final int img_real_auth_result_exclusive_right = 2131689813;

  public static final int img_real_auth_result_fail = 2131689814;

  public static final int img_real_auth_result_success = 2131689815;

  public static final int img_real_people = 2131689816;

  public static final int img_rec_refresh = 2131689817;

  public static final int img_refresh_yellow = 2131689818;

  public static final int img_search = 2131689819;

  public static final int img_search_icon = 2131689820;

  public static final int img_select_letter_bg = 2131689821;

  public static final int img_shrink = 2131689822;

  public static final int img_slide = 2131689823;

  /**
   * img_star_small (2131689824) and img_star_small_1 (2131689825) precede img_start_bg
   * (2131689826) because the underscore after star sorts before the letter t.
   */
  public static final int img_star_small = 2131689824;

  public static final int img_star_small_1 = 2131689825;

  public static final int img_start_bg = 2131689826;

  public static final int img_start_bottom_text = 2131689827;

  public static final int img_start_top_text = 2131689828;

  public static final int img_triangle = 2131689829;

  public static final int img_triangle_white = 2131689830;

  public static final int img_unlock_icon = 2131689831;

  public static final int img_user_info_female = 2131689832;

  public static final int img_user_info_male = 2131689833;

  public static final int img_user_info_real_auth_female = 2131689834;

  public static final int img_user_info_real_auth_male = 2131689835;

  public static final int img_user_info_vip = 2131689836;

  public static final int img_user_small_icon = 2131689837;

  public static final int img_wechat_icon = 2131689838;

  /**
   * After img_wechat_icon at 2131689838 the next value is 2131689871, a step of 33.
   */
  public static final int leida = 2131689871;

  public static final int lightning_white_full = 2131689872;

  public static final int like_white = 2131689873;

  public static final int line_bias_v_gray = 2131689874;

  public static final int line_left = 2131689875;

  public static final int line_right = 2131689876;

  public static final int menu_black = 2131689877;

  public static final int message_customer_service_img = 2131689878;

  public static final int message_gift_img = 2131689879;

  public static final int message_interaction_img = 2131689882;

  public static final int message_system_img = 2131689885;

  public static final int message_wallet_img = 2131689886;

  public static final int mg_dialog_real_auth_emoji = 2131689888;

  /**
   * module_center_eye_close and module_center_eye_open are one apart at 2131689963 and 2131689964,
   * and the next field, module_simple_dialog_bar, is 109 higher at 2131690073.
   */
  public static final int module_center_eye_close = 2131689963;

  public static final int module_center_eye_open = 2131689964;

  public static final int module_simple_dialog_bar = 2131690073;

  /**
   * The twenty-five fields from module_wallet_ic_launcher through module_wallte_pay_result_suc
   * fill 2131690077 to 2131690101 without a gap.
   */
  public static final int module_wallet_ic_launcher = 2131690077;

  public static final int module_wallet_ic_launcher_round = 2131690078;

  public static final int module_wallet_img_ali_pay_icon = 2131690079;

  public static final int module_wallet_img_bill_detail_diamond_icon = 2131690080;

  public static final int module_wallet_img_bill_detail_filter_icon = 2131690081;

  public static final int module_wallet_img_bill_detail_member_icon = 2131690082;

  public static final int module_wallet_img_diamond_pay_icon = 2131690083;

  public static final int module_wallet_img_item_select_bg = 2131690084;

  public static final int module_wallet_img_member_center_price_select_bg = 2131690085;

  public static final int module_wallet_img_memeber_center_bottom_btn_bg = 2131690086;

  public static final int module_wallet_img_memeber_center_card_bg = 2131690087;

  public static final int module_wallet_img_memeber_center_top_bg = 2131690088;

  public static final int module_wallet_img_my_wallet_arc_bg = 2131690089;

  public static final int module_wallet_img_my_wallet_card_bg = 2131690090;

  public static final int module_wallet_img_my_wallet_top_bg = 2131690091;

  public static final int module_wallet_img_open_member_left_line = 2131690092;

  public static final int module_wallet_img_open_member_right_line = 2131690093;

  public static final int module_wallet_img_open_member_success_bg = 2131690094;

  public static final int module_wallet_img_recharge_fail = 2131690095;

  public static final int module_wallet_img_recharge_record_diamond_icon = 2131690096;

  public static final int module_wallet_img_recharge_record_member_icon = 2131690097;

  public static final int module_wallet_img_recharge_success = 2131690098;

  public static final int module_wallet_img_wechat_pay_icon = 2131690099;

  public static final int module_wallte_pay_result_fail = 2131690100;

  public static final int module_wallte_pay_result_suc = 2131690101;

  /**
   * msg_black_label_bg at 2131690126 follows module_wallte_pay_result_suc at 2131690101, a step of
   * 25.
   */
  public static final int msg_black_label_bg = 2131690126;

  public static final int person_albums_star = 2131690128;

  public static final int person_delete_white = 2131690129;

  public static final int person_detail_add_friend = 2131690130;

  /**
   * preson_albums_linghtning (2131690131) sorts after the three person_ fields because e comes
   * before r at the second letter, and ahead of private_gray because e also comes before i at the
   * third.
   */
  public static final int preson_albums_linghtning = 2131690131;

  public static final int private_gray = 2131690132;

  public static final int qt_small = 2131690134;

  public static final int smile_label = 2131690167;

  /**
   * splash_cover (2131690168) sorts ahead of splash_cover_bg (2131690169), the shorter name first.
   */
  public static final int splash_cover = 2131690168;

  public static final int splash_cover_bg = 2131690169;

  public static final int tip_no_hanpy = 2131690172;

  public static final int version_update_top = 2131690206;

  /**
   * vip_big is 2131690207 and vip_circle_big 2131690209, two apart, so even names next to each
   * other in the listing need not differ by one.
   */
  public static final int vip_big = 2131690207;

  public static final int vip_circle_big = 2131690209;

  public static final int vip_right_add_friend = 2131690210;

  public static final int vip_right_icon = 2131690211;

  public static final int voice_label = 2131690212;

  public static final int warn_orange = 2131690213;

  public static final int warn_orange_text = 2131690214;

  public static final int x_white = 2131690215;

  /**
   * zuan_yellow (2131690216) comes before zuanshi_round_big and zuanshi_small because the
   * underscore sorts before s; zuanshi_small holds the highest value in the class, 2131690218.
   */
  public static final int zuan_yellow = 2131690216;

  public static final int zuanshi_round_big = 2131690217;

  public static final int zuanshi_small = 2131690218;

  /**
   * The constructor is private and the class is final, so no instance or subclass can exist and
   * every field is read statically.
   */
  private R$mipmap() {}
}
