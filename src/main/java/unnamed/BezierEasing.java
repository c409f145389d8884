/*
 * Builds a 101-entry lookup table for a cubic easing curve once, at class load, and answers
 * queries by linear interpolation between neighbouring entries. getEasing clamps its input to
 * [0,1], picks the bucket the input falls in, and returns an rh holding the interpolated value and
 * that bucket's slope.
 */
package unnamed;

public abstract class BezierEasing {
    public static final float[] samples = new float[101];

    // Each sample is found by bisection on the cubic curve for the matching step.
    static {
        float[] timeTable = new float[101];
        float xMin = 0.0f;
        float yMin = 0.0f;
        // For each step i/100, bisection finds the curve parameter at which one cubic equals the
        // step. The other cubic is then evaluated at that parameter, which inverts the parametric
        // curve.
        for (int i = 0; i < 100; i++) {
            float alpha = i / 100.0f;
            float xMax = 1.0f;
            float x;
            float oneMinusX;
            float coefficient;
            float xCubed;
            while (true) {
                x = (xMax - xMin) / 2.0f + xMin;
                oneMinusX = 1.0f - x;
                coefficient = x * 3.0f * oneMinusX;
                xCubed = x * x * x;
                float tx = (x * 0.35000002f + oneMinusX * 0.175f) * coefficient + xCubed;
                // Bisection halves the interval until the cubic is within 1e-05 of the target
                // step.
                if (Math.abs(tx - alpha) < 1e-05) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                    continue;
                }
                xMin = x;
            }
            samples[i] = (oneMinusX * 0.5f + x) * coefficient + xCubed;
            float yMax = 1.0f;
            float y;
            float oneMinusY;
            float yCoefficient;
            float yCubed;
            while (true) {
                y = (yMax - yMin) / 2.0f + yMin;
                oneMinusY = 1.0f - y;
                yCoefficient = y * 3.0f * oneMinusY;
                yCubed = y * y * y;
                float dy = (oneMinusY * 0.5f + y) * yCoefficient + yCubed;
                if (Math.abs(dy - alpha) < 1e-05) {
                    break;
                }
                if (dy > alpha) {
                    yMax = y;
                    continue;
                }
                yMin = y;
            }
            timeTable[i] = (y * 0.35000002f + oneMinusY * 0.175f) * yCoefficient + yCubed;
        }
        // The loop stops at 99, so the end points are set to exactly 1.0 here.
        timeTable[100] = 1.0f;
        samples[100] = 1.0f;
    }

    public static rh getEasing(float f) {
        float velocityCoefficient = 0.0f;
        float distanceCoefficient = 1.0f;
        // The input is clamped to [0,1] and the index is truncated; for example 0.437 gives bucket
        // 43, covering 0.43 to 0.44.
        float time = kcc.f(f, 0.0f, 1.0f);
        int index = (int) (100.0f * time);
        // An input of 1.0 gives index 100, which has no next entry, so the result keeps distance 1
        // and velocity 0.
        if (index < 100) {
            float rangeStart = index / 100.0f;
            int nextIndex = index + 1;
            float[] samples = BezierEasing.samples;
            float startValue = samples[index];
            // The slope is the difference between neighbouring samples divided by the bucket width
            // of 0.01.
            velocityCoefficient = (samples[nextIndex] - startValue) / (nextIndex / 100.0f - rangeStart);
            distanceCoefficient = dn1.b(time, rangeStart, velocityCoefficient, startValue);
        }
        return new rh(distanceCoefficient, velocityCoefficient);
    }
}
