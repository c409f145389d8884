/*
 * Keeps the suspended state of NotificationParams.load: invokeSuspend stores the resumed value,
 * sets the top bit of stateFlags and calls load again with itself so the suspended call carries
 * on.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationParamsContinuation extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final NotificationParams owner;

    public NotificationParamsContinuation(NotificationParams weatherRegistrationManager, Continuation continuation) {
        super(continuation);
        this.owner = weatherRegistrationManager;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.load(0, this);
    }
}
