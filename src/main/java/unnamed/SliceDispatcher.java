/*
 * Composable lambda that renders LifestyleTips for its ReportExplanation with flags from
 * BitOps.spreadBits(1); both variants do the same thing.
 */
package unnamed;

import kotlin.Unit;

public final class SliceDispatcher implements BinaryOperation {
    public final int variant;
    public final ReportExplanation state;

    /**
     * The middle int is ignored, and only variant is kept.
     */
    public SliceDispatcher(ReportExplanation reportExplanation, int unused, int variant) {
        this.variant = variant;
        this.state = reportExplanation;
    }

    @Override // unnamed.BinaryOperation
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                ReportReadingUiKt.LifestyleTips(this.state, composer, BitOps.spreadBits(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) first;
                ((Integer) second).getClass();
                ReportReadingUiKt.LifestyleTips(this.state, composer2, BitOps.spreadBits(1));
                return Unit.INSTANCE;
        }
    }
}
