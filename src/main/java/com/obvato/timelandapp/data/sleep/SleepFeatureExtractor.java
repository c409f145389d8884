/*
 * Scales five per-epoch aggregates into [0,1] by fixed divisors with clamping. toArray packs them
 * in the fixed column order used by SleepStageLinearModel.
 */
package com.obvato.timelandapp.data.sleep;

public class SleepFeatureExtractor {
    public static class EpochFeatures {
        public float energy;
        public float zcr;
        public float motion;
        public float motionVariance;
        public float eventRate;

        /**
         * The order energy, zcr, motion, motionVariance, eventRate must match the weight columns
         * of SleepStageLinearModel.
         */
        public float[] toArray() {
            return new float[]{energy, zcr, motion, motionVariance, eventRate};
        }
    }

    public EpochFeatures extract(float avgEnergy, float avgZcr, float meanAbsDeltaMotion, float motionRange, float eventDensity) {
        EpochFeatures f = new EpochFeatures();
        // Example: avgEnergy 900 gives 0.5, anything from 1800 up gives 1, and negatives give 0.
        f.energy = clamp01(avgEnergy / 1800f);
        f.zcr = clamp01(avgZcr / 0.25f);
        f.motion = clamp01(meanAbsDeltaMotion / 3.2f);
        f.motionVariance = clamp01(motionRange / 4.0f);
        f.eventRate = clamp01(eventDensity / 4.0f);
        return f;
    }

    private float clamp01(float x) {
        return x < 0f ? 0f : Math.min(x, 1f);
    }
}
