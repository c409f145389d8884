/*
 * A singleton function reference of arity two that adapts MutexSupport.lockWithoutOwner to
 * BinaryOperation. It calls e on the mutex with the continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class LockWithoutOwnerFunction extends FunctionRef implements BinaryOperation {
    public static final LockWithoutOwnerFunction INSTANCE = new LockWithoutOwnerFunction(2, MutexSupport.class, "lockWithoutOwner", "lockWithoutOwner(Lkotlinx/coroutines/sync/Mutex;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);

    public LockWithoutOwnerFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Object result = ((Mutex) obj1).e((Continuation2) obj2);
        // Passes COROUTINE_SUSPENDED through so the caller suspends; any other result becomes
        // Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
