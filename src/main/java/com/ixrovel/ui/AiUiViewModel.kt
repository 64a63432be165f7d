/*
 * Keeps two nullable ViewState flows, both starting at null, plus one ViewState created on first
 * access.
 */
package com.ixrovel.ui

import androidx.lifecycle.ViewModel
import app.state2.ViewState
import kotlinx.coroutines.flow.MutableStateFlow

class AiUiViewModel : ViewModel() {
    val mutableFlow: MutableStateFlow<ViewState?> = MutableStateFlow(null)
    val stateFlow: MutableStateFlow<ViewState?> = MutableStateFlow(null)
    val bodyDataHandler: ViewState by lazy { ViewState() }
}
