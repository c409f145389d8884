/*
 * Continuation state for DiaryViewModel.generateReport: it holds that call's saved locals and
 * label, and invokeSuspend stores the resumed value, sets the label's sign bit and re-enters
 * generateReport passing itself.
 */
package unnamed;

public final class ResumableCall
extends Continuation3 {
    public String firstArg;
    public String secondArg;
    public String thirdArg;
    public ReportRecord sessionState;
    public Object result;
    public int label;
    public final DiaryViewModel owner;

    public ResumableCall(DiaryViewModel diaryViewModel, Continuation3 continuation3) {
        super(continuation3);
        this.owner = diaryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.generateReport(null, null, null, null, this);
    }
}
