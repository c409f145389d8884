/*
 * Turns a stream of FrameStats samples into a state machine that first detects a steady pulse
 * signal and then measures it until an estimate is good enough or the attempt fails. onSample
 * drives everything. Samples pass a strength test and feed a 6 s detection window that is
 * classified at most every 500 ms. Once a reading agrees with one taken at least settleMs earlier,
 * a fresh pendingWindow is opened and grown until the estimator scores high enough. Timeouts,
 * frame gaps, long quiet spells and overlong windows end the run through enterState, after which
 * onSample changes nothing. computeState reads the same fields to build PpgDiagnostics and caches
 * window features between calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class PulseDetector {

    /**
     * Wraps HeartRateAnalyzer's estimate method. onSample calls it with the measuring window's
     * amplitude, auxiliary and timestamp arrays and treats the result as an EstimateChoice or
     * null.
     */
    public final TriFunction estimator;
    /**
     * Wraps HeartRateAnalyzer's pulseCheck method. It is called with the same three arrays built
     * from the detection window, and its result is kept as lastResult.
     */
    public final TriFunction classifier;

    /**
     * Milliseconds of accumulated frame intervals a measuring window must collect before the
     * estimator is tried. At 33 ms per frame that is about 758 consecutive pulse frames.
     */
    public final long minMotion = 25_000;

    /**
     * Longest span, in ms, a measuring window may reach before the run ends as
     * WindowExpiredOutcome.
     */
    public final long maxGap = 33_000;

    /**
     * How long pulse samples must continue before the pulse counts as confirmed and the detection
     * window starts filling.
     */
    public final long restartMs = 1_000;

    public final long windowMs = 6_000;

    /**
     * Minimum detection-window span, less 40 ms of slack, before classifying; also the length of
     * the trailing view passed to Measuring.
     */
    public final long minWindowMs = 4_000;

    /**
     * Minimum age an earlier reading needs before it can confirm the current one. History is kept
     * for settleMs plus 2 s.
     */
    public final long settleMs = 1_000;

    /**
     * Run of non-pulse samples, in ms, that ends a confirmed pulse or abandons a measuring window.
     */
    public final long quietMs = 600;

    /**
     * Largest allowed gap between consecutive samples; a larger gap ends the run as
     * FrameGapOutcome.
     */
    public final long maxGapMs = 600;

    /**
     * Intervals longer than this many ms are not added to accumulatedMotion.
     */
    public final long motionLimit = 250;

    /**
     * Time without a confirmed pulse after which the run ends as NoSignalOutcome, or as
     * PoorSignalOutcome when a classification returned no estimate.
     */
    public final long noPulseTimeout = 15_000;

    /**
     * Once trackingSince is set, detection that has not become stable within this many ms ends as
     * PoorSignalOutcome.
     */
    public final long trackingTimeout = 20_000;

    public final boolean smoothingEnabled = true;

    /**
     * Minimum samples per second over the whole measuring window for the estimator to run.
     */
    public final double minRate = 10.0;

    public final int minSamples = 251;

    public final float minScore = 0.55f;

    /**
     * Long.MIN_VALUE means no sample has been accepted yet, which also skips the gap check on the
     * first sample.
     */
    public long lastTimestamp = Long.MIN_VALUE;

    /**
     * Timestamps of the last 2 s of accepted samples. Apart from maintaining the deque, only
     * computeState reads it, to derive the frame rate.
     */
    public final SimpleDeque timestamps = new SimpleDeque();

    /**
     * pulseFlag holds the previous sample's pulse test and is read as pulseAhead before it is
     * overwritten. firstSample arms the no-pulse timer once.
     */
    public boolean pulseFlag, firstSample = true;
    public FrameStats lastSample;

    /**
     * Nullable times in ms; null means the matching phase has not started or was cleared.
     */
    public Long pulseStartTime, quietSince, noPulseSince, lastCheckTime, trackingSince, lastClassifyTime, cachedWindowTime;
    public boolean pulseConfirmed;

    /**
     * pendingFinish makes later idle states report InterruptedState. lowQuality records that a
     * classification returned no estimate.
     */
    public boolean pendingFinish, lowQuality;
    /**
     * pendingWindow is non-null only while measuring. enterState moves it to previousWindow so
     * diagnostics can still show it.
     */
    public ObjectWrapper pendingWindow, previousWindow;

    /**
     * Sum of intervals between consecutive pulse samples in the measuring window, in ms.
     */
    public long accumulatedMotion;
    public EstimateDetail cachedFeatures;
    public HeartRateReadingHolder lastResult;

    /**
     * Source id of the samples in the detection window. A change clears the window and starts a
     * 300 ms cooldown ending at cooldownUntil.
     */
    public Integer lastSourceId;
    public long cooldownUntil = Long.MIN_VALUE;

    public final ObjectWrapper window = new ObjectWrapper(8, (byte) 0);
    /**
     * Pairs of time and reading value from past classifications; they drive the stability check
     * and countPass.
     */
    public final SimpleDeque levels = new SimpleDeque();

    /**
     * Starts idle and becomes a FinishedState when a run ends.
     */
    public PhotoUri state = IdleState.INSTANCE;

    public PulseDetector() {
        this.estimator = new CheckInAdapter(3, HeartRateAnalyzer.INSTANCE, HeartRateAnalyzer.class, "estimate", "estimate([F[F[J)Lcom/obvato/android/detection/ppg/PpgEstimate;", 0, 10);
        this.classifier = new BoundFunctionAdapter(3, 0, HeartRateAnalyzer.class, HeartRateAnalyzer.INSTANCE, "pulseCheck", "pulseCheck([F[F[JZZ)Lcom/obvato/android/detection/ppg/PulseReading;");
    }

    /**
     * Advances the state machine by one sample and returns the new state. The measuring branch
     * runs while pendingWindow is set; otherwise the detection branch runs.
     */
    public final PhotoUri onSample(FrameStats sample) {
        long t = sample.timestamp;
        // A finished run is terminal: no later sample changes any field.
        if (state instanceof FinishedState) {
            return state;
        }
        long prev = lastTimestamp;
        // Duplicate or out-of-order timestamps are dropped without touching any field.
        if (t <= prev) {
            return state;
        }
        if (prev != Long.MIN_VALUE && t - prev > maxGapMs) {
            return enterState(FrameGapOutcome.INSTANCE);
        }
        // A sample counts as a pulse when amplitude is at least 60, amplitude is at least 4.5
        // times the baseline, and variation is at most 0.6. For example, amplitude 90 with
        // baseline 15 passes because 15 × 4.5 = 67.5.
        boolean pulse = sample.amplitude >= 60.0f && sample.amplitude >= sample.baseline * 4.5f && sample.variation <= 0.6f;
        boolean pulseAhead = pulseFlag;
        lastTimestamp = t;
        pulseFlag = pulse;
        lastSample = sample;
        timestamps.addLast(Long.valueOf(t));
        // The timestamp just added is never below the bound, so this loop never empties the deque.
        long windowBound = t - 2_000L;
        while (((Number) timestamps.first()).longValue() < windowBound) {
            timestamps.removeFirst();
        }

        if (firstSample) {
            firstSample = false;
            // Starting the timer on the first sample makes noPulseTimeout count from the stream's
            // start, not from a first pulse.
            noPulseSince = t;
        }

        ObjectWrapper wObj = pendingWindow;
        PhotoUri result = InterruptedState.INSTANCE;

        // A window is held: accumulate motion and retry the estimate at most every 2 s.
        if (wObj != null) {
            ArrayList amps = (ArrayList) wObj.values;
            ArrayList times = (ArrayList) wObj.timestamps;

            // A quiet spell of quietMs abandons the window, and noPulseSince is back-dated to the
            // spell's start so the no-pulse timeout includes it. Quiet samples are never added to
            // the window.
            if (!pulse) {
                Long quiet = quietSince;
                long qStart = quiet != null ? quiet : (quietSince = Long.valueOf(t)).longValue();
                long qDur = t - qStart;
                if (qDur >= quietMs) {
                    pendingFinish = true;
                    pendingWindow = null;
                    noPulseSince = qStart;
                    reset();
                    state = result;
                }
                return state;
            }

            quietSince = null;

            long wSpan = t - wObj.firstTimestamp();
            long effectiveMaxGap = maxGap;
            // Span is measured from the window's first sample; beyond maxGap (33 s) the run ends.
            if (wSpan > effectiveMaxGap) {
                return enterState(WindowExpiredOutcome.INSTANCE);
            }

            // dt is taken before the sample is added. When this sample and the previous one are
            // both pulses and dt is between 1 and motionLimit, dt is counted. So 30 frames 33 ms
            // apart add 990 ms.
            long dt = t - wObj.lastTimestamp();
            wObj.add(sample);
            if (pulseAhead && dt >= 1L && dt <= motionLimit) {
                accumulatedMotion += dt;
            }

            long effectiveMotion = accumulatedMotion;
            boolean enoughMotion = effectiveMotion >= minMotion;

            if (enoughMotion) {
                Long lastCheck = lastClassifyTime;
                if (lastCheck == null || t - lastCheck >= 2_000L) {
                    lastClassifyTime = Long.valueOf(t);

                    long wSpanFull = wObj.lastTimestamp() - wObj.firstTimestamp();
                    // The gate checks count and rate over the whole window: 251 samples spanning
                    // 25 000 ms give 250 × 1000 / 25 000 = 10 per second, just meeting minRate.
                    // The span is non-zero because accepted timestamps strictly increase.
                    if (times.size() >= minSamples && (times.size() - 1) * 1000.0 / wSpanFull >= minRate) {
                        float[] amp2 = CollectionUtils.toFloatArray(amps);
                        float[] den2 = CollectionUtils.toFloatArray((ArrayList) wObj.auxValues);
                        long[] ts2 = CollectionUtils.toLongArray(times);
                        EstimateChoice flag = (EstimateChoice) estimator.invoke(amp2, den2, ts2);
                        // A null result or a score below minScore keeps measuring, and the next
                        // attempt waits 2 s.
                        if (flag != null && flag.score >= minScore) {
                            long winStart = wObj.firstTimestamp();
                            long winEnd = wObj.lastTimestamp();
                            long cumMotion = accumulatedMotion;
                            int nSamples = times.size();
                            return enterState(new EstimateOutcome(flag, new PpgSegment(nSamples, winStart, winEnd, cumMotion)));
                        }
                    }
                }
            }

            // The second Measuring value is maxGap once minMotion is reached, and minMotion until
            // then.
            long endGate = enoughMotion ? effectiveMaxGap : minMotion;
            int count = times.size();
            int cut = -1;
            // cut is the first index within minWindowMs of the newest sample, so the view covers
            // about the last 4 s. The newest sample always qualifies.
            for (int i = 0; i < count; i++) {
                Object stamp = times.get(i);
                if (((Number) stamp).longValue() >= ((Number) CollectionUtils.last(times)).longValue() - minWindowMs) {
                    cut = i;
                    break;
                }
            }
            if (cut < 0) cut = 0;

            int n = times.size() - cut;
            float[] view;
            if (n < 2) {
                view = new float[0];
            } else {
                // Subtract each sample from its ±15-sample moving average, then scale by the peak magnitude.
                float[] detrended = new float[n];
                for (int i = 0; i < n; i++) {
                    // The averaging range is clamped at both ends, so edge samples use fewer
                    // neighbours; the first view sample averages the first 16.
                    int from = Math.max(0, i - 15);
                    int to = Math.min(n - 1, i + 15);
                    float sum = 0.0f;
                    int samples = 0;
                    for (int k = from; k <= to; k++) {
                        sum += ((Number) amps.get(cut + k)).floatValue();
                        samples++;
                    }
                    detrended[i] = sum / samples - ((Number) amps.get(cut + i)).floatValue();
                }
                float peak = Math.abs(detrended[0]);
                for (int i = 1; i < n; i++) {
                    peak = Math.max(peak, Math.abs(detrended[i]));
                }
                view = new float[n];
                // A nearly flat signal leaves the view all zeros rather than dividing by a tiny
                // peak; otherwise values fall within -1 to 1.
                if (peak >= 0.001f) {
                    for (int i = 0; i < n; i++) {
                        view[i] = detrended[i] / peak;
                    }
                }
            }

            // Every pulse sample while measuring replaces state with a fresh Measuring.
            return (state = new Measuring(effectiveMotion, endGate, view));
        }

        int currentId = sample.sourceId;
        Number noPulse = noPulseSince;

        // The no-pulse and tracking timeouts are checked before the pulse test, so they fire on
        // pulse samples too.
        if (noPulse != null) {
            long noPulseDur = t - noPulse.longValue();
            long noPulseLimit = noPulseTimeout;
            if (noPulseDur >= noPulseLimit) {
                return enterState(!lowQuality ? NoSignalOutcome.INSTANCE : PoorSignalOutcome.INSTANCE);
            }
        }

        Number tracking = trackingSince;
        if (tracking != null) {
            long trackDur = t - tracking.longValue();
            long trackLimit = trackingTimeout;
            if (trackDur >= trackLimit) {
                return enterState(PoorSignalOutcome.INSTANCE);
            }
        }

        if (!pulse) {
            Long quiet = quietSince;
            long qStart = quiet != null ? quiet : (quietSince = Long.valueOf(t)).longValue();
            // An unconfirmed pulse, shorter than restartMs, is dropped on its first quiet sample.
            // A confirmed one survives quiet spells shorter than quietMs.
            if (pulseStartTime != null && (!pulseConfirmed || t - qStart >= quietMs)) {
                if (noPulseSince == null) {
                    noPulseSince = qStart;
                }
                reset();
            }
            if (pulseStartTime == null) {
                // Without a pulse in progress the state falls back to idle, or to InterruptedState
                // once a measurement has been abandoned.
                state = !pendingFinish ? IdleState.INSTANCE : result;
            }
            return state;
        }

        quietSince = null;

        Long pStart = pulseStartTime;
        long startTime = pStart != null ? pStart : (pulseStartTime = Long.valueOf(t)).longValue();

        DetectingState refresh = DetectingState.INSTANCE;
        state = refresh;

        long timestamp = t - startTime;
        long armDelay = restartMs;
        // Pulses shorter than restartMs stay in DetectingState without filling the window.
        if (timestamp < armDelay) {
            return refresh;
        }

        pulseConfirmed = true;
        // Clearing noPulseSince stops the no-pulse timeout while the pulse holds.
        noPulseSince = null;
        // Tracking starts on a steady sample or, at the latest, 6 s after the pulse began
        // (restartMs plus 5000 ms).
        if (trackingSince == null && (sample.steady || timestamp - armDelay >= 5_000L)) {
            trackingSince = Long.valueOf(t);
        }

        Integer knownId = lastSourceId;
        SimpleDeque checkHistory = levels;
        ObjectWrapper buffer = window;

        // The first confirmed sample only records the id. A later change discards the window and
        // history, and samples for the next 300 ms are skipped.
        if (knownId == null) {
            lastSourceId = Integer.valueOf(currentId);
        } else if (currentId != knownId.intValue()) {
            lastSourceId = Integer.valueOf(currentId);
            ((ArrayList) buffer.timestamps).clear();
            ((ArrayList) buffer.values).clear();
            ((ArrayList) buffer.auxValues).clear();
            lastCheckTime = null;
            checkHistory.clear();
            cooldownUntil = t + 300L;
        }

        if (t < cooldownUntil) {
            return state;
        }

        buffer.add(sample);

        ArrayList amps = (ArrayList) buffer.values;
        ArrayList times = (ArrayList) buffer.timestamps;

        long totalSpan = windowMs;
        long cutoff = t - totalSpan;
        // Keeps only the last windowMs of samples.
        buffer.trimBefore(cutoff);

        Long lastCheck = lastCheckTime;
        long checkInterval = 500L;
        // Classifies at most once per 500 ms; lastCheckTime is updated only when a classification
        // actually runs.
        if (lastCheck != null && t - lastCheck < checkInterval) {
            return state;
        }

        // Walk back in 500 ms slices and drop everything before the first jump in mean level.
        if (smoothingEnabled && times.size() >= 2) {
            long windowEnd = buffer.lastTimestamp();

            Float prevLevel = null;
            for (int win = 0; ; win++) {
                // Slices are (winRight - 500, winRight], newest first. The walk stops at a slice
                // that starts before the window or holds no samples.
                long winRight = windowEnd - win * checkInterval;
                long winLeft = winRight - 500L;

                if (winLeft < buffer.firstTimestamp()) break;

                float sum = 0.0f;
                int count = 0;
                int idx = 0;
                int sz = times.size();
                while (idx < sz) {
                    if (((Number) times.get(idx)).longValue() > winLeft && ((Number) times.get(idx)).longValue() <= winRight) {
                        Object ampObj = amps.get(idx);
                        sum += ((Number) ampObj).floatValue();
                        count++;
                    }
                    idx++;
                }
                if (count == 0) break;

                float avg = sum / count;
                // Each slice is compared with the next newer one. With a mean of 200 the tolerance
                // is max(3, 5) = 5, so a jump of 6 trims the window.
                if (prevLevel != null) {
                    float diff = Math.abs(prevLevel - avg);
                    float tol = Math.max(3.0f, avg * 0.025f);
                    if (diff > tol) {
                        // Cutting at winRight + 1 drops the older slice and everything before it.
                        buffer.trimBefore(winRight + 1L);
                        break;
                    }
                }
                prevLevel = Float.valueOf(avg);
            }
        }

        // Requires at least min(minWindowMs, windowMs) - 40 = 3960 ms of data after trimming.
        if (times.isEmpty() || buffer.lastTimestamp() - buffer.firstTimestamp() < Math.min(this.minWindowMs, totalSpan) - 40L) {
            return state;
        }

        lastCheckTime = Long.valueOf(t);

        float[] amp1 = CollectionUtils.toFloatArray(amps);
        float[] den1 = CollectionUtils.toFloatArray((ArrayList) buffer.auxValues);
        long[] ts1 = CollectionUtils.toLongArray(times);
        HeartRateReadingHolder reading = (HeartRateReadingHolder) classifier.invoke(amp1, den1, ts1);
        lastResult = reading;
        Float reliability;
        // A missing estimate gives null and sets lowQuality; an estimate without a value counts as
        // 0.
        if (reading.estimate != null) {
            Float value = reading.value;
            reliability = value != null ? value : 0.0f;
        } else {
            reliability = null;
        }

        if (reliability == null) {
            lowQuality = true;
        }

        long settleLimit = settleMs;
        Float best = reliability;

        // Stable when an older reading (at least settleMs back) agrees within max(6, 10 %).
        boolean stable = false;
        if (best != null && checkHistory != null && !checkHistory.isEmpty()) {
            Iterator iter = checkHistory.iterator();
            while (iter.hasNext()) {
                Pair2 entry = (Pair2) iter.next();
                long otherMs = ((Number) entry.first).longValue();
                Float otherRel = (Float) entry.second;
                if (otherRel == null) continue;
                // Entries younger than settleMs cannot confirm. An earlier value of 70 gives slack
                // max(6, 7) = 7, so 76 agrees but 78 does not.
                if (t - otherMs < settleLimit) {
                    continue;
                }
                float base = otherRel.floatValue();
                float gap = Math.abs(base - best.floatValue());
                float slack = Math.max(6.0f, base * 0.1f);
                if (gap <= slack) {
                    stable = true;
                    break;
                }
            }
        }

        // The value is stored even when null. Pruning keeps about settleMs plus 2 s of history and
        // never removes the entry just added.
        checkHistory.addLast(new Pair2(t, best));

        while (t - ((Number) ((Pair2) checkHistory.first()).first).longValue() > settleLimit + 2_000L) {
            checkHistory.removeFirst();
        }

        // A stable reading starts measuring with a new window seeded by this sample and with
        // motion and caches cleared. pendingWindow survives reset() because reset does not touch
        // it.
        if (stable) {
            ObjectWrapper frozen = new ObjectWrapper(8, (byte) 0);
            frozen.add(sample);
            pendingWindow = frozen;
            accumulatedMotion = 0L;
            lastClassifyTime = null;
            cachedFeatures = null;
            cachedWindowTime = null;
            noPulseSince = null;
            lowQuality = false;
            reset();
            long motionTarget = minMotion;
            long waitBudget = 0L;
            float[] emptyBuf = new float[0];
            state = new Measuring(waitBudget, motionTarget, emptyBuf);
        }

        return state;
    }

    /**
     * Builds a PpgDiagnostics snapshot. The only fields it changes are the feature cache, so it
     * can be called at any time between samples.
     */
    public final PpgDiagnostics computeState() {
        float rate;
        SimpleDeque checkHistory = timestamps;
        // Frame rate over the last 2 s: 61 timestamps across 2000 ms give 60 × 1000 / 2000 = 30
        // per second. Fewer than two timestamps give 0.
        if (checkHistory.size < 2 || ((Number) checkHistory.last()).longValue() <= ((Number) checkHistory.first()).longValue()) {
            rate = 0.0f;
        } else {
            int samples = checkHistory.size - 1;
            long spanMs = ((Number) checkHistory.last()).longValue() - ((Number) checkHistory.first()).longValue();
            rate = (samples * 1000.0f) / spanMs;
        }

        long accumulated = 0L;
        Number pStart = pulseStartTime;

        if (pStart != null) {
            long offset = pulseStartTime.longValue();
            // Time the pulse has held beyond restartMs, floored at 0; it is 0 when no pulse is in
            // progress.
            long elapsed = lastTimestamp - offset - restartMs;
            accumulated = elapsed >= 0L ? elapsed : 0L;
        }

        FrameStats sample = lastSample;
        float ampVal = sample != null ? sample.amplitude : 0.0f;
        float baseVal = sample != null ? sample.baseline : 0.0f;

        ObjectWrapper buffer = window;
        long windowSpan = ((ArrayList) buffer.timestamps).size() <= 1 ? 0L : buffer.lastTimestamp() - buffer.firstTimestamp();

        HeartRateReadingHolder reading = lastResult;
        SimpleDeque checkHistory2 = levels;

        int countPass = 0;
        // countPass counts history entries whose reading value is non-null.
        if (checkHistory2 == null || !checkHistory2.isEmpty()) {
            Iterator iter = checkHistory2.iterator();
            while (iter.hasNext()) {
                Pair2 entry = (Pair2) iter.next();
                if (entry.second != null && ++countPass < 0) {
                    MembershipOrderUiKt.throwCountOverflow();
                    throw null;
                }
            }
        }

        float gateVal = sample != null ? sample.variation : 0.0f;

        PpgDiagnostics base = new PpgDiagnostics(rate, ampVal, baseVal, accumulated, windowSpan, reading, countPass, null, 0L, null, false, gateVal);

        ObjectWrapper frozen = pendingWindow;
        // showFrozen is true when no window is being measured; previousWindow from a finished run
        // is then reported instead.
        boolean showFrozen = frozen == null;
        ObjectWrapper source = frozen != null ? frozen : previousWindow;

        // With neither window, the diagnostics leave out motion and window features.
        if (source == null) return base;

        Long cacheTime = cachedWindowTime;
        boolean needRebuild = true;
        // A live window is rebuilt at most once per 1000 ms of sample time. A previous window
        // reuses the cache unless its last timestamp differs from the cached time.
        if (cacheTime != null && (showFrozen || lastTimestamp - cacheTime.longValue() < 1_000L)) {
            needRebuild = false;
        }

        if (needRebuild) {
            float[] amp3 = CollectionUtils.toFloatArray((ArrayList) source.values);
            float[] den3 = CollectionUtils.toFloatArray((ArrayList) source.auxValues);
            long[] ts3 = CollectionUtils.toLongArray((ArrayList) source.timestamps);
            EstimateDetail feats = HeartRateAnalyzer.buildReading(amp3, den3, ts3);
            cachedFeatures = feats;
            // The cache time is the window's end for a previous window but the latest sample time
            // for a live one, which the reuse checks above rely on.
            Long stampTime = showFrozen ? Long.valueOf(source.lastTimestamp()) : Long.valueOf(lastTimestamp);
            cachedWindowTime = stampTime;
        } else if (showFrozen) {
            Long currentTime = cachedWindowTime;
            long srcEnd = source.lastTimestamp();
            if (currentTime.longValue() != srcEnd) {
                float[] amp3 = CollectionUtils.toFloatArray((ArrayList) source.values);
                float[] den3 = CollectionUtils.toFloatArray((ArrayList) source.auxValues);
                long[] ts3 = CollectionUtils.toLongArray((ArrayList) source.timestamps);
                EstimateDetail feats = HeartRateAnalyzer.buildReading(amp3, den3, ts3);
                cachedFeatures = feats;
                Long stampTime = Long.valueOf(source.lastTimestamp());
                cachedWindowTime = stampTime;
            }
        }

        Long cumMotion = accumulatedMotion;

        long winSpan = source.lastTimestamp() - source.firstTimestamp();
        EstimateDetail detect = cachedFeatures;

        return new PpgDiagnostics(rate, ampVal, baseVal, accumulated, windowSpan, reading, countPass, cumMotion, winSpan, detect, showFrozen, gateVal);
    }

    /**
     * Ends the run. The measuring window is kept as previousWindow for diagnostics, detection
     * fields are reset, and the FinishedState stops onSample from changing anything further.
     */
    public final FinishedState enterState(ThrottleOutcome reason) {
        previousWindow = pendingWindow;
        pendingWindow = null;
        reset();
        FinishedState terminal = new FinishedState(reason);
        state = terminal;
        return terminal;
    }

    /**
     * Clears only the detection phase. pendingWindow, previousWindow, accumulatedMotion,
     * noPulseSince, quietSince, lowQuality and the 2 s timestamps deque are left as they are,
     * which the switch into measuring relies on.
     */
    public final void reset() {
        pulseStartTime = null;
        pulseConfirmed = false;
        trackingSince = null;

        lastSourceId = null;
        cooldownUntil = Long.MIN_VALUE;

        ObjectWrapper buffer = window;
        ((ArrayList) buffer.timestamps).clear();
        ((ArrayList) buffer.values).clear();
        ((ArrayList) buffer.auxValues).clear();
        lastCheckTime = null;
        levels.clear();
    }
}
