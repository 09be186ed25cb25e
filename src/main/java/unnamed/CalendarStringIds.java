/*
 * Holds named int constants; each is a compile-time constant that Java copies into every class
 * reading it, so a changed value only reaches callers once they are recompiled. Values rise in the
 * same order as the field names sort, and no two fields share a value.
 */
package unnamed;

public final class CalendarStringIds {
    /**
     * Lowest value in the class; each following constant down to abc_toolbar_collapse_description
     * is exactly one greater than the one before it.
     */
    public static final int N_NCalendar_calendar_background_illegal = 2131820544;

    public static final int N_NCalendar_child_num = 2131820545;

    public static final int N_NCalendar_set_calendar_background_illegal = 2131820546;

    public static final int N_calendarState_illegal = 2131820547;

    public static final int N_date_format_illegal = 2131820548;

    public static final int N_date_format_jump = 2131820549;

    public static final int N_disabledString = 2131820550;

    public static final int N_end_after_20991231 = 2131820551;

    public static final int N_factual_scroll_view = 2131820552;

    public static final int N_holidayText = 2131820553;

    public static final int N_initialize_date_illegal = 2131820554;

    public static final int N_set_checked_dates_count_illegal = 2131820555;

    public static final int N_set_checked_dates_illegal = 2131820556;

    public static final int N_start_after_end = 2131820557;

    public static final int N_start_before_19010101 = 2131820558;

    public static final int N_stretch_month_height = 2131820559;

    public static final int N_workdayText = 2131820560;

    /**
     * The abc_ block carries on the same run without a gap: 2131820560 + 1 = 2131820561.
     */
    public static final int abc_action_bar_home_description = 2131820561;

    public static final int abc_action_bar_up_description = 2131820562;

    public static final int abc_action_menu_overflow_description = 2131820563;

    public static final int abc_action_mode_done = 2131820564;

    public static final int abc_activity_chooser_view_see_all = 2131820565;

    public static final int abc_activitychooserview_choose_application = 2131820566;

    public static final int abc_capital_off = 2131820567;

    public static final int abc_capital_on = 2131820568;

    public static final int abc_menu_alt_shortcut_label = 2131820569;

    public static final int abc_menu_ctrl_shortcut_label = 2131820570;

    public static final int abc_menu_delete_shortcut_label = 2131820571;

    public static final int abc_menu_enter_shortcut_label = 2131820572;

    public static final int abc_menu_function_shortcut_label = 2131820573;

    public static final int abc_menu_meta_shortcut_label = 2131820574;

    public static final int abc_menu_shift_shortcut_label = 2131820575;

    public static final int abc_menu_space_shortcut_label = 2131820576;

    public static final int abc_menu_sym_shortcut_label = 2131820577;

    public static final int abc_prepend_shortcut_label = 2131820578;

    public static final int abc_search_hint = 2131820579;

    public static final int abc_searchview_description_clear = 2131820580;

    public static final int abc_searchview_description_query = 2131820581;

    public static final int abc_searchview_description_search = 2131820582;

    public static final int abc_searchview_description_submit = 2131820583;

    public static final int abc_searchview_description_voice = 2131820584;

    public static final int abc_shareactionprovider_share_with = 2131820585;

    public static final int abc_shareactionprovider_share_with_application = 2131820586;

    public static final int abc_toolbar_collapse_description = 2131820587;

    /**
     * The unbroken run ends here: 2131820596 is 9 above 2131820587, and no constant in this class
     * holds the values between them.
     */
    public static final int app_name = 2131820596;

    /**
     * Another gap: 2131821674 is 1078 above app_name's 2131820596.
     */
    public static final int search_menu_title = 2131821674;

    /**
     * Highest value in the class, 80 above search_menu_title's 2131821674.
     */
    public static final int status_bar_notification_info_overflow = 2131821754;
}
