package viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import app.premium.PrefsStore
import com.google.gson.Gson
import com.ixrovel.themelibrary.LtoPreferences
import com.ixrovel.themelibrary.RemotConfigUtils
import com.zenlalin.core_pulgin.payment.in_app_purchase.data.model.LimitedTimeOfferData

/** The limited-time offer screen's data: the theme's brightness and the offer a push stored. */
class LimitedOfferViewModel : ViewModel() {
    fun isLightTheme(context: Context): Boolean = RemotConfigUtils.getThemeModel(context)?.isLightTheme ?: true

    /** The offer JSON the push service kept under PrefsStore's LTO key; null when none or unreadable. */
    fun getOfferData(context: Context): LimitedTimeOfferData? = runCatching {
        Gson().fromJson(LtoPreferences.getString(PrefsStore.getLtoDataKey()), LimitedTimeOfferData::class.java)
    }.getOrNull()
}
