/*
 * Before a task is dispatched, confirms that the account and epoch are still current, that the
 * context has not expired and that the server still allows the dispatch. Returns Unit when
 * allowed, or reports an error and returns null.
 */
package unnamed

import java.time.Instant

class DispatchAuthorizationChecker(
  private val coordinator: CoordinatorState,
  private val accountRef: MutableHolder,
  private val epoch: Long,
  private val context: JsonBody,
  private val taskId: String,
  private val payload: String,
  private val snapshotId: String,
) {
  suspend fun check(): Unit? {
    coordinator.ensureCurrent(accountRef.value as PhotoAccount, epoch)
    // A missing expiresAt gives null here, and the check goes on; only an instant not after now
    // counts as stale.
    if (ApiClient3.optString(context, "expiresAt")?.let(Instant::parse)?.isAfter(Instant.now()) == false) {
      ErrorReporter.raise("CONTEXT_STALE")
      return null
    }
    val apiClient = coordinator.apiClient
    val body = CoordinatorState.toJsonBody(payload).apply { put("snapshotId", snapshotId) }
    ReportApiClient.validatePathSegment(taskId)
    val response = apiClient.post("tasks/$taskId/dispatch-check", body)
    // The holder is read again: the account may have changed while the request was running.
    coordinator.ensureCurrent(accountRef.value as PhotoAccount, epoch)
    return if (response.field("allowed")?.asBoolean() == true) {
      Unit
    } else {
      ErrorReporter.raise("AUTHORIZATION_REVOKED")
      null
    }
  }
}
