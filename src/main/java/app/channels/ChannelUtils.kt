/*
 * Passes a consumed channel's cancellation to cancelChannel, which wraps other causes.
 */
package app.channels

@PublishedApi
internal fun cancelConsumed(channel: ChannelBase<*>, cause: Throwable?) {
    cancelChannel(channel, cause)
}
