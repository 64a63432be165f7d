/*
 * Suspend task that hands the remote category string it was built with to the page to apply.
 */
package com.ixrovel

import kotlinx.coroutines.CoroutineScope

internal class RemoteCategoryLoader(private val page: EditHomePage, private val remoteCategory: String) :
        suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        page.applyRemoteCategory(remoteCategory)
    }
}
