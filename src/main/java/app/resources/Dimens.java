/*
 * Holds a flat table of named int values as public static final fields of one final class, with no
 * methods and no mutable state. Most fields get their number on the declaration, which makes them
 * compile-time constants that callers copy into their own compiled code. Seven are declared blank
 * and get their numbers from the static block at the end, so callers read those at run time. As
 * listed, the names ascend in character order and the numbers rise with them, so no number
 * repeats. The static block runs once, at class initialization, before any of those seven can be
 * read.
 */
package app.resources;

/**
 * Every member is a static int, so nothing here belongs to an instance and callers reach each
 * value through the class name, as in Dimens.abc_star_big. The 774 fields span 0x7f070003 to
 * 0x7f070375, a range of 883 numbers, so 109 numbers inside that range have no field here. The
 * values are therefore not a dense index. For example, abc_action_bar_content_inset_material is
 * the fourth field, but 0x7f070009 - 0x7f070003 gives 6, not 3.
 */
public final class Dimens
{
    /**
     * _18dp, _20dp and _40dp take 0x7f070003, 0x7f070004 and 0x7f070007, and 0x7f070005 and
     * 0x7f070006 have no field, the first of many holes. They come first because '_' sorts before
     * any lowercase letter. With a constant initializer, a class that reads _18dp has 0x7f070003
     * copied into it at its own compile time. It keeps that number after this line changes until
     * that class is also recompiled.
     */
    public final static int _18dp = 0x7f070003;
    public final static int _20dp = 0x7f070004;
    public final static int _40dp = 0x7f070007;
    /**
     * From here through abc_text_size_title_material_toolbar, 81 abc_ fields run without a hole
     * from 0x7f070009 to 0x7f070059, since 0x59 - 0x09 + 1 = 81. Inside such a run a field's
     * number is the run's first number plus its position in the run. Across runs that arithmetic
     * fails because of the holes between them.
     */
    public final static int abc_action_bar_content_inset_material = 0x7f070009;
    public final static int abc_action_bar_content_inset_with_nav = 0x7f07000a;
    public final static int abc_action_bar_default_height_material = 0x7f07000b;
    public final static int abc_action_bar_default_padding_end_material = 0x7f07000c;
    public final static int abc_action_bar_default_padding_start_material = 0x7f07000d;
    public final static int abc_action_bar_elevation_material = 0x7f07000e;
    public final static int abc_action_bar_icon_vertical_padding_material = 0x7f07000f;
    public final static int abc_action_bar_overflow_padding_end_material = 0x7f070010;
    public final static int abc_action_bar_overflow_padding_start_material = 0x7f070011;
    public final static int abc_action_bar_stacked_max_height = 0x7f070012;
    public final static int abc_action_bar_stacked_tab_max_width = 0x7f070013;
    public final static int abc_action_bar_subtitle_bottom_margin_material = 0x7f070014;
    public final static int abc_action_bar_subtitle_top_margin_material = 0x7f070015;
    public final static int abc_action_button_min_height_material = 0x7f070016;
    /**
     * Here the name order is plain character comparison. abc_action_button_min_width_material
     * (0x7f070017) precedes abc_action_button_min_width_overflow_material (0x7f070018) because 'm'
     * sorts before 'o' at the first place the names differ.
     */
    public final static int abc_action_button_min_width_material = 0x7f070017;
    public final static int abc_action_button_min_width_overflow_material = 0x7f070018;
    public final static int abc_alert_dialog_button_bar_height = 0x7f070019;
    public final static int abc_alert_dialog_button_dimen = 0x7f07001a;
    public final static int abc_button_inset_horizontal_material = 0x7f07001b;
    public final static int abc_button_inset_vertical_material = 0x7f07001c;
    public final static int abc_button_padding_horizontal_material = 0x7f07001d;
    public final static int abc_button_padding_vertical_material = 0x7f07001e;
    public final static int abc_cascading_menus_min_smallest_width = 0x7f07001f;
    public final static int abc_config_prefDialogWidth = 0x7f070020;
    public final static int abc_control_corner_material = 0x7f070021;
    public final static int abc_control_inset_material = 0x7f070022;
    public final static int abc_control_padding_material = 0x7f070023;
    public final static int abc_dialog_corner_radius_material = 0x7f070024;
    public final static int abc_dialog_fixed_height_major = 0x7f070025;
    public final static int abc_dialog_fixed_height_minor = 0x7f070026;
    public final static int abc_dialog_fixed_width_major = 0x7f070027;
    public final static int abc_dialog_fixed_width_minor = 0x7f070028;
    public final static int abc_dialog_list_padding_bottom_no_buttons = 0x7f070029;
    public final static int abc_dialog_list_padding_top_no_title = 0x7f07002a;
    public final static int abc_dialog_min_width_major = 0x7f07002b;
    public final static int abc_dialog_min_width_minor = 0x7f07002c;
    public final static int abc_dialog_padding_material = 0x7f07002d;
    public final static int abc_dialog_padding_top_material = 0x7f07002e;
    public final static int abc_dialog_title_divider_material = 0x7f07002f;
    public final static int abc_disabled_alpha_material_dark = 0x7f070030;
    public final static int abc_disabled_alpha_material_light = 0x7f070031;
    public final static int abc_dropdownitem_icon_width = 0x7f070032;
    public final static int abc_dropdownitem_text_padding_left = 0x7f070033;
    public final static int abc_dropdownitem_text_padding_right = 0x7f070034;
    public final static int abc_edit_text_inset_bottom_material = 0x7f070035;
    public final static int abc_edit_text_inset_horizontal_material = 0x7f070036;
    public final static int abc_edit_text_inset_top_material = 0x7f070037;
    public final static int abc_floating_window_z = 0x7f070038;
    public final static int abc_list_item_height_large_material = 0x7f070039;
    public final static int abc_list_item_height_material = 0x7f07003a;
    public final static int abc_list_item_height_small_material = 0x7f07003b;
    public final static int abc_list_item_padding_horizontal_material = 0x7f07003c;
    public final static int abc_panel_menu_list_width = 0x7f07003d;
    public final static int abc_progress_bar_height_material = 0x7f07003e;
    public final static int abc_search_view_preferred_height = 0x7f07003f;
    public final static int abc_search_view_preferred_width = 0x7f070040;
    public final static int abc_seekbar_track_background_height_material = 0x7f070041;
    public final static int abc_seekbar_track_progress_height_material = 0x7f070042;
    public final static int abc_select_dialog_padding_start_material = 0x7f070043;
    public final static int abc_star_big = 0x7f070044;
    public final static int abc_star_medium = 0x7f070045;
    public final static int abc_star_small = 0x7f070046;
    public final static int abc_switch_padding = 0x7f070047;
    public final static int abc_text_size_body_1_material = 0x7f070048;
    public final static int abc_text_size_body_2_material = 0x7f070049;
    public final static int abc_text_size_button_material = 0x7f07004a;
    public final static int abc_text_size_caption_material = 0x7f07004b;
    public final static int abc_text_size_display_1_material = 0x7f07004c;
    public final static int abc_text_size_display_2_material = 0x7f07004d;
    public final static int abc_text_size_display_3_material = 0x7f07004e;
    public final static int abc_text_size_display_4_material = 0x7f07004f;
    public final static int abc_text_size_headline_material = 0x7f070050;
    public final static int abc_text_size_large_material = 0x7f070051;
    public final static int abc_text_size_medium_material = 0x7f070052;
    public final static int abc_text_size_menu_header_material = 0x7f070053;
    public final static int abc_text_size_menu_material = 0x7f070054;
    public final static int abc_text_size_small_material = 0x7f070055;
    public final static int abc_text_size_subhead_material = 0x7f070056;
    public final static int abc_text_size_subtitle_material_toolbar = 0x7f070057;
    public final static int abc_text_size_title_material = 0x7f070058;
    public final static int abc_text_size_title_material_toolbar = 0x7f070059;
    /**
     * action_bar_size takes 0x7f07005a, straight after the abc_ run ends at 0x7f070059. The next
     * field jumps to 0x7f07005d, so 0x7f07005b and 0x7f07005c are unnamed in this class.
     */
    public final static int action_bar_size = 0x7f07005a;
    public final static int ad_margin_bottom = 0x7f07005d;
    /**
     * appcompat_dialog_background_inset at 0x7f070061 follows ad_margin_bottom at 0x7f07005d,
     * leaving three numbers, 0x5e to 0x60, without a field.
     */
    public final static int appcompat_dialog_background_inset = 0x7f070061;
    /**
     * The four bar_ fields take 0x7f070062 to 0x7f070065 in a row. The two browser_actions_ fields
     * then resume at 0x7f070068, after a two-number hole.
     */
    public final static int bar_length = 0x7f070062;
    public final static int bar_pointer_halo_radius = 0x7f070063;
    public final static int bar_pointer_radius = 0x7f070064;
    public final static int bar_thickness = 0x7f070065;
    public final static int browser_actions_context_menu_max_width = 0x7f070068;
    public final static int browser_actions_context_menu_min_padding = 0x7f070069;
    /**
     * cardview_, circular_progress_border and clock_face_margin_start continue without a hole from
     * 0x7f07006a to 0x7f07006e.
     */
    public final static int cardview_compat_inset_shadow = 0x7f07006a;
    public final static int cardview_default_elevation = 0x7f07006b;
    public final static int cardview_default_radius = 0x7f07006c;
    public final static int circular_progress_border = 0x7f07006d;
    public final static int clock_face_margin_start = 0x7f07006e;
    /**
     * The seven compat_ fields run from 0x7f070085 to 0x7f07008b without a hole. The jump from
     * clock_face_margin_start at 0x7f07006e is the widest gap in the class, 0x85 - 0x6e - 1 = 22
     * unnamed numbers.
     */
    public final static int compat_button_inset_horizontal_material = 0x7f070085;
    public final static int compat_button_inset_vertical_material = 0x7f070086;
    public final static int compat_button_padding_horizontal_material = 0x7f070087;
    public final static int compat_button_padding_vertical_material = 0x7f070088;
    public final static int compat_control_corner_material = 0x7f070089;
    public final static int compat_notification_large_icon_max_height = 0x7f07008a;
    public final static int compat_notification_large_icon_max_width = 0x7f07008b;
    /**
     * def_drawer_elevation at 0x7f070091 sits after five unnamed numbers, 0x8c to 0x90. From here
     * the default_ fields mix constant and blank declarations.
     */
    public final static int def_drawer_elevation = 0x7f070091;
    /**
     * default_button_size is the first of seven fields declared without an initializer. The static
     * block gives it 0x7f070092. Such a field is not a constant variable, so it cannot be a switch
     * case label or an annotation element value, where these need constant expressions. A caller
     * reads its value at run time instead of holding a compiled-in copy.
     */
    public final static int default_button_size;
    /**
     * Reading a blank final like this from another class makes the JVM initialize Dimens first,
     * which runs the static block. The caller then sees 0x7f070093, not the default zero. Reading
     * a constant field such as default_dimension does not trigger that initialization.
     */
    public final static int default_delete_button_size;
    /**
     * default_dimension has its number on the declaration, so unlike its blank neighbours it is a
     * compile-time constant. Its 0x7f070094 falls between default_delete_button_size, given
     * 0x7f070093 in the static block, and default_dot_diameter, given 0x7f070095 there.
     */
    public final static int default_dimension = 0x7f070094;
    public final static int default_dot_diameter;
    public final static int default_dot_spacing;
    /**
     * default_horizontal_spacing receives 0x7f070098 in the static block, so 0x7f070097, between
     * it and default_dot_spacing, has no field. Whether the rising order holds across these seven
     * can only be checked against the static block, because their declarations carry no number.
     */
    public final static int default_horizontal_spacing;
    public final static int default_text_size;
    /**
     * default_vertical_spacing, the last blank field, gets 0x7f07009a. That is one below
     * design_appbar_elevation, so the numbering runs on unbroken into the design_ group.
     */
    public final static int default_vertical_spacing;
    /**
     * The 48 design_ fields run from 0x7f07009b to 0x7f0700ca without a hole, since 0xca - 0x9b +
     * 1 = 48. devider_left_margin then takes 0x7f0700cb, directly before the dimen_ group.
     */
    public final static int design_appbar_elevation = 0x7f07009b;
    public final static int design_bottom_navigation_active_item_max_width = 0x7f07009c;
    public final static int design_bottom_navigation_active_item_min_width = 0x7f07009d;
    public final static int design_bottom_navigation_active_text_size = 0x7f07009e;
    public final static int design_bottom_navigation_elevation = 0x7f07009f;
    public final static int design_bottom_navigation_height = 0x7f0700a0;
    public final static int design_bottom_navigation_icon_size = 0x7f0700a1;
    public final static int design_bottom_navigation_item_max_width = 0x7f0700a2;
    public final static int design_bottom_navigation_item_min_width = 0x7f0700a3;
    public final static int design_bottom_navigation_label_padding = 0x7f0700a4;
    public final static int design_bottom_navigation_margin = 0x7f0700a5;
    public final static int design_bottom_navigation_shadow_height = 0x7f0700a6;
    public final static int design_bottom_navigation_text_size = 0x7f0700a7;
    public final static int design_bottom_sheet_elevation = 0x7f0700a8;
    public final static int design_bottom_sheet_modal_elevation = 0x7f0700a9;
    public final static int design_bottom_sheet_peek_height_min = 0x7f0700aa;
    public final static int design_fab_border_width = 0x7f0700ab;
    public final static int design_fab_elevation = 0x7f0700ac;
    public final static int design_fab_image_size = 0x7f0700ad;
    public final static int design_fab_size_mini = 0x7f0700ae;
    public final static int design_fab_size_normal = 0x7f0700af;
    public final static int design_fab_translation_z_hovered_focused = 0x7f0700b0;
    public final static int design_fab_translation_z_pressed = 0x7f0700b1;
    public final static int design_navigation_elevation = 0x7f0700b2;
    public final static int design_navigation_icon_padding = 0x7f0700b3;
    public final static int design_navigation_icon_size = 0x7f0700b4;
    public final static int design_navigation_item_horizontal_padding = 0x7f0700b5;
    public final static int design_navigation_item_icon_padding = 0x7f0700b6;
    public final static int design_navigation_item_vertical_padding = 0x7f0700b7;
    public final static int design_navigation_max_width = 0x7f0700b8;
    public final static int design_navigation_padding_bottom = 0x7f0700b9;
    public final static int design_navigation_separator_vertical_padding = 0x7f0700ba;
    public final static int design_snackbar_action_inline_max_width = 0x7f0700bb;
    public final static int design_snackbar_action_text_color_alpha = 0x7f0700bc;
    public final static int design_snackbar_background_corner_radius = 0x7f0700bd;
    public final static int design_snackbar_elevation = 0x7f0700be;
    public final static int design_snackbar_extra_spacing_horizontal = 0x7f0700bf;
    public final static int design_snackbar_max_width = 0x7f0700c0;
    public final static int design_snackbar_min_width = 0x7f0700c1;
    public final static int design_snackbar_padding_horizontal = 0x7f0700c2;
    public final static int design_snackbar_padding_vertical = 0x7f0700c3;
    public final static int design_snackbar_padding_vertical_2lines = 0x7f0700c4;
    public final static int design_snackbar_text_size = 0x7f0700c5;
    public final static int design_tab_max_width = 0x7f0700c6;
    public final static int design_tab_scrollable_min_width = 0x7f0700c7;
    public final static int design_tab_text_size = 0x7f0700c8;
    public final static int design_tab_text_size_2line = 0x7f0700c9;
    public final static int design_textinput_caption_translate_y = 0x7f0700ca;
    public final static int devider_left_margin = 0x7f0700cb;
    /**
     * The dimen_ group holds 73 fields over 0x7f0700cc to 0x7f070115, a span of 74 numbers, so it
     * contains exactly one hole. Order follows character codes: dimen_100_dp (0x7f0700cd) comes
     * before dimen_10_dp (0x7f0700d1), because '0' sorts before '_'. A field's place therefore
     * cannot be predicted from the digits in its name.
     */
    public final static int dimen_0_dp = 0x7f0700cc;
    public final static int dimen_100_dp = 0x7f0700cd;
    public final static int dimen_107_dp = 0x7f0700ce;
    public final static int dimen_108_dp = 0x7f0700cf;
    public final static int dimen_109_sp = 0x7f0700d0;
    public final static int dimen_10_dp = 0x7f0700d1;
    public final static int dimen_116_dp = 0x7f0700d2;
    public final static int dimen_11_dp = 0x7f0700d3;
    public final static int dimen_11_sp = 0x7f0700d4;
    public final static int dimen_120_dp = 0x7f0700d5;
    public final static int dimen_123_dp = 0x7f0700d6;
    public final static int dimen_12_dp = 0x7f0700d7;
    public final static int dimen_12_sp = 0x7f0700d8;
    public final static int dimen_138_dp = 0x7f0700d9;
    public final static int dimen_13_sp = 0x7f0700da;
    public final static int dimen_145_dp = 0x7f0700db;
    public final static int dimen_148_dp = 0x7f0700dc;
    public final static int dimen_14_dp = 0x7f0700dd;
    public final static int dimen_14_sp = 0x7f0700de;
    public final static int dimen_15_dp = 0x7f0700df;
    public final static int dimen_15_sp = 0x7f0700e0;
    public final static int dimen_16_dp = 0x7f0700e1;
    public final static int dimen_16_sp = 0x7f0700e2;
    public final static int dimen_172_dp = 0x7f0700e3;
    public final static int dimen_17_dp = 0x7f0700e4;
    public final static int dimen_18_dp = 0x7f0700e5;
    public final static int dimen_18_sp = 0x7f0700e6;
    public final static int dimen_195_dp = 0x7f0700e7;
    public final static int dimen_196_dp = 0x7f0700e8;
    public final static int dimen_198_dp = 0x7f0700e9;
    /**
     * dimen_1_dp (0x7f0700ea) comes after dimen_198_dp (0x7f0700e9), because at the eighth
     * character '9' sorts before '_'. dimen_20_dp (0x7f0700eb) then follows it.
     */
    public final static int dimen_1_dp = 0x7f0700ea;
    public final static int dimen_20_dp = 0x7f0700eb;
    public final static int dimen_20_sp = 0x7f0700ec;
    public final static int dimen_22_dp = 0x7f0700ed;
    public final static int dimen_22_sp = 0x7f0700ee;
    public final static int dimen_23_dp = 0x7f0700ef;
    public final static int dimen_24_dp = 0x7f0700f0;
    public final static int dimen_24_sp = 0x7f0700f1;
    public final static int dimen_25_dp = 0x7f0700f2;
    public final static int dimen_26_dp = 0x7f0700f3;
    public final static int dimen_275_dp = 0x7f0700f4;
    public final static int dimen_28_dp = 0x7f0700f5;
    public final static int dimen_28_sp = 0x7f0700f6;
    public final static int dimen_2_dp = 0x7f0700f7;
    public final static int dimen_30_dp = 0x7f0700f8;
    public final static int dimen_30_sp = 0x7f0700f9;
    public final static int dimen_32_dp = 0x7f0700fa;
    public final static int dimen_32_sp = 0x7f0700fb;
    public final static int dimen_34_dp = 0x7f0700fc;
    public final static int dimen_36_dp = 0x7f0700fd;
    public final static int dimen_3_dp = 0x7f0700fe;
    public final static int dimen_404_dp = 0x7f0700ff;
    public final static int dimen_40_dp = 0x7f070100;
    public final static int dimen_414_dp = 0x7f070101;
    public final static int dimen_44_dp = 0x7f070102;
    public final static int dimen_48_dp = 0x7f070103;
    public final static int dimen_4_dp = 0x7f070104;
    public final static int dimen_52_dp = 0x7f070105;
    /**
     * dimen_56_dp takes 0x7f070107 while dimen_52_dp above holds 0x7f070105. 0x7f070106 is the
     * single unnamed number inside the dimen_ range.
     */
    public final static int dimen_56_dp = 0x7f070107;
    public final static int dimen_5_dp = 0x7f070108;
    public final static int dimen_60_dp = 0x7f070109;
    public final static int dimen_64_dp = 0x7f07010a;
    public final static int dimen_66_dp = 0x7f07010b;
    public final static int dimen_68_dp = 0x7f07010c;
    public final static int dimen_6_dp = 0x7f07010d;
    public final static int dimen_70_dp = 0x7f07010e;
    public final static int dimen_72_dp = 0x7f07010f;
    public final static int dimen_736_dp = 0x7f070110;
    public final static int dimen_76_dp = 0x7f070111;
    public final static int dimen_7_sp = 0x7f070112;
    public final static int dimen_8_dp = 0x7f070113;
    public final static int dimen_90_dp = 0x7f070114;
    public final static int dimen_9_dp = 0x7f070115;
    /**
     * disabled_alpha_material_dark and _light and divider take 0x7f070116 to 0x7f070118. The two
     * exo_ fields start at 0x7f07011b, after two unnamed numbers.
     */
    public final static int disabled_alpha_material_dark = 0x7f070116;
    public final static int disabled_alpha_material_light = 0x7f070117;
    public final static int divider = 0x7f070118;
    public final static int exo_media_button_height = 0x7f07011b;
    public final static int exo_media_button_width = 0x7f07011c;
    /**
     * The three fastscroll_ fields occupy 0x7f07011e to 0x7f070120. The next field,
     * highlight_alpha_material_colored, jumps to 0x7f070127, skipping six numbers.
     */
    public final static int fastscroll_default_thickness = 0x7f07011e;
    public final static int fastscroll_margin = 0x7f07011f;
    public final static int fastscroll_minimum_range = 0x7f070120;
    public final static int highlight_alpha_material_colored = 0x7f070127;
    public final static int highlight_alpha_material_dark = 0x7f070128;
    public final static int highlight_alpha_material_light = 0x7f070129;
    public final static int hint_alpha_material_dark = 0x7f07012a;
    public final static int hint_alpha_material_light = 0x7f07012b;
    public final static int hint_pressed_alpha_material_dark = 0x7f07012c;
    public final static int hint_pressed_alpha_material_light = 0x7f07012d;
    /**
     * home_icons_width, image_border_size and image_elevation take 0x7f07012e to 0x7f070130.
     * image_h_w then skips 0x7f070131 and takes 0x7f070132.
     */
    public final static int home_icons_width = 0x7f07012e;
    public final static int image_border_size = 0x7f07012f;
    public final static int image_elevation = 0x7f070130;
    public final static int image_h_w = 0x7f070132;
    public final static int image_radius = 0x7f070133;
    public final static int image_text_gap = 0x7f070134;
    /**
     * The three item_touch_helper_ fields resume at 0x7f07013a after five unnamed numbers, 0x135
     * to 0x139, following image_text_gap at 0x7f070134.
     */
    public final static int item_touch_helper_max_drag_scroll_per_frame = 0x7f07013a;
    public final static int item_touch_helper_swipe_escape_max_velocity = 0x7f07013b;
    public final static int item_touch_helper_swipe_escape_velocity = 0x7f07013c;
    /**
     * large_text, left_padding and list_item_height take 0x7f07013f to 0x7f070141. The m3_ group
     * begins at the very next number.
     */
    public final static int large_text = 0x7f07013f;
    public final static int left_padding = 0x7f070140;
    public final static int list_item_height = 0x7f070141;
    /**
     * The m3_ group is 159 fields from 0x7f070142 to 0x7f0701e0 with no hole, since 0x1e0 - 0x142
     * + 1 = 159. Any field inside it can be located by adding its position in the run to
     * 0x7f070142.
     */
    public final static int m3_alert_dialog_action_bottom_padding = 0x7f070142;
    public final static int m3_alert_dialog_action_top_padding = 0x7f070143;
    public final static int m3_alert_dialog_corner_size = 0x7f070144;
    public final static int m3_alert_dialog_elevation = 0x7f070145;
    public final static int m3_alert_dialog_icon_margin = 0x7f070146;
    public final static int m3_alert_dialog_icon_size = 0x7f070147;
    public final static int m3_alert_dialog_title_bottom_margin = 0x7f070148;
    public final static int m3_appbar_expanded_title_margin_bottom = 0x7f070149;
    public final static int m3_appbar_expanded_title_margin_horizontal = 0x7f07014a;
    public final static int m3_appbar_scrim_height_trigger = 0x7f07014b;
    public final static int m3_appbar_scrim_height_trigger_large = 0x7f07014c;
    public final static int m3_appbar_scrim_height_trigger_medium = 0x7f07014d;
    public final static int m3_appbar_size_compact = 0x7f07014e;
    public final static int m3_appbar_size_large = 0x7f07014f;
    public final static int m3_appbar_size_medium = 0x7f070150;
    public final static int m3_badge_horizontal_offset = 0x7f070151;
    public final static int m3_badge_radius = 0x7f070152;
    public final static int m3_badge_vertical_offset = 0x7f070153;
    public final static int m3_badge_with_text_horizontal_offset = 0x7f070154;
    public final static int m3_badge_with_text_radius = 0x7f070155;
    public final static int m3_badge_with_text_vertical_offset = 0x7f070156;
    public final static int m3_bottom_nav_item_active_indicator_height = 0x7f070157;
    public final static int m3_bottom_nav_item_active_indicator_margin_horizontal = 0x7f070158;
    public final static int m3_bottom_nav_item_active_indicator_width = 0x7f070159;
    public final static int m3_bottom_nav_item_padding_bottom = 0x7f07015a;
    public final static int m3_bottom_nav_item_padding_top = 0x7f07015b;
    public final static int m3_bottom_nav_min_height = 0x7f07015c;
    public final static int m3_bottom_sheet_elevation = 0x7f07015d;
    public final static int m3_bottom_sheet_modal_elevation = 0x7f07015e;
    public final static int m3_bottomappbar_fab_cradle_margin = 0x7f07015f;
    public final static int m3_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f070160;
    public final static int m3_bottomappbar_fab_cradle_vertical_offset = 0x7f070161;
    public final static int m3_btn_dialog_btn_min_width = 0x7f070162;
    public final static int m3_btn_dialog_btn_spacing = 0x7f070163;
    public final static int m3_btn_disabled_elevation = 0x7f070164;
    public final static int m3_btn_disabled_translation_z = 0x7f070165;
    public final static int m3_btn_elevated_btn_elevation = 0x7f070166;
    public final static int m3_btn_elevation = 0x7f070167;
    public final static int m3_btn_icon_btn_padding_left = 0x7f070168;
    public final static int m3_btn_icon_btn_padding_right = 0x7f070169;
    public final static int m3_btn_icon_only_default_padding = 0x7f07016a;
    public final static int m3_btn_icon_only_default_size = 0x7f07016b;
    public final static int m3_btn_icon_only_icon_padding = 0x7f07016c;
    public final static int m3_btn_icon_only_min_width = 0x7f07016d;
    public final static int m3_btn_inset = 0x7f07016e;
    public final static int m3_btn_max_width = 0x7f07016f;
    public final static int m3_btn_padding_bottom = 0x7f070170;
    public final static int m3_btn_padding_left = 0x7f070171;
    public final static int m3_btn_padding_right = 0x7f070172;
    public final static int m3_btn_padding_top = 0x7f070173;
    public final static int m3_btn_stroke_size = 0x7f070174;
    public final static int m3_btn_text_btn_icon_padding_left = 0x7f070175;
    public final static int m3_btn_text_btn_icon_padding_right = 0x7f070176;
    public final static int m3_btn_text_btn_padding_left = 0x7f070177;
    public final static int m3_btn_text_btn_padding_right = 0x7f070178;
    public final static int m3_btn_translation_z_base = 0x7f070179;
    public final static int m3_btn_translation_z_hovered = 0x7f07017a;
    public final static int m3_card_dragged_z = 0x7f07017b;
    public final static int m3_card_elevated_dragged_z = 0x7f07017c;
    public final static int m3_card_elevated_elevation = 0x7f07017d;
    public final static int m3_card_elevated_hovered_z = 0x7f07017e;
    public final static int m3_card_elevation = 0x7f07017f;
    public final static int m3_card_hovered_z = 0x7f070180;
    public final static int m3_card_stroke_width = 0x7f070181;
    public final static int m3_chip_checked_hovered_translation_z = 0x7f070182;
    public final static int m3_chip_corner_size = 0x7f070183;
    public final static int m3_chip_disabled_translation_z = 0x7f070184;
    public final static int m3_chip_dragged_translation_z = 0x7f070185;
    public final static int m3_chip_elevated_elevation = 0x7f070186;
    public final static int m3_chip_hovered_translation_z = 0x7f070187;
    public final static int m3_chip_icon_size = 0x7f070188;
    public final static int m3_datepicker_elevation = 0x7f070189;
    public final static int m3_divider_heavy_thickness = 0x7f07018a;
    public final static int m3_extended_fab_bottom_padding = 0x7f07018b;
    public final static int m3_extended_fab_end_padding = 0x7f07018c;
    public final static int m3_extended_fab_icon_padding = 0x7f07018d;
    public final static int m3_extended_fab_min_height = 0x7f07018e;
    public final static int m3_extended_fab_start_padding = 0x7f07018f;
    public final static int m3_extended_fab_top_padding = 0x7f070190;
    public final static int m3_fab_border_width = 0x7f070191;
    public final static int m3_fab_corner_size = 0x7f070192;
    public final static int m3_fab_translation_z_hovered_focused = 0x7f070193;
    public final static int m3_fab_translation_z_pressed = 0x7f070194;
    public final static int m3_large_fab_max_image_size = 0x7f070195;
    public final static int m3_large_fab_size = 0x7f070196;
    public final static int m3_menu_elevation = 0x7f070197;
    public final static int m3_navigation_drawer_layout_corner_size = 0x7f070198;
    public final static int m3_navigation_item_horizontal_padding = 0x7f070199;
    public final static int m3_navigation_item_icon_padding = 0x7f07019a;
    public final static int m3_navigation_item_shape_inset_bottom = 0x7f07019b;
    public final static int m3_navigation_item_shape_inset_end = 0x7f07019c;
    public final static int m3_navigation_item_shape_inset_start = 0x7f07019d;
    public final static int m3_navigation_item_shape_inset_top = 0x7f07019e;
    public final static int m3_navigation_item_vertical_padding = 0x7f07019f;
    public final static int m3_navigation_menu_divider_horizontal_padding = 0x7f0701a0;
    public final static int m3_navigation_menu_headline_horizontal_padding = 0x7f0701a1;
    public final static int m3_navigation_rail_default_width = 0x7f0701a2;
    public final static int m3_navigation_rail_item_active_indicator_height = 0x7f0701a3;
    public final static int m3_navigation_rail_item_active_indicator_margin_horizontal = 0x7f0701a4;
    public final static int m3_navigation_rail_item_active_indicator_width = 0x7f0701a5;
    public final static int m3_navigation_rail_item_min_height = 0x7f0701a6;
    public final static int m3_navigation_rail_item_padding_bottom = 0x7f0701a7;
    public final static int m3_navigation_rail_item_padding_top = 0x7f0701a8;
    public final static int m3_ripple_default_alpha = 0x7f0701a9;
    public final static int m3_ripple_focused_alpha = 0x7f0701aa;
    public final static int m3_ripple_hovered_alpha = 0x7f0701ab;
    public final static int m3_ripple_pressed_alpha = 0x7f0701ac;
    public final static int m3_ripple_selectable_pressed_alpha = 0x7f0701ad;
    public final static int m3_slider_thumb_elevation = 0x7f0701ae;
    public final static int m3_snackbar_action_text_color_alpha = 0x7f0701af;
    public final static int m3_snackbar_margin = 0x7f0701b0;
    /**
     * The six m3_sys_elevation_level fields take 0x7f0701b1 to 0x7f0701b6 in the order level0 to
     * level5. Digit characters sort in numeric order when the names differ only in that single
     * final digit.
     */
    public final static int m3_sys_elevation_level0 = 0x7f0701b1;
    public final static int m3_sys_elevation_level1 = 0x7f0701b2;
    public final static int m3_sys_elevation_level2 = 0x7f0701b3;
    public final static int m3_sys_elevation_level3 = 0x7f0701b4;
    public final static int m3_sys_elevation_level4 = 0x7f0701b5;
    public final static int m3_sys_elevation_level5 = 0x7f0701b6;
    /**
     * The 36 m3_sys_motion_easing_ fields run from 0x7f0701b7 to 0x7f0701da. Within each block of
     * four, the suffixes x1, x2, y1 and y2 sit on consecutive numbers. For example, the
     * emphasized_accelerate block spans 0x1b7 to 0x1ba.
     */
    public final static int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 0x7f0701b7;
    public final static int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 0x7f0701b8;
    public final static int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 0x7f0701b9;
    public final static int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 0x7f0701ba;
    public final static int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 0x7f0701bb;
    public final static int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 0x7f0701bc;
    public final static int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 0x7f0701bd;
    public final static int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 0x7f0701be;
    public final static int m3_sys_motion_easing_legacy_accelerate_control_x1 = 0x7f0701bf;
    public final static int m3_sys_motion_easing_legacy_accelerate_control_x2 = 0x7f0701c0;
    public final static int m3_sys_motion_easing_legacy_accelerate_control_y1 = 0x7f0701c1;
    public final static int m3_sys_motion_easing_legacy_accelerate_control_y2 = 0x7f0701c2;
    /**
     * legacy_control sorts between legacy_accelerate and legacy_decelerate because 'c' falls
     * between 'a' and 'd'. Its block takes 0x7f0701c3 to 0x7f0701c6.
     */
    public final static int m3_sys_motion_easing_legacy_control_x1 = 0x7f0701c3;
    public final static int m3_sys_motion_easing_legacy_control_x2 = 0x7f0701c4;
    public final static int m3_sys_motion_easing_legacy_control_y1 = 0x7f0701c5;
    public final static int m3_sys_motion_easing_legacy_control_y2 = 0x7f0701c6;
    public final static int m3_sys_motion_easing_legacy_decelerate_control_x1 = 0x7f0701c7;
    public final static int m3_sys_motion_easing_legacy_decelerate_control_x2 = 0x7f0701c8;
    public final static int m3_sys_motion_easing_legacy_decelerate_control_y1 = 0x7f0701c9;
    public final static int m3_sys_motion_easing_legacy_decelerate_control_y2 = 0x7f0701ca;
    public final static int m3_sys_motion_easing_linear_control_x1 = 0x7f0701cb;
    public final static int m3_sys_motion_easing_linear_control_x2 = 0x7f0701cc;
    public final static int m3_sys_motion_easing_linear_control_y1 = 0x7f0701cd;
    public final static int m3_sys_motion_easing_linear_control_y2 = 0x7f0701ce;
    public final static int m3_sys_motion_easing_standard_accelerate_control_x1 = 0x7f0701cf;
    public final static int m3_sys_motion_easing_standard_accelerate_control_x2 = 0x7f0701d0;
    public final static int m3_sys_motion_easing_standard_accelerate_control_y1 = 0x7f0701d1;
    public final static int m3_sys_motion_easing_standard_accelerate_control_y2 = 0x7f0701d2;
    public final static int m3_sys_motion_easing_standard_control_x1 = 0x7f0701d3;
    public final static int m3_sys_motion_easing_standard_control_x2 = 0x7f0701d4;
    public final static int m3_sys_motion_easing_standard_control_y1 = 0x7f0701d5;
    public final static int m3_sys_motion_easing_standard_control_y2 = 0x7f0701d6;
    public final static int m3_sys_motion_easing_standard_decelerate_control_x1 = 0x7f0701d7;
    public final static int m3_sys_motion_easing_standard_decelerate_control_x2 = 0x7f0701d8;
    public final static int m3_sys_motion_easing_standard_decelerate_control_y1 = 0x7f0701d9;
    public final static int m3_sys_motion_easing_standard_decelerate_control_y2 = 0x7f0701da;
    /**
     * The four m3_sys_state_ fields take 0x7f0701db to 0x7f0701de. The m3_ run then closes with
     * two timepicker fields at 0x7f0701df and 0x7f0701e0.
     */
    public final static int m3_sys_state_dragged_state_layer_opacity = 0x7f0701db;
    public final static int m3_sys_state_focus_state_layer_opacity = 0x7f0701dc;
    public final static int m3_sys_state_hover_state_layer_opacity = 0x7f0701dd;
    public final static int m3_sys_state_pressed_state_layer_opacity = 0x7f0701de;
    public final static int m3_timepicker_display_stroke_width = 0x7f0701df;
    public final static int m3_timepicker_window_elevation = 0x7f0701e0;
    /**
     * The 40 material_ fields run from 0x7f0701e1 to 0x7f070208 without a hole, since 0x208 -
     * 0x1e1 + 1 = 40. They follow the m3_ run directly.
     */
    public final static int material_bottom_sheet_max_width = 0x7f0701e1;
    public final static int material_clock_display_padding = 0x7f0701e2;
    public final static int material_clock_face_margin_top = 0x7f0701e3;
    public final static int material_clock_hand_center_dot_radius = 0x7f0701e4;
    public final static int material_clock_hand_padding = 0x7f0701e5;
    public final static int material_clock_hand_stroke_width = 0x7f0701e6;
    public final static int material_clock_number_text_padding = 0x7f0701e7;
    public final static int material_clock_number_text_size = 0x7f0701e8;
    public final static int material_clock_period_toggle_height = 0x7f0701e9;
    public final static int material_clock_period_toggle_margin_left = 0x7f0701ea;
    public final static int material_clock_period_toggle_width = 0x7f0701eb;
    public final static int material_clock_size = 0x7f0701ec;
    public final static int material_cursor_inset_bottom = 0x7f0701ed;
    public final static int material_cursor_inset_top = 0x7f0701ee;
    public final static int material_cursor_width = 0x7f0701ef;
    public final static int material_divider_thickness = 0x7f0701f0;
    public final static int material_emphasis_disabled = 0x7f0701f1;
    public final static int material_emphasis_disabled_background = 0x7f0701f2;
    public final static int material_emphasis_high_type = 0x7f0701f3;
    public final static int material_emphasis_medium = 0x7f0701f4;
    public final static int material_filled_edittext_font_1_3_padding_bottom = 0x7f0701f5;
    public final static int material_filled_edittext_font_1_3_padding_top = 0x7f0701f6;
    public final static int material_filled_edittext_font_2_0_padding_bottom = 0x7f0701f7;
    public final static int material_filled_edittext_font_2_0_padding_top = 0x7f0701f8;
    public final static int material_font_1_3_box_collapsed_padding_top = 0x7f0701f9;
    public final static int material_font_2_0_box_collapsed_padding_top = 0x7f0701fa;
    public final static int material_helper_text_default_padding_top = 0x7f0701fb;
    public final static int material_helper_text_font_1_3_padding_horizontal = 0x7f0701fc;
    public final static int material_helper_text_font_1_3_padding_top = 0x7f0701fd;
    public final static int material_input_text_to_prefix_suffix_padding = 0x7f0701fe;
    /**
     * material_text_size_dp and material_text_size_sp (0x7f0701ff, 0x7f070200) precede
     * material_textinput_default_width (0x7f070203), because '_' sorts before 'i' where
     * "material_text" is followed by different characters.
     */
    public final static int material_text_size_dp = 0x7f0701ff;
    public final static int material_text_size_sp = 0x7f070200;
    public final static int material_text_view_test_line_height = 0x7f070201;
    public final static int material_text_view_test_line_height_override = 0x7f070202;
    public final static int material_textinput_default_width = 0x7f070203;
    public final static int material_textinput_max_width = 0x7f070204;
    public final static int material_textinput_min_width = 0x7f070205;
    public final static int material_time_picker_minimum_screen_height = 0x7f070206;
    public final static int material_time_picker_minimum_screen_width = 0x7f070207;
    public final static int material_timepicker_dialog_buttons_margin_top = 0x7f070208;
    /**
     * The 36 md_ fields run from 0x7f07020b to 0x7f07022e without a hole. They start after
     * 0x7f070209 and 0x7f07020a, which are unnamed.
     */
    public final static int md_action_corner_radius = 0x7f07020b;
    public final static int md_bg_corner_radius = 0x7f07020c;
    public final static int md_button_frame_vertical_padding = 0x7f07020d;
    public final static int md_button_height = 0x7f07020e;
    public final static int md_button_inset_horizontal = 0x7f07020f;
    public final static int md_button_inset_vertical = 0x7f070210;
    public final static int md_button_min_width = 0x7f070211;
    public final static int md_button_padding_frame_side = 0x7f070212;
    public final static int md_button_padding_horizontal = 0x7f070213;
    /**
     * A name that extends another sorts directly after it.
     * md_button_padding_horizontal_internalexternal (0x7f070214) follows
     * md_button_padding_horizontal (0x7f070213).
     */
    public final static int md_button_padding_horizontal_internalexternal = 0x7f070214;
    public final static int md_button_padding_vertical = 0x7f070215;
    public final static int md_button_textpadding_horizontal = 0x7f070216;
    public final static int md_button_textsize = 0x7f070217;
    public final static int md_content_padding_bottom = 0x7f070218;
    public final static int md_content_padding_top = 0x7f070219;
    public final static int md_content_textsize = 0x7f07021a;
    public final static int md_dialog_frame_margin = 0x7f07021b;
    public final static int md_dialog_horizontal_margin = 0x7f07021c;
    public final static int md_dialog_max_width = 0x7f07021d;
    public final static int md_dialog_vertical_margin = 0x7f07021e;
    public final static int md_divider_height = 0x7f07021f;
    public final static int md_icon_margin = 0x7f070220;
    public final static int md_icon_max_size = 0x7f070221;
    public final static int md_listitem_control_margin = 0x7f070222;
    public final static int md_listitem_height = 0x7f070223;
    public final static int md_listitem_margin_left = 0x7f070224;
    public final static int md_listitem_textsize = 0x7f070225;
    public final static int md_listitem_vertical_margin = 0x7f070226;
    public final static int md_listitem_vertical_margin_choice = 0x7f070227;
    public final static int md_neutral_button_margin = 0x7f070228;
    public final static int md_notitle_vertical_padding = 0x7f070229;
    public final static int md_notitle_vertical_padding_more = 0x7f07022a;
    public final static int md_simplelistitem_padding_top = 0x7f07022b;
    public final static int md_title_frame_margin_bottom = 0x7f07022c;
    public final static int md_title_frame_margin_bottom_less = 0x7f07022d;
    public final static int md_title_textsize = 0x7f07022e;
    /**
     * medium_text takes 0x7f070231 after two unnamed numbers, 0x22f and 0x230. The mtrl_ group
     * starts at the next number.
     */
    public final static int medium_text = 0x7f070231;
    /**
     * The mtrl_ group is the longest unbroken run: 194 fields from 0x7f070232 to 0x7f0702f3, since
     * 0x2f3 - 0x232 + 1 = 194.
     */
    public final static int mtrl_alert_dialog_background_inset_bottom = 0x7f070232;
    public final static int mtrl_alert_dialog_background_inset_end = 0x7f070233;
    public final static int mtrl_alert_dialog_background_inset_start = 0x7f070234;
    public final static int mtrl_alert_dialog_background_inset_top = 0x7f070235;
    public final static int mtrl_alert_dialog_picker_background_inset = 0x7f070236;
    public final static int mtrl_badge_horizontal_edge_offset = 0x7f070237;
    public final static int mtrl_badge_long_text_horizontal_padding = 0x7f070238;
    public final static int mtrl_badge_radius = 0x7f070239;
    public final static int mtrl_badge_text_horizontal_edge_offset = 0x7f07023a;
    public final static int mtrl_badge_text_size = 0x7f07023b;
    public final static int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x7f07023c;
    public final static int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x7f07023d;
    public final static int mtrl_badge_with_text_radius = 0x7f07023e;
    /**
     * Uppercase letters sort before '_'. mtrl_bottomappbar_fabOffsetEndMode (0x7f07023f) therefore
     * precedes mtrl_bottomappbar_fab_bottom_margin (0x7f070240).
     */
    public final static int mtrl_bottomappbar_fabOffsetEndMode = 0x7f07023f;
    public final static int mtrl_bottomappbar_fab_bottom_margin = 0x7f070240;
    public final static int mtrl_bottomappbar_fab_cradle_margin = 0x7f070241;
    public final static int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f070242;
    public final static int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f070243;
    public final static int mtrl_bottomappbar_height = 0x7f070244;
    public final static int mtrl_btn_corner_radius = 0x7f070245;
    public final static int mtrl_btn_dialog_btn_min_width = 0x7f070246;
    public final static int mtrl_btn_disabled_elevation = 0x7f070247;
    public final static int mtrl_btn_disabled_z = 0x7f070248;
    public final static int mtrl_btn_elevation = 0x7f070249;
    public final static int mtrl_btn_focused_z = 0x7f07024a;
    public final static int mtrl_btn_hovered_z = 0x7f07024b;
    public final static int mtrl_btn_icon_btn_padding_left = 0x7f07024c;
    public final static int mtrl_btn_icon_padding = 0x7f07024d;
    public final static int mtrl_btn_inset = 0x7f07024e;
    public final static int mtrl_btn_letter_spacing = 0x7f07024f;
    public final static int mtrl_btn_max_width = 0x7f070250;
    public final static int mtrl_btn_padding_bottom = 0x7f070251;
    public final static int mtrl_btn_padding_left = 0x7f070252;
    public final static int mtrl_btn_padding_right = 0x7f070253;
    public final static int mtrl_btn_padding_top = 0x7f070254;
    public final static int mtrl_btn_pressed_z = 0x7f070255;
    public final static int mtrl_btn_snackbar_margin_horizontal = 0x7f070256;
    public final static int mtrl_btn_stroke_size = 0x7f070257;
    public final static int mtrl_btn_text_btn_icon_padding = 0x7f070258;
    public final static int mtrl_btn_text_btn_padding_left = 0x7f070259;
    public final static int mtrl_btn_text_btn_padding_right = 0x7f07025a;
    public final static int mtrl_btn_text_size = 0x7f07025b;
    public final static int mtrl_btn_z = 0x7f07025c;
    /**
     * The 42 mtrl_calendar_ fields span 0x7f07025d to 0x7f070286.
     * mtrl_calendar_days_of_week_height (0x7f070268) follows all the day_ names, because '_' sorts
     * before 's'.
     */
    public final static int mtrl_calendar_action_confirm_button_min_width = 0x7f07025d;
    public final static int mtrl_calendar_action_height = 0x7f07025e;
    public final static int mtrl_calendar_action_padding = 0x7f07025f;
    public final static int mtrl_calendar_bottom_padding = 0x7f070260;
    public final static int mtrl_calendar_content_padding = 0x7f070261;
    public final static int mtrl_calendar_day_corner = 0x7f070262;
    public final static int mtrl_calendar_day_height = 0x7f070263;
    public final static int mtrl_calendar_day_horizontal_padding = 0x7f070264;
    public final static int mtrl_calendar_day_today_stroke = 0x7f070265;
    public final static int mtrl_calendar_day_vertical_padding = 0x7f070266;
    public final static int mtrl_calendar_day_width = 0x7f070267;
    public final static int mtrl_calendar_days_of_week_height = 0x7f070268;
    public final static int mtrl_calendar_dialog_background_inset = 0x7f070269;
    public final static int mtrl_calendar_header_content_padding = 0x7f07026a;
    public final static int mtrl_calendar_header_content_padding_fullscreen = 0x7f07026b;
    public final static int mtrl_calendar_header_divider_thickness = 0x7f07026c;
    public final static int mtrl_calendar_header_height = 0x7f07026d;
    public final static int mtrl_calendar_header_height_fullscreen = 0x7f07026e;
    public final static int mtrl_calendar_header_selection_line_height = 0x7f07026f;
    public final static int mtrl_calendar_header_text_padding = 0x7f070270;
    public final static int mtrl_calendar_header_toggle_margin_bottom = 0x7f070271;
    public final static int mtrl_calendar_header_toggle_margin_top = 0x7f070272;
    public final static int mtrl_calendar_landscape_header_width = 0x7f070273;
    public final static int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f070274;
    public final static int mtrl_calendar_month_horizontal_padding = 0x7f070275;
    public final static int mtrl_calendar_month_vertical_padding = 0x7f070276;
    public final static int mtrl_calendar_navigation_bottom_padding = 0x7f070277;
    public final static int mtrl_calendar_navigation_height = 0x7f070278;
    public final static int mtrl_calendar_navigation_top_padding = 0x7f070279;
    public final static int mtrl_calendar_pre_l_text_clip_padding = 0x7f07027a;
    public final static int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f07027b;
    public final static int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f07027c;
    public final static int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f07027d;
    public final static int mtrl_calendar_selection_text_baseline_to_top = 0x7f07027e;
    public final static int mtrl_calendar_text_input_padding_top = 0x7f07027f;
    public final static int mtrl_calendar_title_baseline_to_top = 0x7f070280;
    public final static int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f070281;
    public final static int mtrl_calendar_year_corner = 0x7f070282;
    public final static int mtrl_calendar_year_height = 0x7f070283;
    public final static int mtrl_calendar_year_horizontal_padding = 0x7f070284;
    public final static int mtrl_calendar_year_vertical_padding = 0x7f070285;
    public final static int mtrl_calendar_year_width = 0x7f070286;
    public final static int mtrl_card_checked_icon_margin = 0x7f070287;
    public final static int mtrl_card_checked_icon_size = 0x7f070288;
    public final static int mtrl_card_corner_radius = 0x7f070289;
    public final static int mtrl_card_dragged_z = 0x7f07028a;
    public final static int mtrl_card_elevation = 0x7f07028b;
    public final static int mtrl_card_spacing = 0x7f07028c;
    public final static int mtrl_chip_pressed_translation_z = 0x7f07028d;
    public final static int mtrl_chip_text_size = 0x7f07028e;
    public final static int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f07028f;
    public final static int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f070290;
    public final static int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f070291;
    public final static int mtrl_extended_fab_bottom_padding = 0x7f070292;
    public final static int mtrl_extended_fab_corner_radius = 0x7f070293;
    public final static int mtrl_extended_fab_disabled_elevation = 0x7f070294;
    public final static int mtrl_extended_fab_disabled_translation_z = 0x7f070295;
    public final static int mtrl_extended_fab_elevation = 0x7f070296;
    public final static int mtrl_extended_fab_end_padding = 0x7f070297;
    public final static int mtrl_extended_fab_end_padding_icon = 0x7f070298;
    public final static int mtrl_extended_fab_icon_size = 0x7f070299;
    public final static int mtrl_extended_fab_icon_text_spacing = 0x7f07029a;
    public final static int mtrl_extended_fab_min_height = 0x7f07029b;
    public final static int mtrl_extended_fab_min_width = 0x7f07029c;
    public final static int mtrl_extended_fab_start_padding = 0x7f07029d;
    public final static int mtrl_extended_fab_start_padding_icon = 0x7f07029e;
    public final static int mtrl_extended_fab_top_padding = 0x7f07029f;
    public final static int mtrl_extended_fab_translation_z_base = 0x7f0702a0;
    public final static int mtrl_extended_fab_translation_z_hovered_focused = 0x7f0702a1;
    public final static int mtrl_extended_fab_translation_z_pressed = 0x7f0702a2;
    public final static int mtrl_fab_elevation = 0x7f0702a3;
    public final static int mtrl_fab_min_touch_target = 0x7f0702a4;
    public final static int mtrl_fab_translation_z_hovered_focused = 0x7f0702a5;
    public final static int mtrl_fab_translation_z_pressed = 0x7f0702a6;
    /**
     * The high_ and low_ ripple fields are separated by mtrl_large_touch_target at 0x7f0702ab,
     * because "large" sorts between "high" and "low".
     */
    public final static int mtrl_high_ripple_default_alpha = 0x7f0702a7;
    public final static int mtrl_high_ripple_focused_alpha = 0x7f0702a8;
    public final static int mtrl_high_ripple_hovered_alpha = 0x7f0702a9;
    public final static int mtrl_high_ripple_pressed_alpha = 0x7f0702aa;
    public final static int mtrl_large_touch_target = 0x7f0702ab;
    public final static int mtrl_low_ripple_default_alpha = 0x7f0702ac;
    public final static int mtrl_low_ripple_focused_alpha = 0x7f0702ad;
    public final static int mtrl_low_ripple_hovered_alpha = 0x7f0702ae;
    public final static int mtrl_low_ripple_pressed_alpha = 0x7f0702af;
    public final static int mtrl_min_touch_target_size = 0x7f0702b0;
    public final static int mtrl_navigation_bar_item_default_icon_size = 0x7f0702b1;
    public final static int mtrl_navigation_bar_item_default_margin = 0x7f0702b2;
    public final static int mtrl_navigation_elevation = 0x7f0702b3;
    public final static int mtrl_navigation_item_horizontal_padding = 0x7f0702b4;
    public final static int mtrl_navigation_item_icon_padding = 0x7f0702b5;
    public final static int mtrl_navigation_item_icon_size = 0x7f0702b6;
    public final static int mtrl_navigation_item_shape_horizontal_margin = 0x7f0702b7;
    public final static int mtrl_navigation_item_shape_vertical_margin = 0x7f0702b8;
    public final static int mtrl_navigation_rail_active_text_size = 0x7f0702b9;
    public final static int mtrl_navigation_rail_compact_width = 0x7f0702ba;
    public final static int mtrl_navigation_rail_default_width = 0x7f0702bb;
    public final static int mtrl_navigation_rail_elevation = 0x7f0702bc;
    public final static int mtrl_navigation_rail_icon_margin = 0x7f0702bd;
    public final static int mtrl_navigation_rail_icon_size = 0x7f0702be;
    public final static int mtrl_navigation_rail_margin = 0x7f0702bf;
    public final static int mtrl_navigation_rail_text_bottom_margin = 0x7f0702c0;
    public final static int mtrl_navigation_rail_text_size = 0x7f0702c1;
    public final static int mtrl_progress_circular_inset = 0x7f0702c2;
    public final static int mtrl_progress_circular_inset_extra_small = 0x7f0702c3;
    public final static int mtrl_progress_circular_inset_medium = 0x7f0702c4;
    public final static int mtrl_progress_circular_inset_small = 0x7f0702c5;
    public final static int mtrl_progress_circular_radius = 0x7f0702c6;
    public final static int mtrl_progress_circular_size = 0x7f0702c7;
    public final static int mtrl_progress_circular_size_extra_small = 0x7f0702c8;
    public final static int mtrl_progress_circular_size_medium = 0x7f0702c9;
    public final static int mtrl_progress_circular_size_small = 0x7f0702ca;
    public final static int mtrl_progress_circular_track_thickness_extra_small = 0x7f0702cb;
    public final static int mtrl_progress_circular_track_thickness_medium = 0x7f0702cc;
    public final static int mtrl_progress_circular_track_thickness_small = 0x7f0702cd;
    public final static int mtrl_progress_indicator_full_rounded_corner_radius = 0x7f0702ce;
    public final static int mtrl_progress_track_thickness = 0x7f0702cf;
    public final static int mtrl_shape_corner_size_large_component = 0x7f0702d0;
    public final static int mtrl_shape_corner_size_medium_component = 0x7f0702d1;
    public final static int mtrl_shape_corner_size_small_component = 0x7f0702d2;
    public final static int mtrl_slider_halo_radius = 0x7f0702d3;
    public final static int mtrl_slider_label_padding = 0x7f0702d4;
    public final static int mtrl_slider_label_radius = 0x7f0702d5;
    public final static int mtrl_slider_label_square_side = 0x7f0702d6;
    public final static int mtrl_slider_thumb_elevation = 0x7f0702d7;
    public final static int mtrl_slider_thumb_radius = 0x7f0702d8;
    public final static int mtrl_slider_track_height = 0x7f0702d9;
    public final static int mtrl_slider_track_side_padding = 0x7f0702da;
    public final static int mtrl_slider_track_top = 0x7f0702db;
    public final static int mtrl_slider_widget_height = 0x7f0702dc;
    public final static int mtrl_snackbar_action_text_color_alpha = 0x7f0702dd;
    public final static int mtrl_snackbar_background_corner_radius = 0x7f0702de;
    public final static int mtrl_snackbar_background_overlay_color_alpha = 0x7f0702df;
    public final static int mtrl_snackbar_margin = 0x7f0702e0;
    public final static int mtrl_snackbar_message_margin_horizontal = 0x7f0702e1;
    public final static int mtrl_snackbar_padding_horizontal = 0x7f0702e2;
    public final static int mtrl_switch_thumb_elevation = 0x7f0702e3;
    public final static int mtrl_textinput_box_corner_radius_medium = 0x7f0702e4;
    public final static int mtrl_textinput_box_corner_radius_small = 0x7f0702e5;
    public final static int mtrl_textinput_box_label_cutout_padding = 0x7f0702e6;
    public final static int mtrl_textinput_box_stroke_width_default = 0x7f0702e7;
    public final static int mtrl_textinput_box_stroke_width_focused = 0x7f0702e8;
    public final static int mtrl_textinput_counter_margin_start = 0x7f0702e9;
    public final static int mtrl_textinput_end_icon_margin_start = 0x7f0702ea;
    public final static int mtrl_textinput_outline_box_expanded_padding = 0x7f0702eb;
    public final static int mtrl_textinput_start_icon_margin_end = 0x7f0702ec;
    public final static int mtrl_toolbar_default_height = 0x7f0702ed;
    public final static int mtrl_tooltip_arrowSize = 0x7f0702ee;
    public final static int mtrl_tooltip_cornerSize = 0x7f0702ef;
    public final static int mtrl_tooltip_minHeight = 0x7f0702f0;
    public final static int mtrl_tooltip_minWidth = 0x7f0702f1;
    public final static int mtrl_tooltip_padding = 0x7f0702f2;
    public final static int mtrl_transition_shared_axis_slide_distance = 0x7f0702f3;
    /**
     * The 15 notification_ fields run from 0x7f0702f9 to 0x7f070307 without a hole. They follow a
     * five-number gap, 0x2f4 to 0x2f8, after the mtrl_ run.
     */
    public final static int notification_action_icon_size = 0x7f0702f9;
    public final static int notification_action_text_size = 0x7f0702fa;
    public final static int notification_big_circle_margin = 0x7f0702fb;
    public final static int notification_content_margin_start = 0x7f0702fc;
    public final static int notification_large_icon_height = 0x7f0702fd;
    public final static int notification_large_icon_width = 0x7f0702fe;
    public final static int notification_main_column_padding_top = 0x7f0702ff;
    public final static int notification_media_narrow_margin = 0x7f070300;
    public final static int notification_right_icon_size = 0x7f070301;
    public final static int notification_right_side_padding_top = 0x7f070302;
    public final static int notification_small_icon_background_padding = 0x7f070303;
    public final static int notification_small_icon_size_as_large = 0x7f070304;
    public final static int notification_subtext_size = 0x7f070305;
    public final static int notification_top_pad = 0x7f070306;
    public final static int notification_top_pad_large_text = 0x7f070307;
    /**
     * The four padding_ fields take 0x7f070308 to 0x7f07030b. padding_5 comes last because '5'
     * sorts after '1', '2' and '3'.
     */
    public final static int padding_10 = 0x7f070308;
    public final static int padding_20 = 0x7f070309;
    public final static int padding_30 = 0x7f07030a;
    public final static int padding_5 = 0x7f07030b;
    /**
     * preference_icon_minWidth at 0x7f07030e follows two unnamed numbers. The size_ fields then
     * resume ten numbers later, at 0x7f070319.
     */
    public final static int preference_icon_minWidth = 0x7f07030e;
    /**
     * The 16 size_ fields spread over 25 numbers, 0x7f070319 to 0x7f070331, leaving nine holes.
     * size_10 and size_10dp, for example, are 0x319 and 0x31b, with 0x31a unnamed.
     */
    public final static int size_10 = 0x7f070319;
    public final static int size_10dp = 0x7f07031b;
    public final static int size_11dp = 0x7f07031d;
    public final static int size_12sp = 0x7f07031f;
    public final static int size_16dp = 0x7f070321;
    public final static int size_18 = 0x7f070322;
    public final static int size_20 = 0x7f070323;
    public final static int size_20dp = 0x7f070324;
    public final static int size_25dp = 0x7f070325;
    public final static int size_30dp = 0x7f070326;
    public final static int size_46dp = 0x7f07032a;
    public final static int size_48 = 0x7f07032b;
    public final static int size_50dp = 0x7f07032e;
    public final static int size_60dp = 0x7f07032f;
    public final static int size_6dp = 0x7f070330;
    public final static int size_70dp = 0x7f070331;
    /**
     * small takes 0x7f07033a after eight unnamed numbers, 0x332 to 0x339. small_text follows at
     * 0x7f07033b.
     */
    public final static int small = 0x7f07033a;
    public final static int small_text = 0x7f07033b;
    /**
     * The 11 spacing fields cover 0x7f07033d to 0x7f070348 with one hole at 0x7f07033e.
     * spacing18sp (0x343) precedes spacing2 (0x344), because '1' sorts before '2'.
     */
    public final static int spacing0 = 0x7f07033d;
    public final static int spacing10 = 0x7f07033f;
    public final static int spacing12 = 0x7f070340;
    public final static int spacing16 = 0x7f070341;
    public final static int spacing18 = 0x7f070342;
    public final static int spacing18sp = 0x7f070343;
    public final static int spacing2 = 0x7f070344;
    public final static int spacing24 = 0x7f070345;
    public final static int spacing4 = 0x7f070346;
    public final static int spacing6 = 0x7f070347;
    public final static int spacing8 = 0x7f070348;
    /**
     * The four subtitle_ fields take 0x7f07034a to 0x7f07034d. One number is skipped on each side,
     * 0x349 and 0x34e.
     */
    public final static int subtitle_corner_radius = 0x7f07034a;
    public final static int subtitle_outline_width = 0x7f07034b;
    public final static int subtitle_shadow_offset = 0x7f07034c;
    public final static int subtitle_shadow_radius = 0x7f07034d;
    /**
     * The 13 test_ fields run from 0x7f07034f to 0x7f07035b without a hole, since 0x35b - 0x34f +
     * 1 = 13.
     */
    public final static int test_dimen = 0x7f07034f;
    public final static int test_mtrl_calendar_day_cornerSize = 0x7f070350;
    public final static int test_navigation_bar_active_item_max_width = 0x7f070351;
    public final static int test_navigation_bar_active_item_min_width = 0x7f070352;
    public final static int test_navigation_bar_active_text_size = 0x7f070353;
    public final static int test_navigation_bar_elevation = 0x7f070354;
    public final static int test_navigation_bar_height = 0x7f070355;
    public final static int test_navigation_bar_icon_size = 0x7f070356;
    public final static int test_navigation_bar_item_max_width = 0x7f070357;
    public final static int test_navigation_bar_item_min_width = 0x7f070358;
    public final static int test_navigation_bar_label_padding = 0x7f070359;
    public final static int test_navigation_bar_shadow_height = 0x7f07035a;
    public final static int test_navigation_bar_text_size = 0x7f07035b;
    /**
     * The text_ fields are spread out: text_big 0x7f07035d, text_medium 0x7f07035f, then
     * text_small jumps to 0x7f070369, leaving nine unnamed numbers between.
     */
    public final static int text_big = 0x7f07035d;
    public final static int text_medium = 0x7f07035f;
    public final static int text_small = 0x7f070369;
    public final static int text_very_small = 0x7f07036a;
    public final static int text_xx_big = 0x7f07036b;
    /**
     * thumbnail_size at 0x7f07036c is followed by eight tooltip_ fields on consecutive numbers,
     * 0x7f07036d to 0x7f070374.
     */
    public final static int thumbnail_size = 0x7f07036c;
    public final static int tooltip_corner_radius = 0x7f07036d;
    public final static int tooltip_horizontal_padding = 0x7f07036e;
    public final static int tooltip_margin = 0x7f07036f;
    public final static int tooltip_precise_anchor_extra_offset = 0x7f070370;
    public final static int tooltip_precise_anchor_threshold = 0x7f070371;
    public final static int tooltip_vertical_padding = 0x7f070372;
    public final static int tooltip_y_offset_non_touch = 0x7f070373;
    public final static int tooltip_y_offset_touch = 0x7f070374;
    /**
     * touch_area_interval holds 0x7f070375, the highest number in the class. It closes the
     * 883-number span that began with _18dp.
     */
    public final static int touch_area_interval = 0x7f070375;

    static {
        // Assigns each of the seven blank finals exactly once. The compiler rejects the class if
        // any is left unassigned here or assigned twice, so a new blank field needs a matching
        // line. None of these assignments reads another field, so their order does not change any
        // result.
        default_button_size = 0x7f070092;
        default_delete_button_size = 0x7f070093;
        // default_dot_diameter gets 0x7f070095, one above the constant default_dimension at
        // 0x7f070094. The rising order therefore continues across the mix of constant and blank
        // declarations.
        default_dot_diameter = 0x7f070095;
        default_dot_spacing = 0x7f070096;
        // default_horizontal_spacing gets 0x7f070098, skipping 0x7f070097. Moving a number from
        // this block onto a declaration would turn the field into a compile-time constant that
        // callers copy at their own compile time.
        default_horizontal_spacing = 0x7f070098;
        default_text_size = 0x7f070099;
        // default_vertical_spacing gets 0x7f07009a, the last number before the design_ group.
        // Changing a value in this block reaches callers without recompiling them, unlike a change
        // to a constant field.
        default_vertical_spacing = 0x7f07009a;
    }
}
