/*
 * Shared through INSTANCE; accept ignores its second argument and always throws the error
 * HashUtils.errorFor builds from the first.
 */
package unnamed;

public final class FieldOptionsThrowingHandler implements ResultCallback3 {
    public static final FieldOptionsThrowingHandler INSTANCE = new FieldOptionsThrowingHandler();
    static {
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, new AdapterFactory(1)));
    }
    @Override
    public final void accept(Object p, Object p1) {
        throw HashUtils.errorFor(p);
    }
}
