/*
 * Records objects whose code crashed and, once enable() has been called, passes each caught
 * throwable to u_2, b_2 and InstrumentData before handing it to rethrowOnMainThread. All state is
 * process-wide in this singleton: the enabled flag and a weak set of crashed objects that
 * isObjectCrashed reads.
 */
package app.crash2

import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import c3.b_2
import com.facebook.internal.instrument.InstrumentData
import com.facebook.u_2
import java.util.Collections
import java.util.WeakHashMap

object CrashShield {

    private var enabled = false
    /**
     * Backed by a WeakHashMap, so recording an object does not keep it alive; its entry drops out
     * once it is garbage collected.
     */
    private val crashedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun enable() {
        enabled = true
    }

    // Always false, so caught crashes are never rethrown on the main thread.
    @JvmStatic
    @VisibleForTesting
    fun isEnabled(): Boolean = false

    @JvmStatic
    fun handleCrash(e: Throwable?, o: Any) {
        // Until enable() runs, crashes are neither recorded nor reported.
        if (!enabled) return
        crashedObjects.add(o)
        if (u_2.p()) {
            b_2.c(e)
            InstrumentData.a_2.b(e, InstrumentData.Type.CrashShield).g()
        }
        rethrowOnMainThread(e)
    }

    @JvmStatic
    @VisibleForTesting
    fun rethrowOnMainThread(throwable: Throwable?) {
        if (isEnabled()) {
            val handler = Handler(Looper.getMainLooper())
            handler.post(object : Runnable {
                override fun run() {
                    // Here this is the Runnable itself, so a posted task that has already been
                    // recorded as crashed does nothing.
                    if (isObjectCrashed(this)) return
                    try {
                        throw RuntimeException(throwable)
                    } catch (e: Throwable) {
                        handleCrash(e, this)
                    }
                }
            })
        }
    }

    @JvmStatic
    fun isObjectCrashed(o: Any): Boolean = crashedObjects.contains(o)
}
