/*
 * Stateless singleton error handler: handle converts the value with HashCombiner.toException and
 * throws the result, ignoring extra. Loading the class also builds a nested unmodifiable map.
 */
package unnamed;

public final class ThrowingHandler6 implements ErrorHandler2 {
    public static final ThrowingHandler6 INSTANCE = new ThrowingHandler6();

    static {
        Format.copyUnmodifiable(Format.singletonMap(Row.class, Format.wrap(3, Format.singletonMap(Row.class, Format.wrap(2, Format.singletonMap(Row.class, new Codec(1)))))));
    }

    @Override
    public final void handle(Object value, Object extra) {
        throw HashCombiner.toException(value);
    }
}
