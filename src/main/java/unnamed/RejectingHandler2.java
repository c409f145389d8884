/*
 * Shared callback that rejects every call by throwing the exception ThrowHelper builds from the
 * instance id. Its static block builds a field options map when the class loads.
 */
package unnamed;

public final class RejectingHandler2 implements ResultCallback3 {
    public static final RejectingHandler2 instance = new RejectingHandler2();

    static {
        Class<ProtoFieldOptions> type = ProtoFieldOptions.class;
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(ProtoFieldOptions.class,
                ConfigMaps.createEntry(2, ConfigMaps.singletonEntryMap(type, new AdapterFactory(1)))));
    }

    @Override
    public final void accept(Object instanceId, Object context) {
        throw ThrowHelper.create(instanceId);
    }
}
