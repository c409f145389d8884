/*
 * Singleton ErrorHandler2 whose handle always throws the exception HashUtils.newException builds
 * from its first argument, ignoring the second. Class setup also builds an unmodifiable config map
 * keyed by Row.
 */
package unnamed;

public final class ThrowingHandler21 implements ErrorHandler2 {
    public static final ThrowingHandler21 INSTANCE;

    static {
        ThrowingHandler21 throwingHandler21 = new ThrowingHandler21();
        INSTANCE = throwingHandler21;
        Class<Row> cls = Row.class;
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonMap(Row.class, ConfigMaps.wrap(2, ConfigMaps.singletonMap(cls, new Codec(1)))));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw HashUtils.newException(obj);
    }
}
