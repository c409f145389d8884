/*
 * Recomposes the page drawn by MessagePanels.drawDetailPage with the captured state, enabled flag,
 * two lambdas and flags. Both mode branches run the same code, so mode does not change the result.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeBlockWrapper implements BinaryOperation {
    public final int mode;
    public final WatchDataUiState modifier;
    public final boolean enabled;
    public final lx2 leading;
    public final lx2 trailing;
    public final int flags;

    public ComposeBlockWrapper(WatchDataUiState modifier, boolean enabled, lx2 leading, lx2 trailing, int flags, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.enabled = enabled;
        this.leading = leading;
        this.trailing = trailing;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int currentFlags = this.flags;
        switch (mode) {
            case 0: {
                // The changed value is only unboxed below and otherwise ignored; a non-Integer
                // value would fail the cast.
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                // Bit 0 is set before BitOps.spreadBits, so flags 6 enters as 7 and flags 7 stays
                // 7.
                int updatedFlags = BitOps.spreadBits(currentFlags | 1);
                MessagePanels.drawDetailPage(modifier, enabled, leading, trailing, composer, updatedFlags);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                int updatedFlags = BitOps.spreadBits(currentFlags | 1);
                MessagePanels.drawDetailPage(modifier, enabled, leading, trailing, composer, updatedFlags);
                return unit;
            }
        }
    }
}
