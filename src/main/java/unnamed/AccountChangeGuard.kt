package unnamed

class AccountChangeGuard(
    private val accountStore: DataSource4,
    private val transport: MultiModeHelper,
    private val retryPolicy: ApiService3,
    private val context: ReportCoroutine,
    private val versionSource: RevisionSource
) {

    suspend fun runIfUnchanged(block: suspend () -> Any?): Any? {
        // The version is read before awaitReady, so a change during the wait fails before block
        // runs.
        val e1 = (versionSource.current() as Number).toLong()
        retryPolicy.awaitReady()
        if (e1 != (versionSource.current() as Number).toLong()) {
            ThrowHelpers.k("Account changed")
        }
        val obj = block()
        // Checked again after block, so a result produced across an account change is discarded.
        if (e1 == (versionSource.current() as Number).toLong()) {
            return obj
        }
        ThrowHelpers.k("Account changed")
    }

    suspend fun run(): Any? {
        return runIfUnchanged { ProfileSource.create(this) }
    }
}
