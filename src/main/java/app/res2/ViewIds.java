/*
 * Holds int identifiers as public static fields of a final class that has no methods, so other
 * code can name a view by field name instead of by number. The fields come in two kinds. The upper
 * block gives each value at its declaration, which makes it a compile-time constant that javac
 * copies into every caller. The lower blank finals get their values in the static initializer and
 * are read from this class at run time. The two blocks share one rising number sequence and
 * interleave within it.
 */
package app.res2;

/**
 * There are no instance members, so an object made with the implicit constructor carries nothing;
 * every use goes through the static fields.
 */
public final class ViewIds {
  /**
   * Values rise in the ASCII order of the names, not by meaning. Capitals sort before lowercase
   * letters, so BOTTOM_END at 2131361795 comes before accelerate at 2131361814, and BOTTOM_START
   * is just one above BOTTOM_END.
   */
  public static final int BOTTOM_END=2131361795;

  public static final int BOTTOM_START=2131361796;

  /**
   * Holes in the numbering are normal: NO_DEBUG is seven above BOTTOM_START and SHOW_ALL three
   * above NO_DEBUG. Code must look up each id by its field and never take the next name to hold
   * the next number.
   */
  public static final int NO_DEBUG=2131361803;

  public static final int SHOW_ALL=2131361806;

  public static final int SHOW_PATH=2131361807;

  public static final int SHOW_PROGRESS=2131361808;

  public static final int TOP_END=2131361810;

  public static final int TOP_START=2131361811;

  /**
   * Because this value and every other one in the upper block is a constant expression, it may
   * serve as a case label in a switch over a view id. Callers keep the copied number, so changing
   * it here only reaches them when they are recompiled.
   */
  public static final int accelerate=2131361814;

  public static final int accessibility_action_clickable_span=2131361815;

  /**
   * The 32 custom-action ids, suffixes 0 through 31, fill the unbroken span 2131361816 to
   * 2131361847, but in text order of the suffix: _1 is 2131361817, _10 is 2131361818 and _2 only
   * comes at 2131361828. Adding an index to the _0 value therefore picks the wrong field for every
   * index from 2 upward; index 2 lands on _10.
   */
  public static final int accessibility_custom_action_0=2131361816;

  public static final int accessibility_custom_action_1=2131361817;

  public static final int accessibility_custom_action_10=2131361818;

  public static final int accessibility_custom_action_11=2131361819;

  public static final int accessibility_custom_action_12=2131361820;

  public static final int accessibility_custom_action_13=2131361821;

  public static final int accessibility_custom_action_14=2131361822;

  public static final int accessibility_custom_action_15=2131361823;

  public static final int accessibility_custom_action_16=2131361824;

  public static final int accessibility_custom_action_17=2131361825;

  public static final int accessibility_custom_action_18=2131361826;

  public static final int accessibility_custom_action_19=2131361827;

  public static final int accessibility_custom_action_2=2131361828;

  public static final int accessibility_custom_action_20=2131361829;

  public static final int accessibility_custom_action_21=2131361830;

  public static final int accessibility_custom_action_22=2131361831;

  public static final int accessibility_custom_action_23=2131361832;

  public static final int accessibility_custom_action_24=2131361833;

  public static final int accessibility_custom_action_25=2131361834;

  public static final int accessibility_custom_action_26=2131361835;

  public static final int accessibility_custom_action_27=2131361836;

  public static final int accessibility_custom_action_28=2131361837;

  public static final int accessibility_custom_action_29=2131361838;

  /**
   * _3 at 2131361839 is followed by _30 and _31 before _4, because the character '0' sorts before
   * the end of "_4".
   */
  public static final int accessibility_custom_action_3=2131361839;

  public static final int accessibility_custom_action_30=2131361840;

  public static final int accessibility_custom_action_31=2131361841;

  public static final int accessibility_custom_action_4=2131361842;

  public static final int accessibility_custom_action_5=2131361843;

  public static final int accessibility_custom_action_6=2131361844;

  public static final int accessibility_custom_action_7=2131361845;

  public static final int accessibility_custom_action_8=2131361846;

  public static final int accessibility_custom_action_9=2131361847;

  /**
   * The nine names from action_bar at 2131361858 to action_context_bar at 2131361866 take adjacent
   * numbers. action_divider then jumps to 2131361870, and action_text sits twelve above
   * action_mode_close_button.
   */
  public static final int action_bar=2131361858;

  public static final int action_bar_activity_content=2131361859;

  public static final int action_bar_container=2131361860;

  public static final int action_bar_root=2131361861;

  public static final int action_bar_spinner=2131361862;

  public static final int action_bar_subtitle=2131361863;

  public static final int action_bar_title=2131361864;

  public static final int action_container=2131361865;

  public static final int action_context_bar=2131361866;

  public static final int action_divider=2131361870;

  public static final int action_image=2131361875;

  public static final int action_menu_divider=2131361877;

  public static final int action_menu_presenter=2131361878;

  public static final int action_mode_bar=2131361879;

  public static final int action_mode_bar_stub=2131361880;

  public static final int action_mode_close_button=2131361881;

  public static final int action_text=2131361893;

  public static final int actions=2131361898;

  public static final int activity_chooser_view_content=2131361899;

  public static final int add=2131361921;

  public static final int adjust_height=2131361937;

  public static final int adjust_width=2131361939;

  public static final int ads=2131361940;

  public static final int advertise=2131361944;

  public static final int alertTitle=2131361964;

  public static final int aligned=2131361965;

  /**
   * This value is nineteen above aligned. A long name still takes exactly one number; only its
   * place in the sort decides where it lands.
   */
  public static final int androidx_compose_ui_view_composition_context=2131361984;

  public static final int animateToEnd=2131361987;

  public static final int animateToStart=2131361988;

  public static final int arc=2131362001;

  public static final int asConfigured=2131362004;

  public static final int async=2131362009;

  public static final int auto=2131362011;

  public static final int autoComplete=2131362012;

  public static final int autoCompleteToEnd=2131362013;

  public static final int autoCompleteToStart=2131362014;

  public static final int automatic=2131362015;

  public static final int background=2131362024;

  public static final int backgroundll=2131362028;

  /**
   * bar_line, set in the static block to 2131362032, lands one below barrier because "bar_" sorts
   * before "barr". A number here and one in the lower block can therefore be neighbours.
   */
  public static final int barrier=2131362033;

  public static final int baseline=2131362034;

  public static final int blocking=2131362045;

  public static final int bottom=2131362048;

  public static final int bottomView=2131362052;

  public static final int bounce=2131362064;

  /**
   * btnGoPremium at 2131362084 lies between btnDone (2131362081) and btn_continue (2131362089),
   * both assigned in the static block, because 'G' sorts before '_'. Numbers must stay distinct
   * across both blocks, since a lookup by number cannot tell two equal fields apart.
   */
  public static final int btnGoPremium=2131362084;

  public static final int buttonPanel=2131362106;

  /**
   * cancel from the static block takes 2131362126, between this value and cancel_button at
   * 2131362132, so a bare name sorts ahead of the same name with a suffix.
   */
  public static final int calligraphy_tag_id=2131362122;

  public static final int cancel_button=2131362132;

  public static final int center=2131362161;

  public static final int centerCrop=2131362162;

  public static final int centerInside=2131362163;

  public static final int chain=2131362170;

  public static final int checkbox=2131362180;

  public static final int checked=2131362187;

  /**
   * chip through chip3 run from 2131362194 to 2131362197, but chip_group at 2131362199 skips
   * 2131362198. The digit in a name is not an offset from chip.
   */
  public static final int chip=2131362194;

  public static final int chip1=2131362195;

  public static final int chip2=2131362196;

  public static final int chip3=2131362197;

  public static final int chip_group=2131362199;

  public static final int chronometer=2131362201;

  public static final int circle_center=2131362203;

  public static final int clear_text=2131362214;

  public static final int clockwise=2131362217;

  public static final int collage=2131362229;

  public static final int compose_view_saveable_id_tag=2131362265;

  public static final int compress=2131362266;

  public static final int confirm_button=2131362267;

  public static final int container=2131362273;

  public static final int content=2131362277;

  public static final int contentPanel=2131362278;

  public static final int contiguous=2131362282;

  public static final int coordinator=2131362289;

  public static final int cos=2131362292;

  public static final int counterclockwise=2131362296;

  public static final int custom=2131362318;

  public static final int customPanel=2131362319;

  public static final int cut=2131362331;

  /**
   * The three cv names take the adjacent numbers 2131362333, 2131362334 and 2131362335 in name
   * order: BlueBg, GoPremium, WhiteBg.
   */
  public static final int cvBlueBg=2131362333;

  public static final int cvGoPremium=2131362334;

  public static final int cvWhiteBg=2131362335;

  public static final int dark=2131362340;

  public static final int date_picker_actions=2131362345;

  public static final int decelerate=2131362353;

  public static final int decelerateAndComplete=2131362354;

  public static final int decor_content_parent=2131362355;

  public static final int default_activity_button=2131362357;

  public static final int deltaRelative=2131362363;

  public static final int design_bottom_sheet=2131362366;

  public static final int design_menu_item_action_area=2131362367;

  public static final int design_menu_item_action_area_stub=2131362368;

  public static final int design_menu_item_text=2131362369;

  public static final int design_navigation_view=2131362370;

  public static final int dialog_button=2131362373;

  public static final int disjoint=2131362383;

  public static final int dragDown=2131362412;

  public static final int dragEnd=2131362413;

  public static final int dragLeft=2131362414;

  public static final int dragRight=2131362415;

  public static final int dragStart=2131362416;

  public static final int dragUp=2131362417;

  public static final int dropdown_editable=2131362424;

  public static final int dropdown_menu=2131362425;

  public static final int dropdown_noneditable=2131362426;

  public static final int easeIn=2131362429;

  public static final int easeInOut=2131362430;

  public static final int easeOut=2131362431;

  public static final int edit_query=2131362444;

  public static final int edit_text_id=2131362446;

  public static final int edittext_dropdown_editable=2131362449;

  public static final int edittext_dropdown_noneditable=2131362450;

  public static final int elastic=2131362456;

  public static final int end=2131362464;

  public static final int endToStart=2131362465;

  public static final int expand_activities_button=2131362504;

  public static final int expanded_menu=2131362507;

  public static final int fade=2131362512;

  public static final int fill=2131362528;

  public static final int filled=2131362532;

  public static final int fitCenter=2131362548;

  public static final int fitEnd=2131362549;

  public static final int fitStart=2131362550;

  public static final int fitXY=2131362552;

  public static final int fixed=2131362554;

  public static final int flip=2131362563;

  public static final int floating=2131362568;

  public static final int footer=2131362571;

  public static final int forever=2131362573;

  public static final int fragment_container_view_tag=2131362581;

  public static final int frmlLottieContainer=2131362592;

  public static final int frmlStrikeThrough=2131362593;

  public static final int fullscreen_header=2131362599;

  public static final int ghost_view=2131362614;

  public static final int ghost_view_holder=2131362615;

  public static final int glide_custom_view_target_tag=2131362616;

  public static final int gone=2131362620;

  public static final int group_divider=2131362628;

  public static final int guideline=2131362632;

  public static final int hardware=2131362633;

  public static final int header_title=2131362637;

  public static final int hide_ime_id=2131362640;

  public static final int hide_in_inspector_tag=2131362641;

  public static final int home=2131362654;

  public static final int honorRequest=2131362658;

  public static final int horizontalScrollView=2131362660;

  public static final int icon=2131362666;

  public static final int icon_group=2131362673;

  public static final int icon_only=2131362675;

  public static final int ignore=2131362678;

  public static final int ignoreRequest=2131362679;

  public static final int image=2131362682;

  /**
   * imageView is 2131362691 and imageView3 is 2131362693, leaving 2131362692 unused by any field
   * here. imageView4 and imageView5 follow directly, so the suffix again gives no arithmetic.
   */
  public static final int imageView=2131362691;

  public static final int imageView3=2131362693;

  public static final int imageView4=2131362694;

  public static final int imageView5=2131362695;

  public static final int info=2131362739;

  public static final int inspection_slot_table_set=2131362742;

  public static final int invisible=2131362749;

  public static final int inward=2131362750;

  public static final int italic=2131362754;

  public static final int item_touch_helper_previous_elevation=2131362765;

  public static final int ivTopHeader=2131362776;

  public static final int jumpToEnd=2131362813;

  public static final int jumpToStart=2131362814;

  public static final int labeled=2131362822;

  public static final int layout=2131362830;

  public static final int left=2131362834;

  public static final int leftToRight=2131362835;

  public static final int light=2131362842;

  public static final int line1=2131362845;

  public static final int line3=2131362847;

  public static final int linear=2131362851;

  public static final int linearLayout=2131362853;

  public static final int listMode=2131362857;

  public static final int list_item=2131362858;

  /**
   * ll1 is 2131362860 and ll2 and ll3 in the static block are 2131362861 and 2131362862. The run
   * is adjacent only because their names sort next to each other; llCrop then skips to 2131362864.
   */
  public static final int ll1=2131362860;

  /**
   * Its neighbours llParentFilterDuplicate (2131362873) and llParentNoAds (2131362875) are blank
   * finals, while llParentTheme at 2131362876 is declared here. One name family can thus be split
   * across both blocks.
   */
  public static final int llParentLyrics=2131362874;

  public static final int llParentTheme=2131362876;

  public static final int llTopHeader=2131362885;

  /**
   * lottieError, lottieLoading and lottieSuccessful take 2131362901 to 2131362903 just below this
   * value, because capital letters sort before '_'. The next number after this one is masked, 280
   * higher.
   */
  public static final int lottie_layer_name=2131362904;

  public static final int masked=2131363184;

  /**
   * Nineteen material_ names fill 2131363187 to 2131363205 without a hole, from
   * material_clock_display to material_value_index, with matrix directly after.
   */
  public static final int material_clock_display=2131363187;

  public static final int material_clock_face=2131363188;

  public static final int material_clock_hand=2131363189;

  public static final int material_clock_period_am_button=2131363190;

  public static final int material_clock_period_pm_button=2131363191;

  public static final int material_clock_period_toggle=2131363192;

  public static final int material_hour_text_input=2131363193;

  public static final int material_hour_tv=2131363194;

  public static final int material_label=2131363195;

  public static final int material_minute_text_input=2131363196;

  public static final int material_minute_tv=2131363197;

  public static final int material_textinput_timepicker=2131363198;

  public static final int material_timepicker_cancel_button=2131363199;

  public static final int material_timepicker_container=2131363200;

  public static final int material_timepicker_edit_text=2131363201;

  public static final int material_timepicker_mode_button=2131363202;

  public static final int material_timepicker_ok_button=2131363203;

  public static final int material_timepicker_view=2131363204;

  public static final int material_value_index=2131363205;

  public static final int matrix=2131363206;

  public static final int message=2131363236;

  public static final int middle=2131363239;

  public static final int mini=2131363240;

  public static final int money_frame=2131363251;

  public static final int month_grid=2131363253;

  public static final int month_navigation_bar=2131363254;

  public static final int month_navigation_fragment_toggle=2131363255;

  public static final int month_navigation_next=2131363256;

  public static final int month_navigation_previous=2131363257;

  /**
   * monthlyPrice from the static block is 2131363259, one above month_title, because '_' sorts
   * before 'l'. motion_base only comes at 2131363265.
   */
  public static final int month_title=2131363258;

  public static final int motion_base=2131363265;

  /**
   * The 23 mtrl_ names fill 2131363266 to 2131363288 without a hole, and multiply takes the next
   * number.
   */
  public static final int mtrl_anchor_parent=2131363266;

  public static final int mtrl_calendar_day_selector_frame=2131363267;

  public static final int mtrl_calendar_days_of_week=2131363268;

  public static final int mtrl_calendar_frame=2131363269;

  public static final int mtrl_calendar_main_pane=2131363270;

  public static final int mtrl_calendar_months=2131363271;

  public static final int mtrl_calendar_selection_frame=2131363272;

  public static final int mtrl_calendar_text_input_frame=2131363273;

  public static final int mtrl_calendar_year_selector_frame=2131363274;

  public static final int mtrl_card_checked_layer_id=2131363275;

  public static final int mtrl_child_content_container=2131363276;

  public static final int mtrl_internal_children_alpha_tag=2131363277;

  public static final int mtrl_motion_snapshot_view=2131363278;

  public static final int mtrl_picker_fullscreen=2131363279;

  public static final int mtrl_picker_header=2131363280;

  public static final int mtrl_picker_header_selection_text=2131363281;

  public static final int mtrl_picker_header_title_and_selection=2131363282;

  public static final int mtrl_picker_header_toggle=2131363283;

  public static final int mtrl_picker_text_input_date=2131363284;

  public static final int mtrl_picker_text_input_range_end=2131363285;

  public static final int mtrl_picker_text_input_range_start=2131363286;

  public static final int mtrl_picker_title_text=2131363287;

  public static final int mtrl_view_tag_bottom_padding=2131363288;

  public static final int multiply=2131363289;

  public static final int nav_controller_view_tag=2131363314;

  public static final int navigation_bar_item_active_indicator_view=2131363318;

  public static final int navigation_bar_item_icon_container=2131363319;

  public static final int navigation_bar_item_icon_view=2131363320;

  public static final int navigation_bar_item_labels_group=2131363321;

  public static final int navigation_bar_item_large_label_view=2131363322;

  public static final int navigation_bar_item_small_label_view=2131363323;

  public static final int navigation_header_container=2131363324;

  public static final int new_premium=2131363350;

  public static final int none=2131363366;

  public static final int normal=2131363367;

  public static final int notification_background=2131363372;

  public static final int notification_main_column=2131363373;

  public static final int notification_main_column_container=2131363374;

  public static final int off=2131363379;

  /**
   * oneMonth and oneYear from the static block take 2131363396 and 2131363397. They sit after on
   * at 2131363390, since the shorter name sorts first.
   */
  public static final int on=2131363390;

  public static final int outline=2131363408;

  public static final int outward=2131363412;

  /**
   * pack_offer through pack_price2 take 2131363417 to 2131363422, but pack_time is 2131363424, not
   * 2131363423. The static block assigns that missing number to pack_recyclerview, so pack_time is
   * not one above pack_price2.
   */
  public static final int pack_offer=2131363417;

  public static final int pack_offer1=2131363418;

  public static final int pack_offer2=2131363419;

  public static final int pack_price=2131363420;

  public static final int pack_price1=2131363421;

  public static final int pack_price2=2131363422;

  public static final int pack_time=2131363424;

  public static final int pack_time1=2131363425;

  public static final int pack_time2=2131363426;

  public static final int packed=2131363427;

  public static final int parallax=2131363429;

  public static final int parent=2131363430;

  public static final int parentPanel=2131363431;

  public static final int parentRelative=2131363434;

  public static final int parent_matrix=2131363437;

  public static final int password_toggle=2131363439;

  public static final int path=2131363440;

  public static final int pathRelative=2131363441;

  public static final int percent=2131363446;

  public static final int pin=2131363458;

  public static final int plusTextView=2131363465;

  public static final int position=2131363472;

  public static final int postLayout=2131363475;

  /**
   * The three premium_pack names take 2131363479 to 2131363481. progressBarCyclic from the static
   * block at 2131363492 sorts before progress_circular at 2131363494, because 'B' comes before
   * '_'.
   */
  public static final int premium_pack=2131363479;

  public static final int premium_pack1=2131363480;

  public static final int premium_pack2=2131363481;

  public static final int progress_circular=2131363494;

  public static final int progress_horizontal=2131363496;

  /**
   * radioButton in the static block is one above radio, at 2131363510.
   */
  public static final int radio=2131363509;

  public static final int rectangles=2131363543;

  public static final int restart=2131363566;

  public static final int reverse=2131363579;

  public static final int reverseSawtooth=2131363580;

  public static final int right=2131363581;

  public static final int rightToLeft=2131363582;

  public static final int right_icon=2131363583;

  public static final int right_side=2131363584;

  public static final int rounded=2131363599;

  public static final int row_index_key=2131363601;

  public static final int save_non_transition_alpha=2131363638;

  public static final int save_overlay_view=2131363639;

  public static final int sawtooth=2131363641;

  public static final int scale=2131363650;

  public static final int screen=2131363651;

  public static final int scrollIndicatorDown=2131363654;

  public static final int scrollIndicatorUp=2131363655;

  public static final int scrollView=2131363656;

  public static final int scrollable=2131363657;

  public static final int search_badge=2131363662;

  public static final int search_bar=2131363663;

  public static final int search_button=2131363664;

  public static final int search_close_btn=2131363665;

  public static final int search_edit_frame=2131363666;

  public static final int search_go_btn=2131363667;

  public static final int search_mag_icon=2131363669;

  public static final int search_plate=2131363670;

  public static final int search_src_text=2131363671;

  public static final int search_voice_btn=2131363672;

  public static final int select_dialog_listview=2131363691;

  /**
   * selectedCard from the static block takes 2131363697, two above selected.
   */
  public static final int selected=2131363695;

  public static final int selection_type=2131363701;

  public static final int shortcut=2131363726;

  public static final int sin=2131363737;

  public static final int slide=2131363745;

  public static final int snackbar_action=2131363751;

  public static final int snackbar_text=2131363752;

  public static final int software=2131363755;

  public static final int spacer=2131363761;

  public static final int special_effects_controller_view_tag=2131363762;

  public static final int spline=2131363766;

  public static final int split_action_bar=2131363767;

  public static final int spread=2131363768;

  public static final int spread_inside=2131363769;

  public static final int square=2131363772;

  public static final int src_atop=2131363773;

  public static final int src_in=2131363774;

  public static final int src_over=2131363775;

  public static final int standard=2131363776;

  public static final int start=2131363783;

  public static final int startHorizontal=2131363784;

  public static final int startToEnd=2131363785;

  public static final int startVertical=2131363786;

  public static final int staticLayout=2131363787;

  public static final int staticPostLayout=2131363788;

  public static final int sticker=2131363797;

  public static final int stop=2131363805;

  public static final int stretch=2131363806;

  public static final int submenuarrow=2131363813;

  public static final int submit_area=2131363814;

  public static final int tabMode=2131363824;

  /**
   * Thirteen tag_ names fill 2131363833 to 2131363845 without a hole, and temp takes 2131363846
   * right after them.
   */
  public static final int tag_accessibility_actions=2131363833;

  public static final int tag_accessibility_clickable_spans=2131363834;

  public static final int tag_accessibility_heading=2131363835;

  public static final int tag_accessibility_pane_title=2131363836;

  public static final int tag_on_apply_window_listener=2131363837;

  public static final int tag_on_receive_content_listener=2131363838;

  public static final int tag_on_receive_content_mime_types=2131363839;

  public static final int tag_screen_reader_focusable=2131363840;

  public static final int tag_state_description=2131363841;

  public static final int tag_transition_group=2131363842;

  public static final int tag_unhandled_key_event_manager=2131363843;

  public static final int tag_unhandled_key_listeners=2131363844;

  public static final int tag_window_insets_animation_callback=2131363845;

  public static final int temp=2131363846;

  public static final int test_checkbox_android_button_tint=2131363855;

  public static final int test_checkbox_app_button_tint=2131363856;

  public static final int test_radiobutton_android_button_tint=2131363857;

  public static final int test_radiobutton_app_button_tint=2131363858;

  /**
   * text is 2131363859 and text2 is 2131363861. The names that follow show the ASCII order '2' <
   * 'S' < 'V' < '_' < 'i': textSpacerNoButtons 2131363870, textView2 2131363876,
   * text_input_end_icon 2131363886, text_terms 2131363892, textinput_counter 2131363897.
   */
  public static final int text=2131363859;

  public static final int text2=2131363861;

  public static final int textSpacerNoButtons=2131363870;

  public static final int textSpacerNoTitle=2131363871;

  public static final int textView2=2131363876;

  public static final int text_input_end_icon=2131363886;

  public static final int text_input_error_icon=2131363887;

  public static final int text_input_start_icon=2131363888;

  public static final int text_terms=2131363892;

  public static final int textinput_counter=2131363897;

  public static final int textinput_error=2131363898;

  public static final int textinput_helper_text=2131363899;

  public static final int textinput_placeholder=2131363900;

  public static final int textinput_prefix_text=2131363901;

  public static final int textinput_suffix_text=2131363902;

  /**
   * title in the static block takes 2131363924, one above time and two below titleDividerNoCustom.
   */
  public static final int time=2131363923;

  public static final int titleDividerNoCustom=2131363926;

  public static final int title_template=2131363928;

  public static final int top=2131363947;

  public static final int topHeaderView=2131363948;

  public static final int topPanel=2131363952;

  public static final int touch_outside=2131363956;

  public static final int transition_current_scene=2131363961;

  public static final int transition_layout_save=2131363962;

  public static final int transition_position=2131363963;

  public static final int transition_scene_layoutid_cache=2131363964;

  public static final int transition_transform=2131363965;

  public static final int triangle=2131363971;

  public static final int tvSubTitle=2131364032;

  /**
   * The blank finals tvTitleLifeTime, tvTitleMonthSubs and tvTitleYearSubs take the three numbers
   * directly above this value, 2131364037 to 2131364039, because a longer name sorts after its
   * prefix.
   */
  public static final int tvTitle=2131364036;

  /**
   * tvUpcoming at 2131364042 sits between the static block's tvTrash (2131364040) and tvValidity
   * (2131364043).
   */
  public static final int tvUpcoming=2131364042;

  public static final int unchecked=2131364102;

  public static final int uniform=2131364104;

  public static final int unlabeled=2131364106;

  public static final int up=2131364107;

  /**
   * viewDot1 to viewDot3 take 2131364130 to 2131364132. video1 from the static block sorts
   * earlier, at 2131364121.
   */
  public static final int viewDot1=2131364130;

  public static final int viewDot2=2131364131;

  public static final int viewDot3=2131364132;

  public static final int view_offset_helper=2131364139;

  /**
   * The four view_tree_ names take 2131364144 to 2131364147 in adjacent order.
   */
  public static final int view_tree_lifecycle_owner=2131364144;

  public static final int view_tree_on_back_pressed_dispatcher_owner=2131364145;

  public static final int view_tree_saved_state_registry_owner=2131364146;

  public static final int view_tree_view_model_store_owner=2131364147;

  public static final int visible=2131364154;

  public static final int visible_removing_fragment_view_tag=2131364155;

  public static final int vwAnchor=2131364166;

  public static final int wide=2131364179;

  public static final int withinBounds=2131364182;

  public static final int wrap=2131364185;

  public static final int wrap_content=2131364186;

  public static final int wrapped_composition_tag=2131364188;

  /**
   * At 2131364196 this is the highest value in either block. The static block's yearlyPrice at
   * 2131364194 is the nearest below it.
   */
  public static final int zero_corner_chip=2131364196;

  /**
   * From here the fields are blank finals, declared without a value. Each must be assigned exactly
   * once in the static block; javac rejects the class if an assignment is missing or repeated, so
   * none can silently stay zero. They are not constant expressions, so they cannot be switch case
   * labels, and callers read the current value at run time without recompiling.
   */
  public static final int bar_line;

  public static final int bestseller;

  public static final int btnDone;

  public static final int btn_continue;

  public static final int cancel;

  public static final int clParent;

  public static final int continue_btn;

  public static final int crown;

  public static final int fifty_per;

  public static final int freeTrial;

  public static final int ivClose;

  public static final int ivFeatureIcon;

  public static final int ivUpcoming;

  public static final int lifetime;

  public static final int lifetimePrice;

  public static final int limitedTimeOffer;

  public static final int ll2;

  public static final int ll3;

  public static final int llCrop;

  public static final int llFilterDuplicate;

  public static final int llLyrics;

  public static final int llNoAds;

  public static final int llPacksContainer;

  public static final int llParentCrop;

  public static final int llParentFilterDuplicate;

  public static final int llParentNoAds;

  public static final int llParentTrash;

  public static final int llParentUpcoming;

  public static final int llTheme;

  public static final int llTrash;

  public static final int loadingProgressbar;

  public static final int lottieError;

  public static final int lottieLoading;

  public static final int lottieSuccessful;

  public static final int monthlyPrice;

  public static final int oneMonth;

  public static final int oneYear;

  public static final int pack_recyclerview;

  public static final int progressBarCyclic;

  public static final int radioButton;

  public static final int restore_pack;

  public static final int selectedCard;

  public static final int subTitle;

  public static final int thirty_per;

  public static final int threeCards;

  public static final int title;

  public static final int tvContinueWithAds;

  public static final int tvCrop;

  public static final int tvDescription;

  public static final int tvDetailDescription;

  public static final int tvFeatureTitle;

  public static final int tvFilterDuplicate;

  public static final int tvGotItLabel;

  public static final int tvInfo;

  public static final int tvMsg;

  public static final int tvMusic;

  public static final int tvNoAds;

  public static final int tvPackLabel;

  public static final int tvPackName;

  public static final int tvPrice;

  public static final int tvPrivacyPolicy;

  public static final int tvRecommended;

  public static final int tvSelectedPrice;

  public static final int tvSelectedTitle;

  public static final int tvSelectedValidity;

  public static final int tvServiceTerms;

  public static final int tvStrikeThroughPrice;

  public static final int tvTheme;

  public static final int tvTitleLifeTime;

  public static final int tvTitleMonthSubs;

  public static final int tvTitleYearSubs;

  public static final int tvTrash;

  public static final int tvValidity;

  public static final int video1;

  public static final int yearlyPrice;

  static {
    // Runs once, when the JVM initializes the class. Reading any blank final triggers that
    // initialization, while reading a constant from the upper block does not, since its value was
    // already copied into the caller. No assignment here reads another field, so the order of
    // these lines does not change any result.
    bar_line=2131362032;
    bestseller=2131362038;
    btnDone=2131362081;
    btn_continue=2131362089;
    cancel=2131362126;
    clParent=2131362210;
    continue_btn=2131362284;
    crown=2131362315;
    fifty_per=2131362522;
    freeTrial=2131362589;
    ivClose=2131362768;
    ivFeatureIcon=2131362771;
    ivUpcoming=2131362777;
    lifetime=2131362840;
    lifetimePrice=2131362841;
    limitedTimeOffer=2131362844;
    ll2=2131362861;
    ll3=2131362862;
    llCrop=2131362864;
    llFilterDuplicate=2131362867;
    llLyrics=2131362869;
    llNoAds=2131362870;
    // llPacksContainer at 2131362871 falls between llNoAds at 2131362870 and llParentCrop at
    // 2131362872, in the same name order as the upper block.
    llPacksContainer=2131362871;
    llParentCrop=2131362872;
    llParentFilterDuplicate=2131362873;
    llParentNoAds=2131362875;
    llParentTrash=2131362877;
    llParentUpcoming=2131362878;
    llTheme=2131362884;
    llTrash=2131362886;
    loadingProgressbar=2131362897;
    lottieError=2131362901;
    lottieLoading=2131362902;
    lottieSuccessful=2131362903;
    monthlyPrice=2131363259;
    oneMonth=2131363396;
    oneYear=2131363397;
    // 2131363423 fills the hole between pack_price2 and pack_time in the upper block.
    pack_recyclerview=2131363423;
    progressBarCyclic=2131363492;
    radioButton=2131363510;
    restore_pack=2131363571;
    selectedCard=2131363697;
    subTitle=2131363810;
    thirty_per=2131363911;
    threeCards=2131363912;
    title=2131363924;
    tvContinueWithAds=2131363982;
    tvCrop=2131363984;
    tvDescription=2131363985;
    tvDetailDescription=2131363987;
    tvFeatureTitle=2131363990;
    tvFilterDuplicate=2131363992;
    tvGotItLabel=2131363995;
    tvInfo=2131363997;
    tvMsg=2131364003;
    tvMusic=2131364004;
    tvNoAds=2131364007;
    tvPackLabel=2131364010;
    tvPackName=2131364011;
    tvPrice=2131364015;
    tvPrivacyPolicy=2131364016;
    tvRecommended=2131364018;
    tvSelectedPrice=2131364024;
    tvSelectedTitle=2131364025;
    tvSelectedValidity=2131364026;
    tvServiceTerms=2131364027;
    tvStrikeThroughPrice=2131364031;
    tvTheme=2131364034;
    tvTitleLifeTime=2131364037;
    tvTitleMonthSubs=2131364038;
    tvTitleYearSubs=2131364039;
    tvTrash=2131364040;
    tvValidity=2131364043;
    video1=2131364121;
    // yearlyPrice lands two below zero_corner_chip, the top value in the upper block. A new blank
    // final needs its own declaration above and its own assignment here.
    yearlyPrice=2131364194;
  }
}
