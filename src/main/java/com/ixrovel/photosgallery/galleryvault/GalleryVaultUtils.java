/*
 * Tells whether the TEMP_VALUE shared preference is empty, by regex-matching it against an empty
 * pattern.
 */
package com.ixrovel.photosgallery.galleryvault;

import android.content.Context;

import com.ixrovel.themelibrary.AppThemePrefrences;

public class GalleryVaultUtils {
    public static boolean userAlreadyHasAccount(Context mContext)
    {
        return AppThemePrefrences.GetSharedPreference(mContext, "TEMP_VALUE").matches("");
    }
}
