package unnamed;

public final class WatchSourceRequestState extends wl1 {
    public AccountScope client;
    public String code;
    public PendingReceipt session;
    public String token;
    public JsonRecord target;
    public Object input;
    public int label;
    public final WatchSourceClient handler;

    public WatchSourceRequestState(WatchSourceClient watchSourceClient, wl1 continuation) {
        super(continuation);
        this.handler = watchSourceClient;
    }

    @Override
    public final Object s(Object obj) {
        this.input = obj;
        this.label |= 0x80000000;
        return this.handler.fetchSource(null, null, null, this);
    }
}
