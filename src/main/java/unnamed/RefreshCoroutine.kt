/*
 * Two extension functions that never return normally: each collects one state flow into a
 * LockStateCollector tagged with branch 0 or 1.
 */
package unnamed

/** Branch 0 */
suspend fun LockPublicKey.refreshCoroutineBranch0(): Nothing {
    holder.state.collect(LockStateCollector(this, 0))
}

/** Branch 1 */
suspend fun LockPublicKey.refreshCoroutineBranch1(): Nothing {
    source.state.collect(LockStateCollector(this, 1))
}
