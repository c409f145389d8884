/*
 * Keeps up to five untyped slots whose meaning depends on kind, and uses them for unrelated roles:
 * a kind 1 settings-change session, a kind 2 wear observation, a pending-request holder built from
 * a bare kind, and a measurement listener. Most methods cast the slots to the types their role
 * expects, so calling a method on an instance built for another role fails with a
 * ClassCastException; the file-wide suppression covers these unchecked casts. In the settings
 * flow, submit calls readSettings, awaitQueueIdle and ensureConnected in order. It routes each
 * intermediate state through publish, which drops updates once the connection check returns false.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.os.SystemClock
import java.time.Instant
import java.util.HashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withTimeout

/**
 * Shared holder whose role, and the meaning of its slots, is selected by [kind].
 */
class SitReminderSettings : MeasurementListener {
    /**
     * Fixed at construction; it decides how the five slots are read, and toString hides slot
     * contents for kinds 0 and 2.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the pending-request MutableStateFlow for the bare-kind constructor, the ConnectionRef
     * for kind 1 and the WearState for kind 2, while onMeasurement reads it as a SessionStamp.
     */
    @JvmField
    var first: Any? = null

    /**
     * Read-only pending view, the session's current SessionStamp that isCurrent compares against
     * for kind 1, or the WearSource; onMeasurement reads it as a MeasurementSink.
     */
    @JvmField
    var second: Any? = null

    /**
     * Load-state flow, the connection check used by ensureConnected and publish, or the
     * observation Instant; onMeasurement reads it as a MeasurementSession.
     */
    @JvmField
    var third: Any? = null

    /**
     * Read-only load-state view, the change listener that publish calls, or the nullable
     * confidence; onMeasurement reads it as an AtomicBoolean.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Read-back callback for kind 1 and wear quality for kind 2; failPending and onMeasurement
     * read it as an optional continuation.
     */
    @JvmField
    var fifth: Any? = null

    /**
     * Kind 5 leaves every slot null; any other kind gets a pending flow starting at null and a
     * load-state flow starting at LOADING, each stored next to its read-only StateFlow view.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> {}
            else -> {
                val pending = MutableStateFlow<PendingRequest?>(null)
                first = pending
                second = pending.asStateFlow()
                val loadState = MutableStateFlow(LoadState.LOADING)
                third = loadState
                fourth = loadState.asStateFlow()
            }
        }
    }

    /**
     * Builds the kind 1 session that submit, readSettings, isCurrent and ensureConnected read
     * from.
     */
    constructor(
        connection: ConnectionRef,
        stamp: SessionStamp,
        isConnected: () -> Boolean,
        onChange: (WatchSettingsChangeState) -> Unit,
        onReadBack: (SettingsReadResult) -> Unit,
    ) {
        kind = 1
        first = connection
        second = stamp
        third = isConnected
        fourth = onChange
        fifth = onReadBack
    }

    constructor(state: WearState, source: WearSource, observedAt: Instant, confidence: Int?, quality: WearQuality) {
        kind = 2
        first = state
        second = source
        third = observedAt
        fourth = confidence
        fifth = quality
    }

    /**
     * Stores all five slots as given under any kind, with no check that their types match what the
     * methods later cast them to.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Parses a reading and bundles it with the sink, session, flag and continuation from the slots
     * into a Runnable. The stamp is copied with the current elapsed-realtime nanos, so the
     * delivery carries both the original and a refreshed stamp that share session id, address and
     * generation.
     */
    override fun onMeasurement(code: Int, value: Float, extras: HashMap<*, *>): Runnable {
        val now = Instant.now()
        val stamp = first as SessionStamp
        val refreshed = SessionStamp(stamp.sessionId, SystemClock.elapsedRealtimeNanos(), stamp.address, stamp.generation)
        // Exceptions from parsing do not escape: a MeasurementFormatException is kept as it is,
        // and any other Exception becomes UNSUPPORTED_FORMAT.
        val parsed: Result<Any?> = try {
            Result.success(parseMeasurement(code, extras, now))
        } catch (e: MeasurementFormatException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(MeasurementFormatException(MeasurementError.UNSUPPORTED_FORMAT))
        }
        return MeasurementDelivery(
            second as MeasurementSink,
            third as MeasurementSession,
            fourth as AtomicBoolean,
            parsed,
            first as SessionStamp,
            fifth as CancellableContinuation<Any?>?,
            refreshed,
        )
    }

    /** True when [candidate] belongs to the current session and was taken no earlier than [notBefore]. */
    fun isCurrent(candidate: SessionStamp, notBefore: Long): Boolean {
        // All five checks must hold: same session id, same address ignoring case, same generation,
        // taken at or after notBefore, and accepted by the linked WatchLink session. Example: a
        // stamp at 900 ns fails against notBefore 1000 even when every id matches.
        val current = second as SessionStamp
        return candidate.sessionId == current.sessionId &&
            candidate.address.equals(current.address, ignoreCase = true) &&
            candidate.generation == current.generation &&
            candidate.elapsedNanos >= notBefore &&
            ((first as ConnectionRef).target as WatchLink).session.accepts(candidate)
    }

    suspend fun awaitQueueIdle() {
        // Waits at most 12 seconds for the queue to drain; on overrun withTimeout throws
        // TimeoutCancellationException, which submit reports as UNKNOWN.
        withTimeout(12000L) { (first as ConnectionRef).awaitQueueIdle() }
    }

    suspend fun ensureConnected() {
        coroutineContext.ensureActive()
        // A failed connection check becomes a CancellationException, so callers stop as if
        // cancelled instead of reporting a failure.
        if ((third as () -> Boolean)()) {
            return
        }
        throw CancellationException("Settings connection changed")
    }

    /**
     * Re-reads the device settings, sends the change once and reads it back.
     * A failed or unconfirmed attempt is reported, never retried.
     */
    suspend fun submit(original: ReminderSettings, requested: ReminderSettings): WatchSettingsChangeState {
        val onReadBack = fifth as (SettingsReadResult) -> Unit
        // The request is normalized before any check, so the diff, the rejection check and the
        // write all use the normalized form.
        val target = normalizedSettings(requested)
        val initial = WatchSettingsChangeState(
            original.id,
            null,
            normalizedSettings(original),
            target,
            settingsDiff(original, target),
            null,
        )
        // Validation and the no-change check both reject before any device traffic, and the
        // rejected state is still published.
        val rejection = rejectionReason(original, target)
        if (rejection != null) {
            val rejected = initial.copy(status = SettingsChangeStatus.REJECTED, message = rejection)
            publish(this, rejected)
            return rejected
        }
        if (original == target) {
            val rejected = initial.copy(
                status = SettingsChangeStatus.REJECTED,
                message = "\u6ca1\u6709\u6539\u52a8\uff0c\u672a\u53d1\u9001\u8bbe\u7f6e\u3002",
            )
            publish(this, rejected)
            return rejected
        }
        // From here on, every exit except cancellation publishes and returns a state, and the
        // write is issued at most once.
        try {
            ensureConnected()
            publish(
                this,
                withStatus(
                    initial,
                    SettingsChangeStatus.PREFLIGHT,
                    "\u6b63\u5728\u91cd\u65b0\u6838\u5bf9\u539f\u8bbe\u7f6e\uff1b\u4e0d\u4f1a\u81ea\u52a8\u66ff\u6362\u4f60\u786e\u8ba4\u7684\u4f9d\u636e\u3002",
                ),
            )
            // The preflight read must carry a stamp no older than this moment, so readSettings
            // refuses a result taken before the call.
            val before = readSettings(elapsedClock())
            val onDevice = decodeSettings(before.payload, original.id)
            onReadBack(before)
            // If the device no longer holds exactly the settings the edit started from, or the
            // payload decoded to null, the change is abandoned as STALE with what the device
            // reported.
            if (onDevice != original) {
                val stale = initial.copy(
                    status = SettingsChangeStatus.STALE,
                    current = onDevice,
                    message = "\u539f\u8bbe\u7f6e\u5df2\u53d8\u5316\u6216\u4e0d\u5b8c\u6574\uff0c\u672a\u63d0\u4ea4\u3002\u8bf7\u91cd\u65b0\u8bfb\u53d6\u540e\u518d\u7f16\u8f91\u3002",
                )
                publish(this, stale)
                return stale
            }
            // Waiting for the queue can span a disconnect, so the connection is checked again
            // before sending.
            awaitQueueIdle()
            ensureConnected()
            publish(
                this,
                withStatus(
                    initial,
                    SettingsChangeStatus.SENDING,
                    "\u6b63\u5728\u63d0\u4ea4\u4e00\u6b21\u8bbe\u7f6e\u8bf7\u6c42\uff1b\u8bbe\u5907\u5185\u90e8\u53ef\u80fd\u91cd\u4f20\uff0c\u5b9e\u9645\u6548\u679c\u5c1a\u672a\u786e\u8ba4\u3002",
                ),
            )
            // Lower bound that the acknowledgement stamp must reach to count as a reply to this
            // write.
            val sentAt = elapsedClock()
            val ack = withTimeout(12000L) { (first as ConnectionRef).writeSedentarySettings(target) }
            ensureConnected()
            // The ack counts only if it is current and no older than sentAt, names the target id
            // and has status 0; otherwise the result is UNKNOWN and no read-back happens.
            if (isCurrent(ack.stamp, sentAt) && ack.settingsId == target.id && ack.status == 0) {
                publish(
                    this,
                    withStatus(
                        initial,
                        SettingsChangeStatus.READING_BACK,
                        "\u624b\u8868\u5df2\u6536\u5230\uff0c\u6b63\u5728\u786e\u8ba4\u662f\u5426\u5df2\u66f4\u65b0\u3002",
                    ),
                )
                // The read-back must be no older than both now and the ack. Example: now 5000 ns
                // with the ack at 5200 ns gives notBefore 5200, so an earlier value cannot confirm
                // the change.
                val after = readSettings(Math.max(elapsedClock(), ack.stamp.elapsedNanos))
                onReadBack(after)
                val applied = decodeSettings(after.payload, target.id)
                // An undecodable read-back is reported as UNKNOWN, not DIFFERENT.
                if (applied == null) {
                    val unclear = withStatus(
                        initial,
                        SettingsChangeStatus.UNKNOWN,
                        "\u8fd8\u4e0d\u6e05\u695a\u662f\u5426\u5df2\u66f4\u65b0\u3002\u5df2\u65ad\u5f00\u624b\u8868\uff0c\u8bf7\u91cd\u65b0\u8fde\u63a5\u540e\u518d\u770b\u4e00\u4e0b\u8bbe\u7f6e\u3002",
                    )
                    publish(this, unclear)
                    return unclear
                }
                if (applied == target) {
                    val matched = initial.copy(
                        status = SettingsChangeStatus.MATCHED,
                        current = applied,
                        message = "\u5df2\u66f4\u65b0\u3002\u5b9e\u9645\u6548\u679c\u8bf7\u5728\u624b\u8868\u4e0a\u770b\u4e00\u770b\u3002",
                    )
                    publish(this, matched)
                    return matched
                }
                // Any decoded value other than the target is DIFFERENT and carries what the device
                // holds.
                val different = initial.copy(
                    status = SettingsChangeStatus.DIFFERENT,
                    current = applied,
                    message = "\u624b\u8868\u4e0a\u7684\u8bbe\u7f6e\u548c\u4f60\u8bbe\u7f6e\u7684\u4e0d\u4e00\u6837\uff0c\u8bf7\u5728\u624b\u8868\u4e0a\u770b\u770b\u3002",
                )
                publish(this, different)
                return different
            }
            val unconfirmed = withStatus(
                initial,
                SettingsChangeStatus.UNKNOWN,
                "\u8bbe\u5907\u672a\u786e\u8ba4\u672c\u6b21\u8bbe\u7f6e\u7ed3\u679c\u3002\u8fde\u63a5\u5c06\u65ad\u5f00\u9694\u79bb\uff1b\u8bf7\u91cd\u65b0\u8fde\u63a5\u5e76\u8bfb\u53d6\uff0c\u4e0d\u4f1a\u81ea\u52a8\u91cd\u53d1\u3002",
            )
            publish(this, unconfirmed)
            return unconfirmed
        } catch (e: TimeoutCancellationException) {
            val timedOut = withStatus(
                initial,
                SettingsChangeStatus.UNKNOWN,
                "\u8bf7\u6c42\u8d85\u65f6\uff0c\u65e0\u6cd5\u786e\u8ba4\u961f\u5217\u548c\u8bbe\u7f6e\u7ed3\u679c\u3002\u8fde\u63a5\u5c06\u65ad\u5f00\u9694\u79bb\uff0c\u8bf7\u91cd\u65b0\u8fde\u63a5\u5e76\u8bfb\u53d6\u3002",
            )
            publish(this, timedOut)
            return timedOut
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val failed = withStatus(
                initial,
                SettingsChangeStatus.UNKNOWN,
                "\u672c\u6b21\u8bf7\u6c42\u7ed3\u679c\u65e0\u6cd5\u786e\u8ba4\u3002\u8fde\u63a5\u5c06\u65ad\u5f00\u9694\u79bb\uff1b\u91cd\u65b0\u8fde\u63a5\u540e\u8bfb\u53d6\uff0c\u4e0d\u4f1a\u81ea\u52a8\u91cd\u53d1\u3002",
            )
            publish(this, failed)
            return failed
        } catch (e: LinkageError) {
            val unsupported = withStatus(
                initial,
                SettingsChangeStatus.UNKNOWN,
                "\u5f53\u524d\u8bbe\u5907\u7ec4\u4ef6\u672a\u5b8c\u6210\u8bbe\u7f6e\u8bf7\u6c42\u3002\u8fde\u63a5\u5c06\u65ad\u5f00\u9694\u79bb\uff0c\u8bf7\u91cd\u65b0\u8fde\u63a5\u5e76\u6838\u5bf9\u3002",
            )
            publish(this, unsupported)
            return unsupported
        }
    }

    /** Fails the waiting request with [reason] if it is still the one identified by [requestId]. */
    fun failPending(requestId: String, reason: RequestFailure) {
        // Only the request still stored under requestId is failed, and the flow is cleared before
        // the continuation resumes. With a missing or inactive continuation, the pending value
        // stays as it is.
        val pending = first as MutableStateFlow<PendingRequest?>
        val value = pending.value
        if (value?.id == requestId) {
            val continuation = (fifth as CancellableContinuation<Any?>?)?.takeIf { it.isActive }
            if (continuation != null) {
                pending.value = null
                continuation.resumeWithException(RequestFailedException(reason))
            }
        }
    }

    /**
     * Reads with a 15 second timeout between two connection checks. check throws
     * IllegalStateException for a stamp from another session or older than notBefore, and submit's
     * general Exception clause turns that into UNKNOWN.
     */
    suspend fun readSettings(notBefore: Long): SettingsReadResult {
        ensureConnected()
        val result = withTimeout(15000L) { (first as ConnectionRef).readSedentarySettings() }
        ensureConnected()
        check(isCurrent(result.stamp, notBefore))
        return result
    }

    /**
     * Kinds 0 and 2 hide their slot contents; other kinds use the default identity string.
     */
    override fun toString(): String = when (kind) {
        0 -> "WatchSedentarySettings[redacted]"
        2 -> "WatchWearObservation[redacted]"
        else -> super.toString()
    }

    companion object {
        /**
         * Monotonic nanosecond clock on the same base as the elapsedNanos that onMeasurement puts
         * into session stamps.
         */
        private val elapsedClock: () -> Long = { SystemClock.elapsedRealtimeNanos() }

        /** Forwards [state] to the change listener while the connection is still the same. */
        @JvmStatic
        fun publish(owner: SitReminderSettings, state: WatchSettingsChangeState) {
            // Once the connection check fails, updates are dropped, so the listener gets nothing
            // from a session whose connection has changed.
            if ((owner.third as () -> Boolean)()) {
                (owner.fourth as (WatchSettingsChangeState) -> Unit)(state)
            }
        }

        /**
         * Replaces only status and message, so states built from initial keep its null current.
         */
        @JvmStatic
        fun withStatus(
            state: WatchSettingsChangeState,
            status: SettingsChangeStatus,
            message: String,
        ): WatchSettingsChangeState = state.copy(status = status, message = message)
    }
}
