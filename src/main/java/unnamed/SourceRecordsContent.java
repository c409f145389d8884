/*
 * Renders one of three column-scoped cards, chosen by which constructor ran: mode 0 is an
 * invitation scan card, mode 1 a confirm-action card, and mode 2 a source summary. Each
 * constructor puts its mode's objects in the shared primary, secondary and tertiary fields, and
 * invoke casts them back by mode, so a field's type depends on the constructor. Every mode checks
 * the change flags and emits nodes with the same create-or-reuse sequence. Each mode picks its
 * texts, badges and button states from the enabled and expanded flags and its state objects.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;


import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.obvato.timelandapp.R;

public final class SourceRecordsContent implements ThreeArgFunction {
    /**
     * Set only by the constructors to 0, 1 or 2; invoke treats any value other than 0 and 1 as
     * mode 2.
     */
    public final int mode;
    /**
     * Holds a UiState4 in mode 0, the String label in mode 1 and an ArchiveInfo in mode 2.
     */
    public final Object primary;
    /**
     * Holds the onScan supplier in mode 0, the onDismiss supplier in mode 1 and a
     * WatchSourceDetailState in mode 2.
     */
    public final Object secondary;
    /**
     * Holds the onShowQr supplier in mode 0, an ActionOptions in mode 1 and a SourceSummary in
     * mode 2.
     */
    public final Object tertiary;
    /**
     * Its effect differs by mode. In mode 0 it selects the bound text and hides the scan
     * container, in mode 1 it dims the image, and in mode 2 the action button is enabled only
     * while it is false.
     */
    public final boolean enabled;
    /**
     * Drives the text button in mode 0 and the main action button in modes 1 and 2.
     */
    public final Supplier onAction;
    /**
     * Passed to the scan container in mode 0, disables the action in mode 1, and shrinks the icon
     * from 76 to 56 in mode 2.
     */
    public final boolean expanded;

    /**
     * Mode 0 constructor. The slot types must match the casts in invoke, or that branch throws
     * ClassCastException.
     */
    public SourceRecordsContent(boolean enabled, UiState4 uiState4, Supplier onAction, boolean expanded, Supplier onScan, Supplier onShowQr) {
        this.mode = 0;
        this.enabled = enabled;
        this.primary = uiState4;
        this.onAction = onAction;
        this.expanded = expanded;
        this.secondary = onScan;
        this.tertiary = onShowQr;
    }

    /**
     * Mode 2 constructor; unlike the other two, its parameters start with the three state objects.
     */
    public SourceRecordsContent(ArchiveInfo archiveInfo, WatchSourceDetailState detailState, SourceSummary sourceSummary, boolean enabled, Supplier onAction, boolean expanded) {
        this.mode = 2;
        this.primary = archiveInfo;
        this.secondary = detailState;
        this.tertiary = sourceSummary;
        this.enabled = enabled;
        this.onAction = onAction;
        this.expanded = expanded;
    }

    /**
     * Mode 1 constructor: onCommit becomes onAction and onDismiss goes into secondary.
     */
    public SourceRecordsContent(boolean enabled, String str, ActionOptions actionOptions, boolean expanded, Supplier onCommit, Supplier onDismiss) {
        this.mode = 1;
        this.enabled = enabled;
        this.primary = str;
        this.tertiary = actionOptions;
        this.expanded = expanded;
        this.onAction = onCommit;
        this.secondary = onDismiss;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // Shared by every node created in all three branches.
        NodeConstructor nodeFactory = LayoutNodes.CONSTRUCTOR;
        switch (this.mode) {
            case 0: {
                UiState4 uiState4 = (UiState4) this.primary;
                Supplier onScan = (Supplier) this.secondary;
                Supplier onShowQr = (Supplier) this.tertiary;
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // getClass() throws NullPointerException on a null scope; the scope is otherwise
                // unused.
                columnScope.getClass();
                // 0x11 keeps the bits worth 1 and 16, and only a result of exactly 16 lets the
                // composer skip; flags = 17 forces a run. The scope itself is never tested for
                // changes here.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Modifier companion = ModifierCompanion.INSTANCE;
                    // The outer column is padded by 14 and uses top vertical alignment.
                    Modifier paddedModifier = Padding2.paddingAll(companion, 14.0F);
                    MeasurePolicy columnMeasure = BoxLayout.measurePolicy(new uy(12.0F, true, new cu(2)), AlignmentCompanion.VERTICAL_TOP, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext localMap = composer.currentLocalMap();
                    Modifier materialized = ComposeUtils.materialize(composer, paddedModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasure = ComposeLocals.SET_MEASURE;
                    ComposeNodeSetter.set(setMeasure, composer, columnMeasure);
                    NodeSetter setLocals = ComposeLocals.SET_LOCALS;
                    ComposeNodeSetter.set(setLocals, composer, localMap);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = ComposeLocals.SET_KEY_HASH;
                    ComposeNodeSetter.set(setKeyHash, composer, keyHashValue);
                    ComposeNodeSetter.reconcile(composer);
                    NodeSetter setModifier = ComposeLocals.SET_MODIFIER;
                    ComposeNodeSetter.set(setModifier, composer, materialized);
                    // The title row fills the width and centers its children on the cross axis.
                    Modifier rowModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
                    Alignment.Horizontal centerVertically = AlignmentCompanion.HORIZONTAL_CENTER;
                    MeasurePolicy rowMeasure = BoxLayout2.measurePolicy(Alignments.ROW_SPACING_ARRANGEMENT, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext rowLocalMap = composer.currentLocalMap();
                    Modifier rowMaterialized = ComposeUtils.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(setMeasure, composer, rowMeasure);
                    ComposeNodeSetter.set(setLocals, composer, rowLocalMap);
                    CollectionsUtil.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    ComposeNodeSetter.set(setModifier, composer, rowMaterialized);
                    long titleColor = ScanColor.TITLE;
                    long titleSize = ColorKt.sp(20);
                    long titleLineHeight = ColorKt.sp(27);
                    ColorDefault colorDefault = ColorDefault.BOLD;
                    // The title takes weight 1, so the chip sits at the row's end.
                    Text.show("", new LayoutWeightElement(1.0F, true), titleColor, titleSize, colorDefault, null, 0L, null, titleLineHeight,
                            0, false, 0, 0, null, null, composer, 1597830, 48, 260008);
                    // Chip tone is Good when enabled, Attention for an invalid scan, and Neutral
                    // otherwise, including when there is no scan yet. The label runs the same test
                    // but checks scanResult before invalid.
                    MediaTypeParser.chip(this.enabled ? ""
                            : uiState4.scanResult == null ? ""
                            : uiState4.invalid ? "" : "", MaterialTheme.SMALL,
                            Padding2.paddingEach(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14),
                            this.enabled ? StatusTone.Good : uiState4.invalid ? StatusTone.Attention : StatusTone.Neutral, composer, 432, 0);
                    // Closes the title row.
                    composer.endGroup(true);
                    // The body text switches on enabled between a bound notice and two-line scan
                    // instructions.
                    Text.show(this.enabled ? "邀请关系已绑定。" : "扫描邀请人的二维码，\n或从相册选择二维码图片。",
                            null, ScanColor.BODY, ColorKt.sp(15), null, null, 0L, null, ColorKt.sp(22), 0, false, 0, 0, null, null, composer,
                            24960, 48, 260074);
                    // The container with the scan and QR actions appears only while not enabled.
                    // The other branch opens an empty group under a different key, so the group
                    // structure stays consistent.
                    if (!this.enabled) {
                        composer.startGroup(-929039116);
                        Alignments.SpacedContainer(SizeModifiers.fillMaxWidth(companion, 1.0F), null, ComposableLambdas.remember(-476326917, new SegmentChartRecompose(this.expanded, onScan, onShowQr, 11), composer), composer, 3078, 6);
                    } else {
                        composer.startGroup(-942271528);
                    }
                    composer.endGroup(false);
                    // Loading takes priority: it shows the indicator and leaves out the button
                    // entirely.
                    if (uiState4.loading) {
                        composer.startGroup(1909724529);
                        LoadingIndicator.linear(SizeModifiers.fillMaxWidth(companion, 1.0F), ScanColor.ACCENT, 0L, 0, 0.0F, composer, 54, 28);
                        composer.endGroup(false);
                    } else {
                        // A valid scan with no message hides the button. A missing result, an
                        // invalid one or any message shows it, so a set scanResult with invalid =
                        // true still shows it. The button content is built from the whole
                        // UiState4.
                        if (uiState4.scanResult != null && !uiState4.invalid && uiState4.message == null) {
                            composer.startGroup(-942271528);
                        } else {
                            composer.startGroup(-927914839);
                            ComposableLambda buttonContent = ComposableLambdas.remember(109469698, new ProfileLambda(uiState4, 1), composer);
                            Buttons.textButton(this.onAction, null, false, null, null, null, null, buttonContent, composer, 805306368, 510);
                        }
                        composer.endGroup(false);
                    }
                    // Closes the outer column.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) this.primary;
                ActionOptions actionOptions = (ActionOptions) this.tertiary;
                Supplier onDismiss = (Supplier) this.secondary;
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                columnScope.getClass();
                // Same flag test as mode 0.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Modifier companion = ModifierCompanion.INSTANCE;
                    // A full-width, vertically scrolling column whose scroll state is remembered
                    // by the composer; two padding modifiers are applied after the scroll.
                    Modifier columnModifier = Padding2.paddingEach(Padding2.paddingSymmetricDefault(ModifierBuilder.scroll(SizeModifiers.fillMaxWidth(companion, 1.0F), ModifierBuilder.rememberScroll(composer), true, true), 24.0F, 0.0F, 2), 0.0F, 0.0F,
                            0.0F, 24.0F, 7);
                    Alignment.Vertical centerHorizontally = AlignmentCompanion.VERTICAL_CENTER;
                    MeasurePolicy columnMeasure = BoxLayout.measurePolicy(Alignments.SPACE_AROUND_ARRANGEMENT, centerHorizontally, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext localMap = composer.currentLocalMap();
                    Modifier materialized = ComposeUtils.materialize(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(ComposeLocals.SET_MEASURE, composer, columnMeasure);
                    ComposeNodeSetter.set(ComposeLocals.SET_LOCALS, composer, localMap);
                    Integer keyHashValue = keyHash;
                    ComposeNodeSetter.set(ComposeLocals.SET_KEY_HASH, composer, keyHashValue);
                    ComposeNodeSetter.reconcile(composer);
                    ComposeNodeSetter.set(ComposeLocals.SET_MODIFIER, composer, materialized);
                    // A fixed 112-sized image, dimmed according to enabled.
                    Images.image(Painters.drawable(R.drawable.watch_records_companion_v1, composer, 0), null,
                            DimModifiers.dimmed(SizeModifiers.size(companion, 112.0F), this.enabled, null, 0.0F, composer, 6, 14), null, ScaleModes.FIT, 0.0F, null, composer,
                            24632, 104);
                    // concat throws NullPointerException if the label is null.
                    String strConcat = str.concat("");
                    // The semantics lambda is cached in its own remembered slot, using the same
                    // sentinel test as the other cached values, and applied to the title.
                    Object semanticsLambda = composer.rememberedValue();
                    if (semanticsLambda == SharedCacheHolder.sharedCache) {
                        semanticsLambda = new SemanticsLambda(19);
                        composer.updateRememberedValue(semanticsLambda);
                    }
                    Modifier titleModifier = SemanticsModifiers.semantics(companion, false, (Function1) semanticsLambda);
                    long titleSize = ColorKt.sp(24);
                    long titleLineHeight = ColorKt.sp(34);
                    ColorDefault colorDefault = ColorDefault.BOLD;
                    Text.show(strConcat, titleModifier, RecordColors.TITLE, titleSize, colorDefault, null, 0L, null, titleLineHeight, 0, false, 0, 0, null, null, composer, 1597824, 48,
                            260008);
                    // Hint text chosen by the option's position in its enum
                    int ordinal = actionOptions.ordinal();
                    // Ordinals 0, 1 and 2 each have their own hint; any higher ordinal falls back
                    // to a generic confirmation prompt.
                    String str3 = ordinal != 0
                            ? ordinal != 1
                            ? ordinal != 2 ? "请确认这次操作。"
                            : "将删除这整条记录。删除请求与副本清理进度会分别显示，手表里的记录不会被清除。"
                            : "原件恢复后，可重新查看。画像用途仍需另行确认。"
                            : "这条记录将退出当前查看与统计，原件仍保留。手表测量不受影响。";
                    MessageText.HintText(str3, Padding2.paddingSymmetricDefault(companion, 0.0F, 20.0F, 1), true, composer, 432, 0);
                    // While expanded, the button shows a fixed label and is disabled; otherwise
                    // its label is built from the string. The info dialog receives the same
                    // enabled state.
                    String actionText = this.expanded ? "" : "".concat(str);
                    boolean actionEnabled = !this.expanded;
                    MessageText.ActionButton(actionText, actionEnabled, false, this.onAction, composer, 0, 4);
                    // The dialog gets onDismiss, while the button above gets onAction.
                    StatusBadge.InfoDialog("".concat(str), actionEnabled, 0L, onDismiss, composer, 0, 4);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ArchiveInfo previewState = (ArchiveInfo) this.primary;
                WatchSourceDetailState watchSourceDetailState = (WatchSourceDetailState) this.secondary;
                SourceSummary sourceSummary = (SourceSummary) this.tertiary;
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                columnScope.getClass();
                // Same flag test as the other modes.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Alignment.Horizontal centerVertically = AlignmentCompanion.HORIZONTAL_CENTER;
                    // The row holds the icon and a weighted text column, centered on the cross
                    // axis.
                    MeasurePolicy rowMeasure = BoxLayout2.measurePolicy(new uy(16.0F, true, new cu(2)), centerVertically, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext localMap = composer.currentLocalMap();
                    Modifier companion = ModifierCompanion.INSTANCE;
                    Modifier materialized = ComposeUtils.materialize(composer, companion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasure = ComposeLocals.SET_MEASURE;
                    ComposeNodeSetter.set(setMeasure, composer, rowMeasure);
                    NodeSetter setLocals = ComposeLocals.SET_LOCALS;
                    ComposeNodeSetter.set(setLocals, composer, localMap);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = ComposeLocals.SET_KEY_HASH;
                    ComposeNodeSetter.set(setKeyHash, composer, keyHashValue);
                    ComposeNodeSetter.reconcile(composer);
                    NodeSetter setModifier = ComposeLocals.SET_MODIFIER;
                    ComposeNodeSetter.set(setModifier, composer, materialized);
                    // The icon is 56 when expanded and 76 otherwise.
                    StatusBadge.icon(R.drawable.watch_source_folder_v3, 0, composer, SizeModifiers.size(companion, this.expanded ? 56.0F : 76.0F));
                    LayoutWeightElement padding = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy columnMeasure = BoxLayout.measurePolicy(new uy(8.0F, true, new cu(2)), AlignmentCompanion.VERTICAL_TOP, composer, 6);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext columnLocalMap = composer.currentLocalMap();
                    // The weight element is the column's whole modifier, so the column takes the
                    // row's remaining width.
                    Modifier columnMaterialized = ComposeUtils.materialize(composer, padding);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(setMeasure, composer, columnMeasure);
                    ComposeNodeSetter.set(setLocals, composer, columnLocalMap);
                    CollectionsUtil.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    ComposeNodeSetter.set(setModifier, composer, columnMaterialized);
                    String primaryMessage = sourceSummary.title;
                    // statusMessage starts as the summary's detail and may be replaced below.
                    String statusMessage = sourceSummary.detail;
                    StatusBadge.titleBlock(primaryMessage, sourceSummary.subtitle, composer, 0);
                    // The two closes end the text column first, then the row.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    // Both archive lines are always shown, each with a small top padding.
                    MessageText.HintText("".concat(previewState.title), Padding2.paddingEach(companion, 0.0F, 12.0F, 0.0F, 0.0F, 13), false,
                            composer, 48, 4);
                    MessageText.HintText("".concat(previewState.subtitle), Padding2.paddingEach(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13), false,
                            composer, 48, 4);
                    // A failed read without a specific error shows its summary instead of the detail text
                    if (watchSourceDetailState.availability == LoadState.ERROR && watchSourceDetailState.error == null && previewState.status != RegistrationState.REVOKED) {
                        // Only a non-null summaryMessage replaces the detail; a revoked
                        // registration keeps the detail even after an error.
                        String summaryMessage = watchSourceDetailState.summaryMessage;
                        if (summaryMessage != null) {
                            statusMessage = summaryMessage;
                        }
                    }
                    // A null message emits nothing, but a group is still opened under its own key.
                    if (statusMessage == null) {
                        composer.startGroup(-2130304236);
                    } else {
                        composer.startGroup(-2130304235);
                        MessageText.HintText(statusMessage, Padding2.paddingEach(companion, 0.0F, 14.0F, 0.0F, 0.0F, 13), false, composer, 48, 4);
                    }
                    composer.endGroup(false);
                    // When hiddenSource is set, a note says the last read status is shown.
                    if (watchSourceDetailState.hiddenSource) {
                        composer.startGroup(485472336);
                        MessageText.HintText("当前显示上次读取的状态。",
                                Padding2.paddingEach(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), false, composer, 54, 4);
                    } else {
                        composer.startGroup(-2136829239);
                    }
                    composer.endGroup(false);
                    // A fixed 18-high gap before the button.
                    ComposableHelpersKt.updateNode(composer, SizeModifiers.height(companion, 18.0F));
                    // Enabled only when enabled is false and the source is not loading; for
                    // example, enabled = false with availability ERROR still allows opening the
                    // records.
                    MessageText.ActionButton("查看此来源的记录", !this.enabled && watchSourceDetailState.availability != LoadState.LOADING, false,
                            this.onAction, composer, 6, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
