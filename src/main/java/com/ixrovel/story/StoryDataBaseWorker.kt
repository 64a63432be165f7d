/*
 * Background WorkManager job that runs a FetchStoryDataTask on the IO dispatcher. It passes the
 * task the boolean read from the "fromSquare" input key, which is false when the key is absent,
 * and reports success unless that run throws.
 */
package com.ixrovel.story

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StoryDataBaseWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) :
    CoroutineWorker(appContext, workerParams) {



    private suspend fun syncShopData(context:Context) {

        withContext(Dispatchers.IO) {

            val fromSquare=inputData.getBoolean("fromSquare",false)

            if(fromSquare)
            {
                val fetchStoryDataTask = FetchStoryDataTask(true)
                fetchStoryDataTask.execute()
            }
            else
            {
                val fetchStoryDataTask = FetchStoryDataTask(false)
                fetchStoryDataTask.execute()
            }

        }
    }

    override suspend fun doWork(): Result {
            return try {
                syncShopData(appContext)
                Result.success()
            } catch (throwable: Throwable) {
                // Any throwable from the sync becomes Result.failure(), which WorkManager treats
                // as final rather than scheduling a retry.
                Result.failure()
            }

    }
}
