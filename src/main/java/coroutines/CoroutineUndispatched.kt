@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import internals.CancellableContinuation
import kotlinx.coroutines.internal.ThreadContextKt
import kotlinx.coroutines.v
import outcome.CompletedExceptionally
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

/**
 * Starts this block directly in the current thread, without interception.
 * A failure before the first suspension resumes the completion with that failure.
 */
public fun <R, T> (suspend R.() -> T).startCoroutineUnintercepted(receiver: R, completion: Continuation<T>) {
    val actualCompletion = probeCoroutineCreated(completion)

    val result = try {
        val newContext = completion.context
        // oldValue is passed back to ThreadContextKt.a in finally, so that call runs even when the
        // block throws.
        val oldValue = ThreadContextKt.c(newContext, null)
        val value = try {
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            ThreadContextKt.a(newContext, oldValue)
        }
        value
    } catch (e: Throwable) {
        // The block failed -- complete exceptionally
        actualCompletion.resumeWith(Result.failure(e))
        // Return here so the completion is not resumed a second time below.
        return
    }

    // Finished without suspending: continue in the calling thread
    if (result !== COROUTINE_SUSPENDED) {
        // A COROUTINE_SUSPENDED result means the block will resume the completion itself later.
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(result as T))
    }

}

// Runs [block] directly in this continuation and returns its completed value, or COROUTINE_SUSPENDED
internal fun <T, R> CancellableContinuation<T>.runUndispatched(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        // Wrapping the exception lets a failure go through tryResume the same way a value does.
        CompletedExceptionally(e)
    }
    // The block suspended, and it will resume this continuation by itself.
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = tryResume(result)
    if (state === v.b) return COROUTINE_SUSPENDED
    // The failure is rethrown to the caller rather than returned as a value.
    if (state is CompletedExceptionally) throw state.cause
    return v.h(state)
}
