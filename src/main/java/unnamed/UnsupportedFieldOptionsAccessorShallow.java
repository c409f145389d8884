/*
 * Single shared callback whose accept always ends by throwing the exception that HashUtils builds
 * from its first argument. Loading the class also builds single-entry maps keyed by
 * ProtoFieldOptions.class, nested over levels 3 and 2, with an AdapterFactory at the bottom.
 */
package unnamed;

public final class UnsupportedFieldOptionsAccessorShallow implements ResultCallback3 {
    public static final UnsupportedFieldOptionsAccessorShallow INSTANCE;

    static {
        UnsupportedFieldOptionsAccessorShallow companion = new UnsupportedFieldOptionsAccessorShallow();
        INSTANCE = companion;
        Class java = ProtoFieldOptions.class;
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(java, ConfigMaps.createLevel(3, ConfigMaps.singletonEntryMap(java, ConfigMaps.createLevel(2, ConfigMaps.singletonEntryMap(java, new AdapterFactory(1)))))));
    }

    @Override
    public final void accept(Object conv, Object o3) {
        throw HashUtils.toException(conv);
    }
}
