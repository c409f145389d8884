/*
 * Records a screen state together with the inputs it was built from: a timestamp, a Device2, a
 * HealthDisplayDay and a map of settings per metric type. diff compares those inputs with new ones
 * and returns one of four results: the stored state; a WatchSnapshot copy with updated ready and
 * busy flags; NoDeviceEnvironment.INSTANCE when neither device has a connection; or null when a
 * new state must be built. Each check returns at once on a mismatch.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class StateTransition {
    public final
    long timestamp;
    public final
    Device2 current;
    public final
    ScreenEnvironment state;
    public final
    HealthDisplayDay request;
    public final
    LinkedHashMap extras;

    public StateTransition(long j, Device2 device2, ScreenEnvironment screenEnvironment, HealthDisplayDay healthDisplayDay, LinkedHashMap linkedHashMap) {
        // state and request must be non-null; the device and the map are not checked here.
        screenEnvironment.getClass();
        healthDisplayDay.getClass();

        this.timestamp = j;
        this.current = device2;
        this.state = screenEnvironment;
        this.request = healthDisplayDay;
        this.extras = linkedHashMap;
    }

    // Returns the state that still applies to the new device data, or null when it has to be rebuilt.
    public final ScreenEnvironment diff(long j, Device2 device2, HealthDisplayDay healthDisplayDay, LinkedHashMap linkedHashMap) {
        String str;
        String str2;
        boolean zE;
        Integer num;
        Device2 device22 = this.current;
        String str3 = device22.modelName;
        ConnectionInfo connectionInfoE = device22.connection;
        str = device2.modelName;
        ConnectionInfo connectionInfoE2 = device2.connection;
        // A change of timestamp or request day alone invalidates the state, before the connections
        // are looked at.
        if (this.timestamp != j || !Objects2.nullSafeEquals(this.request, healthDisplayDay)) {
            return null;
        }
        // With no connection before or after, the fixed no-device state is returned whatever the
        // stored state is.
        if (connectionInfoE == null && connectionInfoE2 == null) {
            return NoDeviceEnvironment.INSTANCE;
        }
        // Connections must match per FeatureSupport.matches and versions must be equal; the model
        // names are then compared null-safely.
        if (!FeatureSupport.matches(connectionInfoE, connectionInfoE2) || device22.version != device2.version) {
            return null;
        }
        str2 = str;
        if (!Objects2.nullSafeEquals(str3, str2)) {
            return null;
        }
        CatalogTable catalogTable = DeviceCatalog.TABLE;
        // The catalog entries resolved from type, connection and model must share an id, and the
        // permission flags and mode must also match.
        if (DeviceCatalog.resolveDevice(device22.type, connectionInfoE, str3).id != DeviceCatalog.resolveDevice(device2.type, connectionInfoE2, str2).id || !Objects2.nullSafeEquals(HealthDataUtils.buildPermissionFlags(device22), HealthDataUtils.buildPermissionFlags(device2)) || device22.mode != device2.mode) {
            return null;
        }
        // Losing a ready state invalidates; gaining one does not.
        if (HealthDataUtils.getReadyState(this.current) != null && HealthDataUtils.getReadyState(device2) == null) {
            return null;
        }
        LinkedHashMap linkedHashMap2 = this.extras;
        // For each stored setting, the state is invalidated when the new map lacks the metric or
        // maps it to a different instance whose definition value is 0. A different instance with a
        // null or non-zero value passes. Example: stored S and new S2 with value 0 give null.
        if (!linkedHashMap2.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                MetricType typeFromFeature = (MetricType) entry.getKey();
                HealthSetting healthSetting = (HealthSetting) entry.getValue();
                HealthSetting healthSetting2 = (HealthSetting) linkedHashMap.get(typeFromFeature);
                if (healthSetting != null && healthSetting != healthSetting2 && (healthSetting2 == null || ((num = healthSetting2.definition.value) != null && num.intValue() == 0))) {
                    return null;
                }
            }
        }
        // Only for one vendor of the old connection: the heart and activity entries present before
        // must still be present, and must not be replaced by a different entry of the same kind.
        // An entry of another kind, or the same instance, passes.
        if ((connectionInfoE != null ? connectionInfoE.vendor : null) == ConnectionState2.HRYFINE) {
            Iterator it = ListUtils.listOf(new MetricType[]{MetricType.HEART, MetricType.ACTIVITY}).iterator();
            while (it.hasNext()) {
                MetricType typeFromFeature2 = (MetricType) it.next();
                MetricEntry metricEntry = (MetricEntry) device22.metrics.get(typeFromFeature2);
                MetricEntry metricEntry2 = (MetricEntry) device2.metrics.get(typeFromFeature2);
                if (metricEntry != null && (metricEntry2 == null || (metricEntry.kind == metricEntry2.kind && metricEntry != metricEntry2))) {
                    return null;
                }
            }
        }
        ScreenEnvironment screenEnvironment = this.state;
        // States other than WatchSnapshot are reused unchanged.
        if (!(screenEnvironment instanceof WatchSnapshot)) {
            return screenEnvironment;
        }
        ConnectionState connectionState = device2.state;
        ConnectionState connectionState2 = ConnectionState.READY;
        // ready is true only in READY. busy depends on the ordinal: 0 gives false, 1 to 3 true,
        // and 4 true only while the device is active and its operation is READING.
        boolean z3 = connectionState == connectionState2;
        int iOrdinal = connectionState.ordinal();
        if (iOrdinal == 0) {
            zE = false;
        } else if (iOrdinal == 1 || iOrdinal == 2 || iOrdinal == 3) {
            zE = true;
        } else {
            // Any other ordinal is reported through ErrorReporter and yields null.
            if (iOrdinal != 4) {
                ErrorReporter.unexpectedBranch();
                return null;
            }
            zE = device2.active && device2.operation == PendingOperation.READING;
        }
        // The same snapshot comes back when both flags are unchanged; otherwise WatchSnapshot.copy
        // makes one with the new values.
        if (z3 == ((WatchSnapshot) screenEnvironment).ready && zE == ((WatchSnapshot) screenEnvironment).busy) {
            return screenEnvironment;
        }
        WatchSnapshot watchSnapshot = (WatchSnapshot) screenEnvironment;
        return WatchSnapshot.copy(watchSnapshot, z3, zE, null, 121);
    }
}
