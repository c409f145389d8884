/*
 * Continuation that resumes a suspended fetch: it stores the result, sets the high bit of label
 * and calls owner.fetch again with itself.
 */
package unnamed;

public final class ResumeContinuation12 extends Continuation3 {
    public int label;
    public final CacheOwner owner;
    public BinaryOperation scope;
    public Object result;

    public ResumeContinuation12(CacheOwner cacheOwner, Continuation3 continuation3) {
        super(continuation3);
        this.owner = cacheOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int flags = this.label | 0x80000000;
        this.label = flags;
        return this.owner.fetch(null, this);
    }
}
