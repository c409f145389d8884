/*
 * Callback whose single shared instance throws, for any input, the exception that
 * HashUtils.unexpectedValue builds. Loading the class also builds an unmodifiable map keyed by
 * ProtoFieldOptions.
 */
package unnamed;

public final class ThrowingVisitor implements ResultCallback3 {
    public static final ThrowingVisitor INSTANCE = new ThrowingVisitor();

    static {
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.withLevel(2, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, new AdapterFactory(1)))));
    }

    @Override
    public final void accept(Object input, Object output) {
        throw HashUtils.unexpectedValue(input);
    }
}
