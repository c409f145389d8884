/*
 * Coroutine steps that load or restore one archive page into a DataStore and publish the outcome
 * through state.value. loadPage fetches a header on ioContext and checks that it belongs to the
 * requested account, archive kind and session. It then records the header as currentHeader and
 * marks the state available before restoring. restorePage skips the fetch and uses a header
 * already at hand, and both call endOperation after each remote step.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

/** Loads, validates, and applies one page request. */
internal suspend fun DataStore.loadPage(
    scope: OperationScope,
    session: Session,
    operationId: Long,
    accountId: String,
    archiveKind: String,
    params: ActionParams,
) {
    val fetched = withContext(ioContext) {
        fetchHeader(params, session, archiveKind, accountId)
    }
    endOperation(scope, operationId, session)
    val header = fetched.first
    // A header for another account, archive kind or session is reported through Logger4.fail().
    if (header.accountId != accountId || header.archiveKind != archiveKind || header.sessionKey != session.key) {
        Logger4.fail()
    }
    currentHeader = header
    state.value = state.value.copy(status = Availability.AVAILABLE, details = fetched.second)
    try {
        val result = repository.restore(session, archiveKind, params, header)
        endOperation(scope, operationId, session)
        state.value = state.value.copy(result = result, summary = result.summary)
    } catch (e: CancellationException) {
        throw e
    } catch (e: ApiRetryException) {
        throw e
    } catch (e: Exception) {
        // Other failures end the operation first. Fatal errors, HTTP 401 or 403, and error codes
        // 13005 or 13014 are rethrown, while the rest fall through to the empty result below.
        endOperation(scope, operationId, session)
        if (e is FatalApiException) {
            throw e
        }
        if (e is ApiErrorException &&
            (setOf(401, 403).contains(e.httpStatus) || setOf(13005, 13014).contains(e.errorCode))
        ) {
            throw e
        }
        // Any other failure is published as an empty result.
        state.value = state.value.copy(result = RestoreResult(null, 4))
    }
}

/** Restores pages for an already known header and publishes the result. */
internal suspend fun DataStore.restorePage(
    scope: OperationScope,
    session: Session,
    operationId: Long,
    params: ActionParams,
    header: ArchiveHeader,
    previousState: SyncState,
    archiveKind: String,
) {
    // A header from another session stops the restore before any repository call.
    if (header.sessionKey != session.key) {
        throw SessionMismatchException()
    }
    val result = repository.restore(session, archiveKind, params, header)
    endOperation(scope, operationId, session)
    val current = state.value
    // A result without a summary keeps the summary from previousState.
    val summary = result.summary ?: previousState.summary
    state.value = current.copy(status = Availability.AVAILABLE, result = result, summary = summary)
}
