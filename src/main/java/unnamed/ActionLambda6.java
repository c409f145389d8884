/*
 * Stores a case number, a text and a flag, and on invocation passes them to one of four label
 * renderers together with the composer and a bits value derived from the stored changed field. The
 * case number picks the renderer. The incoming integer argument is only checked, never passed on.
 */
package unnamed;

import kotlin.Unit;

public final class ActionLambda6 implements BinaryOperation {
    public final int caseIndex;

    public final String text;

    public final boolean flag;

    public final int changed;

    public ActionLambda6(boolean flag, String text, int changed) {
        // This constructor always selects case 1, which is the ReportComponents renderer.
        caseIndex = 1;

        this.flag = flag;

        this.text = text;

        this.changed = changed;
    }

    public ActionLambda6(int changed, int caseIndex, String text, boolean flag) {
        this.caseIndex = caseIndex;

        this.text = text;

        this.flag = flag;

        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = caseIndex;

        Unit unit = Unit.INSTANCE;

        int changedFlags = changed;

        boolean flag = this.flag;
        String taggedText = this.text;
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;

        switch (index) {
            case 0:
                // Dereferences the boxed argument so that a null fails here; its value is not
                // used.
                changedValue.getClass();

                // ORing in 1 sets the lowest bit before BitOps.spreadBits, so a changed value of 4
                // becomes 5.
                CalendarPlanUi.renderStatusLabel(BitOps.spreadBits(changedFlags | 1), composer, taggedText, flag);

                return unit;
            case 1:
                changedValue.getClass();

                ReportComponents.renderToggleLabel(BitOps.spreadBits(changedFlags | 1), composer, taggedText, flag);

                return unit;
            case 2:
                changedValue.getClass();

                SettingsComponents.renderSwitchLabel(BitOps.spreadBits(changedFlags | 1), composer, taggedText, flag);

                return unit;
            // Any case number other than 0, 1 or 2 lands here, negatives included.
            default:
                changedValue.intValue();

                StepGoalUi.StepCountLabel(BitOps.spreadBits(changedFlags | 1), composer, taggedText, flag);

                return unit;
        }
    }
}
