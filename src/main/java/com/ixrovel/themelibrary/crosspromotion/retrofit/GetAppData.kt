package com.ixrovel.themelibrary.crosspromotion.retrofit

import android.content.Context
import com.ixrovel.themelibrary.crosspromotion.SharedPreferenceHelper
import com.ixrovel.themelibrary.isAppInstalled

/** The saved cross-promotion apps, read for this device. */
class GetAppData(private val context: Context) {
    /** The promoted apps that are not installed here. */
    fun getUninstalledAppList(): List<AppDataResponse.AppInfoData> =
        SharedPreferenceHelper.getCrossPromotionData(context)?.appDataList.orEmpty()
            .filter { !context.isAppInstalled(it.packageName ?: "") }
}
