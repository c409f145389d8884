/*
 * Shared callback whose accept never returns normally: it throws what HashUtils.m builds from the
 * first argument, ignoring the second.
 */
package unnamed;

public final class ThrowingHandler14 implements ResultCallback3 {
    public static final ThrowingHandler14 INSTANCE = new ThrowingHandler14();

    static {
        Class clazz = Row.class;
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonMap(clazz, new Codec(1)));
    }

    @Override
    public final void accept(Object paramObject1, Object paramObject2) {
        throw HashUtils.m(paramObject1);
    }
}
