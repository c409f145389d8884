/*
 * Singleton ResultCallback3. Its class initializer nests single-entry maps keyed on
 * ProtoFieldOptions, wrapping factories numbered 1 (innermost) through 6 (outermost). It passes
 * the result to copyUnmodifiable without keeping it. accept never returns normally: it throws
 * whatever HashUtils.castError builds from its first argument.
 */
package unnamed;

public final class ProtoTypeRegistry2 implements ResultCallback3 {
    public static final ProtoTypeRegistry2 INSTANCE = new ProtoTypeRegistry2();

    static {
        Class<ProtoFieldOptions> cls = ProtoFieldOptions.class;
        Class<ProtoFieldOptions> cls2 = ProtoFieldOptions.class;
        Class<ProtoFieldOptions> cls3 = ProtoFieldOptions.class;
        Class<ProtoFieldOptions> cls4 = ProtoFieldOptions.class;
        Class<ProtoFieldOptions> cls5 = ProtoFieldOptions.class;
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.createAdapterFactory(6, ConfigMaps.singletonEntryMap(cls5, ConfigMaps.createAdapterFactory(5, ConfigMaps.singletonEntryMap(cls4, ConfigMaps.createAdapterFactory(4, ConfigMaps.singletonEntryMap(cls3, ConfigMaps.createAdapterFactory(3, ConfigMaps.singletonEntryMap(cls2, ConfigMaps.createAdapterFactory(2, ConfigMaps.singletonEntryMap(cls, new AdapterFactory(1)))))))))))));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw HashUtils.castError(obj);
    }
}
