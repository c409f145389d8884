/*
 * Shared singleton callback whose accept never returns normally: it throws whatever HashUtils.fail
 * builds from the first argument, and it ignores the second.
 */
package unnamed;

public final class ThrowingConsumer6 implements ResultCallback3 {
    public static final ThrowingConsumer6 INSTANCE;

    static {
        INSTANCE = new ThrowingConsumer6();
        Class<Row> rowClass = Row.class;
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonMap(Row.class, ConfigMaps.withTag(2, ConfigMaps.singletonMap(rowClass, new Codec(1)))));
    }

    @Override
    public final void accept(Object v, Object v2) {
        throw HashUtils.fail(v);
    }
}
