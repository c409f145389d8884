package unnamed

/** Whether a write may still go ahead (HomeWatchRepository.mergeRecent asks before and after its read). */
fun interface ActivityGate {
    fun get(): Boolean
}
