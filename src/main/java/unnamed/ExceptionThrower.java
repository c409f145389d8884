/*
 * An error handler that always throws: handle turns its first argument into an exception with
 * HashCombiner.toException and throws it, ignoring the second argument. A static initialiser runs
 * a nested FieldRegistry build once, when the class loads.
 */
package unnamed;

public final class ExceptionThrower implements ErrorHandler2 {

    public static final ExceptionThrower INSTANCE = new ExceptionThrower();

    static {
        // Built from the inside out: Codec(1) is wrapped in alternating singletonMap(Row.class,
        // ...) and indexed(n, ...) calls for n from 2 up to 8, and the outer result goes to
        // copyUnmodifiable.
        FieldRegistry.copyUnmodifiable(FieldRegistry.singletonMap(Row.class,
                FieldRegistry.indexed(8,
                FieldRegistry.singletonMap(Row.class,
                FieldRegistry.indexed(7,
                FieldRegistry.singletonMap(Row.class,
                FieldRegistry.indexed(6,
                FieldRegistry.singletonMap(Row.class,
                FieldRegistry.indexed(5,
                FieldRegistry.singletonMap(Row.class,
                FieldRegistry.indexed(4,
                FieldRegistry.singletonMap(Row.class,
                FieldRegistry.indexed(3,
                FieldRegistry.singletonMap(Row.class,
                FieldRegistry.indexed(2,
                FieldRegistry.singletonMap(Row.class, new Codec(1)
                ))))))))))))))));
    }

    @Override
    public final void handle(Object p1, Object p2) {
        // Never returns normally; callers reach no code after handle.
        throw HashCombiner.toException(p1);
    }
}
