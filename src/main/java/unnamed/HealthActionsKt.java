/*
 * Compose UI for the health tab's daily actions and two small adapters. `ActionButtons` and
 * `RecordStatus` render one `ItemEntry` by its `status` and `completion`, and send user choices to
 * `onSetStatus` through memoized callback objects. `RecordTodaySection` and `SwapEventButton` take
 * a `HealthTabUiState`, look up the entry referenced by its detail or cannot-do input, and hand
 * the results to a top bar or panel as composable lambdas. Every composable builds a change
 * bitmask from its arguments, skips when nothing changed, and registers a restart callback
 * carrying the same arguments. `toExtractedText` converts an editor payload for Android's input
 * method API.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import android.view.inputmethod.ExtractedText;

import java.util.Map;

public abstract class HealthActionsKt {
    /**
     * Lays out a centered column with 8-unit spacing. An active entry with no completion shows two
     * record buttons; any other entry shows one chip calling `onDone`. Active entries also get a
     * change button calling `onDidIt`.
     */
    public static final void ActionButtons(final ItemEntry action, final boolean isLocked, final Supplier onDone, final Function2 onSetStatus, final Supplier onDidIt, Composer composer, int changed) {
        composer.startRestartGroup(713967916);
        int dirty = changed | (composer.changedInstance(action) ? 4 : 2) | (composer.changed(isLocked) ? 32 : 16)
                | (composer.changedInstance(onDone) ? 256 : 128) | (composer.changedInstance(onSetStatus) ? 2048 : 1024)
                | (composer.changedInstance(onDidIt) ? 16384 : 8192);
        // The mask 0x2493 covers the five parameter slots; 9362 (2 + 16 + 128 + 1024 + 8192) means
        // all five are unchanged, so recomposition is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new uy(8.0F, true, new cu(2)), Alignments.centerHorizontally, composer, 6);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier materialized = ComposedModifiers.materialize(composer, base);
            // The column node is created on first insertion and reused afterwards. Its measure
            // policy, local map, key hash and modifier are then pushed into it in this order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            Updater.set(NodeSetters.setLocalMap, composer, localMap);
            Integer keyHash = compoundKeyHash;
            Updater.set(NodeSetters.setKeyHash, composer, keyHash);
            Updater.updateKeyHash(composer);
            Updater.set(NodeSetters.setModifier, composer, materialized);
            SyncState2 status = action.status;
            SyncState2 active = SyncState2.ACTIVE;
            // The two record buttons appear only while the entry is ACTIVE and has no completion
            // yet; a recorded entry falls to the single chip.
            if (status == active && action.completion == null) {
                composer.startReplaceableGroup(-1761400466);
                boolean enabled = !isLocked;
                Modifier testTag = TimeFormatUtils.withLabel(base, "health_action_done");
                // Bits 0x1c00 hold `onSetStatus`'s slot; 2048 means the caller passed a different
                // function.
                int statusBits = dirty & 0x1c00;
                boolean invalid = statusBits == 2048 | composer.changedInstance(action);
                Object remembered = composer.rememberedValue();
                Object empty = SharedCacheHolder.sharedCache;
                // Both `SetStatusAction` instances are rebuilt when the entry or `onSetStatus`
                // changes. Mode 0 is the first button and mode 1 the second.
                if (invalid || remembered == empty) {
                    remembered = new SetStatusAction(onSetStatus, action, 0);
                    composer.updateRememberedValue(remembered);
                }
                HealthComposables.ActionChip(390, 0, (Supplier) remembered, composer, testTag, "今天做到了", enabled);
                Modifier fillMaxWidth = Size3.fillMaxWidth(base, 1.0F);
                boolean statusChanged = statusBits == 2048;
                boolean invalid2 = composer.changedInstance(action) | statusChanged;
                Object remembered2 = composer.rememberedValue();
                if (invalid2 || remembered2 == empty) {
                    remembered2 = new SetStatusAction(onSetStatus, action, 1);
                    composer.updateRememberedValue(remembered2);
                }
                HealthUiKt.showBorderedButton(390, 0, (Supplier) remembered2, composer, fillMaxWidth, "今天没做到", enabled);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1761055746);
                // `dirty >> 3 & 0x70` moves `onDone`'s slot (256 or 128) into the callee's second
                // slot (32 or 16).
                HealthComposables.ActionChip(dirty >> 3 & 0x70 | 6, 4, onDone, composer, null, "返回今天的行动", !isLocked);
                composer.end(false);
            }
            if (action.status == active) {
                composer.startReplaceableGroup(-1760911069);
                ChangeButton.ChangeButton(onDidIt,
                        TimeFormatUtils.withLabel(Size3.heightIn(OnboardingUtils.withBackground(Size3.fillMaxWidth(base, 1.0F), ColorTokens2.errorColor, CornerShapes.cornerRadius(18.0F)), 72.0F, 0.0F, 2), "health_action_change"),
                        !isLocked, null, null, null, null, ChangeButtonContent.content, composer, dirty >> 12 & 0xe | 0x30000000, 504);
            } else {
                // The non-active branch opens an empty group, so the single `end(false)` below
                // closes either branch and the group structure stays stable.
                composer.startReplaceableGroup(-1767745236);
            }
            composer.end(false);
            // `end(true)` closes the column node opened by `startReusableNode`.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new SafeContinuation2(action, isLocked, onDone, onSetStatus, onDidIt, changed);
        }
    }

    /**
     * Shows a top bar titled for recording today, with content built from the UI state's current
     * action detail. `onMoveItemToOtherRow` goes to the bar itself as well as into the content.
     */
    public static final void RecordTodaySection(final HealthTabUiState ui, final lx2 onMoveItemToOtherRow, final lx2 onAddTask, final by2 onSetStatus, final lx2 onClearRecordDraft, Composer composer, int changed) {
        composer.startRestartGroup(-2022281200);
        int dirty;
        // A slot is only computed when the caller left it empty in `changed`. The constant `false`
        // at slot 0x30 always compares equal after the first run.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(ui) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(false) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onMoveItemToOtherRow) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onAddTask) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSetStatus) ? 16384 : 8192;
        }
        int dirty2 = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onClearRecordDraft) ? 131072 : 65536) : dirty;
        // 74898 is the all-unchanged pattern for the six slots (2 + 16 + 128 + 1024 + 8192 +
        // 65536).
        if (composer.shouldExecute(dirty2 & 1, (0x12493 & dirty2) != 74898)) {
            ActionDetailFlow detail = ui.detail;
            ActionDetail detailData = null;
            ItemEntry action;
            if (detail != null) {
                // Without a detail flow there is no lookup, and `action` stays null.
                action = ui.findItem(detail.actionNo);
            } else {
                action = null;
            }
            if (detail != null) {
                ActionDetail candidate = detail.detail;
                // Detail data is passed on only when both the detail and the looked-up entry
                // exist. A detail whose `actionNo` finds no entry is dropped.
                if (candidate != null && action != null) {
                    detailData = candidate;
                }
            }
            // The entry counts as checking in when its key is in the UI state's `checkingIn`
            // collection; a null entry is never checking in.
            boolean checkingIn = action != null && ui.checkingIn.contains(action.key);
            // The flags forward `onMoveItemToOtherRow`'s slot (0x180 shifted down to 0x30) and the
            // constant slot (0x30 shifted up to 0x180), plus fixed static bits 0x6006.
            HealthComposables.TopBar("记录今天", onMoveItemToOtherRow, null,
                    ComposableLambdas.rememberComposableLambda(-986189324, new RecordTodayContent(detailData, ui, onAddTask, action, checkingIn, onMoveItemToOtherRow, onSetStatus, onClearRecordDraft, 1), composer), composer,
                    dirty2 >> 3 & 0x70 | 0x6006 | dirty2 << 3 & 0x380, 8);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new PairedSuspendInvoker(ui, onMoveItemToOtherRow, onAddTask, onSetStatus, onClearRecordDraft, changed, 0);
        }
    }

    /**
     * Picks one status view by priority: checking message, then paused caption, then a recorded
     * row when a completion exists, then captions for active, replaced or any other status.
     */
    public static final void RecordStatus(final ItemEntry action, final boolean isChecking, final boolean isLocked, final Function2 onSetStatus, Composer composer, int changed) {
        composer.startRestartGroup(-238726643);
        int dirty = changed | (composer.changedInstance(action) ? 4 : 2) | (composer.changed(isChecking) ? 32 : 16)
                | (composer.changed(isLocked) ? 256 : 128) | (composer.changedInstance(onSetStatus) ? 2048 : 1024);
        // 1170 (2 + 16 + 128 + 1024) is the all-unchanged pattern for the four parameter slots.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            CompletionStatus completionStatus = action.completion;
            SyncState2 status = action.status;
            // `isChecking` wins over every status, so a paused or recorded entry still shows the
            // checking message while a check-in runs.
            if (isChecking) {
                composer.startReplaceableGroup(-1783030381);
                HealthUiKt.showMessage(6, 0, composer, "正在记下……");
                composer.end(false);
            } else if (status == SyncState2.PAUSED_L3) {
                composer.startReplaceableGroup(-1783027505);
                HealthUiKt.showCaption("这件事先暂停", null, composer, 6);
                composer.end(false);
            } else {
                SyncState2 active = SyncState2.ACTIVE;
                if (completionStatus != null) {
                    composer.startReplaceableGroup(560823534);
                    Alignment.Vertical centerVertically = Alignments.centerVertically;
                    // Row with 12-unit spacing, centered vertically, holding an optional badge, a
                    // weighted label and an optional change button.
                    MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new uy(12.0F, true, new cu(2)), centerVertically, composer, 54);
                    int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    EmptyModifier base = EmptyModifier.INSTANCE;
                    Modifier materialized = ComposedModifiers.materialize(composer, base);
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    NodeConstructor factory = NodeFactories.layoutNode;
                    if (inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocalMap = NodeSetters.setLocalMap;
                    Updater.set(setLocalMap, composer, localMap);
                    Integer keyHash = compoundKeyHash;
                    KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
                    Updater.set(setKeyHash, composer, keyHash);
                    Updater.updateKeyHash(composer);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    Updater.set(setModifier, composer, materialized);
                    CompletionStatus autoDone = CompletionStatus.AUTO_DONE;
                    CompletionStatus done = CompletionStatus.DONE;
                    // Statuses other than DONE and AUTO_DONE open an empty group so the badge's
                    // group key slot stays consistent.
                    if (completionStatus != done && completionStatus != autoDone) {
                        composer.startReplaceableGroup(574371889);
                        composer.end(false);
                    } else {
                        // check-mark badge for completed records
                        composer.startReplaceableGroup(579088167);
                        // A 44-unit circular accent badge holding a 24-unit white check icon, laid
                        // out by a centered box policy.
                        Modifier badgeModifier = OnboardingUtils.withBackground(Size3.size(base, 44.0F), ColorTokens2.accentColor, CornerShapes.circle);
                        BoxPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.center, false);
                        int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap badgeLocalMap = composer.currentCompositionLocalMap();
                        Modifier badgeMaterialized = ComposedModifiers.materialize(composer, badgeModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, boxPolicy);
                        Updater.set(setLocalMap, composer, badgeLocalMap);
                        ComposeHelpers.setKeyHash(badgeKeyHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, badgeMaterialized);
                        IconVector checkIcon = CheckIcons.check();
                        long tint = Colors.white;
                        IconViews.icon(checkIcon, null, Size3.size(base, 24.0F), tint, composer, 3504, 0);
                        // The first `end(true)` closes the badge's box node; `end(false)` then
                        // closes its replaceable group.
                        composer.end(true);
                        composer.end(false);
                    }
                    CompletionStatus unknown = CompletionStatus.UNKNOWN;
                    String label;
                    // UNKNOWN shows only its own label; every other completion gets the recorded
                    // prefix before its label.
                    if (completionStatus == unknown) {
                        Map labels = StatusLabels.labels;
                        label = StatusLabels.label(completionStatus);
                    } else {
                        Map labels = StatusLabels.labels;
                        label = "已记录 · ".concat(StatusLabels.label(completionStatus));
                    }
                    TextStyle style = TextStyles.body;
                    // DONE and AUTO_DONE are drawn in the done colour; MISSED, UNKNOWN and any
                    // other value use the secondary text colour.
                    long color = completionStatus != done && completionStatus != autoDone ? ColorTokens2.secondaryTextColor : ColorTokens2.doneTextColor;
                    // The weight element with fill true makes the label take the row's remaining
                    // width after the badge.
                    TextViews.text(label, new LayoutWeightElement(1.0F, true), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                            12582912, 131064);
                    // Closes the row node; the two `end(false)` calls below close the button group
                    // and the outer replaceable group.
                    composer.end(true);
                    // The change button needs an ACTIVE entry with a known completion.
                    if (status == active && completionStatus != unknown) {
                        composer.startReplaceableGroup(561876480);
                        CompletionStatus target = CompletionStatus.MISSED;
                        // The target flips MISSED to DONE, and every other known completion (DONE,
                        // AUTO_DONE) to MISSED. For example, a DONE record offers the "改成没做到"
                        // button with target MISSED.
                        if (completionStatus == target) {
                            target = done;
                        }
                        String buttonText = target == done ? "改成做到了" : "改成没做到";
                        boolean statusChanged = (dirty & 0x1c00) == 2048;
                        // The handler is rebuilt when the entry, `onSetStatus` or the target's
                        // ordinal changes, so a flipped target never reuses a stale action.
                        boolean invalid = composer.changedInstance(action) | statusChanged | composer.changed(target.ordinal());
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == SharedCacheHolder.sharedCache) {
                            remembered = new StatusChangeAction(onSetStatus, action, target, 11);
                            composer.updateRememberedValue(remembered);
                        }
                        HealthUiKt.showTextButton(0, 4, (Supplier) remembered, composer, null, buttonText, !isLocked);
                    } else {
                        composer.startReplaceableGroup(556280949);
                    }
                    composer.end(false);
                    composer.end(false);
                } else if (status == active) {
                    composer.startReplaceableGroup(-1782980774);
                    HealthUiKt.showCaption("还没记录", null, composer, 6);
                    composer.end(false);
                } else if (status == SyncState2.REPLACED) {
                    composer.startReplaceableGroup(-1782978723);
                    HealthUiKt.showCaption("这件事已被替换", null, composer, 6);
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(-1782977665);
                    HealthUiKt.showCaption("暂时无法记录这件事", null, composer, 6);
                    composer.end(false);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ScreenContentLambda7(action, isChecking, isLocked, onSetStatus, changed, 3);
        }
    }

    /**
     * Shows a panel for swapping an entry, driven by the UI state's cannot-do input. The top
     * accessory exists only when that input and its entry are both found.
     */
    public static final void SwapEventButton(final HealthTabUiState ui, final Supplier onMoveItemToOtherRow, final Function1 onUpdateCannotDoReason, final Supplier onSwap, final Function1 onCompleteReplacement, Composer composer, int changed) {
        composer.startRestartGroup(-965543529);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(ui) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(false) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onMoveItemToOtherRow) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onUpdateCannotDoReason) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSwap) ? 16384 : 8192;
        }
        int dirty2 = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onCompleteReplacement) ? 131072 : 65536) : dirty;
        if (composer.shouldExecute(dirty2 & 1, (0x12493 & dirty2) != 74898)) {
            CannotDoInput cannotDo = ui.cannotDo;
            ComposableLambda extraTopAccessory = null;
            ItemEntry action;
            if (cannotDo != null) {
                // The entry is looked up by the input's `actionKey`; a missing input or key leaves
                // `action` null.
                action = ui.findItem(cannotDo.actionKey);
            } else {
                action = null;
            }
            CannotDoOptions options;
            if (cannotDo != null) {
                options = cannotDo.options;
            } else {
                options = null;
            }
            ReplacementOption2 option;
            if (options != null) {
                // Only the first replacement option is preselected; an empty option list gives
                // null.
                option = (ReplacementOption2) CollectionUtils.firstOrNull(options.options);
            } else {
                option = null;
            }
            // An input whose entry is gone gets no accessory (null), while the content lambda
            // still receives the input.
            if (cannotDo != null && action != null) {
                composer.startReplaceableGroup(-174380493);
                extraTopAccessory = ComposableLambdas.rememberComposableLambda(348828977, new SwapAccessory(options, ui, onSwap, cannotDo, option, onCompleteReplacement, onMoveItemToOtherRow, 2), composer);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1110086714);
                composer.end(false);
            }
            // Same flag forwarding as `RecordTodaySection`; 0x180006 adds static bits for this
            // panel's fixed arguments.
            HealthUiKt.showPanel("换一件事", onMoveItemToOtherRow, false, null, extraTopAccessory,
                    ComposableLambdas.rememberComposableLambda(-1385965273, new SwapContent(cannotDo, action, onMoveItemToOtherRow, options, ui, option, onUpdateCannotDoReason, onCompleteReplacement), composer), composer,
                    dirty2 >> 3 & 0x70 | 0x180006 | dirty2 << 3 & 0x380, 24);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new DispatchingFunction(ui, onMoveItemToOtherRow, onUpdateCannotDoReason, onSwap, onCompleteReplacement, changed, 6);
        }
    }

    /**
     * Wraps the two-argument function in a `NodeElement` so it can be chained as a `Modifier`.
     */
    public static final Modifier wrapAsModifier(Function2 function2) {
        return new NodeElement(function2);
    }

    /**
     * Reports the whole payload text to the input method, with its selection taken from the packed
     * range.
     */
    public static final ExtractedText toExtractedText(Payload payload) {
        ExtractedText extractedText = new ExtractedText();
        String text = payload.value.text;
        extractedText.text = text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        // A `partialStartOffset` of -1 tells Android the text is the full content rather than a
        // partial change, while `partialEndOffset` records its length.
        extractedText.partialStartOffset = -1;
        long selection = payload.selection;
        // Start and end are unpacked from one long. For example, for "ab\ncd", `partialEndOffset`
        // is 5 and `flags` is 0.
        extractedText.selectionStart = TextRange.start(selection);
        extractedText.selectionEnd = TextRange.end(selection);
        // single-line flag when the text holds no line break
        extractedText.flags = !Strings.contains(payload.value.text, '\n') ? 1 : 0;
        return extractedText;
    }
}
