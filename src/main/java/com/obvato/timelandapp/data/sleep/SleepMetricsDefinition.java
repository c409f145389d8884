/*
 * Holds shared constants for sleep scoring and event detection. SleepQualityScorer reads the
 * recommended ranges, the four part maxima, the deep-sleep minimum and the log-penalty factors,
 * while EdgeSleepEventClassifier reads the three per-event feature weight arrays. The part maxima
 * add up to 100, the ceiling the total score is clamped to.
 */
package com.obvato.timelandapp.data.sleep;

public final class SleepMetricsDefinition {

    /*
     * ── 评分口径说明 ──────────────────────────────────────────────────────────
     *
     * 【分数性质】
     *   0-100 整数，是各子项得分的累加结果，上限 100。
     *   本地评分见 SleepQualityScorer.score(SleepSessionEntity)。
     *
     * 【权重分配】
     *   - 睡眠时长：30 分 — 偏离推荐时长（420 分钟）每 15 分钟扣 1 分
     *   - 夜间觉醒：25 分 — 每次觉醒扣 2 分，下限 0
     *   - 深睡占比：25 分 — 深睡占比偏离 15-25% 区间中点的程度
     *   - 环境事件：20 分 — 事件数的对数加权扣分（鼾声/磨牙/梦话/翻身各有不同权重）
     *
     * 【事件权重】
     *   - 鼾声：LOG_PENALTY_SNORE_WEIGHT=1.0
     *   - 磨牙：LOG_PENALTY_BRUXISM_WEIGHT=2.0
     *   - 梦话/异响：LOG_PENALTY_SLEEP_TALK_WEIGHT=1.0
     *   - 翻身：LOG_PENALTY_TURNOVER_WEIGHT=0.8
     *   - SCALE：LOG_PENALTY_SCALE=2.5
     *
     * ────────────────────────────────────────────────────────────────────────
     */

    public static final int AUDIO_SAMPLE_RATE = 16000;
    /**
     * 8000 samples, half a second at 16 kHz.
     */
    public static final int HALF_WINDOW_SAMPLES = AUDIO_SAMPLE_RATE / 2;

    /**
     * 分析窗口大小（16000 samples）。
     */
    public static final int ANALYSIS_WINDOW_SAMPLES = AUDIO_SAMPLE_RATE;

    /**
     * The scorer loses one point per full 15 minutes away from this value, e.g. 360 minutes is a
     * gap of 60, giving 30 - 4 = 26.
     */
    public static final int RECOMMENDED_SLEEP_MINUTES = 420;
    public static final int RECOMMENDED_DEEP_SLEEP_MIN_RATIO = 15;
    /**
     * The scorer uses the integer midpoint (15+25)/2 = 20 and charges one point per percentage
     * point away from it.
     */
    public static final int RECOMMENDED_DEEP_SLEEP_MAX_RATIO = 25;

    /**
     * 30 + 25 + 25 + 20 = 100.
     */
    public static final int WEIGHT_DURATION_REGULARITY = 30;
    public static final int WEIGHT_CONTINUITY = 25;
    public static final int WEIGHT_DEEP_SLEEP = 25;
    public static final int WEIGHT_EVENT_PENALTY = 20;

    /**
     * Penalty per event type is ln(1+count) times its weight times this scale, e.g. 3 snores give
     * about 1.386 * 1.0 * 2.5 = 3.47.
     */
    public static final float LOG_PENALTY_SCALE = 2.5f;
    public static final float LOG_PENALTY_SNORE_WEIGHT = 1.0f;
    public static final float LOG_PENALTY_BRUXISM_WEIGHT = 2.0f;
    public static final float LOG_PENALTY_SLEEP_TALK_WEIGHT = 1.0f;
    public static final float LOG_PENALTY_TURNOVER_WEIGHT = 0.8f;

    /**
     * Same values as EdgeSleepEventClassifier's private thresholds, which it holds as its own
     * copies, so editing these does not change that classifier.
     */
    public static final float TURNOVER_MOTION_THRESHOLD = 2.2f;
    public static final float TURNOVER_ENERGY_THRESHOLD = 0.1f;

    /**
     * Likewise equal to that classifier's own confirmation and cooldown constants.
     */
    public static final int EVENT_CONFIRM_FRAMES = 2;
    public static final long EVENT_COOLDOWN_MS = 5000L;

    /**
     * Index order is energy, zcr, periodicity, centroid, harmonic, as read by the score methods.
     */
    public static final float[] SNORE_WEIGHTS = new float[]{
            0.25f, 0.15f, 0.30f, 0.15f, 0.15f
    };
    public static final float[] BRUXISM_WEIGHTS = new float[]{
            0.20f, 0.20f, 0.10f, 0.25f, 0.25f
    };
    /**
     * Sums to 0.75, unlike the other two arrays that sum to 1.0, which caps the sleep-talk score
     * below that of snore and bruxism.
     */
    public static final float[] SLEEP_TALK_WEIGHTS = new float[]{
            0.15f, 0.15f, 0.05f, 0.25f, 0.15f
    };

    public static final float TARGET_EVENT_F1 = 0.75f;
    public static final float TARGET_TURNOVER_RECALL = 0.80f;
    public static final float TARGET_DEEP_SLEEP_CORRELATION = 0.60f;

    // ── 校准 / 分类 ──────────────────────────────────────────────────────────
    public static final int CALIBRATION_FRAME_COUNT = 60;         // 基线校准帧数
    /**
     * Equal to the classifier's own candidate floor, THRESH_SNORE_SCORE.
     */
    public static final float CLASSIFIER_MIN_CONFIDENCE = 0.45f;  // 本地分类最低置信度门限
    /**
     * Equal to the 0.25 flux factor written inline in the classifier's three score methods.
     */
    public static final float SPECTRAL_FLUX_REJECT_WEIGHT = 0.25f; // 频谱流量扣分系数

    // ── 运动检测 ─────────────────────────────────────────────────────────────
    public static final float MOTION_ACTIVE_THRESHOLD = 2.0f;   // 大动作阈值
    public static final float MOTION_STILL_THRESHOLD  = 0.8f;   // 静止阈值
    public static final long  MOTION_SAMPLE_INTERVAL_MS = 30000L; // 30s

    // ── 空闲检测 ─────────────────────────────────────────────────────────────
    public static final long IDLE_THRESHOLD_MS = 5 * 60 * 1000L; // 5 分钟

    // ── 深睡判定 ─────────────────────────────────────────────────────────────
    public static final int   DEEP_SLEEP_CONSECUTIVE_STILL_THRESHOLD = 10;
    /**
     * Alias of MOTION_STILL_THRESHOLD, 0.8.
     */
    public static final float IDLE_MOTION_THRESHOLD = MOTION_STILL_THRESHOLD;
    /**
     * Below this, the scorer deducts one point per full 10 minutes short.
     */
    public static final int   DEEP_SLEEP_ABSOLUTE_MIN_MINUTES = 60; // 深睡绝对时长下限（分钟）

    public static final int AWAKENING_MIN_QUIET_SAMPLES = 3;

    private SleepMetricsDefinition() {
    }
}
