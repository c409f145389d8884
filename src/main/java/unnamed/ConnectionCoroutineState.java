/*
 * Continuation object that re-enters WatchSourceClient.getPagedItems: invokeSuspend stores the
 * resumed result, marks resultFlags and calls getPagedItems again with null, 0 and itself as
 * arguments.
 */
package unnamed;

public final class ConnectionCoroutineState extends Continuation2 {

    public TaggedHolder session;
    public JsonObject device;
    public int attempt;
    public long timestamp;
    public Object result;
    public int resultFlags;
    public final WatchSourceClient owner;

    public ConnectionCoroutineState(WatchSourceClient owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the flags before re-entering the owner.
        resultFlags |= 0x80000000;
        return owner.getPagedItems(null, 0, this);
    }
}
