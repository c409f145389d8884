/*
 * Compose UI for a photo check review and for the action buttons of a watch measurement, plus two
 * non-UI helpers: a lock-free segment-list search and a packer that turns a drag position into one
 * long. Each composable opens a restart group and folds every argument's change state into a dirty
 * bitmask of three-bit slots. It skips its body when every slot reads unchanged, and on exit
 * stores a restart callback that holds its arguments. ResultContent drives the review: it builds a
 * PhotoReviewResult from the analysis, draws PhotoCard for flagged photos, lists new and kept
 * photos, and opens edit and photo sheets through two remembered state holders. Remembered values
 * are matched by call position, so the order of rememberedValue calls on each path must stay
 * fixed.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;


import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import android.view.DragEvent;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import sun.misc.Unsafe;

/**
 * Holds only static members; being abstract, it cannot be instantiated.
 */
public abstract class PhotoCheckScreenKt {
    /**
     * Sentinel placed in a segment's next link to mark the list closed; findSegment compares it by
     * identity, so only this very instance is recognised as the closed marker.
     */
    public static final Symbol CLOSED = new Symbol("CLOSED", 0);

    /**
     * Draws one flagged photo as a rounded, bordered surface whose content gets three prepared
     * lambdas plus the photo, its title and the large-font flag; box may be null when no box in
     * the state matched the photo's boxId.
     */
    public static final void PhotoCard(AnalyzedPhoto photo, Box box, boolean largeFont, boolean readOnly,
            Supplier onShowPhoto, Supplier onPhotoAction, Supplier onEditBox, Composer composer, int changed) {
        // Opens a restart group under a fixed key; both the run branch and the skip branch reach
        // endRestartGroup below, which keeps the group balanced.
        composer.startRestartGroup(-1040021828);
        // Each argument owns a three-bit slot starting at bit 1: 4 in a slot means changed and 2
        // means unchanged, so photo sits in bits 1-3, box in 4-6 and onEditBox in 19-21. The
        // caller's changed bits are OR-ed in unconditionally.
        int dirty = changed | (composer.changedInstance(photo) ? 4 : 2) | (composer.changedInstance(box) ? 32 : 16)
                | (composer.changedBoolean(largeFont) ? 256 : 128) | (composer.changedBoolean(readOnly) ? 2048 : 1024)
                | (composer.changedInstance(onShowPhoto) ? 16384 : 8192)
                | (composer.changedInstance(onPhotoAction) ? 131072 : 65536)
                | (composer.changedInstance(onEditBox) ? 1048576 : 524288);
        // The mask picks bit 0 plus the unchanged bit of all seven slots; the second argument is
        // false only when all seven read unchanged and bit 0 is clear (0x92492 = 599186), e.g. a
        // changed box sets bit 5 instead of bit 4 and forces a run.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            String label = photo.label();
            // A null label becomes an empty title, so the title lambdas never receive null.
            String title = label == null ? "" : label;
            // Keying on photo.id resets the expanded flag to false whenever a different photo
            // reaches this call position; the sentinel comparison covers the first composition,
            // when the slot is still empty.
            boolean idChanged = composer.changed(photo.id);
            Object remembered = composer.rememberedValue();
            if (idChanged || remembered == SharedCacheHolder.sharedCache) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState expanded = (MutableState) remembered;
            // The portrait lambda is the only one of the three that receives the expanded state
            // and the three callbacks; header and caption get display data only.
            ComposableLambda portrait = ComposeSupport2.rememberLambda(-1034463349,
                    new PortraitLambda(readOnly, box, expanded, photo, onShowPhoto, onEditBox, onPhotoAction), composer);
            ComposableLambda header = ComposeSupport2.rememberLambda(261086618,
                    new ComposeBlock(largeFont, box, photo, 12), composer);
            ComposableLambda caption = ComposeSupport2.rememberLambda(-288469434,
                    new ComposeLambdaWrapper3(23, title, photo), composer);
            // The surface content composes the three lambdas through HealthPhotoContent; the 12
            // corner radius and 1-unit outline border match the listed-photo surfaces drawn in
            // ResultContent.
            SurfaceFactory.surface(null, CornerShapes.cornerRadius(12.0F), PhotoCheckColors.surface, 0L, 0.0F, 0.0F,
                    BorderStrokes.create(1.0F, PhotoCheckColors.outline),
                    ComposeSupport2.rememberLambda(-951479785,
                            new HealthPhotoContent(largeFont, photo, caption, title, header, portrait, 6), composer),
                    composer, 14156160, 57);
        } else {
            // No relevant argument changed, so the output from the previous composition is kept.
            composer.skipToGroupEnd();
        }
        // endRestartGroup yields a scope only when one is needed; the callback stored there holds
        // the original arguments and changed bits so this card can be re-run on its own.
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new PhotoCardRestart(photo, box, largeFont, readOnly, onShowPhoto, onPhotoAction,
                    onEditBox, changed);
        }
    }

    /**
     * Shows the buttons for one measurement kind, chosen from a command state derived from status
     * and kind: a stop button while measuring, then a confirm block and return button for a
     * terminal state, a start or restart button when canStart, or a blocking hint plus return
     * button otherwise. confirmText and confirmButtonText are optional; bits 7 and 8 of defaults
     * select built-in labels.
     */
    public static final void MeasureControls(DeviceStatus status, MeasureKind kind, boolean canStart, Supplier onStart,
            Supplier onStop, Supplier onConfirmEnd, Supplier onBackToDevices, String confirmText,
            String confirmButtonText, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1223145604);
        int dirty;
        // A slot is computed only when the caller left both of its bits clear; otherwise the
        // caller's bits are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(status) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // kind is compared by ordinal, so only a different enum constant counts as a change.
            dirty |= composer.changedInt(kind.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(canStart) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onStart) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onStop) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onConfirmEnd) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onBackToDevices) ? 1048576 : 524288;
        }
        // Bit 7 of defaults marks confirmText as omitted; its slot is then forced to 0xc00000,
        // which includes the unchanged bit, so it never triggers a run by itself, and the built-in
        // label is substituted inside the body.
        int confirmTextDefault = defaults & 0x80;
        String checkLabel;
        if (confirmTextDefault != 0) {
            dirty |= 0xc00000;
            checkLabel = confirmText;
        } else if ((0xc00000 & changed) == 0) {
            checkLabel = confirmText;
            dirty |= composer.changed(confirmText) ? 8388608 : 4194304;
        } else {
            checkLabel = confirmText;
        }
        // Same handling for confirmButtonText in slot 8 (bits 25-27) under defaults bit 8.
        int confirmButtonDefault = defaults & 0x100;
        String confirmButtonLabel;
        if (confirmButtonDefault != 0) {
            dirty |= 0x6000000;
            confirmButtonLabel = confirmButtonText;
        } else if ((0x6000000 & changed) == 0) {
            confirmButtonLabel = confirmButtonText;
            dirty |= composer.changed(confirmButtonText) ? 67108864 : 33554432;
        } else {
            confirmButtonLabel = confirmButtonText;
        }
        // Nine slots, one per parameter; the second argument is false only when every unchanged
        // bit is set and bit 0 is clear (0x2492492 = 38347922).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            // Defaults are applied only when the body runs; the restart callback below gets these
            // locals together with the original defaults, so the substitution repeats on every
            // restart.
            if (confirmTextDefault != 0) {
                checkLabel = "\u6211\u5df2\u67e5\u770b\u624b\u8868\uff0c\u786e\u8ba4\u6d4b\u91cf\u7ed3\u675f";
            }
            if (confirmButtonDefault != 0) {
                confirmButtonLabel = "\u786e\u8ba4\u5df2\u7ed3\u675f";
            }
            // Every later choice reads from this state: transfer state, disconnected, measuring
            // and whether the state is terminal.
            WatchCommandState state = MeasurementUtils.getStateFor(kind, status);
            TransferState transferState = state.transferState;
            boolean disconnected = state.disconnected;
            boolean measuring = state.measuring;
            boolean terminal = MeasurementUtils.isTerminal(state);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The spacer comes before any button, so it is emitted even when no button follows.
            Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0F));
            MeasureKind ecg = MeasureKind.ECG;
            // The stop button gets its own group key and the other path an empty group with a
            // different key, so the composer tells the two shapes apart and does not reuse the
            // button's slots for later content.
            if (measuring) {
                composer.startReplaceGroup(-1378097972);
                // The label depends on whether kind is ECG. dirty >> 3 moves onStop's slot (bits
                // 13-15) to slot 3 (bits 10-12), matching onStop's fourth position in
                // ActionButton; 0x180 sets both bits of slot 2 for the literal third argument.
                MessageText.ActionButton(kind == ecg ? "\u505c\u6b62\u89c2\u5bdf" : "\u505c\u6b62\u6d4b\u91cf", false,
                        true, onStop, composer, dirty >> 3 & 0x1c00 | 0x180, 2);
            } else {
                composer.startReplaceGroup(222129054);
            }
            composer.endGroup(false);
            if (terminal) {
                composer.startReplaceGroup(228786676);
                // The confirm row appears only while still connected; a disconnected terminal
                // state goes straight to the return button.
                if (!disconnected) {
                    composer.startReplaceGroup(228822605);
                    Instant finishedAt = state.finishedAt;
                    WatchCommand command = state.command;
                    // The checkbox state is keyed on finish time, command (by ordinal, -1 when
                    // null) and transfer state, so a new finish or another command resets it to
                    // unchecked. The non-short-circuit | makes all three changed calls run every
                    // time, keeping the composer's slot reads in step.
                    boolean stateChanged = composer.changed(finishedAt)
                            | composer.changedInt(command == null ? -1 : command.ordinal())
                            | composer.changedInt(transferState.ordinal());
                    Object remembered = composer.rememberedValue();
                    Object empty = SharedCacheHolder.sharedCache;
                    if (stateChanged || remembered == empty) {
                        remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(remembered);
                    }
                    MutableState confirmed = (MutableState) remembered;
                    // The row is full width, at least 48 tall with 8 vertical padding, and
                    // selectable as a whole; clicking it runs the remembered toggle built over the
                    // confirmed state.
                    Modifier rowModifier = SizeModifiers.heightIn(
                            PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 8.0F, 1),
                            48.0F, 0.0F, 2);
                    boolean checked = (Boolean) confirmed.getValue();
                    Role role = new Role(1);
                    // The toggle is rebuilt only when the state object itself is replaced, which
                    // happens when the keyed reset above creates a new one.
                    boolean confirmedChanged = composer.changed(confirmed);
                    Object toggle = composer.rememberedValue();
                    if (confirmedChanged || toggle == empty) {
                        toggle = new SettingSetter(11, confirmed);
                        composer.updateRememberedValue(toggle);
                    }
                    Modifier selectable = SelectableModifiers.selectable(rowModifier, checked, false, role,
                            (SuspendFunction1) toggle, 10);
                    Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                    MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(LayoutHelper.ROW_ARRANGEMENT,
                            centerVertically, composer, 48);
                    // Node emission: capture the compound key hash and current locals, materialize
                    // the modifier, then create a layout node on first insertion or reuse the
                    // existing one, and set measure policy, locals, key hash and modifier on it.
                    // The node stays open until endGroup(true).
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, selectable);
                    composer.startReusableNode();
                    // inserting is true when this position is composed for the first time and no
                    // node exists yet.
                    if (composer.inserting) {
                        composer.createNode(NodeFactory.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                    ComposeNodeSetter.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
                    Integer hash = keyHash;
                    ComposeNodeSetter.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, hash);
                    ComposeNodeSetter.finishKeyUpdate(composer);
                    ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, materialized);
                    // Reads the confirmed state again so the box shows the value the row's
                    // selectable modifier toggles.
                    Checkboxes.checkbox((Boolean) confirmed.getValue(), null, null, false,
                            CheckboxColorsFactory.colors(AppColors.primary, 0L, 0L, composer, 62), composer, 48, 44);
                    // The weight lets the label take the row width left after the checkbox.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    long fontSize = TextUnits.sp(14);
                    long lineHeight = TextUnits.sp(23);
                    // dirty >> 21 & 0xe moves confirmText's slot (bits 22-24) to slot 0, the
                    // label's position in StyledTextField.
                    ComposeStyles.StyledTextField(checkLabel, weight, AppColors.onSurface, fontSize, null, null, 0L, null,
                            lineHeight, 0, false, 0, 0, null, null, composer, dirty >> 21 & 0xe | 0x6180, 48, 260072);
                    // Closes the row node opened above.
                    composer.endGroup(true);
                    // The checkbox state is passed as the second flag so this button follows it.
                    // confirmButtonText's slot (bits 25-27) shifts down 24 to slot 0 and
                    // onConfirmEnd's (bits 16-18) shifts down 6 to slot 3.
                    MessageText.ActionButton(confirmButtonLabel, (Boolean) confirmed.getValue(), false, onConfirmEnd,
                            composer, dirty >> 24 & 0xe | dirty >> 6 & 0x1c00, 4);
                    SpacerHelpers.verticalSpace(modifier, 10.0F, composer, false);
                } else {
                    // Same empty-group key as the non-measuring branch above; it only marks that
                    // no confirm block was drawn.
                    composer.startReplaceGroup(222129054);
                    composer.endGroup(false);
                }
                // The label is picked by disconnected and the third flag is !disconnected.
                // onBackToDevices moves from slot 6 (bits 19-21) to slot 3.
                MessageText.ActionButton(disconnected ? "\u524d\u5f80\u8bbe\u5907\u9875\u68c0\u67e5\u8fde\u63a5"
                        : "\u8fd4\u56de\u6211\u7684\u8bbe\u5907", false, !disconnected, onBackToDevices, composer,
                        dirty >> 9 & 0x1c00, 2);
                composer.endGroup(false);
            } else if (canStart) {
                composer.startReplaceGroup(229684529);
                // Four possible labels: the transfer state (IDLE or not) picks start versus
                // restart and kind picks the ECG wording. onStart already sits in slot 3, so dirty
                // & 0x1c00 passes it through unshifted.
                MessageText.ActionButton(transferState == TransferState.IDLE
                        ? kind == ecg ? "\u5f00\u59cb\u89c2\u5bdf" : "\u5f00\u59cb\u6d4b\u91cf"
                        : kind == ecg ? "\u91cd\u65b0\u5f00\u59cb\u89c2\u5bdf" : "\u91cd\u65b0\u6d4b\u91cf", false,
                        false, onStart, composer, dirty & 0x1c00, 6);
                composer.endGroup(false);
            } else {
                // Reached when starting is not allowed; the reason and a return button are shown
                // only when the state is neither active nor measuring, otherwise an empty group is
                // emitted.
                if (!MeasurementUtils.isActive(state) && !measuring) {
                    composer.startReplaceGroup(229996327);
                    // A null message opens only an empty group; a non-null one is shown as a hint,
                    // each under its own key.
                    String blockMessage = MeasurementUtils.getStartBlockMessage(kind, status);
                    if (blockMessage == null) {
                        composer.startReplaceGroup(230055319);
                    } else {
                        composer.startReplaceGroup(230055320);
                        MessageText.HintText(blockMessage, null, true, composer, 384, 2);
                    }
                    composer.endGroup(false);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 10.0F));
                    // 0x186 marks slots 0 and 2 for the literal label and flag; the callback's
                    // slot moves from 6 to 3 as in the terminal branch.
                    MessageText.ActionButton("\u8fd4\u56de\u6211\u7684\u8bbe\u5907", false, true, onBackToDevices,
                            composer, dirty >> 9 & 0x1c00 | 0x186, 2);
                } else {
                    composer.startReplaceGroup(222129054);
                }
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Stores a restart with the resolved labels and the original defaults whenever a scope is
        // returned.
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new MeasureControlsRestart(status, kind, canStart, onStart, onStop, onConfirmEnd,
                    onBackToDevices, checkLabel, confirmButtonLabel, changed, defaults);
        }
    }

    /**
     * Shows a badge whose content lambda gets the active flag and the text. The parameter list
     * starts with changed and defaults, yet active uses slot 0 and text slot 1; defaults bit 0
     * makes active false and bit 1 substitutes a built-in text.
     */
    public static final void WristTouchHint(int changed, int defaults, Composer composer, String text, boolean active) {
        composer.startRestartGroup(2029423060);
        int activeDefault = defaults & 1;
        int dirty;
        if (activeDefault != 0) {
            // An omitted active gets both bits of slot 0 set, so it never forces a run.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(active) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int textDefault = defaults & 2;
        int dirtyAll;
        if (textDefault != 0) {
            dirtyAll = dirty | 0x30;
        } else {
            // When not defaulted, text's slot is recomputed here even if the caller already filled
            // those bits.
            dirtyAll = dirty | (composer.changed(text) ? 32 : 16);
        }
        // The body is skipped only when both unchanged bits are set and bit 0 is clear (0x12 =
        // 18).
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x13) != 18)) {
            if (activeDefault != 0) {
                active = false;
            }
            if (textDefault != 0) {
                text = "\u8ddf\u968f\u624b\u8868\u4e0a\u7684\u63a5\u89e6\u63d0\u793a\u3002";
            }
            // The badge lambda is remembered under a fixed key; it receives the resolved active
            // and text values.
            MessageText.showIconBadge(0L, 16,
                    ComposeSupport2.rememberLambda(-1326450185, new YesLabel(active, text, 3), composer), composer,
                    432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart gets the resolved text and active values together with the original
            // changed and defaults.
            scope.callback = new WristTouchHintRestart(changed, defaults, text, active);
        }
    }

    /**
     * Draws a panel at least 176 tall that stacks a canvas ring under a column holding the value
     * and the caption. A launched effect keyed on active and animated drives a remembered
     * Animatable, and the ring drawer reads the same Animatable.
     */
    public static final void InfoRow(String value, String caption, boolean active, boolean animated, Composer composer,
            int changed) {
        composer.startRestartGroup(2062026126);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(caption) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(active) ? 256 : 128;
        }
        // animated's slot (bits 10-12) is filled only when the caller left it unset.
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.changedBoolean(animated) ? 2048 : 1024) : dirty;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            // The Animatable starts at 0 and is created only once for this call position, so it
            // survives changes to every argument.
            Object remembered = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (remembered == empty) {
                remembered = AnimatableFactory.create(0.0F);
                composer.updateRememberedValue(remembered);
            }
            Animatable progress = (Animatable) remembered;
            Boolean activeKey = active;
            Boolean animatedKey = animated;
            // activeBits == 256 means active's slot holds the changed marker (4 << 6);
            // animatedBits == 2048 means the same for animated (4 << 9).
            int activeBits = dirtyAll & 0x380;
            int animatedBits = dirtyAll & 0x1c00;
            // The effect block is rebuilt when active or animated changed or a different
            // Animatable is seen; the non-short-circuit | keeps changedInstance running on every
            // pass.
            boolean effectChanged = activeBits == 256 | animatedBits == 2048 | composer.changedInstance(progress);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new PulseAnimation2(active, animated, progress, null, 0);
                composer.updateRememberedValue(effect);
            }
            BinaryOperation effectBlock = (BinaryOperation) effect;
            // Holds animated's slot moved from bits 10-12 down six to slot 1, animated's position
            // in the highlight call below.
            int valueBits = dirtyAll >> 6 & 0x70;
            Effects.launchedEffect(activeKey, animatedKey, effectBlock, composer);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Full width, at least 176 tall, 12 vertical padding; the centered box policy makes
            // the ring and the text column overlap around the same center.
            Modifier boxModifier = PaddingModifiers.paddingSymmetric(
                    SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 176.0F, 0.0F, 2), 0.0F, 12.0F, 1);
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            ComposeNodeSetter.set(setLocalMap, composer, localMap);
            Integer hash = keyHash;
            KeyHashSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            ComposeNodeSetter.set(setKeyHash, composer, hash);
            ComposeNodeSetter.finishKeyUpdate(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, materialized);
            Modifier ringModifier = SizeModifiers.size(modifier, 176.0F);
            // The semantics block is created once; clearAndSetSemantics replaces whatever
            // semantics the ring's own content would report.
            Object semantics = composer.rememberedValue();
            if (semantics == empty) {
                semantics = new DisplayLabelFunction(0);
                composer.updateRememberedValue(semantics);
            }
            Modifier ring = SemanticsModifiers.clearAndSetSemantics(ringModifier, (SuspendFunction1) semantics);
            // Uses the same keys as the effect, since the drawer captures active, animated and the
            // Animatable.
            boolean drawChanged = activeBits == 256 | animatedBits == 2048 | composer.changedInstance(progress);
            Object draw = composer.rememberedValue();
            if (drawChanged || draw == empty) {
                draw = new SleepRingDrawer(active, animated, progress, 0);
                composer.updateRememberedValue(draw);
            }
            Canvases.canvas(ring, (SuspendFunction1) draw, composer, 0);
            // The highlight gets animated in slot 1 and value in slot 2 (value's slot 0 shifted
            // left six); 0xc06 marks slot 0 for the modifier and slot 3 for the 2.0 literal.
            Modifier columnModifier = HighlightModifiers.highlight(PaddingModifiers.paddingAll(modifier, 24.0F),
                    animated, value, 2.0F, composer, valueBits | 0xc06 | dirtyAll << 6 & 0x380, 8);
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(LayoutHelper.COLUMN_ARRANGEMENT,
                    centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composer.currentLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, columnLocalMap);
            // Sets the key hash on the column node through the helper, in place of the separate
            // set and finish calls used for the box.
            NodeHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, columnMaterialized);
            // A null value shows a fixed placeholder character instead of an empty text.
            String shownValue = value == null ? "\u2014" : value;
            TextStyle style = TextStyles.valueStyle();
            long textColor = AppColors.onSurface;
            ValueTexts.valueText(shownValue, style, null, textColor, 0.0F, composer, 3072, 20);
            // caption's slot moves from bits 4-6 down three to slot 0, its position in
            // StyledTextField.
            ComposeStyles.StyledTextField(caption, null, textColor, TextUnits.sp(16), null, null, 0L, null,
                    TextUnits.sp(26), 0, false, 0, 0, null, null, composer, dirtyAll >> 3 & 0xe | 0x6180, 48, 260074);
            // The first call closes the column node and the second the box node, matching their
            // nesting.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart gets all four arguments and the original changed bits; 5 is a tag passed
            // to the shared restart type.
            scope.callback = new TextFlagsRestart(value, caption, active, animated, changed, 5);
        }
    }

    /**
     * Draws a full-width box, highlighted when selected, whose content lambda gets enabled,
     * showBadge, the badge count and kind. showBadge defaults to false under defaults bit 3 and
     * badgeCount to null under bit 4.
     */
    public static final void ControlRow(MeasureKind kind, boolean enabled, boolean selected, boolean showBadge,
            Integer badgeCount, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(653985568);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(kind.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(selected) ? 256 : 128;
        }
        int showBadgeDefault = defaults & 8;
        if (showBadgeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(showBadge) ? 2048 : 1024;
        }
        int badgeCountDefault = defaults & 0x10;
        Integer count;
        if (badgeCountDefault != 0) {
            dirty |= 0x6000;
            count = badgeCount;
        } else if ((changed & 0x6000) == 0) {
            count = badgeCount;
            dirty |= composer.changed(badgeCount) ? 16384 : 8192;
        } else {
            count = badgeCount;
        }
        // Five slots; skipped only when every unchanged bit is set and bit 0 is clear (0x2492 =
        // 9362).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (showBadgeDefault != 0) {
                showBadge = false;
            }
            if (badgeCountDefault != 0) {
                count = null;
            }
            // dirty >> 3 & 0x70 moves selected from slot 2 to slot 1 and dirty << 6 & 0x380 moves
            // kind from slot 0 to slot 2, matching their positions in highlight; 6 marks slot 0
            // for the modifier.
            LayoutHelper.box(HighlightModifiers.highlight(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F),
                    selected, kind, 0.0F, composer, dirty >> 3 & 0x70 | 6 | dirty << 6 & 0x380, 12), null,
                    ComposeSupport2.rememberLambda(499659786, new ContentLambda7(enabled, showBadge, count, kind, 6),
                            composer),
                    composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart gets the resolved showBadge and count together with the original
            // defaults, so defaulted values are reapplied on restart.
            scope.callback = new ControlRowRestart(kind, enabled, selected, showBadge, count, changed, defaults);
        }
    }

    /**
     * Centered column with the title inside a rounded chip, coloured selected or normal by
     * highlighted, and an optional subtitle hint below. subtitle defaults to null under defaults
     * bit 1 and highlighted to false under bit 2.
     */
    public static final void TitleBlock(String title, String subtitle, boolean highlighted, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-1070077656);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int subtitleDefault = defaults & 2;
        String shownSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0x30;
            shownSubtitle = subtitle;
        } else if ((changed & 0x30) == 0) {
            shownSubtitle = subtitle;
            dirty |= composer.changed(subtitle) ? 32 : 16;
        } else {
            shownSubtitle = subtitle;
        }
        int highlightedDefault = defaults & 4;
        if (highlightedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(highlighted) ? 256 : 128;
        }
        // Three slots; skipped only when all unchanged bits are set and bit 0 is clear (0x92 =
        // 146).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (subtitleDefault != 0) {
                shownSubtitle = null;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier columnModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                    0.0F, 10.0F, 1);
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(LayoutHelper.COLUMN_ARRANGEMENT,
                    centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeNodeSetter.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer hash = keyHash;
            ComposeNodeSetter.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, hash);
            ComposeNodeSetter.finishKeyUpdate(composer);
            ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, materialized);
            // The chip background is rounded to 12 and padded 14 by 8 around the title text.
            Modifier chip = PaddingModifiers.padding(ComposeUtils.background(modifier,
                    highlighted ? ChipColors.selected : ChipColors.normal, CornerShapes.cornerRadius(12.0F)), 14.0F, 8.0F);
            long fontSize = TextUnits.sp(15);
            long lineHeight = TextUnits.sp(24);
            FontWeight weight = FontWeights.MEDIUM;
            // dirty & 0xe passes title's slot 0 unchanged, since title is also the first argument
            // here.
            ComposeStyles.StyledTextField(title, chip, AppColors.onSurface, fontSize, weight, null, 0L,
                    new TextAlign(3), lineHeight, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x186180, 48,
                    258984);
            // Separate keys for the null and non-null subtitle keep the hint's slots from being
            // reused when it appears or disappears.
            if (shownSubtitle == null) {
                composer.startReplaceGroup(1207155659);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1207155660);
                MessageText.HintText(shownSubtitle, PaddingModifiers.paddingEach(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13),
                        true, composer, 432, 0);
                composer.endGroup(false);
            }
            // Closes the column node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart gets the resolved subtitle, so a defaulted subtitle travels as null
            // together with the original defaults.
            scope.callback = new TextPairFlagRestart(changed, defaults, 3, title, shownSubtitle, highlighted);
        }
    }

    /**
     * Centered column with a large semibold title carrying remembered semantics and, when hint is
     * not blank, a hint line below; the whole column is wrapped in the highlight keyed on
     * highlighted and title.
     */
    public static final void HintText(String title, String hint, boolean highlighted, Composer composer, int changed) {
        composer.startRestartGroup(-1896385378);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(hint) ? 32 : 16;
        }
        // highlighted's slot (bits 7-9) is filled only when the caller left it unset.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changedBoolean(highlighted) ? 256 : 128) : dirty;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier padded = PaddingModifiers.paddingEach(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 22.0F,
                    0.0F, 8.0F, 5);
            // Shifting by three moves each slot down one position: highlighted goes to slot 1 and
            // hint to slot 0, the positions they take in the calls below.
            int shifted = dirtyAll >> 3;
            // title's slot 0 is moved left six to slot 2, its position in highlight; 0xc06 marks
            // the modifier and the 5.0 literal.
            Modifier columnModifier = HighlightModifiers.highlight(padded, highlighted, title, 5.0F, composer,
                    dirtyAll << 6 & 0x380 | (shifted & 0x70 | 0xc06), 8);
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(LayoutHelper.COLUMN_ARRANGEMENT,
                    centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeNodeSetter.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer hash = keyHash;
            ComposeNodeSetter.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, hash);
            ComposeNodeSetter.finishKeyUpdate(composer);
            ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, materialized);
            Modifier titleModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // The semantics object is created once for this position and never rebuilt.
            Object semantics = composer.rememberedValue();
            if (semantics == SharedCacheHolder.sharedCache) {
                semantics = new HeadingSemantics(29);
                composer.updateRememberedValue(semantics);
            }
            Modifier heading = SemanticsModifiers.semantics(titleModifier, false, (SuspendFunction1) semantics);
            long fontSize = TextUnits.sp(25);
            long lineHeight = TextUnits.sp(35);
            FontWeight weight = FontWeights.SEMI_BOLD;
            ComposeStyles.StyledTextField(title, heading, AppColors.onSurface, fontSize, weight, null, 0L,
                    new TextAlign(3), lineHeight, 0, false, 0, 0, null, null, composer, dirtyAll & 0xe | 0x186180, 48,
                    258984);
            // A blank hint is dropped entirely, under its own group key, so no empty line takes
            // space.
            if (!Strings.isBlank(hint)) {
                composer.startReplaceGroup(-990974954);
                MessageText.HintText(hint, PaddingModifiers.paddingEach(modifier, 0.0F, 7.0F, 0.0F, 0.0F, 13), true,
                        composer, shifted & 0xe | 0x1b0, 0);
            } else {
                composer.startReplaceGroup(-657929586);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new TextPairRestart(title, hint, highlighted, changed, 1);
        }
    }

    /**
     * Composes the review body in a column scope. There are three outcomes: a notice when the
     * analysis is not awaiting a decision or has no result, a notice when the result cannot be
     * turned into a review, or the full review with flagged cards, a list, a footer and two
     * optional sheets. The first two return early after closing their own groups.
     */
    public static final void ResultContent(PhotoUiState uiState, PhotoAnalysisState analysis,
            ReportViewModel viewModel, SuspendFunction1 onPhotoOpen, Composer composer, int changed) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        KeyHashSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        Alignment.Horizontal start = Alignments.START;
        // These uiState fields are plain reads made before the restart group opens and do not
        // touch the composer.
        Set ignoredIds = uiState.ignoredPhotoIds;
        Set selectedIds = uiState.selectedPhotoIds;
        List photos = uiState.photos;
        List boxes = uiState.boxes;
        composer.startRestartGroup(594070752);
        // The column scope takes parameter slot 0, so uiState, analysis, viewModel and onPhotoOpen
        // use slots 1 to 4.
        ColumnScope columnScope = ColumnScope.INSTANCE;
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
            dirty |= composer.changedInstance(analysis) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onPhotoOpen) ? 16384 : 8192;
        }
        cn7 scope;
        ResultContentRestart restart;
        // Five slots; skipped only when all unchanged bits are set and bit 0 is clear (0x2492 =
        // 9362).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            AnalysisResult result = analysis.result;
            ReviewPhase phase = analysis.phase;
            ReviewPhase awaitingDecision = ReviewPhase.AWAITING_DECISION;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            VerticalArrangement contentArrangement = LayoutHelper.CONTENT_ARRANGEMENT;
            NodeConstructor constructor = NodeFactory.CONSTRUCTOR;
            Object empty = SharedCacheHolder.sharedCache;
            // Any phase other than AWAITING_DECISION, or a missing result, leads to a notice
            // instead of the review.
            if (phase != awaitingDecision || result == null) {
                Collection boxCollection = boxes;
                composer.startReplaceGroup(-1598121817);
                // The notice column is weighted to fill the remaining height, full width, with 22
                // horizontal padding.
                Modifier columnModifier = PaddingModifiers.paddingSymmetric(
                        SizeModifiers.fillMaxWidth(columnScope.weight(modifier, 1.0F, true), 1.0F), 22.0F, 0.0F, 2);
                MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(contentArrangement, start,
                        composer, 6);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap localMap = composer.currentLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
                ComposeNodeSetter.set(setLocalMap, composer, localMap);
                NodeHelpers.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, materialized);
                // While the analysis is still checking, a progress notice with a view-progress
                // action is shown; otherwise the finished notice uses the analysis error message
                // or a built-in one when that is null.
                if (analysis.isChecking()) {
                    composer.startReplaceGroup(-770103415);
                    NoticeKind kind = NoticeKind.INCOMPLETE;
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (viewModelChanged || remembered == empty) {
                        remembered = new ReviewAction(viewModel, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    Supplier onViewProgress = (Supplier) remembered;
                    Notice.show(kind, "\u6b63\u5728\u68c0\u67e5\u7167\u7247",
                            "\u68c0\u67e5\u5b8c\u6210\u540e\u4f1a\u56de\u5230\u8fd9\u91cc\u3002", null,
                            new NoticeAction("\u67e5\u770b\u8fdb\u5ea6", onViewProgress), null, null, 0.0F, false,
                            null, false, composer, 438, 0, 2024);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-770098779);
                    NoticeKind kind = NoticeKind.INCOMPLETE;
                    String message = analysis.errorMessage;
                    if (message == null) {
                        message = "\u68c0\u67e5\u7ed3\u679c\u5df2\u7ecf\u8fc7\u671f\u6216\u4e0d\u80fd\u7ee7\u7eed\uff0c\u7528\u8fd9\u7ec4\u7167\u7247\u91cd\u65b0\u5206\u6790\u5c31\u597d\u3002";
                    }
                    // The action label depends on whether any boxes exist.
                    String actionLabel = !boxCollection.isEmpty() ? "\u56de\u5230\u7167\u7247"
                            : "\u56de\u5230\u9996\u9875";
                    // The action is rebuilt when either the view model or the state object
                    // changes.
                    boolean inputsChanged = composer.changedInstance(viewModel) | composer.changedInstance(uiState);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == empty) {
                        remembered = new PhotoAction(20, viewModel, uiState);
                        composer.updateRememberedValue(remembered);
                    }
                    Supplier onAction = (Supplier) remembered;
                    Notice.show(kind, "\u8fd9\u6b21\u68c0\u67e5\u5df2\u7ecf\u7ed3\u675f", message, null,
                            new NoticeAction(actionLabel, onAction), null, null, 0.0F, false, null, false, composer, 54,
                            0, 2024);
                    composer.endGroup(false);
                }
                // Closes the column node, then the branch group, then the restart group here,
                // because the early return skips the shared closing code at the end.
                composer.endGroup(true);
                composer.endGroup(false);
                cn7 earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    // Each of the three exits passes its own final tag (0, 1 or 2) to
                    // ResultContentRestart.
                    earlyScope.callback = new ResultContentRestart(uiState, analysis, viewModel, onPhotoOpen, changed, 0);
                    return;
                }
                return;
            }
            // An empty group marks the path past the first early return, keeping the following
            // slots apart from the notice branch.
            composer.startReplaceGroup(-1607629982);
            composer.endGroup(false);
            // The review is rebuilt when result, photos, boxes or either id set changed; the
            // non-short-circuit | keeps all five changed calls running.
            boolean inputsChanged = composer.changed(result) | composer.changed(photos) | composer.changed(boxes)
                    | composer.changed(selectedIds) | composer.changed(ignoredIds);
            Object review = composer.rememberedValue();
            if (inputsChanged || review == empty) {
                Object parsed;
                // Any throwable from parsing is caught and wrapped, then treated as a missing
                // review: parse throws, parsed becomes a FailureResult, pair is null, review is
                // null and the expired notice below is shown instead of composition failing.
                try {
                    parsed = PhotoReviewBuilder.parse(result);
                } catch (Throwable error) {
                    parsed = new FailureResult(error);
                }
                ValuePair pair = (ValuePair) (parsed instanceof FailureResult ? null : parsed);
                if (pair != null) {
                    // Only the first element of the parsed pair feeds the build, together with the
                    // current photos, boxes and id sets.
                    review = PhotoReviewBuilder.build((List) pair.first, photos, boxes, selectedIds, ignoredIds);
                } else {
                    review = null;
                }
                // A null review is remembered as well, so parsing is not repeated until one of the
                // five inputs changes.
                composer.updateRememberedValue(review);
            }
            PhotoReviewResult reviewResult = (PhotoReviewResult) review;
            // No review could be built; a notice offers to discard this run and the function
            // returns early.
            if (reviewResult == null) {
                composer.startReplaceGroup(-1597187415);
                Modifier columnModifier = PaddingModifiers.paddingSymmetric(
                        SizeModifiers.fillMaxWidth(columnScope.weight(modifier, 1.0F, true), 1.0F), 22.0F, 0.0F, 2);
                MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(contentArrangement, start,
                        composer, 6);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap localMap = composer.currentLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
                ComposeNodeSetter.set(setLocalMap, composer, localMap);
                NodeHelpers.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, materialized);
                NoticeKind kind = NoticeKind.INCOMPLETE;
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object remembered = composer.rememberedValue();
                if (viewModelChanged || remembered == empty) {
                    // Tag 3 selects a different view-model action from the tag 2 used for the
                    // progress notice.
                    remembered = new ReviewAction(viewModel, 3);
                    composer.updateRememberedValue(remembered);
                }
                Supplier onDiscard = (Supplier) remembered;
                Notice.show(kind, "\u8fd9\u6b21\u68c0\u67e5\u5df2\u7ecf\u7ed3\u675f",
                        "\u68c0\u67e5\u7ed3\u679c\u5df2\u7ecf\u8fc7\u671f\u6216\u4e0d\u80fd\u7ee7\u7eed\uff0c\u7528\u8fd9\u7ec4\u7167\u7247\u91cd\u65b0\u5206\u6790\u5c31\u597d\u3002",
                        null, new NoticeAction("\u653e\u5f03\u8fd9\u6b21", onDiscard), null, null, 0.0F, false, null,
                        false, composer, 438, 0, 2024);
                composer.endGroup(true);
                composer.endGroup(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ResultContentRestart(uiState, analysis, viewModel, onPhotoOpen, changed, 1);
                    scope.callback = restart;
                    return;
                }
                return;
            }
            ArrayList reviewPhotos = reviewResult.photos;
            // Same empty-group key as before the review was built; it marks the path past the
            // second early return.
            composer.startReplaceGroup(-1607629982);
            composer.endGroup(false);
            // Two state holders created once for this position: the id of the box being edited and
            // the id of the photo opened in a sheet, null meaning no sheet. The card callbacks are
            // built over them and the sheet blocks at the end read them.
            Object editingBoxState = composer.rememberedValue();
            if (editingBoxState == empty) {
                editingBoxState = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(editingBoxState);
            }
            MutableState editingBoxId = (MutableState) editingBoxState;
            Object openedPhotoState = composer.rememberedValue();
            if (openedPhotoState == empty) {
                openedPhotoState = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(openedPhotoState);
            }
            MutableState openedPhotoId = (MutableState) openedPhotoState;
            // The large-font layout applies from a font scale of 1.5 upwards; a scale of 1.3 keeps
            // the normal layout.
            boolean largeFont = ((Density) composer.consume(CompositionLocals.LOCAL_DENSITY)).fontScale() >= 1.5F;
            // Root column: weighted to fill the remaining height, full width, tagged for tests,
            // vertically scrollable, 22 horizontal padding, then 14 above and 20 below.
            Modifier rootModifier = PaddingModifiers.paddingEach(PaddingModifiers.paddingSymmetric(
                    ScrollModifiers.verticalScroll(TestTagModifier.testTag(
                            SizeModifiers.fillMaxWidth(columnScope.weight(modifier, 1.0F, true), 1.0F),
                            "photo_check_root"), ScrollModifiers.rememberScrollState(composer), true, true),
                    22.0F, 0.0F, 2), 0.0F, 14.0F, 0.0F, 20.0F, 5);
            MeasurePolicy rootPolicy = ColumnLayout.columnMeasurePolicy(
                    new uy(18.0F, true, new cu(2)), start, composer, 6);
            Iterable boxIterable = boxes;
            int rootKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rootLocalMap = composer.currentLocalMap();
            Modifier rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, rootPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, rootLocalMap);
            NodeHelpers.setCompositeKeyHash(rootKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, rootMaterialized);
            // Header column holding overline, title and summary texts; its node stays open until
            // the endGroup(true) after the summary.
            MeasurePolicy headerPolicy = ColumnLayout.columnMeasurePolicy(
                    new uy(8.0F, true, new cu(2)), start, composer, 6);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap headerLocalMap = composer.currentLocalMap();
            Modifier headerMaterialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, headerPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, headerLocalMap);
            NodeHelpers.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, headerMaterialized);
            ComposeStyles.StyledTextField(reviewResult.overline, null, PhotoCheckColors.overline, TextUnits.sp(13),
                    FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            String title = reviewResult.title;
            long titleColor = PhotoCheckColors.title;
            FontFamily titleFont = PhotoCheckColors.titleFont;
            FontWeight titleWeight = FontWeights.BOLD;
            long titleSize = TextUnits.sp(26);
            long titleLineHeight = TextUnits.sp(35);
            // The title semantics object is created once and attached through a semantics
            // modifier.
            Object titleSemantics = composer.rememberedValue();
            if (titleSemantics == empty) {
                titleSemantics = new TitleSemantics(2);
                composer.updateRememberedValue(titleSemantics);
            }
            ComposeStyles.StyledTextField(title,
                    SemanticsModifiers.semantics(modifier, false, (SuspendFunction1) titleSemantics), titleColor,
                    titleSize, titleWeight, titleFont, 0L, null, titleLineHeight, 0, false, 0, 0, null, null, composer,
                    14180736, 48, 259880);
            ComposeStyles.StyledTextField(reviewResult.summary, null, PhotoCheckColors.secondary, TextUnits.sp(15),
                    null, null, 0L, null, TextUnits.sp(23), 0, false, 0, 0, null, null, composer, 24960, 48, 260074);
            composer.endGroup(true);
            // Flagged cards: photos whose verdict is BLOCKED or UNASSESSED, kept in review order.
            composer.startReplaceGroup(-1384071336);
            ArrayList flaggedPhotos = new ArrayList<>();
            int reviewCount = reviewPhotos.size();
            for (int index = 0; index < reviewCount; index++) {
                Object candidate = reviewPhotos.get(index);
                PhotoVerdict verdict = ((AnalyzedPhoto) candidate).verdict;
                if (verdict == PhotoVerdict.BLOCKED || verdict == PhotoVerdict.UNASSESSED) {
                    flaggedPhotos.add(candidate);
                }
            }
            int flaggedCount = flaggedPhotos.size();
            for (int index = 0; index < flaggedCount; index++) {
                AnalyzedPhoto photo = (AnalyzedPhoto) flaggedPhotos.get(index);
                Box box = null;
                // Linear search for the box whose id equals the photo's boxId; if none matches,
                // box stays null and the card gets null.
                Iterator boxIterator = boxIterable.iterator();
                while (boxIterator.hasNext()) {
                    Box candidate = (Box) boxIterator.next();
                    if (ComposeUtils.areEqual(candidate.id, photo.boxId)) {
                        box = candidate;
                        break;
                    }
                }
                boolean readOnly = reviewResult.readOnly;
                // These remembers run once per loop iteration, so their slots are matched by
                // index; when a different photo lands at an index, changedInstance(photo) rebuilds
                // that index's callbacks.
                boolean showChanged = composer.changedInstance(photo);
                Object showAction = composer.rememberedValue();
                if (showChanged || showAction == empty) {
                    showAction = new ValueAssignTask(photo, openedPhotoId, 0);
                    composer.updateRememberedValue(showAction);
                }
                Supplier onShowPhoto = (Supplier) showAction;
                // The photo action is rebuilt when the view model or the photo at this index
                // changes; tag 19 is the value passed to PhotoAction here.
                boolean actionChanged = composer.changedInstance(viewModel) | composer.changedInstance(photo);
                Object photoAction = composer.rememberedValue();
                if (actionChanged || photoAction == empty) {
                    photoAction = new PhotoAction(19, viewModel, photo);
                    composer.updateRememberedValue(photoAction);
                }
                Supplier onPhotoAction = (Supplier) photoAction;
                boolean editChanged = composer.changedInstance(photo);
                Object editAction = composer.rememberedValue();
                if (editChanged || editAction == empty) {
                    editAction = new ValueAssignTask(photo, editingBoxId, 1);
                    composer.updateRememberedValue(editAction);
                }
                Supplier onEditBox = (Supplier) editAction;
                // changed is 0, so PhotoCard computes every slot itself.
                PhotoCard(photo, box, largeFont, readOnly, onShowPhoto, onPhotoAction, onEditBox, composer, 0);
            }
            composer.endGroup(false);
            // Listed section: new photos followed by kept photos, in review order.
            ArrayList newPhotos = reviewResult.newPhotos();
            ArrayList keptPhotos = new ArrayList<>();
            for (int index = 0; index < reviewCount; index++) {
                Object candidate = reviewPhotos.get(index);
                if (((AnalyzedPhoto) candidate).verdict == PhotoVerdict.KEPT) {
                    keptPhotos.add(candidate);
                }
            }
            ArrayList listedPhotos = CollectionUtils.plus(newPhotos, keptPhotos);
            // The section is emitted only when the combined list is non-empty; otherwise an empty
            // group under its own key stands in.
            if (!listedPhotos.isEmpty()) {
                composer.startReplaceGroup(-1384057068);
                MeasurePolicy listPolicy = ColumnLayout.columnMeasurePolicy(
                        new uy(10.0F, true, new cu(2)), start, composer, 6);
                int listKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap listLocalMap = composer.currentLocalMap();
                Modifier listMaterialized = ModifierMaterializer.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, listPolicy);
                ComposeNodeSetter.set(setLocalMap, composer, listLocalMap);
                NodeHelpers.setCompositeKeyHash(listKeyHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, listMaterialized);
                // The heading calls newPhotos() again: one text when it is empty, meaning only
                // kept photos are listed, and another otherwise.
                ComposeStyles.StyledTextField(
                        reviewResult.newPhotos().isEmpty() ? "\u5df2\u4fdd\u7559" : "\u672c\u6b21\u7167\u7247", null,
                        PhotoCheckColors.secondary, TextUnits.sp(14), FontWeights.MEDIUM, null, 0L, null, 0L, 0, false,
                        0, 0, null, null, composer, 1597824, 0, 262058);
                composer.startReplaceGroup(-436048828);
                int listedCount = listedPhotos.size();
                for (int index = 0; index < listedCount; index++) {
                    AnalyzedPhoto photo = (AnalyzedPhoto) listedPhotos.get(index);
                    // Each listed photo gets the same rounded, bordered surface as PhotoCard, with
                    // content built from the whole state and the photo.
                    SurfaceFactory.surface(null, CornerShapes.cornerRadius(12.0F), PhotoCheckColors.surface, 0L, 0.0F,
                            0.0F, BorderStrokes.create(1.0F, PhotoCheckColors.outline),
                            ComposeSupport2.rememberLambda(803092972, new ComposeLambdaWrapper3(22, uiState, photo),
                                    composer),
                            composer, 14156160, 57);
                }
                // The three flags match, in order, the loop group, the list column node and the
                // section group opened above.
                NodeHelpers.endGroups(composer, false, true, false);
            } else {
                composer.startReplaceGroup(31799160);
                composer.endGroup(false);
            }
            // Closes the root column node.
            composer.endGroup(true);
            // The footer surface comes after the scrolling root column in the parent column scope;
            // it gets the review, the view model and the opened-photo state.
            SurfaceFactory.surface(null, null, PhotoCheckColors.surface, 0L, 0.0F, 0.0F, null,
                    ComposeSupport2.rememberLambda(-1370097819,
                            new ReviewFooterContent(reviewResult, viewModel, openedPhotoId, 22), composer),
                    composer, 12583296, 123);
            // Edit sheet: shown only when the remembered box id matches a box in the current list;
            // a stale id draws nothing and stays set.
            String boxId = (String) editingBoxId.getValue();
            if (boxId != null) {
                composer.startReplaceGroup(-1593335076);
                Box editedBox = null;
                Iterator boxIterator = boxIterable.iterator();
                while (boxIterator.hasNext()) {
                    Box candidate = (Box) boxIterator.next();
                    if (ComposeUtils.areEqual(candidate.id, boxId)) {
                        editedBox = candidate;
                        break;
                    }
                }
                if (editedBox == null) {
                    composer.startReplaceGroup(1790945562);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1790945563);
                    // The three callbacks differ only by their tag and are rebuilt when the view
                    // model or the box id changes.
                    boolean firstChanged = composer.changedInstance(viewModel) | composer.changed(boxId);
                    Object firstAction = composer.rememberedValue();
                    if (firstChanged || firstAction == empty) {
                        firstAction = new TypedCallback(viewModel, boxId, 0);
                        composer.updateRememberedValue(firstAction);
                    }
                    SuspendFunction1 onFirst = (SuspendFunction1) firstAction;
                    boolean secondChanged = composer.changedInstance(viewModel) | composer.changed(boxId);
                    Object secondAction = composer.rememberedValue();
                    if (secondChanged || secondAction == empty) {
                        secondAction = new TypedCallback(viewModel, boxId, 1);
                        composer.updateRememberedValue(secondAction);
                    }
                    SuspendFunction1 onSecond = (SuspendFunction1) secondAction;
                    boolean thirdChanged = composer.changedInstance(viewModel) | composer.changed(boxId);
                    Object thirdAction = composer.rememberedValue();
                    if (thirdChanged || thirdAction == empty) {
                        thirdAction = new TypedCallback(viewModel, boxId, 2);
                        composer.updateRememberedValue(thirdAction);
                    }
                    SuspendFunction1 onThird = (SuspendFunction1) thirdAction;
                    // The dismiss callback is built once over the editing state and never rebuilt.
                    Object dismiss = composer.rememberedValue();
                    if (dismiss == empty) {
                        dismiss = new ClearSelection(9, editingBoxId);
                        composer.updateRememberedValue(dismiss);
                    }
                    BoxEditorSheet.show(editedBox, onFirst, onSecond, onThird, (Supplier) dismiss, composer, 24576);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1593335077);
                composer.endGroup(false);
            }
            // Photo sheet: opened only for a review photo with this id and a non-null boxId.
            String photoId = (String) openedPhotoId.getValue();
            if (photoId != null) {
                composer.startReplaceGroup(-1593030284);
                AnalyzedPhoto openedPhoto = null;
                for (int index = 0; index < reviewCount; index++) {
                    AnalyzedPhoto candidate = (AnalyzedPhoto) reviewPhotos.get(index);
                    if (ComposeUtils.areEqual(candidate.id, photoId) && candidate.boxId != null) {
                        openedPhoto = candidate;
                        break;
                    }
                }
                if (openedPhoto != null) {
                    composer.startReplaceGroup(-798357201);
                    Object dismiss = composer.rememberedValue();
                    if (dismiss == empty) {
                        dismiss = new ClearSelection(10, openedPhotoId);
                        composer.updateRememberedValue(dismiss);
                    }
                    // Dismissing runs the remembered callback over openedPhotoId; the content gets
                    // the photo, view model, id, the open callback and the state holder.
                    BottomSheets.modalSheet((Supplier) dismiss, null, BottomSheets.rememberSheetState(null, composer, 2),
                            0.0F, false, null, PhotoCheckColors.surface, 0L, 0L, null, null, null,
                            ComposeSupport2.rememberLambda(-221566592,
                                    new PhotoSheetContent(openedPhoto, viewModel, photoId, onPhotoOpen, openedPhotoId, 7),
                                    composer),
                            composer, 1572870, 3072, 8122);
                } else {
                    composer.startReplaceGroup(1006008027);
                }
                // The first call closes whichever of the two inner groups was opened, the second
                // the photo-sheet group.
                composer.endGroup(false);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1593030285);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Common exit, also reached when the body was skipped.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ResultContentRestart(uiState, analysis, viewModel, onPhotoOpen, changed, 2);
        scope.callback = restart;
    }

    /**
     * Row with an accent icon and a status text for one photo; the body is skipped only when
     * photo's slot reads unchanged and bit 0 is clear.
     */
    public static final void StatusLabel(AnalyzedPhoto photo, Composer composer, int changed) {
        composer.startRestartGroup(-1089652505);
        int dirty = changed | (composer.changedInstance(photo) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The text is picked by the verdict's ordinal: 3 and 4 each get their own text, and
            // any other ordinal falls back to a quality check where "Q2" gets one text and
            // anything else another. Reordering the PhotoVerdict constants changes which text
            // appears.
            int ordinal = photo.verdict.ordinal();
            String text = ordinal != 3
                    ? ordinal != 4
                    ? ComposeUtils.areEqual(photo.quality, "Q2")
                    ? "\u90e8\u5206\u53ef\u7528\uff0c\u53ea\u5206\u6790\u6e05\u695a\u533a\u57df"
                    : "\u6e05\u6670\u53ef\u7528" : "\u90e8\u4f4d\u5df2\u6539\uff0c\u7b49\u91cd\u65b0\u5206\u6790"
                    : "\u5df2\u6362\u597d\uff0c\u7b49\u91cd\u65b0\u5206\u6790";
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(
                    new uy(5.0F, true, new cu(2)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeNodeSetter.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer hash = keyHash;
            ComposeNodeSetter.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, hash);
            ComposeNodeSetter.finishKeyUpdate(composer);
            ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, materialized);
            ImageVector icon = StatusIcons.statusIcon();
            Modifier iconModifier = SizeModifiers.size(modifier, 16.0F);
            long color = PhotoCheckColors.accent;
            IconViews.icon(icon, null, iconModifier, color, composer, 3504, 0);
            ComposeStyles.StyledTextField(text, null, color, TextUnits.sp(14), FontWeights.SEMI_BOLD, null, 0L, null, 0L,
                    0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new StatusLabelRestart(photo, changed);
        }
    }

    /**
     * Walks the segment list from {@code start} to the first live segment whose id is at least {@code id},
     * appending new segments created by {@code createNext} where the list ends. Returns {@link #CLOSED}
     * once the list has been closed.
     */
    public static final Object findSegment(CleanableSegment start, long id, BinaryOperation createNext) {
        while (true) {
            CleanableSegment current = start;
            while (true) {
                // A removed segment is stepped over even when its id is high enough, so the result
                // is either a segment that was live when checked or CLOSED.
                if (current.id >= id && !current.isRemoved()) {
                    return current;
                }
                // The next link is read with volatile semantics so a segment appended or a close
                // published by another thread is seen.
                Object next = UnsafeAccess.UNSAFE.getObjectVolatile(current, LockFreeNode.NEXT_OFFSET);
                Symbol closed = CLOSED;
                if (next == closed) {
                    return closed;
                }
                // A non-null successor breaks to the outer loop, which restarts the walk from it.
                start = (CleanableSegment) (LockFreeNode) next;
                if (start != null) {
                    break;
                }
                // At the tail a candidate with the next id is created before linking; if another
                // thread links first, this candidate is never used.
                CleanableSegment created = (CleanableSegment) createNext.invoke(current.id + 1L, current);
                Unsafe unsafe;
                long offset;
                do {
                    unsafe = UnsafeAccess.UNSAFE;
                    offset = LockFreeNode.NEXT_OFFSET;
                    // Links the candidate only if next is still null; the swap fails when another
                    // thread has already set next, either to a segment or to CLOSED.
                    if (unsafe.compareAndSwapObject(current, offset, null, created)) {
                        if (current.isRemoved()) {
                            current.remove();
                        }
                        // The walk goes on from the new segment, whose id is current.id + 1: from
                        // id 4 looking for 6 it appends 5, then 6, and returns 6 once 6 passes the
                        // check.
                        current = created;
                        break;
                    }
                } while (unsafe.getObjectVolatile(current, offset) == null);
            }
        }
    }

    /**
     * Packs the drag event's x and y into one long, x's raw float bits in the high 32 bits and y's
     * in the low 32.
     */
    public static final long packPosition(DragEventHolder holder) {
        DragEvent event = holder.event;
        float x = event.getX();
        float y = event.getY();
        // Raw bits keep NaN patterns unchanged. The mask stops sign extension: y = -1.0f has bits
        // 0xBF800000, which as a long would become 0xFFFFFFFFBF800000 and overwrite x's half;
        // masked, it stays 0x00000000BF800000.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
