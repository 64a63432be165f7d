/*
 * Retrofit suspend endpoints on the content host. One returns all categories with their
 * subcategories, and three return a sub-category list for a category id sent as the catId query.
 */
package app.network

import app.category.CatData
import app.category.SubCatList
import retrofit2.http.GET
import retrofit2.http.Query

interface ContentApi {
    @GET("/v1/getAllCategoryAndSub")
    suspend fun getAllCategoryAndSub(
    ): CatData

    @GET("/v1/sticker?")
    suspend fun getSticker(@Query("catId") id: String): SubCatList

    @GET("/v1/neon?")
    suspend fun getNeon(@Query("catId") id: String): SubCatList

    @GET("/v1/bg?")
    suspend fun getBackground(@Query("catId") id: String): SubCatList

}
