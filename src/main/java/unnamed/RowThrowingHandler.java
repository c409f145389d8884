/*
 * Singleton whose accept never returns normally, throwing what HashCombiner.toException builds
 * from the first argument; class loading builds a Row-keyed registry two maps deep.
 */
package unnamed;

public final class RowThrowingHandler implements ResultCallback3 {
    public static final RowThrowingHandler INSTANCE;

    static {
        RowThrowingHandler rowThrowingHandler = new RowThrowingHandler();
        INSTANCE = rowThrowingHandler;
        Class<Row> row = Row.class;
        FieldRegistry.copyUnmodifiable(FieldRegistry.singletonMap(row, FieldRegistry.nest(2, FieldRegistry.singletonMap(row, new Codec(1)))));
    }

    @Override // unnamed.ResultCallback3
    public final void accept(Object obj, Object obj2) {
        throw HashCombiner.toException(obj);
    }
}
