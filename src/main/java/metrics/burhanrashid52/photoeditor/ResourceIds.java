/*
 * Declares a table of Android view-id integers as public static final int fields, each tagged with
 * the androidx @IdRes annotation so Android lint treats the value as an id resource reference
 * wherever it is passed or stored. No method here does any work and nothing is mutable: a reader
 * such as ResourceIds.toolbar just gets the stored int. Most fields are compile-time constants, so
 * javac copies their values into any class that reads them. Eight fields are blank finals that
 * only the static block at the end fills in, so their values are read at run time after
 * ResourceIds initializes. The values rise steadily down the list, so the table reads in name
 * order and in id order at once.
 */
package metrics.burhanrashid52.photoeditor;

import androidx.annotation.IdRes;

/**
 * Declared final, so nothing can subclass it and add or hide ids. All of its content is static, so
 * code refers to the class itself and never to an instance.
 */
public final class ResourceIds {
  /**
   * The names are sorted by character code, so every all-capital name comes before the first
   * lower-case one. BOTTOM_END through TOP_START hold 2131361795 through 2131361811, and the
   * lower-case run starts right after at 2131361812. Put a new capital-letter entry inside this
   * block, not beside its lower-case look-alike further down. Otherwise both the name order and
   * the rising values break.
   */
  @IdRes
  public static final int BOTTOM_END = 2131361795;

  @IdRes
  public static final int BOTTOM_START = 2131361796;

  @IdRes
  public static final int NO_DEBUG = 2131361803;

  /**
   * A mixed-case name is placed by its first differing character like any other, so 'R' puts it
   * between NO_DEBUG and SHOW_ALL. Its value, 2131361804, also falls between theirs (2131361803
   * and 2131361806), which keeps the rising order intact.
   */
  @IdRes
  public static final int Resize = 2131361804;

  @IdRes
  public static final int SHOW_ALL = 2131361806;

  @IdRes
  public static final int SHOW_PATH = 2131361807;

  @IdRes
  public static final int SHOW_PROGRESS = 2131361808;

  @IdRes
  public static final int TOP_END = 2131361810;

  @IdRes
  public static final int TOP_START = 2131361811;

  @IdRes
  public static final int a = 2131361812;

  @IdRes
  public static final int abc = 2131361813;

  @IdRes
  public static final int accelerate = 2131361814;

  @IdRes
  public static final int accessibility_action_clickable_span = 2131361815;

  /**
   * This run has 32 fields with suffixes 0 to 31, holding the unbroken values 2131361816 to
   * 2131361847. The suffixes are sorted as text, not as numbers, so _1 is followed by _10 to _19
   * before _2 appears. Never work out one of these ids by adding the suffix to the _0 value. Look
   * the field up by name instead.
   */
  @IdRes
  public static final int accessibility_custom_action_0 = 2131361816;

  @IdRes
  public static final int accessibility_custom_action_1 = 2131361817;

  @IdRes
  public static final int accessibility_custom_action_10 = 2131361818;

  @IdRes
  public static final int accessibility_custom_action_11 = 2131361819;

  @IdRes
  public static final int accessibility_custom_action_12 = 2131361820;

  @IdRes
  public static final int accessibility_custom_action_13 = 2131361821;

  @IdRes
  public static final int accessibility_custom_action_14 = 2131361822;

  @IdRes
  public static final int accessibility_custom_action_15 = 2131361823;

  @IdRes
  public static final int accessibility_custom_action_16 = 2131361824;

  @IdRes
  public static final int accessibility_custom_action_17 = 2131361825;

  @IdRes
  public static final int accessibility_custom_action_18 = 2131361826;

  @IdRes
  public static final int accessibility_custom_action_19 = 2131361827;

  /**
   * Worked example of the text ordering: _0 is 2131361816, so _0 + 2 would be 2131361818. That
   * value belongs to accessibility_custom_action_10, while this field holds 2131361828. The nine
   * fields _10 to _19 sit in between.
   */
  @IdRes
  public static final int accessibility_custom_action_2 = 2131361828;

  @IdRes
  public static final int accessibility_custom_action_20 = 2131361829;

  @IdRes
  public static final int accessibility_custom_action_21 = 2131361830;

  @IdRes
  public static final int accessibility_custom_action_22 = 2131361831;

  @IdRes
  public static final int accessibility_custom_action_23 = 2131361832;

  @IdRes
  public static final int accessibility_custom_action_24 = 2131361833;

  @IdRes
  public static final int accessibility_custom_action_25 = 2131361834;

  @IdRes
  public static final int accessibility_custom_action_26 = 2131361835;

  @IdRes
  public static final int accessibility_custom_action_27 = 2131361836;

  @IdRes
  public static final int accessibility_custom_action_28 = 2131361837;

  @IdRes
  public static final int accessibility_custom_action_29 = 2131361838;

  @IdRes
  public static final int accessibility_custom_action_3 = 2131361839;

  @IdRes
  public static final int accessibility_custom_action_30 = 2131361840;

  @IdRes
  public static final int accessibility_custom_action_31 = 2131361841;

  @IdRes
  public static final int accessibility_custom_action_4 = 2131361842;

  @IdRes
  public static final int accessibility_custom_action_5 = 2131361843;

  @IdRes
  public static final int accessibility_custom_action_6 = 2131361844;

  @IdRes
  public static final int accessibility_custom_action_7 = 2131361845;

  @IdRes
  public static final int accessibility_custom_action_8 = 2131361846;

  @IdRes
  public static final int accessibility_custom_action_9 = 2131361847;

  /**
   * Digits sort before capitals, and capitals sort before the underscore. So action0 (2131361848)
   * comes first, then actionBar through actionUp (2131361849 to 2131361853), and only then the
   * action_ names.
   */
  @IdRes
  public static final int action0 = 2131361848;

  @IdRes
  public static final int actionBar = 2131361849;

  @IdRes
  public static final int actionDown = 2131361850;

  @IdRes
  public static final int actionDownUp = 2131361851;

  @IdRes
  public static final int actionToggle = 2131361852;

  @IdRes
  public static final int actionUp = 2131361853;

  /**
   * The value jumps from 2131361853 (actionUp) to 2131361857 here, so 2131361854 to 2131361856
   * have no field in this table. Gaps like this run all through the file. Do not assume that a
   * missing value is free, or that the next field is the previous value plus one.
   */
  @IdRes
  public static final int action_addlist = 2131361857;

  @IdRes
  public static final int action_bar = 2131361858;

  @IdRes
  public static final int action_bar_activity_content = 2131361859;

  @IdRes
  public static final int action_bar_container = 2131361860;

  @IdRes
  public static final int action_bar_root = 2131361861;

  @IdRes
  public static final int action_bar_spinner = 2131361862;

  @IdRes
  public static final int action_bar_subtitle = 2131361863;

  @IdRes
  public static final int action_bar_title = 2131361864;

  @IdRes
  public static final int action_container = 2131361865;

  @IdRes
  public static final int action_context_bar = 2131361866;

  @IdRes
  public static final int action_delete = 2131361868;

  @IdRes
  public static final int action_divider = 2131361870;

  @IdRes
  public static final int action_image = 2131361875;

  @IdRes
  public static final int action_lock = 2131361876;

  @IdRes
  public static final int action_menu_divider = 2131361877;

  @IdRes
  public static final int action_menu_presenter = 2131361878;

  @IdRes
  public static final int action_mode_bar = 2131361879;

  @IdRes
  public static final int action_mode_bar_stub = 2131361880;

  @IdRes
  public static final int action_mode_close_button = 2131361881;

  @IdRes
  public static final int action_play = 2131361884;

  @IdRes
  public static final int action_share = 2131361892;

  @IdRes
  public static final int action_text = 2131361893;

  @IdRes
  public static final int actions = 2131361898;

  @IdRes
  public static final int activity_chooser_view_content = 2131361899;

  @IdRes
  public static final int ad = 2131361900;

  @IdRes
  public static final int adIcon = 2131361901;

  @IdRes
  public static final int adViewContainer = 2131361905;

  @IdRes
  public static final int ad_app_icon = 2131361908;

  @IdRes
  public static final int ad_body = 2131361910;

  @IdRes
  public static final int ad_call_to_action = 2131361911;

  @IdRes
  public static final int ad_choices_container = 2131361912;

  @IdRes
  public static final int ad_headline = 2131361914;

  @IdRes
  public static final int ad_media = 2131361916;

  @IdRes
  public static final int ad_unit = 2131361917;

  @IdRes
  public static final int ad_view = 2131361918;

  @IdRes
  public static final int add = 2131361921;

  @IdRes
  public static final int addtoplaylist = 2131361932;

  @IdRes
  public static final int addtoqueue = 2131361933;

  @IdRes
  public static final int adholder = 2131361934;

  @IdRes
  public static final int adjust_height = 2131361937;

  @IdRes
  public static final int adjust_width = 2131361939;

  @IdRes
  public static final int ads = 2131361940;

  @IdRes
  public static final int advertise = 2131361944;

  @IdRes
  public static final int alertTitle = 2131361964;

  @IdRes
  public static final int aligned = 2131361965;

  @IdRes
  public static final int all = 2131361966;

  @IdRes
  public static final int allStates = 2131361968;

  @IdRes
  public static final int always = 2131361982;

  @IdRes
  public static final int anchored = 2131361983;

  @IdRes
  public static final int androidx_compose_ui_view_composition_context = 2131361984;

  @IdRes
  public static final int animateToEnd = 2131361987;

  @IdRes
  public static final int animateToStart = 2131361988;

  @IdRes
  public static final int antiClockwise = 2131361990;

  @IdRes
  public static final int anticipate = 2131361991;

  @IdRes
  public static final int appCompatImageView = 2131361993;

  @IdRes
  public static final int app_detail = 2131361996;

  @IdRes
  public static final int app_icon = 2131361997;

  @IdRes
  public static final int app_images = 2131361998;

  @IdRes
  public static final int app_name = 2131361999;

  @IdRes
  public static final int appbar = 2131362000;

  @IdRes
  public static final int arc = 2131362001;

  @IdRes
  public static final int asConfigured = 2131362004;

  @IdRes
  public static final int asd1 = 2131362005;

  @IdRes
  public static final int async = 2131362009;

  @IdRes
  public static final int auto = 2131362011;

  @IdRes
  public static final int autoComplete = 2131362012;

  @IdRes
  public static final int autoCompleteToEnd = 2131362013;

  @IdRes
  public static final int autoCompleteToStart = 2131362014;

  @IdRes
  public static final int automatic = 2131362015;

  @IdRes
  public static final int back = 2131362016;

  @IdRes
  public static final int background = 2131362024;

  @IdRes
  public static final int backgroundll = 2131362028;

  @IdRes
  public static final int banner_image = 2131362031;

  @IdRes
  public static final int bar_line = 2131362032;

  @IdRes
  public static final int barrier = 2131362033;

  @IdRes
  public static final int baseline = 2131362034;

  @IdRes
  public static final int beginning = 2131362036;

  @IdRes
  public static final int bestChoice = 2131362037;

  @IdRes
  public static final int bestseller = 2131362038;

  @IdRes
  public static final int blocking = 2131362045;

  @IdRes
  public static final int bottom = 2131362048;

  @IdRes
  public static final int bottomView = 2131362052;

  @IdRes
  public static final int bottom_layout = 2131362054;

  @IdRes
  public static final int bottom_to_top = 2131362056;

  @IdRes
  public static final int bottomholder = 2131362059;

  @IdRes
  public static final int bounce = 2131362064;

  @IdRes
  public static final int browser_actions_header_text = 2131362072;

  @IdRes
  public static final int browser_actions_menu_item_icon = 2131362073;

  @IdRes
  public static final int browser_actions_menu_item_text = 2131362074;

  @IdRes
  public static final int browser_actions_menu_items = 2131362075;

  @IdRes
  public static final int browser_actions_menu_view = 2131362076;

  @IdRes
  public static final int bs_cancel = 2131362079;

  @IdRes
  public static final int btnDone = 2131362081;

  @IdRes
  public static final int btnGoPremium = 2131362084;

  @IdRes
  public static final int btn_cancel = 2131362088;

  @IdRes
  public static final int btn_continue = 2131362089;

  @IdRes
  public static final int btn_exit = 2131362092;

  @IdRes
  public static final int btn_install = 2131362095;

  @IdRes
  public static final int button = 2131362103;

  @IdRes
  public static final int buttonName = 2131362105;

  @IdRes
  public static final int buttonPanel = 2131362106;

  @IdRes
  public static final int buttonSrc = 2131362107;

  @IdRes
  public static final int bydate = 2131362113;

  @IdRes
  public static final int bydateoldest = 2131362114;

  @IdRes
  public static final int byname = 2131362117;

  @IdRes
  public static final int byname_z_to_a = 2131362118;

  @IdRes
  public static final int callMeasure = 2131362120;

  @IdRes
  public static final int calligraphy_tag_id = 2131362122;

  @IdRes
  public static final int cancel = 2131362126;

  @IdRes
  public static final int cancelLayerButton = 2131362127;

  @IdRes
  public static final int cancelText = 2131362128;

  @IdRes
  public static final int cancelTextView = 2131362129;

  @IdRes
  public static final int cancel_action = 2131362131;

  @IdRes
  public static final int cancel_button = 2131362132;

  @IdRes
  public static final int card_view = 2131362142;

  @IdRes
  public static final int carryVelocity = 2131362144;

  @IdRes
  public static final int center = 2131362161;

  @IdRes
  public static final int centerCrop = 2131362162;

  @IdRes
  public static final int centerInside = 2131362163;

  @IdRes
  public static final int center_horizontal = 2131362164;

  @IdRes
  public static final int center_vertical = 2131362165;

  @IdRes
  public static final int chain = 2131362170;

  @IdRes
  public static final int chain2 = 2131362171;

  /**
   * Names are case-sensitive, so checkBox (2131362177) and checkbox (2131362180) are two different
   * fields with different values. Swapping one for the other points a lookup at a different id
   * without any compile error, because both are valid ints.
   */
  @IdRes
  public static final int checkBox = 2131362177;

  @IdRes
  public static final int check_icon = 2131362178;

  /**
   * The lower-case twin of checkBox sorts after check_icon, because lower-case 'b' has a higher
   * code than '_'. That is why its value, 2131362180, is larger than check_icon's 2131362178.
   */
  @IdRes
  public static final int checkbox = 2131362180;

  @IdRes
  public static final int checkbox_date = 2131362181;

  @IdRes
  public static final int checkbox_dateoldest = 2131362182;

  @IdRes
  public static final int checkbox_name = 2131362183;

  @IdRes
  public static final int checkbox_name_z_to_a = 2131362184;

  @IdRes
  public static final int checked = 2131362187;

  /**
   * checked_1 to checked_5 hold the unbroken values 2131362188 to 2131362192, right after checked
   * at 2131362187. Here the suffix does match the offset from checked. That only holds for this
   * run, because other numbered runs in the table have gaps.
   */
  @IdRes
  public static final int checked_1 = 2131362188;

  @IdRes
  public static final int checked_2 = 2131362189;

  @IdRes
  public static final int checked_3 = 2131362190;

  @IdRes
  public static final int checked_4 = 2131362191;

  @IdRes
  public static final int checked_5 = 2131362192;

  @IdRes
  public static final int chip = 2131362194;

  /**
   * chip1 to chip3 hold 2131362195 to 2131362197, following chip at 2131362194. chip_group then
   * jumps to 2131362199, so 2131362198 has no field here.
   */
  @IdRes
  public static final int chip1 = 2131362195;

  @IdRes
  public static final int chip2 = 2131362196;

  @IdRes
  public static final int chip3 = 2131362197;

  @IdRes
  public static final int chip_group = 2131362199;

  @IdRes
  public static final int chronometer = 2131362201;

  @IdRes
  public static final int circle_center = 2131362203;

  @IdRes
  public static final int circular = 2131362207;

  @IdRes
  public static final int clParent = 2131362210;

  @IdRes
  public static final int clear_text = 2131362214;

  @IdRes
  public static final int clip_horizontal = 2131362215;

  @IdRes
  public static final int clip_vertical = 2131362216;

  @IdRes
  public static final int clockwise = 2131362217;

  @IdRes
  public static final int close = 2131362218;

  @IdRes
  public static final int close_btn = 2131362223;

  @IdRes
  public static final int close_dialog = 2131362224;

  @IdRes
  public static final int closest = 2131362226;

  @IdRes
  public static final int collage = 2131362229;

  @IdRes
  public static final int collapseActionView = 2131362246;

  @IdRes
  public static final int collapsed = 2131362247;

  @IdRes
  public static final int colorName = 2131362249;

  @IdRes
  public static final int compose_view_saveable_id_tag = 2131362265;

  @IdRes
  public static final int compress = 2131362266;

  @IdRes
  public static final int confirm_button = 2131362267;

  @IdRes
  public static final int constraint = 2131362270;

  @IdRes
  public static final int container = 2131362273;

  @IdRes
  public static final int content = 2131362277;

  @IdRes
  public static final int contentPanel = 2131362278;

  @IdRes
  public static final int contentRoot = 2131362279;

  @IdRes
  public static final int contiguous = 2131362282;

  @IdRes
  public static final int continue_btn = 2131362284;

  @IdRes
  public static final int continuousVelocity = 2131362285;

  @IdRes
  public static final int coordinator = 2131362289;

  @IdRes
  public static final int cos = 2131362292;

  @IdRes
  public static final int counterclockwise = 2131362296;

  @IdRes
  public static final int cover = 2131362299;

  @IdRes
  public static final int crossSheet = 2131362309;

  /**
   * cross_mark1 to cross_mark5 hold the unbroken values 2131362310 to 2131362314. They sort after
   * crossSheet (2131362309) because the capital 'S' has a lower code than '_'.
   */
  @IdRes
  public static final int cross_mark1 = 2131362310;

  @IdRes
  public static final int cross_mark2 = 2131362311;

  @IdRes
  public static final int cross_mark3 = 2131362312;

  @IdRes
  public static final int cross_mark4 = 2131362313;

  @IdRes
  public static final int cross_mark5 = 2131362314;

  @IdRes
  public static final int crown = 2131362315;

  @IdRes
  public static final int currentState = 2131362316;

  @IdRes
  public static final int currentVersion = 2131362317;

  @IdRes
  public static final int custom = 2131362318;

  @IdRes
  public static final int customPanel = 2131362319;

  @IdRes
  public static final int custom_toast_text = 2131362329;

  @IdRes
  public static final int cut = 2131362331;

  @IdRes
  public static final int cvBlueBg = 2131362333;

  @IdRes
  public static final int cvGoPremium = 2131362334;

  @IdRes
  public static final int cvWhiteBg = 2131362335;

  @IdRes
  public static final int dark = 2131362340;

  @IdRes
  public static final int dataBinding = 2131362343;

  @IdRes
  public static final int date_picker_actions = 2131362345;

  @IdRes
  public static final int datumAuto = 2131362346;

  @IdRes
  public static final int datumHeight = 2131362347;

  @IdRes
  public static final int datumWidth = 2131362348;

  @IdRes
  public static final int decelerate = 2131362353;

  @IdRes
  public static final int decelerateAndComplete = 2131362354;

  @IdRes
  public static final int decor_content_parent = 2131362355;

  @IdRes
  public static final int defalut_duration_layout = 2131362356;

  @IdRes
  public static final int default_activity_button = 2131362357;

  @IdRes
  public static final int deltaRelative = 2131362363;

  @IdRes
  public static final int description = 2131362365;

  @IdRes
  public static final int design_bottom_sheet = 2131362366;

  @IdRes
  public static final int design_menu_item_action_area = 2131362367;

  @IdRes
  public static final int design_menu_item_action_area_stub = 2131362368;

  @IdRes
  public static final int design_menu_item_text = 2131362369;

  @IdRes
  public static final int design_navigation_view = 2131362370;

  @IdRes
  public static final int dialog_body = 2131362372;

  @IdRes
  public static final int dialog_button = 2131362373;

  @IdRes
  public static final int dialog_container = 2131362374;

  @IdRes
  public static final int dialog_holder = 2131362375;

  @IdRes
  public static final int disableHome = 2131362379;

  @IdRes
  public static final int disjoint = 2131362383;

  @IdRes
  public static final int dismiss = 2131362384;

  @IdRes
  public static final int download_app = 2131362407;

  @IdRes
  public static final int download_app_2 = 2131362408;

  @IdRes
  public static final int dragAnticlockwise = 2131362410;

  @IdRes
  public static final int dragClockwise = 2131362411;

  @IdRes
  public static final int dragDown = 2131362412;

  @IdRes
  public static final int dragEnd = 2131362413;

  @IdRes
  public static final int dragLeft = 2131362414;

  @IdRes
  public static final int dragRight = 2131362415;

  @IdRes
  public static final int dragStart = 2131362416;

  @IdRes
  public static final int dragUp = 2131362417;

  @IdRes
  public static final int dropdown_editable = 2131362424;

  @IdRes
  public static final int dropdown_menu = 2131362425;

  @IdRes
  public static final int dropdown_noneditable = 2131362426;

  @IdRes
  public static final int dynamic = 2131362428;

  @IdRes
  public static final int easeIn = 2131362429;

  @IdRes
  public static final int easeInOut = 2131362430;

  @IdRes
  public static final int easeOut = 2131362431;

  @IdRes
  public static final int east = 2131362432;

  @IdRes
  public static final int editTextCard = 2131362436;

  @IdRes
  public static final int edit_query = 2131362444;

  @IdRes
  public static final int edit_text_id = 2131362446;

  @IdRes
  public static final int edittext_dropdown_editable = 2131362449;

  @IdRes
  public static final int edittext_dropdown_noneditable = 2131362450;

  @IdRes
  public static final int edtCountTextShow = 2131362451;

  @IdRes
  public static final int elastic = 2131362456;

  @IdRes
  public static final int email_Edit = 2131362457;

  @IdRes
  public static final int emojeeImage = 2131362459;

  @IdRes
  public static final int emptytext = 2131362463;

  @IdRes
  public static final int end = 2131362464;

  @IdRes
  public static final int endToStart = 2131362465;

  @IdRes
  public static final int end_padder = 2131362466;

  @IdRes
  public static final int enjoyyes = 2131362468;

  @IdRes
  public static final int enterAlways = 2131362469;

  @IdRes
  public static final int enterAlwaysCollapsed = 2131362470;

  @IdRes
  public static final int error = 2131362472;

  @IdRes
  public static final int exit = 2131362476;

  @IdRes
  public static final int exitUntilCollapsed = 2131362478;

  /**
   * The 24 exo_ fields, exo_ad_overlay to exo_vr, take the unbroken values 2131362480 to
   * 2131362503 with no gaps. Adding one inside this run without giving it a value between its
   * neighbours would break the rising order the rest of the table keeps.
   */
  @IdRes
  public static final int exo_ad_overlay = 2131362480;

  @IdRes
  public static final int exo_artwork = 2131362481;

  @IdRes
  public static final int exo_buffering = 2131362482;

  @IdRes
  public static final int exo_content_frame = 2131362483;

  @IdRes
  public static final int exo_controller = 2131362484;

  @IdRes
  public static final int exo_controller_placeholder = 2131362485;

  @IdRes
  public static final int exo_duration = 2131362486;

  @IdRes
  public static final int exo_error_message = 2131362487;

  @IdRes
  public static final int exo_ffwd = 2131362488;

  @IdRes
  public static final int exo_next = 2131362489;

  @IdRes
  public static final int exo_overlay = 2131362490;

  @IdRes
  public static final int exo_pause = 2131362491;

  @IdRes
  public static final int exo_play = 2131362492;

  @IdRes
  public static final int exo_position = 2131362493;

  @IdRes
  public static final int exo_prev = 2131362494;

  @IdRes
  public static final int exo_progress = 2131362495;

  @IdRes
  public static final int exo_progress_placeholder = 2131362496;

  @IdRes
  public static final int exo_repeat_toggle = 2131362497;

  @IdRes
  public static final int exo_rew = 2131362498;

  @IdRes
  public static final int exo_shuffle = 2131362499;

  @IdRes
  public static final int exo_shutter = 2131362500;

  @IdRes
  public static final int exo_subtitles = 2131362501;

  @IdRes
  public static final int exo_track_selection_view = 2131362502;

  @IdRes
  public static final int exo_vr = 2131362503;

  @IdRes
  public static final int expand_activities_button = 2131362504;

  @IdRes
  public static final int expanded = 2131362505;

  @IdRes
  public static final int expanded_menu = 2131362507;

  @IdRes
  public static final int fade = 2131362512;

  @IdRes
  public static final int features = 2131362514;

  @IdRes
  public static final int feedback = 2131362515;

  @IdRes
  public static final int feedbackEditText = 2131362516;

  @IdRes
  public static final int feedback_btn = 2131362517;

  @IdRes
  public static final int feedback_button = 2131362518;

  @IdRes
  public static final int feedbacktext = 2131362519;

  @IdRes
  public static final int fifty_per = 2131362522;

  /**
   * fileName (2131362523) and filename (2131362527) differ only in the case of one letter. They
   * are separate fields with separate values, so pick the exact spelling the layout uses.
   */
  @IdRes
  public static final int fileName = 2131362523;

  @IdRes
  public static final int filename = 2131362527;

  @IdRes
  public static final int fill = 2131362528;

  @IdRes
  public static final int fill_horizontal = 2131362530;

  @IdRes
  public static final int fill_vertical = 2131362531;

  @IdRes
  public static final int filled = 2131362532;

  /**
   * A blank final with no initializer here. Its value, 2131362534, is set in the static block, and
   * it sits between filled (2131362532) and firstlayer (2131362546), so the rising order still
   * holds. Because it is not a constant expression, it cannot be a case label in a switch
   * statement, while the fields around it can.
   */
  @IdRes
  public static final int filterAdjustSeekBar;

  /**
   * Blank final set to 2131362535 in the static block. Each read from another class goes through
   * ResourceIds at run time instead of being copied in when compiled. So changing the assignment
   * in the static block reaches callers without recompiling them.
   */
  @IdRes
  public static final int filterLoader;

  /**
   * Blank final set to 2131362536 in the static block. Together with the two fields above, it
   * fills the unbroken run 2131362534 to 2131362536 between filled and firstlayer.
   */
  @IdRes
  public static final int filter_name;

  @IdRes
  public static final int firstlayer = 2131362546;

  @IdRes
  public static final int fit = 2131362547;

  @IdRes
  public static final int fitCenter = 2131362548;

  @IdRes
  public static final int fitEnd = 2131362549;

  @IdRes
  public static final int fitStart = 2131362550;

  @IdRes
  public static final int fitXY = 2131362552;

  @IdRes
  public static final int fixed = 2131362554;

  @IdRes
  public static final int fixed_height = 2131362556;

  @IdRes
  public static final int fixed_width = 2131362557;

  @IdRes
  public static final int flip = 2131362563;

  @IdRes
  public static final int floating = 2131362568;

  @IdRes
  public static final int footer = 2131362571;

  @IdRes
  public static final int forever = 2131362573;

  @IdRes
  public static final int fragment_container_view_tag = 2131362581;

  @IdRes
  public static final int frame_layout = 2131362587;

  @IdRes
  public static final int freeTrial = 2131362589;

  /**
   * Blank final set to 2131362591 in the static block. That value fits between freeTrial
   * (2131362589) and frmlLottieContainer (2131362592), so only this field's value changes how it
   * is read, not its place in the list.
   */
  @IdRes
  public static final int frmBorder;

  @IdRes
  public static final int frmlLottieContainer = 2131362592;

  @IdRes
  public static final int frmlStrikeThrough = 2131362593;

  @IdRes
  public static final int frost = 2131362594;

  @IdRes
  public static final int full_image_layout = 2131362596;

  @IdRes
  public static final int full_image_progressbar = 2131362597;

  @IdRes
  public static final int full_image_view = 2131362598;

  @IdRes
  public static final int fullscreen_header = 2131362599;

  @IdRes
  public static final int ghost_view = 2131362614;

  @IdRes
  public static final int ghost_view_holder = 2131362615;

  @IdRes
  public static final int glide_custom_view_target_tag = 2131362616;

  @IdRes
  public static final int gone = 2131362620;

  @IdRes
  public static final int gradientShadow = 2131362621;

  @IdRes
  public static final int grid_item = 2131362627;

  @IdRes
  public static final int group_divider = 2131362628;

  @IdRes
  public static final int guideline = 2131362632;

  @IdRes
  public static final int hardware = 2131362633;

  @IdRes
  public static final int header_premium = 2131362636;

  @IdRes
  public static final int header_title = 2131362637;

  @IdRes
  public static final int hidden = 2131362639;

  @IdRes
  public static final int hide_ime_id = 2131362640;

  @IdRes
  public static final int hide_in_inspector_tag = 2131362641;

  @IdRes
  public static final int highttextedit = 2131362648;

  @IdRes
  public static final int holderimg = 2131362652;

  @IdRes
  public static final int home = 2131362654;

  @IdRes
  public static final int homeAsUp = 2131362655;

  @IdRes
  public static final int honorRequest = 2131362658;

  @IdRes
  public static final int horizontal = 2131362659;

  @IdRes
  public static final int horizontalScrollView = 2131362660;

  @IdRes
  public static final int horizontal_only = 2131362663;

  @IdRes
  public static final int how_to_use = 2131362664;

  @IdRes
  public static final int hp_multi_recom_tab_item = 2131362665;

  @IdRes
  public static final int icon = 2131362666;

  @IdRes
  public static final int iconToolbar = 2131362670;

  @IdRes
  public static final int icon_frame = 2131362672;

  @IdRes
  public static final int icon_group = 2131362673;

  @IdRes
  public static final int icon_only = 2131362675;

  @IdRes
  public static final int ifRoom = 2131362677;

  @IdRes
  public static final int ignore = 2131362678;

  @IdRes
  public static final int ignoreRequest = 2131362679;

  @IdRes
  public static final int ilNativeAds = 2131362680;

  @IdRes
  public static final int image = 2131362682;

  @IdRes
  public static final int imageView = 2131362691;

  /**
   * There is no imageView2 here. imageView holds 2131362691 and imageView3 holds 2131362693, then
   * imageView4 and imageView5 follow one apart (2131362694, 2131362695). So the digit in the name
   * does not give the offset from imageView.
   */
  @IdRes
  public static final int imageView3 = 2131362693;

  @IdRes
  public static final int imageView4 = 2131362694;

  @IdRes
  public static final int imageView5 = 2131362695;

  @IdRes
  public static final int imgFilterView = 2131362717;

  /**
   * Blank final set to 2131362719 in the static block. That is between imgFilterView (2131362717)
   * and imgPhotoEditorEdit (2131362720), next to the other imgPhotoEditor fields, which are
   * ordinary constants.
   */
  @IdRes
  public static final int imgPhotoEditorClose;

  @IdRes
  public static final int imgPhotoEditorEdit = 2131362720;

  @IdRes
  public static final int imgPhotoEditorImage = 2131362721;

  @IdRes
  public static final int immediateStop = 2131362730;

  @IdRes
  public static final int included = 2131362734;

  @IdRes
  public static final int info = 2131362739;

  @IdRes
  public static final int inspection_slot_table_set = 2131362742;

  @IdRes
  public static final int invisible = 2131362749;

  @IdRes
  public static final int inward = 2131362750;

  @IdRes
  public static final int is_free = 2131362751;

  @IdRes
  public static final int is_premium = 2131362752;

  @IdRes
  public static final int italic = 2131362754;

  @IdRes
  public static final int item = 2131362755;

  @IdRes
  public static final int item_touch_helper_previous_elevation = 2131362765;

  @IdRes
  public static final int ivClose = 2131362768;

  @IdRes
  public static final int ivDecrease = 2131362769;

  @IdRes
  public static final int ivFeatureIcon = 2131362771;

  @IdRes
  public static final int ivIncrease = 2131362772;

  @IdRes
  public static final int ivTopHeader = 2131362776;

  @IdRes
  public static final int ivUpcoming = 2131362777;

  @IdRes
  public static final int jumpToEnd = 2131362813;

  @IdRes
  public static final int jumpToStart = 2131362814;

  @IdRes
  public static final int keepBoth = 2131362815;

  @IdRes
  public static final int keytextid = 2131362818;

  @IdRes
  public static final int labeled = 2131362822;

  @IdRes
  public static final int layout = 2131362830;

  @IdRes
  public static final int layout_main = 2131362831;

  @IdRes
  public static final int left = 2131362834;

  /**
   * leftToRight (2131362835) and left_to_right (2131362836) are distinct fields with adjacent
   * values. Mixing them up compiles fine but names a different id.
   */
  @IdRes
  public static final int leftToRight = 2131362835;

  @IdRes
  public static final int left_to_right = 2131362836;

  @IdRes
  public static final int lifetime = 2131362840;

  @IdRes
  public static final int lifetimePrice = 2131362841;

  @IdRes
  public static final int light = 2131362842;

  @IdRes
  public static final int limitedTimeOffer = 2131362844;

  /**
   * line1 holds 2131362845 and line3 holds 2131362847. There is no line2 field, so 2131362846 is
   * not reachable through this table.
   */
  @IdRes
  public static final int line1 = 2131362845;

  @IdRes
  public static final int line3 = 2131362847;

  @IdRes
  public static final int linear = 2131362851;

  @IdRes
  public static final int linearLayout = 2131362853;

  @IdRes
  public static final int listMode = 2131362857;

  @IdRes
  public static final int list_item = 2131362858;

  @IdRes
  public static final int ll1 = 2131362860;

  @IdRes
  public static final int ll2 = 2131362861;

  @IdRes
  public static final int ll3 = 2131362862;

  @IdRes
  public static final int llCrop = 2131362864;

  @IdRes
  public static final int llDuration = 2131362865;

  @IdRes
  public static final int llFilterDuplicate = 2131362867;

  @IdRes
  public static final int llLyrics = 2131362869;

  @IdRes
  public static final int llNoAds = 2131362870;

  @IdRes
  public static final int llPacksContainer = 2131362871;

  @IdRes
  public static final int llParentCrop = 2131362872;

  @IdRes
  public static final int llParentFilterDuplicate = 2131362873;

  @IdRes
  public static final int llParentLyrics = 2131362874;

  @IdRes
  public static final int llParentNoAds = 2131362875;

  @IdRes
  public static final int llParentTheme = 2131362876;

  @IdRes
  public static final int llParentTrash = 2131362877;

  @IdRes
  public static final int llParentUpcoming = 2131362878;

  /**
   * llText2 to llText6 hold the unbroken values 2131362879 to 2131362883. The run starts at 2,
   * with no llText or llText1 field in this table.
   */
  @IdRes
  public static final int llText2 = 2131362879;

  @IdRes
  public static final int llText3 = 2131362880;

  @IdRes
  public static final int llText4 = 2131362881;

  @IdRes
  public static final int llText5 = 2131362882;

  @IdRes
  public static final int llText6 = 2131362883;

  @IdRes
  public static final int llTheme = 2131362884;

  @IdRes
  public static final int llTopHeader = 2131362885;

  @IdRes
  public static final int llTrash = 2131362886;

  @IdRes
  public static final int llresu = 2131362894;

  @IdRes
  public static final int loadingProgressbar = 2131362897;

  @IdRes
  public static final int lottieError = 2131362901;

  @IdRes
  public static final int lottieLoading = 2131362902;

  @IdRes
  public static final int lottieSuccessful = 2131362903;

  @IdRes
  public static final int lottie_layer_name = 2131362904;

  @IdRes
  public static final int m_back = 2131362938;

  @IdRes
  public static final int m_bg_download = 2131362948;

  @IdRes
  public static final int m_bg_image = 2131362949;

  @IdRes
  public static final int m_carousel = 2131362960;

  @IdRes
  public static final int m_cat_name = 2131362962;

  @IdRes
  public static final int m_close = 2131362969;

  @IdRes
  public static final int m_close_game = 2131362970;

  @IdRes
  public static final int m_delete_item = 2131362992;

  @IdRes
  public static final int m_delete_item_text = 2131362993;

  @IdRes
  public static final int m_description = 2131362994;

  @IdRes
  public static final int m_free_style_to_collage = 2131363026;

  @IdRes
  public static final int m_go_to_collage = 2131363034;

  @IdRes
  public static final int m_go_to_collage_new = 2131363035;

  @IdRes
  public static final int m_go_to_permission = 2131363036;

  @IdRes
  public static final int m_home = 2131363039;

  @IdRes
  public static final int m_image_data_list = 2131363050;

  @IdRes
  public static final int m_make_another = 2131363067;

  @IdRes
  public static final int m_make_other = 2131363068;

  @IdRes
  public static final int m_no_ads = 2131363077;

  @IdRes
  public static final int m_premium_ic = 2131363085;

  @IdRes
  public static final int m_ratio_layout = 2131363096;

  @IdRes
  public static final int m_search = 2131363110;

  @IdRes
  public static final int m_share_facebook = 2131363112;

  @IdRes
  public static final int m_share_instagram = 2131363113;

  @IdRes
  public static final int m_share_messenger = 2131363114;

  @IdRes
  public static final int m_share_other = 2131363115;

  @IdRes
  public static final int m_share_save = 2131363116;

  @IdRes
  public static final int m_share_twitter = 2131363117;

  @IdRes
  public static final int m_share_whatsapp = 2131363118;

  @IdRes
  public static final int m_toolbar = 2131363145;

  @IdRes
  public static final int m_try_again_permission = 2131363151;

  @IdRes
  public static final int m_web_title = 2131363166;

  @IdRes
  public static final int masked = 2131363184;

  @IdRes
  public static final int match_constraint = 2131363185;

  @IdRes
  public static final int match_parent = 2131363186;

  /**
   * The 19 material_ fields run without a gap from 2131363187 to 2131363205. They come after
   * match_parent (2131363186) because "mat" followed by 'e' sorts after "mat" followed by 'c'.
   */
  @IdRes
  public static final int material_clock_display = 2131363187;

  @IdRes
  public static final int material_clock_face = 2131363188;

  @IdRes
  public static final int material_clock_hand = 2131363189;

  @IdRes
  public static final int material_clock_period_am_button = 2131363190;

  @IdRes
  public static final int material_clock_period_pm_button = 2131363191;

  @IdRes
  public static final int material_clock_period_toggle = 2131363192;

  @IdRes
  public static final int material_hour_text_input = 2131363193;

  @IdRes
  public static final int material_hour_tv = 2131363194;

  @IdRes
  public static final int material_label = 2131363195;

  @IdRes
  public static final int material_minute_text_input = 2131363196;

  @IdRes
  public static final int material_minute_tv = 2131363197;

  @IdRes
  public static final int material_textinput_timepicker = 2131363198;

  @IdRes
  public static final int material_timepicker_cancel_button = 2131363199;

  @IdRes
  public static final int material_timepicker_container = 2131363200;

  @IdRes
  public static final int material_timepicker_edit_text = 2131363201;

  @IdRes
  public static final int material_timepicker_mode_button = 2131363202;

  @IdRes
  public static final int material_timepicker_ok_button = 2131363203;

  @IdRes
  public static final int material_timepicker_view = 2131363204;

  @IdRes
  public static final int material_value_index = 2131363205;

  @IdRes
  public static final int matrix = 2131363206;

  /**
   * The 16 md_ fields hold the unbroken values 2131363209 to 2131363224. They sort with capitals
   * inside names placed before lower case, so md_buttonDefaultNegative comes before md_content.
   */
  @IdRes
  public static final int md_buttonDefaultNegative = 2131363209;

  @IdRes
  public static final int md_buttonDefaultNeutral = 2131363210;

  @IdRes
  public static final int md_buttonDefaultPositive = 2131363211;

  @IdRes
  public static final int md_content = 2131363212;

  @IdRes
  public static final int md_contentListViewFrame = 2131363213;

  @IdRes
  public static final int md_contentRecyclerView = 2131363214;

  @IdRes
  public static final int md_contentScrollView = 2131363215;

  @IdRes
  public static final int md_control = 2131363216;

  @IdRes
  public static final int md_customViewFrame = 2131363217;

  @IdRes
  public static final int md_icon = 2131363218;

  @IdRes
  public static final int md_label = 2131363219;

  @IdRes
  public static final int md_minMax = 2131363220;

  @IdRes
  public static final int md_promptCheckbox = 2131363221;

  @IdRes
  public static final int md_root = 2131363222;

  @IdRes
  public static final int md_title = 2131363223;

  @IdRes
  public static final int md_titleFrame = 2131363224;

  @IdRes
  public static final int media_actions = 2131363225;

  @IdRes
  public static final int media_volume_progress = 2131363227;

  @IdRes
  public static final int message = 2131363236;

  @IdRes
  public static final int middle = 2131363239;

  @IdRes
  public static final int mini = 2131363240;

  @IdRes
  public static final int money_frame = 2131363251;

  @IdRes
  public static final int month_grid = 2131363253;

  @IdRes
  public static final int month_navigation_bar = 2131363254;

  @IdRes
  public static final int month_navigation_fragment_toggle = 2131363255;

  @IdRes
  public static final int month_navigation_next = 2131363256;

  @IdRes
  public static final int month_navigation_previous = 2131363257;

  @IdRes
  public static final int month_title = 2131363258;

  @IdRes
  public static final int monthlyPrice = 2131363259;

  @IdRes
  public static final int more = 2131363262;

  @IdRes
  public static final int motion_base = 2131363265;

  /**
   * The 23 mtrl_ fields fill 2131363266 to 2131363288 with no gaps, sorted by their full names.
   * That is why the calendar, card, picker and view_tag entries interleave in the order shown and
   * not grouped by meaning.
   */
  @IdRes
  public static final int mtrl_anchor_parent = 2131363266;

  @IdRes
  public static final int mtrl_calendar_day_selector_frame = 2131363267;

  @IdRes
  public static final int mtrl_calendar_days_of_week = 2131363268;

  @IdRes
  public static final int mtrl_calendar_frame = 2131363269;

  @IdRes
  public static final int mtrl_calendar_main_pane = 2131363270;

  @IdRes
  public static final int mtrl_calendar_months = 2131363271;

  @IdRes
  public static final int mtrl_calendar_selection_frame = 2131363272;

  @IdRes
  public static final int mtrl_calendar_text_input_frame = 2131363273;

  @IdRes
  public static final int mtrl_calendar_year_selector_frame = 2131363274;

  @IdRes
  public static final int mtrl_card_checked_layer_id = 2131363275;

  @IdRes
  public static final int mtrl_child_content_container = 2131363276;

  @IdRes
  public static final int mtrl_internal_children_alpha_tag = 2131363277;

  @IdRes
  public static final int mtrl_motion_snapshot_view = 2131363278;

  @IdRes
  public static final int mtrl_picker_fullscreen = 2131363279;

  @IdRes
  public static final int mtrl_picker_header = 2131363280;

  @IdRes
  public static final int mtrl_picker_header_selection_text = 2131363281;

  @IdRes
  public static final int mtrl_picker_header_title_and_selection = 2131363282;

  @IdRes
  public static final int mtrl_picker_header_toggle = 2131363283;

  @IdRes
  public static final int mtrl_picker_text_input_date = 2131363284;

  @IdRes
  public static final int mtrl_picker_text_input_range_end = 2131363285;

  @IdRes
  public static final int mtrl_picker_text_input_range_start = 2131363286;

  @IdRes
  public static final int mtrl_picker_title_text = 2131363287;

  @IdRes
  public static final int mtrl_view_tag_bottom_padding = 2131363288;

  @IdRes
  public static final int multiply = 2131363289;

  @IdRes
  public static final int name = 2131363296;

  @IdRes
  public static final int nameEditText = 2131363297;

  /**
   * native_ad_body to native_ad_title hold 2131363298 to 2131363304. native_ads follows at
   * 2131363305, because 's' sorts after '_'.
   */
  @IdRes
  public static final int native_ad_body = 2131363298;

  @IdRes
  public static final int native_ad_call_to_action = 2131363299;

  @IdRes
  public static final int native_ad_icon = 2131363300;

  @IdRes
  public static final int native_ad_media = 2131363301;

  @IdRes
  public static final int native_ad_social_context = 2131363302;

  @IdRes
  public static final int native_ad_sponsored_label = 2131363303;

  @IdRes
  public static final int native_ad_title = 2131363304;

  @IdRes
  public static final int native_ads = 2131363305;

  @IdRes
  public static final int nav_controller_view_tag = 2131363314;

  /**
   * The six navigation_bar_item_ fields hold 2131363318 to 2131363323 without a break, with
   * navigation_header_container right after at 2131363324.
   */
  @IdRes
  public static final int navigation_bar_item_active_indicator_view = 2131363318;

  @IdRes
  public static final int navigation_bar_item_icon_container = 2131363319;

  @IdRes
  public static final int navigation_bar_item_icon_view = 2131363320;

  @IdRes
  public static final int navigation_bar_item_labels_group = 2131363321;

  @IdRes
  public static final int navigation_bar_item_large_label_view = 2131363322;

  @IdRes
  public static final int navigation_bar_item_small_label_view = 2131363323;

  @IdRes
  public static final int navigation_header_container = 2131363324;

  @IdRes
  public static final int negative_click = 2131363327;

  @IdRes
  public static final int never = 2131363336;

  @IdRes
  public static final int neverCompleteToEnd = 2131363337;

  @IdRes
  public static final int neverCompleteToStart = 2131363338;

  @IdRes
  public static final int newVersionTxt = 2131363347;

  @IdRes
  public static final int new_premium = 2131363350;

  @IdRes
  public static final int noState = 2131363362;

  @IdRes
  public static final int noStatusView = 2131363363;

  @IdRes
  public static final int no_internet_img = 2131363365;

  @IdRes
  public static final int none = 2131363366;

  @IdRes
  public static final int normal = 2131363367;

  @IdRes
  public static final int north = 2131363368;

  @IdRes
  public static final int note = 2131363370;

  @IdRes
  public static final int nothanks = 2131363371;

  @IdRes
  public static final int notification_background = 2131363372;

  @IdRes
  public static final int notification_main_column = 2131363373;

  @IdRes
  public static final int notification_main_column_container = 2131363374;

  @IdRes
  public static final int notnow = 2131363375;

  @IdRes
  public static final int notnowExit = 2131363376;

  @IdRes
  public static final int notreally = 2131363377;

  @IdRes
  public static final int off = 2131363379;

  @IdRes
  public static final int offline_dialog_advertiser_name = 2131363381;

  @IdRes
  public static final int offline_dialog_image = 2131363382;

  @IdRes
  public static final int offline_dialog_text = 2131363383;

  @IdRes
  public static final int ok = 2131363386;

  @IdRes
  public static final int okTextView = 2131363387;

  @IdRes
  public static final int on = 2131363390;

  @IdRes
  public static final int onAttachStateChangeListener = 2131363391;

  @IdRes
  public static final int onDateChanged = 2131363392;

  @IdRes
  public static final int oneMonth = 2131363396;

  @IdRes
  public static final int oneYear = 2131363397;

  @IdRes
  public static final int outline = 2131363408;

  @IdRes
  public static final int outward = 2131363412;

  @IdRes
  public static final int overshoot = 2131363414;

  /**
   * The pack_ fields interleave by name. pack_offer, pack_offer1 and pack_offer2 hold 2131363417
   * to 2131363419, pack_price to pack_price2 hold 2131363420 to 2131363422, pack_recyclerview
   * takes 2131363423, and pack_time to pack_time2 take 2131363424 to 2131363426.
   */
  @IdRes
  public static final int pack_offer = 2131363417;

  @IdRes
  public static final int pack_offer1 = 2131363418;

  @IdRes
  public static final int pack_offer2 = 2131363419;

  @IdRes
  public static final int pack_price = 2131363420;

  @IdRes
  public static final int pack_price1 = 2131363421;

  @IdRes
  public static final int pack_price2 = 2131363422;

  @IdRes
  public static final int pack_recyclerview = 2131363423;

  @IdRes
  public static final int pack_time = 2131363424;

  @IdRes
  public static final int pack_time1 = 2131363425;

  @IdRes
  public static final int pack_time2 = 2131363426;

  @IdRes
  public static final int packed = 2131363427;

  @IdRes
  public static final int parallax = 2131363429;

  @IdRes
  public static final int parent = 2131363430;

  @IdRes
  public static final int parentPanel = 2131363431;

  @IdRes
  public static final int parentRelative = 2131363434;

  @IdRes
  public static final int parent_matrix = 2131363437;

  @IdRes
  public static final int password_toggle = 2131363439;

  @IdRes
  public static final int path = 2131363440;

  @IdRes
  public static final int pathRelative = 2131363441;

  @IdRes
  public static final int percent = 2131363446;

  @IdRes
  public static final int pin = 2131363458;

  @IdRes
  public static final int play = 2131363462;

  @IdRes
  public static final int plusTextView = 2131363465;

  @IdRes
  public static final int point = 2131363467;

  @IdRes
  public static final int popup_unlock1 = 2131363470;

  @IdRes
  public static final int position = 2131363472;

  @IdRes
  public static final int positive_click = 2131363473;

  @IdRes
  public static final int postLayout = 2131363475;

  /**
   * premium_pack, premium_pack1 and premium_pack2 hold 2131363479 to 2131363481. The unsuffixed
   * name comes first, because a shorter prefix sorts before its longer forms.
   */
  @IdRes
  public static final int premium_pack = 2131363479;

  @IdRes
  public static final int premium_pack1 = 2131363480;

  @IdRes
  public static final int premium_pack2 = 2131363481;

  @IdRes
  public static final int progress = 2131363490;

  @IdRes
  public static final int progressBarCyclic = 2131363492;

  @IdRes
  public static final int progress_circular = 2131363494;

  @IdRes
  public static final int progress_horizontal = 2131363496;

  @IdRes
  public static final int progress_wheel = 2131363498;

  @IdRes
  public static final int progressdialog = 2131363499;

  @IdRes
  public static final int query_Edit = 2131363506;

  @IdRes
  public static final int queuetextview = 2131363507;

  @IdRes
  public static final int radial = 2131363508;

  @IdRes
  public static final int radio = 2131363509;

  @IdRes
  public static final int radioButton = 2131363510;

  @IdRes
  public static final int radioGroup = 2131363511;

  @IdRes
  public static final int rate = 2131363513;

  /**
   * rate_1 to rate_3 hold 2131363514 to 2131363516, then rate_3_text takes 2131363517. So rate_4
   * is 2131363518, not rate_1 + 3 = 2131363517.
   */
  @IdRes
  public static final int rate_1 = 2131363514;

  @IdRes
  public static final int rate_2 = 2131363515;

  @IdRes
  public static final int rate_3 = 2131363516;

  @IdRes
  public static final int rate_3_text = 2131363517;

  @IdRes
  public static final int rate_4 = 2131363518;

  @IdRes
  public static final int rate_5 = 2131363519;

  @IdRes
  public static final int rating = 2131363520;

  @IdRes
  public static final int rating_dismiss_button = 2131363521;

  @IdRes
  public static final int rating_negative_button = 2131363522;

  @IdRes
  public static final int rating_positive_button = 2131363523;

  @IdRes
  public static final int ratio = 2131363524;

  @IdRes
  public static final int rectangles = 2131363543;

  /**
   * Blank final set to 2131363545 in the static block, between rectangles (2131363543) and
   * recylerview (2131363551). It is a separate field from recylerview, and the two hold different
   * values.
   */
  @IdRes
  public static final int recycler_view;

  /**
   * recylerview is spelled as shown and holds 2131363551, six above recycler_view. Using one where
   * the other is meant names a different id without any compile error.
   */
  @IdRes
  public static final int recylerview = 2131363551;

  @IdRes
  public static final int renameEditText = 2131363564;

  @IdRes
  public static final int renameText = 2131363565;

  @IdRes
  public static final int restart = 2131363566;

  @IdRes
  public static final int restartNow = 2131363567;

  @IdRes
  public static final int restoreBtn = 2131363568;

  @IdRes
  public static final int restore_pack = 2131363571;

  @IdRes
  public static final int reverse = 2131363579;

  @IdRes
  public static final int reverseSawtooth = 2131363580;

  @IdRes
  public static final int right = 2131363581;

  /**
   * rightToLeft (2131363582) and right_to_left (2131363585) are distinct fields. right_icon and
   * right_side sit between them because '_' followed by 'i' or 's' sorts before '_t'.
   */
  @IdRes
  public static final int rightToLeft = 2131363582;

  @IdRes
  public static final int right_icon = 2131363583;

  @IdRes
  public static final int right_side = 2131363584;

  @IdRes
  public static final int right_to_left = 2131363585;

  @IdRes
  public static final int rl_description = 2131363590;

  @IdRes
  public static final int rl_unlocked_layout = 2131363593;

  @IdRes
  public static final int rounded = 2131363599;

  @IdRes
  public static final int row_index_key = 2131363601;

  @IdRes
  public static final int save = 2131363635;

  @IdRes
  public static final int save_non_transition_alpha = 2131363638;

  @IdRes
  public static final int save_overlay_view = 2131363639;

  @IdRes
  public static final int sawtooth = 2131363641;

  @IdRes
  public static final int scale = 2131363650;

  @IdRes
  public static final int screen = 2131363651;

  @IdRes
  public static final int scroll = 2131363652;

  @IdRes
  public static final int scrollIndicatorDown = 2131363654;

  @IdRes
  public static final int scrollIndicatorUp = 2131363655;

  @IdRes
  public static final int scrollView = 2131363656;

  @IdRes
  public static final int scrollable = 2131363657;

  @IdRes
  public static final int searchIcon = 2131363661;

  @IdRes
  public static final int search_badge = 2131363662;

  @IdRes
  public static final int search_bar = 2131363663;

  @IdRes
  public static final int search_button = 2131363664;

  @IdRes
  public static final int search_close_btn = 2131363665;

  @IdRes
  public static final int search_edit_frame = 2131363666;

  @IdRes
  public static final int search_go_btn = 2131363667;

  @IdRes
  public static final int search_mag_icon = 2131363669;

  @IdRes
  public static final int search_plate = 2131363670;

  @IdRes
  public static final int search_src_text = 2131363671;

  @IdRes
  public static final int search_voice_btn = 2131363672;

  @IdRes
  public static final int secondfeedbackLayer = 2131363675;

  @IdRes
  public static final int seekbar = 2131363686;

  @IdRes
  public static final int seekbar_value = 2131363689;

  @IdRes
  public static final int select_dialog_listview = 2131363691;

  @IdRes
  public static final int selectall = 2131363694;

  @IdRes
  public static final int selected = 2131363695;

  @IdRes
  public static final int selectedCard = 2131363697;

  @IdRes
  public static final int selection_type = 2131363701;

  @IdRes
  public static final int shadow = 2131363708;

  @IdRes
  public static final int sharedValueSet = 2131363718;

  @IdRes
  public static final int sharedValueUnset = 2131363719;

  @IdRes
  public static final int shortcut = 2131363726;

  @IdRes
  public static final int showCustom = 2131363727;

  @IdRes
  public static final int showHome = 2131363728;

  @IdRes
  public static final int showTitle = 2131363731;

  @IdRes
  public static final int sin = 2131363737;

  @IdRes
  public static final int skip = 2131363739;

  @IdRes
  public static final int skip_button = 2131363741;

  @IdRes
  public static final int skipped = 2131363743;

  @IdRes
  public static final int slide = 2131363745;

  @IdRes
  public static final int slideShow = 2131363746;

  @IdRes
  public static final int smile = 2131363750;

  @IdRes
  public static final int snackbar_action = 2131363751;

  @IdRes
  public static final int snackbar_text = 2131363752;

  @IdRes
  public static final int snap = 2131363753;

  @IdRes
  public static final int software = 2131363755;

  @IdRes
  public static final int south = 2131363758;

  @IdRes
  public static final int spacer = 2131363761;

  @IdRes
  public static final int special_effects_controller_view_tag = 2131363762;

  @IdRes
  public static final int spherical_gl_surface_view = 2131363763;

  @IdRes
  public static final int spinner = 2131363764;

  @IdRes
  public static final int spline = 2131363766;

  @IdRes
  public static final int split_action_bar = 2131363767;

  @IdRes
  public static final int spread = 2131363768;

  @IdRes
  public static final int spread_inside = 2131363769;

  @IdRes
  public static final int spring = 2131363770;

  @IdRes
  public static final int square = 2131363772;

  @IdRes
  public static final int src_atop = 2131363773;

  @IdRes
  public static final int src_in = 2131363774;

  @IdRes
  public static final int src_over = 2131363775;

  @IdRes
  public static final int standard = 2131363776;

  /**
   * star_1 to star_5 hold the unbroken values 2131363777 to 2131363781, and star_5_l follows at
   * 2131363782, because a longer name with the same prefix sorts after the shorter one.
   */
  @IdRes
  public static final int star_1 = 2131363777;

  @IdRes
  public static final int star_2 = 2131363778;

  @IdRes
  public static final int star_3 = 2131363779;

  @IdRes
  public static final int star_4 = 2131363780;

  @IdRes
  public static final int star_5 = 2131363781;

  @IdRes
  public static final int star_5_l = 2131363782;

  @IdRes
  public static final int start = 2131363783;

  @IdRes
  public static final int startHorizontal = 2131363784;

  @IdRes
  public static final int startToEnd = 2131363785;

  @IdRes
  public static final int startVertical = 2131363786;

  @IdRes
  public static final int staticLayout = 2131363787;

  @IdRes
  public static final int staticPostLayout = 2131363788;

  @IdRes
  public static final int status_bar_latest_event_content = 2131363789;

  @IdRes
  public static final int sticker = 2131363797;

  @IdRes
  public static final int stop = 2131363805;

  @IdRes
  public static final int stretch = 2131363806;

  @IdRes
  public static final int strip = 2131363807;

  @IdRes
  public static final int subTitle = 2131363810;

  @IdRes
  public static final int submenuarrow = 2131363813;

  @IdRes
  public static final int submit_area = 2131363814;

  @IdRes
  public static final int surface_view = 2131363816;

  @IdRes
  public static final int switchWidget = 2131363820;

  @IdRes
  public static final int tAndC = 2131363821;

  @IdRes
  public static final int tab = 2131363822;

  @IdRes
  public static final int tabMode = 2131363824;

  @IdRes
  public static final int tab_item_title = 2131363827;

  @IdRes
  public static final int tabs = 2131363831;

  @IdRes
  public static final int tag = 2131363832;

  /**
   * The 13 tag_ fields hold 2131363833 to 2131363845 with no gap. They follow tag (2131363832) and
   * come before temp (2131363846).
   */
  @IdRes
  public static final int tag_accessibility_actions = 2131363833;

  @IdRes
  public static final int tag_accessibility_clickable_spans = 2131363834;

  @IdRes
  public static final int tag_accessibility_heading = 2131363835;

  @IdRes
  public static final int tag_accessibility_pane_title = 2131363836;

  @IdRes
  public static final int tag_on_apply_window_listener = 2131363837;

  @IdRes
  public static final int tag_on_receive_content_listener = 2131363838;

  @IdRes
  public static final int tag_on_receive_content_mime_types = 2131363839;

  @IdRes
  public static final int tag_screen_reader_focusable = 2131363840;

  @IdRes
  public static final int tag_state_description = 2131363841;

  @IdRes
  public static final int tag_transition_group = 2131363842;

  @IdRes
  public static final int tag_unhandled_key_event_manager = 2131363843;

  @IdRes
  public static final int tag_unhandled_key_listeners = 2131363844;

  @IdRes
  public static final int tag_window_insets_animation_callback = 2131363845;

  @IdRes
  public static final int temp = 2131363846;

  @IdRes
  public static final int terms_header = 2131363854;

  @IdRes
  public static final int test_checkbox_android_button_tint = 2131363855;

  @IdRes
  public static final int test_checkbox_app_button_tint = 2131363856;

  @IdRes
  public static final int test_radiobutton_android_button_tint = 2131363857;

  @IdRes
  public static final int test_radiobutton_app_button_tint = 2131363858;

  @IdRes
  public static final int text = 2131363859;

  /**
   * text1 to text6 hold the unbroken values 2131363860 to 2131363865. text_1 further down
   * (2131363883) is a different field, because '_' sorts after the digits and capital letters that
   * come in between.
   */
  @IdRes
  public static final int text1 = 2131363860;

  @IdRes
  public static final int text2 = 2131363861;

  @IdRes
  public static final int text3 = 2131363862;

  @IdRes
  public static final int text4 = 2131363863;

  @IdRes
  public static final int text5 = 2131363864;

  @IdRes
  public static final int text6 = 2131363865;

  @IdRes
  public static final int textSpacerNoButtons = 2131363870;

  @IdRes
  public static final int textSpacerNoTitle = 2131363871;

  @IdRes
  public static final int textView2 = 2131363876;

  @IdRes
  public static final int textWatcher = 2131363882;

  @IdRes
  public static final int text_1 = 2131363883;

  @IdRes
  public static final int text_input_end_icon = 2131363886;

  @IdRes
  public static final int text_input_error_icon = 2131363887;

  @IdRes
  public static final int text_input_start_icon = 2131363888;

  @IdRes
  public static final int text_terms = 2131363892;

  @IdRes
  public static final int text_view = 2131363894;

  @IdRes
  public static final int textinput_counter = 2131363897;

  @IdRes
  public static final int textinput_error = 2131363898;

  @IdRes
  public static final int textinput_helper_text = 2131363899;

  @IdRes
  public static final int textinput_placeholder = 2131363900;

  @IdRes
  public static final int textinput_prefix_text = 2131363901;

  @IdRes
  public static final int textinput_suffix_text = 2131363902;

  @IdRes
  public static final int texts = 2131363903;

  @IdRes
  public static final int texture_view = 2131363904;

  @IdRes
  public static final int theme = 2131363905;

  @IdRes
  public static final int themecolor = 2131363907;

  @IdRes
  public static final int thirty_per = 2131363911;

  @IdRes
  public static final int threeCards = 2131363912;

  /**
   * Blank final set to 2131363916 in the static block, between threeCards (2131363912) and time
   * (2131363923). If another class's static initializer reads it while ResourceIds is still being
   * set up in the same thread, the read sees the int default 0 instead. This cannot happen with
   * the constant fields, whose values are copied in when compiled.
   */
  @IdRes
  public static final int thumbnail;

  @IdRes
  public static final int time = 2131363923;

  @IdRes
  public static final int title = 2131363924;

  @IdRes
  public static final int titleDividerNoCustom = 2131363926;

  @IdRes
  public static final int title_template = 2131363928;

  @IdRes
  public static final int toast_icon = 2131363930;

  @IdRes
  public static final int toast_root = 2131363931;

  @IdRes
  public static final int toast_text = 2131363932;

  @IdRes
  public static final int toolbar = 2131363936;

  @IdRes
  public static final int toolbarText = 2131363938;

  @IdRes
  public static final int toolbarText2 = 2131363939;

  @IdRes
  public static final int top = 2131363947;

  @IdRes
  public static final int topHeaderView = 2131363948;

  @IdRes
  public static final int topPanel = 2131363952;

  @IdRes
  public static final int top_to_bottom = 2131363954;

  @IdRes
  public static final int touch_outside = 2131363956;

  @IdRes
  public static final int transition_current_scene = 2131363961;

  @IdRes
  public static final int transition_layout_save = 2131363962;

  @IdRes
  public static final int transition_position = 2131363963;

  @IdRes
  public static final int transition_scene_layoutid_cache = 2131363964;

  @IdRes
  public static final int transition_transform = 2131363965;

  @IdRes
  public static final int triangle = 2131363971;

  @IdRes
  public static final int try_again = 2131363972;

  @IdRes
  public static final int ttle = 2131363973;

  @IdRes
  public static final int tvAuto = 2131363978;

  @IdRes
  public static final int tvAvc = 2131363979;

  @IdRes
  public static final int tvCategory = 2131363980;

  @IdRes
  public static final int tvContent = 2131363981;

  @IdRes
  public static final int tvContinueWithAds = 2131363982;

  @IdRes
  public static final int tvCopyTo = 2131363983;

  @IdRes
  public static final int tvCrop = 2131363984;

  @IdRes
  public static final int tvDescription = 2131363985;

  @IdRes
  public static final int tvDetail = 2131363986;

  @IdRes
  public static final int tvDetailDescription = 2131363987;

  @IdRes
  public static final int tvFeatureTitle = 2131363990;

  @IdRes
  public static final int tvFilename = 2131363991;

  @IdRes
  public static final int tvFilterDuplicate = 2131363992;

  @IdRes
  public static final int tvFormat = 2131363993;

  @IdRes
  public static final int tvFormatText = 2131363994;

  @IdRes
  public static final int tvGotItLabel = 2131363995;

  @IdRes
  public static final int tvHcv = 2131363996;

  @IdRes
  public static final int tvInfo = 2131363997;

  @IdRes
  public static final int tvLastModified = 2131363998;

  @IdRes
  public static final int tvLastmodifiedtext = 2131363999;

  @IdRes
  public static final int tvLock = 2131364000;

  @IdRes
  public static final int tvMPEG4 = 2131364001;

  @IdRes
  public static final int tvMoveTo = 2131364002;

  @IdRes
  public static final int tvMsg = 2131364003;

  @IdRes
  public static final int tvMusic = 2131364004;

  @IdRes
  public static final int tvName = 2131364005;

  @IdRes
  public static final int tvNametext = 2131364006;

  @IdRes
  public static final int tvNoAds = 2131364007;

  @IdRes
  public static final int tvOk = 2131364008;

  @IdRes
  public static final int tvOpenWith = 2131364009;

  @IdRes
  public static final int tvPackLabel = 2131364010;

  @IdRes
  public static final int tvPackName = 2131364011;

  @IdRes
  public static final int tvPath = 2131364012;

  @IdRes
  public static final int tvPathtext = 2131364013;

  /**
   * Blank final set to 2131364014 in the static block. It closes the unbroken run from tvPathtext
   * (2131364013) to tvPrice (2131364015), so no other field shares its value.
   */
  @IdRes
  public static final int tvPhotoEditorText;

  @IdRes
  public static final int tvPrice = 2131364015;

  @IdRes
  public static final int tvPrivacyPolicy = 2131364016;

  @IdRes
  public static final int tvProperties = 2131364017;

  @IdRes
  public static final int tvRecommended = 2131364018;

  @IdRes
  public static final int tvRename = 2131364019;

  @IdRes
  public static final int tvResize = 2131364020;

  @IdRes
  public static final int tvResolution = 2131364021;

  @IdRes
  public static final int tvResolutiontext = 2131364022;

  @IdRes
  public static final int tvSelectedPrice = 2131364024;

  @IdRes
  public static final int tvSelectedTitle = 2131364025;

  @IdRes
  public static final int tvSelectedValidity = 2131364026;

  @IdRes
  public static final int tvServiceTerms = 2131364027;

  @IdRes
  public static final int tvSize = 2131364028;

  @IdRes
  public static final int tvSizetext = 2131364029;

  @IdRes
  public static final int tvSlideShow = 2131364030;

  @IdRes
  public static final int tvStrikeThroughPrice = 2131364031;

  @IdRes
  public static final int tvSubTitle = 2131364032;

  @IdRes
  public static final int tvTapExit = 2131364033;

  @IdRes
  public static final int tvTheme = 2131364034;

  @IdRes
  public static final int tvTitle = 2131364036;

  @IdRes
  public static final int tvTitleLifeTime = 2131364037;

  @IdRes
  public static final int tvTitleMonthSubs = 2131364038;

  @IdRes
  public static final int tvTitleYearSubs = 2131364039;

  @IdRes
  public static final int tvTrash = 2131364040;

  @IdRes
  public static final int tvTrimVideo = 2131364041;

  @IdRes
  public static final int tvUpcoming = 2131364042;

  @IdRes
  public static final int tvValidity = 2131364043;

  /**
   * tv_1 and tv_2 hold 2131364044 and 2131364045, then tv_3 jumps to 2131364048. So tv_3 to tv_5
   * (2131364048 to 2131364050) cannot be found by adding the suffix to tv_1.
   */
  @IdRes
  public static final int tv_1 = 2131364044;

  @IdRes
  public static final int tv_2 = 2131364045;

  @IdRes
  public static final int tv_3 = 2131364048;

  @IdRes
  public static final int tv_4 = 2131364049;

  @IdRes
  public static final int tv_5 = 2131364050;

  @IdRes
  public static final int tv_durationtext = 2131364059;

  @IdRes
  public static final int tv_offers = 2131364065;

  @IdRes
  public static final int tvduration = 2131364080;

  @IdRes
  public static final int txtFilterName = 2131364089;

  @IdRes
  public static final int txtHeading = 2131364090;

  @IdRes
  public static final int txtHeading2 = 2131364091;

  @IdRes
  public static final int txtRecommend = 2131364094;

  @IdRes
  public static final int txt_dia = 2131364097;

  @IdRes
  public static final int unchecked = 2131364102;

  @IdRes
  public static final int uniform = 2131364104;

  @IdRes
  public static final int unlabeled = 2131364106;

  @IdRes
  public static final int up = 2131364107;

  @IdRes
  public static final int update_btn = 2131364109;

  @IdRes
  public static final int upgradeNow = 2131364111;

  @IdRes
  public static final int useLogo = 2131364115;

  @IdRes
  public static final int valuetextid = 2131364118;

  @IdRes
  public static final int vertical_only = 2131364120;

  @IdRes
  public static final int video1 = 2131364121;

  @IdRes
  public static final int video_decoder_gl_surface_view = 2131364126;

  /**
   * viewDot1 to viewDot3 hold the unbroken values 2131364130 to 2131364132.
   */
  @IdRes
  public static final int viewDot1 = 2131364130;

  @IdRes
  public static final int viewDot2 = 2131364131;

  @IdRes
  public static final int viewDot3 = 2131364132;

  @IdRes
  public static final int view_offset_helper = 2131364139;

  /**
   * view_pager (2131364140) and viewpager (2131364149) are separate fields. The view_tree_ and
   * other view_ names sit between them, because '_' sorts before 'p'.
   */
  @IdRes
  public static final int view_pager = 2131364140;

  @IdRes
  public static final int view_transition = 2131364143;

  /**
   * The four view_tree_ fields take 2131364144 to 2131364147 in a row, ending before viewpager at
   * 2131364149.
   */
  @IdRes
  public static final int view_tree_lifecycle_owner = 2131364144;

  @IdRes
  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364145;

  @IdRes
  public static final int view_tree_saved_state_registry_owner = 2131364146;

  @IdRes
  public static final int view_tree_view_model_store_owner = 2131364147;

  @IdRes
  public static final int viewpager = 2131364149;

  @IdRes
  public static final int viewpump_layout_res = 2131364152;

  @IdRes
  public static final int viewpump_tag_id = 2131364153;

  @IdRes
  public static final int visible = 2131364154;

  @IdRes
  public static final int visible_removing_fragment_view_tag = 2131364155;

  @IdRes
  public static final int vlGuide1 = 2131364159;

  @IdRes
  public static final int vlGuide2 = 2131364160;

  @IdRes
  public static final int volume = 2131364161;

  @IdRes
  public static final int volumeIcon = 2131364162;

  @IdRes
  public static final int volumeSeekBar = 2131364163;

  @IdRes
  public static final int volume_text = 2131364165;

  @IdRes
  public static final int vwAnchor = 2131364166;

  @IdRes
  public static final int webView = 2131364170;

  @IdRes
  public static final int west = 2131364176;

  @IdRes
  public static final int whatsappbutton = 2131364177;

  @IdRes
  public static final int when_playing = 2131364178;

  @IdRes
  public static final int wide = 2131364179;

  @IdRes
  public static final int widthtextedit = 2131364180;

  @IdRes
  public static final int withText = 2131364181;

  @IdRes
  public static final int withinBounds = 2131364182;

  @IdRes
  public static final int without_banner_view = 2131364183;

  @IdRes
  public static final int wrap = 2131364185;

  @IdRes
  public static final int wrap_content = 2131364186;

  @IdRes
  public static final int wrap_content_constrained = 2131364187;

  @IdRes
  public static final int wrapped_composition_tag = 2131364188;

  @IdRes
  public static final int x_left = 2131364189;

  @IdRes
  public static final int x_right = 2131364190;

  @IdRes
  public static final int yearlyPrice = 2131364194;

  @IdRes
  public static final int zero_corner_chip = 2131364196;

  /**
   * The last and largest value in the table. The ids run from 2131361795 (BOTTOM_END) to
   * 2131364198 here, a span of 2403, which stays far below Integer.MAX_VALUE, so the int fields do
   * not overflow.
   */
  @IdRes
  public static final int zoom = 2131364198;

  // Assigned at class initialization, so these ids are not compile-time constants.
  static {
    // Java lets each blank static final be assigned exactly once, and only here. Deleting a line
    // in this block stops the class from compiling, because the field is never initialized. Adding
    // a second assignment to a field also fails to compile.
    filterAdjustSeekBar = 2131362534;
    filterLoader = 2131362535;
    filter_name = 2131362536;
    frmBorder = 2131362591;
    // The eight assignments may be in any order, because nothing in this block reads the fields.
    // Each value still has to fall between those of the field's neighbours above, or the rising
    // order of the table breaks.
    imgPhotoEditorClose = 2131362719;
    recycler_view = 2131363545;
    thumbnail = 2131363916;
    // This block runs once, when ResourceIds is first initialized. Only after that do reads of
    // these eight fields see their values, whereas the constant fields need no initialization to
    // be read.
    tvPhotoEditorText = 2131364014;
  }
}
