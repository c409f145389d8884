/*
 * Four PnlIndex extension bodies: branches 0 and 1 collect event flows forever, branch 2 loads
 * before collecting deduplicated mapped settings, and branch 3 returns the task's result.
 */
package unnamed

/** Branch 0 */
suspend fun PnlIndex.scanCoroutineBranch0(): Nothing {
    events.primary.collect(AutomaticBatchContentRunnable(this, 0))
}

/** Branch 1 */
suspend fun PnlIndex.scanCoroutineBranch1(): Nothing {
    events.secondary.collect(AutomaticBatchContentRunnable(this, 1))
}

/** Branch 2 */
suspend fun PnlIndex.scanCoroutineBranch2() {
    loader.load()
    FlowOps.distinct(MappedFlow(settings.state, 0)).collect(AutomaticBatchContentRunnable(this, 2))
}

/** Branch 3 */
suspend fun PnlIndex.scanCoroutineBranch3(): Any? {
    return task.execute()
}
