/*
 * Singleton wrapper over the "app_preferences" SharedPreferences file, reached through the context
 * held by GlobalContextWrapper. It stores flags, longs and strings. Purchased product ids are kept
 * in a string set whose contents decide premium and LTO-premium status.
 */
package com.ixrovel.themelibrary

import android.content.Context

object LtoPreferences {

    const val IS_ANIMATION_ENABLED = "is_animation_enabled"
    const val ITEM_PURCHASED = "item_purchased"
    private const val APP_PREFERENCES_FILE_NAME = "app_preferences"
    const val LTO_LAST_SHOWN_TIME_KEY = "LTO_LAST_SHOWN_TIME_KEY"
    const val LAST_SHOP_TAB = "LAST_SHOP_TAB_NEW"
    @JvmField
    var FIRST_TIME_USER_PREFS_KEY = "FIRST_TIME_USER_PREFS_KEY"
    /**
     * Null when GlobalContextWrapper has no context; getters then fall back to their defaults and
     * writes do nothing.
     */
    private fun getPreferencesInstance() = GlobalContextWrapper.getContext()
        ?.getSharedPreferences(APP_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE)

    /**
     * Uses commit(), so the write is synchronous. The result is true or false, or null when no
     * preferences are available.
     */
    fun putBoolean(booleanKey: String, value: Boolean) =
        getPreferencesInstance()?.edit()?.putBoolean(booleanKey, value)?.commit()

    fun putLong(prefsKey: String, value: Long) =
        getPreferencesInstance()?.edit()?.putLong(prefsKey, value)?.commit()

    fun getBoolean(booleanKey: String) =
        getPreferencesInstance()?.getBoolean(booleanKey, false) ?: false


    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return getPreferencesInstance()?.getBoolean(key, defaultValue) ?: defaultValue
    }

    /**
     * Returns null rather than 0 when no preferences instance exists.
     */
    fun getLong(prefsKey: String) =
        getPreferencesInstance()?.getLong(prefsKey, 0L)

    /**
     * Same null-when-unavailable result, with a default chosen by the caller for a missing key.
     */
    fun getLong(prefsKey: String, l: Long = 0L) =
        getPreferencesInstance()?.getLong(prefsKey, l)

    /**
     * Adds one product id to the set stored under key, and ignores an empty key or id. For
     * example, a stored {a} plus b writes {a, b}.
     */
    fun setHashSetSharedPreference(context: Context, key: String, purchasedProductId: String) {
        if (key.isEmpty() || purchasedProductId.isEmpty()) {
            return
        }

        val editor = getPreferencesInstance()
        val hashSet = getHashSetSharedPreference(context, key) as HashSet<String>
        hashSet.add(purchasedProductId)

        // Writing null first and then the set makes the editor record a change, even though
        // hashSet is the instance that getStringSet returned.
        editor?.edit()?.putStringSet(key, null)?.apply()
        editor?.edit()?.putStringSet(key, hashSet)?.apply()
    }

    fun getHashSetSharedPreference(context: Context, key: String): Set<String> {
        // Falls back to an empty set when the key is missing or no preferences are available.
        val set = getPreferencesInstance()?.getStringSet(key, HashSet<String>()) ?: HashSet()
        return set
    }


    /**
     * Any purchased id at all makes the user premium.
     */
    fun isPremiumUser(context: Context): Boolean {
        return getHashSetSharedPreference(context, ITEM_PURCHASED).isNotEmpty()
    }

    /**
     * True only when some purchased id contains "lto" as a substring, as in "x_lto_y". A null
     * context gives false.
     */
    fun isLtoPremium(context: Context?): Boolean {
        context?.let {
            val productList = LtoPreferences.getHashSetSharedPreference(
                context,
                LtoPreferences.ITEM_PURCHASED
            )
            for (item in productList) {
                if (item.contains("lto")) {
                    return true
                }
            }
        }
        return false
    }

    fun putString(prefsKey: String, value: String) {
        getPreferencesInstance()?.edit()?.putString(prefsKey, value)?.commit()
    }
    /**
     * Gives "" for a missing key, and null when no preferences instance exists.
     */
    fun getString(prefsKey: String) = getPreferencesInstance()?.getString(prefsKey, "")

}
