/*
 * Holds a flat table of named int codes whose names describe strings, one public static field
 * each, read by name as StringResources.name. As in the color and drawable tables, values rise
 * strictly in the text order of the names, from 2131951616 to 2131952055.
 */
package app.resources2;

/**
 * The class is abstract, so it is never created with new, and its fields are not final, so each
 * use reads the current value at run time.
 */
abstract public class StringResources {
    static public int abc_action_bar_home_description = 2131951616;
    static public int abc_action_bar_up_description = 2131951617;
    static public int abc_action_menu_overflow_description = 2131951618;
    static public int abc_action_mode_done = 2131951619;
    static public int abc_activity_chooser_view_see_all = 2131951620;
    /**
     * abc_activity_chooser_view_see_all precedes this name because the underscore sorts before c,
     * giving 2131951620 and then 2131951621.
     */
    static public int abc_activitychooserview_choose_application = 2131951621;
    static public int abc_capital_off = 2131951622;
    static public int abc_capital_on = 2131951623;
    static public int abc_menu_alt_shortcut_label = 2131951624;
    static public int abc_menu_ctrl_shortcut_label = 2131951625;
    static public int abc_menu_delete_shortcut_label = 2131951626;
    static public int abc_menu_enter_shortcut_label = 2131951627;
    static public int abc_menu_function_shortcut_label = 2131951628;
    static public int abc_menu_meta_shortcut_label = 2131951629;
    static public int abc_menu_shift_shortcut_label = 2131951630;
    static public int abc_menu_space_shortcut_label = 2131951631;
    static public int abc_menu_sym_shortcut_label = 2131951632;
    static public int abc_prepend_shortcut_label = 2131951633;
    static public int abc_search_hint = 2131951634;
    static public int abc_searchview_description_clear = 2131951635;
    static public int abc_searchview_description_query = 2131951636;
    static public int abc_searchview_description_search = 2131951637;
    static public int abc_searchview_description_submit = 2131951638;
    static public int abc_searchview_description_voice = 2131951639;
    static public int abc_shareactionprovider_share_with = 2131951640;
    static public int abc_shareactionprovider_share_with_application = 2131951641;
    static public int abc_toolbar_collapse_description = 2131951642;
    /**
     * This is the only name here without the abc_ prefix. Its value jumps from 2131951642 to
     * 2131952055, leaving 412 values unnamed between the two.
     */
    static public int search_menu_title = 2131952055;
}
