/*
 * Gives each view resource a named id as a public static int, read wherever code needs a view id
 * by name. As in StringIds, the fields are not final, so they are not compile-time constants. Code
 * that branches on one of these ids has to compare with == in if chains rather than use switch
 * case labels, and an assignment to a field changes what every later reader sees. Values rise
 * strictly down the list from 2131296333 to 2131297151. That range lies entirely below the
 * StringIds range, so a string id passed where a view id is expected matches no field here.
 */
package com.fenvavel.freight;

/**
 * View resource ids.
 */
public abstract class ViewIds {
    /**
     * This is the first and smallest id. The three again_ fields take 2131296333 to 2131296335 in
     * a row.
     */
    public static int again_password_et = 2131296333;
    public static int again_password_tag = 2131296334;
    public static int again_show_password = 2131296335;
    /**
     * area_to is 2131296347, twelve past again_show_password. No field here holds 2131296336 to
     * 2131296346.
     */
    public static int area_to = 2131296347;
    public static int area_view = 2131296348;
    public static int balance = 2131296355;
    public static int balance_tag = 2131296356;
    public static int balance_view = 2131296357;
    public static int banner = 2131296358;
    public static int bar_line = 2131296361;
    public static int big = 2131296367;
    public static int bottom_coupon_rcv = 2131296371;
    public static int bottom_tag = 2131296374;
    public static int btn_back = 2131296391;
    /**
     * StringIds.cancel is 2131951664, while this one is 2131296400. Both are valid names for
     * different kinds of id, so a field name alone does not say which class's value is meant.
     */
    public static int cancel = 2131296400;
    public static int car = 2131296402;
    public static int car_area_tag = 2131296403;
    public static int car_goods_msg = 2131296404;
    public static int car_img = 2131296405;
    public static int car_manage_fragment = 2131296406;
    public static int car_manage_to_real_car = 2131296407;
    public static int car_msg = 2131296408;
    public static int car_num = 2131296409;
    public static int car_num2_tag = 2131296410;
    public static int car_num_2_plate = 2131296411;
    public static int car_plate = 2131296412;
    public static int car_size = 2131296413;
    public static int car_tag = 2131296414;
    public static int car_trailer_num = 2131296415;
    public static int car_user = 2131296416;
    public static int card = 2131296417;
    public static int cg_password_get_code = 2131296425;
    public static int change_password_title = 2131296429;
    public static int change_pwd_fragment = 2131296430;
    public static int close = 2131296439;
    public static int close_account = 2131296440;
    /**
     * In each _et/_tag pair, the _et id is one below the _tag id: code_et is 2131296442 and
     * code_tag is 2131296443. name, password and phone follow the same pattern.
     */
    public static int code_et = 2131296442;
    public static int code_tag = 2131296443;
    /**
     * confirm here is 2131296446, unlike StringIds.confirm at 2131951688.
     */
    public static int confirm = 2131296446;
    public static int confirm_btn = 2131296447;
    public static int confirm_save = 2131296449;
    public static int container = 2131296451;
    public static int copyright = 2131296457;
    /**
     * The eight coupon fields, from coupon to coupon_value, hold 2131296460 to 2131296467 with no
     * gap.
     */
    public static int coupon = 2131296460;
    public static int coupon_fragment = 2131296461;
    public static int coupon_limit = 2131296462;
    public static int coupon_tab = 2131296463;
    public static int coupon_tag = 2131296464;
    public static int coupon_text = 2131296465;
    public static int coupon_time = 2131296466;
    public static int coupon_value = 2131296467;
    public static int create_time = 2131296469;
    public static int custom_support_fragment = 2131296473;
    public static int date = 2131296476;
    /**
     * distance at 2131296500 follows date at 2131296476, a jump of 24.
     */
    public static int distance = 2131296500;
    public static int driving_card_fragment = 2131296509;
    public static int edit_password_fragment = 2131296516;
    /**
     * effec_end_time_et and effec_end_time_tag are 2131296518 and 2131296519, and the start pair
     * follows at 2131296520 and 2131296521.
     */
    public static int effec_end_time_et = 2131296518;
    public static int effec_end_time_tag = 2131296519;
    public static int effec_start_time_et = 2131296520;
    public static int effec_start_time_tag = 2131296521;
    public static int end_area = 2131296526;
    public static int end_area_tag = 2131296527;
    public static int end_city = 2131296528;
    public static int end_time = 2131296529;
    public static int find_goods_log_fragment = 2131296540;
    public static int find_goods_to_home_hall = 2131296541;
    public static int first_get_time_et = 2131296542;
    public static int first_get_time_tag = 2131296543;
    public static int font_resize_view = 2131296554;
    public static int forget_pwd = 2131296556;
    public static int go_order = 2131296564;
    public static int go_pay = 2131296565;
    public static int goods = 2131296567;
    public static int goods_car_tag = 2131296568;
    public static int goods_find = 2131296569;
    public static int goods_find_log = 2131296570;
    public static int goods_find_message = 2131296571;
    public static int goods_home = 2131296572;
    public static int goods_owner = 2131296573;
    public static int goods_owner_tag = 2131296574;
    public static int goods_owner_tag_view = 2131296575;
    public static int goods_tag = 2131296576;
    public static int goods_value = 2131296577;
    public static int guide_banner = 2131296583;
    public static int guide_fragment = 2131296584;
    public static int guide_to_login = 2131296585;
    public static int hall_screen = 2131296586;
    /**
     * head_line and head_line_2 are separate fields holding 2131296587 and 2131296588.
     */
    public static int head_line = 2131296587;
    public static int head_line_2 = 2131296588;
    /**
     * The ten home_ fields, from home_fragment to home_to_goods_hall, cover 2131296593 to
     * 2131296602 with no gap.
     */
    public static int home_fragment = 2131296593;
    public static int home_hall_fragment = 2131296594;
    public static int home_hall_to_detail = 2131296595;
    public static int home_message = 2131296596;
    public static int home_order_detail_fragment = 2131296597;
    public static int home_order_to_detail = 2131296598;
    public static int home_order_to_find_goods = 2131296599;
    public static int home_order_to_message = 2131296600;
    public static int home_rcv = 2131296601;
    public static int home_to_goods_hall = 2131296602;
    public static int icon = 2131296610;
    /**
     * The nine id_ fields take 2131296612 to 2131296620. id_card_end_time_sp sorts between its _et
     * and _tag fields, so those two are two apart, at 2131296614 and 2131296616, not one.
     */
    public static int id_car_long_sp = 2131296612;
    public static int id_car_long_tag = 2131296613;
    public static int id_card_end_time_et = 2131296614;
    public static int id_card_end_time_sp = 2131296615;
    public static int id_card_end_time_tag = 2131296616;
    public static int id_card_frameNum_et = 2131296617;
    public static int id_card_frameNum_tag = 2131296618;
    public static int id_card_num_et = 2131296619;
    public static int id_card_num_tag = 2131296620;
    public static int layer_fragment = 2131296649;
    public static int layer_ll = 2131296650;
    /**
     * layer_tv_1 and layer_tv_2 are independent fields with consecutive values, 2131296651 and
     * 2131296652.
     */
    public static int layer_tv_1 = 2131296651;
    public static int layer_tv_2 = 2131296652;
    public static int line = 2131296657;
    public static int loading_area = 2131296670;
    public static int loading_area_tag = 2131296671;
    public static int loading_information = 2131296672;
    public static int loading_msg_tag = 2131296673;
    public static int loading_time = 2131296676;
    /**
     * The eight login_ fields, from login_btn to login_to_register, take 2131296678 to 2131296685.
     */
    public static int login_btn = 2131296678;
    public static int login_by_code = 2131296679;
    public static int login_fragment = 2131296680;
    public static int login_get_code = 2131296681;
    public static int login_protocol = 2131296682;
    public static int login_sub_title = 2131296683;
    public static int login_title = 2131296684;
    public static int login_to_edit_pwd = 2131296685;
    public static int login_to_register = 2131296686;
    public static int main_msg_tag = 2131296690;
    public static int max_price = 2131296716;
    public static int message_banner = 2131296718;
    public static int message_center_fragment = 2131296719;
    public static int message_detail_fragment = 2131296720;
    public static int message_enter = 2131296721;
    public static int message_rcv = 2131296722;
    public static int message_tips = 2131296723;
    public static int message_to_detail = 2131296724;
    public static int message_type = 2131296725;
    public static int message_value = 2131296726;
    public static int min_price = 2131296728;
    public static int mine_fragment = 2131296729;
    public static int mine_setting_rcv = 2131296730;
    /**
     * The ten mine_to_ fields take 2131296731 to 2131296740, from mine_to_car_manage to
     * mine_to_withdrawal_records_fragment.
     */
    public static int mine_to_car_manage = 2131296731;
    public static int mine_to_coupon_fragment = 2131296732;
    public static int mine_to_custom_support = 2131296733;
    public static int mine_to_driving_card = 2131296734;
    public static int mine_to_edit_password = 2131296735;
    public static int mine_to_my_wallet = 2131296736;
    public static int mine_to_privacy_setting = 2131296737;
    public static int mine_to_real_name = 2131296738;
    public static int mine_to_text_size = 2131296739;
    public static int mine_to_withdrawal_records_fragment = 2131296740;
    public static int money = 2131296742;
    public static int my_wallet_fragment = 2131296776;
    public static int name_et = 2131296777;
    public static int name_tag = 2131296778;
    /**
     * nav_host_fragment_activity_main is 2131296780 and nav_view is 2131296782. No field here
     * holds the 2131296781 between them.
     */
    public static int nav_host_fragment_activity_main = 2131296780;
    public static int nav_view = 2131296782;
    /**
     * navigation_home, navigation_login, navigation_mine and navigation_order take four
     * consecutive ids, 2131296790 to 2131296793.
     */
    public static int navigation_home = 2131296790;
    public static int navigation_login = 2131296791;
    public static int navigation_mine = 2131296792;
    public static int navigation_order = 2131296793;
    public static int need_car_num = 2131296794;
    public static int need_car_num_count = 2131296795;
    /**
     * ok here is 2131296808, while StringIds.ok is 2131951934.
     */
    public static int ok = 2131296808;
    /**
     * The nine order_ fields, from order_detail_fragment to order_to_detail, cover 2131296825 to
     * 2131296833.
     */
    public static int order_detail_fragment = 2131296825;
    public static int order_fragment = 2131296826;
    public static int order_num = 2131296827;
    public static int order_num_tag = 2131296828;
    public static int order_rcv = 2131296829;
    public static int order_tab = 2131296830;
    public static int order_time = 2131296831;
    public static int order_time_tag = 2131296832;
    public static int order_to_detail = 2131296833;
    public static int password = 2131296843;
    public static int password_et = 2131296844;
    public static int password_tag = 2131296845;
    public static int pay_type_tag = 2131296849;
    public static int pay_type_view = 2131296850;
    public static int phone_et = 2131296853;
    public static int phone_tag = 2131296854;
    public static int price = 2131296861;
    public static int price_cb = 2131296862;
    public static int price_to = 2131296863;
    public static int price_view = 2131296864;
    public static int privacy_setting_fragment = 2131296865;
    public static int protocol = 2131296869;
    public static int qr_code = 2131296886;
    public static int radio_button = 2131296888;
    public static int real_car_fragment = 2131296890;
    public static int real_name_fragment = 2131296891;
    public static int red = 2131296894;
    /**
     * The five register_ fields take 2131296895 to 2131296899, one past red at 2131296894.
     */
    public static int register_btn = 2131296895;
    public static int register_fragment = 2131296896;
    public static int register_get_code = 2131296897;
    public static int register_protocol = 2131296898;
    public static int register_title = 2131296899;
    public static int right_btn = 2131296904;
    public static int select_coupon = 2131296935;
    public static int service_fee = 2131296939;
    public static int service_fee_tag = 2131296940;
    public static int setting_icon = 2131296941;
    public static int setting_tag = 2131296942;
    public static int show_password = 2131296949;
    public static int show_password_old = 2131296950;
    public static int start_area = 2131296981;
    public static int start_area_tag = 2131296982;
    public static int start_city = 2131296983;
    public static int status = 2131296986;
    public static int swipe_refresh = 2131296993;
    /**
     * tag is 2131296995 and tag_view is 2131297008, thirteen apart.
     */
    public static int tag = 2131296995;
    public static int tag_view = 2131297008;
    public static int text = 2131297010;
    /**
     * text_protocol and text_protocol_2 hold 2131297020 and 2131297021.
     */
    public static int text_protocol = 2131297020;
    public static int text_protocol_2 = 2131297021;
    public static int text_size_fragment = 2131297022;
    public static int time = 2131297029;
    public static int time_cb = 2131297030;
    public static int time_tag = 2131297031;
    public static int title = 2131297032;
    public static int title_bar = 2131297034;
    public static int to_icon = 2131297037;
    public static int to_tag = 2131297038;
    public static int total_costs = 2131297044;
    public static int total_costs_tag = 2131297045;
    public static int type = 2131297077;
    /**
     * type_balance and type_wechat here are 2131297078 and 2131297079. Their StringIds namesakes
     * are 2131952082 and 2131952083.
     */
    public static int type_balance = 2131297078;
    public static int type_wechat = 2131297079;
    public static int unloading_area = 2131297083;
    public static int unloading_area_tag = 2131297084;
    /**
     * update_1 and update_2 are consecutive, at 2131297086 and 2131297087, and update_ver_tag
     * follows at 2131297088.
     */
    public static int update_1 = 2131297086;
    public static int update_2 = 2131297087;
    public static int update_ver_tag = 2131297088;
    public static int use_coupon = 2131297090;
    /**
     * user_code, user_head, user_name, user_type and username take 2131297091 to 2131297095.
     * username has no underscore but sorts right after user_type.
     */
    public static int user_code = 2131297091;
    public static int user_head = 2131297092;
    public static int user_name = 2131297093;
    public static int user_type = 2131297094;
    public static int username = 2131297095;
    /**
     * value, value_1 and value_2 hold 2131297096, 2131297097 and 2131297098.
     */
    public static int value = 2131297096;
    public static int value_1 = 2131297097;
    public static int value_2 = 2131297098;
    public static int ver_progress = 2131297099;
    public static int verified_tag = 2131297100;
    /**
     * The five wallet_ fields take 2131297113 to 2131297117. web, web_ns and webview then continue
     * to 2131297120.
     */
    public static int wallet_input = 2131297113;
    public static int wallet_rcv = 2131297114;
    public static int wallet_tag = 2131297115;
    public static int wallet_to_withdrawal_records_fragment = 2131297116;
    public static int wallet_view = 2131297117;
    public static int web = 2131297118;
    public static int web_ns = 2131297119;
    public static int webview = 2131297120;
    /**
     * withdrawal_btn at 2131297150 follows webview at 2131297120, a jump of 30.
     */
    public static int withdrawal_btn = 2131297150;
    /**
     * This is the last and largest id. Together with again_password_et at 2131296333, it bounds
     * every value in the class.
     */
    public static int withdrawal_records_fragment = 2131297151;
}
