/*
 * Maps a numeric case to one of the archive store's record lookups and calls it with a key, the
 * session key, the region and the account id from the given scope. The store is read from the
 * provider on every call, and the case is fixed at construction.
 */
package unnamed

/** Runs the archive store lookup selected by [caseIndex] for the given key. */
class RemoteCallCoroutine(
    val provider: ReviewArchiveService,
    val sessionKey: String,
    val config: AccountScope,
    val region: String,
    val caseIndex: Int
) : suspend (String) -> Any? {

    /**
     * Has the same fields with region and config in swapped order, so callers can pass them either
     * way.
     */
    constructor(
        provider: ReviewArchiveService,
        sessionKey: String,
        region: String,
        config: AccountScope,
        caseIndex: Int
    ) : this(provider, sessionKey, config, region, caseIndex)

    /**
     * Cases 4, 5 and 9 list records with a fixed page size of 20. Those calls and case 7 pass the
     * account id before the region. Any caseIndex outside 0 to 11, including a negative one, falls
     * through to getWearSession.
     */
    override suspend fun invoke(key: String): Any? {
        val api = provider.store
        return when (caseIndex) {
            0 -> api.getClockHistoryRecord(key, sessionKey, region, config.accountId)
            1 -> api.getRecordControl(key, sessionKey, region, config.accountId)
            2 -> api.getDeviceHealthRecord(key, sessionKey, region, config.accountId)
            3 -> api.getDeviceEvent(key, sessionKey, region, config.accountId)
            4 -> api.listClockHistoryRecords(key, sessionKey, config.accountId, region, 20)
            5 -> api.listRawHistoryRecords(key, sessionKey, config.accountId, region, 20)
            6 -> api.getMetricRecord(key, sessionKey, region, config.accountId)
            7 -> api.getLatestMetric(key, sessionKey, config.accountId, region)
            8 -> api.getRawHistoryRecord(key, sessionKey, region, config.accountId)
            9 -> api.listStoppedRecords(key, sessionKey, config.accountId, region, 20)
            10 -> api.getStreamSession(key, sessionKey, region, config.accountId)
            11 -> api.getUsageRecord(key, sessionKey, region, config.accountId)
            else -> api.getWearSession(key, sessionKey, region, config.accountId)
        }
    }
}
