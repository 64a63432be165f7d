/*
 * Runs as an AsyncTask that passes the constructor's URI list through unchanged: doInBackground
 * returns it, and onPostExecute hands that result, possibly null, to the FetchCallback. Each
 * instance can be executed only once.
 */
package app.folders

import android.net.Uri
import android.os.AsyncTask

class FetchUrisTask(
    private val uris: ArrayList<Uri>?,
    private val callback: FetchCallback
) : AsyncTask<Void, Void, ArrayList<Uri>>() {

    interface FetchCallback {
        fun onUrisFetched(uris: ArrayList<Uri>?)
    }

    override fun onPreExecute() {
        super.onPreExecute()
    }

    override fun doInBackground(vararg params: Void?): ArrayList<Uri>? {
        return uris
    }

    override fun onPostExecute(result: ArrayList<Uri>?) {
        callback.onUrisFetched(result)
        super.onPostExecute(result)
    }


}
