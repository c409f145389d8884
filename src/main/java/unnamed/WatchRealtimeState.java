/*
 * Snapshot of a watch's realtime state: tracking status, device link state, a settings sender, two
 * heart-rate records, a cached record, an instant and a list. Status and link state are required;
 * the optional fields may be null, and equals and hashCode handle them null-safely. copy$default
 * builds a new state with a new cached record and selectively kept status, link state and instant,
 * while the three-argument constructor builds a defaulted state with null optional fields and an
 * empty list.
 */
package unnamed;

import java.time.Instant;
import java.util.List;

public final class WatchRealtimeState {
    /**
     * Holds the first HeartRateRecord argument, not the link state, which goes to device.
     */
    public final HeartRateRecord connection;
    public final DeviceLinkState device;
    /**
     * Holds the trailing List argument; hashCode calls it directly, so it must be non-null.
     */
    public final List lastUpdated;
    public final WatchSettingsSender mode;
    public final HeartRateRecord primary;
    /**
     * Holds the CachedRecord argument.
     */
    public final CachedRecord samples;
    /**
     * Holds the Instant argument.
     */
    public final Instant secondary;
    public final TrackingState status;

    public WatchRealtimeState(TrackingState status, DeviceLinkState connection, WatchSettingsSender watchSettingsSender, HeartRateRecord heartRateRecord, HeartRateRecord heartRateRecord2, CachedRecord cachedRecord, Instant instant, List samples) {
        // Only status and the link state are null-checked here; the list is not.
        status.getClass();
        connection.getClass();
        this.status = status;
        this.device = connection;
        this.mode = watchSettingsSender;
        this.connection = heartRateRecord;
        this.primary = heartRateRecord2;
        this.samples = cachedRecord;
        this.secondary = instant;
        this.lastUpdated = samples;
    }

    /**
     * A set bit keeps the current value: bit 1 keeps status, otherwise OBSERVING; bit 2 keeps the
     * link state, otherwise DEVICE_TIME_NOT_PROVIDED; bit 64 keeps the current instant, otherwise
     * the argument is used. The cached record always replaces samples, and the remaining fields
     * are always copied. E.g. mask 65 keeps status and instant but sets the link state to
     * DEVICE_TIME_NOT_PROVIDED.
     */
    public static WatchRealtimeState copy$default(WatchRealtimeState watchRealtimeState, CachedRecord cachedRecord, Instant instant, int i) {
        TrackingState status = (i & 1) != 0 ? watchRealtimeState.status : TrackingState.OBSERVING;
        DeviceLinkState device = (i & 2) != 0 ? watchRealtimeState.device : DeviceLinkState.DEVICE_TIME_NOT_PROVIDED;
        WatchSettingsSender watchSettingsSender = watchRealtimeState.mode;
        HeartRateRecord heartRateRecord = watchRealtimeState.connection;
        HeartRateRecord heartRateRecord2 = watchRealtimeState.primary;
        Instant instant2 = instant;
        if ((i & 64) != 0) {
            instant2 = watchRealtimeState.secondary;
        }
        List lastUpdated = watchRealtimeState.lastUpdated;
        // Repeats the primary constructor's null checks and adds one for the list, which that
        // constructor skips.
        watchRealtimeState.getClass();
        status.getClass();
        device.getClass();
        lastUpdated.getClass();
        return new WatchRealtimeState(status, device, watchSettingsSender, heartRateRecord, heartRateRecord2, cachedRecord, instant2, lastUpdated);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchRealtimeState)) {
            return false;
        }
        WatchRealtimeState watchRealtimeState = (WatchRealtimeState) other;
        // Status and device are compared with != by reference; all other fields go through
        // null-safe equality.
        if (this.status != watchRealtimeState.status || this.device != watchRealtimeState.device || !Objects2.nullSafeEquals(this.mode, watchRealtimeState.mode) || !Objects2.nullSafeEquals(this.connection, watchRealtimeState.connection) || !Objects2.nullSafeEquals(this.primary, watchRealtimeState.primary) || !Objects2.nullSafeEquals(this.samples, watchRealtimeState.samples) || !Objects2.nullSafeEquals(this.secondary, watchRealtimeState.secondary) || !Objects2.nullSafeEquals(this.lastUpdated, watchRealtimeState.lastUpdated)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Fields combine in constructor order with multiplier 31; null optional fields contribute
        // 0.
        int hashCode = this.device.hashCode() + (this.status.hashCode() * 31);
        WatchSettingsSender watchSettingsSender = this.mode;
        int hashCode2 = (hashCode * 31 + (watchSettingsSender == null ? 0 : watchSettingsSender.hashCode())) * 31;
        HeartRateRecord heartRateRecord = this.connection;
        int hashCode3 = (hashCode2 + (heartRateRecord == null ? 0 : heartRateRecord.hashCode())) * 31;
        HeartRateRecord heartRateRecord2 = this.primary;
        int hashCode4 = (hashCode3 + (heartRateRecord2 == null ? 0 : heartRateRecord2.hashCode())) * 31;
        CachedRecord cachedRecord = this.samples;
        int hashCode5 = (hashCode4 + (cachedRecord == null ? 0 : cachedRecord.hashCode())) * 31;
        Instant instant = this.secondary;
        return this.lastUpdated.hashCode() + ((hashCode5 + (instant == null ? 0 : instant.hashCode())) * 31);
    }

    public String toString() {
        // Returns a constant, so no heart-rate or device data appears in logged output.
        return "WatchRealtimeState[redacted]";
    }

    /**
     * Here a set bit applies the default, the opposite of copy$default: bit 1 gives INACTIVE, bit
     * 2 gives NOT_CONNECTED, ignoring the passed values; optional fields start null and the list
     * is NoItems.INSTANCE. E.g. mask 3 gives INACTIVE and NOT_CONNECTED whatever is passed.
     */
    public WatchRealtimeState(TrackingState trackingState, DeviceLinkState deviceLinkState, int i) {
        this((i & 1) != 0 ? TrackingState.INACTIVE : trackingState, (i & 2) != 0 ? DeviceLinkState.NOT_CONNECTED : deviceLinkState, null, null, null, null, null, NoItems.INSTANCE);
    }
}
