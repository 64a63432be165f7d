/*
 * Defines a fixed table of named int values, one public static final field per name, with no
 * methods and no instance state; other code reads them as ResourceIds.name and compares them with
 * == or switch. Fields are listed in character-code order of their names, and the values rise
 * strictly with that order, so no two fields share a value, though the steps between neighbours
 * vary. All fields but two are compile-time constants, so javac copies their values into each
 * class that reads them, and a changed value reaches such a class only when it is recompiled. The
 * two exceptions, button and buttonImage, are assigned in the static initializer at the end, so
 * reads of them happen at run time and first cause this class to be initialized.
 */
package app.resources;

/**
 * Holds only static fields, so it is used through the class name, as in ResourceIds.title, and the
 * final modifier stops any subclass from declaring fields that hide these names. Every value is an
 * int, so lookups against them are plain integer comparisons with no boxing.
 */
public final class ResourceIds {
  /**
   * A constant variable: javac writes 2131361795 straight into any class that reads
   * ResourceIds.BOTTOM_END, so such a read neither loads this class nor sees a later edit of this
   * line until the reading class is recompiled.
   */
  public static final int BOTTOM_END = 2131361795;

  /**
   * Exactly one above BOTTOM_END (2131361796 - 2131361795 = 1), matching the order of the names,
   * since 'E' has a lower character code than 'S'.
   */
  public static final int BOTTOM_START = 2131361796;

  /**
   * The step from BOTTOM_START is 2131361803 - 2131361796 = 7, not 1, so the values are ordered
   * but not contiguous; one field's value cannot be reached from another's by adding its distance
   * in this list.
   */
  public static final int NO_DEBUG = 2131361803;

  /**
   * Keeps its capital R as written; capital letters have lower character codes than lower-case
   * ones, so it is listed among the upper-case names before a, and its 2131361804 has no relation
   * to tvResize, which holds 2131364020.
   */
  public static final int Resize = 2131361804;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take 2131361806, 2131361807 and 2131361808. Java names
   * are case-sensitive, so SHOW_ALL and the lower-case all (2131361966) are separate fields whose
   * values lie 160 apart.
   */
  public static final int SHOW_ALL = 2131361806;

  public static final int SHOW_PATH = 2131361807;

  public static final int SHOW_PROGRESS = 2131361808;

  /**
   * TOP_END and TOP_START mirror the BOTTOM pair in naming, and here also in spacing: TOP_END -
   * BOTTOM_END = 2131361810 - 2131361795 = 15, and the same 15 separates the two START fields.
   * They are distinct from the lower-case top (2131363947).
   */
  public static final int TOP_END = 2131361810;

  public static final int TOP_START = 2131361811;

  public static final int a = 2131361812;

  public static final int abc = 2131361813;

  public static final int accelerate = 2131361814;

  public static final int accessibility_action_clickable_span = 2131361815;

  /**
   * Opens a run of 32 fields, _0 through _31, with consecutive values 2131361816 to 2131361847 (47
   * - 16 + 1 = 32). The run follows the text order of the names, not the numeric order of their
   * suffixes, so _1 is 2131361817 but the next value, 2131361818, belongs to _10.
   */
  public static final int accessibility_custom_action_0 = 2131361816;

  public static final int accessibility_custom_action_1 = 2131361817;

  /**
   * The name ending in _1 is a prefix of this one, and a prefix sorts before its extensions, so
   * _10 through _19 fill 2131361818 to 2131361827 before _2 appears.
   */
  public static final int accessibility_custom_action_10 = 2131361818;

  public static final int accessibility_custom_action_11 = 2131361819;

  public static final int accessibility_custom_action_12 = 2131361820;

  public static final int accessibility_custom_action_13 = 2131361821;

  public static final int accessibility_custom_action_14 = 2131361822;

  public static final int accessibility_custom_action_15 = 2131361823;

  public static final int accessibility_custom_action_16 = 2131361824;

  public static final int accessibility_custom_action_17 = 2131361825;

  public static final int accessibility_custom_action_18 = 2131361826;

  public static final int accessibility_custom_action_19 = 2131361827;

  /**
   * Worked example: mapping an index n to these fields by computing 2131361816 + n goes wrong from
   * n = 2 on, since 2131361816 + 2 = 2131361818 is _10, while _2 itself is 2131361828, twelve
   * above _0. Index-based lookup therefore has to name each field or build a table from them.
   */
  public static final int accessibility_custom_action_2 = 2131361828;

  public static final int accessibility_custom_action_20 = 2131361829;

  public static final int accessibility_custom_action_21 = 2131361830;

  public static final int accessibility_custom_action_22 = 2131361831;

  public static final int accessibility_custom_action_23 = 2131361832;

  public static final int accessibility_custom_action_24 = 2131361833;

  public static final int accessibility_custom_action_25 = 2131361834;

  public static final int accessibility_custom_action_26 = 2131361835;

  public static final int accessibility_custom_action_27 = 2131361836;

  public static final int accessibility_custom_action_28 = 2131361837;

  public static final int accessibility_custom_action_29 = 2131361838;

  public static final int accessibility_custom_action_3 = 2131361839;

  /**
   * _30 and _31 (2131361840, 2131361841) sit between _3 and _4 for the same text-order reason,
   * which is why _4 is 2131361842 and not 2131361820.
   */
  public static final int accessibility_custom_action_30 = 2131361840;

  public static final int accessibility_custom_action_31 = 2131361841;

  public static final int accessibility_custom_action_4 = 2131361842;

  public static final int accessibility_custom_action_5 = 2131361843;

  public static final int accessibility_custom_action_6 = 2131361844;

  public static final int accessibility_custom_action_7 = 2131361845;

  public static final int accessibility_custom_action_8 = 2131361846;

  /**
   * _9 closes the run at 2131361847; the next field, action0, continues directly at 2131361848.
   */
  public static final int accessibility_custom_action_9 = 2131361847;

  /**
   * The digit '0' has a lower character code than any letter, so action0 sorts ahead of actionBar,
   * actionDown and the other camel-case action names, and their values 2131361848 through
   * 2131361853 rise in that same order.
   */
  public static final int action0 = 2131361848;

  public static final int actionBar = 2131361849;

  public static final int actionDown = 2131361850;

  /**
   * actionDownUp (2131361851) is a value of its own, not a combination of actionDown (2131361850)
   * and actionUp (2131361853). Adding two such values is meaningless and overflows: 2131361850 +
   * 2131361853 = 4262723703 does not fit an int and wraps to -32243593.
   */
  public static final int actionDownUp = 2131361851;

  public static final int actionToggle = 2131361852;

  public static final int actionUp = 2131361853;

  /**
   * The underscore, character code 95, lies between the capitals (65 to 90) and the lower-case
   * letters (97 to 122), so actionUp (2131361853) sorts before action_addlist (2131361857) and the
   * snake-case action_ names follow the camel-case ones.
   */
  public static final int action_addlist = 2131361857;

  public static final int action_bar = 2131361858;

  public static final int action_bar_activity_content = 2131361859;

  public static final int action_bar_container = 2131361860;

  public static final int action_bar_root = 2131361861;

  public static final int action_bar_spinner = 2131361862;

  public static final int action_bar_subtitle = 2131361863;

  public static final int action_bar_title = 2131361864;

  public static final int action_container = 2131361865;

  public static final int action_context_bar = 2131361866;

  public static final int action_delete = 2131361868;

  public static final int action_divider = 2131361870;

  public static final int action_image = 2131361875;

  public static final int action_lock = 2131361876;

  public static final int action_menu_divider = 2131361877;

  public static final int action_menu_presenter = 2131361878;

  public static final int action_mode_bar = 2131361879;

  public static final int action_mode_bar_stub = 2131361880;

  public static final int action_mode_close_button = 2131361881;

  public static final int action_play = 2131361884;

  public static final int action_share = 2131361892;

  public static final int action_text = 2131361893;

  /**
   * Comes after action_text rather than beside action0 because at the seventh character 's' (115)
   * is greater than '_' (95); its 2131361898 follows action_text's 2131361893.
   */
  public static final int actions = 2131361898;

  public static final int activity_chooser_view_content = 2131361899;

  /**
   * ad, adIcon, adViewContainer and ad_app_icon show the three-way ordering in one place: the bare
   * prefix first (2131361900), then capital-letter continuations (2131361901, 2131361905), then
   * the underscore forms from 2131361908 on.
   */
  public static final int ad = 2131361900;

  public static final int adIcon = 2131361901;

  public static final int adViewContainer = 2131361905;

  public static final int ad_app_icon = 2131361908;

  public static final int ad_body = 2131361910;

  public static final int ad_call_to_action = 2131361911;

  public static final int ad_choices_container = 2131361912;

  public static final int ad_headline = 2131361914;

  public static final int ad_media = 2131361916;

  public static final int ad_unit = 2131361917;

  public static final int ad_view = 2131361918;

  /**
   * Follows ad_view (2131361918) because after the shared "ad" the underscore, code 95, is lower
   * than 'd', code 100.
   */
  public static final int add = 2131361921;

  public static final int addtoplaylist = 2131361932;

  public static final int addtoqueue = 2131361933;

  public static final int adholder = 2131361934;

  public static final int adjust_height = 2131361937;

  public static final int adjust_width = 2131361939;

  public static final int ads = 2131361940;

  public static final int advertise = 2131361944;

  public static final int alertTitle = 2131361964;

  public static final int aligned = 2131361965;

  public static final int all = 2131361966;

  public static final int allStates = 2131361968;

  public static final int always = 2131361982;

  public static final int anchored = 2131361983;

  public static final int androidx_compose_ui_view_composition_context = 2131361984;

  public static final int animateToEnd = 2131361987;

  public static final int animateToStart = 2131361988;

  public static final int antiClockwise = 2131361990;

  public static final int anticipate = 2131361991;

  public static final int appCompatImageView = 2131361993;

  public static final int app_detail = 2131361996;

  public static final int app_icon = 2131361997;

  public static final int app_images = 2131361998;

  public static final int app_name = 2131361999;

  public static final int appbar = 2131362000;

  public static final int arc = 2131362001;

  public static final int asConfigured = 2131362004;

  public static final int asd1 = 2131362005;

  public static final int async = 2131362009;

  public static final int auto = 2131362011;

  public static final int autoComplete = 2131362012;

  public static final int autoCompleteToEnd = 2131362013;

  public static final int autoCompleteToStart = 2131362014;

  public static final int automatic = 2131362015;

  public static final int back = 2131362016;

  /**
   * background and backgroundll differ only by a suffix; the shorter name sorts first, so
   * background is 2131362024 and backgroundll 2131362028, and a slip between them still compiles
   * and silently targets the other value.
   */
  public static final int background = 2131362024;

  public static final int backgroundll = 2131362028;

  public static final int banner_image = 2131362031;

  public static final int bar_line = 2131362032;

  public static final int barrier = 2131362033;

  public static final int baseline = 2131362034;

  public static final int beginning = 2131362036;

  public static final int bestChoice = 2131362037;

  public static final int bestseller = 2131362038;

  public static final int blocking = 2131362045;

  public static final int bottom = 2131362048;

  public static final int bottomView = 2131362052;

  public static final int bottom_layout = 2131362054;

  public static final int bottom_to_top = 2131362056;

  public static final int bottomholder = 2131362059;

  public static final int bounce = 2131362064;

  public static final int browser_actions_header_text = 2131362072;

  public static final int browser_actions_menu_item_icon = 2131362073;

  public static final int browser_actions_menu_item_text = 2131362074;

  public static final int browser_actions_menu_items = 2131362075;

  public static final int browser_actions_menu_view = 2131362076;

  /**
   * One of several cancel-named fields with separate values: bs_cancel 2131362079, btn_cancel
   * 2131362088, cancel 2131362126, cancel_action 2131362131 and cancel_button 2131362132.
   * Comparing an incoming value with one of them never matches the others.
   */
  public static final int bs_cancel = 2131362079;

  public static final int btnDone = 2131362081;

  public static final int btnGoPremium = 2131362084;

  public static final int btn_cancel = 2131362088;

  public static final int btn_continue = 2131362089;

  public static final int btn_exit = 2131362092;

  public static final int btn_install = 2131362095;

  /**
   * Declared without an initializer, so it is a blank final, not a constant variable: other
   * classes read it at run time, the first such read initializes ResourceIds and runs the static
   * block at the end, and it cannot serve as a switch case label, where javac demands a constant
   * expression. Its assigned value, 2131362103, still falls between btn_install (2131362095) and
   * buttonName (2131362105).
   */
  public static final int button;

  /**
   * Same blank-final form as button; the static block sets it to 2131362104, so every reader gets
   * the value that block assigns, with no copy compiled into the reader.
   */
  public static final int buttonImage;

  /**
   * A constant variable again; its 2131362105 is one above buttonImage, so the two blank finals
   * keep the rising sequence 2131362095, 2131362103, 2131362104, 2131362105 intact. Unlike them,
   * this value can appear as a switch case label.
   */
  public static final int buttonName = 2131362105;

  public static final int buttonPanel = 2131362106;

  public static final int buttonSrc = 2131362107;

  /**
   * bydate, bydateoldest, byname and byname_z_to_a take 2131362113, 2131362114, 2131362117 and
   * 2131362118; the similarly named checkbox_date to checkbox_name_z_to_a hold 2131362181 to
   * 2131362184, so a value from one group never equals one from the other.
   */
  public static final int bydate = 2131362113;

  public static final int bydateoldest = 2131362114;

  public static final int byname = 2131362117;

  public static final int byname_z_to_a = 2131362118;

  public static final int callMeasure = 2131362120;

  public static final int calligraphy_tag_id = 2131362122;

  public static final int cancel = 2131362126;

  public static final int cancelLayerButton = 2131362127;

  public static final int cancelText = 2131362128;

  public static final int cancelTextView = 2131362129;

  public static final int cancel_action = 2131362131;

  public static final int cancel_button = 2131362132;

  public static final int card_view = 2131362142;

  public static final int carryVelocity = 2131362144;

  public static final int center = 2131362161;

  public static final int centerCrop = 2131362162;

  public static final int centerInside = 2131362163;

  public static final int center_horizontal = 2131362164;

  public static final int center_vertical = 2131362165;

  public static final int chain = 2131362170;

  public static final int chain2 = 2131362171;

  /**
   * checkBox (2131362177), check_icon (2131362178) and checkbox (2131362180) sort by the character
   * after "check": 'B' is 66, '_' is 95 and 'b' is 98. Because identifiers are case-sensitive,
   * checkBox and checkbox are different fields whose values differ by 3.
   */
  public static final int checkBox = 2131362177;

  public static final int check_icon = 2131362178;

  public static final int checkbox = 2131362180;

  public static final int checkbox_date = 2131362181;

  public static final int checkbox_dateoldest = 2131362182;

  public static final int checkbox_name = 2131362183;

  public static final int checkbox_name_z_to_a = 2131362184;

  /**
   * checked and checked_1 to checked_5 are consecutive, 2131362187 to 2131362192, so in this group
   * checked + n equals checked_n for n from 1 to 5; the rate_ group further down shows that this
   * does not hold in general.
   */
  public static final int checked = 2131362187;

  public static final int checked_1 = 2131362188;

  public static final int checked_2 = 2131362189;

  public static final int checked_3 = 2131362190;

  public static final int checked_4 = 2131362191;

  public static final int checked_5 = 2131362192;

  /**
   * chip, chip1, chip2, chip3 and chip_group take 2131362194 to 2131362197 and then 2131362199, a
   * step of 2 at the end; digits sort before the underscore, which places chip_group last.
   */
  public static final int chip = 2131362194;

  public static final int chip1 = 2131362195;

  public static final int chip2 = 2131362196;

  public static final int chip3 = 2131362197;

  public static final int chip_group = 2131362199;

  public static final int chronometer = 2131362201;

  public static final int circle_center = 2131362203;

  public static final int circular = 2131362207;

  public static final int clParent = 2131362210;

  public static final int clear_text = 2131362214;

  public static final int clip_horizontal = 2131362215;

  public static final int clip_vertical = 2131362216;

  /**
   * clockwise (2131362217), counterclockwise (2131362296) and antiClockwise (2131361990) are three
   * unrelated values; this class defines no link between opposite names, and their positions come
   * only from their spelling.
   */
  public static final int clockwise = 2131362217;

  public static final int close = 2131362218;

  public static final int close_btn = 2131362223;

  public static final int close_dialog = 2131362224;

  public static final int closest = 2131362226;

  public static final int collage = 2131362229;

  public static final int collapseActionView = 2131362246;

  public static final int collapsed = 2131362247;

  public static final int colorName = 2131362249;

  public static final int compose_view_saveable_id_tag = 2131362265;

  public static final int compress = 2131362266;

  public static final int confirm_button = 2131362267;

  public static final int constraint = 2131362270;

  public static final int container = 2131362273;

  public static final int content = 2131362277;

  public static final int contentPanel = 2131362278;

  public static final int contentRoot = 2131362279;

  public static final int contiguous = 2131362282;

  public static final int continue_btn = 2131362284;

  public static final int continuousVelocity = 2131362285;

  public static final int coordinator = 2131362289;

  public static final int cos = 2131362292;

  public static final int counterclockwise = 2131362296;

  public static final int cover = 2131362299;

  public static final int crossSheet = 2131362309;

  /**
   * cross_mark1 to cross_mark5 are consecutive, 2131362310 to 2131362314, directly after
   * crossSheet (2131362309), since 'S' (83) sorts before '_' (95).
   */
  public static final int cross_mark1 = 2131362310;

  public static final int cross_mark2 = 2131362311;

  public static final int cross_mark3 = 2131362312;

  public static final int cross_mark4 = 2131362313;

  public static final int cross_mark5 = 2131362314;

  public static final int crown = 2131362315;

  public static final int currentState = 2131362316;

  public static final int currentVersion = 2131362317;

  public static final int custom = 2131362318;

  public static final int customPanel = 2131362319;

  public static final int custom_toast_text = 2131362329;

  public static final int cut = 2131362331;

  public static final int cvBlueBg = 2131362333;

  public static final int cvGoPremium = 2131362334;

  public static final int cvWhiteBg = 2131362335;

  public static final int dark = 2131362340;

  public static final int dataBinding = 2131362343;

  public static final int date_picker_actions = 2131362345;

  public static final int datumAuto = 2131362346;

  public static final int datumHeight = 2131362347;

  public static final int datumWidth = 2131362348;

  public static final int decelerate = 2131362353;

  public static final int decelerateAndComplete = 2131362354;

  public static final int decor_content_parent = 2131362355;

  public static final int defalut_duration_layout = 2131362356;

  public static final int default_activity_button = 2131362357;

  public static final int deltaRelative = 2131362363;

  public static final int description = 2131362365;

  public static final int design_bottom_sheet = 2131362366;

  public static final int design_menu_item_action_area = 2131362367;

  public static final int design_menu_item_action_area_stub = 2131362368;

  public static final int design_menu_item_text = 2131362369;

  public static final int design_navigation_view = 2131362370;

  public static final int dialog_body = 2131362372;

  public static final int dialog_button = 2131362373;

  public static final int dialog_container = 2131362374;

  public static final int dialog_holder = 2131362375;

  public static final int disableHome = 2131362379;

  public static final int disjoint = 2131362383;

  public static final int dismiss = 2131362384;

  public static final int download_app = 2131362407;

  public static final int download_app_2 = 2131362408;

  /**
   * The eight drag fields from dragAnticlockwise to dragUp are consecutive, 2131362410 to
   * 2131362417, in alphabetical order of their suffixes, so their values carry no sense of
   * direction: dragDown and dragUp differ by 5, dragLeft and dragRight by 1.
   */
  public static final int dragAnticlockwise = 2131362410;

  public static final int dragClockwise = 2131362411;

  public static final int dragDown = 2131362412;

  public static final int dragEnd = 2131362413;

  public static final int dragLeft = 2131362414;

  public static final int dragRight = 2131362415;

  public static final int dragStart = 2131362416;

  public static final int dragUp = 2131362417;

  public static final int dropdown_editable = 2131362424;

  public static final int dropdown_menu = 2131362425;

  public static final int dropdown_noneditable = 2131362426;

  public static final int dynamic = 2131362428;

  public static final int easeIn = 2131362429;

  public static final int easeInOut = 2131362430;

  public static final int easeOut = 2131362431;

  public static final int east = 2131362432;

  public static final int editTextCard = 2131362436;

  public static final int edit_query = 2131362444;

  public static final int edit_text_id = 2131362446;

  public static final int edittext_dropdown_editable = 2131362449;

  public static final int edittext_dropdown_noneditable = 2131362450;

  public static final int edtCountTextShow = 2131362451;

  public static final int elastic = 2131362456;

  public static final int email_Edit = 2131362457;

  public static final int emojeeImage = 2131362459;

  public static final int emptytext = 2131362463;

  public static final int end = 2131362464;

  public static final int endToStart = 2131362465;

  public static final int end_padder = 2131362466;

  public static final int enjoyyes = 2131362468;

  public static final int enterAlways = 2131362469;

  public static final int enterAlwaysCollapsed = 2131362470;

  public static final int error = 2131362472;

  public static final int exit = 2131362476;

  public static final int exitUntilCollapsed = 2131362478;

  /**
   * Starts a run of 24 fields sharing this prefix, with consecutive values 2131362480 to
   * 2131362503 (503 - 480 + 1 = 24), ending just before expand_activities_button at 2131362504.
   */
  public static final int exo_ad_overlay = 2131362480;

  public static final int exo_artwork = 2131362481;

  public static final int exo_buffering = 2131362482;

  public static final int exo_content_frame = 2131362483;

  public static final int exo_controller = 2131362484;

  public static final int exo_controller_placeholder = 2131362485;

  public static final int exo_duration = 2131362486;

  public static final int exo_error_message = 2131362487;

  public static final int exo_ffwd = 2131362488;

  public static final int exo_next = 2131362489;

  public static final int exo_overlay = 2131362490;

  public static final int exo_pause = 2131362491;

  public static final int exo_play = 2131362492;

  public static final int exo_position = 2131362493;

  public static final int exo_prev = 2131362494;

  public static final int exo_progress = 2131362495;

  public static final int exo_progress_placeholder = 2131362496;

  public static final int exo_repeat_toggle = 2131362497;

  public static final int exo_rew = 2131362498;

  public static final int exo_shuffle = 2131362499;

  public static final int exo_shutter = 2131362500;

  public static final int exo_subtitles = 2131362501;

  public static final int exo_track_selection_view = 2131362502;

  public static final int exo_vr = 2131362503;

  public static final int expand_activities_button = 2131362504;

  public static final int expanded = 2131362505;

  public static final int expanded_menu = 2131362507;

  public static final int fade = 2131362512;

  public static final int features = 2131362514;

  public static final int feedback = 2131362515;

  public static final int feedbackEditText = 2131362516;

  /**
   * feedback_btn and feedback_button are adjacent but distinct, 2131362517 and 2131362518. The
   * capital E of feedbackEditText (2131362516) puts it before both, while feedbacktext
   * (2131362519), with its lower-case t, comes after them.
   */
  public static final int feedback_btn = 2131362517;

  public static final int feedback_button = 2131362518;

  public static final int feedbacktext = 2131362519;

  public static final int fifty_per = 2131362522;

  /**
   * fileName (2131362523) and filename (2131362527) differ only by one capital letter; both
   * compile, and using one where the other was meant gives a value 4 off with no error.
   */
  public static final int fileName = 2131362523;

  public static final int filename = 2131362527;

  public static final int fill = 2131362528;

  public static final int fillWithAnimation = 2131362529;

  public static final int fill_horizontal = 2131362530;

  public static final int fill_vertical = 2131362531;

  public static final int filled = 2131362532;

  public static final int firstlayer = 2131362546;

  public static final int fit = 2131362547;

  public static final int fitCenter = 2131362548;

  public static final int fitEnd = 2131362549;

  public static final int fitStart = 2131362550;

  public static final int fitXY = 2131362552;

  public static final int fixed = 2131362554;

  public static final int fixed_height = 2131362556;

  public static final int fixed_width = 2131362557;

  public static final int flip = 2131362563;

  public static final int floating = 2131362568;

  public static final int footer = 2131362571;

  public static final int forever = 2131362573;

  public static final int fragment_container_view_tag = 2131362581;

  public static final int frame_layout = 2131362587;

  public static final int freeTrial = 2131362589;

  public static final int frmlLottieContainer = 2131362592;

  public static final int frmlStrikeThrough = 2131362593;

  public static final int frost = 2131362594;

  public static final int full_image_layout = 2131362596;

  public static final int full_image_progressbar = 2131362597;

  public static final int full_image_view = 2131362598;

  public static final int fullscreen_header = 2131362599;

  public static final int ghost_view = 2131362614;

  public static final int ghost_view_holder = 2131362615;

  public static final int glide_custom_view_target_tag = 2131362616;

  public static final int gone = 2131362620;

  public static final int gradientShadow = 2131362621;

  public static final int grid_item = 2131362627;

  public static final int group_divider = 2131362628;

  public static final int guideline = 2131362632;

  public static final int hardware = 2131362633;

  public static final int header_premium = 2131362636;

  public static final int header_title = 2131362637;

  public static final int hidden = 2131362639;

  public static final int hide_ime_id = 2131362640;

  public static final int hide_in_inspector_tag = 2131362641;

  public static final int highttextedit = 2131362648;

  public static final int holderimg = 2131362652;

  public static final int home = 2131362654;

  public static final int homeAsUp = 2131362655;

  public static final int honorRequest = 2131362658;

  public static final int horizontal = 2131362659;

  public static final int horizontalScrollView = 2131362660;

  public static final int horizontal_only = 2131362663;

  public static final int how_to_use = 2131362664;

  public static final int hp_multi_recom_tab_item = 2131362665;

  public static final int icon = 2131362666;

  public static final int iconToolbar = 2131362670;

  public static final int icon_frame = 2131362672;

  public static final int icon_group = 2131362673;

  public static final int icon_only = 2131362675;

  public static final int ifRoom = 2131362677;

  public static final int ignore = 2131362678;

  public static final int ignoreRequest = 2131362679;

  public static final int ilNativeAds = 2131362680;

  public static final int image = 2131362682;

  public static final int imageView = 2131362691;

  public static final int imageView3 = 2131362693;

  public static final int imageView4 = 2131362694;

  public static final int imageView5 = 2131362695;

  public static final int immediateStop = 2131362730;

  public static final int included = 2131362734;

  public static final int info = 2131362739;

  public static final int inspection_slot_table_set = 2131362742;

  public static final int invisible = 2131362749;

  public static final int inward = 2131362750;

  public static final int is_free = 2131362751;

  public static final int is_premium = 2131362752;

  public static final int italic = 2131362754;

  public static final int item = 2131362755;

  public static final int item_touch_helper_previous_elevation = 2131362765;

  public static final int ivClose = 2131362768;

  public static final int ivDecrease = 2131362769;

  public static final int ivFeatureIcon = 2131362771;

  public static final int ivIncrease = 2131362772;

  public static final int ivTopHeader = 2131362776;

  public static final int ivUpcoming = 2131362777;

  public static final int jumpToEnd = 2131362813;

  public static final int jumpToStart = 2131362814;

  public static final int keepBoth = 2131362815;

  public static final int keytextid = 2131362818;

  public static final int labeled = 2131362822;

  public static final int layout = 2131362830;

  public static final int layout_main = 2131362831;

  /**
   * left (2131362834), leftToRight (2131362835) and left_to_right (2131362836) are three separate
   * fields with camel case before snake case. The same pattern recurs with right (2131363581) and
   * rightToLeft (2131363582), but right_to_left is 2131363585 because right_icon and right_side
   * fall in between.
   */
  public static final int left = 2131362834;

  public static final int leftToRight = 2131362835;

  public static final int left_to_right = 2131362836;

  public static final int lifetime = 2131362840;

  public static final int lifetimePrice = 2131362841;

  public static final int light = 2131362842;

  public static final int limitedTimeOffer = 2131362844;

  public static final int line1 = 2131362845;

  public static final int line3 = 2131362847;

  public static final int linear = 2131362851;

  public static final int linearLayout = 2131362853;

  public static final int listMode = 2131362857;

  public static final int list_item = 2131362858;

  /**
   * ll1, ll2 and ll3 take 2131362860 to 2131362862; the next field, llCrop, steps to 2131362864.
   */
  public static final int ll1 = 2131362860;

  public static final int ll2 = 2131362861;

  public static final int ll3 = 2131362862;

  /**
   * llCrop (2131362864) and llParentCrop (2131362872) form a named pair with no fixed offset:
   * llNoAds and llParentNoAds are 2131362870 and 2131362875, only 5 apart, and for Theme the order
   * even flips, with llParentTheme at 2131362876 below llTheme at 2131362884.
   */
  public static final int llCrop = 2131362864;

  public static final int llDuration = 2131362865;

  public static final int llFilterDuplicate = 2131362867;

  public static final int llLyrics = 2131362869;

  public static final int llNoAds = 2131362870;

  public static final int llPacksContainer = 2131362871;

  public static final int llParentCrop = 2131362872;

  public static final int llParentFilterDuplicate = 2131362873;

  public static final int llParentLyrics = 2131362874;

  public static final int llParentNoAds = 2131362875;

  public static final int llParentTheme = 2131362876;

  public static final int llParentTrash = 2131362877;

  public static final int llParentUpcoming = 2131362878;

  public static final int llText2 = 2131362879;

  public static final int llText3 = 2131362880;

  public static final int llText4 = 2131362881;

  public static final int llText5 = 2131362882;

  public static final int llText6 = 2131362883;

  public static final int llTheme = 2131362884;

  public static final int llTopHeader = 2131362885;

  public static final int llTrash = 2131362886;

  /**
   * Follows llTrash (2131362886) at 2131362894 because lower-case 'r' (114) sorts after capital
   * 'T' (84), even though r precedes t in the alphabet.
   */
  public static final int llresu = 2131362894;

  public static final int loadingProgressbar = 2131362897;

  public static final int lottieError = 2131362901;

  public static final int lottieLoading = 2131362902;

  public static final int lottieSuccessful = 2131362903;

  public static final int lottie_layer_name = 2131362904;

  /**
   * The m_ fields spread widely, from 2131362938 to 2131363166, with steps as large as 2131363026
   * - 2131362994 = 32 between m_description and m_free_style_to_collage.
   */
  public static final int m_back = 2131362938;

  public static final int m_bg_download = 2131362948;

  public static final int m_bg_image = 2131362949;

  public static final int m_carousel = 2131362960;

  public static final int m_cat_name = 2131362962;

  public static final int m_close = 2131362969;

  public static final int m_close_game = 2131362970;

  public static final int m_delete_item = 2131362992;

  public static final int m_delete_item_text = 2131362993;

  public static final int m_description = 2131362994;

  public static final int m_free_style_to_collage = 2131363026;

  public static final int m_go_to_collage = 2131363034;

  public static final int m_go_to_collage_new = 2131363035;

  public static final int m_go_to_permission = 2131363036;

  public static final int m_home = 2131363039;

  public static final int m_image_data_list = 2131363050;

  /**
   * m_make_another and m_make_other are separate consecutive values, 2131363067 and 2131363068;
   * 'a' sorts before 'o', so m_make_another is listed first.
   */
  public static final int m_make_another = 2131363067;

  public static final int m_make_other = 2131363068;

  public static final int m_no_ads = 2131363077;

  public static final int m_premium_ic = 2131363085;

  public static final int m_ratio_layout = 2131363096;

  public static final int m_search = 2131363110;

  public static final int m_share_facebook = 2131363112;

  public static final int m_share_instagram = 2131363113;

  public static final int m_share_messenger = 2131363114;

  public static final int m_share_other = 2131363115;

  public static final int m_share_save = 2131363116;

  public static final int m_share_twitter = 2131363117;

  public static final int m_share_whatsapp = 2131363118;

  public static final int m_toolbar = 2131363145;

  public static final int m_try_again_permission = 2131363151;

  public static final int m_web_title = 2131363166;

  public static final int masked = 2131363184;

  public static final int match_constraint = 2131363185;

  public static final int match_parent = 2131363186;

  public static final int material_clock_display = 2131363187;

  public static final int material_clock_face = 2131363188;

  public static final int material_clock_hand = 2131363189;

  public static final int material_clock_period_am_button = 2131363190;

  public static final int material_clock_period_pm_button = 2131363191;

  public static final int material_clock_period_toggle = 2131363192;

  public static final int material_hour_text_input = 2131363193;

  public static final int material_hour_tv = 2131363194;

  public static final int material_label = 2131363195;

  public static final int material_minute_text_input = 2131363196;

  public static final int material_minute_tv = 2131363197;

  public static final int material_textinput_timepicker = 2131363198;

  public static final int material_timepicker_cancel_button = 2131363199;

  public static final int material_timepicker_container = 2131363200;

  public static final int material_timepicker_edit_text = 2131363201;

  public static final int material_timepicker_mode_button = 2131363202;

  public static final int material_timepicker_ok_button = 2131363203;

  public static final int material_timepicker_view = 2131363204;

  public static final int material_value_index = 2131363205;

  public static final int matrix = 2131363206;

  /**
   * md_buttonDefaultNegative through md_titleFrame are 16 consecutive values, 2131363209 to
   * 2131363224; media_actions continues at 2131363225 because "md" sorts before "me".
   */
  public static final int md_buttonDefaultNegative = 2131363209;

  public static final int md_buttonDefaultNeutral = 2131363210;

  public static final int md_buttonDefaultPositive = 2131363211;

  public static final int md_content = 2131363212;

  public static final int md_contentListViewFrame = 2131363213;

  public static final int md_contentRecyclerView = 2131363214;

  public static final int md_contentScrollView = 2131363215;

  public static final int md_control = 2131363216;

  public static final int md_customViewFrame = 2131363217;

  public static final int md_icon = 2131363218;

  public static final int md_label = 2131363219;

  public static final int md_minMax = 2131363220;

  public static final int md_promptCheckbox = 2131363221;

  public static final int md_root = 2131363222;

  public static final int md_title = 2131363223;

  public static final int md_titleFrame = 2131363224;

  public static final int media_actions = 2131363225;

  public static final int media_volume_progress = 2131363227;

  public static final int message = 2131363236;

  public static final int middle = 2131363239;

  public static final int mini = 2131363240;

  public static final int money_frame = 2131363251;

  public static final int month_grid = 2131363253;

  public static final int month_navigation_bar = 2131363254;

  public static final int month_navigation_fragment_toggle = 2131363255;

  public static final int month_navigation_next = 2131363256;

  public static final int month_navigation_previous = 2131363257;

  public static final int month_title = 2131363258;

  public static final int monthlyPrice = 2131363259;

  public static final int more = 2131363262;

  public static final int motion_base = 2131363265;

  /**
   * mtrl_anchor_parent through mtrl_view_tag_bottom_padding are 23 consecutive values, 2131363266
   * to 2131363288 (288 - 266 + 1 = 23), followed by multiply at 2131363289.
   */
  public static final int mtrl_anchor_parent = 2131363266;

  public static final int mtrl_calendar_day_selector_frame = 2131363267;

  public static final int mtrl_calendar_days_of_week = 2131363268;

  public static final int mtrl_calendar_frame = 2131363269;

  public static final int mtrl_calendar_main_pane = 2131363270;

  public static final int mtrl_calendar_months = 2131363271;

  public static final int mtrl_calendar_selection_frame = 2131363272;

  public static final int mtrl_calendar_text_input_frame = 2131363273;

  public static final int mtrl_calendar_year_selector_frame = 2131363274;

  public static final int mtrl_card_checked_layer_id = 2131363275;

  public static final int mtrl_child_content_container = 2131363276;

  public static final int mtrl_internal_children_alpha_tag = 2131363277;

  public static final int mtrl_motion_snapshot_view = 2131363278;

  public static final int mtrl_picker_fullscreen = 2131363279;

  public static final int mtrl_picker_header = 2131363280;

  public static final int mtrl_picker_header_selection_text = 2131363281;

  public static final int mtrl_picker_header_title_and_selection = 2131363282;

  public static final int mtrl_picker_header_toggle = 2131363283;

  public static final int mtrl_picker_text_input_date = 2131363284;

  public static final int mtrl_picker_text_input_range_end = 2131363285;

  public static final int mtrl_picker_text_input_range_start = 2131363286;

  public static final int mtrl_picker_title_text = 2131363287;

  public static final int mtrl_view_tag_bottom_padding = 2131363288;

  public static final int multiply = 2131363289;

  public static final int name = 2131363296;

  public static final int nameEditText = 2131363297;

  /**
   * native_ad_body to native_ads are eight consecutive values, 2131363298 to 2131363305, and are
   * distinct from the shorter ad_ names: ad_body is 2131361910 while native_ad_body is 2131363298,
   * so the two never compare equal.
   */
  public static final int native_ad_body = 2131363298;

  public static final int native_ad_call_to_action = 2131363299;

  public static final int native_ad_icon = 2131363300;

  public static final int native_ad_media = 2131363301;

  public static final int native_ad_social_context = 2131363302;

  public static final int native_ad_sponsored_label = 2131363303;

  public static final int native_ad_title = 2131363304;

  public static final int native_ads = 2131363305;

  public static final int nav_controller_view_tag = 2131363314;

  public static final int navigation_bar_item_active_indicator_view = 2131363318;

  public static final int navigation_bar_item_icon_container = 2131363319;

  public static final int navigation_bar_item_icon_view = 2131363320;

  public static final int navigation_bar_item_labels_group = 2131363321;

  public static final int navigation_bar_item_large_label_view = 2131363322;

  public static final int navigation_bar_item_small_label_view = 2131363323;

  public static final int navigation_header_container = 2131363324;

  public static final int negative_click = 2131363327;

  public static final int never = 2131363336;

  public static final int neverCompleteToEnd = 2131363337;

  public static final int neverCompleteToStart = 2131363338;

  public static final int newVersionTxt = 2131363347;

  public static final int new_premium = 2131363350;

  public static final int noState = 2131363362;

  public static final int noStatusView = 2131363363;

  public static final int no_internet_img = 2131363365;

  public static final int none = 2131363366;

  public static final int normal = 2131363367;

  public static final int north = 2131363368;

  public static final int note = 2131363370;

  public static final int nothanks = 2131363371;

  public static final int notification_background = 2131363372;

  public static final int notification_main_column = 2131363373;

  public static final int notification_main_column_container = 2131363374;

  public static final int notnow = 2131363375;

  public static final int notnowExit = 2131363376;

  public static final int notreally = 2131363377;

  /**
   * off (2131363379) and on (2131363390) are 11 apart and neither is 0 or 1, so they carry no
   * boolean meaning of their own and are matched only by exact comparison.
   */
  public static final int off = 2131363379;

  public static final int offline_dialog_advertiser_name = 2131363381;

  public static final int offline_dialog_image = 2131363382;

  public static final int offline_dialog_text = 2131363383;

  /**
   * ok (2131363386) sits just before okTextView (2131363387) because in this ordering a name
   * always sorts before any longer name it is a prefix of.
   */
  public static final int ok = 2131363386;

  public static final int okTextView = 2131363387;

  public static final int on = 2131363390;

  public static final int onAttachStateChangeListener = 2131363391;

  public static final int onDateChanged = 2131363392;

  public static final int oneMonth = 2131363396;

  public static final int oneYear = 2131363397;

  public static final int outline = 2131363408;

  public static final int outward = 2131363412;

  public static final int overshoot = 2131363414;

  /**
   * pack_offer, pack_offer1, pack_offer2, pack_price, pack_price1, pack_price2, pack_recyclerview,
   * pack_time, pack_time1 and pack_time2 take the ten values 2131363417 to 2131363426 in that
   * order, so pack_price + 3 = 2131363423 lands on pack_recyclerview, not on another price field.
   */
  public static final int pack_offer = 2131363417;

  public static final int pack_offer1 = 2131363418;

  public static final int pack_offer2 = 2131363419;

  public static final int pack_price = 2131363420;

  public static final int pack_price1 = 2131363421;

  public static final int pack_price2 = 2131363422;

  public static final int pack_recyclerview = 2131363423;

  public static final int pack_time = 2131363424;

  public static final int pack_time1 = 2131363425;

  public static final int pack_time2 = 2131363426;

  public static final int packed = 2131363427;

  public static final int parallax = 2131363429;

  public static final int parent = 2131363430;

  public static final int parentPanel = 2131363431;

  public static final int parentRelative = 2131363434;

  public static final int parent_matrix = 2131363437;

  public static final int password_toggle = 2131363439;

  public static final int path = 2131363440;

  public static final int pathRelative = 2131363441;

  public static final int percent = 2131363446;

  public static final int pin = 2131363458;

  public static final int play = 2131363462;

  public static final int plusTextView = 2131363465;

  public static final int point = 2131363467;

  public static final int popup_unlock1 = 2131363470;

  public static final int position = 2131363472;

  public static final int positive_click = 2131363473;

  public static final int postLayout = 2131363475;

  public static final int premium_pack = 2131363479;

  public static final int premium_pack1 = 2131363480;

  public static final int premium_pack2 = 2131363481;

  public static final int progress = 2131363490;

  public static final int progressBarCyclic = 2131363492;

  public static final int progress_circular = 2131363494;

  public static final int progress_horizontal = 2131363496;

  public static final int progress_wheel = 2131363498;

  public static final int progressdialog = 2131363499;

  public static final int query_Edit = 2131363506;

  public static final int queuetextview = 2131363507;

  public static final int radial = 2131363508;

  public static final int radio = 2131363509;

  public static final int radioButton = 2131363510;

  public static final int radioGroup = 2131363511;

  public static final int rate = 2131363513;

  /**
   * rate_1 to rate_5 are not evenly spaced: rate_1, rate_2 and rate_3 are 2131363514 to
   * 2131363516, then rate_3_text takes 2131363517, so rate_4 is 2131363518 and rate_5 is
   * 2131363519. Computing rate_1 + 3 yields rate_3_text, not rate_4.
   */
  public static final int rate_1 = 2131363514;

  public static final int rate_2 = 2131363515;

  public static final int rate_3 = 2131363516;

  public static final int rate_3_text = 2131363517;

  public static final int rate_4 = 2131363518;

  public static final int rate_5 = 2131363519;

  public static final int rating = 2131363520;

  public static final int rating_dismiss_button = 2131363521;

  public static final int rating_negative_button = 2131363522;

  public static final int rating_positive_button = 2131363523;

  public static final int ratio = 2131363524;

  public static final int rectangles = 2131363543;

  /**
   * recycler_view (2131363545), recylerview (2131363551) and pack_recyclerview (2131363423) are
   * three differently spelled fields with three values; the compiler accepts each spelling, so
   * each must be matched exactly.
   */
  public static final int recycler_view = 2131363545;

  public static final int recylerview = 2131363551;

  public static final int renameEditText = 2131363564;

  public static final int renameText = 2131363565;

  public static final int restart = 2131363566;

  public static final int restartNow = 2131363567;

  public static final int restoreBtn = 2131363568;

  public static final int restore_pack = 2131363571;

  public static final int reverse = 2131363579;

  public static final int reverseSawtooth = 2131363580;

  public static final int right = 2131363581;

  public static final int rightToLeft = 2131363582;

  public static final int right_icon = 2131363583;

  public static final int right_side = 2131363584;

  public static final int right_to_left = 2131363585;

  public static final int rl_description = 2131363590;

  public static final int rl_unlocked_layout = 2131363593;

  public static final int rounded = 2131363599;

  public static final int row_index_key = 2131363601;

  public static final int save = 2131363635;

  public static final int save_non_transition_alpha = 2131363638;

  public static final int save_overlay_view = 2131363639;

  public static final int sawtooth = 2131363641;

  public static final int scale = 2131363650;

  public static final int screen = 2131363651;

  public static final int scroll = 2131363652;

  public static final int scrollIndicatorDown = 2131363654;

  public static final int scrollIndicatorUp = 2131363655;

  public static final int scrollView = 2131363656;

  public static final int scrollable = 2131363657;

  public static final int searchIcon = 2131363661;

  public static final int search_badge = 2131363662;

  public static final int search_bar = 2131363663;

  public static final int search_button = 2131363664;

  public static final int search_close_btn = 2131363665;

  public static final int search_edit_frame = 2131363666;

  public static final int search_go_btn = 2131363667;

  public static final int search_mag_icon = 2131363669;

  public static final int search_plate = 2131363670;

  public static final int search_src_text = 2131363671;

  public static final int search_voice_btn = 2131363672;

  public static final int secondfeedbackLayer = 2131363675;

  public static final int seekbar = 2131363686;

  public static final int seekbar_value = 2131363689;

  public static final int select_dialog_listview = 2131363691;

  public static final int selectall = 2131363694;

  public static final int selected = 2131363695;

  public static final int selectedCard = 2131363697;

  public static final int selection_type = 2131363701;

  public static final int shadow = 2131363708;

  public static final int sharedValueSet = 2131363718;

  public static final int sharedValueUnset = 2131363719;

  public static final int shortcut = 2131363726;

  public static final int showCustom = 2131363727;

  public static final int showHome = 2131363728;

  public static final int showTitle = 2131363731;

  public static final int sin = 2131363737;

  public static final int skip = 2131363739;

  public static final int skip_button = 2131363741;

  public static final int skipped = 2131363743;

  public static final int slide = 2131363745;

  public static final int slideShow = 2131363746;

  public static final int smile = 2131363750;

  public static final int snackbar_action = 2131363751;

  public static final int snackbar_text = 2131363752;

  public static final int snap = 2131363753;

  public static final int software = 2131363755;

  public static final int south = 2131363758;

  public static final int spacer = 2131363761;

  public static final int special_effects_controller_view_tag = 2131363762;

  public static final int spherical_gl_surface_view = 2131363763;

  public static final int spinner = 2131363764;

  public static final int spline = 2131363766;

  public static final int split_action_bar = 2131363767;

  public static final int spread = 2131363768;

  public static final int spread_inside = 2131363769;

  public static final int spring = 2131363770;

  public static final int square = 2131363772;

  public static final int src_atop = 2131363773;

  public static final int src_in = 2131363774;

  public static final int src_over = 2131363775;

  public static final int standard = 2131363776;

  /**
   * star_1 to star_5 are consecutive, 2131363777 to 2131363781, and star_5_l follows at 2131363782
   * because a name sorts after any name that is a prefix of it.
   */
  public static final int star_1 = 2131363777;

  public static final int star_2 = 2131363778;

  public static final int star_3 = 2131363779;

  public static final int star_4 = 2131363780;

  public static final int star_5 = 2131363781;

  public static final int star_5_l = 2131363782;

  public static final int start = 2131363783;

  public static final int startHorizontal = 2131363784;

  public static final int startToEnd = 2131363785;

  public static final int startVertical = 2131363786;

  public static final int staticLayout = 2131363787;

  public static final int staticPostLayout = 2131363788;

  public static final int status_bar_latest_event_content = 2131363789;

  public static final int sticker = 2131363797;

  public static final int stop = 2131363805;

  public static final int stretch = 2131363806;

  public static final int strip = 2131363807;

  public static final int subTitle = 2131363810;

  public static final int submenuarrow = 2131363813;

  public static final int submit_area = 2131363814;

  public static final int surface_view = 2131363816;

  public static final int switchWidget = 2131363820;

  public static final int tAndC = 2131363821;

  public static final int tab = 2131363822;

  public static final int tabMode = 2131363824;

  public static final int tab_item_title = 2131363827;

  public static final int tabs = 2131363831;

  public static final int tag = 2131363832;

  /**
   * tag_accessibility_actions through tag_window_insets_animation_callback are 13 consecutive
   * values, 2131363833 to 2131363845, directly after tag itself at 2131363832.
   */
  public static final int tag_accessibility_actions = 2131363833;

  public static final int tag_accessibility_clickable_spans = 2131363834;

  public static final int tag_accessibility_heading = 2131363835;

  public static final int tag_accessibility_pane_title = 2131363836;

  public static final int tag_on_apply_window_listener = 2131363837;

  public static final int tag_on_receive_content_listener = 2131363838;

  public static final int tag_on_receive_content_mime_types = 2131363839;

  public static final int tag_screen_reader_focusable = 2131363840;

  public static final int tag_state_description = 2131363841;

  public static final int tag_transition_group = 2131363842;

  public static final int tag_unhandled_key_event_manager = 2131363843;

  public static final int tag_unhandled_key_listeners = 2131363844;

  public static final int tag_window_insets_animation_callback = 2131363845;

  public static final int temp = 2131363846;

  public static final int terms_header = 2131363854;

  public static final int test_checkbox_android_button_tint = 2131363855;

  public static final int test_checkbox_app_button_tint = 2131363856;

  public static final int test_radiobutton_android_button_tint = 2131363857;

  public static final int test_radiobutton_app_button_tint = 2131363858;

  /**
   * text and text1 to text6 are seven consecutive values, 2131363859 to 2131363865; digits sort
   * before capitals, so textSpacerNoButtons only comes after text6.
   */
  public static final int text = 2131363859;

  public static final int text1 = 2131363860;

  public static final int text2 = 2131363861;

  public static final int text3 = 2131363862;

  public static final int text4 = 2131363863;

  public static final int text5 = 2131363864;

  public static final int text6 = 2131363865;

  public static final int textSpacerNoButtons = 2131363870;

  public static final int textSpacerNoTitle = 2131363871;

  public static final int textView2 = 2131363876;

  public static final int textWatcher = 2131363882;

  /**
   * text_1 (2131363883) is not text1 (2131363860); the underscore places it after textView2 and
   * textWatcher, 23 values later.
   */
  public static final int text_1 = 2131363883;

  public static final int text_input_end_icon = 2131363886;

  public static final int text_input_error_icon = 2131363887;

  public static final int text_input_start_icon = 2131363888;

  public static final int text_terms = 2131363892;

  public static final int text_view = 2131363894;

  public static final int textinput_counter = 2131363897;

  public static final int textinput_error = 2131363898;

  public static final int textinput_helper_text = 2131363899;

  public static final int textinput_placeholder = 2131363900;

  public static final int textinput_prefix_text = 2131363901;

  public static final int textinput_suffix_text = 2131363902;

  public static final int texts = 2131363903;

  public static final int texture_view = 2131363904;

  public static final int theme = 2131363905;

  public static final int themecolor = 2131363907;

  public static final int thirty_per = 2131363911;

  public static final int threeCards = 2131363912;

  public static final int time = 2131363923;

  public static final int title = 2131363924;

  public static final int titleDividerNoCustom = 2131363926;

  public static final int title_template = 2131363928;

  public static final int toast_icon = 2131363930;

  public static final int toast_root = 2131363931;

  public static final int toast_text = 2131363932;

  public static final int toolbar = 2131363936;

  public static final int toolbarText = 2131363938;

  public static final int toolbarText2 = 2131363939;

  public static final int top = 2131363947;

  public static final int topHeaderView = 2131363948;

  public static final int topPanel = 2131363952;

  public static final int top_to_bottom = 2131363954;

  public static final int touch_outside = 2131363956;

  public static final int transition_current_scene = 2131363961;

  public static final int transition_layout_save = 2131363962;

  public static final int transition_position = 2131363963;

  public static final int transition_scene_layoutid_cache = 2131363964;

  public static final int transition_transform = 2131363965;

  public static final int triangle = 2131363971;

  public static final int try_again = 2131363972;

  public static final int ttle = 2131363973;

  public static final int tvAuto = 2131363978;

  public static final int tvAvc = 2131363979;

  public static final int tvCategory = 2131363980;

  public static final int tvContent = 2131363981;

  public static final int tvContinueWithAds = 2131363982;

  public static final int tvCopyTo = 2131363983;

  public static final int tvCrop = 2131363984;

  public static final int tvDescription = 2131363985;

  public static final int tvDetail = 2131363986;

  public static final int tvDetailDescription = 2131363987;

  public static final int tvFeatureTitle = 2131363990;

  public static final int tvFilename = 2131363991;

  public static final int tvFilterDuplicate = 2131363992;

  public static final int tvFormat = 2131363993;

  public static final int tvFormatText = 2131363994;

  public static final int tvGotItLabel = 2131363995;

  public static final int tvHcv = 2131363996;

  public static final int tvInfo = 2131363997;

  public static final int tvLastModified = 2131363998;

  public static final int tvLastmodifiedtext = 2131363999;

  public static final int tvLock = 2131364000;

  public static final int tvMPEG4 = 2131364001;

  public static final int tvMoveTo = 2131364002;

  public static final int tvMsg = 2131364003;

  public static final int tvMusic = 2131364004;

  /**
   * tvName and tvNametext are adjacent, 2131364005 and 2131364006, and the pattern repeats with
   * tvPath and tvPathtext, tvResolution and tvResolutiontext, and tvSize and tvSizetext, each pair
   * one apart; tvLastModified and tvLastmodifiedtext (2131363998, 2131363999) also differ in
   * capitalisation.
   */
  public static final int tvName = 2131364005;

  public static final int tvNametext = 2131364006;

  public static final int tvNoAds = 2131364007;

  public static final int tvOk = 2131364008;

  public static final int tvOpenWith = 2131364009;

  public static final int tvPackLabel = 2131364010;

  public static final int tvPackName = 2131364011;

  public static final int tvPath = 2131364012;

  public static final int tvPathtext = 2131364013;

  public static final int tvPrice = 2131364015;

  public static final int tvPrivacyPolicy = 2131364016;

  public static final int tvProperties = 2131364017;

  public static final int tvRecommended = 2131364018;

  public static final int tvRename = 2131364019;

  public static final int tvResize = 2131364020;

  public static final int tvResolution = 2131364021;

  public static final int tvResolutiontext = 2131364022;

  public static final int tvSelectedPrice = 2131364024;

  public static final int tvSelectedTitle = 2131364025;

  public static final int tvSelectedValidity = 2131364026;

  public static final int tvServiceTerms = 2131364027;

  public static final int tvSize = 2131364028;

  public static final int tvSizetext = 2131364029;

  public static final int tvSlideShow = 2131364030;

  public static final int tvStrikeThroughPrice = 2131364031;

  public static final int tvSubTitle = 2131364032;

  public static final int tvTapExit = 2131364033;

  public static final int tvTheme = 2131364034;

  public static final int tvTitle = 2131364036;

  public static final int tvTitleLifeTime = 2131364037;

  public static final int tvTitleMonthSubs = 2131364038;

  public static final int tvTitleYearSubs = 2131364039;

  public static final int tvTrash = 2131364040;

  public static final int tvTrimVideo = 2131364041;

  public static final int tvUpcoming = 2131364042;

  public static final int tvValidity = 2131364043;

  /**
   * tv_1 and tv_2 are 2131364044 and 2131364045, but tv_3 jumps to 2131364048, so tv_1 + 2 =
   * 2131364046 matches no field of this class; tv_4 and tv_5 then follow at 2131364049 and
   * 2131364050.
   */
  public static final int tv_1 = 2131364044;

  public static final int tv_2 = 2131364045;

  public static final int tv_3 = 2131364048;

  public static final int tv_4 = 2131364049;

  public static final int tv_5 = 2131364050;

  public static final int tv_durationtext = 2131364059;

  public static final int tv_offers = 2131364065;

  /**
   * tvduration (2131364080) comes after tv_durationtext (2131364059) because at the third
   * character '_' (95) sorts before 'd' (100); the lower-case d also places it after every tv name
   * with a capital third letter.
   */
  public static final int tvduration = 2131364080;

  public static final int txtHeading = 2131364090;

  public static final int txtHeading2 = 2131364091;

  public static final int txtRecommend = 2131364094;

  public static final int txt_dia = 2131364097;

  /**
   * unchecked (2131364102) has no arithmetic link to checked (2131362187); their first letters
   * alone set them far apart.
   */
  public static final int unchecked = 2131364102;

  public static final int uniform = 2131364104;

  public static final int unlabeled = 2131364106;

  public static final int up = 2131364107;

  public static final int update_btn = 2131364109;

  public static final int upgradeNow = 2131364111;

  public static final int useLogo = 2131364115;

  public static final int valuetextid = 2131364118;

  public static final int vertical_only = 2131364120;

  public static final int video1 = 2131364121;

  public static final int video_decoder_gl_surface_view = 2131364126;

  /**
   * viewDot1, viewDot2 and viewDot3 are consecutive, 2131364130 to 2131364132, so they can be
   * matched as a contiguous range only while no field is given a value between them.
   */
  public static final int viewDot1 = 2131364130;

  public static final int viewDot2 = 2131364131;

  public static final int viewDot3 = 2131364132;

  public static final int view_offset_helper = 2131364139;

  /**
   * view_pager (2131364140) and viewpager (2131364149) differ only by an underscore yet hold
   * values 9 apart, with the view_tree_ fields and others in between.
   */
  public static final int view_pager = 2131364140;

  public static final int view_transition = 2131364143;

  /**
   * view_tree_lifecycle_owner through view_tree_view_model_store_owner are four consecutive
   * values, 2131364144 to 2131364147.
   */
  public static final int view_tree_lifecycle_owner = 2131364144;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364145;

  public static final int view_tree_saved_state_registry_owner = 2131364146;

  public static final int view_tree_view_model_store_owner = 2131364147;

  public static final int viewpager = 2131364149;

  public static final int viewpump_layout_res = 2131364152;

  public static final int viewpump_tag_id = 2131364153;

  public static final int visible = 2131364154;

  public static final int visible_removing_fragment_view_tag = 2131364155;

  public static final int vlGuide1 = 2131364159;

  public static final int vlGuide2 = 2131364160;

  public static final int volume = 2131364161;

  public static final int volumeIcon = 2131364162;

  public static final int volumeSeekBar = 2131364163;

  public static final int volume_text = 2131364165;

  public static final int vwAnchor = 2131364166;

  public static final int webView = 2131364170;

  public static final int west = 2131364176;

  public static final int whatsappbutton = 2131364177;

  public static final int when_playing = 2131364178;

  public static final int wide = 2131364179;

  public static final int widthtextedit = 2131364180;

  public static final int withText = 2131364181;

  public static final int withinBounds = 2131364182;

  public static final int without_banner_view = 2131364183;

  public static final int wrap = 2131364185;

  public static final int wrap_content = 2131364186;

  public static final int wrap_content_constrained = 2131364187;

  public static final int wrapped_composition_tag = 2131364188;

  public static final int x_left = 2131364189;

  public static final int x_right = 2131364190;

  public static final int yearlyPrice = 2131364194;

  public static final int zero_corner_chip = 2131364196;

  /**
   * Listed last, at 2131364198, leaving 2147483647 - 2131364198 = 16119449 of headroom below
   * Integer.MAX_VALUE; int arithmetic that adds more than that wraps to a negative number instead
   * of failing.
   */
  public static final int zoom = 2131364198;

  static {
    // Runs once, when the class is first initialized. Java requires each blank static final to be
    // assigned exactly once here, so deleting or repeating this line is a compile error. Reading a
    // constant field such as title never triggers this block, because that read is resolved at
    // compile time.
    button = 2131362103;
    // The order of these two assignments does not matter, as neither reads the other; buttonImage
    // gets 2131362104, one above button's 2131362103.
    buttonImage = 2131362104;
  }
}
