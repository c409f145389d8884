/*
 * Lays out a report-reading screen as static composables. ReportInterpretationContent builds
 * callbacks from a ku7 and a dv7 state, packs them into an xt7 and hands both to
 * ReportResultBlock. ReportResultBlock picks either a layout for a report with no readings or the
 * full result layout, and the remaining functions draw single panels. Every composable folds one
 * change-flag pair per argument into $dirty, draws only when composer.W allows and otherwise calls
 * composer.Z, then stores a callback built from its own arguments on the object returned by
 * composer.v. Remembered values come from composer.T and are rebuilt and passed to composer.o0
 * only when a keyed input changed or the slot still holds SharedCacheHolder.sharedCache.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;




import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every member is static, so callers use the functions directly and share the two style fields
 * below instead of receiving them as parameters.
 */
public abstract class ReportReadingUiKt {

    /**
     * Text styles are picked by field at each text call: typography.e for the first line of most
     * panels, typography.j for date, caption and disclaimer lines, and typography.o for notes
     * under a heading. Changing a field here restyles every call site that reads it.
     */
    public static final xh9 typography = kh9.b;

    /**
     * The instance is only touched through getClass(). The colors actually passed to backgrounds,
     * icons and text are static fields on jh9, such as jh9.f for primary text, jh9.g for secondary
     * lines and jh9.p for panel backgrounds.
     */
    public static final jh9 colors = jh9.a;

    /**
     * Draws a toggle header that shows the count of section.c followed by one of two hints chosen
     * by expanded. Only while expanded, it also draws the readings grouped by section name, one
     * h15.f block per group. Collapsing keeps the header and emits an empty group under a
     * different key, so the two states never share group keys.
     */
    public static final void AllReadingsSection(qt7 section, boolean expanded, lx2 onToggle, Modifier modifier, nx2 onOpenCheck, Composer composer, int changed) {
        List readings = section.c;
        composer.g0(439609592);
        // Each argument adds one flag pair: 4, 32, 256, 2048 or 16384 when its check reports a
        // change, otherwise 2, 16, 128, 1024 or 8192. Example: with changed = 0 and nothing
        // changed, $dirty = 2|16|128|1024|8192 = 9362; a changed expanded turns the 16 into 32,
        // giving 9378.
        int $dirty = changed | (composer.i(section) ? 4 : 2) | (composer.h(expanded) ? 32 : 16) | (composer.i(onToggle) ? 256 : 128) | (composer.g(modifier) ? 2048 : 1024)
                | (composer.i(onOpenCheck) ? 16384 : 8192);
        // 0x2493 masks bit 0 plus the five unchanged values, so the body is skipped only when
        // $dirty & 0x2493 is exactly 9362. Example: 9378 & 0x2493 = 2+128+1024+8192 = 9346, which
        // differs from 9362, so the body runs. Bit 0 comes from changed and is also passed on its
        // own as the first argument.
        if (composer.W($dirty & 1, ($dirty & 0x2493) != 9362)) {
            // The outer column gets 12-unit spacing and start alignment but only
            // Modifier.Companion. The caller's modifier is applied to the inner column built
            // below.
            uy spacing = new uy(12.0F, true, new cu(2));
            Alignment.Horizontal start = r03.o;
            MeasurePolicy columnMeasurePolicy = f41.a(spacing, start, composer, 6);
            // Emits the outer column node. composer.S chooses between composer.l(factory) and
            // composer.r0(). gub.i then writes the measure policy, resolved locals and key hash,
            // gub.h runs, and the modifier is set last. Most layout blocks in this class repeat
            // this order, some with tl0.s in place of the key-hash step.
            int compositeKeyHash = Long.hashCode(composer.T);
            zl6 currentCompositionLocalMap = composer.m();
            Modifier materializeModifier = a0c.e(composer, Modifier.Companion);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            boolean skipping = composer.S;
            NodeConstructor factory = NodeSetters.CONSTRUCTOR;
            if (skipping) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            gub.i(setMeasurePolicy, composer, columnMeasurePolicy);
            NodeSetter setCompositionLocals = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setCompositionLocals, composer, currentCompositionLocalMap);
            Integer keyHash = compositeKeyHash;
            NodeSetter functor = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(functor, composer, keyHash);
            gub.h(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, composer, materializeModifier);
            colors.getClass();
            // The caller's modifier gets the jh9.p background and a pac.n adjustment, then becomes
            // the inner column's modifier. The composer.q(true) after the header closes that
            // column, so only the header sits on the background. The reading groups go into the
            // outer column with its 12-unit spacing.
            Modifier then = pac.n(Backgrounds.background(modifier, jh9.p, fs9.b), 20.0F, 0.0F, 2);
            MeasurePolicy columnMeasurePolicy2 = f41.a(qe4.e, start, composer, 0);
            int compositeKeyHash2 = Long.hashCode(composer.T);
            zl6 currentCompositionLocalMap2 = composer.m();
            Modifier materializeModifier2 = a0c.e(composer, then);
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, columnMeasurePolicy2);
            gub.i(setCompositionLocals, composer, currentCompositionLocalMap2);
            tl0.s(compositeKeyHash2, composer, functor, composer);
            gub.i(setModifier, composer, materializeModifier2);
            // $dirty & 0x380 keeps onToggle's flag pair (128 or 256) in place, so bs7.d receives
            // whether the toggle lambda changed; the | 6 sets the bits for the fixed leading
            // arguments. The label is the reading count plus one of two fixed hints picked by
            // expanded.
            bs7.d($dirty & 0x380 | 6, 8, onToggle, composer, null, "\u5168\u90e8\u8bfb\u6570",
                    readings.size() + " \u9879 \u00b7 "
                    + (expanded ? "\u70b9\u4e00\u4e0b\u6536\u8d77" : "\u70b9\u4e00\u4e0b\u5c55\u5f00"));
            composer.q(true);
            // Grouping is recomputed on each run of this branch and nothing is remembered, so its
            // cost grows with readings.size() on every recomposition while expanded.
            if (expanded) {
                composer.f0(23258599);
                // Group readings by their section name, keeping the original order
                LinkedHashMap sections = new LinkedHashMap<>();
                Iterator iterator = readings.iterator();
                while (iterator.hasNext()) {
                    Object reading = iterator.next();
                    String sectionName = ((rs7) reading).i;
                    // All readings without a section name land in one group keyed by the empty
                    // string. That group is placed where the first such reading occurs, not at the
                    // end.
                    if (sectionName == null) {
                        sectionName = "";
                    }
                    Object rows = sections.get(sectionName);
                    if (rows == null) {
                        rows = new ArrayList<>();
                        sections.put(sectionName, rows);
                    }
                    ((List) rows).add(reading);
                }
                // Groups come out in first-seen order. Example: names A, B, A, null give three
                // blocks: A with two rows, B with one, and "" with one. Each block's wj5 content
                // captures the name, its rows and onOpenCheck.
                for (Map.Entry entry : (Set<Map.Entry>) sections.entrySet()) {
                    String sectionName = (String) entry.getKey();
                    List rows = (List) entry.getValue();
                    h15.f(20.0F, 3456, 3, szb.d(421368031, new wj5(sectionName, rows, onOpenCheck, 25), composer), composer, null);
                }
            } else {
                // The collapsed branch opens a group with its own key and draws nothing inside it.
                // The q(false) below closes whichever branch group was opened.
                composer.f0(-15764480);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Z();
        }
        // Both the drawing path and the skipped path store a gb built from all five arguments plus
        // changed, with tag 13, on the object returned by composer.v.
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new gb(section, expanded, onToggle, modifier, onOpenCheck, changed, 13);
        }
    }

    /**
     * Derives the card's inputs and hands them to the zu7 content inside h15.f: a compact flag, a
     * pending-draft count, a remembered flag seeded from the confirmation state, a remembered
     * date, and an opener bound to that date and the Android Context. Each remembered value has
     * its own key set, so changing one input resets only the values keyed on it.
     */
    public static final void ConfirmCard(dv7 state, xt7 actions, Composer composer, int changed) {
        composer.g0(447065024);
        // state is checked with composer.i and actions with composer.g. 0x13 covers bit 0 plus the
        // unchanged values 2 and 16, so with changed = 0 the card is skipped only when $dirty
        // equals 18.
        int $dirty = (composer.i(state) ? 4 : 2) | changed | (composer.g(actions) ? 32 : 16);
        if (composer.W($dirty & 1, ($dirty & 0x13) != 18)) {
            Context context = (Context) composer.k(ContextLocal.LOCAL_CONTEXT);
            LocalDate date = state.f;
            LocalDate localDate = state.e;
            cs7 confirmation = state.d;
            Map drafts = state.q;
            // The card is compact when state.j is set or when the interpretation is NOT_OFFERED.
            // Example: state.j = false with state.c == NOT_OFFERED still gives true.
            boolean compact = state.j || state.c == ij2.NOT_OFFERED;
            // The count is cached. mdc.e(drafts, readings) runs again only when state.c() or the
            // drafts map compares as changed, or on first use while the slot holds the shared
            // sentinel; otherwise the stored Number is reused.
            boolean changedCount = composer.g(state.c()) | composer.g(drafts);
            Object countValue = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (changedCount || countValue == empty) {
                countValue = mdc.e(drafts, state.c()).b;
                composer.o0(countValue);
            }
            int pendingCount = ((Number) countValue).intValue();
            // The flag is keyed on the readings and the confirmation ordinal, so a new
            // confirmation state resets it to confirmation != NOT_SELF. It starts false for
            // NOT_SELF and true for every other value. Unlike its neighbours, the result comes
            // straight from ml4.g with no composer.o0 call at this point.
            boolean changedConfirmation = composer.g(state.c()) | composer.e(confirmation.ordinal());
            Object confirmationValue = composer.T();
            MutableState offerConfirmationRequest = (MutableState) (changedConfirmation || confirmationValue == empty
                    ? ml4.g(confirmation != cs7.NOT_SELF, composer) : confirmationValue);
            boolean changedDate = composer.g(state.c()) | composer.g(localDate) | composer.g(date);
            Object dateValue = composer.T();
            if (changedDate || dateValue == empty) {
                // The seed is state.e, falling back to state.f; when both are null the state holds
                // null. A change to state.c(), state.e or state.f replaces the whole state object,
                // discarding whatever value it held.
                dateValue = hhc.b(localDate != null ? localDate : date);
                composer.o0(dateValue);
            }
            MutableState initialConfirmationDate = (MutableState) dateValue;
            // The opener is rebuilt when the date state object or the Context changes, so it
            // always holds the current date state and Context rather than ones from an earlier
            // run.
            boolean changedOpener = composer.g(initialConfirmationDate) | composer.i(context);
            Object openerValue = composer.T();
            if (changedOpener || openerValue == empty) {
                openerValue = new zo1(context, initialConfirmationDate, 10);
                composer.o0(openerValue);
            }
            lx2 rememberDatePickerOpener = (lx2) openerValue;
            Modifier then = xcc.c(Modifier.Companion, "report_confirm_card");
            // The computed values reach the UI only through the zu7 lambda. actions is passed
            // through unchanged, and the outer modifier carries only the "report_confirm_card" tag
            // given to xcc.c.
            h15.f(20.0F, 3462, 2, szb.d(359039885, new zu7(compact, pendingCount, actions, offerConfirmationRequest, initialConfirmationDate, state, rememberDatePickerOpener), composer), composer, then);
        } else {
            composer.Z();
        }
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new mu7(state, actions, changed, 5);
        }
    }

    /**
     * Draws one full-width row: an icon, a weighted column with a title and an optional date line,
     * and a trailing edit label. The title text, icon and tint all depend on whether state.d is
     * CONFIRMED.
     */
    public static final void ConfirmationStatus(dv7 state, xt7 actions, Composer composer, int changed) {
        composer.g0(762313795);
        int $dirty = changed | (composer.i(state) ? 4 : 2) | (composer.g(actions) ? 32 : 16);
        if (composer.W($dirty & 1, ($dirty & 0x13) != 18)) {
            Modifier fillWidth = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            colors.getClass();
            // The full-width row gets the jh9.p background, then the m56.d wrapper given actions.c
            // and a fixed label, then pac.m with 20 and 14. The handler is attached to the whole
            // row, not to the trailing label.
            Modifier padding = pac.m(m56.d(Backgrounds.background(fillWidth, jh9.p, fs9.b), false, "\u4fee\u6539\u786e\u8ba4", null, actions.c, 13), 20.0F,
                    14.0F);
            Alignment.Vertical center = r03.m;
            MeasurePolicy rowMeasurePolicy = x48.a(new uy(12.0F, true, new cu(2)), center, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            zl6 currentCompositionLocalMap = composer.m();
            Modifier materializeModifier = a0c.e(composer, padding);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            boolean skipping = composer.S;
            NodeConstructor factory = NodeSetters.CONSTRUCTOR;
            if (skipping) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            gub.i(setMeasurePolicy, composer, rowMeasurePolicy);
            NodeSetter setCompositionLocals = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setCompositionLocals, composer, currentCompositionLocalMap);
            Integer keyHash = compositeKeyHash;
            NodeSetter functor = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(functor, composer, keyHash);
            gub.h(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, composer, materializeModifier);
            // current is true only for CONFIRMED. Every other confirmation value shows the INFO
            // icon, the jh9.g tint and the second title string.
            boolean current = state.d == cs7.CONFIRMED;
            l15.b(current ? k59.CHECK : k59.INFO, null, null, current ? jh9.t : jh9.g, false, composer, 0, 22);
            // Weight 1 with fill = true makes the text column take the width left after the icon.
            // This keeps the trailing edit label at the row's end whatever the title length.
            LayoutWeightElement then = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnMeasurePolicy2 = f41.a(qe4.e, r03.o, composer, 0);
            int compositeKeyHash2 = Long.hashCode(composer.T);
            zl6 currentCompositionLocalMap2 = composer.m();
            Modifier materializeModifier2 = a0c.e(composer, then);
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, columnMeasurePolicy2);
            gub.i(setCompositionLocals, composer, currentCompositionLocalMap2);
            tl0.s(compositeKeyHash2, composer, functor, composer);
            gub.i(setModifier, composer, materializeModifier2);
            String title = current ? "\u5df2\u5b58\u5165\u5065\u5eb7\u6863\u6848"
                    : "\u4e0d\u662f\u672c\u4eba\u7684\u62a5\u544a\uff0c\u6ca1\u6709\u5b58\u5165\u4f60\u7684\u6863\u6848";
            TextStyle titleStyle = typography.p;
            xd9.b(title, null, jh9.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 12582912, 131066);
            LocalDate localDate = state.e;
            // The date line appears only when state.e is set. Unlike ConfirmCard and
            // ReadingResultSummary, state.f is not used as a fallback here. bs7.n formats the date
            // before a fixed suffix is appended.
            if (localDate == null) {
                composer.f0(-1057955595);
                composer.q(false);
            } else {
                composer.f0(-1057955594);
                String dateText = bs7.n(localDate).concat(" \u68c0\u67e5");
                TextStyle dateStyle = typography.j;
                xd9.b(dateText, null, jh9.g, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, dateStyle, composer, 384, 12582912, 131066);
                composer.q(false);
            }
            // This q(true) closes the weighted column. The edit label that follows is a sibling in
            // the row, and the final q(true) closes the row itself.
            composer.q(true);
            TextStyle editStyle = typography.i;
            xd9.b("\u4fee\u6539", null, jh9.b, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, editStyle, composer, 390,
                    12582912, 131066);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new mu7(state, actions, changed, 2);
        }
    }

    /**
     * Wraps the wu7 content, built from analysis and actions, in bs7.f under a fixed title. There
     * is no emptiness check, so the section is emitted whenever the body runs.
     */
    public static final void CompareWithRecords(es7 analysis, xt7 actions, Composer composer, int changed) {
        composer.g0(13410221);
        int $dirty = (composer.i(analysis) ? 4 : 2) | changed | (composer.g(actions) ? 32 : 16);
        if (composer.W($dirty & 1, ($dirty & 0x13) != 18)) {
            // The 390 passed to bs7.f carries fixed bits for its constant arguments; the analysis
            // and actions flags are not forwarded, since wu7 captures both values directly.
            bs7.f(390, 2, szb.d(2019878937, new wu7(analysis, actions, 0), composer), composer, "\u548c\u4f60\u7684\u6863\u6848\u5bf9\u7167",
                    null);
        } else {
            composer.Z();
        }
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new pz6(analysis, actions, changed, 10);
        }
    }

    /**
     * Shows a panel that depends on the ordinal of state.c: a start prompt, progress with a
     * spinner-like wg7.c call, a changed-inputs notice, a failure notice with two buttons, or a
     * pending-check notice. isEnglishInterpretation and state.j only affect the first of these,
     * and onOpenReportResult is used only in the failure case.
     */
    public static final void InterpretationState(dv7 state, xt7 actions, boolean isEnglishInterpretation, lx2 onOpenReportResult, Composer composer, int changed) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter functor = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setCompositionLocals = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        Alignment.Horizontal start = r03.o;
        composer.g0(-1341761437);
        // There are four flag pairs: 4/2 for state, 32/16 for actions, 256/128 for
        // isEnglishInterpretation and 2048/1024 for onOpenReportResult. Their unchanged sum is
        // 1170, which equals 0x493 without bit 0.
        int $dirty = changed | (composer.i(state) ? 4 : 2) | (composer.g(actions) ? 32 : 16) | (composer.h(isEnglishInterpretation) ? 256 : 128)
                | (composer.i(onOpenReportResult) ? 2048 : 1024);
        if (composer.W($dirty & 1, ($dirty & 0x493) != 1170)) {
            ij2 interpretation = state.c;
            boolean localeSwitching = state.n;
            boolean interpretationFailed = state.l;
            Modifier modifier = Modifier.Companion;
            NodeConstructor factory = NodeSetters.CONSTRUCTOR;
            // Ordinal 2 and any ordinal above 5 reach the default branch, which opens and closes
            // an empty group, so nothing is drawn for them. Each other case opens its own f0 key
            // and closes it with q(false), so the cases never share group keys.
            switch (interpretation.ordinal()) {
                case 0 -> {
                    composer.f0(-942541417);
                    // The prompt shows only when both flags are false. Example: an English
                    // interpretation or state.j = true takes the inner else branch, so ordinal 0
                    // then draws nothing but still emits its two groups.
                    if (!isEnglishInterpretation && !state.j) {
                        composer.f0(-942540270);
                        Modifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        colors.getClass();
                        // Cases 0, 1 and 5 use the jh9.d background, case 3 uses jh9.n and case 4
                        // uses jh9.m. All five share the 10-unit spaced, start-aligned column and
                        // 18-unit padding.
                        Modifier padding = pac.l(Backgrounds.background(fillWidth, jh9.d, fs9.b), 18.0F);
                        MeasurePolicy columnMeasurePolicy = f41.a(new uy(10.0F, true, new cu(2)), start, composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        zl6 currentCompositionLocalMap = composer.m();
                        Modifier materializeModifier = a0c.e(composer, padding);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.i0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.r0();
                        }
                        gub.i(setMeasurePolicy, composer, columnMeasurePolicy);
                        gub.i(setCompositionLocals, composer, currentCompositionLocalMap);
                        gub.i(functor, composer, compositeKeyHash);
                        gub.h(composer);
                        gub.i(setModifier, composer, materializeModifier);
                        xd9.b("\u8fd9\u4efd\u62a5\u544a\u8fd8\u6ca1\u6709\u89e3\u8bfb", null, jh9.e, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, typography.e, composer, 390, 12582912, 131066);
                        xd9.b("\u89e3\u8bfb\u4f1a\u8bf4\u660e\u54ea\u4e9b\u9700\u8981\u5173\u6ce8\u3001\u73b0\u5728\u8be5\u505a\u4ec0\u4e48\u3002\u5927\u7ea6\u9700\u8981\u4e00\u5206\u949f\u3002",
                                null, jh9.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.o, composer, 390, 12582912,
                                131066);
                        // The button calls actions.f. Cases 3 and 4 wire their buttons to the same
                        // actions.f, so changing that handler changes all three buttons at once.
                        srb.c("\u5f00\u59cb\u89e3\u8bfb", actions.f, typography, SizeModifiers.fillMaxWidth(modifier, 1.0F), false, false, null, null, false, null,
                                null, composer, 3462, 0, 2032);
                        composer.q(true);
                    } else {
                        composer.f0(822652703);
                    }
                    // The first q(false) closes the group opened by either f0 inside the if; the
                    // second closes the case's own f0 group. The q(true) before them closes the
                    // column node in the drawing branch only.
                    composer.q(false);
                    composer.q(false);
                }
                case 1 -> {
                    composer.f0(-942526199);
                    Modifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    colors.getClass();
                    Modifier padding = pac.l(Backgrounds.background(fillWidth, jh9.d, fs9.b), 18.0F);
                    MeasurePolicy columnMeasurePolicy = f41.a(new uy(10.0F, true, new cu(2)), start, composer, 6);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    zl6 currentCompositionLocalMap = composer.m();
                    Modifier materializeModifier = a0c.e(composer, padding);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.r0();
                    }
                    gub.i(setMeasurePolicy, composer, columnMeasurePolicy);
                    gub.i(setCompositionLocals, composer, currentCompositionLocalMap);
                    gub.i(functor, composer, compositeKeyHash);
                    gub.h(composer);
                    gub.i(setModifier, composer, materializeModifier);
                    // state.n swaps both text lines in this case. The wg7.c indicator is drawn
                    // either way, and this case offers no button.
                    String text = localeSwitching ? "\u6b63\u5728\u67e5\u627e\u53c2\u8003\u8d44\u6599" : "\u6b63\u5728\u89e3\u8bfb";
                    xd9.b(text, null, jh9.e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.e, composer, 384, 12582912,
                            131066);
                    String text2 = localeSwitching
                            ? "\u8d44\u6599\u8f83\u591a\u65f6\u53ef\u80fd\u9700\u8981\u66f4\u4e45\uff1b\u82e5\u672a\u80fd\u5b8c\u6210\uff0c\u53ef\u4ee5\u91cd\u8bd5\u3002"
                            : "\u6b63\u5728\u6574\u7406\u62a5\u544a\u5e76\u751f\u6210\u89e3\u8bfb\uff0c\u5185\u5bb9\u8f83\u591a\u65f6\u53ef\u80fd\u9700\u8981\u7a0d\u7b49\u3002\u82e5\u8fd9\u6b21\u672a\u80fd\u751f\u6210\uff0c\u53ef\u4ee5\u518d\u8bd5\u4e00\u6b21\u3002";
                    xd9.b(text2, null, jh9.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.o, composer, 384, 12582912,
                            131066);
                    // The indicator spans the full width with jh9.b and jh9.p as its two colors;
                    // case 5 repeats the identical call.
                    wg7.c(SizeModifiers.fillMaxWidth(modifier, 1.0F), jh9.b, jh9.p, 0, 0.0F, composer, 438, 24);
                    composer.q(true);
                    composer.q(false);
                }
                case 3 -> {
                    composer.f0(-942508529);
                    Modifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    colors.getClass();
                    Modifier padding = pac.l(Backgrounds.background(fillWidth, jh9.n, fs9.b), 18.0F);
                    MeasurePolicy columnMeasurePolicy = f41.a(new uy(10.0F, true, new cu(2)), start, composer, 6);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    zl6 currentCompositionLocalMap = composer.m();
                    Modifier materializeModifier = a0c.e(composer, padding);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.r0();
                    }
                    gub.i(setMeasurePolicy, composer, columnMeasurePolicy);
                    gub.i(setCompositionLocals, composer, currentCompositionLocalMap);
                    gub.i(functor, composer, compositeKeyHash);
                    gub.h(composer);
                    gub.i(setModifier, composer, materializeModifier);
                    xd9.b("\u786e\u8ba4\u7684\u5185\u5bb9\u53d8\u4e86\uff0c\u89e3\u8bfb\u9700\u8981\u66f4\u65b0",
                            null, jh9.u, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.e, composer, 390, 12582912,
                            131066);
                    xd9.b("\u4e4b\u524d\u7684\u89e3\u8bfb\u662f\u6309\u65e7\u7684\u4fe1\u606f\u5199\u7684\uff0c\u5df2\u7ecf\u4e0d\u518d\u663e\u793a\u3002\u91cd\u65b0\u89e3\u8bfb\u4e0d\u5360\u7528\u6b21\u6570\u3002",
                            null, jh9.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.o, composer, 390, 12582912,
                            131066);
                    srb.c("\u91cd\u65b0\u89e3\u8bfb", actions.f, typography, SizeModifiers.fillMaxWidth(modifier, 1.0F), false, false, null, null, false,
                            null, null, composer, 3462, 0, 2032);
                    composer.q(true);
                    composer.q(false);
                }
                // state.l selects between two title-and-note pairs. This is the only case with a
                // second button, and that button calls onOpenReportResult instead of an actions
                // member.
                case 4 -> {
                    composer.f0(-942494543);
                    Modifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    colors.getClass();
                    Modifier padding = pac.l(Backgrounds.background(fillWidth, jh9.m, fs9.b), 18.0F);
                    MeasurePolicy columnMeasurePolicy = f41.a(new uy(10.0F, true, new cu(2)), start, composer, 6);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    zl6 currentCompositionLocalMap = composer.m();
                    Modifier materializeModifier = a0c.e(composer, padding);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.r0();
                    }
                    gub.i(setMeasurePolicy, composer, columnMeasurePolicy);
                    gub.i(setCompositionLocals, composer, currentCompositionLocalMap);
                    gub.i(functor, composer, compositeKeyHash);
                    gub.h(composer);
                    gub.i(setModifier, composer, materializeModifier);
                    String text = interpretationFailed ? "\u8fd9\u6b21 AI \u89e3\u8bfb\u6ca1\u80fd\u5b8c\u6574\u751f\u6210"
                            : "\u8fd9\u6b21\u89e3\u8bfb\u6ca1\u6709\u5b8c\u6210";
                    xd9.b(text, null, jh9.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.e, composer, 384,
                            12582912, 131066);
                    String text2 = interpretationFailed
                            ? "\u62a5\u544a\u8bfb\u6570\u5df2\u4fdd\u7559\uff0c\u53ef\u4ee5\u518d\u8bd5\u4e00\u6b21\u3002"
                            : "\u8bfb\u5230\u7684\u6570\u503c\u90fd\u5df2\u4fdd\u5b58\u3002\u53ef\u4ee5\u91cd\u65b0\u751f\u6210\uff0c\u4e0d\u5360\u7528\u6b21\u6570\u3002";
                    xd9.b(text2, null, jh9.g, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.o, composer, 384,
                            12582912, 131066);
                    srb.c("\u91cd\u65b0\u751f\u6210", actions.f, typography, SizeModifiers.fillMaxWidth(modifier, 1.0F), false, false, null, null, false,
                            null, null, composer, 3462, 0, 2032);
                    // The mask forwards onOpenReportResult's flag pair into the callee's slot.
                    // Example: when composer.i(onOpenReportResult) is true, $dirty holds 2048,
                    // 2048 >> 6 = 32, 32 & 0x70 = 32, and 32 | 0xd86 = 0xda6.
                    srb.e("\u67e5\u770b\u62a5\u544a", onOpenReportResult, typography, SizeModifiers.fillMaxWidth(modifier, 1.0F), false, false, null, null, false,
                            null, composer, $dirty >> 6 & 0x70 | 0xd86, 1008);
                    composer.q(true);
                    composer.q(false);
                }
                // Like case 1, this shows the wg7.c indicator and no button, but with fixed texts
                // that do not depend on state.n.
                case 5 -> {
                    composer.f0(-942471343);
                    Modifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    colors.getClass();
                    Modifier padding = pac.l(Backgrounds.background(fillWidth, jh9.d, fs9.b), 18.0F);
                    MeasurePolicy columnMeasurePolicy = f41.a(new uy(10.0F, true, new cu(2)), start, composer, 6);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    zl6 currentCompositionLocalMap = composer.m();
                    Modifier materializeModifier = a0c.e(composer, padding);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.r0();
                    }
                    gub.i(setMeasurePolicy, composer, columnMeasurePolicy);
                    gub.i(setCompositionLocals, composer, currentCompositionLocalMap);
                    gub.i(functor, composer, compositeKeyHash);
                    gub.h(composer);
                    gub.i(setModifier, composer, materializeModifier);
                    xd9.b("\u6b63\u5728\u786e\u8ba4\u89e3\u8bfb\u7ed3\u679c\uff0c\u8bf7\u7a0d\u5019", null,
                            jh9.e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.e, composer, 390,
                            12582912, 131066);
                    xd9.b("\u7f51\u7edc\u521a\u624d\u4e0d\u592a\u7a33\u5b9a\uff0c\u6b63\u5728\u6838\u5bf9\u8fd9\u6b21\u89e3\u8bfb\u6709\u6ca1\u6709\u4fdd\u5b58\u6210\u529f\uff0c\u4e0d\u4f1a\u91cd\u590d\u751f\u6210\u3002",
                            null, jh9.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.o, composer, 390,
                            12582912, 131066);
                    wg7.c(SizeModifiers.fillMaxWidth(modifier, 1.0F), jh9.b, jh9.p, 0, 0.0F, composer, 438, 24);
                    composer.q(true);
                    composer.q(false);
                }
                default -> {
                    composer.f0(-942457465);
                    composer.q(false);
                }
            }
        } else {
            composer.Z();
        }
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // The r51 callback captures all four arguments plus changed, with tag 16, so a later
            // run sees the same inputs.
            endRestartGroup.callback = new r51(state, actions, isEnglishInterpretation, onOpenReportResult, changed, 16);
        }
    }

    /**
     * rating is tri-state. null picks the first title and leaves both buttons unselected; TRUE or
     * FALSE picks the second title and marks the matching button through Intrinsics.areEqual,
     * which also handles the null case.
     */
    public static final void FeedbackPrompt(Boolean rating, nx2 onRate, Composer composer, int changed) {
        composer.g0(1650679610);
        // rating is checked with composer.g and onRate with composer.i; onRate's pair is 32 when
        // changed and 16 otherwise, and that bit is reused below.
        int $dirty = changed | (composer.g(rating) ? 4 : 2) | (composer.i(onRate) ? 32 : 16);
        if (composer.W($dirty & 1, ($dirty & 0x13) != 18)) {
            Modifier modifier = Modifier.Companion;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            colors.getClass();
            Modifier padding = pac.l(Backgrounds.background(fillWidth, jh9.p, fs9.b), 18.0F);
            MeasurePolicy columnMeasurePolicy = f41.a(new uy(10.0F, true, new cu(2)), r03.o, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            zl6 currentCompositionLocalMap = composer.m();
            Modifier materializeModifier = a0c.e(composer, padding);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            boolean skipping = composer.S;
            NodeConstructor factory = NodeSetters.CONSTRUCTOR;
            if (skipping) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            gub.i(setMeasurePolicy, composer, columnMeasurePolicy);
            NodeSetter setCompositionLocals = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setCompositionLocals, composer, currentCompositionLocalMap);
            Integer keyHash = compositeKeyHash;
            NodeSetter functor = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(functor, composer, keyHash);
            gub.h(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, composer, materializeModifier);
            String title = rating == null ? "\u8fd9\u4efd\u89e3\u8bfb\u51c6\u5417\uff1f"
                    : "\u8c22\u8c22\uff0c\u5df2\u7ecf\u8bb0\u4e0b\u4e86";
            xd9.b(title, null, jh9.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.e, composer, 384, 12582912, 131066);
            // The button row uses 8-unit spacing and r03.l vertical alignment, with no modifier
            // beyond Modifier.Companion, so it is only as wide as its two buttons.
            MeasurePolicy rowMeasurePolicy = x48.a(new uy(8.0F, true, new cu(2)), r03.l, composer, 6);
            int compositeKeyHash2 = Long.hashCode(composer.T);
            zl6 currentCompositionLocalMap2 = composer.m();
            Modifier materializeModifier2 = a0c.e(composer, modifier);
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, rowMeasurePolicy);
            gub.i(setCompositionLocals, composer, currentCompositionLocalMap2);
            tl0.s(compositeKeyHash2, composer, functor, composer);
            gub.i(setModifier, composer, materializeModifier2);
            boolean selected = Intrinsics.areEqual(rating, Boolean.TRUE);
            // Both handlers are rebuilt only when onRate's pair is 32 or the slot is still the
            // sentinel. A change in rating alone keeps them, since each tf7 captures only onRate
            // and its tag, 11 or 12.
            int onRateBits = $dirty & 0x70;
            boolean invalid = onRateBits == 32;
            Object onAccurate = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (invalid || onAccurate == empty) {
                onAccurate = new tf7(11, onRate);
                composer.o0(onAccurate);
            }
            // The first button is selected only for Boolean.TRUE; its remembered tf7 is cast to
            // lx2 before being passed on.
            srb.b("\u51c6", selected, (lx2) onAccurate, typography, null, false, 0, false, composer, 3078, 496);
            boolean selected2 = Intrinsics.areEqual(rating, Boolean.FALSE);
            boolean invalid2 = onRateBits == 32;
            Object onInaccurate = composer.T();
            if (invalid2 || onInaccurate == empty) {
                onInaccurate = new tf7(12, onRate);
                composer.o0(onInaccurate);
            }
            // The second button mirrors the first with Boolean.FALSE and tag 12. The two q(true)
            // calls close the button row and then the outer column.
            srb.b("\u4e0d\u51c6", selected2, (lx2) onInaccurate, typography, null, false, 0, false, composer, 3078, 496);
            composer.q(true);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new pz6(rating, onRate, changed, 12);
        }
    }

    /**
     * Shows the questions in a bs7.f section with a fixed title, using ix6 content that captures
     * the list and onQuestion. An empty list draws nothing.
     */
    public static final void FollowUpQuestions(List questions, nx2 onQuestion, Composer composer, int changed) {
        composer.g0(-837482924);
        int $dirty = (composer.i(questions) ? 4 : 2) | changed | (composer.i(onQuestion) ? 32 : 16);
        if (composer.W($dirty & 1, ($dirty & 0x13) != 18)) {
            // On the empty path the vu7 callback with tag 0 is stored and the method returns
            // before the code at the end. Each path therefore stores at most one callback.
            if (questions.isEmpty()) {
                cn7 scopeUpdate = composer.v();
                if (scopeUpdate != null) {
                    scopeUpdate.callback = new vu7(questions, onQuestion, changed, 0);
                }
                return;
            }
            bs7.f(390, 2, szb.d(619762368, new ix6(questions, onQuestion, 4), composer), composer, "\u4f60\u53ef\u80fd\u8fd8\u60f3\u95ee", null);
        } else {
            composer.Z();
        }
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new vu7(questions, onQuestion, changed, 1);
        }
    }

    /**
     * Shows up to three labelled tips taken from analysis.p, q and r in a bs7.f section, using v73
     * content. The section is left out when none of the three is present.
     */
    public static final void LifestyleTips(es7 analysis, Composer composer, int changed) {
        composer.g0(-467082018);
        int $dirty = (composer.i(analysis) ? 4 : 2) | changed;
        // With a single argument, mask 3 covers bit 0 and analysis' pair, and 2 is its unchanged
        // value.
        if (composer.W($dirty & 1, ($dirty & 3) != 2)) {
            gx4 diet = analysis.p;
            // Each of analysis.p, q and r becomes a Pair2 of a fixed label and the value when it
            // is non-null, and null otherwise. The slots keep the fixed order p, q, r.
            Pair2 dietItem = diet != null ? new Pair2("\u996e\u98df", diet) : null;
            gx4 exercise = analysis.q;
            Pair2 exerciseItem = exercise != null ? new Pair2("\u8fd0\u52a8", exercise) : null;
            gx4 rest = analysis.r;
            List items = iz.z(new Pair2[]{dietItem, exerciseItem, rest != null ? new Pair2("\u4f5c\u606f", rest) : null});
            // The emptiness test uses the list returned by iz.z, not the three-slot array. When
            // that list is empty, the yu7 callback with tag 0 is stored and the method returns
            // without drawing.
            if (items.isEmpty()) {
                cn7 scopeUpdate = composer.v();
                if (scopeUpdate != null) {
                    scopeUpdate.callback = new yu7(analysis, changed, 0);
                }
                return;
            }
            bs7.f(390, 2, szb.d(-1202016014, new v73(10, items), composer), composer, "\u751f\u6d3b\u4e0a\u600e\u4e48\u505a", null);
        } else {
            composer.Z();
        }
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new yu7(analysis, changed, 1);
        }
    }

    /**
     * Lists the readings for which sdc.d returns non-null under a bs7.f section, using xu7
     * content. The title and subtitle depend on whether actions.g is set and on how many of those
     * readings fail sdc.g against their draft in state.q.
     */
    public static final void CheckList(dv7 state, xt7 actions, Composer composer, int changed) {
        composer.g0(-1362151449);
        int $dirty = (composer.i(state) ? 4 : 2) | changed | (composer.g(actions) ? 32 : 16);
        if (composer.W($dirty & 1, ($dirty & 0x13) != 18)) {
            // The filter runs on every drawing pass and nothing is cached, so its cost follows the
            // size of state.c().
            Iterable allReadings = state.c();
            ArrayList checkReadings = new ArrayList<>();
            for (Object reading : allReadings) {
                if (sdc.d((rs7) reading) != null) {
                    checkReadings.add(reading);
                }
            }
            // With no matching reading, nothing is drawn: the mu7 callback with tag 3 is stored
            // and the method returns.
            if (checkReadings.isEmpty()) {
                cn7 scopeUpdate = composer.v();
                if (scopeUpdate != null) {
                    scopeUpdate.callback = new mu7(state, actions, changed, 3);
                }
                return;
            }
            int changedCount;
            if (checkReadings.isEmpty()) {
                changedCount = 0;
            } else {
                int size = checkReadings.size();
                changedCount = 0;
                int index = 0;
                while (index < size) {
                    Object element = checkReadings.get(index);
                    index++;
                    rs7 reading = (rs7) element;
                    // A reading counts when sdc.g rejects it against state.q.get(reading.a), which
                    // is null when no draft exists. The overflow guard throws through
                    // CollectionsKt.throwCountOverflow if the counter ever wraps below zero.
                    // Example: five readings with two rejected give changedCount = 2.
                    if (!sdc.g(reading, (ss7) state.q.get(reading.a)) && ++changedCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            nx2 openCheck = actions.g;
            // A null actions.g picks the first title whatever the count. Otherwise a positive
            // count picks the second title and zero picks the third.
            String title = openCheck == null ? "\u6ca1\u8bfb\u6e05\u7684\u9879\u76ee"
                    : changedCount > 0 ? "\u9700\u8981\u4f60\u6838\u5bf9" : "\u5df2\u6838\u5bf9";
            // The subtitle shows the pending count when it is positive, else the total. Example:
            // five readings with two pending pass 2 to ml4.j; with none pending, p39.o gets 5.
            String subtitle = changedCount > 0 ? ml4.j(changedCount, "\u8fd8\u6709 ", " \u9879") : p39.o(checkReadings.size(), " \u9879");
            bs7.f(384, 0, szb.d(-881896709, new xu7(checkReadings, state, openCheck, 0), composer), composer, title, subtitle);
        } else {
            composer.Z();
        }
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new mu7(state, actions, changed, 4);
        }
    }

    /**
     * Shows the uu7 content, built from analysis, analysis.o, onOpenReminder and actions, under a
     * fixed bs7.f title. It is skipped when the analysis holds nothing to act on.
     */
    public static final void NextStepSection(es7 analysis, xt7 actions, lx2 onOpenReminder, Composer composer, int changed) {
        composer.g0(150529402);
        int $dirty = (composer.i(analysis) ? 4 : 2) | changed | (composer.g(actions) ? 32 : 16) | (composer.i(onOpenReminder) ? 256 : 128);
        // There are three flag pairs: 4/2 for analysis, 32/16 for actions and 256/128 for
        // onOpenReminder. Their unchanged sum is 146, which equals 0x93 without bit 0.
        if (composer.W($dirty & 1, ($dirty & 0x93) != 146)) {
            bn7 emergency = analysis.o;
            // The section is skipped only when all four hold: analysis.n is empty, analysis.o is
            // null, analysis.s is empty and the level is not URGENT. Example: an URGENT analysis
            // with empty lists still draws the section.
            if (analysis.n.isEmpty() && emergency == null && analysis.s.isEmpty() && analysis.a != ct7.URGENT) {
                cn7 scopeUpdate = composer.v();
                if (scopeUpdate != null) {
                    scopeUpdate.callback = new tu7(analysis, actions, onOpenReminder, changed, 0);
                }
                return;
            }
            bs7.f(390, 2, szb.d(-249620506, new uu7(analysis, emergency, onOpenReminder, actions, 0), composer), composer, "\u73b0\u5728\u8be5\u505a\u4ec0\u4e48",
                    null);
        } else {
            composer.Z();
        }
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new tu7(analysis, actions, onOpenReminder, changed, 1);
        }
    }

    /**
     * Top-level screen. It wires ku7 members into an xt7, keeps per-report remembered state (a
     * view tag, share content and reminder inputs), and draws ReportResultBlock. When needed it
     * also draws a check editor for state.s and a share sheet for a pending share. A null
     * contentState.e shows only a plain scaffold with kr7 content and returns early.
     */
    public static final void ReportInterpretationContent(lu7 contentState, ku7 actions, lx2 onOpenReportResult, nx2 onOpenCheck, lx2 onUploadReport, lx2 onOpenMedicalRecords, nx2 onLogout, nx2 onDeleteAccount, Composer composer, int changed) {
        String interpretationMonthKey = contentState.a;
        composer.g0(96325820);
        // There are eight flag pairs, in argument order from 4/2 up to 8388608/4194304. The
        // unchanged values sum to 4793490, which equals 0x492493 without bit 0.
        int $dirty = changed | (composer.i(contentState) ? 4 : 2) | (composer.i(actions) ? 32 : 16) | (composer.i(onOpenReportResult) ? 256 : 128) | (composer.i(onOpenCheck) ? 2048 : 1024)
                | (composer.i(onUploadReport) ? 16384 : 8192) | (composer.i(onOpenMedicalRecords) ? 131072 : 65536) | (composer.i(onLogout) ? 1048576 : 524288)
                | (composer.i(onDeleteAccount) ? 8388608 : 4194304);
        if (composer.W($dirty & 1, ($dirty & 0x492493) != 4793490)) {
            // This moves onOpenReportResult's pair (128 or 256) down by 3 into the 16/32 slot.
            // Example: 256 >> 3 = 32. The same value feeds s90.a and the early scaffold call.
            int onOpenReportResultBits = $dirty >> 3 & 0x70;
            s90.a(onOpenReportResultBits, 1, onOpenReportResult, composer, false);
            nx2 rememberBack = j7c.z(composer);
            i35 environment = (i35) composer.k(p35.a);
            boolean keyChanged = composer.g(interpretationMonthKey);
            Object tagValue = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            // The view tag is seeded from environment.b and reset whenever interpretationMonthKey
            // changes, so each report month starts from the environment's current value.
            MutableIntState reportInterpretationViewTag = (MutableIntState) (keyChanged || tagValue == empty ? ml4.f(environment.b, composer) : tagValue);
            Integer num = environment.b;
            // The kq effect captures contentState, environment, actions and the tag. It is rebuilt
            // when any of those four changes and passed to d6c.f with environment.b and the month
            // key as its keys.
            boolean changedEffect = composer.i(contentState) | composer.g(reportInterpretationViewTag) | composer.i(environment) | composer.i(actions);
            Object effectValue = composer.T();
            Object effect;
            if (!changedEffect && effectValue != empty) {
                effect = effectValue;
            } else {
                effect = new kq(contentState, environment, actions, reportInterpretationViewTag, null, 15);
                composer.o0(effect);
            }
            d6c.f(num, interpretationMonthKey, (by2) effect, composer);
            dv7 state = contentState.e;
            boolean keyChanged2 = composer.g(interpretationMonthKey);
            Object shareValue = composer.T();
            // Share content starts null and is reset to null whenever the month key changes, so a
            // share prepared for one report is dropped on switching to another.
            if (keyChanged2 || shareValue == empty) {
                shareValue = hhc.b(null);
                composer.o0(shareValue);
            }
            MutableState shareContent = (MutableState) shareValue;
            // Without a dv7, the method draws the scaffold with kr7 content, stores the nu7
            // callback with tag 1 and returns. None of the reminder, share or check-editor state
            // below is read on this path.
            if (state == null) {
                composer.f0(605447139);
                u1c.l("\u62a5\u544a\u89e3\u8bfb", onOpenReportResult, xcc.c(Modifier.Companion, "report_result"), null, null, null,
                        szb.d(-1054686793, new kr7(3, contentState, actions), composer), composer, 0x180186 | onOpenReportResultBits, 56);
                composer.q(false);
                cn7 endRestartGroup = composer.v();
                if (endRestartGroup != null) {
                    endRestartGroup.callback = new nu7(contentState, actions, onOpenReportResult, onOpenCheck, onUploadReport, onOpenMedicalRecords, onLogout, onDeleteAccount, changed, 1);
                }
                return;
            }
            String interpretationVersion = state.o;
            cs7 confirmationState = state.d;
            composer.f0(560458854);
            composer.q(false);
            cs7 confirmed = cs7.CONFIRMED;
            // Reminders are only offered for confirmed reports without a newer interpretation
            String reminderReportKey = interpretationMonthKey;
            // Example: month key set, confirmed and no interpretation version keeps the key. Any
            // of a null key, a state other than CONFIRMED, or a non-null state.o clears it, which
            // also makes onSetReminder null.
            if (interpretationMonthKey == null || confirmationState != confirmed || interpretationVersion != null) {
                reminderReportKey = null;
            }
            nx2 onSetReminder;
            if (reminderReportKey == null) {
                composer.f0(606132269);
                composer.q(false);
                onSetReminder = null;
            } else {
                composer.f0(606132270);
                LocalDate reportDate = state.e;
                Context context = (Context) composer.k(ContextLocal.LOCAL_CONTEXT);
                Object scopeValue = composer.T();
                // The coroutine scope is created once, on the sentinel only. It is not keyed on
                // the reminder key, so it survives report changes, while the dialog, date, time
                // and pending values below reset.
                if (scopeValue == empty) {
                    scopeValue = d6c.k(composer);
                    composer.o0(scopeValue);
                }
                CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
                // The zone is read fresh on every pass. The reminder handler below checks it with
                // composer.i, so a zone change rebuilds that handler.
                ZoneId zone = ZoneId.systemDefault();
                boolean changedDialog = composer.g(reminderReportKey);
                Object dialogValue = composer.T();
                if (changedDialog || dialogValue == empty) {
                    dialogValue = hhc.b(Boolean.FALSE);
                    composer.o0(dialogValue);
                }
                MutableState showReminderDialog = (MutableState) dialogValue;
                boolean changedDate = composer.g(reminderReportKey);
                Object dateValue = composer.T();
                if (changedDate || dateValue == empty) {
                    // The default reminder date is today in the system zone, captured when the key
                    // first appears or changes, and not refreshed as days pass while the key stays
                    // the same.
                    dateValue = hhc.b(LocalDate.now(zone));
                    composer.o0(dateValue);
                }
                MutableState reminderDate = (MutableState) dateValue;
                boolean changedTime = composer.g(reminderReportKey);
                Object timeValue = composer.T();
                if (changedTime || timeValue == empty) {
                    // The default reminder time is 09:00, reset only when the reminder key
                    // changes.
                    timeValue = hhc.b(LocalTime.of(9, 0));
                    composer.o0(timeValue);
                }
                MutableState reminderTime = (MutableState) timeValue;
                boolean changedPending = composer.g(reminderReportKey);
                Object pendingValue = composer.T();
                if (changedPending || pendingValue == empty) {
                    pendingValue = hhc.b(null);
                    composer.o0(pendingValue);
                }
                MutableState pendingReminder = (MutableState) pendingValue;
                m8 permissionContract = new m8(4);
                // The rt7 result handler is rebuilt when the pending-reminder state object
                // changes. It is passed with the m8 contract and vl6.RETEST_NOTIFICATION to k3c.e,
                // and the launcher returned is handed to the dialog content.
                boolean changedPermission = composer.g(pendingReminder);
                Object permissionValue = composer.T();
                if (changedPermission || permissionValue == empty) {
                    permissionValue = new rt7(0, pendingReminder);
                    composer.o0(permissionValue);
                }
                nx2 onPermissionResult = (nx2) permissionValue;
                rj7 permissionLauncher = k3c.e(permissionContract, vl6.RETEST_NOTIFICATION, onPermissionResult, composer, 48);
                // The dialog is drawn only while showReminderDialog holds true. e07.v is called on
                // each such pass with the Context and key, and its Instant feeds both the wc4 and
                // pd1 dialog parts.
                if ((Boolean) showReminderDialog.getValue()) {
                    composer.f0(-98820741);
                    Instant existingReminder = e07.v(context, reminderReportKey);
                    boolean changedDismiss = composer.g(showReminderDialog);
                    Object dismissValue = composer.T();
                    if (changedDismiss || dismissValue == empty) {
                        dismissValue = new u47(25, showReminderDialog);
                        composer.o0(dismissValue);
                    }
                    cfc.a((lx2) dismissValue,
                            szb.d(-1532253231, new l35(coroutineScope, reminderDate, reminderTime, pendingReminder, showReminderDialog, permissionLauncher, context, reminderReportKey, zone), composer),
                            null, szb.d(-1187425069, new yg(25, showReminderDialog), composer), null,
                            szb.d(-842596907, new wc4(29, existingReminder), composer),
                            szb.d(-670182826, new pd1(context, reminderDate, reminderTime, existingReminder, reminderReportKey, showReminderDialog, pendingReminder), composer), null, 0L,
                            0L, 0L, 0L, null, composer, 1772592, 0, 16276);
                } else {
                    composer.f0(-100549890);
                }
                composer.q(false);
                // The reminder handler captures eight inputs and is rebuilt when any of them
                // changes. reportDate is checked with composer.i while the remembered states use
                // composer.g.
                boolean changedReminder = composer.i(zone) | composer.i(context) | composer.g(reminderReportKey) | composer.g(reminderDate) | composer.i(reportDate) | composer.g(reminderTime) | composer.g(pendingReminder) | composer.g(showReminderDialog);
                Object reminderValue = composer.T();
                if (changedReminder || reminderValue == empty) {
                    reminderValue = new l47(zone, context, reminderReportKey, reportDate, reminderDate, reminderTime, pendingReminder, showReminderDialog);
                    composer.o0(reminderValue);
                }
                onSetReminder = (nx2) reminderValue;
                composer.q(false);
            }
            nx2 environmentAction = environment.e;
            // environment.e is exposed only when environment.a is non-null, there is no
            // interpretation version and the report is CONFIRMED. Otherwise null is passed, the
            // same rule as the reminder minus the month-key check.
            nx2 onEnvironmentAction = environment.a != null && interpretationVersion == null && confirmationState == confirmed ? environmentAction : null;
            boolean changedConfirm = composer.i(actions);
            Object confirmValue = composer.T();
            // Each of these function references is rebuilt only when the actions instance changes.
            // The JVM descriptor names the bound member: "confirm(ZLjava/time/LocalDate;)V" takes
            // a boolean and a LocalDate and returns void.
            if (changedConfirm || confirmValue == empty) {
                f17 reference = new f17(2, actions, ku7.class, "confirm", "confirm(ZLjava/time/LocalDate;)V", 0, 4);
                composer.o0(reference);
                confirmValue = reference;
            }
            FunctionRef confirm = (FunctionRef) confirmValue;
            boolean changedEdit = composer.i(actions);
            Object editValue = composer.T();
            if (changedEdit || editValue == empty) {
                or7 reference = new or7(0, actions, ku7.class, "editConfirmation", "editConfirmation()V", 0, 7);
                composer.o0(reference);
                editValue = reference;
            }
            FunctionRef editConfirmation = (FunctionRef) editValue;
            boolean changedFeedback = composer.i(actions);
            Object feedbackValue = composer.T();
            if (changedFeedback || feedbackValue == empty) {
                j97 reference = new j97(1, actions, ku7.class, "feedback", "feedback(Z)V", 0, 6);
                composer.o0(reference);
                feedbackValue = reference;
            }
            FunctionRef feedback = (FunctionRef) feedbackValue;
            boolean changedOpenCheck = composer.i(actions);
            Object openCheckValue = composer.T();
            if (changedOpenCheck || openCheckValue == empty) {
                j97 reference = new j97(1, actions, ku7.class, "openCheck", "openCheck(Ljava/lang/String;)V", 0, 7);
                composer.o0(reference);
                openCheckValue = reference;
            }
            FunctionRef openCheck = (FunctionRef) openCheckValue;
            boolean changedStoreChecks = composer.i(actions);
            Object storeChecksValue = composer.T();
            if (changedStoreChecks || storeChecksValue == empty) {
                or7 reference = new or7(0, actions, ku7.class, "storeChecks", "storeChecks()V", 0, 8);
                composer.o0(reference);
                storeChecksValue = reference;
            }
            FunctionRef storeChecks = (FunctionRef) storeChecksValue;
            boolean changedAnswer = composer.i(actions);
            Object answerValue = composer.T();
            if (changedAnswer || answerValue == empty) {
                f17 reference = new f17(2, actions, ku7.class, "answerMemory",
                        "answerMemory(Lcom/obvato/android/detection/photo/report/ReportMemoryReview$Answer;Ljava/lang/String;)V",
                        0, 2);
                composer.o0(reference);
                answerValue = reference;
            }
            FunctionRef answerMemory = (FunctionRef) answerValue;
            boolean changedUpdate = composer.i(actions);
            Object updateValue = composer.T();
            if (changedUpdate || updateValue == empty) {
                or7 reference = new or7(0, actions, ku7.class, "updateWithMemory", "updateWithMemory()V", 0, 1);
                composer.o0(reference);
                updateValue = reference;
            }
            FunctionRef updateWithMemory = (FunctionRef) updateValue;
            boolean changedDismissMemory = composer.i(actions);
            Object dismissMemoryValue = composer.T();
            if (changedDismissMemory || dismissMemoryValue == empty) {
                or7 reference = new or7(0, actions, ku7.class, "dismissMemory", "dismissMemory()V", 0, 2);
                composer.o0(reference);
                dismissMemoryValue = reference;
            }
            FunctionRef dismissMemory = (FunctionRef) dismissMemoryValue;
            boolean changedUpgrade = composer.i(actions);
            Object upgradeValue = composer.T();
            if (changedUpgrade || upgradeValue == empty) {
                upgradeValue = new or7(0, actions, ku7.class, "upgrade", "upgrade()V", 0, 3);
                composer.o0(upgradeValue);
            }
            FunctionRef upgrade = (FunctionRef) upgradeValue;
            by2 onConfirm = (by2) confirm;
            lx2 onEditConfirmation = (lx2) editConfirmation;
            // The logout wrapper is rebuilt when actions changes or when onLogout's pair holds its
            // changed value. Example: a changed onLogout puts 1048576 in $dirty, and 1048576 &
            // 0x380000 == 1048576.
            boolean changedLogout = composer.i(actions) | ($dirty & 0x380000) == 1048576;
            Object logoutValue = composer.T();
            if (changedLogout || logoutValue == empty) {
                logoutValue = new lz6(25, actions, onLogout);
                composer.o0(logoutValue);
            }
            lx2 onLogoutAction = (lx2) logoutValue;
            // The delete wrapper is keyed on contentState, not actions, plus onDeleteAccount's
            // changed value 8388608 under the 0x1c00000 mask.
            boolean changedDelete = composer.i(contentState) | ($dirty & 0x1c00000) == 8388608;
            Object deleteValue = composer.T();
            if (changedDelete || deleteValue == empty) {
                deleteValue = new lz6(26, contentState, onDeleteAccount);
                composer.o0(deleteValue);
            }
            lx2 onDeleteAccountAction = (lx2) deleteValue;
            boolean changedStart = composer.i(state) | composer.i(actions);
            Object startValue = composer.T();
            if (changedStart || startValue == empty) {
                startValue = new lz6(28, state, actions);
                composer.o0(startValue);
            }
            lx2 onStartInterpretation = (lx2) startValue;
            nx2 onOpenCheckAction = (nx2) openCheck;
            nx2 onFeedback = (nx2) feedback;
            // The back handler captures the dv7 and the nx2 from j7c.z. It is rebuilt when either
            // changes, so it always refers to the current state object.
            boolean changedBack = composer.i(state) | composer.g(rememberBack);
            Object backValue = composer.T();
            if (changedBack || backValue == empty) {
                backValue = new cr7(1, state, rememberBack);
                composer.o0(backValue);
            }
            nx2 onBack = (nx2) backValue;
            lx2 onStoreChecks = (lx2) storeChecks;
            by2 onAnswerMemory = (by2) answerMemory;
            lx2 onUpdateWithMemory = (lx2) updateWithMemory;
            lx2 onDismissMemory = (lx2) dismissMemory;
            lx2 onUpgrade = (lx2) upgrade;
            // The z45 share handler captures actions, state and the shareContent holder. This is
            // the only path shown here that can give shareContent a value, which opens the share
            // sheet further down.
            boolean changedShare = composer.i(actions) | composer.g(shareContent) | composer.i(state);
            Object shareActionValue = composer.T();
            if (changedShare || shareActionValue == empty) {
                shareActionValue = new z45(actions, state, shareContent, 26);
                composer.o0(shareActionValue);
            }
            nx2 onShare = (nx2) shareActionValue;
            // A new xt7 is built on every pass, and its argument order fixes which handler each
            // field holds. ReportResultBlock compares it with composer.g, so equal handler sets do
            // not force a redraw there.
            ReportResultBlock(state, new xt7(onOpenReportResult, onConfirm, onEditConfirmation, onLogoutAction, onDeleteAccountAction, onStartInterpretation, onOpenCheckAction, onUploadReport, onOpenCheck, onFeedback, onBack, onSetReminder, onEnvironmentAction, onOpenMedicalRecords, onStoreChecks, onAnswerMemory, onUpdateWithMemory, onDismissMemory, onUpgrade,
                    onShare), composer, 0);
            String highlightedCheckKey = state.s;
            // state.s names the reading to edit. The loop takes the first reading of state.c()
            // whose key a equals it, and stops there.
            if (highlightedCheckKey != null) {
                composer.f0(607473330);
                Object match = null;
                Iterator iterator = state.c().iterator();
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    if (((rs7) candidate).a.equals(highlightedCheckKey)) {
                        match = candidate;
                        break;
                    }
                }
                rs7 highlightedCheck = (rs7) match;
                // A key with no matching reading draws nothing. This covers readings removed after
                // state.s was set.
                if (highlightedCheck == null) {
                    composer.f0(-1222800244);
                    composer.q(false);
                } else {
                    composer.f0(-1222800243);
                    ss7 pendingEdit = (ss7) state.q.get(highlightedCheckKey);
                    List metricUnits = state.u;
                    // The value and unit handlers are keyed on actions and the highlighted key, so
                    // moving to another reading rebuilds both with the new key.
                    boolean changedValue = composer.i(actions) | composer.g(highlightedCheckKey);
                    Object valueChangeValue = composer.T();
                    if (changedValue || valueChangeValue == empty) {
                        valueChangeValue = new cr7(highlightedCheckKey, 2, actions);
                        composer.o0(valueChangeValue);
                    }
                    nx2 onValueChange = (nx2) valueChangeValue;
                    boolean changedUnit = composer.i(actions) | composer.g(highlightedCheckKey);
                    Object unitChangeValue = composer.T();
                    if (changedUnit || unitChangeValue == empty) {
                        unitChangeValue = new lz6(29, actions, highlightedCheckKey);
                        composer.o0(unitChangeValue);
                    }
                    lx2 onUnitChange = (lx2) unitChangeValue;
                    boolean changedClose = composer.i(actions);
                    Object closeCheckValue = composer.T();
                    if (changedClose || closeCheckValue == empty) {
                        or7 reference = new or7(0, actions, ku7.class, "closeCheck", "closeCheck()V", 0, 4);
                        composer.o0(reference);
                        closeCheckValue = reference;
                    }
                    // vs7.d receives the reading, its draft from state.q (null when none exists)
                    // and state.u, along with the unit, close and value handlers.
                    vs7.d(0, onUnitChange, (lx2) closeCheckValue, onValueChange, composer, highlightedCheck, pendingEdit, metricUnits);
                    composer.q(false);
                }
                composer.q(false);
            } else {
                composer.f0(607473329);
                composer.q(false);
            }
            zv7 shareData = (zv7) shareContent.getValue();
            // The share sheet is drawn only while shareContent holds a zv7. Its header, items and
            // options come from fields a, b and c, and the u47 dismiss handler is bound to the
            // same holder.
            if (shareData == null) {
                composer.f0(607727374);
            } else {
                composer.f0(607727375);
                JsonRecord shareHeader = shareData.a;
                List shareItems = shareData.b;
                yv7 shareOptions = shareData.c;
                boolean changedRead = composer.i(actions);
                Object readValue = composer.T();
                if (changedRead || readValue == empty) {
                    f17 reference = new f17(2, actions, ku7.class, "readForShare",
                            "readForShare(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 3);
                    composer.o0(reference);
                    readValue = reference;
                }
                by2 onReadForShare = (by2) readValue;
                boolean changedVisit = composer.i(actions);
                Object visitValue = composer.T();
                if (changedVisit || visitValue == empty) {
                    j97 reference = new j97(1, actions, ku7.class, "visitMedications",
                            "visitMedications(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 5);
                    composer.o0(reference);
                    visitValue = reference;
                }
                nx2 onVisitMedications = (nx2) visitValue;
                boolean changedRefresh = composer.i(actions);
                Object refreshValue = composer.T();
                if (changedRefresh || refreshValue == empty) {
                    or7 reference = new or7(0, actions, ku7.class, "refresh", "refresh()V", 0, 6);
                    composer.o0(reference);
                    refreshValue = reference;
                }
                lx2 onRefreshChecks = (lx2) refreshValue;
                boolean changedDismissShare = composer.g(shareContent);
                Object dismissShareValue = composer.T();
                if (changedDismissShare || dismissShareValue == empty) {
                    dismissShareValue = new u47(26, shareContent);
                    composer.o0(dismissShareValue);
                }
                kw7.b(shareHeader, shareItems, shareOptions, onReadForShare, onVisitMedications, onRefreshChecks, (lx2) dismissShareValue, composer, 0);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        // Reached on the drawing path and the skipped path; the early return above stores its own
        // nu7 with tag 1 instead of this tag 0.
        cn7 endRestartGroup2 = composer.v();
        if (endRestartGroup2 != null) {
            endRestartGroup2.callback = new nu7(contentState, actions, onOpenReportResult, onOpenCheck, onUploadReport, onOpenMedicalRecords, onLogout, onDeleteAccount, changed, 0);
        }
    }

    /**
     * Draws the report result: an optional loading dialog, then either a no-readings scaffold (mq5
     * content) or the full scaffold with ou7 content, a by0 top part and optional yc1 preview.
     * Per-section remembered values (dialog flag, error flag, expanded flag and share tick) reset
     * when state.a changes.
     */
    public static final void ReportResultBlock(dv7 state, xt7 actions, Composer composer, int changed) {
        qt7 section = state.a;
        composer.g0(-391062615);
        int $dirty = changed | (composer.i(state) ? 4 : 2) | (composer.g(actions) ? 32 : 16);
        if (composer.W($dirty & 1, ($dirty & 0x13) != 18)) {
            // Both the dialog flag and the error flag start false and are keyed on state.a, so a
            // new section clears them.
            boolean changedGuide = composer.g(section);
            Object guideValue = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (changedGuide || guideValue == empty) {
                guideValue = hhc.b(Boolean.FALSE);
                composer.o0(guideValue);
            }
            MutableState isLoadingGuide = (MutableState) guideValue;
            boolean changedError = composer.g(section);
            Object errorValue = composer.T();
            if (changedError || errorValue == empty) {
                errorValue = hhc.b(Boolean.FALSE);
                composer.o0(errorValue);
            }
            MutableState loadError = (MutableState) errorValue;
            // The dialog appears only while isLoadingGuide is true. Its ji3 content receives both
            // flags and actions, and its yg parts receive one flag each.
            if ((Boolean) isLoadingGuide.getValue()) {
                composer.f0(2145959215);
                boolean changedDismiss = composer.g(isLoadingGuide);
                Object dismissValue = composer.T();
                if (changedDismiss || dismissValue == empty) {
                    dismissValue = new u47(27, isLoadingGuide);
                    composer.o0(dismissValue);
                }
                cfc.a((lx2) dismissValue, szb.d(1341594614, new ji3(isLoadingGuide, loadError, actions, 28), composer), null,
                        szb.d(1990187384, new yg(26, isLoadingGuide), composer), null, szb.d(-1656187142, new yg(27, loadError), composer),
                        szb.d(815592891, new yg(28, loadError), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772592, 0, 16276);
            } else {
                composer.f0(2091630361);
            }
            composer.q(false);
            boolean hasReadings = section.a();
            Modifier modifier = Modifier.Companion;
            // With section.a() false, only the plain scaffold is drawn with mq5 content built from
            // the section, actions and both flags. The mu7 callback with tag 1 is stored, and the
            // method returns before any analysis state is read.
            if (!hasReadings) {
                composer.f0(2100890774);
                u1c.l("\u62a5\u544a\u89e3\u8bfb", actions.a, xcc.c(modifier, "report_result"), null, null, null,
                        szb.d(625536333, new mq5(section, actions, loadError, isLoadingGuide, 13), composer), composer, 1573254, 56);
                composer.q(false);
                cn7 scopeUpdate = composer.v();
                if (scopeUpdate != null) {
                    scopeUpdate.callback = new mu7(state, actions, changed, 1);
                }
                return;
            }
            composer.f0(2091630361);
            composer.q(false);
            es7 visibleAnalysis = state.b;
            ComposableLambda10 previewData = null;
            // The analysis is used only when the interpretation is READY. Example: a present
            // state.b with any other state.c is treated as absent, which also opens the guide by
            // default below.
            if (visibleAnalysis == null || state.c != ij2.READY) {
                visibleAnalysis = null;
            }
            boolean changedExpanded = composer.g(section);
            Object expandedValue = composer.T();
            // guideExpanded starts as visibleAnalysis == null and is reset when the section
            // changes. Like ml4.g elsewhere, the result is not passed to composer.o0 here.
            MutableState guideExpanded = (MutableState) (changedExpanded || expandedValue == empty ? ml4.g(visibleAnalysis == null, composer) : expandedValue);
            boolean changedTick = composer.g(section);
            Object tickValue = composer.T();
            if (changedTick || tickValue == empty) {
                tickValue = hhc.b(0);
                composer.o0(tickValue);
            }
            MutableState sharePromptTick = (MutableState) tickValue;
            // The zd0 hint is created once, on the sentinel only, and is not keyed on the section,
            // so it outlives section changes, unlike the states above.
            Object hintValue = composer.T();
            if (hintValue == empty) {
                hintValue = new zd0();
                composer.o0(hintValue);
            }
            zd0 resultSummaryHint = (zd0) hintValue;
            Integer resultShareActivationKey = ((Number) sharePromptTick.getValue()).intValue();
            boolean changedEffect = composer.g(sharePromptTick) | composer.i(resultSummaryHint);
            Object effectValue = composer.T();
            if (changedEffect || effectValue == empty) {
                effectValue = new n86(resultSummaryHint, sharePromptTick, null, 11);
                composer.o0(effectValue);
            }
            // The n86 effect is keyed on the section and the current tick value, so incrementing
            // sharePromptTick restarts it with the same hint and tick state.
            d6c.f(section, resultShareActivationKey, (by2) effectValue, composer);
            cs7 confirmation;
            boolean needsConfirmation;
            // Confirmation is needed when state.k is set or the state is UNCONFIRMED, UNKNOWN or
            // REVOKED. Example: state.k false with CONFIRMED or NOT_SELF gives false.
            if (!state.k && (confirmation = state.d) != cs7.UNCONFIRMED && confirmation != cs7.UNKNOWN && confirmation != cs7.REVOKED) {
                needsConfirmation = false;
            } else {
                needsConfirmation = true;
            }
            nx2 analysisHighlightSection = actions.t;
            // The preview slot gets content only when actions.t is set and state.b() is non-empty;
            // otherwise previewData stays null.
            if (analysisHighlightSection == null || state.b().isEmpty()) {
                analysisHighlightSection = null;
            }
            if (analysisHighlightSection == null) {
                composer.f0(2102324244);
            } else {
                composer.f0(2102339621);
                previewData = szb.d(908032808, new yc1(analysisHighlightSection, 4, (byte) 0), composer);
            }
            composer.q(false);
            // state.j chooses between the two titles. The ou7 content receives every value
            // computed above, so new per-section state must be threaded through it.
            u1c.l(state.j ? "\u8865\u5f55\u7684\u62a5\u544a" : "\u62a5\u544a\u89e3\u8bfb", actions.a,
                    xcc.c(modifier, "report_result"), previewData, szb.d(1820791985, new by0(needsConfirmation, state, actions, 16), composer), null,
                    szb.d(1476107231, new ou7(state, visibleAnalysis, needsConfirmation, actions, guideExpanded, sharePromptTick, analysisHighlightSection, section, resultSummaryHint, loadError, isLoadingGuide), composer), composer, 1597824, 32);
        } else {
            composer.Z();
        }
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new mu7(state, actions, changed, 0);
        }
    }

    /**
     * Shows a column holding a list of web sources, each row opening its URL through
     * onOpenExternalUrl, and a note that appears only when there are sources. It then shows each
     * string of analysis.g and a final disclaimer whose middle part depends on whether sources
     * exist.
     */
    public static final void ReferenceSources(es7 analysis, nx2 onOpenExternalUrl, Composer composer, int changed) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter functor = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setCompositionLocals = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        Alignment.Horizontal start = r03.o;
        composer.g0(-646282770);
        int $dirty = changed | (composer.i(analysis) ? 4 : 2) | (composer.i(onOpenExternalUrl) ? 32 : 16);
        if (composer.W($dirty & 1, ($dirty & 0x13) != 18)) {
            MeasurePolicy columnMeasurePolicy = f41.a(new uy(8.0F, true, new cu(2)), start, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            zl6 currentCompositionLocalMap = composer.m();
            Modifier modifier = Modifier.Companion;
            Modifier materializeModifier = a0c.e(composer, modifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            boolean skipping = composer.S;
            NodeConstructor factory = NodeSetters.CONSTRUCTOR;
            if (skipping) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, columnMeasurePolicy);
            gub.i(setCompositionLocals, composer, currentCompositionLocalMap);
            tl0.s(compositeKeyHash, composer, functor, composer);
            gub.i(setModifier, composer, materializeModifier);
            List webSources = analysis.u;
            boolean noSources = webSources.isEmpty();
            // With no sources, the heading, rows and the note after them are all left out under a
            // separate empty group key.
            if (!noSources) {
                composer.f0(1856188067);
                TextStyle titleStyle = typography.e;
                TextStyle captionStyle = typography.j;
                colors.getClass();
                xd9.b("\u53c2\u8003\u7f51\u7ad9", null, jh9.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                        composer, 390, 12582912, 131066);
                composer.f0(752616557);
                for (jv8 source : (List<jv8>) webSources) {
                    Modifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    // A row's click handler is rebuilt when its source changes or
                    // onOpenExternalUrl's pair is 32. Each lz6 captures the handler and its own
                    // source, so rows never share a handler.
                    boolean urlHandlerChanged = ($dirty & 0x70) == 32;
                    boolean invalid = composer.i(source) | urlHandlerChanged;
                    Object onClick = composer.T();
                    if (invalid || onClick == SharedCacheHolder.sharedCache) {
                        onClick = new lz6(27, onOpenExternalUrl, source);
                        composer.o0(onClick);
                    }
                    Modifier rowModifier = pac.n(m56.d(fillWidth, false, "\u7528\u6d4f\u89c8\u5668\u6253\u5f00", null, (lx2) onClick, 13), 0.0F,
                            10.0F, 1);
                    Alignment.Vertical center = r03.m;
                    MeasurePolicy rowMeasurePolicy = x48.a(qe4.c, center, composer, 48);
                    int compositeKeyHash2 = Long.hashCode(composer.T);
                    zl6 currentCompositionLocalMap2 = composer.m();
                    Modifier materializeModifier2 = a0c.e(composer, rowModifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.r0();
                    }
                    gub.i(setMeasurePolicy, composer, rowMeasurePolicy);
                    gub.i(setCompositionLocals, composer, currentCompositionLocalMap2);
                    tl0.s(compositeKeyHash2, composer, functor, composer);
                    // tl0.d takes the row modifier and the SET_MODIFIER setter and returns a
                    // weight-1, fill modifier for the text column. The text column then fills the
                    // space left before the trailing chevron.
                    LayoutWeightElement weight = tl0.d(composer, materializeModifier2, setModifier, 1.0F, true);
                    MeasurePolicy columnMeasurePolicy2 = f41.a(qe4.e, start, composer, 0);
                    int compositeKeyHash3 = Long.hashCode(composer.T);
                    zl6 currentCompositionLocalMap3 = composer.m();
                    Modifier materializeModifier3 = a0c.e(composer, weight);
                    composer.i0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.r0();
                    }
                    gub.i(setMeasurePolicy, composer, columnMeasurePolicy2);
                    gub.i(setCompositionLocals, composer, currentCompositionLocalMap3);
                    tl0.s(compositeKeyHash3, composer, functor, composer);
                    gub.i(setModifier, composer, materializeModifier3);
                    String sourceTitle = source.c;
                    TextStyle sourceTitleStyle = typography.g;
                    xd9.b(sourceTitle, null, jh9.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sourceTitleStyle, composer, 384, 12582912,
                            131066);
                    String siteName = source.d;
                    // An empty site name becomes null before being passed with source.e and the
                    // separator to CollectionUtils.V.
                    if (siteName.length() <= 0) {
                        siteName = null;
                    }
                    xd9.b(CollectionUtils.V(iz.z(new String[]{siteName, source.e}), " \u00b7 ", null, null, null, 62), null, jh9.g, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 384, 12582912, 131066);
                    composer.q(true);
                    Modifier iconSize = SizeModifiers.size(modifier, 18.0F);
                    long iconTint = jh9.h;
                    l15.b(k59.CHEVRON_RIGHT, iconSize, null, iconTint, false, composer, 3126, 20);
                    composer.q(true);
                }
                composer.q(false);
                xd9.b("\u4ee5\u4e0a\u7f51\u9875\u7531 AI \u68c0\u7d22\u5f97\u5230\uff0c\u5185\u5bb9\u7531\u7b2c\u4e09\u65b9\u63d0\u4f9b\uff0c\u672c\u5e73\u53f0\u6ca1\u6709\u6838\u9a8c\uff0c\u4e5f\u4e0d\u4ee3\u8868\u672c\u5e73\u53f0\u89c2\u70b9\u3002",
                        null, jh9.h, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 390, 12582912, 131066);
            } else {
                composer.f0(1813554046);
            }
            composer.q(false);
            composer.f0(752641282);
            // Each string in analysis.g is drawn as its own line in jh9.h with the caption style,
            // inside one group key; an empty list draws nothing there.
            for (String warning : (List<String>) analysis.g) {
                TextStyle warningStyle = typography.j;
                colors.getClass();
                xd9.b(warning, null, jh9.h, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, warningStyle, composer, 384, 12582912, 131066);
            }
            composer.q(false);
            // The middle part of the disclaimer is non-empty only when web sources exist, so ml4.B
            // gets an empty string as its second argument otherwise.
            String disclaimer = ml4.B("\u8fd9\u4efd\u89e3\u8bfb\u7531 AI \u6839\u636e\u62a5\u544a",
                    !webSources.isEmpty() ? "\u548c\u516c\u5f00\u7f51\u9875" : "",
                    "\u751f\u6210\uff0c\u672a\u7ecf\u533b\u751f\u5ba1\u6838\uff0c\u4e0d\u80fd\u66ff\u4ee3\u533b\u751f\u7684\u8bca\u65ad\u3002");
            TextStyle disclaimerStyle = typography.j;
            colors.getClass();
            xd9.b(disclaimer, null, jh9.h, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, disclaimerStyle, composer, 384, 12582912, 131066);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.callback = new pz6(analysis, onOpenExternalUrl, changed, 11);
        }
    }

    /**
     * Draws a row: a 32-unit jh9.d badge holding the number, then a weighted column with unit, an
     * optional note and the caller's background content. Unusually, background is invoked inside
     * the column after the texts, not behind the row.
     */
    public static final void ValueCard(int value, int changed, ComposableLambda10 background, Composer composer, String unit, String note) {
        composer.g0(1970971802);
        // value is checked with composer.e, unit and note with composer.g. The unchanged sum 2 +
        // 16 + 128 = 1170 - 1024 does not hold here: the unchanged values are 2, 16 and 128, and
        // the 0x493 mask also tests bit 1024, which only the changed argument can set.
        int $dirty = changed | (composer.e(value) ? 4 : 2) | (composer.g(unit) ? 32 : 16) | (composer.g(note) ? 256 : 128);
        if (composer.W($dirty & 1, ($dirty & 0x493) != 1170)) {
            MeasurePolicy rowMeasurePolicy = x48.a(new uy(14.0F, true, new cu(2)), r03.l, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            zl6 currentCompositionLocalMap = composer.m();
            Modifier modifier = Modifier.Companion;
            Modifier materializeModifier = a0c.e(composer, modifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            boolean skipping = composer.S;
            NodeConstructor factory = NodeSetters.CONSTRUCTOR;
            if (skipping) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            gub.i(setMeasurePolicy, composer, rowMeasurePolicy);
            NodeSetter setCompositionLocals = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setCompositionLocals, composer, currentCompositionLocalMap);
            Integer keyHash = compositeKeyHash;
            NodeSetter functor = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(functor, composer, keyHash);
            gub.h(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, composer, materializeModifier);
            Modifier badgeSize = SizeModifiers.size(modifier, 32.0F);
            colors.getClass();
            Modifier badge = Backgrounds.background(badgeSize, jh9.d, s48.a);
            MeasurePolicy singleAlignEdgeMeasurePolicy = xc0.c(r03.g, false);
            int compositeKeyHash2 = Long.hashCode(composer.T);
            zl6 currentCompositionLocalMap2 = composer.m();
            Modifier materializeModifier2 = a0c.e(composer, badge);
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, singleAlignEdgeMeasurePolicy);
            gub.i(setCompositionLocals, composer, currentCompositionLocalMap2);
            tl0.s(compositeKeyHash2, composer, functor, composer);
            gub.i(setModifier, composer, materializeModifier2);
            String valueText = String.valueOf(value);
            // The number uses typography.v copied with one argument taken from typography.s.a.f;
            // 16777183 is the mask passed along with it.
            TextStyle valueStyle = TextStyleFactory.copy(typography.v, 0L, 0L, null, typography.s.a.f, 0L, 0L, null, null, 0, 16777183);
            xd9.b(valueText, null, jh9.b, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 384, 0, 131066);
            LayoutWeightElement weight = tl0.e(composer, true, 1.0F, true);
            MeasurePolicy columnMeasurePolicy = f41.a(new uy(6.0F, true, new cu(2)), r03.o, composer, 6);
            int compositeKeyHash3 = Long.hashCode(composer.T);
            zl6 currentCompositionLocalMap3 = composer.m();
            Modifier materializeModifier3 = a0c.e(composer, weight);
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, columnMeasurePolicy);
            gub.i(setCompositionLocals, composer, currentCompositionLocalMap3);
            tl0.s(compositeKeyHash3, composer, functor, composer);
            gub.i(setModifier, composer, materializeModifier3);
            TextStyle unitStyle = typography.p;
            // $dirty >> 3 & 0xe moves unit's pair into the callee's first slot. Example: a changed
            // unit gives 32, and 32 >> 3 = 4. The note call below shifts by 6 for the same effect.
            xd9.b(unit, null, jh9.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, unitStyle, composer, $dirty >> 3 & 0xe | 0x180,
                    12582912, 131066);
            // An empty note draws nothing and opens a different group key. note must be non-null,
            // since length() is called on it.
            if (note.length() > 0) {
                composer.f0(-1308102297);
                TextStyle noteStyle = typography.o;
                xd9.b(note, null, jh9.g, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noteStyle, composer, $dirty >> 6 & 0xe | 0x180,
                        12582912, 131066);
            } else {
                composer.f0(-1338127998);
            }
            composer.q(false);
            // background is drawn last inside the weighted column, after the unit and note, with 6
            // as its flags.
            background.n(composer, 6);
            composer.q(true);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.callback = new vq6(value, unit, note, background, changed);
        }
    }

    /**
     * Passes the section, the drafts map, the analysis and actions into mq5 content inside h15.f.
     * No emptiness checks are done here.
     */
    public static final void ResultDetailList(hj2 section, Map draftsByKey, es7 analysis, xt7 actions, Composer composer, int changed) {
        composer.g0(1193864013);
        int $dirty = changed | (composer.i(section) ? 4 : 2) | (composer.i(draftsByKey) ? 32 : 16) | (composer.i(analysis) ? 256 : 128) | (composer.g(actions) ? 2048 : 1024);
        if (composer.W($dirty & 1, ($dirty & 0x493) != 1170)) {
            h15.f(20.0F, 3456, 3, szb.d(304285472, new mq5(section, draftsByKey, analysis, actions, 14), composer), composer, null);
        } else {
            composer.Z();
        }
        cn7 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.callback = new pw5(changed, 9, section, draftsByKey, analysis, actions);
        }
    }

    /**
     * Shows a meta line (report type, lab, date and reading count), then one of two summaries.
     * With an analysis, it shows a caution chip, summary, reason, note and chips. Without one, it
     * shows a count line built from the readings and a note for partial reads.
     */
    public static final void ReadingResultSummary(dv7 state, es7 analysis, Composer composer, int changed) {
        composer.g0(-767113374);
        int $dirty = changed | (composer.i(state) ? 4 : 2) | (composer.i(analysis) ? 32 : 16);
        if (composer.W($dirty & 1, ($dirty & 0x13) != 18)) {
            qt7 section = state.a;
            zs7 header = section.b;
            MeasurePolicy columnMeasurePolicy = f41.a(new uy(12.0F, true, new cu(2)), r03.o, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            zl6 currentCompositionLocalMap = composer.m();
            Modifier modifier = Modifier.Companion;
            Modifier columnPadding = a0c.e(composer, modifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            boolean skipping = composer.S;
            NodeConstructor factory = NodeSetters.CONSTRUCTOR;
            if (skipping) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            gub.i(setMeasurePolicy, composer, columnMeasurePolicy);
            NodeSetter setCompositionLocals = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setCompositionLocals, composer, currentCompositionLocalMap);
            Integer keyHash = compositeKeyHash;
            NodeSetter functor = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(functor, composer, keyHash);
            gub.h(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, composer, columnPadding);
            String readStatus = section.a;
            List readings = section.c;
            String formatReportType = pr7.r(header.a);
            String labName = header.e;
            // The date prefers state.e and falls back to state.f; with both null the date slot
            // stays null.
            LocalDate localDate = state.e;
            if (localDate == null) {
                localDate = state.f;
            }
            String formatMedicalDateChinese = localDate != null ? bs7.n(localDate) : null;
            // The four meta slots are report type, lab name, date and count, in that order. Null
            // slots, such as a missing date, are passed as null to iz.z.
            String[] metaParts = new String[4];
            metaParts[0] = formatReportType;
            metaParts[1] = labName;
            metaParts[2] = formatMedicalDateChinese;
            metaParts[3] = ml4.j(readings.size(), "\u8bfb\u5230 ", " \u9879");
            String meta = CollectionUtils.V(iz.z(metaParts), " \u00b7 ", null, null, null, 62);
            TextStyle captionStyle = typography.j;
            TextStyle noteStyle = typography.f;
            TextStyle headlineStyle = typography.l;
            colors.getClass();
            long secondary = jh9.g;
            xd9.b(meta, null, secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 384, 12582912, 131066);
            // This branch uses only the analysis text fields and its caution level; the readings
            // list is used for the count in the meta line only.
            if (analysis != null) {
                String note = analysis.e;
                String cautionReason = analysis.d;
                ct7 cautionLevel = analysis.a;
                composer.f0(-17778852);
                Alignment.Vertical center = r03.m;
                MeasurePolicy rowMeasurePolicy = x48.a(new uy(8.0F, true, new cu(2)), center, composer, 54);
                int compositeKeyHash2 = Long.hashCode(composer.T);
                zl6 currentCompositionLocalMap2 = composer.m();
                Modifier materializeModifier2 = a0c.e(composer, modifier);
                composer.i0();
                if (composer.S) {
                    composer.l(factory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, rowMeasurePolicy);
                gub.i(setCompositionLocals, composer, currentCompositionLocalMap2);
                tl0.s(compositeKeyHash2, composer, functor, composer);
                gub.i(setModifier, composer, materializeModifier2);
                String formatCautionLevel = pr7.t(cautionLevel);
                int level = cautionLevel.ordinal();
                // Ordinals 0 and 1 map to ATTENTION, ordinal 3 to GOOD, and every other ordinal to
                // NEUTRAL. Example: ordinal 2 gives NEUTRAL.
                bs7.g(formatCautionLevel, level != 0 && level != 1 ? level != 3 ? nw7.NEUTRAL : nw7.GOOD : nw7.ATTENTION, null,
                        composer, 0, 4);
                xd9.b(analysis.b ? "\u4f9d\u636e\u62a5\u544a\u4e0a\u7684\u5efa\u8bae" : "AI \u5224\u65ad", null, secondary, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, typography.j, composer, 384, 12582912, 131066);
                composer.q(true);
                String summary = analysis.c;
                long primary = jh9.f;
                xd9.b(summary, null, primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 384, 12582912, 131066);
                // The reason and the note each draw only when non-empty, with different group keys
                // for present and absent. Both must be non-null, since length() is called on them.
                if (cautionReason.length() > 0) {
                    composer.f0(-17246737);
                    xd9.b(cautionReason, null, primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.m, composer, 384, 12582912,
                            131066);
                    composer.q(false);
                } else {
                    composer.f0(-34619478);
                    composer.q(false);
                }
                if (note.length() > 0) {
                    composer.f0(-17131293);
                    xd9.b(note, null, secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 384, 12582912,
                            131066);
                } else {
                    composer.f0(-34619478);
                }
                composer.q(false);
                // The chips from analysis.f are laid out by gac.a with 8-unit spacing both ways,
                // using mq3 content; an empty list skips them.
                if (!analysis.f.isEmpty()) {
                    composer.f0(1523472335);
                    gac.a(null, new uy(8.0F, true, new cu(2)), new uy(8.0F, true, new cu(2)), null, 0, 0,
                            szb.d(292190507, new mq3(27, analysis), composer), composer, 1573296, 57);
                } else {
                    composer.f0(-34619478);
                }
                composer.q(false);
                composer.q(false);
            } else {
                composer.f0(-16759138);
                // The count covers readings where f() is true and e() is false. The overflow guard
                // throws through CollectionsKt.throwCountOverflow if the counter wraps. Example:
                // twelve readings with three such give attentionCount = 3.
                ArrayList flaggedReadings = new ArrayList<>();
                Iterator iterator = readings.iterator();
                while (iterator.hasNext()) {
                    Object reading = iterator.next();
                    if (((rs7) reading).f()) {
                        flaggedReadings.add(reading);
                    }
                }
                int attentionCount;
                if (flaggedReadings.isEmpty()) {
                    attentionCount = 0;
                } else {
                    int size = flaggedReadings.size();
                    int index = 0;
                    attentionCount = 0;
                    while (index < size) {
                        Object reading = flaggedReadings.get(index);
                        index++;
                        if (!((rs7) reading).e() && ++attentionCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                String summaryText;
                // A positive count uses p39.n with the total and the count. Example: p39.n(12, 3,
                // ...) places 12 before the first suffix and 3 before the second.
                if (attentionCount > 0) {
                    summaryText = p39.n(readings.size(), attentionCount, "\u8bfb\u5230 ", " \u9879\uff0c\n", " \u9879\u9700\u8981\u7559\u610f");
                } else {
                    // A completed read counts as all-in-range only if every reading is in range and needs no check
                    boolean allInRange = false;
                    // section.a must be non-null, since equals is called on it. Any status other
                    // than "COMPLETED" forces the second suffix. An empty reading list with
                    // "COMPLETED" gives true, because the loop never runs.
                    if (readStatus.equals("COMPLETED")) {
                        allInRange = true;
                        for (rs7 reading : (List<rs7>) readings) {
                            if (reading.h() != uk7.IN_RANGE || sdc.d(reading) != null) {
                                allInRange = false;
                                break;
                            }
                        }
                    }
                    int count = readings.size();
                    String suffix = allInRange ? " \u9879\uff0c\n\u90fd\u5728\u5404\u81ea\u8303\u56f4\u5185"
                            : " \u9879\uff0c\n\u8bf7\u9010\u9879\u6838\u5bf9\u539f\u6587";
                    summaryText = ml4.j(count, "\u8bfb\u5230 ", suffix);
                }
                xd9.b(summaryText, null, jh9.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 384, 12582912, 131066);
                // The extra note appears only for status "PARTIAL", and only on this branch
                // without an analysis.
                if (readStatus.equals("PARTIAL")) {
                    composer.f0(-16330842);
                    xd9.b("\u6709\u4e00\u90e8\u5206\u6ca1\u6709\u8bfb\u6e05\uff0c\u4e0b\u9762\u5217\u51fa\u4e86\u8bfb\u5230\u7684\u5185\u5bb9\u3002",
                            null, jh9.g, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 390, 12582912,
                            131066);
                } else {
                    composer.f0(-34619478);
                }
                composer.q(false);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.callback = new pz6(state, analysis, changed, 9);
        }
    }

    /**
     * Thresholds are checked in order. 360 or more gives the fixed string; a multiple of 30 gives
     * months; then a multiple of 7 gives weeks; otherwise days.
     */
    public static final String formatDaysLater(int days) {
        if (days >= 360) {
            return "\u4e00\u5e74\u540e";
        }
        // The months branch wins over weeks. Example: 210 is a multiple of both 30 and 7 and
        // yields p39.o(7, month suffix). 0 also lands here as p39.o(0, ...).
        if (days % 30 == 0) {
            return p39.o(days / 30, " \u4e2a\u6708\u540e");
        }
        // Example: 14 yields p39.o(2, week suffix), while 10 yields p39.o(10, day suffix).
        return days % 7 == 0 ? p39.o(days / 7, " \u5468\u540e") : p39.o(days, " \u5929\u540e");
    }

    /**
     * Maps ordinals 0 to 3 of dh9 to four fixed strings. Any other ordinal calls cn1.n() and then
     * returns null.
     */
    public static final String formatTimeframe(dh9 timeframe) {
        int ordinal = timeframe.ordinal();
        if (ordinal == 0) {
            return "\u5c3d\u5feb";
        }
        if (ordinal == 1) {
            return "\u51e0\u5929\u5185";
        }
        if (ordinal == 2) {
            return "\u51e0\u5468\u5185";
        }
        if (ordinal == 3) {
            return "\u4e0b\u6b21\u4f53\u68c0\u65f6";
        }
        cn1.n();
        return null;
    }
}
