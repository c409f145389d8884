package unnamed;

import kotlin.coroutines.Continuation;

/**
 * SuspendLambda under its short name, whose lambdas name create q and invokeSuspend s.
 */
public abstract class a59 extends SuspendLambda {
    public a59(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation q(Continuation completion, Object value);

    public abstract Object s(Object result);

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return q(completion, value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return s(result);
    }
}
