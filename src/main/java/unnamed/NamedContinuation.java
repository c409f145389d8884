package unnamed;

public final class NamedContinuation extends wl1 {
    public String name;
    public Object result;
    public int label;
    public final FeedbackService owner;

    public NamedContinuation(FeedbackService feedbackService, wl1 continuation) {
        super(continuation);
        this.owner = feedbackService;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAccount(null, this);
    }
}
