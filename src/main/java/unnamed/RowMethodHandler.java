/*
 * Singleton whose accept never returns normally: it throws the exception HashCombiner.toException
 * builds from the first argument. Loading the class builds a Row-keyed registry nested three maps
 * deep.
 */
package unnamed;

public final class RowMethodHandler implements ResultCallback3 {
    public static final RowMethodHandler INSTANCE;

    static {
        RowMethodHandler rowMethodHandler = new RowMethodHandler();
        INSTANCE = rowMethodHandler;
        Class<Row> row = Row.class;
        FieldRegistry.copyUnmodifiable(FieldRegistry.singletonMap(row, FieldRegistry.nest(3, FieldRegistry.singletonMap(row, FieldRegistry.nest(2, FieldRegistry.singletonMap(row, new Codec(1)))))));
    }

    @Override // unnamed.ResultCallback3
    public final void accept(Object obj, Object obj2) {
        throw HashCombiner.toException(obj);
    }
}
