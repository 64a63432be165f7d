package app.category

import com.google.gson.annotations.SerializedName
import com.ixrovel.shop.database.CatPost

/**
 * Gson model for one category and sub-category pair from the API. Fields are mapped by the
 * SerializedName keys, and toCategory turns the pair into a CategoryEntry.
 */
data class SubData(
    @SerializedName("cat_id")
    private var catId: Int,

    @SerializedName("cat_img")
    private var catImg: String,

    @SerializedName("cat_name")
    private var catName: String,

    @SerializedName("banner_image")
    private var bannerImage: String,

    @SerializedName("cat_thumbnail")
    private var catThumbnail: String,

    @SerializedName("isPremium")
    private var isPremium: String,

    // Each item converts to an ImageData
    @SerializedName("items")
    private var items: List<ImageItem>,

    @SerializedName("sub_cat_id")
    private var subCatId: Int,

    @SerializedName("sub_cat_img")
    private var subCatImg: String,

    @SerializedName("sub_cat_name")
    private var subCatName: String,

    @SerializedName("sub_cat_thumbnail")
    private var subCatThumbnail: String,

    // Plain post texts, turned into CatPost entries titled with catName
    @SerializedName("cat_post")
    private var catPostList: List<String>?

) {
    /** Convert flat JSON strings to List<CatPost> using catName as title; an empty list if that fails */
    private fun buildCatPosts(): MutableList<CatPost> =
        runCatching {
            // A null cat_post list gives an empty list. Each string becomes one CatPost, and every
            // one of them takes catName as its title.
            catPostList?.map { desc -> CatPost(catName, desc) }?.toMutableList()
                ?: mutableListOf()
        }.getOrElse { mutableListOf() }

    /**
     * Only the exact string "Y" gives 3. Anything else, such as "y", "N" or an empty string, gives
     * 0.
     */
    private fun premiumCode(): Int =
        if (isPremium == "Y") 3 else 0

    /**
     * Convert API SubData → app CategoryEntry.
     *
     *  - items urls  → get the "/datType/catName/subCatName/" prefix
     *  - catPosts    → List<String> desc → List<CatPost> with title = catName
     *  - cat id      → flat "$catId$subCatId"
     */
    fun toCategoryEntry(datType: String): CategoryEntry {
        // Convert each item and prepend the category path to its url
        val catData = items.map { item ->
            item.toImageData().also { it.url = "/$datType/$catName/$subCatName/${it.url}" }
        }.toMutableList()
        // The id joins the digits as text, so catId 12 and subCatId 3 give "123". Item urls are
        // already prefixed, so "a.jpg" becomes "/wall/Nature/Sea/a.jpg".
        return CategoryEntry(
            datType,
            catName,
            "$catId$subCatId",
            catId,
            catImg,
            premiumCode(),
            buildCatPosts(),
            catData,
            subCatId,
            subCatImg,
            subCatName,
            subCatThumbnail,
        )
    }
}
