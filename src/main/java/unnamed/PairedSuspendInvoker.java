/*
 * Captures a HealthTabUiState, three actions and a content lambda. When n is called with a
 * Composer, it replays them into HealthActionsKt.RecordTodaySection for variant 0 or
 * HealthPlanUiKt.renderQuestionCard for any other variant. Both branches pass changed through
 * vcc.m with its lowest bit forced on.
 */
package unnamed;

import kotlin.Unit;

public final class PairedSuspendInvoker implements by2 {
    public final HealthTabUiState state;
    public final lx2 firstAction;
    public final lx2 secondAction;
    public final by2 content;
    public final lx2 thirdAction;
    public final int variant;
    public final int changed;

    public PairedSuspendInvoker(HealthTabUiState healthTabUiState, lx2 action, lx2 action2, by2 content, lx2 action3, int i, int i2) {
        // The last constructor argument is the variant, while the one before it is the changed
        // mask, so their order matters.
        this.variant = i2;
        this.state = healthTabUiState;
        this.firstAction = action;
        this.secondAction = action2;
        this.content = content;
        this.thirdAction = action3;
        this.changed = i;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        int i2 = this.changed;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int j = vcc.m(i2 | 1);
                // Arguments reach the renderer in constructor order: state, first action, second
                // action, content, then third action.
                HealthActionsKt.RecordTodaySection(this.state, this.firstAction, this.secondAction, this.content, this.thirdAction, composer, j);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int j2 = vcc.m(i2 | 1);
                HealthPlanUiKt.renderQuestionCard(this.state, this.firstAction, this.secondAction, this.content, this.thirdAction, composer2, j2);
                return unit;
        }
    }
}
