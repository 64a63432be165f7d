/*
 * Static helpers that read and write typed values in one private SharedPreferences file, opened by
 * the same file name in every method, plus string constants used as keys and two small utilities
 * for the app version code and the current time. Each setter opens an editor, puts one value and
 * calls apply, so the change is visible in memory at once and is written to disk asynchronously.
 * Each getter checks contains first, so a missing key returns the fallback (0, false, the empty
 * string or the given default). A key written by one typed setter must be read back with the
 * matching typed getter.
 */
package com.ixrovel.themelibrary;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Calendar;

public class AppThemePrefrences {

    /**
     * The string value of each key is what persists, not the field name, and some differ from
     * their field names (NIGHT_MODE stores "PNIGHT_MODE", PYO_USER stores "YOYO_DONE"), so
     * changing a string here makes values saved earlier unreachable.
     */
    public static final String APP_LANGAUGE = "APP_LANGAUGE";
    public static final String APP_LANGAUGE_NAME = "APP_LANGAUGE_NAME";
    public static final String APP_LANGAUGE_ITEM_POS = "position";
    public static final String IS_FIRST_TIME = "IS_FIRST_TIME";
    public static final String FIRST_TIME_APP_OPEN = "FIRST_TIME_APP_OPEN";
    public static final String SPLASH_OPENED_TIME_AT_FIRST_LAUNCH = "SPLASH_OPENED_TIME_AT_FIRST_LAUNCH";
    public static final String NIGHT_MODE = "PNIGHT_MODE";
    public static final String VIDEO_SORT_BY = "VIDEO_SORT_BY";
    public static final String LIST_COLUMN_COUNT = "LIST_COLUMN_COUNT";
    public static final String LIST_COLUMN_COUNT_IN_PHOTO_LIST = "LIST_COLUMN_COUNT_IN_PHOTO_LIST_FRAGMENT";
    public static final String DO_NOT_ASK_DENY = "DO_NOT_ASK_DENY";
    public static final String INTERSTITIAL_AD_OPENED_TIME = "INTERSTITIAL_AD_OPENED_TIME";
    public static final String ON_BOARDING_SHOW = "ON_BOARDING_SHOW";
    public static final String PYO_USER = "YOYO_DONE";
    public static final String PYO_TIME_STAMP = "PYO_TIME_STAMP";
    public static final String PYO_STATE = "PYO_STATE";
    public static final String PYO_ALL_ACCESS = "PYO_ALL_ACCESS";
    public static final String PYO_ONLY_AD_FREE = "PYO_ONLY_AD_FREE";

    public static final String PYO_ORD = "PYO_ORD";
    public static final String PYO_SKU = "PYO_SKU";
    public static final String PYO_TOKN = "PYO_TOKN";
    public static final String PYO_JSON_DATA = "PYO_JSON_DATA";
    public static final String HIDER_URI = "HIDER_URI";

    public static  final String  LASTOPENTIME =  "LASTOPENTIME";

    public static final String BRIGHTNESS = "bri";





    /**
     * Reads versionCode from the PackageInfo of this app's own package; if the package manager
     * reports the name as not found, the stack trace is printed and 0 is returned.
     */
    public static int getAppVersionCode(Context mContext) {
        int versionCode = 0;
        try {
            versionCode = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
    /**
     * Does nothing when context or key is null; a null Value is passed to putString, which
     * SharedPreferences treats as removing the key.
     */
    public static void SetSharedPreference(Context context, String Key, String Value) {

        if (context != null && Key != null) {
            SharedPreferences mPrefs = context.getSharedPreferences("com.music.rockes", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = mPrefs.edit();
            editor.putString(Key, Value);
            editor.apply();
        }
    }

    /**
     * Only context is null-checked here, not the key.
     */
    public static void SetIntSharedPreference(Context context, String Key, int Value) {

        if (context != null) {
            SharedPreferences mPrefs = context.getSharedPreferences("com.music.rockes", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = mPrefs.edit();
            editor.putInt(Key, Value);
            editor.apply();
        }
    }

    /**
     * Neither argument is null-checked, and Value is a boxed Long unboxed for putLong, so a null
     * context or a null Value throws NullPointerException.
     */
    public static void SetLongSharedPreference(Context context, String Key, Long Value) {
        SharedPreferences mPrefs = context.getSharedPreferences("com.music.rockes", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putLong(Key, Value);
        editor.apply();
    }

    public static void setFloatSharedPreference(Context context, String Key, float Value) {
        if(context != null) {
            SharedPreferences mPrefs = context.getSharedPreferences("com.music.rockes", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = mPrefs.edit();
            editor.putFloat(Key, Value);
            editor.apply();
        }
    }

    public static void SetBooleanSharedPreference(Context context, String Key, boolean Value) {
        if (context != null && Key != null) {
            SharedPreferences mPrefs = context.getSharedPreferences("com.music.rockes", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = mPrefs.edit();
            editor.putBoolean(Key, Value);
            editor.apply();
        }
    }

    /**
     * Returns false when context or key is null, when the key is absent, or when the stored value
     * is not a boolean; getBoolean then throws ClassCastException, which is logged rather than
     * rethrown, as is any other exception.
     */
    public static boolean GetBooleanSharedPreference(Context context, String Key) {
        boolean Data = false;
        try {
            if (context != null && Key != null) {
                SharedPreferences mPrefs = context.getSharedPreferences("com.music.rockes", Context.MODE_PRIVATE);
                if (mPrefs.contains(Key)) {
                    Data = mPrefs.getBoolean(Key, false);
                }
            }
        } catch (ClassCastException e) {
            Log.e("GetBooleanSharedPreference", "ClassCastException: Unable to retrieve value for key: " + Key, e);
        } catch (Exception e) {
            Log.e("GetBooleanSharedPreference", "Unexpected error: " + e.getMessage(), e);
        }
        return Data;
    }

    /**
     * Returns 0 for a null context or a missing key; if this key holds a value of another type,
     * getInt throws ClassCastException, which is not caught here.
     */
    public static int GetIntSharedPreference(Context context, String Key) {
        int Data = 0;
        if (context != null) {
            SharedPreferences mPrefs = context.getSharedPreferences("com.music.rockes", Context.MODE_PRIVATE);
            if (mPrefs.contains(Key)) {
                Data = mPrefs.getInt(Key, 0);
            }
        }
        return Data;
    }


    public static int GetIntSharedPreference(Context context, String Key, int defaultValue) {
        int Data = defaultValue;
        if (context != null) {
            SharedPreferences mPrefs = context.getSharedPreferences("com.music.rockes", Context.MODE_PRIVATE);
            if (mPrefs.contains(Key)) {
                Data = mPrefs.getInt(Key, defaultValue);
            }
        }
        return Data;
    }

    /**
     * Same lookup and fallback as the three-argument GetIntSharedPreference overload above.
     */
    public static int GetIntSharedPreferenceWithDefault(Context context, String Key, int defaultValue) {
        int Data = defaultValue;
        if (context != null) {
            SharedPreferences mPrefs = context.getSharedPreferences("com.music.rockes", Context.MODE_PRIVATE);
            if (mPrefs.contains(Key)) {
                Data = mPrefs.getInt(Key, defaultValue);
            }
        }
        return Data;
    }

    /**
     * Context is not null-checked here, unlike in the int getters; a missing key gives 0.
     */
    public static long GetLongSharedPreference(Context context, String Key) {
        long Data = 0;
        SharedPreferences mPrefs = context.getSharedPreferences("com.music.rockes", Context.MODE_PRIVATE);
        if (mPrefs.contains(Key)) {
            Data = mPrefs.getLong(Key, 0);
        }
        return Data;
    }

    public static long GetLongSharedPreference(Context context, String Key,long defaultValue) {
        long Data = defaultValue;
        SharedPreferences mPrefs = context.getSharedPreferences("com.music.rockes", Context.MODE_PRIVATE);
        if (mPrefs.contains(Key)) {
            Data = mPrefs.getLong(Key, defaultValue);
        }
        return Data;
    }

    /**
     * A missing key gives 0.0f; context must be non-null.
     */
    public static float GetFloatSharedPreference(Context context, String Key) {
        float Data = 0;
        SharedPreferences mPrefs = context.getSharedPreferences("com.music.rockes", Context.MODE_PRIVATE);
        if (mPrefs.contains(Key)) {
            Data = mPrefs.getFloat(Key, 0);
        }
        return Data;
    }


    /**
     * Returns the empty string when context is null or the key is absent.
     */
    public static String GetSharedPreference(Context context, String Key) {
        String Data = "";
        if (context != null) {
            SharedPreferences mPrefs = context.getSharedPreferences("com.music.rockes", Context.MODE_PRIVATE);
            if (mPrefs.contains(Key)) {
                Data = mPrefs.getString(Key, "");
            }
        }
        return Data;
    }

    /**
     * The defaultValue parameter doubles as the result and is replaced only when the key exists,
     * so an absent key returns the caller's default; context must be non-null.
     */
    public static String GetSharedPreferenceWithDefaultValue(Context context, String Key, String defaultValue) {

        SharedPreferences mPrefs = context.getSharedPreferences("com.music.rockes", Context.MODE_PRIVATE);
        if (mPrefs.contains(Key)) {
             defaultValue =  mPrefs.getString(Key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * A null context or an absent key gives defaultValue; when the key exists, its stored string
     * is returned, with "" rather than defaultValue passed to getString as the fallback.
     */
    public static String GetSharedPreference(Context context, String Key, String defaultValue) {
        String Data = defaultValue;
        if (context != null) {
            SharedPreferences mPrefs = context.getSharedPreferences("com.music.rockes", Context.MODE_PRIVATE);
            if (mPrefs.contains(Key)) {
                Data = mPrefs.getString(Key, "");
            }
        }
        return Data;
    }

    /**
     * Boolean lookup with a caller default; unlike the two-argument version, it does not catch a
     * ClassCastException from a non-boolean stored value.
     */
    public static boolean GetBooleanSharedPreference(Context context, String Key, boolean defaultValue) {
        boolean Data = defaultValue;
        if (context != null && Key != null) {
            SharedPreferences mPrefs = context.getSharedPreferences("com.music.rockes", Context.MODE_PRIVATE);
            if (mPrefs.contains(Key)) {
                Data = mPrefs.getBoolean(Key, defaultValue);
            }
        }
        return Data;
    }

    /**
     * Current wall-clock time in milliseconds since the Unix epoch; the Calendar uses the default
     * time zone, but this value does not depend on it.
     */
    public static long getCurrentTimeInMilliSeconds() {
        Calendar calendar = Calendar.getInstance();
        return calendar.getTimeInMillis();
    }
}
