/*
 * Holds a flat table of named int codes whose names describe drawables, one public static field
 * each, read by name as DrawableResources.name with no lookup logic of its own. As in the color
 * table, values rise strictly in the text order of the names, so every field has its own value.
 * The table spans 2131230760 to 2131231095 and does not overlap the color or string ranges.
 */
package app.resources2;

/**
 * The abstract modifier keeps the class from being created with new. The fields are not final, so
 * every use reads the current value at run time rather than a copy fixed at compile time.
 */
abstract public class DrawableResources {
  static public int abc_ab_share_pack_mtrl_alpha = 2131230760;
  static public int abc_action_bar_item_background_material = 2131230761;
  static public int abc_btn_borderless_material = 2131230762;
  static public int abc_btn_check_material = 2131230763;
  static public int abc_btn_check_material_anim = 2131230764;
  /**
   * Numeric suffixes in names do not set spacing: the _000 and _015 frames are 2131230765 and
   * 2131230766, one apart. The same holds for the _00001 and _00012 switch frames and the scrubber
   * _000 and _005 frames below.
   */
  static public int abc_btn_check_to_on_mtrl_000 = 2131230765;
  static public int abc_btn_check_to_on_mtrl_015 = 2131230766;
  static public int abc_btn_colored_material = 2131230767;
  static public int abc_btn_default_mtrl_shape = 2131230768;
  static public int abc_btn_radio_material = 2131230769;
  static public int abc_btn_radio_material_anim = 2131230770;
  static public int abc_btn_radio_to_on_mtrl_000 = 2131230771;
  static public int abc_btn_radio_to_on_mtrl_015 = 2131230772;
  static public int abc_btn_switch_to_on_mtrl_00001 = 2131230773;
  static public int abc_btn_switch_to_on_mtrl_00012 = 2131230774;
  static public int abc_cab_background_internal_bg = 2131230775;
  static public int abc_cab_background_top_material = 2131230776;
  static public int abc_cab_background_top_mtrl_alpha = 2131230777;
  static public int abc_control_background_material = 2131230778;
  static public int abc_dialog_material_background = 2131230779;
  static public int abc_edit_text_material = 2131230780;
  static public int abc_ic_ab_back_material = 2131230781;
  static public int abc_ic_arrow_drop_right_black_24dp = 2131230782;
  static public int abc_ic_clear_material = 2131230783;
  static public int abc_ic_commit_search_api_mtrl_alpha = 2131230784;
  static public int abc_ic_go_search_api_material = 2131230785;
  static public int abc_ic_menu_copy_mtrl_am_alpha = 2131230786;
  static public int abc_ic_menu_cut_mtrl_alpha = 2131230787;
  static public int abc_ic_menu_overflow_material = 2131230788;
  static public int abc_ic_menu_paste_mtrl_am_alpha = 2131230789;
  static public int abc_ic_menu_selectall_mtrl_alpha = 2131230790;
  static public int abc_ic_menu_share_mtrl_alpha = 2131230791;
  static public int abc_ic_search_api_material = 2131230792;
  static public int abc_ic_voice_search_api_material = 2131230793;
  static public int abc_item_background_holo_dark = 2131230794;
  static public int abc_item_background_holo_light = 2131230795;
  static public int abc_list_divider_material = 2131230796;
  static public int abc_list_divider_mtrl_alpha = 2131230797;
  static public int abc_list_focused_holo = 2131230798;
  static public int abc_list_longpressed_holo = 2131230799;
  static public int abc_list_pressed_holo_dark = 2131230800;
  static public int abc_list_pressed_holo_light = 2131230801;
  /**
   * Names that differ only by a _dark or _light ending sit next to each other, with the light
   * value one higher because dark sorts first. Here the pair is 2131230802 and 2131230803.
   */
  static public int abc_list_selector_background_transition_holo_dark = 2131230802;
  static public int abc_list_selector_background_transition_holo_light = 2131230803;
  static public int abc_list_selector_disabled_holo_dark = 2131230804;
  static public int abc_list_selector_disabled_holo_light = 2131230805;
  static public int abc_list_selector_holo_dark = 2131230806;
  static public int abc_list_selector_holo_light = 2131230807;
  static public int abc_menu_hardkey_panel_mtrl_mult = 2131230808;
  static public int abc_popup_background_mtrl_mult = 2131230809;
  static public int abc_ratingbar_indicator_material = 2131230810;
  static public int abc_ratingbar_material = 2131230811;
  static public int abc_ratingbar_small_material = 2131230812;
  static public int abc_scrubber_control_off_mtrl_alpha = 2131230813;
  static public int abc_scrubber_control_to_pressed_mtrl_000 = 2131230814;
  static public int abc_scrubber_control_to_pressed_mtrl_005 = 2131230815;
  static public int abc_scrubber_primary_mtrl_alpha = 2131230816;
  static public int abc_scrubber_track_mtrl_alpha = 2131230817;
  static public int abc_seekbar_thumb_material = 2131230818;
  static public int abc_seekbar_tick_mark_material = 2131230819;
  static public int abc_seekbar_track_material = 2131230820;
  static public int abc_spinner_mtrl_am_alpha = 2131230821;
  static public int abc_spinner_textfield_background_material = 2131230822;
  static public int abc_star_black_48dp = 2131230823;
  static public int abc_star_half_black_48dp = 2131230824;
  static public int abc_switch_thumb_material = 2131230825;
  static public int abc_switch_track_mtrl_alpha = 2131230826;
  static public int abc_tab_indicator_material = 2131230827;
  static public int abc_tab_indicator_mtrl_alpha = 2131230828;
  static public int abc_text_cursor_material = 2131230829;
  static public int abc_text_select_handle_left_mtrl = 2131230830;
  static public int abc_text_select_handle_middle_mtrl = 2131230831;
  static public int abc_text_select_handle_right_mtrl = 2131230832;
  /**
   * abc_text_select_handle_* names sort before abc_textfield_* names because the underscore
   * character comes before f. That is why handle_right is 2131230832 and this field is 2131230833.
   */
  static public int abc_textfield_activated_mtrl_alpha = 2131230833;
  static public int abc_textfield_default_mtrl_alpha = 2131230834;
  static public int abc_textfield_search_activated_mtrl_alpha = 2131230835;
  static public int abc_textfield_search_default_mtrl_alpha = 2131230836;
  static public int abc_textfield_search_material = 2131230837;
  /**
   * Gap: abc_textfield_search_material is 2131230837 and this is 2131230841, so 2131230838 to
   * 2131230840 match no field here.
   */
  static public int btn_checkbox_checked_mtrl = 2131230841;
  static public int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230842;
  static public int btn_checkbox_unchecked_mtrl = 2131230843;
  static public int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230844;
  static public int btn_radio_off_mtrl = 2131230845;
  static public int btn_radio_off_to_on_mtrl_animation = 2131230846;
  static public int btn_radio_on_mtrl = 2131230847;
  static public int btn_radio_on_to_off_mtrl_animation = 2131230848;
  /**
   * Largest gap in the table: btn_radio_on_to_off_mtrl_animation is 2131230848 and this is
   * 2131231093, leaving 244 values unnamed.
   */
  static public int test_level_drawable = 2131231093;
  static public int tooltip_frame_dark = 2131231094;
  /**
   * This field ends the table with its highest value, one above tooltip_frame_dark.
   */
  static public int tooltip_frame_light = 2131231095;
}
