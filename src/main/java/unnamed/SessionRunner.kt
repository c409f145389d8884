/*
 * Runs suspended tasks through a channel after waiting on the retry policy, and ties each session
 * to a clock stamp. runSession records the stamp, runs the task on the normal or alternate path,
 * and then checks the clock before returning the result. runWithValues always takes the alternate
 * path with a stamp given by the caller. runEntry runs its task with no stamp check.
 */
package unnamed

class SessionRunner(
    val config: HealthReportApi,
    val channel: MultiModeHelper,
    val clock: CacheSlot2,
    val retryPolicy: KnowledgeGateway,
    val context: TokenRefreshLambda
) {
    suspend fun runSession(alternate: Boolean = false, stamp: Long? = null, block: BinaryOperation): Any? {
        retryPolicy.await()

        // A stamp passed by the caller is used instead of the clock's current value.
        val current = stamp ?: clock.current().value

        val action = SuspendActionRunner(
            this,
            current,
            block,
            null,
            17
        )

        val result = if (alternate) {
            channel.runTaskAlternate(context, action) as SessionResult
        } else {
            channel.runTask(context, action) as SessionResult
        }

        // The result only counts if the clock did not move while the task ran.
        if (clock.current().value == current) {
            return result
        } else {
            Preconditions2.fail()
        }
        // Reached only when the clock has moved and fail returns without throwing.
        return null
    }

    suspend fun runWithValues(first: String, second: String, third: String, stamp: Long): Any? {
        return runSession(true, stamp, SessionStringsTask(this, first, second, third, null, 0))
    }

    suspend fun runEntry(stamp: Long, value: String) {
        retryPolicy.await()
        val action = SessionEntryTask(
            this,
            stamp,
            value,
            null
        )
        channel.runAction(context, action)
    }
}
