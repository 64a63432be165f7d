package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.story.dao.StoryDataRepository
import com.ixrovel.story.viewmodel.StoryDataViewModel

/** Makes the story screens' StoryDataViewModel over the given repository. */
class StoryViewModelFactory(private val repository: StoryDataRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return StoryDataViewModel(repository) as T
    }
}
