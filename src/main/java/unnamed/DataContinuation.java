package unnamed;

public final class DataContinuation extends wl1 {
    public final DataHandler source;
    public int label;
    public Object result;

    public DataContinuation(DataHandler dataHandler, wl1 continuation) {
        super(continuation);
        this.source = dataHandler;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.source.handle(this);
    }
}
