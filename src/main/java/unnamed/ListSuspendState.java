/*
 * Suspension frame for ComposeCallHandler.handle. Its fields keep the handler's locals while it is
 * suspended. On resume, invokeSuspend stores the result, sets the sign bit of labelBits, and
 * re-enters handle with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.List;

public final class ListSuspendState extends Continuation2 {
    public int labelBits;
    public Object result;
    public int index;
    public int count;
    public PendingCall call;
    public PendingCall nextCall;
    public List items;
    public IntHolder holder;
    public List list;
    public final ComposeCallHandler handler;

    public ListSuspendState(ComposeCallHandler composeCallHandler, Continuation continuation) {
        super(continuation);
        this.handler = composeCallHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume of this frame rather than a fresh start.
        this.labelBits |= Integer.MIN_VALUE;
        return handler.handle(null, 0, null, this);
    }
}
