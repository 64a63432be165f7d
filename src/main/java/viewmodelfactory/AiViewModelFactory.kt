/*
 * Supplies an AiViewModel built on the ModelUseCase the factory was given.
 */
package viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixrovel.viewmodel.AiViewModel
import usecase.ModelUseCase

/** Builds the AiViewModel on the given use case. */
class AiViewModelFactory(private val useCase: ModelUseCase) : ViewModelProvider.Factory {
    /**
     * modelClass is not read; each call returns a new AiViewModel cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AiViewModel(useCase) as T
}
