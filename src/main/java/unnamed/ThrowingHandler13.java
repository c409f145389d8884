/*
 * A singleton error handler whose handle method always throws; its static block builds a
 * configuration map through ConfigMaps when the class loads.
 */
package unnamed;

public final class ThrowingHandler13 implements ErrorHandler2 {
    public static final ThrowingHandler13 INSTANCE = new ThrowingHandler13();

    static {
        ConfigMaps.copyUnmodifiable(
                ConfigMaps.singletonEntryMap(
                        ProtoFieldOptions.class,
                        ConfigMaps.tagged(
                                2,
                                ConfigMaps.singletonEntryMap(
                                        ProtoFieldOptions.class,
                                        new FactoryDescriptor(1)
                                )
                        )
                )
        );
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        // The thrown exception is whatever HashCombiner.unsupported builds from the first
        // argument; the second argument is not used.
        throw HashCombiner.unsupported(obj);
    }
}
