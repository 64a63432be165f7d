/*
 * Holds one model entry as parsed by Gson. Each property is read from its snake_case JSON key and
 * kept as a nullable String. A shared DiffUtil callback lets list adapters compare old and new
 * rows.
 */
package com.ixrovel.model

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.SerializedName

/**
 * A key absent from the JSON leaves its property null. Because it is a data class, equality covers
 * all eleven properties, which is what areContentsTheSame relies on.
 */
data class ModelListDataItem(

	@field:SerializedName("api_calls")
	val apiCalls: String? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("featured")
	val featured: String? = null,

	@field:SerializedName("instance_prompt")
	val instancePrompt: String? = null,

	@field:SerializedName("is_nsfw")
	val isNsfw: String? = null,

	@field:SerializedName("model_category")
	val modelCategory: String? = null,

	@field:SerializedName("model_id")
	val modelId: String? = null,

	@field:SerializedName("model_name")
	val modelName: String? = null,

	@field:SerializedName("screenshots")
	val screenshots: String? = null,

	@field:SerializedName("status")
	val status: String? = null
) {
    companion object {
        /**
         * DIFF is a single instance held by the companion object. Two items whose modelId are both
         * null count as the same item, because null == null is true.
         */
        val DIFF: DiffUtil.ItemCallback<ModelListDataItem> = object : DiffUtil.ItemCallback<ModelListDataItem>() {
            // Rows are matched by model id; the content check compares every field, so a changed
            // field makes DiffUtil update the row in place.
            override fun areItemsTheSame(oldItem: ModelListDataItem, newItem: ModelListDataItem): Boolean = oldItem.modelId == newItem.modelId
            override fun areContentsTheSame(oldItem: ModelListDataItem, newItem: ModelListDataItem): Boolean = oldItem == newItem
        }
    }
}
