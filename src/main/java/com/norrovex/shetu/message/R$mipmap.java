/*
 * Holds 652 named int constants and no behaviour: nothing here reads, writes or computes a value
 * at run time. Every constant is a static final int with a literal initializer, so Java treats
 * each as a constant expression and copies it into any class that uses it when that class is
 * compiled. A value changed here therefore reaches those users only after they are recompiled.
 * Being constant expressions, the fields can also serve as case labels in a switch. No two
 * constants share a value, and the values sit between 2131689473 and 2131690218.
 */
package com.norrovex.shetu.message;

/**
 * Declared final so no subclass can be made, and with only static members and a private
 * constructor, every use goes through the class name.
 */
public final class R$mipmap {
    /**
     * From here down to zuanshi_small the names run in character order and each value is exactly
     * one or more above the one before it. add_label holds the smallest value in the class,
     * 2131689473. Where a step is bigger than one, the skipped value either belongs to a constant
     * in the trailing block after zuanshi_small or is held by no constant at all.
     */
    public static final int add_label = 2131689473;
    public static final int albums_in_review = 2131689474;
    public static final int albums_lightning_white = 2131689475;
    public static final int albums_price_add = 2131689476;
    public static final int albums_price_reduce = 2131689477;
    public static final int albums_star_black = 2131689478;
    public static final int albums_star_white = 2131689479;
    /**
     * The step from albums_star_white, 2131689479, to this 2131689481 skips 2131689480, which
     * app_icon in the trailing block holds. So app_icon still sorts between these two names by
     * value even though it is declared far below.
     */
    public static final int app_label = 2131689481;
    /**
     * 2131689482, skipped between app_label and this constant, belongs to arrow_right_plan in the
     * trailing block. That puts arrow_right_plan directly below arrow_right_plan_gray in value,
     * matching the names' character order.
     */
    public static final int arrow_right_plan_gray = 2131689483;
    public static final int arrow_right_white = 2131689484;
    public static final int arrow_right_white_72 = 2131689485;
    public static final int audit_status_ing = 2131689486;
    public static final int auth_chat = 2131689487;
    public static final int auth_commet = 2131689488;
    public static final int auth_fail_bg = 2131689489;
    public static final int auth_fail_reson_bg_small = 2131689490;
    public static final int auth_friend_add = 2131689491;
    public static final int auth_friend_and_circle = 2131689492;
    public static final int auth_pulish = 2131689493;
    public static final int auth_recommend = 2131689494;
    public static final int auth_recommend_circle = 2131689495;
    public static final int auth_result_fail_bg = 2131689496;
    public static final int auth_result_suc = 2131689497;
    public static final int auth_result_suc_male = 2131689498;
    public static final int auth_suc_icon_bg = 2131689499;
    public static final int auth_suc_right = 2131689500;
    public static final int auth_un_real_person = 2131689501;
    public static final int auth_v = 2131689502;
    public static final int bg_location_tip = 2131689503;
    /**
     * buy_vip_dialog_bg through buy_vip_right_vote take the 17 consecutive values 2131689504 to
     * 2131689520. The fourteen buy_vip_right_ constants run from 2131689507 for _chat to
     * 2131689520 for _vote, in character order of their suffixes.
     */
    public static final int buy_vip_dialog_bg = 2131689504;
    public static final int buy_vip_dialog_bg_item = 2131689505;
    public static final int buy_vip_label = 2131689506;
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
    /**
     * 2131689523, skipped before this value, is held by chat_action_gift in the trailing block.
     */
    public static final int chat_by_diamond_bg = 2131689524;
    public static final int chat_friend_refused_label = 2131689525;
    /**
     * The sibling constants chat_open_confirm_bg (2131689526) and chat_open_confirm_bg1
     * (2131689527) are declared in the trailing block, not here. All three still hold consecutive
     * values in character order: bg, bg1, then this bg2 at 2131689528.
     */
    public static final int chat_open_confirm_bg2 = 2131689528;
    public static final int chat_open_confirm_label = 2131689529;
    public static final int chat_open_confirm_leida = 2131689530;
    public static final int chat_open_no_vip_bg = 2131689531;
    public static final int chat_settings_vip_bg = 2131689532;
    public static final int check_balck_round_selected = 2131689533;
    public static final int check_black_round_normal = 2131689534;
    public static final int check_circle_black = 2131689535;
    public static final int check_circle_green = 2131689536;
    public static final int check_circle_white = 2131689537;
    public static final int close_circle_red = 2131689538;
    /**
     * 2131689539, between close_circle_red and this constant, belongs to close_gray_small in the
     * trailing block.
     */
    public static final int comment_black_small = 2131689540;
    /**
     * The two values skipped just before this one, 2131689541 and 2131689542, belong to
     * default_avatar_female and default_avatar_male in the trailing block.
     */
    public static final int default_img_female = 2131689543;
    public static final int default_img_male = 2131689544;
    /**
     * down_00 through down_31 are 32 constants holding the consecutive values 2131689546 to
     * 2131689577. So down_00 + k equals down_k for k from 0 to 31; for example, 2131689546 + 10 =
     * 2131689556, which is down_10. The value 2131689545 just below down_00 is held by no constant
     * in this class.
     */
    public static final int down_00 = 2131689546;
    public static final int down_01 = 2131689547;
    public static final int down_02 = 2131689548;
    public static final int down_03 = 2131689549;
    public static final int down_04 = 2131689550;
    public static final int down_05 = 2131689551;
    public static final int down_06 = 2131689552;
    public static final int down_07 = 2131689553;
    public static final int down_08 = 2131689554;
    public static final int down_09 = 2131689555;
    public static final int down_10 = 2131689556;
    public static final int down_11 = 2131689557;
    public static final int down_12 = 2131689558;
    public static final int down_13 = 2131689559;
    public static final int down_14 = 2131689560;
    public static final int down_15 = 2131689561;
    public static final int down_16 = 2131689562;
    public static final int down_17 = 2131689563;
    public static final int down_18 = 2131689564;
    public static final int down_19 = 2131689565;
    public static final int down_20 = 2131689566;
    public static final int down_21 = 2131689567;
    public static final int down_22 = 2131689568;
    public static final int down_23 = 2131689569;
    public static final int down_24 = 2131689570;
    public static final int down_25 = 2131689571;
    public static final int down_26 = 2131689572;
    public static final int down_27 = 2131689573;
    public static final int down_28 = 2131689574;
    public static final int down_29 = 2131689575;
    public static final int down_30 = 2131689576;
    public static final int down_31 = 2131689577;
    /**
     * This value, 2131689578, is down_00 + 32. Adding 32 to down_00 lands here, on a constant
     * outside the down_ series, rather than on a further down_ member.
     */
    public static final int dynamic_detail_chat = 2131689578;
    public static final int empty_bill_list = 2131689579;
    public static final int empty_book = 2131689580;
    public static final int empty_gift = 2131689581;
    public static final int empty_user_list = 2131689582;
    /**
     * eye_00 through eye_19 are 20 constants holding the consecutive values 2131689583 to
     * 2131689602. So eye_00 + k equals eye_k for k from 0 to 19. eye_00 + 20 gives 2131689603,
     * which is ic_agree_status, not an eye_ member.
     */
    public static final int eye_00 = 2131689583;
    public static final int eye_01 = 2131689584;
    public static final int eye_02 = 2131689585;
    public static final int eye_03 = 2131689586;
    public static final int eye_04 = 2131689587;
    public static final int eye_05 = 2131689588;
    public static final int eye_06 = 2131689589;
    public static final int eye_07 = 2131689590;
    public static final int eye_08 = 2131689591;
    public static final int eye_09 = 2131689592;
    public static final int eye_10 = 2131689593;
    public static final int eye_11 = 2131689594;
    public static final int eye_12 = 2131689595;
    public static final int eye_13 = 2131689596;
    public static final int eye_14 = 2131689597;
    public static final int eye_15 = 2131689598;
    public static final int eye_16 = 2131689599;
    public static final int eye_17 = 2131689600;
    public static final int eye_18 = 2131689601;
    public static final int eye_19 = 2131689602;
    public static final int ic_agree_status = 2131689603;
    public static final int ic_back = 2131689604;
    public static final int ic_contact_black_list = 2131689605;
    public static final int ic_contact_my_computer = 2131689606;
    public static final int ic_contact_my_group = 2131689607;
    public static final int ic_contact_verfiy_msg = 2131689608;
    /**
     * The values between ic_contact_verfiy_msg (2131689608) and this constant (2131689611) are
     * 2131689609 and 2131689610. No constant in this class holds either of them, and the trailing
     * block does not fill them.
     */
    public static final int ic_reject_status = 2131689611;
    public static final int ic_search = 2131689612;
    public static final int ic_success = 2131689613;
    public static final int ic_title_bar_more = 2131689614;
    public static final int ic_warning = 2131689615;
    /**
     * The icon_btn_ constants come in normal/_p pairs, each pair on consecutive values: less is
     * 2131689616 and 2131689617, main is 2131689618 and 2131689619.
     */
    public static final int icon_btn_less_normal = 2131689616;
    public static final int icon_btn_less_p = 2131689617;
    public static final int icon_btn_main_normal = 2131689618;
    public static final int icon_btn_main_p = 2131689619;
    public static final int icon_close = 2131689620;
    public static final int icon_collect_bottom = 2131689621;
    /**
     * The three icon_decrease_ states take 2131689622, 2131689623 and 2131689624 in the order
     * grey, normal, press. The matching icon_increase_ states below take 2131689635 to 2131689637
     * in the same order. The same state is therefore 13 apart between the two groups; for example,
     * 2131689623 + 13 = 2131689636.
     */
    public static final int icon_decrease_grey = 2131689622;
    public static final int icon_decrease_normal = 2131689623;
    public static final int icon_decrease_press = 2131689624;
    public static final int icon_group_admin = 2131689625;
    public static final int icon_home__titlebar_setting = 2131689626;
    public static final int icon_home_guide_handset = 2131689627;
    public static final int icon_home_guide_ischeck_no = 2131689628;
    public static final int icon_home_guide_ischeck_yes = 2131689629;
    public static final int icon_home_guide_light = 2131689630;
    public static final int icon_home_guide_mask = 2131689631;
    public static final int icon_home_image_agreement = 2131689632;
    public static final int icon_home_image_guide = 2131689633;
    public static final int icon_home_titlebar_back_agreement_return = 2131689634;
    public static final int icon_increase_grey = 2131689635;
    public static final int icon_increase_normal = 2131689636;
    public static final int icon_increase_press = 2131689637;
    public static final int icon_location = 2131689638;
    public static final int icon_mask_success = 2131689639;
    public static final int icon_overtime = 2131689640;
    public static final int icon_radio_off = 2131689641;
    public static final int icon_radio_on = 2131689642;
    public static final int icon_setting_quality_enter = 2131689643;
    public static final int icon_success_star = 2131689644;
    public static final int icon_titlebar_back_p = 2131689645;
    public static final int icon_titlebar_close = 2131689646;
    public static final int icon_titlebar_close_p = 2131689647;
    /**
     * icon_titlebar_voice1 and icon_titlebar_voice2 take the consecutive values 2131689648 and
     * 2131689649. The two _close variants follow on 2131689650 and 2131689651.
     */
    public static final int icon_titlebar_voice1 = 2131689648;
    public static final int icon_titlebar_voice2 = 2131689649;
    public static final int icon_titlebar_voice_close = 2131689650;
    public static final int icon_titlebar_voice_close_p = 2131689651;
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
     * The seven img_avatar_ex_ constants take consecutive values 2131689668 to 2131689674 up to
     * _no, then _not_human and _yes follow. Each blur/clear/face_hide pair is ordered female then
     * male.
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
    /**
     * 2131689691, skipped after img_close_white, belongs to img_close_white_small in the trailing
     * block.
     */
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
     * Each img_filter_ name ending in _normal is followed by its _select partner, and the
     * partner's value is the normal value plus one; for example, aquarius_normal 2131689714 pairs
     * with aquarius_select 2131689715. This holds for all 16 normal/select pairs between
     * 2131689714 and 2131689751. The pairs are not evenly spaced, because other filter constants
     * fall between them in character order.
     */
    public static final int img_filter_aquarius_normal = 2131689714;
    public static final int img_filter_aquarius_select = 2131689715;
    public static final int img_filter_aries_normal = 2131689716;
    public static final int img_filter_aries_select = 2131689717;
    public static final int img_filter_cancer_normal = 2131689718;
    public static final int img_filter_cancer_select = 2131689719;
    public static final int img_filter_capricornus_normal = 2131689720;
    public static final int img_filter_capricornus_select = 2131689721;
    public static final int img_filter_constellation_no_limit_normal = 2131689722;
    public static final int img_filter_constellation_no_limit_select = 2131689723;
    public static final int img_filter_gemini_normal = 2131689724;
    public static final int img_filter_gemini_select = 2131689725;
    /**
     * img_filter_icon takes 2131689726 between the gemini and leo pairs, so leo_normal is
     * 2131689727 rather than gemini_select + 1 = 2131689726. Spacing between pairs cannot be
     * assumed constant.
     */
    public static final int img_filter_icon = 2131689726;
    public static final int img_filter_leo_normal = 2131689727;
    public static final int img_filter_leo_select = 2131689728;
    public static final int img_filter_libra_normal = 2131689729;
    public static final int img_filter_libra_select = 2131689730;
    /**
     * The five location and map filter constants take 2131689731 to 2131689735. They separate the
     * libra pair (2131689729/2131689730) from the pisces pair (2131689736/2131689737).
     */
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
     * The goddess tier constants follow character order, so a_plus (2131689760) comes before s
     * (2131689761) and s_plus (2131689762). The order of values is the order of the names, not any
     * ranking of the tiers.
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
    public static final int img_like_black = 2131689770;
    public static final int img_like_black_big = 2131689771;
    public static final int img_like_red = 2131689772;
    public static final int img_like_red_big = 2131689773;
    public static final int img_like_red_large = 2131689774;
    public static final int img_like_white = 2131689775;
    public static final int img_like_white_big = 2131689776;
    public static final int img_like_white_large = 2131689777;
    /**
     * 2131689778, skipped after img_like_white_large, belongs to img_linghtning_small_1 in the
     * trailing block.
     */
    public static final int img_linghtning_white_small = 2131689779;
    public static final int img_loading = 2131689780;
    public static final int img_location = 2131689781;
    public static final int img_location_black = 2131689782;
    public static final int img_lock = 2131689783;
    public static final int img_lock_gray = 2131689784;
    public static final int img_lock_white = 2131689785;
    public static final int img_lock_white_big = 2131689786;
    /**
     * 2131689787 below this value belongs to img_log_off_tip, and 2131689789 between this and
     * img_minus_black belongs to img_menu_black_big. Both are in the trailing block.
     */
    public static final int img_member_icon = 2131689788;
    public static final int img_minus_black = 2131689790;
    public static final int img_minus_gray = 2131689791;
    public static final int img_more_black = 2131689792;
    public static final int img_more_landscape_white = 2131689793;
    public static final int img_more_photo_icon = 2131689794;
    public static final int img_more_portrait = 2131689795;
    public static final int img_person_pg = 2131689796;
    public static final int img_photo_text_icon = 2131689797;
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
    public static final int img_star_small = 2131689824;
    /**
     * 2131689825, between img_star_small and this constant, belongs to img_star_small_1 in the
     * trailing block.
     */
    public static final int img_start_bg = 2131689826;
    public static final int img_start_bottom_text = 2131689827;
    public static final int img_start_top_text = 2131689828;
    public static final int img_triangle = 2131689829;
    public static final int img_triangle_white = 2131689830;
    public static final int img_unlock_icon = 2131689831;
    /**
     * The jump from img_unlock_icon (2131689831) to this 2131689837 skips five values. Those
     * values are held by the five img_user_info_ constants in the trailing block, 2131689832 to
     * 2131689836.
     */
    public static final int img_user_small_icon = 2131689837;
    public static final int img_wechat_icon = 2131689838;
    /**
     * left_00 through left_31 are 32 constants holding the consecutive values 2131689839 to
     * 2131689870. So left_00 + k equals left_k for k from 0 to 31, and left_00 + 32 gives
     * 2131689871, which is leida.
     */
    public static final int left_00 = 2131689839;
    public static final int left_01 = 2131689840;
    public static final int left_02 = 2131689841;
    public static final int left_03 = 2131689842;
    public static final int left_04 = 2131689843;
    public static final int left_05 = 2131689844;
    public static final int left_06 = 2131689845;
    public static final int left_07 = 2131689846;
    public static final int left_08 = 2131689847;
    public static final int left_09 = 2131689848;
    public static final int left_10 = 2131689849;
    public static final int left_11 = 2131689850;
    public static final int left_12 = 2131689851;
    public static final int left_13 = 2131689852;
    public static final int left_14 = 2131689853;
    public static final int left_15 = 2131689854;
    public static final int left_16 = 2131689855;
    public static final int left_17 = 2131689856;
    public static final int left_18 = 2131689857;
    public static final int left_19 = 2131689858;
    public static final int left_20 = 2131689859;
    public static final int left_21 = 2131689860;
    public static final int left_22 = 2131689861;
    public static final int left_23 = 2131689862;
    public static final int left_24 = 2131689863;
    public static final int left_25 = 2131689864;
    public static final int left_26 = 2131689865;
    public static final int left_27 = 2131689866;
    public static final int left_28 = 2131689867;
    public static final int left_29 = 2131689868;
    public static final int left_30 = 2131689869;
    public static final int left_31 = 2131689870;
    public static final int leida = 2131689871;
    public static final int lightning_white_full = 2131689872;
    public static final int like_white = 2131689873;
    public static final int line_bias_v_gray = 2131689874;
    public static final int line_left = 2131689875;
    public static final int line_right = 2131689876;
    public static final int menu_black = 2131689877;
    public static final int message_customer_service_img = 2131689878;
    public static final int message_gift_img = 2131689879;
    public static final int message_gift_notice_black = 2131689880;
    public static final int message_hudong_notice_blue = 2131689881;
    public static final int message_interaction_img = 2131689882;
    /**
     * 2131689884, between this value and message_system_img, belongs to
     * message_notice_system_orange in the trailing block.
     */
    public static final int message_notice_no = 2131689883;
    public static final int message_system_img = 2131689885;
    public static final int message_wallet_img = 2131689886;
    public static final int message_wallet_notice_yellow = 2131689887;
    public static final int mg_dialog_real_auth_emoji = 2131689888;
    /**
     * The module_auth_ constants take a run of 70 consecutive values, 2131689889 to 2131689958,
     * with no gap. The run is ordered by full name in character order.
     */
    public static final int module_auth_fail_reason_bg = 2131689889;
    public static final int module_auth_fail_reason_label = 2131689890;
    public static final int module_auth_fail_reason_play = 2131689891;
    public static final int module_auth_ic_launcher = 2131689892;
    public static final int module_auth_ic_launcher_round = 2131689893;
    public static final int module_auth_img_add_photo_icon = 2131689894;
    public static final int module_auth_img_auth_goddess_diamond_photo = 2131689895;
    public static final int module_auth_img_auth_goddess_diamond_photo_black = 2131689896;
    public static final int module_auth_img_auth_goddess_example_1 = 2131689897;
    public static final int module_auth_img_auth_goddess_example_2 = 2131689898;
    public static final int module_auth_img_auth_goddess_example_3 = 2131689899;
    public static final int module_auth_img_auth_goddess_example_a_plus = 2131689900;
    public static final int module_auth_img_auth_goddess_example_s = 2131689901;
    public static final int module_auth_img_auth_goddess_example_s_plus = 2131689902;
    public static final int module_auth_img_auth_goddess_flag = 2131689903;
    public static final int module_auth_img_auth_goddess_flag_black = 2131689904;
    public static final int module_auth_img_auth_goddess_flag_text = 2131689905;
    /**
     * The sixteen level_example constants follow character order, not numeric order: _1 is
     * 2131689906, _10 to _16 are 2131689907 to 2131689913, and _2 to _9 are 2131689914 to
     * 2131689921. So _1 + 1 gives 2131689907, which is _10, not _2. A suffix n cannot be turned
     * into a value by adding n - 1 to _1.
     */
    public static final int module_auth_img_auth_goddess_level_example_1 = 2131689906;
    public static final int module_auth_img_auth_goddess_level_example_10 = 2131689907;
    public static final int module_auth_img_auth_goddess_level_example_11 = 2131689908;
    public static final int module_auth_img_auth_goddess_level_example_12 = 2131689909;
    public static final int module_auth_img_auth_goddess_level_example_13 = 2131689910;
    public static final int module_auth_img_auth_goddess_level_example_14 = 2131689911;
    public static final int module_auth_img_auth_goddess_level_example_15 = 2131689912;
    public static final int module_auth_img_auth_goddess_level_example_16 = 2131689913;
    public static final int module_auth_img_auth_goddess_level_example_2 = 2131689914;
    public static final int module_auth_img_auth_goddess_level_example_3 = 2131689915;
    public static final int module_auth_img_auth_goddess_level_example_4 = 2131689916;
    public static final int module_auth_img_auth_goddess_level_example_5 = 2131689917;
    public static final int module_auth_img_auth_goddess_level_example_6 = 2131689918;
    public static final int module_auth_img_auth_goddess_level_example_7 = 2131689919;
    public static final int module_auth_img_auth_goddess_level_example_8 = 2131689920;
    public static final int module_auth_img_auth_goddess_level_example_9 = 2131689921;
    public static final int module_auth_img_auth_goddess_recommend = 2131689922;
    public static final int module_auth_img_auth_goddess_recommend_black = 2131689923;
    public static final int module_auth_img_auth_goddess_top_bg = 2131689924;
    public static final int module_auth_img_auth_goddess_top_icon = 2131689925;
    public static final int module_auth_img_auth_goddess_upload_bg = 2131689926;
    public static final int module_auth_img_auth_goddess_upload_circle_bg = 2131689927;
    public static final int module_auth_img_auth_goddess_upload_circle_bg_2 = 2131689928;
    public static final int module_auth_img_auth_real_comment = 2131689929;
    public static final int module_auth_img_auth_real_comment_black = 2131689930;
    public static final int module_auth_img_auth_real_flag = 2131689931;
    public static final int module_auth_img_auth_real_publish = 2131689932;
    public static final int module_auth_img_auth_real_publish_black = 2131689933;
    public static final int module_auth_img_auth_real_top_bg = 2131689934;
    public static final int module_auth_img_auth_real_top_icon = 2131689935;
    public static final int module_auth_img_auth_real_unlock_chat = 2131689936;
    public static final int module_auth_img_auth_real_unlock_chat_black = 2131689937;
    public static final int module_auth_img_camera_icon = 2131689938;
    public static final int module_auth_img_count_down_icon = 2131689939;
    public static final int module_auth_img_delete_photo_icon = 2131689940;
    public static final int module_auth_img_goddess_auth_auth_fail_icon = 2131689941;
    public static final int module_auth_img_goddess_auth_submit_success_icon = 2131689942;
    public static final int module_auth_img_help_icon = 2131689943;
    public static final int module_auth_img_play_icon = 2131689944;
    public static final int module_auth_img_play_icon_white = 2131689945;
    /**
     * The four rate_score_result_level constants take 2131689946 to 2131689949 in the order a,
     * a_plus, s, s_plus. The three vote_level constants that follow start at a_plus (2131689951)
     * and have no plain a.
     */
    public static final int module_auth_img_rate_score_result_level_a = 2131689946;
    public static final int module_auth_img_rate_score_result_level_a_plus = 2131689947;
    public static final int module_auth_img_rate_score_result_level_s = 2131689948;
    public static final int module_auth_img_rate_score_result_level_s_plus = 2131689949;
    public static final int module_auth_img_refresh_icon = 2131689950;
    public static final int module_auth_img_vote_level_a_plus = 2131689951;
    public static final int module_auth_img_vote_level_s = 2131689952;
    public static final int module_auth_img_vote_level_s_plus = 2131689953;
    public static final int module_auth_suc_a = 2131689954;
    public static final int module_auth_suc_s = 2131689955;
    /**
     * This name differs from module_auth_suc_s only by the trailing underscore. They are separate
     * constants with values 2131689955 and 2131689956, so picking the wrong one still compiles.
     */
    public static final int module_auth_suc_s_ = 2131689956;
    public static final int module_auth_vote_empty = 2131689957;
    public static final int module_auth_vote_empty_bg = 2131689958;
    /**
     * The four values between module_auth_vote_empty_bg (2131689958) and this 2131689963, namely
     * 2131689959 to 2131689962, are held by no constant in this class.
     */
    public static final int module_center_eye_close = 2131689963;
    public static final int module_center_eye_open = 2131689964;
    /**
     * The step from module_center_eye_open (2131689964) to this 2131689981 leaves 16 values,
     * 2131689965 to 2131689980, that no constant here holds.
     */
    public static final int module_dynamic_ic_launcher = 2131689981;
    public static final int module_dynamic_ic_launcher_round = 2131689982;
    public static final int module_dynamic_img_allow_comment = 2131689983;
    public static final int module_dynamic_img_diamond = 2131689984;
    public static final int module_dynamic_img_diamond_photo_tip = 2131689985;
    public static final int module_dynamic_img_is_mine_dynamic = 2131689986;
    public static final int module_dynamic_img_location = 2131689987;
    public static final int module_dynamic_img_no = 2131689988;
    public static final int module_dynamic_img_no_transparent = 2131689989;
    public static final int module_dynamic_img_pass = 2131689990;
    public static final int module_dynamic_img_send = 2131689991;
    public static final int module_dynamic_img_topic = 2131689992;
    public static final int module_dynamic_img_yes = 2131689993;
    /**
     * The step from module_dynamic_img_yes (2131689993) to this 2131690014 leaves 20 values,
     * 2131689994 to 2131690013, that no constant here holds.
     */
    public static final int module_message_application_receive = 2131690014;
    public static final int module_message_application_send = 2131690015;
    public static final int module_message_banner_item_bg = 2131690016;
    public static final int module_message_chat_list_empty = 2131690017;
    public static final int module_message_chat_message_un_notice = 2131690018;
    public static final int module_message_contact = 2131690019;
    public static final int module_message_contact_list_empty = 2131690020;
    public static final int module_message_ic_launcher = 2131690021;
    public static final int module_message_ic_launcher_round = 2131690022;
    public static final int module_message_person_chat_settings_vip_bg1 = 2131690023;
    public static final int module_message_person_new_green = 2131690024;
    /**
     * The step from module_message_person_new_green (2131690024) to this 2131690068 leaves 43
     * values, 2131690025 to 2131690067, that no constant in this class holds. This is the largest
     * hole in the range.
     */
    public static final int module_person_img_top_bg = 2131690068;
    /**
     * 2131690069 to 2131690072 lie between module_person_img_top_bg and this constant, and no
     * constant holds them.
     */
    public static final int module_simple_dialog_bar = 2131690073;
    /**
     * 2131690074 to 2131690076 lie between module_simple_dialog_bar and this constant, and no
     * constant holds them.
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
    /**
     * The module_wallte_ names sort after every module_wallet_ name, because 'e' comes before 't'.
     * So these two take 2131690100 and 2131690101, past the end of the wallet group instead of
     * inside it.
     */
    public static final int module_wallte_pay_result_fail = 2131690100;
    public static final int module_wallte_pay_result_suc = 2131690101;
    /**
     * mouth_00 through mouth_23 are 24 constants holding the consecutive values 2131690102 to
     * 2131690125. So mouth_00 + k equals mouth_k for k from 0 to 23, and mouth_00 + 24 gives
     * msg_black_label_bg.
     */
    public static final int mouth_00 = 2131690102;
    public static final int mouth_01 = 2131690103;
    public static final int mouth_02 = 2131690104;
    public static final int mouth_03 = 2131690105;
    public static final int mouth_04 = 2131690106;
    public static final int mouth_05 = 2131690107;
    public static final int mouth_06 = 2131690108;
    public static final int mouth_07 = 2131690109;
    public static final int mouth_08 = 2131690110;
    public static final int mouth_09 = 2131690111;
    public static final int mouth_10 = 2131690112;
    public static final int mouth_11 = 2131690113;
    public static final int mouth_12 = 2131690114;
    public static final int mouth_13 = 2131690115;
    public static final int mouth_14 = 2131690116;
    public static final int mouth_15 = 2131690117;
    public static final int mouth_16 = 2131690118;
    public static final int mouth_17 = 2131690119;
    public static final int mouth_18 = 2131690120;
    public static final int mouth_19 = 2131690121;
    public static final int mouth_20 = 2131690122;
    public static final int mouth_21 = 2131690123;
    public static final int mouth_22 = 2131690124;
    public static final int mouth_23 = 2131690125;
    public static final int msg_black_label_bg = 2131690126;
    public static final int person_add_black_small = 2131690127;
    public static final int person_albums_star = 2131690128;
    public static final int person_delete_white = 2131690129;
    public static final int person_detail_add_friend = 2131690130;
    /**
     * preson_albums_linghtning lands between person_detail_add_friend (2131690130) and
     * private_gray (2131690132) because "pre" sorts after "per" and before "pri".
     */
    public static final int preson_albums_linghtning = 2131690131;
    public static final int private_gray = 2131690132;
    /**
     * 2131690134, between this value and right_00, belongs to qt_small in the trailing block.
     */
    public static final int publish_black_small = 2131690133;
    /**
     * right_00 through right_31 are 32 constants holding the consecutive values 2131690135 to
     * 2131690166. So right_00 + k equals right_k for k from 0 to 31, and right_00 + 32 gives
     * smile_label.
     */
    public static final int right_00 = 2131690135;
    public static final int right_01 = 2131690136;
    public static final int right_02 = 2131690137;
    public static final int right_03 = 2131690138;
    public static final int right_04 = 2131690139;
    public static final int right_05 = 2131690140;
    public static final int right_06 = 2131690141;
    public static final int right_07 = 2131690142;
    public static final int right_08 = 2131690143;
    public static final int right_09 = 2131690144;
    public static final int right_10 = 2131690145;
    public static final int right_11 = 2131690146;
    public static final int right_12 = 2131690147;
    public static final int right_13 = 2131690148;
    public static final int right_14 = 2131690149;
    public static final int right_15 = 2131690150;
    public static final int right_16 = 2131690151;
    public static final int right_17 = 2131690152;
    public static final int right_18 = 2131690153;
    public static final int right_19 = 2131690154;
    public static final int right_20 = 2131690155;
    public static final int right_21 = 2131690156;
    public static final int right_22 = 2131690157;
    public static final int right_23 = 2131690158;
    public static final int right_24 = 2131690159;
    public static final int right_25 = 2131690160;
    public static final int right_26 = 2131690161;
    public static final int right_27 = 2131690162;
    public static final int right_28 = 2131690163;
    public static final int right_29 = 2131690164;
    public static final int right_30 = 2131690165;
    public static final int right_31 = 2131690166;
    public static final int smile_label = 2131690167;
    public static final int splash_cover = 2131690168;
    public static final int splash_cover_bg = 2131690169;
    public static final int star_black_small = 2131690170;
    public static final int star_gray_small = 2131690171;
    public static final int tip_no_hanpy = 2131690172;
    /**
     * up_00 through up_31 are 32 constants holding the consecutive values 2131690173 to
     * 2131690204. So up_00 + k equals up_k for k from 0 to 31. Unlike the other frame-like series,
     * up_00 + 32 gives 2131690205, which no constant holds.
     */
    public static final int up_00 = 2131690173;
    public static final int up_01 = 2131690174;
    public static final int up_02 = 2131690175;
    public static final int up_03 = 2131690176;
    public static final int up_04 = 2131690177;
    public static final int up_05 = 2131690178;
    public static final int up_06 = 2131690179;
    public static final int up_07 = 2131690180;
    public static final int up_08 = 2131690181;
    public static final int up_09 = 2131690182;
    public static final int up_10 = 2131690183;
    public static final int up_11 = 2131690184;
    public static final int up_12 = 2131690185;
    public static final int up_13 = 2131690186;
    public static final int up_14 = 2131690187;
    public static final int up_15 = 2131690188;
    public static final int up_16 = 2131690189;
    public static final int up_17 = 2131690190;
    public static final int up_18 = 2131690191;
    public static final int up_19 = 2131690192;
    public static final int up_20 = 2131690193;
    public static final int up_21 = 2131690194;
    public static final int up_22 = 2131690195;
    public static final int up_23 = 2131690196;
    public static final int up_24 = 2131690197;
    public static final int up_25 = 2131690198;
    public static final int up_26 = 2131690199;
    public static final int up_27 = 2131690200;
    public static final int up_28 = 2131690201;
    public static final int up_29 = 2131690202;
    public static final int up_30 = 2131690203;
    public static final int up_31 = 2131690204;
    /**
     * 2131690205, between up_31 and this constant, is held by no constant in this class.
     */
    public static final int version_update_top = 2131690206;
    public static final int vip_big = 2131690207;
    public static final int vip_black_small = 2131690208;
    public static final int vip_circle_big = 2131690209;
    public static final int vip_right_add_friend = 2131690210;
    public static final int vip_right_icon = 2131690211;
    public static final int voice_label = 2131690212;
    public static final int warn_orange = 2131690213;
    public static final int warn_orange_text = 2131690214;
    public static final int x_white = 2131690215;
    public static final int zuan_yellow = 2131690216;
    public static final int zuanshi_round_big = 2131690217;
    /**
     * zuanshi_small holds the largest value in the class, 2131690218.
     */
    public static final int zuanshi_small = 2131690218;
    /**
     * The 20 constants from here to qt_small each take one value that the first block steps over,
     * so the whole class has no duplicate values. This block is itself in character order with
     * ascending values, from 2131689480 to 2131690134. Declaration order has no effect on the
     * values or on initialization, since each field is a constant with a literal initializer. Of
     * the 746 ints from 2131689473 to 2131690218, 652 are held by a constant here and 94 by none.
     */
    public static final int app_icon = 2131689480;
    public static final int arrow_right_plan = 2131689482;
    public static final int chat_action_gift = 2131689523;
    /**
     * These two constants take 2131689526 and 2131689527, directly below chat_open_confirm_bg2 at
     * 2131689528 in the first block.
     */
    public static final int chat_open_confirm_bg = 2131689526;
    public static final int chat_open_confirm_bg1 = 2131689527;
    public static final int close_gray_small = 2131689539;
    /**
     * default_avatar_female and default_avatar_male take 2131689541 and 2131689542. They sit
     * between comment_black_small (2131689540) and default_img_female (2131689543).
     */
    public static final int default_avatar_female = 2131689541;
    public static final int default_avatar_male = 2131689542;
    public static final int img_close_white_small = 2131689691;
    public static final int img_linghtning_small_1 = 2131689778;
    public static final int img_log_off_tip = 2131689787;
    public static final int img_menu_black_big = 2131689789;
    public static final int img_star_small_1 = 2131689825;
    /**
     * The five img_user_info_ constants take the consecutive values 2131689832 to 2131689836. This
     * exactly fills the span between img_unlock_icon (2131689831) and img_user_small_icon
     * (2131689837).
     */
    public static final int img_user_info_female = 2131689832;
    public static final int img_user_info_male = 2131689833;
    public static final int img_user_info_real_auth_female = 2131689834;
    public static final int img_user_info_real_auth_male = 2131689835;
    public static final int img_user_info_vip = 2131689836;
    public static final int message_notice_system_orange = 2131689884;
    /**
     * qt_small, 2131690134, is the highest value in this block. It falls between
     * publish_black_small (2131690133) and right_00 (2131690135).
     */
    public static final int qt_small = 2131690134;

    /**
     * Private and empty, so the class cannot be instantiated from outside itself, and no code in
     * the class creates an instance.
     */
    private R$mipmap() {
    }
}
