/*
 * Shared singleton callback whose accept always throws the exception HashUtils.unexpectedValue
 * builds from the first argument; the second argument is never read.
 */
package unnamed;

public final class ThrowingCallback2 implements ResultCallback3 {
    public static final ThrowingCallback2 INSTANCE;

    static {
        Class<ProtoFieldOptions> cls = ProtoFieldOptions.class;
        INSTANCE = new ThrowingCallback2();
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.wrapEntry(2, ConfigMaps.singletonEntryMap(cls, new AdapterFactory(1)))));
    }

    @Override // unnamed.ResultCallback3
    public final void accept(Object obj, Object obj2) {
        throw HashUtils.unexpectedValue(obj);
    }
}
