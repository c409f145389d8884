/*
 * Resumes PageViewModel.loadSelfVoucher with this object as its state, after storing the resumed
 * value and setting label's top bit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendResultWrapper2 extends Continuation2 {
    public Object result;
    public int label;
    public final PageViewModel this$0;

    public SuspendResultWrapper2(PageViewModel healthRepository, Continuation2 continuation) {
        super(continuation);
        this.this$0 = healthRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objLoadSelfVoucher = this.this$0.loadSelfVoucher(this);
        // The suspended marker passes through untouched, so the caller keeps waiting; any finished
        // value is wrapped in Results.
        return objLoadSelfVoucher == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoadSelfVoucher : new Results(objLoadSelfVoucher);
    }
}
