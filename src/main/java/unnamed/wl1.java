package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * kotlin.coroutines.jvm.internal.ContinuationImpl under its short name, whose frames name
 * invokeSuspend s.
 */
public abstract class wl1 extends ContinuationImpl {
    public wl1(Continuation completion) {
        super(completion);
    }

    public wl1(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    public abstract Object s(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return s(result);
    }
}
