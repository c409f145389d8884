/*
 * Suspension state for the static ParallelExecutor.execute: twelve L$ slots, four of them typed as
 * xx2, LongValueBox, MemoryCache and ItemSource, plus a boolean, a float, the last result and the
 * step label survive between resumptions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation4 extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public xx2 L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public LongValueBox L$9;
    public MemoryCache L$10;
    public ItemSource L$11;
    public boolean Z$0;
    public float F$0;
    public Object result;
    public int label;

    public LoadContinuation4(Continuation $completion) {
        super($completion);
    }

    // Stores the resumed result and re-enters the suspended call.
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Every ordinary argument is null; only this continuation is passed on.
        return ParallelExecutor.execute(null, null, null, null, null, null, null, this);
    }
}
