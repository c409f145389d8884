/*
 * Supplies a single float value on demand through getFloat.
 */
package unnamed;

public interface FloatSupplier {
    float getFloat();
}
