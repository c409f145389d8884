/*
 * Turns a finished sleep session into a 0-100 score as the sum of four parts, each clamped to its
 * own maximum from SleepMetricsDefinition: closeness of sleep time to 420 minutes, few awakenings,
 * a deep-sleep share near 20% with an absolute-minutes check, and a logarithmic penalty on event
 * counts. explain formats the same session figures into a localized summary string.
 */
package com.obvato.timelandapp.data.sleep;

import android.content.Context;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.model.SleepSessionEntity;

public final class SleepQualityScorer {

    private SleepQualityScorer() {
    }

    /**
     * Requires a non-null session. Example: 420 minutes, 2 awakenings, 84 deep minutes and no
     * events gives 30 + 21 + 25 + 20 = 96.
     */
    public static int score(SleepSessionEntity session) {
        int durationScore = scoreDurationPart(session.getTotalSleepMinutes());
        int continuityScore = scoreContinuityPart(session.getAwakeningCount());
        int deepScore = scoreDeepSleepPart(session.getTotalSleepMinutes(), session.getDeepSleepMinutes());
        int eventScore = scoreEventPart(session);
        return clamp(durationScore + continuityScore + deepScore + eventScore, 0, 100);
    }

    private static int scoreDurationPart(int totalSleepMinutes) {
        int gap = Math.abs(totalSleepMinutes - SleepMetricsDefinition.RECOMMENDED_SLEEP_MINUTES);
        // Integer division means gaps under 15 minutes cost nothing, and a gap of 450 minutes or
        // more scores 0.
        int score = SleepMetricsDefinition.WEIGHT_DURATION_REGULARITY - gap / 15;
        return clamp(score, 0, SleepMetricsDefinition.WEIGHT_DURATION_REGULARITY);
    }

    private static int scoreContinuityPart(int awakeningCount) {
        // Thirteen or more awakenings give 0.
        int score = SleepMetricsDefinition.WEIGHT_CONTINUITY - awakeningCount * 2;
        return clamp(score, 0, SleepMetricsDefinition.WEIGHT_CONTINUITY);
    }

    private static int scoreDeepSleepPart(int totalSleepMinutes, int deepSleepMinutes) {
        if (totalSleepMinutes <= 0) {
            return 0;
        }
        // Rounded percentage, e.g. 70 deep of 400 total is 17.5, rounded to 18.
        int deepRatio = Math.round(deepSleepMinutes * 100f / totalSleepMinutes);
        int midRange = (SleepMetricsDefinition.RECOMMENDED_DEEP_SLEEP_MIN_RATIO
                + SleepMetricsDefinition.RECOMMENDED_DEEP_SLEEP_MAX_RATIO) / 2;
        // One point per percentage point from 20, so a ratio of 45 or more scores 0 before the
        // absolute check.
        int baseScore = SleepMetricsDefinition.WEIGHT_DEEP_SLEEP - Math.abs(deepRatio - midRange);
        // 绝对深睡时间修正：无论占比如何，深睡绝对时间不足 DEEP_SLEEP_ABSOLUTE_MIN_MINUTES 时按比例扣分
        if (deepSleepMinutes < SleepMetricsDefinition.DEEP_SLEEP_ABSOLUTE_MIN_MINUTES) {
            int shortMinutes = SleepMetricsDefinition.DEEP_SLEEP_ABSOLUTE_MIN_MINUTES - deepSleepMinutes;
            // Integer division: 45 deep minutes are 15 short and cost 1 point; 0 deep minutes cost
            // 6.
            baseScore -= shortMinutes / 10;
        }
        return clamp(baseScore, 0, SleepMetricsDefinition.WEIGHT_DEEP_SLEEP);
    }

    public static String explain(Context context, SleepSessionEntity session) {
        // Same rounded percentage as the deep-sleep part, with a zero-total guard. The argument
        // order must match the placeholders of the string resource.
        int deepPct = session.getTotalSleepMinutes() == 0 ? 0
                : Math.round(session.getDeepSleepMinutes() * 100f / session.getTotalSleepMinutes());
        return context.getString(R.string.sleep_explain_summary,
                deepPct, session.getTurnoverCount(), session.getSnoreCount(),
                session.getBruxismCount(), session.getSleepTalkCount());
    }

    private static int scoreEventPart(SleepSessionEntity session) {
        float penalty = logPenalty(session.getSnoreCount(), SleepMetricsDefinition.LOG_PENALTY_SNORE_WEIGHT)
                + logPenalty(session.getBruxismCount(), SleepMetricsDefinition.LOG_PENALTY_BRUXISM_WEIGHT)
                + logPenalty(session.getSleepTalkCount(), SleepMetricsDefinition.LOG_PENALTY_SLEEP_TALK_WEIGHT)
                + logPenalty(session.getTurnoverCount(), SleepMetricsDefinition.LOG_PENALTY_TURNOVER_WEIGHT);
        // The summed penalty is rounded once, not per event type.
        int score = SleepMetricsDefinition.WEIGHT_EVENT_PENALTY - Math.round(penalty);
        return clamp(score, 0, SleepMetricsDefinition.WEIGHT_EVENT_PENALTY);
    }

    private static float logPenalty(int count, float weight) {
        if (count <= 0) {
            return 0f;
        }
        // Grows slowly, e.g. 1 bruxism event gives ln 2 * 2.0 * 2.5, about 3.47, and 10 give about
        // 11.99.
        return (float) Math.log1p(count) * weight * SleepMetricsDefinition.LOG_PENALTY_SCALE;
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }
}
