/*
 * Holds only hard-coded int constants, each giving one drawable a fixed numeric identifier. The
 * class has no methods and no state beyond these public static final fields, so callers read them
 * directly, as in DrawableResources.star. Each field is a compile-time constant, so javac copies
 * its value into every class that references it. Editing a number here therefore reaches a caller
 * only after that caller is recompiled. Values do not follow declaration order, and similarly
 * named fields do not always get adjacent or ascending numbers, so code should name the field it
 * wants rather than add an offset to another one.
 */
package app.download;

/**
 * Drawable resource identifiers.
 */
public final class DrawableResources {
    /**
     * transparent_bg is 2131232307, one above transparent (2131232306, declared near the end of
     * the class), so the two are distinct values; swapping one field for the other in a caller
     * changes which identifier is passed on.
     */
    public static final int transparent_bg = 2131232307;
    /**
     * star (2131232220) and star_2 (2131232221) are adjacent, and with star_grey (2131232222) and
     * star_yellow (2131232223) they make four consecutive values even though star_grey is declared
     * many lines later. Being constant variables, any of them can also serve as a case label in a
     * switch over an int.
     */
    public static final int star = 2131232220;
    public static final int star_2 = 2131232221;
    public static final int star_yellow = 2131232223;
    /**
     * edit_button is 2131231130 and edit_ic is 2131231132; edit_filter, declared much further
     * down, takes 2131231131 between them. Adding one to edit_button therefore gives edit_filter,
     * not edit_ic, which is why callers should use the named field.
     */
    public static final int edit_button = 2131231130;
    public static final int share_white = 2131232205;
    /**
     * The baseline_ fields declared here take 2131230901, 902, 903, 906 and 909 through 914. They
     * rise with the suffix order of the names but are not contiguous, so a baseline_ value cannot
     * be reached from another by a fixed step.
     */
    public static final int baseline_done_24 = 2131230906;
    public static final int resize_background = 2131232097;
    /**
     * aspect_ratio_btn_background (2131230885) lies between aspect_black (2131230884) and
     * aspect_white (2131230886). The three aspect fields hold three adjacent values, though they
     * are declared in a different order from their numbers.
     */
    public static final int aspect_ratio_btn_background = 2131230885;
    public static final int edit_ph = 2131231136;
    public static final int background_for_btn_trim = 2131230896;
    public static final int baseline_sort_white_24dp = 2131230912;
    public static final int edit_ic = 2131231132;
    public static final int download_btn_bg = 2131231115;
    public static final int aspect_black = 2131230884;
    public static final int aspect_white = 2131230886;
    /**
     * Declared as one more int in the same numeric sequence as its neighbours: three above
     * tab_color_selector (2131232261) and one below tag_item_bg_gray (2131232265).
     */
    public static final int tab_text_color = 2131232264;
    /**
     * transperent_share (2131232311) and transperent_save (2131232310) are adjacent. Both are
     * spelled differently from transparent and transparent_bg, so a text search for one spelling
     * misses the others; callers must use each name exactly as declared.
     */
    public static final int transperent_share = 2131232311;
    public static final int rounded_corner = 2131232134;
    public static final int fifty1 = 2131231216;
    public static final int finger = 2131231232;
    /**
     * ripple_white (2131232109) is three above ripple (2131232106) and two above
     * ripple_custom_effect (2131232107), so the three ripple fields are not a contiguous block.
     */
    public static final int ripple_white = 2131232109;
    /**
     * shadow_up (2131232181) is two above shadow (2131232179), declared much later; shadow_up is
     * not shadow plus one.
     */
    public static final int shadow_up = 2131232181;
    public static final int plus_back = 2131232024;
    public static final int unlock_btn = 2131232327;
    public static final int lock_pin_button_bg = 2131231873;
    public static final int folder_unlock_dark = 2131231245;
    public static final int baseline_apps_white_24dp = 2131230902;
    public static final int rating_hand = 2131232062;
    public static final int star_grey = 2131232222;
    /**
     * gradient_bg_180 (2131231301) starts a run of eight adjacent values. gradient_button takes
     * 2131231302, and the six gradient_center, gradient_end and gradient_start fields with their
     * _dark forms take 2131231303 through 2131231308. These eight fields are declared in three
     * separate places.
     */
    public static final int gradient_bg_180 = 2131231301;
    public static final int rating_hand_img = 2131232063;
    public static final int edit_search_background = 2131231138;
    public static final int cursor_color = 2131231076;
    /**
     * rate_us_improvement_bg_normal (2131232056) starts eight adjacent values. The three
     * rate_us_improvement_bg fields take 056 to 058, rateus_button 059, rateus_button_disable 060,
     * rating_arrow 061, rating_hand 062 and rating_hand_img 063. exi_ad_bg, declared in the middle
     * of this group, is 2131231159 and falls far outside the run.
     */
    public static final int rate_us_improvement_bg_normal = 2131232056;
    public static final int exi_ad_bg = 2131231159;
    public static final int rate_us_improvement_bg_ripple = 2131232057;
    public static final int rate_us_improvement_bg_selected = 2131232058;
    /**
     * ok_button_background (2131231993) and ok_button_background_selected (2131231994, declared
     * much later) are consecutive values.
     */
    public static final int ok_button_background = 2131231993;
    public static final int arrow = 2131230881;
    public static final int rateus_button = 2131232059;
    public static final int home_page_gradient = 2131231334;
    public static final int rateus_button_disable = 2131232060;
    public static final int rec_ad_text_bg = 2131232069;
    public static final int roundton_but = 2131232142;
    public static final int rec_native_ad_button = 2131232071;
    public static final int rounded_corner_make_other1 = 2131232139;
    /**
     * baseline_remove_circle_black_36dp (2131230911) and baseline_add_circle_black_36dp
     * (2131230901) are declared two lines apart but differ by ten, so the two cannot be paired
     * through a shared offset.
     */
    public static final int baseline_remove_circle_black_36dp = 2131230911;
    public static final int saturation = 2131232144;
    public static final int baseline_add_circle_black_36dp = 2131230901;
    public static final int contrast = 2131231064;
    public static final int vignette = 2131232349;
    public static final int transform = 2131232305;
    public static final int circle_transperant = 2131230999;
    public static final int primary_button_green = 2131232039;
    public static final int text_background = 2131232274;
    public static final int blue_progress = 2131230937;
    public static final int shape = 2131232183;
    /**
     * The three admob_close_button fields are consecutive: the black-circle form is 2131230864,
     * the white-circle form 2131230865 and admob_close_button_white_cross 2131230866. The last is
     * declared several lines later.
     */
    public static final int admob_close_button_black_circle_white_cross = 2131230864;
    public static final int admob_close_button_white_circle_black_cross = 2131230865;
    public static final int app_icon = 2131230878;
    public static final int touchb_tranparentg = 2131232304;
    public static final int dark_background = 2131231088;
    public static final int forest_theme = 2131231246;
    public static final int bt_nav_video_h = 2131230962;
    public static final int no_ads_bg = 2131231971;
    public static final int admob_close_button_white_cross = 2131230866;
    /**
     * The four ic_settings_ variants are 2131231769, 770, 772 and 773, so b_l and w_f differ by
     * two. ic_settingis_b_f (2131231767), ic_settings (2131231768) and ic_settings_white
     * (2131231774) sit around them. The b and w forms do not keep a fixed distance of one.
     */
    public static final int ic_settings_b_f = 2131231769;
    public static final int ic_settings_b_l = 2131231770;
    public static final int ic_settings_w_f = 2131231772;
    public static final int ic_settings_w_l = 2131231773;
    /**
     * ic_share_b_f and ic_share_b_l are 2131231775 and 776, while the w forms are 781 and 782, so
     * each w variant is six above its b counterpart. ic_share_grey_24dp (2131231779) falls between
     * the two pairs, and ic_share_white_24dp (2131231784) lies beyond them.
     */
    public static final int ic_share_b_f = 2131231775;
    public static final int ic_share_b_l = 2131231776;
    public static final int ic_share_w_f = 2131231781;
    public static final int ic_share_w_l = 2131231782;
    /**
     * The ic_statuses_ variants run 2131231804 through 807 in declaration order, so here each w
     * variant is two above its b counterpart, unlike ic_settings_ and ic_share_. An offset rule
     * that fits one of these icon groups fails for another.
     */
    public static final int ic_statuses_b_f = 2131231804;
    public static final int ic_statuses_b_l = 2131231805;
    public static final int ic_statuses_w_f = 2131231806;
    public static final int ic_statuses_w_l = 2131231807;
    /**
     * ic_vd_secure_incognito (2131231821) is one above ic_update (2131231820) and two above
     * ic_upcoming (2131231819), both declared far below.
     */
    public static final int ic_vd_secure_incognito = 2131231821;
    public static final int grid_install_background = 2131231316;
    public static final int grid_home_ad_background = 2131231315;
    /**
     * ic_all_img_ takes 2131231351 through 354 and ic_all_videos_ takes 356 through 359, so the
     * first video value is the last image value plus two. ic_amg_album_ then continues directly
     * from 360 to 363, and ic_app_pc follows at 364.
     */
    public static final int ic_all_img_b_f = 2131231351;
    public static final int ic_all_img_b_l = 2131231352;
    public static final int ic_all_img_w_f = 2131231353;
    public static final int ic_all_img_w_l = 2131231354;
    public static final int ic_all_videos_b_f = 2131231356;
    public static final int ic_all_videos_b_l = 2131231357;
    public static final int ic_all_videos_w_f = 2131231358;
    public static final int ic_all_videos_w_l = 2131231359;
    public static final int ic_black_b_l = 2131231384;
    /**
     * ic_collage_b_f and ic_collage_b_l are 2131231421 and 422, but ic_collage_w_f is 448,
     * twenty-six above b_l. Other ic_collage_ fields fill the values between them, such as
     * ic_collage_black at 424 and ic_collage_text at 447.
     */
    public static final int ic_collage_b_f = 2131231421;
    public static final int ic_collage_b_l = 2131231422;
    public static final int ic_collage_w_f = 2131231448;
    /**
     * ic_edit_b_l (2131231480) and ic_edit_w_l (2131231482) are two apart because
     * ic_edit_black_18dp takes 2131231481; ic_edit, just below at 2131231479, precedes all three.
     */
    public static final int ic_edit_b_l = 2131231480;
    public static final int ic_edit_w_l = 2131231482;
    /**
     * ic_home_b_f and ic_home_b_l are 2131231620 and 621, and the w forms are 630 and 631.
     * ic_home_bg (622) and ic_home_sticker (627) lie between the two pairs.
     */
    public static final int ic_home_b_f = 2131231620;
    public static final int ic_home_b_l = 2131231621;
    public static final int ic_home_w_f = 2131231630;
    public static final int ic_home_w_l = 2131231631;
    /**
     * ic_legal_ takes four consecutive values, 2131231680 through 683. ic_lock_ takes 685, 686,
     * 689 and 690, with ic_lock_white_48dp next at 691. Neighbouring groups with the same suffix
     * pattern still differ in their gaps.
     */
    public static final int ic_legal_b_f = 2131231680;
    public static final int ic_legal_b_l = 2131231681;
    public static final int ic_legal_w_f = 2131231682;
    public static final int ic_legal_w_l = 2131231683;
    public static final int ic_lock_b_f = 2131231685;
    public static final int ic_lock_b_l = 2131231686;
    public static final int ic_lock_w_f = 2131231689;
    public static final int ic_lock_w_l = 2131231690;
    /**
     * ic_satuses_w_l (2131231754) is a separate constant from ic_statuses_w_l (2131231807); the
     * spellings differ by one letter and the values by 53. Picking the wrong one compiles without
     * complaint.
     */
    public static final int ic_satuses_w_l = 2131231754;
    /**
     * The eight ic_h_img_ and ic_h_video_ fields hold the consecutive values 2131231607 through
     * 614 in declaration order. For example, ic_h_video_b_f is ic_h_img_b_f plus four (607 + 4 =
     * 611).
     */
    public static final int ic_h_img_b_f = 2131231607;
    public static final int ic_h_img_b_l = 2131231608;
    public static final int ic_h_img_w_f = 2131231609;
    public static final int ic_h_img_w_l = 2131231610;
    public static final int ic_h_video_b_f = 2131231611;
    public static final int ic_h_video_b_l = 2131231612;
    public static final int ic_h_video_w_f = 2131231613;
    public static final int ic_h_video_w_l = 2131231614;
    /**
     * ic_camera_white (2131231401) lies between ic_camera_grey (2131231400) and
     * ic_camera_white_24dp (2131231402), though the three are declared in different places.
     */
    public static final int ic_camera_white = 2131231401;
    public static final int ic_collage_white = 2131231450;
    public static final int ic_download_button = 2131231476;
    public static final int ic_amg_album_b_f = 2131231360;
    public static final int ic_amg_album_b_l = 2131231361;
    public static final int ic_amg_album_w_f = 2131231362;
    public static final int ic_amg_album_w_l = 2131231363;
    public static final int ic_keyboard_black_24dp = 2131231671;
    public static final int ic_gallery_icon_list_view = 2131231554;
    public static final int ic_grid_on_grey_900_18dp = 2131231605;
    /**
     * ic_refresh_black (2131231744) and ic_refresh_white (2131231745, declared far below) are
     * adjacent, and ic_remove_red_eye_deep_orange_200_18dp follows at 746.
     */
    public static final int ic_refresh_black = 2131231744;
    public static final int ic_apps_black_24dp = 2131231366;
    public static final int ic_arrow_back_white_24dp = 2131231367;
    public static final int ic_arrow_down_24dp = 2131231368;
    /**
     * ic_black_close (2131231385) is one above ic_black_b_l (2131231384), declared earlier in the
     * icon-variant block.
     */
    public static final int ic_black_close = 2131231385;
    public static final int ic_camera_grey = 2131231400;
    public static final int ic_clock_black_24dp = 2131231412;
    public static final int ic_close_grey = 2131231414;
    public static final int ic_collage_down = 2131231432;
    public static final int ic_cross = 2131231456;
    public static final int ic_cross_black = 2131231457;
    public static final int ic_crown = 2131231459;
    public static final int ic_delete_grey_24dp = 2131231465;
    public static final int ic_file_download_grey_900_24dp = 2131231489;
    public static final int ic_gallery_icon_copy_to = 2131231526;
    /**
     * Each _new_f form here is one above its plain _new form for photos (2131231567 against 566)
     * and for video (602 against 601). The hide icon's partner is ic_gallery_icon_hide__new, with
     * a double underscore, at 549, two below this field's 551.
     */
    public static final int ic_gallery_icon_hide_new_f = 2131231551;
    public static final int ic_gallery_icon_photos_new_f = 2131231567;
    public static final int ic_gallery_icon_video_new_f = 2131231602;
    public static final int ic_graphic_eq_grey = 2131231603;
    public static final int ic_home_bg = 2131231622;
    public static final int ic_keyboard_arrow_up = 2131231670;
    public static final int ic_more_vert_black_24dp = 2131231701;
    public static final int ic_photo_album_black_24dp = 2131231723;
    public static final int ic_restore_premium = 2131231751;
    /**
     * ic_search_black (2131231762) is one above ic_search (2131231761) and two below
     * ic_search_white (2131231764); no ic_search_ field declared here takes 763.
     */
    public static final int ic_search_black = 2131231762;
    public static final int ic_search_white = 2131231764;
    public static final int ic_share_grey_24dp = 2131231779;
    public static final int ic_share_white_24dp = 2131231784;
    public static final int ic_view_list_grey_900_24dp = 2131231826;
    public static final int ic_bg = 2131231383;
    /**
     * The 79 abc_ fields from here through abc_vector_test cover every value from 2131230770 to
     * 2131230848 exactly once (848 - 770 + 1 = 79), though not in declaration order.
     * above_gradient_shadow, declared much later, continues at 2131230849.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230770;
    public static final int abc_action_bar_item_background_material = 2131230771;
    public static final int abc_btn_borderless_material = 2131230772;
    public static final int abc_btn_check_material = 2131230773;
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
    /**
     * Values in this block ascend one by one from abc_ab_share_pack_mtrl_alpha (770) up to this
     * field (791); the next line breaks that order.
     */
    public static final int abc_ic_ab_back_material = 2131230791;
    /**
     * abc_ic_go_search_api_material (2131230795) and abc_ic_search_api_material (2131230802) are
     * declared ahead of abc_ic_arrow_drop_right_black_24dp (2131230792). Declaration order here is
     * not numeric order, so neighbouring lines are not neighbouring values.
     */
    public static final int abc_ic_go_search_api_material = 2131230795;
    public static final int abc_ic_search_api_material = 2131230802;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230792;
    public static final int abc_ic_clear_material = 2131230793;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230794;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230796;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230797;
    public static final int abc_ic_menu_overflow_material = 2131230798;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230799;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230800;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230801;
    public static final int abc_ic_voice_search_api_material = 2131230803;
    /**
     * The fourteen abc_ list and holo fields from here through abc_list_selector_holo_light take
     * 2131230804 through 817 in declaration order. The values just above them, 818 and 819, belong
     * to abc_menu_hardkey_panel_mtrl_mult and abc_popup_background_mtrl_mult, declared near the
     * end of the block.
     */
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
    /**
     * abc_star_black_48dp and abc_star_half_black_48dp (833, 834) are declared before the two
     * abc_spinner fields (831, 832), so the abc_ block is grouped by name rather than by number.
     */
    public static final int abc_star_black_48dp = 2131230833;
    public static final int abc_star_half_black_48dp = 2131230834;
    public static final int abc_spinner_mtrl_am_alpha = 2131230831;
    public static final int abc_spinner_textfield_background_material = 2131230832;
    public static final int abc_switch_thumb_material = 2131230835;
    public static final int abc_switch_track_mtrl_alpha = 2131230836;
    public static final int abc_tab_indicator_material = 2131230837;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230838;
    public static final int abc_text_cursor_material = 2131230839;
    /**
     * The five abc_textfield fields take 2131230843 through 847, yet the three
     * abc_text_select_handle fields declared after them hold the lower values 840 through 842.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230843;
    public static final int abc_textfield_default_mtrl_alpha = 2131230844;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230845;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230846;
    public static final int abc_textfield_search_material = 2131230847;
    public static final int abc_text_select_handle_left_mtrl = 2131230840;
    public static final int abc_text_select_handle_middle_mtrl = 2131230841;
    public static final int abc_text_select_handle_right_mtrl = 2131230842;
    /**
     * abc_ratingbar_small_material (2131230822) is declared before
     * abc_ratingbar_indicator_material (820) and abc_ratingbar_material (821), so the three
     * rating-bar values appear in the order 822, 820, 821.
     */
    public static final int abc_ratingbar_small_material = 2131230822;
    public static final int abc_ratingbar_indicator_material = 2131230820;
    public static final int abc_ratingbar_material = 2131230821;
    public static final int abc_seekbar_thumb_material = 2131230828;
    public static final int abc_seekbar_tick_mark_material = 2131230829;
    public static final int abc_seekbar_track_material = 2131230830;
    /**
     * The five abc_scrubber fields take 2131230823 through 827, directly after the rating-bar
     * values and before the seek-bar values (828 to 830) that are declared above them.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230823;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230824;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230825;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230826;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230827;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230818;
    public static final int abc_popup_background_mtrl_mult = 2131230819;
    public static final int abc_vector_test = 2131230848;
    /**
     * notification_template_icon_bg through notify_panel_notification_icon_bg take 2131231983
     * through 986. Together with the ten notification_ fields declared far below (973 to 982),
     * they form fourteen consecutive values, and offer_1 follows at 987.
     */
    public static final int notification_template_icon_bg = 2131231983;
    public static final int notification_template_icon_low_bg = 2131231984;
    public static final int notification_tile_bg = 2131231985;
    public static final int notify_panel_notification_icon_bg = 2131231986;
    /**
     * m3_radiobutton_ripple (2131231878) belongs to a run of eight values, 876 through 883. That
     * run is made up of m3_appbar_background, m3_popupmenu_background_overlay,
     * m3_selection_control_ripple and the four m3_tabs fields, declared in three separate places.
     * m_filter continues at 884.
     */
    public static final int m3_radiobutton_ripple = 2131231878;
    /**
     * The eighteen common_google_signin fields cover 2131231046 through 063 without a gap. The
     * icon-dark forms take 046 to 049, icon_disabled 050, the icon-light forms 051 to 054, the
     * text-dark forms 055 to 058, text_disabled 059 and the text-light forms 060 to 063.
     * common_full_open_on_phone sits just below at 045.
     */
    public static final int common_google_signin_btn_icon_dark = 2131231046;
    public static final int common_google_signin_btn_icon_light = 2131231051;
    public static final int common_google_signin_btn_text_dark = 2131231055;
    public static final int common_google_signin_btn_text_light = 2131231060;
    /**
     * mtrl_tabs_default_indicator (2131231937) is the top of a ten-value mtrl_ run that starts at
     * mtrl_dialog_background (928), declared on the next line. The run includes
     * mtrl_dropdown_arrow (929) and the mtrl_ic fields (930 to 933).
     */
    public static final int mtrl_tabs_default_indicator = 2131231937;
    public static final int mtrl_dialog_background = 2131231928;
    /**
     * test_custom_background (2131232272) and test_level_drawable (2131232273) sit between
     * template (2131232270) and text_background (2131232274).
     */
    public static final int test_custom_background = 2131232272;
    public static final int test_level_drawable = 2131232273;
    /**
     * tooltip_frame_dark and tooltip_frame_light are consecutive, 2131232293 and 2131232294.
     */
    public static final int tooltip_frame_dark = 2131232293;
    public static final int tooltip_frame_light = 2131232294;
    /**
     * gd_theme_0 (2131231271) is followed by gd_theme_dark (272) and gd_theme_incognito (273),
     * declared elsewhere in the class.
     */
    public static final int gd_theme_0 = 2131231271;
    /**
     * The two material_ic_menu_arrow fields (902, 903) end a ten-value run from
     * material_cursor_drawable (2131231894) through the seven other material_ic_ fields (895 to
     * 901), all declared further down.
     */
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231902;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231903;
    public static final int navigation_empty_icon = 2131231951;
    public static final int material_cursor_drawable = 2131231894;
    public static final int mtrl_dropdown_arrow = 2131231929;
    public static final int mtrl_ic_arrow_drop_up = 2131231931;
    public static final int mtrl_navigation_bar_item_background = 2131231934;
    public static final int mtrl_popupmenu_background = 2131231935;
    public static final int mtrl_popupmenu_background_overlay = 2131231936;
    public static final int mtrl_ic_arrow_drop_down = 2131231930;
    public static final int mtrl_ic_cancel = 2131231932;
    /**
     * btn_checkbox_checked_mtrl (2131230967) heads eight consecutive values. The other three
     * checkbox fields and the four radio fields, declared later, take 968 through 974.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230967;
    public static final int ic_check_circle_white_24dp = 2131231404;
    /**
     * The four ic_mtrl_ chip and check fields take 2131231703 through 706, but in declaration
     * order they read 705, 706, 704, 703.
     */
    public static final int ic_mtrl_chip_checked_circle = 2131231705;
    public static final int ic_mtrl_chip_close_circle = 2131231706;
    public static final int ic_mtrl_chip_checked_black = 2131231704;
    public static final int ic_mtrl_checked_circle = 2131231703;
    public static final int m3_popupmenu_background_overlay = 2131231877;
    public static final int m3_tabs_background = 2131231880;
    public static final int m3_tabs_rounded_line_indicator = 2131231882;
    public static final int m3_tabs_line_indicator = 2131231881;
    public static final int m3_tabs_transparent_background = 2131231883;
    public static final int bg = 2131230920;
    public static final int crop_new_img = 2131231071;
    /**
     * resize (2131232096) is one below resize_background (2131232097) and three below
     * resize_button (2131232099), so the three resize fields are not contiguous.
     */
    public static final int resize = 2131232096;
    public static final int x = 2131232362;
    public static final int y = 2131232363;
    public static final int pro_bg = 2131232042;
    public static final int resize_button = 2131232099;
    public static final int img = 2131231846;
    /**
     * The five design_ fields hold consecutive values: design_fab_background (2131231094, declared
     * last), then design_ic_visibility (095), design_ic_visibility_off (096), design_password_eye
     * (097) and design_snackbar_background (098).
     */
    public static final int design_ic_visibility = 2131231095;
    public static final int design_ic_visibility_off = 2131231096;
    public static final int design_password_eye = 2131231097;
    public static final int design_snackbar_background = 2131231098;
    public static final int design_fab_background = 2131231094;
    public static final int empty_list = 2131231149;
    public static final int ic_info_white_24dp = 2131231663;
    /**
     * m_filter (2131231884) is one above m3_tabs_transparent_background (2131231883).
     */
    public static final int m_filter = 2131231884;
    /**
     * The thirteen md_ fields cover 2131231904 through 916 without a gap, from md_btn_selected up
     * to md_transparent. They are declared in a different order: md_nav_back (913), md_selector
     * (914) and md_transparent (916) come first. menu_home continues at 917.
     */
    public static final int md_nav_back = 2131231913;
    public static final int md_selector = 2131231914;
    public static final int md_transparent = 2131231916;
    public static final int md_btn_selected = 2131231904;
    public static final int md_btn_selector = 2131231906;
    public static final int md_btn_shape = 2131231910;
    public static final int md_btn_selector_ripple = 2131231908;
    public static final int md_btn_selector_ripple_dark = 2131231909;
    public static final int md_item_selected = 2131231911;
    public static final int md_item_selected_dark = 2131231912;
    public static final int md_btn_selected_dark = 2131231905;
    public static final int md_btn_selector_dark = 2131231907;
    public static final int md_selector_dark = 2131231915;
    public static final int baseline_arrow_back_24 = 2131230903;
    public static final int square_pc = 2131232219;
    public static final int editor_bottom_rounded_corner = 2131231142;
    public static final int collage_icon_2 = 2131231014;
    public static final int mail = 2131231892;
    public static final int whatsapp = 2131232354;
    public static final int messenger = 2131231920;
    /**
     * twitter (2131232317) and twitter_new (2131232318, declared far below) are consecutive
     * values.
     */
    public static final int twitter = 2131232317;
    public static final int insta = 2131231852;
    public static final int fb = 2131231203;
    public static final int shadow = 2131232179;
    public static final int new_thumbnail = 2131231967;
    /**
     * crown_01 (2131231073) is one below crown_new (2131231074) and one above cross_dark
     * (2131231072).
     */
    public static final int crown_01 = 2131231073;
    /**
     * ad_bg (2131230851) opens a run through the five ad_border and ad_corner fields and ad_btn_bg
     * (852 to 856) to ad_text_background_2 (857), seven consecutive values.
     */
    public static final int ad_bg = 2131230851;
    public static final int video_placeholder = 2131232343;
    public static final int video_premium_bg = 2131232345;
    public static final int video_to_mp3_converter_pink_small_new = 2131232346;
    public static final int clg = 2131231004;
    public static final int filter_banner = 2131231230;
    public static final int folder_unlock = 2131231244;
    /**
     * ic_launcher_background (2131231676) lies between ic_launcher (675) and
     * ic_launcher_foreground (677), and ic_launcher_round follows at 678. launcher_round_2
     * (2131231862) is separate from this run.
     */
    public static final int ic_launcher_background = 2131231676;
    public static final int ad_text_background_2 = 2131230857;
    public static final int stick = 2131232227;
    public static final int gradient_center = 2131231303;
    public static final int gradient_center_dark = 2131231304;
    public static final int gradient_end = 2131231305;
    public static final int gradient_end_dark = 2131231306;
    public static final int gradient_start = 2131231307;
    public static final int gradient_start_dark = 2131231308;
    /**
     * rectangle_round_top_corner_dark (2131232084) is one above rectangle_round_top_corner
     * (2131232083), declared much later.
     */
    public static final int rectangle_round_top_corner_dark = 2131232084;
    public static final int ic_neon_home = 2131231710;
    public static final int back_select = 2131230890;
    public static final int ic_home_sticker = 2131231627;
    public static final int stickers_banner = 2131232257;
    public static final int neons_bnner = 2131231963;
    /**
     * group_3 (2131231318) is one above group_100 (2131231317), so a larger suffix number does not
     * mean a larger value.
     */
    public static final int group_3 = 2131231318;
    public static final int group_100 = 2131231317;
    public static final int advertise = 2131230868;
    public static final int ic_launcher_foreground = 2131231677;
    public static final int dailog_file_image = 2131231087;
    public static final int bg_shape = 2131230933;
    public static final int ok_button_background_selected = 2131231994;
    public static final int back_tabs = 2131230892;
    public static final int done_buton_background = 2131231105;
    public static final int home_carousel_img = 2131231327;
    public static final int user = 2131232338;
    public static final int ic_icon_food = 2131231643;
    public static final int ic_icon_profile = 2131231652;
    public static final int ic_icon_pop = 2131231651;
    public static final int success_buy_crown = 2131232260;
    public static final int delete_dialog_background = 2131231092;
    /**
     * offer_1, offer_2 and offer_3 take the consecutive values 2131231987, 988 and 989, declared
     * on separate lines.
     */
    public static final int offer_1 = 2131231987;
    public static final int watch_ad = 2131232352;
    public static final int ic_gallery_icon_pause = 2131231565;
    public static final int ic_gallery_icon_play_new = 2131231568;
    public static final int ic_gallery_icon_delete_24 = 2131231531;
    public static final int ic_settingis_b_f = 2131231767;
    public static final int offer_2 = 2131231988;
    public static final int play_icon = 2131232022;
    /**
     * toggle_button and toggle_button_1 (2131232288, 289) follow toggle (287), with toast_frame
     * (286) and toast_background (285) directly below them.
     */
    public static final int toggle_button = 2131232288;
    public static final int toggle_button_1 = 2131232289;
    public static final int restore_bg = 2131232103;
    public static final int img_whatsapps_guide_image = 2131231851;
    public static final int bottom_round_corner = 2131230952;
    public static final int offer_3 = 2131231989;
    public static final int video_downloader = 2131232341;
    public static final int edit_text_bg = 2131231141;
    public static final int rv_premium_bg = 2131232143;
    public static final int ic_collage_down_white = 2131231434;
    public static final int unlock_premium_button_bg_pro = 2131232329;
    public static final int lifetime = 2131231866;
    /**
     * The five feedback_ face fields and the feedback_img and feedback_2_screen fields cover
     * 2131231204 through 214 together. feedback_fair (205) and feedback_happy (206) come before
     * the images (207 to 211), and feedback_sab (212), feedback_very_happy (213) and
     * feedback_very_sad (214) come after them.
     */
    public static final int feedback_sab = 2131231212;
    public static final int feedback_happy = 2131231206;
    public static final int feedback_fair = 2131231205;
    public static final int feedback_very_happy = 2131231213;
    public static final int feedback_very_sad = 2131231214;
    /**
     * empty_folder (2131231148), empty_list (149), empty_photo (150) and empty_video (151) are
     * consecutive, though declared in the order 148, 151, 150 here with empty_list elsewhere.
     */
    public static final int empty_folder = 2131231148;
    public static final int empty_video = 2131231151;
    public static final int empty_photo = 2131231150;
    public static final int ic_remove_red_eye_deep_orange_200_18dp = 2131231746;
    public static final int ic_edit_black_18dp = 2131231481;
    public static final int ic_more_vert_white_18dp = 2131231702;
    public static final int add_more_mdia = 2131230860;
    public static final int gradient_button = 2131231302;
    public static final int ic_gallery_icon_slideshow = 2131231591;
    public static final int ic_gallery_icon_hamburger = 2131231547;
    public static final int ic_unlock_back = 2131231818;
    public static final int toast_frame = 2131232286;
    public static final int rectangle_shape = 2131232087;
    public static final int rating_arrow = 2131232061;
    public static final int selected_shop_bg = 2131232168;
    public static final int edit_filter = 2131231131;
    public static final int pop_menu_background = 2131232026;
    public static final int popup_shape = 2131232030;
    /**
     * music_selected_frame (2131231939), music_selected_frame_gray (940) and music_thum_image
     * (941) are consecutive.
     */
    public static final int music_selected_frame = 2131231939;
    /**
     * selected_check (2131232165) and unselected_check (2131232330) are 165 apart, so one cannot
     * be derived from the other.
     */
    public static final int selected_check = 2131232165;
    public static final int unselected_check = 2131232330;
    public static final int ic_check_white_24dp = 2131231405;
    public static final int ic_delete_white_24dp = 2131231469;
    public static final int ic_download = 2131231475;
    public static final int ic_file_download_white_24dp = 2131231490;
    public static final int ic_flip_white_18dp = 2131231495;
    public static final int ic_graphic_eq_white = 2131231604;
    public static final int ic_grid_on_white_18dp = 2131231606;
    public static final int ic_video_trimmer = 2131231824;
    public static final int popup_image = 2131232029;
    public static final int ic_lyout = 2131231692;
    public static final int border = 2131230940;
    public static final int exit = 2131231160;
    public static final int ic_done_white_18dp = 2131231471;
    public static final int ic_add_black_18dp = 2131231343;
    public static final int round_bottom_white = 2131232115;
    public static final int toggle = 2131232287;
    public static final int gallery_banner_invite = 2131231256;
    public static final int circle_gallery_button_bg = 2131230988;
    public static final int circle_collage_button_bg = 2131230986;
    public static final int circle_statuses_button_bg = 2131230997;
    public static final int corner_album_button_bg = 2131231066;
    public static final int dot_filled_yellow_color = 2131231110;
    public static final int secondary_button = 2131232155;
    public static final int primary_button_rectangele = 2131232040;
    public static final int secondary_button_white_rectangele = 2131232156;
    public static final int ic_filp_collage = 2131231492;
    public static final int dialog_background = 2131231100;
    public static final int sticker_bg = 2131232246;
    public static final int rectangle_border_white_stroke_corner = 2131232081;
    public static final int ic_add_to_photos_white_24dp = 2131231348;
    public static final int ic_close_white = 2131231415;
    public static final int ic_collage_add = 2131231418;
    public static final int ic_collage_sfl = 2131231444;
    public static final int music_selected_frame_gray = 2131231940;
    public static final int ic_gallery_icon_clear_grey = 2131231521;
    public static final int ic_close_white_18dp = 2131231416;
    /**
     * progressdrawable (2131232048) and progressdrawable_gray (049) are adjacent, while
     * progress_bar_drawable is three below at 045.
     */
    public static final int progressdrawable = 2131232048;
    public static final int ic_collage_save = 2131231443;
    public static final int white_thumb = 2131232357;
    public static final int ic_collage_black = 2131231424;
    public static final int ic_tune_white_24dp = 2131231814;
    public static final int ic_view_list_white_24dp = 2131231827;
    public static final int toast_background = 2131232285;
    public static final int ic_mode_edit_white_36dp = 2131231697;
    public static final int ic_photo_album_white_24dp = 2131231724;
    public static final int home_tab_background = 2131231338;
    public static final int ic_save_white_24dp = 2131231759;
    public static final int ic_forward_5_white_24dp = 2131231498;
    public static final int ic_replay_5_white_24dp = 2131231749;
    public static final int dot = 2131231106;
    public static final int icon = 2131231838;
    public static final int ic_launcher = 2131231675;
    /**
     * fifty (2131231215) is one below fifty1 (2131231216, declared near the top).
     */
    public static final int fifty = 2131231215;
    public static final int home_premium_no_net = 2131231335;
    public static final int bg_boarder_selected = 2131230924;
    public static final int ic_add_circle_black_24dp = 2131231344;
    public static final int ic_add_circle_white_24dp = 2131231346;
    public static final int ic_add_to_photos_grey_900_24dp = 2131231347;
    public static final int ic_attach_money_black_24dp = 2131231374;
    /**
     * The six ic_call_ fields take 2131231393 through 398 in declaration order.
     */
    public static final int ic_call_answer = 2131231393;
    public static final int ic_call_answer_low = 2131231394;
    public static final int ic_call_answer_video = 2131231395;
    public static final int ic_call_answer_video_low = 2131231396;
    public static final int ic_call_decline = 2131231397;
    public static final int ic_call_decline_low = 2131231398;
    public static final int ic_neons = 2131231711;
    public static final int grey_background = 2131231311;
    public static final int mrb_star_icon_black_36dp = 2131231927;
    public static final int above_gradient_shadow = 2131230849;
    public static final int above_shadow = 2131230850;
    public static final int ad_border_stroke_corner_10dp = 2131230852;
    public static final int ad_border_stroke_corner_new_10dp = 2131230853;
    public static final int ad_btn_bg = 2131230854;
    public static final int ad_corner = 2131230855;
    public static final int ad_corner_new = 2131230856;
    public static final int add_icon = 2131230859;
    public static final int ads = 2131230867;
    public static final int all_permision_bg = 2131230874;
    public static final int all_template_icon = 2131230875;
    public static final int allow_permission = 2131230876;
    public static final int allow_permissions = 2131230877;
    public static final int app_music = 2131230879;
    public static final int avd_hide_password = 2131230887;
    public static final int avd_show_password = 2131230888;
    public static final int back_button_bg = 2131230889;
    public static final int background_banner = 2131230894;
    public static final int banner_ai = 2131230899;
    public static final int baseline_more_vert_white_24dp = 2131230909;
    public static final int baseline_publish_white_24dp = 2131230910;
    public static final int baseline_speed_white_24dp = 2131230913;
    public static final int baseline_volume_down_white_24dp = 2131230914;
    public static final int below_shadow = 2131230917;
    public static final int bestseller = 2131230919;
    public static final int bg_remove = 2131230932;
    public static final int black_bg = 2131230935;
    public static final int bottom_nav_rounded_corner = 2131230948;
    public static final int bottom_nav_rounded_corner_dark = 2131230949;
    public static final int bottom_nav_rounded_corner_new = 2131230951;
    public static final int bottom_sheet_top_bar = 2131230958;
    public static final int bottom_top_bar = 2131230959;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230968;
    public static final int btn_checkbox_unchecked_mtrl = 2131230969;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230970;
    public static final int btn_radio_off_mtrl = 2131230971;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230972;
    public static final int btn_radio_on_mtrl = 2131230973;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230974;
    public static final int card_one = 2131230982;
    public static final int circle_edit_button_bg = 2131230987;
    public static final int circle_image = 2131230989;
    public static final int circle_shape_for_done = 2131230994;
    public static final int circular = 2131231000;
    public static final int circular_checkbox_photos = 2131231002;
    public static final int close_button = 2131231005;
    public static final int cm_small_icon = 2131231008;
    public static final int collage_black = 2131231012;
    public static final int collage_white = 2131231016;
    public static final int color_temp = 2131231020;
    public static final int common_full_open_on_phone = 2131231045;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231047;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231048;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231049;
    public static final int common_google_signin_btn_icon_disabled = 2131231050;
    public static final int common_google_signin_btn_icon_light_focused = 2131231052;
    public static final int common_google_signin_btn_icon_light_normal = 2131231053;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231054;
    public static final int common_google_signin_btn_text_dark_focused = 2131231056;
    public static final int common_google_signin_btn_text_dark_normal = 2131231057;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231058;
    public static final int common_google_signin_btn_text_disabled = 2131231059;
    public static final int common_google_signin_btn_text_light_focused = 2131231061;
    public static final int common_google_signin_btn_text_light_normal = 2131231062;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231063;
    public static final int cross_dark = 2131231072;
    public static final int crown_new = 2131231074;
    public static final int custom_background_ratting = 2131231080;
    public static final int custom_ripple_selecter = 2131231083;
    public static final int device_update = 2131231099;
    public static final int direct_download_icon = 2131231103;
    public static final int download_btn_bg_dark = 2131231116;
    public static final int download_button_bg = 2131231118;
    public static final int download_button_bg_dark = 2131231119;
    public static final int download_progress_bar = 2131231120;
    public static final int duration_tag_bg = 2131231126;
    public static final int duration_tag_bg_normal = 2131231127;
    public static final int elevation = 2131231145;
    public static final int example_image = 2131231154;
    public static final int example_image_1 = 2131231155;
    public static final int example_image_2 = 2131231156;
    public static final int example_image_3 = 2131231157;
    public static final int example_image_4 = 2131231158;
    /**
     * The 39 exo_ fields from here through exo_notification_stop take 2131231161 through 199 in
     * declaration order (199 - 161 + 1 = 39). The controls group is 161 to 174, exo_edit_mode_logo
     * 175, exo_icon_circular_play 176, the other exo_icon fields 177 to 191 and the notification
     * fields 192 to 199.
     */
    public static final int exo_controls_fastforward = 2131231161;
    public static final int exo_controls_fullscreen_enter = 2131231162;
    public static final int exo_controls_fullscreen_exit = 2131231163;
    public static final int exo_controls_next = 2131231164;
    public static final int exo_controls_pause = 2131231165;
    public static final int exo_controls_play = 2131231166;
    public static final int exo_controls_previous = 2131231167;
    public static final int exo_controls_repeat_all = 2131231168;
    public static final int exo_controls_repeat_off = 2131231169;
    public static final int exo_controls_repeat_one = 2131231170;
    public static final int exo_controls_rewind = 2131231171;
    public static final int exo_controls_shuffle_off = 2131231172;
    public static final int exo_controls_shuffle_on = 2131231173;
    public static final int exo_controls_vr = 2131231174;
    public static final int exo_edit_mode_logo = 2131231175;
    public static final int exo_icon_circular_play = 2131231176;
    public static final int exo_icon_fastforward = 2131231177;
    public static final int exo_icon_fullscreen_enter = 2131231178;
    public static final int exo_icon_fullscreen_exit = 2131231179;
    public static final int exo_icon_next = 2131231180;
    public static final int exo_icon_pause = 2131231181;
    public static final int exo_icon_play = 2131231182;
    public static final int exo_icon_previous = 2131231183;
    public static final int exo_icon_repeat_all = 2131231184;
    public static final int exo_icon_repeat_off = 2131231185;
    public static final int exo_icon_repeat_one = 2131231186;
    public static final int exo_icon_rewind = 2131231187;
    public static final int exo_icon_shuffle_off = 2131231188;
    public static final int exo_icon_shuffle_on = 2131231189;
    public static final int exo_icon_stop = 2131231190;
    public static final int exo_icon_vr = 2131231191;
    public static final int exo_notification_fastforward = 2131231192;
    public static final int exo_notification_next = 2131231193;
    public static final int exo_notification_pause = 2131231194;
    public static final int exo_notification_play = 2131231195;
    public static final int exo_notification_previous = 2131231196;
    public static final int exo_notification_rewind = 2131231197;
    public static final int exo_notification_small_icon = 2131231198;
    public static final int exo_notification_stop = 2131231199;
    /**
     * feedback_2_screen (2131231204) is the lowest value of the feedback group described above;
     * feedback_img_1 through feedback_img_5 follow at 207 through 211.
     */
    public static final int feedback_2_screen = 2131231204;
    public static final int feedback_img_1 = 2131231207;
    public static final int feedback_img_2 = 2131231208;
    public static final int feedback_img_3 = 2131231209;
    public static final int feedback_img_4 = 2131231210;
    public static final int feedback_img_5 = 2131231211;
    public static final int filemanger_app_small_icon = 2131231217;
    public static final int folder_lock = 2131231240;
    public static final int folder_lock_dark = 2131231241;
    public static final int folder_premission_image = 2131231242;
    public static final int free_style_icon = 2131231248;
    public static final int free_trial = 2131231249;
    public static final int freestyl = 2131231250;
    public static final int gallery_icon_neon = 2131231266;
    public static final int gallery_icon_sticker = 2131231267;
    public static final int gallery_permisson_zrp = 2131231270;
    public static final int gd_theme_dark = 2131231272;
    public static final int gd_theme_incognito = 2131231273;
    public static final int go_forword = 2131231276;
    public static final int googleg_disabled_color_18 = 2131231280;
    public static final int googleg_standard_color_18 = 2131231281;
    /**
     * gr_home_bg (2131231282) and gr_splash (283) are followed directly by gr_theme10 (284).
     */
    public static final int gr_home_bg = 2131231282;
    public static final int gr_splash = 2131231283;
    /**
     * gr_theme10 through gr_theme19 take 2131231284 through 293, so gr_theme10 is numerically
     * below gr_theme2 (294). Suffix numbers in these names do not give numeric order.
     */
    public static final int gr_theme10 = 2131231284;
    public static final int gr_theme11 = 2131231285;
    public static final int gr_theme12 = 2131231286;
    public static final int gr_theme13 = 2131231287;
    public static final int gr_theme14 = 2131231288;
    public static final int gr_theme15 = 2131231289;
    public static final int gr_theme16 = 2131231290;
    public static final int gr_theme17 = 2131231291;
    public static final int gr_theme18 = 2131231292;
    public static final int gr_theme19 = 2131231293;
    /**
     * gr_theme2 through gr_theme7 take 2131231294 through 299, continuing directly after
     * gr_theme19.
     */
    public static final int gr_theme2 = 2131231294;
    public static final int gr_theme3 = 2131231295;
    public static final int gr_theme4 = 2131231296;
    public static final int gr_theme5 = 2131231297;
    public static final int gr_theme6 = 2131231298;
    public static final int gr_theme7 = 2131231299;
    /**
     * gr_theme9 (2131231300) is gr_theme7 plus one, and gradient_bg_180 continues at 301.
     */
    public static final int gr_theme9 = 2131231300;
    public static final int half_round_corner = 2131231320;
    public static final int home_collage_icon = 2131231329;
    public static final int iap_listing_bg = 2131231342;
    public static final int ic_add_white_48dp = 2131231349;
    public static final int ic_app_pc = 2131231364;
    public static final int ic_arrow_drop_down_black_24dp = 2131231370;
    public static final int ic_arrow_drop_up_black_24dp = 2131231371;
    public static final int ic_block_white_24dp = 2131231386;
    public static final int ic_brightness_high_white_24dp = 2131231390;
    public static final int ic_brightness_high_white_36dp = 2131231391;
    public static final int ic_camera_white_24dp = 2131231402;
    public static final int ic_circle_check = 2131231410;
    public static final int ic_clear_white_24dp = 2131231411;
    public static final int ic_collage_adjust = 2131231420;
    public static final int ic_collage_background = 2131231423;
    public static final int ic_collage_blur_original = 2131231425;
    public static final int ic_collage_border = 2131231427;
    public static final int ic_collage_close = 2131231428;
    public static final int ic_collage_delete = 2131231429;
    public static final int ic_collage_doodle = 2131231431;
    public static final int ic_collage_emoji = 2131231435;
    public static final int ic_collage_filter = 2131231436;
    public static final int ic_collage_gallery = 2131231437;
    public static final int ic_collage_home = 2131231438;
    public static final int ic_collage_neons = 2131231440;
    public static final int ic_collage_next_done = 2131231441;
    public static final int ic_collage_ok = 2131231442;
    public static final int ic_collage_share = 2131231445;
    public static final int ic_collage_stickers = 2131231446;
    public static final int ic_collage_text = 2131231447;
    public static final int ic_crop = 2131231453;
    public static final int ic_crop_2 = 2131231454;
    public static final int ic_crop_white_24dp = 2131231455;
    public static final int ic_cross_vector = 2131231458;
    public static final int ic_done = 2131231470;
    public static final int ic_down_arrow = 2131231472;
    public static final int ic_down_arrow_16dp = 2131231473;
    public static final int ic_edit = 2131231479;
    public static final int ic_error_outline_white_24dp = 2131231486;
    public static final int ic_fastival = 2131231488;
    public static final int ic_filter_duplicate = 2131231493;
    public static final int ic_gallery_exit = 2131231505;
    public static final int ic_gallery_icon_add = 2131231513;
    public static final int ic_gallery_icon_add_white = 2131231514;
    public static final int ic_gallery_icon_all_photos_fill = 2131231515;
    public static final int ic_gallery_icon_all_photos_new = 2131231516;
    public static final int ic_gallery_icon_before_after = 2131231517;
    public static final int ic_gallery_icon_clear = 2131231520;
    public static final int ic_gallery_icon_clear_white = 2131231522;
    public static final int ic_gallery_icon_collage = 2131231523;
    public static final int ic_gallery_icon_crop = 2131231528;
    /**
     * ic_gallery_icon_delete (2131231529), ic_gallery_icon_delete_2 (530),
     * ic_gallery_icon_delete_24 (531, declared earlier) and ic_gallery_icon_delete_by_theme (532)
     * are four consecutive values.
     */
    public static final int ic_gallery_icon_delete = 2131231529;
    public static final int ic_gallery_icon_delete_2 = 2131231530;
    public static final int ic_gallery_icon_delete_by_theme = 2131231532;
    public static final int ic_gallery_icon_detail = 2131231533;
    public static final int ic_gallery_icon_download = 2131231534;
    public static final int ic_gallery_icon_download_white = 2131231535;
    public static final int ic_gallery_icon_edit = 2131231536;
    public static final int ic_gallery_icon_exit = 2131231539;
    public static final int ic_gallery_icon_flip_3 = 2131231542;
    public static final int ic_gallery_icon_fp = 2131231545;
    public static final int ic_gallery_icon_hide__new = 2131231549;
    public static final int ic_gallery_icon_lock = 2131231555;
    public static final int ic_gallery_icon_lock_2 = 2131231556;
    public static final int ic_gallery_icon_lock_white = 2131231557;
    public static final int ic_gallery_icon_manage = 2131231558;
    public static final int ic_gallery_icon_move_to = 2131231560;
    public static final int ic_gallery_icon_open_with = 2131231564;
    public static final int ic_gallery_icon_photos_new = 2131231566;
    public static final int ic_gallery_icon_refresh = 2131231572;
    public static final int ic_gallery_icon_refresh_new_gray = 2131231574;
    public static final int ic_gallery_icon_rename = 2131231576;
    public static final int ic_gallery_icon_replace = 2131231577;
    public static final int ic_gallery_icon_resiz = 2131231578;
    public static final int ic_gallery_icon_right_sign = 2131231579;
    /**
     * ic_gallery_icon_rotate (2131231580) and ic_gallery_icon_rotate_1 (581) are adjacent,
     * directly after ic_gallery_icon_right_sign (579).
     */
    public static final int ic_gallery_icon_rotate = 2131231580;
    public static final int ic_gallery_icon_rotate_1 = 2131231581;
    public static final int ic_gallery_icon_search = 2131231582;
    public static final int ic_gallery_icon_set_as = 2131231583;
    public static final int ic_gallery_icon_share = 2131231586;
    public static final int ic_gallery_icon_shear = 2131231587;
    public static final int ic_gallery_icon_swap = 2131231594;
    public static final int ic_gallery_icon_trim_video = 2131231598;
    public static final int ic_gallery_icon_unlock_white = 2131231600;
    public static final int ic_gallery_icon_video_new = 2131231601;
    public static final int ic_ham_moon = 2131231615;
    public static final int ic_ham_moon_h = 2131231616;
    public static final int ic_ham_moon_w = 2131231617;
    public static final int ic_ham_theme = 2131231618;
    /**
     * The ic_icon_ fields rise from ic_icon_animal (2131231633) to ic_icon_yoga (657) in roughly
     * alphabetical order of their suffixes. They are not contiguous, and ic_icon_food, ic_icon_pop
     * and ic_icon_profile are declared elsewhere (643, 651, 652).
     */
    public static final int ic_icon_animal = 2131231633;
    public static final int ic_icon_bday = 2131231634;
    public static final int ic_icon_comics = 2131231635;
    public static final int ic_icon_comments = 2131231636;
    public static final int ic_icon_dad = 2131231637;
    public static final int ic_icon_diary = 2131231638;
    public static final int ic_icon_expression = 2131231642;
    public static final int ic_icon_holi = 2131231645;
    public static final int ic_icon_japan = 2131231646;
    public static final int ic_icon_love = 2131231647;
    public static final int ic_icon_married = 2131231648;
    public static final int ic_icon_mom = 2131231649;
    public static final int ic_icon_narcos = 2131231650;
    public static final int ic_icon_redownload = 2131231653;
    public static final int ic_icon_rock = 2131231654;
    public static final int ic_icon_xmas = 2131231656;
    public static final int ic_icon_yoga = 2131231657;
    public static final int ic_info_outline_white_24dp = 2131231662;
    public static final int ic_invert_colors_white_24dp = 2131231667;
    public static final int ic_launcher_round = 2131231678;
    public static final int ic_lock_white_48dp = 2131231691;
    public static final int ic_m3_chip_check = 2131231693;
    public static final int ic_m3_chip_checked_circle = 2131231694;
    public static final int ic_m3_chip_close = 2131231695;
    public static final int ic_moon_ = 2131231698;
    public static final int ic_more_horiz_white_24dp = 2131231699;
    public static final int ic_more_horiz_white_36dp = 2131231700;
    public static final int ic_music = 2131231707;
    public static final int ic_music_player = 2131231708;
    public static final int ic_new_camera = 2131231712;
    public static final int ic_no_ads = 2131231713;
    public static final int ic_not_found_file = 2131231714;
    public static final int ic_open_with_white_24dp = 2131231720;
    public static final int ic_pause_white_48dp = 2131231722;
    public static final int ic_play_arrow_white_48dp = 2131231731;
    public static final int ic_play_circle_filled_white_white_24dp = 2131231732;
    public static final int ic_prremium_for_cat = 2131231738;
    public static final int ic_radio_button_unchecked_white_24dp = 2131231740;
    public static final int ic_refresh_white = 2131231745;
    public static final int ic_search = 2131231761;
    public static final int ic_settings = 2131231768;
    public static final int ic_settings_white = 2131231774;
    public static final int ic_skip_next_white_36dp = 2131231789;
    public static final int ic_skip_previous_white_36dp = 2131231791;
    public static final int ic_sticker_2 = 2131231809;
    public static final int ic_theme = 2131231812;
    public static final int ic_trash = 2131231813;
    public static final int ic_upcoming = 2131231819;
    public static final int ic_update = 2131231820;
    public static final int ic_volume_off_white_36dp = 2131231828;
    public static final int ic_volume_up_white_36dp = 2131231829;
    /**
     * img_clouds (2131231847) and img_moon (848) follow img (846), and img_sun is at 850.
     * img_whatsapps_guide_image is 851.
     */
    public static final int img_clouds = 2131231847;
    public static final int img_moon = 2131231848;
    public static final int img_sun = 2131231850;
    public static final int launcher_round_2 = 2131231862;
    public static final int left_curve = 2131231865;
    public static final int list_item_devider = 2131231870;
    public static final int m3_appbar_background = 2131231876;
    public static final int m3_selection_control_ripple = 2131231879;
    public static final int material_ic_calendar_black_24dp = 2131231895;
    public static final int material_ic_clear_black_24dp = 2131231896;
    public static final int material_ic_edit_black_24dp = 2131231897;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231898;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231899;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231900;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231901;
    public static final int menu_home = 2131231917;
    public static final int more_option_background = 2131231924;
    public static final int mrb_star_border_icon_black_36dp = 2131231926;
    public static final int mtrl_ic_error = 2131231933;
    public static final int music_thum_image = 2131231941;
    public static final int native_ad_button_new = 2131231944;
    public static final int native_rectangle_border_corner = 2131231945;
    public static final int native_rectangle_border_corner_new = 2131231946;
    public static final int native_rectangle_border_corner_new_gallery = 2131231947;
    public static final int noti = 2131231972;
    public static final int notification_action_background = 2131231973;
    public static final int notification_bg = 2131231974;
    public static final int notification_bg_low = 2131231975;
    public static final int notification_bg_low_normal = 2131231976;
    public static final int notification_bg_low_pressed = 2131231977;
    public static final int notification_bg_normal = 2131231978;
    public static final int notification_bg_normal_pressed = 2131231979;
    public static final int notification_icon_background = 2131231980;
    public static final int notification_new_ic = 2131231981;
    public static final int notification_oversize_large_icon_bg = 2131231982;
    public static final int offline_dialog_background = 2131231990;
    public static final int offline_dialog_default_icon_42dp = 2131231991;
    /**
     * oval_shape (2131232000) and oval_shape_2 (2131232001) are consecutive.
     */
    public static final int oval_shape = 2131232000;
    public static final int oval_shape_2 = 2131232001;
    public static final int p_m_b = 2131232003;
    public static final int permission_settings = 2131232010;
    public static final int pip_mode = 2131232015;
    /**
     * The four placeholder fields take 2131232016 through 019 in declaration order.
     */
    public static final int placeholder_bknd_img = 2131232016;
    public static final int placeholder_image = 2131232017;
    public static final int placeholder_image2 = 2131232018;
    public static final int placeholder_img = 2131232019;
    public static final int popup_background1 = 2131232028;
    public static final int preference_list_divider_material = 2131232031;
    public static final int premium_activity_backgound = 2131232033;
    public static final int premium_ic_shop = 2131232034;
    public static final int premium_unselected_bg = 2131232037;
    public static final int primary_button = 2131232038;
    public static final int progress_bar_drawable = 2131232045;
    public static final int progressdrawable_gray = 2131232049;
    public static final int radio_lc = 2131232052;
    public static final int radio_selected = 2131232053;
    public static final int radio_unselected = 2131232054;
    public static final int rafel_ic = 2131232055;
    public static final int ratio_background_unselected = 2131232066;
    public static final int rec_ad_textt = 2131232070;
    public static final int recent_edit_bg = 2131232072;
    /**
     * The rectangle_border_ fields from here through rectangle_border_white_solid_bg_8dp_corner
     * take 2131232073 through 080. rectangle_border_white_stroke_corner (081, declared far above)
     * and rectangle_corner_border_white (082) extend the run.
     */
    public static final int rectangle_border_edit_top_corner_redious = 2131232073;
    public static final int rectangle_border_green_solid_corner = 2131232074;
    public static final int rectangle_border_semitranparent_bg = 2131232075;
    public static final int rectangle_border_semitranparent_bg_corner = 2131232076;
    public static final int rectangle_border_semitranparent_stroke_corner = 2131232077;
    public static final int rectangle_border_semitranparent_stroke_corner_white = 2131232078;
    public static final int rectangle_border_white_solid_bg = 2131232079;
    public static final int rectangle_border_white_solid_bg_8dp_corner = 2131232080;
    public static final int rectangle_corner_border_white = 2131232082;
    public static final int rectangle_round_top_corner = 2131232083;
    public static final int rectangle_shape_2 = 2131232088;
    public static final int rectangle_white_border_tranparent_bg = 2131232089;
    public static final int ring_shape = 2131232105;
    public static final int ripple = 2131232106;
    public static final int ripple_custom_effect = 2131232107;
    public static final int rotate = 2131232110;
    public static final int round_arrow_forward_ios_black_24dp = 2131232112;
    public static final int round_btn_white_bg = 2131232116;
    public static final int round_close = 2131232117;
    public static final int round_conner_all_bottom = 2131232118;
    public static final int round_conner_form_bottom = 2131232119;
    public static final int round_corner_permission_buton = 2131232123;
    public static final int save_black = 2131232145;
    public static final int save_white = 2131232148;
    public static final int second_half_round_corner_light_2 = 2131232154;
    public static final int selector_iap_listing_item = 2131232172;
    public static final int selector_rectangle_round_bg = 2131232173;
    public static final int selector_rectangle_round_bg_trnas = 2131232174;
    /**
     * The shape_ fields from here through shape_top_rounded_corner take 2131232184 through 200 in
     * declaration order, seventeen values. shape is just below at 183 and share_black just above
     * at 201.
     */
    public static final int shape_capsule_back_blue_stroke_white = 2131232184;
    public static final int shape_capsule_back_gray_stroke_black = 2131232185;
    public static final int shape_capsule_back_white_stroke_skyblue = 2131232186;
    public static final int shape_capsule_back_white_stroke_trans = 2131232187;
    public static final int shape_circle_black = 2131232188;
    public static final int shape_circle_deep_black = 2131232189;
    public static final int shape_gradient_btn_bg_dialog = 2131232190;
    public static final int shape_gradient_btn_bg_disabled = 2131232191;
    public static final int shape_gradient_btn_bg_enabled = 2131232192;
    public static final int shape_gradient_radial = 2131232193;
    public static final int shape_gradient_screen_bg = 2131232194;
    public static final int shape_gradient_selected = 2131232195;
    public static final int shape_gradient_unselected = 2131232196;
    public static final int shape_round_gray_stroke_black = 2131232197;
    public static final int shape_rounded_corner = 2131232198;
    public static final int shape_rounded_corner_white = 2131232199;
    public static final int shape_top_rounded_corner = 2131232200;
    public static final int share_black = 2131232201;
    public static final int slow_internet = 2131232210;
    public static final int solid_circle = 2131232211;
    public static final int status_saver_more = 2131232224;
    /**
     * sticker1 (2131232230) and sticker_1 (231) are distinct constants. The numbered stickers
     * continue in the order sticker_10, sticker_11, sticker_12 (232 to 234) and then sticker_2
     * through sticker_9 (235 to 242). So sticker_2 is sticker_1 plus four, not plus one.
     */
    public static final int sticker1 = 2131232230;
    public static final int sticker_1 = 2131232231;
    public static final int sticker_10 = 2131232232;
    public static final int sticker_11 = 2131232233;
    public static final int sticker_12 = 2131232234;
    public static final int sticker_2 = 2131232235;
    public static final int sticker_3 = 2131232236;
    public static final int sticker_4 = 2131232237;
    public static final int sticker_5 = 2131232238;
    public static final int sticker_6 = 2131232239;
    public static final int sticker_7 = 2131232240;
    public static final int sticker_8 = 2131232241;
    public static final int sticker_9 = 2131232242;
    /**
     * sticker_ic_scale_white_18dp (2131232248) sits above sticker_bg (246), and
     * sticker_premium_new (252) and sticker_transparent_background (253) follow; none of these
     * continues the numbered sticker run.
     */
    public static final int sticker_ic_scale_white_18dp = 2131232248;
    public static final int sticker_premium_new = 2131232252;
    public static final int sticker_transparent_background = 2131232253;
    public static final int story_ct_thumb = 2131232258;
    public static final int tab_color_selector = 2131232261;
    public static final int tag_item_bg_gray = 2131232265;
    public static final int tag_item_bg_selected = 2131232266;
    public static final int tag_item_bg_unselected = 2131232267;
    public static final int template = 2131232270;
    public static final int text_background_new = 2131232275;
    public static final int theme1 = 2131232279;
    public static final int thirty = 2131232281;
    public static final int thumb_image = 2131232282;
    public static final int top_half_round_corner = 2131232301;
    public static final int top_theme = 2131232303;
    public static final int transparent = 2131232306;
    public static final int transperent_save = 2131232310;
    public static final int trim_mp3_ad = 2131232314;
    public static final int twitter_new = 2131232318;
    public static final int unchecked_photo = 2131232322;
    /**
     * unlock_ad_premium_button_bg (2131232326), unlock_btn (327), unlock_premium_button_bg (328)
     * and unlock_premium_button_bg_pro (329) are consecutive, and unselected_check follows at 330.
     */
    public static final int unlock_ad_premium_button_bg = 2131232326;
    public static final int unlock_premium_button_bg = 2131232328;
    /**
     * update_dialog_icon (2131232333), update_sheet_bg (334), upgrade_now_background (335) and
     * upgrade_now_touch_effect_bg (336) are consecutive.
     */
    public static final int update_dialog_icon = 2131232333;
    public static final int update_sheet_bg = 2131232334;
    public static final int upgrade_now_background = 2131232335;
    public static final int upgrade_now_touch_effect_bg = 2131232336;
    /**
     * video_player (2131232344) lies between video_placeholder (343) and video_premium_bg (345).
     * Every literal here is a positive ten-digit value starting 2131, below Integer.MAX_VALUE
     * (2147483647); for example, video_player has 2147483647 - 2131232344 = 16251303 to spare.
     */
    public static final int video_player = 2131232344;
}
