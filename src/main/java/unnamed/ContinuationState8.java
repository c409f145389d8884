/*
 * Holds the suspended state for ChatRepository.execute. invokeSuspend stores the incoming result
 * in data, sets the sign bit of resumeState, and re-enters execute with null and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState8 extends ContinuationImpl
{
    public final ChatRepository owner;
    public Object data;
    public int resumeState;
    
    public ContinuationState8(final ChatRepository owner, final Continuation vl) {
        super(vl);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object data) {
        this.data = data;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
