package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.async as asyncIn
import kotlinx.coroutines.launch as launchIn

/** Starts coroutines in a given scope or context. */
object CoroutineLauncher {
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launchIn(block = block)

    fun <T> async(scope: CoroutineScope, block: suspend CoroutineScope.() -> T): Deferred<T> =
        scope.asyncIn(block = block)

    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)
}
