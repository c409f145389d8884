package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationState10 extends wl1 {
    public Object result;
    public int label;

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ComposeHelpers3.runSafely(null, null, this);
    }

    public ContinuationState10(Continuation continuation) {
        super(continuation);
    }
}
