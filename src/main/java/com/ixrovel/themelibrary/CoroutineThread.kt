/*
 * Runs doInBackground on the IO dispatcher, then posts onPostExecute to the main thread once it
 * returns; neither step catches exceptions.
 */
package com.ixrovel.themelibrary

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class CoroutineThread {

    abstract fun doInBackground()

    abstract fun onPostExecute()


    fun execute() {

        CoroutineScope(Dispatchers.IO).launch {

            doInBackground()

            CoroutineScope(Dispatchers.Main).launch {
                onPostExecute()
            }

        }

    }

}
