/*
 * Holds suspended state for Database.fetch: the continuation chain, a catalog result, the last
 * resumed value and a label. Resuming it calls fetch again with this object.
 */
package unnamed;

public final class ContinuationRetry extends Continuation2 {
    public Railcontinuations3 continuations;

    public CodexCatalogResult2 catalogResult;

    public Object result;

    public int label;

    public final Database owner;

    public ContinuationRetry(Database database, Continuation2 continuation) {
        super(continuation);
        this.owner = database;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws SessionChangedException {
        this.result = obj;
        // Sets the sign bit of label before calling fetch again. The null first argument replaces
        // the original input.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
