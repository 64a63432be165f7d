/*
 * An empty singleton object with no members or state.
 */
package com.ixrovel.videodownloader.utils

object AppUtils {

}
