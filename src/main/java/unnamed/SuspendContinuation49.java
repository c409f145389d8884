package unnamed;

public final class SuspendContinuation49 extends wl1 {
    public ArchiveConfig savedConfig;
    public String savedName;
    public AccountScope savedFlow;
    public WriteRequest savedSession;
    public Object result;
    public int label;
    public final ReviewArchiveService this$0;

    public SuspendContinuation49(ReviewArchiveService reviewArchiveService, wl1 continuation) {
        super(continuation);
        this.this$0 = reviewArchiveService;
    }

    @Override // unnamed.wl1
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.archive(null, null, null, this);
    }
}
