/*
 * Static helpers over one private SharedPreferences file that read and write boolean and string
 * values by key and hand out a per-install user id. The readers check contains() first, so a key
 * that was never written yields a fixed fallback instead of the type's usual default. The writers
 * use apply(), which updates the in-memory copy at once and persists to disk in the background.
 */
package app.ratingprompt;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixrovel.themelibrary.AppThemePrefrences;

import java.util.UUID;

public class PrefsUtils {
    /**
     * A key that was never written reads as true, not false, so an unset flag behaves as enabled;
     * only an explicitly stored false returns false.
     */
    public static boolean getBooleanPreference(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences("com.music.rockes", Context.MODE_PRIVATE);
        if (preferences.contains(key)) {
            return preferences.getBoolean(key, false);
        } else {
            return true;
        }
    }

    /**
     * Returns null for an absent key, which lets callers tell a key that was never set apart from
     * a stored empty string.
     */
    public static String getStringPreference(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences("com.music.rockes", Context.MODE_PRIVATE);
        if (preferences.contains(key)) {
            return preferences.getString(key, "");
        } else {
            return null;
        }
    }

    /**
     * Because apply() updates memory before the disk write, a read right after this call already
     * sees the new value.
     */
    public static void setBooleanPreference(Context context, String key, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences("com.music.rockes", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void setStringPreference(Context context, String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences("com.music.rockes", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Same contract as getStringPreference: null when the key is absent, otherwise the stored
     * string.
     */
    public static String getNullableStringPreference(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences("com.music.rockes", Context.MODE_PRIVATE);
        if (preferences.contains(key)) {
            return preferences.getString(key, "");
        } else {
            return null;
        }
    }

    /**
     * When the stored USER_UUID is null or empty, a random UUID is generated and saved through
     * AppThemePrefrences before it is returned; the time-in-millis branch only runs if that UUID
     * string came back empty.
     */
    public static String getUserUuid(Context context) {

        String userUuid = getStringPreference(context, "USER_UUID");
        if (TextUtils.isEmpty(userUuid)) {
            userUuid = UUID.randomUUID().toString();
            if (TextUtils.isEmpty(userUuid)) {
                userUuid = "" + System.currentTimeMillis();
            }
            AppThemePrefrences.SetSharedPreference(context, "USER_UUID", userUuid);
        }
        return userUuid;
    }
}
