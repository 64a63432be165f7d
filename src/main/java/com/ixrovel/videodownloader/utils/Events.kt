/*
 * Groups event types; ProgressUpdated carries a single integer progress value.
 */
package com.ixrovel.videodownloader.utils

class Events {
    class ProgressUpdated(val progress: Int) {}
}
