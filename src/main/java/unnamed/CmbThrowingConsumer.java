/*
 * Callback whose accept never returns normally, because it throws whatever FileUtils.throwError
 * builds from the value. Loading the class also builds an unmodifiable map from Row to a nested
 * entry that wraps a Row-to-codec map.
 */
package unnamed;

public final class CmbThrowingConsumer implements ResultCallback3 {

    public static final CmbThrowingConsumer INSTANCE = new CmbThrowingConsumer();

    static {
        // Builds the nested row codec map when the class is first loaded
        Class<Row> rowClass = Row.class;
        ConfigMaps.copyUnmodifiable(
                ConfigMaps.singletonMap(
                        Row.class,
                        ConfigMaps.nested(
                                2,
                                ConfigMaps.singletonMap(rowClass, new Codec(1))
                        )
                )
        );
    }

    @Override
    public void accept(Object value, Object ignored) {
        // The throw statement uses the value that throwError returns, so accept still throws even
        // if that call returns without throwing.
        throw FileUtils.throwError(value);
    }
}
