/*
 * Singleton callback whose accept never returns normally. It throws the error that
 * HashUtils.errorFor builds from the first argument and ignores the second. The static block runs
 * once, when the class loads.
 */
package unnamed;

public final class ThrowingHandler11 implements ResultCallback3 {

    public static final ThrowingHandler11 INSTANCE = new ThrowingHandler11();

    static {
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(ProtoFieldOptions.class,
                ConfigMaps.atDepth(4, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class,
                        ConfigMaps.atDepth(3, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class,
                                ConfigMaps.atDepth(2, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class,
                                        new AdapterFactory(1)))))))));
    }

    @Override
    public void accept(Object value, Object other) {
        throw HashUtils.errorFor(value);
    }

}
