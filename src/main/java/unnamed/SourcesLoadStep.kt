/*
 * Loads the next history page of up to 20 entries for the account's source key, turns its items
 * into candidates and publishes them with older and latest entries to the view model's state flow.
 * Steps run in order: fetch, revalidate the visit, reject a repeated cursor, merge metric
 * candidates, drop duplicate ids, check the 500 limit and item ownership, then gather history.
 * Each failed check calls Logger4.throwUndeclared() and returns null, and success returns Unit.
 * pendingIds, loadedSourceIds and the state flow belong to the view model and are changed here.
 */
package unnamed

import java.util.ArrayList
import java.util.HashSet

class SourcesLoadStep(
    private val viewModel: SourcesViewModel,
    private val account: Account4,
    private val key: String?,
    private val includeMetrics: Boolean,
    private val resumed: Boolean,
    private val screen: ScreenState,
) {
    suspend fun run(visit: SourcesVisit, longValue: Long, owner: Account): Unit? {
        val profile = screen.profile
        val config = screen.config
        val candidates = screen.candidates
        val stateFlow = viewModel.stateFlow
        val repository = viewModel.repository
        val pendingIds = viewModel.pendingIds
        val sourceKey = account.sourceKey
        val session = repository.session as ReviewArchiveService
        val page: HistoryPage = session.runRangedRequest(
            owner,
            sourceKey,
            key,
            20,
            ArchivePageLoader(session, sourceKey, owner, key, 20, null, 1),
            ArchivePageArgs(sourceKey, owner, key, 20, 0),
        ) as HistoryPage
        // The visit is revalidated after each ranged request, before its page is used.
        viewModel.revalidateVisit(visit, longValue, owner)

        val cursor = page.nextCursor
        val items = page.items
        val n1 = key
        // A cursor equal to the non-null key just used, or one already pending, ends the step; for
        // key "abc" and nextCursor "abc" the same page would come back again.
        if (Objects2.nullSafeEquals(cursor, n1) && n1 != null || CollectionUtils.contains(pendingIds, cursor)) {
            Logger4.throwUndeclared()
            return null
        }
        // Recording the cursor lets a later run that gets it again stop at the check above.
        if (cursor != null) {
            pendingIds.add(cursor)
        }
        val collection: Collection<Any?>
        // Existing metric candidates are carried over only on a fresh, non-resumed load; otherwise
        // none are kept.
        if (includeMetrics && !resumed) {
            val metrics = ArrayList<Any?>()
            collection = metrics
            for (item in candidates) {
                if ((item as PortraitCandidate).kind == OperationKind.METRIC) {
                    metrics.add(item)
                }
            }
        } else {
            collection = emptyList()
        }
        val mapped = ArrayList<Any?>(ListUtils.sizeOrDefault(items))
        for (x in items) {
            val uploadRequest = x as ActionRequest
            // Without a profile or range, start and end are both passed as null.
            val range = profile?.range
            mapped.add(
                CandidateMapper.toCandidate(
                    uploadRequest,
                    config.format,
                    range?.start,
                    range?.end,
                )
            )
        }
        // Metrics come first, so a new item that shares an id with an existing metric is dropped
        // below.
        val combined = CollectionUtils.plus(collection, mapped)
        // Keep the first candidate for each id
        val set = HashSet<String?>()
        val unique = ArrayList<Any?>()
        val size = combined.size
        var i1 = 0
        while (i1 < size) {
            val item = combined[i1]
            i1++
            if (set.add((item as PortraitCandidate).id)) {
                unique.add(item)
            }
        }
        // 500 unique candidates still pass; 501 end the step.
        if (unique.size > 500) {
            Logger4.throwUndeclared()
            return null
        }
        if (items.isNotEmpty()) {
            for (request in items) {
                // Every item must belong to the owner and this source key; the first one that does
                // not ends the step.
                if (request.accountId == owner.id && request.sourceKey == account.sourceKey) {
                } else {
                    Logger4.throwUndeclared()
                    return null
                }
            }
        }
        val history: List<Any?>
        // With metrics included, history reuses the clock-synced candidates already on screen and
        // makes no second request.
        if (includeMetrics) {
            val synced = ArrayList<Any?>()
            for (item in candidates) {
                if ((item as PortraitCandidate).kind == OperationKind.CLOCK_SYNCED_HISTORY) {
                    synced.add(item)
                }
            }
            history = synced
        } else {
            val latestKey = account.sourceKey
            val latestSession = repository.session as ReviewArchiveService
            // The latest page is fetched without a key, so it starts from the newest entries.
            val latestPage: HistoryPage = latestSession.runRangedRequest(
                owner,
                latestKey,
                null,
                20,
                ArchiveLatestLoader(latestSession, latestKey, owner, null, null, 4),
                ArchiveLatestArgs(4, owner, latestKey, null),
            ) as HistoryPage
            viewModel.revalidateVisit(visit, longValue, owner)
            viewModel.applyLatestPage(latestPage, owner, account, null)
            val latestCursor = latestPage.nextCursor
            // The latest cursor goes into loadedSourceIds, not pendingIds, so the repeat check
            // above never sees it.
            if (latestCursor != null) {
                viewModel.loadedSourceIds.add(latestCursor)
            }
            stateFlow.value = stateFlow.value.copy(latestCursor = latestPage.nextCursor)
            val latestItems = latestPage.items
            val latestMapped = ArrayList<Any?>(ListUtils.sizeOrDefault(latestItems))
            for (request in latestItems) {
                val range = profile?.range
                latestMapped.add(
                    CandidateMapper.toLatestCandidate(
                        request,
                        config.format,
                        range?.start,
                        range?.end,
                    )
                )
            }
            history = latestMapped
        }
        // Read after any latestCursor write, so that update is kept in the copy below.
        val value = stateFlow.value
        // Order is unique candidates, then history, then items built from the current profile;
        // duplicates across these three lists are not removed.
        val list4 = CollectionUtils.plus(
            CollectionUtils.plus(unique, history),
            viewModel.buildItems(stateFlow.value.profile),
        )
        run {
            val nextCursor = page.nextCursor
            // The cursor from the first page, not the latest one, becomes nextCursor; the notice
            // text is replaced only on resumed loads.
            stateFlow.value = value.copy(
                candidates = list4,
                loadingMore = false,
                notice = if (resumed) {
                    "已继续读取下一批记录，前一批可刷新后查看。"
                } else {
                    stateFlow.value.notice
                },
                nextCursor = nextCursor,
            )
            return Unit
        }
    }
}
