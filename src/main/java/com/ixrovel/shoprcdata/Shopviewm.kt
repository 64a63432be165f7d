/*
 * Turns a JSON string into shop category items and publishes them through LiveData from the IO
 * dispatcher. Null or empty input, parse errors and a missing array all emit null, so observers
 * must handle null.
 */
package com.ixrovel.shoprcdata

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixrovel.themelibrary.binds.BaseViewModal
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import java.lang.reflect.Type

class Shopviewm : BaseViewModal(){

    fun getshop(path: String?): LiveData<List<ShopCategoryItem>?> {

        return liveData(Dispatchers.IO) {
            Log.d("getshotdata", "getshotdata pathhh $path ")

            if (path.isNullOrEmpty()) {
                emit(null)
                return@liveData
            }

            try {
                // Input that is not a JSON object throws here and is caught, so the block emits
                // null.
                val jsonobject = JSONObject(path)

                val gson = Gson()

                val listType: Type = object : TypeToken<ShopCategoryViewModel>() {}.type
                val snapshotdatalist: ShopCategoryViewModel = gson.fromJson(jsonobject.toString(), listType)

                // This emits null when the JSON has no shoprcdata key.
                emit(snapshotdatalist.shopmodellist)
                Log.d("getshotdata", "getshotdata 5 $snapshotdatalist ${snapshotdatalist?.shopmodellist}")

            }catch (e : Throwable){
                emit(null)

                Log.d("getshotdata", "getshotdata 8 $e")

            }

        }
    }
}
