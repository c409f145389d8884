/*
 * Adapts a two-argument call into PhotoDetailCards.renderPhotoSwitcher, forwarding the stored
 * report, facts, JSON record, list, label and three callbacks, with the first argument as the
 * Composer. Every variant value takes the same path.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class Invoker implements BinaryOperation {
    public final int variant;
    public final String label;
    public final SuspendFunction1 onCancel;
    public final SuspendFunction1 onFailure;
    public final SuspendFunction1 onSuccess;
    public final List items;
    public final EvaluationReport report;
    public final JsonRecord json;
    public final ObservationFacts facts;
    /**
     * Read by invoke only as bit flags: it is ORed with 1 and passed to BitOps.spreadBits.
     */
    public final int retryCount;

    public Invoker(EvaluationReport report, ObservationFacts facts, JsonRecord json, List list, String label, SuspendFunction1 suspendFunction1, SuspendFunction1 suspendFunction12, SuspendFunction1 suspendFunction13, int i, int i2) {
        this.variant = i2;
        this.report = report;
        this.facts = facts;
        this.json = json;
        this.items = list;
        this.label = label;
        this.onSuccess = suspendFunction1;
        this.onFailure = suspendFunction12;
        this.onCancel = suspendFunction13;
        this.retryCount = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.retryCount;
        EvaluationReport evaluationReport = this.report;
        List list = this.items;
        ObservationFacts observationFacts = this.facts;
        JsonRecord json = this.json;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Setting bit 0 guarantees a nonzero input: a stored 0 becomes spreadBits(1), a
                // stored 6 becomes spreadBits(7).
                int spreadBits = BitOps.spreadBits(changedFlags | 1);
                PhotoDetailCards.renderPhotoSwitcher(evaluationReport, observationFacts, json, list, this.label, this.onSuccess, this.onFailure, this.onCancel, composer, spreadBits);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int spreadBits2 = BitOps.spreadBits(changedFlags | 1);
                PhotoDetailCards.renderPhotoSwitcher(evaluationReport, observationFacts, json, list, this.label, this.onSuccess, this.onFailure, this.onCancel, composer2, spreadBits2);
                break;
        }
        // Always returns Unit, whichever variant ran.
        return unit;
    }
}
