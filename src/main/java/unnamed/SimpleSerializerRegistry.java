/*
 * Same shape as RowSerializerRegistry with a two-level chain: accept always throws through
 * HashUtils.unexpected, and the static block nests codec 2 over codec 1 under Row.class.
 */
package unnamed;

public final class SimpleSerializerRegistry implements ResultCallback3 {
    public static final SimpleSerializerRegistry INSTANCE = new SimpleSerializerRegistry();

    @Override
    public final void accept(Object obj, Object obj2) {
        throw HashUtils.unexpected(obj);
    }

    static {
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonMap(Row.class, ConfigMaps.createCodec(2, ConfigMaps.singletonMap(Row.class, new Codec(1)))));
    }
}
