/*
 * Pairs an Items value with the category id string it belongs to.
 */
package com.ixrovel.story.data

import androidx.annotation.Keep

@Keep
data class CategoryItems(
    var items: Items,
    var categoryId:String
)
