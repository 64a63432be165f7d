package app.channels

import fg.n0_2
import java.util.concurrent.CancellationException

/**
 * Cancels the given [ChannelBase]; a [cause] that is not a [CancellationException] is wrapped into one.
 */
@PublishedApi
internal fun cancelChannel(channel: ChannelBase<*>, cause: Throwable?) {
    // A null cause stays null. A CancellationException is passed through unchanged.
    val reason: CancellationException? = when {
        cause == null -> null
        cause is CancellationException -> cause
        else -> n0_2.a("Channel was consumed, consumer had failed", cause)
    }
    channel.cancel(reason)
}
