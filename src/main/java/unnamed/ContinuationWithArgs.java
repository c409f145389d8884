/*
 * Continuation for a suspending publish call: it keeps the resumed result and a label, and on
 * resume re-enters publisher.publish with itself.
 */
package unnamed;

public final class ContinuationWithArgs extends Continuation3 {
    public Object result;
    public int label;
    public final JournalPublisher publisher;
    public String firstArg;
    public String secondArg;


    public ContinuationWithArgs(final JournalPublisher publisher, final Continuation3 continuation) {
        super(continuation);
        this.publisher = publisher;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the top bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.publisher.publish(null, null, this);
    }
}
