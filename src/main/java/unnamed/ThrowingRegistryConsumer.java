/*
 * Singleton callback whose accept ignores its second argument and throws the first after
 * HashUtils.asThrowable. Loading the class also builds an unmodifiable copy of a nested map keyed
 * by ProtoFieldOptions.
 */
package unnamed;

public final class ThrowingRegistryConsumer implements ResultCallback3 {
    public static final ThrowingRegistryConsumer INSTANCE;

    @Override
    public final void accept(Object throwable, Object ignored) {
        throw HashUtils.asThrowable(throwable);
    }

    static {
        ThrowingRegistryConsumer registry = new ThrowingRegistryConsumer();
        INSTANCE = registry;
        Class<ProtoFieldOptions> optionsClass = ProtoFieldOptions.class;
        // Built from the inside out: AdapterFactory(1) is keyed by ProtoFieldOptions, wrapped at
        // 2, keyed again, wrapped at 3, keyed again, then copied unmodifiable.
        ConfigMaps.copyUnmodifiable(
                ConfigMaps.singletonEntryMap(optionsClass,
                        ConfigMaps.wrapAt(3,
                                ConfigMaps.singletonEntryMap(optionsClass,
                                        ConfigMaps.wrapAt(2,
                                                ConfigMaps.singletonEntryMap(optionsClass,
                                                        new AdapterFactory(1)))))));
    }
}
