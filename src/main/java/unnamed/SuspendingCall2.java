/*
 * Continuation frame for DiaryViewModel.handleOperationResult. On resume it stores the result,
 * sets the sign bit of labelBits and re-enters that method with itself.
 */
package unnamed;

public final class SuspendingCall2 extends Continuation2 {
    public SourceRecord source;
    public String name;
    public String tag;
    public Object result;
    public int labelBits;
    public final DiaryViewModel owner;

    public SuspendingCall2(DiaryViewModel diaryViewModel, Resumable completion) {
        super(completion);
        this.owner = diaryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.handleOperationResult(null, this);
    }
}
