package statebridge

import android.content.Context
import android.os.Bundle
import java.util.UUID
import java.util.WeakHashMap

/**
 * Keeps saved state out of the platform Bundle: the handler's Bundle is held here in memory and
 * only an id goes into the outgoing state, so large state cannot overflow the binder transaction.
 */
object StateBridge {
    private const val KEY = "statebridge:id"
    private var handler: StateHandler? = null
    private val states = HashMap<String, Bundle>()
    private val ids = WeakHashMap<Any, String>()

    @JvmStatic
    fun initialize(context: Context, handler: StateHandler) {
        this.handler = handler
    }

    @JvmStatic
    fun saveInstanceState(target: Any, state: Bundle) {
        val stateHandler = handler ?: return
        val saved = Bundle()
        stateHandler.saveInstanceState(target, saved)
        if (saved.isEmpty) return
        val id = ids.getOrPut(target) { UUID.randomUUID().toString() }
        states[id] = saved
        state.putString(KEY, id)
    }

    @JvmStatic
    fun restoreInstanceState(target: Any, state: Bundle?) {
        val id = state?.getString(KEY) ?: return
        ids[target] = id
        handler?.restoreInstanceState(target, states[id])
    }

    /** Drops what was kept for target (it is finished for good). */
    @JvmStatic
    fun clear(target: Any) {
        ids.remove(target)?.let { states.remove(it) }
    }
}
