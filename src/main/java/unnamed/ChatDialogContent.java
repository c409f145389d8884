/*
 * Composable content, run inside a column scope, for a watch panel: a header row with an icon,
 * title and subtitle, then an optional status section. It also draws either a dismiss button or a
 * hint, and an optional warning. The constructor flags and callbacks select the branches, and the
 * command state supplies the status text and sub-sections. Every branch opens a replaceable group
 * or a reusable node and closes it with a matching endGroup. Branches that draw nothing still open
 * and close an empty group, so the group structure stays the same across recompositions.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.ui.Modifier;
public final class ChatDialogContent implements TriFunction {
    /**
     * The status section shows only when this is true and the command's transfer state is not
     * IDLE; the footer hint repeats the same test.
     */
    public final boolean isActive;
    public final WatchCommandState state;
    public final Callback onRetry;
    public final Callback onCancel;
    public final Callback onClose;
    /**
     * When true, the dismiss button is drawn and no availability hint is computed.
     */
    public final boolean showFooter;
    public final Callback onDismiss;
    public final ViewState viewState;
    public final boolean showWarning;
    /**
     * Passed as the third flag to the circular progress indicator in the status row.
     */
    public final boolean isEnabledFlag;

    public ChatDialogContent(boolean isActive, WatchCommandState state, Callback onRetry, Callback onCancel,
            Callback onClose, boolean showFooter, Callback onDismiss, ViewState viewState, boolean showWarning,
            boolean isEnabledFlag) {
        this.isActive = isActive;
        this.state = state;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.onClose = onClose;
        this.showFooter = showFooter;
        this.onDismiss = onDismiss;
        this.viewState = viewState;
        this.showWarning = showWarning;
        this.isEnabledFlag = isEnabledFlag;
    }

    @Override
    public final Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The composer decides from the change bits whether to run the body; when it declines,
        // skipToGroupEnd keeps the previous output, so groups below must be opened and closed the
        // same way on every run.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Header row: watch icon followed by a column with title and subtitle.
            Alignment.Vertical centerVertically = Alignments.HORIZONTAL_CENTER;
            Arrangement.Horizontal start = Arrangements.START;
            RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocals();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
            // While inserting, a new layout node is created; on recomposition the existing one is
            // reused, and then the measure policy, locals, key hash and modifier are applied to
            // it.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            ComposeNodeSetter.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeNodeSetter.set(setKeyHash, composer, keyHashValue);
            ComposeNodeSetter.finishKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, rowModifier);
            long white = Color2.White;
            DeviceDetailScreen.Icon(WatchModel.WATCH, white, 0L, 46.0F, composer, 3126, 4);
            // Weight 1 with fill makes the text column take the row width left over beside the 46
            // dp icon, with 12 dp of padding.
            Modifier columnModifier = Paddings.paddingEach(new LayoutWeightElement(1.0F, true), 12.0F, 0.0F, 0.0F, 0.0F, 14);
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals columnLocals = composer.currentLocals();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter.set(setLocals, composer, columnLocals);
            StringUtil.updateKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, columnMaterialized);
            long titleSize = TextUnits.sp(17);
            long titleLineHeight = TextUnits.sp(26);
            TextWeight bold = TextWeight.BOLD;
            long textColor = ButtonStyleDefaults.TEXT_COLOR;
            BasicTexts.Text("", null, textColor, titleSize, bold, null, 0L, null, titleLineHeight, 0, false, 0, 0, null, null,
                    composer, 1597830, 48, 260010);
            Modifier subtitleModifier = Paddings.paddingEach(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            long subtitleSize = TextUnits.sp(13);
            long subtitleLineHeight = TextUnits.sp(20);
            BasicTexts.Text("\u8ba9\u624b\u8868\u54cd\u94c3\u6216\u632f\u52a8", subtitleModifier,
                    ButtonStyleDefaults.SECONDARY_TEXT_COLOR, subtitleSize, null, null, 0L, null, subtitleLineHeight, 0,
                    false, 0, 0, null, null, composer, 25014, 48, 260072);
            // The first call closes the text column node and the second closes the header row
            // node, in reverse order of opening.
            composer.endGroup(true);
            composer.endGroup(true);
            TransferState idle = TransferState.IDLE;
            boolean active = this.isActive;
            WatchCommandState commandState = this.state;
            TransferState current;
            // current is assigned only when active is true, because the and short-circuits; it is
            // read only inside this branch.
            if (active && (current = commandState.state) != idle) {
                // Status row shown while a command is in progress.
                composer.startReplaceableGroup(174067587);
                Modifier statusModifier = Paddings.paddingEach(modifier, 0.0F, 14.0F, 0.0F, 0.0F, 13);
                RowMeasurePolicy statusPolicy = RowMeasure.rowMeasurePolicy(start, centerVertically, composer, 48);
                int statusKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals statusLocals = composer.currentLocals();
                Modifier statusMaterialized = ModifierMaterializer.materialize(composer, statusModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, statusPolicy);
                ComposeNodeSetter.set(setLocals, composer, statusLocals);
                StringUtil.updateKeyHash(statusKeyHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, statusMaterialized);
                // The spinner and a 10 dp spacer appear only while SENDING or STOPPING; any other
                // state opens an empty group instead.
                if (CollectionUtil.listOf(new TransferState[]{TransferState.SENDING, TransferState.STOPPING}).contains(current)) {
                    composer.startReplaceableGroup(1572608490);
                    Modifier progressModifier = Sizes.height(modifier, 22.0F);
                    ProgressIndicators.CircularProgress(true, false, this.isEnabledFlag, progressModifier, composer, 3126);
                    Spacers.Spacer(composer, Sizes.width(modifier, 10.0F));
                } else {
                    composer.startReplaceableGroup(1562268874);
                }
                // Closes whichever spinner group was opened above.
                composer.endGroup(false);
                String statusText = MeasureScreenKt.describeStatus(commandState);
                long statusSize = TextUnits.sp(14);
                long statusLineHeight = TextUnits.sp(23);
                BasicTexts.Text(statusText, null, textColor, statusSize, TextWeight.MEDIUM, null, 0L, null, statusLineHeight, 0,
                        false, 0, 0, null, null, composer, 1597824, 48, 260010);
                // Closes the status row node, so the payload hint and buttons below stack under
                // the row in the column.
                composer.endGroup(true);
                String payloadId = commandState.payloadId;
                // A null payload id gives an empty group; otherwise the id is shown as hint text
                // with 8 dp padding.
                if (payloadId == null) {
                    composer.startReplaceableGroup(174534074);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(174534075);
                    DeviceDetailScreen.HintText(payloadId, Paddings.paddingEach(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), false,
                            composer, 48, 4);
                    composer.endGroup(false);
                }
                // While recording, sideEffectGroup opens a group with a 14 dp value and a retry
                // button wired to onRetry is placed in it; endGroup then closes that group.
                if (commandState.recording) {
                    StringUtil.sideEffectGroup(composer, 174613590, modifier, 14.0F, composer);
                    DeviceDetailScreen.ActionButton("", false, true, this.onRetry, composer, 390, 2);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(163897417);
                    composer.endGroup(false);
                }
                // Only the UNKNOWN state adds the CheckWatch content, which gets the cancel and
                // close callbacks.
                if (current == TransferState.UNKNOWN) {
                    composer.startReplaceableGroup(-410004820);
                    MeasureScreenKt.CheckWatch(commandState, this.onCancel, this.onClose, composer, 0);
                } else {
                    composer.startReplaceableGroup(163897417);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(163897417);
            }
            // Closes the outer status group, whether it was opened by the status branch or by the
            // empty else branch.
            composer.endGroup(false);
            if (this.showFooter) {
                StringUtil.sideEffectGroup(composer, 174834279, modifier, 16.0F, composer);
                // The dismiss button is wired to onDismiss and sits in a group opened with 16 dp
                // through sideEffectGroup.
                DeviceDetailScreen.ActionButton("", false, false, this.onDismiss, composer, 6, 6);
                composer.endGroup(false);
            } else {
                // While a command is in progress the status section already shows the state, so
                // only an empty group stands in for the hint.
                if (active && commandState.state != idle) {
                    composer.startReplaceableGroup(163897417);
                } else {
                    // Hint explaining why finding the watch is not available right now.
                    composer.startReplaceableGroup(-409997495);
                    ViewState view = this.viewState;
                    String hint;
                    // Tests run in priority order and the first match wins: not READY gives an
                    // empty hint, then unpaired, then a verbose command state, then a settings
                    // read, then busy or pending work.
                    if (view.connectionState != ConnectionState4.READY) {
                        hint = "";
                    } else if (!view.paired) {
                        hint = "\u786e\u8ba4\u8bbe\u5907\u5f52\u5c5e\u540e\u5373\u53ef\u4f7f\u7528\u53d7\u652f\u6301\u7684\u64cd\u4f5c\u3002";
                    } else if (commandState.verbose) {
                        hint = "\u8bf7\u5148\u5230\u5373\u65f6\u6d4b\u91cf\u9875\u9762\uff0c\u786e\u8ba4\u624b\u8868\u4e0a\u7684\u4e0a\u6b21\u6d4b\u91cf\u5df2\u7ecf\u7ed3\u675f\u3002";
                    } else if (view.readStatus.state == ReadState2.READING) {
                        hint = "\u6b63\u5728\u8bfb\u53d6\u624b\u8868\u8bbe\u7f6e\uff0c\u5b8c\u6210\u540e\u53ef\u4ee5\u7ee7\u7eed\u5bfb\u627e\u3002";
                    } else if (!view.busy) {
                        if (!CollectionUtil.listOf(new ConnectionState2[]{ConnectionState2.READING, ConnectionState2.UPLOADING,
                                ConnectionState2.UPDATING_HOME}).contains(view.pendingState) && !commandState.active
                                && !view.pendingOps.isRunning() && !view.queued.isRunning()) {
                            hint = "";
                        } else {
                            hint = "\u5f53\u524d\u8bbe\u5907\u64cd\u4f5c\u7ed3\u675f\u540e\uff0c\u53ef\u4ee5\u7ee7\u7eed\u5bfb\u627e\u3002";
                        }
                    } else {
                        hint = "\u5f53\u524d\u8bbe\u5907\u64cd\u4f5c\u7ed3\u675f\u540e\uff0c\u53ef\u4ee5\u7ee7\u7eed\u5bfb\u627e\u3002";
                    }
                    // An empty hint is still passed to HintText, padded by 14 dp, so this branch
                    // always emits the same call.
                    DeviceDetailScreen.HintText(hint, Paddings.paddingEach(modifier, 0.0F, 14.0F, 0.0F, 0.0F, 13), false,
                            composer, 48, 4);
                }
                composer.endGroup(false);
            }
            // The warning is independent of the branches above and always comes last in the
            // column.
            if (this.showWarning) {
                composer.startReplaceableGroup(-409978419);
                DeviceDetailScreen.HintText("\u54cd\u94c3\u9700\u8981\u5728\u624b\u8868\u4e0a\u505c\u6b62\u3002",
                        Paddings.paddingEach(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), false, composer, 54, 4);
            } else {
                composer.startReplaceableGroup(163897417);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
