/*
 * Action that reports which step data source the user picked. Every kind calls onSourceSelected
 * with the same captured context, timestamp, two permission requesters, scope and four states;
 * only the source name passed differs.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class RecordingTask implements Supplier {
    public final int kind;
    public final StepCounterTracker context;
    public final long timestamp;
    /**
     * The two requesters are forwarded in their stored order, first then second.
     */
    public final PermissionRequester firstRequester;
    public final PermissionRequester secondRequester;
    public final CoroutineScope route;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;

    public RecordingTask(StepCounterTracker context, long timestamp, PermissionRequester firstRequester, PermissionRequester secondRequester, CoroutineScope route, MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD, int kind) {
        this.kind = kind;
        this.context = context;
        this.timestamp = timestamp;
        this.firstRequester = firstRequester;
        this.secondRequester = secondRequester;
        this.route = route;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    @Override
    public final Object invoke() {
        // Every branch returns Unit, so a caller gets no result beyond completion.
        Unit x = Unit.INSTANCE;
        // Kind 0 passes HC_PHONE, kind 1 passes HC_COMPOSITE, and any other kind passes
        // GOOGLE_LOCAL_RECORDING. In every branch stateD is handed over right before the source
        // name.
        switch (this.kind) {
            case 0:
                MutableState phoneState = this.stateD;
                PhoneStepScreenKt.onSourceSelected(this.context, this.timestamp, this.firstRequester, this.secondRequester, this.route, this.stateA, this.stateB, this.stateC, phoneState, "HC_PHONE");
                return x;
            case 1:
                MutableState compositeState = this.stateD;
                PhoneStepScreenKt.onSourceSelected(this.context, this.timestamp, this.firstRequester, this.secondRequester, this.route, this.stateA, this.stateB, this.stateC, compositeState, "HC_COMPOSITE");
                return x;
            default:
                MutableState recordingState = this.stateD;
                PhoneStepScreenKt.onSourceSelected(this.context, this.timestamp, this.firstRequester, this.secondRequester, this.route, this.stateA, this.stateB, this.stateC, recordingState, "GOOGLE_LOCAL_RECORDING");
                return x;
        }
    }
}
