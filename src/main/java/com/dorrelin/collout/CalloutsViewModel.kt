/*
 * Supplies the callouts list to observers as a LiveData stream of Loading, then Success or Error,
 * reading the local DAO first and calling the API only when the DAO returns nothing. A list
 * fetched from the network is written back through the DAO, and the fetch time in milliseconds is
 * stored in shared preferences under a fixed key.
 */
package com.dorrelin.collout

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.callout.dao.CalloutDao2
import com.ixrovel.api.base.BaseViewModal
import com.ixrovel.api.modal.CalloutsModel
import com.ixrovel.api.network.RetrofitBuilder
import com.ixrovel.api.network.authorization
import com.ixrovel.themelibrary.crosspromotion.SharedPreferenceHelper
import com.ixrovel.themelibrary.exceptionhandlerviewmodel.UiState
import coroutines.DispatcherProvider

class CalloutsViewModel(private val dbHelper: CalloutDao2?) : BaseViewModal() {

    fun getAllCallouts(): LiveData<UiState<List<CalloutsModel>>> {
        return liveData(DispatcherProvider.dispatcher()) {
            try {
                emit(UiState.Loading)
                // A null dbHelper is treated like an empty cache: the API is then called on every
                // collection, and the insert below does nothing.
                val cachedCallouts = dbHelper?.getCallouts() ?: listOf()
                val dataList: List<CalloutsModel>
                if (cachedCallouts.isEmpty()) {
                    // Nothing cached yet: fetch from the API and store the result
                    val callouts = RetrofitBuilder.getApi(context).getAllCallouts(
                        authorization, "application/json"
                    )._callouts
                    dbHelper?.insertCallouts(callouts)
                    Log.d(
                        "@fetch",    // Log tag
                        "SHOP----------------> WHEN VIEW MODEL CALL OUTS API HIT"   // Log message
                    )
                    SharedPreferenceHelper.setLongSharedPreference(
                        context,
                        "CALL_OUTS_LAST_HIT_TIME_SHOP_DATA",
                        System.currentTimeMillis()
                    )
                    dataList = callouts
                } else {
                    dataList = cachedCallouts
                }
                emit(UiState.Success(dataList))
            } catch (e: Throwable) {
                // Any failure from the DAO, the network or the preference write ends here after
                // Loading was already emitted; the message is appended to the prefix as is, so a
                // null message reads as "null".
                emit(UiState.Error(" error " + e.message))
            }
        }
    }

}
