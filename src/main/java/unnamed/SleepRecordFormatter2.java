/*
 * Static helpers that turn sleep-record candidates and related data into display text.
 * buildSummary chooses labels by estimate state and detection source, formats the duration and
 * local clock times, and collects estimate lines and warning flags into a CandidateView. The other
 * helpers format durations and time differences, build a fixed comparison result, and map a
 * candidate kind or a rejected response to a fixed message. Branches go by enum ordinals, so
 * reordering those enums changes which text is chosen.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.AbstractList;
import java.util.List;

public abstract class SleepRecordFormatter2 {

    /**
     * Four fixed note strings, built once when the class loads.
     */
    public static final List NOTES = MembershipOrderUiKt.listOf(new String[]{"\u53ea\u5728\u624b\u673a\u548c D1 \u624b\u8868\u90fd\u6709\u53ef\u7528\u8bb0\u5f55\u65f6\u8d77\u4f5c\u7528\u3002", "T1 \u624b\u8868\u7684\u8bb0\u5f55\u59cb\u7ec8\u6392\u5728\u6700\u540e\u3002", "\u6bcf\u6761\u8bb0\u5f55\u90fd\u4f1a\u4fdd\u7559\u3001\u53ef\u4ee5\u5206\u522b\u67e5\u770b\uff0c\u4e0d\u4f1a\u5e73\u5747\u6216\u62fc\u63a5\u3002", "\u8fd9\u4e2a\u987a\u5e8f\u4e0d\u4f1a\u5f00\u542f\u6216\u6539\u53d8\u7761\u7720\u6863\u6848\u3002"});

    /**
     * Builds the view for one candidate; showEstimate is passed through to the view unchanged.
     */
    public static CandidateView buildSummary(PrimaryCandidate candidate, boolean showEstimate) {
        Pair2 pair;
        DetectionSource source = candidate.source;
        // ZoneId.of throws if candidate.zoneId is not a valid zone id, before any text is built.
        ZoneId zoneId = ZoneId.of(candidate.zoneId);
        EstimateState state = candidate.state;
        Long line;
        // State ordinals 0 to 4 each yield an optional primary text and a context label; only
        // ordinals 0 and 3 produce a primary text.
        int ordinal = state.ordinal();
        if (ordinal == 0) {
            pair = new Pair2("\u624b\u673a\u4f30\u8ba1\u7761\u7740", "\u624b\u673a\u4f30\u8ba1");
        } else if (ordinal == 1) {
            pair = new Pair2(null, "\u8bb0\u5f55\u4e0d\u5b8c\u6574\uff0c\u6ca1\u6709\u7ed9\u51fa\u603b\u65f6\u957f");
        } else if (ordinal == 2) {
            pair = new Pair2(null, "\u8fd9\u4e00\u665a\u6ca1\u6709\u7ed9\u51fa\u4f30\u8ba1");
        } else if (ordinal == 3) {
            pair = new Pair2("\u624b\u8868\u8bb0\u5f55\u7684\u7761\u7720", "\u624b\u8868\u8bb0\u5f55");
        } else if (ordinal == 4) {
            pair = new Pair2(null, "\u8fd9\u6761\u624b\u8868\u8bb0\u5f55\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528");
        } else {
            // Any other ordinal goes to Unreachable.fail; the null return is reached only if that
            // call returns.
            Unreachable.fail();
            return null;
        }
        String primaryText = (String) pair.first;
        String contextLabel = (String) pair.second;
        // Duration is read only when a primary text exists, and getClass then throws a
        // NullPointerException if durationSeconds is null.
        if (primaryText != null) {
            line = candidate.durationSeconds;
            line.getClass();
        } else {
            line = null;
        }
        // Example: 27000 seconds yields the primary text, a space, then formatDuration's text for
        // 7 hours 30 minutes.
        String primaryState = line != null ? Strings.concat3(primaryText, " ", formatDuration(line.longValue())) : null;
        ContentList estimateLines = MembershipOrderUiKt.newBuffer();
        // Onset and wake lines appear only for app-detected records that have an estimate; a
        // missing instant shows a fixed placeholder text instead.
        if (source == DetectionSource.APP_DETECTION && state != EstimateState.NO_ESTIMATE) {
            String undeterminedText = "\u672a\u786e\u5b9a";
            String onsetText;
            Instant instant = candidate.estimatedOnset;
            if (instant != null) {
                onsetText = formatTime(instant, zoneId, candidate);
            } else {
                onsetText = undeterminedText;
            }
            estimateLines.add("\u4f30\u8ba1\u5165\u7761 ".concat(onsetText));
            String wakeText;
            Instant instant2 = candidate.estimatedWake;
            if (instant2 != null) {
                wakeText = formatTime(instant2, zoneId, candidate);
            } else {
                wakeText = undeterminedText;
            }
            estimateLines.add("\u4f30\u8ba1\u9192\u6765 ".concat(wakeText));
        }
        ContentList notes = MembershipOrderUiKt.finalizeBuffer(estimateLines);
        ContentList cards = MembershipOrderUiKt.newBuffer();
        // Flags are added independently in a fixed order: the accuracy warning, the app-detection
        // note, then the out-of-window note.
        if (candidate.mayBeInaccurate) {
            cards.add("\u8fd9\u6b3e\u624b\u8868\u7684\u7761\u7720\u6570\u636e\u53ef\u80fd\u4e0d\u51c6");
        }
        if (source == DetectionSource.APP_DETECTION) {
            cards.add("\u624b\u673a\u7761\u7720\u4f30\u8ba1\uff0c\u6839\u636e\u624b\u673a\u91c7\u96c6\u7684\u58f0\u97f3\u63a8\u7b97\uff0c\u53ef\u80fd\u4e0e\u5b9e\u9645\u7761\u7720\u6709\u5dee\u5f02\u3002\u6709\u624b\u8868\u8bb0\u5f55\u65f6\u53ef\u5206\u522b\u67e5\u770b\u548c\u5bf9\u7167\u3002");
        }
        if (candidate.window == RecordWindow.OTHER_WINDOW) {
            cards.add("\u8fd9\u6761\u8bb0\u5f55\u4e0d\u5728\u591c\u95f4\u65f6\u6bb5");
        }
        ContentList flags = MembershipOrderUiKt.finalizeBuffer(cards);
        String title = source == DetectionSource.APP_DETECTION ? "\u8bb0\u5f55\u8303\u56f4" : "\u624b\u8868\u8bb0\u5f55\u8303\u56f4";
        String sourceLabel;
        // Source ordinals 0 to 2 choose the source label; any other value fails the same way as
        // above.
        int ordinal2 = source.ordinal();
        if (ordinal2 == 0) {
            sourceLabel = "\u624b\u673a\u7761\u7720\u76d1\u6d4b";
        } else if (ordinal2 == 1) {
            sourceLabel = "D1 \u624b\u8868";
        } else if (ordinal2 == 2) {
            sourceLabel = "T1 \u624b\u8868";
        } else {
            Unreachable.fail();
            return null;
        }
        // The range text joins the title, start time, a dash and end time, and each time gets the
        // previous-day prefix when it falls before nightDate.
        Instant window = candidate.start;
        zoneId.getClass();
        String rangeText = Strings.concat5(title, " ", formatTime(window, zoneId, candidate), "\u2013", formatTime(candidate.end, zoneId, candidate));
        // line is non-null exactly when primaryText is, so this equals primaryText.
        String primaryLabel = primaryText != null && line != null ? primaryText : null;
        return new CandidateView(sourceLabel, showEstimate, primaryState, contextLabel, rangeText, notes, flags, primaryLabel, line);
    }

    /**
     * Formats zero-padded 24-hour HH:MM in the given zone and adds a fixed prefix when the local
     * date is before the candidate's night date. Example: 23:05 on the day before nightDate gives
     * the prefix plus 23:05.
     */
    public static String formatTime(Instant instant, ZoneId zoneId, PrimaryCandidate candidate) {
        ZonedDateTime atZone = instant.atZone(zoneId);
        String formatText = String.format("%02d:%02d", new Object[]{Integer.valueOf(atZone.getHour()), Integer.valueOf(atZone.getMinute())});
        if (atZone.toLocalDate().isBefore(candidate.nightDate)) {
            return "\u524d\u4e00\u5929 ".concat(formatText);
        }
        return formatText;
    }

    /**
     * Integer division drops leftover seconds, and gapSec is totalMinutes / 60. Example: 3725 s
     * gives 62 minutes, so gapSec 1 and minutes 2; 59 s gives 0 and the minutes-only form.
     */
    public static String formatDuration(long seconds) {
        long totalMinutes = seconds / 60;
        long gapSec = totalMinutes / 60;
        long minutes = totalMinutes % 60;
        if (gapSec == 0) {
            return StringUtil.formatWithUnit(minutes, " \u5206\u949f");
        }
        return gapSec + " \u5c0f\u65f6 " + minutes + " \u5206";
    }

    /**
     * A difference under 60 seconds either way gives a fixed text; otherwise the sign picks the
     * offset label and the magnitude is formatted. Example: -150 uses watchOffset with
     * formatDuration(150), which is 2 minutes.
     */
    public static String formatDifference(long localTime, String mobileOffset, String watchOffset) {
        if (Math.abs(localTime) < 60) {
            return "\u4e24\u8fb9\u76f8\u5dee\u4e0d\u5230 1 \u5206\u949f";
        }
        if (localTime > 0) {
            return StringUtil.joinLabelled("\u624b\u673a\u6bd4\u624b\u8868", mobileOffset, " ", formatDuration(localTime));
        }
        return StringUtil.joinLabelled("\u624b\u673a\u6bd4\u624b\u8868", watchOffset, " ", formatDuration(-localTime));
    }

    /**
     * Always returns the same headline, an empty first list and false; the detail list is the
     * input plus the accuracy note when showEstimate is true, with nulls removed.
     */
    public static PairText buildComparison(AbstractList collection, boolean showEstimate) {
        return new PairText("\u6682\u65e0\u6cd5\u76f4\u63a5\u6bd4\u8f83", EmptyList.INSTANCE, CollectionUtils.toImmutableList(CollectionUtils.filterNotNullElements(CollectionUtils.plus(collection, MembershipOrderUiKt.listOfNotNull(showEstimate ? "\u8fd9\u6b3e\u624b\u8868\u7684\u7761\u7720\u6570\u636e\u53ef\u80fd\u4e0d\u51c6" : null)))), false);
    }

    /**
     * Kind ordinals 0 to 7 each map to a fixed message; any other ordinal fails.
     */
    public static String tipForState(CandidateKind kind) {
        int ordinal = kind.ordinal();
        if (ordinal == 0) {
            return "\u9996\u9875\u663e\u793a D1 \u624b\u8868\u7684\u8bb0\u5f55";
        }
        if (ordinal == 1) {
            return "\u9996\u9875\u663e\u793a\u624b\u673a\u4f30\u8ba1";
        }
        if (ordinal == 2) {
            return "\u624b\u673a\u8bb0\u5f55\u4e0d\u5b8c\u6574\uff0c\u6682\u65f6\u5148\u663e\u793a\u5b83";
        }
        if (ordinal == 3) {
            return "\u53ea\u6709 T1 \u624b\u8868\u7684\u53ef\u7528\u8bb0\u5f55";
        }
        if (ordinal == 4) {
            return "\u53ea\u6709\u624b\u673a\u76d1\u6d4b\u7684\u8bb0\u5f55\uff0c\u8fd9\u4e00\u665a\u6ca1\u6709\u7ed9\u51fa\u4f30\u8ba1";
        }
        if (ordinal == 5) {
            return "\u8fd9\u4e00\u665a\u7684\u8bb0\u5f55\u6682\u65f6\u90fd\u65e0\u6cd5\u4f7f\u7528";
        }
        if (ordinal == 6) {
            return "\u8fd9\u4e00\u665a\u6ca1\u6709\u7761\u7720\u8bb0\u5f55";
        }
        if (ordinal == 7) {
            return "\u8bb0\u5f55\u8fd8\u6ca1\u8bfb\u5168\uff0c\u5148\u4e0d\u4e0b\u7ed3\u8bba";
        }
        Unreachable.fail();
        return null;
    }

    /**
     * The reason is checked first, so an unsupported-contract reason overrides any code; codes
     * 13005 and 13002 get their own texts, and every other case gets one shared fallback text.
     */
    public static String errorMessage(RejectedResponse response) {
        if (Objects2.nullSafeEquals(response.reason, "CONTRACT_VERSION_UNSUPPORTED")) {
            return "\u9700\u8981\u66f4\u65b0\u5e94\u7528\u540e\u624d\u80fd\u67e5\u770b";
        } else {
            int code = response.code;
            if (code == 13005) {
                return "\u8d26\u53f7\u91cc\u7684\u7761\u7720\u8bb0\u5f55\u6682\u65f6\u4e0d\u53ef\u7528\uff0c\u672c\u673a\u8bb0\u5f55\u4ecd\u53ef\u5728\u7761\u7720\u8bb0\u5f55\u91cc\u67e5\u770b\u3002";
            }
            if (code == 13002) {
                return "\u8bb0\u5f55\u6216\u8bbe\u7f6e\u521a\u521a\u6539\u53d8\uff0c\u8bf7\u91cd\u65b0\u6253\u5f00";
            }
            return "\u6682\u65f6\u6ca1\u6709\u8bfb\u5230\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5";
        }
    }
}
