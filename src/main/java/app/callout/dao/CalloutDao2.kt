package app.callout.dao

import com.ixrovel.api.modal.CalloutsModel

/** The callout cache as CalloutsViewModel reads and fills it. */
interface CalloutDao2 {
    fun getCallouts(): List<CalloutsModel>
    fun insertCallouts(callouts: List<CalloutsModel>)
}
