/*
 * Draws the report-sharing section and holds the state behind its share sheet. reportShareSection
 * lays out either a selectable row for each scope or, when there is a single scope, one title and
 * description. It then adds the caller's content, a notice, an error line when disabled and
 * optional status text. shareReportButton remembers the sheet's state across recompositions and
 * hands it to ShareUi.bottomSheet through two remembered lambdas. startShare launches one share
 * job at a time, guarded by the in-flight flag, and clearSharedFiles deletes generated files
 * unless a share is still using them.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.List;

public abstract class ReportShareSection {

    public static final int ZERO;

    /**
     * These are the colors for the selected and unselected scope rows, the radio buttons and the
     * disabled-error text, each converted once by ColorFactory.longToHighBits.
     */
    public static final long selectedBorderColor;

    public static final long selectedBackgroundColor;

    public static final long unselectedBorderColor;

    public static final long noticeColor;


    static {
        ZERO = 0;
        selectedBorderColor = ColorFactory.longToHighBits(4278745984L);
        selectedBackgroundColor = ColorFactory.longToHighBits(4293588468L);
        unselectedBorderColor = ColorFactory.longToHighBits(4292666850L);
        noticeColor = ColorFactory.longToHighBits(4287258126L);
    }

    /**
     * $changed carries the caller's change bits for each argument in three-bit slots. Slot 0 (bits
     * 1 to 3) holds the receiver, availableScopes sits at bits 4 to 6, and so on up to content at
     * bits 28 to 30. $dirty then adds the composer's own answers.
     */
    public static final void reportShareSection(final ColumnReceiver $this$reportShareSection, final List availableScopes, final VisitNoteScope selectedScope, final boolean rendering, final boolean forManager, final boolean disabled, final String statusText, final Callback1 onSelectScope, final boolean pendingConsent, final Callback2 content, final Composer $composer, final int $changed) {
        NodeSetter setModifier = NodeSetters.setModifier;
        KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
        NodeSetter setLocalMap = NodeSetters.setLocalMap;
        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
        Alignment.Horizontal start = Alignments.start;
        $composer.startRestartGroup(15289626);
        // Each parameter gets a pair of bits telling whether it changed since the last composition
        int $dirty;
        // A slot whose two low bits are both zero is undecided, so the composer compares the value
        // itself: the higher bit (32 here) means changed and the lower bit (16) means unchanged. A
        // slot the caller already decided is kept as given in $changed.
        if (($changed & 48) == 0) {
            $dirty = ($composer.changedInstance(availableScopes) ? 32 : 16) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 384) == 0) {
            // selectedScope is compared by ordinal, so only a switch to a different constant
            // counts as a change.
            $dirty |= ($composer.changedInt(selectedScope.ordinal()) ? 256 : 128);
        }
        if (($changed & 3072) == 0) {
            $dirty |= ($composer.changedBoolean(rendering) ? 2048 : 1024);
        }
        if (($changed & 24576) == 0) {
            $dirty |= ($composer.changedBoolean(forManager) ? 16384 : 8192);
        }
        if (($changed & 196608) == 0) {
            $dirty |= ($composer.changedBoolean(disabled) ? 131072 : 65536);
        }
        if (($changed & 1572864) == 0) {
            $dirty |= ($composer.changedValue(statusText) ? 1048576 : 524288);
        }
        if (($changed & 12582912) == 0) {
            $dirty |= ($composer.changedInstance(onSelectScope) ? 8388608 : 4194304);
        }
        if (($changed & 100663296) == 0) {
            $dirty |= ($composer.changedBoolean(pendingConsent) ? 67108864 : 33554432);
        }
        if (($changed & 805306368) == 0) {
            $dirty |= ($composer.changedInstance(content) ? 536870912 : 268435456);
        }
        // The mask 0x12492491 picks bit 0 plus the lower "unchanged" bit of every parameter slot.
        // 306783376 is the same mask without bit 0, so the body is skipped only when all nine
        // parameters report unchanged and bit 0 is clear.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x12492491) != 306783376)) {
            // With two or more scopes the user picks one from radio rows. With one scope or none,
            // selectedScope is shown as plain text with no selection control.
            if (availableScopes.size() > 1) {
                // Each branch opens a replace group with its own key, so switching branches
                // discards the other branch's slots instead of reusing them.
                $composer.startReplaceGroup(1808440536);
                ModifierRoot root = ModifierRoot.INSTANCE;
                Modifier formsModifier = TestTags.testTag(GroupModifiers.selectableGroup(SizeModifiers.fillMaxWidth(root, 1.0F)), "report_share_forms");
                MeasurePolicy formsPolicy = ColumnPolicies.columnMeasurePolicy(new uy(10.0F, true, new cu(2)), start, $composer, 6);
                int formsKeyHash = Long.hashCode($composer.compoundKeyHash);
                LocalValueMap formsLocalMap = $composer.currentLocalMap();
                Modifier formsMaterialized = ModifierMaterializer.materialize($composer, formsModifier);
                // inserting is true when this node is new in the composition, so a layout node is
                // created. On later passes the existing node is reused and the setters below only
                // update it.
                $composer.startNode();
                boolean inserting = $composer.inserting;
                NodeConstructor constructor = UiNodeFactory.constructor;
                if (inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, $composer, formsPolicy);
                ComposeNodeSetter.set(setLocalMap, $composer, formsLocalMap);
                LayoutHelpers.applyKeyHash(formsKeyHash, $composer, setKeyHash, $composer);
                ComposeNodeSetter.set(setModifier, $composer, formsMaterialized);
                $composer.startReplaceGroup(92541162);
                // Rows follow the order produced by sortedWith with IndexedComparator, not the
                // order of availableScopes.
                for (VisitNoteScope scope : (List<VisitNoteScope>) ListUtils.sortedWith(availableScopes, new IndexedComparator(7))) {
                    boolean selected;
                    if (scope == selectedScope) {
                        selected = true;
                    } else {
                        selected = false;
                    }
                    RoundedShape shape = RoundedShapes.rounded(16.0F);
                    // Selected rows take selectedBackgroundColor and others take
                    // Palette.defaultBackground. Every row fills the width, is at least 64 tall,
                    // and is drawn in the same rounded shape as its border.
                    Modifier backgroundModifier = CoreHelpers.background(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(root, 1.0F), 64.0F, 0.0F, 2), selected ? ReportShareSection.selectedBackgroundColor : Palette.defaultBackground, shape);
                    // The selected row gets a thicker border (1.5 against 1.0) in the selected
                    // color.
                    StrokeSpec stroke = Borders.stroke(selected ? 1.5F : 1.0F, selected ? ReportShareSection.selectedBorderColor : ReportShareSection.unselectedBorderColor);
                    Modifier borderedModifier = BorderModifiers.border(backgroundModifier, stroke.width, stroke.brush, shape);
                    SemanticRole role = new SemanticRole(3);
                    // 0x1c00000 isolates onSelectScope's slot, and 8388608 is its "changed" bit.
                    // The non-short-circuit | keeps changedInt running on every pass, so the
                    // composer's comparison slots are read in the same order each time.
                    boolean clickChanged = (0x1c00000 & $dirty) == 8388608 | $composer.changedInt(scope.ordinal());
                    Object onClick = $composer.rememberedValue();
                    // The click callback is rebuilt on first composition (EMPTY) or when the
                    // callback or this row's scope has changed. Otherwise the remembered callback
                    // is reused, which keeps the selectable modifier stable.
                    if (clickChanged || onClick == ComposerSentinels.EMPTY) {
                        onClick = new SelectCallback(3, onSelectScope, scope);
                        $composer.updateRememberedValue(onClick);
                    }
                    // Padding is applied after the selectable modifier, so the padded area belongs
                    // to the clickable row.
                    Modifier rowModifier = PaddingModifiers.padding(SelectableModifiers.selectable(borderedModifier, selected, rendering, role, (Callback0) onClick, 8), 16.0F, 10.0F, 6.0F, 10.0F);
                    Alignment.Vertical centerVertically = Alignments.centerVertically;
                    MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, $composer, 48);
                    int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
                    LocalValueMap rowLocalMap = $composer.currentLocalMap();
                    Modifier rowMaterialized = ModifierMaterializer.materialize($composer, rowModifier);
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    ComposeNodeSetter.set(setMeasurePolicy, $composer, rowPolicy);
                    ComposeNodeSetter.set(setLocalMap, $composer, rowLocalMap);
                    LayoutHelpers.applyKeyHash(rowKeyHash, $composer, setKeyHash, $composer);
                    // Sets the row's modifier on the node and returns a weight-1 modifier for the
                    // inner text column, so the text takes whatever width the radio button leaves.
                    WeightModifier weightedModifier = LayoutHelpers.setModifierWithWeight($composer, rowMaterialized, setModifier, 1.0F, true);
                    MeasurePolicy textPolicy = ColumnPolicies.columnMeasurePolicy(new uy(2.0F, true, new cu(2)), start, $composer, 6);
                    int textKeyHash = Long.hashCode($composer.compoundKeyHash);
                    LocalValueMap textLocalMap = $composer.currentLocalMap();
                    Modifier textMaterialized = ModifierMaterializer.materialize($composer, weightedModifier);
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    ComposeNodeSetter.set(setMeasurePolicy, $composer, textPolicy);
                    ComposeNodeSetter.set(setLocalMap, $composer, textLocalMap);
                    LayoutHelpers.applyKeyHash(textKeyHash, $composer, setKeyHash, $composer);
                    ComposeNodeSetter.set(setModifier, $composer, textMaterialized);
                    String title = titleFor(scope);
                    long titleColor = ShareUi.ButtonColor;
                    long titleSize = SizeUtils.sp(16);
                    long titleLineHeight = SizeUtils.sp(24);
                    TextBlocks.styledText(title, null, titleColor, titleSize, FontWeights.titleWeight, null, 0L, null, titleLineHeight, 0, false, 0, 0, null, null, $composer, 1597824, 48, 260010);
                    int ordinal = scope.ordinal();
                    String description;
                    // Ordinal 0 has two descriptions, chosen by forManager, and ordinal 1 has one.
                    // Any other ordinal reports a missing branch through ErrorReporter and returns
                    // at once.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            ErrorReporter.noWhenBranchMatched();
                            return;
                        }
                        description = "\u7ed9\u5bb6\u4eba\u770b\uff1a\u7ed3\u8bba\u3001\u8be5\u505a\u4ec0\u4e48\u3001\u6bcf\u4e00\u9879\u7684\u89e3\u91ca";
                    } else {
                        description = forManager ? "\u7ed9\u533b\u751f\u770b\uff1a\u8d85\u51fa\u8303\u56f4\u7684\u9879\u76ee\u3001\u53d8\u5316\u3001\u60f3\u95ee\u7684\u95ee\u9898"
                                : "\u7ed9\u533b\u751f\u770b\uff1a\u8d85\u51fa\u8303\u56f4\u7684\u9879\u76ee\u548c\u62a5\u544a\u4e0a\u7684\u53c2\u8003\u8303\u56f4";
                    }
                    long hintColor = ShareUi.HintColor;
                    TextBlocks.styledText(description, null, hintColor, SizeUtils.sp(13), null, null, 0L, null, SizeUtils.sp(20), 0, false, 0, 0, null, null, $composer, 24960, 48, 260074);
                    // Closing the text column here places the radio button inside the row, after
                    // the text.
                    $composer.end(true);
                    // $dirty & 0x1c00 forwards rendering's slot bits, because rendering is one of
                    // the values passed to the radio button.
                    RadioButtons.radioButton(selected, null, null, rendering, RadioColors.colors(ReportShareSection.selectedBorderColor, hintColor, $composer, 12), $composer, $dirty & 0x1c00 | 0x30, 36);
                    // Closes the row node opened for this scope.
                    $composer.end(true);
                }
                LayoutHelpers.endGroups($composer, false, true, false);
            } else {
                $composer.startReplaceGroup(228568778);
                // The description in this single-scope branch uses sizes 14 and 22, larger than
                // the 13 and 20 used inside rows.
                String title = titleFor(selectedScope);
                long titleColor = ShareUi.ButtonColor;
                long titleSize = SizeUtils.sp(16);
                long titleLineHeight = SizeUtils.sp(24);
                TextBlocks.styledText(title, null, titleColor, titleSize, FontWeights.titleWeight, null, 0L, null, titleLineHeight, 0, false, 0, 0, null, null, $composer, 1597824, 48, 260010);
                int ordinal = selectedScope.ordinal();
                String description;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        ErrorReporter.noWhenBranchMatched();
                        return;
                    }
                    description = "\u7ed9\u5bb6\u4eba\u770b\uff1a\u7ed3\u8bba\u3001\u8be5\u505a\u4ec0\u4e48\u3001\u6bcf\u4e00\u9879\u7684\u89e3\u91ca";
                } else {
                    description = forManager ? "\u7ed9\u533b\u751f\u770b\uff1a\u8d85\u51fa\u8303\u56f4\u7684\u9879\u76ee\u3001\u53d8\u5316\u3001\u60f3\u95ee\u7684\u95ee\u9898"
                            : "\u7ed9\u533b\u751f\u770b\uff1a\u8d85\u51fa\u8303\u56f4\u7684\u9879\u76ee\u548c\u62a5\u544a\u4e0a\u7684\u53c2\u8003\u8303\u56f4";
                }
                TextBlocks.styledText(description, null, ShareUi.HintColor, SizeUtils.sp(14), null, null, 0L, null, SizeUtils.sp(22), 0, false, 0, 0, null, null, $composer, 24960, 48, 260074);
                $composer.end(false);
            }
            // content's slot sits at bits 28 to 30. Shifting by 27 and masking with 0xe moves
            // those bits into slot 0 of the lambda's own mask, so a "changed" bit 29 arrives as 4.
            content.invoke($composer, $dirty >> 27 & 0xe);
            // pendingConsent picks which of the two notices is shown, and one notice is always
            // shown.
            String notice = pendingConsent
                    ? "\u8fd9\u6b21\u5c0f\u6284\u4f1a\u5e26\u4e0a\u6863\u6848\u4e2d\u7684\u7528\u836f\uff0c\u8bf7\u5728\u53d1\u51fa\u524d\u6838\u5bf9\u836f\u540d\u3001\u7528\u91cf\u548c\u5176\u4ed6\u6587\u5b57\u3002"
                    : "\u5206\u4eab\u524d\u8bf7\u6838\u5bf9\u6bcf\u9875\u6587\u5b57\uff0c\u786e\u8ba4\u8fd9\u4e9b\u5185\u5bb9\u53ef\u4ee5\u7ed9\u5bf9\u65b9\u770b\u3002";
            long hintColor = ShareUi.HintColor;
            TextBlocks.styledText(notice, null, hintColor, SizeUtils.sp(14), null, null, 0L, null, SizeUtils.sp(22), 0, false, 0, 0, null, null, $composer, 24960, 48, 260074);
            // When not disabled, an empty group with a different key is opened instead, so the
            // end(false) below always has a group to close.
            if (disabled) {
                $composer.startReplaceGroup(1808501861);
                long errorSize = SizeUtils.sp(14);
                long errorLineHeight = SizeUtils.sp(21);
                TextBlocks.styledText("\u8fd9\u4efd\u62a5\u544a\u521a\u521a\u6709\u53d8\u5316\uff0c\u6216\u8005\u7f51\u7edc\u4e0d\u592a\u987a\uff0c\u8fd9\u6b21\u6ca1\u6709\u751f\u6210\u3002\u8bf7\u5173\u6389\u8fd9\u91cc\uff0c\u56de\u5230\u62a5\u544a\u9875\u518d\u8bd5\u3002",
                        null, ReportShareSection.noticeColor, errorSize, null, null, 0L, null, errorLineHeight, 0, false, 0, 0, null, null, $composer, 24966, 48, 260074);
            } else {
                $composer.startReplaceGroup(216959464);
            }
            $composer.end(false);
            // A null status shows nothing but still opens and closes a group, which keeps the
            // group structure the same shape on every pass.
            if (statusText == null) {
                $composer.startReplaceGroup(229101853);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(229101854);
                TextBlocks.styledText(statusText, null, hintColor, SizeUtils.sp(14), null, null, 0L, null, SizeUtils.sp(22), 0, false, 0, 0, null, null, $composer, 24960, 48, 260074);
                $composer.end(false);
            }
        } else {
            // Nothing changed, so the composer keeps this group's earlier output without running
            // the body.
            $composer.skipToGroupEnd();
        }
        cn7 handle = $composer.endRestartGroup();
        // When a handle comes back, the stored callback keeps every argument and the original
        // $changed so the group can be rerun with them.
        if (handle != null) {
            handle.callback = new ReportShareSectionRestart($this$reportShareSection, availableScopes, selectedScope, rendering, forManager, disabled, statusText, onSelectScope, pendingConsent, content, $changed);
        }
    }

    /**
     * Shows nothing when availableScopes is empty; otherwise it remembers the share state and
     * builds the bottom sheet. preferredScope only seeds the active scope the first time, because
     * that state is remembered afterwards.
     */
    public static final void shareReportButton(final ReportJson report, final List availableScopes, final VisitNoteScope preferredScope, final Callback2 statusContent, final Callback1 onShareEnabledChanged, final Callback0 onOpen, final Callback0 onDecide, final Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1575852581);
        // Every argument is compared here without checking the caller's slots first, and the
        // answers are ORed onto $changed. A null preferredScope is compared as ordinal -1.
        int $dirty = $changed | ($composer.changedInstance(report) ? 4 : 2) | ($composer.changedInstance(availableScopes) ? 32 : 16)
                | ($composer.changedInt(preferredScope == null ? -1 : preferredScope.ordinal()) ? 256 : 128)
                | ($composer.changedInstance(statusContent) ? 2048 : 1024) | ($composer.changedInstance(onShareEnabledChanged) ? 16384 : 8192)
                | ($composer.changedInstance(onOpen) ? 131072 : 65536) | ($composer.changedInstance(onDecide) ? 1048576 : 524288);
        cn7 handle;
        // 0x92493 picks bit 0 plus each parameter's "unchanged" bit. 599186 is that mask without
        // bit 0, so the body is skipped only when all seven arguments are unchanged and bit 0 is
        // clear.
        if ($composer.shouldExecute($dirty & 1, (0x92493 & $dirty) != 599186)) {
            if (availableScopes.isEmpty()) {
                // The restart group must still be ended and a restart registered before the early
                // return, here with variant 0.
                handle = $composer.endRestartGroup();
                if (handle != null) {
                    handle.callback = new ShareReportButtonRestart(report, availableScopes, preferredScope, statusContent, onShareEnabledChanged, onOpen, onDecide, $changed, 0);
                }
                return;
            }
            Context context = (Context) $composer.consume(AndroidLocals.localContext);
            // Each rememberedValue call reads the next remembered slot, so these blocks must run
            // in the same order and number on every pass. EMPTY marks a slot being filled for the
            // first time.
            Object rememberedScope = $composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            if (rememberedScope == empty) {
                rememberedScope = Effects.createCoroutineScope($composer);
                $composer.updateRememberedValue(rememberedScope);
            }
            CoroutineHost shareScope = (CoroutineHost) rememberedScope;
            Object rememberedActiveScope = $composer.rememberedValue();
            if (rememberedActiveScope == empty) {
                // Prefer the requested scope, then the full one, then whatever comes first
                VisitNoteScope initialScope;
                // Example: if preferredScope is null and availableScopes holds only a scope other
                // than FULL, FULL is missing, so the first element becomes active.
                if (preferredScope != null && availableScopes.contains(preferredScope)) {
                    initialScope = preferredScope;
                } else {
                    initialScope = VisitNoteScope.FULL;
                    if (!availableScopes.contains(initialScope)) {
                        initialScope = (VisitNoteScope) ListUtils.first(availableScopes);
                    }
                }
                // This state is created only once, so later changes to preferredScope or
                // availableScopes do not move the active scope.
                rememberedActiveScope = StateFactory.mutableState(initialScope);
                $composer.updateRememberedValue(rememberedActiveScope);
            }
            ValueState activeScope = (ValueState) rememberedActiveScope;
            Object rememberedPendingConsent = $composer.rememberedValue();
            if (rememberedPendingConsent == empty) {
                rememberedPendingConsent = StateFactory.mutableState(Boolean.FALSE);
                $composer.updateRememberedValue(rememberedPendingConsent);
            }
            ValueState pendingConsent = (ValueState) rememberedPendingConsent;
            Object rememberedPreviewVisible = $composer.rememberedValue();
            if (rememberedPreviewVisible == empty) {
                rememberedPreviewVisible = StateFactory.mutableState(Boolean.FALSE);
                $composer.updateRememberedValue(rememberedPreviewVisible);
            }
            ValueState previewVisible = (ValueState) rememberedPreviewVisible;
            Object rememberedPendingShare = $composer.rememberedValue();
            if (rememberedPendingShare == empty) {
                rememberedPendingShare = StateFactory.mutableState(null);
                $composer.updateRememberedValue(rememberedPendingShare);
            }
            ValueState pendingShare = (ValueState) rememberedPendingShare;
            Object rememberedPendingScope = $composer.rememberedValue();
            if (rememberedPendingScope == empty) {
                rememberedPendingScope = StateFactory.mutableState(null);
                $composer.updateRememberedValue(rememberedPendingScope);
            }
            ValueState pendingScope = (ValueState) rememberedPendingScope;
            Object rememberedSharedFiles = $composer.rememberedValue();
            if (rememberedSharedFiles == empty) {
                rememberedSharedFiles = StateFactory.mutableState(EmptyValues.LIST);
                $composer.updateRememberedValue(rememberedSharedFiles);
            }
            ValueState sharedFiles = (ValueState) rememberedSharedFiles;
            Object rememberedInFlight = $composer.rememberedValue();
            if (rememberedInFlight == empty) {
                rememberedInFlight = StateFactory.mutableState(Boolean.FALSE);
                $composer.updateRememberedValue(rememberedInFlight);
            }
            ValueState shareInFlight = (ValueState) rememberedInFlight;
            Object rememberedShareJob = $composer.rememberedValue();
            if (rememberedShareJob == empty) {
                rememberedShareJob = StateFactory.mutableState(null);
                $composer.updateRememberedValue(rememberedShareJob);
            }
            ValueState shareJob = (ValueState) rememberedShareJob;
            // changedValue compares the report with the previous one, so a new report resets
            // reportChanged to false while the other states keep their values.
            boolean reportKeyChanged = $composer.changedValue(report);
            Object rememberedReportChanged = $composer.rememberedValue();
            if (reportKeyChanged || rememberedReportChanged == empty) {
                rememberedReportChanged = StateFactory.mutableState(Boolean.FALSE);
                $composer.updateRememberedValue(rememberedReportChanged);
            }
            ValueState reportChanged = (ValueState) rememberedReportChanged;
            String reportId = JsonFields.stringField(report, "reportId");
            Object rememberedCleanup = $composer.rememberedValue();
            if (rememberedCleanup == empty) {
                // The cleanup is built once and handed to a disposable effect keyed on a constant,
                // so it is registered once for the life of this composable. It holds the same
                // three states that clearSharedFiles takes.
                rememberedCleanup = new ShareStateCleanup(shareInFlight, sharedFiles, pendingScope, 3);
                $composer.updateRememberedValue(rememberedCleanup);
            }
            Callback1 onDispose = (Callback1) rememberedCleanup;
            Effects.disposableEffect(UnitValue.INSTANCE, onDispose, $composer);
            // 0x380000 isolates onDecide's slot and 1048576 is its "changed" bit, so the dismiss
            // action is rebuilt only for a new onDecide.
            boolean onDecideChanged = ($dirty & 0x380000) == 1048576;
            Object rememberedDismiss = $composer.rememberedValue();
            if (onDecideChanged || rememberedDismiss == empty) {
                rememberedDismiss = new DismissAction(onDecide, pendingShare, shareInFlight, sharedFiles, pendingScope, 1);
                $composer.updateRememberedValue(rememberedDismiss);
            }
            Callback0 onDismiss = (Callback0) rememberedDismiss;
            // The actions lambda and the content lambda get the same state objects, so a write
            // made by one is read by the other. Each lambda is remembered under its own key.
            ShareUi.bottomSheet(3462,
                    ComposableLambdas.remember(919709325,
                            new ShareSheetActions(shareScope, reportId, report, statusContent, onShareEnabledChanged, reportChanged, context, onOpen, onDecide, pendingScope, pendingConsent, previewVisible, shareJob,
                                    activeScope, sharedFiles, pendingShare, shareInFlight), $composer),
                    ComposableLambdas.remember(1580182558, new ShareSheetContent(availableScopes, reportChanged, activeScope, pendingConsent, previewVisible, shareJob, shareInFlight, sharedFiles, pendingScope, report), $composer), onDismiss, $composer,
                    "\u5206\u4eab\u8fd9\u4efd\u62a5\u544a");
        } else {
            $composer.skipToGroupEnd();
        }
        handle = $composer.endRestartGroup();
        if (handle == null) {
            return;
        }
        // Registers the restart for the normal path, with variant 1 instead of the early return's
        // 0.
        handle.callback = new ShareReportButtonRestart(report, availableScopes, preferredScope, statusContent, onShareEnabledChanged, onOpen, onDecide, $changed, 1);
    }

    /**
     * Empties the file list and the pending scope on every call. Deletion goes only through
     * PhotoShareRenderer.imageStore and is skipped while that is null, but the list is still
     * cleared.
     */
    public static final void clearSharedFiles(ValueState shareInFlight$delegate, ValueState sharedFiles$delegate, ValueState pendingScope$delegate) {
        // Files of a share still in flight are left for that share to clean up
        if (!(Boolean) shareInFlight$delegate.getValue()) {
            for (File file : (List<File>) sharedFiles$delegate.getValue()) {
                ImageStore imageStore = PhotoShareRenderer.imageStore;
                if (imageStore != null) {
                    imageStore.deleteFile(file);
                }
            }
        }
        sharedFiles$delegate.setValue(EmptyValues.LIST);
        pendingScope$delegate.setValue(null);
    }

    /**
     * Starts one share job from the pending share. Nothing happens when no share is pending or one
     * is already in flight.
     */
    public static final void startShare(CoroutineHost shareScope, ValueState pendingShare, ValueState shareInFlight, ValueState sharedFiles, ValueState pendingConsent, ValueState shareError, Context context, Callback0 onOpen, Callback0 onDecide, ValueState lastShare, ValueState shareJob, ShareRequest request, Uri uri) {
        PendingShare value = (PendingShare) pendingShare.getValue();
        if (value == null || readFlag(shareInFlight)) {
            return;
        }
        // The job is given the list from toMutableList, not the sharedFiles state itself.
        List files = ListUtils.toMutableList((List) sharedFiles.getValue());
        // The in-flight flag is set before the launch, so a second call arriving before the job
        // finishes returns at the guard above.
        shareInFlight.setValue(Boolean.TRUE);
        // Consent and any earlier error are cleared so the new job starts without them.
        writeFlag(pendingConsent, false);
        shareError.setValue(null);
        // ShareJob receives the states, callbacks and uri it works with, and the returned job is
        // kept in shareJob.
        shareJob.setValue(Launcher.launch(shareScope, null, null, new ShareJob(request, context, value, files, uri, onOpen, onDecide, shareError, lastShare, sharedFiles, pendingShare, pendingConsent, shareInFlight, null),
                3));
    }

    public static final void writeFlag(ValueState state, boolean value) {
        state.setValue(value);
    }

    public static final boolean readFlag(ValueState state) {
        // Unboxes the stored Boolean, so the state must hold a non-null Boolean.
        return (Boolean) state.getValue();
    }

    public static final void resetFlag(ValueState state) {
        state.setValue(Boolean.FALSE);
    }

    /**
     * Maps ordinals 0 and 1 to two fixed titles. Any other ordinal reports a missing branch and
     * returns null.
     */
    public static final String titleFor(VisitNoteScope scope) {
        int ordinal = scope.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return "\u5b8c\u6574\u89e3\u8bfb";
            }
            ErrorReporter.noWhenBranchMatched();
            return null;
        }
        return "\u5c31\u8bca\u5c0f\u6284";
    }
}
