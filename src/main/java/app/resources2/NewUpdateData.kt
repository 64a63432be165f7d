/*
 * Gson model for one update entry: Gson fills the seven private fields from their JSON keys, and
 * only type can be read from outside. equals and hashCode both cover all seven fields, and
 * diffCallback builds on that equality so a RecyclerView list adapter can diff lists of entries.
 */
package app.resources2

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName

class NewUpdateData {
    @SerializedName("category_id")
    private var categoryId: String? = null

    @SerializedName("category_type")
    private var categoryType: String? = null

    @SerializedName("data_type")
    private var dataType: String? = null

    @SerializedName("date")
    private var date: String? = null

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("post_url")
    private var postUrl: String? = null

    /**
     * Gson sets this by reflection, and Kotlin callers can only read it.
     */
    @SerializedName("type")
    var type: String? = null
        private set
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewUpdateData) return false
        if (categoryId != other.categoryId) return false
        if (categoryType != other.categoryType) return false
        if (dataType != other.dataType) return false
        if (date != other.date) return false
        if (name != other.name) return false
        if (postUrl != other.postUrl) return false
        if (type != other.type) return false
        return true
    }

    /**
     * Folds each field's hash in with factor 31, with null counting as 0, so objects that are
     * equal under equals get equal hashes.
     */
    override fun hashCode(): Int {
        var result = categoryId?.hashCode() ?: 0
        result = 31 * result + (categoryType?.hashCode() ?: 0)
        result = 31 * result + (dataType?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (postUrl?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NewUpdateData(categoryId=$categoryId, categoryType=$categoryType, dataType=$dataType, date=$date, name=$name, postUrl=$postUrl, type=$type)"
    }

    companion object {
        /**
         * Both checks use full equality, so a changed field makes DiffUtil see one item removed
         * and another inserted, not one item with new content.
         */
        val diffCallback = object : DiffUtil.ItemCallback<NewUpdateData>() {
            override fun areItemsTheSame(oldItem: NewUpdateData, newItem: NewUpdateData): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: NewUpdateData, newItem: NewUpdateData): Boolean {
                return oldItem == newItem
            }
        }
    }
}
