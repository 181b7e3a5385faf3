/*
 * Gives each string resource a named id as a public static int, so callers write StringIds.name
 * instead of a bare number. The fields are not final, so javac reads them at each use rather than
 * inlining them, and none of them can be a switch case label. Values rise strictly down the list
 * from 2131951643 to 2131952106, so no two fields share a number. That whole range sits above
 * every ViewIds value, so no number here equals any id in ViewIds.
 */
package com.fenvavel.freight;

/**
 * String resource ids.
 */
public abstract class StringIds {
    /**
     * This is the first and smallest id. Each later field is larger than the one above it; for
     * example, add at 2131951644 is one past this.
     */
    public static int account_balance = 2131951643;
    public static int add = 2131951644;
    public static int add_screen_tips = 2131951645;
    public static int address_selection = 2131951646;
    public static int all_order = 2131951647;
    public static int amount = 2131951648;
    /**
     * app_name is 2131951650, two past amount. No field here holds 2131951649, so the numbers do
     * not form a dense run.
     */
    public static int app_name = 2131951650;
    public static int app_name_tips = 2131951651;
    /**
     * ViewIds also has a cancel field, holding 2131296400. The two share a name but not a value,
     * so only the class prefix says which id is meant.
     */
    public static int cancel = 2131951664;
    public static int car = 2131951665;
    public static int car_goods_msg = 2131951666;
    public static int car_id_num = 2131951667;
    public static int car_long = 2131951668;
    public static int car_long_tag = 2131951669;
    public static int car_manage = 2131951670;
    public static int car_manage_details = 2131951671;
    public static int car_num = 2131951672;
    public static int car_num_2_area = 2131951673;
    public static int car_num_area = 2131951674;
    public static int car_trailer_num = 2131951675;
    public static int car_type = 2131951676;
    public static int car_type_tag = 2131951677;
    public static int car_unverified = 2131951678;
    public static int card_end_time = 2131951679;
    public static int change_password = 2131951680;
    public static int change_text_size = 2131951681;
    public static int close_account = 2131951686;
    public static int close_account_tip = 2131951687;
    /**
     * confirm and confirm_save both reappear in ViewIds with different values, 2131296446 and
     * 2131296449.
     */
    public static int confirm = 2131951688;
    public static int confirm_password = 2131951689;
    public static int confirm_password_tips = 2131951690;
    public static int confirm_pay = 2131951691;
    public static int confirm_save = 2131951692;
    public static int copy_right = 2131951693;
    public static int countdown_timer = 2131951694;
    public static int coupon = 2131951695;
    public static int coupon_has_use = 2131951696;
    public static int coupon_limit = 2131951697;
    public static int coupon_over_time = 2131951698;
    public static int coupon_tab1 = 2131951699;
    public static int coupon_tab2 = 2131951700;
    public static int coupon_time = 2131951701;
    public static int create_time = 2131951702;
    public static int create_time_value = 2131951703;
    public static int custom_support_tip = 2131951704;
    public static int customer_support = 2131951705;
    public static int default_tool = 2131951706;
    public static int default_value = 2131951707;
    public static int default_withdrawal_type = 2131951708;
    public static int deposit = 2131951709;
    /**
     * distance_tag is 2131951711, one step past the 2131951709 of deposit above it. No field here
     * holds 2131951710.
     */
    public static int distance_tag = 2131951711;
    public static int double_finish = 2131951712;
    public static int driver = 2131951713;
    public static int driver_unverified = 2131951714;
    public static int driving_card_num = 2131951715;
    public static int driving_card_type = 2131951716;
    public static int driving_card_verification = 2131951717;
    public static int edit_nickname = 2131951718;
    public static int edit_nickname_tips = 2131951719;
    public static int effec_end_time = 2131951720;
    public static int effec_start_time = 2131951721;
    public static int end_area = 2131951722;
    public static int end_price = 2131951723;
    public static int end_time = 2131951724;
    public static int end_time_value = 2131951725;
    public static int finish = 2131951731;
    public static int first_get_time = 2131951732;
    public static int forget_pwd = 2131951733;
    public static int frame_num = 2131951734;
    public static int go_order = 2131951735;
    public static int go_pay = 2131951736;
    public static int go_select = 2131951737;
    public static int goods = 2131951738;
    public static int goods_car_msg = 2131951739;
    public static int goods_find = 2131951740;
    public static int goods_find_log = 2131951741;
    public static int goods_find_message = 2131951742;
    public static int goods_home = 2131951743;
    public static int goods_owner = 2131951744;
    public static int goods_owner_msg = 2131951745;
    public static int goods_owner_tag = 2131951746;
    public static int goods_type_tag = 2131951747;
    public static int goods_weight_tag = 2131951748;
    public static int had_pay = 2131951749;
    public static int home_screen = 2131951751;
    /**
     * The ten http_ fields run without a break, from http_data_explain_error at 2131951752 to
     * http_unknown_error at 2131951761: 2131951761 - 2131951752 + 1 = 10.
     */
    public static int http_data_explain_error = 2131951752;
    public static int http_network_error = 2131951753;
    public static int http_request_cancel = 2131951754;
    public static int http_response_error = 2131951755;
    public static int http_response_md5_error = 2131951756;
    public static int http_response_null_body = 2131951757;
    public static int http_server_error = 2131951758;
    public static int http_server_out_time = 2131951759;
    public static int http_token_error = 2131951760;
    public static int http_unknown_error = 2131951761;
    public static int id_card_num = 2131951763;
    public static int in_transit = 2131951764;
    public static int in_verified = 2131951765;
    /**
     * The input_ fields form an unbroken run of 19 ids, from input_car_id_num at 2131951767 to
     * input_withdrawal at 2131951785. Many pair by suffix with a field above, such as car_num at
     * 2131951672 with input_car_num at 2131951769.
     */
    public static int input_car_id_num = 2131951767;
    public static int input_car_long = 2131951768;
    public static int input_car_num = 2131951769;
    public static int input_car_type = 2131951770;
    public static int input_card_end_time = 2131951771;
    public static int input_driving_card_num = 2131951772;
    public static int input_driving_card_type = 2131951773;
    public static int input_effec_end_time = 2131951774;
    public static int input_effec_start_time = 2131951775;
    public static int input_end_time = 2131951776;
    public static int input_end_weight = 2131951777;
    public static int input_first_get_time = 2131951778;
    public static int input_frame_num = 2131951779;
    public static int input_id_card_num = 2131951780;
    public static int input_price = 2131951781;
    public static int input_real_name = 2131951782;
    public static int input_right_id_card_num = 2131951783;
    public static int input_start_weight = 2131951784;
    public static int input_withdrawal = 2131951785;
    public static int install_wechat_first = 2131951786;
    public static int layer_1 = 2131951788;
    public static int layer_2 = 2131951789;
    public static int layer_content = 2131951790;
    public static int layer_title = 2131951791;
    public static int layer_user = 2131951792;
    public static int loading = 2131951793;
    public static int loading_area = 2131951794;
    public static int loading_information = 2131951795;
    public static int loading_unloading = 2131951796;
    public static int location_sys = 2131951797;
    public static int location_tips = 2131951798;
    public static int location_tips_2 = 2131951799;
    public static int location_tips_title = 2131951800;
    public static int logging = 2131951801;
    /**
     * The ten login fields, from login to login_title, take 2131951802 through 2131951811 with no
     * gap.
     */
    public static int login = 2131951802;
    public static int login_by_code = 2131951803;
    public static int login_by_pwd = 2131951804;
    public static int login_input_password = 2131951805;
    public static int login_input_phone = 2131951806;
    public static int login_other_login_type = 2131951807;
    public static int login_out = 2131951808;
    public static int login_sub_title = 2131951809;
    public static int login_tips = 2131951810;
    public static int login_title = 2131951811;
    /**
     * max_price steps from the 2131951811 of login_title to 2131951850, a jump of 39 ids.
     */
    public static int max_price = 2131951850;
    public static int min_price = 2131951851;
    /**
     * The eight money_ fields come in fail/success pairs, each fail id one below its success id;
     * for example, money_back_fail is 2131951852 and money_back_success is 2131951853.
     */
    public static int money_back_fail = 2131951852;
    public static int money_back_success = 2131951853;
    public static int money_back_wechat_fail = 2131951854;
    public static int money_back_wechat_success = 2131951855;
    public static int money_pay_find_fail = 2131951856;
    public static int money_pay_find_success = 2131951857;
    public static int money_pay_order_fail = 2131951858;
    public static int money_pay_order_success = 2131951859;
    public static int money_unit = 2131951860;
    public static int monthly_bill = 2131951861;
    /**
     * my_wallet at 2131951924 follows monthly_bill at 2131951861, a jump of 63.
     */
    public static int my_wallet = 2131951924;
    public static int name = 2131951925;
    public static int need_car_num = 2131951928;
    public static int need_car_num_count = 2131951929;
    public static int new_password = 2131951930;
    public static int no_data = 2131951931;
    public static int no_more = 2131951932;
    public static int not_ok = 2131951933;
    /**
     * ok is 2131951934 here, while ViewIds.ok is 2131296808. car and coupon are also declared in
     * both classes with different values.
     */
    public static int ok = 2131951934;
    public static int old_password = 2131951935;
    public static int order_detail = 2131951936;
    public static int order_num = 2131951937;
    public static int order_num_tag = 2131951938;
    public static int order_time = 2131951939;
    public static int password = 2131951940;
    public static int password_input_not_same = 2131951941;
    /**
     * pay_cancel, pay_fail, pay_success and pay_type take four consecutive ids, 2131951947 to
     * 2131951950.
     */
    public static int pay_cancel = 2131951947;
    public static int pay_fail = 2131951948;
    public static int pay_success = 2131951949;
    public static int pay_type = 2131951950;
    public static int phone = 2131951951;
    public static int phone_err = 2131951952;
    public static int phone_start = 2131951953;
    public static int please_input_price = 2131951954;
    public static int price = 2131951955;
    public static int price_interval = 2131951956;
    /**
     * price_sort_0 and price_sort_1 are separate fields, not an array. 2131951957 + 1 happens to
     * equal 2131951958, but nothing in the class ties the two together, so code that picks one by
     * index has to map 0 and 1 to them itself.
     */
    public static int price_sort_0 = 2131951957;
    public static int price_sort_1 = 2131951958;
    public static int price_tag = 2131951959;
    public static int price_unit = 2131951960;
    public static int privacy_setting = 2131951961;
    /**
     * quit_pay at 2131952038 follows privacy_setting at 2131951961, the largest jump in the class
     * at 77.
     */
    public static int quit_pay = 2131952038;
    public static int read_it = 2131952039;
    public static int real_car_verification = 2131952040;
    public static int real_name_verification = 2131952041;
    public static int receive_order_num = 2131952042;
    public static int recharge = 2131952043;
    public static int recommend_to_you = 2131952044;
    public static int register = 2131952045;
    public static int register_code = 2131952046;
    public static int register_code_hint = 2131952047;
    public static int register_get_code = 2131952048;
    public static int register_protocol = 2131952049;
    public static int register_protocol_title = 2131952050;
    public static int register_title = 2131952051;
    public static int remaining_balance = 2131952052;
    public static int remove_car = 2131952053;
    public static int reset = 2131952054;
    public static int select_time_area = 2131952059;
    public static int service_fee = 2131952060;
    public static int source_details = 2131952063;
    public static int source_message = 2131952064;
    public static int source_value = 2131952065;
    public static int special_require = 2131952066;
    public static int start_area = 2131952067;
    public static int start_price = 2131952068;
    public static int submit = 2131952070;
    /**
     * tab_1 to tab_4 are numbered from 1, unlike price_sort_0 and time_sort_0. They hold
     * 2131952071 to 2131952074.
     */
    public static int tab_1 = 2131952071;
    public static int tab_2 = 2131952072;
    public static int tab_3 = 2131952073;
    public static int tab_4 = 2131952074;
    /**
     * time_sort_0 and time_sort_1 hold 2131952075 and 2131952076, the same one-step pattern as the
     * price_sort pair.
     */
    public static int time_sort_0 = 2131952075;
    public static int time_sort_1 = 2131952076;
    public static int tip_register_protocol = 2131952077;
    /**
     * title_home, title_mine and title_order take 2131952078 to 2131952080 in name order.
     */
    public static int title_home = 2131952078;
    public static int title_mine = 2131952079;
    public static int title_order = 2131952080;
    public static int total_costs = 2131952081;
    /**
     * type_balance and type_wechat hold 2131952082 and 2131952083. ViewIds has fields of the same
     * names holding 2131297078 and 2131297079.
     */
    public static int type_balance = 2131952082;
    public static int type_wechat = 2131952083;
    public static int unloading_area = 2131952084;
    public static int unverified = 2131952085;
    public static int update_car = 2131952086;
    public static int update_check = 2131952087;
    public static int update_driver = 2131952088;
    public static int update_verification = 2131952089;
    public static int upload_car_pic = 2131952090;
    public static int uploading = 2131952091;
    public static int use_coupon = 2131952092;
    public static int ver_tips = 2131952093;
    public static int verified = 2131952094;
    public static int verified_fail = 2131952095;
    public static int wait_pay = 2131952096;
    public static int wallet_input_hint = 2131952097;
    public static int warranty_statement = 2131952098;
    /**
     * The four wechat_ fields run from 2131952099 to 2131952102.
     */
    public static int wechat_login_fail = 2131952099;
    public static int wechat_user_cancel = 2131952100;
    public static int wechat_user_denied = 2131952101;
    public static int wechat_withdrawal = 2131952102;
    /**
     * withdrawal, withdrawal_fail, withdrawal_log and withdrawal_success end the list with four
     * consecutive ids.
     */
    public static int withdrawal = 2131952103;
    public static int withdrawal_fail = 2131952104;
    public static int withdrawal_log = 2131952105;
    /**
     * This is the last and largest id. Together with account_balance at 2131951643, it bounds
     * every value in the class.
     */
    public static int withdrawal_success = 2131952106;
}
