/*
 * Receives real-time data callbacks from the BLE SDK and turns each one into a LoadResult emitted
 * on the TaskDispatcher's command channel. Each result is tagged with the session, data key,
 * device address and an elapsed-realtime timestamp. Callbacks from a session the dispatcher has
 * moved past are dropped. Type 1541 carries an ECG packet that is checked against the current
 * pending connection. Other types are reduced to a per-type list of numeric fields, JSON-encoded
 * and length-capped, and then paired with either the running measurement request or the
 * dispatcher's last one.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.os.SystemClock;

import com.lanrovio.ycbtsdk.response.BleRealDataResponse;

import java.time.Instant;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BleRealDataHandler implements BleRealDataResponse {
    public final TaskDispatcher device;
    public final long sessionId;
    public final String dataKey;
    public final ConnectionInfo listener;

    public BleRealDataHandler(TaskDispatcher taskDispatcher, long j, String str, ConnectionInfo connectionInfo, CoroutineScope coroutineScope3) {
        this.device = taskDispatcher;
        this.sessionId = j;
        this.dataKey = str;
        this.listener = connectionInfo;
    }

    public final void onRealDataChange(int i, HashMap hashMap) {
        TaskDispatcher taskDispatcher = this.device;
        long j = this.sessionId;
        String str = this.dataKey;
        ConnectionInfo location = this.listener;
        // The session id was captured when this handler was built. Once the dispatcher's counter
        // advances, every later callback from this handler returns here without emitting anything.
        if (taskDispatcher.sessionCounter.get() != j) {
            return;
        }
        Instant instant = Instant.now();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        PendingConnection pendingConnection = taskDispatcher.delay;
        // A pending connection that is no longer the dispatcher's current one is treated as
        // absent. This disables the ECG path and the connection ref attached to type 788.
        PendingConnection pendingConnection2 = (pendingConnection == null || !taskDispatcher.isCurrentConnection(pendingConnection)) ? null : pendingConnection;
        if (i == 1541) {

            // A missing map, a missing key or a value of another type all yield a null packet, and
            // nothing is emitted.
            Object value = hashMap == null ? null : hashMap.get("obvato.private.ecg.packet.v1");
            EcgPacket packet = value instanceof EcgPacket ? (EcgPacket) value : null;
            if (packet != null && pendingConnection2 != null && packet.streamId == pendingConnection2.streamId) {
                EcgState ecgState = TaskDispatcher.readEcgState(packet.header);
                EcgPhase state = ecgState.phase;
                Integer num = ecgState.progress;
                int sampleIndex = ecgState.sampleIndex;

                // The packet is accepted only if sampleIndex is in 0..32768, the progress passes
                // the df4 check, OBSERVING has progress 0, CLOSED carries a result, and there are
                // at most 2048 samples. A packet that fails any of these falls through without
                // emitting.
                if (sampleIndex >= 0 && sampleIndex < 32769 && (new df4(0, 250, 1).g(num)
                        && (state != EcgPhase.OBSERVING || num.intValue() == 0) && (state != EcgPhase.CLOSED || ecgState.result != null)
                        && packet.samples.size() <= 2048)) {
                    ParsedField dataEvent = new ParsedField(20, ecgState, CollectionUtils.copyToList(packet.samples));
                    // Session and connection are checked again just before emitting. If either has
                    // changed since the checks above, the packet is discarded.
                    if (taskDispatcher.sessionCounter.get() == j && taskDispatcher.isCurrentConnection(pendingConnection2)) {
                        Dispatcher5 dispatcher = taskDispatcher.commandChannel;
                        UiState2 uiState2 = new UiState2(str, elapsedRealtimeNanos, location.address, j);
                        ConnectionRef connectionRef = pendingConnection2.ref;
                        // The JSON payload is always the "{}" placeholder here; the samples and
                        // parsed state travel in the ParsedField instead.
                        dispatcher.emit(new LoadResult(null, i, instant, "{}", null, null, uiState2, connectionRef, dataEvent, null, null, 1568));
                        return;
                    }
                }
            }
        } else {
            TaskKey executing = taskDispatcher.currentTask;
            TaskKey executing2 = executing;
            // A task the dispatcher no longer reports as current is handled as if there were no
            // task.
            if (executing != null && !taskDispatcher.isCurrentTask(executing)) {
                executing2 = null;
            }

            Callback5 callback5 = executing2 == null ? null : executing2.request;
            boolean isTemperatureMeasurement = executing2 != null && executing2.started;
            // The request's count is used only when the task has started and the measurement is
            // supported; otherwise it is null. The count decides which fields are kept for types
            // 1539, 1543 and 1546.
            Integer valueOf = callback5 == null ? null : isTemperatureMeasurement && callback5.isSupportedMeasurement() ? callback5.count : null;
            List RealDataChange_2x;

            // Worked cases: 1546 with count 4 keeps wearingState, tempInteger and tempFloat, and
            // with any other count keeps only wearingState. 1543 needs count 3 and 1539 needs
            // count 1; without them the list is empty.
            if (i == 788) {
                RealDataChange_2x = ListUtils.listOf(new String[]{"code", "dataType", "PPGStatus", "EcgStatus"});
            } else if (i == 1543) {
                RealDataChange_2x = (valueOf == null || valueOf != 3) ? EmptyList.INSTANCE : ListUtils.listOf(new String[]{"code", "dataType", "respiratoryRateValue"});
            } else if (i == 1546) {
                RealDataChange_2x = valueOf == null || valueOf != 4 ? ListUtils.listOf(new String[]{"code", "dataType", "wearingState"}) : ListUtils.listOf(new String[]{"code", "dataType", "wearingState", "tempInteger", "tempFloat"});
            } else {
                switch (i) {
                    case 1536:
                        RealDataChange_2x = ListUtils.listOf(new String[]{"code", "dataType", "sportStep"});
                        break;
                    case 1537:
                        RealDataChange_2x = ListUtils.listOf(new String[]{"code", "dataType", "heartValue"});
                        break;
                    case 1538:
                        RealDataChange_2x = ListUtils.listOf(new String[]{"code", "dataType", "bloodOxygenValue"});
                        break;
                    case 1539:
                        RealDataChange_2x = valueOf == null ? EmptyList.INSTANCE : valueOf == 1 ? ListUtils.listOf(new String[]{"code", "dataType", "bloodSBP", "bloodDBP", "heartValue"}) : EmptyList.INSTANCE;
                        break;
                    default:
                        RealDataChange_2x = EmptyList.INSTANCE;
                        break;
                }
            }
            // An unknown type, or a count that does not match, ends the callback here without
            // emitting.
            if (RealDataChange_2x.isEmpty()) {
                return;
            }
            Object result;
            try {
                int capacity = MapSizing.capacity(ListUtils.sizeHint(RealDataChange_2x));

                // The capacity is derived from the key count but never falls below 16.
                Map map2 = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                Iterator iterator = RealDataChange_2x.iterator();
                while (iterator.hasNext()) {
                    String str2 = (String) iterator.next();
                    Object number;
                    // only numeric values are forwarded
                    if (hashMap == null || (number = hashMap.get(str2)) == null || !(number instanceof Number)) {
                        number = null;
                    }
                    // Keys whose values are missing or non-numeric are still put with a null
                    // value. The encoded JSON therefore has every listed key, in list order.
                    map2.put(str2, number);
                }
                LinkedHashMap dataMap = new LinkedHashMap<>(map2);
                String personalData = taskDispatcher.serializer.encode(dataMap);

                // An encoded string longer than 4096 characters is dropped and later replaced by
                // "{}".
                result = personalData.length() <= 4096 ? personalData : null;
            } catch (Throwable th) {
                // An exception thrown while building or encoding is captured instead of
                // propagating, and it also ends in the "{}" fallback.
                result = new FailureResult(th);
            }
            String str3 = (String) (result instanceof FailureResult ? null : result);
            if (str3 == null) {
                str3 = "{}";
            }
            boolean z;
            if (executing2 != null) {
                Integer realDataType = DeviceInfoProvider.describe((MeasurementKind) executing2.request.kind).realDataType;
                // The data matches the task when its type equals the realDataType of the task's
                // measurement kind, or when the count is 4 and the type is 1546.
                z = realDataType != null && i == realDataType.intValue() || executing2.request.count == 4 && i == 1546;
            } else {
                z = false;
            }
            if (z && executing2 != null) {
                Callback5 request = executing2.request;
                // Matching data for a supported measurement that has not started yet is dropped
                // entirely.
                if (request != null && request.isSupportedMeasurement() && !executing2.started) {
                    return;
                }
            }
            Callback5 callback52 = (z && executing2 != null && executing2.started) ? executing2.request : null;
            // For these four types the dispatcher's last measurement request is attached when no
            // started, matching task supplies one.
            Callback5 measurement = iz.N(new Integer[]{Integer.valueOf(1539), Integer.valueOf(1543), Integer.valueOf(1546), Integer.valueOf(788)}).contains(Integer.valueOf(i)) ? taskDispatcher.lastMeasurementRequest : null;
            if (taskDispatcher.sessionCounter.get() == j) {
                Dispatcher5 dispatcher = taskDispatcher.commandChannel;
                UiState2 uiState2 = new UiState2(str, elapsedRealtimeNanos, location.address, j);
                // Only type 788 carries the connection ref, and only while the pending connection
                // is current.
                ConnectionRef connectionRef = i == 788 && pendingConnection2 != null ? pendingConnection2.ref : null;
                Callback5 measurementType = callback52 == null ? measurement : callback52;
                dispatcher.emit(new LoadResult(null, i, instant, str3, null, null, uiState2, connectionRef, null, measurementType, null, 1312));
            }
        }
    }
}
