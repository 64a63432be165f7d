package common

import android.app.Activity
import android.content.Intent

/** Starts the screen [intent] names from [activity]. */
fun openActivity(activity: Activity, intent: Intent) {
    activity.startActivity(intent)
}
