/*
 * Runs one cache check on the given worker each time it is invoked.
 */
package unnamed

class DelayedCallRunner(
    private val worker: CacheChecker,
) {
    suspend operator fun invoke() {
        worker.check()
    }
}
