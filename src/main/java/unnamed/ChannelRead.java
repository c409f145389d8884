/*
 * Immutable result of one channel read: a required SyncState with an optional count, message and
 * WatchCloudResult, compared, hashed and printed field by field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelRead {
    public final SyncState status;
    public final Integer count;
    public final String message;
    public final WatchCloudResult cloud;

    /**
     * Defaulting constructor: each set bit of i replaces one argument. Bit 1 sets status to
     * SyncState.IDLE, and bits 2, 4 and 8 set count, message and cloud to null. Example: i = 6
     * keeps status and cloud and nulls count and message.
     */
    public ChannelRead(SyncState status, Integer count, String message, WatchCloudResult cloud, int i) {
        this((i & 1) != 0 ? SyncState.IDLE : status, (i & 2) != 0 ? null : count, (i & 4) != 0 ? null : message, (i & 8) != 0 ? null : cloud);
    }

    public ChannelRead(SyncState status, Integer count, String message, WatchCloudResult cloud) {
        // Dereferences status, so a null status throws NullPointerException; the other three
        // fields may be null.
        status.getClass();
        this.status = status;
        this.count = count;
        this.message = message;
        this.cloud = cloud;
    }

    /**
     * Both parts are required: an EMPTY status that still carries a count, even 0, is not empty.
     */
    public final boolean isEmpty() {
        return (status == SyncState.EMPTY) && (count == null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelRead)) {
            return false;
        }
        ChannelRead read = (ChannelRead) other;
        if (status != read.status) {
            return false;
        }
        if (!Intrinsics.areEqual(count, read.count)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, read.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(cloud, read.cloud)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The 31-multiplier combination covers the same four fields that equals compares, with 0
        // for a null field, so equal reads hash equally.
        int r1 = status.hashCode() * 31;
        Integer num = this.count;
        int hashCode = (r1 + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.message;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        WatchCloudResult watchCloudResult = this.cloud;
        return hashCode2 + (watchCloudResult != null ? watchCloudResult.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ChannelRead(status=" + status + ", count=" + count + ", message=" + message + ", cloud=" + cloud + ")";
    }
}
