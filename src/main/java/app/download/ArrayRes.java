/*
 * Holds eleven static final int constants in alphabetical order of name. Their values rise with
 * the names but skip numbers, for example from 2130903044 to 2130903054.
 */
package app.download;

public final class ArrayRes {
	public static final int androidcolors = 2130903040;
	/**
	 * Because of such gaps, no value can be derived from its neighbour's value.
	 */
	public static final int country_codes = 2130903043;
	public static final int country_names = 2130903044;
	public static final int list_preference_entries = 2130903054;
	public static final int list_preference_entry_values = 2130903055;
	public static final int multi_select_list_preference_default_value = 2130903056;
	public static final int pref_example_list_titles = 2130903060;
	public static final int pref_example_list_values = 2130903061;
	public static final int pref_sync_frequency_titles = 2130903062;
	public static final int pref_sync_frequency_values = 2130903063;
	public static final int video = 2130903066;

}
