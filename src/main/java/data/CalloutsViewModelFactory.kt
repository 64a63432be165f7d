package data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorrelin.collout.CalloutsViewModel

class CalloutsViewModelFactory(private val repository: CalloutsRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CalloutsViewModel(repository) as T
}
