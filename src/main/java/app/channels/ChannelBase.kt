/*
 * Declares suspending and immediate ways to receive elements, an iterator, and cancellation.
 */
package app.channels

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ChannelResult

interface ChannelBase<out T> {

    suspend fun w(): T

    suspend fun p(): ChannelResult<T>

    fun iterator(): ChannelIterator<T>

    fun o(): ChannelResult<T>

    fun cancel(cause: CancellationException?)
}
