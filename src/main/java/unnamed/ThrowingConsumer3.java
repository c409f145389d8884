/*
 * Stateless ErrorHandler2 singleton whose accept always throws whatever HashCombiner.wrap returns
 * for the first argument; the second argument is ignored.
 */
package unnamed;

public final class ThrowingConsumer3 implements ErrorHandler2 {
    public static final ThrowingConsumer3 INSTANCE;

    @Override
    public final void accept(final Object o, final Object o2) {
        throw HashCombiner.wrap(o);
    }

    static {
        INSTANCE = new ThrowingConsumer3();
        final Class<Row> clazz = Row.class;
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonMap(Row.class, ConfigMaps.nest(2, ConfigMaps.singletonMap(clazz, new Codec(1)))));
    }
}
