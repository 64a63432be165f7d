/*
 * Holds a fixed table of 80 named int constants, declared in alphabetical order of name, with
 * values that rise in the same order from 2130771968 to 2130772048. The class has nothing else, so
 * callers only read these fields. Each is a static final int set from a literal, so the Java
 * compiler copies its value into every class that uses it, and a changed value reaches those
 * classes only when they are recompiled.
 */
package app.download;

/**
 * Declared final so it cannot be subclassed; every field is read statically through the class
 * name.
 */
public final class AnimRes {

	/**
	 * The twelve names starting with abc_ take the first twelve values, 2130771968 up to
	 * 2130771979, one apart.
	 */
	public static final int abc_fade_in = 2130771968;
	public static final int abc_fade_out = 2130771969;
	public static final int abc_grow_fade_in_from_bottom = 2130771970;
	public static final int abc_popup_enter = 2130771971;
	public static final int abc_popup_exit = 2130771972;
	public static final int abc_shrink_fade_out_from_bottom = 2130771973;
	public static final int abc_slide_in_bottom = 2130771974;
	public static final int abc_slide_in_top = 2130771975;
	public static final int abc_slide_out_bottom = 2130771976;
	public static final int abc_slide_out_top = 2130771977;
	public static final int abc_tooltip_enter = 2130771978;
	public static final int abc_tooltip_exit = 2130771979;
	public static final int accelerate = 2130771980;
	public static final int accelerate_decelerate = 2130771981;
	public static final int accelerate_interpolator = 2130771982;
	public static final int anticipate = 2130771983;
	public static final int anticipate_overshoot = 2130771984;
	public static final int bounce = 2130771985;
	public static final int bs_list_layout_fade_in = 2130771986;
	/**
	 * The btn_checkbox_ and btn_radio_ entries form one unbroken run from 2130771987 to
	 * 2130771998, six names with each prefix.
	 */
	public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771987;
	public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771988;
	public static final int btn_checkbox_to_checked_icon_null_animation = 2130771989;
	public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771990;
	public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771991;
	public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771992;
	public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771993;
	public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771994;
	public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771995;
	public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771996;
	public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771997;
	public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771998;
	public static final int cycle = 2130771999;
	public static final int decelerate = 2130772000;
	public static final int decelerate_cubic = 2130772001;
	public static final int decelerate_interpolator = 2130772002;
	public static final int design_bottom_sheet_slide_in = 2130772003;
	public static final int design_bottom_sheet_slide_out = 2130772004;
	public static final int design_snackbar_in = 2130772005;
	public static final int design_snackbar_out = 2130772006;
	public static final int down_from_top = 2130772007;
	public static final int down_to_up = 2130772008;
	/**
	 * Names differ in places only by a suffix: fade_in is 2130772009 and fade_in_anim is
	 * 2130772010. These are separate values, so check which one a caller needs before swapping one
	 * name for the other.
	 */
	public static final int fade_in = 2130772009;
	public static final int fade_in_anim = 2130772010;
	public static final int fade_out = 2130772011;
	public static final int fade_out_anim = 2130772012;
	public static final int flip_h = 2130772013;
	public static final int fragment_fast_out_extra_slow_in = 2130772014;
	public static final int item_animation_fall_down = 2130772015;
	public static final int layout_animation_down_to_up = 2130772016;
	public static final int layout_animation_fall_down = 2130772017;
	public static final int linear = 2130772018;
	public static final int move = 2130772019;
	public static final int mtrl_bottom_sheet_slide_in = 2130772020;
	public static final int mtrl_bottom_sheet_slide_out = 2130772021;
	public static final int mtrl_card_lowers_interpolator = 2130772022;
	public static final int overshoot = 2130772023;
	public static final int popup_enter = 2130772024;
	public static final int popup_exit = 2130772025;
	public static final int push_down_in = 2130772026;
	public static final int push_down_out = 2130772027;
	public static final int push_up_in = 2130772028;
	public static final int push_up_out = 2130772029;
	public static final int rotate = 2130772030;
	public static final int rotate_reverse = 2130772031;
	public static final int scale_to_center = 2130772032;
	public static final int scaledown = 2130772033;
	public static final int scaleup = 2130772034;
	/**
	 * Values step by one except here: slide_down is 2130772035 and the next field, slide_in_left,
	 * is 2130772037. No field holds 2130772036, so code must not get one field's value by adding
	 * an offset to another's.
	 */
	public static final int slide_down = 2130772035;
	public static final int slide_in_left = 2130772037;
	public static final int slide_in_right = 2130772038;
	public static final int slide_in_up = 2130772039;
	public static final int slide_out_left = 2130772040;
	public static final int slide_out_right = 2130772041;
	public static final int slide_up = 2130772042;
	public static final int slide_up_dialog = 2130772043;
	public static final int up_from_bottom = 2130772044;
	public static final int zero_duration = 2130772045;
	public static final int zoom_in_activity = 2130772046;
	public static final int zoom_out = 2130772047;
	/**
	 * This is the last and largest value. The span from 2130771968 to 2130772048 holds 81 numbers,
	 * and 80 fields are declared, which leaves exactly the one unused value at 2130772036.
	 */
	public static final int zoom_out_activity = 2130772048;

}
