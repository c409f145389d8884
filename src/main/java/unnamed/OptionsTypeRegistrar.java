/*
 * Singleton callback whose class initializer assembles a ProtoFieldOptions-keyed map nested three
 * levels deep and passes it to ConfigMaps.copyUnmodifiable. INSTANCE is created first because
 * static initializers run top to bottom.
 */
package unnamed;

// Builds the nested options map once, when the class is loaded.
public final class OptionsTypeRegistrar implements ResultCallback3 {
    public static final OptionsTypeRegistrar INSTANCE = new OptionsTypeRegistrar();

    static {
        // The innermost value is AdapterFactory(1). createNested wraps it at level 2 and then at
        // level 3, and each level is keyed by ProtoFieldOptions.class.
        ConfigMaps.copyUnmodifiable(
                ConfigMaps.singletonEntryMap(
                        ProtoFieldOptions.class,
                        ConfigMaps.createNested(
                                3,
                                ConfigMaps.singletonEntryMap(
                                        ProtoFieldOptions.class,
                                        ConfigMaps.createNested(
                                                2,
                                                ConfigMaps.singletonEntryMap(
                                                        ProtoFieldOptions.class,
                                                        new AdapterFactory(1)))))));
    }

    @Override
    public final void accept(Object completion, Object message) {
        // Every call throws the exception HashUtils.failure makes from completion, and message is
        // ignored.
        throw HashUtils.failure(completion);
    }
}
