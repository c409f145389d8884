/*
 * Holds slot comparison and blocking hooks for subclasses, plus static helpers for health data.
 * The helpers map data-source and sleep-stage enums to display labels. They test whether two
 * cumulative readings fit one time window. They also validate assistant text into a SaveResult.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.time.Duration;
import java.time.Instant;

public abstract class HealthDescriptions {
    public abstract boolean isEqualBySlotA(Slot slot, SlotValue slotValue, SlotValue slotValue2);

    public abstract boolean isEqualBySlotB(Slot slot, Object expected, Object update);

    public abstract boolean isEqualBySlotC(Slot slot, SlotRef slotRef, SlotRef slotRef2);

    public abstract void onBlockUpdate(SlotRef slotRef, SlotRef slotRef2);

    public abstract void onBlockThread(SlotRef slotRef, Thread thread);

    /**
     * True only when both readings share a bucket, the first is strictly earlier, and the first
     * total is not below the second. The total difference times 60 must also stay under the
     * elapsed seconds plus 60. Example: readings 120 s apart, totals 5 and 3: 120 < 180, so true.
     * With totals 6 and 3: 180 < 180, so false.
     */
    public static final boolean isWithinWindow(
            Instant firstTime,
            Instant firstBucket,
            long firstTotal,
            Instant secondTime,
            Instant secondBucket,
            long secondTotal) {
        return Objects2.nullSafeEquals(firstBucket, secondBucket)
                && firstTime.compareTo(secondTime) < 0
                && firstTotal >= secondTotal
                && (firstTotal - secondTotal) * 60L < Duration.between(firstTime, secondTime).getSeconds() + 60L;
    }

    public static final String describeEstimateSource(DataSource confidence) {
        // Ordinals 1 and 2 share one label. Any ordinal past 2 goes to noWhenBranchMatched.
        switch (confidence.ordinal()) {
            case 0:
                return "App 检测估计";
            case 1:
            case 2:
                return "手表记录估计";
            default:
                ErrorReporter.noWhenBranchMatched();
                return null;
        }
    }

    public static final String describeSleepStage(SleepStage stage) {
        // Ordinals 0 to 5 each have their own label; any other ordinal goes to
        // noWhenBranchMatched.
        switch (stage.ordinal()) {
            case 0:
                return "清醒";
            case 1:
                return "睡着（未分期）";
            case 2:
                return "浅睡";
            case 3:
                return "深睡";
            case 4:
                return "REM";
            case 5:
                return "未知";
            default:
                ErrorReporter.noWhenBranchMatched();
                return null;
        }
    }

    /**
     * Blank text, or text the undos predicate rejects, yields FAILED with CLIENT_GUARD_WITHDRAWN
     * and empty text. Text over 32000 in length is logged and null is returned, so callers must
     * handle null. Otherwise the result is COMPLETE, and the text is emptied when redacted is
     * true.
     */
    public static SaveResult buildAssistantText(String rawText, Function1 undos, boolean redacted) {
        if (TextChecks.isBlank(rawText) || !(Boolean) undos.invoke(rawText)) {
            return new SaveResult(SyncStatus.FAILED, ControlOutcome.CLIENT_GUARD_WITHDRAWN, "", CheckResult.FAILED);
        }
        if (Effects.lengthOf(rawText) > 32000) {
            Preconditions2.log("Assistant text over the contract limit");
            return null;
        }
        return new SaveResult(SyncStatus.COMPLETE, null, redacted ? "" : rawText, CheckResult.PASSED);
    }
}
