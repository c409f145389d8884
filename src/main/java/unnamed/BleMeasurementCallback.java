/*
 * Turns a BLE data response into a measurement result in one of two modes, chosen by which
 * constructor built the object. The mode built with the int[] constructor reads the "datas" byte
 * array and grades it as a Verdict. It then hands the state, session, dispatcher, shared flag and
 * collector to TaskDispatcher.deliverResult. The other mode posts a DispatchTask through the
 * dispatcher's mainHandler. Only the first response that wins the shared AtomicBoolean does this.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.lanrovio.ycbtsdk.response.BleDataResponse;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BleMeasurementCallback implements BleDataResponse {
    public final int kind;
    /**
     * The flag is shared with whoever built this callback. The mode built with the first
     * constructor claims it with compareAndSet, so only one response per flag is acted on.
     */
    public final AtomicBoolean claimed;
    public final TaskDispatcher dispatcher;
    /**
     * Holds a GattSession in the mode built with the int[] constructor and a PendingConnection in
     * the other. onDataResponse casts it back to match kind.
     */
    public final Object target;
    public final MeasurementState state;
    /**
     * Always holds the ResultCallback passed in, and is cast back before use.
     */
    public final Function1 callback;

    public BleMeasurementCallback(AtomicBoolean claimed, TaskDispatcher dispatcher, PendingConnection pendingConnection, MeasurementState measurementState, ResultCallback measurementCollector) {
        this.kind = 1;
        this.claimed = claimed;
        this.dispatcher = dispatcher;
        this.target = pendingConnection;
        this.state = measurementState;
        this.callback = measurementCollector;
    }

    @Override
    public final void onDataResponse(int i, float f, HashMap map) {
        switch (this.kind) {
            case 0: {
                GattSession gattSession = (GattSession) target;
                ResultCallback measurementCollector = (ResultCallback) callback;
                // A null map, a missing key or a value that is not a byte[] all leave data null.
                // That is graded as UNREADABLE.
                Object obj = map != null ? map.get("datas") : null;
                byte[] data = null;
                if (obj instanceof byte[]) {
                    data = (byte[]) obj;
                }
                MeasurementState measurementState = state;
                Verdict verdict;
                if (data != null && data.length >= 2) {
                    // The first byte must be 1 for an inflated blood pressure start, else 0; the second is the status.
                    int expected = measurementState == MeasurementState.INFLATED_BLOOD_PRESSURE_START ? 1 : 0;
                    verdict = Verdict.REJECTED;
                    // Worked cases for INFLATED_BLOOD_PRESSURE_START: {1,0} gives ACCEPTED, {1,1}
                    // gives REJECTED, {1,5} gives UNCLEAR, and {0,0} gives REJECTED because the
                    // first byte does not match.
                    if ((data[0] & 0xff) == expected) {
                        int status = data[1] & 0xff;
                        if (status == 0) {
                            verdict = Verdict.ACCEPTED;
                        } else if (status != 1) {
                            verdict = Verdict.UNCLEAR;
                        }
                    }
                } else {
                    verdict = Verdict.UNREADABLE;
                }
                int iOrdinal = verdict.ordinal();
                // The first three Verdict constants, by declaration order, replace the response
                // code i with their ordinal. The fourth passes the incoming i through unchanged.
                // Any other ordinal reports an unexpected branch and delivers nothing.
                switch (iOrdinal) {
                    case 0:
                        i = 0;
                        break;
                    case 1:
                        i = 1;
                        break;
                    case 2:
                        i = 2;
                        break;
                    case 3:
                        break;
                    default:
                        ErrorReporter.unexpectedBranch();
                        return;
                }
                TaskDispatcher.deliverResult(measurementState, gattSession, dispatcher, claimed, measurementCollector, i, true);
                break;
            }
            default: {
                PendingConnection pendingConnection = (PendingConnection) target;
                ResultCallback measurementCollector2 = (ResultCallback) callback;
                // Later responses see the flag already set and are dropped, so the task is posted
                // at most once per shared flag.
                if (claimed.compareAndSet(false, true)) {
                    TaskDispatcher taskDispatcher = this.dispatcher;
                    DispatchTask dispatchTask = new DispatchTask(this.state, i, pendingConnection, measurementCollector2, taskDispatcher);
                    taskDispatcher.mainHandler.post(new DispatchRunnable(taskDispatcher, pendingConnection, dispatchTask, 1));
                }
                break;
            }
        }
    }

    public BleMeasurementCallback(int[] iArr, MeasurementState measurementState, GattSession gattSession, TaskDispatcher taskDispatcher, AtomicBoolean atomicBoolean, ResultCallback measurementCollector) {
        this.kind = 0;
        this.state = measurementState;
        this.target = gattSession;
        this.dispatcher = taskDispatcher;
        this.claimed = atomicBoolean;
        this.callback = measurementCollector;
    }
}
