package data

import app.callout.dao.CalloutDao2
import com.dorrelin.collout.CalloutsDatabase
import com.ixrovel.api.modal.CalloutsModel

/** The callout cache kept in CalloutsDatabase. */
class CalloutsRepository(private val database: CalloutsDatabase) : CalloutDao2 {
    override fun getCallouts(): List<CalloutsModel> = database.calloutDao.getAll()

    override fun insertCallouts(callouts: List<CalloutsModel>) = database.calloutDao.insertAll(callouts)
}
