/*
 * Immutable snapshot of a watch-settings change: the device setting, a sync phase, three
 * HeartEvent results, an options list and a note. The masked constructor and copy$default build
 * new snapshots with some fields defaulted or carried over, while isBusy, isInProgress and
 * isUnknown classify the current phase. equals and hashCode cover all seven fields, and toString
 * reveals none of them.
 */
package unnamed;

import java.util.List;

public final class WatchSettingsChangeState {
    public final DeviceSetting device;
    public final SyncPhase state;
    public final HeartEvent lastResult;
    public final HeartEvent cachedResult;
    public final HeartEvent pendingResult;
    public final List options;
    public final String note;

    public WatchSettingsChangeState(DeviceSetting deviceSetting, SyncPhase syncPhase, HeartEvent heartEvent, HeartEvent heartEvent2, HeartEvent heartEvent3, List list, String str) {
        this.device = deviceSetting;
        this.state = syncPhase;
        this.lastResult = heartEvent;
        this.cachedResult = heartEvent2;
        this.pendingResult = heartEvent3;
        this.options = list;
        this.note = str;
    }

    // Bits in the mask select default values for the matching parameters.
    public WatchSettingsChangeState(DeviceSetting deviceSetting, SyncPhase syncPhase, HeartEvent heartEvent, HeartEvent heartEvent2, List list, String str, int i) {
        this((i & 1) != 0 ? null : deviceSetting,
                (i & 2) != 0 ? SyncPhase.IDLE : syncPhase,
                (i & 4) != 0 ? null : heartEvent,
                (i & 8) != 0 ? null : heartEvent2,
                null,
                (i & 32) != 0 ? EmptyListHolder.EMPTY : list,
                (i & 64) != 0 ? null : str);
    }

    /**
     * device and lastResult always come from the original. For the other fields, a set bit keeps
     * the original's value and a clear bit takes the argument, with heartEvent going to
     * cachedResult (bit 8) and heartEvent2 to pendingResult (bit 16). Example: mask 114 (2 + 16 +
     * 32 + 64) replaces only cachedResult.
     */
    public static WatchSettingsChangeState copy$default(WatchSettingsChangeState watchSettingsChangeState, SyncPhase syncPhase, HeartEvent heartEvent, HeartEvent heartEvent2, List list, String str, int i) {
        DeviceSetting deviceSetting = watchSettingsChangeState.device;
        if ((i & 2) != 0) {
            syncPhase = watchSettingsChangeState.state;
        }
        SyncPhase syncPhase2 = syncPhase;
        HeartEvent heartEvent3 = watchSettingsChangeState.lastResult;
        if ((i & 8) != 0) {
            heartEvent = watchSettingsChangeState.cachedResult;
        }
        HeartEvent heartEvent4 = heartEvent;
        if ((i & 16) != 0) {
            heartEvent2 = watchSettingsChangeState.pendingResult;
        }
        HeartEvent heartEvent5 = heartEvent2;
        if ((i & 32) != 0) {
            list = watchSettingsChangeState.options;
        }
        List list2 = list;
        if ((i & 64) != 0) {
            str = watchSettingsChangeState.note;
        }
        return new WatchSettingsChangeState(deviceSetting, syncPhase2, heartEvent3, heartEvent4, heartEvent5, list2, str);
    }

    /**
     * True for PREFLIGHT, SENDING, READING_BACK and UNKNOWN; IDLE and any other phase count as not
     * busy.
     */
    public final boolean isBusy() {
        return isInProgress() || isUnknown();
    }

    public final boolean isInProgress() {
        // A new list of the three active phases is built on every call.
        return ArrayUtils.toList(new SyncPhase[]{SyncPhase.PREFLIGHT, SyncPhase.SENDING, SyncPhase.READING_BACK}).contains(this.state);
    }

    public final boolean isUnknown() {
        return this.state == SyncPhase.UNKNOWN;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WatchSettingsChangeState)) {
            return false;
        }
        WatchSettingsChangeState watchSettingsChangeState = (WatchSettingsChangeState) o;
        // device and state are compared by reference, and the other five fields by
        // ObjectUtils.areEqual.
        return this.device == watchSettingsChangeState.device && this.state == watchSettingsChangeState.state && ObjectUtils.areEqual(this.lastResult, watchSettingsChangeState.lastResult) && ObjectUtils.areEqual(this.cachedResult, watchSettingsChangeState.cachedResult) && ObjectUtils.areEqual(this.pendingResult, watchSettingsChangeState.pendingResult) && ObjectUtils.areEqual(this.options, watchSettingsChangeState.options) && ObjectUtils.areEqual(this.note, watchSettingsChangeState.note);
    }

    public int hashCode() {
        DeviceSetting deviceSetting = this.device;
        // Mixes the fields in equals order with factor 31, using 0 for a null device, result or
        // note, so snapshots that are equal hash alike; state is dereferenced, so it must be
        // non-null.
        int k = (this.state.hashCode() + (deviceSetting == null ? 0 : deviceSetting.hashCode()) * 31) * 31;
        HeartEvent heartEvent = this.lastResult;
        int k2 = (k + (heartEvent == null ? 0 : heartEvent.hashCode())) * 31;
        HeartEvent heartEvent2 = this.cachedResult;
        int k3 = (k2 + (heartEvent2 == null ? 0 : heartEvent2.hashCode())) * 31;
        HeartEvent heartEvent3 = this.pendingResult;
        int e = JsonBuilder.hashStep((k3 + (heartEvent3 == null ? 0 : heartEvent3.hashCode())) * 31, 31, this.options);
        String str = this.note;
        return e + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        // No field value appears in this text.
        return "WatchSettingsChangeState[redacted]";
    }
}
