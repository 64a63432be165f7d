/*
 * Holds one image entry parsed by Gson and converts it to ImageData.
 */
package app.category

import com.google.gson.annotations.SerializedName
import com.ixrovel.shop.database.ImageData

data class ImageItem(@SerializedName("images")
                     var images: String,
                     @SerializedName("img_url")
                     var imgUrl: String,
                     @SerializedName("title")
                     var title: String) {
    fun toImageData(): ImageData {
        // images fills both the first and third arguments, and imgUrl is not used.
        return ImageData(images,title,images)
    }
}
