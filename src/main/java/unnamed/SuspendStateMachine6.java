package unnamed;

public final class SuspendStateMachine6 extends wl1 {
    public Object result;
    public int label;
    public final DataSourceProxy owner;

    public SuspendStateMachine6(DataSourceProxy dataSourceProxy, wl1 continuation) {
        super(continuation);
        this.owner = dataSourceProxy;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.request(null, null, null, this);
    }
}
