/*
 * Uses the INSTANCE entry as a mutable holder for the chosen ratio. The first read of
 * isSquareRatio fills that holder from shared preferences, and setRatioType can replace it.
 */
package com.ixrovel.story

import android.content.Context
import androidx.annotation.Keep
import com.ixrovel.themelibrary.GlobalContextWrapper

@Keep
enum class RatioType {
    RATIO_SQUARE, RATIO_PORTRAIT, INSTANCE;

    var type: RatioType? = null

    companion object {
        /**
         * Changes only the in-memory value and writes nothing to preferences.
         */
        fun setRatioType(type: RatioType) {
            RatioType.INSTANCE.type = type
        }

        val isSquareRatio: Boolean
            get() {
                if (RatioType.INSTANCE.type == null) {
                    val mContext = GlobalContextWrapper.getContext()
                    val mPref = mContext?.getSharedPreferences("RATIO_TYPE", Context.MODE_PRIVATE)
                    // Missing context or preferences give portrait, while a missing key defaults
                    // to true and so gives square.
                    val toChangeType = mContext != null && mPref != null && mPref.getBoolean("Ratio_Change", true)
                    RatioType.INSTANCE.type = if (toChangeType) RatioType.RATIO_SQUARE else RatioType.RATIO_PORTRAIT
                }
                return RatioType.INSTANCE.type == RatioType.RATIO_SQUARE
            }
    }
}
