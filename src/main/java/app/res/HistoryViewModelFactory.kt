/*
 * Builds HistoryViewModel instances with the Application for a ViewModelProvider; a request for
 * that view model's class or one of its supertypes succeeds, and anything else throws
 * IllegalArgumentException.
 */
package app.res

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixrovel.ui.HistoryViewModel

class HistoryViewModelFactory(private val application: Application) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(HistoryViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return HistoryViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
