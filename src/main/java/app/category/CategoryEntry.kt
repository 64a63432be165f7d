/*
 * Represents one category row that Room stores in the category_entry table and Gson fills from the
 * JSON keys named in each SerializedName. The catPost and images lists are stored through their
 * type converters. Instances are turned into shop image URLs or into Category objects, and
 * compared for list updates by the diff callback below.
 */
package app.category

import androidx.recyclerview.widget.DiffUtil
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.database.converters.CatPostConverter
import app.database.converters.ImageDataConverter
import app.network.imageUrl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixrovel.shop.Category
import com.ixrovel.shop.database.CatPost
import com.ixrovel.shop.database.ImageData

/**
 * categoryId is the only primary key. Two entries that differ only in subCatId therefore share a
 * row, and the DAO's REPLACE inserts keep the later one.
 */
@Entity(tableName = "category_entry")
data class CategoryEntry(

    @Expose
    @SerializedName(value = "datatype")
    var datatype: String?,

    @Expose
    @SerializedName(value = "categoryName")
    var categoryName: String?,

    @Expose
    @SerializedName(value = "categoryId")
    @PrimaryKey
    var categoryId: String,

    @Expose
    @SerializedName(value = "id")
    var id: Int,

    @Expose
    @SerializedName(value = "categoryImage")
    var categoryImage: String?,

    @Expose
    @SerializedName(value = "isPremium")
    var isPremium: Int?,

    @Expose
    @SerializedName(value = "cat_post")
    @TypeConverters(CatPostConverter::class)
    var catPost: List<CatPost>,

    @Expose
    @TypeConverters(ImageDataConverter::class)
    @SerializedName(value = "images")
    var images: List<ImageData>,



    @SerializedName(value = "sub_cat_id")
    val subCatId: Int,
    @SerializedName("sub_cat_img")
    var subCatImg: String,
    @SerializedName("sub_cat_name")
    val subCatName: String,
    @SerializedName(value = "sub_cat_thumbnail")
    val subCatThumbnail: String
    ) {
    /**
     * Returns null instead of throwing when index is negative or not below images.size. For
     * example, with two images, index 2 gives null.
     */
    fun getImageAt(index: Int): ImageData? {
        return try {
            images[index]
        } catch (e: Throwable) {
            null
        }
    }

    val shopUrl: String get() {
        // Only "neons" is renamed. Any other datatype, including null, goes into the path as it
        // is, so null prints as "null".
        val type = if(datatype == "neons") "neon" else datatype
        // For example, with datatype "neons", categoryName "A", subCatName "B" and subCatImg
        // "c.png", the path is "/neon/collage-shop/A/B/c.png" before imageUrl is applied.
        return "/${type}/collage-shop/${categoryName}/${subCatName}/${subCatImg}".imageUrl

    }

    fun toCategory(): Category {
        // Arguments are positional, so their order must match Category's constructor order.
        return Category(datatype,categoryName,categoryId,categoryImage,id,isPremium,catPost,images,subCatId,subCatImg,subCatName,subCatThumbnail)
    }



    companion object {
        /**
         * Diff callback that matches entries by id and subCatId.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<CategoryEntry> =
            object : DiffUtil.ItemCallback<CategoryEntry>() {
                // Items count as the same when id and subCatId match, not when the primary key
                // categoryId matches.
                override fun areItemsTheSame(
                    oldItem: CategoryEntry,
                    newItem: CategoryEntry
                ) = oldItem.id == newItem.id && oldItem.subCatId == newItem.subCatId

                // Data class equality compares every constructor property, including both lists.
                override fun areContentsTheSame(
                    oldItem: CategoryEntry,
                    newItem: CategoryEntry
                ) = oldItem == newItem
            }
    }

}
