/*
 * One Comparator whose type, fixed at construction, picks one of 30 branches: cases 0 to 28 plus a
 * default. Each branch casts both elements to one class, so mixing classes throws
 * ClassCastException. Every branch except case 1 passes two derived keys to
 * ComposeNodeSetter.compareValues. Keys are taken straight from a field or are derived first: a
 * pixel area, a string length, a parsed timestamp with a fallback, or a rank for a kind string.
 */
package unnamed;

import android.util.Size;

import java.io.File;
import java.time.Instant;
import java.util.Comparator;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class ComparatorByType implements Comparator {
    /**
     * Any value outside 0 to 28, negative values included, falls to the default branch, which
     * compares ExerciseLap start times.
     */
    public final int type;

    public ComparatorByType(int i) {
        this.type = i;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int type = this.type;
        switch (type) {
            case 0:
                // Here o2's key is passed first, as in cases 4, 6, 14, 15, 16, 24, 26 and 27. This
                // reverses the order the same key would get with o1 first.
                return ComposeNodeSetter.compareValues(((RankedEntry) o2).sortKey, ((RankedEntry) o1).sortKey);
            case 1:
                // Natural ordering; both elements must be Comparable and comparable to each other.
                return ((Comparable) o1).compareTo((Comparable) o2);
            case 2:
                // File.lastModified returns 0L for a missing file or on an I/O error, so such
                // files compare as if modified at the epoch.
                return ComposeNodeSetter.compareValues(((File) o1).lastModified(), ((File) o2).lastModified());
            case 3:
                return ComposeNodeSetter.compareValues(((MembershipOfferLine) o1).sortKey, ((MembershipOfferLine) o2).sortKey);
            case 4:
                return ComposeNodeSetter.compareValues(((SubscriptionOrder) o2).sortKey, ((SubscriptionOrder) o1).sortKey);
            case 5:
                return ComposeNodeSetter.compareValues(((MembershipSegment) o1).sortKey, ((MembershipSegment) o2).sortKey);
            case 6:
                return ComposeNodeSetter.compareValues(((MembershipSegment) o2).sortKey, ((MembershipSegment) o1).sortKey);
            case 7:
                Size size = (Size) o1;
                // Width and height are widened to long before multiplying, so 50000 by 50000 gives
                // 2,500,000,000 without int overflow.
                Long area = (long) size.getWidth() * size.getHeight();
                Size size2 = (Size) o2;
                return ComposeNodeSetter.compareValues(area, (long) size2.getWidth() * size2.getHeight());
            case 8:
                return ComposeNodeSetter.compareValues(((JournalEntry) o1).sortKey, ((JournalEntry) o2).sortKey);
            case 9:
                // Ordinal means declaration order of the enum constants, unlike case 11, which
                // orders the same enum by constant name.
                return ComposeNodeSetter.compareValues(((PlaybackErrorReason) o1).ordinal(), ((PlaybackErrorReason) o2).ordinal());
            case 10:
                return ComposeNodeSetter.compareValues(((QualityReason) o1).name(), ((QualityReason) o2).name());
            case 11:
                return ComposeNodeSetter.compareValues(((PlaybackErrorReason) o1).name(), ((PlaybackErrorReason) o2).name());
            case 12:
                return ComposeNodeSetter.compareValues(((PlanStep) o1).sortKey, ((PlanStep) o2).sortKey);
            case 13:
                return ComposeNodeSetter.compareValues(((PhotoInput) o1).sortKey, ((PhotoInput) o2).sortKey);
            case 14:
                // Cases 14 and 15 are identical: each compares the lengths of the "text" strings,
                // o2's first. getClass throws NullPointerException if getStringValue returns null.
                String stringValue = FrozenRawOps.getStringValue((JsonRecord) o2, "text");
                stringValue.getClass();
                Integer valueOf = stringValue.length();
                String stringValue2 = FrozenRawOps.getStringValue((JsonRecord) o1, "text");
                stringValue2.getClass();
                return ComposeNodeSetter.compareValues(valueOf, stringValue2.length());
            case 15:
                String stringValue3 = FrozenRawOps.getStringValue((JsonRecord) o2, "text");
                stringValue3.getClass();
                Integer valueOf2 = stringValue3.length();
                String stringValue4 = FrozenRawOps.getStringValue((JsonRecord) o1, "text");
                stringValue4.getClass();
                return ComposeNodeSetter.compareValues(valueOf2, stringValue4.length());
            case 16:
                // Keys must be Strings; their lengths are compared with o2's key first.
                return ComposeNodeSetter.compareValues(((String) ((Map.Entry) o2).getKey()).length(), ((String) ((Map.Entry) o1).getKey()).length());
            case 17:
                // Unparseable timestamps sort last.
                JsonRecord jsonObject = (JsonRecord) o1;
                // receivedAt is read only when the Strings.Q check on observedAt holds. Any Throwable
                // from reading or parsing becomes Instant.MAX, so two unparseable entries compare
                // equal.
                Object parsedFirst;
                try {
                    String stringOrEmpty = ReportUtils2.getStringOrEmpty(jsonObject, "observedAt");
                    parsedFirst = Instant.parse(Strings.Q(stringOrEmpty) ? ReportUtils2.getStringOrEmpty(jsonObject, "receivedAt") : stringOrEmpty);
                } catch (Throwable th) {
                    parsedFirst = new FailureResult(th);
                }
                Instant max = Instant.MAX;
                Instant instant = (Instant) (parsedFirst instanceof FailureResult ? max : parsedFirst);
                JsonRecord jsonObject2 = (JsonRecord) o2;
                Object parsedSecond;
                try {
                    String stringOrEmpty2 = ReportUtils2.getStringOrEmpty(jsonObject2, "observedAt");
                    parsedSecond = Instant.parse(Strings.Q(stringOrEmpty2) ? ReportUtils2.getStringOrEmpty(jsonObject2, "receivedAt") : stringOrEmpty2);
                } catch (Throwable th2) {
                    parsedSecond = new FailureResult(th2);
                }
                Instant max2 = Instant.MAX;
                return ComposeNodeSetter.compareValues(instant, (Instant) (parsedSecond instanceof FailureResult ? max2 : parsedSecond));
            case 18:
                // Ranks: REPORT_EXTRACT_USER_CONFIRMED 0, MEDICATION_USER_CONFIRMED 1,
                // MEAL_WINDOW_USER_CONFIRMED 2, MEAL_USER_CONFIRMED 3, any other kind 4. So a meal
                // entry against a medication entry compares 3 with 1.
                String stringOrEmpty3 = ReportUtils2.getStringOrEmpty((JsonRecord) o1, "kind");
                int firstRank;
                switch (stringOrEmpty3) {
                    case "MEDICATION_USER_CONFIRMED":
                        firstRank = 1;
                        break;
                    case "MEAL_USER_CONFIRMED":
                        firstRank = 3;
                        break;
                    case "REPORT_EXTRACT_USER_CONFIRMED":
                        firstRank = 0;
                        break;
                    case "MEAL_WINDOW_USER_CONFIRMED":
                        firstRank = 2;
                        break;
                    default:
                        firstRank = 4;
                        break;
                }
                Integer numValueOf = firstRank;
                String stringOrEmpty4 = ReportUtils2.getStringOrEmpty((JsonRecord) o2, "kind");
                int secondRank;
                switch (stringOrEmpty4) {
                    case "MEDICATION_USER_CONFIRMED":
                        secondRank = 1;
                        break;
                    case "MEAL_USER_CONFIRMED":
                        secondRank = 3;
                        break;
                    case "REPORT_EXTRACT_USER_CONFIRMED":
                        secondRank = 0;
                        break;
                    case "MEAL_WINDOW_USER_CONFIRMED":
                        secondRank = 2;
                        break;
                    default:
                        secondRank = 4;
                        break;
                }
                return ComposeNodeSetter.compareValues(numValueOf, secondRank);
            case 19:
                // Cases 19, 20 and 22 make the same comparison on ScreenCallbacks sortKey.
                return ComposeNodeSetter.compareValues(((ScreenCallbacks) o1).sortKey, ((ScreenCallbacks) o2).sortKey);
            case 20:
                return ComposeNodeSetter.compareValues(((ScreenCallbacks) o1).sortKey, ((ScreenCallbacks) o2).sortKey);
            case 21:
                // "WHOLE" maps to 1 and any other string to 0, so "WHOLE" compared with any other
                // string compares 1 with 0.
                return ComposeNodeSetter.compareValues(Objects2.nullSafeEquals((String) o1, "WHOLE") ? 1 : 0, Objects2.nullSafeEquals((String) o2, "WHOLE") ? 1 : 0);
            case 22:
                return ComposeNodeSetter.compareValues(((ScreenCallbacks) o1).sortKey, ((ScreenCallbacks) o2).sortKey);
            case 23:
                return ComposeNodeSetter.compareValues(((OrderedItem) o1).sortKey, ((OrderedItem) o2).sortKey);
            case 24:
                // Compares the sortKey of each request's entry, with o2 first.
                return ComposeNodeSetter.compareValues(((ModuleRequest) o2).entry.sortKey, ((ModuleRequest) o1).entry.sortKey);
            case 25:
                // Groups are ordered by the type ordinal of the entry that CollectionsKt.first picks from each
                // group's entries.
                return ComposeNodeSetter.compareValues(((GroupEntry) CollectionsKt.first(((EntryGroup) o1).entries)).type.ordinal(), ((GroupEntry) CollectionsKt.first(((EntryGroup) o2).entries)).type.ordinal());
            case 26:
                // Compares whether each entry has a non-null detail, with o2 first.
                return ComposeNodeSetter.compareValues(((GroupEntry) o2).detail != null, ((GroupEntry) o1).detail != null);
            case 27:
                return ComposeNodeSetter.compareValues(((OverviewRequest) o2).sortKey, ((OverviewRequest) o1).sortKey);
            case 28:
                return ComposeNodeSetter.compareValues(((RpmSample) o1).time, ((RpmSample) o2).time);
            default:
                return ComposeNodeSetter.compareValues(((ExerciseLap) o1).startTime, ((ExerciseLap) o2).startTime);
        }
    }
}
