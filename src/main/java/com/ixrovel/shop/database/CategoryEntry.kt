/*
 * Room entity and Gson model for one category row, with its list fields stored through type
 * converters. DIFF lets RecyclerView adapters diff lists of these rows. The helpers read an image
 * safely by index, build an authorized sub-category image URL from the row's path parts, and turn
 * the row into a display-ready Category.
 */
package com.ixrovel.shop.database

import androidx.recyclerview.widget.DiffUtil
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixrovel.shop.Category
import com.ixrovel.api.network.Url
import com.ixrovel.shop.typeconverter.CatConverter
import com.ixrovel.shop.typeconverter.ImageDataConverter
import java.util.Locale

@Entity(tableName = "category_entry")
data class CategoryEntry(
    @Expose @SerializedName("datatype") var datatype: String?,
    @Expose @SerializedName("categoryName") var categoryName: String?,
    @Expose @SerializedName("categoryId") @PrimaryKey var categoryId: String,
    @Expose @SerializedName("id") var id: Int,
    @Expose @SerializedName("categoryImage") var categoryImage: String?,
    @Expose @SerializedName("isPremium") var isPremium: Int?,
    @Expose @SerializedName("cat_post") @TypeConverters(CatConverter::class) var catPost: List<CatPost>,
    @Expose @SerializedName("images") @TypeConverters(ImageDataConverter::class) var images: List<ImageData>,
    @SerializedName("sub_cat_id") val subCatId: Int,
    @SerializedName("sub_cat_img") var subCatImg: String,
    @SerializedName("sub_cat_name") val subCatName: String,
    @SerializedName("sub_cat_thumbnail") val subCatThumbnail: String,
) {
    companion object{
        /**
         * Rows count as the same item when their numeric id matches, not their categoryId key;
         * contents compare with the data-class equals over all constructor fields.
         */
        val DIFF = object : DiffUtil.ItemCallback<CategoryEntry>() {
            override fun areItemsTheSame(oldItem: CategoryEntry, newItem: CategoryEntry): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: CategoryEntry, newItem: CategoryEntry): Boolean =
                oldItem == newItem

        }
    }
    /**
     * Returns null instead of throwing for an out-of-range index, e.g. index 3 on a two-image
     * list.
     */
    fun getItem(index: Int):ImageData?
    {
        return try {
            images[index]
        }
        catch (e:Throwable)
        {
            null
        }
    }
    /**
     * For datatype "neons", categoryName "a", subCatName "b" and subCatImg "c.png", the path is
     * "/neon/collage-shop/a/b/c.png"; a null datatype or categoryName appears as the text "null".
     */
    fun subCatImgUrl(): String {
        return Url.getAuthorizationUrl(
            "/" + (if (datatype == "neons")
                "neon"
            else datatype) + "/collage-shop/" + categoryName + "/" + subCatName + "/" + subCatImg
        )
    }
    fun toCategory():Category{
        // Capitalize the sub-category name and show underscores as spaces
        val subCatToUse = if (subCatName.isNotEmpty()) {
            val firstChar = subCatName[0]
            // Only a lowercase first letter is title-cased, and Locale.ROOT keeps the result
            // independent of the device locale: "summer_sale" becomes "Summer_sale".
            val capitalized = if (firstChar.isLowerCase()) firstChar.titlecase(Locale.ROOT) else firstChar.toString()
            capitalized + subCatName.substring(1)
        } else {
            subCatName
        }
        // "Summer_sale" becomes "Summer sale", which replaces subCatName in the Category.
        val catName = subCatToUse.replace("_", " ")
        return Category(datatype,categoryName,categoryId,categoryImage,id,isPremium,catPost,images,subCatId,subCatImg,catName,subCatThumbnail)
    }
}
