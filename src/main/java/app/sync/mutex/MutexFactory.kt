@file:JvmName("MutexFactory")

package app.sync.mutex

import coroutineinternal.Sentinel
import kotlinx.coroutines.sync.MutexImpl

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
    return MutexImpl(locked)
}
