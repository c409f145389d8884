/*
 * Exceptional completion that carries a volatile int field. The raw offset of that field is looked
 * up once through UnsafeAccess.UNSAFE when the class initializes.
 */
package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

public final class ResumedState extends CompletedExceptionally {
    public static final long resumedOffset;
    private volatile int _resumed$volatile;

    static {
        try {
            resumedOffset = UnsafeAccess.UNSAFE.objectFieldOffset(ResumedState.class.getDeclaredField("_resumed$volatile"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public ResumedState(Throwable th, boolean z) {
        super(th, z);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
