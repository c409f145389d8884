/*
 * Scores the five epoch features with a three-class linear layer and softmax, giving wake, light
 * and deep probabilities in CLASS_* index order. Each instance owns its own copy of the weights
 * and bias, taken from built-in defaults. The string constructor can override them from a JSON
 * object with a 3x5 "weights" array and a 3-entry "bias" array. Rows or arrays of the wrong size
 * are skipped, and any parse error keeps the defaults. Example with all features 0: the logits
 * equal the bias (-0.30, 0.26, -0.12), which gives about 0.25, 0.44 and 0.30, so light wins.
 */
package com.obvato.timelandapp.data.sleep;

import org.json.JSONArray;
import org.json.JSONObject;

public class SleepStageLinearModel {

    public static final int CLASS_WAKE = 0;
    public static final int CLASS_LIGHT = 1;
    public static final int CLASS_DEEP = 2;

    // Default linear weights for softmax output over 5 engineered features:
    // [energy, zcr, motion, motion_variance, event_rate]
    private static final float[][] DEFAULT_WEIGHTS = new float[][]{
            // wake: high motion and event rate
            {0.18f, 0.24f, 1.10f, 0.42f, 0.92f},
            // light: moderate motion and non-zero rate
            {0.45f, 0.35f, 0.22f, 0.16f, 0.20f},
            // deep: low motion and motion variance
            {0.20f, 0.10f, -0.95f, -0.36f, -0.50f}
    };

    /**
     * Order wake, light, deep, matching the CLASS_* indices and the weight rows.
     */
    private static final float[] DEFAULT_BIAS = new float[]{
            -0.30f,
            0.26f,
            -0.12f
    };

    /**
     * Copied from the defaults in both constructors, so instances never share or change the static
     * arrays.
     */
    private final float[][] weights;
    private final float[] bias;
    private final boolean customConfigApplied;
    private final String configSignature;

    public SleepStageLinearModel() {
        this.weights = deepCopy(DEFAULT_WEIGHTS);
        this.bias = DEFAULT_BIAS.clone();
        this.customConfigApplied = false;
        this.configSignature = "default";
    }

    public SleepStageLinearModel(String configJson) {
        float[][] localWeights = deepCopy(DEFAULT_WEIGHTS);
        float[] localBias = DEFAULT_BIAS.clone();
        boolean applied = false;

        // Null or blank text skips parsing, so the model keeps its defaults and the signature is
        // default.
        if (configJson != null && !configJson.trim().isEmpty()) {
            try {
                JSONObject root = new JSONObject(configJson);
                JSONArray wArr = root.optJSONArray("weights");
                JSONArray bArr = root.optJSONArray("bias");
                // The whole "weights" array is ignored unless it has exactly 3 rows, and each row
                // is skipped unless it has exactly 5 entries. Non-numeric entries keep the default
                // value through the optDouble fallback.
                if (wArr != null && wArr.length() == 3) {
                    for (int c = 0; c < 3; c++) {
                        JSONArray row = wArr.optJSONArray(c);
                        if (row == null || row.length() != 5) continue;
                        for (int f = 0; f < 5; f++) localWeights[c][f] = (float) row.optDouble(f, localWeights[c][f]);
                    }
                }
                if (bArr != null && bArr.length() == 3) {
                    for (int c = 0; c < 3; c++) localBias[c] = (float) bArr.optDouble(c, localBias[c]);
                }
                // Set once the text parses as a JSON object, even if neither key is present, so
                // "{}" counts as custom while its weights equal the defaults.
                applied = true;
            } catch (Exception ignored) {
                // Keep defaults when config parsing fails.
            }
        }

        this.weights = localWeights;
        this.bias = localBias;
        this.customConfigApplied = applied;
        // The signature is built from the raw text's hash, so a whitespace-only change to the JSON
        // gives a new signature.
        this.configSignature = applied ? ("cfg" + Math.abs(configJson.hashCode())) : "default";
    }

    private float[][] deepCopy(float[][] src) {
        float[][] out = new float[src.length][];
        for (int i = 0; i < src.length; i++) out[i] = src[i].clone();
        return out;
    }

    public String getConfigSignature() {
        return configSignature;
    }

    public boolean isCustomConfigApplied() {
        return customConfigApplied;
    }

    public float[] predict(float[] features) {
        float[] logits = new float[3];
        for (int c = 0; c < 3; c++) {
            float z = bias[c];
            // Precondition: features must have at most 5 entries, in the column order used by
            // EpochFeatures.toArray, which supplies exactly 5.
            for (int i = 0; i < features.length; i++) {
                z += weights[c][i] * features[i];
            }
            logits[c] = z;
        }
        return softmax(logits);
    }

    private float[] softmax(float[] logits) {
        // Subtracting the largest logit keeps every exp argument at or below 0, so the largest
        // term is 1 and no exp overflows.
        float max = logits[0];
        for (float v : logits) if (v > max) max = v;

        float sum = 0f;
        float[] out = new float[logits.length];
        for (int i = 0; i < logits.length; i++) {
            out[i] = (float) Math.exp(logits[i] - max);
            sum += out[i];
        }
        // Falls back to a fixed, nearly uniform distribution instead of dividing by a nonpositive
        // sum.
        if (sum <= 0f) {
            return new float[]{0.34f, 0.33f, 0.33f};
        }
        for (int i = 0; i < out.length; i++) out[i] /= sum;
        return out;
    }
}
