package app.resources2

import android.content.Context
import android.util.Log

class AppContextHolder private constructor() {
    companion object {

        var context: Context? = null
            @Synchronized
            get() {
                if (field == null)
                    Log.d("@AppContext", ": null")
                return field
            }
            private set

        @JvmStatic
        @Synchronized
        fun init(context: Context?) {
            context?.let {
                // The application context is kept when available, so a passed activity is not
                // held. A null argument leaves the current value unchanged.
                this.context = it.applicationContext ?: it
            }
        }

    }

}
