/*
 * A shared `ResultCallback3` whose `accept` always throws, building the exception from the first
 * argument. Loading the class also builds a nested, unmodifiable config map.
 */
package unnamed;

public final class ThrowingConsumer4 implements ResultCallback3 {
    /**
     * Holds no fields, so one shared instance serves every caller.
     */
    public static final ThrowingConsumer4 INSTANCE = new ThrowingConsumer4();

    static {
        // Evaluated only for its side effects; the result is not kept.
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.withLevel(3, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.withLevel(2, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, new AdapterFactory(1)))))));
    }

    @Override // unnamed.ResultCallback3
    public final void accept(Object obj, Object obj2) {
        // The second argument is ignored, and `accept` never returns normally.
        throw HashUtils.newException(obj);
    }
}
