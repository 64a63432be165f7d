/*
 * Starts coroutines through the context's interceptor with a cancellable first resume. A failure
 * while starting reaches both the completion and the caller.
 */
package coroutines

import internals.resumeCancellableWith
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

internal fun Continuation<Unit>.startCoroutineCancellable(fatalCompletion: Continuation<*>) =
    runSafely(fatalCompletion) {
        intercepted().resumeCancellableWith(Result.success(Unit))
    }

internal fun <R, T> (suspend (R) -> T).startCoroutineCancellable(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) =
    runSafely(completion) {
        // Builds the coroutine around receiver and completion; intercepted() makes its first
        // resume go through the interceptor.
        createCoroutineUnintercepted(receiver, completion).intercepted()
            .resumeCancellableWith(Result.success(Unit), onCancellation)
    }

/*
 * Runs [block]; if it throws, [completion] is resumed with the failure
 * and the exception is rethrown.
 */
private inline fun runSafely(completion: Continuation<*>, block: () -> Unit) {
    try {
        block()
    } catch (t: Throwable) {
        resumeWithFailureAndRethrow(completion, t)
    }
}

private fun resumeWithFailureAndRethrow(completion: Continuation<*>, e: Throwable) {
    // Resumed first so its awaiter sees the failure; the throw then reaches the starter's caller.
    completion.resumeWith(Result.failure(e))
    throw e
}
