/*
 * Carries DiaryViewModel.withRetry's suspended state: L$0 keeps a JsonRecord across a suspension.
 * invokeSuspend stores the result, sets label's sign bit, and re-enters withRetry with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemSuspendContinuation extends ContinuationImpl {
    public JsonRecord L$0;
    public Object result;
    public int label;
    public final DiaryViewModel this$0;

    public ItemSuspendContinuation(DiaryViewModel diaryViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = diaryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.withRetry(null, this);
    }
}
