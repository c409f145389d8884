/*
 * Coroutine body that calls a on its bound v88 receiver with a fixed fraction and writes the
 * returned float into the target cursor's value field.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FloatTargetCollector
        extends SuspendLambda
        implements by2 {
    public Object receiver;
    public final PosterCursor target;
    public final float targetFraction;

    public FloatTargetCollector(PosterCursor target, float targetFraction, Continuation completion) {
        super(2, completion);
        this.target = target;
        this.targetFraction = targetFraction;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        v88 scope = (v88) obj;
        // Each n call builds a fresh copy bound to the scope through create and runs its body at
        // once with Unit. The call always returns Unit.
        FloatTargetCollector collector = (FloatTargetCollector) create((Continuation) obj2, scope);
        Unit t = Unit.INSTANCE;
        collector.invokeSuspend(t);
        return t;
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        FloatTargetCollector collector = new FloatTargetCollector(target, targetFraction, completion);
        // The receiver has to be set here, because invokeSuspend casts it to v88 and calls it with
        // no null check.
        collector.receiver = receiver;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        cec.f(result);
        float value = ((v88) receiver).a(targetFraction);
        target.value = value;
        return Unit.INSTANCE;
    }
}
