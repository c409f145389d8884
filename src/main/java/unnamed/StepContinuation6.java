/*
 * Suspension state for ChatRepository.sendMessage, which invokeSuspend re-enters with a null
 * argument after storing the resumed value and setting the sign bit of label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatRepository owner;

    public StepContinuation6(ChatRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendMessage(null, this);
    }
}
