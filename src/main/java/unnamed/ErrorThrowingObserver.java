/*
 * Stateless singleton callback whose accept always throws the exception HashUtils.unexpectedValue
 * builds from its first argument; the second argument is ignored.
 */
package unnamed;

public final class ErrorThrowingObserver implements ResultCallback3 {
    public static final ErrorThrowingObserver INSTANCE = new ErrorThrowingObserver();

    static {
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, new AdapterFactory(1)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw HashUtils.unexpectedValue(obj);
    }
}
