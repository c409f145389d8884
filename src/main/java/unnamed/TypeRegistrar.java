/*
 * Singleton ResultCallback3. Its class initializer builds nested unmodifiable maps keyed by
 * ProtoFieldOptions.class at depths 3 and 2, wrapping an AdapterFactory.
 */
package unnamed;

public final class TypeRegistrar implements ResultCallback3 {
    public static final TypeRegistrar INSTANCE = new TypeRegistrar();

    static {
        Class<ProtoFieldOptions> resolvedType = ProtoFieldOptions.class;
        Class<ProtoFieldOptions> nestedType = ProtoFieldOptions.class;
        ConfigMaps.copyUnmodifiable(
                ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.withDepth(3,
                        ConfigMaps.singletonEntryMap(nestedType, ConfigMaps.withDepth(2,
                                ConfigMaps.singletonEntryMap(resolvedType, new AdapterFactory(1)))))));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Every call throws the exception that HashUtils.unsupportedFor builds for the first
        // argument.
        throw HashUtils.unsupportedFor(obj);
    }
}
