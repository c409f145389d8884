/*
 * Holds a singleton ResultCallback3 whose accept always throws, plus a static initializer. The
 * initializer builds a fourteen-level nested structure keyed by ProtoFieldOptions through
 * ConfigMaps helpers. Static members run in textual order, so INSTANCE is created before the
 * nested structure is built.
 */
package unnamed;

public final class FieldOptionsRegistration implements ResultCallback3 {
    public static final FieldOptionsRegistration INSTANCE = new FieldOptionsRegistration();

    @Override
    public void accept(Object value, Object extra) {
        // accept never completes normally: it throws what HashUtils.illegalCall produces for the
        // value, and extra is ignored.
        throw HashUtils.illegalCall(value);
    }

    // Builds the nested adapter map for ProtoFieldOptions when the class loads.
    static {
        // All thirteen locals refer to the same ProtoFieldOptions class, and each supplies the key
        // for one nesting level.
        Class<ProtoFieldOptions> optionsClass = ProtoFieldOptions.class;
        Class<ProtoFieldOptions> optionsClass1 = ProtoFieldOptions.class;
        Class<ProtoFieldOptions> optionsClass2 = ProtoFieldOptions.class;
        Class<ProtoFieldOptions> optionsClass3 = ProtoFieldOptions.class;
        Class<ProtoFieldOptions> optionsClass4 = ProtoFieldOptions.class;
        Class<ProtoFieldOptions> optionsClass5 = ProtoFieldOptions.class;
        Class<ProtoFieldOptions> optionsClass6 = ProtoFieldOptions.class;
        Class<ProtoFieldOptions> optionsClass7 = ProtoFieldOptions.class;
        Class<ProtoFieldOptions> optionsClass8 = ProtoFieldOptions.class;
        Class<ProtoFieldOptions> optionsClass9 = ProtoFieldOptions.class;
        Class<ProtoFieldOptions> optionsClass10 = ProtoFieldOptions.class;
        Class<ProtoFieldOptions> optionsClass11 = ProtoFieldOptions.class;
        Class<ProtoFieldOptions> optionsClass12 = ProtoFieldOptions.class;
        // Read from the inside out, optionsClass maps to new AdapterFactory(1).
        // createAdapterFactory(2) wraps that map and becomes the value under optionsClass1, and so
        // on up to createAdapterFactory(14). The class literal keys that last factory, and
        // copyUnmodifiable is applied only to this outermost single-entry map.
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.createAdapterFactory(14, ConfigMaps.singletonEntryMap(optionsClass12, ConfigMaps.createAdapterFactory(13, ConfigMaps.singletonEntryMap(optionsClass11, ConfigMaps.createAdapterFactory(12, ConfigMaps.singletonEntryMap(optionsClass10, ConfigMaps.createAdapterFactory(11, ConfigMaps.singletonEntryMap(optionsClass9, ConfigMaps.createAdapterFactory(10, ConfigMaps.singletonEntryMap(optionsClass8, ConfigMaps.createAdapterFactory(9, ConfigMaps.singletonEntryMap(optionsClass7, ConfigMaps.createAdapterFactory(8, ConfigMaps.singletonEntryMap(optionsClass6, ConfigMaps.createAdapterFactory(7, ConfigMaps.singletonEntryMap(optionsClass5, ConfigMaps.createAdapterFactory(6, ConfigMaps.singletonEntryMap(optionsClass4, ConfigMaps.createAdapterFactory(5, ConfigMaps.singletonEntryMap(optionsClass3, ConfigMaps.createAdapterFactory(4, ConfigMaps.singletonEntryMap(optionsClass2, ConfigMaps.createAdapterFactory(3, ConfigMaps.singletonEntryMap(optionsClass1, ConfigMaps.createAdapterFactory(2, ConfigMaps.singletonEntryMap(optionsClass, new AdapterFactory(1)))))))))))))))))))))))))))));
    }
}
