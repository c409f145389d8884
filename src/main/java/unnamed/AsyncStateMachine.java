/*
 * Holds the saved locals and resume label of a suspended resolveBundle call on BatchRequester.
 * When resumed, invokeSuspend records the incoming result, sets the sign bit of label, and calls
 * resolveBundle again with this object as its continuation.
 */
package unnamed;

public final class AsyncStateMachine extends Continuation3 {
    public JsonObject config;
    public AccountScope state;
    public Mutex repository;
    public String userId;
    public Account4 session;
    public SuspendFunction1 callback;
    public CameraValidator cache;
    public Merchant source;
    public int pageIndex;
    public int pageCount;
    public Object result;
    public int label;
    public final BatchRequester owner;

    public AsyncStateMachine(BatchRequester owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this frame as one that has already started when resolveBundle
        // receives it back.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveBundle(null, null, null, null, null, null, this);
    }
}
