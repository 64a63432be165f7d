/*
 * Caches the shop DataResponse as Gson JSON in private shared preferences and reads it back. It
 * also parses a UTC timestamp into epoch milliseconds with a fallback. Save and load share one
 * file and key, so loading finds data only after a save.
 */
package com.ixrovel.api.database

import android.content.Context
import android.text.TextUtils

import com.google.gson.Gson
import com.ixrovel.api.modal.DataResponse

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object ShopDatabaseHelper {
    private const val SHOP_DATA_PROMOTION_API_KEY = "SHOP_DATA_PROMOTION_API_KEY"

    @JvmStatic
    fun getAppShopData(context: Context?): DataResponse? {
        context?.getSharedPreferences("com.ixrovel.api", Context.MODE_PRIVATE)
            ?.let { pre ->
                return if (pre.contains(SHOP_DATA_PROMOTION_API_KEY)) {
                    return Gson().fromJson(
                        pre.getString(SHOP_DATA_PROMOTION_API_KEY, "null"),
                        DataResponse::class.java
                    )
                } else {
                    null
                }
            }
        return null
    }

    @JvmStatic
    fun saveAppShopData(context: Context?, valueModel: DataResponse?) {
         val edit = context?.getSharedPreferences("com.ixrovel.api", Context.MODE_PRIVATE)?.edit()
         val json = Gson().toJson(valueModel)
         edit?.putString(SHOP_DATA_PROMOTION_API_KEY, json)
         // apply writes to disk later, but later reads through the same preferences already see
         // the new value.
         edit?.apply()
    }

    @JvmStatic
    fun getTime(lastUpDate: String?, curTime: Long): Long {
        var mTime = curTime
        if (!TextUtils.isEmpty(lastUpDate)) {
            try {
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                formatter.timeZone = TimeZone.getTimeZone("GMT")
                formatter.parse(lastUpDate)?.time?.let{ time ->
                    if(time > 0){
                        mTime = time
                    }
                }
            }   catch (e: Exception){
            }
        }
        return mTime
    }
}
