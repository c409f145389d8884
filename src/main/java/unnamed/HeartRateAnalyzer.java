/*
 * Estimates a periodic rate, in beats per minute, from a series of per-frame values with
 * millisecond timestamps. Both entry points, analyzeHeartRate and estimateSeriesBpm, follow the
 * same path. resampleUniform puts the series on a grid of one point per 33.333 ms, then the mean
 * and a 61-sample moving average are subtracted, and a filter cascade is run forward and then
 * backward. Three independent estimators then read the filtered series: lag autocorrelation, a
 * Goertzel scan from 0.7 to 3.5 Hz, and the spacing of detected peaks. How well they agree decides
 * the plausibility flags or the final number and confidence. buildReading runs estimateSeriesBpm
 * on two series that share one timestamp array and picks between them, and every method is static
 * with no shared state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class HeartRateAnalyzer {
    /**
     * Shared instance; every method here is static and the class has no instance fields, so it
     * carries no state.
     */
    public static final HeartRateAnalyzer INSTANCE = new HeartRateAnalyzer();
    /**
     * Minimum resampled length for analyzeHeartRate; at one point per 33.333 ms this is three
     * seconds.
     */
    private static final int MIN_SAMPLES = 90;
    /**
     * Floor on rootMeanSquare of the detrended series; below it the signal is treated as too flat
     * to analyse.
     */
    private static final float MIN_STD = 0.04f;
    /**
     * Upper and lower bounds, in beats per minute, for an accepted estimate; estimateFromSpectrum
     * scans exactly this range, since 0.7 * 60 = 42 and 3.5 * 60 = 210.
     */
    private static final float MAX_BPM_OUTPUT_MAX_REASONABLE_BPM = 210.0f;
    private static final float HR_MIN_REASONABLE_BPM = 42.0f;
    /**
     * Autocorrelation confidence that analyzeHeartRate requires at 60 bpm and above; the stricter
     * next constant applies below 60.
     */
    private static final float MIN_CONFIDENCE_BLUR_RATIO = 0.55f;
    private static final float MIN_CONFIDENCE_BLUR_RATIO_LOW_BPM = 0.66f;

    /**
     * Finds the lag, in samples, at which the series best matches a shifted copy of itself, and
     * converts it with bpm = 1800 / lag, which fits the 30-per-second grid from resampleUniform
     * (lag 30 is one second, or 60 bpm). Confidence is the peak correlation divided by the
     * zero-lag energy, clamped to 0..1. Returns null when the series has fewer than 13 samples,
     * carries almost no energy, or has no positive correlation in the searched lags.
     */
    public static BpmCandidate estimateAutocorrelationBpm(float[] values) {
        // This rounds to 9 and the next line to 43; by bpm = 1800 / lag these span about 200 down
        // to about 42 bpm.
        int minLag = Math.max(1, Rounding.roundToInt(8.571428F));
        // Capping at length minus 2 keeps maxLag + 1 a valid index for the interpolation
        // neighbour.
        int maxLag = Math.min(values.length - 2, Rounding.roundToInt(42.857143F));
        if (maxLag > minLag + 1) {
            double total = 0.0d;
            for (float sample : values) {
                double value = sample;
                total += value * value;
            }
            // Total is the lag-zero sum of squares; it normalises the confidence below and guards
            // against a silent series.
            if (!(total <= 1.0E-6d)) {
                // Lags minLag - 1 through maxLag + 1 are filled so the best lag always has both
                // neighbours for the parabola; entries below minLag - 1 stay zero and are never
                // read.
                double[] autocorr = new double[maxLag + 2];
                int lag = minLag - 1;
                if (lag < 0) {
                    lag = 0;
                }
                int lastLag = Math.min(maxLag + 1, values.length - 1);
                if (lag <= lastLag) {
                    while (true) {
                        // Raw sum over the overlapping part, not divided by the overlap, so longer
                        // lags sum fewer products.
                        int overlap = values.length - lag;
                        double sum = 0.0d;
                        for (int k = 0; k < overlap; k++) {
                            sum += (double) values[k] * values[k + lag];
                        }
                        autocorr[lag] = sum;
                        if (lag == lastLag) {
                            break;
                        }
                        lag++;
                    }
                }
                int bestLag = -1;
                double bestValue = Double.NEGATIVE_INFINITY;
                // Picks the largest raw correlation in minLag..maxLag, reusing minLag as the loop
                // cursor; on ties the shorter lag wins because the comparison is strict.
                if (minLag <= maxLag) {
                    while (true) {
                        double value = autocorr[minLag];
                        if (value > bestValue) {
                            bestLag = minLag;
                            bestValue = value;
                        }
                        if (minLag == maxLag) {
                            break;
                        }
                        minLag++;
                    }
                }
                if (bestLag >= 0 && !(bestValue <= 0.0d)) {
                    double refinedLag = bestLag;
                    int prevLag = bestLag - 1;
                    if (prevLag >= 0) {
                        // Parabolic interpolation around the best lag
                        int nextLag = bestLag + 1;
                        // Fits a parabola through the three correlations and takes its vertex
                        // offset, e.g. values 8, 10, 9 give curvature -3 and delta (8 - 9) * 0.5 /
                        // -3 ≈ 0.17.
                        double curvature = autocorr[prevLag] - 2.0d * autocorr[bestLag] + autocorr[nextLag];
                        if (Math.abs(curvature) > 1.0E-9d) {
                            double delta = (autocorr[prevLag] - autocorr[nextLag]) * 0.5d / curvature;
                            // Offsets of a full lag or more are discarded, leaving the integer
                            // lag.
                            if (delta > -1.0d && delta < 1.0d) {
                                refinedLag += delta;
                            }
                        }
                    }
                    if (!(refinedLag <= 0.0d)) {
                        // Example: refined lag 25 gives 1800 / 25 = 72 bpm.
                        return new BpmCandidate((float) (1800.0d / refinedLag), clamp01((float) (bestValue / total)));
                    }
                }
            }
        }
        return null;
    }

    /**
     * Produces a diagnostic result rather than one number: the signal RMS, both estimates with
     * their confidences, the peak-interval spread and three flags. Returns EMPTY when the arrays
     * differ in length, hold fewer than 30 values, or resample to fewer than 90 points. A too-flat
     * signal returns a result holding only its RMS.
     */
    public static HeartRateResult analyzeHeartRate(float[] blurValues, long[] timestamps) {
        int valueCount = blurValues.length;
        int timestampCount = timestamps.length;
        HeartRateResult empty = HeartRateResult.EMPTY;
        if (valueCount == timestampCount && blurValues.length >= 30) {
            float[] regular = resampleUniform(blurValues, timestamps);
            if (regular == null) {
                return empty;
            }
            if (regular.length < MIN_SAMPLES) {
                return empty;
            }
            float meanValue = (float) ArrayUtils.mean(regular);
            int size = regular.length;
            float[] centered = new float[size];
            for (int index = 0; index < size; index++) {
                centered[index] = regular[index] - meanValue;
            }
            float[] removeTrend = detrend(centered);
            float rms = rootMeanSquare(removeTrend);
            if (rms < MIN_STD) {
                return new HeartRateResult(rms);
            }
            // Two filter and two smoothing passes run, the array is reversed, the same four passes
            // run again and the order is restored, so filtering goes forward and backward and its
            // phase shift cancels; a 3-point moving average finishes it.
            float[] speedValues = movingAverage(ArrayUtils.reverse(applyOnePoleSmoothing(applyOnePoleSmoothing(applyLowPass(applyLowPass(ArrayUtils.reverse(applyOnePoleSmoothing(applyOnePoleSmoothing(applyLowPass(applyLowPass(removeTrend)))))))))), 3);
            BpmCandidate autoCandidate = estimateAutocorrelationBpm(speedValues);
            BpmCandidate spectralCandidate = estimateFromSpectrum(speedValues);
            BpmCandidate peakCandidate = estimateFromPeaks(speedValues);
            // Below 60 bpm the autocorrelation must reach 0.66 rather than 0.55 to count as
            // confident.
            boolean autoConfident = autoCandidate != null && autoCandidate.confidence >= (autoCandidate.bpm < 60.0f ? MIN_CONFIDENCE_BLUR_RATIO_LOW_BPM : MIN_CONFIDENCE_BLUR_RATIO);
            boolean spectralReliable = spectralCandidate != null && spectralCandidate.confidence >= 0.18f;
            boolean estimatesAgree = false;
            if (autoCandidate != null && spectralCandidate != null) {
                float autoValue = autoCandidate.bpm;
                float spectralValue = spectralCandidate.bpm;
                // Agreement also accepts one estimate being double the other within 8 bpm, e.g.
                // auto 120 with spectral 62, since 124 is within 8 of 120.
                estimatesAgree = Math.abs(autoValue - spectralValue) <= 8.0f || Math.abs(autoValue - spectralValue * 2.0f) <= 8.0f || Math.abs(spectralValue - autoValue * 2.0f) <= 8.0f;
            }
            if (timestamps.length != 0) {
                long lastTimestamp = timestamps[timestamps.length - 1];
                if (timestamps.length != 0) {
                    // Duration comes from the raw first and last timestamps, taken in
                    // milliseconds.
                    float durationSeconds = (lastTimestamp - timestamps[0]) / 1000.0f;
                    // At least four cycles must fit in the recording, e.g. 60 bpm needs 4 s while
                    // 120 bpm needs 2 s.
                    boolean enoughCycles = autoCandidate != null && autoCandidate.bpm / 60.0f * durationSeconds >= 4.0f;
                    boolean isPlausible = estimatesAgree && enoughCycles && HR_MIN_REASONABLE_BPM <= autoCandidate.bpm && autoCandidate.bpm <= MAX_BPM_OUTPUT_MAX_REASONABLE_BPM;
                    boolean peakConsistent = false;
                    // The peak route needs a plausible, spectrally reliable estimate with
                    // confidence at least 0.4, at 60 bpm or more, within 3 bpm of the spectral
                    // value, and peak intervals whose spread is at most 0.1.
                    if (isPlausible && spectralReliable && autoCandidate.confidence >= 0.4f) {
                        float autoValue = autoCandidate.bpm;
                        if (autoValue >= 60.0f && Math.abs(autoValue - spectralCandidate.bpm) <= 3.0f) {
                            Float spread = peakCandidate != null ? Float.valueOf(peakCandidate.confidence) : null;
                            peakConsistent = spread != null && spread <= 0.1f;
                        }
                    }
                    float autoConfidence = autoCandidate != null ? autoCandidate.confidence : 0.0f;
                    Float autoBpm = autoCandidate != null ? Float.valueOf(autoCandidate.bpm) : null;
                    Float spectralBpm = spectralCandidate != null ? Float.valueOf(spectralCandidate.bpm) : null;
                    float spectralConfidence = spectralCandidate != null ? spectralCandidate.confidence : 0.0f;
                    Float peakSpread = peakCandidate != null ? Float.valueOf(peakCandidate.confidence) : null;
                    // Reliable needs plausibility and a reliable spectrum, plus either a confident
                    // autocorrelation or consistent peaks; peakOnly marks the case where the peaks
                    // alone carried it.
                    boolean reliable = isPlausible && spectralReliable && (autoConfident || peakConsistent);
                    boolean peakOnly = peakConsistent && !autoConfident;
                    return new HeartRateResult(rms, autoConfidence, autoBpm, spectralBpm, spectralConfidence, peakSpread, isPlausible, reliable, peakOnly);
                }
                Errors.fail("Array is empty.");
                return null;
            }
            Errors.fail("Array is empty.");
            return null;
        }
        return empty;
    }

    public static float clamp01(float value) {
        return MathUtils.clamp(value, 0.0f, 1.0f);
    }

    /**
     * Scores how well a peak-interval estimate supports a bpm value. It gives 1 within 5 bpm and
     * 0.5 when one value is about double the other (within 8). Otherwise the score falls linearly
     * to 0 at 25 bpm apart, e.g. a 15 bpm gap gives 1 - 10 / 20 = 0.5. A null peak estimate
     * returns defaultWeight unchanged.
     */
    public static float peakWeight(float autoBpm, Float peakBpm, float defaultWeight) {
        if (peakBpm == null) {
            return defaultWeight;
        }
        float peakDiff = Math.abs(peakBpm.floatValue() - autoBpm);
        boolean harmonic = Math.abs(peakBpm.floatValue() - (autoBpm * 2.0f)) < 8.0f || Math.abs((peakBpm.floatValue() * 2.0f) - autoBpm) < 8.0f;
        if (peakDiff <= 5.0f) {
            return 1.0f;
        }
        if (harmonic) {
            return 0.5f;
        }
        return clamp01(1.0f - ((peakDiff - 5.0f) / 20.0f));
    }

    /**
     * Returns a rounded bpm with a combined confidence, or null. It needs at least 70 input
     * values, 180 resampled points (six seconds), a non-flat signal, and a chosen value within
     * 42..210 bpm. Autocorrelation and spectral estimates count only at confidence 0.3 and 0.18 or
     * more; the peak estimate is used as it is.
     */
    public static BpmEstimate estimateSeriesBpm(float[] blurValues, long[] timestamps) {
        if (blurValues.length == timestamps.length && blurValues.length >= 70) {
            float[] regular = resampleUniform(blurValues, timestamps);
            if (regular != null && regular.length >= 180) {
                float meanValue = (float) ArrayUtils.mean(regular);
                int size = regular.length;
                float[] centered = new float[size];
                for (int index = 0; index < size; index++) {
                    centered[index] = regular[index] - meanValue;
                }
                float[] removeTrend = detrend(centered);
                if (!(rootMeanSquare(removeTrend) < MIN_STD)) {
                    float[] speedValues = movingAverage(ArrayUtils.reverse(applyOnePoleSmoothing(applyOnePoleSmoothing(applyLowPass(applyLowPass(ArrayUtils.reverse(applyOnePoleSmoothing(applyOnePoleSmoothing(applyLowPass(applyLowPass(removeTrend)))))))))), 3);
                    BpmCandidate autoCandidate = estimateAutocorrelationBpm(speedValues);
                    BpmCandidate spectralCandidate = estimateFromSpectrum(speedValues);
                    BpmCandidate peakCandidate = estimateFromPeaks(speedValues);
                    Float autoBpm;
                    if (autoCandidate != null) {
                        BpmCandidate confidentAuto = autoCandidate.confidence >= 0.3f ? autoCandidate : null;
                        autoBpm = confidentAuto != null ? Float.valueOf(confidentAuto.bpm) : null;
                    } else {
                        autoBpm = null;
                    }
                    Float spectralBpm;
                    if (spectralCandidate != null) {
                        BpmCandidate confidentSpectral = spectralCandidate.confidence >= 0.18f ? spectralCandidate : null;
                        spectralBpm = confidentSpectral != null ? Float.valueOf(confidentSpectral.bpm) : null;
                    } else {
                        spectralBpm = null;
                    }
                    Float peakBpm = peakCandidate != null ? Float.valueOf(peakCandidate.bpm) : null;
                    BpmCandidate chosen;
                    choose: {
                        // With both gated estimates present, they are merged when close, chosen by
                        // harmonic relation when one is about double the other, or else the more
                        // confident one is taken at reduced confidence.
                        if (autoBpm != null && spectralBpm != null && autoCandidate != null) {
                            float autoConfidence = autoCandidate.confidence;
                            if (spectralCandidate != null) {
                                float spectralConfidence = spectralCandidate.confidence;
                                float diff = Math.abs(autoBpm.floatValue() - spectralBpm.floatValue());
                                if (diff <= 5.0f) {
                                    // Confidence-weighted mean of both estimates
                                    float weightSum = autoConfidence + spectralConfidence;
                                    float merged;
                                    if (weightSum > 1.0E-4f) {
                                        float weightedAuto = autoBpm * autoConfidence;
                                        // Example: auto 70 at 0.6 and spectral 74 at 0.2 merge to
                                        // (42 + 14.8) / 0.8 = 71 bpm.
                                        merged = (spectralBpm * spectralConfidence + weightedAuto) / weightSum;
                                    } else {
                                        float autoValue = autoBpm;
                                        merged = (spectralBpm + autoValue) / 2.0f;
                                    }
                                    chosen = new BpmCandidate(merged, peakWeight(merged, peakBpm, 1.0f));
                                    break choose;
                                }
                                // Neither estimate is about double the other, so the more
                                // confident wins (auto on ties) and confidence drops with the gap:
                                // 15 bpm apart gives (1 - 10 / 25) * 0.6 = 0.36.
                                if (!(Math.abs(autoBpm.floatValue() - spectralBpm.floatValue() * 2.0f) < 8.0f)
                                        && !(Math.abs(spectralBpm.floatValue() - autoBpm.floatValue() * 2.0f) < 8.0f)) {
                                    float stronger = autoConfidence >= spectralConfidence ? autoBpm.floatValue() : spectralBpm.floatValue();
                                    chosen = new BpmCandidate(stronger, clamp01(1.0f - (diff - 5.0f) / 25.0f) * 0.6f);
                                    break choose;
                                }
                                // Harmonic relation: pick the one closer to the peak estimate
                                float lowBpm = Math.min(autoBpm.floatValue(), spectralBpm.floatValue());
                                float highBpm = Math.max(autoBpm.floatValue(), spectralBpm.floatValue());
                                // With a peak estimate, the lower value is kept unless the higher
                                // one is strictly closer to it; without one, the more confident
                                // estimate is kept.
                                if (peakBpm != null) {
                                    if (Math.abs(peakBpm.floatValue() - highBpm) < Math.abs(peakBpm.floatValue() - lowBpm)) {
                                        lowBpm = highBpm;
                                    }
                                } else if (autoConfidence >= spectralConfidence) {
                                    lowBpm = autoBpm;
                                } else {
                                    lowBpm = spectralBpm;
                                }
                                chosen = new BpmCandidate(lowBpm, 0.6f);
                                break choose;
                            }
                        }
                        // Reached when at most one gated estimate exists; a lone estimate defaults
                        // to weight 0.4 when there is no peak to compare against, and a peak
                        // estimate alone gets 0.3.
                        if (autoBpm != null) {
                            chosen = new BpmCandidate(autoBpm.floatValue(), peakWeight(autoBpm.floatValue(), peakBpm, 0.4f));
                        } else if (spectralBpm != null) {
                            chosen = new BpmCandidate(spectralBpm.floatValue(), peakWeight(spectralBpm.floatValue(), peakBpm, 0.4f));
                        } else if (peakBpm != null) {
                            chosen = new BpmCandidate(peakBpm.floatValue(), 0.3f);
                        } else {
                            chosen = null;
                        }
                    }
                    if (chosen != null) {
                        float chosenBpm = chosen.bpm;
                        // The range check runs on the unrounded value, so 41.6 is rejected even
                        // though it would round to 42.
                        if (!(chosenBpm < HR_MIN_REASONABLE_BPM) && !(chosenBpm > MAX_BPM_OUTPUT_MAX_REASONABLE_BPM)) {
                            float coherenceBase = Math.max(autoCandidate != null ? autoCandidate.confidence : 0.0f, spectralCandidate != null ? spectralCandidate.confidence : 0.0f);
                            // With no peak estimate the spread defaults to 0.18, which makes
                            // normalizedPeak zero.
                            float peakSpread = peakCandidate != null ? peakCandidate.confidence : 0.18f;
                            float normalizedStrength = clamp01((coherenceBase - 0.2f) / 0.5f);
                            float normalizedPeak = clamp01(1.0f - (peakSpread / 0.18f));
                            float normalizedDuration = Math.min(1.0f, speedValues.length / 270.0f);
                            // Example: coherence 0.7 gives strength 1, spread 0.09 gives peak 0.5,
                            // and 270 samples give duration 1, so 0.4 + 0.11 + 0.13 = 0.64; a
                            // chosen confidence of 1 then adds 0.25 for 0.89.
                            float confidence = (normalizedStrength * 0.4f) + (normalizedPeak * 0.22f) + (0.13f * normalizedDuration);
                            float finalConfidence = clamp01(confidence + (chosen.confidence * 0.25f));
                            // autoBpm and spectralBpm are the gated values and may be null even
                            // when an estimate was computed; the peak bpm is reported ungated.
                            return new BpmEstimate(Rounding.roundToInt(chosenBpm), finalConfidence, autoBpm, spectralBpm, peakCandidate != null ? Float.valueOf(peakCandidate.bpm) : null);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Estimates both series against the same timestamps and picks one. B replaces A only when its
     * confidence exceeds A's by more than 0.05, e.g. 0.62 against 0.55 picks B while 0.58 keeps A.
     * A choice of B is labelled GREEN and a choice of A is labelled RED. With both estimates
     * missing the choice is null, and each series' own estimate is also returned as a range entry
     * or null.
     */
    public static HeartRateReading buildReading(float[] blurValuesA, float[] blurValuesB, long[] timestamps) {
        BpmEstimate estimateA = estimateSeriesBpm(blurValuesA, timestamps);
        BpmEstimate estimateB = estimateSeriesBpm(blurValuesB, timestamps);
        QualityLevel green = QualityLevel.GREEN;
        EstimateChoice choice;
        if (estimateA == null) {
            choice = estimateB != null ? new EstimateChoice(estimateB.bpm, estimateB.confidence, green) : null;
        } else {
            float confidenceA = estimateA.confidence;
            int bpmA = estimateA.bpm;
            QualityLevel red = QualityLevel.RED;
            if (estimateB == null) {
                choice = new EstimateChoice(bpmA, confidenceA, red);
            } else {
                float confidenceB = estimateB.confidence;
                choice = confidenceB > 0.05f + confidenceA ? new EstimateChoice(estimateB.bpm, confidenceB, green) : new EstimateChoice(bpmA, confidenceA, red);
            }
        }
        return new HeartRateReading(estimateA != null ? new EstimateRange(estimateA.bpm, estimateA.confidence, estimateA.autoBpm, estimateA.spectralBpm, estimateA.peakBpm) : null, estimateB != null ? new EstimateRange(estimateB.bpm, estimateB.confidence, estimateB.autoBpm, estimateB.spectralBpm, estimateB.peakBpm) : null, choice);
    }

    /**
     * Each output is the previous output plus the change in input, scaled by a fixed factor, so
     * changes pass and a steady level decays: a constant c yields c, 0.872c, 0.761c and so on.
     * Empty input gives an empty array.
     */
    public static float[] applyLowPass(float[] values) {
        float[] result = new float[values.length];
        if (values.length != 0) {
            result[0] = values[0];
            int length = values.length;
            for (int i = 1; i < length; i++) {
                int prev = i - 1;
                result[i] = (result[prev] + values[i] - values[prev]) * 0.8721379f;
            }
        }
        return result;
    }

    /**
     * The first output copies the first input; each later one is JsonBuilder.blend of the current
     * input and the previous output with a fixed factor, so the pass is recursive over the series.
     */
    public static float[] applyOnePoleSmoothing(float[] values) {
        float[] result = new float[values.length];
        if (values.length != 0) {
            result[0] = values[0];
            int length = values.length;
            for (int i = 1; i < length; i++) {
                float prev = result[i - 1];
                result[i] = JsonBuilder.blend(values[i], prev, 0.4229787f, prev);
            }
        }
        return result;
    }

    /**
     * Centered average of up to window samples; near the ends the window is cut off rather than
     * padded, e.g. with window 3 the first output averages only values 0 and 1. An even window
     * covers window + 1 samples because halfWindow is taken on both sides.
     */
    public static float[] movingAverage(float[] values, int window) {
        int halfWindow = window / 2;
        int length = values.length;
        float[] result = new float[length];
        for (int index = 0; index < length; index++) {
            int start = Math.max(0, index - halfWindow);
            int end = Math.min(values.length - 1, index + halfWindow);
            float sum = 0.0f;
            if (start <= end) {
                int i = start;
                while (true) {
                    sum += values[i];
                    if (i == end) {
                        break;
                    }
                    i++;
                }
            }
            result[index] = sum / (end - start + 1);
        }
        return result;
    }

    /**
     * Estimates bpm from the median spacing of detected peaks. The returned confidence is the
     * coefficient of variation of the spacings, so lower means more regular, and both callers read
     * it that way. Returns null with fewer than three peaks or fewer than two spacings between 300
     * and 1500 ms.
     */
    public static BpmCandidate estimateFromPeaks(float[] values) {
        float baseThreshold = rootMeanSquare(values) * 0.4f;
        int length = values.length;
        float[] magnitudes = new float[length];
        for (int i = 0; i < length; i++) {
            magnitudes[i] = Math.abs(values[i]);
        }
        float medianMagnitude;
        if (length == 0) {
            medianMagnitude = 0.0f;
        } else {
            if (length != 0) {
                magnitudes = Arrays.copyOf(magnitudes, length);
                if (magnitudes.length > 1) {
                    Arrays.sort(magnitudes);
                }
            }
            int mid = magnitudes.length / 2;
            medianMagnitude = magnitudes.length % 2 == 0 ? (magnitudes[mid - 1] + magnitudes[mid]) / 2.0f : magnitudes[mid];
        }
        // The threshold is the larger of 0.4 times the RMS and 1.15 times the median absolute
        // value.
        float peakThreshold = Math.max(baseThreshold, medianMagnitude * 1.15f);
        // Peaks closer than 9 samples (300 ms on the 33.333 ms grid) count as one.
        int minGap = Math.max(1, Rounding.roundToInt(9.0f));
        ArrayList<Integer> peaks = new ArrayList<>();
        int lastPeak = -minGap;
        int end = values.length - 1;
        for (int i = 1; i < end; i++) {
            float value = values[i];
            // A peak must rise strictly from its left neighbour and not fall below its right one,
            // so on a flat top only the first sample qualifies; the end samples are never peaks.
            if (value > values[i - 1] && value >= values[i + 1] && !(value < peakThreshold)) {
                if (i - lastPeak < minGap) {
                    // Within the minimum gap only a higher peak replaces the previous one
                    if (peaks.isEmpty() || !(values[i] > values[((Number) CollectionOps.last(peaks)).intValue()])) {
                        continue;
                    }
                    peaks.set(peaks.size() - 1, i);
                } else {
                    peaks.add(Integer.valueOf(i));
                }
                // lastPeak moves only when a peak is added or replaces the previous one, so a
                // skipped lower peak does not extend the gap.
                lastPeak = i;
            }
        }
        if (peaks.size() >= 3) {
            IndexRange range = MathUtils.until(1, peaks.size());
            ArrayList<Float> intervals = new ArrayList<>(CollectionSizes.sizeOrDefault(range));
            Iterator iterator = range.iterator();
            while (true) {
                IndexRangeIterator rangeIterator = (IndexRangeIterator) iterator;
                if (!rangeIterator.hasNext) {
                    break;
                }
                int peakIndex = rangeIterator.nextInt();
                int current = peaks.get(peakIndex).intValue();
                Integer previous = peaks.get(peakIndex - 1);
                // Converts a spacing to milliseconds: a 27-sample gap is 900 ms.
                intervals.add(Float.valueOf((current - previous.intValue()) * 33.333332f));
            }
            ArrayList<Float> plausibleIntervals = new ArrayList<>();
            int size = intervals.size();
            int index = 0;
            while (index < size) {
                Float interval = intervals.get(index);
                index++;
                float intervalMs = interval.floatValue();
                // Spacings of 300..1500 ms correspond to 200..40 bpm; others are dropped before
                // the median.
                if (300.0f <= intervalMs && intervalMs <= 1500.0f) {
                    plausibleIntervals.add(interval);
                }
            }
            List sortedIntervals = CollectionOps.sorted(plausibleIntervals);
            if (sortedIntervals.size() < 2) {
                return null;
            }
            int mid = sortedIntervals.size() / 2;
            float median;
            if (sortedIntervals.size() % 2 == 0) {
                float lower = ((Number) sortedIntervals.get(mid - 1)).floatValue();
                median = (((Number) sortedIntervals.get(mid)).floatValue() + lower) / 2.0f;
            } else {
                median = ((Number) sortedIntervals.get(mid)).floatValue();
            }
            float mean = (float) CollectionOps.average(sortedIntervals);
            float spread;
            if (mean <= 1.0E-4f) {
                spread = 1.0f;
            } else {
                // Coefficient of variation of the intervals
                ArrayList<Float> squares = new ArrayList<>(CollectionSizes.sizeOrDefault(sortedIntervals));
                Iterator intervalIterator = sortedIntervals.iterator();
                while (intervalIterator.hasNext()) {
                    float deviation = ((Number) intervalIterator.next()).floatValue() - mean;
                    squares.add(Float.valueOf(deviation * deviation));
                }
                spread = (float) Math.sqrt((float) CollectionOps.average(squares)) / mean;
            }
            // Example: spacings 800 and 1000 ms give median 900, so 60000 / 900 ≈ 66.7 bpm, and
            // spread 100 / 900 ≈ 0.11.
            return new BpmCandidate(60000.0f / median, spread);
        }
        return null;
    }

    /**
     * Subtracts a centered 61-sample moving average (60 rounded, then bumped to odd) to remove
     * slow drift. With 61 or fewer samples the input array itself is returned unchanged.
     */
    public static float[] detrend(float[] values) {
        int windowSize = Math.max(3, Rounding.roundToInt(60.0f));
        if (windowSize % 2 == 0) {
            windowSize++;
        }
        if (windowSize >= values.length) {
            return values;
        }
        float[] trend = movingAverage(values, windowSize);
        int length = values.length;
        float[] result = new float[length];
        for (int index = 0; index < length; index++) {
            result[index] = values[index] - trend[index];
        }
        return result;
    }

    /**
     * Linearly interpolates the series onto points every 33.333 ms from the first timestamp; a
     * 1000 ms span gives 31 points. The cursor idx only moves forward and stops at length - 2, so
     * one scan serves all points. The interpolation fraction is clamped to 0..1, so a point never
     * extrapolates beyond its segment. Returns null when the last timestamp is not after the
     * first.
     */
    public static float[] resampleUniform(float[] values, long[] timestamps) {
        if (timestamps.length != 0) {
            long startMs = timestamps[0];
            if (timestamps.length != 0) {
                long endMs = timestamps[timestamps.length - 1];
                if (endMs > startMs) {
                    // Linear interpolation onto a uniform grid with a 33.3 ms step
                    int count = (int) ((endMs - startMs) / 33.333332f) + 1;
                    if (count >= 2) {
                        float[] result = new float[count];
                        int idx = 0;
                        for (int i = 0; i < count; i++) {
                            float curMs = i * 33.333332f + startMs;
                            while (idx < timestamps.length - 2 && timestamps[idx + 1] < curMs) {
                                idx++;
                            }
                            long prevMs = timestamps[idx];
                            int nextIdx = idx + 1;
                            long nextMs = timestamps[Math.min(nextIdx, timestamps.length - 1)];
                            float sample = values[idx];
                            float nextSample = values[Math.min(nextIdx, values.length - 1)];
                            // Equal neighbouring timestamps skip interpolation and keep the
                            // earlier sample.
                            if (nextMs > prevMs) {
                                sample = MathUtils.clamp((curMs - prevMs) / (nextMs - prevMs), 0.0f, 1.0f) * (nextSample - sample) + sample;
                            }
                            result[i] = sample;
                        }
                        return result;
                    }
                }
                return null;
            }
            Errors.fail("Array is empty.");
            return null;
        }
        Errors.fail("Array is empty.");
        return null;
    }

    /**
     * Measures power at 281 frequencies from 0.7 to 3.5 Hz in 0.01 Hz steps with the Goertzel
     * recurrence, whose angle 2πf/30 matches 30 samples per second. The strongest bin, refined by
     * a parabola through its neighbours, becomes the bpm. Confidence is that bin's share of the
     * summed power times 6, clamped, so a bin holding a sixth or more of the total scores 1.
     */
    public static BpmCandidate estimateFromSpectrum(float[] values) {
        double[] powers = new double[281];
        int peakIndex = -1;
        int i = 0;
        double totalPower = 0.0d;
        // Goertzel power at frequencies from 0.7 Hz upward in 0.01 Hz steps
        while (true) {
            double angularFreq = (i * 0.01f + 0.7f) * 6.283185307179586d / 30.0d;
            double coeff = Math.cos(angularFreq) * 2.0d;
            int length = values.length;
            int index = 0;
            double prev1 = 0.0d;
            double prev2 = 0.0d;
            while (index < length) {
                double current = coeff * prev1 + values[index] - prev2;
                index++;
                prev2 = prev1;
                prev1 = current;
            }
            double real = prev1 - Math.cos(angularFreq) * prev2;
            double imag = Math.sin(angularFreq) * prev2;
            // Squared magnitude of the bin from the last two recurrence states, divided by the
            // sample count.
            double power = (imag * imag + real * real) / values.length;
            powers[i] = power;
            totalPower += power;
            // Strict comparison keeps the lowest frequency on ties.
            if (peakIndex < 0 || power > powers[peakIndex]) {
                peakIndex = i;
            }
            if (i == 280) {
                break;
            }
            i++;
        }
        if (peakIndex >= 0 && !(totalPower <= 1.0E-9d)) {
            double refinedIndex = peakIndex;
            // Edge bins 0 and 280 lack a neighbour and are not refined.
            if (1 <= peakIndex && peakIndex < 280) {
                int left = peakIndex - 1;
                int right = peakIndex + 1;
                double denom = powers[left] - 2.0d * powers[peakIndex] + powers[right];
                if (Math.abs(denom) > 1.0E-12d) {
                    double delta = (powers[left] - powers[right]) * 0.5d / denom;
                    if (delta > -1.0d && delta < 1.0d) {
                        refinedIndex += delta;
                    }
                }
            }
            // Example: refined index 30 gives (0.3 + 0.7) * 60 = 60 bpm.
            return new BpmCandidate((float) (refinedIndex * 0.009999999776482582d + 0.699999988079071d) * 60.0f,
                    clamp01((float) (powers[peakIndex] / totalPower) * 6.0f));
        }
        return null;
    }

    /**
     * Measures spread around the mean rather than around zero, so a constant series gives 0; empty
     * input returns 0.
     */
    public static float rootMeanSquare(float[] values) {
        if (values.length == 0) {
            return 0.0f;
        }
        float meanValue = (float) ArrayUtils.mean(values);
        float sumSq = 0.0f;
        for (float it : values) {
            float v = it - meanValue;
            sumSq += v * v;
        }
        return (float) Math.sqrt(sumSq / values.length);
    }
}
