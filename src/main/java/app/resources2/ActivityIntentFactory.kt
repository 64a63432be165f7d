/*
 * Builds explicit Intents for one fixed activity class, putting each name-value pair into the
 * extras through bundleOf, which rejects unsupported value types.
 */
package app.resources2

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

open class ActivityIntentFactory<T : AppCompatActivity>(private val cls: Class<T>) {

    fun createIntent(activity: Activity?, vararg args: Pair<String, Any?>): Intent {
        return Intent(activity, cls)
            .putExtras(bundleOf(*args))
    }
}
