package unnamed;

public final class NestedThrowingHandler implements ErrorHandler2 {
    public static final NestedThrowingHandler INSTANCE = new NestedThrowingHandler();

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
