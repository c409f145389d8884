/*
 * A shared two-argument callback whose accept throws whatever HashUtils.wrap builds from its first
 * argument and ignores the second.
 */
package unnamed;

public final class ExceptionThrower6 implements ResultCallback3 {
    public static final ExceptionThrower6 INSTANCE = new ExceptionThrower6();

    @Override
    public final void accept(Object obj, Object obj2) {
        throw HashUtils.wrap(obj);
    }

    static {
        Class<Row> cls = Row.class;
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonMap(cls, ConfigMaps.createLayer(2, ConfigMaps.singletonMap(cls, new Codec(1)))));
    }
}
