/*
 * Loads one page of up to 20 records for an owner and account, checks it, and writes the resulting
 * list and paging fields into the shared detail state. invoke picks one of three loaders by
 * variant; they follow the same steps and differ in request arguments, the status items must have
 * and which list field they fill. Each loader fetches, prepares the session, rejects a malformed
 * page by calling Logger4.throwUndeclared and returning null, and otherwise updates seenCursors
 * and pageCount before publishing.
 */
package unnamed

internal class PageLoadContinuation(
    private val variant: Int,
    private val version: Long,
    private val baseState: WatchDataUiState,
    private val detailState: DetailState2,
    private val ownerId: String,
    private val cursorLimit: String?,
    private val refreshing: Boolean,
    private val appending: Boolean,
) {
    /**
     * Variant 0 fills timelineItems, 1 fills alerts, and any other value fills history.
     */
    suspend fun invoke(
        session: WatchDataAccount,
        account: Account,
    ): Unit? = when (variant) {
        0 -> loadVariant0(session, account)

        1 -> loadVariant1(session, account)

        else -> loadVariant2(session, account)
    }

    private suspend fun loadVariant0(
        session: WatchDataAccount,
        account: Account
    ): Unit? {
        val seenCursors = detailState.seenCursors
        val availableStatus = LoadState.AVAILABLE
        val noDataStatus = LoadState.NO_RECORD
        val service = detailState.serviceHolder.service as ReviewArchiveService
        val page = service.runRangedRequest(
            key = account,
            sessionId = ownerId,
            cursor = cursorLimit,
            pageSize = 20,
            buildRequest = RemoteCallCoroutine(
                service,
                ownerId,
                account,
                cursorLimit,
                null,
                4
            ),
            requestFactory = HealthRecordQuery(4, account, ownerId, cursorLimit),
        )
        // prepareSession runs before the page is checked, so it happens even when the page is then
        // rejected.
        detailState.prepareSession(session, version, account)
        val nextCursor = page.nextCursor
        val queryResponse = page.items
        // Rejects a page with more than 20 items, an item from another owner or account, duplicate
        // ids, or a next cursor that repeats the requested one, was already seen during a refresh,
        // or comes with no items. A null next cursor skips all cursor checks.
        if (queryResponse.size > 20 || queryResponse.any { it.ownerId != ownerId || it.accountId != account.id } || queryResponse.map { it.id }
                .distinct().size != queryResponse.size || (nextCursor != null && (nextCursor == cursorLimit || (refreshing && nextCursor in seenCursors) || queryResponse.isEmpty()))) {
            Logger4.throwUndeclared()
            return null
        }
        // A first load or an append starts counting afresh; only a plain refresh keeps earlier
        // cursors and the page count, which the seen-cursor check above relies on.
        if (!refreshing || appending) {
            seenCursors.clear()
            detailState.pageCount = 0
        }
        if (nextCursor != null) seenCursors.add(nextCursor)
        detailState.pageCount++
        val entry = if (refreshing && !appending) CollectionUtils.mergeDistinct(
            baseState.tags,
            queryResponse
        ) else queryResponse
        // distinctBy keeps the first item for each id, so the earlier of two copies in the merged
        // list wins.
        val items = entry.distinctBy { it.id }
        // Status is NO_RECORD only when the list is empty and no cursor remains. hasMore needs a
        // next cursor and either at least 500 items or 100 counted pages: with cursor "30", 40
        // items and pageCount 2 it is false.
        detailState.stateFlow.value = detailState.stateFlow.value.copy(
            loading = false,
            status = if (items.isEmpty() && nextCursor == null) noDataStatus else availableStatus,
            avatarUrl = null,
            cursor = nextCursor,
            refreshFailed = refreshing && !appending && baseState.isDisconnected,
            hasMore = nextCursor != null && (items.size >= 500 || detailState.pageCount >= 100),
            timelineItems = items
        )
        return Unit
    }

    /**
     * Same steps as loadVariant0, except that items must be ACTIVE and the cursor must be numeric
     * and descending.
     */
    private suspend fun loadVariant1(
        session: WatchDataAccount,
        account: Account
    ): Unit? {
        val seenCursors = detailState.seenCursors
        val availableStatus = LoadState.AVAILABLE
        val noDataStatus = LoadState.NO_RECORD
        val service = detailState.serviceHolder.service as ReviewArchiveService
        val page = service.runRangedRequest(
            key = account,
            sessionId = ownerId,
            cursor = cursorLimit,
            pageSize = 20,
            buildRequest = RemoteCallCoroutine(
                service,
                ownerId,
                account,
                cursorLimit,
                null,
                5
            ),
            requestFactory = HealthRecordQuery(11, account, ownerId, cursorLimit),
        )
        detailState.prepareSession(session, version, account)
        val nextCursor = page.nextCursor
        val queryResponse = page.items
        // Beyond the checks of variant 0, the next cursor must parse to a positive Long and be
        // strictly below the requested cursor: with cursorLimit "50", next "30" passes while "50",
        // "0" or "abc" fail. toLong on nextCursor runs only after toLongOrNull has succeeded.
        if (queryResponse.size > 20 || queryResponse.any { it.ownerId != ownerId || it.accountId != account.id || it.status != ItemStatus.ACTIVE } || queryResponse.map { it.id }
                .distinct().size != queryResponse.size || (nextCursor != null && (nextCursor.toLongOrNull()
                ?.let { it > 0L } != true || queryResponse.isEmpty() || (cursorLimit != null && nextCursor.toLong() >= cursorLimit.toLong()) || (refreshing && nextCursor in seenCursors)))) {
            Logger4.throwUndeclared()
            return null
        }
        if (!refreshing || appending) {
            seenCursors.clear()
            detailState.pageCount = 0
        }
        if (nextCursor != null) seenCursors.add(nextCursor)
        detailState.pageCount++
        val entry = if (refreshing && !appending) CollectionUtils.mergeDistinct(
            baseState.alerts,
            queryResponse
        ) else queryResponse
        // On a refresh the merged list starts from the alerts already in baseState.
        val items = entry.distinctBy { it.id }
        detailState.stateFlow.value = detailState.stateFlow.value.copy(
            loading = false,
            status = if (items.isEmpty() && nextCursor == null) noDataStatus else availableStatus,
            avatarUrl = null,
            cursor = nextCursor,
            refreshFailed = refreshing && !appending && baseState.isDisconnected,
            hasMore = nextCursor != null && (items.size >= 500 || detailState.pageCount >= 100),
            alerts = items
        )
        return Unit
    }

    /**
     * Same numeric cursor rules as loadVariant1, but items must be STOPPED and the result goes to
     * history.
     */
    private suspend fun loadVariant2(
        session: WatchDataAccount,
        account: Account
    ): Unit? {
        val seenCursors = detailState.seenCursors
        val availableStatus = LoadState.AVAILABLE
        val noDataStatus = LoadState.NO_RECORD
        val service = detailState.serviceHolder.service as ReviewArchiveService
        val page = service.runRangedRequest(
            key = account,
            sessionId = ownerId,
            cursor = cursorLimit,
            pageSize = 20,
            buildRequest = RemoteCallCoroutine(
                service,
                ownerId,
                account,
                cursorLimit,
                null,
                9
            ),
            requestFactory = HealthRecordQuery(13, account, ownerId, cursorLimit),
        )
        detailState.prepareSession(session, version, account)
        val nextCursor = page.nextCursor
        val queryResponse = page.items
        if (queryResponse.size > 20 || queryResponse.any { it.ownerId != ownerId || it.accountId != account.id || it.status != ItemStatus.STOPPED } || queryResponse.map { it.id }
                .distinct().size != queryResponse.size || (nextCursor != null && (nextCursor.toLongOrNull()
                ?.let { it > 0L } != true || queryResponse.isEmpty() || (cursorLimit != null && nextCursor.toLong() >= cursorLimit.toLong()) || (refreshing && nextCursor in seenCursors)))) {
            Logger4.throwUndeclared()
            return null
        }
        if (!refreshing || appending) {
            seenCursors.clear()
            detailState.pageCount = 0
        }
        if (nextCursor != null) seenCursors.add(nextCursor)
        detailState.pageCount++
        val entry = if (refreshing && !appending) CollectionUtils.mergeDistinct(
            baseState.history,
            queryResponse
        ) else queryResponse
        val items = entry.distinctBy { it.id }
        // Only the history list is replaced; other list fields keep their current values through
        // copy.
        detailState.stateFlow.value = detailState.stateFlow.value.copy(
            loading = false,
            status = if (items.isEmpty() && nextCursor == null) noDataStatus else availableStatus,
            avatarUrl = null,
            cursor = nextCursor,
            refreshFailed = refreshing && !appending && baseState.isDisconnected,
            hasMore = nextCursor != null && (items.size >= 500 || detailState.pageCount >= 100),
            history = items
        )
        // Unit marks success, while null from the rejected-page path lets the caller tell the two
        // apart.
        return Unit
    }
}
