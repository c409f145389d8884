/*
 * Holds the resumed value and a state word for DataSource.execute. Resuming calls execute again
 * with this object.
 */
package unnamed;

public final class CoroutineState extends Continuation2 {
    public Object input;
    public int state;
    public final DataSource owner;

    public CoroutineState(DataSource owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sets the sign bit of state before execute is called again with this object.
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
