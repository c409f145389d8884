/*
 * Loads home content for one topic and publishes it to uiState only while the request is still
 * current. That means requestId must equal requestVersion and cold() must still return the value
 * captured at start. The coroutine waits for readiness and starts a sync if idle. It then loads
 * from the repository and merges the result with a cached snapshot by updatedAt. Cancellation is
 * rethrown, auth failures reset the view model and other failures set an error. The finally block
 * applies a pending snapshot whenever the request is still current.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException

internal suspend fun CoroutineScope.syncTopic(
  viewModel: HealthRecordViewModel,
  requestId: Long,
  homeTopic: IssueCategory,
  forceRefresh: Boolean,
  minTimestamp: Long
) {
  val state = viewModel.uiState
  val latestModel = viewModel.cold
  // Stays null until startedAt is captured; the catch block treats null as a failure that happened
  // before that point and compares only requestVersion.
  var refreshAttemptAt: Long? = null
  try {
    viewModel.readiness.await()
    // Each ensureActive after a suspension throws on cancellation rather than touching state.
    currentCoroutineContext().ensureActive()
    viewModel.startSyncIfIdle()
    val startedAt = latestModel()
    refreshAttemptAt = startedAt
    currentCoroutineContext().ensureActive()
    // Returning here still runs the finally block.
    if (refreshAttemptAt != latestModel() || requestId != viewModel.requestVersion) {
      return
    }
    var result = viewModel.repository.load(homeTopic)
    currentCoroutineContext().ensureActive()
    val pending = viewModel.pendingSnapshot
    // A pending snapshot takes precedence; it is applied in the finally block.
    if (pending != null && viewModel.pendingSnapshotActive) {
      // Return skips publishing; finally then applies the pending snapshot if the request is
      // current.
      return
    }
    // Only the latest request of the current session may update the state.
    if (requestId == viewModel.requestVersion && refreshAttemptAt == latestModel()) {
      if (result.home.topic != homeTopic) {
        // This goes to the generic catch branch, which sets the retry error.
        throw IllegalArgumentException("Mismatched home topic")
      }
      // A repeat load of the same session without forcing is marked as not the first load.
      if (!forceRefresh && viewModel.lastLoadedSession == refreshAttemptAt) {
        result = result.copy(isFirstLoad = false)
      }
      val cachedSnapshot = viewModel.cachedSnapshot
        ?.takeIf { it.first == refreshAttemptAt }
        ?.second
      val snapshot = result.snapshot
      if (snapshot != null) {
        // Equal or older loaded data keeps the cache: loaded updatedAt 10:00 against cached 10:05
        // uses cached; loaded 10:10 replaces the cache, keyed by startedAt.
        if (cachedSnapshot != null && !snapshot.updatedAt.isAfter(cachedSnapshot.updatedAt)) {
          result = HealthRecordViewModel.withSnapshot(result, cachedSnapshot)
        } else {
          viewModel.cachedSnapshot = Pair(startedAt, snapshot)
        }
      } else if (viewModel.snapshotUpdatedAt > minTimestamp && cachedSnapshot != null) {
        result = HealthRecordViewModel.withSnapshot(result, cachedSnapshot)
      }
      viewModel.lastLoadedSession = refreshAttemptAt
      state.value = state.value.copy(
        isLoading = false,
        content = result,
        isRefreshing = if (forceRefresh) false else state.value.isRefreshing
      )
    }
  } catch (exception: CancellationException) {
    // Rethrown so that cancellation never shows the error message.
    throw exception
  } catch (exception: Exception) {
    if (requestId != viewModel.requestVersion || refreshAttemptAt.let { value ->
        value != null && value != latestModel()
      }) {
      // Failures of stale requests are dropped without touching state.
      return
    }
    when (exception) {
      is AuthExpiredException, is InvalidTokenException, is SessionChangedException -> viewModel.reset()
      is ApiException -> if (exception.statusCode in setOf(401, 403)) viewModel.reset()
    }
    state.value = state.value.copy(isLoading = false, error = "暂时无法加载，请点击重试")
  } finally {
    val pending = viewModel.pendingSnapshot
    // Runs after success, early returns and errors alike, using the same current-request checks.
    if (requestId == viewModel.requestVersion && pending != null && refreshAttemptAt == latestModel()) {
      viewModel.applyPendingSnapshot(forceRefresh, pending)
    }
  }
}
