/*
 * Starts a FetchUrisTask that hands the given URI list to the callback.
 */
package app.folders

import android.net.Uri

class FetchLauncher {
    fun fetchImages(
        images: java.util.ArrayList<Uri>?,
        fetchAppInternalDir: FetchUrisTask.FetchCallback
    ) {
        FetchUrisTask(images, fetchAppInternalDir).execute()
    }
}
