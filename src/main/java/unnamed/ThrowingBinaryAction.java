/*
 * A singleton two-argument callback whose accept always throws whatever HashUtils.toException
 * builds from the first argument; the second argument is ignored.
 */
package unnamed;

public final class ThrowingBinaryAction implements ResultCallback3 {
    public static final ThrowingBinaryAction INSTANCE = new ThrowingBinaryAction();

    static {
        // Runs once during class initialization, after INSTANCE is created, and passes nested
        // ConfigKey-keyed maps around AdapterFactory(1) to ConfigMaps.copyUnmodifiable.
        Class<ConfigKey> innerKey = ConfigKey.class;
        Class<ConfigKey> middleKey = ConfigKey.class;
        ConfigMaps.copyUnmodifiable(
            ConfigMaps.singletonEntryMap(ConfigKey.class, ConfigMaps.nested(3, ConfigMaps.singletonEntryMap(middleKey, ConfigMaps.nested(2, ConfigMaps.singletonEntryMap(innerKey, new AdapterFactory(1))))))
        );
    }

    @Override // unnamed.ResultCallback3
    public final void accept(Object result, Object workSpec) {
        throw HashUtils.toException(result);
    }
}
