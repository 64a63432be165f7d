package com.ixrovel.api.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixrovel.api.repository.PostRepository
import com.ixrovel.api.viewmodal.PostViewModel

/** Builds the download screens' PostViewModel on the repository it is given. */
class PostViewModelFactory(private val postRepository: PostRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PostViewModel(postRepository) as T
}
