/*
 * Composable-lambda holder that calls HeartRateScreenKt.dateTimeRow again with the captured
 * format, label, zone, change callback and modifier, passing on the composer it is given.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.time.ZoneId;

public final class DateTimeRowContent implements BinaryOperation {
    public final int kind;
    public final GuideTextValue timeFormat;
    public final String label;
    public final ZoneId zone;
    public final ValueProvider onChange;
    public final Modifier modifier;
    /**
     * Change bits captured from the original call; invoke sets bit 0 before spreading them.
     */
    public final int changed;

    public DateTimeRowContent(GuideTextValue timeFormat, String label, ZoneId zone, ValueProvider onChange,
                   Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.timeFormat = timeFormat;
        this.label = label;
        this.zone = zone;
        this.onChange = onChange;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object flags) {
        int kind = this.kind;
        Unit unit = UnitResult.INSTANCE;
        int changed = this.changed;
        // Both branches are identical, so kind does not alter the result, and the flags argument
        // is never read.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // OR-ing 1 forces the low bit on, so changed 6 becomes 7, before BitOps.spreadBits
                // derives the value passed on.
                int n = BitOps.spreadBits(changed | 1);
                HeartRateScreenKt.dateTimeRow(timeFormat, label, zone, onChange, modifier, composer, n);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int n = BitOps.spreadBits(changed | 1);
                HeartRateScreenKt.dateTimeRow(timeFormat, label, zone, onChange, modifier, composer, n);
                return unit;
            }
        }
    }
}
