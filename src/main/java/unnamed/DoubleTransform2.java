/*
 * Maps one double value to another through a single method.
 */
package unnamed;

public interface DoubleTransform2 {
    double transform(final double n);
}
