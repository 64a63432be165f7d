package app.coroutines

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import java.lang.reflect.Constructor
import kotlin.jvm.JvmField
import kotlin.jvm.JvmName
import kotlin.jvm.JvmOverloads
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.android.HandlerDispatcher

@Volatile
private var choreographer: Choreographer? = null

// Dispatcher for the main looper, or null when it cannot be created.
@JvmField
public val Main: HandlerDispatcher? =
    runCatching {
        // Any failure here is caught and leaves Main null.
        HandlerContext(Looper.getMainLooper().createHandler(true))
    }.getOrNull()

// Creates a handler for this looper; with async set, its messages are asynchronous.
@VisibleForTesting
public fun Looper.createHandler(async: Boolean): Handler {
    // Without async, a plain handler is returned.
    if (!async) return Handler(this)
    return if (Build.VERSION.SDK_INT >= 28) {
        // On API 28 and above, the static createAsync factory is called through reflection.
        val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        method.invoke(null, this) as Handler
    } else {
        // Below API 28, the constructor taking an async flag is used; when it is absent, messages
        // are not async.
        val constructor: Constructor<Handler> = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            ) as Constructor<Handler>
        } catch (e: NoSuchMethodException) {
            // Hidden constructor absent. Fall back to non-async constructor.
            return Handler(this)
        }
        constructor.newInstance(this, null, true)
    }
}

/**
 * The name defaults to null, and Java callers see overloads named from.
 */
@JvmOverloads
@JvmName(name = "from")
public fun Handler.asHandlerDispatcher(name: String? = null): HandlerDispatcher =
    HandlerContext(this, name)
