package unnamed;

import java.util.List;

public final class SuspendContinuation34 extends wl1 {
    public AccountScope request;
    public String tag;
    public List items;
    public JsonRecord resource;
    public JsonArrayNode refs;
    public Object input;
    public int stateBits;
    public final ReviewArchiveService owner;

    public SuspendContinuation34(ReviewArchiveService owner, wl1 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.input = result;
        this.stateBits |= -2147483648;
        return this.owner.submitActivityItems(null, null, null, this);
    }
}
