/*
 * Builds the Compose screens of a health-report flow and the small JSON and label helpers they
 * rely on. healthReportRoute collects the view model's state and runs the back, refresh, lifecycle
 * and chat effects, then hands the current state to healthReportScreen. healthReportScreen wraps
 * the page in pull-to-refresh, and reportContent picks a body by page: a pending-task notice, a
 * multi-step daily questionnaire, an evidence list or a report detail. Each composable opens a
 * restart group, folds argument changes into a dirty bitmask, runs or skips its body, and
 * registers a restart callback with the same arguments. Dialog and sheet visibility lives in
 * remembered MutableState flags, some keyed by the report id so they reset when another report is
 * shown.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import android.content.Context;

import com.obvato.timelandapp.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Declared abstract and holds only static members, so it has no instance state. Each composable
 * takes the Composer and a changed bitmask from its caller and must open and close its groups in
 * matching pairs.
 */
public abstract class HealthReportScreens {

    /**
     * Three key/label pairs offered by the energy question and the wake-feeling question in
     * timeField; translateLabel turns the same list into a map to resolve stored keys. Changing a
     * key here changes both the options offered and the keys that can be translated back into
     * labels.
     */
    public static final List feelingOptions = MembershipOrderUiKt.listOf(new Pair2[]{new Pair2("GOOD", "\u7cbe\u795e\u4e0d\u9519"),
            new Pair2("OK", "\u4e00\u822c"), new Pair2("TIRED", "\u75b2\u60eb")});

    /**
     * Horizontal padding for the scrolling content column and for the footer box in reportContent,
     * so both line up at the same inset.
     */
    public static final float sectionSpacing;

    /**
     * Rounded shape of radius 24 that card uses for both its shadow and its background fill, so
     * the two outlines match exactly.
     */
    public static final Shape cornerShape;

    /**
     * textPrimary at 8% alpha. card and the selected chip of sourceSelector pass it as both shadow
     * colours, which gives a faint, neutral shadow.
     */
    public static final long dimColor;

    static {
        // Set in the static initializer, so the constants are ready before any composable in this
        // class first reads them.
        sectionSpacing = 16.0F;
        cornerShape = CornerShapes.cornerRadius(24.0F);
        dimColor = Color2.copy(0.08F, ActionTextDefaults.textPrimary);
    }

    /**
     * Draws a bold titleLarge heading with 2 of horizontal padding and a remembered semantics
     * block. Each argument owns a 3-bit slot of the changed mask starting at bit 1: low bits 01
     * mean unchanged, 10 changed and 11 static, and bit 0 forces a run. Bit 2 of defaults means
     * the caller left modifier unset, and the empty modifier is then used. The text argument is
     * never compared here; its state comes only from the caller's bits.
     */
    public static final void sectionTitle(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(968436316);
        int defaultModifier = defaults & 2;
        int dirty;
        Modifier currentModifier;
        if (defaultModifier != 0) {
            // A defaulted modifier is marked static (0x30 sets both low bits of slot 2), so from
            // then on only the text bits and the force bit can make the body run.
            dirty = changed | 0x30;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty = changed | (composer.changed(modifier) ? 32 : 16);
        }
        // The mask 0x13 keeps the force bit and the lowest bit of each slot; 18 means both slots
        // report unchanged or static and nothing is forced. Trace: reviewSection passes changed 6
        // and defaults 2, so dirty is 0x36, dirty & 0x13 is 0x12, which is 18, and the title body
        // is skipped until a forced recomposition.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (defaultModifier != 0) {
                currentModifier = EmptyModifier.INSTANCE;
            }
            Modifier padded = HealthRecordMapper.paddingSymmetric(currentModifier, 2.0F, 0.0F, 2);
            // Remembered without keys: the semantics block is created on the first composition,
            // stored in this slot, and reused for as long as the heading stays in the composition.
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == ComposeCallbacks.LoadingIndicatorDelay) {
                semanticsBlock = new ValueMapper2(15);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier withSemantics = ArrowIcons.semantics(padded, false, (SuspendFunction1) semanticsBlock);
            // Copies the theme's titleLarge with only the bold weight overridden; the trailing
            // mask tells the copy helper which of the positional arguments to keep from the source
            // style.
            TextStyle style = TextStyles.copy(MaterialTheme.typography.titleLarge, 0L, 0L, FontWeights.bold, null, 0L, 0L, null, null, 0, 16777211);
            ComposeStyles.StyledTextField(text, withSemantics, ActionTextDefaults.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 390, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart callback re-enters this function with the same text, the modifier actually
        // used and the original flags, so a later invalidation recomposes just this heading. It is
        // only installed when endRestartGroup returns a scope.
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new TitleRestart(text, currentModifier, changed, defaults, 3);
        }
    }

    /**
     * Segmented selector for the three data sources D1, T1 and PHONE: a full-width pill row with
     * one equal-width chip per source. The chip whose key equals selected is drawn on the surface
     * colour with a shadow. Clicking a chip hands that chip's key to onSelect through a callback
     * cached per chip. enabled is forwarded to every chip's selectable modifier, so a disabled
     * selector still shows its current choice.
     */
    public static final void sourceSelector(int changed, SuspendFunction1 onSelect, Composer composer, String selected, boolean enabled) {
        // The four node setters are read once and reused for the row node and for every chip node:
        // layout policy, composition locals, compound key hash and modifier, applied in that
        // order.
        NodeSetter setModifier = NodeSetters.scoreFactory27;
        NodeSetter setHash = NodeSetters.zeroCounter;
        NodeSetter setLocals = NodeSetters.scoreFactory28;
        NodeSetter setPolicy = NodeSetters.scoreFactory29;
        composer.startRestartGroup(-358306634);
        // Slot 1 (4 or 2) tracks selected, slot 2 (32 or 16) tracks enabled, and slot 3 (256 or
        // 128) tracks onSelect by identity; the higher value of each pair means changed.
        int dirty = changed | (composer.changed(selected) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
        // 0x93 keeps the force bit and the low bit of all three slots; 146 (0x92) means every slot
        // reports unchanged, which skips the body and keeps the previous output.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // Modifier order matters: fill the width, paint the light-primary pill background, pad
            // 4 on every side inside it, then mark the whole row as a selectable group for
            // accessibility.
            Modifier rowModifier = CardSurface.selectableGroup(HealthRecordMapper.paddingAll(OnboardingUtils.background(SizeModifiers.fillMaxWidth(empty, 1.0F), ActionTextDefaults.primaryLight, ShapeTokens.full), 4.0F));
            // The row policy gets a 4 spacing between chips and top vertical alignment; the
            // trailing 6 is the changed mask passed on to the policy helper.
            MeasurePolicy rowPolicy = RowLayouts.rowPolicy(new uy(4.0F, true, new cu(2)), Alignments.top, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeRememberHelper.materializeModifier(composer, rowModifier);
            // Node emission pattern used throughout this class: start a reusable node, create it
            // on first insertion or reuse the existing one, then set policy, locals and key hash,
            // apply the hash, and set the modifier before any child is emitted. The matching
            // end(true) closes the node.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
            ComposeNodeSetter.set(setLocals, composer, localMap);
            ComposeNodeSetter.set(setHash, composer, keyHash);
            ComposeNodeSetter.applyHash(composer);
            ComposeNodeSetter.set(setModifier, composer, materialized);
            // A replace group around the loop keeps all chip children under one group; it is
            // closed by the end(false) after the loop.
            composer.startReplaceGroup(186927075);
            // Keys are fixed strings and labels come from the VariableFontLoader entries, so the
            // value passed to onSelect is independent of the visible label text.
            Pair2[] sources = new Pair2[3];
            String d1Label = VariableFontLoader.D1.label;
            sources[0] = new Pair2("D1", d1Label);
            String t1Label = VariableFontLoader.T1.label;
            sources[1] = new Pair2("T1", t1Label);
            String phoneLabel = VariableFontLoader.PHONE.label;
            sources[2] = new Pair2("PHONE", phoneLabel);
            for (Pair2 source : (List<Pair2>) MembershipOrderUiKt.listOf(sources)) {
                String key = (String) source.first;
                String label = (String) source.second;
                // Selection is a value comparison between the selected argument and this chip's
                // fixed key; exactly one chip can match a given key.
                boolean isSelected = Objects2.areEqual(selected, key);
                // Weight 1 with fill true gives each of the three chips an equal share of the row
                // width, and heightIn sets a 48 minimum height for the touch target.
                Modifier sized = SizeModifiers.heightIn(new LayoutWeightElement(1.0F, true), 48.0F, 0.0F, 2);
                Modifier shadowed;
                // Only the selected chip gets a 2 shadow in dimColor; the others use the empty
                // modifier so the then() chain below adds nothing for them.
                if (isSelected) {
                    long shadowColor;
                    shadowed = RoundedBackground.shadow(empty, 2.0F, ShapeTokens.full, shadowColor = dimColor, shadowColor, 4);
                } else {
                    shadowed = empty;
                }
                // Clipping to the full pill shape before painting keeps both the shadowed and the
                // filled area rounded; an unselected chip paints a transparent background.
                Modifier chip = OnboardingUtils.background(BackgroundModifiers.clip(sized.then(shadowed), ShapeTokens.full), isSelected ? ActionTextDefaults.surface : Color2.transparent, EmptyStyle.RECTANGLE);
                SemanticRole role = new SemanticRole(4);
                // The click callback is rebuilt when onSelect's slot reports changed (bits 0x380
                // equal 256) or when the key recorded at this call position differs, so each
                // chip's callback always captures its own key.
                boolean clickInvalid = (dirty & 0x380) == 256 | composer.changed(key);
                Object onClick = composer.rememberedValue();
                if (clickInvalid || onClick == ComposeCallbacks.LoadingIndicatorDelay) {
                    onClick = new SelectCallback(onSelect, key, 17);
                    composer.updateRememberedValue(onClick);
                }
                // selectable binds the selected state, the enabled flag and the role to the chip
                // and routes clicks to the cached callback; 4 of horizontal padding is then
                // applied inside.
                Modifier chipModifier = HealthRecordMapper.paddingSymmetric(ModifierGen.selectable(chip, isSelected, enabled, role, (Supplier) onClick, 8), 4.0F, 0.0F, 2);
                // Each chip is a box that centres its label.
                MeasurePolicy boxPolicy = ColumnScope2.boxPolicy(Alignments.center, false);
                int chipKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext chipLocalMap = composer.currentCompositionLocalMap();
                Modifier chipMaterialized = ComposeRememberHelper.materializeModifier(composer, chipModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setPolicy, composer, boxPolicy);
                ComposeNodeSetter.set(setLocals, composer, chipLocalMap);
                ComposeNodeSetter.set(setHash, composer, chipKeyHash);
                ComposeNodeSetter.applyHash(composer);
                ComposeNodeSetter.set(setModifier, composer, chipMaterialized);
                // The selected label uses semi-bold in the primary colour; the others use medium
                // weight in the secondary text colour.
                SettingsUiHelpers.label(label, TextStyles.copy(MaterialTheme.typography.labelLarge, 0L, 0L, isSelected ? FontWeights.semiBold : FontWeights.medium, null, 0L, 0L, null, null, 0, 16777211), null,
                        isSelected ? ActionTextDefaults.primary : ActionTextDefaults.textSecondary, 0.0F, composer, 0, 20);
                // end(true) closes each chip node; after the loop, end(false) closes the replace
                // group and end(true) the row node. Any other order unbalances the composer's
                // group stack.
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback carries selected, enabled, onSelect and the original changed
            // bits, so a restart compares them again.
            scope.callback = new ReviewActionLambda(selected, enabled, onSelect, changed, 2);
        }
    }

    /**
     * Main column for every non-home page: a top bar titled by page, a weighted scrolling area
     * with a loading bar, status notices, the page body, an optional footer, then up to three
     * dialogs and a sheet. The page value picks the body: TASK shows pendingStatus, DIARY
     * timeField, EVIDENCE evidenceList and DETAIL reportDetailBody; any other page gets only the
     * shared parts. The detail object is treated as present only when its status is READY.
     */
    public static final void reportContent(DiaryUiState uiState, DiaryViewModel viewModel, SuspendFunction1 onNavigate, Supplier onAttach, Composer composer, int changed) {
        composer.startRestartGroup(-1176051364);
        // Slots 1 to 4 track uiState, viewModel, onNavigate and onAttach, each compared by
        // instance identity; the higher value of each pair (4, 32, 256, 2048) means changed.
        int dirty = changed | (composer.changedInstance(uiState) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16) | (composer.changedInstance(onNavigate) ? 256 : 128) | (composer.changedInstance(onAttach) ? 2048 : 1024);
        // 0x493 keeps the force bit and the low bit of all four slots; 1170 (0x492) means all four
        // report unchanged, so the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The scroll state is remembered, so the scroll position survives recomposition and
            // can be reached by the effect below.
            ScrollState scrollState = ModifierBuilder.rememberScrollState(composer);
            String page = uiState.page;
            boolean loading = uiState.loading;
            Integer step = uiState.step;
            // The scroll effect block captures uiState and the scroll state; it is rebuilt when
            // either instance changes, and the old block is kept otherwise.
            boolean scrollInvalid = composer.changedInstance(uiState) | composer.changed(scrollState);
            Object scrollEffect = composer.rememberedValue();
            Marker emptyMarker = ComposeCallbacks.LoadingIndicatorDelay;
            String noId = null;
            if (scrollInvalid || scrollEffect == emptyMarker) {
                scrollEffect = new ComposeLambda5(uiState, scrollState, null, 13);
                composer.updateRememberedValue(scrollEffect);
            }
            // The effect helper receives page and step along with the block, so the block is tied
            // to the current page and diary step.
            PhotoPickerSupport.collectWithLifecycle(page, step, (SuspendBlock) scrollEffect, composer);
            JsonObject detail = uiState.detail;
            // A detail is kept only when it is non-null and its status string equals READY; from
            // here on, the function sees either a ready detail or null.
            if (detail == null || !JsonStringReader.string(detail, "status").equals("READY")) {
                detail = null;
            }
            // Buttons and footer actions are enabled only when nothing is loading and no operation
            // is pending.
            boolean actionsEnabled = !loading && uiState.pendingOperation == null;
            // Each of the three flags below is keyed on the detail id: composer.changed records
            // the id at this call position, and a different id, or null when there is no ready
            // detail, recreates the flag as false. A dialog opened for one report therefore does
            // not reopen for the next.
            boolean attachKeyChanged = composer.changed(detail != null ? JsonStringReader.string(detail, "id") : noId);
            Object attachState = composer.rememberedValue();
            if (attachKeyChanged || attachState == emptyMarker) {
                attachState = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(attachState);
            }
            MutableState showAttach = (MutableState) attachState;
            // Same id keying for the share confirmation flag, which the detail body can raise
            // through the callback built for reportDetailBody.
            boolean shareKeyChanged = composer.changed(detail != null ? JsonStringReader.string(detail, "id") : null);
            Object shareState = composer.rememberedValue();
            if (shareKeyChanged || shareState == emptyMarker) {
                shareState = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(shareState);
            }
            MutableState showShare = (MutableState) shareState;
            // Same id keying for the report sheet flag, which is handed to the top-bar actions and
            // read at the end of this function.
            boolean sheetKeyChanged = composer.changed(detail != null ? JsonStringReader.string(detail, "id") : null);
            Object sheetState = composer.rememberedValue();
            if (sheetKeyChanged || sheetState == emptyMarker) {
                sheetState = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(sheetState);
            }
            MutableState showSheet = (MutableState) sheetState;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // The root column fills the screen and is padded for the navigation bars so the footer
            // sits above them.
            Modifier rootModifier = InsetsModifiers.navigationBarsPadding(SizeModifiers.fillMaxSize(empty, 1.0F));
            Alignment.Vertical start = Alignments.start;
            MeasurePolicy rootPolicy = BoxLayout2.columnPolicy(LayoutHelper.top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeRememberHelper.materializeModifier(composer, rootModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.scoreFactory29;
            ComposeNodeSetter.set(setPolicy, composer, rootPolicy);
            NodeSetter setLocals = NodeSetters.scoreFactory28;
            ComposeNodeSetter.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setHash = NodeSetters.zeroCounter;
            ComposeNodeSetter.set(setHash, composer, keyHashValue);
            ComposeNodeSetter.applyHash(composer);
            NodeSetter setModifier = NodeSetters.scoreFactory27;
            ComposeNodeSetter.set(setModifier, composer, materialized);
            // The hash comparisons only choose which equals test runs; equals decides. TASK, DIARY
            // and EVIDENCE each get their own fixed title, and every other page, DETAIL included,
            // falls back to the generic report title.
            int pageHash = page.hashCode();
            String title;
            if (pageHash != 2567557) {
                if (pageHash != 65039267) {
                    if (pageHash == 1165594199 && page.equals("EVIDENCE")) {
                        title = "\u6570\u636e\u4f9d\u636e";
                    } else {
                        title = "\u5065\u5eb7\u62a5\u544a";
                    }
                } else if (page.equals("DIARY")) {
                    title = "\u6bcf\u65e5\u8bb0\u5f55";
                } else {
                    title = "\u5065\u5eb7\u62a5\u544a";
                }
            } else if (page.equals("TASK")) {
                title = "\u786e\u8ba4\u7ed3\u679c";
            } else {
                title = "\u5065\u5eb7\u62a5\u544a";
            }
            // The back callback is cached per viewModel instance and rebuilt only when a different
            // view model arrives.
            boolean backInvalid = composer.changedInstance(viewModel);
            Object backAction = composer.rememberedValue();
            if (backInvalid || backAction == emptyMarker) {
                backAction = new ActionDispatcher12(viewModel, 1);
                composer.updateRememberedValue(backAction);
            }
            Supplier onBack = (Supplier) backAction;
            Function1Like topActions;
            // Top-bar actions exist only for a ready detail of a comprehensive kind. The two
            // branches use different replace-group keys, so switching between them does not reuse
            // the other branch's slots.
            if (page.equals("DETAIL") && detail != null && isComprehensiveKind(JsonStringReader.string(detail, "kind"))) {
                composer.startReplaceGroup(1925091429);
                topActions = ComposeSupport2.composableLambda(131434029, new ShareMenuLambda(29, showSheet), composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1925181111);
                composer.end(false);
                topActions = null;
            }
            // The title, back callback and optional actions go to the shared top bar; the two
            // trailing numbers are the changed and defaults masks for its unset parameters.
            TopBars.topBar(title, onBack, null, null, topActions, composer, 0, 44);
            if (!(1.0F > 0.0)) {
                Preconditions2.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true makes the scroll area take the column height left after the
            // top bar and the footer; verticalScroll then lets the content inside grow taller than
            // that.
            Modifier scrollArea = ModifierBuilder.verticalScroll(SizeModifiers.fillMaxWidth(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), 1.0F), scrollState, true,
                    true);
            float spacing = sectionSpacing;
            // Content is inset by sectionSpacing horizontally and 8 vertically inside the scroll
            // area.
            Modifier contentModifier = HealthRecordMapper.paddingXY(scrollArea, spacing, 8.0F);
            MeasurePolicy contentPolicy = BoxLayout2.columnPolicy(new uy(14.0F, true, new cu(2)), start, composer, 6);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext contentLocalMap = composer.currentCompositionLocalMap();
            Modifier contentMaterialized = ComposeRememberHelper.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setPolicy, composer, contentPolicy);
            ComposeNodeSetter.set(setLocals, composer, contentLocalMap);
            StringUtil.setHash(contentKeyHash, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, contentMaterialized);
            // The indeterminate progress bar appears at the top of the content only while loading;
            // the empty replace group in the other branch keeps group structure stable.
            if (loading) {
                composer.startReplaceGroup(1791483454);
                ProgressBars.indeterminate(SizeModifiers.fillMaxWidth(empty, 1.0F), ActionTextDefaults.primary, ActionTextDefaults.primaryLight, 0, 0.0F, composer, 438, 24);
            } else {
                composer.startReplaceGroup(-317408430);
            }
            composer.end(false);
            // Every page except TASK shows recoverStatus, which holds the error and
            // pending-operation notices, above the body; the TASK page shows its pending state
            // through pendingStatus instead.
            if (!page.equals("TASK")) {
                composer.startReplaceGroup(1791489131);
                // Shifting left by 3 moves uiState's slot from 1 to 2 and viewModel's from 2 to 3,
                // matching recoverStatus, whose slot 1 is its column scope, passed as 6 (static).
                int shifted = dirty << 3;
                recoverStatus(uiState, viewModel, composer, shifted & 0x380 | (6 | shifted & 0x70));
            } else {
                composer.startReplaceGroup(-317408430);
            }
            composer.end(false);
            // Each case repeats the equals test because two strings may share a hash; a mismatch
            // opens the same empty replace group as the default case.
            switch (page.hashCode()) {
                case 2567557:
                    if (!page.equals("TASK")) {
                        composer.startReplaceGroup(-317408430);
                        composer.end(false);
                        break;
                    }
                    composer.startReplaceGroup(1791505448);
                    // dirty & 0x7e passes uiState and viewModel slot states straight through,
                    // since pendingStatus uses the same slot order.
                    pendingStatus(uiState, viewModel, composer, dirty & 0x7e);
                    composer.end(false);
                    break;
                case 65039267:
                    {
                        if (!page.equals("DIARY")) {
                            composer.startReplaceGroup(-317408430);
                            composer.end(false);
                            break;
                        }
                        composer.startReplaceGroup(1791491913);
                        int shifted = dirty << 3;
                        // Same shift as for recoverStatus: timeField's slot 1 is its column scope,
                        // marked static with 6, and uiState and viewModel move to slots 2 and 3.
                        timeField(uiState, viewModel, composer, 6 | shifted & 0x70 | shifted & 0x380);
                        composer.end(false);
                        break;
                    }
                case 1165594199:
                    if (!page.equals("EVIDENCE")) {
                        composer.startReplaceGroup(-317408430);
                        composer.end(false);
                        break;
                    }
                    composer.startReplaceGroup(1791503909);
                    // Only uiState's slot (0xe) is passed, since evidenceList takes no other
                    // tracked argument.
                    evidenceList(uiState, composer, dirty & 0xe);
                    composer.end(false);
                    break;
                case 2013072465:
                    {
                        if (!page.equals("DETAIL")) {
                            composer.startReplaceGroup(-317408430);
                            composer.end(false);
                            break;
                        }
                        composer.startReplaceGroup(1791493906);
                        // The open callback captures onNavigate and both confirmation flags, and
                        // is rebuilt when either flag instance changes or onNavigate's slot
                        // reports changed.
                        boolean openInvalid = composer.changed(showAttach) | composer.changed(showShare) | (dirty & 0x380) == 256;
                        Object openAction = composer.rememberedValue();
                        if (openInvalid || openAction == emptyMarker) {
                            openAction = new DetailOpenLambda(onNavigate, showAttach, showShare, 1);
                            composer.updateRememberedValue(openAction);
                        }
                        // The callee gets this callback in place of onNavigate, plus uiState and
                        // viewModel slot states; detail may be null here, and reportDetailBody
                        // then shows its can't-open notice.
                        reportDetailBody(uiState, viewModel, (SuspendFunction1) openAction, detail, composer, dirty & 0x7e);
                        composer.end(false);
                        break;
                    }
                default:
                    composer.startReplaceGroup(-317408430);
                    composer.end(false);
                    break;
            }
            // An 8 spacer ends the scrolling content before the column closes.
            Spacers.spacer(empty, 8.0F, composer, true);
            Function1Like footer;
            // DIARY gets a footer built from uiState, viewModel and actionsEnabled; a ready
            // non-comprehensive detail gets a footer built from showAttach and actionsEnabled;
            // every other page has no footer.
            if (page.equals("DIARY")) {
                composer.startReplaceGroup(1724708147);
                footer = ComposeSupport2.composableLambda(674721129, new ComposeBlock3(uiState, viewModel, actionsEnabled, 18), composer);
                composer.end(false);
            } else if (page.equals("DETAIL") && detail != null && !isComprehensiveKind(JsonStringReader.string(detail, "kind"))) {
                composer.startReplaceGroup(1724732243);
                footer = ComposeSupport2.composableLambda(868528338, new AiFooterLambda(showAttach, actionsEnabled, 11), composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1927249431);
                composer.end(false);
                footer = null;
            }
            boolean footerDone;
            // The footer sits in its own full-width box below the scroll area with sectionSpacing
            // horizontal and 12 vertical padding, so it stays visible while the content scrolls.
            if (footer != null) {
                composer.startReplaceGroup(1724738806);
                Modifier footerModifier = HealthRecordMapper.paddingXY(SizeModifiers.fillMaxWidth(empty, 1.0F), spacing, 12.0F);
                MeasurePolicy footerPolicy = ColumnScope2.boxPolicy(Alignments.topStart, false);
                int footerKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext footerLocalMap = composer.currentCompositionLocalMap();
                Modifier footerMaterialized = ComposeRememberHelper.materializeModifier(composer, footerModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setPolicy, composer, footerPolicy);
                ComposeNodeSetter.set(setLocals, composer, footerLocalMap);
                StringUtil.setHash(footerKeyHash, composer, setHash, composer);
                ComposeNodeSetter.set(setModifier, composer, footerMaterialized);
                footer.invoke(composer, 0);
                footerDone = true;
                composer.end(true);
            } else {
                footerDone = true;
                composer.startReplaceGroup(1906622652);
            }
            // end(false) closes the footer's replace group and end(true) the root column; the
            // dialogs and the sheet below are emitted after the column, outside its layout.
            composer.end(false);
            composer.end(true);
            // The attach confirmation is shown while showAttach is true; its confirm callback
            // captures onAttach and the flag.
            if ((Boolean) showAttach.getValue()) {
                composer.startReplaceGroup(-608854028);
                // footerDone is true on both footer paths, so this term reduces to whether
                // onAttach's slot (0x1c00) reported changed.
                boolean attachInvalid = composer.changed(showAttach) | ((dirty & 0x1c00) != 2048 ? false : footerDone);
                Object attachConfirm = composer.rememberedValue();
                if (attachInvalid || attachConfirm == emptyMarker) {
                    attachConfirm = new AttachAction(onAttach, showAttach, 27);
                    composer.updateRememberedValue(attachConfirm);
                }
                Supplier onConfirmAttach = (Supplier) attachConfirm;
                boolean attachDismissInvalid = composer.changed(showAttach);
                Object attachDismiss = composer.rememberedValue();
                if (attachDismissInvalid || attachDismiss == emptyMarker) {
                    // The dismiss callback receives only the flag and is rebuilt when the flag
                    // instance changes, for example after the detail id changes.
                    attachDismiss = new BooleanStateAction(11, showAttach);
                    composer.updateRememberedValue(attachDismiss);
                }
                Format.confirmDialog("\u628a\u8fd9\u4efd\u62a5\u544a\u4ea4\u7ed9 AI \u7ba1\u5bb6\uff1f",
                        "\u4f60\u540c\u610f\u5728\u5df2\u6388\u6743\u7684\u8303\u56f4\u5185\uff0c\u628a\u8fd9\u4efd\u62a5\u544a\u4ea4\u7ed9 AI \u7ba1\u5bb6\u6765\u89e3\u8bfb\u3002\u7ba1\u5bb6\u4f1a\u8bfb\u62a5\u544a\u5185\u5bb9\u548c\u6765\u6e90\uff0c\u5e2e\u4f60\u89e3\u91ca\u8bb0\u5f55\uff1b\u89e3\u8bfb\u4e0d\u80fd\u4ee3\u66ff\u533b\u751f\u7684\u8bca\u65ad\u3002",
                        "\u540c\u610f\u5e76\u4ea4\u7ed9\u7ba1\u5bb6", "\u6682\u4e0d\u4f7f\u7528", onConfirmAttach, (Supplier) attachDismiss, false,
                        false, null, composer, 3510, 448);
            } else {
                composer.startReplaceGroup(-1715416602);
            }
            composer.end(false);
            // The share confirmation needs both the flag and a ready detail. Its confirm callback
            // captures the detail, the Android Context read from LOCAL_CONTEXT and the flag, and
            // is rebuilt when any of them changes.
            if ((Boolean) showShare.getValue() && detail != null) {
                composer.startReplaceGroup(-1694340539);
                Context context = (Context) composer.consume(ContextLocal.LOCAL_CONTEXT);
                boolean shareInvalid = composer.changed(showShare) | composer.changedInstance(detail) | composer.changedInstance(context);
                Object shareConfirm = composer.rememberedValue();
                if (shareInvalid || shareConfirm == emptyMarker) {
                    shareConfirm = new ClickAction(detail, context, showShare, 19);
                    composer.updateRememberedValue(shareConfirm);
                }
                Supplier onConfirmShare = (Supplier) shareConfirm;
                boolean shareDismissInvalid = composer.changed(showShare);
                Object shareDismiss = composer.rememberedValue();
                if (shareDismissInvalid || shareDismiss == emptyMarker) {
                    shareDismiss = new BooleanStateAction(12, showShare);
                    composer.updateRememberedValue(shareDismiss);
                }
                Format.confirmDialog("\u5206\u4eab\u8fd9\u4efd\u62a5\u544a\uff1f",
                        "\u5c06\u6253\u5f00\u7cfb\u7edf\u5206\u4eab\u9009\u62e9\u5668\u3002\u5206\u4eab\u524d\u8bf7\u786e\u8ba4\u63a5\u6536\u65b9\u548c\u5185\u5bb9\u8303\u56f4\u3002",
                        "\u7ee7\u7eed\u5206\u4eab", "\u6682\u4e0d\u5206\u4eab", onConfirmShare, (Supplier) shareDismiss, false, false, null, composer,
                        3510, 448);
            } else {
                composer.startReplaceGroup(-1715416602);
            }
            composer.end(false);
            // While showSheet is true the report sheet is composed, with a dismiss callback that
            // receives the same flag.
            if ((Boolean) showSheet.getValue()) {
                composer.startReplaceGroup(-608828796);
                boolean sheetDismissInvalid = composer.changed(showSheet);
                Object sheetDismiss = composer.rememberedValue();
                if (sheetDismissInvalid || sheetDismiss == emptyMarker) {
                    sheetDismiss = new BooleanStateAction(13, showSheet);
                    composer.updateRememberedValue(sheetDismiss);
                }
                // Only uiState's slot state is passed; detail may be null here and reportSheet
                // receives it as is.
                reportSheet(uiState, detail, (Supplier) sheetDismiss, composer, dirty & 0xe);
            } else {
                composer.startReplaceGroup(-1715416602);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback carries all four arguments and the original changed bits, so a
            // restart re-runs the page selection with the same inputs.
            scope.callback = new PairContentLambda(uiState, viewModel, onNavigate, onAttach, changed);
        }
    }

    /**
     * Two-line item whose first and second lines are composable lambdas over text and text2. The
     * text slot is compared only when the caller left bits 1 and 2 clear, while text2 is compared
     * on every call.
     */
    public static final void headerRow(String text, String text2, Composer composer, int changed) {
        composer.startRestartGroup(-1718037087);
        // When the caller already set text's slot bits, they are used as given and
        // composer.changed is not called for text.
        int dirty = ((changed & 6) == 0 ? (composer.changed(text) ? 4 : 2) | changed : changed) | (composer.changed(text2) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            SettingsUiHelpers.twoLineItem(ComposeSupport2.composableLambda(-2082408013, new DialogContentLambda(text, 27), composer),
                    ComposeSupport2.composableLambda(1066018770, new DialogContentLambda(text2, 28), composer), null, 0.0F, composer, 54, 12);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new DialogButtons(text, text2, changed, 9, (byte) 0);
        }
    }

    /**
     * Full-page notice for the TASK page while a pending operation is being confirmed. The title
     * depends on pendingKind, the primary action is recover when an operation is pending and back
     * otherwise, and a secondary action opens a stop-waiting confirmation. Confirming the dialog
     * hands viewModel and the flag to a FlagUpdater built with code 5.
     */
    public static final void pendingStatus(DiaryUiState uiState, DiaryViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(852061371);
        int dirty = changed | (composer.changedInstance(uiState) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The stop-waiting flag is remembered without keys, so it keeps its value across
            // recompositions while this function stays in the composition.
            Object remembered = composer.rememberedValue();
            Marker emptyMarker = ComposeCallbacks.LoadingIndicatorDelay;
            if (remembered == emptyMarker) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState showStopWaiting = (MutableState) remembered;
            String pendingKind = uiState.pendingKind;
            String pendingOperation = uiState.pendingOperation;
            String title;
            // Six known pendingKind values have their own titles. A null kind and any unknown kind
            // both get the same default title, so adding a kind needs a new case here.
            if (pendingKind != null) {
                switch (pendingKind) {
                    case "REPORT_AI":
                        title = "\u6b63\u5728\u786e\u8ba4 AI \u89e3\u8bfb\u662f\u5426\u5b8c\u6210";
                        break;
                    case "HEART_CONTEXT":
                        title = "\u6b63\u5728\u786e\u8ba4\u6d4b\u91cf\u60c5\u51b5\u662f\u5426\u5df2\u7ecf\u4fdd\u5b58";
                        break;
                    case "DIARY":
                        title = "\u6b63\u5728\u786e\u8ba4\u6bcf\u65e5\u8bb0\u5f55\u662f\u5426\u5df2\u7ecf\u4fdd\u5b58";
                        break;
                    case "CONSENT":
                        title = "\u6b63\u5728\u786e\u8ba4\u5065\u5eb7\u62a5\u544a\u7684\u8bbe\u7f6e";
                        break;
                    case "ATTACH":
                        title = "\u6b63\u5728\u786e\u8ba4\u7ba1\u5bb6\u662f\u5426\u6536\u5230\u4e86\u62a5\u544a";
                        break;
                    case "DELETE":
                        title = "\u6b63\u5728\u786e\u8ba4\u62a5\u544a\u662f\u5426\u5df2\u7ecf\u5220\u9664";
                        break;
                    default:
                        title = "\u6b63\u5728\u786e\u8ba4\u62a5\u544a\u662f\u5426\u5df2\u7ecf\u751f\u6210";
                        break;
                }
            } else {
                title = "\u6b63\u5728\u786e\u8ba4\u62a5\u544a\u662f\u5426\u5df2\u7ecf\u751f\u6210";
            }
            NoticeKind kind = NoticeKind.INCOMPLETE;
            // The notice card gets top padding of 24 from the empty modifier; the other edges stay
            // at zero.
            Modifier cardModifier = HealthRecordMapper.paddingEach(EmptyModifier.INSTANCE, 0.0F, 24.0F, 0.0F, 0.0F, 13);
            StateAction2 primaryAction;
            // With a pending operation the primary action is a recover call; otherwise it is back.
            if (pendingOperation != null) {
                composer.startReplaceGroup(-1507754368);
                boolean vmChanged = composer.changedInstance(viewModel);
                Object recoverRef = composer.rememberedValue();
                if (vmChanged || recoverRef == emptyMarker) {
                    // A bound reference to the view model's recover method, cached in this slot
                    // until the viewModel instance changes.
                    ActionLambda5 ref = new ActionLambda5(0, viewModel, DiaryViewModel.class, "recover", "recover()V", 0, 21);
                    composer.updateRememberedValue(ref);
                    recoverRef = ref;
                }
                Supplier onRecover = (Supplier) (FunctionRef) recoverRef;
                primaryAction = new StateAction2("\u518d\u770b\u4e00\u4e0b\u7ed3\u679c", onRecover);
            } else {
                composer.startReplaceGroup(-1507752999);
                boolean vmChanged = composer.changedInstance(viewModel);
                Object backRef = composer.rememberedValue();
                if (vmChanged || backRef == emptyMarker) {
                    // Same caching for the back reference; both branches use separate replace
                    // groups, so the two references never share a slot.
                    ActionLambda5 ref = new ActionLambda5(0, viewModel, DiaryViewModel.class, "back", "back()V", 0, 22);
                    composer.updateRememberedValue(ref);
                    backRef = ref;
                }
                Supplier onBack = (Supplier) (FunctionRef) backRef;
                primaryAction = new StateAction2("\u8fd4\u56de", onBack);
            }
            composer.end(false);
            StateAction2 secondaryAction;
            // The secondary stop-waiting action exists only while an operation is pending; it
            // opens the confirmation by way of the flag.
            if (pendingOperation != null) {
                composer.startReplaceGroup(-1507750462);
                Object stopAction = composer.rememberedValue();
                // The stop callback is remembered without keys, since the flag it captures is
                // itself remembered without keys and never changes identity.
                if (stopAction == emptyMarker) {
                    stopAction = new BooleanStateAction(17, showStopWaiting);
                    composer.updateRememberedValue(stopAction);
                }
                Supplier onStop = (Supplier) stopAction;
                secondaryAction = new StateAction2("\u4e0d\u518d\u7b49\u5f85", onStop);
                composer.end(false);
            } else {
                composer.startReplaceGroup(504419490);
                composer.end(false);
                secondaryAction = null;
            }
            // The notice card gets the chosen title, a fixed body text, both actions and an
            // illustration of size 144.
            NoticeCard.show(kind, title,
                    "\u7f51\u7edc\u6162\u7684\u65f6\u5019\u9700\u8981\u591a\u7b49\u4e00\u4f1a\u513f\uff0c\u53ef\u4ee5\u7a0d\u540e\u518d\u770b\u4e00\u4e0b\u7ed3\u679c\u3002",
                    cardModifier, primaryAction, secondaryAction, R.drawable.health_plan_art_calendar, 144.0F, false, null, false, composer, 12586374, 0, 1792);
            // The confirmation dialog is composed only while the flag is true; confirm goes
            // through a FlagUpdater over viewModel and the flag, and dismiss through a
            // BooleanStateAction over the flag.
            if ((Boolean) showStopWaiting.getValue()) {
                composer.startReplaceGroup(-1507748139);
                boolean vmChanged = composer.changedInstance(viewModel);
                Object confirmAction = composer.rememberedValue();
                MutableState dialogState;
                // dialogState ends up holding the same flag instance in both branches; the branch
                // only decides whether the confirm callback must be rebuilt.
                if (!vmChanged && confirmAction != emptyMarker) {
                    dialogState = showStopWaiting;
                } else {
                    confirmAction = new FlagUpdater(viewModel, dialogState = showStopWaiting, 5);
                    composer.updateRememberedValue(confirmAction);
                }
                Supplier onConfirm = (Supplier) confirmAction;
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == emptyMarker) {
                    dismissAction = new BooleanStateAction(18, dialogState);
                    composer.updateRememberedValue(dismissAction);
                }
                Format.confirmDialog("\u4e0d\u518d\u7b49\u8fd9\u6b21\u64cd\u4f5c\u4e86\uff1f",
                        "\u5df2\u7ecf\u5b8c\u6210\u7684\u90e8\u5206\u4f1a\u4fdd\u7559\uff0c\u8fd8\u6ca1\u5f00\u59cb\u7684\u4e0d\u4f1a\u518d\u505a\uff0c\u4e5f\u4e0d\u4f1a\u91cd\u590d\u63d0\u4ea4\u3002",
                        "\u4e0d\u518d\u7b49\u5f85", "\u7ee7\u7eed\u7b49", onConfirm, (Supplier) dismissAction, false, false, null, composer, 200118,
                        448);
            } else {
                composer.startReplaceGroup(476011463);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback re-runs this function with the same uiState, viewModel and
            // changed bits.
            scope.callback = new ReportUiLambda(uiState, viewModel, changed, 17);
        }
    }

    /**
     * A picker row whose second line shows text2 or, when text2 is blank, a fixed fallback. The
     * pick callback is rebuilt from text2 and onPicked before being passed to pickerRow.
     */
    public static final void navigationRow(String text, String text2, boolean enabled, SuspendFunction1 onPicked, Composer composer, int changed) {
        composer.startRestartGroup(262398147);
        // Slot 2 tracks text2, slot 3 enabled and slot 4 onPicked; text in slot 1 relies on the
        // caller's bits alone.
        int dirty = changed | (composer.changed(text2) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128) | (composer.changedInstance(onPicked) ? 2048 : 1024);
        int unchanged = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // A blank text2 is replaced with the fallback label, so the row never shows an empty
            // second line.
            String title = StringUtils.isBlank(text2) ? "\u9009\u62e9\u65f6\u95f4" : text2;
            // The pick callback is rebuilt when text2's slot (0x70 equal to 32) or onPicked's slot
            // (0x1c00 equal to 2048) reports changed.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : unchanged);
            Object onPick = composer.rememberedValue();
            if (invalid != 0 || onPick == ComposeCallbacks.LoadingIndicatorDelay) {
                onPick = new DispatchFunction2(4, text2, onPicked);
                composer.updateRememberedValue(onPick);
            }
            // 0x38e forwards the slot states of text and enabled to pickerRow but not those of
            // title or onPick. title can differ from text2, and onPick is a new callback, so
            // pickerRow must compare both itself.
            pickerRow(text, title, enabled, (SuspendFunction1) onPick, composer, dirty & 0x38e);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new PageTopBar(text, text2, enabled, onPicked, changed, 2);
        }
    }

    /**
     * Draws a section card whose content lambda receives readiness and text. Only readiness is
     * compared by identity; text's slot state comes only from changed.
     */
    public static final void readinessCard(JsonObject readiness, String text, Composer composer, int changed) {
        composer.startRestartGroup(-1193160733);
        int dirty = (composer.changedInstance(readiness) ? 4 : 2) | changed;
        // If a caller passes changed 0, bit 4 is clear, so dirty & 0x13 can never equal 18 and the
        // card body runs on every recomposition.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Format.sectionCard(0.0F, 3072, 7, ComposeSupport2.composableLambda(2009044982, new ReadinessLambda(4, readiness, text), composer), composer, null);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ReportUiLambda(changed, 15, readiness, text);
        }
    }

    // Kinds that are rendered as a full comprehensive report.
    public static final boolean isComprehensiveKind(String str) {
        // A null kind throws NullPointerException, since the first equals call is made on str;
        // callers pass the result of JsonStringReader.string.
        return str.equals("COMPREHENSIVE") || str.equals("T1_DETAIL") || str.equals("D1_DETAIL");
    }

    /**
     * Maps a stored diary answer to a display label by category. Each known category looks its
     * value up in a fixed key/label map, and energy and feeling share feelingOptions. An unknown
     * category, or a value missing from its map, returns the fixed not-filled label. For example,
     * activity with WALK returns the walk label, and activity with RUN falls back to the
     * not-filled label.
     */
    public static final String translateLabel(String category, String value) {
        String label;
        // A switch on a String throws NullPointerException for a null category; a null value only
        // misses the map and falls back.
        switch (category) {
            case "activity":
                label = (String) MapLookup.mapOf(new Pair2("WALK", "\u6563\u6b65"), new Pair2("HOUSEWORK", "\u5bb6\u52a1"),
                        new Pair2("EXERCISE", "\u953b\u70bc"), new Pair2("OTHER", "\u5176\u4ed6\u6d3b\u52a8"),
                        new Pair2("NONE", "\u4eca\u5929\u6ca1\u6709\u6d3b\u52a8")).get(value);
                break;
            case "awakenings":
                label = (String) MapLookup.mapOf(new Pair2("NONE", "\u672a\u591c\u9192"),
                        new Pair2("ONE_TWO", "\u591c\u91921\u20132\u6b21"),
                        new Pair2("THREE_PLUS", "\u591c\u91923\u6b21\u4ee5\u4e0a"),
                        new Pair2("UNKNOWN", "\u591c\u9192\u4e0d\u8bb0\u5f97")).get(value);
                break;
            case "energy":
                // energy and feeling share feelingOptions, so both questions accept and translate
                // the same three keys.
                label = (String) MapLookup.toMap(feelingOptions).get(value);
                break;
            case "feeling":
                label = (String) MapLookup.toMap(feelingOptions).get(value);
                break;
            case "latency":
                // Latency keys and labels here mirror the options offered in the sleep step of
                // timeField; a key that exists only there falls back to the not-filled label.
                label = (String) MapLookup.mapOf(new Pair2("LT15", "15\u5206\u949f\u5185\u7761\u7740"),
                        new Pair2("MIN15_30", "15\u201330\u5206\u949f\u7761\u7740"),
                        new Pair2("GT30", "30\u5206\u949f\u4ee5\u4e0a\u7761\u7740"),
                        new Pair2("UNKNOWN", "\u5165\u7761\u65f6\u95f4\u4e0d\u8bb0\u5f97")).get(value);
                break;
            case "changes":
                label = (String) MapLookup.mapOf(new Pair2("NONE", "\u65e0\u53d8\u5316"),
                        new Pair2("UNWELL", "\u8eab\u4f53\u4e0d\u9002"),
                        new Pair2("MEDICATION", "\u7528\u836f\u53d8\u5316"),
                        new Pair2("UNKNOWN", "\u53d8\u5316\u4e0d\u786e\u5b9a")).get(value);
                break;
            default:
                label = null;
                break;
        }
        // The single fallback covers both an unknown category and an unknown value.
        return label == null ? "\u672a\u586b\u5199" : label;
    }

    /**
     * Reads a non-negative integer field and returns it as a decimal string. Missing keys,
     * non-numeric values, negative numbers and any thrown exception all yield a fixed
     * pending-check label. For example, 7 gives "7", while -1, the string "7", or a JSON object
     * all give the fallback. readinessRow compares results against the same literal, so a change
     * to the fallback text must be mirrored there.
     */
    public static final String readIntValue(JsonObject json, String key) {
        Object failed = null;
        Object result;
        try {
            JsonElement2 element = json.get(key);
            // The element must be a primitive whose value is a Number; string and boolean
            // primitives are rejected here, before getAsInt runs.
            if (!(element instanceof JsonPrimitive) || !(element.getAsPrimitive().value instanceof Number)) {
                element = null;
            }
            if (element != null) {
                int number = element.getAsInt();
                Integer boxed = number;
                // Negative counts are treated as unknown rather than shown, so -3 becomes null and
                // then the fallback.
                if (number < 0) {
                    boxed = null;
                }
                if (boxed != null) {
                    result = boxed.toString();
                } else {
                    result = null;
                }
            } else {
                result = null;
            }
        } catch (Throwable e) {
            // Any Throwable, including one thrown by json.get or getAsInt, is captured as a
            // FailureResult instead of leaving this method.
            result = new FailureResult(e);
        }
        // A failure and a null result both become null, which the next statement maps to the
        // fallback label.
        String text = (String) (!(result instanceof FailureResult) ? result : failed);
        return text == null ? "\u5f85\u6838\u5bf9" : text;
    }

    /**
     * Turns a timestamp string into a month/day label. Only the first ten characters are parsed as
     * an ISO-8601 date, so any trailing time part is ignored. Blank input, or a prefix that does
     * not parse, returns null instead of throwing.
     */
    public static final String formatDate(String str) {
        if (!StringUtils.isBlank(str)) {
            Object parsed;
            try {
                // LocalDate.parse expects yyyy-MM-dd, exactly ten characters, which is why only
                // that prefix is taken.
                parsed = LocalDate.parse(StringUtils.take(10, str));
            } catch (Throwable e) {
                parsed = new FailureResult(e);
            }
            // A parse failure becomes null here, so the method falls through to its final null
            // return.
            LocalDate date = (LocalDate) (parsed instanceof FailureResult ? null : parsed);
            if (date != null) {
                // Joins the month number and the day number with their two fixed suffixes.
                return TextUtils3.joinNumbers(date.getMonthValue(), "\u6708", date.getDayOfMonth(), "\u65e5");
            }
        }
        return null;
    }

    /**
     * Returns the child under key when it is a JSON object, and null when the key is missing or
     * holds any other kind of element.
     */
    public static final JsonObject getObject(JsonPayload json, String key) {
        JsonElement2 element = json.get(key);
        if (element != null) {
            if (!(element instanceof JsonObject)) {
                element = null;
            }
            if (element != null) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Returns the string form of a primitive child. Missing keys, JSON objects or arrays, and JSON
     * nulls all end as the empty string, so callers can test isBlank instead of null.
     */
    public static final String getString(JsonPayload json, String key) {
        JsonElement2 element = json.get(key);
        String value = null;
        if (element != null) {
            if (!(element instanceof JsonPrimitive) || element instanceof JsonNull2) {
                element = null;
            }
            if (element != null) {
                value = element.getAsString();
            }
        }
        if (value == null) {
            return "";
        }
        return value;
    }

    /**
     * Maps a source profile code to the label of the matching VariableFontLoader entry. D1, T1 and
     * PHONE are recognised and anything else returns the empty string. The hash checks only pick
     * which equals test runs, and a null type throws NullPointerException from hashCode.
     */
    public static final String profileLabel(String type) {
        int hashCode = type.hashCode();
        if (hashCode != 2157) {
            if (hashCode != 2653) {
                if (hashCode == 76105038 && type.equals("PHONE")) {
                    return VariableFontLoader.PHONE.label;
                }
            } else if (type.equals("T1")) {
                return VariableFontLoader.T1.label;
            }
        } else if (type.equals("D1")) {
            return VariableFontLoader.D1.label;
        }
        // Callers filter blank parts before joining, so an unknown profile simply drops out of a
        // subtitle.
        return "";
    }

    /**
     * Section card whose content lambda receives the AI analysis, the report, the enabled flag and
     * onGenerate. Each of the four slots is compared here only when the caller left it uncertain,
     * that is with both low bits clear.
     */
    public static final void comparisonCard(JsonPayload analysis, JsonPayload report, boolean enabled, lx2 onGenerate, Composer composer, int changed) {
        composer.startRestartGroup(-4268819);
        int dirty;
        // When the caller already supplied a slot's state, the composer comparison is skipped and
        // those bits are trusted as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(analysis) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(report) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onGenerate) ? 2048 : 1024;
        }
        // Trace: detailReport passes (dirty >> 6) & 0x70, handing down only the report's slot, so
        // analysis, enabled and onGenerate are compared here and the report's state is taken from
        // the caller.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Format.sectionCard(0.0F, 3072, 7, ComposeSupport2.composableLambda(1249305408, new ComposeScreenLambda3(analysis, onGenerate, enabled, report, 19), composer), composer, null);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ComposeContentLambda4(analysis, report, enabled, onGenerate, changed, 17);
        }
    }

    /**
     * Habit-review section: a heading, then a placeholder text when review is null, or one card
     * each for the good and improve lists, skipping empty ones. The lists are read with
     * JsonStringReader.list under the keys good and improve.
     */
    public static final void reviewSection(JsonObject review, Composer composer, int changed) {
        composer.startRestartGroup(-538242350);
        int dirty = changed | (composer.changedInstance(review) ? 4 : 2);
        cn7 scope;
        ScreenContentLambda8 restart;
        // With a single tracked argument the mask is 3 (force bit plus slot 1's low bit), and 2
        // means review is unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            sectionTitle("\u4e60\u60ef\u590d\u76d8", null, composer, 6, 2);
            // The null branch draws the placeholder, closes its replace group and the restart
            // group, installs the restart callback, and returns early. Returning without
            // endRestartGroup would leave the group stack unbalanced.
            if (review == null) {
                composer.startReplaceGroup(-1664787304);
                TextStyle bodyLarge = MaterialTheme.typography.bodyLarge;
                ComposeStyles.StyledTextField("\u672c\u671f\u4e60\u60ef\u590d\u76d8\u6b63\u5728\u6574\u7406\u3002", null, ActionTextDefaults.textSecondary, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, bodyLarge, composer, 390, 12582912, 131066);
                composer.end(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ScreenContentLambda8(review, changed, 12);
                    scope.callback = restart;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-1716162736);
            composer.end(false);
            // A column holds the review cards; the spacing object and the trailing 6 are passed to
            // the column policy helper.
            MeasurePolicy columnPolicy = BoxLayout2.columnPolicy(new uy(8.0F, true, new cu(2)), Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeRememberHelper.materializeModifier(composer, EmptyModifier.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, columnPolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHashValue);
            ComposeNodeSetter.applyHash(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materialized);
            // Two fixed groups are processed in order: good first, then improve.
            composer.startReplaceGroup(1103544847);
            for (Pair2 group : (List<Pair2>) MembershipOrderUiKt.listOf(new Pair2[]{new Pair2("good", "\u8fd9\u671f\u505a\u5f97\u597d\u7684\u4e8b"),
                    new Pair2("improve", "\u8fd9\u671f\u53ef\u4ee5\u6539\u5584\u7684\u4e8b")})) {
                String key = (String) group.first;
                String heading = (String) group.second;
                // Items are read from the review object under the group key.
                Collection items = JsonStringReader.list(review, key);
                // An empty list emits only an empty replace group, so no card appears for that
                // group, but the slot structure stays the same across recompositions.
                if (!items.isEmpty()) {
                    composer.startReplaceGroup(900410814);
                    Format.sectionCard(0.0F, 3072, 7, ComposeSupport2.composableLambda(-1194554805, new ComposeBlockLambda2(key, heading, items, 27), composer), composer, null);
                } else {
                    composer.startReplaceGroup(2091186911);
                }
                composer.end(false);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Both exits register a restart callback for the same review; they differ only in the
        // variant code passed to the callback class.
        restart = new ScreenContentLambda8(review, changed, 13);
        scope.callback = restart;
    }

    /**
     * Body-overview section: a heading, then either a placeholder when the list is empty or a grid
     * of item cards. Items are laid out two per row normally and one per row when the font scale
     * is above 1.3.
     */
    public static final void overviewSection(List list, Composer composer, int changed) {
        NodeSetter setModifier = NodeSetters.scoreFactory27;
        NodeSetter setHash = NodeSetters.zeroCounter;
        NodeSetter setLocals = NodeSetters.scoreFactory28;
        NodeSetter setPolicy = NodeSetters.scoreFactory29;
        composer.startRestartGroup(-1187759372);
        int dirty = changed | (composer.changedInstance(list) ? 4 : 2);
        cn7 scope;
        OverviewRestart restart;
        // With one tracked argument, 2 in the masked bits means the list instance is unchanged, so
        // the section is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            sectionTitle("\u8eab\u4f53\u6982\u89c8", null, composer, 6, 2);
            // An empty list shows the placeholder text and returns early, after closing its
            // replace group and the restart group.
            if (list.isEmpty()) {
                composer.startReplaceGroup(1696247992);
                TextStyle bodyLarge = MaterialTheme.typography.bodyLarge;
                ComposeStyles.StyledTextField("\u672c\u671f\u6982\u89c8\u6b63\u5728\u6574\u7406\u3002", null, ActionTextDefaults.textSecondary, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, bodyLarge, composer, 390, 12582912, 131066);
                composer.end(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new OverviewRestart(changed, 12, list);
                    scope.callback = restart;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1646382446);
            composer.end(false);
            int largeFont;
            // The font scale from LocalDensity decides the layout; 1.3 is the threshold above
            // which each item gets a full row.
            if (((Density2) composer.consume(LocalKeys.LOCAL_DENSITY)).fontScale() > 1.3F) {
                largeFont = 1;
            } else {
                largeFont = 0;
            }
            // Trace: five items at normal scale are chunked into rows of 2, 2 and 1; at a scale
            // above 1.3 they become five rows of one.
            ArrayList rows = CollectionUtils.chunked(list, largeFont != 0 ? 1 : 2);
            MeasurePolicy columnPolicy = BoxLayout2.columnPolicy(new uy(8.0F, true, new cu(2)), Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier materialized = ComposeRememberHelper.materializeModifier(composer, empty);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
            ComposeNodeSetter.set(setLocals, composer, localMap);
            StringUtil.setHash(keyHash, composer, setHash, composer);
            // The helper applies the column modifier and returns the loop bound used for the rows.
            int rowCount = StringUtil.setModifierAndSize(composer, materialized, setModifier, 2126665700, rows);
            int rowIndex = 0;
            while (rowIndex < rowCount) {
                Object row = rows.get(rowIndex);
                rowIndex++;
                List rowItems = (List) row;
                Modifier rowModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
                MeasurePolicy rowPolicy = RowLayouts.rowPolicy(new uy(8.0F, true, new cu(2)), Alignments.top, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext rowLocalMap = composer.currentCompositionLocalMap();
                Modifier rowMaterialized = ComposeRememberHelper.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
                ComposeNodeSetter.set(setLocals, composer, rowLocalMap);
                StringUtil.setHash(rowKeyHash, composer, setHash, composer);
                // Each row node is emitted like the column, and the helper then yields an iterator
                // over that row's items.
                Iterator iterator = StringUtil.setModifierAndIterate(composer, rowMaterialized, setModifier, -991138920, rowItems);
                while (iterator.hasNext()) {
                    JsonObject item = (JsonObject) iterator.next();
                    if (!(1.0F > 0.0)) {
                        Preconditions2.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Every item card gets weight 1 with fill true, so cards in the same row share
                    // its width equally.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    Format.sectionCard(14.0F, 3456, 2, ComposeSupport2.composableLambda(1437902186, new InsightSectionsLambda(item, 5), composer), composer, weight);
                }
                composer.end(false);
                // A row with one item at normal scale gets a weighted spacer after the card, so
                // the lone card keeps half the width instead of stretching. At a large font scale
                // every row has one item and no spacer is added.
                if (rowItems.size() == 1 && largeFont == 0) {
                    composer.startReplaceGroup(-991111970);
                    if (!(1.0F > 0.0)) {
                        Preconditions2.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    BoxLayout.spacer(composer, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                } else {
                    composer.startReplaceGroup(-710870177);
                }
                composer.end(false);
                // end(false) closes the replace group opened by the iteration helper, then
                // end(true) closes the row node.
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new OverviewRestart(changed, 13, list);
        scope.callback = restart;
    }

    /**
     * Comprehensive report view: header with date and profile, score card, overview, habit review,
     * next-stage plan, AI analysis card with its consent dialog, an ask and share button row, and
     * an optional revision note. Goal states, the selected action and the consent flag are keyed
     * on the report id, so they reset when another report is shown.
     */
    public static final void detailReport(DiaryUiState uiState, DiaryViewModel viewModel, SuspendFunction1 onNavigate, JsonObject report, Composer composer, int changed) {
        composer.startRestartGroup(336822777);
        // Slots 1 to 4 track uiState, viewModel, onNavigate and report, each by instance identity.
        int dirty = changed | (composer.changedInstance(uiState) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16) | (composer.changedInstance(onNavigate) ? 256 : 128) | (composer.changedInstance(report) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Sub-objects are read with getObject, so a missing or non-object field becomes null
            // and each section handles that null itself.
            JsonObject score = getObject(report, "score");
            JsonObject summary = getObject(report, "summary");
            List overview = JsonStringReader.list(report, "overview");
            JsonObject habitReview = getObject(report, "habitReview");
            JsonObject nextPlan = getObject(report, "nextPlan");
            List planActions;
            if (nextPlan != null) {
                planActions = JsonStringReader.list(nextPlan, "actions");
            } else {
                planActions = null;
            }
            // Plan actions fall back to the empty list when nextPlan is missing, letting the
            // branch below rely on isEmpty alone.
            List actions = planActions == null ? EmptyList.INSTANCE : planActions;
            JsonObject aiAnalysis = getObject(report, "aiAnalysis");
            boolean enabled;
            // Buttons are enabled only when nothing is loading and no operation is pending.
            if (!uiState.loading && uiState.pendingOperation == null) {
                enabled = true;
            } else {
                enabled = false;
            }
            // The goal-state map is keyed on the report id, so it is replaced by an empty map when
            // the id changes and kept otherwise.
            boolean goalsKeyChanged = composer.changed(JsonStringReader.string(report, "id"));
            Object rememberedGoals = composer.rememberedValue();
            Marker emptyMarker = ComposeCallbacks.LoadingIndicatorDelay;
            if (goalsKeyChanged || rememberedGoals == emptyMarker) {
                rememberedGoals = new SnapshotStateMap();
                composer.updateRememberedValue(rememberedGoals);
            }
            SnapshotStateMap goalStates = (SnapshotStateMap) rememberedGoals;
            // Same id keying for the selected plan action, which starts as null.
            boolean selectionKeyChanged = composer.changed(JsonStringReader.string(report, "id"));
            Object rememberedSelection = composer.rememberedValue();
            if (selectionKeyChanged || rememberedSelection == emptyMarker) {
                rememberedSelection = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedSelection);
            }
            MutableState selectedAction = (MutableState) rememberedSelection;
            // Same id keying for the AI consent dialog flag, which starts as false.
            boolean consentKeyChanged = composer.changed(JsonStringReader.string(report, "id"));
            Object rememberedConsent = composer.rememberedValue();
            if (consentKeyChanged || rememberedConsent == emptyMarker) {
                rememberedConsent = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedConsent);
            }
            MutableState showAiConsent = (MutableState) rememberedConsent;
            // The subtitle is built from the report date and the profile label, dropping blank
            // parts. Trace: a date with an unknown profile gives just the date; both blank give an
            // empty string, which becomes a null subtitle below.
            Iterable metaParts = MembershipOrderUiKt.listOf(new String[]{JsonStringReader.string(report, "date"), profileLabel(JsonStringReader.string(report, "profile"))});
            ArrayList nonBlankParts = new ArrayList<>();
            for (Object part : metaParts) {
                if (!StringUtils.isBlank((String) part)) {
                    nonBlankParts.add(part);
                }
            }
            // Parts are joined with a middle dot separator; the trailing 62 is the defaults mask
            // for the unset join parameters.
            String subtitle = CollectionUtils.joinToString(nonBlankParts, " \u00b7 ", null, null, null, 62);
            Format.pageHeader("\u672c\u671f\u5065\u5eb7\u62a5\u544a", null, StringUtils.isBlank(subtitle) ? null : subtitle, R.drawable.icon3d_report_v1, null,
                    composer, 6);
            // A missing score shows a fixed placeholder card instead of the score section.
            if (score == null) {
                composer.startReplaceGroup(1244925579);
                Format.sectionCard(0.0F, 3072, 7, PlaceholderContent.scorePlaceholder, composer, null);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1245177299);
                reviewSectionScore(score, summary, composer, 0);
                composer.end(false);
            }
            // overviewSection and reviewSection are called with changed 0, so both compare their
            // argument themselves.
            overviewSection(overview, composer, 0);
            reviewSection(habitReview, composer, 0);
            boolean actionsEnabled;
            // A non-empty actions list gets a plan card with selectable actions and goal states.
            // Otherwise, a plan object without actions gets a simpler card built from the plan
            // itself, and no plan at all shows nothing.
            if (!actions.isEmpty()) {
                composer.startReplaceGroup(1245426849);
                sectionTitle("\u4e0b\u4e00\u9636\u6bb5\u8ba1\u5212", null, composer, 6, 2);
                TextStyle bodyMedium = MaterialTheme.typography.bodyMedium;
                ComposeStyles.StyledTextField("\u628a\u5efa\u8bae\u62c6\u6210\u51e0\u6b65\uff0c\u4f60\u53ef\u4ee5\u76f4\u63a5\u8bbe\u4e3a\u76ee\u6807\u3002",
                        null, ActionTextDefaults.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 390, 12582912, 131066);
                // actionsEnabled is assigned inside the call so both branches leave it equal to
                // enabled.
                Format.sectionCard(0.0F, 3072, 7, ComposeSupport2.composableLambda(1932259288, new NextPlanLambda(onNavigate, selectedAction, goalStates, actions, actionsEnabled = enabled), composer), composer, null);
                composer.end(false);
            } else {
                actionsEnabled = enabled;
                if (nextPlan != null) {
                    composer.startReplaceGroup(1248460230);
                    sectionTitle("\u4e0b\u4e00\u9636\u6bb5\u8ba1\u5212", null, composer, 6, 2);
                    Format.sectionCard(0.0F, 3072, 7, ComposeSupport2.composableLambda(1166869761, new ContentLambdaWrapper2(onNavigate, nextPlan, actionsEnabled, 20), composer), composer, null);
                } else {
                    composer.startReplaceGroup(1202343049);
                }
                composer.end(false);
            }
            sectionTitle("\u5c9b\u4ed4\u7684\u8be6\u7ec6\u89e3\u8bfb", null, composer, 6, 2);
            // The opener captures the consent flag and is rebuilt only when the flag instance
            // changes, that is when the report id changes.
            boolean consentChanged = composer.changed(showAiConsent);
            Object openConsent = composer.rememberedValue();
            if (consentChanged || openConsent == emptyMarker) {
                openConsent = new BooleanStateAction(3, showAiConsent);
                composer.updateRememberedValue(openConsent);
            }
            // (dirty >> 6) & 0x70 moves the report's slot from bits 10 to 12 into bits 4 to 6,
            // comparisonCard's slot for report; the other slots are left for it to compare.
            comparisonCard(aiAnalysis, report, actionsEnabled, (Supplier) openConsent, composer, dirty >> 6 & 0x70);
            // While the flag is true the consent dialog is shown. Confirm goes through a
            // FlagUpdater over viewModel and the flag, and dismiss through a BooleanStateAction
            // over the flag.
            if ((Boolean) showAiConsent.getValue()) {
                composer.startReplaceGroup(1564312967);
                boolean confirmInvalid = composer.changed(showAiConsent) | composer.changedInstance(viewModel);
                Object confirmAction = composer.rememberedValue();
                if (confirmInvalid || confirmAction == emptyMarker) {
                    confirmAction = new FlagUpdater(viewModel, showAiConsent, 0);
                    composer.updateRememberedValue(confirmAction);
                }
                Supplier onConfirm = (Supplier) confirmAction;
                boolean dismissInvalid = composer.changed(showAiConsent);
                Object dismissAction = composer.rememberedValue();
                if (dismissInvalid || dismissAction == emptyMarker) {
                    dismissAction = new BooleanStateAction(4, showAiConsent);
                    composer.updateRememberedValue(dismissAction);
                }
                Format.confirmDialog("\u751f\u6210 AI \u8be6\u7ec6\u89e3\u8bfb\uff1f",
                        "\u4f60\u540c\u610f\u628a\u8fd9\u4efd\u62a5\u544a\u4e2d\u5df2\u6388\u6743\u7684\u8bb0\u5f55\u4ea4\u7ed9 AI \u751f\u6210\u89e3\u8bfb\u3002AI \u53ea\u5f15\u7528\u5f53\u524d\u62a5\u544a\u4e8b\u5b9e\uff0c\u4e0d\u4f5c\u75be\u75c5\u8bca\u65ad\u3002",
                        "\u540c\u610f\u5e76\u751f\u6210", "\u6682\u4e0d\u751f\u6210", onConfirm, (Supplier) dismissAction, false, false, null,
                        composer, 3510, 448);
            } else {
                composer.startReplaceGroup(1202343049);
            }
            composer.end(false);
            // A full-width row holds two equal-weight buttons, ask and share.
            Modifier buttonRow = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            MeasurePolicy rowPolicy = RowLayouts.rowPolicy(new uy(8.0F, true, new cu(2)), Alignments.top, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeRememberHelper.materializeModifier(composer, buttonRow);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, rowPolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHashValue);
            ComposeNodeSetter.applyHash(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materialized);
            // Both button callbacks wrap onNavigate and are rebuilt when its slot reports changed
            // (bits 0x380 equal 256).
            int navigateFlags = dirty & 0x380;
            int askInvalid = navigateFlags == 256 ? 1 : 0;
            Object askAction = composer.rememberedValue();
            if (askInvalid != 0 || askAction == emptyMarker) {
                askAction = new NavigateAction(13, onNavigate);
                composer.updateRememberedValue(askAction);
            }
            Supplier onAsk = (Supplier) askAction;
            Typography typography = MaterialTheme.typography;
            if (!(1.0F > 0.0)) {
                Preconditions2.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The ask button takes weight 1 with fill true and follows actionsEnabled.
            ActionButtonFactory.primaryButton("\u95ee\u5065\u5eb7\u7ba1\u5bb6", onAsk, typography,
                    new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), actionsEnabled, false, null, null, false, null,
                    null, composer, 390, 0, 2016);
            int shareInvalid = navigateFlags == 256 ? 1 : 0;
            Object shareAction = composer.rememberedValue();
            if (shareInvalid != 0 || shareAction == emptyMarker) {
                shareAction = new NavigateAction(14, onNavigate);
                composer.updateRememberedValue(shareAction);
            }
            Supplier onShare = (Supplier) shareAction;
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                Preconditions2.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The share button mirrors the ask button's weight and enabled state, so the two split
            // the row evenly.
            ActionButtonFactory.secondaryButton("\u5206\u4eab\u62a5\u544a", onShare, typography, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), actionsEnabled,
                    false, null, null, false, null, composer, 390, 992);
            composer.end(true);
            // The revision note appears only when the report has a non-blank revision; a blank
            // value is treated like a missing one.
            String revision = JsonStringReader.string(report, "revision");
            if ((StringUtils.isBlank(revision) ? null : revision) == null) {
                composer.startReplaceGroup(1249690340);
            } else {
                composer.startReplaceGroup(1249690341);
                TextStyle bodySmall = typography.bodySmall;
                ComposeStyles.StyledTextField("\u672c\u62a5\u544a\u4f9d\u636e\u5f53\u524d\u6388\u6743\u548c\u8bb0\u5f55\u7248\u672c\u751f\u6210\u3002\u8d44\u6599\u64a4\u56de\u6216\u4fee\u8ba2\u540e\u4f1a\u91cd\u65b0\u6838\u5bf9\u3002",
                        null, ActionTextDefaults.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 390, 12582912, 131066);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback carries all four arguments, so a restart rebuilds the whole
            // report view with the same data.
            scope.callback = new DetailRestart(uiState, viewModel, onNavigate, report, changed, 1);
        }
    }

    /**
     * Score section: reads the current and previous integer scores and passes them, with summary
     * and the raw score object, into a section card. score must be non-null, since score.get is
     * called directly; detailReport calls this only after its own null check.
     */
    public static final void reviewSectionScore(JsonObject score, JsonObject summary, Composer composer, int changed) {
        composer.startRestartGroup(-2123010565);
        int dirty = (composer.changedInstance(score) ? 4 : 2) | changed | (composer.changedInstance(summary) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // A score is used only when it is a numeric primitive; a missing field, a string or an
            // object leaves current null.
            JsonElement2 valueElement = score.get("value");
            Integer previous = null;
            Integer current;
            if (valueElement != null) {
                if (!(valueElement instanceof JsonPrimitive) || !(valueElement.getAsPrimitive().value instanceof Number)) {
                    valueElement = null;
                }
                if (valueElement != null) {
                    current = valueElement.getAsInt();
                } else {
                    current = null;
                }
            } else {
                current = null;
            }
            // previousValue follows the same rule and stays null when absent or non-numeric.
            JsonElement2 previousElement = score.get("previousValue");
            if (previousElement != null) {
                if (!(previousElement instanceof JsonPrimitive) || !(previousElement.getAsPrimitive().value instanceof Number)) {
                    previousElement = null;
                }
                if (previousElement != null) {
                    previous = previousElement.getAsInt();
                }
            }
            // The content lambda gets the current score, the previous score, summary and score,
            // with either score possibly null.
            Format.sectionCard(0.0F, 3072, 7, ComposeSupport2.composableLambda(-1391719608, new ComposeBlockLambda(current, previous, summary, score, 15), composer), composer, null);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new PairContentLambda2(score, summary, changed, 3);
        }
    }

    /**
     * Rounded surface card with a 10 shadow, the shared cornerShape and an inner content column.
     * Bit 2 of defaults selects the default padding of 18, 20, 18 and 18; bit 4 selects the
     * default spacing of 16. The caller's changed bits are ORed with 6 before any comparison.
     */
    public static final void card(Modifier modifier, Alignment contentPadding, float spacing, Function1Like content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1547622505);
        int dirty = changed | 6;
        int defaultPadding = defaults & 2;
        Alignment padding;
        // A defaulted padding is marked static (0x30); an explicit one is compared only when the
        // caller left its slot uncertain.
        if (defaultPadding != 0) {
            dirty = changed | 0x36;
            padding = contentPadding;
        } else if ((changed & 0x30) == 0) {
            padding = contentPadding;
            dirty |= composer.changed(contentPadding) ? 32 : 16;
        } else {
            padding = contentPadding;
        }
        int defaultSpacing = defaults & 4;
        // A defaulted spacing is marked static (0x180); otherwise the float is compared when its
        // slot is uncertain.
        if (defaultSpacing != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(spacing) ? 256 : 128;
        }
        Modifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Defaults are filled in only when the body runs; on a skip, padding and spacing keep
            // the values that were passed in.
            if (defaultPadding != 0) {
                padding = new PaddingValuesImpl(18.0F, 20.0F, 18.0F, 18.0F);
            }
            if (defaultSpacing != 0) {
                spacing = 16.0F;
            }
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier filled = SizeModifiers.fillMaxWidth(empty, 1.0F);
            long shadowColor = dimColor;
            Shape shape = cornerShape;
            // Order: fill width, shadow in dimColor with the shared shape, paint the surface
            // colour with the same shape, then apply the content padding inside the painted area.
            Modifier cardModifier = HealthRecordMapper.padding(OnboardingUtils.background(RoundedBackground.shadow(filled, 10.0F, shape, shadowColor, shadowColor, 4), ActionTextDefaults.surface, shape), padding);
            // The content column gets the chosen spacing and start alignment.
            MeasurePolicy columnPolicy = BoxLayout2.columnPolicy(new uy(spacing, true, new cu(2)), Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeRememberHelper.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, columnPolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHashValue);
            ComposeNodeSetter.applyHash(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materialized);
            StringUtil.invokeAndEnd(54, content, HorizontalBiasAlignment2.INSTANCE, composer, true);
            usedModifier = empty;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback receives the modifier, padding and spacing values left after
            // this pass, plus the original flags.
            scope.callback = new ReportDetail(usedModifier, padding, spacing, content, changed, defaults);
        }
    }

    /**
     * Metric row: an optional caption above a large bold value, with a progressRing illustration
     * on the right when the font scale is 1.3 or less.
     */
    public static final void metricRow(int imageRes, int changed, Composer composer, String caption, String value) {
        composer.startRestartGroup(1160617429);
        // Slot 2 tracks value, compared only when the caller left it uncertain, and slot 3 tracks
        // imageRes; caption relies on the caller's bits.
        int dirty = ((changed & 0x30) == 0 ? changed | (composer.changed(value) ? 32 : 16) : changed) | (composer.changed(imageRes) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // At a font scale above 1.3 the illustration is dropped, so the text column gets the
            // whole width.
            int largeFont = ((Density2) composer.consume(LocalKeys.LOCAL_DENSITY)).fontScale() > 1.3F ? 1 : 0;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier rowModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
            Alignment.Horizontal centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowLayouts.rowPolicy(LayoutHelper.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeRememberHelper.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.scoreFactory29;
            ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.scoreFactory28;
            ComposeNodeSetter.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setHash = NodeSetters.zeroCounter;
            ComposeNodeSetter.set(setHash, composer, keyHashValue);
            ComposeNodeSetter.applyHash(composer);
            NodeSetter setModifier = NodeSetters.scoreFactory27;
            // The helper sets the row modifier and returns a weight-1 modifier, which lets the
            // text column fill the space left of the ring.
            Modifier weight = StringUtil.setModifierAndWeight(composer, materialized, setModifier, 1.0F, true);
            MeasurePolicy columnPolicy = BoxLayout2.columnPolicy(LayoutHelper.top, Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext columnLocalMap = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposeRememberHelper.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
            ComposeNodeSetter.set(setLocals, composer, columnLocalMap);
            StringUtil.setHash(columnKeyHash, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, columnMaterialized);
            // A null caption emits only an empty replace group; a present one is drawn semi-bold
            // in the primary colour, followed by a 4 spacer.
            if (caption == null) {
                composer.startReplaceGroup(-490516067);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-490516066);
                TextStyle captionStyle = TextStyles.copy(MaterialTheme.typography.bodyMedium, 0L, 0L, FontWeights.semiBold, null, 0L, 0L, null, null, 0, 16777211);
                ComposeStyles.StyledTextField(caption, null, ActionTextDefaults.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 384, 0, 131066);
                Spacers.spacer(empty, 4.0F, composer, false);
            }
            TextStyle headline = MaterialTheme.typography.headlineLarge;
            long fontSize = TextUtils4.sp(23);
            long lineHeight = TextUtils4.sp(32);
            // The value uses headlineLarge at 23 sp with a 32 sp line height, in bold.
            TextStyle valueStyle = TextStyles.copy(headline, 0L, fontSize, FontWeights.bold, null, 0L, lineHeight, null, null, 0, 16646137);
            long textColor = ActionTextDefaults.textPrimary;
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == ComposeCallbacks.LoadingIndicatorDelay) {
                semanticsBlock = new ValueMapper2(20);
                composer.updateRememberedValue(semanticsBlock);
            }
            // (dirty >> 3) & 0xe moves value's slot from slot 2 into the text field's slot 1;
            // 0x180 marks the text field's colour slot as static.
            ComposeStyles.StyledTextField(value, ArrowIcons.semantics(empty, false, (SuspendFunction1) semanticsBlock), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, valueStyle, composer,
                    dirty >> 3 & 0xe | 0x180, 0, 131064);
            composer.end(true);
            // The 8 spacer and the ring are composed only at normal font scale; (dirty >> 6) & 0xe
            // hands imageRes's slot to progressRing's slot 1.
            if (largeFont == 0) {
                composer.startReplaceGroup(711962236);
                BoxLayout.spacer(composer, SizeModifiers.width(empty, 8.0F));
                progressRing(imageRes, composer, dirty >> 6 & 0xe | 0x30);
            } else {
                composer.startReplaceGroup(651167113);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ReportDetail2(imageRes, caption, value, changed, 2);
        }
    }

    /**
     * Single-choice question: a titled label over a constraint-aware layout of option chips. The
     * layout content receives options, density, a text measurer, the chip style, selected, label,
     * enabled and onSelect, and uses the measured widths to arrange the chips.
     */
    public static final void choiceField(int changed, SuspendFunction1 onSelect, Composer composer, String label, String selected, List options, boolean enabled) {
        composer.startRestartGroup(-1219180305);
        int dirty = (composer.changed(selected) ? 32 : 16) | changed;
        // Slots track selected (2), options (3, compared only when left uncertain), enabled (4)
        // and onSelect (5); label in slot 1 relies on the caller's bits.
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(options) ? 256 : 128) : dirty) | (composer.changed(enabled) ? 2048 : 1024)
                | (composer.changedInstance(onSelect) ? 16384 : 8192);
        // 0x2493 keeps the force bit and the low bit of all five slots; 9362 (0x2492) means all
        // five report unchanged.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            Density2 density = (Density2) composer.consume(LocalKeys.LOCAL_DENSITY);
            // The text measurer is remembered through its factory, so one instance serves every
            // recomposition of this field.
            TextMeasurer measurer = TextMeasurerFactory.rememberMeasurer(composer);
            TextStyle chipStyle = ColorConstants.chipStyle;
            TextStyle titleStyle = MaterialTheme.typography.titleLarge;
            long textColor = ActionTextDefaults.textPrimary;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier labelModifier = HealthRecordMapper.paddingEach(empty, 4.0F, 8.0F, 0.0F, 0.0F, 12);
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == ComposeCallbacks.LoadingIndicatorDelay) {
                semanticsBlock = new ValueMapper2(10);
                composer.updateRememberedValue(semanticsBlock);
            }
            ComposeStyles.StyledTextField(label, ArrowIcons.semantics(labelModifier, false, (SuspendFunction1) semanticsBlock), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 390,
                    12582912, 131064);
            // boxWithConstraints lets the content read the available width before placing chips;
            // selectableGroup marks the chips as one choice group for accessibility.
            LayoutHelper.boxWithConstraints(CardSurface.selectableGroup(SizeModifiers.fillMaxWidth(empty, 1.0F)), null, ComposeSupport2.composableLambda(139958489, new ContentWrap(options, density, measurer, chipStyle, selected, label, enabled, onSelect), composer), composer, 3078,
                    6);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new AuthorizeContinuation(label, selected, options, enabled, onSelect, changed);
        }
    }

    /**
     * Outlined pill button showing text in a composable lambda, with a 1.5 border in the primary
     * colour on the surface colour. Bit 4 of defaults means no modifier was supplied, and the
     * empty modifier is used.
     */
    public static final void textAction(int changed, int defaults, lx2 onClick, Composer composer, Modifier modifier, String text) {
        composer.startRestartGroup(1378811331);
        int dirty;
        // Each slot (text, onClick, modifier) is compared only when the caller left it uncertain;
        // the caller's bits are trusted otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        Modifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (defaultModifier != 0) {
                usedModifier = EmptyModifier.INSTANCE;
            } else {
                usedModifier = modifier;
            }
            Shape shape = ShapeTokens.full;
            long containerColor = ActionTextDefaults.surface;
            BorderStroke border = Borders.stroke(1.5F, ActionTextDefaults.primary);
            Function1Like content = ComposeSupport2.composableLambda(1017544280, new DialogContentLambda(text, 26), composer);
            // Shifting right by 3 moves onClick's slot into the button's slot 1 and the modifier's
            // slot into its slot 2; 0x6006c00 adds fixed bits for the remaining positional
            // arguments.
            int shifted = dirty >> 3;
            MapsKt.outlinedButton(onClick, usedModifier, false, shape, containerColor, 0L, 0.0F, border, null, content, composer, shifted & 0xe | 0x6006c00 | shifted & 0x70, 740);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ComposableCallAdapter(text, onClick, usedModifier, changed, defaults, 1);
        }
    }

    /**
     * Coverage summary: a rounded box with an annotated text that puts days in a larger
     * primary-coloured span between two fixed phrases, a fixed explanatory line and a determinate
     * progress bar. At a font scale above 1.3 everything stacks in one column; otherwise the text
     * and bar sit in a weighted column with the explanation to their right.
     */
    public static final void coverageCard(String days, Composer composer, int changed) {
        Alignment.Vertical start = Alignments.start;
        composer.startRestartGroup(-51580919);
        int dirty = changed | (composer.changed(days) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int largeFont = ((Density2) composer.consume(LocalKeys.LOCAL_DENSITY)).fontScale() > 1.3F ? 1 : 0;
            Typography typography = MaterialTheme.typography;
            TextStyle displayLarge = typography.displayLarge;
            TextStyle bodySmall = typography.bodySmall;
            AnnotatedStyle baseSpan = displayLarge.spanStyle;
            long numberSize = TextUtils4.sp(22);
            long primary = ActionTextDefaults.primary;
            // The number span copies displayLarge's span style with the primary colour and a 22 sp
            // size; the rest of the text keeps coverageStyle.
            AnnotatedStyle numberSpan = AnnotatedStyle.copy(baseSpan, primary, numberSize, 65532);
            AnnotatedBuilder builder = new AnnotatedBuilder();
            builder.append("\u5171\u540c\u8986\u76d6 ");
            // pushStyle and pop are paired in try/finally, so the style stack is closed even if
            // appending days throws.
            int styleIndex = builder.pushStyle(numberSpan);
            try {
                builder.append(days);
            } finally {
                builder.pop(styleIndex);
            }
            builder.append(" \u5929");
            AnnotatedText coverageText = builder.finish();
            TextStyle coverageStyle = TextStyles.copy(typography.labelLarge, 0L, 0L, FontWeights.semiBold, null, 0L, 0L, null, null, 0, 16777211);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // The box fills the width, paints the background colour in an 18-radius shape, and
            // pads 16 horizontally and 14 vertically.
            Modifier boxModifier = HealthRecordMapper.paddingXY(OnboardingUtils.background(SizeModifiers.fillMaxWidth(empty, 1.0F), ActionTextDefaults.background, CornerShapes.cornerRadius(18.0F)), 16.0F, 14.0F);
            MeasurePolicy boxPolicy = ColumnScope2.boxPolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeRememberHelper.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.scoreFactory29;
            ComposeNodeSetter.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = NodeSetters.scoreFactory28;
            ComposeNodeSetter.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setHash = NodeSetters.zeroCounter;
            ComposeNodeSetter.set(setHash, composer, keyHashValue);
            ComposeNodeSetter.applyHash(composer);
            NodeSetter setModifier = NodeSetters.scoreFactory27;
            ComposeNodeSetter.set(setModifier, composer, materialized);
            Marker emptyMarker = ComposeCallbacks.LoadingIndicatorDelay;
            // Large-font layout: a single column with 4 spacing holding the text, the explanation
            // and the bar, in that order.
            if (largeFont != 0) {
                composer.startReplaceGroup(-287163811);
                MeasurePolicy columnPolicy = BoxLayout2.columnPolicy(new uy(4.0F, true, new cu(2)), start, composer, 6);
                int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext columnLocalMap = composer.currentCompositionLocalMap();
                Modifier columnMaterialized = ComposeRememberHelper.materializeModifier(composer, empty);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
                ComposeNodeSetter.set(setLocals, composer, columnLocalMap);
                StringUtil.setHash(columnKeyHash, composer, setHash, composer);
                ComposeNodeSetter.set(setModifier, composer, columnMaterialized);
                ComposeStyles.StyledAnnotatedText(coverageText, null, ActionTextDefaults.textPrimary, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, null, coverageStyle, composer, 384, 0, 262138);
                ComposeStyles.StyledTextField("\u6700\u8fd1 7 \u5929\u4e2d\uff0c\u81f3\u5c11 5 \u5929\u540c\u65f6\u6709\u5404\u9879\u8bb0\u5f55",
                        null, ActionTextDefaults.textTertiary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 384, 12582912, 131066);
                // The progress supplier is built from days and rebuilt when days's slot reports
                // changed (0xe bits equal 4); the stacked and side-by-side layouts use variant
                // codes 1 and 2.
                int progressInvalid = (dirty & 0xe) == 4 ? 1 : 0;
                Object progress = composer.rememberedValue();
                if (progressInvalid != 0 || progress == emptyMarker) {
                    progress = new CoverageProgress(days, 1);
                    composer.updateRememberedValue(progress);
                }
                // The bar is 8 tall and full width, primary on primaryLight, and reads its
                // progress from the supplier.
                ProgressBars.determinate((Supplier) progress, SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0F), 8.0F), primary, ActionTextDefaults.primaryLight, 0, 0.0F, null, composer, 3504, 112);
                composer.end(true);
                composer.end(false);
            } else {
                // Normal layout: a row whose left, weighted column holds the text and the bar,
                // with the explanation to the right.
                composer.startReplaceGroup(-287145139);
                Modifier rowModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
                Alignment.Horizontal centerVertically = Alignments.centerVertically;
                MeasurePolicy rowPolicy = RowLayouts.rowPolicy(LayoutHelper.start, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext rowLocalMap = composer.currentCompositionLocalMap();
                Modifier rowMaterialized = ComposeRememberHelper.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
                ComposeNodeSetter.set(setLocals, composer, rowLocalMap);
                StringUtil.setHash(rowKeyHash, composer, setHash, composer);
                ComposeNodeSetter.set(setModifier, composer, rowMaterialized);
                if (!(1.0F > 0.0)) {
                    Preconditions2.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                LayoutWeightElement weight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                MeasurePolicy columnPolicy = BoxLayout2.columnPolicy(new uy(6.0F, true, new cu(2)), start, composer, 6);
                int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext columnLocalMap = composer.currentCompositionLocalMap();
                Modifier columnMaterialized = ComposeRememberHelper.materializeModifier(composer, weight);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
                ComposeNodeSetter.set(setLocals, composer, columnLocalMap);
                StringUtil.setHash(columnKeyHash, composer, setHash, composer);
                ComposeNodeSetter.set(setModifier, composer, columnMaterialized);
                ComposeStyles.StyledAnnotatedText(coverageText, null, ActionTextDefaults.textPrimary, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, null, coverageStyle, composer, 384, 0, 262138);
                int progressInvalid = (dirty & 0xe) == 4 ? 1 : 0;
                Object progress = composer.rememberedValue();
                if (progressInvalid != 0 || progress == emptyMarker) {
                    progress = new CoverageProgress(days, 2);
                    composer.updateRememberedValue(progress);
                }
                ProgressBars.determinate((Supplier) progress, SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0F), 8.0F), primary, ActionTextDefaults.primaryLight, 0, 0.0F, null, composer, 3504, 112);
                composer.end(true);
                if (!(1.0F > 0.0)) {
                    Preconditions2.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // The explanation takes an equal weighted share of the row, with 8 of start
                // padding and a text alignment object.
                ComposeStyles.StyledTextField("\u6700\u8fd1 7 \u5929\u4e2d\uff0c\u81f3\u5c11 5 \u5929\u540c\u65f6\u6709\u5404\u9879\u8bb0\u5f55",
                        HealthRecordMapper.paddingEach(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 8.0F, 0.0F, 0.0F, 0.0F,
                        14), ActionTextDefaults.textTertiary, 0L, null, null, 0L, new TextAlign2(6), 0L, 0, false, 0, 0, null, bodySmall, composer, 384, 12582912,
                        130040);
                composer.end(true);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ReportDetail4(days, changed, 0);
        }
    }

    /**
     * Detail body for one report. A null detail shows a can't-open notice with a back action; a
     * comprehensive kind is delegated to detailReport. Any other kind shows a header, grouped
     * sections, an action list and optional heart-context and delete confirmations. Each early
     * return closes its replace group and the restart group before leaving.
     */
    public static final void reportDetailBody(DiaryUiState uiState, DiaryViewModel viewModel, SuspendFunction1 onNavigate, JsonObject detail, Composer composer, int changed) {
        composer.startRestartGroup(-88985055);
        // Slots 1 to 4 track uiState, viewModel, onNavigate and detail, each by instance identity.
        int dirty = changed | (composer.changedInstance(uiState) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16) | (composer.changedInstance(onNavigate) ? 256 : 128) | (composer.changedInstance(detail) ? 2048 : 1024);
        cn7 scope;
        DetailRestart restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Marker emptyMarker = ComposeCallbacks.LoadingIndicatorDelay;
            // reportContent passes null when the detail is missing or not READY, so this branch
            // covers both cases.
            if (detail == null) {
                composer.startReplaceGroup(-958782921);
                NoticeKind kind = NoticeKind.INCOMPLETE;
                Modifier cardModifier = HealthRecordMapper.paddingEach(EmptyModifier.INSTANCE, 0.0F, 24.0F, 0.0F, 0.0F, 13);
                boolean vmChanged = composer.changedInstance(viewModel);
                Object backRef = composer.rememberedValue();
                if (vmChanged || backRef == emptyMarker) {
                    ActionLambda5 ref = new ActionLambda5(0, viewModel, DiaryViewModel.class, "back", "back()V", 0, 9);
                    composer.updateRememberedValue(ref);
                    backRef = ref;
                }
                Supplier onBack = (Supplier) (FunctionRef) backRef;
                NoticeCard.show(kind, "\u8fd9\u4efd\u62a5\u544a\u6682\u65f6\u6253\u4e0d\u5f00",
                        "\u53ef\u4ee5\u5148\u56de\u5230\u62a5\u544a\u5217\u8868\uff0c\u7a0d\u540e\u518d\u770b\u3002", cardModifier,
                        new StateAction2("\u8fd4\u56de\u62a5\u544a\u5217\u8868", onBack), null, R.drawable.state_network_v1, 144.0F,
                        false, null, false, composer, 12586422, 0, 1824);
                composer.end(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new DetailRestart(uiState, viewModel, onNavigate, detail, changed, 2);
                    scope.callback = restart;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-998116031);
            composer.end(false);
            // Comprehensive kinds are handed off and this function returns, so everything below
            // handles only the other kinds.
            if (isComprehensiveKind(JsonStringReader.string(detail, "kind"))) {
                composer.startReplaceGroup(-958471154);
                // 0x1ffe passes the slot states of all four arguments, without the force bit,
                // since detailReport uses the same order.
                detailReport(uiState, viewModel, onNavigate, detail, composer, dirty & 0x1ffe);
                composer.end(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new DetailRestart(uiState, viewModel, onNavigate, detail, changed, 3);
                    scope.callback = restart;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-998116031);
            composer.end(false);
            boolean enabled;
            // Row actions that change data are enabled only when nothing is loading and no
            // operation is pending.
            if (!uiState.loading && uiState.pendingOperation == null) {
                enabled = true;
            } else {
                enabled = false;
            }
            // The two dialog flags are remembered without keys, so each keeps its value while this
            // body stays composed.
            Object rememberedContext = composer.rememberedValue();
            if (rememberedContext == emptyMarker) {
                rememberedContext = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedContext);
            }
            MutableState showHeartContext = (MutableState) rememberedContext;
            Object rememberedDelete = composer.rememberedValue();
            if (rememberedDelete == emptyMarker) {
                rememberedDelete = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDelete);
            }
            MutableState showDelete = (MutableState) rememberedDelete;
            String rawTitle = JsonStringReader.string(detail, "title");
            // A blank title falls back to the generic report title, and a blank summary becomes a
            // null subtitle in the header.
            String title = StringUtils.isBlank(rawTitle) ? "\u5065\u5eb7\u62a5\u544a" : rawTitle;
            String summary = JsonStringReader.string(detail, "summary");
            Format.pageHeader(title, null, StringUtils.isBlank(summary) ? null : summary, R.drawable.icon3d_report_v1, null, composer, 0);
            // Sections are grouped under normalised headings; the report id is passed so that
            // expanded states reset for another report.
            groupSections(0, composer, JsonStringReader.string(detail, "id"), JsonStringReader.list(detail, "sections"));
            composer.startReplaceGroup(384739916);
            // Actions are collected into a buffer and frozen with finalizeBuffer before being
            // handed to the action list.
            ContentList actions = MembershipOrderUiKt.newBuffer();
            boolean vmChanged = composer.changedInstance(viewModel);
            Object evidenceRef = composer.rememberedValue();
            if (vmChanged || evidenceRef == emptyMarker) {
                ActionLambda5 ref = new ActionLambda5(0, viewModel, DiaryViewModel.class, "evidence", "evidence()V", 0, 10);
                composer.updateRememberedValue(ref);
                evidenceRef = ref;
            }
            Supplier onEvidence = (Supplier) (FunctionRef) evidenceRef;
            // The evidence entry is added for every non-comprehensive detail and calls the view
            // model's evidence method through a cached reference.
            actions.add(new ActionItem("\u67e5\u770b\u6570\u636e\u4f9d\u636e", IconType.INFO, onEvidence, null, null, false, 120));
            // The photo entry needs a PHOTO kind and a non-blank sourceRecordId; its label depends
            // on whether photoKind is REPORT.
            if (JsonStringReader.string(detail, "kind").equals("PHOTO") && !StringUtils.isBlank(JsonStringReader.string(detail, "sourceRecordId"))) {
                composer.startReplaceGroup(-83243161);
                String photoLabel = JsonStringReader.string(detail, "photoKind").equals("REPORT")
                        ? "\u67e5\u770b\u62a5\u544a\u539f\u6863\u4e0e\u6307\u6807"
                        : "\u67e5\u770b\u539f\u59cb\u5206\u6790";
                // The photo callback captures onNavigate and the detail, and is rebuilt when
                // onNavigate's slot reports changed or the detail instance changes.
                boolean photoInvalid = (dirty & 0x380) == 256 | composer.changedInstance(detail);
                Object photoAction = composer.rememberedValue();
                if (photoInvalid || photoAction == emptyMarker) {
                    photoAction = new ActionDispatcher14(onNavigate, detail, 11);
                    composer.updateRememberedValue(photoAction);
                }
                Supplier onPhoto = (Supplier) photoAction;
                actions.add(new ActionItem(photoLabel, IconType.CAMERA, onPhoto, null, null, false, 120));
            } else {
                composer.startReplaceGroup(1674126858);
            }
            composer.end(false);
            MutableState heartContextState;
            // The heart-context entry needs a HEART_RATE kind and a source record. It opens a
            // confirmation by way of the flag and follows the enabled state.
            if (JsonStringReader.string(detail, "kind").equals("HEART_RATE") && !StringUtils.isBlank(JsonStringReader.string(detail, "sourceRecordId"))) {
                composer.startReplaceGroup(-83234130);
                Object editAction = composer.rememberedValue();
                if (editAction == emptyMarker) {
                    editAction = new BooleanStateAction(21, heartContextState = showHeartContext);
                    composer.updateRememberedValue(editAction);
                } else {
                    heartContextState = showHeartContext;
                }
                Supplier onEdit = (Supplier) editAction;
                // This entry and the delete entry pass enabled, so they are disabled while loading
                // or pending; the other entries stay enabled.
                actions.add(new ActionItem("\u8865\u5145\u8fd9\u6b21\u6d4b\u91cf\u7684\u60c5\u51b5", IconType.EDIT, onEdit, null, null, enabled,
                        88));
            } else {
                heartContextState = showHeartContext;
                composer.startReplaceGroup(1674126858);
            }
            composer.end(false);
            MutableState deleteState;
            if (isComprehensiveKind(JsonStringReader.string(detail, "kind"))) {
                composer.startReplaceGroup(-83229528);
                Object deleteAction = composer.rememberedValue();
                if (deleteAction == emptyMarker) {
                    deleteAction = new BooleanStateAction(22, deleteState = showDelete);
                    composer.updateRememberedValue(deleteAction);
                } else {
                    deleteState = showDelete;
                }
                Supplier onDelete = (Supplier) deleteAction;
                actions.add(new ActionItem("\u5220\u9664\u8fd9\u4efd\u62a5\u544a", IconType.CLOSE, onDelete, null, null, enabled, 88));
            } else {
                deleteState = showDelete;
                composer.startReplaceGroup(1674126858);
            }
            composer.end(false);
            // finalizeBuffer fixes the list contents after the last optional entry has been added.
            ContentList finalActions = MembershipOrderUiKt.finalizeBuffer(actions);
            composer.end(false);
            SleepComposables.actionList(finalActions, null, null, composer, 0, 6);
            // The heart-context confirmation's confirm callback captures viewModel and the flag in
            // a FlagUpdater with code 6; its dismiss callback only uses the flag.
            if ((Boolean) heartContextState.getValue()) {
                composer.startReplaceGroup(384762765);
                boolean confirmInvalid = composer.changedInstance(viewModel);
                Object confirmAction = composer.rememberedValue();
                if (confirmInvalid || confirmAction == emptyMarker) {
                    confirmAction = new FlagUpdater(viewModel, heartContextState, 6);
                    composer.updateRememberedValue(confirmAction);
                }
                Supplier onConfirm = (Supplier) confirmAction;
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == emptyMarker) {
                    dismissAction = new BooleanStateAction(23, heartContextState);
                    composer.updateRememberedValue(dismissAction);
                }
                Format.confirmDialog("\u8fd9\u6b21\u6d4b\u91cf\u524d\u5df2\u7ecf\u5b89\u9759\u4f11\u606f\u4e86\u5417\uff1f",
                        "\u53ea\u6709\u4f60\u8bb0\u5f97\u6d4b\u91cf\u524d\u5df2\u7ecf\u5b89\u9759\u4f11\u606f\u65f6\u624d\u786e\u8ba4\u3002\u8fd9\u662f\u4f60\u81ea\u5df1\u7684\u8bf4\u660e\uff0c\u4e0d\u4f1a\u628a\u8fd9\u6b21\u6d4b\u91cf\u5f53\u6210\u533b\u5b66\u4e0a\u7684\u9759\u606f\u5fc3\u7387\u3002",
                        "\u786e\u8ba4\u5df2\u5b89\u9759\u4f11\u606f",
                        "\u4e0d\u786e\u5b9a\uff0c\u5148\u4e0d\u8865\u5145", onConfirm, (Supplier) dismissAction, false, false, null, composer,
                        200118, 448);
            } else {
                composer.startReplaceGroup(-998116031);
            }
            composer.end(false);
            // The delete confirmation is shown while its flag is true; confirm uses a FlagUpdater
            // with code 7 over viewModel and the flag.
            if ((Boolean) deleteState.getValue()) {
                composer.startReplaceGroup(384770867);
                boolean confirmInvalid = composer.changedInstance(viewModel);
                Object confirmAction = composer.rememberedValue();
                MutableState dialogState;
                // dialogState holds the same flag in both branches; the branch only decides
                // whether the confirm callback is rebuilt.
                if (!confirmInvalid && confirmAction != emptyMarker) {
                    dialogState = deleteState;
                } else {
                    confirmAction = new FlagUpdater(viewModel, dialogState = deleteState, 7);
                    composer.updateRememberedValue(confirmAction);
                }
                Supplier onConfirm = (Supplier) confirmAction;
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == emptyMarker) {
                    dismissAction = new BooleanStateAction(24, dialogState);
                    composer.updateRememberedValue(dismissAction);
                }
                Format.confirmDialog("\u5220\u9664\u8fd9\u4efd\u62a5\u544a\uff1f",
                        "\u5220\u9664\u540e\u5c31\u770b\u4e0d\u5230\u8fd9\u4efd\u7efc\u5408\u62a5\u544a\u4e86\uff0c\u539f\u6765\u7684\u68c0\u6d4b\u548c\u6bcf\u65e5\u8bb0\u5f55\u90fd\u4f1a\u4fdd\u7559\u3002",
                        "\u786e\u8ba4\u5220\u9664", "\u4fdd\u7559", onConfirm, (Supplier) dismissAction, true, false, null, composer, 1772982, 384);
            } else {
                composer.startReplaceGroup(-998116031);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new DetailRestart(uiState, viewModel, onNavigate, detail, changed, 0);
        scope.callback = restart;
    }

    /**
     * Multi-step daily diary form. A flow row of step indicators sits on top; step 0 asks about
     * sleep, step 1 about activity, energy and changes, and any later step shows a review card
     * before saving. A previous-step button appears from step 1 on. Every answer is written
     * through a DiaryAnswerSetter built with the view model and a per-question code.
     */
    public static final void timeField(DiaryUiState uiState, DiaryViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(182002801);
        // The column scope occupies slot 1 as an ordinary argument; callers pass its bits as 6
        // (static), so it never triggers a run alone.
        HorizontalBiasAlignment2 columnScope = HorizontalBiasAlignment2.INSTANCE;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(columnScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(uiState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean loading = uiState.loading;
            // Unboxing step requires a non-null value in uiState.
            int step = uiState.step;
            boolean enabled;
            // Answer controls are enabled only when nothing is loading and no operation is
            // pending.
            if (!loading && uiState.pendingOperation == null) {
                enabled = true;
            } else {
                enabled = false;
            }
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier stepsModifier = HealthRecordMapper.paddingSymmetric(SizeModifiers.fillMaxWidth(empty, 1.0F), 4.0F, 0.0F, 2);
            uy stepsSpacing = new uy(8.0F, true, new cu(2));
            Function1Like stepsContent = ComposeSupport2.composableLambda(-891003348, new ReportDetail5(uiState, 0), composer);
            // The step indicators are built from uiState in a centred flow row with horizontal
            // padding of 4, so they wrap onto new lines when narrow.
            ContainerCard.flowRow(stepsModifier, LayoutHelper.center, stepsSpacing, null, 0, 0, stepsContent, composer, 1573302, 56);
            Marker emptyMarker = ComposeCallbacks.LoadingIndicatorDelay;
            // 0 selects the sleep questions, 1 the activity questions, and any other value the
            // review step; each branch has its own replace-group key.
            if (step != 0) {
                if (step != 1) {
                    composer.startReplaceGroup(1800186561);
                    questionHeader(R.drawable.health_plan_art_questionnaire, 438, composer, "\u6838\u5bf9\u4e00\u4e0b\uff0c",
                            "\u518d\u4fdd\u5b58",
                            "\u8fd9\u4e9b\u662f\u4f60\u81ea\u5df1\u586b\u7684\uff0c\u4f1a\u548c\u624b\u8868\u3001\u624b\u673a\u6d4b\u5230\u7684\u5206\u5f00\u663e\u793a");
                    // The review card's content is built from uiState with variant 1, the
                    // indicator row's with variant 0.
                    Format.sectionCard(0.0F, 3072, 7, ComposeSupport2.composableLambda(396909795, new ReportDetail5(uiState, 1), composer), composer, null);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1799346616);
                    questionHeader(R.drawable.icon3d_steps_v1, 438, composer, "\u4eca\u5929\u8fc7\u5f97", "\u600e\u4e48\u6837",
                            "\u6d3b\u52a8\u548c\u7cbe\u795e\uff0c\u9009\u6700\u63a5\u8fd1\u7684");
                    // Answers are read with answerOf, so an unanswered question yields the empty
                    // string, which matches no option key.
                    String activity = answerOf(uiState, "activity");
                    List activityOptions = MembershipOrderUiKt.listOf(new Pair2[]{new Pair2("WALK", "\u6563\u6b65"), new Pair2("HOUSEWORK", "\u5bb6\u52a1"),
                            new Pair2("EXERCISE", "\u953b\u70bc"), new Pair2("OTHER", "\u5176\u4ed6"),
                            new Pair2("NONE", "\u4eca\u5929\u6ca1\u6709")});
                    // Each setter is cached per viewModel instance and rebuilt only when a
                    // different view model arrives.
                    boolean activityInvalid = composer.changedInstance(viewModel);
                    Object onActivity = composer.rememberedValue();
                    if (activityInvalid || onActivity == emptyMarker) {
                        onActivity = new DiaryAnswerSetter(viewModel, 5);
                        composer.updateRememberedValue(onActivity);
                    }
                    choiceField(390, (SuspendFunction1) onActivity, composer, "\u4eca\u5929\u7684\u6d3b\u52a8", activity, activityOptions, enabled);
                    // The minutes field shows for any activity answer other than NONE, including
                    // the empty string; no answer yet still shows it.
                    if (!answerOf(uiState, "activity").equals("NONE")) {
                        composer.startReplaceGroup(-1188872229);
                        String minutes = answerOf(uiState, "minutes");
                        boolean minutesInvalid = composer.changedInstance(viewModel);
                        Object onMinutes = composer.rememberedValue();
                        if (minutesInvalid || onMinutes == emptyMarker) {
                            onMinutes = new DiaryAnswerSetter(viewModel, 6);
                            composer.updateRememberedValue(onMinutes);
                        }
                        Format.inputField(minutes, (SuspendFunction1) onMinutes, "\u4f8b\u5982 30", null, enabled, false, 0, 3, null,
                                "\u6d3b\u52a8\u5927\u7ea6\u591a\u5c11\u5206\u949f\uff08\u5fc5\u586b\uff09", null, null,
                                null, composer, 817889664, 0, 32104);
                    } else {
                        composer.startReplaceGroup(1768024433);
                    }
                    composer.end(false);
                    String energy = answerOf(uiState, "energy");
                    boolean energyInvalid = composer.changedInstance(viewModel);
                    Object onEnergy = composer.rememberedValue();
                    if (energyInvalid || onEnergy == emptyMarker) {
                        onEnergy = new DiaryAnswerSetter(viewModel, 7);
                        composer.updateRememberedValue(onEnergy);
                    }
                    // The energy question passes 6 and the others 390; these are the caller bits
                    // for choiceField's label and selected slots.
                    choiceField(6, (SuspendFunction1) onEnergy, composer, "\u4eca\u5929\u7684\u7cbe\u795e", energy, feelingOptions, enabled);
                    String changes = answerOf(uiState, "changes");
                    List changeOptions = MembershipOrderUiKt.listOf(new Pair2[]{new Pair2("NONE", "\u6ca1\u6709"),
                            new Pair2("UNWELL", "\u8eab\u4f53\u4e0d\u9002"),
                            new Pair2("MEDICATION", "\u7528\u836f\u53d8\u5316"), new Pair2("UNKNOWN", "\u4e0d\u786e\u5b9a")});
                    boolean changesInvalid = composer.changedInstance(viewModel);
                    Object onChanges = composer.rememberedValue();
                    if (changesInvalid || onChanges == emptyMarker) {
                        onChanges = new DiaryAnswerSetter(viewModel, 8);
                        composer.updateRememberedValue(onChanges);
                    }
                    choiceField(390, (SuspendFunction1) onChanges, composer,
                            "\u5f71\u54cd\u8eab\u4f53\u72b6\u6001\u7684\u53d8\u5316\uff08\u53ef\u9009\uff09", changes, changeOptions,
                            enabled);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(1797762826);
                questionHeader(R.drawable.icon3d_sleep_v1, 438, composer, "\u6628\u665a\u7761\u5f97", "\u600e\u4e48\u6837",
                        "\u6309\u4f60\u8bb0\u5f97\u7684\u586b\u5c31\u597d");
                // The sleep step starts with a card built from enabled, uiState and viewModel,
                // then shows the three choice questions.
                Format.sectionCard(0.0F, 3072, 7, ComposeSupport2.composableLambda(1108317580, new ContentLambdaWrapper2(enabled, uiState, viewModel, 21), composer), composer, null);
                String latency = answerOf(uiState, "latency");
                List latencyOptions = MembershipOrderUiKt.listOf(new Pair2[]{new Pair2("LT15", "15\u5206\u949f\u5185"),
                        new Pair2("MIN15_30", "15\u201330\u5206\u949f"), new Pair2("GT30", "30\u5206\u949f\u4ee5\u4e0a"),
                        new Pair2("UNKNOWN", "\u4e0d\u8bb0\u5f97")});
                boolean latencyInvalid = composer.changedInstance(viewModel);
                Object onLatency = composer.rememberedValue();
                if (latencyInvalid || onLatency == emptyMarker) {
                    onLatency = new DiaryAnswerSetter(viewModel, 2);
                    composer.updateRememberedValue(onLatency);
                }
                choiceField(390, (SuspendFunction1) onLatency, composer, "\u5927\u7ea6\u591a\u4e45\u7761\u7740", latency, latencyOptions, enabled);
                String awakenings = answerOf(uiState, "awakenings");
                List awakeningOptions = MembershipOrderUiKt.listOf(new Pair2[]{new Pair2("NONE", "\u6ca1\u6709"), new Pair2("ONE_TWO", "1\u20132\u6b21"),
                        new Pair2("THREE_PLUS", "3\u6b21\u4ee5\u4e0a"), new Pair2("UNKNOWN", "\u4e0d\u8bb0\u5f97")});
                boolean awakeningsInvalid = composer.changedInstance(viewModel);
                Object onAwakenings = composer.rememberedValue();
                if (awakeningsInvalid || onAwakenings == emptyMarker) {
                    onAwakenings = new DiaryAnswerSetter(viewModel, 3);
                    composer.updateRememberedValue(onAwakenings);
                }
                choiceField(390, (SuspendFunction1) onAwakenings, composer, "\u591c\u91cc\u9192\u6765", awakenings, awakeningOptions, enabled);
                String feeling = answerOf(uiState, "feeling");
                boolean feelingInvalid = composer.changedInstance(viewModel);
                Object onFeeling = composer.rememberedValue();
                if (feelingInvalid || onFeeling == emptyMarker) {
                    onFeeling = new DiaryAnswerSetter(viewModel, 4);
                    composer.updateRememberedValue(onFeeling);
                }
                choiceField(6, (SuspendFunction1) onFeeling, composer, "\u9192\u6765\u611f\u89c9", feeling, feelingOptions, enabled);
                composer.end(false);
            }
            // The previous-step button appears from step 1 on; it is aligned to the end of the
            // column and enabled only while not loading.
            if (step > 0) {
                composer.startReplaceGroup(-1188823914);
                boolean previousInvalid = composer.changedInstance(viewModel);
                Object onPrevious = composer.rememberedValue();
                if (previousInvalid || onPrevious == emptyMarker) {
                    onPrevious = new ActionDispatcher12(viewModel, 2);
                    composer.updateRememberedValue(onPrevious);
                }
                ActionButtonFactory.textButton("\u4e0a\u4e00\u6b65", (Supplier) onPrevious, MaterialTheme.typography, columnScope.align(empty, Alignments.end), !uiState.loading, null, null, false, composer, 390, 480);
            } else {
                composer.startReplaceGroup(1768024433);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback re-runs the form with the same uiState and viewModel.
            scope.callback = new NavRecompose(uiState, viewModel, changed, 1);
        }
    }

    /**
     * A missing answer becomes the empty string, so callers can compare with equals without a null
     * check.
     */
    public static final String answerOf(DiaryUiState uiState, String key) {
        String answer = (String) uiState.answers.get(key);
        return answer == null ? "" : answer;
    }

    /**
     * Question header row: a text block built from three lines, measured inside a constraint-aware
     * box that takes the row's remaining width, plus an illustration at a font scale of 1.3 or
     * less. Callers pass 438, which marks the three text slots as static, so only imageRes in slot
     * 4 and the force bit can make the header run.
     */
    public static final void questionHeader(int imageRes, int changed, Composer composer, String line, String line2, String line3) {
        composer.startRestartGroup(2139225686);
        int dirty = changed | (composer.changed(imageRes) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Density2 density = (Density2) composer.consume(LocalKeys.LOCAL_DENSITY);
            TextMeasurer measurer = TextMeasurerFactory.rememberMeasurer(composer);
            // The header style is titleLarge at 24 sp with a 34 sp line height.
            TextStyle headerStyle = TextStyles.copy(MaterialTheme.typography.titleLarge, 0L, TextUtils4.sp(24), null, null, 0L, TextUtils4.sp(34), null, null, 0, 16646141);
            Modifier rowModifier = HealthRecordMapper.paddingSymmetric(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 4.0F, 0.0F, 2);
            Alignment.Horizontal centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowLayouts.rowPolicy(new uy(8.0F, true, new cu(2)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeRememberHelper.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, rowPolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHashValue);
            ComposeNodeSetter.applyHash(composer);
            // The text block gets weight 1 and receives the measurer, density and style, letting
            // the lambda choose how to lay out the lines for the available width.
            LayoutHelper.boxWithConstraints(StringUtil.setModifierAndWeight(composer, materialized, NodeSetters.scoreFactory27, 1.0F, true), null, ComposeSupport2.composableLambda(-819777060, new ReportDetail6(measurer, line, line2, headerStyle, density, line3, 9), composer), composer,
                    3072, 6);
            // The 64 illustration is dropped above a 1.3 font scale, leaving the whole row to the
            // text; (dirty >> 9) & 0xe moves imageRes's slot to the illustration's slot 1.
            if (density.fontScale() <= 1.3F) {
                composer.startReplaceGroup(-554738489);
                Format.illustration(64.0F, imageRes, dirty >> 9 & 0xe | 0x30, 12, 0L, composer, null);
            } else {
                composer.startReplaceGroup(-51475792);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ReportDetail7(imageRes, changed, line, line2, line3);
        }
    }

    /**
     * Evidence list: one section card per evidence object in uiState, built by the same lambda
     * class as overview items but with variant 6. An empty list shows an empty-state notice,
     * except while loading, when it shows nothing.
     */
    public static final void evidenceList(DiaryUiState uiState, Composer composer, int changed) {
        composer.startRestartGroup(-1823561203);
        int dirty = changed | (composer.changedInstance(uiState) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (uiState.evidence.isEmpty()) {
                composer.startReplaceGroup(1329628694);
                // While loading, the empty list emits only an empty replace group, so the notice
                // does not flash before the data arrives.
                if (!uiState.loading) {
                    composer.startReplaceGroup(-95655268);
                    NoticeCard.show(NoticeKind.EMPTY,
                            "\u8fd9\u4efd\u62a5\u544a\u8fd8\u6ca1\u6709\u53ef\u4ee5\u5c55\u793a\u7684\u4f9d\u636e",
                            "\u751f\u6210\u62a5\u544a\u7528\u5230\u7684\u8bb0\u5f55\u4f1a\u5217\u5728\u8fd9\u91cc\u3002",
                            HealthRecordMapper.paddingEach(EmptyModifier.INSTANCE, 0.0F, 24.0F, 0.0F, 0.0F, 13), null, null, null, 144.0F, false, null, false, composer,
                            12586422, 0, 1904);
                } else {
                    composer.startReplaceGroup(1275221493);
                }
                composer.end(false);
                composer.end(false);
                // The empty branch closes both replace groups and the restart group before
                // returning, which keeps the group stack balanced.
                cn7 scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.callback = new ReportDetail8(uiState, changed, 0);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1275221493);
            composer.end(false);
            for (JsonObject source : (List<JsonObject>) uiState.evidence) {
                Format.sectionCard(0.0F, 3072, 7, ComposeSupport2.composableLambda(-1808320026, new InsightSectionsLambda(source, 6), composer), composer, null);
            }
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ReportDetail8(uiState, changed, 1);
        }
    }

    /**
     * Section groups for a non-comprehensive report. Sections are bucketed by heading, and each
     * bucket gets an expandable card whose expanded flag starts false.
     */
    public static final void groupSections(int changed, Composer composer, String reportId, List sections) {
        composer.startRestartGroup(1256356392);
        // Slot 1 tracks the report id and slot 2 the sections list.
        int dirty = (composer.changed(reportId) ? 4 : 2) | changed | (composer.changedInstance(sections) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Group sections under a normalized heading derived from their titles.
            LinkedHashMap groups = new LinkedHashMap<>();
            Iterator iterator = sections.iterator();
            while (iterator.hasNext()) {
                Object section = iterator.next();
                String title = JsonStringReader.string((JsonObject) section, "title");
                // Keyword checks run in a fixed order, and the first match wins: the first two
                // keywords map to one heading, the next two to a second, then three keywords each
                // map to a heading equal to themselves. A title with none of the keywords keeps
                // its raw title as its group key.
                boolean phoneHeartRate = StringExtensionsKt.contains(title, "\u624b\u673a\u5fc3\u7387", false);
                String heartGroup = "\u5fc3\u7387\u8bb0\u5f55";
                // heartGroup is reused as the second heading once the first pair of keywords fails
                // to match, so the name does not describe its later value.
                if (!phoneHeartRate && !StringExtensionsKt.contains(title, "\u5fc3\u7387\u8bb0\u5f55", false)) {
                    boolean sleepDiary = StringExtensionsKt.contains(title, "\u7761\u7720\u65e5\u8bb0", false);
                    heartGroup = "\u4f5c\u606f\u8bb0\u5f55";
                    if (!sleepDiary && !StringExtensionsKt.contains(title, "\u4f5c\u606f\u8bb0\u5f55", false)) {
                        String group = "\u6d3b\u52a8\u81ea\u8ff0";
                        if (!StringExtensionsKt.contains(title, "\u6d3b\u52a8\u81ea\u8ff0", false)) {
                            group = "\u7cbe\u795e\u72b6\u6001";
                            if (!StringExtensionsKt.contains(title, "\u7cbe\u795e\u72b6\u6001", false)) {
                                group = "\u90e8\u5206\u6b65\u6570";
                                if (StringExtensionsKt.contains(title, "\u90e8\u5206\u6b65\u6570", false)) {
                                    title = group;
                                }
                            } else {
                                title = group;
                            }
                        } else {
                            title = group;
                        }
                    } else {
                        title = heartGroup;
                    }
                } else {
                    title = heartGroup;
                }
                // Sections that land on the same heading share one list, and the LinkedHashMap
                // keeps groups in the order their first section appeared.
                Object bucket = groups.get(title);
                if (bucket == null) {
                    bucket = new ArrayList<>();
                    groups.put(title, bucket);
                }
                ((List) bucket).add(section);
            }
            for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                String key = (String) entry.getKey();
                List value = (List) entry.getValue();
                // Each group's expanded flag is remembered at its loop position and reset to false
                // when the report id's slot reports changed or a different heading lands at that
                // position.
                boolean expandedInvalid = (dirty & 0xe) == 4 | composer.changed(key);
                Object rememberedExpanded = composer.rememberedValue();
                if (expandedInvalid || rememberedExpanded == ComposeCallbacks.LoadingIndicatorDelay) {
                    rememberedExpanded = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedExpanded);
                }
                MutableState expanded = (MutableState) rememberedExpanded;
                // The card content receives the expanded flag, the heading and that group's
                // sections.
                Format.sectionCard(0.0F, 3072, 7, ComposeSupport2.composableLambda(-411206768, new ComposeBlockLambda2(26, expanded, key, value), composer), composer, null);
            }
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ReportDetail9(changed, 3, reportId, sections);
        }
    }

    /**
     * Pill-shaped option chip. An outer box of at least 48 height handles selection and clicks; an
     * inner box of at least 40 paints the fill, with a border only when unselected, and centres
     * the label.
     */
    public static final void optionChip(int changed, Supplier onClick, Composer composer, String text, boolean selected, boolean enabled) {
        composer.startRestartGroup(1236269316);
        // Slots track text, selected, enabled and onClick.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier base = EmptyModifier.INSTANCE;
            Modifier touchArea = SizeModifiers.heightIn(base, 48.0F, 0.0F, 2);
            Shape shape = ShapeTokens.full;
            // Clipping to the pill before applying selectable keeps the touch and focus outline
            // rounded.
            Modifier outerModifier = ModifierGen.selectable(BackgroundModifiers.clip(touchArea, shape), selected, enabled, new SemanticRole(4), onClick, 8);
            Alignment center = Alignments.center;
            MeasurePolicy outerPolicy = ColumnScope2.boxPolicy(center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeRememberHelper.materializeModifier(composer, outerModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.scoreFactory29;
            ComposeNodeSetter.set(setPolicy, composer, outerPolicy);
            NodeSetter setLocals = NodeSetters.scoreFactory28;
            ComposeNodeSetter.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setHash = NodeSetters.zeroCounter;
            ComposeNodeSetter.set(setHash, composer, keyHashValue);
            ComposeNodeSetter.applyHash(composer);
            NodeSetter setModifier = NodeSetters.scoreFactory27;
            ComposeNodeSetter.set(setModifier, composer, materialized);
            // Selected chips are filled in the primary colour and unselected chips in the surface
            // colour.
            Modifier filled = OnboardingUtils.background(SizeModifiers.heightIn(base, 40.0F, 0.0F, 2), selected ? ActionTextDefaults.primary : ActionTextDefaults.surface, shape);
            if (!selected) {
                // Only unselected chips get a 1 outline border, reassigned into base so the then()
                // below appends it after the fill.
                base = BorderModifiers.border(base, 1.0F, ActionTextDefaults.outline, shape);
            }
            // The combined fill and border get 16 horizontal padding so the label does not touch
            // the pill's ends.
            Modifier innerModifier = HealthRecordMapper.paddingSymmetric(filled.then(base), 16.0F, 0.0F, 2);
            MeasurePolicy innerPolicy = ColumnScope2.boxPolicy(center, false);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext innerLocalMap = composer.currentCompositionLocalMap();
            Modifier innerMaterialized = ComposeRememberHelper.materializeModifier(composer, innerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setPolicy, composer, innerPolicy);
            ComposeNodeSetter.set(setLocals, composer, innerLocalMap);
            StringUtil.setHash(innerKeyHash, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, innerMaterialized);
            TextStyle style = TextStyles.copy(MaterialTheme.typography.labelLarge, 0L, 0L, selected ? FontWeights.semiBold : FontWeights.normal, null, 0L, 0L, null, null, 0, 16777211);
            // Label colour and weight invert with selection: surface-coloured semi-bold on the
            // filled chip, secondary text colour in normal weight otherwise.
            ComposeStyles.StyledTextField(text, null, selected ? ActionTextDefaults.surface : ActionTextDefaults.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, style, composer, dirty & 0xe,
                    27648, 106490);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ChipRestart(text, selected, enabled, onClick, changed, 5);
        }
    }

    /**
     * Circular glow behind an illustration: a 100-square box with a radial gradient from
     * primaryLight through 60% alpha to transparent, clipped to a circle, with a 92 image centred
     * inside.
     */
    public static final void progressRing(int imageRes, Composer composer, int changed) {
        composer.startRestartGroup(-1978979153);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(imageRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The size argument is the constant 100, compared like any other slot argument.
            dirty |= composer.changed(100.0F) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier sized = SizeModifiers.size(empty, 100.0F);
            Color2[] colors = new Color2[3];
            long glow = ActionTextDefaults.primaryLight;
            colors[0] = new Color2(glow);
            long faded = Color2.copy(0.6F, glow);
            colors[1] = new Color2(faded);
            long clear = Color2.copy(0.0F, glow);
            colors[2] = new Color2(clear);
            List colorStops = MembershipOrderUiKt.listOf(colors);
            Modifier glowModifier = OnboardingUtils.backgroundBrush(sized, new RadialGradient(colorStops, null, 9205357640488583168L, Float.POSITIVE_INFINITY), CornerShapes.circleShape, 4);
            MeasurePolicy boxPolicy = ColumnScope2.boxPolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeRememberHelper.materializeModifier(composer, glowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, boxPolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHashValue);
            ComposeNodeSetter.applyHash(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materialized);
            // The image fits inside 92, leaving 4 on each side of the glow visible around it.
            Images.image(Painters.painterResource(imageRes, composer, dirty & 0xe), null, SizeModifiers.size(empty, 92.0F), null, ContentScales.fit, 0.0F, null, composer, 24632, 104);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ProgressRingRestart(imageRes, changed);
        }
    }

    /**
     * Clickable report list row: an icon chosen by kind, a semi-bold title, a subtitle of date and
     * kind label, and a trailing chevron.
     */
    public static final void reportListItem(JsonObject report, Supplier onClick, Composer composer, int changed) {
        composer.startRestartGroup(-408508920);
        int dirty = changed | (composer.changedInstance(report) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Only the COMPREHENSIVE kind gets the plan art; every other kind uses the report
            // icon.
            int imageRes = JsonStringReader.string(report, "kind").equals("COMPREHENSIVE") ? R.drawable.health_plan_art_plan
                    : R.drawable.icon3d_report_v1;
            String photoKind = JsonStringReader.string(report, "photoKind");
            String kindLabel;
            // Four photoKind values get their own labels; any other value, including an empty one,
            // falls back to the profile label, which may itself be empty.
            switch (photoKind) {
                case "OBSERVATION":
                    kindLabel = "\u62cd\u7167\u89c2\u5bdf";
                    break;
                case "REPORT":
                    kindLabel = "\u4f53\u68c0\uff0f\u68c0\u9a8c\u62a5\u544a";
                    break;
                case "MEDICINE":
                    kindLabel = "\u836f\u76d2\u8bb0\u5f55";
                    break;
                case "FOOD":
                    kindLabel = "\u996e\u98df\u8bb0\u5f55";
                    break;
                default:
                    kindLabel = profileLabel(JsonStringReader.string(report, "profile"));
                    break;
            }
            // Blank parts are dropped before joining, so a missing date or kind leaves no stray
            // separator.
            Iterable metaParts = MembershipOrderUiKt.listOf(new String[]{JsonStringReader.string(report, "date"), kindLabel});
            ArrayList nonBlankParts = new ArrayList<>();
            for (Object part : metaParts) {
                if (!StringUtils.isBlank((String) part)) {
                    nonBlankParts.add(part);
                }
            }
            String subtitle = CollectionUtils.joinToString(nonBlankParts, " \u00b7 ", null, null, null, 62);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // The whole row is clickable with a minimum height of 68, and padding is applied
            // outside the click area, so the padding is not clickable.
            Modifier rowModifier = HealthRecordMapper.paddingEdges(Clickables.clickable(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(empty, 1.0F), 68.0F, 0.0F, 2), false, null, new SemanticRole(0), onClick, 11), 10.0F, 8.0F,
                    16.0F, 8.0F);
            Alignment.Horizontal centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowLayouts.rowPolicy(LayoutHelper.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeRememberHelper.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.scoreFactory29;
            ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.scoreFactory28;
            ComposeNodeSetter.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setHash = NodeSetters.zeroCounter;
            ComposeNodeSetter.set(setHash, composer, keyHashValue);
            ComposeNodeSetter.applyHash(composer);
            NodeSetter setModifier = NodeSetters.scoreFactory27;
            ComposeNodeSetter.set(setModifier, composer, materialized);
            Images.image(Painters.painterResource(imageRes, composer, 0), null, SizeModifiers.size(empty, 50.0F), null, ContentScales.fit, 0.0F, null, composer, 25016, 104);
            Modifier textColumn = HealthRecordMapper.paddingEach(new LayoutWeightElement(1.0F, true), 12.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy columnPolicy = BoxLayout2.columnPolicy(LayoutHelper.top, Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext columnLocalMap = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposeRememberHelper.materializeModifier(composer, textColumn);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
            ComposeNodeSetter.set(setLocals, composer, columnLocalMap);
            StringUtil.setHash(columnKeyHash, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, columnMaterialized);
            String title = JsonStringReader.string(report, "title");
            Typography typography = MaterialTheme.typography;
            TextStyle titleStyle = TextStyles.copy(typography.titleMedium, 0L, 0L, FontWeights.semiBold, null, 0L, 0L, null, null, 0, 16777211);
            ComposeStyles.StyledTextField(title, null, ActionTextDefaults.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 0, 131066);
            // A blank subtitle emits only an empty replace group, leaving the title alone in the
            // column.
            if (!StringUtils.isBlank(subtitle)) {
                composer.startReplaceGroup(-880700894);
                TextStyle bodySmall = typography.bodySmall;
                ComposeStyles.StyledTextField(subtitle, null, ActionTextDefaults.textTertiary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 384, 12582912, 131066);
            } else {
                composer.startReplaceGroup(-951092780);
            }
            composer.end(false);
            composer.end(true);
            Modifier chevronModifier = HealthRecordMapper.paddingEach(empty, 8.0F, 0.0F, 0.0F, 0.0F, 14);
            long chevronColor = ActionTextDefaults.textTertiary;
            Icons2.icon(IconType.CHEVRON_RIGHT, chevronModifier, null, chevronColor, false, composer, 3126, 20);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ReportUiLambda(report, onClick, changed, 18);
        }
    }

    /**
     * Bottom sheet for a report, dismissed through onDismiss. Its content receives a local flag,
     * the report, which may be null, and uiState.
     */
    public static final void reportSheet(DiaryUiState uiState, JsonObject report, Supplier onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1855150978);
        int dirty = changed | (composer.changedInstance(uiState) ? 4 : 2) | (composer.changedInstance(report) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The sheet's own flag is remembered without keys, so it persists while the sheet
            // stays composed.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposeCallbacks.LoadingIndicatorDelay) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState sheetFlag = (MutableState) remembered;
            // (dirty >> 6) & 0xe moves onDismiss's slot from slot 3 into the sheet's slot 1;
            // 0x180000 adds fixed bits for the remaining arguments.
            Sheets.bottomSheet(onDismiss, null, null, 0.0F, false, null, ActionTextDefaults.background, 0L, 0L, null, null, null,
                    ComposeSupport2.composableLambda(-1917628448, new ComposeBlockLambda2(28, sheetFlag, report, uiState), composer), composer, dirty >> 6 & 0xe | 0x180000, 3072, 8126);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new SheetRestart(uiState, report, onDismiss, changed, 29);
        }
    }

    /**
     * Home-page header: a cropped coast image filling the box, a 110 fade from transparent to the
     * background colour at the bottom, and a column padded for the status bar with a 56 bar, a 92
     * gap and the large title. actions is invoked only when showActions is true.
     */
    public static final void reportHeader(Supplier onBack, boolean showActions, Function1Like actions, Composer composer, int changed) {
        composer.startRestartGroup(1945474997);
        // Slot 1 tracks onBack by identity and slot 2 showActions by value; actions relies on the
        // caller's bits.
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changed(showActions) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier boxModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
            MeasurePolicy boxPolicy = ColumnScope2.boxPolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeRememberHelper.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.scoreFactory29;
            ComposeNodeSetter.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = NodeSetters.scoreFactory28;
            ComposeNodeSetter.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setHash = NodeSetters.zeroCounter;
            ComposeNodeSetter.set(setHash, composer, keyHashValue);
            ComposeNodeSetter.applyHash(composer);
            NodeSetter setModifier = NodeSetters.scoreFactory27;
            ComposeNodeSetter.set(setModifier, composer, materialized);
            Painter2 coast = Painters.painterResource(R.drawable.health_report_coast, composer, 0);
            BoxScope2 boxScope = BoxScope2.INSTANCE;
            // matchParentSize makes the image match the box, which is sized by the column below;
            // the bias alignment shifts the crop window.
            Images.image(coast, null, boxScope.matchParentSize(), new BiasAlignment(0.2F, -0.2F), ContentScales.crop, 0.0F, null, composer, 24632, 96);
            Modifier fadeModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(boxScope.align(empty, Alignments.bottomCenter), 1.0F), 110.0F);
            Color2[] colors = new Color2[2];
            long background = ActionTextDefaults.background;
            long transparentBackground = Color2.copy(0.0F, background);
            colors[0] = new Color2(transparentBackground);
            colors[1] = new Color2(background);
            // The fade sits at the bottom centre and blends the image into the page background, so
            // the title reads on a plain ground.
            ColumnScope2.box(OnboardingUtils.backgroundBrush(fadeModifier, Alignments.verticalGradient(MembershipOrderUiKt.listOf(colors), 0.0F, 0.0F, 14), null, 6), composer, 0);
            Modifier columnBase = SizeModifiers.fillMaxWidth(empty, 1.0F);
            WeakHashMap insetsCache = WindowInsets2.cache;
            // The column is padded by the status-bar insets, so the back button sits below the
            // system bar.
            Modifier columnModifier = InsetsPadding.windowInsetsPadding(InsetsHolder.current(composer).statusBars, 16, columnBase);
            MeasurePolicy columnPolicy = BoxLayout2.columnPolicy(LayoutHelper.top, Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext columnLocalMap = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposeRememberHelper.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
            ComposeNodeSetter.set(setLocals, composer, columnLocalMap);
            StringUtil.setHash(columnKeyHash, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, columnMaterialized);
            Modifier barModifier = HealthRecordMapper.paddingSymmetric(SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0F), 56.0F), 4.0F, 0.0F, 2);
            Alignment.Horizontal centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowLayouts.rowPolicy(LayoutHelper.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext rowLocalMap = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposeRememberHelper.materializeModifier(composer, barModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
            ComposeNodeSetter.set(setLocals, composer, rowLocalMap);
            StringUtil.setHash(rowKeyHash, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, rowMaterialized);
            // (dirty << 6) & 0x380 moves onBack's slot from slot 1 into the icon button's slot 3,
            // where it takes the callback.
            Icons2.iconButton(IconType.BACK, "\u8fd4\u56de", onBack, null, 0L, false, composer, dirty << 6 & 0x380 | 0x36, 120);
            // The weighted spacer pushes the optional actions to the row's end.
            BoxLayout.spacer(composer, new LayoutWeightElement(1.0F, true));
            if (showActions) {
                composer.startReplaceGroup(-1453099429);
                actions.invoke(composer, 6);
            } else {
                composer.startReplaceGroup(2139681581);
            }
            composer.end(false);
            composer.end(true);
            // A 92 spacer puts the title below the bar, over the lower part of the image.
            BoxLayout.spacer(composer, SizeModifiers.height(empty, 92.0F));
            Modifier titleModifier = HealthRecordMapper.paddingEach(empty, 20.0F, 0.0F, 20.0F, 22.0F, 2);
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == ComposeCallbacks.LoadingIndicatorDelay) {
                semanticsBlock = new ValueMapper2(14);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier titleSemantics = ArrowIcons.semantics(titleModifier, false, (SuspendFunction1) semanticsBlock);
            TextStyle headline = MaterialTheme.typography.headlineLarge;
            long fontSize = TextUtils4.sp(30);
            long lineHeight = TextUtils4.sp(38);
            TextStyle titleStyle = TextStyles.copy(headline, 0L, fontSize, FontWeights.bold, null, 0L, lineHeight, null, null, 0, 16646137);
            ComposeStyles.StyledTextField("\u5065\u5eb7\u62a5\u544a", titleSemantics, ActionTextDefaults.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    390, 0, 131064);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ComposeBlock3(onBack, showActions, actions, changed, 17);
        }
    }

    /**
     * Status block placed above non-task page bodies: a network notice when errorMessage is set,
     * and a pending-operation notice with recover and stop-waiting actions when an operation is
     * pending. Confirming stop-waiting uses a FlagUpdater with code 1 over viewModel and the flag.
     */
    public static final void recoverStatus(DiaryUiState uiState, DiaryViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-663610343);
        HorizontalBiasAlignment2 columnScope = HorizontalBiasAlignment2.INSTANCE;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(columnScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(uiState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // A null error message emits only an empty replace group.
            String errorMessage = uiState.errorMessage;
            if (errorMessage == null) {
                composer.startReplaceGroup(118849132);
                composer.end(false);
            } else {
                composer.startReplaceGroup(118849133);
                NoticeCard.show(NoticeKind.NETWORK, "", errorMessage, null, null, null, null, 0.0F, true, null, false, composer, 100663350, 0, 1784);
                composer.end(false);
            }
            if (uiState.pendingOperation != null) {
                composer.startReplaceGroup(118955370);
                // The stop-waiting flag is created only inside the pending branch and dropped from
                // the composition when that branch closes, so a later pending operation starts
                // with the dialog closed.
                Object remembered = composer.rememberedValue();
                Marker emptyMarker = ComposeCallbacks.LoadingIndicatorDelay;
                if (remembered == emptyMarker) {
                    remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(remembered);
                }
                MutableState showStopWaiting = (MutableState) remembered;
                NoticeKind kind = NoticeKind.INCOMPLETE;
                boolean vmChanged = composer.changedInstance(viewModel);
                Object recoverRef = composer.rememberedValue();
                if (vmChanged || recoverRef == emptyMarker) {
                    ActionLambda5 ref = new ActionLambda5(0, viewModel, DiaryViewModel.class, "recover", "recover()V", 0, 11);
                    composer.updateRememberedValue(ref);
                    recoverRef = ref;
                }
                Supplier onRecover = (Supplier) (FunctionRef) recoverRef;
                NoticeCard.show(kind, "\u521a\u624d\u7684\u64cd\u4f5c\u8fd8\u5728\u786e\u8ba4",
                        "\u786e\u8ba4\u597d\u4e4b\u524d\uff0c\u5148\u4e0d\u80fd\u505a\u65b0\u7684\u64cd\u4f5c\u3002",
                        null, new StateAction2("\u518d\u770b\u4e00\u4e0b\u7ed3\u679c", onRecover), null, null, 0.0F, true, null, false,
                        composer, 100663734, 0, 1768);
                Object stopAction = composer.rememberedValue();
                MutableState dialogState;
                if (stopAction == emptyMarker) {
                    stopAction = new BooleanStateAction(9, dialogState = showStopWaiting);
                    composer.updateRememberedValue(stopAction);
                } else {
                    dialogState = showStopWaiting;
                }
                // The stop-waiting text button is aligned to the end of the column and disabled
                // while loading.
                ActionButtonFactory.textButton("\u4e0d\u518d\u7b49\u5f85", (Supplier) stopAction, MaterialTheme.typography, columnScope.align(EmptyModifier.INSTANCE, Alignments.end), !uiState.loading, null, null, false, composer, 438,
                        480);
                // The dialog is nested inside the pending branch, so it disappears as soon as
                // pendingOperation becomes null.
                if ((Boolean) dialogState.getValue()) {
                    composer.startReplaceGroup(-2074360969);
                    boolean confirmInvalid = composer.changedInstance(viewModel);
                    Object confirmAction = composer.rememberedValue();
                    if (confirmInvalid || confirmAction == emptyMarker) {
                        confirmAction = new FlagUpdater(viewModel, dialogState, 1);
                        composer.updateRememberedValue(confirmAction);
                    }
                    Supplier onConfirm = (Supplier) confirmAction;
                    Object dismissAction = composer.rememberedValue();
                    if (dismissAction == emptyMarker) {
                        dismissAction = new BooleanStateAction(10, dialogState);
                        composer.updateRememberedValue(dismissAction);
                    }
                    Format.confirmDialog("\u4e0d\u518d\u7b49\u8fd9\u6b21\u64cd\u4f5c\u4e86\uff1f",
                            "\u5df2\u7ecf\u5b8c\u6210\u7684\u90e8\u5206\u4f1a\u4fdd\u7559\uff0c\u8fd8\u6ca1\u5f00\u59cb\u7684\u4e0d\u4f1a\u518d\u505a\uff0c\u4e5f\u4e0d\u4f1a\u91cd\u590d\u63d0\u4ea4\u3002",
                            "\u4e0d\u518d\u7b49\u5f85", "\u7ee7\u7eed\u7b49", onConfirm, (Supplier) dismissAction, false, false, null, composer,
                            200118, 448);
                } else {
                    composer.startReplaceGroup(92075177);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(92075177);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new NavRecompose(uiState, viewModel, changed, 0);
        }
    }

    /**
     * Clickable date-picker row: a two-line label and value on the left and a chevron on the
     * right, on a rounded area at least 56 tall. Clicking runs a PickDateAction built with
     * onPicked and the Android Context; enabled also controls the value line.
     */
    public static final void pickerRow(String label, String value, boolean enabled, SuspendFunction1 onPicked, Composer composer, int changed) {
        composer.startRestartGroup(-1901785532);
        int dirty = changed | (composer.changed(value) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128) | (composer.changedInstance(onPicked) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.consume(ContextLocal.LOCAL_CONTEXT);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier clipped = BackgroundModifiers.clip(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(empty, 1.0F), 56.0F, 0.0F, 2), CornerShapes.cornerRadius(12.0F));
            SemanticRole role = new SemanticRole(0);
            // The pick action is rebuilt when onPicked's slot reports changed or the Context
            // instance changes, so it never keeps a stale Context.
            boolean pickInvalid = (dirty & 0x1c00) == 2048 | composer.changedInstance(context);
            Object pickAction = composer.rememberedValue();
            if (pickInvalid || pickAction == ComposeCallbacks.LoadingIndicatorDelay) {
                pickAction = new PickDateAction(0, onPicked, context);
                composer.updateRememberedValue(pickAction);
            }
            // Clicks are attached before the 8 vertical padding, so the whole row, padding
            // included, responds.
            Modifier rowModifier = HealthRecordMapper.paddingSymmetric(Clickables.clickable(clipped, enabled, null, role, (Supplier) pickAction, 10), 0.0F, 8.0F, 1);
            Alignment.Horizontal centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowLayouts.rowPolicy(LayoutHelper.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeRememberHelper.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.scoreFactory29;
            ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.scoreFactory28;
            ComposeNodeSetter.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setHash = NodeSetters.zeroCounter;
            ComposeNodeSetter.set(setHash, composer, keyHashValue);
            ComposeNodeSetter.applyHash(composer);
            NodeSetter setModifier = NodeSetters.scoreFactory27;
            Modifier weight = StringUtil.setModifierAndWeight(composer, materialized, setModifier, 1.0F, true);
            MeasurePolicy columnPolicy = BoxLayout2.columnPolicy(LayoutHelper.top, Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext columnLocalMap = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposeRememberHelper.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
            ComposeNodeSetter.set(setLocals, composer, columnLocalMap);
            StringUtil.setHash(columnKeyHash, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, columnMaterialized);
            // The second line is built from value and enabled, so its look can follow the enabled
            // state; 220 is passed to the two-line layout.
            SettingsUiHelpers.twoLineItem(ComposeSupport2.composableLambda(1164762584, new DialogContentLambda(label, 29), composer), ComposeSupport2.composableLambda(-1577117351, new SubtitleLambda((byte) 0, value, enabled, 7), composer), null,
                    220.0F, composer, 3126, 4);
            composer.end(true);
            Modifier chevronModifier = HealthRecordMapper.paddingEach(empty, 4.0F, 0.0F, 0.0F, 0.0F, 14);
            long chevronColor = ActionTextDefaults.textTertiary;
            Icons2.icon(IconType.CHEVRON_RIGHT, chevronModifier, null, chevronColor, false, composer, 3126, 20);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new PageTopBar(label, value, enabled, onPicked, changed, 1);
        }
    }

    /**
     * Readiness row for one data source: an icon chosen by key, a label, a progress text and
     * either a ready badge or a supplement button. A reason hint is added when days are not shown
     * and the item is not ready. Counts come from readIntValue, so unknown counts arrive as its
     * fallback label.
     */
    public static final void readinessRow(JsonObject item, boolean showDays, Supplier onSupplement, Composer composer, int changed) {
        composer.startRestartGroup(-163531235);
        int dirty = changed | (composer.changedInstance(item) ? 4 : 2) | (composer.changed(showDays) ? 32 : 16) | (composer.changedInstance(onSupplement) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            String reason = JsonStringReader.string(item, "reason");
            String observed = readIntValue(item, "observed");
            String required = readIntValue(item, "required");
            int daysKnown;
            // Days are known only when neither count is the readIntValue fallback; this literal
            // comparison ties the row to that helper's text.
            if (!observed.equals("\u5f85\u6838\u5bf9") && !required.equals("\u5f85\u6838\u5bf9")) {
                daysKnown = 1;
            } else {
                daysKnown = 0;
            }
            int ready;
            // Ready needs reason READY and, when days are shown, known counts. Trace: READY with
            // showDays and counts 3 and 5 is ready; READY with showDays but an unknown count is
            // not; READY without showDays is ready regardless of counts.
            if (reason.equals("READY") && (!showDays || daysKnown != 0)) {
                ready = 1;
            } else {
                ready = 0;
            }
            String key = JsonStringReader.string(item, "key");
            // SLEEP uses the sleep icon, HEART and HEART_RATE the heart icon, and any other key
            // the calendar art; the hash checks only pick which equals test runs.
            int keyHashCode = key.hashCode();
            int imageRes;
            if (keyHashCode != -1849873063) {
                if (keyHashCode != 68614182) {
                    if (keyHashCode != 78984887 || !key.equals("SLEEP")) {
                        imageRes = R.drawable.health_plan_art_calendar;
                    } else {
                        imageRes = R.drawable.icon3d_sleep_v1;
                    }
                } else if (!key.equals("HEART")) {
                    imageRes = R.drawable.health_plan_art_calendar;
                } else {
                    imageRes = R.drawable.icon3d_heart_v1;
                }
            } else if (!key.equals("HEART_RATE")) {
                imageRes = R.drawable.health_plan_art_calendar;
            } else {
                imageRes = R.drawable.icon3d_heart_v1;
            }
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier rowModifier = HealthRecordMapper.paddingSymmetric(SizeModifiers.fillMaxWidth(empty, 1.0F), 0.0F, 8.0F, 1);
            Alignment.Horizontal centerVertically = Alignments.centerVertically;
            HorizontalArrangement start = LayoutHelper.start;
            MeasurePolicy rowPolicy = RowLayouts.rowPolicy(start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeRememberHelper.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.scoreFactory29;
            ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.scoreFactory28;
            ComposeNodeSetter.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setHash = NodeSetters.zeroCounter;
            ComposeNodeSetter.set(setHash, composer, keyHashValue);
            ComposeNodeSetter.applyHash(composer);
            NodeSetter setModifier = NodeSetters.scoreFactory27;
            ComposeNodeSetter.set(setModifier, composer, materialized);
            Images.image(Painters.painterResource(imageRes, composer, 0), null, SizeModifiers.size(empty, 44.0F), null, ContentScales.fit, 0.0F, null, composer, 25016, 104);
            if (!(1.0F > 0.0)) {
                Preconditions2.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Modifier textColumn = HealthRecordMapper.paddingEach(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 12.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy columnPolicy = BoxLayout2.columnPolicy(LayoutHelper.top, Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext columnLocalMap = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposeRememberHelper.materializeModifier(composer, textColumn);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
            ComposeNodeSetter.set(setLocals, composer, columnLocalMap);
            StringUtil.setHash(columnKeyHash, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, columnMaterialized);
            String label = JsonStringReader.string(item, "label");
            Typography typography = MaterialTheme.typography;
            TextStyle titleMedium = typography.titleMedium;
            TextStyle bodySmall = typography.bodySmall;
            FontWeight semiBold = FontWeights.semiBold;
            TextStyle labelStyle = TextStyles.copy(titleMedium, 0L, 0L, semiBold, null, 0L, 0L, null, null, 0, 16777211);
            ComposeStyles.StyledTextField(label, null, ActionTextDefaults.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 384, 0, 131066);
            Modifier statusRow = SizeModifiers.fillMaxWidth(empty, 1.0F);
            MeasurePolicy statusPolicy = RowLayouts.rowPolicy(start, centerVertically, composer, 48);
            int statusKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext statusLocalMap = composer.currentCompositionLocalMap();
            Modifier statusMaterialized = ComposeRememberHelper.materializeModifier(composer, statusRow);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setPolicy, composer, statusPolicy);
            ComposeNodeSetter.set(setLocals, composer, statusLocalMap);
            StringUtil.setHash(statusKeyHash, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, statusMaterialized);
            // Trace: with showDays and counts 3 and 5 the text reads recorded 3 days, needs 5;
            // without showDays it is 3/5; with showDays and an unknown count it is the fixed
            // days-pending text.
            String progressText = showDays && daysKnown == 0 ? "\u5929\u6570\u5f85\u6838\u5bf9"
                    : showDays ? Strings.concat5("\u5df2\u8bb0\u5f55 ", observed, " \u5929 \u00b7 \u9700 ", required, " \u5929") : Strings.concat3(observed, "/", required);
            if (!(1.0F > 0.0)) {
                Preconditions2.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The progress text takes the remaining width, in the success colour when ready and
            // the pending colour otherwise.
            ComposeStyles.StyledTextField(progressText, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), ready != 0 ? ActionTextDefaults.success : ActionTextDefaults.pending, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 0, 12582912, 131064);
            // A ready item shows a semi-bold badge in the success colour; otherwise a supplement
            // button appears only when onSupplement is non-null.
            if (ready != 0) {
                composer.startReplaceGroup(1861065165);
                Modifier readyModifier = HealthRecordMapper.paddingEach(empty, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                TextStyle readyStyle = TextStyles.copy(typography.labelLarge, 0L, 0L, semiBold, null, 0L, 0L, null, null, 0, 16777211);
                ComposeStyles.StyledTextField("\u5df2\u591f", readyModifier, ActionTextDefaults.success, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, readyStyle, composer, 438, 0,
                        131064);
                composer.end(false);
            } else {
                if (onSupplement != null) {
                    composer.startReplaceGroup(1029872753);
                    // (dirty >> 3) & 0x70 moves onSupplement's slot into textAction's onClick
                    // slot, and 0x186 marks the text and modifier slots as static.
                    textAction(dirty >> 3 & 0x70 | 0x186, 0, onSupplement, composer, HealthRecordMapper.paddingEach(empty, 8.0F, 0.0F, 0.0F, 0.0F, 14), "\u53bb\u8865\u5145");
                } else {
                    composer.startReplaceGroup(1794413987);
                }
                composer.end(false);
            }
            composer.end(true);
            // The reason hint appears only without days, with a non-blank reason and when not
            // ready; SCAN_INCOMPLETE and INSUFFICIENT_DAYS get specific texts and other reasons a
            // generic one.
            if (!showDays && !StringUtils.isBlank(reason) && ready == 0) {
                composer.startReplaceGroup(-2085931780);
                int reasonHash = reason.hashCode();
                String reasonText;
                if (reasonHash != -1936956653) {
                    if (reasonHash != 77848963) {
                        if (reasonHash == 1210633312 && reason.equals("SCAN_INCOMPLETE")) {
                            reasonText = "\u6b63\u5728\u6838\u5bf9\u8bb0\u5f55\uff0c\u8bf7\u7a0d\u540e\u5237\u65b0";
                        } else {
                            reasonText = "\u8fd9\u9879\u8bb0\u5f55\u8fd8\u9700\u8865\u5145\u6216\u6838\u5bf9";
                        }
                    } else if (reason.equals("READY")) {
                        reasonText = "\u8fd9\u4e00\u9879\u5df2\u51c6\u5907\u597d";
                    } else {
                        reasonText = "\u8fd9\u9879\u8bb0\u5f55\u8fd8\u9700\u8865\u5145\u6216\u6838\u5bf9";
                    }
                } else if (reason.equals("INSUFFICIENT_DAYS")) {
                    reasonText = "\u8fd8\u9700\u8981\u7ee7\u7eed\u79ef\u7d2f\u6709\u6548\u8bb0\u5f55";
                } else {
                    reasonText = "\u8fd9\u9879\u8bb0\u5f55\u8fd8\u9700\u8865\u5145\u6216\u6838\u5bf9";
                }
                ComposeStyles.StyledTextField(reasonText, null, ActionTextDefaults.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 384, 12582912, 131066);
            } else {
                composer.startReplaceGroup(2142011935);
            }
            composer.end(false);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ComposeBlock3(item, showDays, onSupplement, changed, 19);
        }
    }

    /**
     * Entry composable for the report flow. It collects the view model's state, installs a back
     * handler, starts a refresh effect keyed on lifecycle, page, loading and the period end date,
     * and registers a lifecycle observer. It then runs a chat effect and composes
     * healthReportScreen. When a chat request exists, has not been handled and nothing is loading,
     * a dialog offers to continue the chat or consume the request.
     */
    public static final void healthReportRoute(DiaryViewModel viewModel, Supplier onBack, SuspendFunction1 onNavigate, SuspendFunction1 onOpenChat, Composer composer, int changed) {
        composer.startRestartGroup(617650662);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(onNavigate) ? 256 : 128) | (composer.changedInstance(onOpenChat) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The state flow is collected into a State, and each recomposition reads its current
            // DiaryUiState.
            MutableState uiState = FlowCollect.collectAsState(viewModel.state, composer);
            // The back callback captures onBack, viewModel and the state holder, and is rebuilt
            // when any of them changes.
            boolean backInvalid = composer.changed(uiState) | (dirty & 0x70) == 32 | composer.changedInstance(viewModel);
            Object backAction = composer.rememberedValue();
            Marker emptyMarker = ComposeCallbacks.LoadingIndicatorDelay;
            if (backInvalid || backAction == emptyMarker) {
                backAction = new ClickAction(onBack, viewModel, uiState, 18);
                composer.updateRememberedValue(backAction);
            }
            BackHandlers.backHandler(0, 1, (Supplier) backAction, composer, false);
            Lifecycle2 lifecycle = ((LifecycleOwner2) composer.consume(LocalLifecycle.LOCAL_OWNER)).getLifecycle();
            // The end date comes from the period object when present and is null otherwise; it is
            // one of the refresh keys.
            JsonObject period = ((DiaryUiState) uiState.getValue()).period;
            String endDate;
            if (period != null) {
                endDate = JsonStringReader.string(period, "endDate");
            } else {
                endDate = null;
            }
            // The refresh effect restarts when any of these five keys changes, for example on a
            // page switch or when loading ends.
            Object[] refreshKeys = {lifecycle, viewModel, ((DiaryUiState) uiState.getValue()).page, ((DiaryUiState) uiState.getValue()).loading, endDate};
            boolean refreshInvalid = composer.changed(uiState) | composer.changed(endDate) | composer.changedInstance(lifecycle) | composer.changedInstance(viewModel);
            Object rememberedRefresh = composer.rememberedValue();
            Object refreshEffect;
            MutableState currentState;
            if (!refreshInvalid && rememberedRefresh != emptyMarker) {
                refreshEffect = rememberedRefresh;
                currentState = uiState;
            } else {
                // The refresh block captures endDate, lifecycle, the state holder and viewModel,
                // and is rebuilt when any of them changes.
                refreshEffect = new RefreshEffect(endDate, lifecycle, currentState = uiState, viewModel, null);
                composer.updateRememberedValue(refreshEffect);
            }
            PhotoPickerSupport.launchEffectArray(refreshKeys, (SuspendBlock) refreshEffect, composer);
            boolean observerInvalid = composer.changedInstance(viewModel) | composer.changedInstance(lifecycle);
            Object observer = composer.rememberedValue();
            if (observerInvalid || observer == emptyMarker) {
                observer = new DispatchFunction2(5, lifecycle, viewModel);
                composer.updateRememberedValue(observer);
            }
            // The observer callback is built from lifecycle and viewModel; the disposable effect
            // is keyed on the same two, so it is disposed and re-registered when either changes.
            PhotoPickerSupport.disposableEffect(viewModel, lifecycle, (SuspendFunction1) observer, composer);
            // The chat-handled flag is keyed on the viewModel instance, so a new view model starts
            // with handled false.
            boolean chatKeyChanged = composer.changed(viewModel);
            Object rememberedChat = composer.rememberedValue();
            if (chatKeyChanged || rememberedChat == emptyMarker) {
                rememberedChat = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedChat);
            }
            MutableState chatHandled = (MutableState) rememberedChat;
            ChatRequest chatRequest = ((DiaryUiState) currentState.getValue()).chatRequest;
            Boolean loading = ((DiaryUiState) currentState.getValue()).loading;
            Boolean handled = (Boolean) chatHandled.getValue();
            boolean chatInvalid = composer.changed(chatRequest) | composer.changed(currentState) | composer.changed(chatHandled) | composer.changedInstance(viewModel);
            int openChatFlags = dirty & 0x1c00;
            // The chat effect is rebuilt when the request, state holder, flag or viewModel
            // changes, or when onOpenChat's slot (0x1c00 equal to 2048) reports changed.
            boolean chatEffectInvalid = chatInvalid | openChatFlags == 2048;
            Object rememberedChatEffect = composer.rememberedValue();
            Object chatEffect;
            State2 screenState;
            if (!chatEffectInvalid && rememberedChatEffect != emptyMarker) {
                chatEffect = rememberedChatEffect;
                screenState = currentState;
            } else {
                chatEffect = new ChatEffect(chatRequest, viewModel, onOpenChat, screenState = currentState, chatHandled, null, 7);
                composer.updateRememberedValue(chatEffect);
            }
            // The effect is launched with chatRequest, loading and the handled value as keys, so
            // it restarts when any of them changes.
            PhotoPickerSupport.launchEffect3(chatRequest, loading, handled, (SuspendBlock) chatEffect, composer);
            DiaryUiState screenValue = (DiaryUiState) screenState.getValue();
            boolean attachInvalid = composer.changed(chatHandled) | composer.changedInstance(viewModel);
            Object attachAction = composer.rememberedValue();
            if (attachInvalid || attachAction == emptyMarker) {
                // The attach callback handed to the screen is a FlagUpdater with code 2 over
                // viewModel and the chat-handled flag.
                attachAction = new FlagUpdater(viewModel, chatHandled, 2);
                composer.updateRememberedValue(attachAction);
            }
            // (dirty << 3) & 0x1ff0 moves the slots of viewModel, onBack and onNavigate up by one,
            // because healthReportScreen takes uiState first.
            healthReportScreen(screenValue, viewModel, onBack, onNavigate, (Supplier) attachAction, composer, dirty << 3 & 0x1ff0);
            // The continue dialog needs a pending request, handled still false and no loading in
            // progress; the other branch emits only an empty replace group.
            if (chatRequest != null && !(Boolean) chatHandled.getValue() && !((DiaryUiState) screenState.getValue()).loading) {
                composer.startReplaceGroup(792906787);
                boolean continueInvalid = composer.changedInstance(viewModel) | openChatFlags == 2048 | composer.changed(chatRequest);
                Object continueAction = composer.rememberedValue();
                if (continueInvalid || continueAction == emptyMarker) {
                    // The continue callback captures viewModel, onOpenChat and the request, and is
                    // rebuilt when the request or onOpenChat's slot changes; dismiss calls
                    // consumeChat through a cached method reference.
                    continueAction = new ClickAction(viewModel, onOpenChat, chatRequest, 21);
                    composer.updateRememberedValue(continueAction);
                }
                Supplier onContinue = (Supplier) continueAction;
                boolean vmChanged = composer.changedInstance(viewModel);
                Object consumeRef = composer.rememberedValue();
                if (vmChanged || consumeRef == emptyMarker) {
                    ActionLambda5 ref = new ActionLambda5(0, viewModel, DiaryViewModel.class, "consumeChat", "consumeChat()V", 0, 12);
                    composer.updateRememberedValue(ref);
                    consumeRef = ref;
                }
                Format.confirmDialog("\u62a5\u544a\u5df2\u5173\u8054\u5230\u7ba1\u5bb6",
                        "\u53ef\u4ee5\u7ee7\u7eed\u8fd9\u6b21\u4ea4\u6d41\uff0c\u7ba1\u5bb6\u4f1a\u5728\u4f60\u63d0\u95ee\u65f6\u91cd\u65b0\u6838\u5bf9\u62a5\u544a\u3002",
                        "\u7ee7\u7eed\u4ea4\u6d41", "\u7a0d\u540e\u518d\u8bf4", onContinue, (Supplier) (FunctionRef) consumeRef, false, false, null,
                        composer, 3510, 448);
            } else {
                composer.startReplaceGroup(787014524);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback carries all four arguments and the original changed bits.
            scope.callback = new PairContentLambda(changed, 11, onBack, viewModel, onNavigate, onOpenChat);
        }
    }

    /**
     * Screen wrapper: a full-size background with pull-to-refresh, a snackbar state and a one-time
     * notice effect, with the page content in a lambda. Pull-to-refresh is enabled only on HOME
     * when nothing is loading or pending; non-home pages also get status-bar padding. The content
     * lambda receives everything it needs to choose between the home layout and reportContent.
     */
    public static final void healthReportScreen(DiaryUiState uiState, DiaryViewModel viewModel, Supplier onBack, SuspendFunction1 onNavigate, Supplier onAttach, Composer composer, int changed) {
        boolean loading = uiState.loading;
        composer.startRestartGroup(796789295);
        int dirty;
        // Each of the five slots is compared only when the caller left it uncertain;
        // healthReportRoute supplies three of them by shifting its own bits.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onNavigate) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onAttach) ? 16384 : 8192;
        }
        // 0x2493 keeps the force bit and the low bit of all five slots; 9362 means all five report
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The defaults group is opened and closed even though there are no defaults to
            // compute, so the group structure stays the same on every run.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Snackbar state and the notice-shown flag are remembered without keys and outlive
            // page changes while the screen stays composed.
            Object rememberedSnackbar = composer.rememberedValue();
            Marker emptyMarker = ComposeCallbacks.LoadingIndicatorDelay;
            if (rememberedSnackbar == emptyMarker) {
                rememberedSnackbar = new SnackbarState();
                composer.updateRememberedValue(rememberedSnackbar);
            }
            SnackbarState snackbarState = (SnackbarState) rememberedSnackbar;
            Object rememberedNoticeShown = composer.rememberedValue();
            if (rememberedNoticeShown == emptyMarker) {
                rememberedNoticeShown = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedNoticeShown);
            }
            MutableState noticeShown = (MutableState) rememberedNoticeShown;
            // The notice effect is keyed on loading, the notice text and the shown flag; it is
            // rebuilt when uiState or the snackbar state instance changes.
            Boolean loadingKey = loading;
            String notice = uiState.notice;
            Boolean noticeShownValue = (Boolean) noticeShown.getValue();
            boolean noticeInvalid = composer.changedInstance(uiState) | composer.changedInstance(snackbarState);
            Object noticeEffect = composer.rememberedValue();
            if (noticeInvalid || noticeEffect == emptyMarker) {
                noticeEffect = new NoticeEffect(uiState, snackbarState, noticeShown, null, 8);
                composer.updateRememberedValue(noticeEffect);
            }
            PhotoPickerSupport.launchEffect3(loadingKey, notice, noticeShownValue, (SuspendBlock) noticeEffect, composer);
            // HOME is detected by value comparison of the page.
            boolean isHome = Objects2.areEqual(uiState.page, "HOME");
            ScrollState scrollState = ModifierBuilder.rememberScrollState(composer);
            JsonObject readiness = uiState.readiness;
            // Readiness counts as complete only when a readiness object exists and
            // JsonStringReader.isComplete accepts it.
            boolean readinessComplete = readiness != null && JsonStringReader.isComplete(readiness);
            Object rememberedPicker = composer.rememberedValue();
            if (rememberedPicker == emptyMarker) {
                rememberedPicker = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedPicker);
            }
            MutableState showPicker = (MutableState) rememberedPicker;
            // The refresh indicator shows only on HOME, so a refreshing flag set on another page
            // does not show it.
            boolean refreshing = uiState.refreshing && isHome;
            boolean refreshEnabled = isHome && !loading && uiState.pendingOperation == null;
            boolean vmChanged = composer.changedInstance(viewModel);
            Object refreshRef = composer.rememberedValue();
            if (vmChanged || refreshRef == emptyMarker) {
                // A bound reference to the view model's refreshHome method, cached until the
                // viewModel instance changes.
                ActionLambda5 ref = new ActionLambda5(0, viewModel, DiaryViewModel.class, "refreshHome", "refreshHome()V", 0, 13);
                composer.updateRememberedValue(ref);
                refreshRef = ref;
            }
            FunctionRef onRefresh = (FunctionRef) refreshRef;
            Modifier empty = EmptyModifier.INSTANCE;
            // Non-home pages add status-bar padding here; HOME gets none.
            Modifier screenModifier = OnboardingUtils.background(SizeModifiers.fillMaxSize(empty, 1.0F), ActionTextDefaults.background, EmptyStyle.RECTANGLE).then(!isHome ? Format.statusBarsPadding(empty) : empty);
            // The body lambda receives eleven captured values, including the flags and states
            // remembered above, so it can pick the page layout without re-reading them.
            PullRefresh.pullToRefresh(refreshing, (Supplier) onRefresh, screenModifier, refreshEnabled, 0.0F, ComposeSupport2.composableLambda(-848325028, new ScreenBodyLambda(isHome, uiState, viewModel, onNavigate, onAttach, scrollState, onBack, readinessComplete, showPicker, snackbarState, noticeShown), composer),
                    composer, 196608, 16);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback carries all five arguments and the original changed bits.
            scope.callback = new ScreenRestart(uiState, viewModel, onBack, onNavigate, onAttach, changed, 19);
        }
    }
}
