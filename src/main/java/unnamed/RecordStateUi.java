/*
 * Draws a record screen in the Jetpack Compose style, written directly against a Composer. Each
 * composable opens a restart group and builds a dirty word from its $changed bits and fresh
 * comparisons. It then either runs its body or calls skipToGroupEnd, and on endRestartGroup it
 * registers a lambda that can run it again with the same arguments. recordContent is the entry
 * point: it picks one of 21 panels by screen ordinal and reuses the smaller composables here for
 * shared states, progress hints, badges, guides and confirmation dialogs. Callbacks given to
 * children are often wrapped in remembered lambdas that are rebuilt only when their inputs change,
 * and each conditional branch opens a group even when it shows nothing. textBounds, actionLabel
 * and processStatusLabel are plain helpers that do not use the Composer.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import android.graphics.Rect;
import android.os.Build;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import java.util.Iterator;
import java.util.List;

/**
 * Holds only static composables and helpers; the one piece of static state is the content lambda
 * built at class load.
 */
public abstract class RecordStateUi {
    /**
     * Built once in the static initializer and shared by every caller; it wraps a
     * StaticContentLambda in a ComposableLambda10 under a fixed key.
     */
    public static final ComposableLambda10 content;

    static {
        StaticContentLambda lambda = new StaticContentLambda(11);
        content = new ComposableLambda10(950437798, false, lambda);
    }

    /**
     * Shows a dialog with an optional title; the dialog can only be dismissed while not visible-locked.
     */
    public static final void titledDialog(boolean visible, Callback2 onConfirm, Callback2 onCancel, Callback2 onDismiss, String title, Composer $composer, int $changed, int $default) {
        // The three callbacks are checked before any group is opened, so a failed check happens
        // before the Composer's group state changes.
        ComposeUtils.requireNotNullAll(onConfirm, onCancel, onDismiss);
        // Opens the restart group that endRestartGroup closes at the end; the fixed key lets this
        // call site be found again when it recomposes.
        $composer.startRestartGroup(-1283868360);
        // Unlike the other composables here, $changed is ORed in without testing each slot first.
        // Each parameter owns 3 bits starting at bit 1, and a comparison adds the higher value
        // when it changed (4, 32, 256, 2048) and the lower when it did not (2, 16, 128, 1024). For
        // example, an unchanged visible flag and three unchanged callbacks contribute
        // 2|16|128|1024 = 1170.
        int dirty = $changed | ($composer.changed(visible) ? 4 : 2) | ($composer.changedInstance(onConfirm) ? 32 : 16)
                | ($composer.changedInstance(onCancel) ? 256 : 128) | ($composer.changedInstance(onDismiss) ? 2048 : 1024);
        // Bit 0x10 of $default is the fifth parameter, title, and is set when the caller omitted
        // it.
        int titleDefault = $default & 0x10;
        int $dirty;
        if (titleDefault != 0) {
            // An omitted title gets 0x6000, both high bits of slot 4. This includes its unchanged
            // bit 8192, so a missing title never forces the body to run by itself.
            $dirty = dirty | 0x6000;
        } else {
            $dirty = dirty | ($composer.changed(title) ? 16384 : 8192);
        }
        String resolvedTitle;
        // 0x2493 keeps bit 0 and the unchanged bit of each of the five slots, and the result
        // equals 9362 only when bit 0 is clear and all five read unchanged. For example, four
        // unchanged inputs and an omitted title give 2|16|128|1024|0x6000, which masks to
        // 2|16|128|1024|8192 = 9362, so the dialog is skipped.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            if (titleDefault != 0) {
                // The omitted-title default is null, and that null is what the dialog content
                // lambda receives.
                resolvedTitle = null;
            } else {
                resolvedTitle = title;
            }
            boolean dismissible;
            // dismissible is the inverse of visible and fills the first two flags of the
            // ComposeIntArray; the third flag is always false. In the flags word, >> 9 & 0xe moves
            // onDismiss from slot 3 (0x1c00) down to slot 0, and 0x180 marks slot 2, the content
            // lambda, as static.
            SensorRecordBase.showDialog(onDismiss, new ComposeIntArray(dismissible = !visible, dismissible, false),
                    ComposableLambdas.rememberLambda(-870254847, new RecomposeTitled(visible, onDismiss, resolvedTitle, onConfirm, onCancel), $composer),
                    $composer, $dirty >> 9 & 0xe | 0x180, 0);
        } else {
            $composer.skipToGroupEnd();
            // When the body is skipped, the caller's title is kept, so the restart lambda passes
            // the original value together with $default and the default is resolved again on the
            // next run.
            resolvedTitle = title;
        }
        // A non-null scope means this group can recompose alone; its callback calls titledDialog
        // again with the same arguments and the original $changed and $default.
        cn7 scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new DispatchLambda4(visible, onConfirm, onCancel, onDismiss, resolvedTitle, $changed, $default);
        }
    }

    /**
     * Displays a confirmation dialog for the specified record operation.
     *
     * @param actionType the operation to confirm
     * @param visible passed to the dialog and to the confirm handler
     * @param onConfirm action performed when the operation is confirmed
     * @param onDismiss action performed when the dialog is dismissed
     */
    public static final void actionConfirmDialog(ActionOptions actionType, boolean visible, Callback2 onConfirm, Callback2 onDismiss, Composer $composer, int $changed) {
        $composer.startRestartGroup(380147375);
        int $dirty;
        // A slot is compared only when the caller left its bits at 0. If the caller already
        // supplied a state in $changed, that state is used as it is. The enum is compared by
        // ordinal, so the same constant always compares equal.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(actionType.ordinal()) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(visible) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onConfirm) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        boolean destructive = false;
        // 0x493 keeps bit 0 and the unchanged bit of the four slots; 1170 = 2|16|128|1024, so the
        // dialog is skipped only when all four read unchanged.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            // Title, message and confirm text come from three switches over the same ordinal
            // order, so one constant always picks matching strings in all three. An ordinal above
            // 3 reports unreachable and leaves the method.
            int ordinal = actionType.ordinal();
            String title;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            ErrorReporter.unreachable();
                            return;
                        }
                        title = "\u6807\u8bb0\u4e3a\u5df2\u8bfb\uff1f";
                    } else {
                        title = "\u5220\u9664\u6574\u6761\u8bb0\u5f55\uff1f";
                    }
                } else {
                    title = "\u6062\u590d\u4f7f\u7528\u6b64\u8bb0\u5f55\uff1f";
                }
            } else {
                title = "\u505c\u7528\u6b64\u8bb0\u5f55\uff1f";
            }
            // Second switch, in the same ordinal order as the title, chooses the body text shown
            // under the title.
            int messageOrdinal = actionType.ordinal();
            String message;
            if (messageOrdinal != 0) {
                if (messageOrdinal != 1) {
                    if (messageOrdinal != 2) {
                        if (messageOrdinal != 3) {
                            ErrorReporter.unreachable();
                            return;
                        }
                        message = "\u53ea\u8bb0\u5f55\u4f60\u770b\u8fc7\u8fd9\u6761\u6d88\u606f\uff0c\u4e0d\u4ee3\u8868\u95ee\u9898\u5df2\u89e3\u51b3\uff0c\u4e5f\u4e0d\u4f1a\u901a\u77e5\u5176\u4ed6\u4eba\u3002";
                    } else {
                        message = "\u5220\u9664\u540e\uff0c\u8fd9\u6761\u8bb0\u5f55\u5c06\u4ece\u4f60\u7684\u5065\u5eb7\u6863\u6848\u91cc\u79fb\u9664\uff0c\u624b\u8868\u91cc\u7684\u8bb0\u5f55\u4e0d\u53d7\u5f71\u54cd\u3002";
                    }
                } else {
                    message = "\u6062\u590d\u540e\uff0c\u8fd9\u6761\u8bb0\u5f55\u4f1a\u91cd\u65b0\u51fa\u73b0\u5728\u67e5\u8be2\u548c\u62a5\u544a\u91cc\u3002";
                }
            } else {
                message = "\u505c\u7528\u540e\uff0c\u8fd9\u6761\u8bb0\u5f55\u4e0d\u4f1a\u51fa\u73b0\u5728\u67e5\u8be2\u548c\u62a5\u544a\u91cc\uff0c\u8bb0\u5f55\u672c\u8eab\u4f1a\u4fdd\u7559\u3002\u624b\u8868\u4e0d\u53d7\u5f71\u54cd\u3002";
            }
            // Third switch chooses the confirm button label for ordinals 0 to 3, in the same order
            // as the title and message switches.
            int confirmOrdinal = actionType.ordinal();
            String confirmText;
            if (confirmOrdinal != 0) {
                if (confirmOrdinal != 1) {
                    if (confirmOrdinal != 2) {
                        if (confirmOrdinal != 3) {
                            ErrorReporter.unreachable();
                            return;
                        }
                        confirmText = "\u6807\u8bb0\u5df2\u8bfb";
                    } else {
                        confirmText = "\u5220\u9664";
                    }
                } else {
                    confirmText = "\u6062\u590d";
                }
            } else {
                confirmText = "\u505c\u7528";
            }
            // The cached confirm handler must be rebuilt when visible reported changed (slot 1
            // equals 32) or onConfirm reported changed (slot 2 equals 256). Example: only
            // onConfirm changed gives 0 | 1, so invalid is 1 and a new ConditionalRunner replaces
            // the cached one.
            int invalid = (($dirty & 0x70) == 32 ? 1 : 0) | (($dirty & 0x380) == 256 ? 1 : 0);
            Object remembered = $composer.rememberedValue();
            // SharedCacheHolder.sharedCache is compared by identity as the empty-slot marker, the
            // same way at every remember site in this file; the first composition therefore always
            // builds the handler.
            if (invalid != 0 || remembered == SharedCacheHolder.sharedCache) {
                // ConditionalRunner captures both onConfirm and visible, which is why a change to
                // either one invalidates the cached instance.
                remembered = new ConditionalRunner(9, onConfirm, visible);
                $composer.updateRememberedValue(remembered);
            }
            // The cancel label is a literal, so its slot 3 is marked static with 0xc00. $dirty <<
            // 3 & 0xe000 moves onDismiss from slot 3 to slot 4, and $dirty << 18 & 0x1c00000 moves
            // visible from slot 1 to slot 7, which are their argument positions in
            // confirmationDialog. DELETE and STOP_USE pass true as the destructive flag, and all
            // other actions pass false.
            ActionSecondaryButton.confirmationDialog(title, message, confirmText, "\u53d6\u6d88", onDismiss, (Callback2) remembered,
                    actionType == ActionOptions.DELETE || actionType == ActionOptions.STOP_USE ? true : destructive, visible,
                    null, $composer, $dirty << 3 & 0xe000 | 0xc00 | $dirty << 18 & 0x1c00000, 256);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-runs this dialog with the same action, visibility flag,
            // callbacks and $changed.
            scope.callback = new ComposeContentLambda4(actionType, visible, onConfirm, onDismiss, $changed, 18);
        }
    }

    /**
     * Draws one full-width row with 12 units of vertical padding: a 28-square check indicator,
     * then the hint text, which takes the remaining width after a 12-unit start inset. The dirty
     * slots follow the order text, visible, even though the Java signature puts them last: slot 0
     * (values 2/4) is text and slot 1 (16/32) is visible. The row's layout node is created only
     * while inserting and reused otherwise.
     */
    public static final void processingHint(int $changed, Composer $composer, String text, boolean visible) {
        $composer.startRestartGroup(-956139761);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(text) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        int $dirty = ($changed & 0x30) == 0 ? dirty | ($composer.changed(visible) ? 32 : 16) : dirty;
        // 0x13 keeps bit 0 and the unchanged bits of both slots; 18 = 2|16, so the row is skipped
        // only when text and visible both read unchanged.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier modifier = Padding2.paddingSymmetric(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 12.0F, 1);
            Alignment.Vertical alignment = AlignmentCompanion.HORIZONTAL_CENTER;
            // The 48 flag is 0x30, the static pattern for slot 1, the alignment argument.
            MeasurePolicy measurePolicy = BoxLayout2.rememberState(Arrangements.ROW_SPACING_ARRANGEMENT, alignment, $composer, 48);
            // The key hash, composition context and materialized modifier are collected before the
            // node opens. They are then written in the order shown: measure policy, context and
            // key hash, then init, then the modifier.
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            CompositionContext compositionContext = $composer.compositionContext();
            Modifier materialized = ModifierMaterializer.materialize($composer, modifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            $composer.startReusableNode();
            // A new node is constructed only while the Composer is inserting; on recomposition the
            // existing node at this position is reused.
            if ($composer.inserting) {
                $composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetter.set(ComposerLocals.SET_MEASURE_POLICY, $composer, measurePolicy);
            ComposeNodeSetter.set(ComposerLocals.SET_COMPOSITION_CONTEXT, $composer, compositionContext);
            Integer keyHash = hashCode;
            ComposeNodeSetter.set(ComposerLocals.SET_COMPOSITE_KEY_HASH, $composer, keyHash);
            ComposeNodeSetter.init($composer);
            ComposeNodeSetter.set(ComposerLocals.SET_MODIFIER, $composer, materialized);
            // The check row takes visible as its third argument, so << 3 & 0x380 moves it from
            // slot 1 to slot 2. 0xc36 marks its first, second and fourth arguments (slots 0, 1 and
            // 3) as static.
            WatchUiKt.CheckRow(true, false, visible, SizeModifiers.size(modifierCompanion, 28.0F), $composer, $dirty << 3 & 0x380 | 0xc36);
            // HintText keeps text in slot 0. The LayoutWeightElement with weight 1 and fill true
            // lets the text take whatever width the check row leaves.
            ActionButton.HintText(text, Padding2.paddingEach(new LayoutWeightElement(1.0F, true), 12.0F, 0.0F, 0.0F, 0.0F, 14), false, $composer, $dirty & 0xe, 4);
            // Closes the node opened by startReusableNode; the two children above belong to it.
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ActionLambda6($changed, 2, text, visible);
        }
    }

    /**
     * Shows a process status as an icon badge. The background is accentColor when the state is
     * ProcessState.BLOCKED and surfaceColor otherwise, and the badge content is a remembered
     * lambda built from status, visible and onAction. The badge is skipped only when all three
     * slots read unchanged: masking with 0x93 must give 146 = 2|16|128.
     */
    public static final void statusBadge(ProcessStatus status, boolean visible, Callback2 onAction, Composer $composer, int $changed) {
        // getClass() on a null reference throws NullPointerException, so a missing status or
        // callback fails here, before the restart group opens.
        status.getClass();
        onAction.getClass();
        $composer.startRestartGroup(-1262403315);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(status) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(visible) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onAction) ? 256 : 128;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            // 432 is 0x1b0, which marks slots 1 and 2 (the size 18 and the content lambda) as
            // static; only the colour choice depends on status.
            ActionButton.showIconBadge(status.state == ProcessState.BLOCKED ? WatchUiKt.accentColor : WatchUiKt.surfaceColor, 18,
                    ComposableLambdas.rememberLambda(-1127518966, new SegmentChartRecompose(status, visible, onAction, 26), $composer),
                    $composer, 432, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ToggleRowFactory(status, visible, onAction, $changed, 12);
        }
    }

    /**
     * Displays a single note line with an optional visual emphasis.
     */
    public static final void noteLine(int $changed, int $default, Composer $composer, String note, boolean danger) {
        $composer.startRestartGroup(-2096042493);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(note) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // Bit 2 of $default is the second parameter, danger, and is set when the caller omitted
        // it. An omitted danger gets 0x30 in the dirty word, which includes its unchanged bit 16.
        int dangerDefault = $default & 2;
        int $dirty;
        if (dangerDefault != 0) {
            $dirty = dirty | 0x30;
        } else {
            $dirty = dirty | ($composer.changed(danger) ? 32 : 16);
        }
        // Skipped only when note and danger both read unchanged: the 0x13 mask must give 2|16 =
        // 18.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            if (dangerDefault != 0) {
                // An omitted danger falls back to false whatever boolean was passed. So
                // noteLine(0, 2, ..., x) always draws the plain surface colour.
                danger = false;
            }
            // danger chooses accentColor, otherwise surfaceColor; the text is drawn inside a
            // remembered NoteTextLambda keyed to this call site.
            ActionButton.showIconBadge(danger ? WatchUiKt.accentColor : WatchUiKt.surfaceColor, 16,
                    ComposableLambdas.rememberLambda(-1845221056, new NoteTextLambda(note, 28), $composer), $composer, 432, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart callback gets the resolved danger and the original $default, so a re-run
            // resolves the default the same way again.
            scope.callback = new LabelLambda($changed, danger, note, $default, 5);
        }
    }

    /** Displays the loading, empty and failure states of a record, with a retry button for recoverable failures. */
    public static final void recordStateView(RecordDataUiState state, boolean visible, Callback2 onAction, boolean alertVisible, Composer $composer, int $changed) {
        $composer.startRestartGroup(1268255531);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer.changedInstance(state) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changed(visible) ? 32 : 16;
        }
        // Slot 3 is forced to 0xc00, the static pattern, so alertVisible is never compared and
        // cannot trigger a re-run by itself.
        int $dirty = (($changed & 0x180) == 0 ? dirty | ($composer.changedInstance(onAction) ? 256 : 128) : dirty) | 0xc00;
        // 0x493 masks bit 0 and four unchanged bits; matching 1170 = 2|16|128|1024 means state,
        // visible, onAction and the forced slot all read unchanged.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            RecordLoadStatus status = state.status;
            RecordLoadStatus loading = RecordLoadStatus.LOADING;
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            // While loading, only a progress hint is drawn. The method then finishes its restart
            // group and returns, so none of the empty, message or retry parts run.
            if (status == loading) {
                $composer.startReplaceableGroup(-226610125);
                ComposableHelpersKt.updateNode($composer, SizeModifiers.padding(modifierCompanion, 12.0F));
                // The hint text is a literal, so slot 0 is marked static with 6, and visible keeps
                // its slot 1 bits through $dirty & 0x70.
                processingHint($dirty & 0x70 | 6, $composer, "\u6b63\u5728\u8bfb\u53d6\u8bb0\u5f55", visible);
                $composer.endGroup(false);
                // This early return must close the restart group and set the restart callback
                // itself, because it never reaches the shared tail at the end of the method.
                cn7 scope = $composer.endRestartGroup();
                if (scope != null) {
                    scope.callback = new RecordStateRestartLambda(state, visible, onAction, $changed, 3);
                    return;
                }
                return;
            }
            // The non-loading path opens and closes an empty group at the position where the
            // loading branch had its group.
            $composer.startReplaceableGroup(-243292713);
            $composer.endGroup(false);
            // NO_RECORD shows a fixed empty-state panel. Any other status opens an empty group
            // instead, so that both branches leave one group for the shared endGroup below.
            if (status == RecordLoadStatus.NO_RECORD) {
                $composer.startReplaceableGroup(-977137498);
                RecordLoadStatus currentStatus = state.status;
                alertVisible = true;
                // 432 is 0x1b0, which marks slots 1 and 2, the two literal strings, as static.
                RecordPanels.syncStatusView(currentStatus, "\u8fd8\u6ca1\u6709\u4fdd\u5b58\u7684\u8bb0\u5f55",
                        "\u540c\u6b65\u624b\u8868\u540e\uff0c\u8bb0\u5f55\u4f1a\u51fa\u73b0\u5728\u8fd9\u91cc\u3002",
                        null, null, null, $composer, 432, 56);
            } else {
                alertVisible = true;
                $composer.startReplaceableGroup(-243292713);
            }
            $composer.endGroup(false);
            // Four statuses count as failures. The last one is also kept in signedOut, because it
            // is the only failure excluded from retry below. Example: FORBIDDEN with a message
            // gives an emphasised note and a retry button, while SIGNED_OUT with a message gives
            // only the emphasised note.
            RecordLoadStatus[] failures = new RecordLoadStatus[4];
            failures[0] = RecordLoadStatus.ERROR;
            failures[1] = RecordLoadStatus.FORBIDDEN;
            failures[2] = RecordLoadStatus.NOT_FOUND;
            RecordLoadStatus signedOut = failures[3] = RecordLoadStatus.SIGNED_OUT;
            boolean failed = ArrayUtils.toList(failures).contains(status);
            String message = state.message;
            // A null message adds nothing. Otherwise 12 units of padding come before a note whose
            // danger emphasis is on for any failure status.
            if (message == null) {
                $composer.startReplaceableGroup(-226264011);
            } else {
                $composer.startReplaceableGroup(-226264010);
                ComposableHelpersKt.updateNode($composer, SizeModifiers.padding(modifierCompanion, 12.0F));
                // Passing 0 for both $changed and $default makes noteLine compare note and danger
                // itself.
                noteLine(0, 0, $composer, message, failed);
            }
            $composer.endGroup(false);
            // Signed-out failures cannot be retried from here
            if (failed && status != signedOut) {
                $composer.startReplaceableGroup(-226123859);
                ComposableHelpersKt.updateNode($composer, SizeModifiers.padding(modifierCompanion, 12.0F));
                // The retry button is disabled while state.processing is true. onAction moves from
                // slot 2 to slot 3 with << 3 & 0x1c00, and 0x186 marks the label (slot 0) and the
                // constant true (slot 2) as static.
                ActionButton.ActionButton("\u91cd\u65b0\u8bfb\u53d6", !state.processing, true, onAction, $composer, $dirty << 3 & 0x1c00 | 0x186, 0);
            } else {
                $composer.startReplaceableGroup(-243292713);
            }
            $composer.endGroup(false);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart callback receives alertVisible as it stands after the branches above.
            scope.callback = new ViewModelActionRunner(state, visible, onAction, alertVisible, $changed, 4);
        }
    }

    /**
     * Shows each element of steps as a chip, with 12 units of padding before it, the element's
     * title as the label and a remembered icon lambda; only the chip at index 0 gets first set to
     * true. Elements are cast to GuideItem, so any other element type throws ClassCastException.
     * The chips are skipped when steps and visible both read unchanged.
     */
    public static final void guideSteps(List steps, boolean visible, Composer $composer, int $changed) {
        $composer.startRestartGroup(-878088838);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer.changedInstance(steps) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        int $dirty = ($changed & 0x30) == 0 ? dirty | ($composer.changed(visible) ? 32 : 16) : dirty;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            Iterator iterator = steps.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index becomes negative only after an int overflow past Integer.MAX_VALUE items.
                // throwIndexOverflow handles that case, and the throw null ends the branch if the
                // helper returns.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                GuideItem guide = (GuideItem) item;
                ComposableHelpersKt.updateNode($composer, SizeModifiers.padding(ModifierCompanion.INSTANCE, 12.0F));
                String title = guide.title;
                boolean first = index == 0;
                // rememberLambda is called once per item in iteration order, so each chip keeps
                // the remembered icon that belongs to its position.
                ComposableLambda icon = ComposableLambdas.rememberLambda(-1504436690, new SegmentStageRecompose(11, guide), $composer);
                // visible moves from slot 1 to slot 2 with << 3 & 0x380. 0x6030 marks the model
                // constant (slot 1) and the icon lambda (slot 4) as static.
                ActionButton.showChip(title, WatchModel.GUIDE, visible, first, icon, $composer, $dirty << 3 & 0x380 | 0x6030, 0);
                index = nextIndex;
            }
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ComposableLambda7(steps, visible, $changed, 3);
        }
    }

    /**
     * Draws the whole record screen. It tracks its callbacks across five dirty words, switches on
     * the screen ordinal to one of 21 panels, and passes each child a $changed word with this
     * method's slot bits moved to the child's argument positions. After the panel it may add a
     * link to the active reference record and, when state.pendingAction is set, a confirmation
     * dialog. Several callbacks reach children through remembered wrapper lambdas that are rebuilt
     * only when the wrapped callback, or the captured state, reports a change.
     */
    public static final void recordContent(RecordDataUiState state, boolean editing, boolean scrolled, ValueCallback onAction,
            Callback2 onRetry, Callback2 onItemClick, PageCallback onReportPage, ValueCallback onRecordClick,
            ValueCallback onLoadRecordDetail, ValueCallback onStateAction, Callback2 onSearchRecord, Callback2 onRuleRecord,
            ValueCallback onTrend, Callback2 onReportClick, Callback2 onDetailClick, Callback2 onRecordManage,
            ValueCallback onCalendarMonth, Callback2 onCalendarLoad, Callback2 onOpenReferenceRecord,
            ValueCallback sessionDetailAction, ValueCallback onMacroSummary, ValueCallback onOpenRawRecord,
            ValueCallback onRecordSource, ValueCallback onContextLoaded, ValueCallback onImportAction,
            ValueCallback onOpenRawSource, Callback2 onToggleLayer, ValueCallback onRecordLoad, ValueCallback onCompareLoad,
            ValueCallback onCompare, Callback2 referenceSource, ValueCallback onSourceEdit, ValueCallback onSourceSelect,
            Callback2 onSourceReload, ValueCallback onSourceFilter, ValueCallback onSourceSort, PageCallback onSourcePage,
            Callback2 onOpenReference, ValueCallback onSourceOpen, ValueCallback onRangeSelect, ValueCallback onRangeChange,
            Callback2 onRangeConfirm, Callback2 onRangeDismiss, FilterType sectionTab, Composer $composer, int $changed) {
        // getClass() throws NullPointerException for a null state or for any of the first fifteen
        // callbacks, before the restart group opens.
        state.getClass();
        // kind, status and processing are read once here and reused by the panel branches, the
        // reference link and the dialog.
        RecordKind kind = state.kind;
        RecordLoadStatus status = state.status;
        boolean processing = state.processing;
        onAction.getClass();
        onRetry.getClass();
        onItemClick.getClass();
        onReportPage.getClass();
        onRecordClick.getClass();
        onLoadRecordDetail.getClass();
        onStateAction.getClass();
        onSearchRecord.getClass();
        onRuleRecord.getClass();
        onTrend.getClass();
        onReportClick.getClass();
        onDetailClick.getClass();
        onRecordManage.getClass();
        onCalendarMonth.getClass();
        onCalendarLoad.getClass();
        $composer.startRestartGroup(291347299);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer.changedInstance(state) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // flag16 and the other flagN locals hold a slot's unchanged value; some of them are reused
        // when building $dirty3 and $dirty4.
        int flag16 = 16;
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changed(editing) ? 32 : 16;
        }
        int flag128 = 128;
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changed(scrolled) ? 256 : 128;
        }
        int flag1024 = 1024;
        if (($changed & 0xc00) == 0) {
            dirty |= $composer.changedInstance(onAction) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if (($changed & 0x6000) == 0) {
            dirty |= $composer.changedInstance(onRetry) ? 16384 : 8192;
        }
        int flag65536 = 65536;
        if ((0x30000 & $changed) == 0) {
            dirty |= $composer.changedInstance(onItemClick) ? 131072 : 65536;
        }
        int flag524288 = 524288;
        if (($changed & 0x180000) == 0) {
            dirty |= $composer.changedInstance(onReportPage) ? 1048576 : 524288;
        }
        int flag4194304 = 4194304;
        if (($changed & 0xc00000) == 0) {
            dirty |= $composer.changedInstance(onRecordClick) ? 8388608 : 4194304;
        }
        // $dirty covers state through onLoadRecordDetail in slots 0 to 8, each compared only when
        // the caller left that slot at 0.
        int $dirty = ($changed & 0x6000000) == 0 ? dirty | ($composer.changedInstance(onLoadRecordDetail) ? 67108864 : 33554432) : dirty;
        // $dirty1 starts at slot 1 and runs from onRuleRecord to sessionDetailAction. Like $dirty2
        // to $dirty4, it compares every callback, whatever $changed says.
        int $dirty1 = ($composer.changedInstance(onRuleRecord) ? 32 : 16) | ($composer.changedInstance(onTrend) ? 256 : 128)
                | ($composer.changedInstance(onReportClick) ? 2048 : 1024)
                | ($composer.changedInstance(onDetailClick) ? 16384 : 8192)
                | ($composer.changedInstance(onRecordManage) ? 131072 : 65536)
                | ($composer.changedInstance(onCalendarMonth) ? 1048576 : 524288)
                | ($composer.changedInstance(onCalendarLoad) ? 8388608 : 4194304)
                | ($composer.changedInstance(onOpenReferenceRecord) ? 67108864 : 33554432)
                | ($composer.changedInstance(sessionDetailAction) ? 536870912 : 268435456);
        // $dirty2 holds onMacroSummary through onCompare in slots 0 to 9. $dirty3 holds
        // referenceSource through onRangeSelect in the same way.
        int $dirty2 = ($composer.changedInstance(onMacroSummary) ? 4 : 2) | ($composer.changedInstance(onOpenRawRecord) ? 32 : 16)
                | ($composer.changedInstance(onRecordSource) ? 256 : 128)
                | ($composer.changedInstance(onContextLoaded) ? 2048 : 1024)
                | ($composer.changedInstance(onImportAction) ? 16384 : 8192)
                | ($composer.changedInstance(onOpenRawSource) ? 131072 : 65536)
                | ($composer.changedInstance(onToggleLayer) ? 1048576 : 524288)
                | ($composer.changedInstance(onRecordLoad) ? 8388608 : 4194304)
                | ($composer.changedInstance(onCompareLoad) ? 67108864 : 33554432)
                | ($composer.changedInstance(onCompare) ? 536870912 : 268435456);
        int $dirty3 = ($composer.changedInstance(referenceSource) ? 4 : 2) | ($composer.changedInstance(onSourceEdit) ? 32 : 16)
                | ($composer.changedInstance(onSourceSelect) ? 256 : 128)
                | ($composer.changedInstance(onSourceReload) ? 2048 : 1024)
                | ($composer.changedInstance(onSourceFilter) ? 16384 : flag8192)
                | ($composer.changedInstance(onSourceSort) ? 131072 : flag65536)
                | ($composer.changedInstance(onSourcePage) ? 1048576 : flag524288)
                | ($composer.changedInstance(onOpenReference) ? 8388608 : flag4194304)
                | ($composer.changedInstance(onSourceOpen) ? 67108864 : 33554432)
                | ($composer.changedInstance(onRangeSelect) ? 536870912 : 268435456);
        // sectionTab is compared by ordinal, with -1 standing for null, so a null tab and any real
        // tab never compare equal.
        int $dirty4 = ($composer.changedInstance(onRangeChange) ? 4 : 2) | ($composer.changedInstance(onRangeConfirm) ? 32 : flag16)
                | ($composer.changedInstance(onRangeDismiss) ? 256 : flag128)
                | ($composer.changed(sectionTab == null ? -1 : sectionTab.ordinal()) ? 2048 : flag1024);
        // The screen is skipped only when bit 0 of $dirty is clear and every tracked slot in all
        // five words carries its unchanged bit. Each mask is paired with the OR of those bits; for
        // example, $dirty4 & 0x493 must equal 2|16|128|1024 = 1170.
        if ($composer.shouldExecute($dirty & 1,
                ($dirty & 0x2492493) != 38347922 || ($dirty1 & 0x12492491) != 306783376 || ($dirty2 & 0x12492493) != 306783378
                || ($dirty3 & 0x12492493) != 306783378 || ($dirty4 & 0x493) != 1170)) {
            // The panel is chosen by the ordinal of state.screen. Each case opens a replaceable
            // group with its own key, so switching screens replaces the whole panel subtree.
            int ordinal = state.screen.ordinal();
            RecordKind metric = RecordKind.METRIC;
            RecordLoadStatus available = RecordLoadStatus.AVAILABLE;
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            // empty is the marker that every remember site below compares by identity to detect an
            // unfilled slot.
            Object empty = SharedCacheHolder.sharedCache;
            switch (ordinal) {
                case 0:
                    {
                        $composer.startReplaceableGroup(-598242672);
                        int shifted3 = $dirty >> 3;
                        // Health details take state, scrolled, onAction and onOpenReferenceRecord.
                        // The last one sits in $dirty1 slot 8 (bits 25 to 27), and >> 15 & 0x1c00
                        // places it in slot 3.
                        HealthDashboardUi.showHealthDetails(state, scrolled, onAction, onOpenReferenceRecord, $composer,
                                $dirty & 0xe | shifted3 & 0x70 | shifted3 & 0x380 | $dirty1 >> 15 & 0x1c00);
                        $composer.endReplaceableGroup();
                        break;
                    }
                case 1:
                    {
                        $composer.startReplaceableGroup(811989486);
                        // The onAction wrapper is rebuilt only when onAction reported changed
                        // (slot 3 equals 2048) or nothing is remembered yet.
                        int invalid = ($dirty & 0x1c00) == 2048 ? 1 : 0;
                        Object remembered = $composer.rememberedValue();
                        if (invalid != 0 || remembered == empty) {
                            remembered = new ActionDispatchLambda(11, onAction);
                            $composer.updateRememberedValue(remembered);
                        }
                        Callback2 onOpen = (Callback2) remembered;
                        int shifted3 = $dirty >> 3;
                        int shifted6 = $dirty >> 6;
                        // Worked example: onRetry sits in $dirty slot 4 (0xe000), and >> 6 & 0x380
                        // moves it to slot 2, its place among metricListPage's tracked parameters.
                        // onReportPage moves from 0x380000 with >> 3 to 0x70000, slot 5.
                        MetricPages.metricListPage($dirty & 0xe | shifted3 & 0x70 | shifted6 & 0x380 | shifted6 & 0x1c00 | shifted3 & 0x70000,
                                onRetry, onItemClick, onOpen, onReportPage, $composer, state, scrolled);
                        $composer.endReplaceableGroup();
                        break;
                    }
                case 2:
                case 3:
                    {
                        $composer.startReplaceableGroup(812002582);
                        boolean actionChanged = ($dirty & 0x1c00) == 2048;
                        // This wrapper also captures state, so it is rebuilt for a new state
                        // instance as well as for a changed onAction.
                        boolean invalid = $composer.changedInstance(state) | actionChanged;
                        Object remembered = $composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            // The trailing 0 differs from the 1 that cases 6 and 7 pass when
                            // wrapping the same two values.
                            remembered = new StateActionLambda(onAction, state, 0);
                            $composer.updateRememberedValue(remembered);
                        }
                        Callback2 onOpen = (Callback2) remembered;
                        int shifted6 = $dirty >> 6;
                        ReportScreens2.renderUsageRecords($dirty & 0xe | $dirty >> 3 & 0x70 | shifted6 & 0x380 | shifted6 & 0x1c00 | shifted6 & 0xe000,
                                onRetry, onItemClick, onOpen, onReportPage, $composer, state, scrolled);
                        $composer.endReplaceableGroup();
                        break;
                    }
                case 4:
                    {
                        $composer.startReplaceableGroup(812009255);
                        int shifted3 = $dirty >> 3;
                        int shifted6 = $dirty >> 6;
                        // onMacroSummary is taken from $dirty2 slot 0 and moved with << 12 into
                        // slot 4 (0xe000); the other slots move down as in case 1.
                        MessagePanels.drawMessageList(state, scrolled, onRetry, onItemClick, onMacroSummary, onReportPage, $composer,
                                $dirty & 0xe | shifted3 & 0x70 | shifted6 & 0x380 | shifted6 & 0x1c00 | $dirty2 << 12 & 0xe000 | shifted3 & 0x70000);
                        $composer.endReplaceableGroup();
                        break;
                    }
                case 5:
                    {
                        $composer.startReplaceableGroup(-597987449);
                        // actionBits is read once and used by both remember sites in this case.
                        // Each site reads the next remembered slot in turn, so the two must stay
                        // in this order.
                        int actionBits = $dirty & 0x1c00;
                        int invalid = actionBits == 2048 ? 1 : 0;
                        Object remembered = $composer.rememberedValue();
                        if (invalid != 0 || remembered == empty) {
                            remembered = new ActionDispatchLambda(12, onAction);
                            $composer.updateRememberedValue(remembered);
                        }
                        Callback2 onOpen = (Callback2) remembered;
                        int shifted3 = $dirty >> 3;
                        // onRecordClick moves from slot 7 to slot 2 with >> 15 & 0x380.
                        // onRuleRecord moves from $dirty1 slot 1 to slot 3, and sectionTab moves
                        // from $dirty4 slot 3 to slot 6 with << 9 & 0x380000.
                        MetricPages.metricDetailPage(state, scrolled, onRecordClick, onRuleRecord, onOpen, onReportPage, sectionTab, $composer,
                                $dirty >> 15 & 0x380 | ($dirty & 0xe | shifted3 & 0x70) | $dirty1 << 6 & 0x1c00 | shifted3 & 0x70000
                                | $dirty4 << 9 & 0x380000);
                        int trendInvalid = actionBits == 2048 ? 1 : 0;
                        Object trendRemembered = $composer.rememberedValue();
                        if (trendInvalid != 0 || trendRemembered == empty) {
                            trendRemembered = new ActionRequestLambda(27, onAction);
                            $composer.updateRememberedValue(trendRemembered);
                        }
                        // A trend link follows the detail page; its flag 6 marks the literal label
                        // as static, and its wrapper is rebuilt on the same onAction change.
                        RecordPanels.linkButton("\u67e5\u770b\u8bb0\u5f55\u8d8b\u52bf", false, 0L, (Callback2) trendRemembered, $composer, 6, 6);
                        $composer.endReplaceableGroup();
                        break;
                    }
                case 6:
                case 7:
                    {
                        $composer.startReplaceableGroup(812013997);
                        // As in cases 2 and 3, this wrapper is rebuilt for a new state instance or
                        // a changed onAction.
                        boolean invalid = ($dirty & 0x1c00) == 2048 | $composer.changedInstance(state);
                        Object remembered = $composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new StateActionLambda(onAction, state, 1);
                            $composer.updateRememberedValue(remembered);
                        }
                        // onLoadRecordDetail comes from $dirty slot 8, and >> 18 & 0x380 moves it
                        // to slot 2; onRuleRecord comes from $dirty1 slot 1 into slot 3.
                        ReportScreens2.renderUsageDetail(state, scrolled, onLoadRecordDetail, onRuleRecord, (Callback2) remembered, $composer,
                                $dirty & 0xe | $dirty >> 3 & 0x70 | $dirty >> 18 & 0x380 | $dirty1 << 6 & 0x1c00);
                        $composer.endReplaceableGroup();
                        break;
                    }
                case 8:
                    {
                        $composer.startReplaceableGroup(-597170878);
                        int shifted3 = $dirty >> 3;
                        int shifted6 = $dirty >> 6;
                        // sessionDetailAction sits in $dirty1 slot 9 (bits 28 to 30), and >> 15 &
                        // 0xe000 moves it to slot 4.
                        StreamPanels.streamList(state, scrolled, onRetry, onItemClick, sessionDetailAction, onReportPage, $composer,
                                $dirty & 0xe | shifted3 & 0x70 | shifted6 & 0x380 | shifted6 & 0x1c00 | $dirty1 >> 15 & 0xe000 | shifted3 & 0x70000);
                        $composer.endReplaceableGroup();
                        break;
                    }
                case 9:
                    {
                        $composer.startReplaceableGroup(-593482281);
                        int isMetric;
                        // Case 9 picks one panel by record kind, in the priority order alert,
                        // stream, usage, metric, then a generic detail view. For example, a
                        // WEAR_SESSION record gets the usage summary because it is neither ALERT
                        // nor STREAM.
                        if (kind == metric) {
                            isMetric = 1;
                        } else {
                            isMetric = 0;
                        }
                        boolean isUsage = IterableUtils.contains((Iterable) ListUtils.listOf(new RecordKind[]{RecordKind.WEAR_SESSION, RecordKind.USAGE}), kind);
                        int isStream;
                        if (kind == RecordKind.STREAM) {
                            isStream = 1;
                        } else {
                            isStream = 0;
                        }
                        boolean isAlert;
                        if (kind == RecordKind.ALERT) {
                            isAlert = true;
                        } else {
                            isAlert = false;
                        }
                        int hasCustomPanel;
                        // hasCustomPanel is 1 for the four kinds with a dedicated panel. Only the
                        // generic path (0) adds the shared state view and a full refresh button
                        // instead of a link.
                        if (isMetric == 0 && !isUsage && isStream == 0 && !isAlert) {
                            hasCustomPanel = 0;
                        } else {
                            hasCustomPanel = 1;
                        }
                        if (isAlert) {
                            $composer.startReplaceableGroup(812149531);
                            // The alert wrapper depends only on onTrend; $dirty1 slot 2 equal to
                            // 256 means onTrend changed.
                            int invalid = ($dirty1 & 0x380) == 256 ? 1 : 0;
                            Object remembered = $composer.rememberedValue();
                            if (invalid != 0 || remembered == empty) {
                                remembered = new ActionDispatchLambda(1, onTrend);
                                $composer.updateRememberedValue(remembered);
                            }
                            MessagePanels.drawAlertDetail(state, scrolled, onRetry, (Callback2) remembered, $composer,
                                    $dirty & 0xe | $dirty >> 3 & 0x70 | $dirty >> 6 & 0x380);
                            $composer.endReplaceableGroup();
                        } else if (isStream != 0) {
                            $composer.startReplaceableGroup(812153420);
                            StreamPanels.streamDetail(state, scrolled, onRetry, $composer, $dirty & 0xe | $dirty >> 3 & 0x70 | $dirty >> 6 & 0x380);
                            $composer.endReplaceableGroup();
                        } else if (isUsage) {
                            $composer.startReplaceableGroup(812156017);
                            ReportScreens2.renderUsageSummary(state, scrolled, onRetry, $composer, $dirty & 0xe | $dirty >> 3 & 0x70 | $dirty >> 6 & 0x380);
                            $composer.endReplaceableGroup();
                        } else if (isMetric != 0) {
                            $composer.startReplaceableGroup(812158609);
                            MetricPages.metricSummary(state, scrolled, onRetry, $composer, $dirty & 0xe | $dirty >> 3 & 0x70 | $dirty >> 6 & 0x380);
                            $composer.endReplaceableGroup();
                        } else {
                            $composer.startReplaceableGroup(-592780937);
                            RecordDetail detail = state.detail;
                            // A missing detail leaves an empty group, so only the later shared
                            // parts of this case appear.
                            if (detail == null) {
                                $composer.startReplaceableGroup(-592780938);
                                $composer.endReplaceableGroup();
                            } else {
                                $composer.startReplaceableGroup(-592780937);
                                DetailSummary summary = detail.summary;
                                ActionButton.showIconBadge(WatchUiKt.surfaceColor, 22,
                                        ComposableLambdas.rememberLambda(-1240755112, new DetailSummaryLambda(summary, 1), $composer), $composer, 438, 0);
                                ComposableHelpersKt.updateNode($composer, SizeModifiers.padding(modifierCompanion, 12.0F));
                                // A stale detail gets a fixed note ahead of the other notes.
                                // noteLine(6, 2, ...) marks the literal as static and leaves
                                // danger at its default, false.
                                if (state.stale) {
                                    $composer.startReplaceableGroup(-1764405369);
                                    noteLine(6, 2, $composer,
                                            "\u5f53\u524d\u4e3a\u4e0a\u6b21\u8bfb\u53d6\u7684\u8be6\u60c5\uff0c\u8bf7\u5237\u65b0\u6838\u5bf9\u3002",
                                            false);
                                    ComposableHelpersKt.updateNode($composer, SizeModifiers.padding(modifierCompanion, 12.0F));
                                } else {
                                    $composer.startReplaceableGroup(-1774524761);
                                }
                                $composer.endReplaceableGroup();
                                $composer.startReplaceableGroup(812186138);
                                // All notes share one replaceable group, and each is followed by
                                // 10 units of padding. The $default value 2 keeps every note
                                // without emphasis.
                                Iterator iterator = detail.notes.iterator();
                                while (iterator.hasNext()) {
                                    noteLine(0, 2, $composer, (String) iterator.next(), false);
                                    ComposableHelpersKt.updateNode($composer, SizeModifiers.padding(modifierCompanion, 10.0F));
                                }
                                $composer.endReplaceableGroup();
                                // guideSteps receives scrolled as its visible argument, moved from
                                // slot 2 to slot 1.
                                guideSteps(detail.guides, scrolled, $composer, $dirty >> 3 & 0x70);
                                $composer.endReplaceableGroup();
                            }
                            $composer.endReplaceableGroup();
                        }
                        // Only kinds without a dedicated panel add the shared loading, empty and
                        // failure view here, with onRetry as its action.
                        if (hasCustomPanel == 0) {
                            $composer.startReplaceableGroup(812191080);
                            recordStateView(state, scrolled, onRetry, false, $composer, $dirty & 0xe | $dirty >> 3 & 0x70 | $dirty >> 6 & 0x380);
                        } else {
                            $composer.startReplaceableGroup(-602247841);
                        }
                        $composer.endReplaceableGroup();
                        ProcessStatus processStatus = state.processStatus;
                        if (processStatus == null) {
                            $composer.startReplaceableGroup(-591812901);
                            $composer.endReplaceableGroup();
                        } else {
                            // spacedGroup takes the key that a startReplaceableGroup would take,
                            // and its group is closed by the endReplaceableGroup that follows
                            // statusBadge.
                            ComposeUtils.spacedGroup($composer, -591812900, modifierCompanion, 14.0F, $composer);
                            // onRecordManage moves from $dirty1 slot 5 to slot 2 with >> 9 &
                            // 0x380.
                            statusBadge(processStatus, processing, onRecordManage, $composer, $dirty1 >> 9 & 0x380);
                            $composer.endReplaceableGroup();
                        }
                        if (processing) {
                            ComposeUtils.spacedGroup($composer, -591684064, modifierCompanion, 14.0F, $composer);
                            // While processing, a fixed hint appears. Its text slot is static (6),
                            // and scrolled moves to slot 1.
                            processingHint($dirty >> 3 & 0x70 | 6, $composer, "\u6b63\u5728\u5904\u7406\uff0c\u8bf7\u7a0d\u5019", scrolled);
                        } else {
                            $composer.startReplaceableGroup(-602247841);
                        }
                        $composer.endReplaceableGroup();
                        // The management content is remembered on every pass, even when it is
                        // later invoked directly, so the remember slot is in the same place for
                        // both branches below.
                        ComposableLambda managementContent = ComposableLambdas.rememberLambda(1382937093, new ManagementContentLambda(state, isAlert, onTrend, 22), $composer);
                        // A dedicated-panel kind with a management section shows that content
                        // inside a section card. Every other case invokes the content lambda in
                        // place with flags 6.
                        if (hasCustomPanel != 0 && state.management != null) {
                            $composer.startReplaceableGroup(-590334944);
                            ComposableHelpersKt.updateNode($composer, SizeModifiers.padding(modifierCompanion, 12.0F));
                            RecordPanels.sectionCard("\u8bb0\u5f55\u7ba1\u7406", scrolled, false,
                                    ComposableLambdas.rememberLambda(-1503114844, new WrappedContentLambda(managementContent, 7), $composer), $composer,
                                    $dirty >> 3 & 0x70 | 0xc06, 4);
                            $composer.endReplaceableGroup();
                        } else {
                            $composer.startReplaceableGroup(812245071);
                            managementContent.invoke($composer, 6);
                            $composer.endReplaceableGroup();
                        }
                        // The refresh control appears only for an available record that is not
                        // processing. Its label uses the management wording when processStatus is
                        // set, then the alert wording for alerts, and otherwise the record
                        // wording.
                        if (status == available && !processing) {
                            ComposeUtils.spacedGroup($composer, -590106598, modifierCompanion, 18.0F, $composer);
                            String refreshLabel;
                            if (state.processStatus != null) {
                                refreshLabel = "\u5237\u65b0\u7ba1\u7406\u72b6\u6001";
                            } else if (isAlert) {
                                refreshLabel = "\u5237\u65b0\u6d88\u606f";
                            } else {
                                refreshLabel = "\u5237\u65b0\u8bb0\u5f55";
                            }
                            // Dedicated panels get a link-style control and the generic path gets
                            // a full button. Both call onRetry, which moves from slot 4 to slot 3
                            // with >> 3 & 0x1c00.
                            if (hasCustomPanel != 0) {
                                $composer.startReplaceableGroup(812254317);
                                RecordPanels.linkButton(refreshLabel, false, 0L, onRetry, $composer, $dirty >> 3 & 0x1c00, 6);
                                $composer.endReplaceableGroup();
                            } else {
                                $composer.startReplaceableGroup(812256373);
                                ActionButton.ActionButton(refreshLabel, false, true, onRetry, $composer, $dirty >> 3 & 0x1c00 | 0x180, 2);
                                $composer.endReplaceableGroup();
                            }
                        } else {
                            $composer.startReplaceableGroup(-602247841);
                        }
                        $composer.endReplaceableGroup();
                        // Closes the case 9 group opened at its start; the endReplaceableGroup
                        // just above closes the refresh group.
                        $composer.endReplaceableGroup();
                        break;
                    }
                case 10:
                    {
                        $composer.startReplaceableGroup(-596979918);
                        int shifted = $dirty << 6;
                        // The header takes editing and scrolled in slots 3 and 4: $dirty << 6
                        // moves editing from 0x70 to 0x1c00 and scrolled from 0x380 to 0xe000.
                        // 0x1b6 marks the two strings and the model constant as static.
                        ActionButton.showHeader("\u8bb0\u5f55\u7ba1\u7406\u8fdb\u5ea6",
                                "\u505c\u7528\u3001\u5220\u9664\u8bb0\u5f55\u540e\uff0c\u53ef\u4ee5\u5728\u8fd9\u91cc\u67e5\u770b\u8fdb\u5ea6\u3002",
                                WatchModel.SHIELD, editing, scrolled, false, null, $composer, shifted & 0xe000 | (shifted & 0x1c00 | 0x1b6), 96);
                        ComposableHelpersKt.updateNode($composer, SizeModifiers.padding(modifierCompanion, 16.0F));
                        // The task list is a column node built by hand, with 12 units of spacing.
                        // It follows the same create-or-reuse and setter sequence as
                        // processingHint.
                        MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new uy(12.0F, true, new cu(2)),
                                AlignmentCompanion.HORIZONTAL_DEFAULT, $composer, 6);
                        int hashCode = Long.hashCode(CompositionKeys.currentKeyHash($composer));
                        CompositionContext compositionContext = $composer.currentCompositionContext();
                        Modifier materialized = ModifierMaterializer.materialize($composer, modifierCompanion);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
                        } else {
                            $composer.useNode();
                        }
                        ComposeNodeSetter.set(ComposerLocals.SET_MEASURE_POLICY, $composer, columnPolicy);
                        ComposeNodeSetter.set(ComposerLocals.SET_COMPOSITION_CONTEXT, $composer, compositionContext);
                        Integer keyHash = hashCode;
                        ComposeNodeSetter.set(ComposerLocals.SET_COMPOSITE_KEY_HASH, $composer, keyHash);
                        ComposeNodeSetter.init($composer);
                        ComposeNodeSetter.set(ComposerLocals.SET_MODIFIER, $composer, materialized);
                        $composer.startReplaceableGroup(-837969116);
                        for (TaskItem task : (List<TaskItem>) state.tasks) {
                            // A movable group keyed by task.id lets each card's remembered values
                            // follow its task when the list order changes.
                            $composer.startMovableGroup(582400431, task.id);
                            // The click wrapper is rebuilt when onCalendarMonth changed ($dirty1
                            // slot 6 equals 1048576) or when the task is a different instance.
                            boolean invalid = ($dirty1 & 0x380000) == 1048576 | $composer.changedInstance(task);
                            Object remembered = $composer.rememberedValue();
                            if (invalid || remembered == empty) {
                                remembered = new TaskClickLambda(4, onCalendarMonth, task);
                                $composer.updateRememberedValue(remembered);
                            }
                            // Each card has a minimum height of 80 and rounded corners of 24; its
                            // content lambda is remembered inside the task's own movable group.
                            CardSurface.card((Callback2) remembered, SizeModifiers.minHeight(SizeModifiers.fillWidth(modifierCompanion), 80.0F, 0.0F, 2), false,
                                    Shapes.rounded(24.0F), CardDefaults.BORDER, 0L, 1.0F, null, null,
                                    ComposableLambdas.rememberLambda(1085190927, new TaskContentLambda(17, task), $composer), $composer, 12607536, 868);
                            $composer.endMovableGroup();
                        }
                        $composer.endReplaceableGroup();
                        // endNode closes the column; it comes after the loop's group ends, so that
                        // every card is a child of the column.
                        $composer.endNode();
                        // The previous-page button is disabled while more items are loading or the
                        // record is processing. onCalendarLoad moves from $dirty1 slot 7 to slot 3
                        // with >> 12 & 0x1c00.
                        if (state.hasPreviousPage) {
                            ComposeUtils.spacedGroup($composer, -595783008, modifierCompanion, 14.0F, $composer);
                            ActionButton.ActionButton("\u4e0a\u4e00\u9875\u4efb\u52a1", !state.loadingMore && !processing, true, onCalendarLoad, $composer,
                                    $dirty1 >> 12 & 0x1c00 | 0x186, 0);
                            $composer.endReplaceableGroup();
                        } else {
                            $composer.startReplaceableGroup(-602247841);
                            $composer.endReplaceableGroup();
                        }
                        if (state.nextPage != null) {
                            ComposeUtils.spacedGroup($composer, -595584980, modifierCompanion, 14.0F, $composer);
                            // The next-page label switches to the loading wording while
                            // loadingMore is true. Whether it is enabled depends on canLoadMore()
                            // and processing, and onItemClick moves from slot 5 to slot 3.
                            ActionButton.ActionButton(state.loadingMore ? "\u6b63\u5728\u8bfb\u53d6\u2026" : "\u4e0b\u4e00\u9875\u4efb\u52a1",
                                    state.canLoadMore() && !processing, true, onItemClick, $composer, $dirty >> 6 & 0x1c00 | 0x180, 0);
                        } else {
                            $composer.startReplaceableGroup(-602247841);
                        }
                        $composer.endReplaceableGroup();
                        RecordLoadStatus noRecord = RecordLoadStatus.NO_RECORD;
                        // With no records, a fixed panel shows. Any other status falls back to the
                        // shared state view, which handles loading and failures.
                        if (status == noRecord) {
                            $composer.startReplaceableGroup(-595350062);
                            RecordPanels.syncStatusView(noRecord, "\u8fd8\u6ca1\u6709\u8fdb\u884c\u4e2d\u7684\u64cd\u4f5c",
                                    "\u505c\u7528\u6216\u5220\u9664\u8bb0\u5f55\u540e\uff0c\u4f1a\u663e\u793a\u5728\u8fd9\u91cc\u3002",
                                    null, null, null, $composer, 438, 56);
                            $composer.endReplaceableGroup();
                        } else {
                            $composer.startReplaceableGroup(812082760);
                            recordStateView(state, scrolled, onRetry, false, $composer, $dirty & 0xe | $dirty >> 3 & 0x70 | $dirty >> 6 & 0x380);
                            $composer.endReplaceableGroup();
                        }
                        // Only these three statuses get the refresh link. A failure such as ERROR
                        // gets its retry button from recordStateView instead, so the link and the
                        // retry button never appear together.
                        RecordLoadStatus[] refreshable = new RecordLoadStatus[3];
                        RecordLoadStatus idle = RecordLoadStatus.IDLE;
                        refreshable[0] = available;
                        refreshable[1] = noRecord;
                        refreshable[2] = idle;
                        if (ListUtils.listOf(refreshable).contains(status)) {
                            ComposeUtils.spacedGroup($composer, -595078409, modifierCompanion, 18.0F, $composer);
                            RecordPanels.linkButton("\u5237\u65b0", false, 0L, onRetry, $composer, $dirty >> 3 & 0x1c00 | 6, 6);
                        } else {
                            $composer.startReplaceableGroup(-602247841);
                        }
                        $composer.endReplaceableGroup();
                        $composer.endReplaceableGroup();
                        break;
                    }
                case 11:
                    {
                        $composer.startReplaceableGroup(-594884566);
                        int shifted = $dirty << 6;
                        // The header uses the same flag packing as case 10: editing goes into slot
                        // 3, scrolled into slot 4, and the first three arguments are static.
                        ActionButton.showHeader("\u8fd9\u6b21\u64cd\u4f5c",
                                "\u67e5\u770b\u8fdb\u5ea6\uff0c\u9700\u8981\u65f6\u53ef\u4ee5\u7ee7\u7eed\u3002",
                                WatchModel.SHIELD, editing, scrolled, false, null, $composer, shifted & 0x1c00 | 0x1b6 | shifted & 0xe000, 96);
                        ProcessStatus processStatus = state.processStatus;
                        if (processStatus == null) {
                            $composer.startReplaceableGroup(-594810694);
                            $composer.endReplaceableGroup();
                        } else {
                            $composer.startReplaceableGroup(-594810693);
                            statusBadge(processStatus, processing, onRecordManage, $composer, $dirty1 >> 9 & 0x380);
                            $composer.endReplaceableGroup();
                        }
                        if (processing) {
                            ComposeUtils.spacedGroup($composer, -594711648, modifierCompanion, 14.0F, $composer);
                            processingHint($dirty >> 3 & 0x70 | 6, $composer, "\u6b63\u5728\u5904\u7406\uff0c\u8bf7\u7a0d\u5019", scrolled);
                            $composer.endReplaceableGroup();
                        } else {
                            $composer.startReplaceableGroup(-602247841);
                            $composer.endReplaceableGroup();
                        }
                        // The shared state view always follows the badge and the hint in this
                        // case, whatever the record kind.
                        int shifted3 = $dirty >> 3;
                        recordStateView(state, scrolled, onRetry, false, $composer, $dirty & 0xe | shifted3 & 0x70 | $dirty >> 6 & 0x380);
                        ComposableHelpersKt.updateNode($composer, SizeModifiers.padding(modifierCompanion, 16.0F));
                        // Each of the three actions shows a button only when availableActions()
                        // lists it, and each button is disabled while processing. All three wrap
                        // onTrend in different remembered lambdas, and each is rebuilt when
                        // onTrend changed ($dirty1 slot 2 equals 256).
                        if (state.availableActions().contains(ActionOptions.RESUME)) {
                            ComposeUtils.spacedGroup($composer, -594482031, modifierCompanion, 16.0F, $composer);
                            boolean enabled = !processing;
                            int invalid = ($dirty1 & 0x380) == 256 ? 1 : 0;
                            Object remembered = $composer.rememberedValue();
                            if (invalid != 0 || remembered == empty) {
                                remembered = new ActionRequestLambda(28, onTrend);
                                $composer.updateRememberedValue(remembered);
                            }
                            // 390 is 0x186, which marks the label (slot 0) and the constant true
                            // (slot 2) as static.
                            ActionButton.ActionButton("\u6062\u590d\u4f7f\u7528\u6b64\u8bb0\u5f55", enabled, true, (Callback2) remembered, $composer, 390, 0);
                        } else {
                            $composer.startReplaceableGroup(-602247841);
                        }
                        $composer.endReplaceableGroup();
                        if (state.availableActions().contains(ActionOptions.STOP_USE)) {
                            ComposeUtils.spacedGroup($composer, -594236015, modifierCompanion, 16.0F, $composer);
                            boolean enabled = !processing;
                            int invalid = ($dirty1 & 0x380) == 256 ? 1 : 0;
                            Object remembered = $composer.rememberedValue();
                            if (invalid != 0 || remembered == empty) {
                                remembered = new ActionRequestLambda(29, onTrend);
                                $composer.updateRememberedValue(remembered);
                            }
                            ActionButton.ActionButton("\u505c\u7528\u6b64\u8bb0\u5f55", enabled, true, (Callback2) remembered, $composer, 390, 0);
                        } else {
                            $composer.startReplaceableGroup(-602247841);
                        }
                        $composer.endReplaceableGroup();
                        if (state.availableActions().contains(ActionOptions.DELETE)) {
                            ComposeUtils.spacedGroup($composer, -593992014, modifierCompanion, 12.0F, $composer);
                            boolean enabled = !processing;
                            int invalid = ($dirty1 & 0x380) == 256 ? 1 : 0;
                            Object remembered = $composer.rememberedValue();
                            if (invalid != 0 || remembered == empty) {
                                remembered = new ActionDispatchLambda(0, onTrend);
                                $composer.updateRememberedValue(remembered);
                            }
                            ActionButton.ActionButton("\u5220\u9664\u6574\u6761\u8bb0\u5f55", enabled, true, (Callback2) remembered, $composer, 390, 0);
                        } else {
                            $composer.startReplaceableGroup(-602247841);
                        }
                        $composer.endReplaceableGroup();
                        // Refresh is shown only for an available record that is not processing;
                        // onRetry moves from slot 4 to slot 3.
                        if (status == available && !processing) {
                            ComposeUtils.spacedGroup($composer, -593744169, modifierCompanion, 16.0F, $composer);
                            RecordPanels.linkButton("\u5237\u65b0", false, 0L, onRetry, $composer, shifted3 & 0x1c00 | 6, 6);
                        } else {
                            $composer.startReplaceableGroup(-602247841);
                        }
                        $composer.endReplaceableGroup();
                        $composer.endReplaceableGroup();
                        break;
                    }
                case 12:
                    {
                        $composer.startReplaceableGroup(811969416);
                        int actionBits = $dirty & 0x1c00;
                        int invalid = actionBits == 2048 ? 1 : 0;
                        Object remembered = $composer.rememberedValue();
                        if (invalid != 0 || remembered == empty) {
                            remembered = new ActionDispatchLambda(8, onAction);
                            $composer.updateRememberedValue(remembered);
                        }
                        Callback2 onOpen = (Callback2) remembered;
                        // A second wrapper of onAction uses the next remembered slot; both
                        // wrappers are rebuilt on the same onAction change, in this order.
                        int secondInvalid = actionBits == 2048 ? 1 : 0;
                        Object secondRemembered = $composer.rememberedValue();
                        if (secondInvalid != 0 || secondRemembered == empty) {
                            secondRemembered = new ActionDispatchLambda(9, onAction);
                            $composer.updateRememberedValue(secondRemembered);
                        }
                        // onRecordSource keeps $dirty2 slot 2, and onOpenRawRecord moves from
                        // $dirty2 slot 1 to slot 3. onRetry and onItemClick keep slots 4 and 5.
                        SourcePanels.sourceList(state, scrolled, onRecordSource, onOpenRawRecord, onRetry, onItemClick, onOpen, (Callback2) secondRemembered, $composer,
                                $dirty & 0xe | $dirty >> 3 & 0x70 | $dirty2 & 0x380 | $dirty2 << 6 & 0x1c00 | $dirty & 0xe000 | $dirty & 0x70000);
                        $composer.endReplaceableGroup();
                        break;
                    }
                case 13:
                    {
                        $composer.startReplaceableGroup(811975922);
                        int invalid = ($dirty & 0x1c00) == 2048 ? 1 : 0;
                        Object remembered = $composer.rememberedValue();
                        if (invalid != 0 || remembered == empty) {
                            remembered = new ActionDispatchLambda(10, onAction);
                            $composer.updateRememberedValue(remembered);
                        }
                        Callback2 onOpen = (Callback2) remembered;
                        // The loader captures state and onRecordLoad. It is rebuilt when state is
                        // a new instance or $dirty2 slot 7 equals 8388608, meaning onRecordLoad
                        // changed.
                        boolean loadInvalid = $composer.changedInstance(state) | ($dirty2 & 0x1c00000) == 8388608;
                        Object loadRemembered = $composer.rememberedValue();
                        if (loadInvalid || loadRemembered == empty) {
                            loadRemembered = new StateActionLambda(state, onRecordLoad, 3);
                            $composer.updateRememberedValue(loadRemembered);
                        }
                        // onCompareLoad moves from $dirty2 slot 8 to slot 5 with >> 9 & 0x70000;
                        // the two wrappers and onRetry go untracked into slots 2 to 4.
                        SourcePanels.sourceDetail($dirty & 0xe | $dirty >> 3 & 0x70 | $dirty >> 6 & 0x380 | $dirty2 >> 9 & 0x70000, onRetry, onOpen, (Callback2) loadRemembered,
                                onCompareLoad, $composer, state, scrolled);
                        $composer.endReplaceableGroup();
                        break;
                    }
                case 14:
                    {
                        $composer.startReplaceableGroup(811981512);
                        // shifted moves four $dirty2 slots down by one: onContextLoaded,
                        // onImportAction, onOpenRawSource and onToggleLayer go from slots 3 to 6
                        // into slots 2 to 5. onRetry goes from $dirty slot 4 to slot 6 with << 6.
                        int shifted = $dirty2 >> 3;
                        SourcePanels.sourceImport(state, scrolled, onContextLoaded, onImportAction, onOpenRawSource, onToggleLayer, onRetry, $composer,
                                $dirty & 0xe | $dirty >> 3 & 0x70 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000 | shifted & 0x70000
                                | $dirty << 6 & 0x380000);
                        $composer.endReplaceableGroup();
                        break;
                    }
                case 15:
                    {
                        $composer.startReplaceableGroup(811960073);
                        int invalid = ($dirty & 0x1c00) == 2048 ? 1 : 0;
                        Object remembered = $composer.rememberedValue();
                        if (invalid != 0 || remembered == empty) {
                            remembered = new ActionDispatchLambda(6, onAction);
                            $composer.updateRememberedValue(remembered);
                        }
                        Callback2 onOpen = (Callback2) remembered;
                        int shifted3 = $dirty >> 3;
                        // onRecordLoad moves from $dirty2 slot 7 to slot 2 with >> 15. onRetry and
                        // onItemClick move down one slot each, to slots 3 and 4.
                        ControlsRecord.controlList($dirty & 0xe | shifted3 & 0x70 | $dirty2 >> 15 & 0x380 | shifted3 & 0x1c00 | shifted3 & 0xe000, onRetry, onItemClick, onOpen,
                                onRecordLoad, $composer, state, scrolled);
                        $composer.endReplaceableGroup();
                        break;
                    }
                case 16:
                    {
                        $composer.startReplaceableGroup(811964654);
                        int invalid = ($dirty & 0x1c00) == 2048 ? 1 : 0;
                        Object remembered = $composer.rememberedValue();
                        if (invalid != 0 || remembered == empty) {
                            remembered = new ActionDispatchLambda(7, onAction);
                            $composer.updateRememberedValue(remembered);
                        }
                        Callback2 onOpen = (Callback2) remembered;
                        int shifted3 = $dirty >> 3;
                        // onTrend keeps $dirty1 slot 2, and onRecordManage moves from slot 5 to
                        // slot 4 with >> 3 & 0xe000.
                        ControlsRecord.controlDetail($dirty & 0xe | shifted3 & 0x70 | $dirty1 & 0x380 | shifted3 & 0x1c00 | $dirty1 >> 3 & 0xe000, onRetry, onRecordManage, onOpen,
                                onTrend, $composer, state, scrolled);
                        $composer.endReplaceableGroup();
                        break;
                    }
                case 17:
                    $composer.startReplaceableGroup(811951961);
                    // No wrappers are needed here. onCompare moves from $dirty2 slot 9 to slot 2
                    // with >> 21, onCompareLoad from slot 8 to slot 3 with >> 15, and sectionTab
                    // from $dirty4 to slot 6.
                    ComparePanels.compareList(state, scrolled, onCompare, onCompareLoad, onRetry, onItemClick, sectionTab, $composer,
                            $dirty & 0xe | $dirty >> 3 & 0x70 | $dirty2 >> 21 & 0x380 | $dirty2 >> 15 & 0x1c00 | $dirty & 0xe000
                            | $dirty & 0x70000 | $dirty4 << 9 & 0x380000);
                    $composer.endReplaceableGroup();
                    break;
                case 18:
                    {
                        $composer.startReplaceableGroup(811955899);
                        boolean invalid = $composer.changedInstance(state) | ($dirty2 & 0x1c00000) == 8388608;
                        Object remembered = $composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            // The loader has the same shape as in case 13 but a different trailing
                            // number. referenceSource moves from $dirty3 slot 0 to slot 3 with <<
                            // 9.
                            remembered = new StateActionLambda(state, onRecordLoad, 2);
                            $composer.updateRememberedValue(remembered);
                        }
                        ComparePanels.compareDetail(state, scrolled, onRetry, referenceSource, (Callback2) remembered, $composer,
                                $dirty & 0xe | $dirty >> 3 & 0x70 | $dirty >> 6 & 0x380 | $dirty3 << 9 & 0x1c00);
                        $composer.endReplaceableGroup();
                        break;
                    }
                case 19:
                    {
                        $composer.startReplaceableGroup(811943529);
                        int invalid = ($dirty & 0x1c00) == 2048 ? 1 : 0;
                        Object remembered = $composer.rememberedValue();
                        if (invalid != 0 || remembered == empty) {
                            remembered = new ActionRequestLambda(26, onAction);
                            $composer.updateRememberedValue(remembered);
                        }
                        Callback2 onOpen = (Callback2) remembered;
                        // sourcePage has more than ten tracked parameters, so it gets two flag
                        // words. The second word holds onSourceOpen in slot 1 (from $dirty3 slot
                        // 8, >> 21) and sectionTab in slot 2 (from $dirty4 slot 3, >> 3).
                        int shifted3 = $dirty3 << 3;
                        int shifted6 = $dirty3 << 6;
                        ReferenceSourcePanel.sourcePage(state, scrolled, onSourceEdit, onSourceSelect, onSourceReload, onRetry, onSourceFilter, onSourceSort,
                                onReportPage, onSourcePage, onOpen, onSourceOpen, sectionTab, $composer,
                                $dirty & 0xe | $dirty >> 3 & 0x70 | shifted3 & 0x380 | shifted3 & 0x1c00 | shifted3 & 0xe000
                                | $dirty << 3 & 0x70000 | shifted6 & 0x380000 | shifted6 & 0x1c00000 | $dirty << 6 & 0xe000000
                                | $dirty3 << 9 & 0x70000000, $dirty3 >> 21 & 0x70 | $dirty4 >> 3 & 0x380);
                        $composer.endReplaceableGroup();
                        break;
                    }
                case 20:
                    {
                        $composer.startReplaceableGroup(811938701);
                        // shifted = $dirty4 << 9 moves onRangeChange, onRangeConfirm and
                        // onRangeDismiss from slots 0 to 2 into slots 3 to 5. onRangeSelect comes
                        // from $dirty3 slot 9 into slot 2.
                        int shifted = $dirty4 << 9;
                        RangePanel.rangePage(state, scrolled, onRangeSelect, onRangeChange, onRangeConfirm, onRangeDismiss, $composer,
                                shifted & 0x70000
                                | ($dirty & 0xe | $dirty >> 3 & 0x70 | $dirty3 >> 21 & 0x380 | shifted & 0x1c00 | shifted & 0xe000));
                        $composer.endReplaceableGroup();
                        break;
                    }
                default:
                    // A screen ordinal above 20 opens and closes an empty group, then reports
                    // unreachable and leaves the method.
                    $composer.startReplaceableGroup(811946930);
                    $composer.endReplaceableGroup();
                    ErrorReporter.unreachable();
                    return;
            }
            // Offers a link to the reference record when the shown detail has an active reference
            referenceLink: {
                // No reference link is offered unless the record is available, not stale and not
                // processing.
                if (status == available && !state.stale && !processing) {
                    RecordScreen screen = state.screen;
                    RecordScreen clockDetail = RecordScreen.CLOCK_DETAIL;
                    ReferenceStatus active = ReferenceStatus.ACTIVE;
                    ReferenceStatus noStatus = null;
                    // On CLOCK_DETAIL the clock reference must be ACTIVE; a null reference yields
                    // null, which never equals ACTIVE.
                    if (screen == clockDetail) {
                        ReferenceInfo reference = state.clockReference;
                        if ((reference != null ? reference.status : null) == active) {
                            $composer.startReplaceableGroup(-589238784);
                            // onOpenReference moves from $dirty3 slot 7 to slot 3 with >> 12 &
                            // 0x1c00, and 6 marks the label as static.
                            RecordPanels.linkButton("\u67e5\u770b\u672c\u6b21\u53c2\u8003", false, 0L, onOpenReference, $composer, $dirty3 >> 12 & 0x1c00 | 6,
                                    6);
                            // Breaking out of the labelled block skips the later screen checks.
                            // The group started just above is closed by the shared
                            // endReplaceableGroup after the block.
                            break referenceLink;
                        }
                    }
                    if (screen == RecordScreen.RAW_DETAIL) {
                        ReferenceInfo reference = state.rawReference;
                        if ((reference != null ? reference.status : null) == active) {
                            $composer.startReplaceableGroup(-589238784);
                            RecordPanels.linkButton("\u67e5\u770b\u672c\u6b21\u53c2\u8003", false, 0L, onOpenReference, $composer, $dirty3 >> 12 & 0x1c00 | 6,
                                    6);
                            break referenceLink;
                        }
                    }
                    // Only a METRIC record on DETAIL can still show the link, using
                    // detail.summary.header.referenceStatus; every other path opens the shared
                    // empty group. A CLOCK_DETAIL or RAW_DETAIL screen without an active reference
                    // falls through to here and also gets the empty group.
                    if (screen != RecordScreen.DETAIL || kind != metric) {
                        $composer.startReplaceableGroup(-602247841);
                    } else {
                        RecordDetail detail = state.detail;
                        if ((detail != null ? (ReferenceStatus) detail.summary.header.referenceStatus : noStatus) != active) {
                            $composer.startReplaceableGroup(-602247841);
                        } else {
                            $composer.startReplaceableGroup(-589238784);
                            RecordPanels.linkButton("\u67e5\u770b\u672c\u6b21\u53c2\u8003", false, 0L, onOpenReference, $composer, $dirty3 >> 12 & 0x1c00 | 6,
                                    6);
                        }
                    }
                } else {
                    $composer.startReplaceableGroup(-602247841);
                }
            }
            $composer.endReplaceableGroup();
            // A pending action adds a confirmation dialog over the panel. CONTROL_DETAIL uses its
            // own dialog, and every other screen uses actionConfirmDialog.
            ActionOptions pendingAction = state.pendingAction;
            if (pendingAction == null) {
                $composer.startReplaceableGroup(-589145754);
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(-589145753);
                if (state.screen == RecordScreen.CONTROL_DETAIL) {
                    $composer.startReplaceableGroup(-227318508);
                    // state.processing is passed as the dialog's visible flag. scrolled keeps slot
                    // 2, and onReportClick and onDetailClick keep $dirty1 slots 3 and 4.
                    ControlsRecord.controlConfirmDialog(pendingAction, state.processing, scrolled, onReportClick, onDetailClick, $composer,
                            $dirty & 0x380 | $dirty1 & 0x1c00 | $dirty1 & 0xe000);
                    $composer.endReplaceableGroup();
                } else {
                    $composer.startReplaceableGroup(-227315169);
                    // $dirty1 >> 3 & 0x1f80 moves onReportClick and onDetailClick from slots 3 and
                    // 4 to slots 2 and 3, their positions in actionConfirmDialog. Slots 0 and 1
                    // stay at 0, so the dialog compares the action and the processing flag itself.
                    actionConfirmDialog(pendingAction, state.processing, onReportClick, onDetailClick, $composer, $dirty1 >> 3 & 0x1f80);
                    $composer.endReplaceableGroup();
                }
                $composer.endReplaceableGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart callback captures every argument and $changed, so this screen can
            // recompose on its own without its caller.
            scope.updateScope(new RecordContentRestart(state, editing, scrolled, onAction, onRetry, onItemClick, onReportPage, onRecordClick,
                    onLoadRecordDetail, onStateAction, onSearchRecord, onRuleRecord, onTrend, onReportClick, onDetailClick, onRecordManage,
                    onCalendarMonth, onCalendarLoad, onOpenReferenceRecord, sessionDetailAction, onMacroSummary, onOpenRawRecord,
                    onRecordSource, onContextLoaded, onImportAction, onOpenRawSource, onToggleLayer, onRecordLoad, onCompareLoad,
                    onCompare, referenceSource, onSourceEdit, onSourceSelect, onSourceReload, onSourceFilter, onSourceSort,
                    onSourcePage, onOpenReference, onSourceOpen, onRangeSelect, onRangeChange, onRangeConfirm, onRangeDismiss,
                    sectionTab, $changed));
        }
    }

    /**
     * Measures the bounds of the given text range, applying metric-affecting spans run by run.
     */
    public static final Rect textBounds(TextPaint paint, CharSequence sequence, int start, int end) {
        // The run-by-run path is taken only for a Spanned sequence with a MetricAffectingSpan
        // boundary inside the range; searching from start - 1 lets a span that begins exactly at
        // start count. Plain text, and ranges without such a boundary, use the single
        // getTextBounds call at the end.
        if (sequence instanceof Spanned) {
            Spanned spanned = (Spanned) sequence;
            if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
                Rect bounds = new Rect();
                Rect runBounds = new Rect();
                // runPaint is reset from paint at the start of each run, so one run's span changes
                // never carry over into the next.
                TextPaint runPaint = new TextPaint();
                int nextSpanTransition;
                // Each run ends at the next MetricAffectingSpan boundary, or at end, and start
                // advances to that point.
                for (; start < end; start = nextSpanTransition) {
                    nextSpanTransition = spanned.nextSpanTransition(start, end, MetricAffectingSpan.class);
                    MetricAffectingSpan[] spans = spanned.getSpans(start, nextSpanTransition, MetricAffectingSpan.class);
                    runPaint.set(paint);
                    for (MetricAffectingSpan span : spans) {
                        // Zero-length spans are skipped, so an empty span attached inside the run
                        // leaves its metrics unchanged.
                        if (spanned.getSpanStart(span) != spanned.getSpanEnd(span)) {
                            span.updateMeasureState(runPaint);
                        }
                    }
                    // From API 29, getTextBounds accepts a CharSequence. Older levels need a
                    // String, so the whole sequence is converted and the same indices are used.
                    if (Build.VERSION.SDK_INT >= 29) {
                        runPaint.getTextBounds(sequence, start, nextSpanTransition, runBounds);
                    } else {
                        runPaint.getTextBounds(sequence.toString(), start, nextSpanTransition, runBounds);
                    }
                    // Run widths are summed into right while left stays 0, so the result gives the
                    // total width rather than the union of pixel edges. Example: runs 30 and 20
                    // wide give right = 50. top and bottom start at 0, so the result always
                    // includes the baseline row.
                    int right = bounds.right;
                    bounds.right = runBounds.width() + right;
                    bounds.top = Math.min(bounds.top, runBounds.top);
                    bounds.bottom = Math.max(bounds.bottom, runBounds.bottom);
                }
                return bounds;
            }
        }
        // The fallback measures the whole range at once with the caller's paint, using the same
        // API-level split as the run loop.
        Rect bounds = new Rect();
        if (Build.VERSION.SDK_INT >= 29) {
            paint.getTextBounds(sequence, start, end, bounds);
            return bounds;
        }
        paint.getTextBounds(sequence.toString(), start, end, bounds);
        return bounds;
    }

    /**
     * Maps action ordinals 0 to 3 to fixed labels; any other ordinal reports unreachable and
     * returns null. The label for ordinal 3 is the same string as that ordinal's confirm button
     * text in actionConfirmDialog.
     */
    public static final String actionLabel(ActionOptions options) {
        int ordinal = options.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return "\u6807\u8bb0\u5df2\u8bfb";
                    }
                    ErrorReporter.unreachable();
                    return null;
                }
                return "\u5220\u9664\u6574\u6761\u8bb0\u5f55";
            }
            return "\u6062\u590d\u4f7f\u7528\u8bb0\u5f55";
        }
        return "\u505c\u7528\u8bb0\u5f55";
    }

    /**
     * Maps ProcessState ordinals 0 to 3 to fixed status texts and does not use the Composer; any
     * other ordinal reports unreachable and returns null.
     */
    public static final String processStatusLabel(ProcessState status) {
        int ordinal = status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return "\u6ca1\u6709\u5b8c\u6210\uff0c\u53ef\u4ee5\u518d\u8bd5\u4e00\u6b21";
                    }
                    ErrorReporter.unreachable();
                    return null;
                }
                return "\u5df2\u5b8c\u6210";
            }
            return "\u6b63\u5728\u5904\u7406";
        }
        return "\u8fd8\u5728\u5904\u7406";
    }
}
