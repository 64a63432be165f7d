/*
 * Wraps the app preference store so that a null context does no harm: the long setter then does
 * nothing and the long getter returns its default. The cross-promotion data is kept as one JSON
 * string under CROSS_PROMOTION_DATA.
 */
package com.ixrovel.themelibrary.crosspromotion

import android.content.Context
import com.google.gson.Gson
import com.ixrovel.themelibrary.AppThemePrefrences
import com.ixrovel.themelibrary.crosspromotion.retrofit.AppDataResponse

/** Long timestamps and the cached cross-promotion data, in the app preferences. */
class SharedPreferenceHelper {
    companion object {
        const val CROSS_PROMOTION_DATA = "CROSS_PROMOTION_DATA"

        fun setLongSharedPreference(context: Context?, key: String, value: Long) {
            if (context != null) AppThemePrefrences.SetLongSharedPreference(context, key, value)
        }

        fun getLongSharedPreference(context: Context?, key: String, defaultValue: Long): Long =
            if (context == null) defaultValue else AppThemePrefrences.GetLongSharedPreference(context, key, defaultValue)

        /** Saves [data] as JSON; null clears it. */
        fun saveCrossPromotionData(context: Context?, data: AppDataResponse?) =
            AppThemePrefrences.SetSharedPreference(context, CROSS_PROMOTION_DATA, data?.let { Gson().toJson(it) })

        /**
         * An empty stored string reads as no data. Any exception from the read or from Gson
         * parsing also gives null, so callers only need a null check.
         */
        fun getCrossPromotionData(context: Context?): AppDataResponse? = try {
            AppThemePrefrences.GetSharedPreference(context, CROSS_PROMOTION_DATA).takeIf { it.isNotEmpty() }
                ?.let { Gson().fromJson(it, AppDataResponse::class.java) }
        } catch (e: Exception) {
            null
        }
    }
}
