/*
 * Fetches cross-promotion data off the main thread in doInBackground, reading it from
 * RemotConfigUtils rather than through the Retrofit API. A status-200 response is kept in
 * appInfoDataList, saved through SharedPreferenceHelper and then followed by GetAppData's
 * uninstalled-app step. A null response clears the saved data, and any other status leaves it as
 * it was.
 */
package com.ixrovel.themelibrary.crosspromotion.retrofit

import android.app.Activity
import android.os.AsyncTask
import android.util.Log
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.crosspromotion.SharedPreferenceHelper
import com.ixrovel.themelibrary.crosspromotion.retrofit.AppDataResponse.AppInfoData

class FetchAppDataResponse(val mContext: Activity, val callback: () -> Unit) :
    AsyncTask<Void, Void, Boolean>() {

    var appInfoDataList = ArrayList<AppInfoData>()

    override fun onPostExecute(result: Boolean?) {
    }

    
    override fun doInBackground(vararg params: Void?): Boolean {
        try {
            //remote config data

            val response = RemotConfigUtils.getCrossPromotionData(mContext)

            if (response != null) {
                if (response.status == 200) {
                    // A null app list throws here, and the catch swallows it, so nothing is saved.
                    appInfoDataList = response.appDataList!! as ArrayList<AppInfoData>
                    Log.d("CROSS", "${appInfoDataList.size}")
                    SharedPreferenceHelper.saveCrossPromotionData(mContext, response)
                    GetAppData(mContext).getUninstalledAppList()

                }
            } else {
                SharedPreferenceHelper.saveCrossPromotionData(mContext, null)
            }
            return false
        } catch (e: Exception) {
        }
        return false
    }
}
