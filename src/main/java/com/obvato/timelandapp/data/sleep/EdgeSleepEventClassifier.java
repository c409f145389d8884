/*
 * Detects snore, bruxism, sleep-talk and turnover events, one window of 16-bit PCM plus a motion
 * value at a time, and keeps state across calls. The first 60 windows only build a running-mean
 * energy baseline and return null. After that, each window's features are computed. A turnover is
 * chosen when motion and the energy above baseline both pass their thresholds; otherwise the three
 * audio scores compete for the highest value above 0.45. Any candidate then goes through
 * confirmEvent, which needs two consecutive windows of the same type and holds back a type
 * confirmed less than 5 seconds ago.
 */
package com.obvato.timelandapp.data.sleep;

import java.util.Locale;

/**
 * 端侧事件分类器 —— 本地做粗筛。
 *
 * ─── 特征工程 ─────────────────────────────────────────────────────────────────
 *   1. 归一化 RMS 能量     —— 相对于基线的超出量
 *   2. 过零率 (ZCR)
 *   3. 周期性评分          —— 长延迟（0.5-2Hz）自相关峰值
 *   4. 频谱质心近似         —— 由 ZCR 映射得到
 *   5. 短期谐波比          —— 短延迟（60-500Hz）自相关峰值
 *   6. 短期谱流量（8 子帧） —— 与上一窗口各子帧能量的差异
 *   7. 运动幅度（传感器）    —— 用于识别翻身事件
 *
 * 事件需连续 2 帧确认，同一类型在冷却时间内不重复上报。
 */
public class EdgeSleepEventClassifier {

    // ── 事件结果 ─────────────────────────────────────────────────────────────
    public static class EventResult {
        /**
         * Always one of the SleepEventType constants, and confidence has been passed through
         * clamp01 by confirmEvent, so it lies in [0,1].
         */
        public final String eventType;
        public final float  confidence;

        public EventResult(String eventType, float confidence) {
            this.eventType  = eventType;
            this.confidence = confidence;
        }
    }

    // ── 本地粗筛阈值 ─────────────────────────────────────────────────────────
    /** 翻身：加速度 + 短时能量双重阈值 */
    private static final float THRESH_TURNOVER_MOTION      = 2.2f;   // 大动作
    /**
     * Compared against the energy in excess of the calibrated baseline, not raw energy, and both
     * this and the motion threshold must be strictly exceeded.
     */
    private static final float THRESH_TURNOVER_ENERGY      = 0.10f;  // 能量跳变

    /** 候选事件的最低评分线 */
    private static final float THRESH_SNORE_SCORE          = 0.45f;

    // ── 事件冷却参数 ──────────────────────────────────────────────────────────
    /** 事件冷却时间（同一类型 N 秒内不重复刷写） */
    private static final long  EVENT_COOLDOWN_MS           = 5000L;  // 5 秒
    /** 确认连续帧数（连续 2 帧才算正式事件，防单帧噪声） */
    private static final int   CONFIRM_FRAMES              = 2;

    // ── 基线校准参数 ──────────────────────────────────────────────────────────
    private static final int   CALIBRATION_FRAMES          = 60;

    // ── 事件冷却状态 ──────────────────────────────────────────────────────────
    private String  pendingEventType;
    /**
     * Length of the current streak of windows whose candidate equals pendingEventType; it drops to
     * 0 on a confirmation or on a window with no candidate.
     */
    private int     consecutiveConfirmCount;
    private String  lastConfirmedEventType;
    /**
     * Starts at 0 with a null type, so the first confirmation of any type can never fall inside
     * the cooldown.
     */
    private long    lastConfirmedTimeMs;

    // ── 基线缓存 ──────────────────────────────────────────────────────────────
    private float   baselineEnergy       = 0f;
    /**
     * While false, classify only feeds the baseline and computes no other feature, including the
     * sub-frame energies used for flux.
     */
    private boolean calibrated           = false;
    private int     calibrationFrames    = 0;

    // ── 上一帧频谱能量缓存（8 子帧）──────────────────────────────────────────
    private float[] prevFrameEnergy;

    // ── 主入口 ────────────────────────────────────────────────────────────────

    /**
     * 对一个窗口分类事件。
     *
     * @param pcm16      16kHz PCM 窗口
     * @param validCount 当前样本数
     * @param maxMotion  窗口内的运动幅度
     * @return 事件结果（可能为 null，表示无事件）
     */
    public EventResult classify(short[] pcm16, int validCount, float maxMotion) {
        // Precondition: validCount must not exceed pcm16.length. Rejected input returns before any
        // state changes, so it does not count toward calibration.
        if (pcm16 == null || validCount <= 0) return null;

        float energy = computeNormalizedEnergy(pcm16, validCount);

        // ── 阶段 0：基线校准 ──────────────────────────────────────────────────
        if (!calibrated) {
            // Incremental mean, so after n windows the baseline is the plain average of their
            // energies, e.g. 0.02 then 0.04 gives 0.02, then (0.02*1+0.04)/2 = 0.03.
            baselineEnergy = (baselineEnergy * calibrationFrames + energy) / (calibrationFrames + 1);
            calibrationFrames++;
            if (calibrationFrames >= CALIBRATION_FRAMES) calibrated = true;
            return null;
        }

        // The baseline is frozen once calibrated, and windows quieter than it count as 0 excess
        // rather than negative.
        float excessEnergy = Math.max(0f, energy - baselineEnergy);

        // ── 阶段 1：提取特征（仅在校准后才计算，减少开销）───────────────────
        float zcr        = computeZeroCrossingRate(pcm16, validCount);
        float periodicity = computePeriodicityScore(pcm16, validCount);
        float centroid    = computeSpectralCentroidApprox(pcm16, validCount);
        float harmonic    = computeHarmonicRatio(pcm16, validCount);
        // Flux is computed before the turnover branch can return, so prevFrameEnergy advances on
        // every post-calibration window, turnover or not.
        float flux        = computeSpectralFlux(pcm16, validCount);

        // ── 阶段 2：翻身检测（高优先级，独立分支）────────────────────────────
        if (maxMotion > THRESH_TURNOVER_MOTION && excessEnergy > THRESH_TURNOVER_ENERGY) {
            // Example: maxMotion 3.0 gives 0.3+0.7 = 1.0; the lowest passing motion, just over
            // 2.2, gives about 0.92.
            float conf = clamp01(maxMotion / 10.0f + 0.7f);
            // Turnover shares the confirmation streak with the audio events, so a turnover window
            // between two snore windows breaks the snore streak.
            return confirmEvent(SleepEventType.TURNOVER, conf);
        }

        // ── 阶段 3：多维评分制，取最高者作为候选 ────────────────────────────
        float snoreScore    = computeSnoreScore(excessEnergy, zcr, periodicity, centroid, harmonic, flux);
        float bruxismScore  = computeBruxismScore(excessEnergy, zcr, periodicity, centroid, harmonic, flux);
        float talkScore     = computeSleepTalkScore(excessEnergy, zcr, periodicity, centroid, harmonic, flux);

        String candidateType   = null;
        // Starting from the floor means a candidate must strictly exceed 0.45. On exactly equal
        // scores the earlier check wins: snore, then bruxism, then sleep talk.
        float  maxScore        = THRESH_SNORE_SCORE;  // 起始最低阈值基准

        if (snoreScore > maxScore)   { candidateType = SleepEventType.SNORE;     maxScore = snoreScore;   }
        if (bruxismScore > maxScore) { candidateType = SleepEventType.BRUXISM;   maxScore = bruxismScore; }
        if (talkScore > maxScore)    { candidateType = SleepEventType.SLEEP_TALK; maxScore = talkScore;    }

        if (candidateType == null) {
            // 无候选：重置确认状态
            pendingEventType        = null;
            // Only the pending streak is cleared; lastConfirmedEventType and its time are kept, so
            // a cooldown still runs across quiet windows.
            consecutiveConfirmCount = 0;
            return null;
        }

        // The winning score becomes the confidence the event is reported with.
        return confirmEvent(candidateType, maxScore);
    }

    // ── 特征提取 ──────────────────────────────────────────────────────────────

    /**
     * 归一化 RMS 能量（相对满幅，即 32768）。
     */
    private float computeNormalizedEnergy(short[] pcm, int len) {
        double sumSq = 0;
        for (int i = 0; i < len; i++) {
            float s = pcm[i] / 32768f;
            sumSq += s * s;
        }
        // RMS of samples scaled to [-1,1], so full-scale input gives 1. classify guarantees len >
        // 0 here.
        return (float) Math.sqrt(sumSq / len);
    }

    /**
     * 过零率（ZCR）：相邻样本符号变化的比例。
     */
    private float computeZeroCrossingRate(short[] pcm, int len) {
        if (len < 2) return 0f;
        int crossings = 0;
        for (int i = 1; i < len; i++) {
            // Zero counts as positive, so 0 to -1 is a crossing but 0 to 1 is not.
            if ((pcm[i - 1] >= 0) != (pcm[i] >= 0)) crossings++;
        }
        // Divided by the number of adjacent pairs, e.g. samples [1,-1,1,1,-1] give 3 crossings / 4
        // = 0.75.
        return crossings / (float) (len - 1);
    }

    /**
     * 周期性评分（归一化自相关 0.5-2Hz 峰值）。
     *   滞后 8000-32000 samples（16kHz），均匀采样约 50 个 lag 点以降低计算量。
     */
    private float computePeriodicityScore(short[] pcm, int len) {
        int minLag = 8000; // 16kHz / 2Hz = 8000 samples（下限 2Hz）
        int maxLag = 32000; // 16kHz / 0.5Hz = 32000 samples（上限 0.5Hz）
        if (maxLag >= len) maxLag = len - 1;
        // For a 16000-sample window, the lags run 8000..15999. A window needs at least 8002
        // samples, otherwise the score is 0.
        if (minLag >= maxLag || minLag >= len) return 0f;

        // 计算信号能量
        double energy = 0;
        for (int i = 0; i < len; i++) {
            float s = pcm[i] / 32768f;
            energy += s * s;
        }
        // Near-silent windows return 0 instead of dividing by a tiny mean power below.
        if (energy < 1e-8) return 0f;

        double maxCorr = 0;
        // Example: len 16000 gives step (15999-8000)/50 = 159 and lags 8000, 8159, ..., 15950,
        // which is 51 lags.
        int step = Math.max(1, (maxLag - minLag) / 50); // 均匀采样 50 个 lag 点
        for (int lag = minLag; lag <= maxLag; lag += step) {
            double corr = 0;
            int limit = len - lag;
            for (int i = 0; i < limit; i++) {
                corr += (pcm[i] / 32768.0) * (pcm[i + lag] / 32768.0);
            }
            corr /= limit;
            // Mean lagged product over mean power of the whole window, so a strongly repeating
            // signal nears 1; maxCorr starts at 0, so negative correlation yields 0.
            double normCorr = corr / (energy / len);
            if (normCorr > maxCorr) maxCorr = normCorr;
        }
        // Clamped because the overlap at long lags is short and the ratio can exceed 1.
        return clamp01((float) maxCorr);
    }

    /**
     * 频谱质心近似（不用真正 FFT，用 ZCR 近似替代，避免大数组运算）。
     *   高 ZCR → 高质心（高频为主）
     *   低 ZCR → 低质心（低频为主）
     */
    private float computeSpectralCentroidApprox(short[] pcm, int len) {
        if (len < 2) return 0f;
        // Recomputes the same ZCR as classify, so the centroid is a fixed rescaling of it rather
        // than an independent feature.
        float zcr = computeZeroCrossingRate(pcm, len);
        // ZCR ∈ [0,1] → centroid ∈ [0,1]，16kHz 采样下 Nyquist=8kHz
        return clamp01(zcr * 16000f / 2f / 4000f); // 简化映射
    }

    /**
     * 短期谐波比（短延迟筛选）。
     *   在 60Hz-500Hz 基频范围内做自相关峰值搜索，
     *   以归一化峰值强度作为谐波结构的近似指标。
     */
    private float computeHarmonicRatio(short[] pcm, int len) {
        // 16kHz 采样：60Hz 周期 ≈ 266 samples，500Hz 周期 = 32 samples
        int minLag = 32;   // 500Hz → 高频截止
        // Example: len 16000 gives step 234/40 = 5 and lags 32, 37, ..., 262, which is 47 lags. A
        // window needs at least 34 samples for a nonzero result.
        int maxLag = 266;  // 60Hz → 低频截止
        if (maxLag >= len) maxLag = len - 1;
        if (minLag >= maxLag) return 0f;

        double energy = 0;
        for (int i = 0; i < len; i++) {
            float s = pcm[i] / 32768f;
            energy += s * s;
        }
        if (energy < 1e-8) return 0f;

        double maxCorr = 0;
        int step = Math.max(1, (maxLag - minLag) / 40); // 40 个 lag 点
        for (int lag = minLag; lag <= maxLag; lag += step) {
            double corr = 0;
            int limit = len - lag;
            for (int i = 0; i < limit; i++) {
                corr += (pcm[i] / 32768.0) * (pcm[i + lag] / 32768.0);
            }
            corr /= limit;
            if (corr > maxCorr) maxCorr = corr;
        }
        // Here normalization is applied once to the peak; the divisor is positive, so this picks
        // the same lag as normalizing each one.
        return clamp01((float) (maxCorr / (energy / len)));
    }

    /**
     * 短期谱流量（8 子帧）。
     *   把窗口均匀切成 8 个子帧，计算各帧均方能量，
     *   返回与上一窗口对应子帧能量差的欧氏范数；首个窗口返回 0。
     */
    private float computeSpectralFlux(short[] pcm, int len) {
        int frames = 8;
        // The last len % 8 samples are left out, e.g. len 15 gives frameLen 1 and ignores samples
        // 8..14; len < 8 returns 0 without touching prevFrameEnergy.
        int frameLen = len / frames;
        if (frameLen <= 0) return 0f;

        float[] frameRms = new float[frames];
        for (int f = 0; f < frames; f++) {
            float e = 0;
            int start = f * frameLen;
            int end   = Math.min(start + frameLen, len);
            for (int i = start; i < end; i++) {
                float s = pcm[i] / 32768f;
                e += s * s;
            }
            // Holds mean square energy per sub-frame, not its square root.
            frameRms[f] = e / frameLen;
        }

        // The first window after construction or reset only seeds the history and reports no flux.
        if (prevFrameEnergy == null) {
            prevFrameEnergy = frameRms;
            return 0f;
        }

        float flux = 0;
        for (int f = 0; f < frames; f++) {
            // Sub-frames are compared by index, so windows of different lengths are compared over
            // different time spans.
            float diff = frameRms[f] - prevFrameEnergy[f];
            flux += diff * diff;
        }
        prevFrameEnergy = frameRms;
        // Euclidean norm of eight differences of values in [0,1], so flux is at most sqrt(8),
        // about 2.83.
        return (float) Math.sqrt(flux);
    }

    // ── 各事件的多维评分 ────────────────────────────────────────────────────

    /**
     * 鼾声评分。
     * 特征权重（SleepMetricsDefinition.SNORE_WEIGHTS）：
     *   能量（正）
     *   ZCR（负向）：ZCR 低时高分
     *   周期性（正）
     *   质心（负向）：质心低时高分
     *   谐波比（正）
     *   谱流量：作为扣分项
     */
    private float computeSnoreScore(float excessE, float zcr, float period,
                                    float centroid, float harmonic, float flux) {
        // Hard energy gate ahead of the weighted sum.
        if (excessE < 0.03f) return 0f;  // 能量不足，直接拒绝

        float[] w = SleepMetricsDefinition.SNORE_WEIGHTS;
        float wE = w[0];   // 能量
        float wZ = w[1];   // ZCR 负向（ZCR 越高分越低）
        float wP = w[2];   // 周期性
        float wC = w[3];   // 质心负向
        float wH = w[4];   // 谐波比

        // 0.5 at excess 0.08; at the 0.03 gate it is about 0.32.
        float sE = sigmoid(excessE, 0.08f, 15f);
        // Negating both input and centre flips the curve: ZCR 0.10 scores 0.5, and lower ZCR
        // scores higher.
        float sZ = sigmoid(-zcr, -0.10f, 12f);  // ZCR 低时高分
        float sP = period;
        float sC = sigmoid(-centroid, -0.35f, 8f); // 质心低时高分
        float sH = harmonic;

        // The five snore weights sum to 1.0, so the weighted sum stays within [0,1]. Flux takes
        // off up to 0.25; even zero flux costs about 0.012, since sigmoid(0, 0.5, 6) is about
        // 0.047.
        return clamp01(wE * sE + wZ * sZ + wP * sP + wC * sC + wH * sH - sigmoid(flux, 0.50f, 6f) * 0.25f);
    }

    /**
     * 磨牙评分。
     * 特征权重（SleepMetricsDefinition.BRUXISM_WEIGHTS）：
     *   能量（正）
     *   ZCR（正）
     *   周期性（正）
     *   质心（正）
     *   谐波比（负向，低时高分）
     *   谱流量：作为扣分项
     */
    private float computeBruxismScore(float excessE, float zcr, float period,
                                      float centroid, float harmonic, float flux) {
        // The bruxism weights also sum to 1.0; only the centres of the curves and the sign of the
        // harmonic term differ from snore.
        if (excessE < 0.03f) return 0f;

        float[] w = SleepMetricsDefinition.BRUXISM_WEIGHTS;
        float wE = w[0];
        float wZ = w[1];
        float wP = w[2];
        float wC = w[3];
        float wH = w[4];

        float sE = sigmoid(excessE, 0.06f, 15f);
        float sZ = sigmoid(zcr, 0.20f, 10f);
        float sP = period;
        float sC = sigmoid(centroid, 0.45f, 8f);
        float sH = sigmoid(-harmonic, -0.30f, 6f); // 谐波比低时高分
        float sF = sigmoid(flux, 0.50f, 6f);       // 流量高时扣分多

        return clamp01(wE * sE + wZ * sZ + wP * sP + wC * sC + wH * sH - sF * 0.25f);
    }

    /**
     * 梦话评分。
     * 特征权重（SleepMetricsDefinition.SLEEP_TALK_WEIGHTS）：
     *   能量（正）
     *   ZCR（正）
     *   周期性（负向）：周期性低时高分
     *   质心（正）
     *   谐波比（正）
     *   谱流量：作为扣分项
     */
    private float computeSleepTalkScore(float excessE, float zcr, float period,
                                        float centroid, float harmonic, float flux) {
        // The sleep-talk weights sum to 0.75, so before the flux penalty this score cannot exceed
        // 0.75.
        if (excessE < 0.02f) return 0f;  // 能量阈值略低于鼾声/磨牙

        float[] w = SleepMetricsDefinition.SLEEP_TALK_WEIGHTS;
        float wE = w[0];
        float wZ = w[1];
        float wP = w[2];
        float wC = w[3];
        float wH = w[4];

        float sE = sigmoid(excessE, 0.04f, 15f);
        float sZ = sigmoid(zcr, 0.30f, 10f);
        // A linear inversion rather than a sigmoid, since period is already in [0,1].
        float sP = 1f - period;      // 周期性低时高分
        float sC = sigmoid(centroid, 0.30f, 6f);
        float sH = harmonic;
        float sF = sigmoid(flux, 0.60f, 6f);  // 流量高时扣分多

        return clamp01(wE * sE + wZ * sZ + wP * sP + wC * sC + wH * sH - sF * 0.25f);
    }

    // ── 事件确认 ──────────────────────────────────────────────────────────────

    private EventResult confirmEvent(String type, float confidence) {
        // pendingEventType may be null here, and equals(null) is false, which starts a new streak.
        if (type.equals(pendingEventType)) {
            consecutiveConfirmCount++;
        } else {
            pendingEventType        = type;
            consecutiveConfirmCount = 1;
        }

        // Example: snore, snore confirms on the second window and clears the streak, so it takes
        // two more snore windows, at least 5 s later, to report again.
        if (consecutiveConfirmCount >= CONFIRM_FRAMES) {
            long now = System.currentTimeMillis();
            boolean inCooldown = type.equals(lastConfirmedEventType)
                    && (now - lastConfirmedTimeMs) < EVENT_COOLDOWN_MS;
            // During cooldown the streak is not cleared, so it keeps growing and the event fires
            // on the first qualifying window after the cooldown ends.
            if (!inCooldown) {
                // Cooldown is tracked for the last confirmed type only, so confirming a different
                // type ends the earlier type's cooldown.
                lastConfirmedEventType = type;
                lastConfirmedTimeMs    = now;
                pendingEventType       = null;
                consecutiveConfirmCount = 0;
                // Confidence is that of the confirming window alone, not an average over the
                // streak.
                return new EventResult(type, clamp01(confidence));
            }
        }
        return null; // 尚未确认或处于冷却期
    }

    // ── 数学工具 ──────────────────────────────────────────────────────────────

    private float sigmoid(float x, float threshold, float steepness) {
        // sigmoid(x, t, s) = 1 / (1 + e^(-s*(x-t)))
        return 1f / (1f + (float) Math.exp(-steepness * (x - threshold)));
    }

    private float clamp01(float v) {
        return v < 0f ? 0f : Math.min(v, 1f);
    }

    // ── 调试接口 ─────────────────────────────────────────────────────────────

    /**
     * 返回当前窗口各特征值（调试用）。
     */
    public String debugFeatures(short[] pcm, int len, float maxMotion) {
        // Uses raw energy rather than the excess over baseline. Calling it between classify calls
        // advances prevFrameEnergy and so changes the next window's flux.
        float energy   = computeNormalizedEnergy(pcm, len);
        float zcr      = computeZeroCrossingRate(pcm, len);
        float period   = computePeriodicityScore(pcm, len);
        float centroid = computeSpectralCentroidApprox(pcm, len);
        float harmonic = computeHarmonicRatio(pcm, len);
        float flux     = computeSpectralFlux(pcm, len);
        return String.format(Locale.US,
                "energy=%.4f,zcr=%.4f,period=%.4f,centroid=%.4f,harmonic=%.4f,flux=%.4f,motion=%.4f",
                energy, zcr, period, centroid, harmonic, flux, maxMotion);
    }

    /**
     * 重置内部状态。
     */
    public void reset() {
        // After reset the next 60 windows recalibrate and return null, and the first window
        // afterwards reports zero flux.
        baselineEnergy          = 0f;
        calibrated              = false;
        calibrationFrames       = 0;
        prevFrameEnergy         = null;
        pendingEventType        = null;
        consecutiveConfirmCount = 0;
        lastConfirmedEventType  = null;
        lastConfirmedTimeMs     = 0L;
    }
}
