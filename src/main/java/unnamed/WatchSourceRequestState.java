/*
 * Holds the suspended state of WatchSourceClient.fetchSource, whose fields keep its values across
 * suspension. invokeSuspend stores the resumed result, sets the high bit of label and calls
 * fetchSource again with null arguments and this object, so that fetchSource can continue where it
 * stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WatchSourceRequestState extends ContinuationImpl {
    public AccountScope client;
    public String code;
    public PendingReceipt session;
    public String token;
    public JsonRecord target;
    public Object input;
    public int label;
    public final WatchSourceClient handler;

    public WatchSourceRequestState(WatchSourceClient watchSourceClient, ContinuationImpl continuation) {
        super(continuation);
        this.handler = watchSourceClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= 0x80000000;
        return this.handler.fetchSource(null, null, null, this);
    }
}
