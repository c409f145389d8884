/*
 * Result callback that turns the first argument into an exception and throws it. Loading the class
 * also builds a nested unmodifiable map chain keyed by ProtoFieldOptions.class.
 */
package unnamed;

public final class ThrowingHandler12 implements ResultCallback3 {
    public static final ThrowingHandler12 INSTANCE = new ThrowingHandler12();

    static {
        Class<ProtoFieldOptions> innerType = ProtoFieldOptions.class;
        Class<ProtoFieldOptions> middleType = ProtoFieldOptions.class;
        Class<ProtoFieldOptions> outerType = ProtoFieldOptions.class;
        // The chain nests four levels: entries numbered 4, 3 and 2 wrap one another, with
        // AdapterFactory(1) at the innermost level.
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.createEntry(4, ConfigMaps.singletonEntryMap(outerType, ConfigMaps.createEntry(3, ConfigMaps.singletonEntryMap(middleType, ConfigMaps.createEntry(2, ConfigMaps.singletonEntryMap(innerType, new AdapterFactory(1)))))))));
    }

    @Override
    public final void accept(Object obj, Object other) {
        // Always throws the exception that HashUtils.toException builds from obj, so the method
        // never returns normally; other is ignored.
        throw HashUtils.toException(obj);
    }
}
