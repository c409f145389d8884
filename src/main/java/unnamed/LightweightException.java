/*
 * Exception with a shared, stack-free instance. obtain returns a new exception when
 * StacklessException.freshInstances is set. Otherwise it returns SHARED_INSTANCE, whose stack
 * trace is set to emptyStackTrace during class initialization.
 */
package unnamed;

public final class LightweightException extends StacklessException {
    public static final LightweightException SHARED_INSTANCE;

    public static LightweightException obtain() {
        if (StacklessException.freshInstances) {
            return new LightweightException();
        }
        return SHARED_INSTANCE;
    }

    public LightweightException() {
    }

    public LightweightException(Throwable th) {
        super(th);
    }

    static {
        LightweightException lightweightException = new LightweightException();
        SHARED_INSTANCE = lightweightException;
        lightweightException.setStackTrace(StacklessException.emptyStackTrace);
    }
}
