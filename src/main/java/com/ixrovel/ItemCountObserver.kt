/*
 * Flow collector that ignores the boolean it receives and, for every emission, requests templates
 * for the page's current category and then has the page observe them.
 */
package com.ixrovel

import kotlinx.coroutines.flow.FlowCollector

internal class ItemCountObserver(private val page: EditHomePage) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        updateBadge(value)
    }

    suspend fun updateBadge(it: Boolean) {
        // Category 0 means none is selected; "103" is requested instead
        if (page.categoryId == 0) page.storeViemodel.loadTemplates("103") else page.storeViemodel.loadTemplates(page.categoryId.toString())
        // Called after the request so the page observes the templates for the category just asked
        // for.
        page.observerTemplates()
    }
}
