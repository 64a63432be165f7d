/*
 * Runs as a coroutine while also acting as a Channel, passing each channel operation straight to
 * the delegate. cancel turns a null cause into a JobCancellationException and hands it to O. O
 * derives one exception from the cause with F0, then gives that same exception first to
 * delegate.cancel and then to M.
 */
package app.channels

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.JobCancellationException
import kotlinx.coroutines.channels.Channel

internal open class ChannelWrapper<E>(
    parentContext: CoroutineContext,
    protected val delegate: Channel<E>,
    initParentJob: Boolean,
    active: Boolean
) : Channel<E>, AbstractCoroutine<Unit>(parentContext, initParentJob, active) {

    final override fun cancel(cause: CancellationException?) {
        if (isCancelled) return // nothing to do once the coroutine is cancelled
        // The fallback exception is built with this wrapper as its job, so a null cause still
        // produces a concrete cancellation.
        O(cause ?: JobCancellationException(D(), null, this))
    }

    override fun O(cause: Throwable) {
        // A single derived exception is shared, so the delegate and M receive the same cause
        // object.
        val cancelException = F0(cause)
        delegate.cancel(cancelException)
        M(cancelException)
    }

    public override fun B(): Boolean = delegate.B()
    public override fun iterator() = delegate.iterator()
    public override fun o() = delegate.o()
    public override suspend fun p() = delegate.p()
    public override suspend fun w(): E = delegate.w()

    public override fun j(handler: (cause: Throwable?) -> Unit) = delegate.j(handler)

    public override fun y(cause: Throwable?): Boolean = delegate.y(cause)

    @Deprecated(
        level = DeprecationLevel.ERROR,
        message = "Deprecated in the favour of 'trySend' method",
        replaceWith = ReplaceWith("trySend(element).isSuccess")
    )
    /**
     * Without this suppression, the call to the delegate's error-level deprecated n would not
     * compile.
     */
    @Suppress("DEPRECATION_ERROR")
    public override fun n(element: E): Boolean = delegate.n(element)
    public override fun k(element: E) = delegate.k(element)
    public override suspend fun z(element: E): Unit = delegate.z(element)
}
