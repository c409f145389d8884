/*
 * Continuation frame for DataSourceProxy.load: it records the resumed value in result and calls
 * load again with null arguments and this frame.
 */
package unnamed;

public final class SuspendingContinuation4 extends Continuation3 {
    public String text;
    public Object result;
    public int label;
    public final DataSourceProxy source;

    public SuspendingContinuation4(DataSourceProxy dataSourceProxy, Continuation3 continuation3) {
        super(continuation3);
        this.source = dataSourceProxy;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE is or-ed in, so only the sign bit of label changes before load is
        // re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.source.load(null, null, null, this);
    }
}
