/*
 * Stateless data source for when sync is disabled: item and range fetches fail with a DISABLED
 * HealthAiException, fetchNext reports false, fetchSnapshot returns null and reset does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import java.util.List;

public final class DisabledHealthSync implements DataSource3 {
    public static final DisabledHealthSync INSTANCE = new DisabledHealthSync();

    @Override
    public final void reset() {
    }

    @Override
    public final Object fetchItems(List list, Function1 function1, Continuation2 continuation) {
        try {
            // Thrown inside the try only to be passed through rethrowUnchecked, which rethrows the
            // same exception without wrapping.
            throw new HealthAiException(SyncErrorReason.DISABLED, null, null, 14);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final Object fetchNext(Continuation continuation) {
        return Boolean.FALSE;
    }

    @Override
    public final Object fetchSnapshot(Mode mode, Continuation continuation) {
        return null;
    }

    @Override
    public final Object fetchRange(List list, long l, long l1, boolean z, Function1 function1, SuspendLambda continuation) {
        // fetchItems always throws, so the throw null that follows is never reached.
        fetchItems(list, function1, continuation);
        throw null;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
