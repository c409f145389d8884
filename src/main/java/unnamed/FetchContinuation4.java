package unnamed;

import kotlin.coroutines.Continuation;

public final class FetchContinuation4 extends wl1 {
    public Object result;
    public int resumeLabel;
    public MutableHolder target;
    public FlagHolder2 state;
    public RequestSource source;

    public FetchContinuation4(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object s(final Object result) {
        this.result = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return ParallelExecutor.execute(null, 0L, this);
    }
}
