/*
 * Resume frame for OverscrollHandler.animateOverscroll: it stores the resumed result, marks label
 * with the sign bit and calls animateOverscroll again with this frame so it continues where it
 * stopped.
 */
package unnamed;

public final class SuspendingOwnerWrapper extends Continuation3 {
    public int label;
    public Object result;
    public final OverscrollHandler owner;

    public SuspendingOwnerWrapper(OverscrollHandler overscrollHandler, Continuation3 continuation3) {
        super(continuation3);
        this.owner = overscrollHandler;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateOverscroll(this);
    }
}
