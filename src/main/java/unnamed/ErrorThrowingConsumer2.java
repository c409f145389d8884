/*
 * A shared callback whose accept always throws the error that HashUtils.toError builds from its
 * first argument; the second argument is ignored.
 */
package unnamed;

public final class ErrorThrowingConsumer2 implements ResultCallback3 {
    public static final ErrorThrowingConsumer2 INSTANCE = new ErrorThrowingConsumer2();

    static {
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.wrap(2, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, new AdapterFactory(1)))));
    }

    @Override // unnamed.ResultCallback3
    public final void accept(Object obj, Object obj2) {
        throw HashUtils.toError(obj);
    }
}
