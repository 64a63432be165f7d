/*
 * Maps each name to a fixed int number through public static final int fields of one final class,
 * with no methods and no mutable state. Every initializer is an int literal, so each field is a
 * compile-time constant that javac copies into any class reading it, and a changed value reaches
 * callers only once they are recompiled. The values rise strictly from top to bottom, in step with
 * the ascending character order of the names, and the numbering has gaps, so the fields fill only
 * part of the span they cover. Callers need no setup and no call order; reading a field is the
 * whole use of the class.
 */
package app.res2;

/**
 * Declared final with no explicit constructor, so the compiler adds a public no-argument one; an
 * instance would carry no state, and every field is read through the class name. A name here can
 * also appear in a sibling class with a different value, so the class, not the name alone, picks
 * the number.
 */
public final class DrawableIds {
    /**
     * Lowest value in the class. The run from here through abc_vector_test has no skipped number:
     * 2131230770 to 2131230848 is 848 - 770 + 1 = 79 values, one for each of the 79 declarations.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230770;
    public static final int abc_action_bar_item_background_material = 2131230771;
    public static final int abc_btn_borderless_material = 2131230772;
    public static final int abc_btn_check_material = 2131230773;
    /**
     * Names sort by Java string order, so abc_btn_check_material precedes its _anim form, which
     * precedes abc_btn_check_to_on_mtrl_000, and the values follow suit: 2131230773, 2131230774,
     * 2131230775.
     */
    public static final int abc_btn_check_material_anim = 2131230774;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230775;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230776;
    public static final int abc_btn_colored_material = 2131230777;
    public static final int abc_btn_default_mtrl_shape = 2131230778;
    public static final int abc_btn_radio_material = 2131230779;
    public static final int abc_btn_radio_material_anim = 2131230780;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230781;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230782;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230783;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230784;
    public static final int abc_cab_background_internal_bg = 2131230785;
    public static final int abc_cab_background_top_material = 2131230786;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230787;
    public static final int abc_control_background_material = 2131230788;
    public static final int abc_dialog_material_background = 2131230789;
    public static final int abc_edit_text_material = 2131230790;
    public static final int abc_ic_ab_back_material = 2131230791;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230792;
    /**
     * Because each initializer is a constant expression, these fields can serve as case labels in
     * a switch on an int; two fields given the same value would then be rejected there as
     * duplicate labels.
     */
    public static final int abc_ic_clear_material = 2131230793;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230794;
    public static final int abc_ic_go_search_api_material = 2131230795;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230796;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230797;
    public static final int abc_ic_menu_overflow_material = 2131230798;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230799;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230800;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230801;
    public static final int abc_ic_search_api_material = 2131230802;
    public static final int abc_ic_voice_search_api_material = 2131230803;
    public static final int abc_item_background_holo_dark = 2131230804;
    public static final int abc_item_background_holo_light = 2131230805;
    public static final int abc_list_divider_material = 2131230806;
    public static final int abc_list_divider_mtrl_alpha = 2131230807;
    public static final int abc_list_focused_holo = 2131230808;
    public static final int abc_list_longpressed_holo = 2131230809;
    public static final int abc_list_pressed_holo_dark = 2131230810;
    public static final int abc_list_pressed_holo_light = 2131230811;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230812;
    public static final int abc_list_selector_background_transition_holo_light = 2131230813;
    public static final int abc_list_selector_disabled_holo_dark = 2131230814;
    public static final int abc_list_selector_disabled_holo_light = 2131230815;
    public static final int abc_list_selector_holo_dark = 2131230816;
    public static final int abc_list_selector_holo_light = 2131230817;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230818;
    public static final int abc_popup_background_mtrl_mult = 2131230819;
    public static final int abc_ratingbar_indicator_material = 2131230820;
    public static final int abc_ratingbar_material = 2131230821;
    public static final int abc_ratingbar_small_material = 2131230822;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230823;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230824;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230825;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230826;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230827;
    public static final int abc_seekbar_thumb_material = 2131230828;
    public static final int abc_seekbar_tick_mark_material = 2131230829;
    public static final int abc_seekbar_track_material = 2131230830;
    public static final int abc_spinner_mtrl_am_alpha = 2131230831;
    public static final int abc_spinner_textfield_background_material = 2131230832;
    public static final int abc_star_black_48dp = 2131230833;
    public static final int abc_star_half_black_48dp = 2131230834;
    public static final int abc_switch_thumb_material = 2131230835;
    public static final int abc_switch_track_mtrl_alpha = 2131230836;
    public static final int abc_tab_indicator_material = 2131230837;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230838;
    public static final int abc_text_cursor_material = 2131230839;
    public static final int abc_text_select_handle_left_mtrl = 2131230840;
    public static final int abc_text_select_handle_middle_mtrl = 2131230841;
    public static final int abc_text_select_handle_right_mtrl = 2131230842;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230843;
    public static final int abc_textfield_default_mtrl_alpha = 2131230844;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230845;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230846;
    public static final int abc_textfield_search_material = 2131230847;
    /**
     * Last field of the unbroken opening run; the next value, 2131230868 for advertise, skips the
     * 19 numbers 2131230849 to 2131230867, which no field here uses.
     */
    public static final int abc_vector_test = 2131230848;
    public static final int advertise = 2131230868;
    public static final int avd_hide_password = 2131230887;
    public static final int avd_show_password = 2131230888;
    public static final int back_select = 2131230890;
    public static final int back_tabs = 2131230892;
    public static final int bestseller = 2131230919;
    public static final int btn_checkbox_checked_mtrl = 2131230967;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230968;
    public static final int btn_checkbox_unchecked_mtrl = 2131230969;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230970;
    public static final int btn_radio_off_mtrl = 2131230971;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230972;
    public static final int btn_radio_on_mtrl = 2131230973;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230974;
    public static final int card_one = 2131230982;
    public static final int cm_small_icon = 2131231008;
    public static final int common_full_open_on_phone = 2131231045;
    /**
     * The common_google_signin_btn fields form a second unbroken run, 2131231046 through
     * 2131231063, eighteen values for eighteen lines; Java checks no uniqueness, so a field added
     * inside such a run without new numbers could silently share a neighbour's value.
     */
    public static final int common_google_signin_btn_icon_dark = 2131231046;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231047;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231048;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231049;
    public static final int common_google_signin_btn_icon_disabled = 2131231050;
    public static final int common_google_signin_btn_icon_light = 2131231051;
    public static final int common_google_signin_btn_icon_light_focused = 2131231052;
    public static final int common_google_signin_btn_icon_light_normal = 2131231053;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231054;
    public static final int common_google_signin_btn_text_dark = 2131231055;
    public static final int common_google_signin_btn_text_dark_focused = 2131231056;
    public static final int common_google_signin_btn_text_dark_normal = 2131231057;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231058;
    public static final int common_google_signin_btn_text_disabled = 2131231059;
    public static final int common_google_signin_btn_text_light = 2131231060;
    public static final int common_google_signin_btn_text_light_focused = 2131231061;
    public static final int common_google_signin_btn_text_light_normal = 2131231062;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231063;
    public static final int design_fab_background = 2131231094;
    public static final int design_ic_visibility = 2131231095;
    public static final int design_ic_visibility_off = 2131231096;
    public static final int design_password_eye = 2131231097;
    public static final int design_snackbar_background = 2131231098;
    /**
     * fifty and fifty1 differ only by a trailing digit and hold adjacent values 2131231215 and
     * 2131231216; the shorter name sorts first, and filemanger sorts after both because its third
     * letter 'l' follows 'f'.
     */
    public static final int fifty = 2131231215;
    public static final int fifty1 = 2131231216;
    public static final int filemanger_app_small_icon = 2131231217;
    public static final int free_trial = 2131231249;
    public static final int googleg_disabled_color_18 = 2131231280;
    public static final int googleg_standard_color_18 = 2131231281;
    public static final int gradient_button = 2131231302;
    public static final int group_100 = 2131231317;
    public static final int home_collage_icon = 2131231329;
    public static final int iap_listing_bg = 2131231342;
    public static final int ic_black_close = 2131231385;
    public static final int ic_call_answer = 2131231393;
    public static final int ic_call_answer_low = 2131231394;
    public static final int ic_call_answer_video = 2131231395;
    public static final int ic_call_answer_video_low = 2131231396;
    public static final int ic_call_decline = 2131231397;
    public static final int ic_call_decline_low = 2131231398;
    public static final int ic_clock_black_24dp = 2131231412;
    public static final int ic_crop = 2131231453;
    public static final int ic_cross = 2131231456;
    public static final int ic_cross_black = 2131231457;
    public static final int ic_crown = 2131231459;
    public static final int ic_done = 2131231470;
    public static final int ic_filter_duplicate = 2131231493;
    /**
     * The jump from ic_filter_duplicate (2131231493) to this field (2131231671) leaves 177 numbers
     * unused, the widest gap in the class; the ascending order is not enforced by the language and
     * holds only while edits keep it.
     */
    public static final int ic_keyboard_black_24dp = 2131231671;
    /**
     * Here ic_launcher_background is 2131231676, while the MipmapIds field of the same name is
     * 2131689477 (and the two ic_launcher_foreground fields are 2131231677 and 2131689478); a
     * caller must import or qualify the intended class, since the values are not interchangeable.
     */
    public static final int ic_launcher_background = 2131231676;
    public static final int ic_launcher_foreground = 2131231677;
    public static final int ic_m3_chip_check = 2131231693;
    public static final int ic_m3_chip_checked_circle = 2131231694;
    public static final int ic_m3_chip_close = 2131231695;
    public static final int ic_mtrl_checked_circle = 2131231703;
    public static final int ic_mtrl_chip_checked_black = 2131231704;
    public static final int ic_mtrl_chip_checked_circle = 2131231705;
    public static final int ic_mtrl_chip_close_circle = 2131231706;
    public static final int ic_music = 2131231707;
    public static final int ic_no_ads = 2131231713;
    public static final int ic_theme = 2131231812;
    public static final int ic_trash = 2131231813;
    public static final int ic_upcoming = 2131231819;
    /**
     * icon comes after every ic_ field because '_' (U+005F) sorts before 'o' (U+006F), and its
     * value 2131231838 is above ic_upcoming's 2131231819, so the ascending order holds across that
     * boundary.
     */
    public static final int icon = 2131231838;
    public static final int lifetime = 2131231866;
    public static final int m3_appbar_background = 2131231876;
    public static final int m3_popupmenu_background_overlay = 2131231877;
    public static final int m3_radiobutton_ripple = 2131231878;
    public static final int m3_selection_control_ripple = 2131231879;
    public static final int m3_tabs_background = 2131231880;
    public static final int m3_tabs_line_indicator = 2131231881;
    public static final int m3_tabs_rounded_line_indicator = 2131231882;
    public static final int m3_tabs_transparent_background = 2131231883;
    public static final int material_cursor_drawable = 2131231894;
    public static final int material_ic_calendar_black_24dp = 2131231895;
    public static final int material_ic_clear_black_24dp = 2131231896;
    public static final int material_ic_edit_black_24dp = 2131231897;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231898;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231899;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231900;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231901;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231902;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231903;
    public static final int mtrl_dialog_background = 2131231928;
    public static final int mtrl_dropdown_arrow = 2131231929;
    public static final int mtrl_ic_arrow_drop_down = 2131231930;
    public static final int mtrl_ic_arrow_drop_up = 2131231931;
    public static final int mtrl_ic_cancel = 2131231932;
    public static final int mtrl_ic_error = 2131231933;
    public static final int mtrl_navigation_bar_item_background = 2131231934;
    public static final int mtrl_popupmenu_background = 2131231935;
    public static final int mtrl_popupmenu_background_overlay = 2131231936;
    public static final int mtrl_tabs_default_indicator = 2131231937;
    public static final int navigation_empty_icon = 2131231951;
    public static final int notification_action_background = 2131231973;
    public static final int notification_bg = 2131231974;
    public static final int notification_bg_low = 2131231975;
    public static final int notification_bg_low_normal = 2131231976;
    public static final int notification_bg_low_pressed = 2131231977;
    public static final int notification_bg_normal = 2131231978;
    public static final int notification_bg_normal_pressed = 2131231979;
    public static final int notification_icon_background = 2131231980;
    /**
     * The value is 2131231982, not 2131231981: the number after notification_icon_background
     * belongs to no field, so values cannot be treated as consecutive indexes even within a group
     * sharing a prefix.
     */
    public static final int notification_oversize_large_icon_bg = 2131231982;
    public static final int notification_template_icon_bg = 2131231983;
    public static final int notification_template_icon_low_bg = 2131231984;
    public static final int notification_tile_bg = 2131231985;
    public static final int notify_panel_notification_icon_bg = 2131231986;
    public static final int plus_back = 2131232024;
    public static final int premium_unselected_bg = 2131232037;
    public static final int radio_selected = 2131232053;
    public static final int radio_unselected = 2131232054;
    public static final int rectangle_border_white_stroke_corner = 2131232081;
    public static final int selected_check = 2131232165;
    public static final int selector_iap_listing_item = 2131232172;
    public static final int shape_circle_black = 2131232188;
    public static final int shape_circle_deep_black = 2131232189;
    public static final int shape_gradient_btn_bg_dialog = 2131232190;
    public static final int shape_gradient_btn_bg_disabled = 2131232191;
    public static final int shape_gradient_btn_bg_enabled = 2131232192;
    public static final int shape_gradient_radial = 2131232193;
    public static final int shape_gradient_screen_bg = 2131232194;
    public static final int shape_gradient_selected = 2131232195;
    public static final int shape_gradient_unselected = 2131232196;
    /**
     * shape_rounded_corner at 2131232198 likewise skips 2131232197 after
     * shape_gradient_unselected, breaking the otherwise consecutive shape_ block into two runs.
     */
    public static final int shape_rounded_corner = 2131232198;
    public static final int shape_rounded_corner_white = 2131232199;
    public static final int shape_top_rounded_corner = 2131232200;
    public static final int sticker_premium_new = 2131232252;
    public static final int success_buy_crown = 2131232260;
    public static final int template = 2131232270;
    public static final int test_custom_background = 2131232272;
    public static final int test_level_drawable = 2131232273;
    public static final int thirty = 2131232281;
    public static final int toggle = 2131232287;
    public static final int toggle_button = 2131232288;
    public static final int toggle_button_1 = 2131232289;
    public static final int tooltip_frame_dark = 2131232293;
    public static final int tooltip_frame_light = 2131232294;
    public static final int unselected_check = 2131232330;
    /**
     * Highest value in the class, 2131232345; the spread from the lowest is 2345 - 770 = 1575
     * while only 234 fields exist, and every value stays below Integer.MAX_VALUE (2147483647), so
     * none wraps negative.
     */
    public static final int video_premium_bg = 2131232345;
}
