/*
 * Holds a flat table of named int codes whose names all describe colors, one public static field
 * per name, read directly as ColorResources.name. There are no methods, so nothing here looks a
 * value up, checks it or maps it to a name. The values rise strictly down the list, and the list
 * is sorted by field name in text order.
 */
package app.resources2;

/**
 * Being abstract, the class cannot be created with new and serves only as a namespace for its
 * static fields. The fields are not final, so they are not compile-time constants: each use reads
 * the current field value at run time, and an assignment anywhere changes it for every reader.
 */
abstract public class ColorResources {
    /**
     * Because values rise strictly from 2131099648 here to 2131100490 at the end, no two fields
     * share a value, so a reverse lookup from value to name finds at most one field. This range
     * does not overlap the drawable or string tables.
     */
    static public int abc_background_cache_hint_selector_material_dark = 2131099648;
    static public int abc_background_cache_hint_selector_material_light = 2131099649;
    static public int abc_btn_colored_borderless_text_material = 2131099650;
    static public int abc_btn_colored_text_material = 2131099651;
    static public int abc_color_highlight_material = 2131099652;
    static public int abc_decor_view_status_guard = 2131099653;
    static public int abc_decor_view_status_guard_light = 2131099654;
    /**
     * Wherever a name ending in _dark has a matching _light name, the light value is the dark
     * value plus one, because dark sorts before light; here 2131099655 is followed by 2131099656.
     * abc_decor_view_status_guard has a _light partner but no _dark one.
     */
    static public int abc_hint_foreground_material_dark = 2131099655;
    static public int abc_hint_foreground_material_light = 2131099656;
    static public int abc_primary_text_disable_only_material_dark = 2131099657;
    static public int abc_primary_text_disable_only_material_light = 2131099658;
    static public int abc_primary_text_material_dark = 2131099659;
    static public int abc_primary_text_material_light = 2131099660;
    static public int abc_search_url_text = 2131099661;
    static public int abc_search_url_text_normal = 2131099662;
    static public int abc_search_url_text_pressed = 2131099663;
    static public int abc_search_url_text_selected = 2131099664;
    static public int abc_secondary_text_material_dark = 2131099665;
    static public int abc_secondary_text_material_light = 2131099666;
    static public int abc_tint_btn_checkable = 2131099667;
    static public int abc_tint_default = 2131099668;
    static public int abc_tint_edittext = 2131099669;
    static public int abc_tint_seek_thumb = 2131099670;
    static public int abc_tint_spinner = 2131099671;
    static public int abc_tint_switch_track = 2131099672;
    static public int accent_material_dark = 2131099673;
    static public int accent_material_light = 2131099674;
    /**
     * The run is not contiguous: accent_material_light is 2131099674 and this is 2131099677, so
     * 2131099675 and 2131099676 belong to no field here. Code must not step through colors by
     * adding one to a value.
     */
    static public int background_floating_material_dark = 2131099677;
    static public int background_floating_material_light = 2131099678;
    static public int background_material_dark = 2131099679;
    static public int background_material_light = 2131099680;
    /**
     * Another gap: background_material_light is 2131099680 and this is 2131099694, leaving
     * 2131099681 to 2131099693 unnamed.
     */
    static public int bright_foreground_disabled_material_dark = 2131099694;
    static public int bright_foreground_disabled_material_light = 2131099695;
    static public int bright_foreground_inverse_material_dark = 2131099696;
    static public int bright_foreground_inverse_material_light = 2131099697;
    static public int bright_foreground_material_dark = 2131099698;
    static public int bright_foreground_material_light = 2131099699;
    static public int button_material_dark = 2131099700;
    static public int button_material_light = 2131099701;
    static public int dim_foreground_disabled_material_dark = 2131099753;
    static public int dim_foreground_disabled_material_light = 2131099754;
    static public int dim_foreground_material_dark = 2131099755;
    static public int dim_foreground_material_light = 2131099756;
    static public int error_color_material_dark = 2131099758;
    static public int error_color_material_light = 2131099759;
    static public int foreground_material_dark = 2131099761;
    static public int foreground_material_light = 2131099762;
    static public int highlighted_text_material_dark = 2131099763;
    static public int highlighted_text_material_light = 2131099764;
    /**
     * The widest gap in this class: highlighted_text_material_light is 2131099764 and this is
     * 2131100201, leaving 436 values unnamed.
     */
    static public int material_blue_grey_800 = 2131100201;
    static public int material_blue_grey_900 = 2131100202;
    static public int material_blue_grey_950 = 2131100203;
    static public int material_deep_teal_200 = 2131100205;
    static public int material_deep_teal_500 = 2131100206;
    static public int material_grey_100 = 2131100281;
    static public int material_grey_300 = 2131100282;
    /**
     * Order follows the name text, not the numeric suffix. material_grey_50 sorts after
     * material_grey_300 because the character 5 follows 3, so it gets 2131100283, one above
     * grey_300 and one below grey_600.
     */
    static public int material_grey_50 = 2131100283;
    static public int material_grey_600 = 2131100284;
    static public int material_grey_800 = 2131100285;
    static public int material_grey_850 = 2131100286;
    static public int material_grey_900 = 2131100287;
    static public int primary_dark_material_dark = 2131100422;
    static public int primary_dark_material_light = 2131100423;
    static public int primary_material_dark = 2131100424;
    static public int primary_material_light = 2131100425;
    static public int primary_text_default_material_dark = 2131100426;
    static public int primary_text_default_material_light = 2131100427;
    static public int primary_text_disabled_material_dark = 2131100428;
    static public int primary_text_disabled_material_light = 2131100429;
    static public int ripple_material_dark = 2131100473;
    static public int ripple_material_light = 2131100474;
    static public int secondary_text_default_material_dark = 2131100475;
    static public int secondary_text_default_material_light = 2131100476;
    static public int secondary_text_disabled_material_dark = 2131100477;
    static public int secondary_text_disabled_material_light = 2131100478;
    static public int switch_thumb_disabled_material_dark = 2131100482;
    static public int switch_thumb_disabled_material_light = 2131100483;
    static public int switch_thumb_material_dark = 2131100484;
    static public int switch_thumb_material_light = 2131100485;
    static public int switch_thumb_normal_material_dark = 2131100486;
    static public int switch_thumb_normal_material_light = 2131100487;
    static public int tooltip_background_dark = 2131100489;
    /**
     * This light variant ends the table with its highest value, one above tooltip_background_dark.
     */
    static public int tooltip_background_light = 2131100490;
}
