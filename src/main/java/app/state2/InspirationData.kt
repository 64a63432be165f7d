/*
 * Gson-mapped record for an inspiration item, together with a DiffUtil callback that compares
 * items by full data-class equality.
 */
package app.state2

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName

data class InspirationData(
    @SerializedName("description")
    private var description: String? = null,
    @SerializedName("image_url")
    private var imageUrl: String? = null,
    @SerializedName("model_id")
    private var modelId: String? = null,
    @SerializedName("name")
    private var name: String? = null,
    @SerializedName("type")
    private var type: Int = 0
) {
    companion object {
        /**
         * Both checks use equals over all five fields. Any change to a field therefore makes the
         * list treat the item as removed and re-added rather than updated in place.
         */
        val ITEM_CALLBACK = object : DiffUtil.ItemCallback<InspirationData>() {
            override fun areItemsTheSame(
                oldItem: InspirationData,
                newItem: InspirationData
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: InspirationData,
                newItem: InspirationData
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
