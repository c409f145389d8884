/*
 * Continuation frame for FocusRepository.hasReceipt: on resume it stores the result, sets the sign
 * bit of resumeLabel and calls hasReceipt again with this frame.
 */
package unnamed;

public final class HostResumeContinuation extends Continuation3 {
    public final FocusRepository host;
    public Object result;
    public int resumeLabel;

    public HostResumeContinuation(FocusRepository host, Continuation3 completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resumeLabel |= 0x80000000;
        return host.hasReceipt(this);
    }
}
