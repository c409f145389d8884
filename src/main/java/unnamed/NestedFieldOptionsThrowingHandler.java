/*
 * Shared through INSTANCE; accept always throws HashUtils.errorFor of its first argument. The
 * static block nests a map from ProtoFieldOptions to AdapterFactory inside another map keyed by
 * ProtoFieldOptions, using ConfigMaps.wrapNested with 2.
 */
package unnamed;

public final class NestedFieldOptionsThrowingHandler implements ResultCallback3 {
    public static final NestedFieldOptionsThrowingHandler INSTANCE = new NestedFieldOptionsThrowingHandler();
    static {
        Class<ProtoFieldOptions> optionsClass = ProtoFieldOptions.class;
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.wrapNested(2, ConfigMaps.singletonEntryMap(optionsClass, new AdapterFactory(1)))));
    }
    @Override
    public final void accept(Object p, Object p1) {
        throw HashUtils.errorFor(p);
    }
}
