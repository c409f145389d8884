/*
 * A callback that rejects every call, plus a static block that builds a seven-level nested map
 * keyed by Row.class.
 */
package unnamed;

public final class ClassLiteralRegistry implements ResultCallback3 {

    public static final ClassLiteralRegistry INSTANCE = new ClassLiteralRegistry();

    @Override
    public final void accept(Object code, Object data) {
        // Every code is treated as unexpected, so the thrown exception is the only outcome of
        // accept.
        throw HashUtils.unexpected(code);
    }

    static {
        Class rowClass = Row.class;
        // The innermost map holds Codec(1); each outer level wraps the previous map in a codec
        // numbered one higher, up to 7.
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonMap(Row.class, ConfigMaps.createCodec(7, ConfigMaps.singletonMap(rowClass, ConfigMaps.createCodec(6, ConfigMaps.singletonMap(rowClass, ConfigMaps.createCodec(5, ConfigMaps.singletonMap(rowClass, ConfigMaps.createCodec(4, ConfigMaps.singletonMap(rowClass, ConfigMaps.createCodec(3, ConfigMaps.singletonMap(rowClass, ConfigMaps.createCodec(2, ConfigMaps.singletonMap(rowClass, new Codec(1)))))))))))))));
    }
}
