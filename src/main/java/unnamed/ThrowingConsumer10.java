/*
 * Callback that never completes normally. accept throws whatever HashUtils.wrapThrowable returns
 * for its first argument, and the second argument is not used. One shared instance exists, and a
 * nested unmodifiable map is built when the class loads.
 */
package unnamed;

public final class ThrowingConsumer10 implements ResultCallback3 {
    public static final ThrowingConsumer10 INSTANCE = new ThrowingConsumer10();

    static {
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.atIndex(3, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.atIndex(2, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, new AdapterFactory(1)))))));
    }

    @Override // unnamed.ResultCallback3
    public final void accept(Object obj, Object obj2) {
        throw HashUtils.wrapThrowable(obj);
    }
}
