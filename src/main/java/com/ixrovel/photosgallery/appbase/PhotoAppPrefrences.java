/*
 * Static get and set helpers over the private SharedPreferences file named by SPEF_PRIVATE_KEY.
 * Each getter checks contains first and returns its own fallback for a missing key: true, 0, null,
 * or the caller's default. Setters use apply, which updates memory at once and writes to disk
 * asynchronously. getUserIdForVault creates a random user id when none is stored.
 */
package com.ixrovel.photosgallery.appbase;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixrovel.themelibrary.AppThemePrefrences;

import java.util.UUID;

public class PhotoAppPrefrences
{
    private   static final String SPEF_PRIVATE_KEY="com.music.rockes";

    public static final String TEMP_VALUE="TEMP_VALUE";
    public static final String HOME="HOME";
    public static final String VIDEO_FAB_BUTTON = "VIDEO_FAB_BUTTON";
    public static final String PHOTO_FAB_BUTTON = "PHOTO_FAB_BUTTON";

    public static final String UPDATE_DIALOG_NOT_SHOW="UPDATE_DIALOG_NOT_SHOW";
    private static final String USER_UUID = "USER_UUID";
    public static final String LAST_MODIFIED = "LAST_MODIFIED";
    public static final String DELETE_PHOTO_DIALOG_NOT_SHOW = "D_P_DIALOG_NOT_SHOW";
    public static final String PIN_RECOVERY_EMAILID = "PIN_RECOVERY_EMAILID";

    /**
     * A key that was never written reads as true, not false. For example, UPDATE_DIALOG_NOT_SHOW
     * is true until something stores it.
     */
    public static boolean GetBooleanSharedPreference(Context mContext, String key)
    {
        SharedPreferences mPrefs = mContext.getSharedPreferences(SPEF_PRIVATE_KEY, Context.MODE_PRIVATE);

        if (mPrefs.contains(key))
        {
            return mPrefs.getBoolean(key, false);
        }
        else
            return true;
    }

    public static int GetIntSharedPreference(Context mContext, String key)
    {
        SharedPreferences mPrefs = mContext.getSharedPreferences(SPEF_PRIVATE_KEY, Context.MODE_PRIVATE);

        if (mPrefs.contains(key))
        {
            return mPrefs.getInt(key, 0);
        }
        else
            return 0;
    }

    public static long GetLongSharedPreference(Context mContext, String key)
    {
        SharedPreferences mPrefs = mContext.getSharedPreferences(SPEF_PRIVATE_KEY, Context.MODE_PRIVATE);

        if (mPrefs.contains(key))
        {
            return mPrefs.getLong(key, 0);
        }
        else return 0;
    }

    /**
     * A missing key returns null, while a stored empty string returns "", so callers must handle
     * null.
     */
    public static String GetSharedPreference(Context mContext, String key)
    {
        SharedPreferences mPrefs = mContext.getSharedPreferences(SPEF_PRIVATE_KEY, Context.MODE_PRIVATE);

        if (mPrefs.contains(key))
        {
            return mPrefs.getString(key, "");
        }
        else
            return null;
    }

    /**
     * The caller's default is used both when the key is missing and as the getString fallback.
     */
    public static String GetSharedPreferenceWithDefaultValue(Context mContext, String key, String value)
    {
        SharedPreferences mPrefs = mContext.getSharedPreferences(SPEF_PRIVATE_KEY, Context.MODE_PRIVATE);

        if (mPrefs.contains(key))
        {
            return mPrefs.getString(key,value);
        }
        else
            return value;
    }

    /**
     * apply returns immediately. A read right after it in the same process sees the new value, but
     * the disk write may still be pending.
     */
    public static void SetBooleanSharedPreference(Context mContext, String key,boolean value)
    {
        SharedPreferences.Editor mEdit = mContext.getSharedPreferences(SPEF_PRIVATE_KEY, Context.MODE_PRIVATE).edit();
        mEdit.putBoolean(key, value);
        mEdit.apply();
    }

    public static void SetIntSharedPreference(Context mContext, String key,int value)
    {
        SharedPreferences.Editor mEdit = mContext.getSharedPreferences(SPEF_PRIVATE_KEY, Context.MODE_PRIVATE).edit();
        mEdit.putInt(key, value);
        mEdit.apply();
    }

    /**
     * The Long is unboxed for putLong, so passing null throws NullPointerException.
     */
    public static void SetLongSharedPreference(Context ctx, String key, Long txt)
    {
        SharedPreferences.Editor editor = ctx.getSharedPreferences(SPEF_PRIVATE_KEY, Context.MODE_PRIVATE).edit();

        editor.putLong(key, txt);
        editor.apply();


    }


    public static void SetSharedPreference(Context mContext, String key,String value)
    {
        SharedPreferences.Editor mEdit = mContext.getSharedPreferences(SPEF_PRIVATE_KEY, Context.MODE_PRIVATE).edit();
        mEdit.putString(key, value);

        mEdit.apply();
    }

    /**
     * Behaves the same as GetSharedPreference: null when the key is missing.
     */
    public static String getSettingPreference(Context mContext, String key)
    {

            SharedPreferences mPrefs = mContext.getSharedPreferences(SPEF_PRIVATE_KEY, Context.MODE_PRIVATE);
            if (mPrefs.contains(key))
            {
                return mPrefs.getString(key, "");
            }
            else
                return null;



    }

    public static String getUserIdForVault(Context context) {
        String userId = GetSharedPreference(context, USER_UUID);
        // TextUtils.isEmpty covers both the null returned for a missing key and an empty stored
        // string. Either case generates a new id.
        if (TextUtils.isEmpty(userId)) {
            userId = UUID.randomUUID().toString();

            if (TextUtils.isEmpty(userId)) {
                // Falls back to the current time in milliseconds as text if the UUID string comes
                // back empty.
                userId = System.currentTimeMillis() + "";
            }
            AppThemePrefrences.SetSharedPreference(context, USER_UUID, userId);
        }

        return userId;
    }

}
