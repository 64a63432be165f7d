@file:JvmName("MutexFactory")

package app.sync.mutex

import coroutineinternal.Sentinel
import kotlinx.coroutines.sync.Mutex

/**
 * Sentinel value for no owner.
 */
val NO_OWNER: Sentinel = Sentinel("NO_OWNER")

/**
 * Sentinel value for already locked by owner.
 */
private val ALREADY_LOCKED_BY_OWNER: Sentinel = Sentinel("ALREADY_LOCKED_BY_OWNER")

/**
 * Create a new mutex instance.
 * @param locked If true, the mutex starts locked
 * @return A new MutexLock instance
 */
@Suppress("EXPERIMENTAL_API_USAGE")
fun createMutex(locked: Boolean = false): MutexLock {
    // With locked set to true the mutex starts held, so the first lock suspends until unlock is
    // called.
    val mutex = Mutex(locked)
    return object : MutexLock {
        override suspend fun lock(owner: Any?) = mutex.lock(owner)
        override fun unlock(owner: Any?) = mutex.unlock(owner)
    }
}
