/*
 * Loads one page of records on the source's dispatcher, rejects pages that break paging or
 * ownership rules, tracks seen page tokens and the page count, and writes a new snapshot into the
 * source's cached state. A refresh without append merges the filter's device list ahead of the new
 * page. The snapshot's load state, warnings and flags are derived from page size, next token, tab
 * and filter.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlin.Pair

internal class RecordPageLoader(
    private val source: DataStore,
    private val timeoutMillis: Long,
    private val dataType: RecordTab,
    private val pageToken: String?,
    private val pageLimit: Int,
    private val refresh: Boolean,
    private val append: Boolean,
    private val filter: WatchDataUiState,
    private val sessionId: String
) {
    suspend fun load(
        pageStateIn: WatchDataAccount,
        requestIn: AccountScope
    ): Unit {
        val isDisconnected = filter.isDisconnected
        val seenIds = source.seenIds
        val dispatcher = source.dispatcher

        val nextPendingPage = withContext(dispatcher, ResultLoader<Pair<List<RecordEntry>, String?>>(dataType, source, requestIn, sessionId, pageToken, pageLimit, null))

        source.submitPage(pageStateIn, timeoutMillis, requestIn)
        val (entries, nextPageToken) = nextPendingPage
        val activePage = entries
        val nextToken = nextPageToken
        // For EVENTS and STREAM, a next token is rejected when the page is empty, when the token
        // is not a positive number, or, given a request token, when it is not below it; for
        // example, request 40 with next 40 is rejected.
        val timedOutWithoutToken = setOf<RecordTab>(RecordTab.EVENTS, RecordTab.STREAM).contains(dataType) && nextToken != null && (
                entries.isEmpty() ||
                        nextToken.toLongOrNull() == null ||
                        !(nextToken.toLong() > 0) ||
                    pageToken != null && nextToken.toLong() >= pageToken.toLong()
                )
        val tokenChain = if ( timedOutWithoutToken ) null else activePage
        // Pages larger than pageLimit, pages holding a record of another session or account, and
        // pages repeating an id are dropped without touching state.
        if (tokenChain == null || activePage.size > pageLimit || activePage.any { it -> !(it.record.sessionId == sessionId && it.record.accountId == requestIn.accountId) } || CollectionStats.distinctCount(activePage.map { it -> it.record.id }) != activePage.size) {
            ErrorReporter.unreachable()
            return
        }

        val nextPageToken1 = nextToken
        // A next token equal to the request token, or one already seen during a refresh, also ends
        // the load.
        if (nextPageToken1 != null && (nextPageToken1 == pageToken || refresh && nextPageToken1 in seenIds)) {
            ErrorReporter.unreachable()
            return
        }

        // A non-refresh load or an append restarts token tracking, so the count below becomes 1.
        if (!refresh || append) {
            seenIds.clear()
            source.pageCount = 0
        }

        source.pageCount++
        nextPageToken1?.let(seenIds::add)

        val sourceRecords = entries
        val activeRecords =
            if (refresh && !append) {
                filter.deviceList + sourceRecords
            } else sourceRecords
        // Deduplication keeps the first occurrence, so after a merge the device-list entry wins on
        // an id clash.
        val pageSize = activeRecords.distinctBy { it -> it.record.id }.size
        // With a next token, 500 distinct records or the 100th page sets the scan-limit flag and
        // its warning.
        val reachedSourceRecordLimit =
            nextPageToken1 != null && (pageSize >= 500 || source.pageCount >= 100)
        val previousState = source.cachedSnapshot
        val emptyPage = pageSize == 0
        val snapshot =
            previousState.value.copy(
                loadState =
                    if (emptyPage && nextPageToken1 == null) {
                        LoadState.NO_RECORD
                    } else {
                        LoadState.AVAILABLE
                    },
                nowRecordList = activeRecords.distinctBy { it -> it.record.id },
                nextPointerList = nextPageToken1,
                isLoading = false,
                shouldResetDiseaseState = refresh && !append && isDisconnected,
                hasExceededSourceScanLimit = reachedSourceRecordLimit,
                stateMismatchWarningText =
                    if (reachedSourceRecordLimit) {
                        "本次浏览已达上限，仍可能有较早记录；可刷新重新查看。"
                    } else if (emptyPage && nextPageToken1 != null) {
                        "本页没有可展示记录，可以继续读取下一页。"
                    } else if (refresh && isDisconnected) {
                        "前次记录仍待刷新核对。"
                    } else {
                        null
                    },
                isImportantPersistEnabled =
                    dataType == RecordTab.STREAM &&
                            refresh &&
                            (filter.isFavorite || append),
                isStateMismatchWarningVisible =
                    dataType == RecordTab.EVENTS &&
                            refresh &&
                            (filter.isEditing || append)
            )
        previousState.value = snapshot
    }
}
