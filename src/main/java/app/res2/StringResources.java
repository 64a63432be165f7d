/*
 * Gives each name a fixed int id, one public static final int field per entry, with no methods, so
 * other code reads a field such as app_name and passes the plain int on. Most fields get their
 * value in the declaration and are compile-time constants. Thirty-one are declared blank and get
 * their value once, in the static block at the end. A caller reads both kinds the same way, but
 * the Java compiler copies a constant's value into the reading class, while a blank field is read
 * at run time after this class has been initialized.
 */
package app.res2;

/**
 * The class is final and every field is static, so no instance ever holds state. It has no
 * declared constructor, so Java supplies the default one.
 */
public final class StringResources {
    /**
     * This is a constant variable, so a class that reads ad_free stores 0x7f120031 in its own
     * compiled code. If this value changes, every such reader must be recompiled or it keeps the
     * old number.
     */
    public static final int ad_free = 0x7f120031;
    /**
     * Blank final: the static block must assign it exactly once. Leaving it unassigned, or
     * assigning it twice, is a compile error. A read from another class first triggers
     * initialization of this class, so the reader always sees the value set in the static block,
     * never 0.
     */
    public static final int ad_free_description1;
    public static final int ad_free_description2;
    public static final int ad_free_description3;
    public static final int ad_free_title;
    /**
     * Because app_name is a constant expression, it can be used where Java needs one, such as a
     * switch case label or an annotation argument.
     */
    public static final int app_name = 0x7f12004c;
    public static final int billing_info = 0x7f12005f;
    public static final int call_notification_screening_text = 0x7f120075;
    public static final int common_google_play_services_enable_button = 0x7f1200ae;
    public static final int common_google_play_services_enable_text = 0x7f1200af;
    public static final int common_google_play_services_enable_title = 0x7f1200b0;
    public static final int common_google_play_services_install_button = 0x7f1200b1;
    public static final int common_google_play_services_install_text = 0x7f1200b2;
    public static final int common_google_play_services_install_title = 0x7f1200b3;
    public static final int common_google_play_services_notification_channel_name = 0x7f1200b4;
    public static final int common_google_play_services_notification_ticker = 0x7f1200b5;
    public static final int common_google_play_services_unknown_issue = 0x7f1200b6;
    public static final int common_google_play_services_unsupported_text = 0x7f1200b7;
    public static final int common_google_play_services_update_button = 0x7f1200b8;
    public static final int common_google_play_services_update_text = 0x7f1200b9;
    public static final int common_google_play_services_update_title = 0x7f1200ba;
    public static final int common_google_play_services_updating_text = 0x7f1200bb;
    public static final int common_google_play_services_wear_update_text = 0x7f1200bc;
    public static final int common_open_on_phone = 0x7f1200bd;
    public static final int common_signin_button_text = 0x7f1200be;
    public static final int common_signin_button_text_long = 0x7f1200bf;
    /**
     * Unlike continue_with_ads just below, continue_purchase is not a constant expression. "case
     * StringResources.continue_purchase:" therefore fails to compile, so code that branches on
     * this id has to compare with if or equals.
     */
    public static final int continue_purchase;
    public static final int continue_with_ads = 0x7f1200c7;
    public static final int crop = 0x7f1200d0;
    /**
     * The crop id itself is a constant, but its three descriptions and its title are blank.
     * Renaming or removing any of them means changing both this declaration and its assignment in
     * the static block, or the class will not compile.
     */
    public static final int crop_description1;
    public static final int crop_description2;
    public static final int crop_description3;
    public static final int crop_title;
    public static final int default_error_message = 0x7f1200dd;
    public static final int fcm_fallback_notification_channel_label = 0x7f120153;
    public static final int features_in_premium = 0x7f120154;
    /**
     * All four filter_duplicate ids are blank finals. Their values are fixed in the static block,
     * so changing them there reaches existing readers without recompiling those readers.
     */
    public static final int filter_duplicate_description1;
    public static final int filter_duplicate_description2;
    public static final int filter_duplicate_description3;
    public static final int filter_duplicate_title;
    /**
     * go_premium is blank, while update_to_premium and upgrade_now further down are constants.
     * Only the latter two may appear in a switch label or an annotation.
     */
    public static final int go_premium;
    public static final int in_progress = 0x7f1201a9;
    public static final int indeterminate = 0x7f1201aa;
    public static final int lyrics = 0x7f1201eb;
    /**
     * The lyrics ids follow the same four-field pattern as crop and trash: three numbered
     * descriptions and a title, all assigned at class initialization.
     */
    public static final int lyrics_description1;
    public static final int lyrics_description2;
    public static final int lyrics_description3;
    public static final int lyrics_title;
    public static final int material_clock_display_divider = 0x7f120201;
    public static final int material_hour_selection = 0x7f120203;
    public static final int material_hour_suffix = 0x7f120204;
    public static final int material_minute_selection = 0x7f120205;
    public static final int material_minute_suffix = 0x7f120206;
    public static final int material_timepicker_am = 0x7f12020e;
    public static final int material_timepicker_hour = 0x7f120210;
    public static final int material_timepicker_minute = 0x7f120211;
    public static final int material_timepicker_pm = 0x7f120212;
    public static final int material_timepicker_select_time = 0x7f120213;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f120227;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f120228;
    public static final int mtrl_picker_a11y_next_month = 0x7f120229;
    public static final int mtrl_picker_a11y_prev_month = 0x7f12022a;
    public static final int mtrl_picker_announce_current_selection = 0x7f12022b;
    public static final int mtrl_picker_cancel = 0x7f12022c;
    public static final int mtrl_picker_confirm = 0x7f12022d;
    public static final int mtrl_picker_date_header_selected = 0x7f12022e;
    public static final int mtrl_picker_date_header_title = 0x7f12022f;
    public static final int mtrl_picker_date_header_unselected = 0x7f120230;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f120231;
    public static final int mtrl_picker_invalid_format = 0x7f120232;
    public static final int mtrl_picker_invalid_format_example = 0x7f120233;
    public static final int mtrl_picker_invalid_format_use = 0x7f120234;
    public static final int mtrl_picker_invalid_range = 0x7f120235;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f120236;
    public static final int mtrl_picker_out_of_range = 0x7f120237;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f120238;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f120239;
    public static final int mtrl_picker_range_header_selected = 0x7f12023a;
    public static final int mtrl_picker_range_header_title = 0x7f12023b;
    public static final int mtrl_picker_range_header_unselected = 0x7f12023c;
    public static final int mtrl_picker_save = 0x7f12023d;
    public static final int mtrl_picker_text_input_date_hint = 0x7f12023e;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f12023f;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f120240;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f120241;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f120242;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f120243;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f120244;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f120245;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f120246;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f120247;
    public static final int mtrl_timepicker_confirm = 0x7f120248;
    public static final int not_selected = 0x7f120261;
    public static final int packs = 0x7f120282;
    public static final int premium_offers = 0x7f1202ba;
    public static final int premium_text = 0x7f1202bb;
    public static final int recuringanytime = 0x7f1202d4;
    public static final int recuringanytime_with_trial = 0x7f1202d5;
    public static final int remove_ads = 0x7f1202da;
    /**
     * restore_pack is blank, but restore_purchase on the next line is a constant. Neighbouring
     * fields can differ in kind, so check the declaration before using one as a case label.
     */
    public static final int restore_pack;
    public static final int restore_purchase = 0x7f1202e3;
    /**
     * restore_purchase_error and restore_purchase_success are both blank. Code that picks one of
     * them after a result must compare at run time rather than switch on them.
     */
    public static final int restore_purchase_error;
    public static final int restore_purchase_success;
    public static final int selected = 0x7f120305;
    public static final int tab = 0x7f12033e;
    public static final int template_percent = 0x7f120347;
    public static final int terms_description = 0x7f120349;
    public static final int terms_of_use = 0x7f12034a;
    public static final int terms_of_uses = 0x7f12034b;
    public static final int text_1_path = 0x7f12034e;
    public static final int text_2_path = 0x7f12034f;
    public static final int themes = 0x7f120357;
    /**
     * Themes, like trash below, keeps a constant id for the group name and blank ids for its three
     * descriptions and its title.
     */
    public static final int themes_description1;
    public static final int themes_description2;
    public static final int themes_description3;
    public static final int themes_title;
    public static final int trash = 0x7f12037f;
    public static final int trash_description1;
    public static final int trash_description2;
    public static final int trash_description3;
    public static final int trash_title;
    public static final int upcoming = 0x7f12038c;
    /**
     * upcoming_feature_description and upcoming_feature_title are blank, while upcoming and
     * upcoming_features around them are constants.
     */
    public static final int upcoming_feature_description;
    public static final int upcoming_feature_title;
    public static final int upcoming_features = 0x7f12038f;
    public static final int update_to_premium = 0x7f120397;
    public static final int upgrade_now = 0x7f120399;
    public static final int welcome_body = 0x7f1203b5;
    public static final int welcome_title = 0x7f1203b6;
    /**
     * Field order does not follow value order. abc_action_bar_home_description is 0x7f12000e,
     * which is smaller than welcome_title, 0x7f1203b6, declared just above it. Code that walks
     * these fields, for example by reflection, must not assume ascending ids.
     */
    public static final int abc_action_bar_home_description = 0x7f12000e;
    public static final int abc_action_bar_up_description = 0x7f12000f;
    public static final int abc_action_menu_overflow_description = 0x7f120010;
    public static final int abc_action_mode_done = 0x7f120011;
    public static final int abc_activity_chooser_view_see_all = 0x7f120012;
    public static final int abc_activitychooserview_choose_application = 0x7f120013;
    public static final int abc_capital_off = 0x7f120014;
    public static final int abc_capital_on = 0x7f120015;
    public static final int abc_menu_alt_shortcut_label = 0x7f120016;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f120017;
    public static final int abc_menu_delete_shortcut_label = 0x7f120018;
    public static final int abc_menu_enter_shortcut_label = 0x7f120019;
    public static final int abc_menu_function_shortcut_label = 0x7f12001a;
    public static final int abc_menu_meta_shortcut_label = 0x7f12001b;
    public static final int abc_menu_shift_shortcut_label = 0x7f12001c;
    public static final int abc_menu_space_shortcut_label = 0x7f12001d;
    public static final int abc_menu_sym_shortcut_label = 0x7f12001e;
    public static final int abc_prepend_shortcut_label = 0x7f12001f;
    public static final int abc_search_hint = 0x7f120020;
    public static final int abc_searchview_description_clear = 0x7f120021;
    public static final int abc_searchview_description_query = 0x7f120022;
    public static final int abc_searchview_description_search = 0x7f120023;
    public static final int abc_searchview_description_submit = 0x7f120024;
    public static final int abc_searchview_description_voice = 0x7f120025;
    public static final int abc_shareactionprovider_share_with = 0x7f120026;
    public static final int abc_shareactionprovider_share_with_application = 0x7f120027;
    public static final int abc_toolbar_collapse_description = 0x7f120028;
    /**
     * The ids from here to the end of the field list are all constants with values in the
     * declaration. None of them needs an entry in the static block.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f120050;
    public static final int bottom_sheet_behavior = 0x7f120065;
    public static final int bottomsheet_action_expand_halfway = 0x7f120066;
    public static final int call_notification_answer_action = 0x7f12006f;
    public static final int call_notification_answer_video_action = 0x7f120070;
    public static final int call_notification_decline_action = 0x7f120071;
    public static final int call_notification_hang_up_action = 0x7f120072;
    public static final int call_notification_incoming_text = 0x7f120073;
    public static final int call_notification_ongoing_text = 0x7f120074;
    public static final int character_counter_content_description = 0x7f12007f;
    public static final int character_counter_overflowed_content_description = 0x7f120080;
    public static final int character_counter_pattern = 0x7f120081;
    public static final int chip_text = 0x7f120085;
    public static final int clear_text_end_icon_content_description = 0x7f12008c;
    public static final int close_drawer = 0x7f120090;
    public static final int close_sheet = 0x7f120091;
    public static final int error_icon_content_description = 0x7f120115;
    public static final int exposed_dropdown_menu_content_description = 0x7f120144;
    public static final int fab_transformation_scrim_behavior = 0x7f120145;
    public static final int fab_transformation_sheet_behavior = 0x7f120146;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f120198;
    public static final int icon_content_description = 0x7f1201a0;
    public static final int item_view_role_description = 0x7f1201c1;
    public static final int label = 0x7f1201c8;
    /**
     * These m3_ entries are ordinary int constants like the rest. Any of them can be passed
     * wherever an int id is expected, with no null or unboxing step.
     */
    public static final int m3_ref_typeface_brand_medium = 0x7f1201f0;
    public static final int m3_ref_typeface_brand_regular = 0x7f1201f1;
    public static final int m3_ref_typeface_plain_medium = 0x7f1201f2;
    public static final int m3_ref_typeface_plain_regular = 0x7f1201f3;
    public static final int m3_sys_motion_easing_emphasized = 0x7f1201f4;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f1201f5;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f1201f6;
    public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f1201f7;
    public static final int m3_sys_motion_easing_legacy = 0x7f1201f8;
    public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f1201f9;
    public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f1201fa;
    public static final int m3_sys_motion_easing_linear = 0x7f1201fb;
    public static final int m3_sys_motion_easing_standard = 0x7f1201fc;
    public static final int m3_sys_motion_easing_standard_accelerate = 0x7f1201fd;
    public static final int m3_sys_motion_easing_standard_decelerate = 0x7f1201fe;
    /**
     * made_in_india is a plain constant like its neighbours. Its value, 0x7f1201ff, is copied into
     * every class that reads it.
     */
    public static final int made_in_india = 0x7f1201ff;
    public static final int material_clock_toggle_content_description = 0x7f120202;
    public static final int material_motion_easing_accelerated = 0x7f120207;
    public static final int material_motion_easing_decelerated = 0x7f120208;
    public static final int material_motion_easing_emphasized = 0x7f120209;
    public static final int material_motion_easing_linear = 0x7f12020a;
    public static final int material_motion_easing_standard = 0x7f12020b;
    public static final int material_slider_range_end = 0x7f12020c;
    public static final int material_slider_range_start = 0x7f12020d;
    public static final int material_timepicker_clock_mode_description = 0x7f12020f;
    public static final int material_timepicker_text_input_mode_description = 0x7f120214;
    public static final int mtrl_badge_numberless_content_description = 0x7f120225;
    public static final int mtrl_chip_close_icon_content_description = 0x7f120226;
    public static final int navigation_menu = 0x7f120253;
    /**
     * off and on are separate constants, 0x7f12026a and 0x7f120276. A caller choosing between them
     * on a boolean gets one of these two ints.
     */
    public static final int off = 0x7f12026a;
    public static final int on = 0x7f120276;
    public static final int password_toggle_content_description = 0x7f120283;
    public static final int path_password_eye = 0x7f120286;
    public static final int path_password_eye_mask_strike_through = 0x7f120287;
    public static final int path_password_eye_mask_visible = 0x7f120288;
    public static final int path_password_strike_through = 0x7f120289;
    public static final int search_menu_title = 0x7f1202f7;
    /**
     * Last declared field. Anything added after it that is blank must also be assigned in the
     * static block below.
     */
    public static final int status_bar_notification_info_overflow = 0x7f120324;

    // These ids are assigned at class initialization, not as compile-time constants.
    static {
        // Runs once, when the class is first initialized. Constant fields already hold their
        // values by then, so nothing here depends on them. Each line is an independent assignment,
        // so their order within the block does not change any result.
        ad_free_description1 = 0x7f120032;
        ad_free_description2 = 0x7f120033;
        ad_free_description3 = 0x7f120034;
        ad_free_title = 0x7f120035;
        continue_purchase = 0x7f1200c5;
        crop_description1 = 0x7f1200d1;
        crop_description2 = 0x7f1200d2;
        crop_description3 = 0x7f1200d3;
        crop_title = 0x7f1200d5;
        // These four lines complete the filter_duplicate group declared blank above. Missing one
        // of them stops compilation rather than leaving that field at 0.
        filter_duplicate_description1 = 0x7f12015e;
        filter_duplicate_description2 = 0x7f12015f;
        filter_duplicate_description3 = 0x7f120160;
        filter_duplicate_title = 0x7f120161;
        // Sets go_premium to 0x7f120184. A reader in another class sees this value only after this
        // block has run, which the JVM ensures before the first read.
        go_premium = 0x7f120184;
        lyrics_description1 = 0x7f1201ec;
        lyrics_description2 = 0x7f1201ed;
        lyrics_description3 = 0x7f1201ee;
        lyrics_title = 0x7f1201ef;
        // restore_pack and the two restore_purchase outcomes are set here. Their values sit on
        // either side of restore_purchase's constant 0x7f1202e3.
        restore_pack = 0x7f1202e2;
        restore_purchase_error = 0x7f1202e4;
        restore_purchase_success = 0x7f1202e5;
        // Themes and trash each get four consecutive values, for example 0x7f120358 to 0x7f12035b
        // for themes. This matches the three descriptions followed by the title.
        themes_description1 = 0x7f120358;
        themes_description2 = 0x7f120359;
        themes_description3 = 0x7f12035a;
        themes_title = 0x7f12035b;
        trash_description1 = 0x7f120380;
        trash_description2 = 0x7f120381;
        trash_description3 = 0x7f120382;
        trash_title = 0x7f120383;
        // Final assignments. After this block finishes, all thirty-one blank fields hold their ids
        // and can never be changed again.
        upcoming_feature_description = 0x7f12038d;
        upcoming_feature_title = 0x7f12038e;
    }
}
