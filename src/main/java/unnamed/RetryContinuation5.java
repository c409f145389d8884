package unnamed;

public final class RetryContinuation5 extends wl1 {
    public Ticket state;
    public Object value;
    public int label;
    public final HealthTabViewModel host;

    public RetryContinuation5(HealthTabViewModel healthTabViewModel, wl1 continuation) {
        super(continuation);
        this.host = healthTabViewModel;
    }

    @Override
    public final Object s(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.retry(null, this);
    }
}
