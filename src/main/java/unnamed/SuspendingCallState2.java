/*
 * Continuation frame for ArkResponsesClient.request. It stores the resumed result, sets the sign
 * bit of flags, and re-enters request with null arguments and this frame.
 */
package unnamed;

public final class SuspendingCallState2 extends Continuation2 {

    public final ArkResponsesClient owner;

    public int label;

    public Object result;

    public Source context;

    public int flags;

    public SuspendingCallState2(ArkResponsesClient owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return owner.request(null, null, null, null, 0, this);
    }
}
