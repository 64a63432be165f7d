/*
 * Gathers download history in one call: the first block loads the download queue list and every
 * completed-task row into a RepoData, and the second block posts that result into the LiveData the
 * caller already holds.
 */
package com.ixrovel.videodownloader.instagramdownloder.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.ixrovel.themelibrary.coroutines.CoRoutine
import com.ixrovel.videodownloader.downloadmanager.lists.DownloadQueues
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.NewAppDataBase
import com.ixrovel.videodownloader.pojo.RepoData

class HistoryRepository(val context: Context) {

     /**
      * Returns at once with an empty LiveData that fills only after posting, and each call makes a
      * new one.
      */
     fun getFetchData(): MutableLiveData<RepoData> {
        val allTasks = MutableLiveData<RepoData>()

        CoRoutine.ioThenMain(
            {
                val data = DownloadQueues.load(context).list
                val db = NewAppDataBase.getAppDataBase(context)
                // If the database getter returns null, the safe calls give RepoData null rather
                // than an empty list.
                val downloadTasks = db?.completedDao?.getAll()
                return@ioThenMain RepoData(data, downloadTasks)
            },
            {
                allTasks.postValue(it)
            }
        )
        return allTasks
    }


}
