package com.ixrovel.model

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String keyed by its JSON name, so keys missing from the response stay
 * null.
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
        val DIFF: DiffUtil.ItemCallback<ModelListDataItem> = object : DiffUtil.ItemCallback<ModelListDataItem>() {
            // Both checks compare every field, so any changed field makes DiffUtil treat the row
            // as removed and re-inserted rather than updated in place.
            override fun areItemsTheSame(oldItem: ModelListDataItem, newItem: ModelListDataItem): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: ModelListDataItem, newItem: ModelListDataItem): Boolean = oldItem == newItem
        }
    }
}
