/*
 * Callback whose accept always throws the exception that HashUtils.wrap builds from value,
 * ignoring extra. Loading the class also builds a map.
 */
package unnamed;

public final class ThrowingHandler20 implements ResultCallback3 {
    public static final ThrowingHandler20 INSTANCE = new ThrowingHandler20();

    static {
        Class keyClass1 = ProtoFieldOptions.class;
        Class keyClass2 = ProtoFieldOptions.class;
        Class keyClass3 = ProtoFieldOptions.class;
        Class keyClass4 = ProtoFieldOptions.class;
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.wrapEntry(5, ConfigMaps.singletonEntryMap(keyClass4, ConfigMaps.wrapEntry(4, ConfigMaps.singletonEntryMap(keyClass3, ConfigMaps.wrapEntry(3, ConfigMaps.singletonEntryMap(keyClass2, ConfigMaps.wrapEntry(2, ConfigMaps.singletonEntryMap(keyClass1, new AdapterFactory(1)))))))))));
    }

    @Override
    public final void accept(Object value, Object extra) {
        throw HashUtils.wrap(value);
    }
}
