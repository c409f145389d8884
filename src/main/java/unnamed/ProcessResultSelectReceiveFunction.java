/*
 * Singleton callable reference to processResultSelectReceive on we0, taking three arguments. d()
 * casts the first argument to we0 and returns the third unchanged. If the third is the ye0.l
 * marker, it instead throws the exception built by that we0's q().
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class ProcessResultSelectReceiveFunction extends FunctionRef implements cy2 {
    public static final ProcessResultSelectReceiveFunction INSTANCE = new ProcessResultSelectReceiveFunction(3, we0.class, "processResultSelectReceive", "processResultSelectReceive(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    public ProcessResultSelectReceiveFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        try {
            we0 render = (we0) obj;
            AtomicLongFieldUpdater atomicLongFieldUpdater = we0.d;
            if (obj3 == ye0.l) {
                throw render.q();
            }
            return obj3;
        } catch (Throwable thrown) {
            // Any throwable, including a ClassCastException from a first argument of the wrong
            // type, propagates unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
