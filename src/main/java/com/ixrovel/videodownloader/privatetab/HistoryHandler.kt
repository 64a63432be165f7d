/*
 * Holds observable title and link text for a data-bound layout to display.
 */
package com.ixrovel.videodownloader.privatetab

import androidx.databinding.ObservableField

class HistoryHandler {
    val title = ObservableField<String?>()
    val link = ObservableField<String?>()
}
