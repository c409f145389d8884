/*
 * Replays a call to the WatchSourceDetail composable as a two-argument function. The constructor
 * captures the detail state, three flags, six lx2 actions and the caller's changed mask. invoke,
 * given a Composer and an Integer, calls WatchSourceDetail again with exactly those captured
 * values. Both switch branches make the same call, so the variant value does not change the
 * outcome.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeInvoker4 implements BinaryOperation {
    /**
     * Selects the switch branch in invoke: 0 takes the first case and any other value takes the
     * default.
     */
    public final int variant;
    public final WatchSourceDetailState state;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final lx2 firstAction;
    public final lx2 secondAction;
    public final lx2 thirdAction;
    public final lx2 fourthAction;
    public final lx2 fifthAction;
    public final lx2 sixthAction;
    /**
     * The changed bitmask captured from the original call, re-sent on each replay after the
     * adjustment in invoke.
     */
    public final int changed;

    public ComposeInvoker4(WatchSourceDetailState watchSourceDetailState, boolean z, boolean z2, boolean z3, lx2 supplier, lx2 supplier2, lx2 supplier3, lx2 supplier4, lx2 supplier5, lx2 supplier6, int i, int i2) {
        this.variant = i2;
        this.state = watchSourceDetailState;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.firstAction = supplier;
        this.secondAction = supplier2;
        this.thirdAction = supplier3;
        this.fourthAction = supplier4;
        this.fifthAction = supplier5;
        this.sixthAction = supplier6;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Unit unit = Unit.INSTANCE;
                // OR-ing 1 sets the lowest bit before BitOps.updateChangedFlags sees the mask, so
                // a captured changed of 6 is passed in as 7.
                int flags = BitOps.updateChangedFlags(this.changed | 1);
                SourceRecordViewsKt.WatchSourceDetail(this.state, this.firstFlag, this.secondFlag, this.thirdFlag, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, composer, flags);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                Unit unit2 = Unit.INSTANCE;
                int flags2 = BitOps.updateChangedFlags(this.changed | 1);
                SourceRecordViewsKt.WatchSourceDetail(this.state, this.firstFlag, this.secondFlag, this.thirdFlag, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, composer2, flags2);
                return unit2;
        }
    }
}
