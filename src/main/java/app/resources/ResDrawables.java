/*
 * Maps names to int values in public static fields of a single class with no methods, in the same
 * shape as the dimension table in this package; code reads a value by naming the field through the
 * class. None of the fields is final, so each is a plain static variable read at run time, not a
 * constant copied into callers, and it can be reassigned. Values rise strictly with declaration
 * order and none repeats, though the sequence jumps in several places, and a blank line does not
 * always mark a jump.
 */
package app.resources;

/**
 * Abstract with no declared constructor: it cannot be instantiated directly, and a subclass would
 * only inherit the same static fields, which are shared rather than copied per subclass.
 */
public abstract class ResDrawables {

    /**
     * First and smallest value, 2131230760; each following field adds one until the first jump, so
     * this value + 88 gives 2131230848, the value of btn_radio_on_to_off_mtrl_animation.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230760;
    /**
     * None of these fields can be used as a switch case label or in an annotation attribute, since
     * both need compile-time constants and a non-final field is not one; write if comparisons
     * instead.
     */
    public static int abc_action_bar_item_background_material = 2131230761;
    public static int abc_btn_borderless_material = 2131230762;
    public static int abc_btn_check_material = 2131230763;
    public static int abc_btn_check_material_anim = 2131230764;
    /**
     * Digits at the end of a field name are part of the identifier only; this value, 2131230765,
     * is simply one above abc_btn_check_material_anim and bears no relation to the 000 suffix.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230765;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230766;
    public static int abc_btn_colored_material = 2131230767;
    public static int abc_btn_default_mtrl_shape = 2131230768;
    public static int abc_btn_radio_material = 2131230769;
    public static int abc_btn_radio_material_anim = 2131230770;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230771;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230772;
    /**
     * Here too the suffix digits do not enter the value: 00001 and 00012 sit on consecutive values
     * 2131230773 and 2131230774.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230773;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230774;
    public static int abc_cab_background_internal_bg = 2131230775;
    public static int abc_cab_background_top_material = 2131230776;
    public static int abc_cab_background_top_mtrl_alpha = 2131230777;
    public static int abc_control_background_material = 2131230778;
    public static int abc_dialog_material_background = 2131230779;
    public static int abc_edit_text_material = 2131230780;
    public static int abc_ic_ab_back_material = 2131230781;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230782;
    public static int abc_ic_clear_material = 2131230783;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230784;
    public static int abc_ic_go_search_api_material = 2131230785;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230786;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230787;
    public static int abc_ic_menu_overflow_material = 2131230788;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230789;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230790;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230791;
    public static int abc_ic_search_api_material = 2131230792;
    public static int abc_ic_voice_search_api_material = 2131230793;
    public static int abc_item_background_holo_dark = 2131230794;
    public static int abc_item_background_holo_light = 2131230795;
    public static int abc_list_divider_material = 2131230796;
    public static int abc_list_divider_mtrl_alpha = 2131230797;
    public static int abc_list_focused_holo = 2131230798;
    public static int abc_list_longpressed_holo = 2131230799;
    public static int abc_list_pressed_holo_dark = 2131230800;
    public static int abc_list_pressed_holo_light = 2131230801;
    public static int abc_list_selector_background_transition_holo_dark = 2131230802;
    public static int abc_list_selector_background_transition_holo_light = 2131230803;
    public static int abc_list_selector_disabled_holo_dark = 2131230804;
    public static int abc_list_selector_disabled_holo_light = 2131230805;
    public static int abc_list_selector_holo_dark = 2131230806;
    public static int abc_list_selector_holo_light = 2131230807;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230808;
    public static int abc_popup_background_mtrl_mult = 2131230809;
    public static int abc_ratingbar_indicator_material = 2131230810;
    public static int abc_ratingbar_material = 2131230811;
    public static int abc_ratingbar_small_material = 2131230812;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230813;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230814;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230815;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230816;
    public static int abc_scrubber_track_mtrl_alpha = 2131230817;
    public static int abc_seekbar_thumb_material = 2131230818;
    public static int abc_seekbar_tick_mark_material = 2131230819;
    public static int abc_seekbar_track_material = 2131230820;
    public static int abc_spinner_mtrl_am_alpha = 2131230821;
    public static int abc_spinner_textfield_background_material = 2131230822;
    public static int abc_star_black_48dp = 2131230823;
    public static int abc_star_half_black_48dp = 2131230824;
    public static int abc_switch_thumb_material = 2131230825;
    public static int abc_switch_track_mtrl_alpha = 2131230826;
    public static int abc_tab_indicator_material = 2131230827;
    public static int abc_tab_indicator_mtrl_alpha = 2131230828;
    public static int abc_text_cursor_material = 2131230829;
    public static int abc_text_select_handle_left_mtrl = 2131230830;
    public static int abc_text_select_handle_middle_mtrl = 2131230831;
    public static int abc_text_select_handle_right_mtrl = 2131230832;
    public static int abc_textfield_activated_mtrl_alpha = 2131230833;
    public static int abc_textfield_default_mtrl_alpha = 2131230834;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230835;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230836;
    public static int abc_textfield_search_material = 2131230837;
    public static int abc_vector_test = 2131230838;
    public static int avd_hide_password = 2131230839;
    public static int avd_show_password = 2131230840;
    public static int btn_checkbox_checked_mtrl = 2131230841;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230842;
    public static int btn_checkbox_unchecked_mtrl = 2131230843;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230844;
    public static int btn_radio_off_mtrl = 2131230845;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230846;
    public static int btn_radio_on_mtrl = 2131230847;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230848;
    
    /**
     * Value jumps from 2131230848 above to 2131230853, a gap of five, so no field in this class
     * holds 2131230849 through 2131230852.
     */
    public static int design_fab_background = 2131230853;
    public static int design_ic_visibility = 2131230854;
    public static int design_ic_visibility_off = 2131230855;
    public static int design_password_eye = 2131230856;
    public static int design_snackbar_background = 2131230857;
    
    /**
     * Isolated values start here: 2131230860, then 2131230864 and 2131230865, then 2131230877,
     * each separated by blank lines; any code that walks the fields in value order must tolerate
     * these gaps.
     */
    public static int ic_arrow_back_black_24 = 2131230860;
   
    public static int ic_clear_black_24 = 2131230864;
    public static int ic_clock_black_24dp = 2131230865;
   
    public static int ic_keyboard_black_24dp = 2131230877;
   
    /**
     * Three consecutive values, 2131230880 to 2131230882, after which the next field jumps to
     * 2131230884.
     */
    public static int ic_m3_chip_check = 2131230880;
    public static int ic_m3_chip_checked_circle = 2131230881;
    public static int ic_m3_chip_close = 2131230882;
   
    public static int ic_mtrl_checked_circle = 2131230884;
    public static int ic_mtrl_chip_checked_black = 2131230885;
    public static int ic_mtrl_chip_checked_circle = 2131230886;
    public static int ic_mtrl_chip_close_circle = 2131230887;
   
    public static int ic_search_black_24 = 2131230894;
   
    /**
     * Largest jump in the middle of the table: from 2131230894 for ic_search_black_24 to
     * 2131230926 here, a difference of 32, after which values climb by one again.
     */
    public static int m3_avd_hide_password = 2131230926;
    public static int m3_avd_show_password = 2131230927;
    public static int m3_bottom_sheet_drag_handle = 2131230928;
    public static int m3_password_eye = 2131230929;
    public static int m3_popupmenu_background_overlay = 2131230930;
    public static int m3_radiobutton_ripple = 2131230931;
    public static int m3_selection_control_ripple = 2131230932;
    public static int m3_tabs_background = 2131230933;
    public static int m3_tabs_line_indicator = 2131230934;
    public static int m3_tabs_rounded_line_indicator = 2131230935;
    public static int m3_tabs_transparent_background = 2131230936;
    public static int material_cursor_drawable = 2131230937;
    public static int material_ic_calendar_black_24dp = 2131230938;
    public static int material_ic_clear_black_24dp = 2131230939;
    public static int material_ic_edit_black_24dp = 2131230940;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131230941;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131230942;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131230943;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131230944;
    public static int material_ic_menu_arrow_down_black_24dp = 2131230945;
    public static int material_ic_menu_arrow_up_black_24dp = 2131230946;
   
    /**
     * The blank line above does not mark a gap: 2131230946 is followed directly by 2131230947, and
     * from here values climb by one without a break through notify_panel_notification_icon_bg at
     * 2131230996.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131230947;
    public static int mtrl_checkbox_button = 2131230948;
    public static int mtrl_checkbox_button_checked_unchecked = 2131230949;
    public static int mtrl_checkbox_button_icon = 2131230950;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131230951;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131230952;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131230953;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131230954;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131230955;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131230956;
    public static int mtrl_checkbox_button_unchecked_checked = 2131230957;
    public static int mtrl_dialog_background = 2131230958;
    public static int mtrl_dropdown_arrow = 2131230959;
    public static int mtrl_ic_arrow_drop_down = 2131230960;
    public static int mtrl_ic_arrow_drop_up = 2131230961;
    public static int mtrl_ic_cancel = 2131230962;
    public static int mtrl_ic_check_mark = 2131230963;
    public static int mtrl_ic_checkbox_checked = 2131230964;
    public static int mtrl_ic_checkbox_unchecked = 2131230965;
    public static int mtrl_ic_error = 2131230966;
    public static int mtrl_ic_indeterminate = 2131230967;
    public static int mtrl_navigation_bar_item_background = 2131230968;
    public static int mtrl_popupmenu_background = 2131230969;
    public static int mtrl_popupmenu_background_overlay = 2131230970;
    /**
     * A run of ten fields from 2131230971 to 2131230980; since the step is one, the position
     * within the run gives the value, e.g. mtrl_switch_thumb_pressed is the fifth, 2131230971 + 4
     * = 2131230975.
     */
    public static int mtrl_switch_thumb = 2131230971;
    public static int mtrl_switch_thumb_checked = 2131230972;
    public static int mtrl_switch_thumb_checked_pressed = 2131230973;
    public static int mtrl_switch_thumb_checked_unchecked = 2131230974;
    public static int mtrl_switch_thumb_pressed = 2131230975;
    public static int mtrl_switch_thumb_pressed_checked = 2131230976;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131230977;
    public static int mtrl_switch_thumb_unchecked = 2131230978;
    public static int mtrl_switch_thumb_unchecked_checked = 2131230979;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131230980;
    public static int mtrl_switch_track = 2131230981;
    public static int mtrl_switch_track_decoration = 2131230982;
    public static int mtrl_tabs_default_indicator = 2131230983;
    /**
     * Read through the class name, e.g. ResDrawables.navigation_empty_icon; there is one copy of
     * the field for the whole class, so an assignment to it from any code changes what all code
     * reading it gets afterwards.
     */
    public static int navigation_empty_icon = 2131230984;
    public static int notification_action_background = 2131230985;
    public static int notification_bg = 2131230986;
    public static int notification_bg_low = 2131230987;
    public static int notification_bg_low_normal = 2131230988;
    public static int notification_bg_low_pressed = 2131230989;
    public static int notification_bg_normal = 2131230990;
    public static int notification_bg_normal_pressed = 2131230991;
    public static int notification_icon_background = 2131230992;
    public static int notification_template_icon_bg = 2131230993;
    public static int notification_template_icon_low_bg = 2131230994;
    public static int notification_tile_bg = 2131230995;
    public static int notify_panel_notification_icon_bg = 2131230996;
    /**
     * Jump from 2131230996 to 2131231093, a gap of 97; the last three fields then step by one
     * again.
     */
    public static int test_level_drawable = 2131231093;
    public static int tooltip_frame_dark = 2131231094;
    /**
     * Highest value in the class, 2131231095. Every value here lies between 2131230760 and
     * 2131231095, below the smallest value in the dimension table, 2131361792, so the two tables
     * share no number; all stay under Integer.MAX_VALUE.
     */
    public static int tooltip_frame_light = 2131231095;
    
}
