/*
 * A shared two-argument callback whose accept never returns normally: it converts the first
 * argument with HashUtils.asThrowable and throws the result, ignoring the second argument.
 */
package unnamed;

public final class FailingConsumer2 implements ResultCallback3 {
    public static final FailingConsumer2 INSTANCE = new FailingConsumer2();

    static {
        Class<ProtoFieldOptions> optionsClass = ProtoFieldOptions.class;
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.wrap(2, ConfigMaps.singletonEntryMap(optionsClass, new AdapterFactory(1)))));
    }

    @Override // unnamed.ResultCallback3
    public final void accept(Object obj, Object obj2) {
        throw HashUtils.asThrowable(obj);
    }
}
