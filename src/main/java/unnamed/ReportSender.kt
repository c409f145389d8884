/*
 * Sends one request built from source and target over a session's transport and turns the reply
 * into a SettingResult. It starts only when the session matches sessionId, is idle, and has a
 * ready time sync. It holds requestInFlight for the whole call and snapshots generation and link,
 * so a reply from a replaced session is rejected.
 */
package unnamed

import android.os.Bundle
import android.os.SystemClock

class ReportSender(
    private val source: FineSettingValue?,
    private val target: FineSettingValue?,
    private val session: BleDeviceSource,
    private val sessionId: String,
) {
    suspend fun send(): SettingResult {
        // Throws IllegalArgumentException before any session state is touched.
        require(source != null && target != null)
        val sessionSnapshot = requireNotNull(session.link)
        check(session.sessionId == sessionId && !session.requestInFlight && !session.stopped) { "Check failed." }
        val inFlight = session.pendingTask
        check(inFlight == null || !inFlight.isRunning()) { "Check failed." }
        val timeSync = session.timeSync
        check(timeSync == null || timeSync.ready) { "Check failed." }
        val generation = session.generation
        val requestId = IdGenerator.newId()
        val body = Checks.buildBody(requestId, source, target)
        val requestAnchorNanos = SystemClock.elapsedRealtimeNanos()
        // Set only after every check passes, so a failed check leaves the flag unchanged.
        session.requestInFlight = true
        try {
            val reply = session.transport.request(
                11,
                Bundle().apply { putString("body", body) },
                16000L
            ) as String
            // The session must not have been replaced while the request was pending.
            check(
                session.generation == generation && session.link === sessionSnapshot && session.sessionId == sessionId
            ) { "Check failed." }
            // Both timestamps bracket the request, and the reply is matched against requestId and
            // the target id.
            val receipt = Checks.parseReply(
                reply,
                requestId,
                target.id,
                requestAnchorNanos,
                SystemClock.elapsedRealtimeNanos()
            )
            val filterDecision = session.filterDecision(receipt.status)
            return SettingResult(
                target.id,
                receipt.value,
                filterDecision,
                receipt.receivedAt
            )
        } catch (failure: Throwable) {
            // Only the same generation is reset, so a newer session's state is left alone. The
            // error is always rethrown.
            if (session.generation == generation) {
                session.handleRequestFailure()
            }
            throw failure
        } finally {
            if (session.generation == generation) {
                session.requestInFlight = false
            }
        }
    }
}
