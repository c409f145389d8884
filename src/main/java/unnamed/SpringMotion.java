/*
 * Exponential decay model built on one threshold and one decay rate: velocity falls as
 * v·e^(rate·t), position follows its integral, and motion ends once speed reaches the threshold.
 * Play times arrive in nanoseconds and are cut to whole milliseconds before use.
 */
package unnamed;

public final class SpringMotion implements DensityScale {
    public final float threshold;
    public final float decayRate;

    public SpringMotion() {
        // Defaults: threshold max(1e-7, 0.1) = 0.1, and decayRate max(0.0001, 1) × -4.2 = -4.2.
        threshold = Math.max(1e-07F, Math.abs(0.1F));
        decayRate = Math.max(0.0001F, 1.0F) * -4.2F;
    }

    /**
     * Distance and duration in milliseconds both come from logTimeFor(velocity) and
     * FlingConstants.decelerationRate.
     */
    public MotionState solveStateAt(float velocity) {
        double logTime = logTimeFor(velocity);
        double rate = FlingConstants.decelerationRate;
        double rateMinusOne = rate - 1.0;
        double scale = threshold * this.decayRate;
        float distance = (float) (Math.exp(rate / rateMinusOne * logTime) * scale);
        long duration = (long) (Math.exp(logTime / rateMinusOne) * 1000.0);
        return new MotionState(velocity, distance, duration);
    }

    public double logTimeFor(float velocity) {
        float[] samples = SplineData.samples;
        float coefficient = this.threshold * decayRate;
        return Math.log((double) (Math.abs(velocity) * 0.35F) / coefficient);
    }

    @Override
    public float getDensity() {
        return threshold;
    }

    @Override
    public float getVelocityFromNanos(float initialVelocity, long playTime) {
        // Integer division drops sub-millisecond time, so 1,999,999 ns counts as 1 ms.
        return initialVelocity * (float) Math.exp(playTime / 1000000L / 1000.0F * decayRate);
    }

    @Override
    public float getValueFromNanos(float initialValue, float initialVelocity, long playTime) {
        long millis = playTime / 1000000L;
        float rate = this.decayRate;
        return initialVelocity / rate * (float) Math.exp(rate * millis / 1000.0F) + (initialValue - initialVelocity / rate);
    }

    @Override
    public long roundToLong(float initialVelocity) {
        // Nanoseconds until speed falls to the threshold: threshold 0.1, rate -4.2 and velocity
        // 100 give ln(0.001)/-4.2 ≈ 1.645 s, truncated to 1644 ms, which is 1,644,000,000 ns.
        return (long) ((float) Math.log(threshold / Math.abs(initialVelocity)) * 1000.0F / decayRate) * 1000000L;
    }

    @Override
    public float multiply(float initialValue, float initialVelocity) {
        float abs = Math.abs(initialVelocity);
        float threshold = this.threshold;
        // A speed at or below the threshold does not move the value.
        if (abs <= threshold) {
            return initialValue;
        }
        double log = Math.log(Math.abs(threshold / initialVelocity));
        float rate = this.decayRate;
        // Resting value at the stop time, equal to initialValue + v/rate·(threshold/|v| − 1);
        // inputs 0, 100, 0.1 and -4.2 give about 23.79.
        return initialVelocity / rate * (float) Math.exp(rate * (log / rate * 1000.0) / 1000.0) + (initialValue - initialVelocity / rate);
    }

    /**
     * decayRate is the spec's density scale times a fixed product of constants.
     */
    public SpringMotion(float threshold, DecaySpec spec) {
        this.threshold = threshold;
        float scale = spec.getDensityScale();
        float rate = FlingConstants.decelerationRate;
        decayRate = scale * 386.0878F * 160.0F * 0.84F;
    }

    public SpringMotion(float threshold, float decayRate) {
        this.threshold = threshold;
        this.decayRate = decayRate;
    }

    public SpringMotion(float unusedValue, float unusedRate, float threshold, float decayRate) {
        this.threshold = threshold;
        this.decayRate = decayRate;
    }
}
