/*
 * A shared callback whose accept always throws the error built from its first argument and ignores
 * the second.
 */
package unnamed;

public final class ExceptionThrower3 implements ResultCallback3 {
    public static final ExceptionThrower3 INSTANCE = new ExceptionThrower3();

    static {
        Class<Row> innerClass = Row.class;
        Class<Row> middleClass = Row.class;
        ConfigMaps.register(ConfigMaps.bind(Row.class, ConfigMaps.withIndex(3, ConfigMaps.bind(middleClass, ConfigMaps.withIndex(2, ConfigMaps.bind(innerClass, new Codec(1)))))));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw HashUtils.createError(first);
    }
}
