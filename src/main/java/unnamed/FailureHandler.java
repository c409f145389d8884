/*
 * Singleton callback whose accept always throws the exception HashUtils.unexpected builds from the
 * success value, ignoring the exception argument.
 */
package unnamed;

public final class FailureHandler implements ResultCallback3 {
    public static final FailureHandler INSTANCE;

    static {
        FailureHandler failureHandler = new FailureHandler();
        INSTANCE = failureHandler;

        Class<ProtoFieldOptions> cls = ProtoFieldOptions.class;
        Class<ProtoFieldOptions> cls2 = ProtoFieldOptions.class;
        Class<ProtoFieldOptions> cls3 = ProtoFieldOptions.class;

        // Builds four nested singleton maps, all keyed by ProtoFieldOptions.class and wrapped with
        // 4, 3 and 2 around an AdapterFactory(1), then passes the outermost to copyUnmodifiable.
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.wrap(4, ConfigMaps.singletonEntryMap(cls3, ConfigMaps.wrap(3, ConfigMaps.singletonEntryMap(cls2, ConfigMaps.wrap(2, ConfigMaps.singletonEntryMap(cls, new AdapterFactory(1)))))))));
    }

    @Override
    public final void accept(Object success, Object exception) {
        throw HashUtils.unexpected(success);
    }
}
