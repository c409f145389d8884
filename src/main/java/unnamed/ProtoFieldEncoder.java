/*
 * Singleton ResultCallback3 whose static block registers a nested ProtoFieldOptions mapping
 * through ConfigMaps when the class loads. Its accept never returns normally: it throws whatever
 * HashUtils.errorFor returns for p1.
 */
package unnamed;

public final class ProtoFieldEncoder implements ResultCallback3 {

    public static final ProtoFieldEncoder INSTANCE = new ProtoFieldEncoder();

    static {
        Class<ProtoFieldOptions> innerKey = ProtoFieldOptions.class;
        Class<ProtoFieldOptions> middleKey = ProtoFieldOptions.class;
        // All three keys are ProtoFieldOptions.class; tags 3 and 2 wrap the inner maps around
        // AdapterFactory(1).
        ConfigMaps.register(ConfigMaps.singletonEntryMap(ProtoFieldOptions.class,
                ConfigMaps.withTag(3, ConfigMaps.singletonEntryMap(middleKey,
                        ConfigMaps.withTag(2, ConfigMaps.singletonEntryMap(innerKey, new AdapterFactory(1)))))));
    }

    @Override
    public final void accept(Object p1, Object p2) {
        throw HashUtils.errorFor(p1);
    }
}
