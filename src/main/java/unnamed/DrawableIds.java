/*
 * Holds int constants named after drawables, read by other code through the class name. Most
 * fields are given a literal inline, which makes them compile-time constants that javac copies
 * into any class that reads them. The six n_point_ and n_bg_ fields are blank finals assigned only
 * in the static block below, so they are not constant variables: other classes read them from this
 * class at run time, and the block runs once, when the class is first initialized.
 */
package unnamed;

/**
 * drawable resource ids.
 */
public final class DrawableIds {
    /**
     * n_point_checked_default
     */
    public static final int n_point_checked_default;
    /**
     * n_point_checked_today
     */
    public static final int n_point_checked_today;
    /**
     * n_point_unchecked_default
     */
    public static final int n_point_unchecked_default;
    /**
     * n_point_unchecked_today
     */
    public static final int n_point_unchecked_today;
    /**
     * n_bg_checked_default
     */
    public static final int n_bg_checked_default;
    /**
     * n_bg_checked_today
     */
    public static final int n_bg_checked_today;

    static {
        // Each blank final in this block must be assigned exactly once before the block ends, so
        // removing a line or assigning a field twice fails compilation.
        n_bg_checked_default = 2131232267;
        // Because this value comes from the static block, a class that reads n_bg_checked_today
        // loads it from this class when it runs and keeps no inlined copy, unlike fields such as
        // abc_vector_test further down.
        n_bg_checked_today = 2131232268;
        // These assignments come in a different order from the field declarations. No assignment
        // here reads another field, so reordering them changes nothing.
        n_point_checked_default = 2131232269;
        // Reading any of these fields from outside first triggers class initialization, which runs
        // this whole block, so outside readers never see the default 0.
        n_point_checked_today = 2131232270;
        // Changing this literal affects every reader without recompiling them, since the field is
        // not inlined at their call sites.
        n_point_unchecked_default = 2131232271;
        // This is the last blank final to assign. A new blank final added above needs its own line
        // in this block.
        n_point_unchecked_today = 2131232272;
    }

    /**
     * abc_vector_test
     */
    public static final int abc_vector_test = 2131230880;
    /**
     * notification_bg
     */
    public static final int notification_bg = 2131232275;
    /**
     * notification_bg_low
     */
    public static final int notification_bg_low = 2131232276;
    /**
     * notification_bg_low_normal
     */
    public static final int notification_bg_low_normal = 2131232277;
    /**
     * notification_bg_low_pressed
     */
    public static final int notification_bg_low_pressed = 2131232278;
    /**
     * notification_bg_normal
     */
    public static final int notification_bg_normal = 2131232279;
    /**
     * notification_bg_normal_pressed
     */
    public static final int notification_bg_normal_pressed = 2131232280;
    /**
     * notification_tile_bg
     */
    public static final int notification_tile_bg = 2131232284;
    /**
     * notify_panel_notification_icon_bg
     */
    public static final int notify_panel_notification_icon_bg = 2131232285;
    /**
     * abc_item_background_holo_dark
     */
    public static final int abc_item_background_holo_dark = 2131230836;
    /**
     * abc_item_background_holo_light
     */
    public static final int abc_item_background_holo_light = 2131230837;
    /**
     * tooltip_frame_dark
     */
    public static final int tooltip_frame_dark = 2131232508;
    /**
     * tooltip_frame_light
     */
    public static final int tooltip_frame_light = 2131232509;
    /**
     * abc_ab_share_pack_mtrl_alpha
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230802;
    /**
     * abc_action_bar_item_background_material
     */
    public static final int abc_action_bar_item_background_material = 2131230803;
    /**
     * abc_btn_borderless_material
     */
    public static final int abc_btn_borderless_material = 2131230804;
    /**
     * abc_btn_check_material
     */
    public static final int abc_btn_check_material = 2131230805;
    /**
     * abc_btn_check_to_on_mtrl_000
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230807;
    /**
     * abc_btn_check_to_on_mtrl_015
     */
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230808;
    /**
     * abc_btn_colored_material
     */
    public static final int abc_btn_colored_material = 2131230809;
    /**
     * abc_btn_default_mtrl_shape
     */
    public static final int abc_btn_default_mtrl_shape = 2131230810;
    /**
     * abc_btn_radio_material
     */
    public static final int abc_btn_radio_material = 2131230811;
    /**
     * abc_btn_radio_to_on_mtrl_000
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230813;
    /**
     * abc_btn_radio_to_on_mtrl_015
     */
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230814;
    /**
     * abc_btn_switch_to_on_mtrl_00001
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230815;
    /**
     * abc_btn_switch_to_on_mtrl_00012
     */
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230816;
    /**
     * abc_cab_background_internal_bg
     */
    public static final int abc_cab_background_internal_bg = 2131230817;
    /**
     * abc_cab_background_top_material
     */
    public static final int abc_cab_background_top_material = 2131230818;
    /**
     * abc_cab_background_top_mtrl_alpha
     */
    public static final int abc_cab_background_top_mtrl_alpha = 2131230819;
    /**
     * abc_control_background_material
     */
    public static final int abc_control_background_material = 2131230820;
    /**
     * abc_dialog_material_background
     */
    public static final int abc_dialog_material_background = 2131230821;
    /**
     * abc_edit_text_material
     */
    public static final int abc_edit_text_material = 2131230822;
    /**
     * abc_ic_ab_back_material
     */
    public static final int abc_ic_ab_back_material = 2131230823;
    /**
     * abc_ic_arrow_drop_right_black_24dp
     */
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230824;
    /**
     * abc_ic_clear_material
     */
    public static final int abc_ic_clear_material = 2131230825;
    /**
     * abc_ic_commit_search_api_mtrl_alpha
     */
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230826;
    /**
     * abc_ic_go_search_api_material
     */
    public static final int abc_ic_go_search_api_material = 2131230827;
    /**
     * abc_ic_menu_copy_mtrl_am_alpha
     */
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230828;
    /**
     * abc_ic_menu_cut_mtrl_alpha
     */
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230829;
    /**
     * abc_ic_menu_overflow_material
     */
    public static final int abc_ic_menu_overflow_material = 2131230830;
    /**
     * abc_ic_menu_paste_mtrl_am_alpha
     */
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230831;
    /**
     * abc_ic_menu_selectall_mtrl_alpha
     */
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230832;
    /**
     * abc_ic_menu_share_mtrl_alpha
     */
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230833;
    /**
     * abc_ic_search_api_material
     */
    public static final int abc_ic_search_api_material = 2131230834;
    /**
     * abc_ic_voice_search_api_material
     */
    public static final int abc_ic_voice_search_api_material = 2131230835;
    /**
     * abc_list_divider_material
     */
    public static final int abc_list_divider_material = 2131230838;
    /**
     * abc_list_divider_mtrl_alpha
     */
    public static final int abc_list_divider_mtrl_alpha = 2131230839;
    /**
     * abc_list_focused_holo
     */
    public static final int abc_list_focused_holo = 2131230840;
    /**
     * abc_list_longpressed_holo
     */
    public static final int abc_list_longpressed_holo = 2131230841;
    /**
     * abc_list_pressed_holo_dark
     */
    public static final int abc_list_pressed_holo_dark = 2131230842;
    /**
     * abc_list_pressed_holo_light
     */
    public static final int abc_list_pressed_holo_light = 2131230843;
    /**
     * abc_list_selector_background_transition_holo_dark
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230844;
    /**
     * abc_list_selector_background_transition_holo_light
     */
    public static final int abc_list_selector_background_transition_holo_light = 2131230845;
    /**
     * abc_list_selector_disabled_holo_dark
     */
    public static final int abc_list_selector_disabled_holo_dark = 2131230846;
    /**
     * abc_list_selector_disabled_holo_light
     */
    public static final int abc_list_selector_disabled_holo_light = 2131230847;
    /**
     * abc_list_selector_holo_dark
     */
    public static final int abc_list_selector_holo_dark = 2131230848;
    /**
     * abc_list_selector_holo_light
     */
    public static final int abc_list_selector_holo_light = 2131230849;
    /**
     * abc_menu_hardkey_panel_mtrl_mult
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230850;
    /**
     * abc_popup_background_mtrl_mult
     */
    public static final int abc_popup_background_mtrl_mult = 2131230851;
    /**
     * abc_ratingbar_indicator_material
     */
    public static final int abc_ratingbar_indicator_material = 2131230852;
    /**
     * abc_ratingbar_material
     */
    public static final int abc_ratingbar_material = 2131230853;
    /**
     * abc_ratingbar_small_material
     */
    public static final int abc_ratingbar_small_material = 2131230854;
    /**
     * abc_scrubber_control_off_mtrl_alpha
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230855;
    /**
     * abc_scrubber_control_to_pressed_mtrl_000
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230856;
    /**
     * abc_scrubber_control_to_pressed_mtrl_005
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230857;
    /**
     * abc_scrubber_primary_mtrl_alpha
     */
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230858;
    /**
     * abc_scrubber_track_mtrl_alpha
     */
    public static final int abc_scrubber_track_mtrl_alpha = 2131230859;
    /**
     * abc_seekbar_thumb_material
     */
    public static final int abc_seekbar_thumb_material = 2131230860;
    /**
     * abc_seekbar_tick_mark_material
     */
    public static final int abc_seekbar_tick_mark_material = 2131230861;
    /**
     * abc_seekbar_track_material
     */
    public static final int abc_seekbar_track_material = 2131230862;
    /**
     * abc_spinner_mtrl_am_alpha
     */
    public static final int abc_spinner_mtrl_am_alpha = 2131230863;
    /**
     * abc_spinner_textfield_background_material
     */
    public static final int abc_spinner_textfield_background_material = 2131230864;
    /**
     * abc_switch_thumb_material
     */
    public static final int abc_switch_thumb_material = 2131230867;
    /**
     * abc_switch_track_mtrl_alpha
     */
    public static final int abc_switch_track_mtrl_alpha = 2131230868;
    /**
     * abc_tab_indicator_material
     */
    public static final int abc_tab_indicator_material = 2131230869;
    /**
     * abc_tab_indicator_mtrl_alpha
     */
    public static final int abc_tab_indicator_mtrl_alpha = 2131230870;
    /**
     * abc_text_cursor_material
     */
    public static final int abc_text_cursor_material = 2131230871;
    /**
     * abc_textfield_activated_mtrl_alpha
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230875;
    /**
     * abc_textfield_default_mtrl_alpha
     */
    public static final int abc_textfield_default_mtrl_alpha = 2131230876;
    /**
     * abc_textfield_search_activated_mtrl_alpha
     */
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230877;
    /**
     * abc_textfield_search_default_mtrl_alpha
     */
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230878;
    /**
     * abc_textfield_search_material
     */
    public static final int abc_textfield_search_material = 2131230879;
    /**
     * notification_action_background
     */
    public static final int notification_action_background = 2131232274;
    /**
     * notification_icon_background
     */
    public static final int notification_icon_background = 2131232281;
    /**
     * notification_template_icon_bg
     */
    public static final int notification_template_icon_bg = 2131232282;
    /**
     * notification_template_icon_low_bg
     */
    public static final int notification_template_icon_low_bg = 2131232283;
}
