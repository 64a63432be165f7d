/*
 * Suspend task, the counterpart of AiIconHideTask, that makes the page's AI image view visible
 * again.
 */
package com.ixrovel

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class AiIconShowTask(private val page: EditHomePage) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        page.binding.newLl.aiImg.visibility = View.VISIBLE
    }
}
