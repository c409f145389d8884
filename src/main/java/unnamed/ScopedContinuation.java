/*
 * Holds the suspended state of StewardClient.fetchQuota: on resume it records the result, sets bit
 * 31 of label and calls fetchQuota again with itself.
 */
package unnamed;

public final class ScopedContinuation extends Continuation3 {

    public RecordCodec scope;
    public Object result;
    public int label;
    public final StewardClient owner;


    public ScopedContinuation(StewardClient obj, Continuation3 c) {
        super(c);
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.fetchQuota(this);
    }
}
