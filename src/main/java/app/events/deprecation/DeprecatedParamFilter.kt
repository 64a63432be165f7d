/*
 * Strips deprecated events and deprecated parameters from outgoing app events, using rules parsed
 * from fetched app settings. initialize raises the initialized flag before loading the rules, and
 * both filter methods return without touching their input until that flag is set. Loading fills a
 * set of wholly deprecated event names and a list of per-event parameter rules, which the filters
 * then read. Every public entry point first checks CrashShield and routes any Throwable to it
 * instead of throwing.
 */
package app.events.deprecation

import androidx.annotation.RestrictTo
import app.crash2.CrashShield
import com.facebook.appevents.AppEvent
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.e0_2
import com.facebook.u_2
import org.json.JSONObject

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object DeprecatedParamFilter {
    private var initialized = false
    private val deprecatedEventRules = ArrayList<DeprecatedEventRule>()
    private val deprecatedEventNames = HashSet<String>()

    /**
     * Holds one event's parameter names to drop; deprecatedParams starts as the given list and is
     * replaced when the settings supply a deprecated_param array.
     */
    class DeprecatedEventRule(val eventName: String, deprecateParams: List<String>) {
        var deprecatedParams: List<String> = deprecateParams
    }

    @JvmStatic
    fun initialize() {
        if (CrashShield.isObjectCrashed(DeprecatedParamFilter::class.java)) {
            return
        }
        try {
            initialized = true
            loadDeprecatedRules()
        } catch (t: Throwable) {
            CrashShield.handleCrash(t, DeprecatedParamFilter::class.java)
        }
    }

    /**
     * Returns early, keeping previously loaded rules, when settings are null or the raw rule
     * string is null or empty; an Exception while parsing is swallowed silently, while other
     * Throwables go to CrashShield.
     */
    @Synchronized
    private fun loadDeprecatedRules() {
        if (CrashShield.isObjectCrashed(this)) {
            return
        }
        try {
            val settings =
                FetchedAppSettingsManager.queryAppSettings(u_2.m(), false)
                    ?: return
            val rawRules: String? = settings.r()
            if (rawRules != null && rawRules.length > 0) {
                val jsonObject = JSONObject(rawRules)
                deprecatedEventRules.clear()
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val deprecatedRule = jsonObject.getJSONObject(key)
                    if (deprecatedRule != null) {
                        // A key flagged is_deprecated_event joins the name set; any other key
                        // becomes a parameter rule. For example,
                        // {"buy":{"deprecated_param":["x"]}} yields a rule that removes "x" from
                        // buy parameters.
                        if (deprecatedRule.optBoolean("is_deprecated_event")) {
                            deprecatedEventNames.add(key)
                        } else {
                            val paramsJsonArray = deprecatedRule.optJSONArray("deprecated_param")
                            val rule =
                                DeprecatedEventRule(
                                    key, ArrayList()
                                )
                            if (paramsJsonArray != null) {
                                rule.deprecatedParams = e0_2.n(paramsJsonArray)
                            }
                            deprecatedEventRules.add(rule)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // No-op, do not alert caller
        } catch (t: Throwable) {
            CrashShield.handleCrash(t, this)
        }
    }

    @JvmStatic
    fun filterDeprecatedParams(parameters: MutableMap<String, String>, eventName: String) {
        if (CrashShield.isObjectCrashed(DeprecatedParamFilter::class.java)) {
            return
        }
        try {
            if (!initialized) {
                return
            }
            // Removal iterates over a copy of the keys so the map can be modified in the loop
            // without ConcurrentModificationException.
            val keys = ArrayList(parameters.keys)
            // A snapshot of the rules is taken because this method is not synchronized with the
            // reload.
            val rules: List<DeprecatedEventRule> =
                java.util.ArrayList<DeprecatedEventRule>(deprecatedEventRules)
            for (rule in rules) {
                if (rule.eventName != eventName) {
                    continue
                }
                for (key in keys) {
                    if (rule.deprecatedParams.contains(key)) {
                        parameters.remove(key)
                    }
                }
            }
        } catch (t: Throwable) {
            CrashShield.handleCrash(t, DeprecatedParamFilter::class.java)
        }
    }

    @JvmStatic
    fun filterDeprecatedEvents(events: MutableList<AppEvent>) {
        if (CrashShield.isObjectCrashed(DeprecatedParamFilter::class.java)) {
            return
        }
        try {
            if (!initialized) {
                return
            }
            // Removes matching events in place through the iterator, so the caller's list is
            // changed.
            val events: MutableIterator<AppEvent> = events.iterator()
            while (events.hasNext()) {
                if (deprecatedEventNames.contains(events.next().g())) {
                    events.remove()
                }
            }
        } catch (t: Throwable) {
            CrashShield.handleCrash(t, DeprecatedParamFilter::class.java)
        }
    }
}
