/*
 * Callback whose accept always throws the error that HashUtils.unexpected builds from its first
 * argument. The static block builds a ten-level chain of single-entry maps keyed by Row.class,
 * with codecs numbered 10 down to 1 from outer to inner, and passes it to
 * ConfigMaps.copyUnmodifiable.
 */
package unnamed;

public final class RowSerializerRegistry implements ResultCallback3 {
    public static final RowSerializerRegistry INSTANCE = new RowSerializerRegistry();

    @Override
    public final void accept(Object obj, Object obj2) {
        throw HashUtils.unexpected(obj);
    }

    static {
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonMap(Row.class, ConfigMaps.createCodec(10, ConfigMaps.singletonMap(Row.class, ConfigMaps.createCodec(9, ConfigMaps.singletonMap(Row.class, ConfigMaps.createCodec(8, ConfigMaps.singletonMap(Row.class, ConfigMaps.createCodec(7, ConfigMaps.singletonMap(Row.class, ConfigMaps.createCodec(6, ConfigMaps.singletonMap(Row.class, ConfigMaps.createCodec(5, ConfigMaps.singletonMap(Row.class, ConfigMaps.createCodec(4, ConfigMaps.singletonMap(Row.class, ConfigMaps.createCodec(3, ConfigMaps.singletonMap(Row.class, ConfigMaps.createCodec(2, ConfigMaps.singletonMap(Row.class, new Codec(1)))))))))))))))))))));
    }
}
