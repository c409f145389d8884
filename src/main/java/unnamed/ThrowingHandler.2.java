package unnamed;

public final class ThrowingHandler implements ErrorHandler2 {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    static {
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(MessageDefinition.class, new FactoryDescriptor(1)));
    }

    @Override
    public final void handle(Object ctx, Object data) {
        // Always throws; handle never returns normally.
        throw HashCombiner.toError(ctx);
    }
}
