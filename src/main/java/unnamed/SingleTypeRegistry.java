/*
 * Singleton ResultCallback3. Its class initializer builds a two-level nested single-entry map
 * keyed on ProtoFieldOptions, with factories 1 and 2, and discards the unmodifiable copy. accept
 * always throws what HashUtils.castError returns.
 */
package unnamed;

public final class SingleTypeRegistry implements ResultCallback3 {
    public static final SingleTypeRegistry INSTANCE = new SingleTypeRegistry();

    static {
        Class<ProtoFieldOptions> cls = ProtoFieldOptions.class;
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.createAdapterFactory(2, ConfigMaps.singletonEntryMap(cls, new AdapterFactory(1)))));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw HashUtils.castError(obj);
    }
}
