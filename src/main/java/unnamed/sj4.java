package unnamed;

import java.util.concurrent.CancellationException;

/**
 * The app's Job under its short name, whose callers cancel it by a and ask whether it is still
 * active by c.
 */
public interface sj4 extends Job {
    default void a(CancellationException cause) {
        cancel(cause);
    }

    default boolean c() {
        return isActive();
    }
}
