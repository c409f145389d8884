package unnamed;

import kotlin.coroutines.Continuation;

/**
 * SuspendLambda under another of the app's names.
 */
public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
