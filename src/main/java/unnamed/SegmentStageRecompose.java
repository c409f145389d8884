/*
 * Implements cy2 as a single three-argument callback whose body is chosen by classId. d switches
 * on that number: cases 0 to 19 and the default run inline, and cases 20 to 28 hand the same three
 * arguments to private card methods. Most bodies cast captured to a record or state type, take a
 * ColumnScope or FlowRowScope, a Composer and an int flag word, and either draw fixed captions,
 * rows and tables or call composer.Z() instead. Cases 0, 3, 5 and 6 build and return a Modifier,
 * case 1 calls c() on its owner, and case 4 moves a packed text selection and reports whether the
 * request was accepted.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.ui.text.font.FontWeight;





import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Collections;

// One class for many small bodies; classId picks which one invoke runs.
public final class SegmentStageRecompose implements cy2 {
    /**
     * Selects the body that d runs. The value is fixed at construction and never changes, and any
     * number outside 0 to 28 falls through to the GuideItem body.
     */
    public final int classId;
    /**
     * The single value each body reads, cast to the type that body expects. If classId and
     * captured do not match, d fails with ClassCastException on its first line.
     */
    public final Object captured;

    /**
     * Both fields are stored as given, with no check that the object matches the body that classId
     * selects.
     */
    public SegmentStageRecompose(int i, Object obj) {
        this.classId = i;
        this.captured = obj;
    }

    /**
     * Shows one info row whose value is summary.updatedAt, formatted in the phone's default time
     * zone.
     */
    private final Object statusCard(Object first, Object second, Object third) {
        StatusSummary summary = (StatusSummary) this.captured;
        ColumnScope scope = (ColumnScope) first;
        Composer composer = (Composer) second;
        int flags = (Integer) third;
        // The row is drawn only when composer.W returns true. Otherwise composer.Z() is the only
        // call. For example, a flag word of 16 gives (16 & 0x11) == 16, so W gets false, while 0
        // or 17 give true.
        if (composer.W(flags & 1, (flags & 0x11) != 16)) {
            // The pattern uses year, month, day and 24-hour time fields. ZoneId.systemDefault() is
            // read on every pass, so a change to the device zone shows up the next time this body
            // runs.
            String text = DateTimeFormatter.ofPattern("yyyy\u5e74M\u6708d\u65e5 HH:mm").withZone(ZoneId.systemDefault())
                    .format(summary.updatedAt);
            RecordTexts.InfoRow("\u72b6\u6001\u66f4\u65b0\u4e8e", text, false, composer, 6, 4);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a fixed section title followed by one body text.
     */
    private final Object recheckCard(Object first, Object second, Object third) {
        RecheckRecord record = (RecheckRecord) this.captured;
        ColumnScope scope = (ColumnScope) first;
        Composer composer = (Composer) second;
        int flags = (Integer) third;
        if (composer.W(flags & 1, (flags & 0x11) != 16)) {
            SectionHeaders.SectionTitle("\u8fd9\u6761\u8bb0\u5f55\u9700\u8981\u91cd\u65b0\u6838\u5bf9", composer, 6);
            String note = record.referenceNote;
            // When the record has no referenceNote, a fixed fallback sentence is shown instead, so
            // BodyText never receives null from this call.
            RecordTexts.BodyText(note == null
                    ? "\u8fd4\u56de\u539f\u8bb0\u5f55\u91cd\u65b0\u8bfb\u53d6\u540e\uff0c\u518d\u67e5\u770b\u53c2\u8003\u3002"
                    : note, null, false, composer, 0, 6);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the detail card in four steps: a title from the metric type, one info row per entry
     * in detail.fields, a start-time caption with an optional time-zone note, and an optional
     * end-time caption. One formatter serves both times, so they always share a zone.
     */
    private final Object recordDetailCard(Object first, Object second, Object third) {
        RecordDetail detail = (RecordDetail) this.captured;
        ColumnScope scope = (ColumnScope) first;
        Composer composer = (Composer) second;
        int flags = (Integer) third;
        if (composer.W(flags & 1, (flags & 0x11) != 16)) {
            MetricType metricType = detail.metricType;
            String zoneId = detail.zoneId;
            String metricName;
            // The labels follow MetricType declaration order, so reordering or inserting constants
            // changes which label each one gets. An ordinal above 6 calls cn1.n() and returns null
            // instead of Unit.INSTANCE.
            switch (metricType.ordinal()) {
                case 0:
                    metricName = "\u6d3b\u52a8";
                    break;
                case 1:
                    metricName = "\u5fc3\u7387";
                    break;
                case 2:
                    metricName = "\u7761\u7720";
                    break;
                case 3:
                    metricName = "\u8840\u538b";
                    break;
                case 4:
                    metricName = "\u8840\u6c27";
                    break;
                case 5:
                    metricName = "\u4f53\u6e29";
                    break;
                case 6:
                    metricName = "\u547c\u5438";
                    break;
                default:
                    cn1.n();
                    return null;
            }
            SectionHeaders.SectionTitle("\u672c\u6b21\u8bb0\u5f55 \u00b7 ".concat(metricName), composer, 0);
            // This f0 call and the q(false) after the loop bracket the variable number of info
            // rows. The pair stays balanced whether fields is empty or long.
            composer.f0(-71160441);
            for (Pair2 field : (List<Pair2>) detail.fields) {
                // Both components of each Pair2 are cast to String, and a component of any other
                // type fails here with ClassCastException.
                RecordTexts.InfoRow((String) field.first, (String) field.second, false, composer, 0, 4);
            }
            composer.q(false);
            // The formatter uses detail.zoneId when one is set, and otherwise the id of the system
            // default zone. ZoneId.of throws DateTimeException on an id it cannot parse, so a
            // malformed zoneId stops the whole card.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("M\u6708d\u65e5 HH:mm")
                    .withZone(ZoneId.of(zoneId == null ? ZoneId.systemDefault().getId() : zoneId));
            Instant startTime = detail.startTime;
            String emptySuffix = "";
            String recordedLine;
            // With no startTime, a fixed line replaces the timestamp, and the zone label is never
            // looked up.
            if (startTime != null) {
                String formatted = formatter.format(startTime);
                String zoneLabel;
                if (zoneId != null) {
                    ZoneId zone = ZoneId.of(zoneId);
                    zoneLabel = ZoneLabels.describe(zone);
                } else {
                    zoneLabel = null;
                }
                // When zoneId is null, the third part is an empty string, so the caption ends
                // right after the formatted time.
                recordedLine = Outlines.concat3("\u8bb0\u5f55\u65f6\u95f4 \u00b7 ", formatted, zoneLabel == null ? "" : zoneLabel);
            } else {
                recordedLine = "\u8bb0\u5f55\u65f6\u95f4\u4e0d\u6e05\u695a";
            }
            RecordTexts.CaptionText(recordedLine, null, composer, 0, 2);
            // Both branches open a group with their own key, and the q(false) after the if closes
            // it. The extra caption appears only when the phone's zone was used.
            if (zoneId == null) {
                composer.f0(-71148628);
                RecordTexts.CaptionText("\u65f6\u95f4\u6309\u624b\u673a\u65f6\u533a\u663e\u793a\u3002", null, composer, 6, 2);
            } else {
                composer.f0(2087235245);
            }
            composer.q(false);
            Instant endTime = detail.endTime;
            // A null endTime leaves only an empty group. Otherwise the end caption repeats the
            // start caption's format and zone-label rules.
            if (endTime == null) {
                composer.f0(2089410390);
            } else {
                composer.f0(2089410391);
                String formatted = formatter.format(endTime);
                String zoneLabel;
                if (zoneId != null) {
                    ZoneId zone = ZoneId.of(zoneId);
                    zoneLabel = ZoneLabels.describe(zone);
                } else {
                    zoneLabel = null;
                }
                RecordTexts.CaptionText(Outlines.concat3("\u7ed3\u675f\u65f6\u95f4 \u00b7 ", formatted, zoneLabel != null ? zoneLabel : emptySuffix), null, composer, 0, 2);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds one row list. The item's label pair comes first, and the rows from
     * ReadingRows.extraRows for the same summary follow it.
     */
    private final Object readingSummaryCard(Object first, Object second, Object third) {
        ReadingSummary summary = (ReadingSummary) this.captured;
        ColumnScope scope = (ColumnScope) first;
        Composer composer = (Composer) second;
        int flags = (Integer) third;
        if (composer.W(flags & 1, (flags & 0x11) != 16)) {
            ReadingViews.RowList(CollectionUtils.h0(Outlines.pairList("\u9879\u76ee", ReadingViews.itemLabel(summary.item)), ReadingRows.extraRows(summary)), composer, 0);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes the captured reading straight to ReadingValues when composer.W allows it.
     */
    private final Object watchReadingCard(Object first, Object second, Object third) {
        WatchReading reading = (WatchReading) this.captured;
        ColumnScope scope = (ColumnScope) first;
        Composer composer = (Composer) second;
        int flags = (Integer) third;
        if (composer.W(flags & 1, (flags & 0x11) != 16)) {
            ReadingViews.ReadingValues(reading, composer, 0);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows notice.message as a single body text.
     */
    private final Object readingNoticeCard(Object first, Object second, Object third) {
        ReadingNotice notice = (ReadingNotice) this.captured;
        ColumnScope scope = (ColumnScope) first;
        Composer composer = (Composer) second;
        int flags = (Integer) third;
        if (composer.W(flags & 1, (flags & 0x11) != 16)) {
            RecordTexts.BodyText(notice.message, null, false, composer, 0, 6);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the reading values when the state holds a reading, and a fixed fallback text when it
     * does not. Each choice sits in its own f0/q(false) group.
     */
    private final Object optionalReadingCard(Object first, Object second, Object third) {
        WatchReadingState state = (WatchReadingState) this.captured;
        ColumnScope scope = (ColumnScope) first;
        Composer composer = (Composer) second;
        int flags = (Integer) third;
        boolean shouldCompose = composer.W(flags & 1, (flags & 0x11) != 16);
        Unit unit = Unit.INSTANCE;
        if (shouldCompose) {
            WatchReading reading = state.reading;
            // shown is only a marker. It is null when the state has no reading and Unit.INSTANCE after
            // ReadingValues ran, and the second branch uses it to decide whether to add the
            // fallback text.
            Unit shown;
            if (reading == null) {
                composer.f0(-1527087093);
                composer.q(false);
                shown = null;
            } else {
                composer.f0(-1527087092);
                ReadingViews.ReadingValues(reading, composer, 0);
                composer.q(false);
                shown = unit;
            }
            // The second group's key depends only on whether shown is null. Each pass therefore
            // renders either the reading values or the fallback line, never both.
            if (shown == null) {
                composer.f0(-49259858);
                RecordTexts.BodyText("\u624b\u8868\u6ca1\u6709\u63d0\u4f9b\u3002", null, false, composer, 6, 6);
            } else {
                composer.f0(-49261377);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        return unit;
    }

    /**
     * Joins three parts into one body text: a hint chosen by the reminder type, a detail chosen by
     * the same ordinal, and a fixed closing sentence. Because both switches key on ordinal(),
     * reordering ReminderType constants changes which texts each type gets.
     */
    private final Object reminderHintCard(Object first, Object second, Object third) {
        ReminderSetting setting = (ReminderSetting) this.captured;
        ColumnScope scope = (ColumnScope) first;
        Composer composer = (Composer) second;
        int flags = (Integer) third;
        if (composer.W(flags & 1, (flags & 0x11) != 16)) {
            ReminderType type = setting.type;
            String hint;
            // Ordinals 1, 2 and 3 share one hint. Ordinal 7, 8 and any higher value fall to the
            // default hint.
            switch (type.ordinal()) {
                case 0:
                    hint = "\u624b\u8868\u79bb\u624b\u673a\u592a\u8fdc\u65f6\u63d0\u9192\u4f60\u3002";
                    break;
                case 1:
                case 2:
                case 3:
                    hint = "\u8bf7\u586b\u5199\u4f60\u8981\u4f7f\u7528\u7684\u6570\u503c\u3002";
                    break;
                case 4:
                    hint = "\u5c31\u5bdd\u63d0\u9192\u4e0d\u7b49\u4e8e\u7761\u7720\u68c0\u6d4b\u3002";
                    break;
                case 5:
                    hint = "\u53ea\u8c03\u6574\u84dd\u7259\u65ad\u5f00\u65f6\u7684\u624b\u8868\u63d0\u793a\u3002";
                    break;
                case 6:
                    hint = "\u4f7f\u7528\u624b\u8868\u5df2\u6709\u76ee\u6807\uff0c\u53ea\u8c03\u6574\u8fbe\u6807\u63d0\u793a\u3002";
                    break;
                default:
                    hint = "\u95f4\u9694\u4ee5\u5206\u949f\u8ba1\u3002";
                    break;
            }
            // The detail groups ordinals differently from the hint. For example, ordinal 2 gets
            // the shared hint of 1 to 3 but the default detail, and ordinal 7 gets the default
            // hint but the detail shared with 8.
            int ordinal = type.ordinal();
            String detail;
            if (ordinal != 0) {
                switch (ordinal) {
                    case 4:
                        detail = "\u5f00\u542f\u65f6\u8bf7\u81f3\u5c11\u9009\u4e00\u5929\u3002\u65f6\u95f4\u6309\u624b\u8868\u4e0a\u7684\u65f6\u95f4\u3002";
                        break;
                    case 5:
                    case 6:
                        detail = "\u8fd9\u5757\u624b\u8868\u53ef\u80fd\u4e0d\u652f\u6301\u8fd9\u4e00\u9879\u3002\u53ea\u4f1a\u4fee\u6539\u8fd9\u4e00\u9879\u63d0\u793a\u3002";
                        break;
                    case 7:
                    case 8:
                        detail = "\u5173\u95ed\u65f6\u4e5f\u9700\u8981\u586b\u5199\u95f4\u9694\u3002";
                        break;
                    default:
                        detail = "\u53ef\u586b\u5199\u7684\u8303\u56f4\u4e0d\u662f\u533b\u5b66\u5efa\u8bae\u3002\u5173\u95ed\u65f6\u4e5f\u9700\u8981\u586b\u5199\u6570\u503c\u3002";
                        break;
                }
            } else {
                detail = "\u4e09\u79cd\u5f00\u542f\u6a21\u5f0f\u6548\u679c\u76f8\u540c\u3002";
            }
            // The parts are joined with newline separators, so the text always has three lines:
            // hint, detail, then the fixed closing sentence.
            RecordTexts.BodyText(InlineOutlines.concat4(hint, "\n", detail, "\n\u5f00\u542f\u52ff\u6270\u65f6\uff0c\u63d0\u9192\u53ef\u80fd\u4e0d\u54cd\u3002"),
                    null, false, composer, 0, 6);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the note's text as a single body text.
     */
    private final Object watchNoteCard(Object first, Object second, Object third) {
        WatchNote note = (WatchNote) this.captured;
        ColumnScope scope = (ColumnScope) first;
        Composer composer = (Composer) second;
        int flags = (Integer) third;
        if (composer.W(flags & 1, (flags & 0x11) != 16)) {
            RecordTexts.BodyText(note.text, null, false, composer, 0, 6);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * The return type depends on classId. Cases 0, 3, 5 and 6 return the built Modifier and case 4
     * returns a Boolean. Cases 9 and 22 can return null, and every other case returns Unit.INSTANCE. Each
     * case casts the arguments its own way, so callers must pass the shapes that case expects.
     */
    @Override
    public final Object d(Object first, Object second, Object third) {
        // Locals used by several cases are declared once, before the switch. variant is just
        // classId copied for the switch.
        int variant = this.classId;
        float fullScale = 1.0F;
        Long durationValue = null;
        // pending is reused. In case 9 it is the return value: it stays null when the interval
        // mapping is unexpected, and becomes Unit.INSTANCE on normal completion. In case 13 it
        // holds the sleep duration.
        Object pending = null;
        // The shared sentinel that composer.T() results are compared against. A cached value equal
        // to it means nothing has been stored yet, so a new object is built and handed to
        // composer.o0.
        Object empty = SharedCacheHolder.sharedCache;
        int sameFlag = 2;
        Unit unit = Unit.INSTANCE;
        // Starts as true. Case 2 uses it as the default for the composer.W test, and case 4
        // returns it, setting it to false only when the selection request is rejected.
        boolean handled = true;
        Object target = this.captured;
        boolean falseValue = false;
        switch (variant) {
            case 0:
                {
                    // Builds a Modifier from the captured sb8. It creates one state object holding
                    // hf4(0L) on first use, a center block tied to manager and that state, and a
                    // size block tied to density and the same state, then attaches both through
                    // ob8.
                    sb8 manager = (sb8) target;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) second;
                    composer.f0(-1914520728);
                    Density density = (Density) composer.k(LocalKeys.DENSITY);
                    // The size state is built only when the cached value is the sentinel. After
                    // that, the same object is reused on every pass, so the center and size blocks
                    // always share it.
                    Object sizeState = composer.T();
                    if (sizeState == empty) {
                        sizeState = hhc.b(new hf4(0L));
                        composer.o0(sizeState);
                    }
                    MutableState size = (MutableState) sizeState;
                    // The center block is rebuilt when composer.i reports that manager changed,
                    // and the size block when composer.g reports that density changed. Each block
                    // is otherwise reused as cached.
                    boolean managerChanged = composer.i(manager);
                    Object centerBlock = composer.T();
                    if (managerChanged || centerBlock == empty) {
                        centerBlock = new CenterLambdas(6, manager, size);
                        composer.o0(centerBlock);
                    }
                    lx2 center = (lx2) centerBlock;
                    boolean densityChanged = composer.g(density);
                    Object sizeBlock = composer.T();
                    if (densityChanged || sizeBlock == empty) {
                        sizeBlock = new SizeLambdas(density, size, 0);
                        composer.o0(sizeBlock);
                    }
                    nx2 onSize = (nx2) sizeBlock;
                    po key = pb8.a;
                    // The Modifier passed in is wrapped, not replaced. The f0 call at the top and
                    // this q(false) enclose every cached value the case reads.
                    Modifier combined = a0c.b(modifier, new ob8(center, onSize));
                    composer.q(false);
                    return combined;
                }
            case 1:
                {
                    // The Throwable, the Unit and the hn1 argument are cast but not used further.
                    // The case only calls owner.c() and returns Unit.INSTANCE.
                    ad8 owner = (ad8) target;
                    Throwable error = (Throwable) first;
                    Unit value = (Unit) second;
                    hn1 context = (hn1) third;
                    owner.c();
                    return unit;
                }
            case 2:
                {
                    cy2 content = (cy2) target;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    // When neither bit 2 nor bit 4 is set, one of them is added from
                    // composer.g(scope): 4 when it returns true, otherwise 2. For example, flags 0
                    // becomes 4 or 2, while flags 18 keeps its bit 2 and is unchanged.
                    if ((flags & 6) == 0) {
                        flags |= composer.g(scope) ? 4 : sameFlag;
                    }
                    // W gets false only when the masked value is exactly 18. For example, 18 &
                    // 0x13 is 18, so W gets false, while 4 & 0x13 is 0, so W gets true.
                    if (composer.W(flags & 1, (flags & 0x13) == 18 ? false : handled)) {
                        if (content == null) {
                            composer.f0(-1251614754);
                        } else {
                            composer.f0(513814659);
                            // The nested content receives the same scope and only bits 1 to 3 of
                            // the flags (mask 0xe). A null content leaves an empty group under its
                            // own key.
                            content.d(scope, composer, flags & 0xe);
                        }
                        composer.q(false);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 3:
                {
                    // Animates two values from indicator.b and indicator.a through an.a, using one
                    // eub.j(0, composer) spec each. The Modifier then fills the width, goes
                    // through SizeModifiers.w with r03.i, gets the offset block, and takes its
                    // final width from the first animated value.
                    i69 indicator = (i69) target;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) second;
                    composer.f0(-1541271084);
                    ValueProvider3 width = an.a(indicator.b, eub.j(0, composer), null, composer, 0, 12);
                    ValueProvider3 offset = an.a(indicator.a, eub.j(0, composer), null, composer, 0, 12);
                    // The fraction 1.0F asks fillMaxWidth for the full available width before the
                    // other modifiers are applied.
                    Modifier filled = SizeModifiers.w(SizeModifiers.fillMaxWidth(modifier, 1.0F), r03.i, 2);
                    boolean offsetChanged = composer.g(offset);
                    Object offsetBlock = composer.T();
                    if (offsetChanged || offsetBlock == empty) {
                        offsetBlock = new LayerLambdas(offset, 12);
                        composer.o0(offsetBlock);
                    }
                    // The width is read from the current c62 value's field a on each pass. The
                    // offset block is rebuilt only when composer.g reports that the offset
                    // provider changed.
                    Modifier sized = SizeModifiers.width(jac.f(filled, (nx2) offsetBlock), ((c62) width.getValue()).a);
                    composer.q(false);
                    return sized;
                }
            case 4:
                {
                    // Handles a selection request with start, end and a flag, and returns true
                    // unless the request is rejected. relativeToOriginal chooses both which text
                    // is measured and which of n or m receives the new range.
                    oa9 state = (oa9) target;
                    int start = (Integer) first;
                    int end = (Integer) second;
                    boolean relativeToOriginal = (Boolean) third;
                    jk9 fieldState = state.q;
                    z99 text;
                    // The bounds check uses the length of this chosen text, so the same numbers
                    // can pass in one mode and fail in the other.
                    if (relativeToOriginal) {
                        text = fieldState.a.c();
                    } else {
                        text = fieldState.f();
                    }
                    long selection = text.d;
                    // Accepted only when state.t is set and both ends lie within 0 to the text
                    // length inclusive. For example, with length 10, (2, 5) and (10, 10) pass,
                    // while (-1, 3) and (4, 11) return false.
                    if (state.t && Math.min(start, end) >= 0 && Math.max(start, end) <= text.c.length()) {
                        int rangeDefaults = le9.c;
                        // The packed range keeps its start in the high 32 bits and its end in the low ones.
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                            long range = iob.t(start, end);
                            // A non-empty range in the non-original mode sets af9.Selection. Every
                            // other accepted change, including a collapsed range such as (3, 3),
                            // sets af9.None.
                            if (!relativeToOriginal && start != end) {
                                state.s.x(af9.Selection);
                            } else {
                                state.s.x(af9.None);
                            }
                            jk9 currentState = state.q;
                            // A request equal to the current selection is still reported as
                            // handled, but it skips both the mode update and the range write.
                            if (relativeToOriginal) {
                                currentState.n(range);
                            } else {
                                currentState.m(range);
                            }
                        }
                    } else {
                        // A rejected request changes no state, so the caller learns about it only
                        // from the false result.
                        handled = false;
                    }
                    return handled;
                }
            case 5:
                {
                    // Mirrors case 0 for a kc9 manager. It differs only in the CenterLambdas
                    // variant (21) and the SizeLambdas argument (2). The caching rules and the
                    // wrapping through ob8 are the same.
                    kc9 manager = (kc9) target;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) second;
                    composer.f0(1980580247);
                    Density density = (Density) composer.k(LocalKeys.DENSITY);
                    Object sizeState = composer.T();
                    if (sizeState == empty) {
                        sizeState = hhc.b(new hf4(0L));
                        composer.o0(sizeState);
                    }
                    MutableState size = (MutableState) sizeState;
                    boolean managerChanged = composer.i(manager);
                    Object centerBlock = composer.T();
                    if (managerChanged || centerBlock == empty) {
                        centerBlock = new CenterLambdas(21, manager, size);
                        composer.o0(centerBlock);
                    }
                    lx2 center = (lx2) centerBlock;
                    boolean densityChanged = composer.g(density);
                    Object sizeBlock = composer.T();
                    if (densityChanged || sizeBlock == empty) {
                        sizeBlock = new SizeLambdas(density, size, 2);
                        composer.o0(sizeBlock);
                    }
                    nx2 onSize = (nx2) sizeBlock;
                    po key = pb8.a;
                    Modifier combined = a0c.b(modifier, new ob8(center, onSize));
                    composer.q(false);
                    return combined;
                }
            case 6:
                {
                    w36 interactions = (w36) target;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) second;
                    composer.f0(-1104387141);
                    // The target scale is 0.98F while the Boolean read from gbc.a is true, and
                    // 1.0F otherwise. an.b animates toward that target under the label
                    // "press-scale", and the result feeds a layer block rebuilt only when the
                    // provider changes.
                    ValueProvider3 scale = an.b(((Boolean) gbc.a(interactions, composer, 0).getValue()).booleanValue() ? 0.98F : fullScale,
                            ngc.r(150, 2, sh9.a), "press-scale", composer, 3120, 20);
                    boolean scaleChanged = composer.g(scale);
                    Object scaleBlock = composer.T();
                    if (scaleChanged || scaleBlock == empty) {
                        scaleBlock = new LayerLambdas(scale, 14);
                        composer.o0(scaleBlock);
                    }
                    Modifier scaled = b7c.b(modifier, (nx2) scaleBlock);
                    composer.q(false);
                    return scaled;
                }
            case 7:
                {
                    SyncStatus status = (SyncStatus) target;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    // Delegates the whole body to SyncStatusViews.StatusBody when composer.W
                    // allows it.
                    if (composer.W(flags & 1, (flags & 0x11) != 16)) {
                        SyncStatusViews.StatusBody(status, composer, 0);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 8:
                {
                    QuerySummary summary = (QuerySummary) target;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    if (composer.W(flags & 1, (flags & 0x11) != 16)) {
                        // The zone line uses summary.zoneId as given. ZoneId.of throws on a
                        // malformed id, and a null id fails with NullPointerException.
                        ZoneId zone = ZoneId.of(summary.zoneId);
                        RecordTexts.CaptionText("\u65e5\u671f\u6309\u672c\u6b21\u67e5\u8be2\u8303\u56f4\u663e\u793a".concat(ZoneLabels.describe(zone)),
                                null, composer, 0, 2);
                        RecordTexts.BodyText(InlineOutlines.numberText(summary.skippedCount, " \u6761\u8bb0\u5f55\u672a\u8ba1\u5165"), null, false, composer, 0, 6);
                        composer.f0(1432731741);
                        // One caption per type, made of the type's label, a separator, the count
                        // and a fixed suffix. For example, a count of 12 yields the label, the
                        // separator, 12 and the suffix.
                        for (TypeCount typeCount : (List<TypeCount>) summary.typeCounts) {
                            String label = RecordLabels.typeLabel(typeCount.type);
                            long count = typeCount.count;
                            RecordTexts.CaptionText(new StringBuilder(label).append(" \u00b7 ").append(count).append(" \u6761").toString(), null,
                                    composer, 0, 2);
                        }
                        composer.q(false);
                        // Each note is passed through RecordLabels.typeLabel before being shown,
                        // so notes display as labels rather than as the raw strings.
                        Iterator iterator = summary.notes.iterator();
                        while (iterator.hasNext()) {
                            RecordTexts.CaptionText(RecordLabels.typeLabel((String) iterator.next()), pac.p(Modifier.Companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), composer, 48, 0);
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 9:
                {
                    // Draws two fixed headings with body texts, then adds captions that depend on
                    // the kind of provenance. An interval caption appears only for ACTIVITY, and
                    // up to two sleep captions appear only when sleepMarks is present.
                    RecordProvenance provenance = (RecordProvenance) target;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    if (composer.W(flags & 1, (flags & 0x11) != 16)) {
                        DetailHeadings.Heading("\u8bb0\u5f55\u65f6\u95f4\u53ef\u7528", composer, 6);
                        Modifier base = Modifier.Companion;
                        RecordTexts.BodyText("\u8bb0\u5f55\u4f4d\u4e8e\u672c\u6b21\u6821\u65f6\u7684\u8fde\u7eed\u8fde\u63a5\u4e2d\u3002",
                                pac.p(base, 0.0F, 6.0F, 0.0F, 0.0F, 13), false, composer, 54, 4);
                        khc.c(composer, SizeModifiers.height(base, 16.0F));
                        DetailHeadings.Heading("\u6765\u81ea\u624b\u8868\u8bb0\u5f55", composer, 6);
                        RecordTexts.BodyText("\u5df2\u4fdd\u5b58\u5230\u65f6\u5149\u5c9b\u3002", pac.p(base, 0.0F, 6.0F, 0.0F, 0.0F, 13),
                                false, composer, 54, 4);
                        // Both branches open a group with different keys, and the q(false) after
                        // the if closes whichever one was opened.
                        if (provenance.kind == RecordKind.ACTIVITY) {
                            composer.f0(-173441540);
                            StepInterval interval = provenance.interval;
                            int mapped;
                            if (interval == null) {
                                mapped = -1;
                            } else {
                                // A null interval maps to -1 and gets the generic span text.
                                // Mapped values 1 and 2 pick the two fixed span texts.
                                mapped = StepIntervalMappings.$SwitchMap$unnamed$StepInterval[interval.ordinal()];
                            }
                            String span;
                            // Any other mapped value calls cn1.n() and returns the still-null
                            // pending, leaving the open groups unclosed. The card then returns
                            // null instead of Unit.INSTANCE.
                            if (mapped != -1) {
                                if (mapped != 1) {
                                    if (mapped != 2) {
                                        cn1.n();
                                        return pending;
                                    }
                                    span = "\u534a\u5c0f\u65f6";
                                } else {
                                    span = "1\u5c0f\u65f6";
                                }
                            } else {
                                span = "\u8be5\u65f6\u6bb5";
                            }
                            RecordTexts.CaptionText(Outlines.concat3("\u8fd9\u662f", span,
                                    "\u7684\u589e\u91cf\uff0c\u4e0d\u662f\u5168\u5929\u603b\u6b65\u6570\u3002"),
                                    pac.p(base, 0.0F, 10.0F, 0.0F, 0.0F, 13), composer, 48, 0);
                        } else {
                            composer.f0(-1088176595);
                        }
                        composer.q(false);
                        SleepMarks marks = provenance.sleepMarks;
                        // The two sleep captions are independent. An INTERRUPTED ending adds one,
                        // and any quality other than USABLE adds the other, so a record can show
                        // none, one or both.
                        if (marks == null) {
                            composer.f0(-1081590863);
                        } else {
                            composer.f0(-1081590862);
                            if ((SleepEnding) marks.ending == SleepEnding.INTERRUPTED) {
                                composer.f0(394171383);
                                RecordTexts.CaptionText("\u8fd9\u6bb5\u7761\u7720\u8bb0\u5f55\u672a\u5b8c\u6574\u7ed3\u675f\u3002",
                                        pac.p(base, 0.0F, 10.0F, 0.0F, 0.0F, 13), composer, 54, 0);
                            } else {
                                composer.f0(-672244000);
                            }
                            composer.q(false);
                            if ((SleepQuality) marks.quality != SleepQuality.USABLE) {
                                composer.f0(394174750);
                                RecordTexts.CaptionText("\u7761\u7720\u8d28\u91cf\u6807\u8bb0\u4e0d\u8db3\uff0c\u67e5\u770b\u65f6\u4fdd\u7559\u8fd9\u4e00\u9650\u5236\u3002",
                                        pac.p(base, 0.0F, 10.0F, 0.0F, 0.0F, 13), composer, 54, 0);
                            } else {
                                composer.f0(-672244000);
                            }
                            composer.q(false);
                        }
                        composer.q(false);
                    } else {
                        composer.Z();
                    }
                    // The normal path ends by setting pending to Unit.INSTANCE, so only the
                    // unexpected interval branch above returns null.
                    pending = unit;
                    return pending;
                }
            case 10:
                {
                    SavedRecord record = (SavedRecord) target;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    // Shows the save time, formatted in the phone's default zone, and then a fixed
                    // explanatory body text. It has the same skip rule as the other cards.
                    if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                        String text = DateTimeFormatter.ofPattern("yyyy\u5e74M\u6708d\u65e5 HH:mm")
                                .withZone(ZoneId.systemDefault()).format(record.savedAt);
                        RecordTexts.InfoRow("\u4fdd\u5b58\u65f6\u95f4", text, false, composer, 6, 4);
                        RecordTexts.BodyText("\u65f6\u95f4\u4f9d\u636e\u624b\u673a\u8bb0\u5f55\u7684\u6821\u65f6\u8fde\u7eed\u6027\uff0c\u672a\u7ecf\u72ec\u7acb\u6821\u9a8c\u3002\u6765\u6e90\u767b\u8bb0\u4e0d\u80fd\u786e\u8ba4\u5177\u4f53\u662f\u54ea\u5757\u624b\u8868\u3002",
                                null, false, composer, 6, 6);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 11:
                {
                    RawFieldList fieldList = (RawFieldList) target;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    if (composer.W(flags & 1, (flags & 0x11) != 16)) {
                        boolean listChanged = composer.g(fieldList);
                        Object saved = composer.T();
                        // The shown count starts at 20. A new state is requested whenever
                        // composer.g reports that fieldList changed, so a different list starts
                        // again from the initial count.
                        MutableIntState shownCount = (MutableIntState) (listChanged || saved == empty ? Outlines.rememberIntState(20, composer) : saved);
                        composer.f0(1640323364);
                        List fields = fieldList.fields;
                        // At most shownCount.getIntValue() fields are listed. With 45 fields and a count of
                        // 20, rows 0 to 19 appear and the caption gives 20 of 45.
                        Iterator iterator = CollectionsKt.take(fields, shownCount.getIntValue()).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // This guards the running index against int overflow. A negative index
                            // calls CollectionsKt.throwIndexOverflow() and throws.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            FieldRow row = (FieldRow) next;
                            // The third argument is true for every row except the overall last
                            // field. With 45 fields and 20 shown, rows 0 to 19 all get true. With
                            // 3 fields and 20 allowed, only row 2 gets false.
                            RecordTexts.InfoRow(row.label, row.value, index < fields.size() - 1, composer, 0, 0);
                            index = nextIndex;
                        }
                        composer.q(false);
                        int shown = shownCount.getIntValue();
                        int total = fields.size();
                        Modifier base = Modifier.Companion;
                        // The count caption and the continue action appear only while fewer fields
                        // are shown than exist. Once the count reaches the list size, they are
                        // replaced by an empty group.
                        if (shown < total) {
                            composer.f0(-689418160);
                            RecordTexts.CaptionText(CountTexts.shownOfTotal(shownCount.getIntValue(), fields.size(), "\u5f53\u524d\u663e\u793a ", " / ", " \u9879"),
                                    pac.p(base, 0.0F, 10.0F, 0.0F, 0.0F, 13), composer, 48, 0);
                            // Both checks are evaluated with the non-short-circuit |, so the two
                            // input comparisons always run in order. The action block is rebuilt
                            // if either input changed.
                            boolean inputsChanged = composer.g(shownCount) | composer.i(fieldList);
                            Object showMore = composer.T();
                            if (inputsChanged || showMore == empty) {
                                showMore = new ListActions(5, fieldList, shownCount);
                                composer.o0(showMore);
                            }
                            RecordTexts.TextAction("\u7ee7\u7eed\u67e5\u770b", false, true, (lx2) showMore, composer, 390, 2);
                        } else {
                            composer.f0(-705616652);
                        }
                        composer.q(false);
                        // The notes always follow the list and the optional action, one body text
                        // per note, with a top padding of 10.
                        Iterator noteIterator = fieldList.notes.iterator();
                        while (noteIterator.hasNext()) {
                            RecordTexts.BodyText((String) noteIterator.next(), pac.p(base, 0.0F, 10.0F, 0.0F, 0.0F, 13), false, composer, 48, 4);
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 12:
                {
                    ArchiveSection section = (ArchiveSection) target;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    if (composer.W(flags & 1, (flags & 0x11) != 16)) {
                        // Shows a fixed title and message, each built around section.name. Nothing
                        // else from the section is read.
                        LockedNotices.Title("\u6863\u6848\u91cc\u7684" + section.name, composer, 0);
                        LockedNotices.Message("\u6863\u6848\u91cc\u7684" + section.name
                                + "\u8bb0\u5f55\u6682\u65f6\u4e0d\u80fd\u67e5\u770b\u3002", composer, 0);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 13:
                {
                    LatestRecordState state = (LatestRecordState) target;
                    // Reads state.records and calls CollectionsKt.first on it several times. An
                    // empty list makes first throw NoSuchElementException before anything is
                    // drawn, so callers must supply at least one record.
                    List records = (List) state.records;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    if (composer.W(flags & 1, (flags & 0x11) != 16)) {
                        // The title is chosen in priority order: singleRecord first, then a
                        // positive earlierCount, then the type of CollectionsKt.first(records). Only SleepRecord
                        // and ActivityRecord have a title of their own.
                        LatestRecordCard.CardTitle(state.singleRecord ? "\u672c\u6b21\u53ef\u5c55\u793a\u7684\u4e00\u6761\u8bb0\u5f55"
                                : state.earlierCount > 0 ? "\u6700\u8fd1\u4e00\u6761\u53ef\u5c55\u793a\u8bb0\u5f55"
                                : (LatestRecord) CollectionsKt.first(records) instanceof SleepRecord ? "\u6700\u8fd1\u4e00\u6b21\u7761\u7720"
                                : (LatestRecord) CollectionsKt.first(records) instanceof ActivityRecord ? "\u6700\u8fd1\u4e00\u6761\u6d3b\u52a8\u8bb0\u5f55"
                                : "\u6700\u8fd1\u4e00\u6761", composer, 0);
                        // The value area branches on the first record's type: heart rate, sleep,
                        // vital, activity or empty. Any other LatestRecord subtype reaches the
                        // throw below.
                        LatestRecord latest = (LatestRecord) CollectionsKt.first(records);
                        if (latest instanceof HeartRateRecord) {
                            composer.f0(1170320275);
                            LatestRecordCard.ValueLine(String.valueOf(((HeartRateRecord) latest).bpm), "\u6b21/\u5206",
                                    "\u6682\u4e0d\u5224\u65ad\u9ad8\u4f4e", composer, 432);
                            LatestRecordCard.Footnote("\u9759\u606f\u3001\u8fd0\u52a8\u548c\u7761\u7720\u4e2d\u7684\u5fc3\u7387\u4f1a\u4e0d\u540c\uff0c\u8fd9\u6761\u8bb0\u5f55\u672a\u6ce8\u660e\u6d4b\u91cf\u72b6\u6001\u3002",
                                    composer, 6);
                            composer.q(false);
                        } else {
                            boolean isSleep = latest instanceof SleepRecord;
                            String valueText = "\u2014";
                            if (isSleep) {
                                composer.f0(1170511421);
                                yh8 sleepSummary = (yh8) state.sleepSummary;
                                // The duration comes from sleepSummary.c. It stays null when there
                                // is no summary or when c itself is null, and in both cases the
                                // placeholder text is kept.
                                if (sleepSummary != null) {
                                    durationValue = (Long) sleepSummary.c;
                                    pending = durationValue;
                                }
                                if (pending != null) {
                                    Map formats = SleepDurations.formats;
                                    valueText = SleepDurations.format(durationValue.longValue());
                                }
                                // pending != null drives four things together: the value text, the
                                // flag passed to DurationLine, the chip text and chip flag, and
                                // which footnote appears below the slot row.
                                LatestRecordCard.DurationLine(null, valueText, "", pending != null, composer, 390, 0);
                                LatestRecordCard.StatusChip(0, 0, composer,
                                        pending == null ? "\u65f6\u957f\u5f85\u786e\u8ba4"
                                        : "\u5df2\u8bb0\u5f55\u7761\u7720\u65f6\u957f", pending == null);
                                SleepRecord sleepRecord = (SleepRecord) latest;
                                LatestRecordCard.SlotRow(szb.d(1718460135, new SleepSlots(sleepRecord, 0), composer), szb.d(681343558, new SleepSlots(sleepRecord, 1), composer),
                                        composer, 54);
                                if (pending == null) {
                                    composer.f0(176318526);
                                    LatestRecordCard.Footnote("\u7761\u7720\u8bb0\u5f55\u8fd8\u4e0d\u5b8c\u6574\uff0c\u6682\u4e0d\u80fd\u786e\u8ba4\u65f6\u957f\u3002",
                                            composer, 6);
                                    composer.q(false);
                                } else {
                                    composer.f0(176320228);
                                    LatestRecordCard.Footnote("\u65f6\u957f\u4e0d\u5305\u542b\u6e05\u9192\u90e8\u5206\uff0c\u4e0d\u80fd\u4ec5\u51ed\u65f6\u957f\u5224\u65ad\u7761\u7720\u8d28\u91cf\u3002",
                                            composer, 6);
                                    composer.q(false);
                                }
                                composer.q(false);
                            } else if (latest instanceof VitalRecord) {
                                composer.f0(1171062415);
                                VitalRecord vitalRecord = (VitalRecord) latest;
                                LatestRecordCard.SlotRow(szb.d(1967738536, new VitalSlots(vitalRecord, 0), composer), szb.d(930621959, new VitalSlots(vitalRecord, 1), composer),
                                        composer, 54);
                                LatestRecordCard.StatusChip(6, 2, composer, "\u6682\u4e0d\u5224\u65ad\u9ad8\u4f4e", false);
                                LatestRecordCard.Footnote("\u5355\u4f4d\u4e0e\u6d4b\u91cf\u65b9\u5f0f\u5f85\u786e\u8ba4\uff0c\u5f53\u524d\u4ec5\u5c55\u793a\u624b\u8868\u8bfb\u6570\u3002",
                                        composer, 6);
                                composer.q(false);
                            } else if (latest instanceof ActivityRecord) {
                                composer.f0(1171378863);
                                ActivityRecord activityRecord = (ActivityRecord) latest;
                                Long steps = activityRecord.steps;
                                // A null step count keeps the placeholder value and selects the
                                // caption saying no steps were provided. Otherwise the number is
                                // shown with the other caption.
                                if (steps != null) {
                                    String stepsText = steps.toString();
                                    if (stepsText != null) {
                                        valueText = stepsText;
                                    }
                                }
                                LatestRecordCard.ValueLine(valueText, "\u6b65",
                                        steps == null ? "\u8fd9\u6761\u8bb0\u5f55\u672a\u63d0\u4f9b\u6b65\u6570"
                                        : "\u5f53\u5929\u603b\u6b65\u6570\u5f85\u786e\u8ba4", composer, 48);
                                LatestRecordCard.SlotRow(szb.d(-2077950359, new ActivitySlots(activityRecord, 0), composer), szb.d(1179900360, new ActivitySlots(activityRecord, 1), composer),
                                        composer, 54);
                                composer.q(false);
                            } else {
                                // EmptyRecord draws only an empty group. Every type not handled
                                // above throws the error from Outlines.noBranchError.
                                if (!(latest instanceof EmptyRecord)) {
                                    throw Outlines.noBranchError(176298682, composer, false);
                                }
                                composer.f0(176346691);
                                composer.q(false);
                            }
                        }
                        // Every non-sleep record gets a footnote with its record time from
                        // LatestRecordCard.recordTime. Sleep records skip it, since their times
                        // appear in the sleep slots.
                        if (!((LatestRecord) CollectionsKt.first(records) instanceof SleepRecord)) {
                            composer.f0(176348819);
                            LatestRecordCard.Footnote("\u624b\u8868\u8bb0\u5f55\u65f6\u95f4 \u00b7 ".concat(LatestRecordCard.recordTime((LatestRecord) CollectionsKt.first(records))), composer, 0);
                        } else {
                            composer.f0(1163894595);
                        }
                        composer.q(false);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 14:
                {
                    WatchCapabilities capabilities = (WatchCapabilities) target;
                    FlowRowScope scope = (FlowRowScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    if (composer.W(flags & 1, (flags & 0x11) != 16)) {
                        // featureText is split by StringsKt.split on the separator, and each piece goes
                        // through Strings.k0. Pieces whose result has length 0 are dropped, and the
                        // rest become available chips in their original order.
                        Iterable parts = StringsKt.split(capabilities.featureText, new String[]{"\u00b7"}, false, 0);
                        int partCount = ListUtils.h(parts);
                        ArrayList trimmed = new ArrayList<>(partCount);
                        for (String part : (Iterable<String>) parts) {
                            trimmed.add(Strings.k0(part).toString());
                        }
                        ArrayList nonEmpty = new ArrayList<>();
                        int trimmedSize = trimmed.size();
                        int index = 0;
                        while (index < trimmedSize) {
                            Object item = trimmed.get(index);
                            index++;
                            if (((String) item).length() > 0) {
                                nonEmpty.add(item);
                            }
                        }
                        int nonEmptyCount = ListUtils.h(nonEmpty);
                        ArrayList supported = new ArrayList<>(nonEmptyCount);
                        int nonEmptySize = nonEmpty.size();
                        int nameIndex = 0;
                        while (nameIndex < nonEmptySize) {
                            Object item = nonEmpty.get(nameIndex);
                            nameIndex++;
                            String name = (String) item;
                            Boolean available = Boolean.TRUE;
                            supported.add(new Pair2(name, available));
                        }
                        List missing;
                        // An unavailable blood-pressure chip is appended only when the unsupported
                        // set contains BLOOD_PRESSURE. Otherwise EmptyList.INSTANCE is appended.
                        if (capabilities.unsupported.contains(HealthMetric.BLOOD_PRESSURE)) {
                            Boolean available = Boolean.FALSE;
                            missing = Collections.singletonList(new Pair2("\u4e0d\u652f\u6301\u8840\u538b", available));
                        } else {
                            missing = EmptyList.INSTANCE;
                        }
                        // Supported chips come first in split order. The single unavailable
                        // blood-pressure chip, when present, is always last.
                        ArrayList chips = CollectionUtils.h0(supported, missing);
                        int chipCount = chips.size();
                        int chipIndex = 0;
                        while (chipIndex < chipCount) {
                            Object item = chips.get(chipIndex);
                            chipIndex++;
                            Pair2 chip = (Pair2) item;
                            FeatureChips.Chip(0, composer, (String) chip.first, (Boolean) chip.second);
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 15:
                {
                    ReportHistory history = (ReportHistory) target;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    // Shows a fixed explanation above the report table. Cases 16 and 17 draw the
                    // same kind of table with no text, and differ only in the history type they
                    // cast and the TableKind they pass.
                    if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                        RecordTexts.BodyText("\u8fd9\u91cc\u663e\u793aApp\u6536\u5230\u62a5\u544a\u65f6\u7684\u8bb0\u5f55\uff0c\u4e0d\u80fd\u636e\u6b64\u63a8\u7b97\u8fde\u7eed\u4f69\u6234\u65f6\u957f\u3002",
                                null, false, composer, 6, 6);
                        EntryTables.Table((ArrayList) history.entries, TableKind.REPORT, composer, 48);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 16:
                {
                    ConnectionHistory history = (ConnectionHistory) target;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                        EntryTables.Table((ArrayList) history.entries, TableKind.CONNECTION, composer, 48);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 17:
                {
                    ActionHistory history = (ActionHistory) target;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                        EntryTables.Table((ArrayList) history.entries, TableKind.ACTION, composer, 48);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 18:
                {
                    RawReading reading = (RawReading) target;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    if (composer.W(flags & 1, (flags & 0x11) != 16)) {
                        // The semantics block is created only when the cached value is the
                        // sentinel, with no input check, so one instance serves every later pass.
                        Object semanticsBlock = composer.T();
                        if (semanticsBlock == empty) {
                            semanticsBlock = new SemanticsLambdas(16);
                            composer.o0(semanticsBlock);
                        }
                        nx2 semantics = (nx2) semanticsBlock;
                        Modifier base = Modifier.Companion;
                        Modifier heading = mc8.b(base, false, semantics);
                        long fontSize = tm5.d(18);
                        long lineHeight = tm5.d(28);
                        FontWeight weight = FontWeights.SEMI_BOLD;
                        xd9.b("\u539f\u59cb\u5185\u5bb9", heading, AppColors.ink, fontSize, weight, null, 0L, null, lineHeight, 0, false, 0, 0, null,
                                null, composer, 1597830, 48, 260008);
                        khc.c(composer, SizeModifiers.height(base, 12.0F));
                        Long value = (Long) reading.value;
                        String missing = "\u672a\u63d0\u4f9b";
                        String valueText;
                        // A null value and a null toString result both fall back to the fixed
                        // missing-value text, so the row always has a value string.
                        if (value == null || (valueText = value.toString()) == null) {
                            valueText = "\u672a\u63d0\u4f9b";
                        }
                        FieldRow valueRow = new FieldRow("\u539f\u59cb\u8bfb\u6570", valueText);
                        String unitName = (String) reading.unit;
                        // A null unit shows the same missing text as the value row. The table
                        // therefore always has exactly two rows.
                        String unitText = unitName != null ? unitName : missing;
                        FieldTable.Rows(ListUtils.n(new FieldRow[]{valueRow, new FieldRow("\u539f\u59cb\u5355\u4f4d", unitText)}), composer, 0);
                        RecordTexts.CaptionText("\u8fd9\u4e9b\u6570\u503c\u53ef\u80fd\u65e0\u6548\uff0c\u4e0d\u4f5c\u4e3a\u5065\u5eb7\u7ed3\u8bba\u3002",
                                pac.p(base, 0.0F, 10.0F, 0.0F, 0.0F, 13), composer, 54, 0);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 19:
                {
                    SleepStageRaw stages = (SleepStageRaw) target;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    if (composer.W(flags & 1, (flags & 0x11) != 16)) {
                        RecordTexts.BodyText("\u8d77\u6b62\u6807\u8bb0\u3001\u65f6\u957f\u5355\u4f4d\u548c\u8de8\u65e5\u542b\u4e49\u5f85\u786e\u8ba4\uff0c\u6682\u4e0d\u6362\u7b97\u6216\u5408\u8ba1\u3002",
                                null, false, composer, 6, 6);
                        // Fills a fixed five-row table: the two markers, then the deep, light and
                        // REM amounts.
                        FieldRow[] rows = new FieldRow[5];
                        String startText = String.valueOf(stages.startMarker);
                        rows[0] = new FieldRow("\u5f00\u59cb\u6807\u8bb0", startText);
                        String endText = String.valueOf(stages.endMarker);
                        rows[1] = new FieldRow("\u7ed3\u675f\u6807\u8bb0", endText);
                        Long deep = stages.deep;
                        // All three stage amounts share stages.unit, and StageFormats.formatStage
                        // receives each amount exactly as stored, including a null one.
                        StageUnit stageUnit = stages.unit;
                        String deepText = StageFormats.formatStage(deep, stageUnit);
                        rows[2] = new FieldRow("\u6df1\u7761\u5206\u91cf", deepText);
                        String lightText = StageFormats.formatStage(stages.light, stageUnit);
                        rows[3] = new FieldRow("\u6d45\u7761\u5206\u91cf", lightText);
                        String remText = StageFormats.formatStage(stages.rem, stageUnit);
                        rows[4] = new FieldRow("\u5feb\u901f\u773c\u52a8\u5206\u91cf", remText);
                        FieldTable.Rows(ListUtils.n(rows), composer, 0);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 20:
                // Cases 20 to 28 pass the three arguments through unchanged. Each private method
                // does its own casts of captured and the arguments.
                return statusCard(first, second, third);
            case 21:
                return recheckCard(first, second, third);
            case 22:
                return recordDetailCard(first, second, third);
            case 23:
                return readingSummaryCard(first, second, third);
            case 24:
                return watchReadingCard(first, second, third);
            case 25:
                return readingNoticeCard(first, second, third);
            case 26:
                return optionalReadingCard(first, second, third);
            case 27:
                return reminderHintCard(first, second, third);
            case 28:
                return watchNoteCard(first, second, third);
            default:
                {
                    // Lays out one guide entry as a row: a tinted 24-wide icon, then a column
                    // holding the title and body. The calls open the row's node, set its policy,
                    // locals, key hash and modifier, open the column the same way, and close both
                    // with q(true).
                    GuideItem item = (GuideItem) target;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    if (composer.W(flags & 1, (flags & 0x11) != 16)) {
                        Alignment.Vertical verticalAlignment = r03.l;
                        MeasurePolicy rowPolicy = x48.a(qe4.c, verticalAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        zl6 rowLocals = composer.m();
                        Modifier base = Modifier.Companion;
                        Modifier rowModifier = a0c.e(composer, base);
                        composer.i0();
                        boolean inserting = composer.S;
                        NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
                        // composer.S selects between composer.l with the node constructor and
                        // composer.r0. The column below repeats the same choice, so the two levels
                        // follow one pattern.
                        if (inserting) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                        gub.i(setPolicy, composer, rowPolicy);
                        NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
                        gub.i(setLocals, composer, rowLocals);
                        Integer keyHash = rowKeyHash;
                        NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                        gub.i(setKeyHash, composer, keyHash);
                        gub.h(composer);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        gub.i(setModifier, composer, rowModifier);
                        IconViews.TintedIcon(item.icon, SizeModifiers.size(pac.p(base, 0.0F, 3.0F, 0.0F, 0.0F, 13), 24.0F), AppColors.accent, 0.0F, composer, 432, 8);
                        // The weight of 1.0F with fill set to true gives the column all the row
                        // width left after the icon, and the start padding of 14 separates it from
                        // the icon.
                        Modifier columnModifier = pac.p(new LayoutWeightElement(1.0F, true), 14.0F, 0.0F, 0.0F, 0.0F, 14);
                        MeasurePolicy columnPolicy = f41.a(qe4.e, r03.o, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        zl6 columnLocals = composer.m();
                        Modifier columnMaterialized = a0c.e(composer, columnModifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        gub.i(setPolicy, composer, columnPolicy);
                        gub.i(setLocals, composer, columnLocals);
                        // The column's key hash goes through InlineOutlines.setKeyHash, while the
                        // row's was set with gub.i followed by gub.h. Either way, the modifier is
                        // set last, after the key hash.
                        InlineOutlines.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                        gub.i(setModifier, composer, columnMaterialized);
                        String title = item.title;
                        long fontSize = tm5.d(16);
                        long lineHeight = tm5.d(24);
                        FontWeight weight = FontWeights.MEDIUM;
                        xd9.b(title, null, AppColors.ink, fontSize, weight, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 1597824, 48,
                                260010);
                        RecordTexts.BodyText(item.body, pac.p(base, 0.0F, 6.0F, 0.0F, 0.0F, 13), false, composer, 48, 4);
                        // The first q(true) closes the column and the second closes the row. Their
                        // number must match the two nodes opened above for the layout to stay
                        // paired.
                        composer.q(true);
                        composer.q(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
        }
    }
}
