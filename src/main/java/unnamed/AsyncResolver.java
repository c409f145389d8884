/*
 * Declares a resolver that accepts GattSessions, fetches and combines local and remote
 * FineSettingValues, and can be invalidated.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface AsyncResolver {
    boolean accepts(GattSession session);

    Object combine(FineSettingValue local, FineSettingValue remote, ContinuationImpl continuation);

    Object fetch(ContinuationImpl continuation);

    void invalidate();
}
