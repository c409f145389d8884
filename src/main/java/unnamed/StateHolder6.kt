/*
 * Locks the single shared gate, then returns a handle that wraps it.
 */
package unnamed

class StateHolder6 {
    val gate = SuspendingLock()

    suspend fun acquire(): LockHandle {
        val lock = gate
        lock.lock()

        return LockHandle(lock)
    }
}
