/*
 * Holds the suspended state of a call to AuthHelper.authenticate as a Kotlin coroutine
 * continuation frame. invokeSuspend stores the resumed result in value, then calls authenticate
 * again with four null arguments and this frame as its continuation.
 */
package unnamed;

import java.util.Set;

public final class SuspendContinuation48 extends Continuation3 {
    public RequestContext context;
    public String name;
    public FilterType cache;
    public ActionRequest iterator;
    public OperationState pending;
    public Account4 scope;
    public Set keys;
    public String key;
    public int index;
    public Object value;
    public int flags;
    public final AuthHelper function;

    public SuspendContinuation48(AuthHelper funV, Continuation3 completion) {
        super(completion);
        this.function = funV;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // mark the call as resumed before re-entering the suspend function
        this.flags |= 0x80000000;
        return this.function.authenticate(null, null, null, null, this);
    }
}
