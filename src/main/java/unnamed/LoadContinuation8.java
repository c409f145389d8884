/*
 * Saves the state of SuspendFunctionHost.load across a suspension. On resume it records the
 * result, sets the sign bit of label, and calls load again with null arguments and this object.
 */
package unnamed;

public final class LoadContinuation8 extends Continuation3 {

    public ExplanationCheckpoint state;
    public PhotoAccount request;
    public final SuspendFunctionHost owner;
    public int label;
    /**
     * Slot for state that load keeps across suspensions. Nothing in this class writes it.
     */
    public Object key;
    public Object value;

    public LoadContinuation8(SuspendFunctionHost host, Continuation3 completion) {
        super(completion);
        this.owner = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        int index = this.label;
        this.label = index | Integer.MIN_VALUE;
        SuspendFunctionHost host = this.owner;
        return host.load(null, null, this);
    }
}
