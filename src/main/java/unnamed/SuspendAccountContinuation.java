/*
 * Continuation whose resumption stores the result, sets the top bit of label, and calls
 * WindowInsetsController2.runFlow again with five null arguments and itself last.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendAccountContinuation extends Continuation3 {
    public nx2 callback;
    public BinaryOperation handler;
    public AccountSource source;
    public PortraitVersions versions;
    public ModuleRequest request;
    public AccountCache cache;
    public Object result;
    public int label;

    public SuspendAccountContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) throws PortraitChangedException {
        this.result = result;
        // OR-ing Integer.MIN_VALUE keeps the lower bits, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return WindowInsetsController2.runFlow(null, null, null, null, null, this);
    }
}
