package unnamed

/**
 * What a repository awaits before each call: the container's start-up (the stored session read
 * back) and, with it, a session to send with.
 */
interface AuthSession : SuspendGate {
    suspend fun ensureSession()

    override suspend fun await() = ensureSession()
}
