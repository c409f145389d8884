/*
 * Suspension state for ReviewArchiveService.collect: the filter, request context, nx2 callback and
 * snapshot are kept between resumptions along with the last result and the step label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public ReviewFilter L$0;
    public RequestContext L$1;
    public nx2 L$2;
    public ReviewSnapshot L$3;
    public Object result;
    public int label;
    public final ReviewArchiveService this$0;

    public ViewModelContinuation(ReviewArchiveService reviewArchiveService, Continuation $completion) {
        super($completion);
        this.this$0 = reviewArchiveService;
    }

    // Stores the resumed result and re-enters the suspended call.
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit is added; the lower 31 bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, null, null, null, this);
    }
}
