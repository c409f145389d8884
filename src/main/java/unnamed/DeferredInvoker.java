/*
 * Stores the arguments of one of two composable calls and replays them later as a BinaryOperation
 * taking a Composer and an Integer. The constructor sets mode, and the fields hold that call's
 * arguments; content and second have different types in each mode. invoke casts its inputs and
 * sets the low bit of the stored flags, then spreads them with BitOps.spreadBits. It calls
 * ComposeHealthUtils.AndroidViewHost in mode 0 and PhoneStepScreenKt.PhoneActivityLogContent
 * otherwise.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredInvoker implements BinaryOperation {
    public final Object content;
    public final Object second;
    public final Supplier first;
    public final int flags;
    public final int mode;
    public final long value;

    /**
     * Mode 0 keeps the ScrollState2 in content and the lambda in second, and invoke's first branch
     * casts them back to those types.
     */
    public DeferredInvoker(Supplier supplier, long receiver, ScrollState2 state,
        ComposableLambda composableLambda3,
        int changedFlags) {
        this.mode = 0;
        this.first = supplier;
        this.value = receiver;
        this.content = state;
        this.second = composableLambda3;
        this.flags = changedFlags;
    }

    /**
     * Mode 1 puts the tracker in content, the archive in second and the size in value. invoke's
     * default branch casts them back in that arrangement.
     */
    public DeferredInvoker(StepCounterTracker tracker, Supplier supplier2, PhoneActivityArchive archive, long size, int changed) {
        this.mode = 1;
        this.content = tracker;
        this.first = supplier2;
        this.second = archive;
        this.value = size;
        this.flags = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int flags = this.flags;
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        Object second = this.second;
        Object content = this.content;
        switch (mode) {
            case 0:
                ScrollState2 state = (ScrollState2) content;
                ComposableLambda lambda = (ComposableLambda) second;
                // The Integer argument is only checked by the cast and never used. The flags
                // passed on come from the stored value: stored 4 becomes 5 and stored 5 stays 5
                // before BitOps.spreadBits.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = BitOps.spreadBits(flags | 1);
                ComposeHealthUtils.AndroidViewHost(this.first, this.value, state, lambda, composer, changedFlags);
                return unit;
            // Any mode other than 0 takes this branch, and only the second constructor sets mode
            // to 1.
            default:
                StepCounterTracker tracker = (StepCounterTracker) content;
                PhoneActivityArchive archive = (PhoneActivityArchive) second;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags2 = BitOps.spreadBits(flags | 1);
                PhoneStepScreenKt.PhoneActivityLogContent(tracker, this.first, archive, this.value, composer2, changedFlags2);
                return unit;
        }
    }
}
