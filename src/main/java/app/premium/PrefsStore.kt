/*
 * Thin wrappers over the "app_preferences" SharedPreferences file, which is opened from the
 * context held by AppContextHolder on every call. When the holder has no context, readers return
 * their defaults or an empty set, and writers return null or do nothing. Purchased product ids are
 * kept as a string set under "item_purchased". The purchase checks here and in PremiumChecker read
 * that set.
 */
package app.premium

import android.content.Context
import android.content.SharedPreferences
import app.resources2.AppContextHolder

 object PrefsStore{

    private val firstTimeUserKey = "FIRST_TIME_USER_PREFS_KEY"

    fun getFirstTimeUserKey(): String  {
        return firstTimeUserKey
    }

    /** Where the latest limited-time offer (JSON) of a push is kept. */
    fun getLtoDataKey(): String = "LTO_DATA_KEY"

    /** Where the data of the latest shown push is kept. */
    fun getNotificationDataKey(): String = "NOTIFICATION_DATA_KEY"

    /**
     * Returns null when AppContextHolder has no context. Every other method handles that null
     * instead of throwing.
     */
    private fun getPreferences(): SharedPreferences? {
        val context = AppContextHolder.instance.getContext()
        return context?.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
    }

    fun getStringSetPref(context: Context, key: String): Set<String> {
        val preferences = getPreferences()
        val emptySet = HashSet<String>()
        // A missing key and missing preferences both give a new empty HashSet.
        return preferences?.getStringSet(key, emptySet) ?: emptySet
    }

    fun hasLtoPurchase(context: Context): Boolean {
        val purchases = getStringSetPref(context, "item_purchased")
        // This is a substring match: an id such as "pack_lto_1" counts, as does any id with those
        // three letters anywhere in it.
        return purchases.any { it.contains("lto") }
    }

    fun hasAnyPurchase(context: Context): Boolean {
        val purchases = getStringSetPref(context, "item_purchased")
        // Any stored id at all counts, whatever its name.
        return purchases.isNotEmpty()
    }

    fun getBooleanPref(booleanKey: String): Boolean {
        val preferences = getPreferences()
        // Gives false for a missing key or missing preferences. getBooleanOrDefault is the same
        // but with a caller-chosen default.
        return preferences?.getBoolean(booleanKey, false) ?: false
    }

    fun putBooleanPref(booleanKey: String, value: Boolean): Boolean? {
        // commit writes synchronously and returns whether it succeeded. A null result means no
        // preferences were available.
        return getPreferences()?.edit()?.putBoolean(booleanKey, value)?.commit()
    }

    fun putLongPref(prefsKey: String, value: Long): Boolean? {
        return getPreferences()?.edit()?.putLong(prefsKey, value)?.commit()

    }

    fun putStringPref(prefsKey: String, value: String) {
        // The commit result is discarded, so callers cannot tell whether the write happened.
        getPreferences()?.edit()?.putString(prefsKey, value)?.commit()
    }

    fun getLongPref(prefsKey: String, defaultValue: Long): Long? {
        val preferences = getPreferences()
        // Returns null only when no preferences exist. A missing key gives defaultValue.
        return preferences?.getLong(prefsKey, defaultValue)
    }

    fun getBooleanOrDefault(key: String, defaultValue: Boolean): Boolean {
        return getPreferences()?.getBoolean(key, defaultValue) ?: defaultValue
    }


    fun addPurchasedProduct(context: Context, key: String, purchasedProductId: String) {
        // An empty key or an empty product id makes the call do nothing.
        if (key.isNotEmpty() && purchasedProductId.isNotEmpty()) {
            val preferences = getPreferences()
            val purchasedProductsSet = getStringSetPref(context, key) as HashSet<String>

            // Add the new product ID
            purchasedProductsSet.add(purchasedProductId)

            // Update SharedPreferences with the new set
            preferences?.edit()?.putStringSet(key, null)?.apply()
            preferences?.edit()?.putStringSet(key, purchasedProductsSet)?.apply()
        }
    }

}
