/*
 * Mutable box for a float value that may be null.
 */
package unnamed;

public final class NullableFloatHolder {

    public Float value;
}
