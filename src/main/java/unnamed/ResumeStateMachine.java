/*
 * Continuation frame for a suspending ResumableOwner.handle call. On resume it saves the result in
 * input, sets the top bit of state, and calls handle again with null arguments and this frame.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ResumeStateMachine extends Continuation3 {
    public Object input;
    public int state;
    public final ResumableOwner owner;
    public CoroutineScope element;

    public ResumeStateMachine(ResumableOwner resumableOwner, Continuation3 completion) {
        super(completion);
        this.owner = resumableOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.handle(null, null, this);
    }
}
