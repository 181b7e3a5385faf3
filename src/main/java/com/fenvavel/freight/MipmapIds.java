/*
 * A table from names to int ids for mipmap images, for use wherever an image resource id is
 * needed. In declaration order the numbers rise by one, except at the two gaps noted below.
 */
package com.fenvavel.freight;

/**
 * Declared abstract so it cannot be instantiated; it only holds static int ids. The fields are
 * public and not final, so any code may reassign them, and readers see the value at the moment of
 * use.
 */
public abstract class MipmapIds {
    public static int guid_1 = 2131689473;
    public static int guid_2 = 2131689474;
    public static int home_top_bg = 2131689475;
    public static int ic_calendar = 2131689476;
    public static int ic_home_message = 2131689477;
    public static int ic_home_tag_1 = 2131689478;
    public static int ic_home_tag_2 = 2131689479;
    public static int ic_home_tag_3 = 2131689480;
    public static int ic_home_tag_4 = 2131689481;
    public static int ic_home_tag_5 = 2131689482;
    public static int ic_launcher = 2131689483;
    public static int ic_launcher_round = 2131689484;
    public static int ic_message_item = 2131689485;
    public static int ic_tag = 2131689486;
    /**
     * After ic_tag the numbers 2131689487 to 2131689489 are skipped, so icon_head starts at
     * 2131689490.
     */
    public static int icon_head = 2131689490;
    public static int icon_pur_line = 2131689491;
    public static int icon_selected = 2131689492;
    public static int icon_tips = 2131689493;
    public static int icon_to = 2131689494;
    public static int icon_to_large = 2131689495;
    public static int icon_ver_1 = 2131689496;
    public static int icon_ver_2 = 2131689497;
    public static int icon_ver_3 = 2131689498;
    public static int icon_wechat_sq = 2131689499;
    public static int icon_withdrawal_records = 2131689500;
    /**
     * After icon_withdrawal_records the numbers 2131689501 to 2131689505 are skipped before qr.
     */
    public static int qr = 2131689506;
    public static int real_name_top_bg = 2131689507;
}
