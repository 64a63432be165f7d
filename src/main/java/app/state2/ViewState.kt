package app.state2

import model.ResultPayload

/**
 * What the user chose for one AI request: prompt, model (effect), style (LoRA), the advanced
 * settings and, for image to image, the picked image (base64) and its uploaded copy (payload).
 */
class ViewState {
    private var prompt: String? = null
    var base64: String? = null
    var result: ResultPayload? = null
    var effectId: String? = null
    var effectName: String? = null
    var styleId: String? = null
    var styleName: String? = null
    var negativePrompt: String? = null
    var guidance: Int = 7
    var steps: Int = 30
    var seed: Long? = null
    var aspectRatio: AspectRatio = AspectRatio()
    private var requestCode: Int = 0
    private var settingsEnabled = false

    fun prompt() = prompt
    fun setPrompt(text: String?) { prompt = text }
    fun setItemName(name: String?) { prompt = name }
    val promptText: String get() = prompt.orEmpty()

    fun modelId() = effectId
    fun setModelId(id: String?) { effectId = id }
    fun modelName() = effectId
    fun sourceName() = styleId
    fun setLoraModel(id: String?) { styleId = id }
    val modelText: String get() = effectName?.ifEmpty { null } ?: "Default"
    val styleText: String get() = styleName?.ifEmpty { null } ?: "None"
    val effectLabel: String? get() = effectName
    val styleLabel: String? get() = styleName

    fun payload() = result
    fun applyPayload(payload: ResultPayload?) { result = payload }
    fun setResultPayload(payload: ResultPayload?) { result = payload }

    /** Image to image: the request needs an uploaded image. */
    fun setSettingsEnabled(enabled: Boolean) { settingsEnabled = enabled }
    fun isSettingsEnabled() = settingsEnabled
    fun isReady() = settingsEnabled
    fun hasData() = !base64.isNullOrEmpty()
    /** URL of the uploaded init image, or null for text to image. */
    fun image(): String? = if (settingsEnabled) result?.text() else null

    fun applyRequestCode(code: Int) { requestCode = code }
    fun requestCode() = requestCode
}
