package app.resources2

import android.content.Context
import android.util.Log

class AppContextHolder private constructor() {
    /** The application context, for callers holding the instance. */
    fun getContext(): Context? = context

    companion object {

        @JvmStatic
        val instance: AppContextHolder by lazy { AppContextHolder() }

        /** The same context, for callers that test it before use. */
        val contextChecked: Context?
            get() = context

        val appContext: Context?
            get() = context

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
