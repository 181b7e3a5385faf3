/*
 * Holds integer layout ids as public static fields, with each value starting with 0x7f0c. The
 * fields rise in alphabetical name order, from activity_main at 0x7f0c001c to layout_title_bar at
 * 0x7f0c0071. The fields are not final, so they are not compile-time constants: they cannot be
 * switch case labels, and any code may reassign them.
 */
package com.fenvavel.freight;

public abstract class Layouts {
    public static int activity_main=0x7f0c001c;
    public static int fragment_change_password=0x7f0c0036;
    public static int fragment_change_password_by_code=0x7f0c0037;
    public static int fragment_coupon=0x7f0c0038;
    public static int fragment_custom_support=0x7f0c0039;
    public static int fragment_driving_card=0x7f0c003a;
    public static int fragment_find_log=0x7f0c003b;
    public static int fragment_guide=0x7f0c003c;
    public static int fragment_home=0x7f0c003d;
    public static int fragment_home_hall=0x7f0c003e;
    public static int fragment_home_order_detail=0x7f0c003f;
    public static int fragment_login=0x7f0c0040;
    public static int fragment_message_detail=0x7f0c0041;
    public static int fragment_mine=0x7f0c0042;
    public static int fragment_my_wallet=0x7f0c0043;
    public static int fragment_order=0x7f0c0044;
    public static int fragment_order_detail=0x7f0c0045;
    public static int fragment_privacy_setting=0x7f0c0046;
    public static int fragment_rcv=0x7f0c0047;
    public static int fragment_real_car=0x7f0c0048;
    public static int fragment_real_name=0x7f0c0049;
    public static int fragment_register=0x7f0c004a;
    public static int fragment_text_size=0x7f0c004b;
    public static int fragment_web=0x7f0c004c;
    public static int item_car_manage=0x7f0c004d;
    public static int item_coupon=0x7f0c004e;
    public static int item_find_log=0x7f0c0051;
    public static int item_home_message=0x7f0c0052;
    public static int item_home_order=0x7f0c0053;
    public static int item_message_center=0x7f0c0054;
    public static int item_mine_setting=0x7f0c0055;
    public static int item_order=0x7f0c0056;
    public static int item_pay_coupon=0x7f0c0057;
    public static int item_wallet_balance=0x7f0c0058;
    public static int item_withdrawal_records=0x7f0c0059;
    public static int layout_bottom_coupon_dialog=0x7f0c005a;
    public static int layout_bottom_dialog=0x7f0c005b;
    public static int layout_bottom_pay_dialog=0x7f0c005c;
    /**
     * The values jump here from layout_bottom_pay_dialog at 0x7f0c005c to 0x7f0c006c, so a layout
     * id has to be read from its field and cannot be computed from its neighbour.
     */
    public static int layout_empty_view = 0x7f0c006c;
    public static int layout_hall_screen_dialog = 0x7f0c006d;
    public static int layout_hall_sort_dialog=0x7f0c006e;
    public static int layout_home_header=0x7f0c006f;
    public static int layout_layer_dialog=0x7f0c0070;
    public static int layout_title_bar = 0x7f0c0071;
}
