package unnamed

/** What a repository awaits before its calls (the container's start-up); AuthSession is one. */
interface SuspendGate {
    suspend fun await()
}
