/*
 * Returns its argument cast to Double, after first requiring it to be a Number.
 */
package unnamed;

public final class DoubleUnboxer implements ValueMapper {
    @Override
    public final Object apply(Object obj) {
        ((Number) obj).doubleValue();
        return (Double) obj;
    }
}
