/*
 * Reports whether the TEMP_VALUE shared preference is empty by matching it against an empty
 * pattern.
 */
package app.mediafiles;

import android.content.Context;

import com.ixrovel.themelibrary.AppThemePrefrences;

public class TempValueChecker {
    public static boolean isTempValueEmpty(Context context) {
        return AppThemePrefrences.GetSharedPreference(context, "TEMP_VALUE").matches("");
    }
}
