package app.callout.dao

import com.ixrovel.api.modal.CalloutsModel

/** The callouts cache as the callouts view model reads and fills it. */
interface CalloutDao2 {
    fun getCallouts(): List<CalloutsModel>

    fun insertCallouts(callouts: List<CalloutsModel>)
}
