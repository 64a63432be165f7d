/*
 * Supplies the AiViewModel factory as a function, building a new API client, repository, use case
 * and factory on each invoke call.
 */
package com.ixrovel.ui

import androidx.lifecycle.ViewModelProvider
import com.ixrovel.api.Api
import com.ixrovel.impl.ModelDataRepositoryImpl
import viewmodelfactory.AiViewModelFactory
import usecase.ModelUseCase

internal object HomeViewModelFactory : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return AiViewModelFactory(
            useCase = ModelUseCase(
                repository = ModelDataRepositoryImpl(
                    api = Api.createApi()
                )
            )
        )
    }
}
