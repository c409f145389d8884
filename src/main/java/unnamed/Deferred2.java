/*
 * Declares cancellation, completed-value access, iteration, suspending await, collection into a
 * k41 target, and a shared Key constant.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;

public interface Deferred2 extends ed8 {
    kt0 Key = kt0.a;

    void cancel(CancellationException cancellationException);

    Object getCompleted();

    re0 iterator();

    Object await(Continuation continuation);

    Object collect(k41 target);
}
