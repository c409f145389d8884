package unnamed;

public final class TitleContinuation extends wl1 {
    public final HeartRateRepository repository;
    public int label;
    public String title;
    public String callback;
    public Object result;
    public PickerState record;

    public TitleContinuation(HeartRateRepository repository, wl1 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveRecord(null, null, this);
    }
}
