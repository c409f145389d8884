/*
 * Singleton callback whose class initialisation builds a nested unmodifiable map keyed by
 * ProtoFieldOptions, wrapping with 3 and 2 around an AdapterFactory(1); accept never returns
 * normally for any target.
 */
package unnamed;

public final class ProtoFieldOptionsRegistrar implements ResultCallback3 {
    public static final ProtoFieldOptionsRegistrar INSTANCE = new ProtoFieldOptionsRegistrar();

    static {
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(ProtoFieldOptions.class,
                ConfigMaps.wrap(3, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class,
                        ConfigMaps.wrap(2, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, new AdapterFactory(1)))))));
    }

    @Override
    public final void accept(Object target, Object argument) {
        throw HashUtils.unexpected(target);
    }
}
