/*
 * Holds integer drawable ids as public static fields, one per name, for code that needs an int
 * drawable id. The fields are not final, so they are not compile-time constants: they cannot be
 * switch case labels, and any code can reassign them at runtime. Values rise in the same order as
 * the names sort alphabetically. Every value starts with 0x7f08, which keeps it apart from the
 * 0x7f06 colour ids and the 0x7f0c layout ids in the sibling tables.
 */
package com.fenvavel.freight;

public abstract class Drawables {
    public static int detail_gradient_bg=0x7f08008a;
    public static int gradient_bg=0x7f08008b;
    public static int ic_car_goods_msg=0x7f08008d;
    public static int ic_car_tag=0x7f08008e;
    /**
     * Variants ending in _blue or _2 have ids of their own, distinct from the base name. For
     * example, ic_car_tag is 0x7f08008e and ic_car_tag_blue is 0x7f08008f, so changing variant
     * means using a different field.
     */
    public static int ic_car_tag_blue=0x7f08008f;
    public static int ic_contact_message=0x7f080092;
    public static int ic_create_time=0x7f080093;
    public static int ic_deposit_tag=0x7f080094;
    public static int ic_deposit_tag_2=0x7f080095;
    public static int ic_end_time=0x7f080096;
    public static int ic_goods_find=0x7f080097;
    public static int ic_goods_find_log = 0x7f080098;
    public static int ic_goods_find_message=0x7f080099;
    public static int ic_goods_home=0x7f08009a;
    public static int ic_goods_owner_tag=0x7f08009b;
    public static int ic_goods_tag=0x7f08009c;
    public static int ic_loading_area_tag=0x7f08009e;
    public static int ic_loading_information=0x7f08009f;
    public static int ic_monthly_bill=0x7f0800a3;
    public static int ic_need_car_num=0x7f0800a8;
    public static int ic_need_car_num_count = 0x7f0800a9;
    public static int ic_no_data = 0x7f0800aa;
    public static int ic_order_time_tag=0x7f0800ab;
    public static int ic_privacy_setting=0x7f0800ac;
    public static int ic_real_name=0x7f0800ad;
    public static int ic_select_btn=0x7f0800af;
    public static int ic_select_btn_blue=0x7f0800b0;
    public static int ic_select_home=0x7f0800b1;
    public static int ic_select_mine=0x7f0800b2;
    public static int ic_select_order=0x7f0800b3;
    public static int ic_select_password=0x7f0800b4;
    public static int ic_service_fee_tag=0x7f0800b5;
    public static int ic_special_require_tag=0x7f0800b6;
    public static int ic_total_costs_tag=0x7f0800b7;
    public static int ic_unloading_area_tag=0x7f0800b8;
    public static int icon_arrow_circle_down_24 = 0x7f0800b9;
    public static int icon_back=0x7f0800ba;
    public static int icon_back_w=0x7f0800bb;
    public static int icon_car_manage=0x7f0800bd;
    public static int icon_car_more=0x7f0800be;
    public static int icon_close=0x7f0800bf;
    public static int icon_coupon=0x7f0800c0;
    public static int icon_driving_card=0x7f0800c1;
    public static int icon_edit_pwd_24 = 0x7f0800c2;
    public static int icon_enter=0x7f0800c3;
    public static int icon_enter_blue=0x7f0800c4;
    public static int icon_logout_24 = 0x7f0800c5;
    public static int icon_real_car=0x7f0800c6;
    public static int icon_replace=0x7f0800c7;
    public static int icon_screen=0x7f0800c8;
    public static int icon_select_tab=0x7f0800c9;
    public static int icon_select_tab_blue=0x7f0800ca;
    public static int icon_text_size=0x7f0800cb;
    public static int icon_text_size_add_24 = 0x7f0800cc;
    public static int icon_user=0x7f0800cd;
    /**
     * The values are not contiguous: icon_user ends at 0x7f0800cd and this field is 0x7f080115. An
     * id therefore cannot be worked out by adding an offset to a neighbour, only by reading its
     * field.
     */
    public static int progress_drawable_default=0x7f080115;
    public static int seekbar_drawable_default=0x7f080166;
    public static int shape_bg_semi_circle_left=0x7f080167;
    public static int shape_bg_semi_circle_right=0x7f080168;
    public static int shape_blue_btn=0x7f080169;
    public static int shape_blue_line=0x7f08016a;
    public static int shape_btn_bg=0x7f08016b;
    public static int shape_btn_r=0x7f08016c;
    public static int shape_btn_w=0x7f08016d;
    public static int shape_flex_item=0x7f08016e;
    public static int shape_grey_btn=0x7f08016f;
    public static int shape_grey_line=0x7f080170;
    public static int shape_grey_line_bg=0x7f080171;
    public static int shape_round_red=0x7f080172;
    public static int shape_white_bg=0x7f080173;
    public static int shape_white_line=0x7f080174;
}
