/*
 * Singleton callback whose accept always throws the result of HashUtils.failure for its first
 * argument. Loading the class also registers a Row binding with ConfigMaps.
 */
package unnamed;

public final class ThrowingHandler4 implements ResultCallback3 {
    public static final ThrowingHandler4 INSTANCE = new ThrowingHandler4();

    static {
        Class<Row> rowClass = Row.class;
        ConfigMaps.register(ConfigMaps.forClass(Row.class, ConfigMaps.withLevel(2, ConfigMaps.forClass(rowClass, new RowBinding(1)))));
    }

    @Override
    public final void accept(Object it, Object failure) {
        throw HashUtils.failure(it);
    }
}
