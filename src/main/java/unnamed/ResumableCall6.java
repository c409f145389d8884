/*
 * Keeps the suspended state of StewardClient.reviseAssistant between resumptions in its fields.
 * invokeSuspend stores the result, sets the sign bit of flags, and re-enters reviseAssistant with
 * null arguments and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for StewardClient.reviseAssistant.
public final class ResumableCall6 extends ContinuationImpl {
    public Object result;

    public String text;

    public String label;

    public int flags;

    public ObjectWrapper stateHolder;

    public RecordCodec stateRef;

    public final StewardClient owner;

    public ResumableCall6(StewardClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return owner.reviseAssistant(null, null, null, this);
    }
}
