/*
 * A shared two-argument callback whose accept throws whatever exception HashUtils.toException
 * builds from its first argument. Loading the class also builds an unmodifiable map keyed by
 * ProtoFieldOptions.
 */
package unnamed;

public final class ThrowingConsumer11 implements ResultCallback3 {
    public static final ThrowingConsumer11 INSTANCE = new ThrowingConsumer11();
    static {
        Class<ProtoFieldOptions> type = ProtoFieldOptions.class;
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.build(2, ConfigMaps.singletonEntryMap(type, new AdapterFactory(1)))));
    }

    @Override
    public final void accept(Object obj, Object other) { throw HashUtils.toException(obj); }
}
