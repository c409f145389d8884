/*
 * Continuation for ChatSessionManager.llmPickPersonaId that stores the resumed result and
 * re-enters that method with itself.
 */
package unnamed;

public final class SuspendingContinuation9 extends Continuation3 {
    public Object result;
    public int label;
    public final ChatSessionManager owner;

    public SuspendingContinuation9(ChatSessionManager owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entry.
        label |= 0x80000000;
        return owner.llmPickPersonaId(null, null, this);
    }
}
