/*
 * Applies a label made of a fixed prefix and the replacement option's title to a ScreenState2
 * through Checker.applyLabel. Both modes run the same code, so the mode does not change the
 * result, which is always Unit.
 */
package unnamed;

import kotlin.Unit;
import java.util.Map;

public final class ReplaceWithAction implements SuspendFunction1 {
    public final int mode;

    @Override
    public Object invoke(Object value) {
        switch (mode) {
            case 0: {
                ScreenState2 state = (ScreenState2) value;
                Map dict = HealthSummaryTexts.deviceLabels;
                Checker.applyLabel(state, "换成".concat(target.title));
                return Unit.INSTANCE;
            }
            default: {
                ScreenState2 state = (ScreenState2) value;
                Map dict = HealthSummaryTexts.deviceLabels;
                Checker.applyLabel(state, "换成".concat(target.title));
                return Unit.INSTANCE;
            }
        }
    }

    public final ReplacementOption target;

    public ReplaceWithAction(ReplacementOption target, int arg) {
        this.mode = arg;
        this.target = target;
    }
}
