/*
 * Exposes one shared instance whose onError rethrows fromSerialized through
 * HashCombiner.throwUnchecked, so it never returns normally; message is not read.
 */
package unnamed;

public final class MessageDefinitionRegistry implements ErrorHandler2 {

    public static final MessageDefinitionRegistry INSTANCE;

    static {
        INSTANCE = new MessageDefinitionRegistry();
        // Built from the inside out, starting with singletonEntryMap(MessageDefinition.class,
        // FactoryDescriptor(1)). ConfigMaps.indexed with indices 2 up to 7 wraps it, alternating
        // with maps keyed by MessageDefinition.class, and the result is copied unmodifiable.
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(MessageDefinition.class, ConfigMaps.indexed(7, ConfigMaps.singletonEntryMap(MessageDefinition.class, ConfigMaps.indexed(6, ConfigMaps.singletonEntryMap(MessageDefinition.class, ConfigMaps.indexed(5, ConfigMaps.singletonEntryMap(MessageDefinition.class, ConfigMaps.indexed(4, ConfigMaps.singletonEntryMap(MessageDefinition.class, ConfigMaps.indexed(3, ConfigMaps.singletonEntryMap(MessageDefinition.class, ConfigMaps.indexed(2, ConfigMaps.singletonEntryMap(MessageDefinition.class, new FactoryDescriptor(1)))))))))))))));
    }

    @Override
    public final void onError(Object fromSerialized, Object message) {
        throw HashCombiner.throwUnchecked(fromSerialized);
    }
}
