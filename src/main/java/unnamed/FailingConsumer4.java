/*
 * Shared callback whose accept always throws the failure HashUtils builds from its first argument,
 * ignoring the second; class loading first runs a one-entry map setup.
 */
package unnamed;

import java.util.Map;

public final class FailingConsumer4 implements ResultCallback3 {
    public static final FailingConsumer4 INSTANCE = new FailingConsumer4();

    static {
        Map mapSingletonEntryMap = ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, new AdapterFactory(1));
        ConfigMaps.copyUnmodifiable(mapSingletonEntryMap);
    }

    @Override // unnamed.ResultCallback3
    public final void accept(Object obj, Object obj2) {
        throw HashUtils.createFailure(obj);
    }
}
