/*
 * Provides a shared ErrorHandler2 singleton whose put always fails. Its static block builds a
 * seven-level chain of Row-keyed codec maps, innermost Codec(1) and outward levels 2 through 7,
 * and copies it unmodifiable.
 */
package unnamed;

public final class CmbMapper implements ErrorHandler2 {

    public static final CmbMapper INSTANCE = new CmbMapper();

    static {
        ConfigMaps.copyUnmodifiable(
                ConfigMaps.singletonMap(Row.class, ConfigMaps.createCodec(7,
                ConfigMaps.singletonMap(Row.class, ConfigMaps.createCodec(6,
                ConfigMaps.singletonMap(Row.class, ConfigMaps.createCodec(5,
                ConfigMaps.singletonMap(Row.class, ConfigMaps.createCodec(4,
                ConfigMaps.singletonMap(Row.class, ConfigMaps.createCodec(3,
                ConfigMaps.singletonMap(Row.class, ConfigMaps.createCodec(2,
                ConfigMaps.singletonMap(Row.class, new Codec(1)))))))))))))));
    }

    @Override
    public final void put(Object key, Object value) {
        // Every put throws the failure HashCombiner builds for the key, so this handler stores
        // nothing.
        throw HashCombiner.failureFor(key);
    }
}
