/*
 * Holds one prediction as three final values, a stage label, a float confidence and a model
 * version string, that the constructor sets once and the getters return unchanged; none of them is
 * checked or normalised here.
 */
package com.obvato.timelandapp.data.sleep;

/** One epoch's sleep stage as SleepStageClassifier predicts it. */
public class SleepStagePrediction {
    private final String stage;
    private final float confidence;
    private final String modelVersion;

    public SleepStagePrediction(String stage, float confidence, String modelVersion) {
        this.stage = stage;
        this.confidence = confidence;
        this.modelVersion = modelVersion;
    }

    public String getStage() {
        return stage;
    }

    public float getConfidence() {
        return confidence;
    }

    public String getModelVersion() {
        return modelVersion;
    }
}
