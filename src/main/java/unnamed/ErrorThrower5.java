/*
 * Stateless two-argument callback whose accept throws the exception that HashUtils builds from its
 * first argument and ignores the second; a static block also builds a nested codec map keyed by
 * Row.
 */
package unnamed;

public final class ErrorThrower5 implements ResultCallback3 {
    public static final ErrorThrower5 INSTANCE = new ErrorThrower5();

    @Override
    public final void accept(Object obj, Object obj2) {
        throw HashUtils.toException(obj);
    }

    static {
        // Nesting runs outward: codec 1 sits in a map under Row, that map feeds codec 2, then
        // codec 3, and the outer map is made unmodifiable.
        Class<Row> cls = Row.class;
        Class<Row> cls2 = Row.class;
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonMap(Row.class, ConfigMaps.createCodec(3, ConfigMaps.singletonMap(cls2, ConfigMaps.createCodec(2, ConfigMaps.singletonMap(cls, new Codec(1)))))));
    }
}
