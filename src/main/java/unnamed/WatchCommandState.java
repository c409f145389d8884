/*
 * Holds an immutable snapshot of a watch command exchange: the command, its transfer state,
 * acknowledgements, buffer, progress, error, timestamps and a set of flags. Changes are made by
 * building a new instance, through copy$default or the flag-driven constructor, and neither
 * changes the original. equals and hashCode use all twenty fields, so two snapshots match only if
 * every field matches. toString prints no field values.
 */
package unnamed;

import java.time.Instant;

public final class WatchCommandState {
    public final MeasurementType command;
    public final TransferState state;
    public final String payloadId;
    public final HeartRateRecord pendingAck;
    public final HeartRateRecord lastAck;
    public final WatchEcgState buffer;
    public final ReadResult progress;
    public final TaggedHolder error;
    public final Instant sentAt;
    public final Instant finishedAt;
    public final boolean ended;
    public final boolean cancelled;
    public final boolean acknowledged;
    public final boolean recording;
    public final boolean active;
    public final boolean retryable;
    public final boolean verbose;
    public final StopReason stopReason;
    public final boolean enabled;
    public final RemindMode bufferMode;

    // A set bit in mask keeps the field of watchCommandState, a clear bit takes the argument.
    // command, sentAt, stopReason and bufferMode are always kept; enabled becomes true unless kept.
    public static WatchCommandState copy$default(
        WatchCommandState watchCommandState, TransferState state, String payloadId,
        HeartRateRecord pendingAck, HeartRateRecord lastAck, WatchEcgState buffer,
        ReadResult progress, TaggedHolder error, Instant finishedAt,
        boolean ended, boolean cancelled, boolean acknowledged, boolean recording,
        boolean active, boolean retryable, boolean verbose, int mask) {
        MeasurementType command = watchCommandState.command;
        // For example, mask 2 | 1024 keeps the old state and ended flag, and every other masked
        // field takes its argument.
        TransferState newState = (mask & 2) != 0 ? watchCommandState.state : state;
        String newPayloadId = (mask & 4) != 0 ? watchCommandState.payloadId : payloadId;
        HeartRateRecord newPendingAck = (mask & 8) != 0 ? watchCommandState.pendingAck : pendingAck;
        HeartRateRecord newLastAck = (mask & 16) != 0 ? watchCommandState.lastAck : lastAck;
        WatchEcgState newBuffer = (mask & 32) != 0 ? watchCommandState.buffer : buffer;
        ReadResult newProgress = (mask & 64) != 0 ? watchCommandState.progress : progress;
        TaggedHolder newError = (mask & 128) != 0 ? watchCommandState.error : error;
        Instant sentAt = watchCommandState.sentAt;
        Instant newFinishedAt = (mask & 512) != 0 ? watchCommandState.finishedAt : finishedAt;
        boolean newEnded = (mask & 1024) != 0 ? watchCommandState.ended : ended;
        boolean newCancelled = (mask & 2048) != 0 ? watchCommandState.cancelled : cancelled;
        boolean newAcknowledged = (mask & 4096) != 0 ? watchCommandState.acknowledged : acknowledged;
        boolean newRecording = (mask & 8192) != 0 ? watchCommandState.recording : recording;
        boolean newActive = (mask & 16384) != 0 ? watchCommandState.active : active;
        boolean newRetryable = (mask & 32768) != 0 ? watchCommandState.retryable : retryable;
        boolean newVerbose = (mask & 65536) != 0 ? watchCommandState.verbose : verbose;
        StopReason stopReason = watchCommandState.stopReason;
        // Bit 262144 is the only way to keep the old enabled value. Without it, every copy is
        // enabled whatever the original held.
        boolean newEnabled = (mask & 262144) != 0 ? watchCommandState.enabled : true;
        RemindMode bufferMode = watchCommandState.bufferMode;
        // Mask bits 1, 256, 131072 and 524288 are never read, so passing them has no effect.
        return new WatchCommandState(command, newState, newPayloadId, newPendingAck, newLastAck, newBuffer, newProgress, newError, sentAt, newFinishedAt, newEnded, newCancelled, newAcknowledged, newRecording, newActive, newRetryable, newVerbose, stopReason, newEnabled, bufferMode);
    }

    /**
     * Compares all twenty fields. The enum fields are compared by identity and the others through
     * nullSafeEquals, so two null payloadIds count as equal.
     */
    @Override
    public final boolean equals(Object root) {
        if (this == root) {
            return true;
        }
        if (!(root instanceof WatchCommandState)) {
            return false;
        }
        WatchCommandState other = (WatchCommandState) root;
        return this.command == other.command && this.state == other.state && Objects2.nullSafeEquals(this.payloadId, other.payloadId) && Objects2.nullSafeEquals(this.pendingAck, other.pendingAck) && Objects2.nullSafeEquals(this.lastAck, other.lastAck) && Objects2.nullSafeEquals(this.buffer, other.buffer) && Objects2.nullSafeEquals(this.progress, other.progress) && Objects2.nullSafeEquals(this.error, other.error) && Objects2.nullSafeEquals(this.sentAt, other.sentAt) && Objects2.nullSafeEquals(this.finishedAt, other.finishedAt) && this.ended == other.ended && this.cancelled == other.cancelled && this.acknowledged == other.acknowledged && this.recording == other.recording && this.active == other.active && this.retryable == other.retryable && this.verbose == other.verbose && this.stopReason == other.stopReason && this.enabled == other.enabled && this.bufferMode == other.bufferMode;
    }

    @Override
    public final int hashCode() {
        int finishedAtHash = 0;
        MeasurementType command = this.command;
        // Uses the usual multiply-by-31 fold in field order. A null command, payloadId, ack,
        // progress, error or timestamp adds 0.
        int stateHash = (this.state.hashCode() + ((command == null ? 0 : command.hashCode()) * 31)) * 31;
        String payloadId = this.payloadId;
        int payloadHash = (stateHash + (payloadId == null ? 0 : payloadId.hashCode())) * 31;
        HeartRateRecord pendingAck = this.pendingAck;
        int pendingAckHash = (payloadHash + (pendingAck == null ? 0 : pendingAck.hashCode())) * 31;
        HeartRateRecord lastAck = this.lastAck;
        // buffer is hashed without a null check, which depends on the constructor's guard on
        // buffer.
        int progressHash = ((this.progress == null ? 0 : this.progress.hashCode()) + ((this.buffer.hashCode() + ((pendingAckHash + (lastAck == null ? 0 : lastAck.hashCode())) * 31)) * 31)) * 31;
        TaggedHolder error = this.error;
        int errorHash = (progressHash + (error == null ? 0 : error.hashCode())) * 31;
        Instant sentAt = this.sentAt;
        int sentAtHash = (errorHash + (sentAt == null ? 0 : sentAt.hashCode())) * 31;
        Instant finishedAt = this.finishedAt;
        if (finishedAt != null) {
            finishedAtHash = finishedAt.hashCode();
        }
        // The seven boolean flags are folded in declaration order through HashCombiner. Swapping
        // two of them changes the hash even when their values are equal.
        int flagsHash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((sentAtHash + finishedAtHash) * 31, 31, this.ended), 31, this.cancelled), 31, this.acknowledged), 31, this.recording), 31, this.active), 31, this.retryable), 31, this.verbose);
        int enabledHash = HashCombiner.combine((this.stopReason.hashCode() + flagsHash) * 31, 31, this.enabled);
        return this.bufferMode.hashCode() + enabledHash;
    }

    /**
     * No field value is printed, so identifiers and acknowledgements stay out of logs and debug
     * strings.
     */
    @Override
    public final String toString() {
        return "WatchCommandState[redacted]";
    }

    /**
     * Only state, buffer, stopReason and bufferMode are guarded. Calling getClass() on null throws
     * NullPointerException, so these four are never null, and equals and hashCode rely on this.
     */
    public WatchCommandState(MeasurementType command, TransferState state, String payloadId, HeartRateRecord pendingAck, HeartRateRecord lastAck, WatchEcgState buffer, ReadResult progress, TaggedHolder error, Instant sentAt, Instant finishedAt, boolean ended, boolean cancelled, boolean acknowledged, boolean recording, boolean active, boolean retryable, boolean verbose, StopReason stopReason, boolean enabled, RemindMode bufferMode) {
        state.getClass();
        buffer.getClass();
        stopReason.getClass();
        bufferMode.getClass();
        this.command = command;
        this.state = state;
        this.payloadId = payloadId;
        this.pendingAck = pendingAck;
        this.lastAck = lastAck;
        this.buffer = buffer;
        this.progress = progress;
        this.error = error;
        this.sentAt = sentAt;
        this.finishedAt = finishedAt;
        this.ended = ended;
        this.cancelled = cancelled;
        this.acknowledged = acknowledged;
        this.recording = recording;
        this.active = active;
        this.retryable = retryable;
        this.verbose = verbose;
        this.stopReason = stopReason;
        this.enabled = enabled;
        this.bufferMode = bufferMode;
    }

    // Bits of flags choose between built-in defaults and the given arguments.
    public WatchCommandState(MeasurementType command, String payloadId, WatchEcgState buffer, Instant sentAt, boolean recording, StopReason stopReason, RemindMode bufferMode, int flags) {
        // pendingAck, lastAck, error and finishedAt always start null, progress starts as a fresh
        // idle ReadResult, and enabled starts false. active is true unless bit 16384 is set. With
        // flags 0, the result is SENDING with the given command, payloadId, buffer, sentAt,
        // recording, stopReason and bufferMode.
        this((flags & 1) != 0 ? null : command, (flags & 2) != 0 ? TransferState.IDLE : TransferState.SENDING, (flags & 4) != 0 ? null : payloadId, null, null, (flags & 32) != 0 ? new WatchEcgState(255) : buffer, new ReadResult(null, null, ReadStatus.IDLE, null, false), null, (flags & 256) != 0 ? null : sentAt, null, false, false, false, (flags & 8192) != 0 ? false : recording, (flags & 16384) == 0, false, false, (131072 & flags) != 0 ? StopReason.NONE : stopReason, false, (flags & 524288) != 0 ? RemindMode.BOUNDED_STOPPABLE : bufferMode);
    }
}
