/*
 * Stores a requester plus mutable fields that commitChange can read and set. On resumption it
 * re-enters commitChange, passing itself as the last argument.
 */
package unnamed;

public final class ApiCallContinuation3 extends Continuation3 {
    public ReceiptRequest request;

    public SuspendFunction1 block;

    public Mutex mutex;

    public Object result;

    public int label;

    public final BatchRequester requester;

    public Account4 record;

    public int index;

    public int attempt;

    public AccountScope scope;

    public ApiCallContinuation3(BatchRequester batchRequester, Continuation3 completion) {
        super(completion);

        requester = batchRequester;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;

        // Sets the top bit of label and leaves its lower bits unchanged.
        label |= 0x80000000;

        return requester.commitChange(null, null, null, null, this);
    }
}
