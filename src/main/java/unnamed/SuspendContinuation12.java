/*
 * Continuation state for DiaryViewModel.loadItems. On resume it stores the result, sets label's
 * sign bit to mark re-entry and calls loadItems again with itself.
 */
package unnamed;

public final class SuspendContinuation12 extends Continuation2 {
    public final DiaryViewModel owner;
    public int label;
    public Object result;

    public SuspendContinuation12(DiaryViewModel diaryViewModel, Continuation2 $completion) {
        super($completion);
        owner = diaryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.loadItems(this);
    }
}
