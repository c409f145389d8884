/*
 * A composable slot that shows a sleep summary's timestamp: mode 0 shows timestamp and any other
 * mode shows fallbackTimestamp.
 */
package unnamed;

import kotlin.Unit;

public final class SlotContentLambda implements BinaryOperation {
    public final int mode;
    public final SleepRecordSummary source;

    public SlotContentLambda(SleepRecordSummary summary, int mode) {
        this.mode = mode;
        this.source = summary;
    }

    @Override // unnamed.BinaryOperation
    public final Object invoke(Object input, Object target) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object summary = this.source;
        Composer composer = (Composer) input;
        // target is the change-flags word. The timestamp is drawn unless its low two bits equal 2,
        // which means no change and no forced recomposition.
        int value = (Integer) target;

        switch (mode) {
            case 0:
                if (composer.shouldExecute(value & 1, (value & 3) != 2)) {
                    HealthRecordContent.showTimestamp("", ((SleepRecordSummary) summary).timestamp, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if (composer.shouldExecute(value & 1, (value & 3) != 2)) {
                    HealthRecordContent.showTimestamp("", ((SleepRecordSummary) summary).fallbackTimestamp, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
