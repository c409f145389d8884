/*
 * Sends a measurement action through the transport, reports the parsed result, and wraps
 * self-rating confirmation and entry edits. runAction calls executeSuspend with the run id and
 * action name. It acts on the outcome only if sessionGeneration still equals the caller's revision
 * and activeRecord is the same request object, so a late reply cannot touch a newer session. The
 * edit helpers hand their work to runForRevision with the revision they were given.
 */
package unnamed

import android.os.Bundle
import android.os.SystemClock
import java.util.concurrent.CancellationException

internal suspend fun HryfineBleSource.runAction(
    request: RunRequest,
    action: MeasurementState,
    revision: Long,
    evidenceUsed: Boolean,
    entryPoint: HryfineEntryPoint,
    failureCallback: FailureCallback,
) {
    try {
        val outcome = transport.executeSuspend(
            8,
            Bundle().apply {
                putString("run", request.runId)
                putString("action", action.name)
            },
            14000L,
        )
        // Results are dropped once the session or the active record has changed.
        if (sessionGeneration == revision && activeRecord === request) {
            // A non-String outcome throws here and goes to the generic catch, which calls
            // failureCallback only while the run is still current.
            val parsed = ResultMapper.parseActionResult(
                outcome as String,
                request.runId,
                action,
                request.startedAt,
                SystemClock.elapsedRealtimeNanos(),
            )
            if (evidenceUsed) {
                request.succeeded = parsed.success
                // failed is only ever set here and never cleared, so one failing action keeps the
                // request marked failed.
                if (!parsed.success) {
                    request.failed = true
                }
            }
            // Status 0 marks success and 1 marks failure.
            entryPoint.onHryfineAction(
                TaskListener(
                    if (parsed.success) 0 else 1,
                    action,
                    buildRecord(parsed.timestampNanos),
                    true,
                ),
            )
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the coroutine is not reported as a failed action.
        throw e
    } catch (_: Exception) {
        if (sessionGeneration == revision && activeRecord === request) {
            failureCallback.onHryfineFailed()
        }
    }
}

internal suspend fun SelfRatingRepository.confirmSelfRating(
    method: String,
    path: String,
    selfRatingEntryId: String,
    expectedRevision: Long,
    evidenceUseConfirmed: Boolean,
    token: String,
): Any? {
    val body = jsonBodyOf("selfRatingEntryId", selfRatingEntryId)
    body.putLong("expectedRevision", expectedRevision)
    body.putBoolean("evidenceUseConfirmed", evidenceUseConfirmed)
    return api.send(token, method, path, body)
}

internal suspend fun RatingStore.submitEntryEdit(
    revision: Long,
    edit: EntryEdit,
    flag: Boolean,
    key: String,
    value: EntryValue,
    callback: EditCallback,
) {
    runForRevision(revision) {
        applyEdit(edit, flag, key, value, callback, revision)
    }
}

internal suspend fun RatingStore.submitTextEdit(
    revision: Long,
    edit: TextEntryEdit,
    flag: Boolean,
    key: String,
    text: String,
    callback: EditCallback,
) {
    runForRevision(revision) {
        applyTextEdit(edit, flag, key, text, callback, revision)
    }
}
