package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation17 extends wl1 {
    public final CoroutineLambda owner;
    public Object result;
    public int flags;

    public ResultContinuation17(CoroutineLambda owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // unnamed.wl1
    public final Object s(Object obj) {
        // Stores the resumed value and sets the sign bit of flags, then re-enters owner.invoke
        // with this continuation.
        this.result = obj;
        this.flags |= 0x80000000;
        return this.owner.invoke(null, this);
    }
}
