/*
 * Stateless singleton whose accept never returns normally: it throws whatever HashUtils.unexpected
 * gives for the value. The static block builds a config map once at class load and keeps no
 * reference to it.
 */
package unnamed;

public final class ThrowingConsumer7 implements ResultCallback3 {
    public static final ThrowingConsumer7 INSTANCE = new ThrowingConsumer7();


    static {
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.withLevel(2, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, new AdapterFactory(1)))));
    }

    @Override
    public final void accept(Object value, Object changeMap) {
        throw HashUtils.unexpected(value);
    }
}
