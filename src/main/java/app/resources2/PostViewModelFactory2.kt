/*
 * Lets ViewModelProvider build a PostViewModel over the given PostRepository; create returns that
 * PostViewModel whatever modelClass is asked for.
 */
package app.resources2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixrovel.shop.PostViewModel
import com.ixrovel.shop.repository.PostRepository

class PostViewModelFactory2(private val postRepository: PostRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PostViewModel( postRepository) as T

}
