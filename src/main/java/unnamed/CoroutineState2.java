package unnamed;

/**
 * Suspension state for owner.publish. key, tag, result and label are kept across resumptions.
 */
public final class CoroutineState2 extends Continuation2 {

    public String key;
    public String tag;
    public Object result;
    public int label;
    public final JournalPublisher owner;

    public CoroutineState2(JournalPublisher owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label before re-entering the owner.
        label |= 0x80000000;
        // Re-enters publish with null arguments and this object as the continuation.
        return owner.publish(null, null, this);
    }
}
