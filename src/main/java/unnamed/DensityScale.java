package unnamed;

/**
 * Declares float scaling, multiply and rounding operations, plus a getter for the density value.
 */
public interface DensityScale {
    float scaleUnit(float value, long size);

    float scaleUnitWithSpace(float value, float space, long size);

    long roundToLong(float value);

    float multiply(float value, float factor);

    float getDensity();
}
