/*
 * Singleton callback whose accept never returns normally. It throws whatever HashUtils.asThrowable
 * derives from the value it receives.
 */
package unnamed;

public final class TypeRegistrar2 implements ResultCallback3 {
    public static final TypeRegistrar2 INSTANCE = new TypeRegistrar2();
    static {
        Class<Row> rowClass = Row.class;
        Class<Row> nestedRowClass = Row.class;
        // Nested singleton maps keyed by Row.class, with entry numbers 3 and 2 on the outer levels
        // and RowCodec(1) innermost, wrapped as unmodifiable.
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonMap(Row.class, ConfigMaps.createEntry(3, ConfigMaps.singletonMap(nestedRowClass, ConfigMaps.createEntry(2, ConfigMaps.singletonMap(rowClass, new RowCodec(1)))))));
    }

    @Override
    public final void accept(Object value, Object extra) {
        throw HashUtils.asThrowable(value);
    }
}
