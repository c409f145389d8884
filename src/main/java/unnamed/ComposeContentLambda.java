/*
 * Implements by2's two-argument n as one dispatcher: the final int kind picks one of twenty bodies
 * (cases 0 to 18 plus a default), and the four Object fields and the boolean flag carry that
 * body's inputs. Each constructor fixes the kind, or takes it from the caller, and decides which
 * field receives which argument. Most bodies cast arg0 to Composer and either hand off to a named
 * view function or emit nodes themselves. Case 18 is routed to the private invoke, and case 16
 * instead treats arg0 and arg1 as g67 and y96 and updates a text selection. Every node they emit
 * repeats one order: i0, then l(factory) or r0 chosen by S, then the gub.i setters, with q(true)
 * calls later matching the opened nodes.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;





import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Several composable lambda bodies merged into one two-argument function; kind selects the body.
public final class ComposeContentLambda implements by2 {
    /**
     * Selects the switch branch in n. It is final and set only by a constructor, so one instance
     * always runs the same body; any value outside 0 to 18 falls to the default TimeRow branch.
     */
    public final int kind;
    /**
     * First input of the selected body; its type depends on kind, for example ReportFormState for
     * 0, ComposerPanelType for 3, MutableState for 18 and a cp7 drag total for 16.
     */
    public final Object first;
    /**
     * Third input; holds a ComposerState in case 3, a TileStyle in cases 9 and 11, and the o43
     * handle position in case 16.
     */
    public final Object third;
    /**
     * Fourth input; in case 3 it is the ComposerViewModel, in case 18 the title String, in cases
     * 10 the main by2 content.
     */
    public final Object fourth;
    /**
     * Per-kind boolean: case 3 uses it as enabled for every input row, case 16 as whether the
     * start handle is dragged, case 18 to choose 220 or 0 for ngc.r, case 17 to choose the check
     * or shield badge, and the delegating cases pass it on unchanged.
     */
    public final boolean flag;
    /**
     * Second input; usually a click callback such as onClose in case 3, but a String value in case
     * 12, a LocalTime in the default case and a dd9 manager in case 16.
     */
    public final Object second;

    /**
     * Builds a kind 11 instance. The click callback goes into second and the style into third,
     * matching the casts case 11 performs before calling DetailViews.DetailRow.
     */
    public ComposeContentLambda(DetailEntry entry, TileStyle style, Modifier modifier, boolean flag, lx2 onClick, int flags) {
        kind = 11;
        this.first = entry;
        this.third = style;
        this.fourth = modifier;
        this.flag = flag;
        this.second = onClick;
    }

    /**
     * Body for kind 18: an outer column holding a full-width header surface, followed by a padded
     * inner column with content only while expanded holds true. It reads first as the
     * MutableState, second as the content lambda, third as the icon and fourth as the title, so
     * the kind 18 constructor must store them in those fields.
     */
    private final Object invoke(Object composerArg, Object changedArg) {
        MutableState expanded = (MutableState) this.first;
        ComposableLambda10 content = (ComposableLambda10) this.second;
        AppIcon icon = (AppIcon) this.third;
        String title = (String) this.fourth;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The first argument is the low bit of changed, the second is true unless the low two bits
        // equal 2; for example changed 2 gives false and changed 3 gives true. When W returns
        // false only Z runs.
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            // flag picks 220 or 0 as the first argument of ngc.r, and the result feeds ro1.b to
            // build the outer column modifier.
            ul9 sizeSpec = ngc.r(flag ? 220 : 0, 6, null);
            Modifier modifierCompanion = Modifier.Companion;
            Modifier columnModifier = ro1.b(modifierCompanion, sizeSpec);
            Alignment.Horizontal start = r03.o;
            Arrangement.Vertical top = qe4.e;
            // The outer column uses qe4.e with start alignment r03.o; its key hash, local map and
            // materialized modifier are all read before i0, so they refer to the composer state
            // before the node starts.
            MeasurePolicy columnPolicy = f41.a(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier materialized = a0c.e(composer, columnModifier);
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor factory = NodeSetters.CONSTRUCTOR;
            // When S is true the node is created through l with the shared constructor, otherwise
            // r0 runs instead; the setters below run in both paths.
            if (inserting) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            // The setters run in a fixed order: measure policy, resolved locals, composite key
            // hash, then modifier, with gub.h called between the key hash and the modifier.
            gub.i(setPolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(setKeyHash, composer, keyHashValue);
            gub.h(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, composer, materialized);
            long surfaceColor = t31.f;
            // The header fills the full width through fillMaxWidth with 1.0F and then gets
            // heightIn with 64.0F; both start from the bare companion, not from the outer column
            // modifier.
            Modifier headerModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 64.0F, 0.0F, 2);
            // The semantics lambda is rebuilt only when g reports expanded as changed, or when the
            // slot still holds SharedCacheHolder.sharedCache. Otherwise the stored instance is reused, so it may depend on
            // nothing but expanded.
            boolean semanticsChanged = composer.g(expanded);
            Object semantics = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (semanticsChanged || semantics == empty) {
                semantics = new StateSemanticsLambda(18, expanded);
                composer.o0(semantics);
            }
            // The header modifier is wrapped by mc8.b with false and the cached semantics lambda,
            // so the semantics depend only on expanded.
            Modifier surfaceModifier = mc8.b(headerModifier, false, (nx2) semantics);
            // The click lambda follows the same cache rule as the semantics lambda:
            // StateClickLambda is rebuilt only when g reports expanded changed or the slot holds
            // the shared cache marker, and both lambdas key only on expanded.
            boolean clickChanged = composer.g(expanded);
            Object onClick = composer.T();
            if (clickChanged || onClick == empty) {
                onClick = new StateClickLambda(5, expanded);
                composer.o0(onClick);
            }
            // The surface takes the cached click, the header modifier and t31.f as its color; its
            // content is a TitleRowContent built from icon, title and expanded, so the title row
            // also sees the current expanded value.
            j49.c((lx2) onClick, surfaceModifier, false, null, surfaceColor, 0L, 0.0F, null, null,
                    szb.d(1392479172, new TitleRowContent(icon, title, expanded, 24), composer), composer,
                    24576, 1004);
            // The body is composed only while expanded reads true; both branches call f0 with
            // their own constant and share the q(false) that follows.
            if ((Boolean) expanded.getValue()) {
                composer.f0(352324443);
                // The inner column gets 20.0F, 0.0F, 20.0F, 18.0F and 2 through pac.p on the bare
                // companion.
                Modifier bodyModifier = pac.p(modifierCompanion, 20.0F, 0.0F, 20.0F, 18.0F, 2);
                MeasurePolicy bodyPolicy = f41.a(top, start, composer, 0);
                int bodyKeyHash = Long.hashCode(composer.T);
                zl6 bodyLocalMap = composer.m();
                Modifier bodyMaterialized = a0c.e(composer, bodyModifier);
                composer.i0();
                if (composer.S) {
                    composer.l(factory);
                } else {
                    composer.r0();
                }
                gub.i(setPolicy, composer, bodyPolicy);
                gub.i(setLocalMap, composer, bodyLocalMap);
                NodeOutlines.setCompositeKeyHash(bodyKeyHash, composer, setKeyHash, composer);
                gub.i(setModifier, composer, bodyMaterialized);
                // The content lambda runs inside the inner column with
                // ColumnScopeInstance.INSTANCE as its scope, so it can use column-only modifiers
                // such as weight.
                NodeOutlines.emitColumnContent(6, content, ColumnScopeInstance.INSTANCE, composer, true);
            } else {
                composer.f0(-2070633261);
            }
            // q(false) matches the f0 of whichever branch ran; q(true) then pairs with the outer
            // column opened at the first i0.
            composer.q(false);
            composer.q(true);
        } else {
            composer.Z();
        }
        // Both the emitting path and the Z path return the same Unit.INSTANCE value.
        return Unit.INSTANCE;
    }

    @Override
    public final Object n(Object arg0, Object arg1) {
        // The shared constants and all five fields are read into locals once, before the switch,
        // so every branch sees the same values.
        int kind = this.kind;
        Modifier modifierCompanion = Modifier.Companion;
        Object empty = SharedCacheHolder.sharedCache;
        Arrangement.Horizontal rowArrangement = qe4.c;
        NodeConstructor factory = NodeSetters.CONSTRUCTOR;
        Arrangement.Vertical columnArrangement = qe4.e;
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Each case casts the fields to its own types; an instance built with a kind whose
        // constructor stored a different type in a field fails with ClassCastException here, not
        // at construction.
        switch (kind) {
            case 0:
                {
                    // Report submit button: first is the form state, second, third and fourth are
                    // the three candidate click callbacks.
                    ReportFormState form = (ReportFormState) first;
                    lx2 onErrorClick = (lx2) second;
                    lx2 onSubmittedClick = (lx2) third;
                    lx2 onSubmitClick = (lx2) fourth;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        // The click is picked by priority: a non-null error wins, then submitted,
                        // then the plain submit callback; for example error null and submitted
                        // true gives onSubmittedClick.
                        lx2 onClick = form.error != null ? onErrorClick
                                : form.submitted ? onSubmittedClick : onSubmitClick;
                        // && binds tighter than ||, so flag alone enables the button unless a
                        // submission is running. Without flag, both hasReason and a detail for
                        // which Strings.Q is false are needed; with hasReason true but Q true the
                        // button stays disabled.
                        boolean enabled = !form.submitting && (flag || form.hasReason && !Strings.Q(form.detail));
                        // The button gets heightIn with 48.0F, tagged through xcc.c with
                        // "ai_report_submit", and its label is a ReportButtonContent built over
                        // the same form, so label and enabled state both come from one snapshot.
                        y26.f(onClick, xcc.c(SizeModifiers.heightIn(modifierCompanion, 48.0F, 0.0F, 2), "ai_report_submit"), enabled,
                                null, null, null, null,
                                szb.d(1447233866, new ReportButtonContent(form, 1), composer), composer, 805306416,
                                504);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 1:
                {
                    // Option row: every value, including this.flag, goes straight to
                    // OptionItemViews.OptionItemRow with vcc.m(7) as its flags argument.
                    OptionItem item = (OptionItem) first;
                    nx2 onSelect = (nx2) second;
                    Modifier modifier = (Modifier) third;
                    nx2 onChange = (nx2) fourth;
                    Composer composer = (Composer) arg0;
                    int flags = vcc.m(7);
                    OptionItemViews.OptionItemRow(item, onSelect, modifier, onChange, this.flag, composer, flags);
                    return unit;
                }
            case 2:
                {
                    // Card item: flag is passed second, before both callbacks, and vcc.m(24577)
                    // supplies the flags.
                    CardItem item = (CardItem) first;
                    lx2 onClick = (lx2) second;
                    lx2 onSecondaryClick = (lx2) third;
                    ComposableLambda10 content = (ComposableLambda10) fourth;
                    Composer composer = (Composer) arg0;
                    int flags = vcc.m(24577);
                    CardItemViews.CardItemView(item, this.flag, onClick, onSecondaryClick, content, composer, flags);
                    return unit;
                }
            case 3:
                {
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
                    NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                    // Selection panel for a post composer: a full-width column with a header row
                    // of title and close button, a body chosen by panel.ordinal(), a 16.0F spacer
                    // and a done button that runs onClose.
                    ComposerPanelType panel = (ComposerPanelType) first;
                    ComposerState state = (ComposerState) third;
                    // publicDisabled is read once and used twice: to drop Visibility.PUBLIC from
                    // the visibility list and to hide product entries in the related content list.
                    boolean publicDisabled = state.publicDisabled;
                    List images = state.images;
                    ComposerViewModel viewModel = (ComposerViewModel) fourth;
                    lx2 onClose = (lx2) second;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    Alignment.Vertical centerVertically = r03.m;
                    Alignment.Horizontal start = r03.o;
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        // The panel modifier starts at full width, passes through mbc.h with
                        // mbc.g(composer) and two true flags, then pac.m with 20.0F and 12.0F, and
                        // finally xcc.c with "composer_panel".
                        Modifier panelModifier = xcc.c(
                                pac.m(mbc.h(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), mbc.g(composer), true, true), 20.0F,
                                        12.0F),
                                "composer_panel");
                        MeasurePolicy columnPolicy = f41.a(columnArrangement, start, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        zl6 localMap = composer.m();
                        Modifier materialized = a0c.e(composer, panelModifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.r0();
                        }
                        gub.i(setPolicy, composer, columnPolicy);
                        gub.i(setLocalMap, composer, localMap);
                        NodeOutlines.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
                        gub.i(setModifier, composer, materialized);
                        // The header row uses qe4.c with vertical alignment r03.m; the title takes
                        // weight 1 with fill so the close button stays at its own size on the far
                        // side.
                        MeasurePolicy headerPolicy = x48.a(rowArrangement, centerVertically, composer, 48);
                        int headerKeyHash = Long.hashCode(composer.T);
                        zl6 headerLocalMap = composer.m();
                        Modifier headerMaterialized = a0c.e(composer, modifierCompanion);
                        composer.i0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.r0();
                        }
                        gub.i(setPolicy, composer, headerPolicy);
                        gub.i(setLocalMap, composer, headerLocalMap);
                        NodeOutlines.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer);
                        gub.i(setModifier, composer, headerMaterialized);
                        // Ordinals 0 through 5 each map to one fixed title string; this chain and
                        // the body dispatch below must cover the same ordinals.
                        int ordinal = panel.ordinal();
                        String title;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal != 4) {
                                            if (ordinal != 5) {
                                                // An ordinal above 5 calls cn1.n(); if that call
                                                // returns, n returns null instead of Unit, before
                                                // any body is emitted.
                                                cn1.n();
                                                return null;
                                            }
                                            title = "\u9009\u62e9\u8981\u5206\u4eab\u7684\u8bb0\u5f55";
                                        } else {
                                            title = "\u7ba1\u7406\u56fe\u7247";
                                        }
                                    } else {
                                        title = "\u4e92\u52a8\u4e0e\u4fdd\u62a4";
                                    }
                                } else {
                                    title = "\u8c01\u53ef\u4ee5\u770b\u5230";
                                }
                            } else {
                                title = "\u5173\u8054\u5185\u5bb9";
                            }
                        } else {
                            title = "\u9009\u62e9\u8bdd\u9898";
                        }
                        LayoutWeightElement titleWeight = new LayoutWeightElement(1.0F, true);
                        TextStyle titleStyle = ComposerStyles.titleStyle;
                        xd9.b(title, titleWeight, ComposerStyles.primaryColor, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, null, titleStyle, composer, 384, 12582912, 131064);
                        ActionIcon closeIcon = ActionIcon.CLOSE;
                        // The close button uses ActionIcon.CLOSE with a fixed content description
                        // and runs onClose; closeIcon is reused later for each image remove
                        // button.
                        IconButtons.IconActionButton(closeIcon, "\u5173\u95ed\u9009\u62e9", onClose, null, 0L, false,
                                composer, 54, 120);
                        // Pairs with the header row's i0, so the body that follows is emitted into
                        // the panel column rather than into the header row.
                        composer.q(true);
                        // Second dispatch on the same ordinal, this time for the body; each branch
                        // opens a group with f0 and ends it with q(false).
                        int panelOrdinal = panel.ordinal();
                        // Every interactive row, switch, chip group and text action in the body
                        // receives this same enabled value; the done button at the end does not
                        // use it.
                        boolean enabled = this.flag;
                        if (panelOrdinal != 0) {
                            if (panelOrdinal != 1) {
                                if (panelOrdinal != 2) {
                                    if (panelOrdinal != 3) {
                                        if (panelOrdinal != 4) {
                                            if (panelOrdinal != 5) {
                                                // Reached only for an ordinal above 5, which the
                                                // title dispatch already stops when cn1.n() returns.
                                                throw GroupOutlines.endGroupAndFail(2100874804, composer, false);
                                            }
                                            composer.f0(705734906);
                                            // Ordinal 5 lists saved records; records() is read
                                            // only when recordPage is non-null.
                                            RecordPage recordPage = state.recordPage;
                                            List records;
                                            if (recordPage != null) {
                                                records = recordPage.records();
                                            } else {
                                                records = null;
                                            }
                                            // A missing page or a null record list falls back to
                                            // EmptyList.INSTANCE, so the isEmpty check and the loop never see
                                            // null.
                                            if (records == null) {
                                                records = EmptyList.INSTANCE;
                                            }
                                            // The hint shows only when the list is empty;
                                            // loadingRecords decides which of the two texts
                                            // appears, for example empty and loading gives the
                                            // first string.
                                            if (records.isEmpty()) {
                                                composer.f0(705847498);
                                                String hint = state.loadingRecords
                                                        ? "\u6b63\u5728\u8bfb\u53d6\u8bb0\u5f55"
                                                        : "\u6682\u65f6\u6ca1\u6709\u53ef\u5206\u4eab\u7684\u5df2\u4fdd\u5b58\u8bb0\u5f55";
                                                TextStyle bodyStyle = ComposerStyles.bodyStyle;
                                                xd9.b(hint, null, ComposerStyles.secondaryColor, 0L, null, null, 0L,
                                                        null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384,
                                                        12582912, 131066);
                                            } else {
                                                composer.f0(695126768);
                                            }
                                            composer.q(false);
                                            composer.f0(2100984618);
                                            // One ChoiceRow per record in list order; the row
                                            // callback is a SelectOptionLambda over viewModel, the
                                            // record and onClose, built with variant 22.
                                            for (SavedRecord record : (List<SavedRecord>) records) {
                                                String recordTitle = record.title();
                                                // Intrinsics.areEqual handles a null selectedRecord,
                                                // giving false for every record instead of throwing.
                                                boolean selected = Intrinsics.areEqual(state.selectedRecord, record);
                                                // The non-short-circuit | makes all three checks run
                                                // every time, so each call consumes its expected
                                                // slot even when an earlier one already reports a
                                                // change.
                                                boolean depsChanged = composer.g(viewModel) | composer.i(record)
                                                        | composer.g(onClose);
                                                Object onSelect = composer.T();
                                                if (depsChanged || onSelect == empty) {
                                                    onSelect = new SelectOptionLambda(viewModel, record, onClose, 22);
                                                    composer.o0(onSelect);
                                                }
                                                ChoiceRows.ChoiceRow(0, (lx2) onSelect, composer, recordTitle,
                                                        selected, enabled);
                                            }
                                            composer.q(false);
                                            // The reload action comes after the loop and is shown
                                            // whether or not the list is empty, with
                                            // viewModel.reloadRecords as its callback and the same
                                            // enabled flag.
                                            ComposerViews.TextAction(6, 4, viewModel.reloadRecords, composer, null,
                                                    "\u91cd\u65b0\u8bfb\u53d6\u8bb0\u5f55", enabled);
                                            composer.q(false);
                                        } else {
                                            composer.f0(706397314);
                                            TextStyle captionStyle = ComposerStyles.captionStyle;
                                            // Ordinal 4 manages images: a caption, then one block
                                            // per image with thumbnail, numbered label, remove
                                            // button and a move row.
                                            xd9.b("\u6309\u524d\u540e\u987a\u5e8f\u5c55\u793a\uff0c\u6700\u591a9\u5f20",
                                                    null, ComposerStyles.secondaryColor, 0L, null, null, 0L, null, 0L,
                                                    0, false, 0, 0, null, captionStyle, composer, 390, 12582912,
                                                    131066);
                                            // An empty images list emits only the caption; index
                                            // is the zero-based position and position is the
                                            // one-based number shown to the user.
                                            Iterator iterator = images.iterator();
                                            int index = 0;
                                            while (iterator.hasNext()) {
                                                Object next = iterator.next();
                                                // For the first image index is 0 and position is 1;
                                                // position is used for the thumbnail and both
                                                // labels, index for the move limits.
                                                int position = index + 1;
                                                // index grows from 0 by one per image and turns
                                                // negative only after overflowing past
                                                // Integer.MAX_VALUE items. That path calls CollectionsKt.throwIndexOverflow and
                                                // then throw null, which raises
                                                // NullPointerException.
                                                if (index < 0) {
                                                    CollectionsKt.throwIndexOverflow();
                                                    throw null;
                                                }
                                                ComposerImage image = (ComposerImage) next;
                                                // Each image block is a full-width column with 8.0F
                                                // passed through pac.n; it contains a row and then a
                                                // move row aligned to the end.
                                                Modifier itemModifier = pac.n(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 8.0F,
                                                        1);
                                                MeasurePolicy itemPolicy = f41.a(columnArrangement, start, composer, 0);
                                                int itemKeyHash = Long.hashCode(composer.T);
                                                zl6 itemLocalMap = composer.m();
                                                Modifier itemMaterialized = a0c.e(composer, itemModifier);
                                                composer.i0();
                                                if (composer.S) {
                                                    composer.l(factory);
                                                } else {
                                                    composer.r0();
                                                }
                                                gub.i(setPolicy, composer, itemPolicy);
                                                gub.i(setLocalMap, composer, itemLocalMap);
                                                NodeOutlines.setCompositeKeyHash(itemKeyHash, composer, setKeyHash,
                                                        composer);
                                                gub.i(setModifier, composer, itemMaterialized);
                                                // The inner row spaces its children through uy with
                                                // 12.0F, true and cu(2), and aligns them with r03.m.
                                                MeasurePolicy rowPolicy = x48.a(new uy(12.0F, true, new cu(2)),
                                                        centerVertically, composer, 54);
                                                int rowKeyHash = Long.hashCode(composer.T);
                                                zl6 rowLocalMap = composer.m();
                                                Modifier rowMaterialized = a0c.e(composer, modifierCompanion);
                                                composer.i0();
                                                if (composer.S) {
                                                    composer.l(factory);
                                                } else {
                                                    composer.r0();
                                                }
                                                gub.i(setPolicy, composer, rowPolicy);
                                                gub.i(setLocalMap, composer, rowLocalMap);
                                                NodeOutlines.setCompositeKeyHash(rowKeyHash, composer, setKeyHash,
                                                        composer);
                                                gub.i(setModifier, composer, rowMaterialized);
                                                // The thumbnail gets size 64.0F and the same
                                                // one-based position as the label beside it.
                                                ImageThumbnails.Thumbnail(image, position,
                                                        SizeModifiers.size(modifierCompanion, 64.0F), composer, 384);
                                                // Both the label and the remove button's description
                                                // are built by GroupOutlines.indexedLabel from
                                                // position, so the third image reads its number as
                                                // 3.
                                                String imageLabel = GroupOutlines.indexedLabel(position,
                                                        "\u56fe\u7247");
                                                LayoutWeightElement labelWeight = new LayoutWeightElement(1.0F, true);
                                                TextStyle bodyStyle = ComposerStyles.bodyStyle;
                                                xd9.b(imageLabel, labelWeight, ComposerStyles.primaryColor, 0L, null,
                                                        null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                                                        384, 12582912, 131064);
                                                String removeLabel = GroupOutlines.indexedLabel(position,
                                                        "\u79fb\u9664\u56fe\u7247");
                                                // The remove callback is ImageEditLambda variant 0,
                                                // the previous move uses variant 1 and the next move
                                                // variant 2; each is rebuilt when viewModel or the
                                                // image changes.
                                                boolean removeChanged = composer.g(viewModel) | composer.i(image);
                                                Object onRemove = composer.T();
                                                if (removeChanged || onRemove == empty) {
                                                    onRemove = new ImageEditLambda(viewModel, image, 0);
                                                    composer.o0(onRemove);
                                                }
                                                IconButtons.IconActionButton(closeIcon, removeLabel, (lx2) onRemove,
                                                        null, 0L, enabled, composer, 6, 56);
                                                composer.q(true);
                                                // The move row takes its modifier from ks3 over the
                                                // end alignment r03.q and uses r03.l for vertical
                                                // alignment.
                                                Alignment.Horizontal end = r03.q;
                                                ks3 endAlignment = new ks3(end);
                                                MeasurePolicy movePolicy = x48.a(rowArrangement, r03.l, composer, 0);
                                                int moveKeyHash = Long.hashCode(composer.T);
                                                zl6 moveLocalMap = composer.m();
                                                Modifier moveMaterialized = a0c.e(composer, endAlignment);
                                                composer.i0();
                                                if (composer.S) {
                                                    composer.l(factory);
                                                } else {
                                                    composer.r0();
                                                }
                                                gub.i(setPolicy, composer, movePolicy);
                                                gub.i(setLocalMap, composer, moveLocalMap);
                                                NodeOutlines.setCompositeKeyHash(moveKeyHash, composer, setKeyHash,
                                                        composer);
                                                gub.i(setModifier, composer, moveMaterialized);
                                                // The first image can never move earlier; for three
                                                // images, indices 0, 1 and 2 give false, true and
                                                // true here.
                                                boolean canMovePrevious = enabled && index > 0;
                                                // String.concat throws NullPointerException if
                                                // image.id is null, so each image needs a non-null
                                                // id for its move tags.
                                                Modifier previousModifier = xcc.c(modifierCompanion,
                                                        "composer_move_previous_".concat(image.id));
                                                boolean previousChanged = composer.g(viewModel) | composer.i(image);
                                                Object onMovePrevious = composer.T();
                                                if (previousChanged || onMovePrevious == empty) {
                                                    onMovePrevious = new ImageEditLambda(viewModel, image, 1);
                                                    composer.o0(onMovePrevious);
                                                }
                                                ComposerViews.TextAction(6, 0, (lx2) onMovePrevious, composer,
                                                        previousModifier, "\u524d\u79fb", canMovePrevious);
                                                // Moving later is allowed only while index is below
                                                // CollectionsKt.getLastIndex(images) and enabled is set.
                                                boolean canMoveNext = enabled && index < CollectionsKt.getLastIndex(images);
                                                Modifier nextModifier = xcc.c(modifierCompanion,
                                                        "composer_move_next_".concat(image.id));
                                                boolean nextChanged = composer.g(viewModel) | composer.i(image);
                                                Object onMoveNext = composer.T();
                                                if (nextChanged || onMoveNext == empty) {
                                                    onMoveNext = new ImageEditLambda(viewModel, image, 2);
                                                    composer.o0(onMoveNext);
                                                }
                                                ComposerViews.TextAction(6, 0, (lx2) onMoveNext, composer,
                                                        nextModifier, "\u540e\u79fb", canMoveNext);
                                                // Together with the q(true) after the remove button,
                                                // these close the three nodes opened for this image,
                                                // keeping i0 and q(true) counts equal per iteration.
                                                composer.q(true);
                                                composer.q(true);
                                                // A divider follows every image block, including the
                                                // last one.
                                                u4c.a(null, 0.0F, AppColors.divider, composer, 384, 3);
                                                // Advancing index to position keeps it equal to the
                                                // count of images already emitted.
                                                index = position;
                                            }
                                            composer.q(false);
                                        }
                                    } else {
                                        // Ordinal 3 shows three switches from state.interaction,
                                        // each with its own tag and cached InteractionToggleLambda
                                        // variant 0, 1 or 2 keyed on viewModel and state.
                                        composer.f0(704998160);
                                        InteractionSettings settings = state.interaction;
                                        boolean allowComments = settings.allowComments();
                                        boolean commentsChanged = composer.g(viewModel) | composer.i(state);
                                        Object onCommentsToggle = composer.T();
                                        if (commentsChanged || onCommentsToggle == empty) {
                                            onCommentsToggle = new InteractionToggleLambda(viewModel, state, 0);
                                            composer.o0(onCommentsToggle);
                                        }
                                        SwitchRows.SwitchRow(3078, (nx2) onCommentsToggle, composer,
                                                "\u5141\u8bb8\u8bc4\u8bba", "composer_allow_comments", allowComments,
                                                enabled);
                                        boolean allowStrangers = settings.allowStrangers();
                                        boolean strangersChanged = composer.g(viewModel) | composer.i(state);
                                        Object onStrangersToggle = composer.T();
                                        if (strangersChanged || onStrangersToggle == empty) {
                                            onStrangersToggle = new InteractionToggleLambda(viewModel, state, 1);
                                            composer.o0(onStrangersToggle);
                                        }
                                        SwitchRows.SwitchRow(3078, (nx2) onStrangersToggle, composer,
                                                "\u5141\u8bb8\u975e\u53cc\u5411\u5173\u6ce8\u7528\u6237\u4e92\u52a8",
                                                "composer_allow_strangers", allowStrangers, enabled);
                                        // The third switch is labelled as a prohibition, so it
                                        // shows the negation of allowReposts: allowReposts true
                                        // displays the switch off.
                                        boolean forbidRepost = !settings.allowReposts();
                                        boolean repostChanged = composer.g(viewModel) | composer.i(state);
                                        Object onRepostToggle = composer.T();
                                        if (repostChanged || onRepostToggle == empty) {
                                            onRepostToggle = new InteractionToggleLambda(viewModel, state, 2);
                                            composer.o0(onRepostToggle);
                                        }
                                        SwitchRows.SwitchRow(3078, (nx2) onRepostToggle, composer,
                                                "\u7981\u6b62\u5e73\u53f0\u5185\u8f6c\u8f7d",
                                                "composer_forbid_repost", forbidRepost, enabled);
                                        composer.q(false);
                                    }
                                } else {
                                    composer.f0(704779858);
                                    // Ordinal 2 lists visibilities in Visibility.entries order,
                                    // copying every entry except PUBLIC when publicDisabled is
                                    // true.
                                    ArrayList options = new ArrayList<>();
                                    Iterator iterator = Visibility.entries.iterator();
                                    while (iterator.hasNext()) {
                                        Object next = iterator.next();
                                        Visibility visibility = (Visibility) next;
                                        if (publicDisabled && visibility == Visibility.PUBLIC) {
                                            continue;
                                        }
                                        options.add(next);
                                    }
                                    // The copied list is walked by index; the selected row is the
                                    // one whose value equals state.visibility.
                                    int size = options.size();
                                    int i = 0;
                                    while (i < size) {
                                        Object option = options.get(i);
                                        i++;
                                        Visibility visibility = (Visibility) option;
                                        String label = ChoiceRows.visibilityLabel(visibility);
                                        boolean selected = state.visibility == visibility;
                                        // The visibility is keyed by its ordinal through e, while
                                        // viewModel and onClose go through g; the lambda is
                                        // SelectOptionLambda variant 21.
                                        boolean depsChanged = composer.g(viewModel) | composer.e(visibility.ordinal())
                                                | composer.g(onClose);
                                        Object onSelect = composer.T();
                                        if (depsChanged || onSelect == empty) {
                                            onSelect = new SelectOptionLambda(viewModel, visibility, onClose, 21);
                                            composer.o0(onSelect);
                                        }
                                        ChoiceRows.ChoiceRow(0, (lx2) onSelect, composer, label, selected, enabled);
                                    }
                                    composer.q(false);
                                }
                            } else {
                                composer.f0(703424569);
                                // Ordinal 1 starts with a chip group spaced by 8.0F, whose content
                                // is ChipGroupContent built from viewModel, enabled and state.
                                gac.a(null, new uy(8.0F, true, new cu(2)), null, null, 0, 0,
                                        szb.d(-1662582612, new ChipGroupContent(viewModel, enabled, state), composer),
                                        composer, 1572912, 61);
                                LookupState lookup = state.relatedLookup;
                                // The loading text shows only while lookup.loading is true; the
                                // error text and any result below are emitted regardless of
                                // loading.
                                if (lookup.loading) {
                                    composer.f0(703902372);
                                    TextStyle bodyStyle = ComposerStyles.bodyStyle;
                                    xd9.b("\u6b63\u5728\u67e5\u627e\u53ef\u5173\u8054\u5185\u5bb9", null,
                                            ComposerStyles.secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                            0, null, bodyStyle, composer, 390, 12582912, 131066);
                                } else {
                                    composer.f0(695126768);
                                }
                                composer.q(false);
                                // ErrorText always receives lookup.error, so it is composed in
                                // every related content panel even when no error exists.
                                ComposerViews.ErrorText(lookup.error, null, composer, 0);
                                // A null result emits nothing after the error text; a non-null
                                // result lists its items, preceded by a message when the list is
                                // empty.
                                RelatedContentPage page = (RelatedContentPage) lookup.result;
                                if (page == null) {
                                    composer.f0(704079412);
                                } else {
                                    composer.f0(704079413);
                                    if (page.items().isEmpty()) {
                                        composer.f0(1726060372);
                                        TextStyle bodyStyle = ComposerStyles.bodyStyle;
                                        xd9.b("\u5f53\u524d\u6ca1\u6709\u53ef\u5173\u8054\u7684\u5df2\u53d1\u5e03\u5185\u5bb9",
                                                null, ComposerStyles.secondaryColor, 0L, null, null, 0L, null, 0L, 0,
                                                false, 0, 0, null, bodyStyle, composer, 390, 12582912, 131066);
                                    } else {
                                        composer.f0(1717059460);
                                    }
                                    composer.q(false);
                                    composer.f0(2100927779);
                                    for (RelatedContent related : (List<RelatedContent>) page.items()) {
                                        // Products are hidden when public posting is disabled or products are not allowed.
                                        if (related.type() == ContentType.PRODUCT
                                                && (publicDisabled || !state.productsAllowed)) {
                                            composer.f0(780355419);
                                        } else {
                                            composer.f0(-390169396);
                                            String relatedTitle = related.title();
                                            boolean depsChanged = composer.g(viewModel) | composer.i(related)
                                                    | composer.g(onClose);
                                            Object onSelect = composer.T();
                                            if (depsChanged || onSelect == empty) {
                                                onSelect = new SelectOptionLambda(viewModel, related, onClose, 20);
                                                composer.o0(onSelect);
                                            }
                                            // A related row is enabled only when both the panel
                                            // flag and selectable() are true; its click is
                                            // SelectOptionLambda variant 20 over viewModel, the
                                            // item and onClose.
                                            ComposerViews.TextAction(0, 4, (lx2) onSelect, composer, null,
                                                    relatedTitle, enabled && related.selectable());
                                        }
                                        composer.q(false);
                                    }
                                    composer.q(false);
                                }
                                composer.q(false);
                                composer.q(false);
                            }
                        } else {
                            // Ordinal 0 shows topics: a caption, an empty-state message padded by
                            // 16.0F when state.topics is empty, and a chip group of the topics.
                            composer.f0(702520733);
                            TextStyle captionStyle = ComposerStyles.captionStyle;
                            long secondaryColor = ComposerStyles.secondaryColor;
                            xd9.b("\u6700\u591a\u9009\u62e93\u4e2a\u8bdd\u9898", null, secondaryColor, 0L, null, null,
                                    0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 390, 12582912,
                                    131066);
                            if (state.topics.isEmpty()) {
                                composer.f0(702644702);
                                TextStyle bodyStyle = ComposerStyles.bodyStyle;
                                xd9.b("\u6682\u65f6\u6ca1\u6709\u53ef\u9009\u8bdd\u9898",
                                        pac.n(modifierCompanion, 0.0F, 16.0F, 1), secondaryColor, 0L, null, null, 0L,
                                        null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 438, 12582912, 131064);
                            } else {
                                composer.f0(695126768);
                            }
                            composer.q(false);
                            // This chip group has 8.0F main spacing and 4.0F cross spacing, and
                            // its ChipGroupContent receives state, enabled and viewModel in that
                            // order.
                            gac.a(null, new uy(8.0F, true, new cu(2)), new uy(4.0F, true, new cu(2)), null, 0, 0,
                                    szb.d(1763447221, new ChipGroupContent(state, enabled, viewModel), composer),
                                    composer, 1573296, 57);
                            composer.q(false);
                        }
                        // The spacer and done button follow every body; the done button is tagged
                        // "composer_panel_done", takes full width and calls the same onClose as
                        // the close icon.
                        khc.c(composer, SizeModifiers.height(modifierCompanion, 16.0F));
                        ComposerViews.PrimaryButton(390, 8, onClose, composer,
                                xcc.c(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), "composer_panel_done"), "\u5b8c\u6210", false);
                        // Pairs with the panel column's i0, ending the outermost node of this
                        // body.
                        composer.q(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 4:
                {
                    // Icon action: first holds the modifier and second the click, as the kind 4
                    // constructor stores them; the content is an IconContentLambda variant 29 over
                    // icon and label.
                    lx2 onClick = (lx2) second;
                    Modifier modifier = (Modifier) first;
                    qa4 icon = (qa4) third;
                    String label = (String) fourth;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        ComposableLambda10 content = szb.d(-1301085432, new IconContentLambda(29, icon, label), composer);
                        // flag is the third argument of n7c.b, after the click and the modifier.
                        n7c.b(onClick, modifier, this.flag, null, null, null, content, composer, 1572864, 56);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 5:
                {
                    // Post card: the content here is a QuadFunction from fourth, and vcc.m(1)
                    // supplies the flags.
                    PostEntry entry = (PostEntry) first;
                    lx2 onClick = (lx2) second;
                    lx2 onSecondaryClick = (lx2) third;
                    QuadFunction content = (QuadFunction) fourth;
                    Composer composer = (Composer) arg0;
                    int flags = vcc.m(1);
                    PostViews.PostCard(entry, this.flag, onClick, onSecondaryClick, content, composer, flags);
                    return unit;
                }
            case 6:
                {
                    // Header: action comes from fourth and the secondary click from third, the
                    // layout the kind 6 constructor writes.
                    HeaderModel model = (HeaderModel) first;
                    lx2 onClick = (lx2) second;
                    by2 action = (by2) fourth;
                    lx2 onSecondaryClick = (lx2) third;
                    Composer composer = (Composer) arg0;
                    int flags = vcc.m(1);
                    HeaderViews.Header(model, this.flag, onClick, action, onSecondaryClick, composer, flags);
                    return unit;
                }
            case 7:
                {
                    // Input row: the change callback is read from fourth, matching the kind 7
                    // constructor; vcc.m(49) supplies the flags.
                    String text = (String) first;
                    nx2 onChange = (nx2) fourth;
                    lx2 onClick = (lx2) second;
                    lx2 onSecondaryClick = (lx2) third;
                    Composer composer = (Composer) arg0;
                    int flags = vcc.m(49);
                    InputViews.InputRow(text, onChange, this.flag, onClick, onSecondaryClick, composer, flags);
                    return unit;
                }
            case 8:
                {
                    // Group tile: style from third, modifier from fourth, click from second, with
                    // flag placed between style and modifier in the call.
                    GroupEntry entry = (GroupEntry) first;
                    GroupStyle style = (GroupStyle) third;
                    Modifier modifier = (Modifier) fourth;
                    lx2 onClick = (lx2) second;
                    Composer composer = (Composer) arg0;
                    int flags = vcc.m(1);
                    EntryTiles.GroupTile(entry, style, this.flag, modifier, onClick, composer, flags);
                    return unit;
                }
            case 9:
                {
                    // Item tile: same field layout as case 8 but cast to ItemEntry and TileStyle
                    // and passed to EntryTiles.ItemTile.
                    ItemEntry entry = (ItemEntry) first;
                    TileStyle style = (TileStyle) third;
                    Modifier modifier = (Modifier) fourth;
                    lx2 onClick = (lx2) second;
                    Composer composer = (Composer) arg0;
                    int flags = vcc.m(1);
                    EntryTiles.ItemTile(entry, style, this.flag, modifier, onClick, composer, flags);
                    return unit;
                }
            case 10:
                {
                    // Three-slot row: leading and trailing content may be null and are then
                    // skipped, while the main content always runs.
                    by2 leadingContent = (by2) first;
                    wt5 colors = (wt5) second;
                    by2 trailingContent = (by2) third;
                    by2 mainContent = (by2) fourth;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        // Leading uses colors.b when flag is true and colors.e otherwise, passed
                        // with vk1.a to dn1.i and then to e0c.a around a kc variant 8 wrapper.
                        if (leadingContent != null) {
                            composer.f0(-864613344);
                            CompositionLocal contentColorLocal = vk1.a;
                            e0c.a(dn1.i(flag ? colors.b : colors.e, contentColorLocal),
                                    szb.d(1241781204, new kc(8, leadingContent), composer), composer, 56);
                            composer.q(false);
                        } else {
                            composer.f0(-864297175);
                            composer.q(false);
                        }
                        // The main slot uses colors.a or colors.d and gets a ji3 built from all
                        // three content values, so it can see whether leading and trailing exist.
                        CompositionLocal contentColorLocal = vk1.a;
                        e0c.a(dn1.i(flag ? colors.a : colors.d, contentColorLocal),
                                szb.d(-893579015, new ji3(leadingContent, trailingContent, mainContent, 18), composer),
                                composer, 56);
                        // Trailing uses colors.c or colors.f; both null branches still call f0 and
                        // q(false) with their own constants.
                        if (trailingContent != null) {
                            composer.f0(-863399043);
                            e0c.a(dn1.i(flag ? colors.c : colors.f, contentColorLocal),
                                    szb.d(-782441013, new kc(9, trailingContent), composer), composer, 56);
                            composer.q(false);
                        } else {
                            composer.f0(-863079991);
                            composer.q(false);
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 11:
                {
                    // Detail row: flag is passed after the modifier and before the click, and
                    // vcc.m(1) supplies the flags.
                    DetailEntry entry = (DetailEntry) first;
                    TileStyle style = (TileStyle) third;
                    Modifier modifier = (Modifier) fourth;
                    lx2 onClick = (lx2) second;
                    Composer composer = (Composer) arg0;
                    int flags = vcc.m(1);
                    DetailViews.DetailRow(entry, style, modifier, this.flag, onClick, composer, flags);
                    return unit;
                }
            case 12:
                {
                    // Labeled field: all four fields hold text or a callback, with the hint in
                    // third and the change callback in fourth; vcc.m(3127) supplies the flags.
                    String label = (String) first;
                    String value = (String) second;
                    String hint = (String) third;
                    nx2 onChange = (nx2) fourth;
                    Composer composer = (Composer) arg0;
                    int flags = vcc.m(3127);
                    FieldViews.LabeledField(label, value, this.flag, hint, onChange, composer, flags);
                    return unit;
                }
            case 13:
                {
                    // Picker row: modifier from third and change callback from fourth, flag passed
                    // right after the option.
                    PickerOption option = (PickerOption) first;
                    lx2 onClick = (lx2) second;
                    Modifier modifier = (Modifier) third;
                    nx2 onChange = (nx2) fourth;
                    Composer composer = (Composer) arg0;
                    int flags = vcc.m(1);
                    PickerViews.PickerRow(option, this.flag, onClick, modifier, onChange, composer, flags);
                    return unit;
                }
            case 14:
                {
                    // Notice card: the flags come first here, then the click, the composer and the
                    // three strings, with flag last.
                    String title = (String) first;
                    String message = (String) third;
                    String actionLabel = (String) fourth;
                    lx2 onClick = (lx2) second;
                    Composer composer = (Composer) arg0;
                    NoticeViews.NoticeCard(vcc.m(3127), onClick, composer, title, message, actionLabel, this.flag);
                    return unit;
                }
            case 15:
                {
                    // Screen content: the call goes to the host object's own Content method rather
                    // than a static helper, with vcc.m(114822145) as flags.
                    ScreenHost host = (ScreenHost) first;
                    w36 listState = (w36) second;
                    aa9 padding = (aa9) third;
                    bg8 hostState = (bg8) fourth;
                    Composer composer = (Composer) arg0;
                    int flags = vcc.m(114822145);
                    host.Content(this.flag, listState, padding, hostState, composer, flags);
                    return unit;
                }
            case 16:
                {
                    // Drag update for a text selection handle: arg0 is a g67 and arg1 a y96 delta,
                    // and no Composer is involved; dragTotal and dragStart persist across calls.
                    cp7 dragTotal = (cp7) first;
                    dd9 manager = (dd9) second;
                    o43 handlePosition = (o43) third;
                    cp7 dragStart = (cp7) fourth;
                    g67 change = (g67) arg0;
                    y96 delta = (y96) arg1;
                    // The delta is folded into dragTotal before the layout check, so the total
                    // keeps growing even on calls where no layout result exists.
                    dragTotal.a = y96.g(dragTotal.a, delta.a);
                    ce9 layoutHolder = manager.b;
                    jk9 fieldState = manager.a;
                    // With no layout result the call only updates the drag total and returns; the
                    // selection stays unchanged.
                    ae9 layoutResult = layoutHolder.c();
                    if (layoutResult != null) {
                        c36 textLayout = layoutResult.b;
                        // manager.A receives the handle position and y96.g of dragStart and the
                        // running total, before any offset is read.
                        manager.A(handlePosition, y96.g(dragStart.a, dragTotal.a));
                        // flag marks the start handle: it then takes its offset from the layout at
                        // manager.n() and keeps the end from the current selection; otherwise the
                        // roles swap.
                        boolean isStartHandle = this.flag;
                        int startOffset;
                        if (isStartHandle) {
                            startOffset = textLayout.g(manager.n());
                        } else {
                            // The selection long packs the start in the high 32 bits and the end
                            // in the low 32; for 0x0000000300000007 the start is 3 and the end 7.
                            long selection = fieldState.f().d;
                            startOffset = (int) (selection >> 32);
                        }
                        int endOffset;
                        if (isStartHandle) {
                            long selection = fieldState.f().d;
                            endOffset = (int) (selection & 0xffffffffL);
                        } else {
                            endOffset = textLayout.g(manager.n());
                        }
                        // previous is taken before B runs so the update test below compares the
                        // old and new selections.
                        long previous = fieldState.f().d;
                        long updated = manager.B(fieldState.f(), startOffset, endOffset, isStartHandle, z11.p, false,
                                false, new c53(9));
                        // The new selection is stored unless le9.d is false for previous and true
                        // for updated; for example d true for previous always stores it.
                        if (le9.d(previous) || !le9.d(updated)) {
                            fieldState.m(updated);
                        }
                    }
                    return unit;
                }
            case 17:
                {
                    // Status banner: a padded column holding a badge and title row, the message,
                    // and an optional action link.
                    String message = (String) first;
                    Pair2 action = (Pair2) second;
                    BannerStyle style = (BannerStyle) third;
                    String title = (String) fourth;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        Modifier base = Modifier.Companion;
                        // The column is padded by 18.0F through pac.l and aligned with r03.o.
                        Modifier padded = pac.l(base, 18.0F);
                        MeasurePolicy columnPolicy = f41.a(columnArrangement, r03.o, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        zl6 localMap = composer.m();
                        Modifier materialized = a0c.e(composer, padded);
                        composer.i0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.r0();
                        }
                        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                        gub.i(setPolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
                        gub.i(setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                        gub.i(setKeyHash, composer, keyHashValue);
                        gub.h(composer);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        gub.i(setModifier, composer, materialized);
                        MeasurePolicy rowPolicy = x48.a(rowArrangement, r03.m, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        zl6 rowLocalMap = composer.m();
                        Modifier rowMaterialized = a0c.e(composer, base);
                        composer.i0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.r0();
                        }
                        gub.i(setPolicy, composer, rowPolicy);
                        gub.i(setLocalMap, composer, rowLocalMap);
                        NodeOutlines.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        gub.i(setModifier, composer, rowMaterialized);
                        // flag true shows AppIcon.CHECK tinted StatusColors.done; false shows
                        // AppIcon.SHIELD with style.iconTint; t31.c and 36.0F are passed in both
                        // cases.
                        BannerViews.BadgeIcon(flag ? AppIcon.CHECK : AppIcon.SHIELD, t31.c,
                                flag ? StatusColors.done : style.iconTint, 36.0F, composer, 3120, 0);
                        Modifier titlePadding = pac.p(base, 12.0F, 0.0F, 0.0F, 0.0F, 14);
                        // The semantics lambda has no inputs. It is created once, when the slot
                        // holds SharedCacheHolder.sharedCache, and reused after that.
                        Object semantics = composer.T();
                        if (semantics == empty) {
                            semantics = new ClearSemanticsLambda(4);
                            composer.o0(semantics);
                        }
                        Modifier titleModifier = mc8.b(titlePadding, false, (nx2) semantics);
                        TypeScale typography = AppTypography.current;
                        TextStyle titleStyle = typography.title;
                        FontWeight weight = FontWeights.SEMI_BOLD;
                        CompositionLocal darkThemeLocal = BannerViews.localDarkTheme;
                        // The title color is read from BannerViews.localDarkTheme at composition,
                        // choosing AppColors.darkTitle when it is true and LightColors.title
                        // otherwise, with FontWeights.SEMI_BOLD.
                        xd9.b(title, titleModifier,
                                ((Boolean) composer.k(darkThemeLocal)).booleanValue() ? AppColors.darkTitle
                                        : LightColors.title,
                                0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864,
                                12582912, 131000);
                        // Ends the badge and title row so the message is placed in the column
                        // below it.
                        composer.q(true);
                        Modifier messagePadding = pac.p(base, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        TextStyle bodyStyle = typography.body;
                        // The message uses the same dark theme lookup, choosing AppColors.darkBody
                        // or LightColors.body, with 8.0F passed through pac.p.
                        xd9.b(message, messagePadding,
                                ((Boolean) composer.k(darkThemeLocal)).booleanValue() ? AppColors.darkBody
                                        : LightColors.body,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 12582912,
                                131064);
                        // A null action emits only an empty group; otherwise action.first is the
                        // link label and action.second its callback, both cast without checks.
                        if (action == null) {
                            composer.f0(-699767312);
                            composer.q(false);
                        } else {
                            composer.f0(-699767311);
                            String actionLabel = (String) action.first;
                            lx2 onAction = (lx2) action.second;
                            Modifier actionPadding = pac.p(base, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                            // The link sits in a box built by xc0.c with r03.c, padded by 12.0F
                            // through pac.p.
                            MeasurePolicy boxPolicy = xc0.c(r03.c, false);
                            int boxKeyHash = Long.hashCode(composer.T);
                            zl6 boxLocalMap = composer.m();
                            Modifier boxMaterialized = a0c.e(composer, actionPadding);
                            composer.i0();
                            if (composer.S) {
                                composer.l(factory);
                            } else {
                                composer.r0();
                            }
                            gub.i(setPolicy, composer, boxPolicy);
                            gub.i(setLocalMap, composer, boxLocalMap);
                            NodeOutlines.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
                            gub.i(setModifier, composer, boxMaterialized);
                            BannerViews.LinkAction(actionLabel, false, false, onAction, composer, 0, 6);
                            // Ends the action box; q(false) then closes the non-null branch group
                            // and the last q(true) ends the outer column, three node ends for
                            // three i0 calls.
                            composer.q(true);
                            composer.q(false);
                        }
                        composer.q(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 18:
                // Kind 18 is kept in invoke; its result is returned directly.
                return invoke(arg0, arg1);
            default:
                {
                    // Every kind outside 0 to 18 lands here, so a mistyped kind builds a time row
                    // and may then fail its casts.
                    String label = (String) first;
                    LocalTime time = (LocalTime) second;
                    nx2 onTimeChange = (nx2) third;
                    nx2 onToggle = (nx2) fourth;
                    Composer composer = (Composer) arg0;
                    int flags = vcc.m(1);
                    TimeViews.TimeRow(label, time, this.flag, onTimeChange, onToggle, composer, flags);
                    return unit;
                }
        }
    }

    /**
     * Builds a kind 3 panel; viewModel lands in fourth and onClose in second, the fields case 3
     * reads.
     */
    public ComposeContentLambda(ComposerPanelType panel, ComposerState state, boolean flag, ComposerViewModel viewModel,
            lx2 onClose) {
        kind = 3;
        this.first = panel;
        this.third = state;
        this.flag = flag;
        this.fourth = viewModel;
        this.second = onClose;
    }

    /**
     * Builds a kind 4 icon action; note the modifier goes into first and the click into second,
     * unlike most constructors.
     */
    public ComposeContentLambda(lx2 onClick, Modifier modifier, boolean flag, qa4 icon, String label) {
        kind = 4;
        this.second = onClick;
        this.first = modifier;
        this.flag = flag;
        this.third = icon;
        this.fourth = label;
    }

    /**
     * Builds a kind 1 option row with values stored in argument order and flag kept separately.
     */
    public ComposeContentLambda(OptionItem item, nx2 onSelect, Modifier modifier, nx2 onChange, boolean flag, int flags) {
        kind = 1;
        this.first = item;
        this.second = onSelect;
        this.third = modifier;
        this.fourth = onChange;
        this.flag = flag;
    }

    /**
     * Builds a kind 6 header; action goes into fourth and the secondary click into third,
     * mirroring case 6's casts.
     */
    public ComposeContentLambda(HeaderModel model, boolean flag, lx2 onClick, by2 action, lx2 onSecondaryClick,
            int flags) {
        kind = 6;
        this.first = model;
        this.flag = flag;
        this.second = onClick;
        this.fourth = action;
        this.third = onSecondaryClick;
    }

    /**
     * Caller supplies kind and all four values in field order; the values must match the types
     * that kind's case casts to.
     */
    public ComposeContentLambda(Object first, Object second, Object third, Object fourth, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
    }

    /**
     * Caller supplies kind; the lx2 argument is stored in second, the layout cases 8, 9 and 11
     * read for their click.
     */
    public ComposeContentLambda(Object first, Object third, boolean flag, Object fourth, lx2 second, int flags,
            int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * Caller supplies kind; values are stored as first, second, third, fourth with flag given
     * between second and third.
     */
    public ComposeContentLambda(Object first, Object second, boolean flag, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Caller supplies kind, with flag second; this matches the argument order used by cases such
     * as 2 and 5.
     */
    public ComposeContentLambda(Object first, boolean flag, Object second, Object third, Object fourth, int flags,
            int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds a kind 7 input row; the change callback goes into fourth and the two clicks into
     * second and third.
     */
    public ComposeContentLambda(String text, nx2 onChange, boolean flag, lx2 onClick, lx2 onSecondaryClick, int flags) {
        kind = 7;
        this.first = text;
        this.fourth = onChange;
        this.flag = flag;
        this.second = onClick;
        this.third = onSecondaryClick;
    }

    /**
     * Caller supplies kind with text in first and a change callback in fourth, the layout cases 12
     * and 13 read.
     */
    public ComposeContentLambda(String text, Object second, boolean flag, Object third, nx2 onChange, int flags,
            int kind) {
        this.kind = kind;
        this.first = text;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = onChange;
    }

    /**
     * Builds a kind 18 expandable section; expanded, content, icon and title fill first to fourth
     * as invoke reads them.
     */
    public ComposeContentLambda(boolean flag, MutableState expanded, ComposableLambda10 content, AppIcon icon, String title) {
        kind = 18;
        this.flag = flag;
        this.first = expanded;
        this.second = content;
        this.third = icon;
        this.fourth = title;
    }
}
