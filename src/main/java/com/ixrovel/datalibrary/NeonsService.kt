/*
 * Runs neon downloads in the background, choosing the work by the start intent's action.
 * "NS_ALL_START" fetches every neon file through the FetchNeonsFromFireBase singleton, but only
 * when remote config allows it and the preference flag is unset. "NS_START_WITH_INDEX" downloads a
 * single folder by index, and anything else stops the service.
 */
package com.ixrovel.datalibrary

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.ixrovel.themelibrary.AppThemePrefrences
import com.ixrovel.themelibrary.RemotConfigUtils
import dialogs.MediaUtils

/*
* Background Service for neon download start from here
* Service stops itself when remote config or the download flag does not allow it
*/

class NeonsService:Service() {
    /**
     * Returning null means clients cannot bind; the service is driven only by start intents.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }



    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        if (intent?.action == "NS_ALL_START") {
            // Both conditions must hold: the remote-config check is true and the
            // "IS_NEONS_NOT_DOWNLOADED_FROM_FIRE_BASE" preference reads false, otherwise the
            // service stops itself.
            if (RemotConfigUtils.showStickerFromFireBaseConfig(this) && !AppThemePrefrences.GetBooleanSharedPreference(this,"IS_NEONS_NOT_DOWNLOADED_FROM_FIRE_BASE")) {
                val downloader = FetchNeonsFromFireBase.getInstance(this)
                downloader.getAllNeonsFiles()
            } else {
                stopSelf()
                if (MediaUtils.isServiceRunning(
                        NeonsService::class.java,
                        this
                    )
                ) {
                    try {
                        val intent = Intent(this, NeonsService::class.java)
                        stopService(intent)
                    } catch (ex: Exception) {
                    }
                }
            }
        } else if (intent?.action =="NS_START_WITH_INDEX"){
            val downloader = FetchNeonsFromFireBase.getInstance(this)
            // A missing extra falls back to folder index 0.
            val index = intent.getIntExtra("NS_PROGRESS_ACTIONNS_INDEX",0)
            downloader.setCount()
            downloader.singleFolderDownload(index)

        } else {
            // A null intent, such as on a restart by the system, also lands here because its
            // action is null.
            stopSelf()
            if (MediaUtils.isServiceRunning(
                    NeonsService::class.java,
                    this
                )
            ) {
                try {
                    val intent = Intent(this, NeonsService::class.java)
                    stopService(intent)
                } catch (ex: Exception) {
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }
}
