/*
 * Represents screen state as loading, an error message, or successful typed data.
 */
package com.ixrovel.themelibrary.exceptionhandlerviewmodel

sealed interface UiState<out T> {
    object Loading : UiState<Nothing>
    data class Error(val message: String) : UiState<Nothing>
    data class Success<out T>(val data: T) : UiState<T>
}
