/*
 * Singleton callback whose accept always throws the Throwable that HashUtils.m returns for the
 * first argument, ignoring the second.
 */
package unnamed;

public final class ThrowingInvoker3
    implements ResultCallback3 {

    public static final ThrowingInvoker3 INSTANCE = new ThrowingInvoker3();

    static {
        Class<ProtoFieldOptions> typeA = ProtoFieldOptions.class;
        Class<ProtoFieldOptions> typeB = ProtoFieldOptions.class;
        Class<ProtoFieldOptions> typeC = ProtoFieldOptions.class;
        Class<ProtoFieldOptions> typeD = ProtoFieldOptions.class;
        Class<ProtoFieldOptions> typeE = ProtoFieldOptions.class;
        // Runs once when the class initialises: ConfigMaps nests singleton maps keyed by the
        // ProtoFieldOptions class, each level passed through withIndex from 6 down to 2, with
        // AdapterFactory(1) innermost, and the whole is passed to copyUnmodifiable.
        ConfigMaps.copyUnmodifiable(
            ConfigMaps.singletonEntryMap(
                ProtoFieldOptions.class,
                ConfigMaps.withIndex(6,
                ConfigMaps.singletonEntryMap(
                    typeE,
                ConfigMaps.withIndex(5,
                ConfigMaps.singletonEntryMap(
                    typeD,
                ConfigMaps.withIndex(4,
                ConfigMaps.singletonEntryMap(
                    typeC,
                ConfigMaps.withIndex(3,
                ConfigMaps.singletonEntryMap(
                    typeB,
                ConfigMaps.withIndex(2,
                ConfigMaps.singletonEntryMap(
                    typeA,
                new AdapterFactory(1)))))))))))));
    }

    @Override
    public final void accept(Object value, Object other) {
        throw HashUtils.m(value);
    }
}
