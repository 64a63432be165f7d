/*
 * Holds one template category's id, name, type, image and index.
 */
package com.ixrovel.story.ui

import androidx.annotation.Keep

@Keep
data class TemplateDataClass(
    val id: Int,
    val categoryId: String,
    val categoryName: String,
    val type: String,
    val categoryImage: String, val index: Int
)
