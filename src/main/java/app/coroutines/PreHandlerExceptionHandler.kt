/*
 * Forwards a coroutine exception to the current thread's uncaught-exception pre-handler, but only
 * on API levels 26 and 27; elsewhere it does nothing. The pre-handler getter is looked up by
 * reflection once and cached.
 */
package app.coroutines

import android.os.Build
import coroutines.ExceptionHandler
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

// Passes coroutine exceptions to the thread's uncaught-exception pre-handler on API 26 and 27.
public class PreHandlerExceptionHandler : AbstractCoroutineContextElement(ExceptionHandler.Key), ExceptionHandler {

    /**
     * Holds this object until the first lookup, then the found method or null, so a failed lookup
     * is cached and not retried.
     */
    @Volatile
    private var _preHandler: Any? = this // uninitialized marker

    private fun findPreHandlerMethod(): Method? =
        _preHandler.let {
            if (it !== this) return it as Method?
            return@let try {
                val method = Thread::class.java
                    .getDeclaredMethod("getUncaughtExceptionPreHandler")
                // Kept only if public and static, because it is later invoked with a null
                // receiver.
                method.takeIf {
                Modifier.isPublic(it.modifiers) &&
                        Modifier.isStatic(it.modifiers)
            }
            } catch (e: Throwable) {
            // Any reflection failure yields null, cached like a found method.
            null
        }.also {
            _preHandler = it
        }
    }

    /**
     * A missing method or a result that is not a handler ends the chain in Unit, so nothing is
     * done.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) =
        if (Build.VERSION.SDK_INT in 26..27)
            (findPreHandlerMethod()?.invoke(null) as? Thread.UncaughtExceptionHandler)
                ?.uncaughtException(Thread.currentThread(), exception) ?: Unit
        else
            Unit
}
