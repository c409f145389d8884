/*
 * Keeps the paused state of PhoneActivityArchive.runOperation between suspensions. The J$, L$ and
 * I$ fields hold its locals, label records where to continue, and invokeSuspend stores the resumed
 * value before calling runOperation again with this object.
 */
package unnamed;

public final class ContinuationState11 extends Continuation3 {
    public long J$0;
    public String L$0;
    public SuspendFunction1 L$1;
    public ArchiveSession L$2;
    public ArchiveQuery L$3;
    public Object L$4;
    public String L$5;
    public JsonPayload L$6;
    public Object L$7;
    public Object L$8;
    public ArchiveBatch L$9;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final PhoneActivityArchive owner;

    public ContinuationState11(PhoneActivityArchive phoneActivityArchive, Continuation3 continuation3) {
        super(continuation3);
        this.owner = phoneActivityArchive;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit and leaves the lower bits of label untouched, then re-enters
        // runOperation with zero and null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runOperation(0L, null, null, this);
    }
}
