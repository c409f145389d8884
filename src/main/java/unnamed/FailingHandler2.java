/*
 * Singleton ErrorHandler2 whose only operation rejects every call by throwing what
 * HashCombiner.unexpectedCall builds from the first argument. Class loading also builds a map
 * keyed by MessageDefinition.class.
 */
package unnamed;

public final class FailingHandler2 implements ErrorHandler2 {
    public static final FailingHandler2 INSTANCE;

    static {
        INSTANCE = new FailingHandler2();
        Class<MessageDefinition> definitionClass = MessageDefinition.class;
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(MessageDefinition.class, ConfigMaps.wrap(2, ConfigMaps.singletonEntryMap(definitionClass, new FactoryDescriptor(1)))));
    }

    @Override  // unnamed.ErrorHandler2
    public final void a(Object first, Object second) {
        // The second argument plays no part in the thrown error.
        throw HashCombiner.unexpectedCall(first);
    }
}
