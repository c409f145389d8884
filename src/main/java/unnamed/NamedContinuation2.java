/*
 * Holds the suspended state for ChatSessionManager.createSession: on resume it records the result,
 * sets the top bit of label and calls createSession again with itself as the continuation.
 */
package unnamed;

public final class NamedContinuation2 extends Continuation3 {

    public String name;
    public Object result;
    public int label;
    public final ChatSessionManager owner;


    public NamedContinuation2(ChatSessionManager manager, Continuation3 completion) {
        super(completion);
        this.owner = manager;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting bit 31 of label marks this continuation as resumed before createSession reads
        // it.
        label |= 0x80000000;
        return owner.createSession(this);
    }
}
