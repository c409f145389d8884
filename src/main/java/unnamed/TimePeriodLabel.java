/*
 * Composes one period label of a time picker as a StyledTextField whose text comes from a string
 * resource and whose style is derived from textStyle. Each invocation asks TimeStates.isPm about
 * the shared periodState afresh, so the style reflects the period at call time rather than at
 * construction. One holder can back both an AM and a PM instance. As in ComposeBlock3, the label
 * is emitted only when composer.W returns true; otherwise composer.Z is called.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import com.obvato.timelandapp.R;

/**
 * Mode 0 renders the AM label and any other mode renders the PM label. Each label gets
 * FontWeights.j only while its own period is the selected one.
 */
public final class TimePeriodLabel implements Function3 {
    public final int mode;
    /**
     * Read on every invocation and never cached, so state changes take effect the next time invoke
     * runs.
     */
    public final TimeStateHolder periodState;
    public final TextStyle textStyle;

    public TimePeriodLabel(TimeStateHolder periodState, TextStyle textStyle, int mode) {
        this.mode = mode;
        this.periodState = periodState;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        boolean falseValue = false;
        TimeStateHolder periodState = this.periodState;
        switch (mode) {
            case 0: {
                ScrollAdjuster adjuster = (ScrollAdjuster) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                // The scope argument is cast but never read here; flags 16 makes the second W
                // argument false, and flags 17 makes it true.
                if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                    boolean isPm = TimeStates.isPm(periodState);
                    TextStyle style = this.textStyle;
                    // When PM is selected, the AM label keeps textStyle as given. Otherwise
                    // TextStyle.a receives FontWeights.j, with every other value zero or null.
                    TextStyle resolvedStyle = isPm
                            ? style
                            : TextStyles.a(style, 0L, 0L, FontWeights.j,
                            null,
                            0L, 0L,
                            null,
                            null, 0,
                            16777211);
                    // The resolved style goes in the argument just before composer, which
                    // ComposeBlock3 always passes as null, and the trailing 0, 0, 131070 differs
                    // from every pair used there.
                    ComposeStyles.StyledTextField(
                            LayoutHelper.getStringResource(R.string.m3c_time_picker_am,
                                    composer),
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            resolvedStyle, composer, 0, 0, 131070);
                } else {
                    // When W returns false, neither isPm nor the string resource is read in this
                    // invocation.
                    composer.Z();
                }
                return unit;
            }
            // Any mode other than 0, including negative values, renders the PM label.
            default: {
                ScrollAdjuster adjuster = (ScrollAdjuster) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                    boolean isPm = TimeStates.isPm(periodState);
                    TextStyle style = this.textStyle;
                    // This mirrors the AM case, so the PM label uses FontWeights.j only while PM is
                    // selected.
                    TextStyle resolvedStyle = isPm
                            ? TextStyles.a(style, 0L, 0L, FontWeights.j,
                            null,
                            0L, 0L,
                            null,
                            null, 0,
                            16777211)
                            : style;
                    // Same call shape as the AM branch; only the resource id and the style
                    // condition differ.
                    ComposeStyles.StyledTextField(
                            LayoutHelper.getStringResource(R.string.m3c_time_picker_pm,
                                    composer),
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            resolvedStyle, composer, 0, 0, 131070);
                } else {
                    composer.Z();
                }
                return unit;
            }
        }
    }
}
