package com.ixrovel.api.ui

import android.app.Application
import com.ixrovel.api.ui.dao.UnlockRoomDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

/** A category unlocked once stays stored under category + data type; a second unlock of it changes nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnlockRecordsTest {
    @Test
    fun unlockIsKeptOncePerCategory() {
        val dao = UnlockRoomDatabase.getDatabase(RuntimeEnvironment.getApplication())!!.unlockDao()
        // Room refuses queries on the main thread, as the screens' coroutines do too
        Executors.newSingleThreadExecutor().submit {
            dao.insert(UnlockDataTypeItem("lovesticker", "love", "sticker", "", false, 0))
            dao.insert(UnlockDataTypeItem("lovesticker", "love", "sticker", "again", true, 2))
            val stored = dao.isExist("lovesticker")
            assertEquals("", stored.name)
            assertEquals(false, stored.premium)
            assertEquals(1, dao.getAll().size)
            assertNull(dao.isExist("lovesneons"))
        }.get()
    }
}
