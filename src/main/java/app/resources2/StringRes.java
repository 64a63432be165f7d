/*
 * Holds a flat table of named int constants that other code reads by field name, as in
 * StringRes.cancel. There are no methods and no shared mutable state. Every field except one is a
 * compile-time constant. Code in other classes that reads those fields gets the number copied into
 * its own class file and does not initialise this class. The one exception,
 * rewarded_ad_unit_id_for_unlock, is a blank final set in the static block. Reading it forces this
 * class to initialise first, and its value is fetched at run time on each access.
 */
package app.resources2;

/**
 * Being final, the class cannot be subclassed, so no subtype can hide or add to these names. Since
 * every field is static, callers need no instance. When adding an entry, keep it public static
 * final int with a literal initializer so it stays a constant expression. Otherwise it behaves
 * like rewarded_ad_unit_id_for_unlock below.
 */
public final class StringRes {
    /**
     * Java names are case-sensitive, so Add and add further down are two separate fields with
     * different values: 2131886080 here and 2131886134 there, a gap of 54. Pick the one whose
     * number the consuming code expects, because swapping them compiles without any error.
     */
    public static final int Add = 2131886080;
    public static final int Date_newest_first = 2131886081;
    public static final int Date_oldest_first = 2131886082;
    public static final int Disliked_it = 2131886083;
    /**
     * File_nameA and File_nameZ sit next to each other with values 2131886084 and 2131886085. They
     * are separate fields from file_name_a_to_z and file_name_z_to_a further down, which hold
     * 2131886425 and 2131886426.
     */
    public static final int File_nameA = 2131886084;
    public static final int File_nameZ = 2131886085;
    /**
     * Free_style (2131886086) and freeStyle (2131886455) differ only in underscore and case. They
     * remain two separate fields with separate numbers, and both are visible to callers.
     */
    public static final int Free_style = 2131886086;
    public static final int Hated_it = 2131886087;
    public static final int Liked_it = 2131886088;
    public static final int Loved_it = 2131886089;
    /**
     * Leading-underscore names such as _100 are legal Java identifiers. A field cannot be named
     * 100 because identifiers may not start with a digit. The number before it, Loved_it, is
     * 2131886089, so 2131886090 is not used by any field in this class.
     */
    public static final int _100 = 2131886091;
    /**
     * The numbers rise in the order the fields are declared, but not always by one. From _100 at
     * 2131886091 to this field at 2131886094 is a step of 3. A caller must therefore never work
     * out one id by adding an offset to another; each id has to be read through its own field.
     */
    public static final int abc_action_bar_home_description = 2131886094;
    public static final int abc_action_bar_up_description = 2131886095;
    public static final int abc_action_menu_overflow_description = 2131886096;
    public static final int abc_action_mode_done = 2131886097;
    public static final int abc_activity_chooser_view_see_all = 2131886098;
    public static final int abc_activitychooserview_choose_application = 2131886099;
    public static final int abc_capital_off = 2131886100;
    public static final int abc_capital_on = 2131886101;
    public static final int abc_menu_alt_shortcut_label = 2131886102;
    public static final int abc_menu_ctrl_shortcut_label = 2131886103;
    public static final int abc_menu_delete_shortcut_label = 2131886104;
    public static final int abc_menu_enter_shortcut_label = 2131886105;
    public static final int abc_menu_function_shortcut_label = 2131886106;
    public static final int abc_menu_meta_shortcut_label = 2131886107;
    public static final int abc_menu_shift_shortcut_label = 2131886108;
    public static final int abc_menu_space_shortcut_label = 2131886109;
    public static final int abc_menu_sym_shortcut_label = 2131886110;
    public static final int abc_prepend_shortcut_label = 2131886111;
    public static final int abc_search_hint = 2131886112;
    public static final int abc_searchview_description_clear = 2131886113;
    public static final int abc_searchview_description_query = 2131886114;
    public static final int abc_searchview_description_search = 2131886115;
    public static final int abc_searchview_description_submit = 2131886116;
    public static final int abc_searchview_description_voice = 2131886117;
    public static final int abc_shareactionprovider_share_with = 2131886118;
    public static final int abc_shareactionprovider_share_with_application = 2131886119;
    public static final int abc_toolbar_collapse_description = 2131886120;
    public static final int about = 2131886121;
    public static final int about_us = 2131886122;
    public static final int action_example = 2131886123;
    public static final int action_mode_selected = 2131886124;
    public static final int action_settings = 2131886125;
    public static final int action_share = 2131886126;
    public static final int ad_attribution = 2131886128;
    public static final int ad_free = 2131886129;
    public static final int ad_free_description1 = 2131886130;
    public static final int ad_free_description2 = 2131886131;
    public static final int ad_free_description3 = 2131886132;
    public static final int ad_free_title = 2131886133;
    /**
     * The lower-case counterpart of Add. Because both are compile-time constants, a switch
     * statement elsewhere can use both as case labels. Their values are distinct, 2131886134 here
     * against 2131886080, so such a switch compiles without a duplicate-label error.
     */
    public static final int add = 2131886134;
    public static final int add_to_album = 2131886136;
    public static final int add_to_playlist = 2131886137;
    public static final int add_to_queue = 2131886138;
    public static final int adele = 2131886139;
    public static final int admob_app_id = 2131886140;
    /**
     * The step from admob_app_id at 2131886140 to album at 2131886145 is 5. That shows again that
     * the numbers here are not a dense sequence.
     */
    public static final int album = 2131886145;
    public static final int album_image = 2131886146;
    public static final int album_name = 2131886147;
    public static final int album_same_name_exist_toast = 2131886148;
    public static final int albums = 2131886149;
    public static final int all = 2131886150;
    public static final int allow = 2131886151;
    public static final int allow_text = 2131886152;
    public static final int alphabate = 2131886153;
    public static final int amazon = 2131886154;
    public static final int androidx_startup = 2131886155;
    public static final int app_name = 2131886156;
    public static final int app_open_ad_unit_id = 2131886157;
    public static final int app_update_required = 2131886158;
    public static final int app_version = 2131886159;
    public static final int appbar_scrolling_view_behavior = 2131886160;
    public static final int april = 2131886161;
    public static final int as = 2131886162;
    public static final int audrey = 2131886167;
    public static final int average = 2131886168;
    public static final int background = 2131886169;
    public static final int background_color = 2131886170;
    public static final int banner_ad_unit_id = 2131886171;
    public static final int banner_template_id = 2131886172;
    public static final int base_url = 2131886173;
    public static final int better_user = 2131886174;
    public static final int billing_info = 2131886175;
    public static final int bin = 2131886176;
    public static final int bluemess = 2131886177;
    public static final int blur = 2131886178;
    public static final int border_color = 2131886179;
    public static final int border_size = 2131886180;
    public static final int bottom_sheet_behavior = 2131886181;
    public static final int bottomsheet_action_expand_halfway = 2131886182;
    public static final int brightness = 2131886183;
    public static final int brightness_permisson_dialog_content = 2131886184;
    public static final int browser = 2131886185;
    public static final int browser_interstitial_ad_unit_id = 2131886186;
    public static final int brush = 2131886188;
    public static final int button_crop_random_image = 2131886189;
    public static final int button_pick_amp_crop = 2131886190;
    public static final int call_notification_answer_action = 2131886191;
    public static final int call_notification_answer_video_action = 2131886192;
    public static final int call_notification_decline_action = 2131886193;
    public static final int call_notification_hang_up_action = 2131886194;
    public static final int call_notification_incoming_text = 2131886195;
    public static final int call_notification_ongoing_text = 2131886196;
    public static final int call_notification_screening_text = 2131886197;
    public static final int camera = 2131886198;
    public static final int camera_permission = 2131886199;
    public static final int cancel = 2131886200;
    public static final int cant_display_any_photos_here = 2131886201;
    public static final int change = 2131886203;
    public static final int change_pin = 2131886204;
    public static final int channel_description = 2131886205;
    public static final int channel_name = 2131886206;
    public static final int character_counter_content_description = 2131886207;
    public static final int character_counter_overflowed_content_description = 2131886208;
    public static final int character_counter_pattern = 2131886209;
    public static final int check_app_update = 2131886210;
    public static final int check_update = 2131886211;
    public static final int check_updates = 2131886212;
    public static final int chip_text = 2131886213;
    public static final int choose_email_client = 2131886214;
    public static final int circle = 2131886215;
    public static final int clarendon = 2131886216;
    public static final int clear_history = 2131886219;
    public static final int clear_text_end_icon_content_description = 2131886220;
    public static final int click_allow_all_to_access_photos_and_videos_on_your_device = 2131886221;
    public static final int client_id = 2131886222;
    public static final int close = 2131886223;
    public static final int close_drawer = 2131886224;
    public static final int close_sheet = 2131886225;
    public static final int collage = 2131886226;
    public static final int collage_ratio_square = 2131886227;
    public static final int color = 2131886228;
    /**
     * The largest single step in the table comes here. color is 2131886228 and this field is
     * 2131886254, a gap of 26. Numbers between those two are not bound to any name in this class.
     */
    public static final int common_google_play_services_enable_button = 2131886254;
    public static final int common_google_play_services_enable_text = 2131886255;
    public static final int common_google_play_services_enable_title = 2131886256;
    public static final int common_google_play_services_install_button = 2131886257;
    public static final int common_google_play_services_install_text = 2131886258;
    public static final int common_google_play_services_install_title = 2131886259;
    public static final int common_google_play_services_notification_channel_name = 2131886260;
    public static final int common_google_play_services_notification_ticker = 2131886261;
    public static final int common_google_play_services_unknown_issue = 2131886262;
    public static final int common_google_play_services_unsupported_text = 2131886263;
    public static final int common_google_play_services_update_button = 2131886264;
    public static final int common_google_play_services_update_text = 2131886265;
    public static final int common_google_play_services_update_title = 2131886266;
    public static final int common_google_play_services_updating_text = 2131886267;
    public static final int common_google_play_services_wear_update_text = 2131886268;
    public static final int common_open_on_phone = 2131886269;
    public static final int common_signin_button_text = 2131886270;
    public static final int common_signin_button_text_long = 2131886271;
    public static final int confirm = 2131886272;
    public static final int contact_to_user_toast = 2131886274;
    public static final int contactus_email = 2131886275;
    public static final int contactus_query = 2131886276;
    public static final int continue_purchase = 2131886277;
    public static final int continue_with = 2131886278;
    public static final int continue_with_ads = 2131886279;
    public static final int contrast = 2131886280;
    public static final int copy_to = 2131886283;
    public static final int copy_toast_msg = 2131886284;
    public static final int create_frame = 2131886285;
    public static final int createalbum = 2131886286;
    public static final int creating = 2131886287;
    public static final int crop = 2131886288;
    public static final int crop_description1 = 2131886289;
    public static final int crop_description2 = 2131886290;
    public static final int crop_description3 = 2131886291;
    public static final int crop_mode = 2131886292;
    public static final int crop_title = 2131886293;
    public static final int cruz = 2131886294;
    public static final int dark_mode = 2131886295;
    public static final int dark_theme = 2131886296;
    public static final int date = 2131886297;
    public static final int date_newest_first = 2131886298;
    public static final int date_oldest_first = 2131886299;
    public static final int default_backgrounds = 2131886300;
    public static final int default_error_message = 2131886301;
    public static final int default_gallery_storage = 2131886303;
    public static final int delete = 2131886305;
    public static final int delete_album_alert = 2131886306;
    public static final int delete_confirmation = 2131886307;
    public static final int delete_dialog_content = 2131886308;
    public static final int delete_dialog_title = 2131886309;
    public static final int delete_dialog_warning = 2131886310;
    public static final int delete_duration = 2131886311;
    public static final int delete_full_screen_alert_content = 2131886312;
    public static final int delete_permanently = 2131886313;
    public static final int delete_your_search_hostory = 2131886314;
    public static final int deleted_successful_toast = 2131886315;
    public static final int delte_photo = 2131886316;
    public static final int description_cropped_image = 2131886317;
    public static final int detail = 2131886318;
    public static final int details = 2131886319;
    public static final int discard = 2131886320;
    public static final int discription_android_r = 2131886322;
    public static final int done = 2131886325;
    public static final int done_id = 2131886326;
    public static final int download_and_share_whatsapp_status = 2131886327;
    public static final int downloader_interstitial_ad_unit_id = 2131886329;
    public static final int duration = 2131886335;
    public static final int duration_longest_first = 2131886336;
    public static final int duration_shortest_first = 2131886337;
    public static final int edit = 2131886338;
    public static final int edit_eraser_enable_toast = 2131886339;
    public static final int edit_photo = 2131886340;
    public static final int edit_result = 2131886341;
    public static final int email_id = 2131886343;
    public static final int empty_album_name_toast = 2131886344;
    public static final int empty_name = 2131886345;
    public static final int enter_new_pin = 2131886346;
    public static final int enter_your_pin = 2131886348;
    public static final int eq_button = 2131886349;
    public static final int eq_dialog_content = 2131886350;
    public static final int eq_dialog_title = 2131886351;
    public static final int eq_not_show = 2131886352;
    public static final int eraser = 2131886355;
    public static final int err_try_again_toast = 2131886356;
    public static final int error_icon_content_description = 2131886357;
    public static final int error_in_opening_video = 2131886358;
    public static final int error_no_interner_toast = 2131886359;
    public static final int exit = 2131886361;
    public static final int exit_dialog_title = 2131886362;
    public static final int exo_controls_fastforward_description = 2131886363;
    public static final int exo_controls_fullscreen_description = 2131886364;
    public static final int exo_controls_hide = 2131886365;
    public static final int exo_controls_next_description = 2131886366;
    public static final int exo_controls_pause_description = 2131886367;
    public static final int exo_controls_play_description = 2131886368;
    public static final int exo_controls_previous_description = 2131886369;
    public static final int exo_controls_repeat_all_description = 2131886370;
    public static final int exo_controls_repeat_off_description = 2131886371;
    public static final int exo_controls_repeat_one_description = 2131886372;
    public static final int exo_controls_rewind_description = 2131886373;
    public static final int exo_controls_show = 2131886374;
    public static final int exo_controls_shuffle_off_description = 2131886375;
    public static final int exo_controls_shuffle_on_description = 2131886376;
    public static final int exo_controls_stop_description = 2131886377;
    public static final int exo_controls_vr_description = 2131886378;
    public static final int exo_download_completed = 2131886379;
    public static final int exo_download_description = 2131886380;
    public static final int exo_download_downloading = 2131886381;
    public static final int exo_download_failed = 2131886382;
    public static final int exo_download_notification_channel_name = 2131886383;
    public static final int exo_download_removing = 2131886384;
    public static final int exo_item_list = 2131886385;
    public static final int exo_track_bitrate = 2131886386;
    public static final int exo_track_mono = 2131886387;
    public static final int exo_track_resolution = 2131886388;
    public static final int exo_track_role_alternate = 2131886389;
    public static final int exo_track_role_closed_captions = 2131886390;
    public static final int exo_track_role_commentary = 2131886391;
    public static final int exo_track_role_supplementary = 2131886392;
    public static final int exo_track_selection_auto = 2131886393;
    public static final int exo_track_selection_none = 2131886394;
    public static final int exo_track_selection_title_audio = 2131886395;
    public static final int exo_track_selection_title_text = 2131886396;
    public static final int exo_track_selection_title_video = 2131886397;
    public static final int exo_track_stereo = 2131886398;
    public static final int exo_track_surround = 2131886399;
    public static final int exo_track_surround_5_point_1 = 2131886400;
    public static final int exo_track_surround_7_point_1 = 2131886401;
    public static final int exo_track_unknown = 2131886402;
    public static final int expand_button_title = 2131886403;
    public static final int exposed_dropdown_menu_content_description = 2131886404;
    public static final int fab_transformation_scrim_behavior = 2131886405;
    public static final int fab_transformation_sheet_behavior = 2131886406;
    public static final int facebook = 2131886407;
    public static final int facebook_app_id = 2131886408;
    public static final int facebook_logout = 2131886410;
    public static final int facebook_logout_summery = 2131886411;
    public static final int facebook_logout_title = 2131886412;
    public static final int facebook_photos = 2131886413;
    public static final int failed_sending_recovery_pin_toast = 2131886414;
    public static final int fallback_menu_item_copy_link = 2131886415;
    public static final int fallback_menu_item_open_in_browser = 2131886416;
    public static final int fallback_menu_item_share_link = 2131886417;
    public static final int fb_login_protocol_scheme = 2131886418;
    public static final int fcm_fallback_notification_channel_label = 2131886419;
    public static final int features_in_premium = 2131886420;
    public static final int feedback = 2131886421;
    public static final int feedback_suggestions = 2131886422;
    public static final int feedback_title_label = 2131886423;
    public static final int fiftn_days = 2131886424;
    /**
     * These two names pair with File_nameA and File_nameZ near the top but hold their own numbers,
     * 2131886425 and 2131886426. Choosing one family over the other changes which id reaches the
     * consumer.
     */
    public static final int file_name_a_to_z = 2131886425;
    public static final int file_name_z_to_a = 2131886426;
    public static final int file_provider_authorities = 2131886427;
    public static final int file_provider_authority = 2131886428;
    public static final int files = 2131886429;
    public static final int filter_duplicate_description1 = 2131886430;
    public static final int filter_duplicate_description2 = 2131886431;
    public static final int filter_duplicate_description3 = 2131886432;
    public static final int filter_duplicate_title = 2131886433;
    public static final int fit = 2131886442;
    public static final int fixed_minor = 2131886443;
    public static final int flip_horizontal = 2131886444;
    public static final int flip_vertical = 2131886445;
    public static final int folder_name = 2131886446;
    public static final int folders = 2131886447;
    public static final int forget_pin = 2131886449;
    public static final int format_crop_result_d_d = 2131886450;
    public static final int format_d_d_px = 2131886451;
    public static final int format_max_cropped_image_size = 2131886452;
    public static final int format_quality_d = 2131886453;
    public static final int fourty_days = 2131886454;
    public static final int freeStyle = 2131886455;
    public static final int gallery = 2131886456;
    public static final int gallery_albums = 2131886457;
    public static final int gallery_vault = 2131886458;
    public static final int game = 2131886459;
    public static final int get = 2131886467;
    public static final int go_premium = 2131886468;
    public static final int golden_ratio = 2131886469;
    public static final int google_service_req = 2131886473;
    public static final int haan = 2131886475;
    public static final int ham_all_ = 2131886476;
    public static final int ham_all_collection = 2131886477;
    public static final int ham_all_photo = 2131886478;
    public static final int ham_all_theme = 2131886479;
    public static final int ham_all_video = 2131886480;
    public static final int ham_music = 2131886481;
    public static final int ham_trending_video = 2131886482;
    public static final int ham_video_folder = 2131886483;
    public static final int hamburger_native_ad_unit_id = 2131886484;
    public static final int hello_blank_fragment = 2131886486;
    public static final int help = 2131886487;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886488;
    public static final int hide_your_personal_detail = 2131886489;
    public static final int hider = 2131886490;
    public static final int home = 2131886492;
    public static final int horizontal = 2131886493;
    public static final int icon_content_description = 2131886496;
    public static final int image_limit_10_collage_toast = 2131886498;
    public static final int image_limit_10_collage_toast_new = 2131886499;
    public static final int images = 2131886501;
    public static final int img_not_edit_toast = 2131886502;
    public static final int import_videos_from_phone_gallery = 2131886503;
    public static final int improved_app = 2131886504;
    public static final int in_progress = 2131886505;
    public static final int indeterminate = 2131886506;
    public static final int info_dialog_file_location = 2131886507;
    public static final int info_dialog_file_name = 2131886508;
    public static final int info_dialog_file_size = 2131886509;
    public static final int instagram_login = 2131886511;
    public static final int install = 2131886512;
    /**
     * A long identifier is fine in Java; the language sets no practical limit on name length. Code
     * elsewhere has to spell it exactly to compile.
     */
    public static final int internet_connection_is_not_available_please_connect_the_device_with_interent_and_try_again = 2131886514;
    public static final int internet_unavailable_or_weak_toast = 2131886515;
    public static final int interstitial_ad_unit_id_for_notification = 2131886516;
    public static final int interstitial_edit_ad_unit_id = 2131886517;
    public static final int interstitial_entry_ad_unit_id = 2131886519;
    public static final int invite = 2131886527;
    public static final int it_ok = 2131886528;
    public static final int item_view_role_description = 2131886529;
    public static final int key_gallery_name = 2131886530;
    public static final int key_notifications_new_message_ringtone = 2131886531;
    public static final int key_send_feedback = 2131886532;
    public static final int key_upload_over_wifi = 2131886533;
    public static final int key_upload_quality = 2131886534;
    public static final int key_vibrate = 2131886535;
    public static final int label = 2131886536;
    public static final int label_Today = 2131886537;
    public static final int label_Yesterday = 2131886538;
    public static final int label_adjust = 2131886539;
    public static final int label_brush = 2131886540;
    public static final int label_camera_button_in_all_photos = 2131886541;
    public static final int label_cancel = 2131886542;
    public static final int label_emoji = 2131886543;
    public static final int label_eraser = 2131886544;
    public static final int label_filter = 2131886545;
    public static final int label_no_item = 2131886546;
    public static final int label_setting = 2131886547;
    public static final int label_sticker = 2131886548;
    public static final int label_text = 2131886549;
    public static final int label_transformation = 2131886550;
    public static final int language = 2131886551;
    public static final int language_setting_subtitle = 2131886552;
    public static final int later = 2131886556;
    public static final int layout_ratio = 2131886557;
    public static final int layout_ration = 2131886558;
    public static final int legal = 2131886559;
    public static final int legal_policy = 2131886560;
    public static final int light_mode = 2131886561;
    public static final int like = 2131886562;
    public static final int lime = 2131886563;
    public static final int list_view = 2131886564;
    public static final int lock = 2131886565;
    public static final int lockDialogMsgImage = 2131886566;
    public static final int lock_dialog_msg = 2131886567;
    public static final int lock_video = 2131886568;
    public static final int login_message = 2131886569;
    public static final int lyrics = 2131886571;
    public static final int lyrics_description1 = 2131886572;
    public static final int lyrics_description2 = 2131886573;
    public static final int lyrics_description3 = 2131886574;
    public static final int lyrics_title = 2131886575;
    public static final int m3_ref_typeface_brand_medium = 2131886576;
    public static final int m3_ref_typeface_brand_regular = 2131886577;
    public static final int m3_ref_typeface_plain_medium = 2131886578;
    public static final int m3_ref_typeface_plain_regular = 2131886579;
    public static final int m3_sys_motion_easing_emphasized = 2131886580;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131886581;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131886582;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131886583;
    public static final int m3_sys_motion_easing_legacy = 2131886584;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131886585;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131886586;
    public static final int m3_sys_motion_easing_linear = 2131886587;
    public static final int m3_sys_motion_easing_standard = 2131886588;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131886589;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131886590;
    public static final int made_in_india = 2131886591;
    public static final int mars = 2131886592;
    public static final int material_clock_display_divider = 2131886593;
    public static final int material_clock_toggle_content_description = 2131886594;
    public static final int material_hour_selection = 2131886595;
    public static final int material_hour_suffix = 2131886596;
    public static final int material_minute_selection = 2131886597;
    public static final int material_minute_suffix = 2131886598;
    public static final int material_motion_easing_accelerated = 2131886599;
    public static final int material_motion_easing_decelerated = 2131886600;
    public static final int material_motion_easing_emphasized = 2131886601;
    public static final int material_motion_easing_linear = 2131886602;
    public static final int material_motion_easing_standard = 2131886603;
    public static final int material_slider_range_end = 2131886604;
    public static final int material_slider_range_start = 2131886605;
    public static final int material_timepicker_am = 2131886606;
    public static final int material_timepicker_clock_mode_description = 2131886607;
    public static final int material_timepicker_hour = 2131886608;
    public static final int material_timepicker_minute = 2131886609;
    public static final int material_timepicker_pm = 2131886610;
    public static final int material_timepicker_select_time = 2131886611;
    public static final int material_timepicker_text_input_mode_description = 2131886612;
    public static final int media_content = 2131886613;
    public static final int menu_album = 2131886614;
    public static final int menu_camera = 2131886615;
    public static final int menu_download = 2131886616;
    public static final int menu_home = 2131886617;
    public static final int menu_settings = 2131886618;
    public static final int menu_theme = 2131886619;
    public static final int menu_videos = 2131886620;
    public static final int metropolis = 2131886622;
    public static final int more = 2131886623;
    public static final int more_app = 2131886624;
    public static final int move_images = 2131886626;
    public static final int move_images_confirmation = 2131886627;
    public static final int move_to = 2131886628;
    public static final int mtrl_badge_numberless_content_description = 2131886629;
    public static final int mtrl_chip_close_icon_content_description = 2131886630;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131886631;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886632;
    public static final int mtrl_picker_a11y_next_month = 2131886633;
    public static final int mtrl_picker_a11y_prev_month = 2131886634;
    public static final int mtrl_picker_announce_current_selection = 2131886635;
    public static final int mtrl_picker_cancel = 2131886636;
    public static final int mtrl_picker_confirm = 2131886637;
    public static final int mtrl_picker_date_header_selected = 2131886638;
    public static final int mtrl_picker_date_header_title = 2131886639;
    public static final int mtrl_picker_date_header_unselected = 2131886640;
    public static final int mtrl_picker_day_of_week_column_header = 2131886641;
    public static final int mtrl_picker_invalid_format = 2131886642;
    public static final int mtrl_picker_invalid_format_example = 2131886643;
    public static final int mtrl_picker_invalid_format_use = 2131886644;
    public static final int mtrl_picker_invalid_range = 2131886645;
    public static final int mtrl_picker_navigate_to_year_description = 2131886646;
    public static final int mtrl_picker_out_of_range = 2131886647;
    public static final int mtrl_picker_range_header_only_end_selected = 2131886648;
    public static final int mtrl_picker_range_header_only_start_selected = 2131886649;
    public static final int mtrl_picker_range_header_selected = 2131886650;
    public static final int mtrl_picker_range_header_title = 2131886651;
    public static final int mtrl_picker_range_header_unselected = 2131886652;
    public static final int mtrl_picker_save = 2131886653;
    public static final int mtrl_picker_text_input_date_hint = 2131886654;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886655;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886656;
    public static final int mtrl_picker_text_input_day_abbr = 2131886657;
    public static final int mtrl_picker_text_input_month_abbr = 2131886658;
    public static final int mtrl_picker_text_input_year_abbr = 2131886659;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886660;
    public static final int mtrl_picker_toggle_to_day_selection = 2131886661;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886662;
    public static final int mtrl_picker_toggle_to_year_selection = 2131886663;
    public static final int mtrl_timepicker_confirm = 2131886664;
    public static final int multiple_videos = 2131886665;
    public static final int native_ad_unit_id = 2131886667;
    public static final int native_ad_unit_id_browser = 2131886668;
    public static final int native_ad_unit_id_for_insta = 2131886669;
    public static final int native_body = 2131886670;
    public static final int native_headline = 2131886671;
    public static final int native_media_view = 2131886672;
    public static final int navigation_drawer_close = 2131886673;
    public static final int navigation_drawer_open = 2131886674;
    public static final int navigation_menu = 2131886675;
    public static final int neons = 2131886676;
    public static final int new_version = 2131886677;
    public static final int next = 2131886678;
    public static final int night = 2131886679;
    public static final int night_mode = 2131886680;
    public static final int no_email_client_available_toast = 2131886682;
    public static final int no_locked_video_found = 2131886684;
    public static final int no_selected_image_toast = 2131886685;
    public static final int no_selected_item_to_share_toast = 2131886686;
    public static final int no_videosFound = 2131886688;
    public static final int not_selected = 2131886689;
    public static final int not_supporting_toast = 2131886691;
    public static final int notification_image_saved = 2131886692;
    public static final int notification_image_saved_click_to_preview = 2131886693;
    public static final int notifications_permission_confirm = 2131886694;
    public static final int notifications_permission_decline = 2131886695;
    public static final int notifications_permission_title = 2131886696;
    public static final int ntheme = 2131886697;
    public static final int off = 2131886698;
    public static final int offline_dialog_image_description = 2131886699;
    public static final int offline_dialog_text = 2131886700;
    public static final int offline_notification_title = 2131886701;
    public static final int offline_opt_in_confirm = 2131886702;
    public static final int offline_opt_in_decline = 2131886703;
    public static final int offline_opt_in_message = 2131886704;
    public static final int offline_opt_in_title = 2131886705;
    public static final int oh_no_there_is_no_photos = 2131886707;
    public static final int ok = 2131886708;
    public static final int oldman = 2131886709;
    public static final int on = 2131886710;
    public static final int online = 2131886711;
    public static final int online_photo_albums = 2131886712;
    public static final int opacity = 2131886713;
    public static final int open = 2131886714;
    public static final int open_with = 2131886716;
    public static final int optimized_interaction = 2131886717;
    public static final int other_open_video_options = 2131886719;
    public static final int others = 2131886720;
    public static final int oval = 2131886721;
    public static final int packs = 2131886722;
    public static final int password_toggle_content_description = 2131886723;
    public static final int path_password_eye = 2131886726;
    public static final int path_password_eye_mask_strike_through = 2131886727;
    public static final int path_password_eye_mask_visible = 2131886728;
    public static final int path_password_strike_through = 2131886729;
    public static final int percentage = 2131886730;
    public static final int permission_read_storage_rationale = 2131886731;
    public static final int permission_retry_button = 2131886732;
    public static final int permission_text1 = 2131886733;
    public static final int permission_text2 = 2131886734;
    public static final int permission_text3 = 2131886735;
    public static final int permission_title_rationale = 2131886736;
    public static final int permission_write_storage_rationale = 2131886737;
    public static final int permisson_dialog_content = 2131886738;
    public static final int photo_album = 2131886739;
    public static final int photo_editor_internal_storage = 2131886740;
    public static final int photo_editor_share_image = 2131886741;
    public static final int photo_full_screen_interstitial_exit_ad_unit_id = 2131886742;
    public static final int photo_library = 2131886743;
    public static final int photocollage = 2131886744;
    public static final int photos = 2131886745;
    public static final int photos_unlock = 2131886746;
    public static final int pin_created_success_toast = 2131886747;
    public static final int pin_modify_success_toast = 2131886748;
    public static final int pin_saved_successful_toast = 2131886749;
    public static final int pintext = 2131886750;
    public static final int play = 2131886751;
    public static final int play_all = 2131886752;
    public static final int please_try_out_this_app = 2131886754;
    public static final int popular_tools = 2131886756;
    public static final int popup = 2131886757;
    public static final int powerdby = 2131886758;
    public static final int pref_default_display_name = 2131886759;
    public static final int pref_description_social_recommendations = 2131886760;
    public static final int pref_header_about = 2131886761;
    public static final int pref_header_data_sync = 2131886762;
    public static final int pref_header_general = 2131886763;
    public static final int pref_header_notifications = 2131886764;
    public static final int pref_ringtone_silent = 2131886765;
    public static final int pref_title_add_friends_to_messages = 2131886766;
    public static final int pref_title_display_name = 2131886767;
    public static final int pref_title_new_message_notifications = 2131886768;
    public static final int pref_title_notifications = 2131886769;
    public static final int pref_title_ringtone = 2131886770;
    public static final int pref_title_social_recommendations = 2131886771;
    public static final int pref_title_sync_frequency = 2131886772;
    public static final int pref_title_system_sync_settings = 2131886773;
    public static final int pref_title_vibrate = 2131886774;
    public static final int premium = 2131886776;
    public static final int premium_exit_id = 2131886777;
    public static final int premium_offers = 2131886778;
    public static final int premium_text = 2131886779;
    public static final int privacy_policy = 2131886780;
    public static final int private_browser = 2131886781;
    public static final int properties = 2131886784;
    public static final int protected_photos_cannot_share_troast = 2131886785;
    public static final int provide_email_for_forgot_pin = 2131886786;
    public static final int rate_msg_tille = 2131886787;
    public static final int rate_us = 2131886788;
    public static final int rate_us_dismiss_button_text = 2131886789;
    public static final int rate_us_negative_button_text = 2131886790;
    public static final int rate_us_positive_button_text = 2131886791;
    public static final int rate_us_summary = 2131886792;
    public static final int rate_us_text = 2131886793;
    public static final int rate_us_text_new = 2131886794;
    public static final int rate_us_title = 2131886795;
    public static final int rationale_ask = 2131886796;
    public static final int rationale_ask_again = 2131886797;
    public static final int read_extrenal = 2131886799;
    public static final int recent = 2131886800;
    public static final int recent_played = 2131886801;
    public static final int recents = 2131886802;
    public static final int rectangle = 2131886803;
    public static final int recuringanytime = 2131886804;
    public static final int recuringanytime_with_trial = 2131886805;
    public static final int redirect_url = 2131886806;
    public static final int refresh = 2131886807;
    public static final int remove = 2131886808;
    public static final int removeAd = 2131886809;
    public static final int remove_ads = 2131886810;
    public static final int rename = 2131886811;
    public static final int reopen = 2131886812;
    public static final int resize = 2131886814;
    public static final int restart = 2131886815;
    public static final int restore_pack = 2131886818;
    public static final int restore_purchase = 2131886819;
    public static final int restore_purchase_error = 2131886820;
    public static final int restore_purchase_success = 2131886821;
    /**
     * This field has no initializer, which makes it a blank final. Java requires it to be assigned
     * exactly once before class initialisation finishes, and the static block at the end does
     * that. Because it is not a constant expression, it cannot be a case label in a switch or an
     * annotation element value. Other classes also do not inline it. Each read in other code loads
     * the field at run time, which first triggers this class's static initialisation.
     */
    public static final int rewarded_ad_unit_id_for_unlock;
    /**
     * rise is 2131886824, just after restore_purchase_success at 2131886821. That leaves
     * 2131886822 unused, and 2131886823 goes to rewarded_ad_unit_id_for_unlock from the static
     * block. So that field still falls in rising order with its neighbours, even though its value
     * is not written on its own line.
     */
    public static final int rise = 2131886824;
    public static final int roboto_medium = 2131886825;
    public static final int rotation = 2131886826;
    public static final int s1 = 2131886827;
    public static final int s2 = 2131886828;
    public static final int s3 = 2131886829;
    public static final int s4 = 2131886830;
    public static final int s5 = 2131886831;
    public static final int s6 = 2131886832;
    public static final int s7 = 2131886833;
    public static final int saturation = 2131886834;
    public static final int save = 2131886835;
    public static final int search = 2131886836;
    public static final int search_menu_title = 2131886839;
    public static final int section_format = 2131886840;
    public static final int see_all = 2131886841;
    public static final int select = 2131886842;
    public static final int select_all = 2131886843;
    public static final int select_crop_mode = 2131886844;
    public static final int select_frame = 2131886846;
    public static final int select_lang = 2131886847;
    public static final int select_more_images_collage_toast = 2131886848;
    public static final int select_photos = 2131886850;
    public static final int select_ratio = 2131886851;
    public static final int selected = 2131886853;
    public static final int selected_folder = 2131886854;
    public static final int selected_folder_incorrect = 2131886855;
    public static final int set_as = 2131886856;
    public static final int set_dark_theme = 2131886857;
    public static final int seven_days = 2131886859;
    public static final int shadow_size = 2131886860;
    public static final int share = 2131886861;
    public static final int share_app = 2131886862;
    public static final int share_video = 2131886863;
    public static final int short_by = 2131886866;
    public static final int show_live_gallery = 2131886867;
    public static final int size = 2131886870;
    public static final int size_largest_first = 2131886871;
    public static final int size_smallest_first = 2131886872;
    public static final int slide_show = 2131886873;
    public static final int song_queue = 2131886877;
    public static final int sorry_for_inconvenience_toast = 2131886878;
    public static final int sort_by = 2131886879;
    public static final int sort_by_time = 2131886880;
    public static final int source_sans_pro_b_path = 2131886881;
    public static final int starlit = 2131886882;
    public static final int status = 2131886883;
    public static final int status_bar_notification_info_overflow = 2131886884;
    public static final int sticker = 2131886885;
    public static final int store = 2131886886;
    public static final int story_maker_app_open = 2131886887;
    public static final int story_maker_banner_action = 2131886888;
    public static final int story_maker_interstitial_action = 2131886889;
    public static final int story_maker_interstitial_entry = 2131886890;
    public static final int story_maker_native_action = 2131886891;
    public static final int story_maker_native_exit = 2131886892;
    public static final int struck = 2131886893;
    public static final int submit = 2131886895;
    public static final int submit_images = 2131886896;
    public static final int successful_file_moved_toast = 2131886897;
    public static final int summary_about = 2131886898;
    public static final int summary_choose_ringtone = 2131886899;
    public static final int summary_collapsed_preference_list = 2131886900;
    public static final int summary_faq = 2131886901;
    public static final int summary_support = 2131886902;
    public static final int summary_upload_over_wifi = 2131886903;
    public static final int summary_upload_video_quality = 2131886904;
    public static final int summary_vibrate = 2131886905;
    public static final int switch_n_left_to_right_as_your_comfort = 2131886906;
    public static final int switch_n_right_to_left_as_your_comfort = 2131886907;
    public static final int tab = 2131886910;
    public static final int tab_insta_title_1 = 2131886911;
    public static final int tab_insta_title_2 = 2131886912;
    public static final int temperature = 2131886916;
    public static final int template_after_saving_id = 2131886917;
    public static final int template_back_id = 2131886918;
    public static final int template_percent = 2131886919;
    public static final int terms_and_condition = 2131886920;
    public static final int terms_description = 2131886921;
    public static final int terms_of_use = 2131886922;
    public static final int terms_of_uses = 2131886923;
    public static final int test_id = 2131886924;
    public static final int text = 2131886925;
    public static final int text_1_path = 2131886926;
    public static final int text_2_path = 2131886927;
    public static final int text_font = 2131886928;
    public static final int text_size = 2131886929;
    public static final int thank_you = 2131886930;
    public static final int theme = 2131886931;
    public static final int theme_enable_content = 2131886932;
    public static final int theme_setting_subtitle = 2131886933;
    public static final int theme_settings = 2131886934;
    public static final int themes = 2131886935;
    public static final int themes_description1 = 2131886936;
    public static final int themes_description2 = 2131886937;
    public static final int themes_description3 = 2131886938;
    public static final int themes_title = 2131886939;
    public static final int thirty_days = 2131886940;
    public static final int three_days = 2131886941;
    public static final int title_activity_app_base = 2131886942;
    public static final int title_activity_facebook__login = 2131886943;
    public static final int title_activity_full_screen_photos = 2131886944;
    public static final int title_activity_photo_album_detail = 2131886948;
    public static final int title_activity_settings = 2131886949;
    public static final int title_albums = 2131886951;
    public static final int title_auto_upload = 2131886952;
    public static final int title_dynamic_feature = 2131886953;
    public static final int title_faq = 2131886954;
    public static final int title_gallery_storage = 2131886955;
    public static final int title_home = 2131886956;
    public static final int title_new_notification_sound = 2131886957;
    public static final int title_section1 = 2131886959;
    public static final int title_section2 = 2131886960;
    public static final int title_section3 = 2131886961;
    public static final int title_send_feedback = 2131886962;
    public static final int title_settings = 2131886963;
    public static final int title_settings_dialog = 2131886964;
    public static final int title_terms = 2131886965;
    public static final int title_upload_quality = 2131886966;
    public static final int title_version = 2131886967;
    public static final int title_vibrate = 2131886968;
    public static final int toast_cannot_retrieve_cropped_image = 2131886969;
    public static final int toast_cannot_retrieve_selected_image = 2131886970;
    public static final int toast_message = 2131886971;
    public static final int toast_unexpected_error = 2131886972;
    public static final int tools = 2131886973;
    public static final int transition_string = 2131886974;
    public static final int trash = 2131886975;
    public static final int trash_description1 = 2131886976;
    public static final int trash_description2 = 2131886977;
    public static final int trash_description3 = 2131886978;
    public static final int trash_title = 2131886979;
    public static final int trim_video = 2131886980;
    public static final int try_again = 2131886981;
    public static final int try_all_neons = 2131886982;
    public static final int type_to_search = 2131886984;
    public static final int unlock = 2131886986;
    public static final int unlockDialogMsgImage = 2131886987;
    public static final int upcoming = 2131886988;
    public static final int upcoming_feature_description = 2131886989;
    public static final int upcoming_feature_title = 2131886990;
    public static final int upcoming_features = 2131886991;
    public static final int update_button = 2131886992;
    public static final int update_complete = 2131886993;
    public static final int update_dialog_content = 2131886994;
    public static final int update_dialog_title = 2131886995;
    public static final int update_not_show = 2131886996;
    public static final int update_now = 2131886997;
    public static final int update_the_enjoy = 2131886998;
    public static final int update_to_premium = 2131886999;
    public static final int upgrade = 2131887000;
    public static final int upgrade_now = 2131887001;
    public static final int url_faq = 2131887004;
    public static final int url_privacy = 2131887005;
    public static final int url_terms = 2131887006;
    public static final int user_name = 2131887007;
    public static final int user_satisfaction = 2131887008;
    public static final int v7_preference_off = 2131887009;
    public static final int v7_preference_on = 2131887010;
    public static final int vertical = 2131887012;
    public static final int video_album = 2131887013;
    public static final int video_downloader = 2131887014;
    public static final int video_editor = 2131887015;
    public static final int video_lock_title = 2131887016;
    public static final int video_moved_successful_toasy = 2131887017;
    public static final int video_playeer_download_dialog_title = 2131887018;
    public static final int video_player_unavailable_toasy = 2131887019;
    public static final int video_unlock_msg = 2131887020;
    public static final int videos = 2131887021;
    public static final int view_all = 2131887022;
    public static final int volume = 2131887024;
    public static final int wa_status = 2131887025;
    public static final int waring_out_of_memory = 2131887026;
    public static final int watermark_label_prefix = 2131887027;
    public static final int we_have_added_new_features = 2131887028;
    public static final int welcome_body = 2131887029;
    public static final int welcome_title = 2131887030;
    public static final int whatsapp = 2131887032;
    public static final int whatsapp_statuses = 2131887033;
    public static final int whisper = 2131887034;
    public static final int write_extrenal = 2131887035;
    public static final int write_permisson_dialog_content = 2131887036;
    public static final int write_settingsl = 2131887037;
    public static final int wrong_pin_try_again_toast = 2131887038;
    /**
     * Last and largest value in the table, 2131887039. The smallest is Add at 2131886080, so every
     * number here lies between those two. Both fit comfortably in an int, whose maximum is
     * 2147483647.
     */
    public static final int yes = 2131887039;

    static {
        rewarded_ad_unit_id_for_unlock = 2131886823;
    }
}
