/*
 * Renders twenty-nine indexed pieces of Compose UI plus a default, among them report history, diet
 * suggestions, a meal date picker, a photo grid, step targets, saved-record reviews, metric rows
 * and membership scene choices. d reads switchIndex and either runs a body inline or passes its
 * three arguments to a private method, and each body casts first, second and third to its own
 * types. Each body draws only when its test on the changed flags passes; otherwise it calls
 * composer.Z. Callbacks read back through composer.T are rebuilt and handed to composer.o0 only
 * when a change check, where one exists, is true or the value read is
 * SharedCacheHolder.sharedCache.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.res.StringResources_androidKt;






import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.ranges.IntProgressionIterator;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.obvato.timelandapp.R;

import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Composable content lambdas; {@link #switchIndex} selects which body runs and
 * the three captured values are interpreted per body.
 */
public final class TitleSlot implements cy2 {
    public final int switchIndex;
    /**
     * The captured values are named by constructor slot only, and their types change per case:
     * first is a MutableState in cases 0 and 5, a String in cases 1, 3 and 25, and an xh9 in case
     * 10.
     */
    public final Object second;
    public final Object third;
    public final Object first;

    /**
     * Parameter order is (switchIndex, first, second, third), and first must be a MutableState.
     * The other constructors store the same fields from different orders, so a caller must match
     * its argument order to the constructor it picks.
     */
    public TitleSlot(int switchIndex, MutableState first, Object second, Object third) {
        this.switchIndex = switchIndex;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Case 28. second is the current report, which may be null; third holds the history list in e;
     * first is the flag behind the compare toggle. Inside one column it draws a heading, an intro
     * line, the current report and up to three earlier reports of the same kind. It then draws
     * either a compare toggle with an optional comparison panel or a hint for a first report.
     */
    private final Object historyReportsContent(Object scopeArg, Object composerArg, Object changedArg) {
        JsonRecord currentReport = (JsonRecord) this.second;
        lw7 history = (lw7) this.third;
        MutableState compareExpanded = (MutableState) this.first;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The test on changed passes unless bit 16 is set while bit 1 is clear. For changed = 16,
        // 16 & 0x11 = 16, so the second argument is false; for changed = 17 the result is 17, so
        // it is true. When composer.W returns false, only composer.Z runs and nothing below is
        // emitted.
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            Modifier modifier = Modifier.Companion;
            // Modifiers apply in call order: full width first, then mbc.h with mbc.g(composer) and
            // two true flags, then pac.n with vv7.b, then pac.p with 24.0F in its fourth position.
            // Compose modifier order decides which wrapper measures inside which, so swapping them
            // changes the layout.
            Modifier columnModifier = pac.p(pac.n(mbc.h(SizeModifiers.fillMaxWidth(modifier, 1.0F), mbc.g(composer), true, true), vv7.b, 0.0F, 2), 0.0F,
                    0.0F, 0.0F, 24.0F, 7);
            MeasurePolicy columnPolicy = f41.a(new uy(12.0F, true, new cu(2)), r03.o, composer, 6);
            // Long.hashCode folds the 64-bit composer.T value into an int as (int)(v ^ (v >>>
            // 32)). For v = 5 the result is 5; for v = 1L << 32 it is 1.
            int keyHash = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier materialized = a0c.e(composer, columnModifier);
            // Every node in this class starts the same way: S chooses between l(NodeSetters.CONSTRUCTOR) and r0(),
            // then the gub.i setters run for policy, local map, key hash and modifier. The node is
            // closed later by one q(true).
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
            // gub.i takes the key hash as an object, so the int is boxed here. The meal calendar
            // and photo grid pass the int through tl0.s instead.
            Integer boxedKeyHash = keyHash;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, boxedKeyHash);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
            // kh9.b is read once, so the heading uses its d style and the intro line its g style
            // from the same typography instance.
            xh9 typography = kh9.b;
            TextStyle titleStyle = typography.d;
            long primaryColor = jh9.f;
            // Stored once per slot. dr7(9) is built from a constant only, so nothing can make it
            // stale and no input check precedes the SharedCacheHolder.sharedCache comparison.
            Object headingSemantics = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (headingSemantics == empty) {
                headingSemantics = new dr7(9);
                composer.o0(headingSemantics);
            }
            // The heading carries the cached dr7 semantics block through mc8.b and is drawn in
            // jh9.f with style d.
            xd9.b("\u5386\u53f2\u62a5\u544a", mc8.b(modifier, false, (nx2) headingSemantics), primaryColor, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 390, 12582912, 131064);
            TextStyle bodyStyle = typography.g;
            xd9.b("\u9009\u62e9\u672c\u671f\u548c\u4e0a\u4e00\u671f\uff0c\u53ef\u4ee5\u67e5\u770b\u540c\u53e3\u5f84\u53d8\u5316\u3002",
                    null, jh9.g, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390, 12582912,
                    131066);
            // A null current report still opens a group, with a key one below the non-null branch,
            // so the shared q(false) after the branch closes a group on both paths. Only the
            // non-null path draws the current report through vv7.G.
            if (currentReport == null) {
                composer.f0(-919393432);
            } else {
                composer.f0(-919393431);
                vv7.G(currentReport, "\u672c\u671f", composer, 48);
            }
            composer.q(false);
            // kind stays null when there is no current report. String.equals(null) is false, so
            // the filter below keeps nothing, and the hint branch runs instead of the toggle.
            String kind = currentReport != null ? udc.e(currentReport, "kind") : null;
            Iterable reports = history.e;
            ArrayList sameKind = new ArrayList<>();
            for (Object report : reports) {
                // Keeps reports whose kind equals the current one, in history.e order. With
                // current kind "lab" and history kinds lab, scan, lab, sameKind holds the first
                // and third reports.
                if (udc.e((JsonRecord) report, "kind").equals(kind)) {
                    sameKind.add(report);
                }
            }
            // Keeps at most three same-kind reports, in history.e order, using the same CollectionsKt.take
            // helper that trims the collapsed notes list to one.
            List previous = CollectionsKt.take(sameKind, 3);
            // A fixed group key wraps the loop of earlier reports and is closed right after it, so
            // the group is emitted even when previous is empty.
            composer.f0(1771464190);
            Iterator iterator = previous.iterator();
            while (iterator.hasNext()) {
                // Every earlier report gets the same fixed label, whatever its position among the
                // up to three taken.
                vv7.G((JsonRecord) iterator.next(), "\u4e0a\u4e00\u671f", composer, 48);
            }
            composer.q(false);
            // A comparison needs both sides: a current report and at least one earlier report of
            // its kind. With a current report but no earlier one, or with no current report at
            // all, the hint text is drawn instead.
            if (currentReport != null && !previous.isEmpty()) {
                composer.f0(-919061762);
                // The label follows compareExpanded on each pass, while the callback built below
                // is kept across passes.
                String toggleLabel = ((Boolean) compareExpanded.getValue()).booleanValue()
                        ? "\u5df2\u5c55\u5f00\u4e24\u671f\u5bf9\u6bd4"
                        : "\u5bf9\u6bd4\u8fd9\u4e24\u4efd\u62a5\u544a";
                // The toggle callback is built only when the slot holds SharedCacheHolder.sharedCache. No composer check
                // on compareExpanded precedes it.
                Object onToggle = composer.T();
                if (onToggle == empty) {
                    onToggle = new bv7(5, compareExpanded);
                    composer.o0(onToggle);
                }
                srb.c(toggleLabel, (lx2) onToggle, kh9.b, SizeModifiers.fillMaxWidth(modifier, 1.0F), false, false, null, null, false, null, null,
                        composer, 3504, 0, 2032);
                // The comparison panel is built only while expanded, through h15.f with a szb.d
                // lambda that captures currentReport. When collapsed, an empty group with another
                // key takes its place.
                if ((Boolean) compareExpanded.getValue()) {
                    composer.f0(-918903631);
                    h15.f(0.0F, 3072, 7, szb.d(-76300071, new lx6(currentReport, 4), composer), composer, null);
                } else {
                    composer.f0(-943672724);
                }
                // The first q(false) closes the expanded-or-collapsed group opened just above; the
                // second closes the group opened at the start of this branch.
                composer.q(false);
                composer.q(false);
            } else {
                // The hint branch is one group with its own key around a single text in style g
                // and color jh9.g, closed before the column ends.
                composer.f0(-918239487);
                TextStyle hintStyle = kh9.b.g;
                xd9.b("\u8fd9\u662f\u7b2c\u4e00\u4efd\u62a5\u544a\u3002\u4e0b\u4e00\u4efd\u751f\u6210\u540e\uff0c\u4f1a\u4ece\u8fd9\u91cc\u5f00\u59cb\u6bd4\u8f83\u3002",
                        null, jh9.g, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 390, 12582912,
                        131066);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.Z();
        }
        // Both the drawing path and the composer.Z path return Unit.INSTANCE as the lambda result.
        return Unit.INSTANCE;
    }

    /**
     * Case 10. first is the typography, second the suggestion record and third the analysis
     * record. Draws a fixed label, the suggestion title and explanation, a panel of the analysis
     * evidence that the suggestion references, and one line per limitation.
     */
    private final Object dietSuggestionContent(Object scopeArg, Object composerArg, Object changedArg) {
        xh9 typography = (xh9) this.first;
        JsonRecord suggestion = (JsonRecord) this.second;
        JsonRecord analysis = (JsonRecord) this.third;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            TextStyle labelStyle = typography.j;
            xd9.b("\u66f4\u9002\u5408\u4f60\u7684\u5403\u6cd5", null, jh9.b, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, labelStyle, composer, 390, 12582912, 131066);
            // Title and explanation are read from the suggestion by key and drawn in styles e and
            // f with 0L as color, unlike the label above, which passes jh9.b.
            xd9.b(d8c.l(suggestion, "title"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.e,
                    composer, 0, 12582912, 131070);
            xd9.b(d8c.l(suggestion, "explanation"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    typography.f, composer, 0, 12582912, 131070);
            JsonRecord support = q4c.n(suggestion, "support");
            List evidenceRefs;
            if (support != null) {
                // Refs come from support.evidenceRefs. Without support, or with no refs, EmptyList.INSTANCE is
                // used instead.
                evidenceRefs = d8c.m(support, "evidenceRefs");
            } else {
                evidenceRefs = null;
            }
            if (evidenceRefs == null) {
                evidenceRefs = EmptyList.INSTANCE;
            }
            // Filters analysisEvidence by whether each item's evidenceRef is in evidenceRefs,
            // keeping analysisEvidence order. Refs [e2, e1] against evidence e1, e2, e3 keep e1
            // then e2. An empty ref list keeps nothing and hides the panel.
            Iterable evidence = d8c.d(analysis, "analysisEvidence");
            ArrayList referenced = new ArrayList<>();
            for (Object item : evidence) {
                if (evidenceRefs.contains(d8c.l((JsonRecord) item, "evidenceRef"))) {
                    referenced.add(item);
                }
            }
            // The panel is emitted only when some evidence matched. k4c.b gets a fixed heading,
            // the suggestion id from d8c.l, and a szb.d lambda over the matched items and the
            // typography.
            if (!referenced.isEmpty()) {
                composer.f0(-369948555);
                k4c.b("\u672c\u6b21\u53c2\u8003\u7684\u5065\u5eb7\u8bb0\u5f55", d8c.l(suggestion, "id"),
                        szb.d(1827419781, new kr6(referenced, typography, 1), composer), composer, 390);
            } else {
                composer.f0(1412130490);
            }
            composer.q(false);
            // Limitations are drawn after the evidence group closes, with no group of their own:
            // one text per entry, in style g and jh9.g. The list is cast unchecked to
            // List<String>.
            for (String limitation : (List<String>) d8c.m(suggestion, "limitations")) {
                TextStyle noteStyle = typography.g;
                xd9.b(limitation, null, jh9.g, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 384,
                        12582912, 131066);
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 12. third is the atlas whose l list holds the zones, first holds the selected zone id,
     * and second is passed into each click callback. One chip is drawn per zone, in list order,
     * with no group around each chip.
     */
    private final Object handAtlasZoneChips(Object scopeArg, Object composerArg, Object changedArg) {
        p33 atlas = (p33) this.third;
        ValueProvider3 selectedZone = (MutableState) this.first;
        MutableState zoneState = (MutableState) this.second;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        int index = 0;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            ArrayList zones = atlas.l;
            int size = zones.size();
            while (index < size) {
                Object element = zones.get(index);
                index++;
                v33 zone = (v33) element;
                // Intrinsics.areEqual accepts null on either side, so a null selection matches no
                // zone unless that zone's a is also null.
                boolean selected = Intrinsics.areEqual((String) selectedZone.getValue(), zone.a);
                // | keeps all three composer checks running each pass. The click callback is
                // rebuilt when any of them is true or the slot holds SharedCacheHolder.sharedCache.
                boolean invalid = composer.g(selectedZone) | composer.i(zone) | composer.g(zoneState);
                Object onClick = composer.T();
                if (invalid || onClick == SharedCacheHolder.sharedCache) {
                    onClick = new z76(zone, selectedZone, zoneState, 11);
                    composer.o0(onClick);
                }
                lx2 onClickAction = (lx2) onClick;
                // The chip label is a szb.d lambda over the zone, and the key 147500820 is the
                // same for every chip in the loop.
                ComposableLambda10 label = szb.d(147500820, new wc4(22, zone), composer);
                // The tag is the fixed prefix plus zone.a, so two zones with equal ids share a
                // tag. Both widthIn and heightIn receive 48.0F as their first bound.
                Modifier chipModifier = xcc.c(SizeModifiers.heightIn(SizeModifiers.widthIn(Modifier.Companion, 48.0F, 0.0F, 2), 48.0F, 0.0F, 2),
                        "photo-hand-atlas-zone-".concat(zone.a));
                ng6 chipDefaults = gn2.a;
                long selectedContainerColor = lsb.c(4293128945L);
                long selectedLabelColor = lsb.c(4278745984L);
                v01.b(selected, onClickAction, label, chipModifier, false, null, null,
                        gn2.b(0L, lsb.c(4282276452L), selectedContainerColor, selectedLabelColor, 0L, composer, 3453), null,
                        null, null, null, composer, 384, 16112);
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 13. first holds the shown YearMonth, second the selected LocalDate and third today,
     * while scopeArg carries the constraints. Lays the month out either as a list of the
     * selectable recent days, or as a weekday header above a week-by-week grid.
     */
    private final Object mealDateCalendar(Object scopeArg, Object composerArg, Object changedArg) {
        NodeSetter modifierSetter = NodeSetters.SET_MODIFIER;
        NodeSetter keyHashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter localMapSetter = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter policySetter = NodeSetters.SET_MEASURE_POLICY;
        ValueProvider3 month = (MutableState) this.first;
        LocalDate today = (LocalDate) this.third;
        MutableState selectedDate = (MutableState) this.second;
        dd0 constraints = (dd0) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Alignment.Vertical rowAlignment = r03.l;
        Alignment.Horizontal columnAlignment = r03.o;
        // Bits 1 and 2 of changed are filled only when both are clear: composer.g(constraints)
        // true adds 4, false adds 2. With changed = 16 and g false, changed becomes 18, and 18 &
        // 0x13 = 18 makes the test below false.
        if ((changed & 6) == 0) {
            changed |= composer.g(constraints) ? 4 : 2;
        }
        int index = 0;
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            // The month grid is only used when the width allows it and the font scale is small enough.
            boolean useGrid;
            // c62.a compares the constraint value with 336.0F. At or above that value, the density
            // value from LocalKeys.DENSITY decides, and 1.3F or less allows the grid; below it the
            // grid is never used. Each branch opens and closes its own group before useGrid is
            // read.
            if (c62.a(constraints.c(), 336.0F) >= 0) {
                composer.f0(687228679);
                useGrid = ((Density) composer.k(LocalKeys.DENSITY)).g0() <= 1.3F;
                composer.q(false);
            } else {
                composer.f0(-170746194);
                composer.q(false);
                useGrid = false;
            }
            Modifier modifier = Modifier.Companion;
            Arrangement.Vertical verticalArrangement = qe4.e;
            Object empty = SharedCacheHolder.sharedCache;
            Arrangement.Horizontal horizontalArrangement = qe4.c;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (!useGrid) {
                composer.f0(687292250);
                // The list is bounded to 260.0F high by heightIn, then passed through mbc.h with
                // mbc.g(composer) and through cfc.b.
                Modifier listModifier = cfc.b(mbc.h(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 260.0F, 1), mbc.g(composer), true, true));
                MeasurePolicy columnPolicy = f41.a(verticalArrangement, columnAlignment, composer, 0);
                int keyHash = Long.hashCode(composer.T);
                zl6 localMap = composer.m();
                Modifier materialized = a0c.e(composer, listModifier);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(policySetter, composer, columnPolicy);
                gub.i(localMapSetter, composer, localMap);
                tl0.s(keyHash, composer, keyHashSetter, composer);
                gub.i(modifierSetter, composer, materialized);
                composer.f0(1915305304);
                // Builds every date of the shown month: df4 runs from 1 to lengthOfMonth in steps
                // of 1, so a 30-day month gives days 1 to 30 in order.
                IntProgression days = new df4(1, ((YearMonth) month.getValue()).lengthOfMonth(), 1);
                YearMonth currentMonth = (YearMonth) month.getValue();
                ArrayList monthDates = new ArrayList<>(ListUtils.h(days));
                Iterator dayIterator = days.iterator();
                while (true) {
                    IntProgressionIterator progression = (IntProgressionIterator) dayIterator;
                    if (!progression.hasNext()) {
                        break;
                    }
                    monthDates.add(currentMonth.atDay(progression.nextInt()));
                }
                // Only the last 14 days up to today can be picked.
                ArrayList recentDates = new ArrayList<>();
                int dateCount = monthDates.size();
                int dateIndex = 0;
                while (dateIndex < dateCount) {
                    Object element = monthDates.get(dateIndex);
                    dateIndex++;
                    LocalDate date = (LocalDate) element;
                    // For the window check, take the shown month to be today's month. If today is
                    // day 20, today.minusDays(13) is day 7, so days 7 to 20 pass. If today is day
                    // 5, the window starts in the previous month, so only days 1 to 5 of this
                    // month pass. A month wholly after today passes nothing and leaves the list
                    // empty.
                    if (!date.isBefore(today.minusDays(13L)) && !date.isAfter(today)) {
                        recentDates.add(element);
                    }
                }
                int recentCount = recentDates.size();
                int recentIndex = 0;
                while (recentIndex < recentCount) {
                    Object element = recentDates.get(recentIndex);
                    recentIndex++;
                    LocalDate date = (LocalDate) element;
                    Modifier rowModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 48.0F, 0.0F, 2);
                    // selected compares whole LocalDate values, so the same day number in another
                    // month does not match.
                    boolean selected = Intrinsics.areEqual(date, (LocalDate) selectedDate.getValue());
                    SemanticRole role = new SemanticRole(3);
                    boolean invalid = composer.g(selectedDate) | composer.i(date);
                    Object onSelect = composer.T();
                    if (invalid || onSelect == empty) {
                        // List rows build zv6 with variant 1, while grid cells use 0; both capture
                        // the date and the selected-date state.
                        onSelect = new zv6(date, selectedDate, 1);
                        composer.o0(onSelect);
                    }
                    // qbc.d gets false here where the grid passes inRange, and every date in this
                    // list has already passed the window check. The tag is "meal_date_" plus
                    // LocalDate.toString, which gives the ISO-8601 year-month-day form.
                    Modifier selectableModifier = xcc.c(qbc.d(rowModifier, selected, false, role, (lx2) onSelect, 10),
                            "meal_date_" + date);
                    MeasurePolicy rowPolicy = x48.a(horizontalArrangement, r03.m, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.T);
                    zl6 rowLocalMap = composer.m();
                    Modifier rowMaterialized = a0c.e(composer, selectableModifier);
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    gub.i(policySetter, composer, rowPolicy);
                    gub.i(localMapSetter, composer, rowLocalMap);
                    tl0.s(rowKeyHash, composer, keyHashSetter, composer);
                    gub.i(modifierSetter, composer, rowMaterialized);
                    // The selection mark recomputes the equality instead of reusing selected. Both
                    // read selectedDate in the same pass, so they agree.
                    icc.a(Intrinsics.areEqual(date, (LocalDate) selectedDate.getValue()), null, null, false, null, composer, 48, 60);
                    // The row label comes from d6c.o given the date and today, padded by 8.0F
                    // through pac.l, in style pr6.a.f.
                    xd9.b(d6c.o(date, today), pac.l(modifier, 8.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            pr6.a.f, composer, 48, 12582912, 131068);
                    // q(true) closes this row's node, which was opened inside the loop, so each
                    // date returns the composer to the column level.
                    composer.q(true);
                }
                tl0.v(composer, false, true, false);
            } else {
                // Grid branch: one column holds a header row, then one row per week.
                composer.f0(687232614);
                Modifier gridModifier = cfc.b(modifier);
                MeasurePolicy columnPolicy = f41.a(verticalArrangement, columnAlignment, composer, 0);
                int keyHash = Long.hashCode(composer.T);
                zl6 localMap = composer.m();
                Modifier materialized = a0c.e(composer, gridModifier);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(policySetter, composer, columnPolicy);
                gub.i(localMapSetter, composer, localMap);
                tl0.s(keyHash, composer, keyHashSetter, composer);
                gub.i(modifierSetter, composer, materialized);
                MeasurePolicy headerPolicy = x48.a(horizontalArrangement, rowAlignment, composer, 0);
                int headerKeyHash = Long.hashCode(composer.T);
                zl6 headerLocalMap = composer.m();
                Modifier headerMaterialized = a0c.e(composer, modifier);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(policySetter, composer, headerPolicy);
                gub.i(localMapSetter, composer, headerLocalMap);
                tl0.s(headerKeyHash, composer, keyHashSetter, composer);
                gub.i(modifierSetter, composer, headerMaterialized);
                composer.f0(1486039318);
                // Seven fixed labels, each weighted 1.0F like the day cells, so the header and
                // grid columns share the same widths.
                Iterator weekdayIterator = ListUtils.n(new String[]{"\u4e00", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d",
                        "\u65e5"}).iterator();
                while (weekdayIterator.hasNext()) {
                    xd9.b((String) weekdayIterator.next(), new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, new TextLayout2(3), 0L, 0,
                            false, 0, 0, null, pr6.a.j, composer, 0, 12582912, 130044);
                    index = 0;
                }
                // q(false) closes the label group 1486039318 and q(true) closes the header row
                // node.
                composer.q(false);
                composer.q(true);
                // Weeks start on Monday; cells before the first day of the month stay empty.
                int leadingBlanks = ((YearMonth) month.getValue()).atDay(1).getDayOfWeek().getValue() - 1;
                // cellCount rounds the days plus the leading blanks up to whole weeks. A 31-day
                // month starting on Wednesday has 2 blanks, and (31 + 2 + 6) / 7 * 7 = 35 cells. A
                // 28-day month starting on Monday has 0 blanks and exactly 28 cells.
                int cellCount = (((YearMonth) month.getValue()).lengthOfMonth() + leadingBlanks + 6) / 7 * 7;
                composer.f0(-1603550593);
                // kcc.n(0, cellCount) yields the cell numbers, and n31.H splits them into lists of
                // 7; each list becomes one week row.
                ArrayList weeks = n31.H(kcc.n(0, cellCount), 7);
                int weekCount = weeks.size();
                while (index < weekCount) {
                    Object element = weeks.get(index);
                    index++;
                    List week = (List) element;
                    MeasurePolicy weekPolicy = x48.a(horizontalArrangement, rowAlignment, composer, 0);
                    int weekKeyHash = Long.hashCode(composer.T);
                    zl6 weekLocalMap = composer.m();
                    Modifier weekMaterialized = a0c.e(composer, modifier);
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    gub.i(policySetter, composer, weekPolicy);
                    gub.i(localMapSetter, composer, weekLocalMap);
                    tl0.s(weekKeyHash, composer, keyHashSetter, composer);
                    // The week row takes its modifier through tl0.q together with the key
                    // 1161898933, rather than through a separate gub.i call, and tl0.q returns the
                    // iterator over the week's cell numbers.
                    Iterator cellIterator = tl0.q(composer, weekMaterialized, modifierSetter, 1161898933, week);
                    while (cellIterator.hasNext()) {
                        // Mapping a cell number to a day, with 2 leading blanks: cell 0 gives -1
                        // and cell 1 gives 0, both blank; cell 2 gives day 1. In a 31-day month,
                        // cell 34 gives 33, which is blank too.
                        int dayOfMonth = ((Number) cellIterator.next()).intValue() - leadingBlanks + 1;
                        if (1 <= dayOfMonth && dayOfMonth <= ((YearMonth) month.getValue()).lengthOfMonth()) {
                            composer.f0(-794922586);
                            LocalDate date = ((YearMonth) month.getValue()).atDay(dayOfMonth);
                            boolean inRange;
                            // inRange uses the same 14-day window as the list branch, but here
                            // out-of-range days are still drawn; inRange is passed to qbc.d and
                            // also picks the text color.
                            if (!date.isBefore(today.minusDays(13L)) && !date.isAfter(today)) {
                                inRange = true;
                            } else {
                                inRange = false;
                            }
                            if (!(1.0F > 0.0)) {
                                ed4.a("invalid weight; must be greater than zero");
                            }
                            // Each cell is weighted 1.0F and 48.0F high. The background is jh9.b
                            // for the selected date and jh9.p otherwise.
                            Modifier cellModifier = Backgrounds.background(wrb.c(SizeModifiers.height(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F,
                                    true), 48.0F), s48.a),
                                    date.equals((LocalDate) selectedDate.getValue()) ? jh9.b : jh9.p, fbc.a);
                            boolean selected = date.equals((LocalDate) selectedDate.getValue());
                            SemanticRole role = new SemanticRole(3);
                            boolean invalid = composer.g(selectedDate) | composer.i(date);
                            Object onSelect = composer.T();
                            if (invalid || onSelect == empty) {
                                onSelect = new zv6(date, selectedDate, 0);
                                composer.o0(onSelect);
                            }
                            Modifier selectableModifier = xcc.c(qbc.d(cellModifier, selected, inRange, role, (lx2) onSelect, 8),
                                    "meal_date_" + date);
                            // The semantics block x76(5, date) is rebuilt only when the date
                            // changes, since selection is not part of it.
                            boolean dateChanged = composer.i(date);
                            Object semantics = composer.T();
                            if (dateChanged || semantics == empty) {
                                semantics = new x76(5, date);
                                composer.o0(semantics);
                            }
                            Modifier cellSemantics = mc8.b(selectableModifier, false, (nx2) semantics);
                            MeasurePolicy boxPolicy = xc0.c(r03.g, false);
                            int boxKeyHash = Long.hashCode(composer.T);
                            zl6 boxLocalMap = composer.m();
                            Modifier boxMaterialized = a0c.e(composer, cellSemantics);
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            gub.i(policySetter, composer, boxPolicy);
                            gub.i(localMapSetter, composer, boxLocalMap);
                            tl0.s(boxKeyHash, composer, keyHashSetter, composer);
                            gub.i(modifierSetter, composer, boxMaterialized);
                            String dayLabel = String.valueOf(dayOfMonth);
                            TextStyle dayStyle = pr6.a.g;
                            // Text color, in order of priority: the selected date uses jh9.p (the
                            // unselected background), in-range days use jh9.f, and other days use
                            // jh9.g passed through t31.b with 0.35F.
                            xd9.b(dayLabel, null,
                                    date.equals((LocalDate) selectedDate.getValue()) ? jh9.p
                                            : inRange ? jh9.f : t31.b(0.35F, jh9.g),
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, dayStyle, composer, 0, 12582912,
                                    131066);
                            // q(true) closes the cell box node and q(false) closes the day group
                            // -794922586.
                            composer.q(true);
                            composer.q(false);
                        } else {
                            // Blank cells still emit a spacer with the same weight and 48.0F
                            // height, so every week row has seven equal columns and days stay
                            // under their header labels.
                            composer.f0(112901176);
                            if (!(1.0F > 0.0)) {
                                ed4.a("invalid weight; must be greater than zero");
                            }
                            khc.c(composer, SizeModifiers.height(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 48.0F));
                            composer.q(false);
                        }
                    }
                    // After the cells, q(false) and q(true) end the week row; tl0.v then finishes
                    // the grid branch with the same flags the list branch uses.
                    composer.q(false);
                    composer.q(true);
                }
                tl0.v(composer, false, true, false);
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 14. first is the UI state whose z map holds photos by group key, second is that key,
     * and third is the click handler for one photo. Lays the photos out in rows of one or three
     * cells.
     */
    private final Object photoGrid(Object scopeArg, Object composerArg, Object changedArg) {
        NodeSetter modifierSetter = NodeSetters.SET_MODIFIER;
        NodeSetter keyHashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter localMapSetter = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter policySetter = NodeSetters.SET_MEASURE_POLICY;
        o17 uiState = (o17) this.first;
        String groupKey = (String) this.second;
        nx2 onPhotoClick = (nx2) this.third;
        dd0 constraints = (dd0) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 6) == 0) {
            changed |= composer.g(constraints) ? 4 : 2;
        }
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            int columns;
            // The column count comes from comparing the constraint value with 220.0F through
            // c62.a: below it one column, otherwise three.
            if (c62.a(constraints.c(), 220.0F) < 0) {
                columns = 1;
            } else {
                columns = 3;
            }
            MeasurePolicy columnPolicy = f41.a(new uy(8.0F, true, new cu(2)), r03.o, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier modifier = Modifier.Companion;
            Modifier materialized = a0c.e(composer, modifier);
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(policySetter, composer, columnPolicy);
            gub.i(localMapSetter, composer, localMap);
            tl0.s(keyHash, composer, keyHashSetter, composer);
            gub.i(modifierSetter, composer, materialized);
            composer.f0(-1593694585);
            // A groupKey missing from uiState.z falls back to EmptyList.INSTANCE instead of passing null to
            // n31.H.
            List photos = (List) uiState.z.get(groupKey);
            // n31.H splits the photos into rows of `columns` items each, keeping their order; 7
            // photos at 3 columns give rows of 3, 3 and 1.
            ArrayList rows = n31.H(photos == null ? EmptyList.INSTANCE : photos, columns);
            int rowCount = rows.size();
            int rowIndex = 0;
            while (rowIndex < rowCount) {
                Object element = rows.get(rowIndex);
                rowIndex++;
                List row = (List) element;
                MeasurePolicy rowPolicy = x48.a(new uy(8.0F, true, new cu(2)), r03.l, composer, 6);
                int rowKeyHash = Long.hashCode(composer.T);
                zl6 rowLocalMap = composer.m();
                Modifier rowMaterialized = a0c.e(composer, modifier);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(policySetter, composer, rowPolicy);
                gub.i(localMapSetter, composer, rowLocalMap);
                tl0.s(rowKeyHash, composer, keyHashSetter, composer);
                Iterator photoIterator = tl0.q(composer, rowMaterialized, modifierSetter, 600375318, row);
                while (photoIterator.hasNext()) {
                    tv6 photo = (tv6) photoIterator.next();
                    if (!(1.0F > 0.0)) {
                        ed4.a("invalid weight; must be greater than zero");
                    }
                    // Each cell is weighted 1.0F and passed through hg4.c with 1.0F and wrb.c with
                    // s48.b(12.0F). The equal weight keeps the cells in a row the same width.
                    Modifier cellModifier = wrb.c(hg4.c(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F),
                            s48.b(12.0F));
                    // The click callback ir6 wraps onPhotoClick with this photo and is rebuilt
                    // when either the handler or the photo changes.
                    boolean invalid = composer.g(onPhotoClick) | composer.i(photo);
                    Object onClick = composer.T();
                    if (invalid || onClick == SharedCacheHolder.sharedCache) {
                        onClick = new ir6(onPhotoClick, photo, 11);
                        composer.o0(onClick);
                    }
                    // h17.i draws the photo with the clickable modifier from m56.d.
                    h17.i(photo, m56.d(cellModifier, false, null, null, (lx2) onClick, 15), composer, 0);
                }
                composer.q(false);
                composer.f0(600380768);
                // Fill the last row with spacers so the cells keep their width.
                int emptyCells = columns - row.size();
                // With 3 columns and a final row of 1 photo, 2 spacers are added. Full rows and
                // the one-column layout add none.
                for (int cell = 0; cell < emptyCells; cell++) {
                    if (!(1.0F > 0.0)) {
                        ed4.a("invalid weight; must be greater than zero");
                    }
                    khc.c(composer, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                }
                composer.q(false);
                composer.q(true);
            }
            // q(false) closes the rows group -1593694585 and q(true) closes the outer column node.
            composer.q(false);
            composer.q(true);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 15. second is the view model, third a pending deletion id that may be null, and first
     * holds the UI state. Shows at most one of three things: a notice card while a0 is set, wg7.a
     * while V is set, or a card with a recheck action when an id is pending.
     */
    private final Object deletionNoticeContent(Object scopeArg, Object composerArg, Object changedArg) {
        s27 viewModel = (s27) this.second;
        String pendingDeletionId = (String) this.third;
        ValueProvider3 uiState = (MutableState) this.first;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            // a0 is checked first, so it hides both the V content and any pending-id card. uiState
            // is read again for V only when a0 is false.
            boolean deletionNoticeVisible = ((o17) uiState.getValue()).a0;
            Object empty = SharedCacheHolder.sharedCache;
            if (deletionNoticeVisible) {
                composer.f0(-1021985155);
                ox8 kind = ox8.INCOMPLETE;
                boolean invalid = composer.i(viewModel);
                Object dismiss = composer.T();
                if (invalid || dismiss == empty) {
                    // The dismiss callback is an e17 function reference bound to s27's
                    // dismissDeletionNotice, rebuilt only when viewModel changes.
                    dismiss = new e17(0, viewModel, s27.class, "dismissDeletionNotice", "dismissDeletionNotice$app()V", 0,
                            19);
                    composer.o0(dismiss);
                }
                lx2 onDismiss = (lx2) (FunctionRef) dismiss;
                cf.a(kind, "\u8fd9\u4efd\u8bb0\u5f55\u4ecd\u7136\u4fdd\u7559",
                        "\u5df2\u91cd\u65b0\u67e5\u8be2\u8bb0\u5f55\uff0c\u53ef\u4ee5\u56de\u5230\u5386\u53f2\u8bb0\u5f55\u67e5\u770b\u3002",
                        null, new jx8("\u67e5\u770b\u5386\u53f2\u8bb0\u5f55", onDismiss), null, null, 0.0F, false, null,
                        false, composer, 438, 0, 2024);
                composer.q(false);
            } else if (((o17) uiState.getValue()).V) {
                composer.f0(-1021976572);
                wg7.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                composer.q(false);
            } else {
                if (pendingDeletionId != null) {
                    composer.f0(-1021973222);
                    ox8 kind = ox8.NETWORK;
                    // The recheck callback zw6 captures both the view model and the id, so a new
                    // id rebuilds it.
                    boolean invalid = composer.i(viewModel) | composer.g(pendingDeletionId);
                    Object recheck = composer.T();
                    if (invalid || recheck == empty) {
                        recheck = new zw6(viewModel, pendingDeletionId, 1);
                        composer.o0(recheck);
                    }
                    lx2 onRecheck = (lx2) recheck;
                    cf.a(kind, "\u5220\u9664\u7ed3\u679c\u5f85\u786e\u8ba4",
                            "\u91cd\u65b0\u67e5\u8be2\u5373\u53ef\u6838\u5bf9\u8fd9\u4efd\u8bb0\u5f55\u7684\u72b6\u6001\u3002",
                            null, new jx8("\u67e5\u8be2\u5220\u9664\u7ed3\u679c", onRecheck), null, null, 0.0F, false, null,
                            false, composer, 438, 0, 2024);
                } else {
                    // When there is nothing to show, an empty group keeps the q(false) below
                    // balanced.
                    composer.f0(-1629737767);
                }
                composer.q(false);
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 16. scopeArg is a ColumnScope; first holds the UI state with the picked photos in l,
     * second the analysis state, and third the action. Draws a photo-count line and the analyse
     * button.
     */
    private final Object photoSelectionFooter(Object scopeArg, Object composerArg, Object changedArg) {
        lx2 onAnalyze = (lx2) this.third;
        ValueProvider3 uiState = (MutableState) this.first;
        ValueProvider3 analysisState = (MutableState) this.second;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 6) == 0) {
            changed |= composer.g(scope) ? 4 : 2;
        }
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            // ml4.j gets the size of l and two fixed text pieces; the size is read from the state
            // on each pass.
            String countLabel = ml4.j(((o17) uiState.getValue()).l.size(), "\u5171 ",
                    " \u5f20 \u00b7 \u4e0b\u4e00\u6b65\u786e\u8ba4");
            // The count line is sized tm5.d(13), colored h17.b through t31.b with 0.7F, and
            // positioned by scope.a with r03.p.
            long labelColor = t31.b(0.7F, h17.b);
            long labelSize = tm5.d(13);
            Alignment.Horizontal alignment = r03.p;
            xd9.b(countLabel, scope.a(Modifier.Companion, alignment), labelColor, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 24960, 0, 262120);
            // The button is enabled only when at least one photo is picked and analysisState.b()
            // is false. With no photos it stays disabled whatever the analysis state is.
            h17.a(6, 0, onAnalyze, composer, "\u5206\u6790\u8fd9\u7ec4\u7167\u7247",
                    !((o17) uiState.getValue()).l.isEmpty() && !((oq6) analysisState.getValue()).b());
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 17. first holds the step settings (target text in c, sources in a, chosen source in b),
     * second the view model, and third a state whose c flag blocks input. Draws a heading row, the
     * target field, a hint, a divider, and one row per step source.
     */
    private final Object stepTargetContent(Object scopeArg, Object composerArg, Object changedArg) {
        NodeSetter modifierSetter = NodeSetters.SET_MODIFIER;
        NodeSetter keyHashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter localMapSetter = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter policySetter = NodeSetters.SET_MEASURE_POLICY;
        fy8 stepSettings = (fy8) this.first;
        y37 viewModel = (y37) this.second;
        d47 state = (d47) this.third;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Alignment.Vertical centerVertically = r03.m;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            Arrangement.Horizontal horizontalArrangement = qe4.c;
            MeasurePolicy rowPolicy = x48.a(horizontalArrangement, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier modifier = Modifier.Companion;
            Modifier materialized = a0c.e(composer, modifier);
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(policySetter, composer, rowPolicy);
            gub.i(localMapSetter, composer, localMap);
            // keyHash is autoboxed in this setter call, which matches the explicit boxing done in
            // the history column.
            gub.i(keyHashSetter, composer, keyHash);
            gub.h(composer);
            gub.i(modifierSetter, composer, materialized);
            TextStyle headingStyle = ii3.a;
            long headingColor = x73.c;
            xd9.b("\u6bcf\u5929\u8d70\u5230", new LayoutWeightElement(1.0F, true), headingColor, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, headingStyle, composer, 390, 12582912, 131064);
            // fcc.a draws f37.TASK at 80.0F beside the weighted heading, inside the row that
            // q(true) then closes.
            fcc.a(f37.TASK, 80.0F, null, composer, 54, 4);
            composer.q(true);
            String targetText = stepSettings.c;
            List sources = stepSettings.a;
            boolean invalid = composer.i(viewModel);
            Object onTargetChange = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (invalid || onTargetChange == empty) {
                // The target callback is a c17 function reference bound to y37's target(String).
                // It is rebuilt only when viewModel changes and is passed to the field as an nx2.
                c17 targetReference = new c17(1, viewModel, y37.class, "target", "target(Ljava/lang/String;)V", 0, 27);
                composer.o0(targetReference);
                onTargetChange = targetReference;
            }
            FunctionRef targetCallback = (FunctionRef) onTargetChange;
            Modifier fieldModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // Input is blocked while state.c is true, and the same flag disables the source radio
            // buttons below.
            boolean enabled = !state.c;
            // The field text copies the heading style with its size set to tm5.d(36).
            TextStyle fieldStyle = TextStyleFactory.copy(headingStyle, 0L, tm5.d(36), null, null, 0L, 0L, null, null, 0, 16777213);
            zl4 keyboardOptions = new zl4(3, 0, 123);
            q1c.g(targetText, (nx2) targetCallback, fieldModifier, enabled, fieldStyle, i1c.a, null, null, null, i1c.b, null,
                    false, null, keyboardOptions, null, true, 0, 0, null, null, composer, 1573248, 12779568, 0, 8222608);
            TextStyle hintStyle = ii3.e;
            long hintColor = x73.e;
            xd9.b("\u5148\u9009\u4e00\u4e2a\u4f60\u89c9\u5f97\u8f7b\u677e\u7684\u6570\u91cf\uff0c\u53ef\u4ee5\u968f\u65f6\u8c03\u6574\u3002",
                    null, hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 390, 12582912,
                    131066);
            u4c.a(null, 0.0F, x73.g, composer, 384, 3);
            xd9.b("\u8ba1\u6b65\u6765\u6e90", null, hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle,
                    composer, 390, 12582912, 131066);
            // One row per source, in stepSettings.a order. The source label is always drawn; the
            // radio is drawn only when there is more than one source.
            for (my8 source : (List<my8>) sources) {
                Modifier sourceRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                MeasurePolicy sourceRowPolicy = x48.a(horizontalArrangement, centerVertically, composer, 48);
                int sourceKeyHash = Long.hashCode(composer.T);
                zl6 sourceLocalMap = composer.m();
                Modifier sourceMaterialized = a0c.e(composer, sourceRowModifier);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(policySetter, composer, sourceRowPolicy);
                gub.i(localMapSetter, composer, sourceLocalMap);
                gub.i(keyHashSetter, composer, sourceKeyHash);
                gub.h(composer);
                gub.i(modifierSetter, composer, sourceMaterialized);
                // A radio button is only shown when there is more than one source to choose from.
                if (sources.size() > 1) {
                    composer.f0(93717499);
                    // The selected source is the one equal to stepSettings.b, as compared by
                    // Intrinsics.areEqual.
                    boolean selected = Intrinsics.areEqual(stepSettings.b, source);
                    boolean sourceInvalid = composer.i(viewModel) | composer.i(source);
                    Object onSelect = composer.T();
                    if (sourceInvalid || onSelect == empty) {
                        // lz6 variant 11 binds the view model and this source, and is rebuilt when
                        // either of them changes.
                        onSelect = new lz6(11, viewModel, source);
                        composer.o0(onSelect);
                    }
                    icc.a(selected, (lx2) onSelect, null, !state.c, null, composer, 0, 52);
                } else {
                    composer.f0(-1391887261);
                }
                composer.q(false);
                // source.d is the row text, drawn in x73.c after any radio, and q(true) then
                // closes the source row.
                String sourceLabel = source.d;
                TextStyle sourceStyle = ii3.d;
                xd9.b(sourceLabel, null, x73.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sourceStyle, composer,
                        384, 12582912, 131066);
                composer.q(true);
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 18. first is a record that may be null, second the store, and third a placeholder. A
     * present record goes to wac.e with store.c.b in the slot where case 20 passes its label
     * string. A missing record draws efc.a with an i77 variant 0 lambda over the placeholder.
     */
    private final Object storedRecordSummary(Object scopeArg, Object composerArg, Object changedArg) {
        e87 record = (e87) this.first;
        ob3 store = (ob3) this.second;
        k77 placeholder = (k77) this.third;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            if (record != null) {
                composer.f0(352575600);
                wac.e(record, store.c.b, true, composer, 384, 0);
                composer.q(false);
            } else {
                composer.f0(352578375);
                efc.a(null, szb.d(10689847, new i77(placeholder, 0), composer), composer, 48);
                composer.q(false);
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 19. first holds the review (saved items in q, comparisons in p), second the store
     * (loaded history in l, flags n, o and p), and third the load-more action. Draws a fixed note,
     * then each non-empty section under its own heading, and a load-more button while store.n is
     * set.
     */
    private final Object reviewHistoryContent(Object scopeArg, Object composerArg, Object changedArg) {
        la3 review = (la3) this.first;
        ob3 store = (ob3) this.second;
        lx2 onLoadMore = (lx2) this.third;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            g77.c(6, 2, composer,
                    "\u8fd1\u671f\u56de\u987e\u4e0d\u5305\u62ec\u8d8b\u52bf\u3001\u81ea\u52a8\u957f\u671f\u8bb0\u5fc6\u6216 AI \u4f7f\u7528\u3002",
                    false);
            // Saved items from review.q come first, under a fixed heading, each drawn by yac.b.
            if (!review.q.isEmpty()) {
                composer.f0(2037416138);
                g77.c(6, 2, composer, "\u6b64\u524d\u4fdd\u5b58\u7684\u5185\u5bb9", false);
                ArrayList savedItems = review.q;
                int size = savedItems.size();
                int index = 0;
                while (index < size) {
                    Object element = savedItems.get(index);
                    index++;
                    s77 item = (s77) element;
                    // Each item's group key comes from composer.K over item.e and item.f, and
                    // q(false) closes that group after yac.b draws the item.
                    composer.d0(-1088640786, composer.K(item.e, item.f));
                    yac.b(item, composer, 0);
                    composer.q(false);
                }
            } else {
                // All four empty branches in this method share the key 2027094192, so only the
                // branches with content use distinct keys.
                composer.f0(2027094192);
            }
            composer.q(false);
            // Loaded history from store.l comes second, under its own fixed heading, drawn the
            // same way as the saved items.
            if (!store.l.isEmpty()) {
                composer.f0(2037589645);
                g77.c(6, 2, composer, "\u5df2\u8bfb\u53d6\u7684\u4fdd\u5b58\u5386\u53f2", false);
                for (s77 item : (List<s77>) store.l) {
                    composer.d0(795430437, composer.K(item.e, item.f));
                    yac.b(item, composer, 0);
                    composer.q(false);
                }
            } else {
                composer.f0(2027094192);
            }
            composer.q(false);
            if (store.n) {
                composer.f0(-1181192098);
                // Load more is shown while store.n is set, and enabled only when neither store.p
                // nor store.o is set.
                wac.d(6, 0, onLoadMore, composer, "\u8bfb\u53d6\u66f4\u591a\u4fdd\u5b58\u5386\u53f2", !store.p && !store.o);
            } else {
                composer.f0(2027094192);
            }
            composer.q(false);
            // Earlier comparisons are drawn through wac.a with a szb.d lambda, n87 variant 1, over
            // the review.
            if (!review.p.isEmpty()) {
                composer.f0(-1181187737);
                wac.a("\u6b64\u524d\u7684\u6bd4\u8f83\u8bb0\u5f55", szb.d(600009176, new n87(review, 1), composer), composer,
                        54);
            } else {
                composer.f0(2027094192);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 20 works like case 18, except that the label comes from second as a String and the
     * placeholder lambda is i77 variant 1.
     */
    private final Object recordSummary(Object scopeArg, Object composerArg, Object changedArg) {
        e87 record = (e87) this.first;
        String recordLabel = (String) this.second;
        k77 placeholder = (k77) this.third;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            if (record != null) {
                composer.f0(521167984);
                wac.e(record, recordLabel, true, composer, 384, 0);
                composer.q(false);
            } else {
                composer.f0(521170286);
                efc.a(null, szb.d(155801798, new i77(placeholder, 1), composer), composer, 48);
                composer.q(false);
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 21. first is the entry, second a record that may be null, and third the status. Draws
     * the recording time, the saving time and up to two status notes.
     */
    private final Object recordTimestamps(Object scopeArg, Object composerArg, Object changedArg) {
        p77 entry = (p77) this.first;
        e87 record = (e87) this.second;
        a77 status = (a77) this.third;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            // The recording time goes to r03.S with 12, with record.k when a record exists and
            // null otherwise, plus entry.g.h.
            Instant recordedAt = entry.g.h;
            g77.c(0, 2, composer,
                    "\u8bb0\u5f55\u65f6\u95f4 \u00b7 ".concat(r03.S(12, record != null ? record.k : null, recordedAt)), false);
            Instant savedAt = entry.g.i;
            // The saving time is formatted in the device's default zone from ZoneId.systemDefault,
            // so the same Instant can read differently on devices set to other zones.
            ZoneId zone = ZoneId.systemDefault();
            g77.c(0, 2, composer, "\u4fdd\u5b58\u65f6\u95f4 \u00b7 ".concat(r03.R(savedAt, null, false, zone)), false);
            // status.b.d is matched with case-sensitive equals against "STOPPED" and "CORRECTED"
            // in two separate checks. Any other value, such as "stopped", shows neither note.
            if (status.b.d.equals("STOPPED")) {
                composer.f0(1363152224);
                g77.c(6, 2, composer,
                        "\u5df2\u505c\u6b62\u4f7f\u7528\uff0c\u539f\u8bb0\u5f55\u4ecd\u53ef\u67e5\u770b\u3002", false);
            } else {
                composer.f0(-700327424);
            }
            composer.q(false);
            if (status.b.d.equals("CORRECTED")) {
                composer.f0(1363154757);
                g77.c(6, 2, composer,
                        "\u8fd9\u6761\u8bb0\u5f55\u6539\u8fc7\uff0c\u8fd9\u91cc\u663e\u793a\u7684\u662f\u6700\u521d\u7684\u6837\u5b50\u3002",
                        false);
            } else {
                composer.f0(-700327424);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 22. first is the comparison, second the primary action and third the item click
     * handler. When comparison.r is set, it shows an empty-state card and returns; otherwise it
     * hands the comparison's fields to pr7.a.
     */
    private final Object comparisonContent(Object scopeArg, Object composerArg, Object changedArg) {
        qr7 comparison = (qr7) this.first;
        lx2 onPrimaryAction = (lx2) this.second;
        nx2 onItemClick = (nx2) this.third;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        boolean render = composer.W(changed & 1, (changed & 0x11) != 16);
        Unit unit = Unit.INSTANCE;
        if (render) {
            if (comparison.r) {
                composer.f0(115659507);
                cf.a(ox8.INCOMPLETE, "\u8fd8\u6ca1\u6709\u53ef\u4ee5\u5bf9\u6bd4\u7684\u62a5\u544a",
                        "\u9700\u8981\u4e00\u4efd\u66f4\u65e9\u7684\u3001\u540c\u7c7b\u578b\u4e14\u5df2\u5b58\u5165\u6863\u6848\u7684\u62a5\u544a\uff0c\u5e76\u4e14\u81f3\u5c11\u6709\u4e00\u9879\u76f8\u540c\u7684\u6307\u6807\u3002",
                        null, null, null, null, 0.0F, false, null, false, composer, 438, 0, 2040);
                composer.q(false);
                return unit;
            }
            composer.f0(90501953);
            // An empty group is opened and closed before pr7.a, so this path, like the r path,
            // emits a group under a key of its own.
            composer.q(false);
            // pr7.a receives d, p, whether o is non-null, q, the primary action, and a szb.d
            // lambda, pz6 variant 7, over the comparison and the item handler.
            pr7.a(comparison.d, comparison.p, comparison.o != null, comparison.q, onPrimaryAction,
                    szb.d(1522024068, new pz6(7, comparison, onItemClick), composer), composer, 196608);
            return unit;
        }
        composer.Z();
        return unit;
    }

    /**
     * Case 23. first is the state passed to the change callback, second the question and third the
     * answer handler. Draws up to four buttons, one for each of APPLIES, CHANGED, UNKNOWN and SKIP
     * that question.h contains.
     */
    private final Object answerButtons(Object scopeArg, Object composerArg, Object changedArg) {
        ht7 question = (ht7) this.second;
        by2 onAnswer = (by2) this.third;
        MutableState changeState = (MutableState) this.first;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            // Buttons follow the fixed order of the checks below, not the set's iteration order,
            // so a set holding only SKIP and APPLIES still shows APPLIES first.
            Set options = question.h;
            boolean hasApplies = options.contains(it7.APPLIES);
            Object empty = SharedCacheHolder.sharedCache;
            if (hasApplies) {
                composer.f0(140726638);
                boolean invalid = composer.i(question) | composer.g(onAnswer);
                Object onClick = composer.T();
                if (invalid || onClick == empty) {
                    // et7 variants 0, 1 and 2 bind the question and onAnswer for APPLIES, UNKNOWN
                    // and SKIP respectively.
                    onClick = new et7(question, onAnswer, 0);
                    composer.o0(onClick);
                }
                srb.b("\u8fd8\u662f\u8fd9\u6837", false, (lx2) onClick, gt7.a, null, false, 0, false, composer, 3126, 496);
            } else {
                composer.f0(63047767);
            }
            composer.q(false);
            if (options.contains(it7.CHANGED)) {
                composer.f0(140731947);
                boolean invalid = composer.i(question) | composer.g(changeState);
                Object onClick = composer.T();
                if (invalid || onClick == empty) {
                    // CHANGED is the only option whose callback, lz6 variant 23, captures
                    // changeState instead of onAnswer, so it is rebuilt when changeState or the
                    // question changes.
                    onClick = new lz6(23, question, changeState);
                    composer.o0(onClick);
                }
                srb.b("\u6709\u53d8\u5316", false, (lx2) onClick, gt7.a, null, false, 0, false, composer, 3126, 496);
            } else {
                composer.f0(63047767);
            }
            composer.q(false);
            if (options.contains(it7.UNKNOWN)) {
                composer.f0(140736205);
                boolean invalid = composer.i(question) | composer.g(onAnswer);
                Object onClick = composer.T();
                if (invalid || onClick == empty) {
                    onClick = new et7(question, onAnswer, 1);
                    composer.o0(onClick);
                }
                srb.b("\u4e0d\u786e\u5b9a", false, (lx2) onClick, gt7.a, null, false, 0, false, composer, 3126, 496);
            } else {
                composer.f0(63047767);
            }
            composer.q(false);
            if (options.contains(it7.SKIP)) {
                composer.f0(140741417);
                boolean invalid = composer.i(question) | composer.g(onAnswer);
                Object onClick = composer.T();
                if (invalid || onClick == empty) {
                    onClick = new et7(question, onAnswer, 2);
                    composer.o0(onClick);
                }
                srb.b("\u8df3\u8fc7", false, (lx2) onClick, gt7.a, null, false, 0, false, composer, 3126, 496);
            } else {
                composer.f0(63047767);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 24. Hands each group of section.j, in order, to cv7.o together with the values map, the
     * section and the handler. An empty list draws nothing.
     */
    private final Object evidenceGroups(Object scopeArg, Object composerArg, Object changedArg) {
        es7 section = (es7) this.first;
        Map values = (Map) this.second;
        xt7 handler = (xt7) this.third;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        int index = 0;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            ArrayList groups = section.j;
            int size = groups.size();
            while (index < size) {
                Object group = groups.get(index);
                index++;
                cv7.o((hj2) group, values, section, handler, composer, 0);
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 25. first is a heading that may be empty, second the metrics, and third a click handler
     * that may be null. Draws the heading, then for each metric a row with the name and range on
     * the left and the value and status on the right.
     */
    private final Object metricRows(Object scopeArg, Object composerArg, Object changedArg) {
        String heading = (String) this.first;
        Iterable metrics = (List) this.second;
        nx2 onMetricClick = (nx2) this.third;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        xh9 typography = cv7.a;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            if (heading.length() > 0) {
                composer.f0(-1214349487);
                TextStyle headingStyle = typography.e;
                xd9.b(heading, null, jh9.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 384,
                        12582912, 131066);
            } else {
                composer.f0(-1253421949);
            }
            composer.q(false);
            int index = 0;
            for (Object element : metrics) {
                int nextIndex = index + 1;
                // fallbackRangeLabel is reset for each metric, so a label from one row never
                // carries into the next.
                String fallbackRangeLabel = null;
                rs7 metric = (rs7) element;
                // A divider separates rows; the first row gets none unless a heading precedes it.
                if (index <= 0 && heading.length() <= 0) {
                    composer.f0(888157946);
                } else {
                    // With an empty heading, dividers go before the second and later rows; with a
                    // heading, every row gets one.
                    composer.f0(-247179084);
                    bs7.e(0, composer);
                }
                composer.q(false);
                Modifier modifier = Modifier.Companion;
                Modifier rowBase;
                // Rows are clickable only when a handler exists. The click label joins a fixed
                // prefix with metric.d(), and av7 is rebuilt when the handler or the metric
                // changes.
                if (onMetricClick != null) {
                    composer.f0(-247172495);
                    String clickLabel = "\u6838\u5bf9".concat(metric.d());
                    boolean invalid = composer.g(onMetricClick) | composer.i(metric);
                    Object onClick = composer.T();
                    if (invalid || onClick == SharedCacheHolder.sharedCache) {
                        onClick = new av7(onMetricClick, metric, 1);
                        composer.o0(onClick);
                    }
                    rowBase = m56.d(modifier, false, clickLabel, null, (lx2) onClick, 13);
                    composer.q(false);
                } else {
                    composer.f0(-247170032);
                    composer.q(false);
                    rowBase = modifier;
                }
                Modifier rowModifier = SizeModifiers.fillMaxWidth(rowBase, 1.0F);
                Alignment.Vertical centerVertically = r03.m;
                MeasurePolicy rowPolicy = x48.a(new uy(12.0F, true, new cu(2)), centerVertically, composer, 54);
                int keyHash = Long.hashCode(composer.T);
                zl6 localMap = composer.m();
                Modifier materialized = a0c.e(composer, rowModifier);
                composer.i0();
                boolean inserting = composer.S;
                NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
                if (inserting) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                NodeSetter policySetter = NodeSetters.SET_MEASURE_POLICY;
                gub.i(policySetter, composer, rowPolicy);
                NodeSetter localMapSetter = NodeSetters.SET_RESOLVED_LOCALS;
                gub.i(localMapSetter, composer, localMap);
                Integer boxedKeyHash = keyHash;
                NodeSetter keyHashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
                gub.i(keyHashSetter, composer, boxedKeyHash);
                gub.h(composer);
                NodeSetter modifierSetter = NodeSetters.SET_MODIFIER;
                // tl0.d applies the row's modifier and returns a 1.0F weight, which becomes the
                // left column's modifier so that column takes the width the value column leaves.
                LayoutWeightElement weight = tl0.d(composer, materialized, modifierSetter, 1.0F, true);
                MeasurePolicy columnPolicy = f41.a(new uy(2.0F, true, new cu(2)), r03.o, composer, 6);
                int columnKeyHash = Long.hashCode(composer.T);
                zl6 columnLocalMap = composer.m();
                Modifier columnMaterialized = a0c.e(composer, weight);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(policySetter, composer, columnPolicy);
                gub.i(localMapSetter, composer, columnLocalMap);
                tl0.s(columnKeyHash, composer, keyHashSetter, composer);
                gub.i(modifierSetter, composer, columnMaterialized);
                // metric.d() gives the name while the field metric.d gives the unit; these are
                // different members.
                String name = metric.d();
                String unitText = metric.d;
                TextStyle valueStyle = typography.o;
                TextStyle captionStyle = typography.j;
                // The name uses style o copied with FontWeights.SEMI_BOLD, in jh9.f.
                TextStyle nameStyle = TextStyleFactory.copy(valueStyle, 0L, 0L, FontWeights.SEMI_BOLD, null, 0L, 0L, null, null, 0, 16777211);
                long primaryColor = jh9.f;
                xd9.b(name, null, primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 384,
                        0, 131066);
                String referenceRange = metric.e;
                String rangeLabel;
                // Range text: e wins, behind a fixed prefix. Without e, g is shown bare, but only
                // when b is also non-null; otherwise a fixed no-range text is shown. With e null,
                // g set and b null, the fixed text appears.
                if (referenceRange != null) {
                    rangeLabel = "\u53c2\u8003 ".concat(referenceRange);
                } else {
                    String fallbackRange = metric.g;
                    if (fallbackRange != null && metric.b != null) {
                        fallbackRangeLabel = fallbackRange;
                    }
                    rangeLabel = fallbackRangeLabel == null ? "\u6ca1\u6709\u53c2\u8003\u8303\u56f4" : fallbackRangeLabel;
                }
                xd9.b(rangeLabel, null, jh9.g, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer,
                        384, 12582912, 131066);
                composer.q(true);
                Alignment.Horizontal endAlignment = r03.q;
                MeasurePolicy valuePolicy = f41.a(qe4.e, endAlignment, composer, 48);
                int valueKeyHash = Long.hashCode(composer.T);
                zl6 valueLocalMap = composer.m();
                Modifier valueMaterialized = a0c.e(composer, modifier);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(policySetter, composer, valuePolicy);
                gub.i(localMapSetter, composer, valueLocalMap);
                tl0.s(valueKeyHash, composer, keyHashSetter, composer);
                gub.i(modifierSetter, composer, valueMaterialized);
                // A null value draws nothing but still opens and closes its own group.
                String value = metric.c;
                if (value == null) {
                    composer.f0(1805231496);
                    composer.q(false);
                } else {
                    composer.f0(1805231497);
                    // Short values that parse are drawn as a value chip; anything else falls back to plain text.
                    if (pt7.c(value) != null && value.length() <= 12) {
                        composer.f0(1528366188);
                        // A null unit reaches the chip as "". In the text fallback, value and
                        // unitText are joined by a space through CollectionUtils.V, and the text
                        // is capped at 124.0F wide. For example, a 13-character value takes the
                        // text path even if pt7.c parses it.
                        bs7.c(value, unitText == null ? "" : unitText, metric.f(), false, composer, 0, 8);
                        composer.q(false);
                    } else {
                        composer.f0(134805938);
                        xd9.b(CollectionUtils.V(iz.z(new String[]{value, unitText}), " ", null, null, null, 62),
                                SizeModifiers.widthIn(modifier, 0.0F, 124.0F, 1), primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, typography.o, composer, 432, 12582912, 131064);
                        composer.q(false);
                    }
                    composer.q(false);
                }
                // Status: when metric.e() is true, a fixed pending text is drawn in jh9.u;
                // otherwise bs7.s(metric.h()) is drawn in the color that bs7.o(bs7.r(metric.h()))
                // gives.
                xd9.b(metric.e() ? "\u5f85\u6838\u5bf9" : bs7.s(metric.h()), null,
                        metric.e() ? jh9.u : bs7.o(bs7.r(metric.h())), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        captionStyle, composer, 0, 12582912, 131066);
                // The two q(true) calls close the value column and then the row node.
                composer.q(true);
                composer.q(true);
                index = nextIndex;
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 26. second is the section title, third the notes and first the expanded flag. Draws the
     * title, the visible notes separated by dividers, and a toggle when there is more than one
     * note.
     */
    private final Object expandableNotes(Object scopeArg, Object composerArg, Object changedArg) {
        String title = (String) this.second;
        List notes = (List) this.third;
        MutableState expanded = (MutableState) this.first;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            TextStyle titleStyle = kh9.b.d;
            long primaryColor = jh9.f;
            Object headingSemantics = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (headingSemantics == empty) {
                headingSemantics = new dr7(12);
                composer.o0(headingSemantics);
            }
            nx2 semantics = (nx2) headingSemantics;
            xd9.b(title, mc8.b(Modifier.Companion, false, semantics), primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 384, 12582912, 131064);
            // Collapsed, only the first note is shown.
            Iterable visibleNotes = ((Boolean) expanded.getValue()).booleanValue() ? notes : CollectionsKt.take(notes, 1);
            composer.f0(-32705435);
            int index = 0;
            for (Object element : visibleNotes) {
                int nextIndex = index + 1;
                JsonRecord note = (JsonRecord) element;
                if (index > 0) {
                    composer.f0(820400398);
                    u4c.a(null, 0.0F, jh9.q, composer, 384, 3);
                } else {
                    composer.f0(-394372350);
                }
                composer.q(false);
                // A note's own title is drawn only when it differs from the section title, so a
                // note named like its section shows only its body and source.
                if (!udc.e(note, "title").equals(title)) {
                    composer.f0(-337292670);
                    String noteTitle = udc.e(note, "title");
                    TextStyle noteTitleStyle = kh9.b.e;
                    xd9.b(noteTitle, null, jh9.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noteTitleStyle,
                            composer, 384, 12582912, 131066);
                } else {
                    composer.f0(-394372350);
                }
                composer.q(false);
                String body = udc.e(note, "body");
                xh9 typography = kh9.b;
                TextStyle bodyStyle = typography.f;
                xd9.b(body, null, jh9.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384,
                        12582912, 131066);
                String source = udc.e(note, "source");
                // Blank sources, as judged by Strings.Q, count as missing and draw nothing.
                if (Strings.Q(source)) {
                    source = null;
                }
                if (source == null) {
                    composer.f0(-337023932);
                } else {
                    composer.f0(-337023931);
                    TextStyle sourceStyle = typography.j;
                    xd9.b(source, null, jh9.g, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sourceStyle, composer,
                            384, 12582912, 131066);
                }
                composer.q(false);
                index = nextIndex;
            }
            composer.q(false);
            // Three collapsed notes show one note and a toggle whose label carries the count 3.
            // Expanded, all three show with the fixed collapse label. A single note shows no
            // toggle.
            if (notes.size() > 1) {
                composer.f0(-32686893);
                String toggleLabel = ((Boolean) expanded.getValue()).booleanValue() ? "\u6536\u8d77"
                        : ml4.j(notes.size(), "\u67e5\u770b\u5168\u90e8 ", " \u6761");
                boolean invalid = composer.g(expanded);
                Object onToggle = composer.T();
                if (invalid || onToggle == empty) {
                    onToggle = new bv7(6, expanded);
                    composer.o0(onToggle);
                }
                srb.d(toggleLabel, (lx2) onToggle, kh9.b, null, false, null, null, false, composer, 384, 504);
            } else {
                composer.f0(-1070807950);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 27. first is the level, second the summary and third the items. The summary is drawn in
     * jh9.t only for a level of exactly "good"; any other value, including other letter case, gets
     * jh9.u. Each item then shows a bold title, its body, and its basis when that is non-blank.
     */
    private final Object assessmentItems(Object scopeArg, Object composerArg, Object changedArg) {
        String level = (String) this.first;
        String summary = (String) this.second;
        Iterable items = (List) this.third;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            TextStyle summaryStyle = kh9.b.e;
            xd9.b(summary, null, level.equals("good") ? jh9.t : jh9.u, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    summaryStyle, composer, 0, 12582912, 131066);
            for (JsonRecord item : (Iterable<JsonRecord>) items) {
                String itemTitle = udc.e(item, "title");
                xh9 typography = kh9.b;
                // Item titles copy style f with FontWeights.BOLD, and the copy is built anew for
                // each item.
                TextStyle itemTitleStyle = TextStyleFactory.copy(typography.f, 0L, 0L, FontWeights.BOLD, null, 0L, 0L, null, null, 0, 16777211);
                xd9.b(itemTitle, null, jh9.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, itemTitleStyle, composer,
                        384, 0, 131066);
                String body = udc.e(item, "body");
                TextStyle bodyStyle = typography.g;
                xd9.b(body, null, jh9.g, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384,
                        12582912, 131066);
                String basis = udc.e(item, "basis");
                if (Strings.Q(basis)) {
                    basis = null;
                }
                if (basis == null) {
                    composer.f0(2061717968);
                } else {
                    composer.f0(2061717969);
                    String basisLabel = "\u4f9d\u636e \u00b7 ".concat(basis);
                    TextStyle basisStyle = typography.j;
                    xd9.b(basisLabel, null, jh9.h, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, basisStyle,
                            composer, 384, 12582912, 131066);
                }
                composer.q(false);
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on switchIndex. Indices 0 to 9 and 11 run inline here, while 10 and 12 to 28
     * delegate to private methods. Any other value, negative ones included, falls to the default
     * body, which also casts scopeArg to ColumnScope.
     */
    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        // The captured fields are copied into locals once, so each inline case reads them without
        // going back to the fields.
        int index = this.switchIndex;
        // SharedCacheHolder.sharedCache is read once into empty, and the inline cases compare
        // cached slots against it by reference.
        Object empty = SharedCacheHolder.sharedCache;
        // unchangedBit is 2 and only the default case uses it, when composer.g(scope) is false.
        int unchangedBit = 2;
        Unit unit = Unit.INSTANCE;
        Object capturedThird = this.third;
        Object capturedSecond = this.second;
        Object capturedFirst = this.first;
        switch (index) {
            case 0:
                {
                    // Case 0. first holds the UI state, second a selection state and third the
                    // handler. ck5.o gets a szb.d lambda, jp3, over the summary text, both
                    // availability flags, enabled and both states.
                    MutableState uiState = (MutableState) capturedFirst;
                    il5 handler = (il5) capturedThird;
                    MutableState selectionState = (MutableState) capturedSecond;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // The body is enabled only when neither y nor A is set, and each flag is
                        // read through a fresh uiState.getValue().
                        boolean enabled = !((ek5) uiState.getValue()).y && !((ek5) uiState.getValue()).A;
                        String summaryText = ((ek5) uiState.getValue()).E;
                        // Each availability flag is a membership test on ek5.p with one exact
                        // string, so any other spelling does not count.
                        boolean wechatAvailable = ((ek5) uiState.getValue()).p.contains("APP_WECHAT");
                        boolean alipayAvailable = ((ek5) uiState.getValue()).p.contains("APP_ALIPAY");
                        ck5.o(null, szb.d(1766648713, new jp3(summaryText, handler, wechatAvailable, alipayAvailable, enabled,
                                selectionState, uiState), composer), composer, 48, 1);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 1:
                {
                    // Case 1. first is the first charge date, second the plan and third the next
                    // charge date. Either date may be null, and a null date hides its line behind
                    // an empty group.
                    String firstChargeDate = (String) capturedFirst;
                    jj7 plan = (jj7) capturedSecond;
                    String nextChargeDate = (String) capturedThird;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        Modifier modifier = Modifier.Companion;
                        if (firstChargeDate != null) {
                            composer.f0(1090844310);
                            // Charging now is detected by plan.g == pn2.IMMEDIATE. That path uses
                            // a resource without arguments and passes null as ev0.c's third
                            // argument; the other path formats the date into the text and also
                            // passes it as that argument.
                            boolean chargesNow = plan.g == pn2.IMMEDIATE;
                            String chargeText;
                            if (chargesNow) {
                                composer.f0(2113402851);
                                chargeText = StringResources_androidKt.stringResource(R.string.membership_buy_first_charge_now, composer, 0);
                                composer.q(false);
                            } else {
                                composer.f0(2113405618);
                                chargeText = StringResources_androidKt.stringResource(R.string.membership_buy_first_charge_later,
                                        new Object[]{firstChargeDate}, composer, 0);
                                composer.q(false);
                            }
                            ev0.c(chargeText, xcc.c(modifier, "membership_first_charge"), chargesNow ? null : firstChargeDate,
                                    false, false, false, composer, 48, 56);
                        } else {
                            composer.f0(1084045111);
                        }
                        composer.q(false);
                        if (nextChargeDate == null) {
                            composer.f0(1091344959);
                            composer.q(false);
                        } else {
                            composer.f0(1091344960);
                            // The next-charge line formats the date into its resource and also
                            // passes it as the third argument, with true in the fifth position
                            // where the first-charge line passes false.
                            ev0.c(StringResources_androidKt.stringResource(R.string.membership_buy_next_charge, new Object[]{nextChargeDate}, composer, 0),
                                    xcc.c(modifier, "membership_next_charge"), nextChargeDate, false, true, false, composer,
                                    24624, 40);
                            composer.q(false);
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 2:
                {
                    // Case 2. first is the state, with scenes in e, the chosen scene in f and
                    // flags g and h; second is the view model and third the colors. Draws a
                    // heading with cached gh5 semantics and one selectable row per scene.
                    nj7 state = (nj7) capturedFirst;
                    ar3 viewModel = (ar3) capturedSecond;
                    kq5 colors = (kq5) capturedThird;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        String sceneTitle = StringResources_androidKt.stringResource(R.string.membership_buy_scene_title, composer, 0);
                        Object headingSemantics = composer.T();
                        if (headingSemantics == empty) {
                            headingSemantics = new gh5(14);
                            composer.o0(headingSemantics);
                        }
                        nx2 semantics = (nx2) headingSemantics;
                        Modifier modifier = Modifier.Companion;
                        ev0.c(sceneTitle, mc8.b(modifier, false, semantics), null, true, false, false, composer, 3072, 52);
                        Iterable scenes = state.e;
                        boolean busy = state.g;
                        boolean loading = state.h;
                        for (pk6 scene : (Iterable<pk6>) scenes) {
                            // Selection uses reference equality, which for pk6 enum constants
                            // gives the same result as equals.
                            boolean selected = scene == state.f;
                            Modifier rowModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 56.0F, 0.0F, 2);
                            // Each row's tag is membership_scene_ plus the constant's name, and
                            // each row is at least 56.0F high.
                            Modifier taggedModifier = tl0.g("membership_scene_", scene.name(), rowModifier);
                            boolean enabled = !loading && !busy;
                            SemanticRole role = new SemanticRole(3);
                            // The scene's change check uses its ordinal through composer.e, so the
                            // callback yj5 is rebuilt when the view model or the scene's position
                            // changes.
                            boolean invalid = composer.g(viewModel) | composer.e(scene.ordinal());
                            Object onSelect = composer.T();
                            if (invalid || onSelect == empty) {
                                onSelect = new yj5(4, viewModel, scene);
                                composer.o0(onSelect);
                            }
                            Modifier selectableModifier = qbc.d(taggedModifier, selected, enabled, role, (lx2) onSelect, 8);
                            Alignment.Vertical centerVertically = r03.m;
                            MeasurePolicy rowPolicy = x48.a(qe4.c, centerVertically, composer, 48);
                            int keyHash = Long.hashCode(composer.T);
                            zl6 localMap = composer.m();
                            Modifier materialized = a0c.e(composer, selectableModifier);
                            composer.i0();
                            if (composer.S) {
                                composer.l(NodeSetters.CONSTRUCTOR);
                            } else {
                                composer.r0();
                            }
                            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
                            Integer boxedKeyHash = keyHash;
                            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, boxedKeyHash);
                            gub.h(composer);
                            gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
                            boolean radioEnabled = !loading && !busy;
                            icc.a(selected, null, null, radioEnabled, hcc.i(jh9.b, 0L, composer, 14), composer, 48, 36);
                            // One named constant picks the first resource, and every other scene
                            // value gets the second.
                            String sceneLabel = StringResources_androidKt.stringResource(scene == pk6.APP_WECHAT ? R.string.membership_scene_wechat
                                    : R.string.membership_scene_alipay, composer, 0);
                            long textColor = colors.b;
                            long fontSize = tm5.d(18);
                            long lineHeight = tm5.d(28);
                            xd9.b(sceneLabel, pac.p(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), textColor, fontSize, null, null,
                                    0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 24624, 48, 260072);
                            composer.q(true);
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 3:
                {
                    // Case 3. Draws the label at size tm5.d(15) in sr5.b when state.b is the same
                    // object as option, and in sr5.a otherwise.
                    String label = (String) capturedFirst;
                    at5 state = (at5) capturedSecond;
                    ts5 option = (ts5) capturedThird;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        xd9.b(label, null, state.b == option ? sr5.b : sr5.a, tm5.d(15), null, null, 0L, null, 0L, 0, false,
                                0, 0, null, null, composer, 24576, 0, 262122);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 4:
                {
                    ex5 state = (ex5) capturedFirst;
                    gf5 controller = (gf5) capturedSecond;
                    nx2 onChange = (nx2) capturedThird;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // CollectionUtils.h0 combines state.h with state.e before ctb.l receives the result.
                        ctb.l(state.g, CollectionUtils.h0(state.h, state.e), controller, onChange, composer, 0);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 5:
                {
                    // Case 5. second is the typography, third the step controller and first the
                    // agreement flag. Draws a heading, three fixed bullet notes, and a toggleable
                    // row holding a checkbox and a fixed consent text.
                    xh9 typography = (xh9) capturedSecond;
                    kp6 stepController = (kp6) capturedThird;
                    MutableState agreed = (MutableState) capturedFirst;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        TextStyle titleStyle = typography.e;
                        long primaryColor = jh9.f;
                        Object headingSemantics = composer.T();
                        if (headingSemantics == empty) {
                            headingSemantics = new uf6(19);
                            composer.o0(headingSemantics);
                        }
                        nx2 semantics = (nx2) headingSemantics;
                        Modifier modifier = Modifier.Companion;
                        xd9.b("\u5f00\u542f\u524d\u8bf7\u4e86\u89e3", mc8.b(modifier, false, semantics), primaryColor, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 390, 12582912, 131064);
                        composer.f0(1371457012);
                        Iterator notices = ListUtils.n(new String[]{"\u53ea\u8bb0\u5f55\u5e26\u7740\u624b\u673a\u65f6\u8d70\u7684\u6b65\u6570\uff1b\u624b\u673a\u8ba1\u6b65\u65f6\u4f1a\u663e\u793a\u4e00\u6761\u901a\u77e5\u3002",
                                "\u8bb0\u5f55\u52a0\u5bc6\u4fdd\u5b58\u5728\u8fd9\u53f0\u624b\u673a\u4e0a\uff1b\u505c\u6b62\u540e\u4e0d\u518d\u8bfb\u53d6\uff0c\u91cd\u65b0\u5f00\u542f\u53ef\u4ee5\u63a5\u7740\u770b\u3002",
                                "\u7cfb\u7edf\u5065\u5eb7\u6c47\u603b\u53ef\u80fd\u5305\u542b\u591a\u4e2a\u8bbe\u5907\uff0c\u4e0d\u4f1a\u548c\u624b\u8868\u7684\u6b65\u6570\u91cd\u590d\u76f8\u52a0\u3002"})
                                .iterator();
                        while (notices.hasNext()) {
                            // dn1.A joins a fixed bullet prefix to each note.
                            String bullet = dn1.A("\u00b7 ", (String) notices.next());
                            TextStyle bodyStyle = typography.g;
                            xd9.b(bullet, null, jh9.g, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                                    composer, 384, 12582912, 131066);
                        }
                        composer.q(false);
                        Modifier rowModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 48.0F, 0.0F, 2);
                        boolean checked = m3c.c(agreed);
                        SemanticRole role = new SemanticRole(1);
                        // The toggle callback wh5 is rebuilt only when stepController changes. It
                        // captures the agreed state object itself, not its current value.
                        boolean invalid = composer.i(stepController);
                        Object onToggle = composer.T();
                        if (invalid || onToggle == empty) {
                            onToggle = new wh5(12, stepController, agreed);
                            composer.o0(onToggle);
                        }
                        // The whole row toggles through fdc.g, with m3c.c(agreed) as the checked
                        // value and SemanticRole(1). The checkbox inside shows agreed.getValue()
                        // and gets null as its second argument.
                        Modifier toggleModifier = fdc.g(rowModifier, checked, false, role, (nx2) onToggle, 10);
                        Alignment.Vertical centerVertically = r03.m;
                        MeasurePolicy rowPolicy = x48.a(qe4.c, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        zl6 localMap = composer.m();
                        Modifier materialized = a0c.e(composer, toggleModifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(NodeSetters.CONSTRUCTOR);
                        } else {
                            composer.r0();
                        }
                        gub.i(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                        gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, boxedKeyHash);
                        gub.h(composer);
                        gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
                        mrb.a((Boolean) agreed.getValue(), null, null, false, krb.a(jh9.b, 0L, 0L, composer, 62), composer,
                                48, 44);
                        Modifier labelModifier = pac.p(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                        TextStyle labelStyle = typography.f;
                        xd9.b("\u6211\u4e86\u89e3\u5e76\u540c\u610f\u5f00\u542f\u6240\u9009\u7684\u8bb0\u5f55\u65b9\u5f0f",
                                labelModifier, jh9.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle,
                                composer, 438, 12582912, 131064);
                        composer.q(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 6:
                {
                    // Case 6. second is a report item record, third the typography and first the
                    // flag for showing source text. Draws the item name, the value with its unit,
                    // the reference range, the flag and conclusion lines, and a toggle over the
                    // item's source snippets.
                    JsonRecord item = (JsonRecord) capturedSecond;
                    xh9 typography = (xh9) capturedThird;
                    MutableState showOriginal = (MutableState) capturedFirst;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        String itemName = q4c.m(item, "itemName");
                        // A blank itemName, as judged by Strings.Q, falls back to a fixed title.
                        String title = Strings.Q(itemName) ? "\u62a5\u544a\u9879\u76ee" : itemName;
                        TextStyle titleStyle = typography.e;
                        TextStyle bodyStyle = typography.g;
                        long color = jh9.f;
                        xd9.b(title, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                                384, 12582912, 131066);
                        String value = q4c.m(item, "value");
                        if (!Strings.Q(value)) {
                            composer.f0(-1065170728);
                            // Value and unit are joined with one space after blank parts are
                            // dropped: value 5.2 with a blank unit gives "5.2", and with unit
                            // "mmol/L" gives "5.2 mmol/L".
                            Iterable parts = ListUtils.n(new String[]{value, q4c.m(item, "unit")});
                            ArrayList nonBlankParts = new ArrayList<>();
                            for (Object part : parts) {
                                if (!Strings.Q((String) part)) {
                                    nonBlankParts.add(part);
                                }
                            }
                            String valueText = CollectionUtils.V(nonBlankParts, " ", null, null, null, 62);
                            TextStyle valueStyle = typography.b;
                            // color is set to jh9.f again, the value it already held, and the flag
                            // line below reuses it.
                            color = jh9.f;
                            xd9.b(valueText, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, valueStyle,
                                    composer, 384, 12582912, 131066);
                        } else {
                            composer.f0(-1076161313);
                        }
                        composer.q(false);
                        String referenceRange = q4c.m(item, "referenceRange");
                        // A blank reference range is replaced by a fixed text, and String.valueOf
                        // appends the result to the fixed prefix.
                        String rangeText = "\u672c\u5355\u53c2\u8003\u8303\u56f4\uff1a"
                                + String.valueOf(Strings.Q(referenceRange) ? "\u672a\u8bc6\u522b\u5230" : referenceRange);
                        long secondaryColor = jh9.g;
                        xd9.b(rangeText, null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                                composer, 384, 12582912, 131066);
                        String abnormalFlag = q4c.m(item, "abnormalFlag");
                        if (Strings.Q(abnormalFlag)) {
                            abnormalFlag = null;
                        }
                        if (abnormalFlag == null) {
                            composer.f0(-1064836363);
                        } else {
                            composer.f0(-1064836362);
                            xd9.b("\u539f\u5355\u6807\u8bb0\uff1a".concat(abnormalFlag), null, color, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 12582912, 131066);
                        }
                        composer.q(false);
                        String conclusion = q4c.m(item, "originalConclusion");
                        if (Strings.Q(conclusion)) {
                            conclusion = null;
                        }
                        if (conclusion == null) {
                            composer.f0(-1064690260);
                        } else {
                            composer.f0(-1064690259);
                            xd9.b("\u539f\u6587\u7ed3\u8bba\uff1a".concat(conclusion), null, secondaryColor, 0L, null, null,
                                    0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 12582912, 131066);
                        }
                        composer.q(false);
                        // Collect the distinct "origins" of every nested object field of the item.
                        Set entries = item.a.entrySet();
                        ArrayList objectEntries = new ArrayList<>();
                        Iterator entryIterator = ((by4) entries).iterator();
                        while (((ay4) entryIterator).hasNext()) {
                            Map.Entry entry = ((ay4) entryIterator).b();
                            JsonElement2 entryValue = (JsonElement2) entry.getValue();
                            if (entryValue instanceof JsonRecord) {
                                objectEntries.add(entry);
                            }
                        }
                        // Every nested record adds its origins list, in entry order, through
                        // s31.y.
                        ArrayList origins = new ArrayList<>();
                        int entryCount = objectEntries.size();
                        int entryIndex = 0;
                        while (entryIndex < entryCount) {
                            Object element = objectEntries.get(entryIndex);
                            entryIndex++;
                            s31.y(origins, d8c.d(((JsonElement2) ((Map.Entry) element).getValue()).m(), "origins"));
                        }
                        // Duplicates are removed by comparing toString results, keeping the first
                        // occurrence: origins A, B, A leave A, B.
                        HashSet seen = new HashSet<>();
                        ArrayList uniqueOrigins = new ArrayList<>();
                        int originCount = origins.size();
                        int originIndex = 0;
                        while (originIndex < originCount) {
                            Object element = origins.get(originIndex);
                            originIndex++;
                            if (seen.add(((JsonRecord) element).toString())) {
                                uniqueOrigins.add(element);
                            }
                        }
                        // With no origins, no toggle is drawn. Otherwise the toggle label follows
                        // showOriginal, and the raw texts appear only while it is true.
                        if (!uniqueOrigins.isEmpty()) {
                            composer.f0(-1064416901);
                            String toggleLabel = ((Boolean) showOriginal.getValue()).booleanValue()
                                    ? "\u6536\u8d77\u672c\u9879\u539f\u6587"
                                    : "\u67e5\u770b\u672c\u9879\u539f\u6587";
                            boolean invalid = composer.g(showOriginal);
                            Object onToggle = composer.T();
                            if (invalid || onToggle == empty) {
                                onToggle = new hn6(4, showOriginal);
                                composer.o0(onToggle);
                            }
                            c4c.a(0, 14, (lx2) onToggle, composer, null, toggleLabel, false, false);
                            if ((Boolean) showOriginal.getValue()) {
                                composer.f0(-1064269217);
                                int uniqueCount = uniqueOrigins.size();
                                int uniqueIndex = 0;
                                while (uniqueIndex < uniqueCount) {
                                    Object origin = uniqueOrigins.get(uniqueIndex);
                                    uniqueIndex++;
                                    xd9.b(d8c.l((JsonRecord) origin, "rawText"), null, jh9.g, 0L, null, null, 0L, null, 0L, 0,
                                            false, 0, 0, null, bodyStyle, composer, 384, 12582912, 131066);
                                }
                            } else {
                                composer.f0(-1076161313);
                            }
                            composer.q(false);
                        } else {
                            composer.f0(-1076161313);
                        }
                        composer.q(false);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 7:
                {
                    // Case 7. first is the kind, second the typography and third the action
                    // record. The heading depends on whether kind is FOOD; the title always shows
                    // and the reason only when it is non-blank.
                    uv6 kind = (uv6) capturedFirst;
                    xh9 typography = (xh9) capturedSecond;
                    JsonRecord action = (JsonRecord) capturedThird;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        String heading = kind == uv6.FOOD ? "\u8fd9\u4e00\u9910\uff0c\u5148\u505a\u8fd9\u4e00\u4ef6\u4e8b"
                                : "\u63a5\u4e0b\u6765\uff0c\u5148\u505a\u8fd9\u4e00\u4ef6\u4e8b";
                        TextStyle labelStyle = typography.j;
                        xd9.b(heading, null, jh9.b, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                                384, 12582912, 131066);
                        String title = d8c.l(action, "title");
                        TextStyle titleStyle = typography.e;
                        xd9.b(title, null, jh9.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                                384, 12582912, 131066);
                        String reason = d8c.l(action, "reason");
                        if (Strings.Q(reason)) {
                            reason = null;
                        }
                        if (reason == null) {
                            composer.f0(-1124478020);
                        } else {
                            composer.f0(-1124478019);
                            TextStyle reasonStyle = typography.f;
                            xd9.b(reason, null, jh9.g, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, reasonStyle,
                                    composer, 384, 12582912, 131066);
                        }
                        composer.q(false);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 8:
                {
                    // Case 8. first is the list of entries, second their kind and third the
                    // typography. Each entry gets its field rows, extra lines when kind is FOOD,
                    // and a faint divider after it, including after the last entry.
                    Iterable entries = (List) capturedFirst;
                    uv6 kind = (uv6) capturedSecond;
                    xh9 typography = (xh9) capturedThird;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        for (JsonRecord entry : (Iterable<JsonRecord>) entries) {
                            composer.f0(-138399237);
                            // Field keys and their labels depend on the kind of entry.
                            int ordinal = kind.ordinal();
                            Iterable fields;
                            // Field lists are chosen by ordinal, so reordering the uv6 constants
                            // changes which list applies. Ordinal 1 gets seven report fields,
                            // ordinal 2 seven product fields, and any other ordinal only name.
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    fields = ml4.t("name", "\u98df\u7269");
                                } else {
                                    Pair2[] pairs = new Pair2[]{
                                            new Pair2("genericName", "\u901a\u7528\u540d"),
                                            new Pair2("brandName", "\u5546\u54c1\u540d"),
                                            new Pair2("dosageForm", "\u5242\u578b"),
                                            new Pair2("strength", "\u89c4\u683c"),
                                            new Pair2("ingredients", "\u6210\u5206"),
                                            new Pair2("manufacturer", "\u751f\u4ea7\u4f01\u4e1a"),
                                            new Pair2("approval", "\u6279\u51c6\u4fe1\u606f")};
                                    fields = ListUtils.n(pairs);
                                }
                            } else {
                                Pair2[] pairs = new Pair2[]{
                                        new Pair2("itemName", "\u9879\u76ee"),
                                        new Pair2("value", "\u7ed3\u679c"),
                                        new Pair2("unit", "\u5355\u4f4d"),
                                        new Pair2("referenceRange", "\u672c\u5355\u8303\u56f4"),
                                        new Pair2("abnormalFlag", "\u539f\u5355\u6807\u8bb0"),
                                        new Pair2("examDate", "\u68c0\u67e5\u65e5\u671f"),
                                        new Pair2("originalConclusion", "\u539f\u6587\u7ed3\u8bba")};
                                fields = ListUtils.n(pairs);
                            }
                            for (Pair2 field : (Iterable<Pair2>) fields) {
                                // pr6.a draws each key with its label for this entry, in the order
                                // the list gives.
                                pr6.a(entry, (String) field.first, (String) field.second, composer, 0);
                            }
                            composer.q(false);
                            if (kind == uv6.FOOD) {
                                composer.f0(329400351);
                                xd9.b(d8c.l(entry, "visibleDescription"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                                        0, 0, null, typography.f, composer, 0, 12582912, 131070);
                                // Each unknown ingredient gets its own line, behind a fixed prefix
                                // added through dn1.A.
                                Iterator unknownIngredients = d8c.m(entry, "unknownIngredients").iterator();
                                while (unknownIngredients.hasNext()) {
                                    xd9.b(dn1.A("\u5c1a\u4e0d\u80fd\u786e\u8ba4\uff1a", (String) unknownIngredients.next()),
                                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.g,
                                            composer, 0, 12582912, 131070);
                                }
                            } else {
                                composer.f0(321919400);
                            }
                            composer.q(false);
                            // The divider color is jh9.f passed through t31.b with 0.08F.
                            u4c.a(null, 0.0F, t31.b(0.08F, jh9.f), composer, 384, 3);
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 9:
                {
                    // Case 9. first is a header lambda, second the sections and third the
                    // typography. After the header, it lists every distinct source snippet found
                    // in the sections' nested records, each with a label and its raw text.
                    ComposableLambda10 header = (ComposableLambda10) capturedFirst;
                    Iterable sections = (List) capturedSecond;
                    xh9 typography = (xh9) capturedThird;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // The header is drawn before any origin work, so it shows even when no
                        // origin exists.
                        header.n(composer, 0);
                        ArrayList origins = new ArrayList<>();
                        for (JsonRecord section : (Iterable<JsonRecord>) sections) {
                            Set entries = section.a.entrySet();
                            ArrayList objectEntries = new ArrayList<>();
                            Iterator entryIterator = ((by4) entries).iterator();
                            while (((ay4) entryIterator).hasNext()) {
                                Map.Entry entry = ((ay4) entryIterator).b();
                                JsonElement2 entryValue = (JsonElement2) entry.getValue();
                                if (entryValue instanceof JsonRecord) {
                                    objectEntries.add(entry);
                                }
                            }
                            ArrayList sectionOrigins = new ArrayList<>();
                            int entryCount = objectEntries.size();
                            int entryIndex = 0;
                            while (entryIndex < entryCount) {
                                Object element = objectEntries.get(entryIndex);
                                entryIndex++;
                                s31.y(sectionOrigins, d8c.d(((JsonElement2) ((Map.Entry) element).getValue()).m(), "origins"));
                            }
                            // Origins from all sections are gathered into one list before
                            // duplicates are removed, so a snippet shared by two sections appears
                            // once.
                            s31.y(origins, sectionOrigins);
                        }
                        HashSet seen = new HashSet<>();
                        ArrayList uniqueOrigins = new ArrayList<>();
                        int originCount = origins.size();
                        int originIndex = 0;
                        while (originIndex < originCount) {
                            Object element = origins.get(originIndex);
                            originIndex++;
                            if (seen.add(((JsonRecord) element).toString())) {
                                uniqueOrigins.add(element);
                            }
                        }
                        int uniqueCount = uniqueOrigins.size();
                        int uniqueIndex = 0;
                        while (uniqueIndex < uniqueCount) {
                            String[] labelParts = new String[2];
                            Object element = uniqueOrigins.get(uniqueIndex);
                            uniqueIndex++;
                            JsonRecord origin = (JsonRecord) element;
                            // When imageRef is blank, StringsKt.removePrefix substitutes "I0" after the prefix.
                            labelParts[0] = "\u7167\u7247 ".concat(StringsKt.removePrefix(d8c.l(origin, "imageRef"), "I0"));
                            labelParts[1] = d8c.l(origin, "pageLabel");
                            Iterable parts = ListUtils.n(labelParts);
                            ArrayList nonBlankParts = new ArrayList<>();
                            for (Object part : parts) {
                                if (!Strings.Q((String) part)) {
                                    nonBlankParts.add(part);
                                }
                            }
                            // Blank parts are dropped before joining with the fixed separator. An
                            // imageRef of "I03" loses the I0 prefix through removePrefix, so with
                            // a blank pageLabel the label is the fixed prefix followed by 3, with
                            // no separator.
                            String label = CollectionUtils.V(nonBlankParts, " \u00b7 ", null, null, null, 62);
                            TextStyle labelStyle = typography.j;
                            xd9.b(label, null, jh9.b, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle,
                                    composer, 384, 12582912, 131066);
                            xd9.b(d8c.l(origin, "rawText"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    typography.f, composer, 0, 12582912, 131070);
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 10:
                return dietSuggestionContent(scopeArg, composerArg, changedArg);
            case 11:
                {
                    // Case 11. Prefixes optionLabel with a fixed marker when state.n equals
                    // optionId, as checked by Intrinsics.areEqual, and with an empty string
                    // otherwise.
                    u33 state = (u33) capturedFirst;
                    String optionId = (String) capturedSecond;
                    String optionLabel = (String) capturedThird;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        xd9.b(dn1.A(Intrinsics.areEqual(state.n, optionId) ? "\u5df2\u9009 \u00b7 " : "", optionLabel), null, 0L, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 12:
                return handAtlasZoneChips(scopeArg, composerArg, changedArg);
            case 13:
                return mealDateCalendar(scopeArg, composerArg, changedArg);
            case 14:
                return photoGrid(scopeArg, composerArg, changedArg);
            case 15:
                return deletionNoticeContent(scopeArg, composerArg, changedArg);
            case 16:
                return photoSelectionFooter(scopeArg, composerArg, changedArg);
            case 17:
                return stepTargetContent(scopeArg, composerArg, changedArg);
            case 18:
                return storedRecordSummary(scopeArg, composerArg, changedArg);
            case 19:
                return reviewHistoryContent(scopeArg, composerArg, changedArg);
            case 20:
                return recordSummary(scopeArg, composerArg, changedArg);
            case 21:
                return recordTimestamps(scopeArg, composerArg, changedArg);
            case 22:
                return comparisonContent(scopeArg, composerArg, changedArg);
            case 23:
                return answerButtons(scopeArg, composerArg, changedArg);
            case 24:
                return evidenceGroups(scopeArg, composerArg, changedArg);
            case 25:
                return metricRows(scopeArg, composerArg, changedArg);
            case 26:
                return expandableNotes(scopeArg, composerArg, changedArg);
            case 27:
                return assessmentItems(scopeArg, composerArg, changedArg);
            case 28:
                return historyReportsContent(scopeArg, composerArg, changedArg);
            default:
                {
                    // Default case. first is the content, second the params and third the
                    // controller. dk8.d receives the scope, the content, params.a, the controller
                    // and changed & 0xe.
                    zj8 content = (zj8) capturedFirst;
                    rs0 params = (rs0) capturedSecond;
                    ql8 controller = (ql8) capturedThird;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 6) == 0) {
                        changed |= composer.g(scope) ? 4 : unchangedBit;
                    }
                    if (composer.W(changed & 1, (changed & 0x13) != 18)) {
                        // changed & 0xe keeps bits 1 to 3 and drops the rest; for example, 22 &
                        // 0xe = 6.
                        dk8.d(scope, content, params.a, controller, composer, changed & 0xe);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
        }
    }

    /**
     * Order is (first, third, second, switchIndex), with first and second both required to be
     * MutableState.
     */
    public TitleSlot(MutableState first, Object third, MutableState second, int switchIndex) {
        this.switchIndex = switchIndex;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Order is (third, first, second, switchIndex), again with first and second required to be
     * MutableState.
     */
    public TitleSlot(Object third, MutableState first, MutableState second, int switchIndex) {
        this.switchIndex = switchIndex;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Order is (first, second, third, switchIndex). This is the only constructor that accepts any
     * type for all three values.
     */
    public TitleSlot(Object first, Object second, Object third, int switchIndex) {
        this.switchIndex = switchIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
