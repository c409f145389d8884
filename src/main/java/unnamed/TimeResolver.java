/*
 * Computes a long from two long values, a measure result and a focus point.
 */
package unnamed;

public interface TimeResolver {
    long resolve(long first, long second, MeasureResult measureResult, FocusPoint focusPoint);
}
