/*
 * Predicts a sleep stage for one epoch by taking the argmax of the linear model's softmax, then
 * applying fixed rules in order. Strong motion or a high event rate forces wake, a still and quiet
 * epoch forces deep, and a light result with low motion, high ZCR and few events becomes rem. The
 * model config and the version label come from a stored preference.
 */
package com.obvato.timelandapp.data.sleep;

import android.content.Context;

import com.obvato.timelandapp.util.SharedPrefsManager;

public class SleepStageClassifier {

    private static final String MODEL_VERSION = "edge-linear-v2";

    private final SleepStageLinearModel linearModel;
    private final String modelVersion;

    public SleepStageClassifier(Context context) {
        // An empty stored value leaves the model on its defaults, and the version stays
        // edge-linear-v2.
        String custom = SharedPrefsManager.getInstance().getString(
                "sleep_stage_linear_model_config",
                ""
        );
        linearModel = new SleepStageLinearModel(custom);
        // With a custom config applied, the version gets the config signature appended, so
        // predictions show which weights produced them.
        modelVersion = linearModel.isCustomConfigApplied()
                ? (MODEL_VERSION + "-" + linearModel.getConfigSignature())
                : MODEL_VERSION;
    }

    public SleepStagePrediction classify(SleepFeatureExtractor.EpochFeatures features) {
        float[] probs = linearModel.predict(features.toArray());

        // Strict comparison keeps the lower index on ties, i.e. wake over light over deep.
        int bestClass = 0;
        for (int i = 1; i < probs.length; i++) {
            if (probs[i] > probs[bestClass]) {
                bestClass = i;
            }
        }

        String stage = mapModelClassToStage(bestClass);
        float confidence = probs[bestClass];

        // Rule-based guardrail: strong motion/events are treated as wake-biased.
        if (features.motion > 0.70f || features.eventRate > 0.70f) {
            // These rules only raise confidence, never lower it below the model's value.
            confidence = Math.max(confidence, 0.82f);
            stage = "wake";
        }

        // If clearly still and stable, bias toward deep sleep.
        if (features.motion < 0.20f && features.energy < 0.26f && features.motionVariance < 0.22f) {
            confidence = Math.max(confidence, 0.76f);
            stage = "deep";
        }

        // Soft guard for REM: light stage with low body motion, high zcr and few events.
        if ("light".equals(stage)
                && features.motion < 0.42f
                && features.zcr > 0.48f
                && features.eventRate < 0.30f) {
            stage = "rem";
            // Example: 0.70 becomes 0.67, and 0.60 is lifted to 0.62.
            confidence = Math.max(0.62f, confidence - 0.03f);
        }

        return new SleepStagePrediction(stage, confidence, modelVersion);
    }

    private String mapModelClassToStage(int classIndex) {
        switch (classIndex) {
            // Any index other than wake or deep maps to light.
            case SleepStageLinearModel.CLASS_WAKE:
                return "wake";
            case SleepStageLinearModel.CLASS_DEEP:
                return "deep";
            case SleepStageLinearModel.CLASS_LIGHT:
            default:
                return "light";
        }
    }

    public String getModelVersion() {
        return modelVersion;
    }

    public void close() {
        // no-op for linear model
    }
}
