/*
 * Builds the Retrofit client for the image API and the JSON request bodies it expects, reading the
 * address and key from Firebase Remote Config at call time. Every body starts from keyJson, so
 * each request carries the key. generateJson adds the generation settings, and getBodyForModel
 * extends them with model and source-image fields.
 */
package com.ixrovel.api

import app.state2.ViewState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import model.ModelDetail
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Client of the AI image API and the JSON bodies of its operations. */
object Api {
    /** Remote-config keys of the API's address and key. */
    const val BASE_URL_KEY = "ai_api_base_url"
    const val API_KEY_KEY = "ai_api_key"
    /** Used while remote config has no address: the replacement server on this machine (stubs/aiserver). */
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8089/"

    fun baseUrl(): String =
        FirebaseRemoteConfig.getInstance().getString(BASE_URL_KEY).ifEmpty { DEFAULT_BASE_URL }

    /**
     * Creates a new Retrofit instance on each call, using whatever base URL remote config holds at
     * that moment. A base URL with a path must end in '/', or Retrofit's builder throws.
     */
    fun createApi(): ApiInterface = Retrofit.Builder()
        .baseUrl(baseUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiInterface::class.java)

    private fun keyJson() = JSONObject().put("key", FirebaseRemoteConfig.getInstance().getString(API_KEY_KEY))

    private fun JSONObject.toBody(): RequestBody = toString().toRequestBody("application/json".toMediaType())

    fun getBodyOnlyKey(state: ViewState): RequestBody = keyJson().toBody()

    private fun generateJson(state: ViewState): JSONObject {
        val size = state.aspectRatio.toSize()
        // A missing seed is put as JSONObject.NULL because putting a Kotlin null would remove the
        // key, so the body carries an explicit null instead. samples is always 1.
        return keyJson()
            .put("prompt", state.prompt().orEmpty())
            .put("negative_prompt", state.negativePrompt.orEmpty())
            .put("width", size.width)
            .put("height", size.height)
            .put("samples", 1)
            .put("num_inference_steps", state.steps)
            .put("guidance_scale", state.guidance)
            .put("seed", state.seed ?: JSONObject.NULL)
            .put("request_code", state.requestCode())
    }

    fun getDefaultBody(state: ViewState): RequestBody = generateJson(state).toBody()

    /**
     * Starts from the full generation body, so model_id, lora_model and init_image sit next to
     * prompt, size, steps and seed. A null image becomes an explicit JSON null for the same reason
     * as the seed.
     */
    fun getBodyForModel(state: ViewState): RequestBody = generateJson(state)
        .put("model_id", state.modelId().orEmpty())
        .put("lora_model", state.sourceName().orEmpty())
        .put("init_image", state.image() ?: JSONObject.NULL)
        .toBody()

    fun getProgressBody(detail: ModelDetail): RequestBody = keyJson().put("id", detail.id).toBody()

    fun getBodyForUploadImage(state: ViewState): RequestBody = keyJson().put("image", state.base64.orEmpty()).toBody()
}
