/*
 * Stores the state, callbacks and flags of one record-screen call and replays them in invoke.
 * There p1 supplies the Composer and p2 is not read.
 */
package unnamed;

import kotlin.Unit;

/// Restartable composable lambda; [kind] selects which screen function is called again.
public final class ComposeLambdaWrapper2 implements BinaryOperation {

    /**
     * Values 0 and 1 both replay RecordDetailScreen, 2 replays RecordControls.recordDetailSection,
     * and any other value falls through to recordSourceSection.
     */
    public final int kind;

    public final WatchDataUiState state;
    public final boolean animated;
    public final Supplier content;
    public final Supplier header;
    public final Supplier footer;
    public final SuspendFunction1 onAction;
    /**
     * Replayed with bit 1 forced on, e.g. flags 6 becomes 7 before spreadBits.
     */
    public final int flags;

    public ComposeLambdaWrapper2(WatchDataUiState state, boolean animated, Supplier content, Supplier header, Supplier footer, SuspendFunction1 onAction, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.animated = animated;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.onAction = onAction;
        this.flags = flags;
    }
    /**
     * Fills the same fields as the first constructor; only the position of onAction in the
     * parameter list differs, so callers can use either order.
     */
    public ComposeLambdaWrapper2(WatchDataUiState state, boolean animated, SuspendFunction1 onAction, Supplier content, Supplier header, Supplier footer, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.animated = animated;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each case returns early, so only a kind outside 0 to 2 reaches the code after the
        // switch.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // The argument order differs from the fields: flags come first, and state and
                // animated come last, after the composer.
                HealthRecordScreensKt.RecordDetailScreen(WatchDataController.spreadBits(this.flags | 1), this.content, this.header, this.footer, this.onAction, composer, state, animated);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                HealthRecordScreensKt.RecordDetailScreen(WatchDataController.spreadBits(this.flags | 1), this.content, this.header, this.footer, this.onAction, composer, state, animated);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                RecordControls.recordDetailSection(WatchDataController.spreadBits(this.flags | 1), this.content, this.header, this.footer, this.onAction, composer, state, animated);
                return Unit.INSTANCE;
            }
        }
        Composer composer = (Composer) p1;
        RecordControls.recordSourceSection(WatchDataController.spreadBits(this.flags | 1), this.content, this.header, this.footer, this.onAction, composer, state, animated);
        return Unit.INSTANCE;
    }
}
