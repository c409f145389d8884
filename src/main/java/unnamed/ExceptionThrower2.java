/*
 * Singleton callback whose accept always throws the failure that HashUtils.failure builds from its
 * first argument; the second argument is ignored.
 */
package unnamed;

public final class ExceptionThrower2 implements ResultCallback3 {
    public static final ExceptionThrower2 INSTANCE = new ExceptionThrower2();

    @Override // unnamed.ResultCallback3
    public final void accept(Object obj, Object obj2) {
        throw HashUtils.failure(obj);
    }

    static {
        // At class load this builds a three-level nested map keyed by Row.class and makes an
        // unmodifiable copy, which is not kept in any field.
        Codec codec = new Codec(1);
        Map2 inner = ConfigMaps.wrapLevel(2, ConfigMaps.singletonMap(Row.class, codec));
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonMap(Row.class, ConfigMaps.wrapLevel(3, ConfigMaps.singletonMap(Row.class, inner))));
    }
}
