/*
 * Call getDeviceInfo before isAppInstall, which only returns the stored result. That result is
 * false for a null package name, a null context or a NameNotFoundException.
 */
package com.ixrovel.themelibrary.crosspromotion

import android.content.Context
import android.content.pm.PackageManager

/** Looks up whether a package is installed on this device. */
class CheckAppInDevice(private val context: Context?) {
    private var installed = false

    fun getDeviceInfo(packageName: String?) {
        installed = try {
            packageName != null && context?.packageManager?.getPackageInfo(packageName, 0) != null
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun isAppInstall(): Boolean = installed
}
