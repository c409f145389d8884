package unnamed;

/**
 * Resume hook for a PageArchive.runGuarded call. It saves the resumed value, sets the top bit of
 * label, and calls runGuarded again with itself as the continuation.
 */
public final class StepContinuation3 extends Continuation3 {
    public Object value;
    public int label;
    public final PageArchive owner;

    public StepContinuation3(PageArchive pageArchive, Continuation3 continuation3) {
        super(continuation3);
        this.owner = pageArchive;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // ORs in Integer.MIN_VALUE, which sets the sign bit and keeps the lower bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runGuarded(null, this);
    }
}
