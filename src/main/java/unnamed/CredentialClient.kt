package unnamed

/**
 * The Compose app's client of its saved sleep records (QuotaViewModel hands it to QuotaStorage;
 * ArchiveViewModel and SleepRecordRepository take it too, for members that are not here since no
 * built caller uses them). It is the excluded WatchSourceClient (ServiceFactory3 kind 8 hands that
 * to SleepRecordRepository), out on its multi-case lambdas; this written class stands in for its page
 * read only, getPagedItems, whose SubmitDetailTask sends HealthApi.listSleepRecords the cursor's two
 * values (before, beforeId) and a limit, answering the page's JSON (as the continuation frame
 * PagedFetchSuspendContinuation passes cursor, query and limit). It waits for the session and sends
 * through the container's transport, as PagedRepository does.
 */
class CredentialClient(
    private val api: HealthApi,
    private val transport: MultiModeHelper,
    private val gate: AuthSession,
    private val renewal: ReportCoroutine,
) {
    /** The records older than the one at ([cursor], [query]) (null, null: the newest), at most [limit]. */
    suspend fun fetchRecordsPage(cursor: String?, query: String?, limit: Int): JsonRecord {
        gate.ensureSession()
        return transport.runFirstAttempt(renewal) {
            // HealthApi declares Retrofit's Response; the transport reads the app's copy of it.
            val response = api.listSleepRecords(it, cursor, query, limit)
            ApiResult(response.raw(), response.body(), response.errorBody())
        }
    }
}
