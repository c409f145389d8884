/*
 * Singleton two-argument handler that always throws the error HashUtils.uncheckedError builds from
 * its first argument and ignores the second.
 */
package unnamed;

public final class ThrowingConsumer implements ErrorHandler2 {
    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    static {
        Class<Row> rowClass = Row.class;
        Class<Row> rowClass2 = Row.class;
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonMap(Row.class, ConfigMaps.nest(3, ConfigMaps.singletonMap(rowClass2, ConfigMaps.nest(2, ConfigMaps.singletonMap(rowClass, new Codec(1)))))));
    }

    @Override // unnamed.ErrorHandler2
    public final void accept(Object obj, Object obj2) {
        // The result is thrown, so accept never returns normally.
        throw HashUtils.uncheckedError(obj);
    }
}
