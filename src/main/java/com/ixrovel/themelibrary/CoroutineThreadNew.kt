package com.ixrovel.themelibrary

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class CoroutineThreadNew {

    abstract fun doInBackground()
    abstract fun onPostExecute()

    // Runs doInBackground on a background dispatcher, then onPostExecute on the main thread.
    fun execute() {
        // onPostExecute is queued only after doInBackground returns; if doInBackground throws,
        // onPostExecute never runs.
        CoroutineScope(Dispatchers.IO).launch {
            doInBackground()
            CoroutineScope(Dispatchers.Main).launch {
                onPostExecute()
            }
        }
    }
}
