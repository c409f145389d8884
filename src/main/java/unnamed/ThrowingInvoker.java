/*
 * Shared callback whose accept always throws the exception HashUtils builds from the result. The
 * static block wraps new Codec(1) in five nested singleton maps keyed by Row.class, makes an
 * unmodifiable copy and discards it.
 */
package unnamed;

public final class ThrowingInvoker implements ResultCallback3 {
    public static final ThrowingInvoker INSTANCE = new ThrowingInvoker();

    static {
        Class<Row> firstRowClass = Row.class;
        Class<Row> secondRowClass = Row.class;
        Class<Row> thirdRowClass = Row.class;
        Class<Row> fourthRowClass = Row.class;
        MapBuilders.copyUnmodifiable(MapBuilders.singletonMap(Row.class,
                MapBuilders.nested(5, MapBuilders.singletonMap(fourthRowClass, MapBuilders.nested(4, MapBuilders.singletonMap(thirdRowClass, MapBuilders.nested(3, MapBuilders.singletonMap(secondRowClass, MapBuilders.nested(2, MapBuilders.singletonMap(firstRowClass, new Codec(1)))))))))));
    }

    @Override
    public final void accept(Object result, Object extra) {
        throw HashUtils.createException(result);
    }
}
