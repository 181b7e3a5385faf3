/*
 * Holds integer colour ids as public static fields. All of them share the 0x7f06 prefix and rise
 * in name order. Because the fields are not final, they are not compile-time constants: they
 * cannot be switch case labels, and any code may reassign them.
 */
package com.fenvavel.freight;

public abstract class Colors {
    public static int black=0x7f060021;
    public static int coupon_red=0x7f06003b;
    public static int coupon_red_2=0x7f06003c;
    public static int flex_btn=0x7f060070;
    public static int line_color=0x7f060075;
    public static int line_color_2=0x7f060076;
    public static int main_blue=0x7f060227;
    public static int mask_color=0x7f060228;
    public static int sub_color=0x7f06033f;
    public static int sub_color_2=0x7f060340;
    public static int sub_text_color=0x7f060341;
    public static int text_bg=0x7f060348;
    public static int transition=0x7f06034b;
    public static int type_bg=0x7f06034c;
    public static int white=0x7f06034d;
}
