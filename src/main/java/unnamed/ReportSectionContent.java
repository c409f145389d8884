/*
 * Builds one of several report sections from the list items. The layout is chosen by the integer
 * variant fixed at construction. The interface method d casts its three Object arguments to a
 * layout scope, a Composer and an int flag word, then switches on variant. Most cases are written
 * inline, while cases 9, 11 and 13 to 16 pass the same three arguments to private helpers in this
 * class. Cases 10 and 16 wrap a second instance over the same list, with variant 11 or 17, in
 * szb.d, so one section can render through another. Most branches cast each element of items to
 * the type their layout expects, so a list of another element type fails with a ClassCastException
 * once that branch iterates it.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.ui.text.TextStyle;






import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Composable content blocks for report sections; {@code variant} selects which block
 * is rendered for {@code items}.
 */
public final class ReportSectionContent implements cy2 {

    /**
     * Picks the switch branch in d. Values 0 to 16 have their own cases. Variant 17, and any value
     * outside 0 to 16 including negative ones, reaches the default branch, which expects Triple
     * items and a FlowRowScope receiver. The field is final, so one instance always renders the
     * same section.
     */
    public final int variant;

    /**
     * The element type depends on variant: CheckItem for 0, ListEntry for 1, TaskSummary for 2,
     * ComparisonEntry for 3, Pair2 of two Strings for 4, StageSample for 5, JsonRecord for 7, 8
     * and 12, Pair2 of String and AdviceDetail for 10 and 11, Pair2 of String and Boolean for 13,
     * StageSegment for 14, and Triple for 16 and up. The list is kept as passed in and read again
     * on every call to d.
     */
    public final List items;

    /**
     * Stores both arguments without checking them. A null list is accepted here and fails only
     * later, when a branch iterates it or asks its size.
     */
    public ReportSectionContent(int i, List list) {
        this.variant = i;
        this.items = list;
    }

    // One card per line on narrow or large-font layouts, otherwise rows of two cards.
    private final Object renderPairGrid(Object receiver, Object composerArg, Object flagsArg) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
        dd0 scope = (dd0) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // start is r03.o, the horizontal alignment given to f41.a for the outer column in both the
        // single-column and the two-card branch.
        Alignment.Horizontal start = r03.o;
        scope.getClass();
        // When neither bit 2 nor bit 4 of flags is set, one of them is added from
        // composer.g(scope): 4 when it returns true, 2 otherwise. For example, flags 0 with g
        // returning false becomes 2, and flags 6 is left alone.
        if ((flags & 6) == 0) {
            flags |= composer.g(scope) ? 4 : 2;
        }
        // The second argument to W is false only when the bits under mask 0x13 (19) equal 18,
        // meaning bits 16 and 2 are set and bit 1 is clear. Flags 18 gives 18 & 19 = 18, so it is
        // false. Flags 20 gives 20 & 19 = 16, so it is true.
        if (composer.W(flags & 1, (flags & 0x13) != 18)) {
            int singleColumn;
            // A negative result from c62.a for scope.c() against 300.0F sets singleColumn to 1
            // without reading DENSITY. Otherwise singleColumn is 1 only when g0() on the Density
            // read through LocalKeys.DENSITY exceeds 1.3. A value of 1.5 gives one card per line,
            // while exactly 1.3 gives rows of two.
            if (c62.a(scope.c(), 300.0F) < 0) {
                composer.f0(-69570117);
                composer.q(false);
                singleColumn = 1;
            } else {
                composer.f0(1106135112);
                singleColumn = ((Density) composer.k(LocalKeys.DENSITY)).g0() > 1.3F ? 1 : 0;
                composer.q(false);
            }
            Modifier base = Modifier.Companion;
            // entries aliases this.items. Both branches below read it once, either through the
            // Iterator from tl0.q or through n31.H.
            List entries = this.items;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            // Both branches open an outer node with the same f41.a policy: a uy of 10.0F spacing
            // and the start alignment. They differ only in whether cards go straight into it or
            // are grouped into nested row nodes first.
            if (singleColumn != 0) {
                composer.f0(1106136457);
                MeasurePolicy columnPolicy = f41.a(new uy(10.0F, true, new cu(2)), start, composer, 6);
                // keyHash is Long.hashCode of composer.T, taken before the node opens. It is
                // handed to tl0.s together with SET_COMPOSITE_KEY_HASH a few steps later.
                int keyHash = Long.hashCode(composer.T);
                zl6 locals = composer.m();
                Modifier modifier = a0c.e(composer, base);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.i0();
                // Exactly one of composer.l(nodeFactory) or composer.r0() runs, chosen by
                // composer.S. The gub.i setters that follow run in both cases.
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setPolicy, composer, columnPolicy);
                gub.i(setLocals, composer, locals);
                tl0.s(keyHash, composer, setKeyHash, composer);
                // In this branch tl0.q receives the modifier, the SET_MODIFIER setter and entries,
                // and returns the Iterator that drives the card loop. The two-card branch instead
                // applies the modifier with gub.i and takes its rows from n31.H.
                Iterator iterator = tl0.q(composer, modifier, setModifier, 362856481, entries);
                while (iterator.hasNext()) {
                    // In the single-column branch each card gets SizeModifiers.fillMaxWidth(base, 1.0F) instead of the
                    // row weight used in the two-card rows.
                    PairCards.PairCard((Pair2) iterator.next(), SizeModifiers.fillMaxWidth(base, 1.0F), composer, 48);
                }
                // tl0.v closes this branch with the flags false, true, false. The two-card branch
                // ends with the same call after its row loop.
                tl0.v(composer, false, true, false);
            } else {
                composer.f0(1106141058);
                MeasurePolicy columnPolicy = f41.a(new uy(10.0F, true, new cu(2)), start, composer, 6);
                int keyHash = Long.hashCode(composer.T);
                zl6 locals = composer.m();
                Modifier modifier = a0c.e(composer, base);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setPolicy, composer, columnPolicy);
                gub.i(setLocals, composer, locals);
                tl0.s(keyHash, composer, setKeyHash, composer);
                // Unlike the single-column branch, the modifier is applied here with gub.i
                // directly, because the loop below walks rows from n31.H rather than an Iterator
                // from tl0.q.
                gub.i(setModifier, composer, modifier);
                composer.f0(358674936);
                // Each element of the ArrayList from n31.H(entries, 2) is cast to a List and
                // becomes one row node. The size is read once, so the loop runs exactly that many
                // times. An empty entries list gives an empty loop here, as long as n31.H returns
                // an empty list.
                ArrayList rows = n31.H(entries, 2);
                int size = rows.size();
                int rowIndex = 0;
                while (rowIndex < size) {
                    Object row = rows.get(rowIndex);
                    rowIndex++;
                    List rowEntries = (List) row;
                    // Row nodes use x48.a with the same 10.0F spacing as the outer column but
                    // alignment r03.l. This policy is rebuilt for every row.
                    MeasurePolicy rowPolicy = x48.a(new uy(10.0F, true, new cu(2)), r03.l, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.T);
                    zl6 rowLocals = composer.m();
                    Modifier rowModifier = a0c.e(composer, base);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    gub.i(setPolicy, composer, rowPolicy);
                    gub.i(setLocals, composer, rowLocals);
                    tl0.s(rowKeyHash, composer, setKeyHash, composer);
                    // tl0.q gets the row modifier and that row's entries and returns the Iterator
                    // over its cards. Every card in the row receives the same
                    // LayoutWeightElement(1.0F, true).
                    Iterator cells = tl0.q(composer, rowModifier, setModifier, -137652193, rowEntries);
                    while (cells.hasNext()) {
                        PairCards.PairCard((Pair2) cells.next(), new LayoutWeightElement(1.0F, true), composer, 0);
                    }
                    composer.q(false);
                    composer.q(true);
                }
                tl0.v(composer, false, true, false);
            }
        } else {
            // When W returns false, Z() is the only call made, and items is not read at all.
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws one block per Pair2 of a String title and an AdviceDetail, in list order. Each block
     * shows the title, then the summary if non-empty, each point, the avoid line and the cautions
     * line. Spacers.SmallGap separates blocks.
     */
    private final Object renderAdviceSections(Object receiver, Object composerArg, Object flagsArg) {
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // colors and typography are read once from AppTheme before the loop. colors.getClass()
        // below acts only as a null check, because the colour fields used are read through the
        // class name AppColors.
        AppColors colors = AppTheme.colors;
        AppTypography typography = AppTheme.typography;
        scope.getClass();
        // Mask 0x11 keeps bits 1 and 16, so the second argument to W is false only when bit 16 is
        // set and bit 1 clear. Flags 18 gives 18 & 17 = 16 and is false, while 17 or 0 is true.
        // This receiver is a ColumnScope, and unlike the dd0 branches no bit is added from
        // composer.g.
        if (composer.W(flags & 1, (flags & 0x11) != 16)) {
            Iterator iterator = this.items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index turns negative only after more than Integer.MAX_VALUE items. Then CollectionsKt.throwIndexOverflow()
                // runs and, if it returns, throw null raises a NullPointerException.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Pair2 pair = (Pair2) next;
                String title = (String) pair.first;
                AdviceDetail detail = (AdviceDetail) pair.second;
                // A gap goes before every block except the first, so three entries get two
                // SmallGap calls, one before the second block and one before the third.
                if (index > 0) {
                    composer.f0(-1047146540);
                    Spacers.SmallGap(0, composer);
                } else {
                    composer.f0(1862474330);
                }
                composer.q(false);
                // Each block is its own node, from f41.a with 6.0F spacing and alignment r03.o.
                // Its key hash is boxed to an Integer and passed to gub.i, where other places in
                // this class use tl0.s.
                MeasurePolicy columnPolicy = f41.a(new uy(6.0F, true, new cu(2)), r03.o, composer, 6);
                int keyHash = Long.hashCode(composer.T);
                zl6 locals = composer.m();
                Modifier modifier = a0c.e(composer, Modifier.Companion);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.i0();
                if (composer.S) {
                    composer.l(NodeSetters.CONSTRUCTOR);
                } else {
                    composer.r0();
                }
                gub.i(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
                Integer keyHashValue = keyHash;
                gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
                gub.h(composer);
                gub.i(NodeSetters.SET_MODIFIER, composer, modifier);
                // headingStyle is used only for the title. The summary, points, avoid line and
                // cautions line all use bodyStyle.
                TextStyle headingStyle = typography.heading;
                TextStyle bodyStyle = typography.body;
                colors.getClass();
                xd9.b(title, null, AppColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        headingStyle, composer, 384, 12582912, 131066);
                // summary, cautions and avoid are read from detail up front. A null AdviceDetail
                // therefore throws a NullPointerException here, after the title has been drawn.
                String summary = detail.summary;
                Collection cautions = detail.cautions;
                Collection avoid = detail.avoid;
                // length() is called directly, so a null summary throws a NullPointerException. An
                // empty summary skips its line, and the f0 key 1898282768 on the skip path matches
                // the key used for the empty avoid and cautions cases.
                if (summary.length() > 0) {
                    composer.f0(-1862354450);
                    xd9.b(detail.summary, null, AppColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, bodyStyle, composer, 384, 12582912, 131066);
                } else {
                    composer.f0(-1898282768);
                }
                composer.q(false);
                composer.f0(-2138282671);
                // Each point is one line built by dn1.A from a fixed prefix and the point text, in
                // AppColors.textPrimary. An empty points collection draws no lines.
                Iterator points = detail.points.iterator();
                while (points.hasNext()) {
                    xd9.b(dn1.A("\u00b7 ", (String) points.next()), null, AppColors.textPrimary, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 12582912, 131066);
                }
                composer.q(false);
                // The avoid line is built only for a non-empty collection. The String returned by
                // CollectionUtils.V over avoid, with a fixed separator argument and 62, is
                // appended by concat to a fixed prefix. The line uses AppColors.textPrimary.
                if (!avoid.isEmpty()) {
                    composer.f0(-1862138628);
                    xd9.b("\u5c3d\u91cf\u907f\u514d\uff1a".concat(CollectionUtils.V(avoid, "\u3001", null, null, null, 62)), null,
                            AppColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                            composer, 384, 12582912, 131066);
                } else {
                    composer.f0(-1898282768);
                }
                composer.q(false);
                // Cautions follow the same steps as avoid with a different prefix, but use
                // AppColors.textSecondary, so a caution line is drawn in the same colour as the
                // summary.
                if (!cautions.isEmpty()) {
                    composer.f0(-1862001453);
                    xd9.b("\u7559\u610f\uff1a".concat(CollectionUtils.V(cautions, "\u3001", null, null, null, 62)), null,
                            AppColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                            composer, 384, 12582912, 131066);
                } else {
                    composer.f0(-1898282768);
                }
                composer.q(false);
                composer.q(true);
                index = nextIndex;
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws one row per Pair2 of a String name and a Boolean granted flag, in list order. Each row
     * has the name on the left and a StatusBadges badge after it, and a divider sits above every
     * row but the first.
     */
    private final Object renderPermissionRows(Object receiver, Object composerArg, Object flagsArg) {
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if (composer.W(flags & 1, (flags & 0x11) != 16)) {
            Iterator iterator = this.items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Pair2 pair = (Pair2) next;
                String name = (String) pair.first;
                // Unboxing a null pair.second throws a NullPointerException before this row's divider
                // is emitted. Earlier rows are already out by then.
                boolean granted = (Boolean) pair.second;
                Modifier base = Modifier.Companion;
                if (index > 0) {
                    composer.f0(640296114);
                    // This divider passes pac.n(base, 16.0F, 0.0F, 2) and AppColors.divider. The
                    // dividers inside d pass null and ReportColors.divider instead.
                    u4c.a(pac.n(base, 16.0F, 0.0F, 2), 0.0F, AppColors.divider, composer, 390, 2);
                } else {
                    composer.f0(-1630043196);
                }
                composer.q(false);
                // rowModifier chains fillMaxWidth(1.0F), then SizeModifiers.heightIn with 56.0F,
                // then pac.m with 16.0F and 8.0F. The row policy from x48.a uses qe4.c with
                // vertical alignment r03.m.
                Modifier rowModifier = pac.m(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0F), 56.0F, 0.0F, 2), 16.0F, 8.0F);
                Alignment.Vertical verticalAlignment = r03.m;
                MeasurePolicy rowPolicy = x48.a(qe4.c, verticalAlignment, composer, 48);
                int keyHash = Long.hashCode(composer.T);
                zl6 locals = composer.m();
                Modifier modifier = a0c.e(composer, rowModifier);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.i0();
                if (composer.S) {
                    composer.l(NodeSetters.CONSTRUCTOR);
                } else {
                    composer.r0();
                }
                gub.i(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
                Integer keyHashValue = keyHash;
                gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
                gub.h(composer);
                // tl0.d receives the row modifier and SET_MODIFIER and returns a
                // LayoutWeightElement of 1.0F with fill true. That element goes to the name text,
                // while the badge drawn after it gets no weight.
                LayoutWeightElement weight = tl0.d(composer, modifier, NodeSetters.SET_MODIFIER, 1.0F, true);
                // The typography here is ReportTypography.standard, not AppTheme.typography as in
                // renderAdviceSections. The same object supplies the label style and is passed to
                // the badge.
                AppTypography typography = ReportTypography.standard;
                TextStyle labelStyle = typography.label;
                xd9.b(name, weight, AppColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        labelStyle, composer, 384, 12582912, 131064);
                // granted selects both the badge text and its tone. true gives one fixed label
                // with BadgeTone.Good, and false gives another fixed label with BadgeTone.Neutral.
                StatusBadges.Badge(granted ? "\u5df2\u5141\u8bb8" : "\u672a\u5141\u8bb8", typography, null,
                        granted ? BadgeTone.Good : BadgeTone.Neutral, composer, 48, 4);
                composer.q(true);
                index = nextIndex;
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    // Sums the recorded duration of each sleep stage, in order of first appearance.
    private final Object renderSleepStageTotals(Object receiver, Object composerArg, Object flagsArg) {
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if (composer.W(flags & 1, (flags & 0x11) != 16)) {
            composer.f0(837313230);
            // byStage is a LinkedHashMap, so stages keep the order of their first appearance in
            // items. For example, segments with ordinals 2, 3, 2 yield two rows, ordinal 2 first
            // and holding both of its segments.
            LinkedHashMap byStage = new LinkedHashMap<>();
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Object segment = iterator.next();
                // The cast to StageSegment throws a ClassCastException for any other element type,
                // before any row is drawn, because grouping finishes before the first MetricRow.
                SleepStage stage = ((StageSegment) segment).stage;
                Object group = byStage.get(stage);
                if (group == null) {
                    group = new ArrayList<>();
                    byStage.put(stage, group);
                }
                ((List) group).add(segment);
            }
            for (Map.Entry entry : (Set<Map.Entry>) byStage.entrySet()) {
                SleepStage stage = (SleepStage) entry.getKey();
                Iterable segments = (List) entry.getValue();
                int ordinal = stage.ordinal();
                String label;
                // Ordinals 0 to 5 each map to a fixed label. Any other ordinal calls cn1.n() and
                // returns null instead of Unit.INSTANCE, so the remaining rows and the footnote are
                // skipped.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    if (ordinal != 5) {
                                        cn1.n();
                                        return null;
                                    }
                                    label = "\u672a\u8bc6\u522b";
                                } else {
                                    label = "\u5feb\u901f\u773c\u52a8";
                                }
                            } else {
                                label = "\u6df1\u7761";
                            }
                        } else {
                            label = "\u6d45\u7761";
                        }
                    } else {
                        label = "\u7761\u7720";
                    }
                } else {
                    label = "\u6e05\u9192";
                }
                // seconds adds up Duration.between(start, end).getSeconds() over the stage's
                // segments. For example, segments of 1800 and 1200 seconds give 3000. A segment
                // whose end precedes its start gives a negative Duration and lowers the total.
                long seconds = 0L;
                for (StageSegment segment : (Iterable<StageSegment>) segments) {
                    seconds += Duration.between(segment.start, segment.end).getSeconds();
                }
                // One MetricRow per stage, with the label and the text from
                // DurationFormat.formatSeconds for the summed seconds.
                ReportRows.MetricRow(label, DurationFormat.formatSeconds(seconds), false, composer, 0, 4);
            }
            composer.q(false);
            // The footnote comes after every stage row. It is drawn even when items is empty and
            // no row was produced, but not when the unmapped-ordinal path has already returned.
            ReportRows.Footnote("\u9636\u6bb5\u6765\u81ea\u624b\u8868\u8bb0\u5f55\u3002\u7f3a\u5c11\u7684\u65f6\u6bb5\u4e0d\u8865\u7b97\u4e3a\u7761\u7720\u3002",
                    null, composer, 6, 2);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes the whole list to RawRecordTable.Table without casting its elements, then adds a
     * fixed footnote. The footnote's modifier is pac.p over Modifier.Companion with 10.0F as its
     * second value.
     */
    private final Object renderRawRecords(Object receiver, Object composerArg, Object flagsArg) {
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if (composer.W(flags & 1, (flags & 0x11) != 16)) {
            RawRecordTable.Table(items, composer, 0);
            ReportRows.Footnote("\u5355\u4f4d\u4e0e\u8bb0\u5f55\u65f6\u95f4\u4ecd\u5f85\u6838\u5bf9\uff0c\u4ec5\u4f9b\u67e5\u770b\u539f\u59cb\u5185\u5bb9\uff0c\u4e0d\u4f5c\u4e3a\u5065\u5eb7\u7ed3\u8bba\u3002",
                    pac.p(Modifier.Companion, 0.0F, 10.0F, 0.0F, 0.0F, 13), composer, 54, 0);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    // Four columns when the width per font scale allows it, otherwise two.
    private final Object renderFlowGrid(Object receiver, Object composerArg, Object flagsArg) {
        dd0 scope = (dd0) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if ((flags & 6) == 0) {
            // As in renderPairGrid, bit 4 or bit 2 is added from composer.g(scope) when neither is
            // set, and mask 0x13 gates the W call.
            flags |= composer.g(scope) ? 4 : 2;
        }
        if (composer.W(flags & 1, (flags & 0x13) != 18)) {
            // The width from scope.c() is divided by g0() before c62.a compares it with 280.0F, so
            // a larger g0 lowers the value tested. For example, scope.c() of 560 with g0 2.0
            // passes 280.0F. The result picks 4 columns when non-negative and 2 otherwise.
            int columns = c62.a(scope.c() / ((Density) composer.k(LocalKeys.DENSITY)).g0(), 280.0F) >= 0 ? 4 : 2;
            // gac.a gets a full-width modifier, 12.0F spacing, the column count and a content
            // lambda from szb.d. That lambda wraps a new instance with variant 17 over the same
            // items, which the default branch of d renders.
            gac.a(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), null, new uy(12.0F, true, new cu(2)), null, columns, 0,
                    szb.d(-2060437117, new ReportSectionContent(17, items), composer), composer, 1573254, 42);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on variant. Every branch returns Unit.INSTANCE, except that case 14 returns null
     * when renderSleepStageTotals meets an unmapped stage ordinal. Locals set before the switch,
     * such as arrangement (qe4.e), nodeFactory, base and entries, are shared by several cases.
     */
    @Override
    public final Object d(Object receiver, Object composerArg, Object flagsArg) {
        int variant = this.variant;
        Arrangement.Vertical arrangement = qe4.e;
        NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
        Modifier base = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        List entries = this.items;
        switch (variant) {
            case 0:
                {
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
                    NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // centered is r03.q. It goes to ks3 for the review-tag box in the large-font
                    // layout, and to f41.a for the side column in the normal layout.
                    Alignment.Horizontal centered = r03.q;
                    scope.getClass();
                    if (composer.W(flags & 1, (flags & 0x11) != 16)) {
                        Iterator iterator = entries.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            CheckItem item = (CheckItem) next;
                            // A divider from u4c.a with ReportColors.divider goes before every
                            // item except the first. The f0 keys on both arms are followed by the
                            // single q(false) after the if/else.
                            if (index > 0) {
                                composer.f0(872559807);
                                u4c.a(null, 0.0F, ReportColors.divider, composer, 384, 3);
                            } else {
                                composer.f0(1276092627);
                            }
                            composer.q(false);
                            // largeFont is 1 when g0() on the DENSITY local exceeds 1.3. It is
                            // read once per item, so every item in one pass uses the same layout
                            // as long as the value does not change during the loop.
                            int largeFont = ((Density) composer.k(LocalKeys.DENSITY)).g0() > 1.3F ? 1 : 0;
                            ArrayList tags = item.tags;
                            boolean flagged = item.flagged;
                            String note = item.note;
                            // reviewTags keeps only tags that Intrinsics.areEqual matches against the MID_REVIEW
                            // or RETEST label, in their original order and with duplicates. Both
                            // labels are looked up again for every tag.
                            ArrayList reviewTags = new ArrayList<>();
                            int size = tags.size();
                            int tagIndex = 0;
                            while (tagIndex < size) {
                                Object tag = tags.get(tagIndex);
                                tagIndex++;
                                String tagText = (String) tag;
                                Map labels = TagLabels.labels;
                                if (Intrinsics.areEqual(tagText, TagLabels.labelOf(ReviewStage.MID_REVIEW))
                                        || Intrinsics.areEqual(tagText, TagLabels.labelOf(ReviewStage.RETEST))) {
                                    reviewTags.add(tag);
                                }
                            }
                            // Large-font layout: one full-width column with 6.0F spacing holding
                            // the review-tag box, when there are tags, then ItemSummary, then the
                            // note when present.
                            if (largeFont != 0) {
                                composer.f0(872621746);
                                Modifier columnModifier = pac.n(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 4.0F, 1);
                                MeasurePolicy columnPolicy = f41.a(new uy(6.0F, true, new cu(2)), r03.o, composer, 6);
                                int keyHash = Long.hashCode(composer.T);
                                zl6 locals = composer.m();
                                Modifier modifier = a0c.e(composer, columnModifier);
                                DefaultsHolder4.DEFAULT_VALUE.getClass();
                                composer.i0();
                                if (composer.S) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.r0();
                                }
                                gub.i(setPolicy, composer, columnPolicy);
                                gub.i(setLocals, composer, locals);
                                tl0.s(keyHash, composer, setKeyHash, composer);
                                gub.i(setModifier, composer, modifier);
                                if (!reviewTags.isEmpty()) {
                                    composer.f0(-373529873);
                                    // The tag box uses a ks3 wrapping the centered alignment as
                                    // its modifier, and an xc0.c policy with r03.c. It holds only
                                    // CheckItemViews.ReviewTags.
                                    ks3 aligned = new ks3(centered);
                                    MeasurePolicy boxPolicy = xc0.c(r03.c, false);
                                    int boxKeyHash = Long.hashCode(composer.T);
                                    zl6 boxLocals = composer.m();
                                    Modifier boxModifier = a0c.e(composer, aligned);
                                    composer.i0();
                                    if (composer.S) {
                                        composer.l(nodeFactory);
                                    } else {
                                        composer.r0();
                                    }
                                    gub.i(setPolicy, composer, boxPolicy);
                                    gub.i(setLocals, composer, boxLocals);
                                    tl0.s(boxKeyHash, composer, setKeyHash, composer);
                                    gub.i(setModifier, composer, boxModifier);
                                    CheckItemViews.ReviewTags(reviewTags, composer);
                                    composer.q(true);
                                } else {
                                    composer.f0(1299950635);
                                }
                                composer.q(false);
                                // In this layout ItemSummary gets null in place of a modifier and
                                // 1 as its last argument. The normal layout passes a weighted
                                // modifier and 0.
                                CheckItemViews.ItemSummary(item, reviewTags, null, composer, 1);
                                // The note is skipped when null. Otherwise ItemNote receives both
                                // the note and item.flagged, and the f0 keys on the two paths
                                // differ by one.
                                if (note == null) {
                                    composer.f0(1305585473);
                                } else {
                                    composer.f0(1305585474);
                                    CheckItemViews.ItemNote(0, composer, note, flagged);
                                }
                                composer.q(false);
                                composer.q(true);
                                composer.q(false);
                            } else {
                                // Normal layout: a full-width row with ItemSummary weighted on the
                                // left and a side column on the right. The side column is limited
                                // by widthIn with 136.0F and holds the review tags and the note.
                                composer.f0(1281805958);
                                Modifier rowModifier = pac.n(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 4.0F, 1);
                                // The row's vertical alignment depends on the tags: r03.m when
                                // reviewTags is empty, and r03.l when at least one tag matched.
                                Alignment.Vertical rowAlignment = reviewTags.isEmpty() ? r03.m : r03.l;
                                MeasurePolicy rowPolicy = x48.a(new uy(10.0F, true, new cu(2)), rowAlignment, composer, 6);
                                int keyHash = Long.hashCode(composer.T);
                                zl6 locals = composer.m();
                                Modifier modifier = a0c.e(composer, rowModifier);
                                DefaultsHolder4.DEFAULT_VALUE.getClass();
                                composer.i0();
                                if (composer.S) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.r0();
                                }
                                gub.i(setPolicy, composer, rowPolicy);
                                gub.i(setLocals, composer, locals);
                                tl0.s(keyHash, composer, setKeyHash, composer);
                                // tl0.d applies the row modifier and returns the 1.0F weight with
                                // fill true that is passed to ItemSummary, so the summary is the
                                // row's weighted child.
                                CheckItemViews.ItemSummary(item, reviewTags,
                                        tl0.d(composer, modifier, setModifier, 1.0F, true), composer, 0);
                                Modifier sideModifier = SizeModifiers.widthIn(base, 0.0F, 136.0F, 1);
                                MeasurePolicy sidePolicy = f41.a(new uy(6.0F, true, new cu(2)), centered, composer, 54);
                                int sideKeyHash = Long.hashCode(composer.T);
                                zl6 sideLocals = composer.m();
                                Modifier sideNodeModifier = a0c.e(composer, sideModifier);
                                composer.i0();
                                if (composer.S) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.r0();
                                }
                                gub.i(setPolicy, composer, sidePolicy);
                                gub.i(setLocals, composer, sideLocals);
                                tl0.s(sideKeyHash, composer, setKeyHash, composer);
                                gub.i(setModifier, composer, sideNodeModifier);
                                if (!reviewTags.isEmpty()) {
                                    composer.f0(387413557);
                                    CheckItemViews.ReviewTags(reviewTags, composer);
                                } else {
                                    composer.f0(-881270242);
                                }
                                composer.q(false);
                                if (note == null) {
                                    composer.f0(-875031276);
                                } else {
                                    composer.f0(-875031275);
                                    CheckItemViews.ItemNote(0, composer, note, flagged);
                                }
                                composer.q(false);
                                // tl0.v(composer, true, true, false) closes this layout. The
                                // large-font layout ends with explicit q calls instead.
                                tl0.v(composer, true, true, false);
                            }
                            index = nextIndex;
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 1:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.W(flags & 1, (flags & 0x11) != 16)) {
                        Iterator iterator = entries.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // Each ListEntry goes to ListEntryViews.EntryRow with a
                            // Dividers.SectionDivider before it, except for the first.
                            ListEntry entry = (ListEntry) next;
                            if (index > 0) {
                                composer.f0(-38522919);
                                Dividers.SectionDivider(0, composer);
                            } else {
                                composer.f0(-1198159205);
                            }
                            composer.q(false);
                            ListEntryViews.EntryRow(entry, composer, 0);
                            index = nextIndex;
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 2:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.W(flags & 1, (flags & 0x11) != 16)) {
                        Iterator iterator = entries.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // Each TaskSummary becomes a row: a 48.0F category icon for
                            // IconKind.TASK, then a weighted column holding the title, an optional
                            // progress note and an optional replaced note.
                            TaskSummary task = (TaskSummary) next;
                            if (index > 0) {
                                composer.f0(358609506);
                                u4c.a(null, 0.0F, ReportColors.divider, composer, 384, 3);
                            } else {
                                composer.f0(-1773768240);
                            }
                            composer.q(false);
                            // The row fills the width, with pac.n giving 8.0F as its second value.
                            // x48.a uses 12.0F spacing and alignment r03.m.
                            Modifier rowModifier = pac.n(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 8.0F, 1);
                            MeasurePolicy rowPolicy = x48.a(new uy(12.0F, true, new cu(2)), r03.m, composer, 54);
                            int keyHash = Long.hashCode(composer.T);
                            zl6 locals = composer.m();
                            Modifier modifier = a0c.e(composer, rowModifier);
                            DefaultsHolder4.DEFAULT_VALUE.getClass();
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                            gub.i(setPolicy, composer, rowPolicy);
                            NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
                            gub.i(setLocals, composer, locals);
                            Integer keyHashValue = keyHash;
                            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                            gub.i(setKeyHash, composer, keyHashValue);
                            gub.h(composer);
                            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                            gub.i(setModifier, composer, modifier);
                            ReportIcons.CategoryIcon(IconKind.TASK, 48.0F, null, composer, 54, 4);
                            // The text column gets LayoutWeightElement(1.0F, true), so it is the
                            // only weighted child after the fixed icon.
                            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                            MeasurePolicy columnPolicy = f41.a(new uy(5.0F, true, new cu(2)), r03.o, composer, 6);
                            int columnKeyHash = Long.hashCode(composer.T);
                            zl6 columnLocals = composer.m();
                            Modifier columnModifier = a0c.e(composer, weight);
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            gub.i(setPolicy, composer, columnPolicy);
                            gub.i(setLocals, composer, columnLocals);
                            tl0.s(columnKeyHash, composer, setKeyHash, composer);
                            gub.i(setModifier, composer, columnModifier);
                            String title = task.title;
                            TextStyle titleStyle = ReportTextStyles.title;
                            xd9.b(title, null, ReportColors.bodyText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, titleStyle, composer, 384, 12582912, 131066);
                            // The progress text depends on the two counts. With no completedDays
                            // there is no note. With only completedDays, ml4.j gets that count.
                            // With both, p39.n gets trackableDays first and completedDays second,
                            // so 5 of 7 days calls p39.n(7, 5, ...).
                            Number completed = task.completedDays;
                            String progress;
                            if (completed != null) {
                                int completedDays = completed.intValue();
                                Number trackable = task.trackableDays;
                                if (trackable != null) {
                                    progress = p39.n(trackable.intValue(), completedDays, "\u53ef\u4ee5\u8bb0\u5f55\u7684 ",
                                            " \u5929\u91cc\uff0c\u505a\u5230\u4e86 ", " \u5929");
                                } else {
                                    progress = ml4.j(completedDays, "\u505a\u5230\u4e86 ", " \u5929");
                                }
                            } else {
                                progress = null;
                            }
                            if (progress == null) {
                                composer.f0(2074738372);
                                composer.q(false);
                            } else {
                                composer.f0(2074738373);
                                NoteText.Note(progress, null, composer, 0);
                                composer.q(false);
                            }
                            // A fixed note is added only when status is TaskStatus.REPLACED, and
                            // it comes after any progress note.
                            if (task.status == TaskStatus.REPLACED) {
                                composer.f0(898213616);
                                NoteText.Note("\u4e2d\u9014\u5df2\u66f4\u6362", null, composer, 6);
                            } else {
                                composer.f0(2068447574);
                            }
                            composer.q(false);
                            composer.q(true);
                            composer.q(true);
                            index = nextIndex;
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 3:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.W(flags & 1, (flags & 0x11) != 16)) {
                        Iterator iterator = entries.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // Each ComparisonEntry becomes a column: title, optional subtitle,
                            // optional note, detail, extra detail and an optional fixed note, with
                            // dividers between entries.
                            ComparisonEntry entry = (ComparisonEntry) next;
                            if (index > 0) {
                                composer.f0(-578137576);
                                u4c.a(null, 0.0F, ReportColors.divider, composer, 384, 3);
                            } else {
                                composer.f0(-754136486);
                            }
                            composer.q(false);
                            MeasurePolicy columnPolicy = f41.a(new uy(6.0F, true, new cu(2)), r03.o, composer, 6);
                            int keyHash = Long.hashCode(composer.T);
                            zl6 locals = composer.m();
                            Modifier modifier = a0c.e(composer, base);
                            DefaultsHolder4.DEFAULT_VALUE.getClass();
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
                            Integer keyHashValue = keyHash;
                            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
                            gub.h(composer);
                            gub.i(NodeSetters.SET_MODIFIER, composer, modifier);
                            String title = entry.title;
                            String extraDetail = entry.extraDetail;
                            String detail = entry.detail;
                            TextStyle titleStyle = ReportTextStyles.title;
                            // textColor is ReportColors.bodyText, shared by the title and the
                            // subtitle. The notes below take their colour from NoteText.Note.
                            long textColor = ReportColors.bodyText;
                            xd9.b(title, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    titleStyle, composer, 384, 12582912, 131066);
                            String subtitle = entry.subtitle;
                            if (subtitle == null) {
                                composer.f0(1901193964);
                            } else {
                                composer.f0(1901193965);
                                xd9.b(subtitle, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                        ReportTextStyles.subtitle, composer, 384, 12582912, 131066);
                            }
                            composer.q(false);
                            String note = entry.note;
                            if (note == null) {
                                composer.f0(1901283678);
                                composer.q(false);
                            } else {
                                composer.f0(1901283679);
                                NoteText.Note(note, null, composer, 0);
                                composer.q(false);
                            }
                            // detail and extraDetail appear only when Strings.Q returns false for
                            // them. subtitle and note above are checked only for null.
                            if (!Strings.Q(detail)) {
                                composer.f0(-492855647);
                                NoteText.Note(detail, null, composer, 0);
                            } else {
                                composer.f0(1889229360);
                            }
                            composer.q(false);
                            if (!Strings.Q(extraDetail)) {
                                composer.f0(-492853792);
                                NoteText.Note(extraDetail, null, composer, 0);
                            } else {
                                composer.f0(1889229360);
                            }
                            composer.q(false);
                            // When mixedSources is true, a fixed note is appended after the detail
                            // lines of that entry.
                            if (entry.mixedSources) {
                                composer.f0(-492852074);
                                NoteText.Note("\u524d\u540e\u6765\u6e90\u4e0d\u540c\uff0c\u4ec5\u4f9b\u53c2\u8003", null,
                                        composer, 6);
                            } else {
                                composer.f0(1889229360);
                            }
                            composer.q(false);
                            composer.q(true);
                            index = nextIndex;
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 4:
                {
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
                    NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                    dd0 scope = (dd0) receiver;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    Alignment.Horizontal start = r03.o;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= composer.g(scope) ? 4 : 2;
                    }
                    if (composer.W(flags & 1, (flags & 0x13) != 18)) {
                        // Stacked label/value rows when a third of the width is too narrow, otherwise columns side by side.
                        int widthCheck = c62.a(scope.c() / 3.0F, ((Density) composer.k(LocalKeys.DENSITY)).g0() * 110.0F);
                        Arrangement.Horizontal rowArrangement = qe4.c;
                        // For example, g0() of 1.0 sets the threshold to 110.0F. A scope.c() of
                        // 300 divided by 3 is 100.0F, which is what c62.a compares with that
                        // threshold to pick a layout.
                        if (widthCheck < 0) {
                            composer.f0(1398754291);
                            MeasurePolicy columnPolicy = f41.a(arrangement, start, composer, 0);
                            int keyHash = Long.hashCode(composer.T);
                            zl6 locals = composer.m();
                            Modifier modifier = a0c.e(composer, base);
                            DefaultsHolder4.DEFAULT_VALUE.getClass();
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            gub.i(setPolicy, composer, columnPolicy);
                            gub.i(setLocals, composer, locals);
                            tl0.s(keyHash, composer, setKeyHash, composer);
                            // Stacked layout: one column with qe4.e arrangement and start
                            // alignment. Each pair becomes a full-width row with pac.n giving
                            // 10.0F, and the label is weighted so the value follows it at the end.
                            Iterator iterator = tl0.q(composer, modifier, setModifier, 1997317525, entries);
                            while (iterator.hasNext()) {
                                Pair2 pair = (Pair2) iterator.next();
                                String label = (String) pair.first;
                                // Both parts of the Pair2 are cast to String, so a non-String
                                // second value throws a ClassCastException when its row is
                                // reached.
                                String value = (String) pair.second;
                                Modifier rowModifier = pac.n(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 10.0F, 1);
                                MeasurePolicy rowPolicy = x48.a(rowArrangement, r03.m, composer, 48);
                                int rowKeyHash = Long.hashCode(composer.T);
                                zl6 rowLocals = composer.m();
                                Modifier rowNodeModifier = a0c.e(composer, rowModifier);
                                DefaultsHolder4.DEFAULT_VALUE.getClass();
                                composer.i0();
                                if (composer.S) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.r0();
                                }
                                gub.i(setPolicy, composer, rowPolicy);
                                gub.i(setLocals, composer, rowLocals);
                                tl0.s(rowKeyHash, composer, setKeyHash, composer);
                                // tl0.d supplies the 1.0F weight with fill true for the label,
                                // using ReportTheme.labelStyle. The value gets no modifier and
                                // ReportTheme.valueStyle.
                                xd9.b(label, tl0.d(composer, rowNodeModifier, setModifier, 1.0F, true),
                                        ReportTheme.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                        ReportTheme.labelStyle, composer, 384, 12582912, 131064);
                                xd9.b(value, null, ReportTheme.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                        0, null, ReportTheme.valueStyle, composer, 384, 12582912, 131066);
                                composer.q(true);
                            }
                            tl0.v(composer, false, true, false);
                        } else {
                            // Side-by-side layout: one full-width row with pac.n giving 14.0F and
                            // alignment r03.l. Each pair becomes a column with weight 1.0F, so
                            // every pair gets the same weight.
                            composer.f0(1398767492);
                            Modifier rowModifier = pac.n(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 14.0F, 1);
                            MeasurePolicy rowPolicy = x48.a(rowArrangement, r03.l, composer, 0);
                            int keyHash = Long.hashCode(composer.T);
                            zl6 locals = composer.m();
                            Modifier modifier = a0c.e(composer, rowModifier);
                            DefaultsHolder4.DEFAULT_VALUE.getClass();
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            gub.i(setPolicy, composer, rowPolicy);
                            gub.i(setLocals, composer, locals);
                            tl0.s(keyHash, composer, setKeyHash, composer);
                            Iterator iterator = tl0.q(composer, modifier, setModifier, -1362860737, entries);
                            while (iterator.hasNext()) {
                                Pair2 pair = (Pair2) iterator.next();
                                String label = (String) pair.first;
                                String value = (String) pair.second;
                                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                                MeasurePolicy columnPolicy = f41.a(arrangement, start, composer, 0);
                                int columnKeyHash = Long.hashCode(composer.T);
                                zl6 columnLocals = composer.m();
                                Modifier columnModifier = a0c.e(composer, weight);
                                DefaultsHolder4.DEFAULT_VALUE.getClass();
                                composer.i0();
                                if (composer.S) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.r0();
                                }
                                gub.i(setPolicy, composer, columnPolicy);
                                gub.i(setLocals, composer, columnLocals);
                                tl0.s(columnKeyHash, composer, setKeyHash, composer);
                                gub.i(setModifier, composer, columnModifier);
                                // In this layout the label uses ReportTheme.compactLabelStyle,
                                // where the stacked rows use labelStyle.
                                xd9.b(label, null, ReportTheme.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        null, ReportTheme.compactLabelStyle, composer, 384, 12582912, 131066);
                                // The value gets pac.p(base, 0.0F, 2.0F, 0.0F, 0.0F, 13), so its
                                // modifier differs from the stacked layout, where the value has
                                // none.
                                xd9.b(value, pac.p(base, 0.0F, 2.0F, 0.0F, 0.0F, 13), ReportTheme.secondaryText, 0L,
                                        null, null, 0L, null, 0L, 0, false, 0, 0, null, ReportTheme.valueStyle, composer,
                                        432, 12582912, 131064);
                                composer.q(true);
                            }
                            tl0.v(composer, false, true, false);
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 5:
                {
                    FlowRowScope scope = (FlowRowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.W(flags & 1, (flags & 0x11) != 16)) {
                        // Stages are collected in items order, one per StageSample. CollectionUtils.E0 and
                        // CollectionUtils.A0 then shape the list, and one line is drawn per resulting stage.
                        ArrayList stages = new ArrayList<>(ListUtils.h(entries));
                        Iterator iterator = entries.iterator();
                        while (iterator.hasNext()) {
                            // Each element is cast to StageSample, so an element of another type
                            // stops the collection before any line is drawn.
                            stages.add(((StageSample) iterator.next()).stage);
                        }
                        for (SleepStage stage : (List<SleepStage>) CollectionUtils.A0(CollectionUtils.E0(stages))) {
                            // Each line is built from a fixed prefix plus
                            // StageLabels.labelOf(stage), coloured by StageColors.colorOf(stage),
                            // with tm5.d(12) and tm5.d(20) as its size values.
                            xd9.b("\u25cf ".concat(StageLabels.labelOf(stage)), null, StageColors.colorOf(stage),
                                    tm5.d(12), null, null, 0L, null, tm5.d(20), 0, false, 0, 0, null, null, composer,
                                    24576, 48, 260074);
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 6:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.W(flags & 1, (flags & 0x11) != 16)) {
                        // A list of exactly one image selects one fixed text. Any other size,
                        // including 0, calls ml4.j with the size, so three images pass 3. The text
                        // colour is la4.b.
                        xd9.b(entries.size() == 1 ? "\u70b9\u51fb\u653e\u5927\u9884\u89c8"
                                : ml4.j(entries.size(), "\u67e5\u770b\u5168\u90e8 ", " \u5f20\u56fe\u7247"), null, la4.b,
                                tm5.d(13), null, null, 0L, null, tm5.d(20), 0, false, 0, 0, null, null, composer, 24960,
                                48, 260074);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 7:
                {
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
                    NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                    dd0 scope = (dd0) receiver;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= composer.g(scope) ? 4 : 2;
                    }
                    if (composer.W(flags & 1, (flags & 0x13) != 18)) {
                        int singleColumn;
                        // The threshold here is 280.0F, where renderPairGrid uses 300.0F. The g0()
                        // > 1.3 test for the single-column case is the same.
                        if (c62.a(scope.c(), 280.0F) < 0) {
                            composer.f0(-675480392);
                            composer.q(false);
                            singleColumn = 1;
                        } else {
                            composer.f0(809494955);
                            singleColumn = ((Density) composer.k(LocalKeys.DENSITY)).g0() > 1.3F ? 1 : 0;
                            composer.q(false);
                        }
                        // renderer is ItemRenderers.indexed. Each JsonRecord is passed to it with
                        // its zero-based position in entries, so the first item gets 0.
                        IndexedItemRenderer renderer = ItemRenderers.indexed;
                        if (singleColumn != 0) {
                            composer.f0(-675415281);
                            MeasurePolicy columnPolicy = f41.a(new uy(16.0F, true, new cu(2)), r03.o, composer, 6);
                            int keyHash = Long.hashCode(composer.T);
                            zl6 locals = composer.m();
                            Modifier modifier = a0c.e(composer, base);
                            DefaultsHolder4.DEFAULT_VALUE.getClass();
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            gub.i(setPolicy, composer, columnPolicy);
                            gub.i(setLocals, composer, locals);
                            tl0.s(keyHash, composer, setKeyHash, composer);
                            Iterator iterator = tl0.q(composer, modifier, setModifier, -922245686, entries);
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                JsonRecord item = (JsonRecord) next;
                                // In the column every item gets fillMaxWidth(1.0F) and flags 3456.
                                // In the row every item gets LayoutWeightElement(1.0F, true) and
                                // flags 3072.
                                renderer.render(index, item, SizeModifiers.fillMaxWidth(base, 1.0F), composer, 3456);
                                index = nextIndex;
                            }
                        } else {
                            composer.f0(809504126);
                            // The row form uses x48.a with the same 16.0F spacing as the column
                            // form and alignment r03.l.
                            MeasurePolicy rowPolicy = x48.a(new uy(16.0F, true, new cu(2)), r03.l, composer, 6);
                            int keyHash = Long.hashCode(composer.T);
                            zl6 locals = composer.m();
                            Modifier modifier = a0c.e(composer, base);
                            DefaultsHolder4.DEFAULT_VALUE.getClass();
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            gub.i(setPolicy, composer, rowPolicy);
                            gub.i(setLocals, composer, locals);
                            tl0.s(keyHash, composer, setKeyHash, composer);
                            Iterator iterator = tl0.q(composer, modifier, setModifier, -2107162307, entries);
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                JsonRecord item = (JsonRecord) next;
                                renderer.render(index, item, new LayoutWeightElement(1.0F, true), composer, 3072);
                                index = nextIndex;
                            }
                        }
                        // A single tl0.v call after the if/else closes whichever of the two nodes
                        // was opened.
                        tl0.v(composer, false, true, false);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 8:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.W(flags & 1, (flags & 0x11) != 16)) {
                        // Each JsonRecord yields five parts in fixed order, read by key: topic,
                        // answer, the evidence list as a bullet group, possibleMeaning and
                        // nextAction. Only the topic line passes true as its second argument.
                        for (JsonRecord insight : (List<JsonRecord>) entries) {
                            InsightText.Line(JsonReads.string(insight, "topic"), true, false, composer, 48, 4);
                            InsightText.Line(JsonReads.string(insight, "answer"), false, false, composer, 0, 6);
                            // The evidence list is read with JsonReads.stringList, while every
                            // other key is read with JsonReads.string.
                            InsightText.BulletGroup(6, composer, "\u4f9d\u636e", JsonReads.stringList(insight, "evidence"));
                            InsightText.LabeledLine("\u53ef\u80fd\u610f\u4e49", JsonReads.string(insight, "possibleMeaning"),
                                    false, composer, 6, 4);
                            InsightText.LabeledLine("\u4e0b\u4e00\u6b65", JsonReads.string(insight, "nextAction"), false,
                                    composer, 6, 4);
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 9:
                return renderPairGrid(receiver, composerArg, flagsArg);
            case 10:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.W(flags & 1, (flags & 0x11) != 16)) {
                        // The card body is a nested instance with variant 11, so it renders
                        // through renderAdviceSections with the same entries. Those entries must
                        // be Pair2 pairs of a String title and an AdviceDetail.
                        ReportCards.Card(20.0F, 3456, 3,
                                szb.d(-191717883, new ReportSectionContent(11, entries), composer), composer, null);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 11:
                return renderAdviceSections(receiver, composerArg, flagsArg);
            case 12:
                {
                    FlowRowScope scope = (FlowRowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.W(flags & 1, (flags & 0x11) != 16)) {
                        for (JsonRecord score : (List<JsonRecord>) entries) {
                            // ml4.l receives, in order, the label text from JsonLabels.text, a
                            // space, the value from JsonNumbers.numberText, a slash and the max,
                            // which together make the chip text.
                            String text = ml4.l(JsonLabels.text(score, "label"), " ", JsonNumbers.numberText(score, "value"),
                                    "/", JsonNumbers.numberText(score, "max"));
                            TextStyle chipStyle = ReportTypography.standard.chip;
                            long textColor = AppColors.textSecondary;
                            // The chip modifier is Backgrounds.background with
                            // AppColors.chipBackground and th9.c, wrapped by pac.m with 10.0F and
                            // 6.0F. Text colour and style are the same for every chip.
                            xd9.b(text, pac.m(Backgrounds.background(base, AppColors.chipBackground, th9.c), 10.0F, 6.0F), textColor,
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, chipStyle, composer, 432,
                                    12582912, 131064);
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 13:
                return renderPermissionRows(receiver, composerArg, flagsArg);
            case 14:
                return renderSleepStageTotals(receiver, composerArg, flagsArg);
            case 15:
                return renderRawRecords(receiver, composerArg, flagsArg);
            case 16:
                return renderFlowGrid(receiver, composerArg, flagsArg);
            // Also reached for variant 17, which renderFlowGrid builds for its cells. Here the
            // receiver must be a FlowRowScope, and every item a Triple whose first is a Number count, second a String
            // label and third a t31 colour.
            default:
                {
                    FlowRowScope scope = (FlowRowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= composer.g(scope) ? 4 : 2;
                    }
                    if (composer.W(flags & 1, (flags & 0x13) != 18)) {
                        for (Triple stat : (List<Triple>) entries) {
                            // count is read as a Number and narrowed to int, label is cast to
                            // String, and the colour comes from the third element's field a.
                            int count = ((Number) stat.first).intValue();
                            String label = (String) stat.second;
                            long color = ((t31) stat.third).a;
                            // Each stat cell gets weight 1.0F with fill true from the
                            // FlowRowScope.
                            Modifier weighted = scope.weight(base, 1.0F, true);
                            // The non-short-circuit | makes both composer.g(label) and
                            // composer.e(count) run on every item, even when the first already
                            // returns true.
                            boolean inputsChanged = composer.g(label) | composer.e(count);
                            Object onClick = composer.T();
                            // A new w5 handler is built and stored only when label or count
                            // changed, or when the stored slot holds SharedCacheHolder.sharedCache. Otherwise the stored
                            // handler is reused for this stat.
                            if (inputsChanged || onClick == SharedCacheHolder.sharedCache) {
                                onClick = new w5(label, count, 8);
                                composer.o0(onClick);
                            }
                            // mc8.b takes the weighted modifier, true, and the stored handler cast
                            // to nx2. The cell's column is then built on that clickable modifier
                            // with alignment r03.p.
                            Modifier clickable = mc8.b(weighted, true, (nx2) onClick);
                            MeasurePolicy columnPolicy = f41.a(arrangement, r03.p, composer, 48);
                            int keyHash = Long.hashCode(composer.T);
                            zl6 locals = composer.m();
                            Modifier modifier = a0c.e(composer, clickable);
                            DefaultsHolder4.DEFAULT_VALUE.getClass();
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
                            Integer keyHashValue = keyHash;
                            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
                            gub.h(composer);
                            gub.i(NodeSetters.SET_MODIFIER, composer, modifier);
                            // The count is drawn with the original colour and z3a.O of tm5.d(26)
                            // and tm5.d(32), before the swap below.
                            xd9.b(String.valueOf(count), null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, z3a.O(tm5.d(26), tm5.d(32)), composer, 0, 0, 131066);
                            long labelSize = tm5.d(12);
                            long labelLineHeight = tm5.d(19);
                            // When tn9.a reports the colour equal to li4.b, the label alone
                            // switches to li4.c. The swap happens after the count is drawn, so the
                            // count keeps li4.b.
                            if (tn9.a(color, li4.b)) {
                                color = li4.c;
                            }
                            // The label uses tm5.d(12) size, tm5.d(19) line height and a
                            // TextLayout2 built with 3.
                            xd9.b(label, null, color, labelSize, null, null, 0L, new TextLayout2(3), labelLineHeight, 0, false,
                                    0, 0, null, null, composer, 24576, 48, 259050);
                            composer.q(true);
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
        }
    }
}
