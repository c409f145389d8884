package unnamed;

import kotlin.coroutines.Continuation;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda as the app declares it: create takes the completion
 * first (a lambda written in Kotlin may override create in Kotlin's order instead).
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return create(completion, (Object) null);
    }
}
