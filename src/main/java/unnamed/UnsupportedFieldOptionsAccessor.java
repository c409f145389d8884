/*
 * Single shared callback whose accept always ends by throwing the exception that HashUtils builds
 * from its first argument. Loading the class also builds, through ConfigMaps, single-entry maps
 * keyed by ProtoFieldOptions.class, nested over levels 4 down to 2, with an AdapterFactory at the
 * bottom.
 */
package unnamed;

public final class UnsupportedFieldOptionsAccessor implements ResultCallback3 {
    public static final UnsupportedFieldOptionsAccessor INSTANCE;

    static {
        UnsupportedFieldOptionsAccessor companion = new UnsupportedFieldOptionsAccessor();
        INSTANCE = companion;
        Class java = ProtoFieldOptions.class;
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(java, ConfigMaps.createLevel(4, ConfigMaps.singletonEntryMap(java, ConfigMaps.createLevel(3, ConfigMaps.singletonEntryMap(java, ConfigMaps.createLevel(2, ConfigMaps.singletonEntryMap(java, new AdapterFactory(1)))))))));
    }

    @Override
    public final void accept(Object conv, Object context) {
        throw HashUtils.toException(conv);
    }
}
