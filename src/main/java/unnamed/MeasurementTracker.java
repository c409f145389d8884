/*
 * Handles one text line at a time for a HryfineBleSource. classId 0 parses the line as a
 * measurement event, and any other classId parses it as a timestamped sample emitted under
 * AzState.ACTIVITY. Both branches ignore lines once the captured generation differs from
 * source.sessionGeneration. Each accepted line becomes a GattSession via source.buildRecord at its
 * timestamp, and is published either to source.eventFlow or to the active policy's sink. Every
 * path returns Unit.
 */
package unnamed;

import kotlin.Unit;
import android.os.SystemClock;

import java.time.Instant;

public final class MeasurementTracker implements SuspendFunction1 {
    public final int classId;
    public final HryfineBleSource source;
    public final long generation;

    public MeasurementTracker(HryfineBleSource source, long generation, int classId) {
        this.classId = classId;
        this.source = source;
        this.generation = generation;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        long generation = this.generation;
        HryfineBleSource source = this.source;
        switch(this.classId) {
            case 0: {
                String line = (String)argument;
                // A tracker created for an earlier session keeps its old generation, so its lines
                // are dropped after sessionGeneration changes.
                if(source.sessionGeneration == generation) {
                    ParsedEvent event = WatchJournalCodec.parseEvent(line);
                    SessionPolicy policy = source.activeRecord;
                    if(policy != null) {
                        MeasureType3 config = policy.config;
                        // The event must match the active policy's key and carry the very same
                        // config object (compared by identity), and a session must be open.
                        if(Objects2.nullSafeEquals(event.key, policy.key) && event.config == config && source.activeSession != null) {
                            long startNanos = policy.startNanos;
                            long now = SystemClock.elapsedRealtimeNanos();
                            long timestampNanos = event.timestampNanos;
                            // Only timestamps within [startNanos, now] pass; e.g. with startNanos
                            // 100 and now 500, 300 passes while 50 or 600 is dropped.
                            if(startNanos <= timestampNanos && timestampNanos <= now) {
                                GattSession record = source.buildRecord(event.timestampNanos);
                                // A finishing event sends MEASUREMENT_EXIT just once: exitSent is
                                // set before sending, so a repeated finishing line is ignored, and
                                // finished plus exitSent also block later data packets.
                                if(event.finishing) {
                                    if(!policy.exitSent) {
                                        policy.exitSent = true;
                                        policy.finished = true;
                                        EventSink sink = policy.sink;
                                        Instant instant = Instant.now();
                                        instant.getClass();
                                        sink.send(new MeasurementEvent(MeasurementEventKind.MEASUREMENT_EXIT, instant, record, true, null, null, null, policy.holder, null, null, config.type, 880));
                                    }
                                }
                                else if(source.dispatchAllowed && policy.armed && !policy.finished && !policy.exitSent) {
                                    // Non-finishing events are emitted only while dispatch is
                                    // allowed and the policy is armed and neither finished nor
                                    // exited; the packet count is the number of parsed extras.
                                    Dispatcher5 eventFlow = source.eventFlow;
                                    AzState metricType = config.metricType;
                                    Instant instant = Instant.now();
                                    instant.getClass();
                                    eventFlow.emit(new WatchPacket(metricType, 0, instant, line, Integer.valueOf(event.extras.size()), "hryfine-sdk-1.2.4-measurement-v1", record, null, null, policy.holder, null, 1408));
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            default: {
                String line = (String)argument;
                // Same stale-generation guard as the measurement branch.
                if(source.sessionGeneration == generation) {
                    long sampleNanos = FetchRecord.parseEpochSample(line).nanos;
                    if(source.dispatchAllowed && source.activeSession != null && source.deviceAddress != null) {
                        // Samples stamped later than the current elapsed-realtime clock are
                        // dropped; each accepted line is emitted as one packet with count 1.
                        if(sampleNanos <= SystemClock.elapsedRealtimeNanos()) {
                            Dispatcher5 eventFlow = source.eventFlow;
                            Instant instant = Instant.now();
                            instant.getClass();
                            GattSession record = source.buildRecord(sampleNanos);
                            AzState metricType = AzState.ACTIVITY;
                            eventFlow.emit(new WatchPacket(metricType, 0, instant, line, Integer.valueOf(1), "hryfine-live-steps-v1", record, null, null, null, null, 1920));
                        }
                    }
                }
                return unit;
            }
        }
    }
}
