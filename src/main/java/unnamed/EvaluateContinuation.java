/*
 * Continuation for AutoHeartEvaluator.evaluate, with fields for its resolver, holder, session, an
 * iterator, a bitmask and three callback slots to keep between suspension points. When resumed, it
 * re-enters evaluate with itself as the continuation.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EvaluateContinuation extends ContinuationImpl {
    public Object result;
    public AsyncResolver resolver;
    public MutableHolder holder;
    public nx2 firstCallback;
    public lx2 firstAction;
    public nx2 secondCallback;
    public lx2 secondAction;
    public nx2 thirdCallback;
    public SessionResult session;
    public Iterator iterator;
    public int bitmask;
    public int label;
    public final AutoHeartEvaluator owner;

    public EvaluateContinuation(AutoHeartEvaluator autoHeartEvaluator, ContinuationImpl continuation) {
        super(continuation);
        this.owner = autoHeartEvaluator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves the low bits unchanged. Evaluate then receives
        // seven null arguments and this object.
        label |= 0x80000000;
        return this.owner.evaluate(null, null, null, null, null, null, null, this);
    }
}
