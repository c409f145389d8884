/*
 * Captures every argument of one SleepCharts.SleepTimelineChart call so the chart can be drawn
 * again later. When invoked with a Composer, it repeats that call with the same captured values
 * and returns Unit.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
public final class ButtonRowContent implements BinaryOperation {
    public final Modifier modifier;
    public final BinaryOperation header;
    public final BinaryOperation footer;
    public final BinaryOperation leading;
    public final BinaryOperation trailing;
    public final int mode;
    public final long background;
    public final long foreground;
    public final Modifier style;
    public final ComposableLambda10 content;
    public final int changed;
    /**
     * Passed through unchanged as the final argument of the chart call.
     */
    public final int defaultFlags;

    public ButtonRowContent(Modifier modifier, BinaryOperation header, BinaryOperation footer, BinaryOperation leading, BinaryOperation trailing, int mode, long background, long foreground, Modifier style, ComposableLambda10 content, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.header = header;
        this.footer = footer;
        this.leading = leading;
        this.trailing = trailing;
        this.mode = mode;
        this.background = background;
        this.foreground = foreground;
        this.style = style;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // The second argument is only cast to Integer, so another type throws ClassCastException;
        // its value is not used. The flags come from changed with bit 0 set, so 6 becomes 7 before
        // BitOps.updateChangedFlags.
        int updated = BitOps.updateChangedFlags(this.changed | 1);
        SleepCharts.SleepTimelineChart(this.modifier, this.header, this.footer, this.leading, this.trailing, this.mode, this.background, this.foreground, this.style, this.content, composer, updated, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
