/*
 * Holds one date's heart-rate records and summarizes them. formatScore averages the upper and
 * lower values into an upper/lower string. getMaxScore and getMinScore scan for the highest upper
 * and the lowest lower value. Each of the three returns null for an empty list.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DailyScoreSummary {
    public final LocalDate date;
    public final List scores;

    public DailyScoreSummary(LocalDate date, List scores) {
        this.date = date;
        this.scores = scores;
    }

    public final String formatScore() {
        List scoreList = this.scores;
        if (scoreList.isEmpty()) return null;
        ArrayList arr = new ArrayList(MembershipOrderUiKt.sizeHint(scoreList));
        for (Object hrv : scoreList) {
            arr.add(((HeartRateRecord) hrv).upper);
        }
        // Uppers 120 and 130 average to 125; lowers 80 and 85 give 82.5, which Math.round turns
        // into 83, so the result is 125/83.
        long round = Math.round(CollectionUtils.averageOf(arr));
        ArrayList arr2 = new ArrayList(MembershipOrderUiKt.sizeHint(scoreList));
        for (Object hrv : scoreList) {
            arr2.add(((HeartRateRecord) hrv).lower);
        }
        return round + "/" + Math.round(CollectionUtils.averageOf(arr2));
    }

    public final Integer getMaxScore() {
        Iterator iterator = scores.iterator();
        if (!iterator.hasNext()) return null;
        Integer maxScore = ((HeartRateRecord) iterator.next()).upper;
        while (iterator.hasNext()) {
            Integer newScore = ((HeartRateRecord) iterator.next()).upper;
            // Strict comparison keeps the first of equal values; a null upper would throw from
            // compareTo.
            if (maxScore.compareTo(newScore) < 0) maxScore = newScore;
        }
        return maxScore;
    }

    public final Integer getMinScore() {
        Iterator iterator = scores.iterator();
        if (!iterator.hasNext()) return null;
        Integer minScore = ((HeartRateRecord) iterator.next()).lower;
        while (iterator.hasNext()) {
            Integer newScore = ((HeartRateRecord) iterator.next()).lower;
            if (minScore.compareTo(newScore) > 0) minScore = newScore;
        }
        return minScore;
    }
}
