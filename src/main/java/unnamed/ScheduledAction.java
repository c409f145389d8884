/*
 * Binary callback that stores a CallUiState, a ReportReviewController and six callbacks. On invoke
 * it renders ReportReadingUiKt.ReportInterpretationContent with them and the Composer passed as
 * the first argument.
 */
package unnamed;

import kotlin.Unit;

/**
 * Uses only the first argument, cast to Composer; the second is ignored and the result is always Unit.INSTANCE.
 */
public final class ScheduledAction implements BinaryOperation {

    /**
     * Read only by the switch in invoke.
     */
    public final int flags;
    public final CallUiState state;
    public final ReportReviewController controller;
    public final lx2 onEnter;
    public final nx2 onExit;
    public final lx2 onTick;
    public final lx2 onCancel;
    public final nx2 onResult;
    public final nx2 onError;

    public ScheduledAction(CallUiState state, ReportReviewController controller, lx2 onEnter, nx2 onExit, lx2 onTick, lx2 onCancel, nx2 onResult, nx2 onError, int unused, int flags) {
        super();
        this.flags = flags;
        this.state = state;
        this.controller = controller;
        this.onEnter = onEnter;
        this.onExit = onExit;
        this.onTick = onTick;
        this.onCancel = onCancel;
        this.onResult = onResult;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int n = this.flags;
        Composer composer = (Composer) first;
        // The final int argument is BitOps.spreadBits(1), computed again on each invoke.
        int g = BitOps.spreadBits(1);
        Unit unit = Unit.INSTANCE;
        // Every flags value, 0 or any other, leads to the same ReportInterpretationContent call
        // with the stored fields.
        switch (n) {
            case 0: {
                ReportReadingUiKt.ReportInterpretationContent(this.state, this.controller, this.onEnter, this.onExit, this.onTick, this.onCancel, this.onResult, this.onError, composer, g);
                break;
            }
            default: {
                ReportReadingUiKt.ReportInterpretationContent(this.state, this.controller, this.onEnter, this.onExit, this.onTick, this.onCancel, this.onResult, this.onError, composer, g);
                break;
            }
        }
        return unit;
    }
}
