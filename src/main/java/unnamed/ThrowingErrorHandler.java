/*
 * Stateless callback shared through INSTANCE. Its accept always throws what HashUtils.failure
 * builds from the first argument; the second argument is ignored.
 */
package unnamed;

public final class ThrowingErrorHandler implements ResultCallback3 {
    public static final ThrowingErrorHandler INSTANCE = new ThrowingErrorHandler();

    @Override
    public final void accept(Object first, Object second) {
        throw HashUtils.failure(first);
    }

    static {
        // Runs after INSTANCE is assigned. It nests ConfigMaps entries keyed 5 down to 2 around an
        // AdapterFactory(1), then passes the result to copyUnmodifiable.
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.keyed(5, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.keyed(4, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.keyed(3, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.keyed(2, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, new AdapterFactory(1)))))))))));
    }
}
