package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@link ResumableOwner#process}: keeps the saved
 * locals, the incoming result and the resume label.
 */
public final class FlowContinuation6 extends ContinuationImpl {
    public SuspendFunction1 block;
    public FeatureState state;
    public AccountScope handler;
    public ResumableOwner delegate;
    public Object result;
    public int label;
    public final ResumableOwner owner;

    public FlowContinuation6(ResumableOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Setting the sign bit of label marks a resumption. process is then re-entered with null
     * arguments and this continuation.
     */
    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, this);
    }
}
