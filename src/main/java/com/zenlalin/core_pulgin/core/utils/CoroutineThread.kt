/*
 * Runs a subclass's doInBackground on the IO dispatcher, then its onPostExecute on the main thread
 * once that returns.
 */
package com.zenlalin.core_pulgin.core.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

   abstract class CoroutineThread  {


       fun  execute() {

           // These scopes belong to no lifecycle, so nothing cancels the work; if doInBackground
           // throws, onPostExecute never runs.
           CoroutineScope(Dispatchers.IO).launch {
             doInBackground()

               CoroutineScope(Dispatchers.Main).launch {
                   onPostExecute()
               }
           }
       }

       fun  executeForLifeCycle(activity:FragmentActivity) {
        // lifecycleScope cancels this when the activity is destroyed.
        activity.lifecycleScope.launch(Dispatchers.IO) {
                    doInBackground()
                    // withContext stays in the same coroutine, so activity destruction also skips
                    // onPostExecute.
                    withContext(Dispatchers.Main) {
                        onPostExecute()
                    }
                }
       }


        abstract fun doInBackground()
        abstract fun onPostExecute()

}
