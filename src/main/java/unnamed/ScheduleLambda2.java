/*
 * Replays a stored ReportReadingUiKt.NextStepSection call with a given Composer; both kinds make
 * the same call.
 */
package unnamed;

import kotlin.Unit;

public final class ScheduleLambda2 implements BinaryOperation {
    public final int kind;
    public final Supplier callback;
    public final ReportExplanation explanation;
    public final ScreenDependencies deps;

    public ScheduleLambda2(ReportExplanation explanation, ScreenDependencies deps, Supplier callback, int flags, int kind) {
        this.kind = kind;
        this.explanation = explanation;
        this.deps = deps;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Local names do not match the fields: copyState is callback, onExplain is deps and
        // onNavigateToChat is explanation, and they are passed in reverse order.
        Supplier copyState = callback;
        ScreenDependencies onExplain = deps;
        ReportExplanation onNavigateToChat = explanation;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        switch (kind) {
            case 0:
                // Passes BitOps.spreadBits(1) as the changed bits.
                ReportReadingUiKt.NextStepSection(onNavigateToChat, onExplain, copyState, composer, BitOps.spreadBits(1));
                return Unit.INSTANCE;
            default:
                ReportReadingUiKt.NextStepSection(onNavigateToChat, onExplain, copyState, composer, BitOps.spreadBits(1));
                return Unit.INSTANCE;
        }
    }
}
