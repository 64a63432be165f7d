package storyapi

import com.google.gson.GsonBuilder
import com.ixrovel.story.data.Data
import com.ixrovel.story.data.Post
import com.ixrovel.themelibrary.RemoteConfiguration
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** The story template API: portrait and square category lists, and one category's templates. */
interface StoryApiService {
    @GET("story/portrait/categories")
    suspend fun getStory(@Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Post?

    @GET("story/square/categories")
    suspend fun getSquareStory(@Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Post?

    @POST("story/category")
    suspend fun getCategoryData(
        @Header("Authorization") auth: String, @Header("Content-Type") contentType: String,
        @Query("cat_id") categoryId: String?
    ): Data?

    @POST("story/category")
    fun post(
        @Header("Authorization") auth: String, @Header("Content-Type") contentType: String,
        @Query("cat_id") categoryId: String?
    ): Call<Data?>
}

object StoryApiProvider {
    /** Used when remote config has no "temp_api_domain_url" yet (the splash syncs before its defaults are set): the stand-in server here. */
    private const val DEFAULT_URL = "http://127.0.0.1:8790/"

    /** Built on each read, so a changed remote-config base URL applies to the next request. */
    val service: StoryApiService
        get() {
            val base = RemoteConfiguration.getTempApiDomainUrl(DEFAULT_URL)
            return Retrofit.Builder()
                .baseUrl(if (base.endsWith("/")) base else "$base/")
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .build()
                .create(StoryApiService::class.java)
        }
}
