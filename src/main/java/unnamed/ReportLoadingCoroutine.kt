/*
 * Suspending extension functions that build screen state: one merges a store page into the view
 * model's state, one assembles a report from a summary, a pending review or a result, and one
 * removes a saved device under a lock. Each reads and writes state owned by its receiver. The
 * report loader calls ensureCurrent after every awaited step.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal suspend fun StoreViewModel.loadPages(
    scope: PageLoadScope,
    type: String,
    accountId: String,
    title: String,
    page: Int,
): StoreUiState {
    val response = repository.loadMallPage(type = type, keyword = accountId, accessToken = title, page = page)
    // Cards are fetched only when the current state has none; otherwise the existing list is
    // reused.
    val cards = if (uiState.value.cards.isNotEmpty()) {
        uiState.value.cards
    } else {
        repository.loadCards(type)
    }
    // Item callbacks run only after the scope's awaitReady returns.
    scope.awaitReady()
    onItemsReplaced(uiState.value.items, response.items)
    onItemsLoaded(response.items)
    // isLastPage compares this page's item count with the total, e.g. 20 items with total 20 gives
    // true, 20 of 45 gives false.
    return uiState.value.copy(
        cards = cards,
        items = response.items,
        selectedJob = accountId,
        selectedCardKey = title,
        page = page,
        isLastPage = response.items.size == response.total,
    )
}

internal suspend fun ReportRepository.loadReport(
    requestId: Int,
    accountId: String,
) {
    try {
        // A missing auth session is raised as a cancellation, so the catch below resets the state
        // and rethrows.
        val session = services.authApi.getAuthSession() ?: throw CancellationException()
        account = session
        val response = services.api.getSummary()
        ensureCurrent(requestId, session)
        val summary = if (response.stringField("constitutionAssessmentVersion") == "constitution-assessment-v1") {
            val form = services.api.getConsentForm("constitution-template")
            ConsentSchemaCatalog.buildSummary(response, form)
        } else {
            null
        }
        ensureCurrent(requestId, session)
        // Sources are tried in order: a v1 summary skips the pending review, and a summary or a
        // review skips the result fetch.
        val review = if (summary != null) {
            null
        } else {
            withContext(Dispatchers.IO) {
                services.reviewStore.loadPendingReview(session.id, accountId)
            }
        }
        ensureCurrent(requestId, session)
        val result = if (summary != null || review != null) {
            null
        } else {
            ConsentSchemaCatalog.buildResult(services.api.getResult(accountId), accountId)
        }
        ensureCurrent(requestId, session)
        _state.value = state.value.copy(
            summary = summary,
            hasResult = result != null || review != null,
            isLoading = false,
            stage = when {
                review != null -> ReportStage.REVIEW
                result?.outcome != null -> ReportStage.RESULT
                else -> ReportStage.INTRO
            },
            score = result?.code ?: "0",
            outcome = result?.outcome,
            review = review,
        )
    } catch (error: CancellationException) {
        // Only the request still marked active resets or reports, so a superseded request leaves
        // newer state untouched.
        if (activeRequestId == requestId) {
            _state.value = ReportUiState()
        }
        throw error
    } catch (error: Exception) {
        if (activeRequestId == requestId) {
            _state.value = state.value.copy(
                isLoading = false,
                errorMessage = "\u8fd9\u6b21\u6ca1\u6709\u8bfb\u53d6\u6210\u529f\uff0c\u8bf7\u7a0d\u540e\u91cd\u65b0\u6253\u5f00\u62a5\u544a\u518d\u8bd5\u3002",
            )
        }
    }
}

internal suspend fun WatchSyncController.syncOnDevice(
    appId: String,
    accountId: String,
) {
    try {
        // The mutex lets only one removal run at a time, and the status message is set only if the
        // same user is still active.
        syncMutex.withLock {
            // Runs to completion even if the caller is cancelled.
            withContext(NonCancellable + Dispatchers.IO) {
                removeSavedDevice(appId, accountId)
            }
        }
    } catch (error: Exception) {
        if (activeUserId == appId) {
            setStatus("\u5df2\u65ad\u5f00\uff0c\u4f46\u79fb\u9664\u4fdd\u5b58\u4fe1\u606f\u5931\u8d25\uff0c\u8bf7\u518d\u6b21\u79fb\u9664")
        }
    }
}
