/*
 * Returns the same Long it receives; a null input fails in longValue.
 */
package unnamed;

public final class LongUnboxer implements Unboxer {
    @Override
    public final Object unbox(Object value) {
        Long boxed = (Long) value;
        boxed.longValue();
        return boxed;
    }
}
