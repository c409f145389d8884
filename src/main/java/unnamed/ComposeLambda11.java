/*
 * Turns a stored offset and a nested content block into a two-argument callback that takes a
 * Composer and an Integer of change flags and always returns Unit.INSTANCE. The variant field
 * picks one of six branches. Branches 0, 4 and default pair the offset with LocalColor.KEY through
 * HashUtil.provide and pass it to ComposeStates.rememberKeyed. Branches 1, 2 and 3 hand offset and
 * content to SuspendTasks.provideColor.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeLambda11 implements BinaryOperation {
    /**
     * Branch selector read by invoke; any value outside 0 to 4 runs the default branch.
     */
    public final int variant;
    public final long offset;
    public final BinaryOperation content;

    // Always uses variant 3; the int argument is ignored.
    public ComposeLambda11(long j, BinaryOperation binaryOperation, int i) {
        variant = 3;
        offset = j;
        content = binaryOperation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        BinaryOperation content = this.content;
        long offset = this.offset;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (variant) {
            case 0:
            {
                int intValue = changed;
                // The arguments are bit 0 of the flags and whether the low two bits differ from 2:
                // changed 2 gives 0 and false, changed 3 gives 1 and true.
                if (composer.W(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    ComposeStates.rememberKeyed(HashUtil.provide(offset, LocalColor.KEY), content, composer, 8);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 1:
            {
                int intValue = changed;
                if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                    SuspendTasks.provideColor(offset, content, composer, 0);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 2:
            {
                int intValue = changed;
                if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                    SuspendTasks.provideColor(offset, content, composer, 0);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 3:
                // Branch 3 skips the flag check. getClass only throws on a null Integer, and the
                // flags passed on come from BitOps.changedFlags(1), not from changed.
                changed.getClass();
                SuspendTasks.provideColor(offset, content, composer, BitOps.changedFlags(1));
                return unit;
            case 4:
            {
                int intValue = changed;
                if (composer.W(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    // Unlike branch 0, content is first wrapped in a ContentLambda tagged 14 and
                    // memoized by rememberLambda under a fixed key, and 56 is passed instead of 8.
                    ComposeStates.rememberKeyed(HashUtil.provide(offset, LocalColor.KEY), ComposeSupport2.rememberLambda(-504616362, new ContentLambda(14, content), composer), composer, 56);
                } else {
                    composer.Z();
                }
                return unit;
            }
            default:
            {
                int intValue = changed;
                if (composer.W(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    ComposeStates.rememberKeyed(HashUtil.provide(offset, LocalColor.KEY), ComposeSupport2.rememberLambda(-560949294, new ContentLambda(15, content), composer), composer, 56);
                } else {
                    composer.Z();
                }
                return unit;
            }
        }
    }

    /**
     * The trailing byte only tells this overload apart from the one above; this one keeps the
     * given variant.
     */
    public ComposeLambda11(long offset, BinaryOperation content, int variant, byte marker) {
        this.variant = variant;
        this.offset = offset;
        this.content = content;
    }
}
