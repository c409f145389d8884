package unnamed

// Suspend task that runs the archive verification with the captured arguments.
class SuspendInvokeContinuation2(
    private val service: ArchiveViewModel,
    private val id: ArchiveVersion,
    private val timeoutMillis: Long,
    private val context: AccountScope
) : suspend () -> Unit {
    /**
     * Each call verifies again with the arguments captured at construction.
     */
    override suspend fun invoke() {
        service.verifyArchive(id, timeoutMillis, context)
    }
}
