package com.ixrovel.themelibrary.crosspromotion

import com.ixrovel.themelibrary.GlobalContextWrapper
import com.ixrovel.themelibrary.crosspromotion.retrofit.AppDataResponse
import com.ixrovel.themelibrary.isAppInstalled

/** The cross-promotion data saved at start, for the home ad slots. */
class RetrofitUtils {
    companion object {
        private var next = 0

        fun getApp(): AppDataResponse? = SharedPreferenceHelper.getCrossPromotionData(GlobalContextWrapper.getContext())

        /** The next promoted app that is not installed here, in turn; null when there is none. */
        fun getAppItem(): AppDataResponse.AppInfoData? {
            val context = GlobalContextWrapper.getContext()
            val apps = getApp()?.appDataList?.filter { !context.isAppInstalled(it.packageName ?: "") }
            if (apps.isNullOrEmpty()) return null
            return apps[next++ % apps.size]
        }

        val appItem: AppDataResponse.AppInfoData?
            @JvmName("appItem") get() = getAppItem()
    }
}
