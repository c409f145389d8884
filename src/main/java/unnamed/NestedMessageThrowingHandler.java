/*
 * A single shared error handler whose handle always throws the error HashCombiner.toError builds
 * from the context. Loading the class passes MessageDefinition and a FactoryDescriptor(1) through
 * ConfigMaps.
 */
package unnamed;

public final class NestedMessageThrowingHandler implements ErrorHandler2 {
    /**
     * The class has no instance fields, so this one object serves every caller.
     */
    public static final NestedMessageThrowingHandler INSTANCE = new NestedMessageThrowingHandler();

    static {
        Class<MessageDefinition> type = MessageDefinition.class;
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(MessageDefinition.class, ConfigMaps.nestedMap(2, ConfigMaps.singletonEntryMap(type, new FactoryDescriptor(1)))));
    }

    @Override
    public final void handle(Object ctx, Object data) {
        // Always throws; handle never returns normally, just like the single-level handler.
        throw HashCombiner.toError(ctx);
    }
}
