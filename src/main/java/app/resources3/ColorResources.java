/*
 * Holds a flat table of named int constants and nothing else: no methods, no instance state and no
 * logic, so callers simply read a field such as ColorResources.White to get its number. The fields
 * are listed in case-sensitive character order of their names, with capitalised names first. The
 * values climb as the list goes on, from 2131099648 at AliceBlue to 2131100820 at
 * yellow_new_ui_new. Every field is static final and set from an int literal, so each one is a
 * compile-time constant that javac copies straight into any class that names it.
 */
package app.resources3;

/**
 * The class is final and declares only static fields, so it cannot be extended and an instance of
 * it would carry no data of its own; code reaches each number through the class name. Adding,
 * renaming or reordering a field here has no effect on behaviour inside this class, only on the
 * code that refers to the names.
 */
public final class ColorResources {
  /**
   * The first value in the table, 2131099648, and the values that follow rise by one from here:
   * AntiqueWhite is 2131099649 and Aqua is 2131099650. Because these are compile-time constants, a
   * class that reads AliceBlue gets 2131099648 baked into its own bytecode. If this number is
   * edited, that class keeps the old one until it is recompiled. The same holds for every field
   * below, and the constants can also serve as switch case labels or annotation values.
   */
  public static final int AliceBlue = 2131099648;

  public static final int AntiqueWhite = 2131099649;

  /**
   * Java names are case-sensitive, so Aqua here (2131099650) and the lowercase aqua further down
   * (2131099835) are two separate fields with different numbers. Cyan is separate again at
   * 2131099668. Replacing one with another in calling code changes which number is passed, even
   * though the names look alike.
   */
  public static final int Aqua = 2131099650;

  public static final int Aquamarine = 2131099651;

  public static final int Azure = 2131099652;

  public static final int Beige = 2131099653;

  public static final int Bisque = 2131099654;

  /**
   * Black is 2131099655. It is not interchangeable with the lowercase black (2131099872),
   * real_black (2131100712) or night_black (2131100645), which are distinct fields with their own
   * numbers, so a lookup keyed by one of these names will not match the others.
   */
  public static final int Black = 2131099655;

  public static final int BlanchedAlmond = 2131099656;

  public static final int Blue = 2131099657;

  public static final int BlueViolet = 2131099658;

  public static final int Brown = 2131099659;

  public static final int BurlyWood = 2131099660;

  public static final int CadetBlue = 2131099661;

  public static final int Chartreuse = 2131099662;

  public static final int Chocolate = 2131099663;

  public static final int Coral = 2131099664;

  public static final int CornflowerBlue = 2131099665;

  public static final int Cornsilk = 2131099666;

  public static final int Crimson = 2131099667;

  public static final int Cyan = 2131099668;

  public static final int DarkBlue = 2131099669;

  public static final int DarkCyan = 2131099670;

  public static final int DarkGoldenrod = 2131099671;

  public static final int DarkGray = 2131099672;

  public static final int DarkGreen = 2131099673;

  public static final int DarkKhaki = 2131099674;

  public static final int DarkMagenta = 2131099675;

  public static final int DarkOliveGreen = 2131099676;

  public static final int DarkOrange = 2131099677;

  public static final int DarkOrchid = 2131099678;

  public static final int DarkRed = 2131099679;

  public static final int DarkSalmon = 2131099680;

  public static final int DarkSeaGreen = 2131099681;

  public static final int DarkSlateBlue = 2131099682;

  public static final int DarkSlateGray = 2131099683;

  public static final int DarkTurquoise = 2131099684;

  public static final int DarkViolet = 2131099685;

  public static final int DeepPink = 2131099686;

  public static final int DeepSkyBlue = 2131099687;

  public static final int DimGray = 2131099688;

  public static final int DodgerBlue = 2131099689;

  public static final int FireBrick = 2131099690;

  public static final int FloralWhite = 2131099691;

  public static final int ForestGreen = 2131099692;

  public static final int Fuchsia = 2131099693;

  public static final int Gainsboro = 2131099694;

  public static final int GhostWhite = 2131099695;

  public static final int Gold = 2131099696;

  public static final int Goldenrod = 2131099697;

  /**
   * Gray (2131099698) sits in the capitalised block. The lowercase gray (2131100035), grey
   * (2131100074) and the Grey_ series are all different names with different values, so a search
   * for one spelling misses the others.
   */
  public static final int Gray = 2131099698;

  public static final int Green = 2131099699;

  public static final int GreenYellow = 2131099700;

  /**
   * The Grey_ fields follow character order, not numeric order. Grey_50 (2131099705) comes after
   * Grey_400 (2131099704) and before Grey_500 (2131099706), because at the sixth character '5' is
   * greater than '4', and "Grey_50" is a prefix of "Grey_500", so the shorter name comes first. If
   * these were sorted by the number in the name, each value after Grey_400 would shift.
   */
  public static final int Grey_100 = 2131099701;

  public static final int Grey_200 = 2131099702;

  public static final int Grey_300 = 2131099703;

  public static final int Grey_400 = 2131099704;

  /**
   * Grey_50 stands between Grey_400 and Grey_500 in both position and value. Code that walks these
   * constants by adding one to Grey_100 (2131099701) reaches Grey_50 after three steps, not
   * Grey_200, which is only one step away at 2131099702.
   */
  public static final int Grey_50 = 2131099705;

  public static final int Grey_500 = 2131099706;

  public static final int Grey_600 = 2131099707;

  public static final int Grey_700 = 2131099708;

  public static final int Grey_800 = 2131099709;

  public static final int Grey_900 = 2131099710;

  public static final int Honeydew = 2131099711;

  public static final int HotPink = 2131099712;

  public static final int IndianRed = 2131099713;

  public static final int Indigo = 2131099714;

  public static final int Ivory = 2131099715;

  public static final int Khaki = 2131099716;

  public static final int Lavender = 2131099717;

  public static final int LavenderBlush = 2131099718;

  public static final int LawnGreen = 2131099719;

  public static final int LemonChiffon = 2131099720;

  public static final int LightBlue = 2131099721;

  public static final int LightCoral = 2131099722;

  public static final int LightCyan = 2131099723;

  public static final int LightGoldenrodYellow = 2131099724;

  public static final int LightGreen = 2131099725;

  public static final int LightGrey = 2131099726;

  public static final int LightPink = 2131099727;

  public static final int LightSalmon = 2131099728;

  public static final int LightSeaGreen = 2131099729;

  public static final int LightSkyBlue = 2131099730;

  public static final int LightSlateGray = 2131099731;

  public static final int LightSteelBlue = 2131099732;

  public static final int LightYellow = 2131099733;

  public static final int Lime = 2131099734;

  public static final int LimeGreen = 2131099735;

  public static final int Linen = 2131099736;

  public static final int Magenta = 2131099737;

  public static final int Maroon = 2131099738;

  public static final int MediumAquamarine = 2131099739;

  public static final int MediumBlue = 2131099740;

  public static final int MediumOrchid = 2131099741;

  public static final int MediumPurple = 2131099742;

  public static final int MediumSeaGreen = 2131099743;

  public static final int MediumSlateBlue = 2131099744;

  public static final int MediumSpringGreen = 2131099745;

  public static final int MediumTurquoise = 2131099746;

  public static final int MediumVioletRed = 2131099747;

  public static final int MidnightBlue = 2131099748;

  public static final int MintCream = 2131099749;

  public static final int MistyRose = 2131099750;

  public static final int Moccasin = 2131099751;

  /**
   * Modal is placed by name among the colour-like names: Moccasin 2131099751, Modal 2131099752,
   * NavajoWhite 2131099753, since 'c' comes before 'd' and "Mo" comes before "Na". Its position
   * shows nothing about what kind of entry it is.
   */
  public static final int Modal = 2131099752;

  public static final int NavajoWhite = 2131099753;

  public static final int Navy = 2131099754;

  public static final int O1 = 2131099755;

  public static final int O2 = 2131099756;

  public static final int OldLace = 2131099757;

  public static final int Olive = 2131099758;

  public static final int OliveDrab = 2131099759;

  public static final int Orange = 2131099760;

  public static final int OrangeRed = 2131099761;

  public static final int Orchid = 2131099762;

  public static final int PaleGoldenrod = 2131099763;

  public static final int PaleGreen = 2131099764;

  public static final int PaleTurquoise = 2131099765;

  public static final int PaleVioletRed = 2131099766;

  public static final int PapayaWhip = 2131099767;

  public static final int PeachPuff = 2131099768;

  public static final int Peru = 2131099769;

  public static final int Pink = 2131099770;

  public static final int Plum = 2131099771;

  public static final int PowderBlue = 2131099772;

  public static final int Purple = 2131099773;

  public static final int Red = 2131099774;

  public static final int RosyBrown = 2131099775;

  public static final int RoyalBlue = 2131099776;

  public static final int SaddleBrown = 2131099777;

  public static final int Salmon = 2131099778;

  public static final int SandyBrown = 2131099779;

  public static final int SeaGreen = 2131099780;

  public static final int Seashell = 2131099781;

  public static final int Sienna = 2131099782;

  public static final int Silver = 2131099783;

  public static final int SkyBlue = 2131099784;

  /**
   * SkyBlue_1 (2131099785) comes straight after SkyBlue (2131099784) because "SkyBlue" is a prefix
   * of it. It is followed by SlateBlue (2131099786) because 'k' is less than 'l' at the second
   * character. The suffix _1 is part of the name and adds no arithmetic link beyond these adjacent
   * numbers.
   */
  public static final int SkyBlue_1 = 2131099785;

  public static final int SlateBlue = 2131099786;

  public static final int SlateGray = 2131099787;

  public static final int Snow = 2131099788;

  public static final int SpringGreen = 2131099789;

  public static final int SteelBlue = 2131099790;

  public static final int Tan = 2131099791;

  public static final int Teal = 2131099792;

  public static final int Thistle = 2131099793;

  public static final int Tomato = 2131099794;

  public static final int Turquoise = 2131099795;

  public static final int Violet = 2131099796;

  public static final int Wheat = 2131099797;

  public static final int White = 2131099798;

  public static final int WhiteSmoke = 2131099799;

  public static final int Yellow = 2131099800;

  /**
   * YellowGreen (2131099801) closes the capitalised block, and the next field,
   * abc_background_cache_hint_selector_material_dark, is 2131099802. This happens because every
   * uppercase letter ('Y' is 89) has a lower character code than every lowercase one ('a' is 97),
   * so ordering is by raw character code, not by letters with case ignored.
   */
  public static final int YellowGreen = 2131099801;

  /**
   * The lowercase block begins here at 2131099802 and runs to the end of the class. Within it,
   * underscores count as character code 95. That places them after the digits (48 to 57) and the
   * uppercase letters, but before every lowercase letter, and this one rule explains most of the
   * placements below.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131099802;

  public static final int abc_background_cache_hint_selector_material_light = 2131099803;

  public static final int abc_btn_colored_borderless_text_material = 2131099804;

  public static final int abc_btn_colored_text_material = 2131099805;

  public static final int abc_color_highlight_material = 2131099806;

  public static final int abc_decor_view_status_guard = 2131099807;

  public static final int abc_decor_view_status_guard_light = 2131099808;

  public static final int abc_hint_foreground_material_dark = 2131099809;

  public static final int abc_hint_foreground_material_light = 2131099810;

  public static final int abc_primary_text_disable_only_material_dark = 2131099811;

  public static final int abc_primary_text_disable_only_material_light = 2131099812;

  public static final int abc_primary_text_material_dark = 2131099813;

  public static final int abc_primary_text_material_light = 2131099814;

  public static final int abc_search_url_text = 2131099815;

  public static final int abc_search_url_text_normal = 2131099816;

  public static final int abc_search_url_text_pressed = 2131099817;

  public static final int abc_search_url_text_selected = 2131099818;

  public static final int abc_secondary_text_material_dark = 2131099819;

  public static final int abc_secondary_text_material_light = 2131099820;

  public static final int abc_tint_btn_checkable = 2131099821;

  public static final int abc_tint_default = 2131099822;

  public static final int abc_tint_edittext = 2131099823;

  public static final int abc_tint_seek_thumb = 2131099824;

  public static final int abc_tint_spinner = 2131099825;

  public static final int abc_tint_switch_track = 2131099826;

  public static final int accent_material_dark = 2131099827;

  public static final int accent_material_light = 2131099828;

  public static final int actionBarArrowColor = 2131099829;

  public static final int ai_bottom_text_color = 2131099830;

  public static final int albunheader = 2131099831;

  public static final int androidx_core_ripple_material_light = 2131099832;

  public static final int androidx_core_secondary_text_default_material_light = 2131099833;

  public static final int appwidget_text = 2131099834;

  /**
   * The aqua series shows the same order: aqua 2131099835, aqua_1 2131099836, aqua_10 2131099837,
   * then aqua_2 2131099838 up to aqua_9 2131099845. A loop that builds names such as "aqua_" plus
   * i and expects the values to step by one from aqua_1 goes wrong at i equal to 2, which is two
   * above aqua_1, not one.
   */
  public static final int aqua = 2131099835;

  public static final int aqua_1 = 2131099836;

  public static final int aqua_10 = 2131099837;

  public static final int aqua_2 = 2131099838;

  public static final int aqua_3 = 2131099839;

  public static final int aqua_4 = 2131099840;

  public static final int aqua_5 = 2131099841;

  public static final int aqua_6 = 2131099842;

  public static final int aqua_7 = 2131099843;

  public static final int aqua_8 = 2131099844;

  public static final int aqua_9 = 2131099845;

  public static final int background_floating_material_dark = 2131099846;

  public static final int background_floating_material_light = 2131099847;

  public static final int background_material_dark = 2131099848;

  public static final int background_material_light = 2131099849;

  public static final int bg_black = 2131099850;

  public static final int bg_bottom = 2131099851;

  public static final int bg_bottom_sheet_color = 2131099852;

  /**
   * bg_color is 2131099853 and the next field, bg_color_white, is 2131099855. No field in this
   * class holds 2131099854, so the values are not contiguous, and a neighbour cannot be found by
   * adding one to a field's value.
   */
  public static final int bg_color = 2131099853;

  public static final int bg_color_white = 2131099855;

  public static final int bg_gray_1 = 2131099856;

  public static final int bg_gray_2 = 2131099857;

  public static final int bg_gray_3 = 2131099858;

  public static final int bg_gray_4 = 2131099859;

  public static final int bg_plate_chestnut = 2131099860;

  public static final int bg_red_1 = 2131099861;

  public static final int bg_red_2 = 2131099862;

  public static final int bg_row_background = 2131099863;

  public static final int bg_row_foreground = 2131099864;

  public static final int bg_salmon = 2131099865;

  public static final int bg_vermilion = 2131099866;

  public static final int bg_yellow_1 = 2131099867;

  public static final int bg_yellow_2 = 2131099868;

  public static final int bg_yellow_3 = 2131099869;

  /**
   * bgcolor (2131099870) sorts after all the bg_ names because '_' (95) is less than 'c' (99). The
   * next field, black, is 2131099872, which leaves another unused number, 2131099871, between
   * them.
   */
  public static final int bgcolor = 2131099870;

  public static final int black = 2131099872;

  public static final int black_100 = 2131099873;

  public static final int black_20 = 2131099874;

  /**
   * blackish (2131099876) comes after black_100 and black_20 because '_' (95) sorts before 'i'
   * (105). The black_ entries end at 2131099874, so 2131099875 is not taken by any field here.
   */
  public static final int blackish = 2131099876;

  public static final int blacktransparent = 2131099877;

  public static final int blue = 2131099878;

  public static final int blue_1 = 2131099879;

  public static final int blue_2 = 2131099880;

  public static final int blue_3 = 2131099881;

  public static final int blue_4 = 2131099882;

  public static final int blue_5 = 2131099883;

  public static final int blue_6 = 2131099884;

  public static final int blue_7 = 2131099885;

  public static final int blue_8 = 2131099886;

  public static final int blue_9 = 2131099887;

  public static final int blue_color_picker = 2131099888;

  /**
   * bottom_semi_white_transparent is 2131099890, while blue_color_picker just above it is
   * 2131099888, a difference of two. It is a separate field from semi_white_transparent
   * (2131100743) further down, despite the shared words.
   */
  public static final int bottom_semi_white_transparent = 2131099890;

  public static final int bright_foreground_disabled_material_dark = 2131099891;

  public static final int bright_foreground_disabled_material_light = 2131099892;

  public static final int bright_foreground_inverse_material_dark = 2131099893;

  public static final int bright_foreground_inverse_material_light = 2131099894;

  public static final int bright_foreground_material_dark = 2131099895;

  public static final int bright_foreground_material_light = 2131099896;

  public static final int brown_1 = 2131099897;

  public static final int brown_2 = 2131099898;

  public static final int brown_3 = 2131099899;

  public static final int brown_4 = 2131099900;

  public static final int brown_color_picker = 2131099901;

  public static final int browser_actions_bg_grey = 2131099902;

  public static final int browser_actions_divider_color = 2131099903;

  public static final int browser_actions_text_color = 2131099904;

  public static final int browser_actions_title_color = 2131099905;

  public static final int button_material_dark = 2131099906;

  public static final int button_material_light = 2131099907;

  public static final int call_notification_answer_color = 2131099908;

  public static final int call_notification_decline_color = 2131099909;

  public static final int cardview_dark_background = 2131099910;

  public static final int cardview_light_background = 2131099911;

  public static final int cardview_shadow_end_color = 2131099912;

  public static final int cardview_shadow_start_color = 2131099913;

  public static final int checkbox_themeable_attribute_color = 2131099914;

  public static final int chip_grey = 2131099915;

  public static final int chip_grey_text = 2131099916;

  /**
   * circle_stroke is 2131099918, two above chip_grey_text at 2131099916. As elsewhere, 2131099917
   * belongs to no field in this class, so counting positions in the list does not give value
   * offsets.
   */
  public static final int circle_stroke = 2131099918;

  public static final int collage_blue_color = 2131099919;

  public static final int collage_dialog_color = 2131099920;

  public static final int collage_green = 2131099921;

  public static final int collage_new_ui = 2131099922;

  public static final int collage_new_ui_second = 2131099923;

  /**
   * The camelCase names colorAccent through colorPrimaryDark (2131099924 to 2131099930) sort by
   * raw code as well. "colorA" comes before "colorG" and "colorO", and "colorPrimary" is a prefix
   * of "colorPrimaryDark", so it comes first.
   */
  public static final int colorAccent = 2131099924;

  public static final int colorGradientCenter = 2131099925;

  public static final int colorGradientEnd = 2131099926;

  public static final int colorGradientStart = 2131099927;

  public static final int colorOverlay = 2131099928;

  public static final int colorPrimary = 2131099929;

  public static final int colorPrimaryDark = 2131099930;

  /**
   * A larger gap follows here: colorPrimaryDark is 2131099930 and
   * common_google_signin_btn_text_dark is 2131099949, a difference of 19. That leaves 18 numbers
   * in between that no field here uses. The common_ names sort after colorPrimaryDark because 'l'
   * is less than 'm' at the fourth character.
   */
  public static final int common_google_signin_btn_text_dark = 2131099949;

  public static final int common_google_signin_btn_text_dark_default = 2131099950;

  public static final int common_google_signin_btn_text_dark_disabled = 2131099951;

  public static final int common_google_signin_btn_text_dark_focused = 2131099952;

  public static final int common_google_signin_btn_text_dark_pressed = 2131099953;

  public static final int common_google_signin_btn_text_light = 2131099954;

  public static final int common_google_signin_btn_text_light_default = 2131099955;

  public static final int common_google_signin_btn_text_light_disabled = 2131099956;

  public static final int common_google_signin_btn_text_light_focused = 2131099957;

  public static final int common_google_signin_btn_text_light_pressed = 2131099958;

  public static final int common_google_signin_btn_tint = 2131099959;

  /**
   * cp_ad_pc_color (2131099960) and cp_startcolor (2131099961) follow the common_ names because
   * "co" is less than "cp", and they come before cropiwa_ because 'p' is less than 'r' at the
   * second character.
   */
  public static final int cp_ad_pc_color = 2131099960;

  public static final int cp_startcolor = 2131099961;

  public static final int cropiwa_default_border_color = 2131099962;

  public static final int cropiwa_default_corner_color = 2131099963;

  public static final int cropiwa_default_grid_color = 2131099964;

  public static final int cropiwa_default_overlay_color = 2131099965;

  public static final int darkaccent = 2131099966;

  /**
   * darkaccent is 2131099966 and defaultTextColor is 2131099973, a step of 7 with six values left
   * unused. The capital T in defaultTextColor takes part in ordering only against names that share
   * the prefix "default".
   */
  public static final int defaultTextColor = 2131099973;

  public static final int design_bottom_navigation_shadow_color = 2131099974;

  public static final int design_box_stroke_color = 2131099975;

  public static final int design_dark_default_color_background = 2131099976;

  public static final int design_dark_default_color_error = 2131099977;

  public static final int design_dark_default_color_on_background = 2131099978;

  public static final int design_dark_default_color_on_error = 2131099979;

  public static final int design_dark_default_color_on_primary = 2131099980;

  public static final int design_dark_default_color_on_secondary = 2131099981;

  public static final int design_dark_default_color_on_surface = 2131099982;

  public static final int design_dark_default_color_primary = 2131099983;

  public static final int design_dark_default_color_primary_dark = 2131099984;

  public static final int design_dark_default_color_primary_variant = 2131099985;

  public static final int design_dark_default_color_secondary = 2131099986;

  public static final int design_dark_default_color_secondary_variant = 2131099987;

  public static final int design_dark_default_color_surface = 2131099988;

  public static final int design_default_color_background = 2131099989;

  public static final int design_default_color_error = 2131099990;

  public static final int design_default_color_on_background = 2131099991;

  public static final int design_default_color_on_error = 2131099992;

  public static final int design_default_color_on_primary = 2131099993;

  public static final int design_default_color_on_secondary = 2131099994;

  public static final int design_default_color_on_surface = 2131099995;

  public static final int design_default_color_primary = 2131099996;

  public static final int design_default_color_primary_dark = 2131099997;

  public static final int design_default_color_primary_variant = 2131099998;

  public static final int design_default_color_secondary = 2131099999;

  public static final int design_default_color_secondary_variant = 2131100000;

  public static final int design_default_color_surface = 2131100001;

  public static final int design_error = 2131100002;

  public static final int design_fab_shadow_end_color = 2131100003;

  public static final int design_fab_shadow_mid_color = 2131100004;

  public static final int design_fab_shadow_start_color = 2131100005;

  public static final int design_fab_stroke_end_inner_color = 2131100006;

  public static final int design_fab_stroke_end_outer_color = 2131100007;

  public static final int design_fab_stroke_top_inner_color = 2131100008;

  public static final int design_fab_stroke_top_outer_color = 2131100009;

  public static final int design_icon_tint = 2131100010;

  public static final int design_snackbar_background_color = 2131100011;

  public static final int dialogtext = 2131100012;

  public static final int dim_foreground_disabled_material_dark = 2131100013;

  public static final int dim_foreground_disabled_material_light = 2131100014;

  public static final int dim_foreground_material_dark = 2131100015;

  public static final int dim_foreground_material_light = 2131100016;

  /**
   * e_2_e_2 (2131100017) is used as it stands. It sorts before edit_background (2131100018)
   * because '_' (95) is less than 'd' (100) at the second character.
   */
  public static final int e_2_e_2 = 2131100017;

  public static final int edit_background = 2131100018;

  /**
   * edit_bototm_bg is 2131100020, two above edit_background at 2131100018. Its spelling is part of
   * the field name, so callers must use it exactly as written.
   */
  public static final int edit_bototm_bg = 2131100020;

  public static final int edit_devider = 2131100021;

  public static final int edit_theme_color = 2131100022;

  public static final int endcolor = 2131100023;

  public static final int errorColor = 2131100024;

  public static final int error_color_material_dark = 2131100025;

  public static final int error_color_material_light = 2131100026;

  public static final int exo_edit_mode_background_color = 2131100027;

  public static final int exo_error_message_background_color = 2131100028;

  public static final int fab_seekbar = 2131100029;

  public static final int flax = 2131100030;

  public static final int foreground_material_dark = 2131100031;

  public static final int foreground_material_light = 2131100032;

  public static final int fuchsia = 2131100033;

  public static final int g = 2131100034;

  public static final int gray = 2131100035;

  /**
   * The gray_ names show digits sorting before underscores. gray_200 (2131100037) precedes
   * gray_20_light_color (2131100038) because at the eighth character '0' (48) is less than '_'
   * (95). Likewise gray_30_light_color (2131100040) precedes gray_350 (2131100041) because '0' is
   * less than '5'.
   */
  public static final int gray_200 = 2131100037;

  public static final int gray_20_light_color = 2131100038;

  public static final int gray_30_light_color = 2131100040;

  public static final int gray_350 = 2131100041;

  public static final int gray_400 = 2131100042;

  public static final int gray_50_light_color = 2131100043;

  /**
   * gray_60_light_color is 2131100044 and gray_70_light_color is 2131100046, and
   * gray_70_light_color and gray_90_light_color (2131100048) are also two apart. So within this
   * series even the names that look evenly spaced do not have evenly spaced values.
   */
  public static final int gray_60_light_color = 2131100044;

  public static final int gray_70_light_color = 2131100046;

  public static final int gray_90_light_color = 2131100048;

  public static final int gray_95 = 2131100049;

  public static final int gray_clouds_dark = 2131100050;

  public static final int gray_clouds_light = 2131100051;

  public static final int gray_line = 2131100052;

  public static final int gray_navegation = 2131100053;

  public static final int gray_text = 2131100054;

  /**
   * The green_ suffixes sort as text: green_1 2131100056, green_10 2131100057, green_100
   * 2131100058, green_11 2131100059, then green_2 2131100060. green_5 is 2131100064 and green_7 is
   * 2131100065, with no green_6 between them, so a suffix number does not predict a value.
   */
  public static final int green = 2131100055;

  public static final int green_1 = 2131100056;

  public static final int green_10 = 2131100057;

  public static final int green_100 = 2131100058;

  public static final int green_11 = 2131100059;

  public static final int green_2 = 2131100060;

  public static final int green_3 = 2131100061;

  public static final int green_350 = 2131100062;

  public static final int green_4 = 2131100063;

  public static final int green_5 = 2131100064;

  public static final int green_7 = 2131100065;

  public static final int green_8 = 2131100066;

  public static final int green_9 = 2131100067;

  public static final int green_active = 2131100068;

  public static final int green_color_picker = 2131100069;

  /**
   * green_v1 to green_v4 (2131100070 to 2131100073) come after green_color_picker because 'v' is
   * greater than 'c' and 'a'. They are not related by value to green_1 through green_4.
   */
  public static final int green_v1 = 2131100070;

  public static final int green_v2 = 2131100071;

  public static final int green_v3 = 2131100072;

  public static final int green_v4 = 2131100073;

  /**
   * The grey group spells its shades without an underscore: grey100 is 2131100075, while Grey_100
   * is 2131099701 and material_grey_100 is 2131100530. These are three distinct fields, so code
   * must pick the exact spelling it needs.
   */
  public static final int grey = 2131100074;

  public static final int grey100 = 2131100075;

  public static final int grey200 = 2131100076;

  public static final int grey300 = 2131100077;

  public static final int grey400 = 2131100078;

  /**
   * grey400transparent (2131100079) falls between grey400 (2131100078) and grey50 (2131100080),
   * because "grey400" is its prefix and '4' is less than '5'. In the same way, grey50transparent
   * (2131100082) follows grey500 (2131100081), since '0' is less than 't' at the seventh
   * character.
   */
  public static final int grey400transparent = 2131100079;

  public static final int grey50 = 2131100080;

  public static final int grey500 = 2131100081;

  public static final int grey50transparent = 2131100082;

  public static final int grey600 = 2131100083;

  public static final int grey700 = 2131100084;

  public static final int grey800 = 2131100085;

  public static final int grey850 = 2131100086;

  public static final int grey875 = 2131100087;

  public static final int grey900 = 2131100088;

  public static final int grey900transparent = 2131100089;

  public static final int grey_active = 2131100090;

  public static final int grey_new = 2131100091;

  /**
   * greywhite is 2131100093 and grey_new is 2131100091. The name comes after every grey_ name
   * because '_' (95) is less than 'w' (119), and the number 2131100092 between them is not
   * assigned to any field here.
   */
  public static final int greywhite = 2131100093;

  public static final int hambuger_icon_color = 2131100094;

  public static final int hambuger_sub_element_text_color = 2131100095;

  public static final int hambuger_text_color = 2131100096;

  public static final int hamburger_checked_color = 2131100097;

  public static final int highlighted_text_material_dark = 2131100098;

  public static final int highlighted_text_material_light = 2131100099;

  /**
   * icon_color is 2131100101, two above highlighted_text_material_light at 2131100099. The names
   * beginning with h and i are contiguous only within small runs such as the hambuger_ entries,
   * 2131100094 to 2131100097.
   */
  public static final int icon_color = 2131100101;

  public static final int icon_tint = 2131100102;

  public static final int image_border_bg = 2131100103;

  public static final int image_placeholder = 2131100104;

  public static final int inactiveAddButtonColor = 2131100105;

  public static final int inconbottomcolor = 2131100106;

  public static final int infoColor = 2131100107;

  public static final int infoPageBackgroundColor = 2131100108;

  public static final int intro_magic_background_color = 2131100109;

  public static final int intro_manual_background_color = 2131100110;

  public static final int intro_zoom_background_color = 2131100111;

  /**
   * item_bg is 2131100114 and the intro_ entry before it ends at 2131100111, a step of three, so
   * two numbers between them are unused by this class.
   */
  public static final int item_bg = 2131100114;

  public static final int l = 2131100115;

  public static final int lemon = 2131100116;

  /**
   * lightGray (2131100117) sorts before light_purple (2131100119) because uppercase 'G' (71) is
   * less than '_' (95). This differs from a case-insensitive sort, which would put light_purple
   * first.
   */
  public static final int lightGray = 2131100117;

  public static final int light_purple = 2131100119;

  public static final int light_seprator = 2131100120;

  public static final int lime = 2131100121;

  public static final int list_textview_selector = 2131100122;

  public static final int listbg = 2131100123;

  public static final int listbgcolor = 2131100124;

  public static final int lottie = 2131100125;

  /**
   * The m3_ entries begin here at 2131100126 and run through m3_tonal_button_ripple_color_selector
   * at 2131100443. They come before main_bg_d because '3' (51) is less than 'a' (97) at the second
   * character.
   */
  public static final int m3_appbar_overlay_color = 2131100126;

  public static final int m3_assist_chip_icon_tint_color = 2131100127;

  public static final int m3_assist_chip_stroke_color = 2131100128;

  public static final int m3_button_background_color_selector = 2131100129;

  public static final int m3_button_foreground_color_selector = 2131100130;

  public static final int m3_button_outline_color_selector = 2131100131;

  public static final int m3_button_ripple_color = 2131100132;

  public static final int m3_button_ripple_color_selector = 2131100133;

  public static final int m3_calendar_item_disabled_text = 2131100134;

  public static final int m3_calendar_item_stroke_color = 2131100135;

  public static final int m3_card_foreground_color = 2131100136;

  public static final int m3_card_ripple_color = 2131100137;

  public static final int m3_card_stroke_color = 2131100138;

  public static final int m3_chip_assist_text_color = 2131100139;

  public static final int m3_chip_background_color = 2131100140;

  public static final int m3_chip_ripple_color = 2131100141;

  public static final int m3_chip_stroke_color = 2131100142;

  public static final int m3_chip_text_color = 2131100143;

  public static final int m3_dark_default_color_primary_text = 2131100144;

  public static final int m3_dark_default_color_secondary_text = 2131100145;

  public static final int m3_dark_highlighted_text = 2131100146;

  public static final int m3_dark_hint_foreground = 2131100147;

  public static final int m3_dark_primary_text_disable_only = 2131100148;

  public static final int m3_default_color_primary_text = 2131100149;

  public static final int m3_default_color_secondary_text = 2131100150;

  public static final int m3_dynamic_dark_default_color_primary_text = 2131100151;

  public static final int m3_dynamic_dark_default_color_secondary_text = 2131100152;

  public static final int m3_dynamic_dark_highlighted_text = 2131100153;

  public static final int m3_dynamic_dark_hint_foreground = 2131100154;

  public static final int m3_dynamic_dark_primary_text_disable_only = 2131100155;

  public static final int m3_dynamic_default_color_primary_text = 2131100156;

  public static final int m3_dynamic_default_color_secondary_text = 2131100157;

  public static final int m3_dynamic_highlighted_text = 2131100158;

  public static final int m3_dynamic_hint_foreground = 2131100159;

  public static final int m3_dynamic_primary_text_disable_only = 2131100160;

  public static final int m3_elevated_chip_background_color = 2131100161;

  public static final int m3_highlighted_text = 2131100162;

  public static final int m3_hint_foreground = 2131100163;

  public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131100164;

  public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131100165;

  public static final int m3_navigation_bar_ripple_color_selector = 2131100166;

  public static final int m3_navigation_item_background_color = 2131100167;

  public static final int m3_navigation_item_icon_tint = 2131100168;

  public static final int m3_navigation_item_ripple_color = 2131100169;

  public static final int m3_navigation_item_text_color = 2131100170;

  public static final int m3_popupmenu_overlay_color = 2131100171;

  public static final int m3_primary_text_disable_only = 2131100172;

  public static final int m3_radiobutton_ripple_tint = 2131100173;

  /**
   * In the palette names, numeric suffixes sort as text. m3_ref_palette_dynamic_neutral100
   * (2131100177) lies between neutral10 (2131100176) and neutral20 (2131100178). neutral_variant0
   * (2131100188) comes right after neutral99 (2131100187), because '_' (95) is greater than '9'
   * (57).
   */
  public static final int m3_ref_palette_black = 2131100174;

  public static final int m3_ref_palette_dynamic_neutral0 = 2131100175;

  public static final int m3_ref_palette_dynamic_neutral10 = 2131100176;

  public static final int m3_ref_palette_dynamic_neutral100 = 2131100177;

  public static final int m3_ref_palette_dynamic_neutral20 = 2131100178;

  public static final int m3_ref_palette_dynamic_neutral30 = 2131100179;

  public static final int m3_ref_palette_dynamic_neutral40 = 2131100180;

  public static final int m3_ref_palette_dynamic_neutral50 = 2131100181;

  public static final int m3_ref_palette_dynamic_neutral60 = 2131100182;

  public static final int m3_ref_palette_dynamic_neutral70 = 2131100183;

  public static final int m3_ref_palette_dynamic_neutral80 = 2131100184;

  public static final int m3_ref_palette_dynamic_neutral90 = 2131100185;

  public static final int m3_ref_palette_dynamic_neutral95 = 2131100186;

  public static final int m3_ref_palette_dynamic_neutral99 = 2131100187;

  public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131100188;

  public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131100189;

  public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131100190;

  public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131100191;

  public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131100192;

  public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131100193;

  public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131100194;

  public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131100195;

  public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131100196;

  public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131100197;

  public static final int m3_ref_palette_dynamic_neutral_variant90 = 2131100198;

  public static final int m3_ref_palette_dynamic_neutral_variant95 = 2131100199;

  public static final int m3_ref_palette_dynamic_neutral_variant99 = 2131100200;

  public static final int m3_ref_palette_dynamic_primary0 = 2131100201;

  public static final int m3_ref_palette_dynamic_primary10 = 2131100202;

  public static final int m3_ref_palette_dynamic_primary100 = 2131100203;

  public static final int m3_ref_palette_dynamic_primary20 = 2131100204;

  public static final int m3_ref_palette_dynamic_primary30 = 2131100205;

  public static final int m3_ref_palette_dynamic_primary40 = 2131100206;

  public static final int m3_ref_palette_dynamic_primary50 = 2131100207;

  public static final int m3_ref_palette_dynamic_primary60 = 2131100208;

  public static final int m3_ref_palette_dynamic_primary70 = 2131100209;

  public static final int m3_ref_palette_dynamic_primary80 = 2131100210;

  public static final int m3_ref_palette_dynamic_primary90 = 2131100211;

  public static final int m3_ref_palette_dynamic_primary95 = 2131100212;

  public static final int m3_ref_palette_dynamic_primary99 = 2131100213;

  public static final int m3_ref_palette_dynamic_secondary0 = 2131100214;

  public static final int m3_ref_palette_dynamic_secondary10 = 2131100215;

  public static final int m3_ref_palette_dynamic_secondary100 = 2131100216;

  public static final int m3_ref_palette_dynamic_secondary20 = 2131100217;

  public static final int m3_ref_palette_dynamic_secondary30 = 2131100218;

  public static final int m3_ref_palette_dynamic_secondary40 = 2131100219;

  public static final int m3_ref_palette_dynamic_secondary50 = 2131100220;

  public static final int m3_ref_palette_dynamic_secondary60 = 2131100221;

  public static final int m3_ref_palette_dynamic_secondary70 = 2131100222;

  public static final int m3_ref_palette_dynamic_secondary80 = 2131100223;

  public static final int m3_ref_palette_dynamic_secondary90 = 2131100224;

  public static final int m3_ref_palette_dynamic_secondary95 = 2131100225;

  public static final int m3_ref_palette_dynamic_secondary99 = 2131100226;

  public static final int m3_ref_palette_dynamic_tertiary0 = 2131100227;

  public static final int m3_ref_palette_dynamic_tertiary10 = 2131100228;

  public static final int m3_ref_palette_dynamic_tertiary100 = 2131100229;

  public static final int m3_ref_palette_dynamic_tertiary20 = 2131100230;

  public static final int m3_ref_palette_dynamic_tertiary30 = 2131100231;

  public static final int m3_ref_palette_dynamic_tertiary40 = 2131100232;

  public static final int m3_ref_palette_dynamic_tertiary50 = 2131100233;

  public static final int m3_ref_palette_dynamic_tertiary60 = 2131100234;

  public static final int m3_ref_palette_dynamic_tertiary70 = 2131100235;

  public static final int m3_ref_palette_dynamic_tertiary80 = 2131100236;

  public static final int m3_ref_palette_dynamic_tertiary90 = 2131100237;

  public static final int m3_ref_palette_dynamic_tertiary95 = 2131100238;

  public static final int m3_ref_palette_dynamic_tertiary99 = 2131100239;

  /**
   * The m3_ref_palette_error series has thirteen names, with suffixes 0, 10, 100, 20, 30, 40, 50,
   * 60, 70, 80, 90, 95 and 99. They fill 2131100240 through 2131100252, which is 2131100252 minus
   * 2131100240 plus one, or thirteen values, with none unused inside the run.
   */
  public static final int m3_ref_palette_error0 = 2131100240;

  public static final int m3_ref_palette_error10 = 2131100241;

  public static final int m3_ref_palette_error100 = 2131100242;

  public static final int m3_ref_palette_error20 = 2131100243;

  public static final int m3_ref_palette_error30 = 2131100244;

  public static final int m3_ref_palette_error40 = 2131100245;

  public static final int m3_ref_palette_error50 = 2131100246;

  public static final int m3_ref_palette_error60 = 2131100247;

  public static final int m3_ref_palette_error70 = 2131100248;

  public static final int m3_ref_palette_error80 = 2131100249;

  public static final int m3_ref_palette_error90 = 2131100250;

  public static final int m3_ref_palette_error95 = 2131100251;

  public static final int m3_ref_palette_error99 = 2131100252;

  public static final int m3_ref_palette_neutral0 = 2131100253;

  public static final int m3_ref_palette_neutral10 = 2131100254;

  public static final int m3_ref_palette_neutral100 = 2131100255;

  public static final int m3_ref_palette_neutral20 = 2131100256;

  public static final int m3_ref_palette_neutral30 = 2131100257;

  public static final int m3_ref_palette_neutral40 = 2131100258;

  public static final int m3_ref_palette_neutral50 = 2131100259;

  public static final int m3_ref_palette_neutral60 = 2131100260;

  public static final int m3_ref_palette_neutral70 = 2131100261;

  public static final int m3_ref_palette_neutral80 = 2131100262;

  public static final int m3_ref_palette_neutral90 = 2131100263;

  public static final int m3_ref_palette_neutral95 = 2131100264;

  public static final int m3_ref_palette_neutral99 = 2131100265;

  public static final int m3_ref_palette_neutral_variant0 = 2131100266;

  public static final int m3_ref_palette_neutral_variant10 = 2131100267;

  public static final int m3_ref_palette_neutral_variant100 = 2131100268;

  public static final int m3_ref_palette_neutral_variant20 = 2131100269;

  public static final int m3_ref_palette_neutral_variant30 = 2131100270;

  public static final int m3_ref_palette_neutral_variant40 = 2131100271;

  public static final int m3_ref_palette_neutral_variant50 = 2131100272;

  public static final int m3_ref_palette_neutral_variant60 = 2131100273;

  public static final int m3_ref_palette_neutral_variant70 = 2131100274;

  public static final int m3_ref_palette_neutral_variant80 = 2131100275;

  public static final int m3_ref_palette_neutral_variant90 = 2131100276;

  public static final int m3_ref_palette_neutral_variant95 = 2131100277;

  public static final int m3_ref_palette_neutral_variant99 = 2131100278;

  public static final int m3_ref_palette_primary0 = 2131100279;

  public static final int m3_ref_palette_primary10 = 2131100280;

  public static final int m3_ref_palette_primary100 = 2131100281;

  public static final int m3_ref_palette_primary20 = 2131100282;

  public static final int m3_ref_palette_primary30 = 2131100283;

  public static final int m3_ref_palette_primary40 = 2131100284;

  public static final int m3_ref_palette_primary50 = 2131100285;

  public static final int m3_ref_palette_primary60 = 2131100286;

  public static final int m3_ref_palette_primary70 = 2131100287;

  public static final int m3_ref_palette_primary80 = 2131100288;

  public static final int m3_ref_palette_primary90 = 2131100289;

  public static final int m3_ref_palette_primary95 = 2131100290;

  public static final int m3_ref_palette_primary99 = 2131100291;

  public static final int m3_ref_palette_secondary0 = 2131100292;

  public static final int m3_ref_palette_secondary10 = 2131100293;

  public static final int m3_ref_palette_secondary100 = 2131100294;

  public static final int m3_ref_palette_secondary20 = 2131100295;

  public static final int m3_ref_palette_secondary30 = 2131100296;

  public static final int m3_ref_palette_secondary40 = 2131100297;

  public static final int m3_ref_palette_secondary50 = 2131100298;

  public static final int m3_ref_palette_secondary60 = 2131100299;

  public static final int m3_ref_palette_secondary70 = 2131100300;

  public static final int m3_ref_palette_secondary80 = 2131100301;

  public static final int m3_ref_palette_secondary90 = 2131100302;

  public static final int m3_ref_palette_secondary95 = 2131100303;

  public static final int m3_ref_palette_secondary99 = 2131100304;

  public static final int m3_ref_palette_tertiary0 = 2131100305;

  public static final int m3_ref_palette_tertiary10 = 2131100306;

  public static final int m3_ref_palette_tertiary100 = 2131100307;

  public static final int m3_ref_palette_tertiary20 = 2131100308;

  public static final int m3_ref_palette_tertiary30 = 2131100309;

  public static final int m3_ref_palette_tertiary40 = 2131100310;

  public static final int m3_ref_palette_tertiary50 = 2131100311;

  public static final int m3_ref_palette_tertiary60 = 2131100312;

  public static final int m3_ref_palette_tertiary70 = 2131100313;

  public static final int m3_ref_palette_tertiary80 = 2131100314;

  public static final int m3_ref_palette_tertiary90 = 2131100315;

  public static final int m3_ref_palette_tertiary95 = 2131100316;

  public static final int m3_ref_palette_tertiary99 = 2131100317;

  /**
   * m3_ref_palette_white (2131100318) follows m3_ref_palette_tertiary99 (2131100317).
   * m3_ref_palette_black sits at the head of the palette at 2131100174, so the two ends of the
   * palette are 144 apart, not neighbours.
   */
  public static final int m3_ref_palette_white = 2131100318;

  public static final int m3_selection_control_button_tint = 2131100319;

  public static final int m3_selection_control_ripple_color_selector = 2131100320;

  public static final int m3_slider_active_track_color = 2131100321;

  public static final int m3_slider_halo_color = 2131100322;

  public static final int m3_slider_inactive_track_color = 2131100323;

  public static final int m3_slider_thumb_color = 2131100324;

  public static final int m3_switch_thumb_tint = 2131100325;

  public static final int m3_switch_track_tint = 2131100326;

  /**
   * The m3_sys_color_dark_ group has 26 names, 2131100327 through 2131100352, including four error
   * entries. The m3_sys_color_dynamic_dark_ group that follows has 22 names, 2131100353 through
   * 2131100374, with no error entries. Pairing the two groups by offset misaligns:
   * dark_inverse_on_surface is dark_background plus 3, but dynamic_dark_inverse_on_surface is
   * dynamic_dark_background plus 1.
   */
  public static final int m3_sys_color_dark_background = 2131100327;

  public static final int m3_sys_color_dark_error = 2131100328;

  public static final int m3_sys_color_dark_error_container = 2131100329;

  public static final int m3_sys_color_dark_inverse_on_surface = 2131100330;

  public static final int m3_sys_color_dark_inverse_primary = 2131100331;

  public static final int m3_sys_color_dark_inverse_surface = 2131100332;

  public static final int m3_sys_color_dark_on_background = 2131100333;

  public static final int m3_sys_color_dark_on_error = 2131100334;

  public static final int m3_sys_color_dark_on_error_container = 2131100335;

  public static final int m3_sys_color_dark_on_primary = 2131100336;

  public static final int m3_sys_color_dark_on_primary_container = 2131100337;

  public static final int m3_sys_color_dark_on_secondary = 2131100338;

  public static final int m3_sys_color_dark_on_secondary_container = 2131100339;

  public static final int m3_sys_color_dark_on_surface = 2131100340;

  public static final int m3_sys_color_dark_on_surface_variant = 2131100341;

  public static final int m3_sys_color_dark_on_tertiary = 2131100342;

  public static final int m3_sys_color_dark_on_tertiary_container = 2131100343;

  public static final int m3_sys_color_dark_outline = 2131100344;

  public static final int m3_sys_color_dark_primary = 2131100345;

  public static final int m3_sys_color_dark_primary_container = 2131100346;

  public static final int m3_sys_color_dark_secondary = 2131100347;

  public static final int m3_sys_color_dark_secondary_container = 2131100348;

  public static final int m3_sys_color_dark_surface = 2131100349;

  public static final int m3_sys_color_dark_surface_variant = 2131100350;

  public static final int m3_sys_color_dark_tertiary = 2131100351;

  public static final int m3_sys_color_dark_tertiary_container = 2131100352;

  public static final int m3_sys_color_dynamic_dark_background = 2131100353;

  public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100354;

  public static final int m3_sys_color_dynamic_dark_inverse_primary = 2131100355;

  public static final int m3_sys_color_dynamic_dark_inverse_surface = 2131100356;

  public static final int m3_sys_color_dynamic_dark_on_background = 2131100357;

  public static final int m3_sys_color_dynamic_dark_on_primary = 2131100358;

  public static final int m3_sys_color_dynamic_dark_on_primary_container = 2131100359;

  public static final int m3_sys_color_dynamic_dark_on_secondary = 2131100360;

  public static final int m3_sys_color_dynamic_dark_on_secondary_container = 2131100361;

  public static final int m3_sys_color_dynamic_dark_on_surface = 2131100362;

  public static final int m3_sys_color_dynamic_dark_on_surface_variant = 2131100363;

  public static final int m3_sys_color_dynamic_dark_on_tertiary = 2131100364;

  public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100365;

  public static final int m3_sys_color_dynamic_dark_outline = 2131100366;

  public static final int m3_sys_color_dynamic_dark_primary = 2131100367;

  public static final int m3_sys_color_dynamic_dark_primary_container = 2131100368;

  public static final int m3_sys_color_dynamic_dark_secondary = 2131100369;

  public static final int m3_sys_color_dynamic_dark_secondary_container = 2131100370;

  public static final int m3_sys_color_dynamic_dark_surface = 2131100371;

  public static final int m3_sys_color_dynamic_dark_surface_variant = 2131100372;

  public static final int m3_sys_color_dynamic_dark_tertiary = 2131100373;

  public static final int m3_sys_color_dynamic_dark_tertiary_container = 2131100374;

  /**
   * m3_sys_color_dynamic_light_ repeats the 22-name layout of the dynamic dark group, from
   * 2131100375 to 2131100396. The two groups line up by offset, for example dynamic_light_outline
   * is 2131100388, which is 13 above 2131100375, and dynamic_dark_outline is 2131100366, which is
   * 13 above 2131100353.
   */
  public static final int m3_sys_color_dynamic_light_background = 2131100375;

  public static final int m3_sys_color_dynamic_light_inverse_on_surface = 2131100376;

  public static final int m3_sys_color_dynamic_light_inverse_primary = 2131100377;

  public static final int m3_sys_color_dynamic_light_inverse_surface = 2131100378;

  public static final int m3_sys_color_dynamic_light_on_background = 2131100379;

  public static final int m3_sys_color_dynamic_light_on_primary = 2131100380;

  public static final int m3_sys_color_dynamic_light_on_primary_container = 2131100381;

  public static final int m3_sys_color_dynamic_light_on_secondary = 2131100382;

  public static final int m3_sys_color_dynamic_light_on_secondary_container = 2131100383;

  public static final int m3_sys_color_dynamic_light_on_surface = 2131100384;

  public static final int m3_sys_color_dynamic_light_on_surface_variant = 2131100385;

  public static final int m3_sys_color_dynamic_light_on_tertiary = 2131100386;

  public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2131100387;

  public static final int m3_sys_color_dynamic_light_outline = 2131100388;

  public static final int m3_sys_color_dynamic_light_primary = 2131100389;

  public static final int m3_sys_color_dynamic_light_primary_container = 2131100390;

  public static final int m3_sys_color_dynamic_light_secondary = 2131100391;

  public static final int m3_sys_color_dynamic_light_secondary_container = 2131100392;

  public static final int m3_sys_color_dynamic_light_surface = 2131100393;

  public static final int m3_sys_color_dynamic_light_surface_variant = 2131100394;

  public static final int m3_sys_color_dynamic_light_tertiary = 2131100395;

  public static final int m3_sys_color_dynamic_light_tertiary_container = 2131100396;

  /**
   * m3_sys_color_light_ returns to the 26-name layout with error entries, from 2131100397 to
   * 2131100422. It matches m3_sys_color_dark_ by offset: light_outline is 2131100414, which is 17
   * above 2131100397, and dark_outline is 2131100344, which is 17 above 2131100327.
   */
  public static final int m3_sys_color_light_background = 2131100397;

  public static final int m3_sys_color_light_error = 2131100398;

  public static final int m3_sys_color_light_error_container = 2131100399;

  public static final int m3_sys_color_light_inverse_on_surface = 2131100400;

  public static final int m3_sys_color_light_inverse_primary = 2131100401;

  public static final int m3_sys_color_light_inverse_surface = 2131100402;

  public static final int m3_sys_color_light_on_background = 2131100403;

  public static final int m3_sys_color_light_on_error = 2131100404;

  public static final int m3_sys_color_light_on_error_container = 2131100405;

  public static final int m3_sys_color_light_on_primary = 2131100406;

  public static final int m3_sys_color_light_on_primary_container = 2131100407;

  public static final int m3_sys_color_light_on_secondary = 2131100408;

  public static final int m3_sys_color_light_on_secondary_container = 2131100409;

  public static final int m3_sys_color_light_on_surface = 2131100410;

  public static final int m3_sys_color_light_on_surface_variant = 2131100411;

  public static final int m3_sys_color_light_on_tertiary = 2131100412;

  public static final int m3_sys_color_light_on_tertiary_container = 2131100413;

  public static final int m3_sys_color_light_outline = 2131100414;

  public static final int m3_sys_color_light_primary = 2131100415;

  public static final int m3_sys_color_light_primary_container = 2131100416;

  public static final int m3_sys_color_light_secondary = 2131100417;

  public static final int m3_sys_color_light_secondary_container = 2131100418;

  public static final int m3_sys_color_light_surface = 2131100419;

  public static final int m3_sys_color_light_surface_variant = 2131100420;

  public static final int m3_sys_color_light_tertiary = 2131100421;

  public static final int m3_sys_color_light_tertiary_container = 2131100422;

  public static final int m3_tabs_icon_color = 2131100423;

  public static final int m3_tabs_ripple_color = 2131100424;

  public static final int m3_text_button_background_color_selector = 2131100425;

  public static final int m3_text_button_foreground_color_selector = 2131100426;

  public static final int m3_text_button_ripple_color_selector = 2131100427;

  public static final int m3_textfield_filled_background_color = 2131100428;

  public static final int m3_textfield_indicator_text_color = 2131100429;

  public static final int m3_textfield_input_text_color = 2131100430;

  public static final int m3_textfield_label_color = 2131100431;

  public static final int m3_textfield_stroke_color = 2131100432;

  public static final int m3_timepicker_button_background_color = 2131100433;

  public static final int m3_timepicker_button_ripple_color = 2131100434;

  public static final int m3_timepicker_button_text_color = 2131100435;

  public static final int m3_timepicker_clock_text_color = 2131100436;

  public static final int m3_timepicker_display_background_color = 2131100437;

  public static final int m3_timepicker_display_ripple_color = 2131100438;

  public static final int m3_timepicker_display_stroke_color = 2131100439;

  public static final int m3_timepicker_display_text_color = 2131100440;

  public static final int m3_timepicker_secondary_text_button_ripple_color = 2131100441;

  public static final int m3_timepicker_secondary_text_button_text_color = 2131100442;

  public static final int m3_tonal_button_ripple_color_selector = 2131100443;

  public static final int main_bg_d = 2131100444;

  public static final int main_bg_w = 2131100445;

  public static final int main_color = 2131100446;

  public static final int maroon = 2131100447;

  public static final int material_blue_grey_800 = 2131100448;

  public static final int material_blue_grey_900 = 2131100449;

  public static final int material_blue_grey_950 = 2131100450;

  public static final int material_cursor_color = 2131100451;

  public static final int material_deep_teal_200 = 2131100452;

  public static final int material_deep_teal_500 = 2131100453;

  public static final int material_divider_color = 2131100454;

  /**
   * The material_dynamic_ series, from 2131100455 to 2131100519, mirrors the suffix pattern of
   * m3_ref_palette_dynamic_, but with different numbers. material_dynamic_neutral0 is 2131100455
   * while m3_ref_palette_dynamic_neutral0 is 2131100175, so the two prefixes cannot be swapped for
   * each other.
   */
  public static final int material_dynamic_neutral0 = 2131100455;

  public static final int material_dynamic_neutral10 = 2131100456;

  public static final int material_dynamic_neutral100 = 2131100457;

  public static final int material_dynamic_neutral20 = 2131100458;

  public static final int material_dynamic_neutral30 = 2131100459;

  public static final int material_dynamic_neutral40 = 2131100460;

  public static final int material_dynamic_neutral50 = 2131100461;

  public static final int material_dynamic_neutral60 = 2131100462;

  public static final int material_dynamic_neutral70 = 2131100463;

  public static final int material_dynamic_neutral80 = 2131100464;

  public static final int material_dynamic_neutral90 = 2131100465;

  public static final int material_dynamic_neutral95 = 2131100466;

  public static final int material_dynamic_neutral99 = 2131100467;

  public static final int material_dynamic_neutral_variant0 = 2131100468;

  public static final int material_dynamic_neutral_variant10 = 2131100469;

  public static final int material_dynamic_neutral_variant100 = 2131100470;

  public static final int material_dynamic_neutral_variant20 = 2131100471;

  public static final int material_dynamic_neutral_variant30 = 2131100472;

  public static final int material_dynamic_neutral_variant40 = 2131100473;

  public static final int material_dynamic_neutral_variant50 = 2131100474;

  public static final int material_dynamic_neutral_variant60 = 2131100475;

  public static final int material_dynamic_neutral_variant70 = 2131100476;

  public static final int material_dynamic_neutral_variant80 = 2131100477;

  public static final int material_dynamic_neutral_variant90 = 2131100478;

  public static final int material_dynamic_neutral_variant95 = 2131100479;

  public static final int material_dynamic_neutral_variant99 = 2131100480;

  public static final int material_dynamic_primary0 = 2131100481;

  public static final int material_dynamic_primary10 = 2131100482;

  public static final int material_dynamic_primary100 = 2131100483;

  public static final int material_dynamic_primary20 = 2131100484;

  public static final int material_dynamic_primary30 = 2131100485;

  public static final int material_dynamic_primary40 = 2131100486;

  public static final int material_dynamic_primary50 = 2131100487;

  public static final int material_dynamic_primary60 = 2131100488;

  public static final int material_dynamic_primary70 = 2131100489;

  public static final int material_dynamic_primary80 = 2131100490;

  public static final int material_dynamic_primary90 = 2131100491;

  public static final int material_dynamic_primary95 = 2131100492;

  public static final int material_dynamic_primary99 = 2131100493;

  public static final int material_dynamic_secondary0 = 2131100494;

  public static final int material_dynamic_secondary10 = 2131100495;

  public static final int material_dynamic_secondary100 = 2131100496;

  public static final int material_dynamic_secondary20 = 2131100497;

  public static final int material_dynamic_secondary30 = 2131100498;

  public static final int material_dynamic_secondary40 = 2131100499;

  public static final int material_dynamic_secondary50 = 2131100500;

  public static final int material_dynamic_secondary60 = 2131100501;

  public static final int material_dynamic_secondary70 = 2131100502;

  public static final int material_dynamic_secondary80 = 2131100503;

  public static final int material_dynamic_secondary90 = 2131100504;

  public static final int material_dynamic_secondary95 = 2131100505;

  public static final int material_dynamic_secondary99 = 2131100506;

  public static final int material_dynamic_tertiary0 = 2131100507;

  public static final int material_dynamic_tertiary10 = 2131100508;

  public static final int material_dynamic_tertiary100 = 2131100509;

  public static final int material_dynamic_tertiary20 = 2131100510;

  public static final int material_dynamic_tertiary30 = 2131100511;

  public static final int material_dynamic_tertiary40 = 2131100512;

  public static final int material_dynamic_tertiary50 = 2131100513;

  public static final int material_dynamic_tertiary60 = 2131100514;

  public static final int material_dynamic_tertiary70 = 2131100515;

  public static final int material_dynamic_tertiary80 = 2131100516;

  public static final int material_dynamic_tertiary90 = 2131100517;

  public static final int material_dynamic_tertiary95 = 2131100518;

  public static final int material_dynamic_tertiary99 = 2131100519;

  /**
   * material_gray_ has ten names (100, 200, 300, 400, 50, 500, 600, 700, 800, 900) at 2131100520
   * through 2131100529. material_grey_ has seven (100, 300, 50, 600, 800, 850, 900) at 2131100530
   * through 2131100536. A name built with the wrong spelling or an absent shade will not compile.
   */
  public static final int material_gray_100 = 2131100520;

  public static final int material_gray_200 = 2131100521;

  public static final int material_gray_300 = 2131100522;

  public static final int material_gray_400 = 2131100523;

  public static final int material_gray_50 = 2131100524;

  public static final int material_gray_500 = 2131100525;

  public static final int material_gray_600 = 2131100526;

  public static final int material_gray_700 = 2131100527;

  public static final int material_gray_800 = 2131100528;

  public static final int material_gray_900 = 2131100529;

  public static final int material_grey_100 = 2131100530;

  public static final int material_grey_300 = 2131100531;

  public static final int material_grey_50 = 2131100532;

  public static final int material_grey_600 = 2131100533;

  public static final int material_grey_800 = 2131100534;

  public static final int material_grey_850 = 2131100535;

  public static final int material_grey_900 = 2131100536;

  public static final int material_harmonized_color_error = 2131100537;

  public static final int material_harmonized_color_error_container = 2131100538;

  public static final int material_harmonized_color_on_error = 2131100539;

  public static final int material_harmonized_color_on_error_container = 2131100540;

  public static final int material_on_background_disabled = 2131100541;

  public static final int material_on_background_emphasis_high_type = 2131100542;

  public static final int material_on_background_emphasis_medium = 2131100543;

  public static final int material_on_primary_disabled = 2131100544;

  public static final int material_on_primary_emphasis_high_type = 2131100545;

  public static final int material_on_primary_emphasis_medium = 2131100546;

  public static final int material_on_surface_disabled = 2131100547;

  public static final int material_on_surface_emphasis_high_type = 2131100548;

  public static final int material_on_surface_emphasis_medium = 2131100549;

  public static final int material_on_surface_stroke = 2131100550;

  public static final int material_slider_active_tick_marks_color = 2131100551;

  public static final int material_slider_active_track_color = 2131100552;

  public static final int material_slider_halo_color = 2131100553;

  public static final int material_slider_inactive_tick_marks_color = 2131100554;

  public static final int material_slider_inactive_track_color = 2131100555;

  public static final int material_slider_thumb_color = 2131100556;

  public static final int material_timepicker_button_background = 2131100557;

  public static final int material_timepicker_button_stroke = 2131100558;

  public static final int material_timepicker_clock_text_color = 2131100559;

  public static final int material_timepicker_clockface = 2131100560;

  public static final int material_timepicker_modebutton_tint = 2131100561;

  /**
   * The materialcolorpicker__ names, with their double underscore, sort after every material_ name
   * because '_' (95) is less than 'c' (99) at the ninth character. They run from 2131100562 to
   * 2131100571.
   */
  public static final int materialcolorpicker__black = 2131100562;

  public static final int materialcolorpicker__blue = 2131100563;

  public static final int materialcolorpicker__dialogcolor = 2131100564;

  public static final int materialcolorpicker__dribble = 2131100565;

  public static final int materialcolorpicker__dribbledark = 2131100566;

  public static final int materialcolorpicker__green = 2131100567;

  public static final int materialcolorpicker__grey = 2131100568;

  public static final int materialcolorpicker__lightgrey = 2131100569;

  public static final int materialcolorpicker__red = 2131100570;

  public static final int materialcolorpicker__white = 2131100571;

  public static final int md_btn_selected = 2131100572;

  public static final int md_btn_selected_dark = 2131100573;

  public static final int md_divider_black = 2131100574;

  public static final int md_divider_white = 2131100575;

  public static final int md_edittext_error = 2131100576;

  public static final int md_material_blue_600 = 2131100577;

  public static final int md_material_blue_800 = 2131100578;

  public static final int menucolor = 2131100579;

  public static final int merry_color = 2131100580;

  /**
   * mtrl_btn_bg_color_selector is 2131100582 and merry_color is 2131100580, so 2131100581 is
   * unused by this class. The mtrl_ names then run without gaps to
   * mtrl_textinput_hovered_box_stroke_color at 2131100632.
   */
  public static final int mtrl_btn_bg_color_selector = 2131100582;

  public static final int mtrl_btn_ripple_color = 2131100583;

  public static final int mtrl_btn_stroke_color_selector = 2131100584;

  public static final int mtrl_btn_text_btn_bg_color_selector = 2131100585;

  public static final int mtrl_btn_text_btn_ripple_color = 2131100586;

  public static final int mtrl_btn_text_color_disabled = 2131100587;

  public static final int mtrl_btn_text_color_selector = 2131100588;

  public static final int mtrl_btn_transparent_bg_color = 2131100589;

  public static final int mtrl_calendar_item_stroke_color = 2131100590;

  public static final int mtrl_calendar_selected_range = 2131100591;

  public static final int mtrl_card_view_foreground = 2131100592;

  public static final int mtrl_card_view_ripple = 2131100593;

  public static final int mtrl_chip_background_color = 2131100594;

  public static final int mtrl_chip_close_icon_tint = 2131100595;

  public static final int mtrl_chip_surface_color = 2131100596;

  public static final int mtrl_chip_text_color = 2131100597;

  public static final int mtrl_choice_chip_background_color = 2131100598;

  public static final int mtrl_choice_chip_ripple_color = 2131100599;

  public static final int mtrl_choice_chip_text_color = 2131100600;

  public static final int mtrl_error = 2131100601;

  public static final int mtrl_fab_bg_color_selector = 2131100602;

  public static final int mtrl_fab_icon_text_color_selector = 2131100603;

  public static final int mtrl_fab_ripple_color = 2131100604;

  public static final int mtrl_filled_background_color = 2131100605;

  public static final int mtrl_filled_icon_tint = 2131100606;

  public static final int mtrl_filled_stroke_color = 2131100607;

  public static final int mtrl_indicator_text_color = 2131100608;

  public static final int mtrl_navigation_bar_colored_item_tint = 2131100609;

  public static final int mtrl_navigation_bar_colored_ripple_color = 2131100610;

  public static final int mtrl_navigation_bar_item_tint = 2131100611;

  public static final int mtrl_navigation_bar_ripple_color = 2131100612;

  public static final int mtrl_navigation_item_background_color = 2131100613;

  public static final int mtrl_navigation_item_icon_tint = 2131100614;

  public static final int mtrl_navigation_item_text_color = 2131100615;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100616;

  public static final int mtrl_on_surface_ripple_color = 2131100617;

  public static final int mtrl_outlined_icon_tint = 2131100618;

  public static final int mtrl_outlined_stroke_color = 2131100619;

  public static final int mtrl_popupmenu_overlay_color = 2131100620;

  public static final int mtrl_scrim_color = 2131100621;

  public static final int mtrl_tabs_colored_ripple_color = 2131100622;

  public static final int mtrl_tabs_icon_color_selector = 2131100623;

  public static final int mtrl_tabs_icon_color_selector_colored = 2131100624;

  public static final int mtrl_tabs_legacy_text_color_selector = 2131100625;

  public static final int mtrl_tabs_ripple_color = 2131100626;

  public static final int mtrl_text_btn_text_color_selector = 2131100627;

  public static final int mtrl_textinput_default_box_stroke_color = 2131100628;

  public static final int mtrl_textinput_disabled_color = 2131100629;

  public static final int mtrl_textinput_filled_box_default_background_color = 2131100630;

  public static final int mtrl_textinput_focused_box_stroke_color = 2131100631;

  public static final int mtrl_textinput_hovered_box_stroke_color = 2131100632;

  /**
   * myWindowBackground (2131100633) follows the mtrl_ block because 't' is less than 'y' at the
   * second character. Its uppercase W affects order only against other names that start with "my".
   */
  public static final int myWindowBackground = 2131100633;

  public static final int navigation_item_icon = 2131100634;

  public static final int navigation_items = 2131100635;

  public static final int navigation_view = 2131100636;

  public static final int navy = 2131100637;

  /**
   * new_1_primary_color (2131100638) precedes new_bg_color_end because '1' (49) is less than 'b'
   * (98). The three new_bg_color_end variants keep the plain name first, since "new_bg_color_end"
   * is a prefix of the other two.
   */
  public static final int new_1_primary_color = 2131100638;

  public static final int new_bg_color_end = 2131100639;

  public static final int new_bg_color_end_dark = 2131100640;

  public static final int new_bg_color_end_new = 2131100641;

  public static final int new_bg_color_start = 2131100642;

  public static final int new_bg_color_start_dark = 2131100643;

  public static final int new_text_color_color = 2131100644;

  public static final int night_black = 2131100645;

  public static final int night_mode_bg_01 = 2131100646;

  public static final int night_mode_bg_02 = 2131100647;

  public static final int night_mode_bg_03 = 2131100648;

  public static final int night_mode_bg_checkednav = 2131100649;

  public static final int night_mode_bg_checkednav_dark = 2131100650;

  public static final int night_mode_bg_default = 2131100651;

  public static final int night_mode_bg_photo_album = 2131100652;

  public static final int night_mode_text_primary = 2131100653;

  public static final int night_mode_text_secondry = 2131100654;

  public static final int nit_common_color = 2131100655;

  public static final int normalColor = 2131100656;

  public static final int notification_action_color_filter = 2131100657;

  public static final int notification_icon_bg_color = 2131100658;

  public static final int notification_material_background_media_default_color = 2131100659;

  public static final int olive = 2131100660;

  /**
   * orange100 is 2131100662, two above olive at 2131100660. In the orange run,
   * orange500transparent (2131100668) sits between orange500 and orange600, and orange_1
   * (2131100673) comes after orange900 because digits sort before '_'.
   */
  public static final int orange100 = 2131100662;

  public static final int orange200 = 2131100663;

  public static final int orange300 = 2131100664;

  public static final int orange400 = 2131100665;

  public static final int orange50 = 2131100666;

  public static final int orange500 = 2131100667;

  public static final int orange500transparent = 2131100668;

  public static final int orange600 = 2131100669;

  public static final int orange700 = 2131100670;

  public static final int orange800 = 2131100671;

  public static final int orange900 = 2131100672;

  public static final int orange_1 = 2131100673;

  public static final int orange_color_picker = 2131100674;

  /**
   * page_indicator_dark_color is 2131100676 and orange_color_picker is 2131100674, another step of
   * two with 2131100675 left unassigned here.
   */
  public static final int page_indicator_dark_color = 2131100676;

  public static final int page_indicator_light_color = 2131100677;

  public static final int pagestrip = 2131100678;

  public static final int pink_0 = 2131100679;

  public static final int pink_1 = 2131100680;

  public static final int pink_2 = 2131100681;

  public static final int pink_3 = 2131100682;

  public static final int pink_4 = 2131100683;

  public static final int pink_5 = 2131100684;

  public static final int player_bg_color = 2131100685;

  public static final int player_bg_color1 = 2131100686;

  public static final int player_bg_color2 = 2131100687;

  public static final int player_bg_color_dark = 2131100688;

  public static final int playerbg = 2131100689;

  public static final int preference_fallback_accent_color = 2131100690;

  public static final int premium_pink = 2131100691;

  public static final int primary_dark_material_dark = 2131100692;

  public static final int primary_dark_material_light = 2131100693;

  public static final int primary_material_dark = 2131100694;

  public static final int primary_material_light = 2131100695;

  public static final int primary_text_default_material_dark = 2131100696;

  public static final int primary_text_default_material_light = 2131100697;

  public static final int primary_text_disabled_material_dark = 2131100698;

  public static final int primary_text_disabled_material_light = 2131100699;

  public static final int primary_theme_color = 2131100700;

  public static final int progress_primary_color = 2131100701;

  public static final int progress_secondary_color = 2131100702;

  public static final int pumpkin = 2131100703;

  public static final int purple = 2131100704;

  public static final int purple_200 = 2131100705;

  public static final int purple_500 = 2131100706;

  public static final int purple_700 = 2131100707;

  public static final int queue_bg = 2131100708;

  public static final int radiobutton_themeable_attribute_color = 2131100709;

  public static final int rating_primary_color = 2131100710;

  public static final int rating_secondry_color = 2131100711;

  public static final int real_black = 2131100712;

  public static final int red = 2131100713;

  /**
   * red is 2131100713 and red_active is 2131100716, a step of three. Code that assumes the red_
   * entries directly follow red by one would land on numbers no field here uses.
   */
  public static final int red_active = 2131100716;

  public static final int red_color_picker = 2131100717;

  public static final int red_orange_color_picker = 2131100718;

  public static final int red_text = 2131100719;

  public static final int red_trans = 2131100720;

  public static final int refine_detail_text_color_selector = 2131100721;

  public static final int ripple_material_dark = 2131100722;

  public static final int ripple_material_light = 2131100723;

  public static final int secondary_text_default_material_dark = 2131100724;

  public static final int secondary_text_default_material_light = 2131100725;

  public static final int secondary_text_disabled_material_dark = 2131100726;

  public static final int secondary_text_disabled_material_light = 2131100727;

  public static final int seekbar_color_player = 2131100728;

  public static final int select_bg_color_edit_screen = 2131100729;

  public static final int select_sticker_category = 2131100730;

  public static final int select_yellow = 2131100731;

  /**
   * selected_orange (2131100733) comes after select_yellow (2131100731) because '_' (95) is less
   * than 'e' (101) at the seventh character. The two differ by two in value.
   */
  public static final int selected_orange = 2131100733;

  public static final int selective_yellow = 2131100734;

  public static final int selector_feeback_submitbg = 2131100735;

  public static final int selector_text_color = 2131100736;

  public static final int selector_text_color_gray = 2131100737;

  /**
   * semi_transparent is 2131100739, two above selector_text_color_gray at 2131100737. The
   * semi_transparent_ suffixes 25, 50 and c follow at 2131100740 to 2131100742 in character order.
   */
  public static final int semi_transparent = 2131100739;

  public static final int semi_transparent_25 = 2131100740;

  public static final int semi_transparent_50 = 2131100741;

  public static final int semi_transparent_c = 2131100742;

  public static final int semi_white_transparent = 2131100743;

  public static final int seprater = 2131100744;

  public static final int silver = 2131100745;

  public static final int silver_1 = 2131100746;

  public static final int sky_blue = 2131100747;

  public static final int sky_blue_color_picker = 2131100748;

  public static final int snackbar_bg = 2131100750;

  public static final int spinner_text = 2131100751;

  public static final int startcolor = 2131100753;

  public static final int story_creator_text_color = 2131100754;

  public static final int successColor = 2131100755;

  public static final int switch_thumb_disabled_material_dark = 2131100756;

  public static final int switch_thumb_disabled_material_light = 2131100757;

  public static final int switch_thumb_material_dark = 2131100758;

  public static final int switch_thumb_material_light = 2131100759;

  public static final int switch_thumb_normal_material_dark = 2131100760;

  public static final int switch_thumb_normal_material_light = 2131100761;

  public static final int tab_text = 2131100763;

  public static final int tab_text_act = 2131100764;

  public static final int tab_text_normal_color = 2131100765;

  public static final int tab_underline = 2131100766;

  public static final int teal = 2131100767;

  public static final int teal_200 = 2131100768;

  public static final int teal_700 = 2131100769;

  public static final int test_color = 2131100770;

  public static final int test_mtrl_calendar_day = 2131100771;

  public static final int test_mtrl_calendar_day_selected = 2131100772;

  /**
   * textcolor is 2131100774 and the test_ entries end at 2131100772. textcolor_duration
   * (2131100775) comes before textcolormain (2131100776) because '_' (95) is less than 'm' (109).
   */
  public static final int textcolor = 2131100774;

  public static final int textcolor_duration = 2131100775;

  public static final int textcolormain = 2131100776;

  public static final int textcolormin = 2131100777;

  public static final int textcolorsize = 2131100778;

  public static final int textcolorsub = 2131100779;

  public static final int tint_transformation = 2131100780;

  public static final int titan = 2131100781;

  public static final int titlecolor = 2131100782;

  public static final int tool_bg = 2131100783;

  public static final int toolbar_background = 2131100784;

  public static final int tooltip_background_dark = 2131100785;

  public static final int tooltip_background_light = 2131100786;

  /**
   * translucent_black (2131100787) comes before transparent (2131100788) because 'l' is less than
   * 'p' at the sixth character. In the transparent_ run, transparent_black_60 (2131100794) follows
   * transparent_90 because digits sort before 'b'.
   */
  public static final int translucent_black = 2131100787;

  public static final int transparent = 2131100788;

  public static final int transparent_100 = 2131100789;

  public static final int transparent_25 = 2131100790;

  public static final int transparent_50 = 2131100791;

  public static final int transparent_70 = 2131100792;

  public static final int transparent_90 = 2131100793;

  public static final int transparent_black_60 = 2131100794;

  public static final int transparent_white = 2131100795;

  public static final int tuplebgcolor = 2131100796;

  public static final int unselected_color = 2131100797;

  public static final int unselected_text_color = 2131100798;

  public static final int violet_1 = 2131100799;

  public static final int violet_2 = 2131100800;

  public static final int violet_3 = 2131100801;

  public static final int violet_4 = 2131100802;

  public static final int violet_5 = 2131100803;

  public static final int violet_color_picker = 2131100804;

  public static final int warningColor = 2131100805;

  /**
   * white is 2131100806 and white_transparent is 2131100808, with 2131100807 unused.
   * white_transparent and whitetransparent (2131100812) are two different fields; the latter comes
   * after white_v1 (2131100811) because '_' is less than 't'.
   */
  public static final int white = 2131100806;

  public static final int white_transparent = 2131100808;

  public static final int white_transparent_50 = 2131100809;

  public static final int white_transparent_60 = 2131100810;

  public static final int white_v1 = 2131100811;

  public static final int whitetransparent = 2131100812;

  /**
   * The yellow_ entries run from yellow at 2131100813 to the end of the class, with yellow_400
   * (2131100814) first since digits precede letters.
   */
  public static final int yellow = 2131100813;

  public static final int yellow_400 = 2131100814;

  public static final int yellow_active = 2131100815;

  public static final int yellow_color_picker = 2131100816;

  public static final int yellow_dark_50 = 2131100817;

  public static final int yellow_green_color_picker = 2131100818;

  public static final int yellow_new_ui = 2131100819;

  /**
   * The last and largest value, 2131100820, is 1172 above the first, 2131099648. It is also
   * 16382827 below Integer.MAX_VALUE (2147483647), so every value here fits in a positive int with
   * no overflow.
   */
  public static final int yellow_new_ui_new = 2131100820;
}
