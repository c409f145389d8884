/*
 * Continuation used when ShareViewModel.loadImageBytes suspends: invokeSuspend stores the
 * delivered value in result, sets the top bit of label, and calls loadImageBytes again with null
 * and this object.
 */
package unnamed;

public final class ContinuationWrapper3 extends Continuation3 {
    public final ShareViewModel owner;
    public Object result;
    public int label;

    public ContinuationWrapper3(ShareViewModel owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadImageBytes(null, this);
    }
}
