/*
 * Provides one shared callback whose accept never returns normally: it throws whatever
 * HashUtils.unexpected builds from the first argument. The static block builds a three-level
 * nested map and discards the result.
 */
package unnamed;

public final class ThrowingBiConsumer5 implements ResultCallback3 {
    static {
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonMap(Row.class, ConfigMaps.wrap(3, ConfigMaps.singletonMap(Row.class, ConfigMaps.wrap(2, ConfigMaps.singletonMap(Row.class, new Codec(1)))))));
    }

    public static final ThrowingBiConsumer5 INSTANCE = new ThrowingBiConsumer5();

    @Override
    public void accept(Object obj, Object obj2) {
        throw HashUtils.unexpected(obj);
    }
}
