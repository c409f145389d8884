/*
 * Records why a camera connection closed, stamped with the elapsed-realtime clock when the object
 * is built. It compares, hashes and prints field by field.
 */
package unnamed;

import android.os.SystemClock;
import kotlin.jvm.internal.Intrinsics;

public final class ClosingInfo {
    public final CameraDisconnectReason reason;
    public final long closingTimestamp;
    public final ErrorCode errorCode;
    public final Throwable exception;

    /**
     * Bit 4 of i replaces the errorCode argument with null and bit 8 does the same for the
     * exception. For example, i = 12 drops both, while i = 4 keeps only the exception. The
     * timestamp is never passed in by the caller.
     */
    public ClosingInfo(CameraDisconnectReason reason, ErrorCode errorCode, Exception exception, int i) {
        // elapsedRealtimeNanos counts time since boot and only grows, so it orders closings but is
        // not wall-clock time.
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        ErrorCode errorCode2 = (i & 4) != 0 ? null : errorCode;
        Exception exception2 = (i & 8) != 0 ? null : exception;
        this.reason = reason;
        this.closingTimestamp = elapsedRealtimeNanos;
        this.errorCode = errorCode2;
        this.exception = exception2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClosingInfo)) {
            return false;
        }
        ClosingInfo closingInfo = (ClosingInfo) obj;
        // The timestamp takes part, so two infos with the same reason built at different moments
        // are unequal.
        return this.reason == closingInfo.reason && this.closingTimestamp == closingInfo.closingTimestamp && Intrinsics.areEqual(this.errorCode, closingInfo.errorCode) && Intrinsics.areEqual(this.exception, closingInfo.exception);
    }

    @Override
    public final int hashCode() {
        int c = HashUtil.addLongHash(this.reason.hashCode() * 31, 31, this.closingTimestamp);
        ErrorCode errorCode = this.errorCode;
        // A null errorCode or exception adds 0. The error code is hashed by its code field, after
        // reason and timestamp have been folded in with multiplier 31.
        int c2 = (c + (errorCode == null ? 0 : Integer.hashCode(errorCode.code))) * 31;
        Throwable th = this.exception;
        return c2 + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ClosingInfo(reason=");
        sb.append(this.reason);
        sb.append(", closingTimestamp=");
        sb.append(Timestamps.format(this.closingTimestamp));
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(", exception=");
        sb.append(this.exception);
        sb.append(")");
        return sb.toString();
    }
}
