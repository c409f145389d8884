/*
 * A single shared callback whose accept always throws the error that HashUtils.errorFor builds
 * from its first argument.
 */
package unnamed;

public final class ThrowingInvoker2 implements ResultCallback3 {
    public static final ThrowingInvoker2 INSTANCE = new ThrowingInvoker2();

    static {
        Class cls = Row.class;
        Class cls2 = Row.class;
        // Nests three single-entry maps, each keyed by Row.class, passing 3, 2 and 1 to the codec
        // builders from the outside in.
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonMap(Row.class, ConfigMaps.createCodec(3, ConfigMaps.singletonMap(cls2, ConfigMaps.createCodec(2, ConfigMaps.singletonMap(cls, new Codec(1)))))));
    }

    @Override // unnamed.ResultCallback3
    public final void accept(Object obj, Object obj2) {
        throw HashUtils.errorFor(obj);
    }
}
