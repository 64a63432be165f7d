package app.sync.mutex

/**
 * Interface for a mutex-like synchronization primitive.
 */
interface MutexLock {
    /**
     * Acquires the lock, suspending if necessary.
     */
    suspend fun lock(owner: Any?)

    /**
     * Releases the lock.
     */
    fun unlock(owner: Any?)
}
