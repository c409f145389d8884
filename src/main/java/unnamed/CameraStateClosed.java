/*
 * Immutable record of a closed camera: its id, why it closed, an optional retry count and timing
 * figures, and the exception and error code if there were any. equals, hashCode and toString each
 * cover all nine fields, so two instances are equal exactly when every field matches.
 */
package unnamed;

public final class CameraStateClosed extends CameraState {
    public final String cameraId;
    public final CameraDisconnectReason cameraClosedReason;
    public final Integer cameraRetryCount;
    public final DurationNs cameraRetryDurationNs;
    public final Throwable cameraException;
    public final DurationNs cameraOpenDurationNs;
    public final DurationNs cameraActiveDurationNs;
    public final DurationNs cameraClosingDurationNs;
    public final CameraErrorCode cameraErrorCode;

    /**
     * cameraId and cameraClosedReason must be non-null because hashCode dereferences them
     * directly; every other argument may be null.
     */
    public CameraStateClosed(String cameraId, CameraDisconnectReason cameraClosedReason, Integer num, DurationNs durationNs, Throwable th, DurationNs durationNs2, DurationNs durationNs3, DurationNs durationNs4, CameraErrorCode cameraErrorCode) {
        this.cameraId = cameraId;
        this.cameraClosedReason = cameraClosedReason;
        this.cameraRetryCount = num;
        this.cameraRetryDurationNs = durationNs;
        this.cameraException = th;
        this.cameraOpenDurationNs = durationNs2;
        this.cameraActiveDurationNs = durationNs3;
        this.cameraClosingDurationNs = durationNs4;
        this.cameraErrorCode = cameraErrorCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraStateClosed)) {
            return false;
        }
        CameraStateClosed cameraStateClosed = (CameraStateClosed) other;
        // The close reason is compared by identity and the rest with null-tolerant equality. The
        // exception uses its own equals, which for Throwable is identity unless a subclass
        // overrides it.
        return Intrinsics.areEqual(this.cameraId, cameraStateClosed.cameraId) && this.cameraClosedReason == cameraStateClosed.cameraClosedReason && Intrinsics.areEqual(this.cameraRetryCount, cameraStateClosed.cameraRetryCount) && Intrinsics.areEqual(this.cameraRetryDurationNs, cameraStateClosed.cameraRetryDurationNs) && Intrinsics.areEqual(this.cameraException, cameraStateClosed.cameraException) && Intrinsics.areEqual(this.cameraOpenDurationNs, cameraStateClosed.cameraOpenDurationNs) && Intrinsics.areEqual(this.cameraActiveDurationNs, cameraStateClosed.cameraActiveDurationNs) && Intrinsics.areEqual(this.cameraClosingDurationNs, cameraStateClosed.cameraClosingDurationNs) && Intrinsics.areEqual(this.cameraErrorCode, cameraStateClosed.cameraErrorCode);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain: h = (reason + id·31)·31, then h = (h + fieldHash)·31 for
        // each later field, with null fields adding 0. The last field is added without the final
        // multiply.
        int iHashCodeBase = (this.cameraClosedReason.hashCode() + (this.cameraId.hashCode() * 31)) * 31;
        Integer num = this.cameraRetryCount;
        int iHashCode = (iHashCodeBase + (num == null ? 0 : num.hashCode())) * 31;
        DurationNs durationNs = this.cameraRetryDurationNs;
        // Durations are hashed by their long value rather than by the duration's own hashCode.
        int iHashCode2 = (iHashCode + (durationNs == null ? 0 : Long.hashCode(durationNs.value))) * 31;
        Throwable th = this.cameraException;
        int iHashCode3 = (iHashCode2 + (th == null ? 0 : th.hashCode())) * 31;
        DurationNs durationNs2 = this.cameraOpenDurationNs;
        int iHashCode4 = (iHashCode3 + (durationNs2 == null ? 0 : Long.hashCode(durationNs2.value))) * 31;
        DurationNs durationNs3 = this.cameraActiveDurationNs;
        int iHashCode5 = (iHashCode4 + (durationNs3 == null ? 0 : Long.hashCode(durationNs3.value))) * 31;
        DurationNs durationNs4 = this.cameraClosingDurationNs;
        int iHashCode6 = (iHashCode5 + (durationNs4 == null ? 0 : Long.hashCode(durationNs4.value))) * 31;
        CameraErrorCode cameraErrorCode = this.cameraErrorCode;
        // The error code contributes the hash of its int value.
        return iHashCode6 + (cameraErrorCode != null ? Integer.hashCode(cameraErrorCode.value) : 0);
    }

    @Override
    public final String toString() {
        // The id is rendered through CameraId.toStringImpl; the other fields use their own
        // toString, and null ones appear as "null".
        return "CameraStateClosed(cameraId=" + CameraId.toStringImpl(this.cameraId) + ", cameraClosedReason=" + this.cameraClosedReason + ", cameraRetryCount=" + this.cameraRetryCount + ", cameraRetryDurationNs=" + this.cameraRetryDurationNs + ", cameraException=" + this.cameraException + ", cameraOpenDurationNs=" + this.cameraOpenDurationNs + ", cameraActiveDurationNs=" + this.cameraActiveDurationNs + ", cameraClosingDurationNs=" + this.cameraClosingDurationNs + ", cameraErrorCode=" + this.cameraErrorCode + ")";
    }
}
