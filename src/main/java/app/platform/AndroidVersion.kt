/*
 * Reports whether the device runs API level S, Android 12, or newer.
 */
package app.platform

import android.os.Build

import kotlin.jvm.JvmStatic

object AndroidVersion {

  @JvmStatic
  fun isAndroid12OrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
}
