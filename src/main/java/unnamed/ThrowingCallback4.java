/*
 * A stateless singleton callback. accept throws whatever HashUtils.asException builds from its
 * first argument and ignores the second. A static block builds a nested ConfigMaps value when the
 * class loads.
 */
package unnamed;

public final class ThrowingCallback4 implements ResultCallback3 {
    public static final ThrowingCallback4 INSTANCE = new ThrowingCallback4();

    static {
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonMap(Row.class, ConfigMaps.withIndex(4, ConfigMaps.singletonMap(Row.class, ConfigMaps.withIndex(3, ConfigMaps.singletonMap(Row.class, ConfigMaps.withIndex(2, ConfigMaps.singletonMap(Row.class, new Codec(1)))))))));
    }

    @Override // unnamed.ResultCallback3
    public final void accept(Object obj, Object obj2) {
        throw HashUtils.asException(obj);
    }
}
