/*
 * Holds the arguments for one of four composable calls and runs it when invoked with a composer
 * and a changed-flags value. The constructor used fixes caseIndex: the first always gives 0, the
 * second takes it from the caller, and the third gives -1 with only a target and kind set. invoke
 * switches on caseIndex and forwards the stored strings, resId and callback to the matching
 * composable, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ActionLambda implements BinaryOperation {

    /**
     * Any value other than -1, 0 or 1 falls through to the default branch and shows a centered
     * message.
     */
    public final int caseIndex;
    public final String primaryText;
    /**
     * In case 0 this is passed on as a plain argument. In case 1 and the default branch it becomes
     * the changed flags instead: resId 6 gives spreadBits(7).
     */
    public final int resId;
    public final String secondaryText;
    public final Supplier onClick;
    // The record section (caseIndex -1) keeps its target and kind.
    public final ActionTarget target;
    public final int kind;

    /**
     * The last parameter is never read, and caseIndex is always 0, so an instance built here
     * always calls showNoticeWithAction.
     */
    public ActionLambda(final String primaryText, final int resId, final String secondaryText, final Supplier onClick, final int ignored) {
        this.caseIndex = 0;
        this.primaryText = primaryText;
        this.resId = resId;
        this.secondaryText = secondaryText;
        this.onClick = onClick;
        this.target = null;
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        int bits;
        switch (this.caseIndex) {
            case -1: {
                // Only the third constructor sets caseIndex to -1, so target here is the one it
                // stored; the string and callback fields are null on this path.
                composer = (Composer) composerArg;
                switch (this.kind) {
                    case 0:
                        ChannelDevicesScreensKt.ReturnRecordSection(this.target, composer, BitOps.spreadBits(1));
                        return Unit.INSTANCE;
                    default:
                        ChannelDevicesScreensKt.ReturnRecordSection(this.target, composer, BitOps.spreadBits(1));
                        return Unit.INSTANCE;
                }
            }
            case 0: {
                composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Case 0 always uses the fixed flags 385, whatever resId holds.
                bits = BitOps.spreadBits(385);
                HealthPlanScreenKt.showNoticeWithAction(this.primaryText, this.resId, this.secondaryText, this.onClick, composer, bits);
                return Unit.INSTANCE;
            }
            case 1:
                composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                bits = BitOps.spreadBits(this.resId | 1);
                HealthRecordSaver.showSaveActionButton(this.primaryText, this.secondaryText, this.onClick, composer, bits);
                return Unit.INSTANCE;
            default:
                composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                bits = BitOps.spreadBits(this.resId | 1);
                MallComposables.CenteredMessage(this.primaryText, this.secondaryText, this.onClick, composer, bits);
                return Unit.INSTANCE;
        }
    }

    /**
     * The parameter order differs from the first constructor: resId comes after the callback, and
     * the last int becomes caseIndex.
     */
    public ActionLambda(final String primaryText, final String secondaryText, final Supplier onClick, final int resId, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.onClick = onClick;
        this.resId = resId;
        this.target = null;
        this.kind = 0;
    }

    /**
     * unusedFlag is not stored. resId is forced to 0 and the other fields to null.
     */
    public ActionLambda(ActionTarget target, int unusedFlag, int kind) {
        this.caseIndex = -1;
        this.primaryText = null;
        this.resId = 0;
        this.secondaryText = null;
        this.onClick = null;
        this.kind = kind;
        this.target = target;
    }

}
