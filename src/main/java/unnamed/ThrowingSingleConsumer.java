/*
 * Singleton callback whose accept throws its first argument after HashUtils.asThrowable. Class
 * loading builds and copies only one level: ProtoFieldOptions mapped to AdapterFactory(1).
 */
package unnamed;

public final class ThrowingSingleConsumer implements ResultCallback3 {
    public static final ThrowingSingleConsumer INSTANCE;

    @Override
    public final void accept(Object throwable, Object ignored) {
        throw HashUtils.asThrowable(throwable);
    }

    static {
        ThrowingSingleConsumer registry = new ThrowingSingleConsumer();
        INSTANCE = registry;
        Class<ProtoFieldOptions> optionsClass = ProtoFieldOptions.class;
        ConfigMaps.copyUnmodifiable(
                ConfigMaps.singletonEntryMap(optionsClass, new AdapterFactory(1)));
    }
}
