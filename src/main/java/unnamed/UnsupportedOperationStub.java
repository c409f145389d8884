/*
 * Shared ResultCallback3 whose accept always throws the exception that
 * HashUtils.unsupportedOperation builds from the first argument. The second argument is ignored.
 */
package unnamed;

public final class UnsupportedOperationStub implements ResultCallback3 {
    public static final UnsupportedOperationStub INSTANCE = new UnsupportedOperationStub();

    @Override
    public final void accept(Object value, Object other) {
        throw HashUtils.unsupportedOperation(value);
    }

    static {
        Class<ProtoFieldOptions> innerClass = ProtoFieldOptions.class;
        Class<ProtoFieldOptions> middleClass = ProtoFieldOptions.class;
        Class<ProtoFieldOptions> outerClass = ProtoFieldOptions.class;
        // Runs once at class load. It wraps AdapterFactory(1) in single-entry maps keyed by
        // ProtoFieldOptions, tagging the levels with indexes 2, 3 and 4, and then applies
        // copyUnmodifiable to the outer map.
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.withIndex(4, ConfigMaps.singletonEntryMap(outerClass, ConfigMaps.withIndex(3, ConfigMaps.singletonEntryMap(middleClass, ConfigMaps.withIndex(2, ConfigMaps.singletonEntryMap(innerClass, new AdapterFactory(1)))))))));
    }
}
