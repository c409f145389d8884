/*
 * Continuation for DataSourceProxy.call. The three L$ fields keep its query, filter and options
 * across a suspension.
 */
package unnamed;

public final class SuspendingCallState extends Continuation2 {
    public SourceQuery L$0;
    public SourceFilter L$1;
    public SourceOptions L$2;
    public Object result;
    public int label;
    public final DataSourceProxy this$0;

    public SuspendingCallState(DataSourceProxy dataSourceProxy, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = dataSourceProxy;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the high bit of label, so call can tell a resumed call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        // Re-enters call with null arguments and this object as the continuation, and returns
        // whatever call returns.
        return this.this$0.call(null, null, null, this);
    }
}
