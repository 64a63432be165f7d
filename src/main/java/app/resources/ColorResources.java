/*
 * Maps color-related names to fixed int values. The values are held as public static final int
 * fields of one final class, which has no methods and no instance state. Every value shares the
 * upper half 0x7f06. The fields with initializers are declared in ASCII order of their names
 * (digits, then capitals, then underscore, then lowercase), and their values rise strictly in that
 * same order. The two fields white and greyish are blank finals declared first and assigned only
 * in the static block at the end, yet their values also fit the sorted sequence. All other fields
 * are compile-time constants that Java copies into each class reading them when that class is
 * compiled.
 */
package app.resources;

/**
 * Being final, the class cannot be subclassed. Since no constructor is declared, Java supplies a
 * public no-argument one, and an instance would carry no state because every field is static.
 * Values are plain int, so the compiler cannot tell one of these constants from any other int. A
 * value taken from here compiles wherever any int is expected, and only an equality test against
 * these exact numbers tells them apart.
 */
public final class ColorResources {
    /**
     * Declared without an initializer, so it is not a constant variable: its value 0x7f060486
     * (2131100806 decimal) is set by the static block at the bottom and read from the field at run
     * time. Unlike the initialized fields, it cannot serve as a switch case label and is never
     * copied into other classes at compile time. A read before the class is initialized triggers
     * that initialization. It is a different field from White (0x7f060096), because Java names are
     * case-sensitive.
     */
    public static final int white;

    /**
     * Also a blank final, assigned 0x7f0601bc (2131100092) in the static block. Java requires
     * exactly one assignment to it there, so deleting that line or adding a second one is a
     * compile error. The value sits between grey900transparent (0x7f0601b9) and
     * hambuger_icon_color (0x7f0601be), which is where the name greyish falls in the sorted order
     * even though the field is declared at the top.
     */
    public static final int greyish;

    /**
     * The lowest value in the class, 0x7f060000, which is 2131099648 in decimal. The highest is
     * yellow_new_ui_new at 0x7f060494 (2131100820), so all values are positive and well under
     * Integer.MAX_VALUE (0x7fffffff). Because this field is a compile-time constant, a class that
     * reads AliceBlue gets the number baked in when it is compiled. Changing the number here has
     * no effect on such a class until it is recompiled too.
     */
    public static final int AliceBlue = 0x7f060000;

    public static final int AntiqueWhite = 0x7f060001;

    /**
     * Aqua (0x7f060002) and the lowercase aqua further down (0x7f0600bb) are separate fields with
     * different values, and a lowercase reference resolves to the other one. The capitalised names
     * all come first in the file because capitals sort before lowercase letters in ASCII.
     */
    public static final int Aqua = 0x7f060002;

    public static final int Aquamarine = 0x7f060003;

    public static final int Azure = 0x7f060004;

    public static final int Beige = 0x7f060005;

    public static final int Bisque = 0x7f060006;

    /**
     * Black is 0x7f060007, that is 2131099648 + 7, while black further down is 0x7f0600e0, that is
     * 2131099648 + 224. The same case pairing holds for Blue and blue, Red and red, and Olive and
     * olive, so each such pair yields two distinct numbers.
     */
    public static final int Black = 0x7f060007;

    public static final int BlanchedAlmond = 0x7f060008;

    public static final int Blue = 0x7f060009;

    public static final int BlueViolet = 0x7f06000a;

    public static final int Brown = 0x7f06000b;

    public static final int BurlyWood = 0x7f06000c;

    public static final int CadetBlue = 0x7f06000d;

    public static final int Chartreuse = 0x7f06000e;

    public static final int Chocolate = 0x7f06000f;

    public static final int Coral = 0x7f060010;

    public static final int CornflowerBlue = 0x7f060011;

    public static final int Cornsilk = 0x7f060012;

    public static final int Crimson = 0x7f060013;

    public static final int Cyan = 0x7f060014;

    public static final int DarkBlue = 0x7f060015;

    public static final int DarkCyan = 0x7f060016;

    public static final int DarkGoldenrod = 0x7f060017;

    public static final int DarkGray = 0x7f060018;

    public static final int DarkGreen = 0x7f060019;

    public static final int DarkKhaki = 0x7f06001a;

    public static final int DarkMagenta = 0x7f06001b;

    public static final int DarkOliveGreen = 0x7f06001c;

    public static final int DarkOrange = 0x7f06001d;

    public static final int DarkOrchid = 0x7f06001e;

    public static final int DarkRed = 0x7f06001f;

    public static final int DarkSalmon = 0x7f060020;

    public static final int DarkSeaGreen = 0x7f060021;

    public static final int DarkSlateBlue = 0x7f060022;

    public static final int DarkSlateGray = 0x7f060023;

    public static final int DarkTurquoise = 0x7f060024;

    public static final int DarkViolet = 0x7f060025;

    public static final int DeepPink = 0x7f060026;

    public static final int DeepSkyBlue = 0x7f060027;

    public static final int DimGray = 0x7f060028;

    public static final int DodgerBlue = 0x7f060029;

    public static final int FireBrick = 0x7f06002a;

    public static final int FloralWhite = 0x7f06002b;

    public static final int ForestGreen = 0x7f06002c;

    public static final int Fuchsia = 0x7f06002d;

    public static final int Gainsboro = 0x7f06002e;

    public static final int GhostWhite = 0x7f06002f;

    public static final int Gold = 0x7f060030;

    public static final int Goldenrod = 0x7f060031;

    public static final int Gray = 0x7f060032;

    public static final int Green = 0x7f060033;

    public static final int GreenYellow = 0x7f060034;

    /**
     * GreenYellow is 0x7f060034 and Honeydew is 0x7f06003f, a step of eleven rather than one, so
     * the values are strictly increasing but not consecutive. Code needing a particular color must
     * name its field. Adding a fixed offset to a neighbour, for example GreenYellow + 1, gives
     * 0x7f060035, a number no field here holds.
     */
    public static final int Honeydew = 0x7f06003f;

    public static final int HotPink = 0x7f060040;

    public static final int IndianRed = 0x7f060041;

    public static final int Indigo = 0x7f060042;

    public static final int Ivory = 0x7f060043;

    public static final int Khaki = 0x7f060044;

    public static final int Lavender = 0x7f060045;

    public static final int LavenderBlush = 0x7f060046;

    public static final int LawnGreen = 0x7f060047;

    public static final int LemonChiffon = 0x7f060048;

    public static final int LightBlue = 0x7f060049;

    public static final int LightCoral = 0x7f06004a;

    public static final int LightCyan = 0x7f06004b;

    public static final int LightGoldenrodYellow = 0x7f06004c;

    public static final int LightGreen = 0x7f06004d;

    public static final int LightGrey = 0x7f06004e;

    public static final int LightPink = 0x7f06004f;

    public static final int LightSalmon = 0x7f060050;

    public static final int LightSeaGreen = 0x7f060051;

    public static final int LightSkyBlue = 0x7f060052;

    public static final int LightSlateGray = 0x7f060053;

    public static final int LightSteelBlue = 0x7f060054;

    public static final int LightYellow = 0x7f060055;

    public static final int Lime = 0x7f060056;

    public static final int LimeGreen = 0x7f060057;

    public static final int Linen = 0x7f060058;

    public static final int Magenta = 0x7f060059;

    public static final int Maroon = 0x7f06005a;

    public static final int MediumAquamarine = 0x7f06005b;

    public static final int MediumBlue = 0x7f06005c;

    public static final int MediumOrchid = 0x7f06005d;

    public static final int MediumPurple = 0x7f06005e;

    public static final int MediumSeaGreen = 0x7f06005f;

    public static final int MediumSlateBlue = 0x7f060060;

    public static final int MediumSpringGreen = 0x7f060061;

    public static final int MediumTurquoise = 0x7f060062;

    public static final int MediumVioletRed = 0x7f060063;

    public static final int MidnightBlue = 0x7f060064;

    public static final int MintCream = 0x7f060065;

    public static final int MistyRose = 0x7f060066;

    public static final int Moccasin = 0x7f060067;

    public static final int NavajoWhite = 0x7f060069;

    public static final int Navy = 0x7f06006a;

    public static final int O1 = 0x7f06006b;

    public static final int O2 = 0x7f06006c;

    public static final int OldLace = 0x7f06006d;

    public static final int Olive = 0x7f06006e;

    public static final int OliveDrab = 0x7f06006f;

    public static final int Orange = 0x7f060070;

    public static final int OrangeRed = 0x7f060071;

    public static final int Orchid = 0x7f060072;

    public static final int PaleGoldenrod = 0x7f060073;

    public static final int PaleGreen = 0x7f060074;

    public static final int PaleTurquoise = 0x7f060075;

    public static final int PaleVioletRed = 0x7f060076;

    public static final int PapayaWhip = 0x7f060077;

    public static final int PeachPuff = 0x7f060078;

    public static final int Peru = 0x7f060079;

    public static final int Pink = 0x7f06007a;

    public static final int Plum = 0x7f06007b;

    public static final int PowderBlue = 0x7f06007c;

    public static final int Purple = 0x7f06007d;

    public static final int Red = 0x7f06007e;

    public static final int RosyBrown = 0x7f06007f;

    public static final int RoyalBlue = 0x7f060080;

    public static final int SaddleBrown = 0x7f060081;

    public static final int Salmon = 0x7f060082;

    public static final int SandyBrown = 0x7f060083;

    public static final int SeaGreen = 0x7f060084;

    public static final int Seashell = 0x7f060085;

    public static final int Sienna = 0x7f060086;

    public static final int Silver = 0x7f060087;

    public static final int SkyBlue = 0x7f060088;

    /**
     * SkyBlue (0x7f060088) is a prefix of SkyBlue_1 (0x7f060089) and so sorts first. SlateBlue
     * (0x7f06008a) comes after both because its second letter 'l' follows 'k'.
     */
    public static final int SkyBlue_1 = 0x7f060089;

    public static final int SlateBlue = 0x7f06008a;

    public static final int SlateGray = 0x7f06008b;

    public static final int Snow = 0x7f06008c;

    public static final int SpringGreen = 0x7f06008d;

    public static final int SteelBlue = 0x7f06008e;

    public static final int Tan = 0x7f06008f;

    public static final int Teal = 0x7f060090;

    public static final int Thistle = 0x7f060091;

    public static final int Tomato = 0x7f060092;

    public static final int Turquoise = 0x7f060093;

    public static final int Violet = 0x7f060094;

    public static final int Wheat = 0x7f060095;

    /**
     * White is 0x7f060096 (2131099798) and has no tie to the lowercase white field, whose value
     * 0x7f060486 is larger by 0x3f0, that is 1008. A reference spelled White is a compile-time
     * constant; one spelled white is read at run time.
     */
    public static final int White = 0x7f060096;

    public static final int WhiteSmoke = 0x7f060097;

    public static final int Yellow = 0x7f060098;

    public static final int YellowGreen = 0x7f060099;

    /**
     * The lowercase names start here. YellowGreen ends the capitalised run at 0x7f060099, and this
     * field takes the next number, 0x7f06009a, because every capital letter sorts before every
     * lowercase one. The abc_ fields then run without a break to abc_tint_switch_track at
     * 0x7f0600b2: 0xb2 − 0x9a = 24, plus one gives 25 values.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f06009a;

    public static final int abc_background_cache_hint_selector_material_light = 0x7f06009b;

    public static final int abc_btn_colored_borderless_text_material = 0x7f06009c;

    public static final int abc_btn_colored_text_material = 0x7f06009d;

    public static final int abc_color_highlight_material = 0x7f06009e;

    public static final int abc_decor_view_status_guard = 0x7f06009f;

    public static final int abc_decor_view_status_guard_light = 0x7f0600a0;

    /**
     * Within the abc_ pairs, the _dark name sorts before the _light name, so each dark member is
     * exactly one below its light partner. Here abc_hint_foreground_material_dark is 0x7f0600a1
     * and the light one 0x7f0600a2.
     */
    public static final int abc_hint_foreground_material_dark = 0x7f0600a1;

    public static final int abc_hint_foreground_material_light = 0x7f0600a2;

    public static final int abc_primary_text_disable_only_material_dark = 0x7f0600a3;

    public static final int abc_primary_text_disable_only_material_light = 0x7f0600a4;

    public static final int abc_primary_text_material_dark = 0x7f0600a5;

    public static final int abc_primary_text_material_light = 0x7f0600a6;

    /**
     * abc_search_url_text (0x7f0600a7) precedes abc_search_url_text_normal, _pressed and _selected
     * (0xa8 to 0xaa). A name sorts before every longer name it is a prefix of, and the suffixes
     * then follow in letter order n, p, s.
     */
    public static final int abc_search_url_text = 0x7f0600a7;

    public static final int abc_search_url_text_normal = 0x7f0600a8;

    public static final int abc_search_url_text_pressed = 0x7f0600a9;

    public static final int abc_search_url_text_selected = 0x7f0600aa;

    public static final int abc_secondary_text_material_dark = 0x7f0600ab;

    public static final int abc_secondary_text_material_light = 0x7f0600ac;

    public static final int abc_tint_btn_checkable = 0x7f0600ad;

    public static final int abc_tint_default = 0x7f0600ae;

    public static final int abc_tint_edittext = 0x7f0600af;

    public static final int abc_tint_seek_thumb = 0x7f0600b0;

    public static final int abc_tint_spinner = 0x7f0600b1;

    public static final int abc_tint_switch_track = 0x7f0600b2;

    /**
     * accent_material_dark is 0x7f0600b3 and accent_material_light 0x7f0600b4. The next field,
     * albunheader, is 0x7f0600b7, so steps larger than one appear in the lowercase run as well.
     */
    public static final int accent_material_dark = 0x7f0600b3;

    public static final int accent_material_light = 0x7f0600b4;

    public static final int albunheader = 0x7f0600b7;

    public static final int androidx_core_ripple_material_light = 0x7f0600b8;

    public static final int androidx_core_secondary_text_default_material_light = 0x7f0600b9;

    public static final int appwidget_text = 0x7f0600ba;

    /**
     * aqua and its numbered variants occupy 0x7f0600bb to 0x7f0600c5 in string order, not numeric
     * order. aqua_1 is 0xbc, aqua_10 is 0xbd and aqua_2 is 0xbe, because the text aqua_10 sorts
     * before aqua_2. Adding n to aqua gives aqua_n only for n = 1; aqua + 2 equals aqua_10.
     */
    public static final int aqua = 0x7f0600bb;

    public static final int aqua_1 = 0x7f0600bc;

    public static final int aqua_10 = 0x7f0600bd;

    public static final int aqua_2 = 0x7f0600be;

    public static final int aqua_3 = 0x7f0600bf;

    public static final int aqua_4 = 0x7f0600c0;

    public static final int aqua_5 = 0x7f0600c1;

    public static final int aqua_6 = 0x7f0600c2;

    public static final int aqua_7 = 0x7f0600c3;

    public static final int aqua_8 = 0x7f0600c4;

    public static final int aqua_9 = 0x7f0600c5;

    /**
     * background_floating_material_dark through background_material_light take four consecutive
     * values, 0x7f0600c6 to 0x7f0600c9. floating sorts before material, and dark before light
     * within each.
     */
    public static final int background_floating_material_dark = 0x7f0600c6;

    public static final int background_floating_material_light = 0x7f0600c7;

    public static final int background_material_dark = 0x7f0600c8;

    public static final int background_material_light = 0x7f0600c9;

    public static final int bg_black = 0x7f0600ca;

    public static final int bg_bottom = 0x7f0600cb;

    public static final int bg_bottom_sheet_color = 0x7f0600cc;

    public static final int bg_color = 0x7f0600cd;

    /**
     * bg_color is 0x7f0600cd and bg_color_white 0x7f0600cf, a step of two. bg_color_white still
     * precedes bg_gray_1 (0x7f0600d0) because 'c' sorts before 'g'.
     */
    public static final int bg_color_white = 0x7f0600cf;

    public static final int bg_gray_1 = 0x7f0600d0;

    public static final int bg_gray_2 = 0x7f0600d1;

    public static final int bg_gray_3 = 0x7f0600d2;

    public static final int bg_gray_4 = 0x7f0600d3;

    public static final int bg_plate_chestnut = 0x7f0600d4;

    public static final int bg_red_1 = 0x7f0600d5;

    public static final int bg_red_2 = 0x7f0600d6;

    public static final int bg_salmon = 0x7f0600d9;

    public static final int bg_vermilion = 0x7f0600da;

    public static final int bg_yellow_1 = 0x7f0600db;

    public static final int bg_yellow_2 = 0x7f0600dc;

    public static final int bg_yellow_3 = 0x7f0600dd;

    /**
     * bgcolor (0x7f0600de) comes after every bg_ field, the last being bg_yellow_3 at 0x7f0600dd,
     * because the underscore (0x5f) sorts below lowercase 'c' (0x63). bgcolor and bg_color are
     * distinct fields with values 0xde and 0xcd.
     */
    public static final int bgcolor = 0x7f0600de;

    /**
     * black, black_20, blackish and blacktransparent sit at 0x7f0600e0, 0xe2, 0xe4 and 0xe5. The
     * underscore sorts before 'i', and 'i' before 't', which fixes this order.
     */
    public static final int black = 0x7f0600e0;

    public static final int black_20 = 0x7f0600e2;

    public static final int blackish = 0x7f0600e4;

    public static final int blacktransparent = 0x7f0600e5;

    /**
     * blue (0x7f0600e6) is followed by blue_1 to blue_9 at 0xe7 to 0xef. With no two-digit suffix
     * in this group, string order matches numeric order, and blue + n equals blue_n for n from 1
     * to 9; for example blue + 5 = 0x7f0600eb = blue_5. Nothing in the class keeps this true if a
     * field joins the group.
     */
    public static final int blue = 0x7f0600e6;

    public static final int blue_1 = 0x7f0600e7;

    public static final int blue_2 = 0x7f0600e8;

    public static final int blue_3 = 0x7f0600e9;

    public static final int blue_4 = 0x7f0600ea;

    public static final int blue_5 = 0x7f0600eb;

    public static final int blue_6 = 0x7f0600ec;

    public static final int blue_7 = 0x7f0600ed;

    public static final int blue_8 = 0x7f0600ee;

    public static final int blue_9 = 0x7f0600ef;

    public static final int bottom_semi_white_transparent = 0x7f0600f2;

    public static final int bright_foreground_disabled_material_dark = 0x7f0600f3;

    public static final int bright_foreground_disabled_material_light = 0x7f0600f4;

    public static final int bright_foreground_inverse_material_dark = 0x7f0600f5;

    public static final int bright_foreground_inverse_material_light = 0x7f0600f6;

    public static final int bright_foreground_material_dark = 0x7f0600f7;

    public static final int bright_foreground_material_light = 0x7f0600f8;

    /**
     * brown_1 to brown_4 fill 0x7f0600f9 to 0x7f0600fc. brown_ sorts before browser_ because 'n'
     * precedes 's', so browser_actions_bg_grey follows at 0x7f0600fe.
     */
    public static final int brown_1 = 0x7f0600f9;

    public static final int brown_2 = 0x7f0600fa;

    public static final int brown_3 = 0x7f0600fb;

    public static final int brown_4 = 0x7f0600fc;

    public static final int browser_actions_bg_grey = 0x7f0600fe;

    public static final int browser_actions_divider_color = 0x7f0600ff;

    public static final int browser_actions_text_color = 0x7f060100;

    public static final int browser_actions_title_color = 0x7f060101;

    public static final int button_material_dark = 0x7f060102;

    public static final int button_material_light = 0x7f060103;

    public static final int call_notification_answer_color = 0x7f060104;

    public static final int call_notification_decline_color = 0x7f060105;

    public static final int cardview_dark_background = 0x7f060106;

    public static final int cardview_light_background = 0x7f060107;

    public static final int cardview_shadow_end_color = 0x7f060108;

    public static final int cardview_shadow_start_color = 0x7f060109;

    public static final int checkbox_themeable_attribute_color = 0x7f06010a;

    public static final int chip_grey = 0x7f06010b;

    public static final int chip_grey_text = 0x7f06010c;

    public static final int circle_stroke = 0x7f06010e;

    public static final int collage_blue_color = 0x7f06010f;

    public static final int collage_dialog_color = 0x7f060110;

    public static final int collage_green = 0x7f060111;

    public static final int collage_new_ui = 0x7f060112;

    public static final int collage_new_ui_second = 0x7f060113;

    /**
     * colorAccent (0x7f060114) precedes colorPrimary (0x7f060119) and colorPrimaryDark
     * (0x7f06011a). Capital 'A' sorts before capital 'P', and colorPrimary is a prefix of
     * colorPrimaryDark. collage_new_ui_second (0x113) comes just before, since 'l' precedes 'o'
     * after "co".
     */
    public static final int colorAccent = 0x7f060114;

    public static final int colorPrimary = 0x7f060119;

    public static final int colorPrimaryDark = 0x7f06011a;

    public static final int common_google_signin_btn_text_dark = 0x7f06012d;

    public static final int common_google_signin_btn_text_dark_default = 0x7f06012e;

    public static final int common_google_signin_btn_text_dark_disabled = 0x7f06012f;

    public static final int common_google_signin_btn_text_dark_focused = 0x7f060130;

    public static final int common_google_signin_btn_text_dark_pressed = 0x7f060131;

    public static final int common_google_signin_btn_text_light = 0x7f060132;

    public static final int common_google_signin_btn_text_light_default = 0x7f060133;

    public static final int common_google_signin_btn_text_light_disabled = 0x7f060134;

    public static final int common_google_signin_btn_text_light_focused = 0x7f060135;

    public static final int common_google_signin_btn_text_light_pressed = 0x7f060136;

    public static final int common_google_signin_btn_tint = 0x7f060137;

    public static final int cp_ad_pc_color = 0x7f060138;

    public static final int cp_startcolor = 0x7f060139;

    public static final int darkaccent = 0x7f06013e;

    public static final int defaultTextColor = 0x7f060145;

    public static final int design_bottom_navigation_shadow_color = 0x7f060146;

    public static final int design_box_stroke_color = 0x7f060147;

    /**
     * The design_dark_default_color_ fields fill 0x7f060148 to 0x7f060154, thirteen values. The
     * design_default_color_ fields that follow fill 0x7f060155 to 0x7f060161 with the same
     * thirteen suffixes in the same order, since "da" sorts before "de". Each dark value is
     * therefore 13 below its partner as declared; for example design_dark_default_color_primary is
     * 0x7f06014f and design_default_color_primary is 0x7f06015c.
     */
    public static final int design_dark_default_color_background = 0x7f060148;

    public static final int design_dark_default_color_error = 0x7f060149;

    public static final int design_dark_default_color_on_background = 0x7f06014a;

    public static final int design_dark_default_color_on_error = 0x7f06014b;

    public static final int design_dark_default_color_on_primary = 0x7f06014c;

    public static final int design_dark_default_color_on_secondary = 0x7f06014d;

    public static final int design_dark_default_color_on_surface = 0x7f06014e;

    /**
     * primary is a prefix of primary_dark, and _dark sorts before _variant, which gives primary
     * 0x14f, primary_dark 0x150 and primary_variant 0x151 here.
     */
    public static final int design_dark_default_color_primary = 0x7f06014f;

    public static final int design_dark_default_color_primary_dark = 0x7f060150;

    public static final int design_dark_default_color_primary_variant = 0x7f060151;

    public static final int design_dark_default_color_secondary = 0x7f060152;

    public static final int design_dark_default_color_secondary_variant = 0x7f060153;

    public static final int design_dark_default_color_surface = 0x7f060154;

    public static final int design_default_color_background = 0x7f060155;

    public static final int design_default_color_error = 0x7f060156;

    public static final int design_default_color_on_background = 0x7f060157;

    public static final int design_default_color_on_error = 0x7f060158;

    public static final int design_default_color_on_primary = 0x7f060159;

    public static final int design_default_color_on_secondary = 0x7f06015a;

    public static final int design_default_color_on_surface = 0x7f06015b;

    public static final int design_default_color_primary = 0x7f06015c;

    public static final int design_default_color_primary_dark = 0x7f06015d;

    public static final int design_default_color_primary_variant = 0x7f06015e;

    public static final int design_default_color_secondary = 0x7f06015f;

    public static final int design_default_color_secondary_variant = 0x7f060160;

    public static final int design_default_color_surface = 0x7f060161;

    /**
     * design_error (0x7f060162) follows design_default_color_surface because the word after
     * design_ starts with 'e' rather than 'd'. The design_fab_ fields then run from 0x163 to
     * 0x169.
     */
    public static final int design_error = 0x7f060162;

    public static final int design_fab_shadow_end_color = 0x7f060163;

    public static final int design_fab_shadow_mid_color = 0x7f060164;

    public static final int design_fab_shadow_start_color = 0x7f060165;

    public static final int design_fab_stroke_end_inner_color = 0x7f060166;

    public static final int design_fab_stroke_end_outer_color = 0x7f060167;

    public static final int design_fab_stroke_top_inner_color = 0x7f060168;

    public static final int design_fab_stroke_top_outer_color = 0x7f060169;

    public static final int design_icon_tint = 0x7f06016a;

    public static final int design_snackbar_background_color = 0x7f06016b;

    public static final int dialogtext = 0x7f06016c;

    public static final int dim_foreground_disabled_material_dark = 0x7f06016d;

    public static final int dim_foreground_disabled_material_light = 0x7f06016e;

    public static final int dim_foreground_material_dark = 0x7f06016f;

    public static final int dim_foreground_material_light = 0x7f060170;

    /**
     * e_2_e_2 (0x7f060171) precedes edit_background (0x7f060172) because the underscore after the
     * first 'e' sorts below 'd'.
     */
    public static final int e_2_e_2 = 0x7f060171;

    public static final int edit_background = 0x7f060172;

    public static final int edit_bototm_bg = 0x7f060174;

    public static final int edit_devider = 0x7f060175;

    public static final int edit_theme_color = 0x7f060176;

    public static final int endcolor = 0x7f060177;

    /**
     * errorColor (0x7f060178) precedes error_color_material_dark (0x7f060179) because capital 'C'
     * (0x43) sorts before the underscore (0x5f). Their values are one apart only because they are
     * neighbours in the sort.
     */
    public static final int errorColor = 0x7f060178;

    public static final int error_color_material_dark = 0x7f060179;

    public static final int error_color_material_light = 0x7f06017a;

    public static final int exo_edit_mode_background_color = 0x7f06017b;

    public static final int exo_error_message_background_color = 0x7f06017c;

    public static final int fab_seekbar = 0x7f06017d;

    public static final int flax = 0x7f06017e;

    public static final int foreground_material_dark = 0x7f06017f;

    public static final int foreground_material_light = 0x7f060180;

    public static final int fuchsia = 0x7f060181;

    public static final int g = 0x7f060182;

    /**
     * gray (0x7f060183) and the gray_ fields after it form a separate group from the grey fields
     * starting at 0x7f0601ab. The spellings gray and grey always lead to different numbers, as
     * material_gray_100 and material_grey_100 further down also show.
     */
    public static final int gray = 0x7f060183;

    /**
     * The gray_N_light_color values do not step evenly: 20 is 0x7f060186, 30 is 0x188, 50 is
     * 0x18b, 60 is 0x18c, 70 is 0x18e and 90 is 0x190. The number in the name therefore cannot be
     * turned into a value by arithmetic.
     */
    public static final int gray_20_light_color = 0x7f060186;

    public static final int gray_30_light_color = 0x7f060188;

    public static final int gray_50_light_color = 0x7f06018b;

    public static final int gray_60_light_color = 0x7f06018c;

    public static final int gray_70_light_color = 0x7f06018e;

    public static final int gray_90_light_color = 0x7f060190;

    /**
     * gray_95 (0x7f060191) follows gray_90_light_color because '0' sorts before '5'.
     * gray_clouds_dark (0x192) follows gray_95 because digits sort before letters.
     */
    public static final int gray_95 = 0x7f060191;

    public static final int gray_clouds_dark = 0x7f060192;

    public static final int gray_clouds_light = 0x7f060193;

    public static final int gray_line = 0x7f060194;

    public static final int gray_navegation = 0x7f060195;

    public static final int gray_text = 0x7f060196;

    /**
     * Numbered green fields follow string order: green_1 is 0x7f060198, green_10 0x199, green_11
     * 0x19b, green_2 0x19c and green_3 0x19d. Unlike the blue group, green + n does not give
     * green_n; green + 2 is 0x199, the value of green_10.
     */
    public static final int green = 0x7f060197;

    public static final int green_1 = 0x7f060198;

    public static final int green_10 = 0x7f060199;

    public static final int green_11 = 0x7f06019b;

    public static final int green_2 = 0x7f06019c;

    public static final int green_3 = 0x7f06019d;

    public static final int green_4 = 0x7f06019f;

    public static final int green_5 = 0x7f0601a0;

    public static final int green_7 = 0x7f0601a1;

    public static final int green_8 = 0x7f0601a2;

    public static final int green_9 = 0x7f0601a3;

    /**
     * green_v1 to green_v4 run from 0x7f0601a6 to 0x7f0601a9 with a step of one. They sort after
     * green_9 because the letter 'v' comes after every digit.
     */
    public static final int green_v1 = 0x7f0601a6;

    public static final int green_v2 = 0x7f0601a7;

    public static final int green_v3 = 0x7f0601a8;

    public static final int green_v4 = 0x7f0601a9;

    /**
     * The grey fields sort by text, so grey50 (0x7f0601b0) comes after grey400transparent (0x1af),
     * since '4' precedes '5'. grey50transparent (0x1b2) comes after grey500 (0x1b1), since '0'
     * precedes 't'. The number in a name is not a position: grey850 (0x1b6) and grey875 (0x1b7)
     * are neighbours.
     */
    public static final int grey100 = 0x7f0601ab;

    public static final int grey200 = 0x7f0601ac;

    public static final int grey300 = 0x7f0601ad;

    public static final int grey400 = 0x7f0601ae;

    public static final int grey400transparent = 0x7f0601af;

    public static final int grey50 = 0x7f0601b0;

    public static final int grey500 = 0x7f0601b1;

    public static final int grey50transparent = 0x7f0601b2;

    public static final int grey600 = 0x7f0601b3;

    public static final int grey700 = 0x7f0601b4;

    public static final int grey800 = 0x7f0601b5;

    public static final int grey850 = 0x7f0601b6;

    public static final int grey875 = 0x7f0601b7;

    public static final int grey900 = 0x7f0601b8;

    public static final int grey900transparent = 0x7f0601b9;

    /**
     * The hambuger_ fields (0x7f0601be to 0x1c0) come before hamburger_checked_color (0x1c1)
     * because the names part at the sixth letter, 'g' against 'r'. Each reference has to match the
     * declared spelling exactly.
     */
    public static final int hambuger_icon_color = 0x7f0601be;

    public static final int hambuger_sub_element_text_color = 0x7f0601bf;

    public static final int hambuger_text_color = 0x7f0601c0;

    public static final int hamburger_checked_color = 0x7f0601c1;

    public static final int highlighted_text_material_dark = 0x7f0601c2;

    public static final int highlighted_text_material_light = 0x7f0601c3;

    public static final int icon_color = 0x7f0601c5;

    public static final int icon_tint = 0x7f0601c6;

    public static final int image_border_bg = 0x7f0601c7;

    public static final int image_placeholder = 0x7f0601c8;

    public static final int inconbottomcolor = 0x7f0601ca;

    public static final int infoColor = 0x7f0601cb;

    public static final int item_bg = 0x7f0601d2;

    public static final int l = 0x7f0601d3;

    public static final int lemon = 0x7f0601d4;

    /**
     * light_seprator (0x7f0601d8) is followed by lime (0x1d9). list_textview_selector, listbg and
     * listbgcolor then take 0x1da to 0x1dc: the underscore of list_ sorts before the 'b' of
     * listbg, and listbg is a prefix of listbgcolor.
     */
    public static final int light_seprator = 0x7f0601d8;

    public static final int lime = 0x7f0601d9;

    public static final int list_textview_selector = 0x7f0601da;

    public static final int listbg = 0x7f0601db;

    public static final int listbgcolor = 0x7f0601dc;

    /**
     * All m3_ fields come before main_bg_d (0x7f06031c) because the digit '3' sorts below any
     * letter. They span from here, 0x7f0601de, to m3_tonal_button_ripple_color_selector at
     * 0x7f06031b.
     */
    public static final int m3_appbar_overlay_color = 0x7f0601de;

    public static final int m3_assist_chip_icon_tint_color = 0x7f0601df;

    public static final int m3_assist_chip_stroke_color = 0x7f0601e0;

    public static final int m3_button_background_color_selector = 0x7f0601e1;

    public static final int m3_button_foreground_color_selector = 0x7f0601e2;

    public static final int m3_button_outline_color_selector = 0x7f0601e3;

    public static final int m3_button_ripple_color = 0x7f0601e4;

    public static final int m3_button_ripple_color_selector = 0x7f0601e5;

    public static final int m3_calendar_item_disabled_text = 0x7f0601e6;

    public static final int m3_calendar_item_stroke_color = 0x7f0601e7;

    public static final int m3_card_foreground_color = 0x7f0601e8;

    public static final int m3_card_ripple_color = 0x7f0601e9;

    public static final int m3_card_stroke_color = 0x7f0601ea;

    public static final int m3_chip_assist_text_color = 0x7f0601eb;

    public static final int m3_chip_background_color = 0x7f0601ec;

    public static final int m3_chip_ripple_color = 0x7f0601ed;

    public static final int m3_chip_stroke_color = 0x7f0601ee;

    public static final int m3_chip_text_color = 0x7f0601ef;

    public static final int m3_dark_default_color_primary_text = 0x7f0601f0;

    public static final int m3_dark_default_color_secondary_text = 0x7f0601f1;

    public static final int m3_dark_highlighted_text = 0x7f0601f2;

    public static final int m3_dark_hint_foreground = 0x7f0601f3;

    public static final int m3_dark_primary_text_disable_only = 0x7f0601f4;

    public static final int m3_default_color_primary_text = 0x7f0601f5;

    public static final int m3_default_color_secondary_text = 0x7f0601f6;

    public static final int m3_dynamic_dark_default_color_primary_text = 0x7f0601f7;

    public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f0601f8;

    public static final int m3_dynamic_dark_highlighted_text = 0x7f0601f9;

    public static final int m3_dynamic_dark_hint_foreground = 0x7f0601fa;

    public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f0601fb;

    public static final int m3_dynamic_default_color_primary_text = 0x7f0601fc;

    public static final int m3_dynamic_default_color_secondary_text = 0x7f0601fd;

    public static final int m3_dynamic_highlighted_text = 0x7f0601fe;

    public static final int m3_dynamic_hint_foreground = 0x7f0601ff;

    public static final int m3_dynamic_primary_text_disable_only = 0x7f060200;

    public static final int m3_elevated_chip_background_color = 0x7f060201;

    public static final int m3_highlighted_text = 0x7f060202;

    public static final int m3_hint_foreground = 0x7f060203;

    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f060204;

    public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f060205;

    public static final int m3_navigation_bar_ripple_color_selector = 0x7f060206;

    public static final int m3_navigation_item_background_color = 0x7f060207;

    public static final int m3_navigation_item_icon_tint = 0x7f060208;

    public static final int m3_navigation_item_ripple_color = 0x7f060209;

    public static final int m3_navigation_item_text_color = 0x7f06020a;

    public static final int m3_popupmenu_overlay_color = 0x7f06020b;

    public static final int m3_primary_text_disable_only = 0x7f06020c;

    public static final int m3_radiobutton_ripple_tint = 0x7f06020d;

    /**
     * The m3_ref_palette_ fields form an unbroken run from this one, 0x7f06020e, to
     * m3_ref_palette_white at 0x7f06029e. The run holds black, five dynamic tonal groups of 13,
     * six plain tonal groups of 13, and white. That gives 1 + 65 + 78 + 1 = 145, matching 0x29e −
     * 0x20e + 1 = 145.
     */
    public static final int m3_ref_palette_black = 0x7f06020e;

    /**
     * Within each tonal group the 13 suffixes run 0, 10, 100, 20, 30, 40, 50, 60, 70, 80, 90, 95,
     * 99, which is text order. So neutral100 (0x7f060211) lies between neutral10 (0x210) and
     * neutral20 (0x212), and stepping through a group by adding one reaches tone 100 third, not
     * last.
     */
    public static final int m3_ref_palette_dynamic_neutral0 = 0x7f06020f;

    public static final int m3_ref_palette_dynamic_neutral10 = 0x7f060210;

    public static final int m3_ref_palette_dynamic_neutral100 = 0x7f060211;

    public static final int m3_ref_palette_dynamic_neutral20 = 0x7f060212;

    public static final int m3_ref_palette_dynamic_neutral30 = 0x7f060213;

    public static final int m3_ref_palette_dynamic_neutral40 = 0x7f060214;

    public static final int m3_ref_palette_dynamic_neutral50 = 0x7f060215;

    public static final int m3_ref_palette_dynamic_neutral60 = 0x7f060216;

    public static final int m3_ref_palette_dynamic_neutral70 = 0x7f060217;

    public static final int m3_ref_palette_dynamic_neutral80 = 0x7f060218;

    public static final int m3_ref_palette_dynamic_neutral90 = 0x7f060219;

    public static final int m3_ref_palette_dynamic_neutral95 = 0x7f06021a;

    public static final int m3_ref_palette_dynamic_neutral99 = 0x7f06021b;

    /**
     * The neutral_variant fields follow all plain neutral fields because neutral99 and
     * neutral_variant0 part at the character after "neutral". There the digit '9' meets '_', and
     * digits sort lower.
     */
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f06021c;

    public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f06021d;

    public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f06021e;

    public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f06021f;

    public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f060220;

    public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f060221;

    public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f060222;

    public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f060223;

    public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f060224;

    public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f060225;

    public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f060226;

    public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f060227;

    public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f060228;

    public static final int m3_ref_palette_dynamic_primary0 = 0x7f060229;

    public static final int m3_ref_palette_dynamic_primary10 = 0x7f06022a;

    public static final int m3_ref_palette_dynamic_primary100 = 0x7f06022b;

    public static final int m3_ref_palette_dynamic_primary20 = 0x7f06022c;

    public static final int m3_ref_palette_dynamic_primary30 = 0x7f06022d;

    public static final int m3_ref_palette_dynamic_primary40 = 0x7f06022e;

    public static final int m3_ref_palette_dynamic_primary50 = 0x7f06022f;

    public static final int m3_ref_palette_dynamic_primary60 = 0x7f060230;

    public static final int m3_ref_palette_dynamic_primary70 = 0x7f060231;

    public static final int m3_ref_palette_dynamic_primary80 = 0x7f060232;

    public static final int m3_ref_palette_dynamic_primary90 = 0x7f060233;

    public static final int m3_ref_palette_dynamic_primary95 = 0x7f060234;

    public static final int m3_ref_palette_dynamic_primary99 = 0x7f060235;

    public static final int m3_ref_palette_dynamic_secondary0 = 0x7f060236;

    public static final int m3_ref_palette_dynamic_secondary10 = 0x7f060237;

    public static final int m3_ref_palette_dynamic_secondary100 = 0x7f060238;

    public static final int m3_ref_palette_dynamic_secondary20 = 0x7f060239;

    public static final int m3_ref_palette_dynamic_secondary30 = 0x7f06023a;

    public static final int m3_ref_palette_dynamic_secondary40 = 0x7f06023b;

    public static final int m3_ref_palette_dynamic_secondary50 = 0x7f06023c;

    public static final int m3_ref_palette_dynamic_secondary60 = 0x7f06023d;

    public static final int m3_ref_palette_dynamic_secondary70 = 0x7f06023e;

    public static final int m3_ref_palette_dynamic_secondary80 = 0x7f06023f;

    public static final int m3_ref_palette_dynamic_secondary90 = 0x7f060240;

    public static final int m3_ref_palette_dynamic_secondary95 = 0x7f060241;

    public static final int m3_ref_palette_dynamic_secondary99 = 0x7f060242;

    public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f060243;

    public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f060244;

    public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f060245;

    public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f060246;

    public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f060247;

    public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f060248;

    public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f060249;

    public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f06024a;

    public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f06024b;

    public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f06024c;

    public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f06024d;

    public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f06024e;

    public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f06024f;

    /**
     * The dynamic groups above are neutral, neutral_variant, primary, secondary and tertiary. The
     * plain groups starting here are those same five plus error, which sorts first among them.
     */
    public static final int m3_ref_palette_error0 = 0x7f060250;

    public static final int m3_ref_palette_error10 = 0x7f060251;

    public static final int m3_ref_palette_error100 = 0x7f060252;

    public static final int m3_ref_palette_error20 = 0x7f060253;

    public static final int m3_ref_palette_error30 = 0x7f060254;

    public static final int m3_ref_palette_error40 = 0x7f060255;

    public static final int m3_ref_palette_error50 = 0x7f060256;

    public static final int m3_ref_palette_error60 = 0x7f060257;

    public static final int m3_ref_palette_error70 = 0x7f060258;

    public static final int m3_ref_palette_error80 = 0x7f060259;

    public static final int m3_ref_palette_error90 = 0x7f06025a;

    public static final int m3_ref_palette_error95 = 0x7f06025b;

    public static final int m3_ref_palette_error99 = 0x7f06025c;

    /**
     * Each plain tonal value is 78 above its dynamic namesake as declared, because the 65 dynamic
     * fields and the 13 error fields lie between them. For example,
     * m3_ref_palette_dynamic_neutral0 is 0x7f06020f and m3_ref_palette_neutral0 is 0x7f06025d, a
     * difference of 0x4e, that is 78.
     */
    public static final int m3_ref_palette_neutral0 = 0x7f06025d;

    public static final int m3_ref_palette_neutral10 = 0x7f06025e;

    public static final int m3_ref_palette_neutral100 = 0x7f06025f;

    public static final int m3_ref_palette_neutral20 = 0x7f060260;

    public static final int m3_ref_palette_neutral30 = 0x7f060261;

    public static final int m3_ref_palette_neutral40 = 0x7f060262;

    public static final int m3_ref_palette_neutral50 = 0x7f060263;

    public static final int m3_ref_palette_neutral60 = 0x7f060264;

    public static final int m3_ref_palette_neutral70 = 0x7f060265;

    public static final int m3_ref_palette_neutral80 = 0x7f060266;

    public static final int m3_ref_palette_neutral90 = 0x7f060267;

    public static final int m3_ref_palette_neutral95 = 0x7f060268;

    public static final int m3_ref_palette_neutral99 = 0x7f060269;

    public static final int m3_ref_palette_neutral_variant0 = 0x7f06026a;

    public static final int m3_ref_palette_neutral_variant10 = 0x7f06026b;

    public static final int m3_ref_palette_neutral_variant100 = 0x7f06026c;

    public static final int m3_ref_palette_neutral_variant20 = 0x7f06026d;

    public static final int m3_ref_palette_neutral_variant30 = 0x7f06026e;

    public static final int m3_ref_palette_neutral_variant40 = 0x7f06026f;

    public static final int m3_ref_palette_neutral_variant50 = 0x7f060270;

    public static final int m3_ref_palette_neutral_variant60 = 0x7f060271;

    public static final int m3_ref_palette_neutral_variant70 = 0x7f060272;

    public static final int m3_ref_palette_neutral_variant80 = 0x7f060273;

    public static final int m3_ref_palette_neutral_variant90 = 0x7f060274;

    public static final int m3_ref_palette_neutral_variant95 = 0x7f060275;

    public static final int m3_ref_palette_neutral_variant99 = 0x7f060276;

    public static final int m3_ref_palette_primary0 = 0x7f060277;

    public static final int m3_ref_palette_primary10 = 0x7f060278;

    public static final int m3_ref_palette_primary100 = 0x7f060279;

    public static final int m3_ref_palette_primary20 = 0x7f06027a;

    public static final int m3_ref_palette_primary30 = 0x7f06027b;

    public static final int m3_ref_palette_primary40 = 0x7f06027c;

    public static final int m3_ref_palette_primary50 = 0x7f06027d;

    public static final int m3_ref_palette_primary60 = 0x7f06027e;

    public static final int m3_ref_palette_primary70 = 0x7f06027f;

    public static final int m3_ref_palette_primary80 = 0x7f060280;

    public static final int m3_ref_palette_primary90 = 0x7f060281;

    public static final int m3_ref_palette_primary95 = 0x7f060282;

    public static final int m3_ref_palette_primary99 = 0x7f060283;

    public static final int m3_ref_palette_secondary0 = 0x7f060284;

    public static final int m3_ref_palette_secondary10 = 0x7f060285;

    public static final int m3_ref_palette_secondary100 = 0x7f060286;

    public static final int m3_ref_palette_secondary20 = 0x7f060287;

    public static final int m3_ref_palette_secondary30 = 0x7f060288;

    public static final int m3_ref_palette_secondary40 = 0x7f060289;

    public static final int m3_ref_palette_secondary50 = 0x7f06028a;

    public static final int m3_ref_palette_secondary60 = 0x7f06028b;

    public static final int m3_ref_palette_secondary70 = 0x7f06028c;

    public static final int m3_ref_palette_secondary80 = 0x7f06028d;

    public static final int m3_ref_palette_secondary90 = 0x7f06028e;

    public static final int m3_ref_palette_secondary95 = 0x7f06028f;

    public static final int m3_ref_palette_secondary99 = 0x7f060290;

    public static final int m3_ref_palette_tertiary0 = 0x7f060291;

    public static final int m3_ref_palette_tertiary10 = 0x7f060292;

    public static final int m3_ref_palette_tertiary100 = 0x7f060293;

    public static final int m3_ref_palette_tertiary20 = 0x7f060294;

    public static final int m3_ref_palette_tertiary30 = 0x7f060295;

    public static final int m3_ref_palette_tertiary40 = 0x7f060296;

    public static final int m3_ref_palette_tertiary50 = 0x7f060297;

    public static final int m3_ref_palette_tertiary60 = 0x7f060298;

    public static final int m3_ref_palette_tertiary70 = 0x7f060299;

    public static final int m3_ref_palette_tertiary80 = 0x7f06029a;

    public static final int m3_ref_palette_tertiary90 = 0x7f06029b;

    public static final int m3_ref_palette_tertiary95 = 0x7f06029c;

    public static final int m3_ref_palette_tertiary99 = 0x7f06029d;

    /**
     * m3_ref_palette_white (0x7f06029e) closes the run because 'w' sorts after the 't' of
     * tertiary. It is a separate field from both White and white, with its own number.
     */
    public static final int m3_ref_palette_white = 0x7f06029e;

    public static final int m3_selection_control_button_tint = 0x7f06029f;

    public static final int m3_selection_control_ripple_color_selector = 0x7f0602a0;

    public static final int m3_slider_active_track_color = 0x7f0602a1;

    public static final int m3_slider_halo_color = 0x7f0602a2;

    public static final int m3_slider_inactive_track_color = 0x7f0602a3;

    public static final int m3_slider_thumb_color = 0x7f0602a4;

    public static final int m3_switch_thumb_tint = 0x7f0602a5;

    public static final int m3_switch_track_tint = 0x7f0602a6;

    /**
     * Four m3_sys_color_ groups follow in text order: dark (26 fields, 0x7f0602a7 to 0x2c0),
     * dynamic_dark (22, 0x2c1 to 0x2d6), dynamic_light (22, 0x2d7 to 0x2ec) and light (26, 0x2ed
     * to 0x306). The counts differ because the dark and light groups carry four suffixes the
     * dynamic groups do not: error, error_container, on_error and on_error_container.
     */
    public static final int m3_sys_color_dark_background = 0x7f0602a7;

    public static final int m3_sys_color_dark_error = 0x7f0602a8;

    public static final int m3_sys_color_dark_error_container = 0x7f0602a9;

    public static final int m3_sys_color_dark_inverse_on_surface = 0x7f0602aa;

    public static final int m3_sys_color_dark_inverse_primary = 0x7f0602ab;

    public static final int m3_sys_color_dark_inverse_surface = 0x7f0602ac;

    public static final int m3_sys_color_dark_on_background = 0x7f0602ad;

    public static final int m3_sys_color_dark_on_error = 0x7f0602ae;

    public static final int m3_sys_color_dark_on_error_container = 0x7f0602af;

    public static final int m3_sys_color_dark_on_primary = 0x7f0602b0;

    public static final int m3_sys_color_dark_on_primary_container = 0x7f0602b1;

    public static final int m3_sys_color_dark_on_secondary = 0x7f0602b2;

    public static final int m3_sys_color_dark_on_secondary_container = 0x7f0602b3;

    public static final int m3_sys_color_dark_on_surface = 0x7f0602b4;

    public static final int m3_sys_color_dark_on_surface_variant = 0x7f0602b5;

    public static final int m3_sys_color_dark_on_tertiary = 0x7f0602b6;

    public static final int m3_sys_color_dark_on_tertiary_container = 0x7f0602b7;

    public static final int m3_sys_color_dark_outline = 0x7f0602b8;

    /**
     * Because dark and light hold the same 26 suffixes, each dark value is 70 below its light
     * partner as declared. For example, dark_primary is 0x7f0602b9 and light_primary 0x7f0602ff,
     * and 0x2ff − 0x2b9 = 0x46 = 70. Between dark and dynamic_dark no single offset works:
     * background differs by 26 (0x2a7 to 0x2c1) and primary by 22 (0x2b9 to 0x2cf).
     */
    public static final int m3_sys_color_dark_primary = 0x7f0602b9;

    public static final int m3_sys_color_dark_primary_container = 0x7f0602ba;

    public static final int m3_sys_color_dark_secondary = 0x7f0602bb;

    public static final int m3_sys_color_dark_secondary_container = 0x7f0602bc;

    public static final int m3_sys_color_dark_surface = 0x7f0602bd;

    public static final int m3_sys_color_dark_surface_variant = 0x7f0602be;

    public static final int m3_sys_color_dark_tertiary = 0x7f0602bf;

    public static final int m3_sys_color_dark_tertiary_container = 0x7f0602c0;

    /**
     * dynamic_dark and dynamic_light share the same 22 suffixes, so the offset between partners is
     * 22 as declared. For example, dynamic_dark_background is 0x7f0602c1 and
     * dynamic_light_background is 0x7f0602d7.
     */
    public static final int m3_sys_color_dynamic_dark_background = 0x7f0602c1;

    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f0602c2;

    public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f0602c3;

    public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f0602c4;

    public static final int m3_sys_color_dynamic_dark_on_background = 0x7f0602c5;

    public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f0602c6;

    public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f0602c7;

    public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f0602c8;

    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f0602c9;

    public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f0602ca;

    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f0602cb;

    public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f0602cc;

    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f0602cd;

    public static final int m3_sys_color_dynamic_dark_outline = 0x7f0602ce;

    public static final int m3_sys_color_dynamic_dark_primary = 0x7f0602cf;

    public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f0602d0;

    public static final int m3_sys_color_dynamic_dark_secondary = 0x7f0602d1;

    public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f0602d2;

    public static final int m3_sys_color_dynamic_dark_surface = 0x7f0602d3;

    public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f0602d4;

    public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f0602d5;

    public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f0602d6;

    public static final int m3_sys_color_dynamic_light_background = 0x7f0602d7;

    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f0602d8;

    public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f0602d9;

    public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f0602da;

    public static final int m3_sys_color_dynamic_light_on_background = 0x7f0602db;

    public static final int m3_sys_color_dynamic_light_on_primary = 0x7f0602dc;

    public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f0602dd;

    public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f0602de;

    public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f0602df;

    public static final int m3_sys_color_dynamic_light_on_surface = 0x7f0602e0;

    public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f0602e1;

    public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f0602e2;

    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f0602e3;

    public static final int m3_sys_color_dynamic_light_outline = 0x7f0602e4;

    public static final int m3_sys_color_dynamic_light_primary = 0x7f0602e5;

    public static final int m3_sys_color_dynamic_light_primary_container = 0x7f0602e6;

    public static final int m3_sys_color_dynamic_light_secondary = 0x7f0602e7;

    public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f0602e8;

    public static final int m3_sys_color_dynamic_light_surface = 0x7f0602e9;

    public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f0602ea;

    public static final int m3_sys_color_dynamic_light_tertiary = 0x7f0602eb;

    public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f0602ec;

    /**
     * The light group ends the m3_sys_color_ run at m3_sys_color_light_tertiary_container,
     * 0x7f060306. In each of the four groups tertiary_container is the last suffix, because it
     * starts with 't' and extends tertiary.
     */
    public static final int m3_sys_color_light_background = 0x7f0602ed;

    public static final int m3_sys_color_light_error = 0x7f0602ee;

    public static final int m3_sys_color_light_error_container = 0x7f0602ef;

    public static final int m3_sys_color_light_inverse_on_surface = 0x7f0602f0;

    public static final int m3_sys_color_light_inverse_primary = 0x7f0602f1;

    public static final int m3_sys_color_light_inverse_surface = 0x7f0602f2;

    public static final int m3_sys_color_light_on_background = 0x7f0602f3;

    public static final int m3_sys_color_light_on_error = 0x7f0602f4;

    public static final int m3_sys_color_light_on_error_container = 0x7f0602f5;

    public static final int m3_sys_color_light_on_primary = 0x7f0602f6;

    public static final int m3_sys_color_light_on_primary_container = 0x7f0602f7;

    public static final int m3_sys_color_light_on_secondary = 0x7f0602f8;

    public static final int m3_sys_color_light_on_secondary_container = 0x7f0602f9;

    public static final int m3_sys_color_light_on_surface = 0x7f0602fa;

    public static final int m3_sys_color_light_on_surface_variant = 0x7f0602fb;

    public static final int m3_sys_color_light_on_tertiary = 0x7f0602fc;

    public static final int m3_sys_color_light_on_tertiary_container = 0x7f0602fd;

    public static final int m3_sys_color_light_outline = 0x7f0602fe;

    public static final int m3_sys_color_light_primary = 0x7f0602ff;

    public static final int m3_sys_color_light_primary_container = 0x7f060300;

    public static final int m3_sys_color_light_secondary = 0x7f060301;

    public static final int m3_sys_color_light_secondary_container = 0x7f060302;

    public static final int m3_sys_color_light_surface = 0x7f060303;

    public static final int m3_sys_color_light_surface_variant = 0x7f060304;

    public static final int m3_sys_color_light_tertiary = 0x7f060305;

    public static final int m3_sys_color_light_tertiary_container = 0x7f060306;

    public static final int m3_tabs_icon_color = 0x7f060307;

    public static final int m3_tabs_ripple_color = 0x7f060308;

    public static final int m3_text_button_background_color_selector = 0x7f060309;

    public static final int m3_text_button_foreground_color_selector = 0x7f06030a;

    public static final int m3_text_button_ripple_color_selector = 0x7f06030b;

    public static final int m3_textfield_filled_background_color = 0x7f06030c;

    public static final int m3_textfield_indicator_text_color = 0x7f06030d;

    public static final int m3_textfield_input_text_color = 0x7f06030e;

    public static final int m3_textfield_label_color = 0x7f06030f;

    public static final int m3_textfield_stroke_color = 0x7f060310;

    public static final int m3_timepicker_button_background_color = 0x7f060311;

    public static final int m3_timepicker_button_ripple_color = 0x7f060312;

    public static final int m3_timepicker_button_text_color = 0x7f060313;

    public static final int m3_timepicker_clock_text_color = 0x7f060314;

    public static final int m3_timepicker_display_background_color = 0x7f060315;

    public static final int m3_timepicker_display_ripple_color = 0x7f060316;

    public static final int m3_timepicker_display_stroke_color = 0x7f060317;

    public static final int m3_timepicker_display_text_color = 0x7f060318;

    public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f060319;

    public static final int m3_timepicker_secondary_text_button_text_color = 0x7f06031a;

    public static final int m3_tonal_button_ripple_color_selector = 0x7f06031b;

    /**
     * main_bg_d (0x7f06031c) and main_bg_w (0x31d) differ only in the last letter, 'd' before 'w'.
     * maroon then takes 0x31f.
     */
    public static final int main_bg_d = 0x7f06031c;

    public static final int main_bg_w = 0x7f06031d;

    /**
     * maroon (0x7f06031f) and Maroon (0x7f06005a) are distinct fields. So are navy and Navy,
     * purple and Purple, silver and Silver, and teal and Teal.
     */
    public static final int maroon = 0x7f06031f;

    public static final int material_blue_grey_800 = 0x7f060320;

    public static final int material_blue_grey_900 = 0x7f060321;

    public static final int material_blue_grey_950 = 0x7f060322;

    public static final int material_cursor_color = 0x7f060323;

    public static final int material_deep_teal_200 = 0x7f060324;

    public static final int material_deep_teal_500 = 0x7f060325;

    public static final int material_divider_color = 0x7f060326;

    /**
     * The material_dynamic_ fields repeat the five dynamic tonal groups of
     * m3_ref_palette_dynamic_, with the same 13 suffixes in the same text order. They form one
     * unbroken run of 65 values from 0x7f060327 to 0x7f060367. Each value here is 0x118 (280)
     * above its m3_ref_palette_dynamic_ namesake; for neutral0 that is 0x20f against 0x327.
     * Nothing in the class keeps this offset true.
     */
    public static final int material_dynamic_neutral0 = 0x7f060327;

    public static final int material_dynamic_neutral10 = 0x7f060328;

    public static final int material_dynamic_neutral100 = 0x7f060329;

    public static final int material_dynamic_neutral20 = 0x7f06032a;

    public static final int material_dynamic_neutral30 = 0x7f06032b;

    public static final int material_dynamic_neutral40 = 0x7f06032c;

    public static final int material_dynamic_neutral50 = 0x7f06032d;

    public static final int material_dynamic_neutral60 = 0x7f06032e;

    public static final int material_dynamic_neutral70 = 0x7f06032f;

    public static final int material_dynamic_neutral80 = 0x7f060330;

    public static final int material_dynamic_neutral90 = 0x7f060331;

    public static final int material_dynamic_neutral95 = 0x7f060332;

    public static final int material_dynamic_neutral99 = 0x7f060333;

    public static final int material_dynamic_neutral_variant0 = 0x7f060334;

    public static final int material_dynamic_neutral_variant10 = 0x7f060335;

    public static final int material_dynamic_neutral_variant100 = 0x7f060336;

    public static final int material_dynamic_neutral_variant20 = 0x7f060337;

    public static final int material_dynamic_neutral_variant30 = 0x7f060338;

    public static final int material_dynamic_neutral_variant40 = 0x7f060339;

    public static final int material_dynamic_neutral_variant50 = 0x7f06033a;

    public static final int material_dynamic_neutral_variant60 = 0x7f06033b;

    public static final int material_dynamic_neutral_variant70 = 0x7f06033c;

    public static final int material_dynamic_neutral_variant80 = 0x7f06033d;

    public static final int material_dynamic_neutral_variant90 = 0x7f06033e;

    public static final int material_dynamic_neutral_variant95 = 0x7f06033f;

    public static final int material_dynamic_neutral_variant99 = 0x7f060340;

    public static final int material_dynamic_primary0 = 0x7f060341;

    public static final int material_dynamic_primary10 = 0x7f060342;

    public static final int material_dynamic_primary100 = 0x7f060343;

    public static final int material_dynamic_primary20 = 0x7f060344;

    public static final int material_dynamic_primary30 = 0x7f060345;

    public static final int material_dynamic_primary40 = 0x7f060346;

    public static final int material_dynamic_primary50 = 0x7f060347;

    public static final int material_dynamic_primary60 = 0x7f060348;

    public static final int material_dynamic_primary70 = 0x7f060349;

    public static final int material_dynamic_primary80 = 0x7f06034a;

    public static final int material_dynamic_primary90 = 0x7f06034b;

    public static final int material_dynamic_primary95 = 0x7f06034c;

    public static final int material_dynamic_primary99 = 0x7f06034d;

    public static final int material_dynamic_secondary0 = 0x7f06034e;

    public static final int material_dynamic_secondary10 = 0x7f06034f;

    public static final int material_dynamic_secondary100 = 0x7f060350;

    public static final int material_dynamic_secondary20 = 0x7f060351;

    public static final int material_dynamic_secondary30 = 0x7f060352;

    public static final int material_dynamic_secondary40 = 0x7f060353;

    public static final int material_dynamic_secondary50 = 0x7f060354;

    public static final int material_dynamic_secondary60 = 0x7f060355;

    public static final int material_dynamic_secondary70 = 0x7f060356;

    public static final int material_dynamic_secondary80 = 0x7f060357;

    public static final int material_dynamic_secondary90 = 0x7f060358;

    public static final int material_dynamic_secondary95 = 0x7f060359;

    public static final int material_dynamic_secondary99 = 0x7f06035a;

    public static final int material_dynamic_tertiary0 = 0x7f06035b;

    public static final int material_dynamic_tertiary10 = 0x7f06035c;

    public static final int material_dynamic_tertiary100 = 0x7f06035d;

    public static final int material_dynamic_tertiary20 = 0x7f06035e;

    public static final int material_dynamic_tertiary30 = 0x7f06035f;

    public static final int material_dynamic_tertiary40 = 0x7f060360;

    public static final int material_dynamic_tertiary50 = 0x7f060361;

    public static final int material_dynamic_tertiary60 = 0x7f060362;

    public static final int material_dynamic_tertiary70 = 0x7f060363;

    public static final int material_dynamic_tertiary80 = 0x7f060364;

    public static final int material_dynamic_tertiary90 = 0x7f060365;

    public static final int material_dynamic_tertiary95 = 0x7f060366;

    public static final int material_dynamic_tertiary99 = 0x7f060367;

    /**
     * material_gray_ and material_grey_ are two groups told apart by one letter: material_gray_100
     * is 0x7f060368 and material_grey_100 is 0x7f060372. The gray group has ten members from 0x368
     * to 0x371, and text order places material_gray_50 (0x36c) between 400 and 500.
     */
    public static final int material_gray_100 = 0x7f060368;

    public static final int material_gray_200 = 0x7f060369;

    public static final int material_gray_300 = 0x7f06036a;

    public static final int material_gray_400 = 0x7f06036b;

    public static final int material_gray_50 = 0x7f06036c;

    public static final int material_gray_500 = 0x7f06036d;

    public static final int material_gray_600 = 0x7f06036e;

    public static final int material_gray_700 = 0x7f06036f;

    public static final int material_gray_800 = 0x7f060370;

    public static final int material_gray_900 = 0x7f060371;

    /**
     * The grey group holds seven members, 0x7f060372 to 0x378, again in text order. So
     * material_grey_50 (0x374) follows material_grey_300 and precedes material_grey_600.
     */
    public static final int material_grey_100 = 0x7f060372;

    public static final int material_grey_300 = 0x7f060373;

    public static final int material_grey_50 = 0x7f060374;

    public static final int material_grey_600 = 0x7f060375;

    public static final int material_grey_800 = 0x7f060376;

    public static final int material_grey_850 = 0x7f060377;

    public static final int material_grey_900 = 0x7f060378;

    public static final int material_harmonized_color_error = 0x7f060379;

    public static final int material_harmonized_color_error_container = 0x7f06037a;

    public static final int material_harmonized_color_on_error = 0x7f06037b;

    public static final int material_harmonized_color_on_error_container = 0x7f06037c;

    public static final int material_on_background_disabled = 0x7f06037d;

    public static final int material_on_background_emphasis_high_type = 0x7f06037e;

    public static final int material_on_background_emphasis_medium = 0x7f06037f;

    public static final int material_on_primary_disabled = 0x7f060380;

    public static final int material_on_primary_emphasis_high_type = 0x7f060381;

    public static final int material_on_primary_emphasis_medium = 0x7f060382;

    public static final int material_on_surface_disabled = 0x7f060383;

    public static final int material_on_surface_emphasis_high_type = 0x7f060384;

    public static final int material_on_surface_emphasis_medium = 0x7f060385;

    public static final int material_on_surface_stroke = 0x7f060386;

    public static final int material_slider_active_tick_marks_color = 0x7f060387;

    public static final int material_slider_active_track_color = 0x7f060388;

    public static final int material_slider_halo_color = 0x7f060389;

    public static final int material_slider_inactive_tick_marks_color = 0x7f06038a;

    public static final int material_slider_inactive_track_color = 0x7f06038b;

    public static final int material_slider_thumb_color = 0x7f06038c;

    public static final int material_timepicker_button_background = 0x7f06038d;

    public static final int material_timepicker_button_stroke = 0x7f06038e;

    public static final int material_timepicker_clock_text_color = 0x7f06038f;

    public static final int material_timepicker_clockface = 0x7f060390;

    public static final int material_timepicker_modebutton_tint = 0x7f060391;

    /**
     * The materialcolorpicker__ names sort after every material_ name because, after "material",
     * '_' is lower than 'c'. Their ten fields run from 0x7f060392 to 0x39b, right after
     * material_timepicker_modebutton_tint at 0x391.
     */
    public static final int materialcolorpicker__black = 0x7f060392;

    public static final int materialcolorpicker__blue = 0x7f060393;

    public static final int materialcolorpicker__dialogcolor = 0x7f060394;

    public static final int materialcolorpicker__dribble = 0x7f060395;

    public static final int materialcolorpicker__dribbledark = 0x7f060396;

    public static final int materialcolorpicker__green = 0x7f060397;

    public static final int materialcolorpicker__grey = 0x7f060398;

    public static final int materialcolorpicker__lightgrey = 0x7f060399;

    public static final int materialcolorpicker__red = 0x7f06039a;

    public static final int materialcolorpicker__white = 0x7f06039b;

    public static final int md_btn_selected = 0x7f06039c;

    public static final int md_btn_selected_dark = 0x7f06039d;

    public static final int md_divider_black = 0x7f06039e;

    public static final int md_divider_white = 0x7f06039f;

    public static final int md_edittext_error = 0x7f0603a0;

    public static final int md_material_blue_600 = 0x7f0603a1;

    public static final int md_material_blue_800 = 0x7f0603a2;

    public static final int menucolor = 0x7f0603a3;

    public static final int merry_color = 0x7f0603a4;

    public static final int mine_shaft = 0x7f0603a5;

    /**
     * The mtrl_ fields run unbroken from 0x7f0603a6 to mtrl_textinput_hovered_box_stroke_color at
     * 0x7f0603d8, giving 0x3d8 − 0x3a6 + 1 = 51 values. myWindowBackground takes the next number,
     * 0x3d9, because 't' sorts before 'y'.
     */
    public static final int mtrl_btn_bg_color_selector = 0x7f0603a6;

    public static final int mtrl_btn_ripple_color = 0x7f0603a7;

    public static final int mtrl_btn_stroke_color_selector = 0x7f0603a8;

    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0603a9;

    public static final int mtrl_btn_text_btn_ripple_color = 0x7f0603aa;

    public static final int mtrl_btn_text_color_disabled = 0x7f0603ab;

    public static final int mtrl_btn_text_color_selector = 0x7f0603ac;

    public static final int mtrl_btn_transparent_bg_color = 0x7f0603ad;

    public static final int mtrl_calendar_item_stroke_color = 0x7f0603ae;

    public static final int mtrl_calendar_selected_range = 0x7f0603af;

    public static final int mtrl_card_view_foreground = 0x7f0603b0;

    public static final int mtrl_card_view_ripple = 0x7f0603b1;

    public static final int mtrl_chip_background_color = 0x7f0603b2;

    public static final int mtrl_chip_close_icon_tint = 0x7f0603b3;

    public static final int mtrl_chip_surface_color = 0x7f0603b4;

    public static final int mtrl_chip_text_color = 0x7f0603b5;

    public static final int mtrl_choice_chip_background_color = 0x7f0603b6;

    public static final int mtrl_choice_chip_ripple_color = 0x7f0603b7;

    public static final int mtrl_choice_chip_text_color = 0x7f0603b8;

    public static final int mtrl_error = 0x7f0603b9;

    public static final int mtrl_fab_bg_color_selector = 0x7f0603ba;

    public static final int mtrl_fab_icon_text_color_selector = 0x7f0603bb;

    public static final int mtrl_fab_ripple_color = 0x7f0603bc;

    public static final int mtrl_filled_background_color = 0x7f0603bd;

    public static final int mtrl_filled_icon_tint = 0x7f0603be;

    public static final int mtrl_filled_stroke_color = 0x7f0603bf;

    public static final int mtrl_indicator_text_color = 0x7f0603c0;

    public static final int mtrl_navigation_bar_colored_item_tint = 0x7f0603c1;

    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f0603c2;

    public static final int mtrl_navigation_bar_item_tint = 0x7f0603c3;

    public static final int mtrl_navigation_bar_ripple_color = 0x7f0603c4;

    public static final int mtrl_navigation_item_background_color = 0x7f0603c5;

    public static final int mtrl_navigation_item_icon_tint = 0x7f0603c6;

    public static final int mtrl_navigation_item_text_color = 0x7f0603c7;

    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0603c8;

    public static final int mtrl_on_surface_ripple_color = 0x7f0603c9;

    public static final int mtrl_outlined_icon_tint = 0x7f0603ca;

    public static final int mtrl_outlined_stroke_color = 0x7f0603cb;

    public static final int mtrl_popupmenu_overlay_color = 0x7f0603cc;

    public static final int mtrl_scrim_color = 0x7f0603cd;

    public static final int mtrl_tabs_colored_ripple_color = 0x7f0603ce;

    public static final int mtrl_tabs_icon_color_selector = 0x7f0603cf;

    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0603d0;

    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0603d1;

    public static final int mtrl_tabs_ripple_color = 0x7f0603d2;

    public static final int mtrl_text_btn_text_color_selector = 0x7f0603d3;

    public static final int mtrl_textinput_default_box_stroke_color = 0x7f0603d4;

    public static final int mtrl_textinput_disabled_color = 0x7f0603d5;

    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0603d6;

    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0603d7;

    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0603d8;

    public static final int myWindowBackground = 0x7f0603d9;

    public static final int navigation_item_icon = 0x7f0603da;

    /**
     * navigation_item_icon (0x7f0603da) precedes navigation_items (0x3db) because the underscore
     * sorts below 's'. The two names differ only in that character, so a reference must use the
     * exact one.
     */
    public static final int navigation_items = 0x7f0603db;

    public static final int navigation_view = 0x7f0603dc;

    public static final int navy = 0x7f0603dd;

    /**
     * new_1_primary_color (0x3de) sorts before the new_bg_ fields because the digit '1' is lower
     * than 'b'. new_bg_color_end_dark and new_bg_color_end_new then follow new_bg_color_end, with
     * 'd' before 'n'.
     */
    public static final int new_1_primary_color = 0x7f0603de;

    public static final int new_bg_color_end = 0x7f0603df;

    public static final int new_bg_color_end_dark = 0x7f0603e0;

    public static final int new_bg_color_end_new = 0x7f0603e1;

    public static final int new_bg_color_start = 0x7f0603e2;

    public static final int new_bg_color_start_dark = 0x7f0603e3;

    public static final int new_text_color_color = 0x7f0603e4;

    /**
     * The night_ names sort before nit_common_color (0x7f0603ef) because 'g' precedes 't' at the
     * third letter. The night_mode_ fields fill 0x3e6 to 0x3ee.
     */
    public static final int night_black = 0x7f0603e5;

    public static final int night_mode_bg_01 = 0x7f0603e6;

    public static final int night_mode_bg_02 = 0x7f0603e7;

    public static final int night_mode_bg_03 = 0x7f0603e8;

    public static final int night_mode_bg_checkednav = 0x7f0603e9;

    public static final int night_mode_bg_checkednav_dark = 0x7f0603ea;

    public static final int night_mode_bg_default = 0x7f0603eb;

    public static final int night_mode_bg_photo_album = 0x7f0603ec;

    public static final int night_mode_text_primary = 0x7f0603ed;

    public static final int night_mode_text_secondry = 0x7f0603ee;

    public static final int nit_common_color = 0x7f0603ef;

    public static final int normalColor = 0x7f0603f0;

    public static final int notification_action_color_filter = 0x7f0603f1;

    public static final int notification_icon_bg_color = 0x7f0603f2;

    public static final int notification_material_background_media_default_color = 0x7f0603f3;

    public static final int olive = 0x7f0603f4;

    /**
     * The orange fields follow text order: orange400 is 0x7f0603f9, orange50 0x3fa, orange500
     * 0x3fb, orange500transparent 0x3fc and orange600 0x3fd. orange_1 (0x401) comes after
     * orange900 (0x400) because the underscore sorts above every digit.
     */
    public static final int orange100 = 0x7f0603f6;

    public static final int orange200 = 0x7f0603f7;

    public static final int orange300 = 0x7f0603f8;

    public static final int orange400 = 0x7f0603f9;

    public static final int orange50 = 0x7f0603fa;

    public static final int orange500 = 0x7f0603fb;

    public static final int orange500transparent = 0x7f0603fc;

    public static final int orange600 = 0x7f0603fd;

    public static final int orange700 = 0x7f0603fe;

    public static final int orange800 = 0x7f0603ff;

    public static final int orange900 = 0x7f060400;

    public static final int orange_1 = 0x7f060401;

    public static final int page_indicator_dark_color = 0x7f060404;

    public static final int page_indicator_light_color = 0x7f060405;

    public static final int pagestrip = 0x7f060406;

    /**
     * pink_0 to pink_5 run from 0x407 to 0x40c with single-digit suffixes, so as declared pink_n
     * equals pink_0 + n. For example, pink_3 = 0x407 + 3 = 0x40a.
     */
    public static final int pink_0 = 0x7f060407;

    public static final int pink_1 = 0x7f060408;

    public static final int pink_2 = 0x7f060409;

    public static final int pink_3 = 0x7f06040a;

    public static final int pink_4 = 0x7f06040b;

    public static final int pink_5 = 0x7f06040c;

    /**
     * player_bg_color (0x7f06040d), player_bg_color1, player_bg_color2, player_bg_color_dark and
     * playerbg (0x411) run in this order. Digits sort below the underscore, and the underscore
     * after "player" sorts below the 'b' of playerbg.
     */
    public static final int player_bg_color = 0x7f06040d;

    public static final int player_bg_color1 = 0x7f06040e;

    public static final int player_bg_color2 = 0x7f06040f;

    public static final int player_bg_color_dark = 0x7f060410;

    public static final int playerbg = 0x7f060411;

    public static final int preference_fallback_accent_color = 0x7f060412;

    public static final int premium_pink = 0x7f060413;

    /**
     * primary_dark_material_dark and _light (0x414, 0x415) precede primary_material_dark and
     * _light (0x416, 0x417) because 'd' sorts before 'm'. Within each pair, dark again comes
     * before light.
     */
    public static final int primary_dark_material_dark = 0x7f060414;

    public static final int primary_dark_material_light = 0x7f060415;

    public static final int primary_material_dark = 0x7f060416;

    public static final int primary_material_light = 0x7f060417;

    public static final int primary_text_default_material_dark = 0x7f060418;

    public static final int primary_text_default_material_light = 0x7f060419;

    public static final int primary_text_disabled_material_dark = 0x7f06041a;

    public static final int primary_text_disabled_material_light = 0x7f06041b;

    public static final int primary_theme_color = 0x7f06041c;

    public static final int progress_primary_color = 0x7f06041d;

    public static final int progress_secondary_color = 0x7f06041e;

    public static final int pumpkin = 0x7f06041f;

    /**
     * purple (0x420) precedes purple_200, purple_500 and purple_700 (0x421 to 0x423), while Purple
     * with a capital is 0x7f06007d.
     */
    public static final int purple = 0x7f060420;

    public static final int purple_200 = 0x7f060421;

    public static final int purple_500 = 0x7f060422;

    public static final int purple_700 = 0x7f060423;

    public static final int queue_bg = 0x7f060424;

    public static final int radiobutton_themeable_attribute_color = 0x7f060425;

    public static final int rating_primary_color = 0x7f060426;

    public static final int rating_secondry_color = 0x7f060427;

    /**
     * red is 0x7f060429 (2131100713), while Red is 0x7f06007e (2131099774).
     * refine_detail_text_color_selector follows at 0x431, a step of eight.
     */
    public static final int red = 0x7f060429;

    public static final int refine_detail_text_color_selector = 0x7f060431;

    public static final int ripple_material_dark = 0x7f060432;

    public static final int ripple_material_light = 0x7f060433;

    public static final int secondary_text_default_material_dark = 0x7f060434;

    public static final int secondary_text_default_material_light = 0x7f060435;

    public static final int secondary_text_disabled_material_dark = 0x7f060436;

    public static final int secondary_text_disabled_material_light = 0x7f060437;

    public static final int select_bg_color_edit_screen = 0x7f060439;

    public static final int select_sticker_category = 0x7f06043a;

    public static final int select_yellow = 0x7f06043b;

    /**
     * select_bg_color_edit_screen, select_sticker_category and select_yellow (0x439 to 0x43b)
     * precede selected_orange (0x43d) because the underscore after "select" sorts below 'e'.
     * selective_yellow (0x43e) follows it because 'd' precedes 'i' after "selecte".
     */
    public static final int selected_orange = 0x7f06043d;

    public static final int selective_yellow = 0x7f06043e;

    public static final int selector_feeback_submitbg = 0x7f06043f;

    public static final int selector_text_color = 0x7f060440;

    public static final int selector_text_color_gray = 0x7f060441;

    /**
     * semi_transparent (0x7f060443), _25, _50 and _c occupy 0x443 to 0x446. The bare name is a
     * prefix of the others, '2' sorts before '5', and digits sort before 'c'.
     */
    public static final int semi_transparent = 0x7f060443;

    public static final int semi_transparent_25 = 0x7f060444;

    public static final int semi_transparent_50 = 0x7f060445;

    public static final int semi_transparent_c = 0x7f060446;

    public static final int semi_white_transparent = 0x7f060447;

    public static final int seprater = 0x7f060448;

    public static final int silver = 0x7f060449;

    public static final int silver_1 = 0x7f06044a;

    public static final int sky_blue = 0x7f06044b;

    public static final int snackbar_bg = 0x7f06044e;

    public static final int spinner_text = 0x7f06044f;

    public static final int startcolor = 0x7f060451;

    public static final int successColor = 0x7f060453;

    public static final int switch_thumb_disabled_material_dark = 0x7f060454;

    public static final int switch_thumb_disabled_material_light = 0x7f060455;

    public static final int switch_thumb_material_dark = 0x7f060456;

    public static final int switch_thumb_material_light = 0x7f060457;

    public static final int switch_thumb_normal_material_dark = 0x7f060458;

    public static final int switch_thumb_normal_material_light = 0x7f060459;

    /**
     * tab_text (0x45b) is a prefix of tab_text_act and tab_text_normal_color, which follow it.
     * tab_underline (0x45e) comes last because 'u' sorts after 't'.
     */
    public static final int tab_text = 0x7f06045b;

    public static final int tab_text_act = 0x7f06045c;

    public static final int tab_text_normal_color = 0x7f06045d;

    public static final int tab_underline = 0x7f06045e;

    /**
     * teal, teal_200 and teal_700 are 0x45f, 0x460 and 0x461, and the test_ fields follow from
     * 0x462. Teal with a capital is 0x7f060090.
     */
    public static final int teal = 0x7f06045f;

    public static final int teal_200 = 0x7f060460;

    public static final int teal_700 = 0x7f060461;

    public static final int test_color = 0x7f060462;

    public static final int test_mtrl_calendar_day = 0x7f060463;

    public static final int test_mtrl_calendar_day_selected = 0x7f060464;

    /**
     * textcolor is 0x466 and is a prefix of textcolor_duration (0x467). textcolormain,
     * textcolormin, textcolorsize and textcolorsub then follow at 0x468 to 0x46b, because '_'
     * sorts below lowercase letters. Among themselves they are ordered by their next letters: 'a'
     * before 'i', and 'i' before 'u'.
     */
    public static final int textcolor = 0x7f060466;

    public static final int textcolor_duration = 0x7f060467;

    public static final int textcolormain = 0x7f060468;

    public static final int textcolormin = 0x7f060469;

    public static final int textcolorsize = 0x7f06046a;

    public static final int textcolorsub = 0x7f06046b;

    public static final int tint_transformation = 0x7f06046c;

    public static final int titan = 0x7f06046d;

    public static final int titlecolor = 0x7f06046e;

    public static final int toolbar_background = 0x7f060470;

    public static final int tooltip_background_dark = 0x7f060471;

    public static final int tooltip_background_light = 0x7f060472;

    public static final int translucent_black = 0x7f060473;

    /**
     * transparent (0x7f060474) precedes transparent_white (0x47b), a step of seven.
     * transparent_white and white_transparent are different fields, at 0x47b and 0x488.
     */
    public static final int transparent = 0x7f060474;

    public static final int transparent_white = 0x7f06047b;

    public static final int tuplebgcolor = 0x7f06047c;

    public static final int unselected_color = 0x7f06047d;

    public static final int unselected_text_color = 0x7f06047e;

    /**
     * violet_1 to violet_5 fill 0x47f to 0x483 with single-digit suffixes, so as declared violet_n
     * is 0x47e + n. Violet with a capital is 0x7f060094.
     */
    public static final int violet_1 = 0x7f06047f;

    public static final int violet_2 = 0x7f060480;

    public static final int violet_3 = 0x7f060481;

    public static final int violet_4 = 0x7f060482;

    public static final int violet_5 = 0x7f060483;

    /**
     * warningColor is 0x7f060485 and white_transparent is 0x488. The value 0x486 between them is
     * the one the static block gives white, which is where the name white falls in text order.
     */
    public static final int warningColor = 0x7f060485;

    /**
     * white_transparent, white_transparent_50, white_transparent_60, white_v1 and whitetransparent
     * fill 0x488 to 0x48c in text order. whitetransparent comes last because 't' sorts above '_',
     * which puts it four above white_transparent.
     */
    public static final int white_transparent = 0x7f060488;

    public static final int white_transparent_50 = 0x7f060489;

    public static final int white_transparent_60 = 0x7f06048a;

    public static final int white_v1 = 0x7f06048b;

    public static final int whitetransparent = 0x7f06048c;

    /**
     * yellow is 0x7f06048d, while Yellow is 0x7f060098. yellow_active, yellow_dark_50,
     * yellow_new_ui and yellow_new_ui_new follow at 0x48f, 0x491, 0x493 and 0x494.
     */
    public static final int yellow = 0x7f06048d;

    public static final int yellow_active = 0x7f06048f;

    public static final int yellow_dark_50 = 0x7f060491;

    public static final int yellow_new_ui = 0x7f060493;

    /**
     * The last and largest value in the class, 0x7f060494 = 2131099648 + 1172. No two fields share
     * a value, so a switch may list any set of the initialized fields as case labels without a
     * duplicate-label error. white and greyish cannot appear as case labels at all.
     */
    public static final int yellow_new_ui_new = 0x7f060494;

    static {
        // Runs once, when the class is initialized, which happens no later than the first read of
        // white or greyish. Reads of the initialized fields are resolved at compile time and do
        // not start it. The two assignments are independent, so their order does not matter, but
        // each blank final must be assigned exactly once here.
        greyish = 0x7f0601bc;
        // Until this line runs, a read of white sees the int default 0. No value declared in this
        // class is 0, so a 0 from white can only come from a read made while the class is still
        // being initialized.
        white = 0x7f060486;
    }
}
