/*
 * Shared singleton whose accept throws the exception HashUtils.exceptionFor builds from the first
 * argument, ignoring the second. Class initialization also builds an unmodifiable nested map keyed
 * by ProtoFieldOptions, with levels 4, 3 and 2.
 */
package unnamed;

public final class RejectingConsumer implements ResultCallback3 {
    public static final RejectingConsumer instance;

    static {
        RejectingConsumer instanceVar = new RejectingConsumer();
        instance = instanceVar;
        Class cls = ProtoFieldOptions.class;
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(cls, ConfigMaps.withLevel(4, ConfigMaps.singletonEntryMap(cls, ConfigMaps.withLevel(3, ConfigMaps.singletonEntryMap(cls, ConfigMaps.withLevel(2, ConfigMaps.singletonEntryMap(cls, new AdapterFactory(1)))))))));
    }

    @Override // unnamed.ResultCallback3
    public final void accept(Object obj, Object obj2) {
        throw HashUtils.exceptionFor(obj);
    }
}
