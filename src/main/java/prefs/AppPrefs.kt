package prefs

import android.content.Context
import com.ixrovel.themelibrary.LtoPreferences

/** The limited-time offer's flags, kept in the app preferences LtoPreferences writes. */
object AppPrefs {
    fun offerFlagKey(): String = "LTO_OFFER_FLAG_KEY"

    fun putBoolean(key: String, value: Boolean) = LtoPreferences.putBoolean(key, value)

    /** Whether the offer paywall has been shown before. */
    fun ltoPaywallImpression(context: Context): Boolean = LtoPreferences.getBoolean("LTO_PAYWALL_IMPRESSION_KEY")

    /** Whether the plans paywall has been shown before. */
    fun planSeenImpression(context: Context): Boolean = LtoPreferences.getBoolean("PLAN_SEEN_IMPRESSION_KEY")
}
