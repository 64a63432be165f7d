/*
 * Suspend task that hides the page's AI image view with GONE, so it also gives up its layout
 * space.
 */
package com.ixrovel

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class AiIconHideTask(private val page: EditHomePage) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        page.binding.newLl.aiImg.visibility = View.GONE
    }
}
