/*
 * Acts as one two-argument callback whose behaviour is fixed by the index chosen at construction,
 * so a single class serves many small UI bodies that all share one state holder. In every case but
 * one, the arguments are a Composer and an Integer of change flags. The body either skips to the
 * end of its group or emits a button, icon, text or layout node, and it keeps its click action in
 * the composer's remembered slot so later passes reuse it. Case 5 instead writes a String and
 * Integer pair into the state. Every path returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;

/**
 * Instances differ only in index and state. For branches that read the value, the caller must pair
 * the index with a state whose value has the type that branch casts to, or invoke fails with
 * ClassCastException.
 */
public final class IndexedLambda implements BinaryOperation {
    /**
     * Shared by every branch. Its value is read as a BinaryOperation in cases 0 and 15, a Boolean
     * in 17, 27 and 28, a PhotoUiState in 21 and a String in 22, and case 5 overwrites it with a
     * Pair2. The other branches only pass the holder on to the objects they build.
     */
    public final MutableState holder;
    /**
     * Selects the switch branch: 0 to 28 each have their own case, and any other value, negative
     * included, runs the default history button.
     */
    public final int index;

    /**
     * The index comes first and the state second, the reverse of the field order above.
     */
    public IndexedLambda(int i, MutableState mutableState) {
        this.index = i;
        this.holder = mutableState;
    }

    /**
     * Casts its arguments per branch without checking. In every case except 5, obj must be a
     * Composer and obj2 an Integer flag word; in case 5 they are the String and Integer to store.
     * A null obj2 in the composer branches throws NullPointerException on unboxing.
     */
    @Override // unnamed.BinaryOperation
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        // Node factory, used only by cases 15 and 16 when the composer is inserting a new layout
        // node.
        NodeConstructor defaultProvider = ComposeCompositionKey.APPLIER;
        // Base modifier that cases 0, 3, 4, 6, 15, 16 and 24 extend before passing it on.
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // Compared by identity with rememberedValue. When they match, the branch builds a fresh
        // object and stores it with updateRememberedValue; otherwise it reuses what the slot
        // already holds.
        Object emptyMarker = SharedCacheHolder.sharedCache;
        // Every branch returns this Unit, so callers get nothing back beyond the side effects on
        // the composer or the state.
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.holder;
        // Each index selects one composable body that shares the captured state.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // shouldExecute receives bit 0 of the flags and whether the low two bits differ
                // from 2. Flags 2 (binary 10) pass 0 and false, while flags 3 pass 1 and true.
                // When it returns false, the branch calls skipToGroupEnd instead of emitting
                // anything.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == emptyMarker) {
                        // IndexedFunction(17) captures nothing from this instance, so it is built
                        // only on the first pass and the same object is reused after that.
                        rememberedValue = new IndexedFunction(17);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    PropertyBlock propertyBlock = (PropertyBlock) rememberedValue;
                    Modifier clickable = ArrowIcons.clickable(emptyModifier, false, propertyBlock);
                    // The state's current value becomes the content for ContentBox; a value that
                    // is not a BinaryOperation throws ClassCastException here.
                    BinaryOperation binaryOperation = (BinaryOperation) mutableState.getValue();
                    ContentBox.show(clickable, binaryOperation, composer, 0);
                } else {
                    // A skipped pass leaves the group as last emitted and does not touch the
                    // remembered slot.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (rememberedValue2 == emptyMarker) {
                        // Built only when the slot is empty, so a different holder supplied on a
                        // later pass does not replace this action. Case 4 differs: it also checks
                        // composer.changed.
                        rememberedValue2 = new StateCallback(10, mutableState);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    ClickAction clickAction3 = (ClickAction) rememberedValue2;
                    // Shows the button with the remembered action and LabelLambdas.primary as
                    // content; the modifier and the other optional arguments are left null.
                    IconButtonLayout.show(clickAction3, null, false, null, null, null, null, LabelLambdas.primary, composer2, 805306374, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (rememberedValue3 == emptyMarker) {
                        // Same shape as case 1; only the action id 8 and the secondary label
                        // content differ.
                        rememberedValue3 = new StateCallback(8, mutableState);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    ClickAction clickAction4 = (ClickAction) rememberedValue3;
                    IconButtonLayout.show(clickAction4, null, false, null, null, null, null, LabelLambdas.secondary, composer3, 805306374, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    Object rememberedValue4 = composer4.rememberedValue();
                    if (rememberedValue4 == emptyMarker) {
                        rememberedValue4 = new StateCallback(13, mutableState);
                        composer4.updateRememberedValue(rememberedValue4);
                    }
                    ClickAction clickAction5 = (ClickAction) rememberedValue4;
                    // Unlike cases 1 and 2, this button gets a modifier: the empty modifier passed
                    // through withMinSize with 48 and 0 as its size arguments.
                    Modifier withMinSize = WithMinSizeHelper.withMinSize(emptyModifier, 48.0f, 0.0f, 2);
                    // rememberLambda, keyed by that constant, wraps ContentBlock(0, state), so the
                    // button content also reads the shared holder.
                    IconButtonLayout.show(clickAction5, withMinSize, false, null, null, null, null, ComposeSupport2.rememberLambda(1808083260, new ContentBlock(0, mutableState), composer4), composer4, 805306422, 508);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // Here the composer compares the holder with the one it saw last time. If it
                    // differs, or the slot is empty, StateCallback(19) is rebuilt so the action
                    // always wraps the current holder. Cases 7, 10 to 13, 23, 25, 26 and the
                    // default follow the same rule.
                    boolean changed = composer5.changed(mutableState);
                    Object rememberedValue5 = composer5.rememberedValue();
                    if (changed || rememberedValue5 == emptyMarker) {
                        rememberedValue5 = new StateCallback(19, mutableState);
                        composer5.updateRememberedValue(rememberedValue5);
                    }
                    ClickAction clickAction6 = (ClickAction) rememberedValue5;
                    Modifier withMinSize2 = WithMinSizeHelper.withMinSize(emptyModifier, 48.0f, 0.0f, 2);
                    IconButtonLayout.show(clickAction6, withMinSize2, false, null, null, null, null, SettingsLambdas.settingsLambda, composer5, 805306416, 508);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                // The only branch that is not a composable body: obj is a String and obj2 an
                // Integer.
                String str = (String) obj;
                Integer num = (Integer) obj2;
                // getClass on a null string throws NullPointerException, so a null first argument
                // fails before the state is touched. A null Integer passes the cast and is stored
                // as is.
                str.getClass();
                // Each call replaces the whole value with a fresh Pair2, so readers of the holder
                // see the string and the number change together.
                mutableState.setValue(new Pair2(str, num));
                return unit;
            case 6:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    Object rememberedValue6 = composer6.rememberedValue();
                    if (rememberedValue6 == emptyMarker) {
                        // FlagAction(9) is built only once; the content is
                        // TextEditUtils.hasherSecond, inside the same 48-minimum modifier as case
                        // 3.
                        rememberedValue6 = new FlagAction(9, mutableState);
                        composer6.updateRememberedValue(rememberedValue6);
                    }
                    ClickAction clickAction7 = (ClickAction) rememberedValue6;
                    Modifier withMinSize3 = WithMinSizeHelper.withMinSize(emptyModifier, 48.0f, 0.0f, 2);
                    IconButtonLayout.show(clickAction7, withMinSize3, false, null, null, null, null, TextEditUtils.hasherSecond, composer6, 805306422, 508);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    boolean changed2 = composer7.changed(mutableState);
                    Object rememberedValue7 = composer7.rememberedValue();
                    if (changed2 || rememberedValue7 == emptyMarker) {
                        // FlagAction(26) is rebuilt whenever the holder changes, and this button
                        // has no modifier.
                        rememberedValue7 = new FlagAction(26, mutableState);
                        composer7.updateRememberedValue(rememberedValue7);
                    }
                    ClickAction clickAction8 = (ClickAction) rememberedValue7;
                    IconButtonLayout.show(clickAction8, null, false, null, null, null, null, ButtonLambdas.actionContent, composer7, 805306368, 510);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    Object rememberedValue8 = composer8.rememberedValue();
                    if (rememberedValue8 == emptyMarker) {
                        // Cases 8 and 9 each build a ValueSetterAction (ids 11 and 13) only once
                        // per slot, and differ only in that id and in the content lambda.
                        rememberedValue8 = new ValueSetterAction(11, mutableState);
                        composer8.updateRememberedValue(rememberedValue8);
                    }
                    ClickAction clickAction9 = (ClickAction) rememberedValue8;
                    IconButtonLayout.show(clickAction9, null, false, null, null, null, null, StyledLambdas.tertiaryStyle, composer8, 805306374, 510);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    Object rememberedValue9 = composer9.rememberedValue();
                    if (rememberedValue9 == emptyMarker) {
                        rememberedValue9 = new ValueSetterAction(13, mutableState);
                        composer9.updateRememberedValue(rememberedValue9);
                    }
                    ClickAction clickAction10 = (ClickAction) rememberedValue9;
                    IconButtonLayout.show(clickAction10, null, false, null, null, null, null, CardHelpers.defaultSpringSpec, composer9, 805306374, 510);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2)) {
                    boolean changed3 = composer10.changed(mutableState);
                    Object rememberedValue10 = composer10.rememberedValue();
                    if (changed3 || rememberedValue10 == emptyMarker) {
                        // Cases 10 to 13 each rebuild a RecordSource around the holder when it
                        // changes. Ids 4, 3, 20 and 19 pair with the dismiss, select, reminder
                        // dismiss and snooze contents.
                        rememberedValue10 = new RecordSource(4, mutableState);
                        composer10.updateRememberedValue(rememberedValue10);
                    }
                    ClickAction clickAction11 = (ClickAction) rememberedValue10;
                    IconButtonLayout.show(clickAction11, null, false, null, null, null, null, ComposeNodeSetter.onDismiss, composer10, 805306368, 510);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 3) != 2)) {
                    boolean changed4 = composer11.changed(mutableState);
                    Object rememberedValue11 = composer11.rememberedValue();
                    if (changed4 || rememberedValue11 == emptyMarker) {
                        rememberedValue11 = new RecordSource(3, mutableState);
                        composer11.updateRememberedValue(rememberedValue11);
                    }
                    ClickAction clickAction12 = (ClickAction) rememberedValue11;
                    IconButtonLayout.show(clickAction12, null, false, null, null, null, null, ComposeNodeSetter.onSelect, composer11, 805306368, 510);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 3) != 2)) {
                    boolean changed5 = composer12.changed(mutableState);
                    Object rememberedValue12 = composer12.rememberedValue();
                    if (changed5 || rememberedValue12 == emptyMarker) {
                        rememberedValue12 = new RecordSource(20, mutableState);
                        composer12.updateRememberedValue(rememberedValue12);
                    }
                    ClickAction clickAction13 = (ClickAction) rememberedValue12;
                    IconButtonLayout.show(clickAction13, null, false, null, null, null, null, ReminderLambdas.dismissLambda, composer12, 805306368, 510);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 3) != 2)) {
                    boolean changed6 = composer13.changed(mutableState);
                    Object rememberedValue13 = composer13.rememberedValue();
                    if (changed6 || rememberedValue13 == emptyMarker) {
                        rememberedValue13 = new RecordSource(19, mutableState);
                        composer13.updateRememberedValue(rememberedValue13);
                    }
                    ClickAction clickAction14 = (ClickAction) rememberedValue13;
                    IconButtonLayout.show(clickAction14, null, false, null, null, null, null, ReminderLambdas.snoozeLambda, composer13, 805306368, 510);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 3) != 2)) {
                    Object rememberedValue14 = composer14.rememberedValue();
                    if (rememberedValue14 == emptyMarker) {
                        // Unlike cases 10 to 13, RecordSource(21) is built once and kept even if
                        // the holder changes.
                        rememberedValue14 = new RecordSource(21, mutableState);
                        composer14.updateRememberedValue(rememberedValue14);
                    }
                    ClickAction clickAction15 = (ClickAction) rememberedValue14;
                    IconButtonLayout.show(clickAction15, null, false, null, null, null, null, StatusLambdas.successLambda, composer14, 805306374, 510);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 3) != 2)) {
                    Object rememberedValue15 = composer15.rememberedValue();
                    if (rememberedValue15 == emptyMarker) {
                        // DispatchFunction5(8) captures nothing from this instance, so it is built
                        // once and reused as the clickable block.
                        rememberedValue15 = new DispatchFunction5(8);
                        composer15.updateRememberedValue(rememberedValue15);
                    }
                    // The clickable modifier built from the remembered block becomes the modifier
                    // of the box node opened below.
                    Modifier clickable2 = ArrowIcons.clickable(emptyModifier, false, (PropertyBlock) rememberedValue15);
                    // A box measure policy aligned to TOP_START. Like the modifier, it is computed
                    // before the node is opened and then written into it.
                    MeasurePolicy resolveTransform = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                    // Long.hashCode folds the 64-bit key hash into an int as the high half XOR the
                    // low half. For example, a key of 0x1_0000_0002 gives 1 ^ 2 = 3, which is then
                    // stored on the node.
                    int hashCode = Long.hashCode(composer15.compositeKeyHash);
                    ComposeScopeState currentCompositionLocalScope = composer15.getCurrentCompositionLocalScope();
                    Modifier resolveModifier = ComposeRememberHelper.resolveModifier(composer15, clickable2);
                    ComposeUiNode.Companion.getClass();
                    composer15.startReusableNode();
                    // After startReusableNode, an inserting composer makes a new node from the
                    // default factory; otherwise the node already at this position is reused.
                    if (composer15.inserting) {
                        composer15.createNode(defaultProvider);
                    } else {
                        composer15.useNode();
                    }
                    // Node properties are written in a fixed sequence: measure policy, composition
                    // locals, key hash, then applyChanges, and only after that the modifier. Case
                    // 16 uses the same sequence.
                    ComposeNodeSetter.set(NodeSetters.setMeasurePolicy, composer15, resolveTransform);
                    ComposeNodeSetter.set(ReportParser.setCompositionLocals, composer15, currentCompositionLocalScope);
                    ComposeNodeSetter.set(NodeSetters.setCompositeKeyHash, composer15, Integer.valueOf(hashCode));
                    ComposeNodeSetter.applyChanges(composer15);
                    ComposeNodeSetter.set(NodeSetters.setModifier, composer15, resolveModifier);
                    // The holder's BinaryOperation becomes the box's content. It is read at this
                    // point, so a value of another type throws here.
                    HashUtil.bind(0, (BinaryOperation) mutableState.getValue(), composer15, true);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 3) != 2)) {
                    // A node padded by 16 on every side, laid out with SPACE_AROUND arrangement
                    // and VERTICAL_TOP alignment, holds a message and a dismiss button.
                    Modifier paddingAll = HealthRecordMapper.paddingAll(emptyModifier, 16.0f);
                    MeasurePolicy boxMeasurePolicy = Layout2.boxMeasurePolicy(Arrangements.SPACE_AROUND_ARRANGEMENT, Alignments.VERTICAL_TOP, composer16, 0);
                    int hashCode2 = Long.hashCode(composer16.compositeKeyHash);
                    ComposeScopeState currentCompositionLocalScope2 = composer16.getCurrentCompositionLocalScope();
                    Modifier resolveModifier2 = ComposeRememberHelper.resolveModifier(composer16, paddingAll);
                    ComposeUiNode.Companion.getClass();
                    composer16.startReusableNode();
                    if (composer16.inserting) {
                        composer16.createNode(defaultProvider);
                    } else {
                        composer16.useNode();
                    }
                    ComposeNodeSetter.set(NodeSetters.setMeasurePolicy, composer16, boxMeasurePolicy);
                    ComposeNodeSetter.set(ReportParser.setCompositionLocals, composer16, currentCompositionLocalScope2);
                    ComposeNodeSetter.set(NodeSetters.setCompositeKeyHash, composer16, Integer.valueOf(hashCode2));
                    ComposeNodeSetter.applyChanges(composer16);
                    ComposeNodeSetter.set(NodeSetters.setModifier, composer16, resolveModifier2);
                    // A fixed message saying that system authorization cannot be opened right now
                    // and asking the user to close the prompt and retry, styled with the theme's
                    // current text style.
                    StyledTextField.render("暂时无法打开系统授权，请关闭提示后重试。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ThemeDefaults.current.textStyle, composer16, 6, 12582912, 131070);
                    Object rememberedValue16 = composer16.rememberedValue();
                    // RecordSource(24) is built once; its button sits inside the node opened
                    // above, after the text.
                    if (rememberedValue16 == emptyMarker) {
                        rememberedValue16 = new RecordSource(24, mutableState);
                        composer16.updateRememberedValue(rememberedValue16);
                    }
                    ClickAction clickAction16 = (ClickAction) rememberedValue16;
                    IconButtonLayout.show(clickAction16, null, false, null, null, null, null, PromptLambdas.dismissContent, composer16, 805306374, 510);
                    // Closes the node opened by startReusableNode, so the text and button above
                    // become its children; the skip branch emits neither.
                    composer16.endNode(true);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 3) != 2)) {
                    // The Boolean holder chooses the text passed with the icon, and it is read
                    // each time this body runs.
                    boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    ImageVector imageVector = EditTransform.pendingResult;
                    // The refresh icon is built on the first run that finds the static
                    // EditTransform.pendingResult null, and is stored there. Every later run, from
                    // any instance, then reuses the same ImageVector.
                    if (imageVector == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i5 = Defaults3.DEFAULT_VALUE;
                        SolidColorBrush solidColorBrush = new SolidColorBrush(Color2.Black);
                        PathCommandList pathCommandList = new PathCommandList();
                        // These path commands trace the icon outline and run only during that
                        // first build.
                        pathCommandList.moveTo(17.65f, 6.35f);
                        pathCommandList.curveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
                        pathCommandList.curveToRelative(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
                        pathCommandList.reflectiveCurveToRelative(3.57f, 8.0f, 7.99f, 8.0f);
                        pathCommandList.curveToRelative(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
                        pathCommandList.horizontalLineToRelative(-2.08f);
                        pathCommandList.curveToRelative(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
                        pathCommandList.curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                        pathCommandList.reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f);
                        pathCommandList.curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                        pathCommandList.lineTo(13.0f, 11.0f);
                        pathCommandList.horizontalLineToRelative(7.0f);
                        pathCommandList.verticalLineTo(4.0f);
                        pathCommandList.lineToRelative(-2.35f, 2.35f);
                        pathCommandList.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathCommandList.nodes, solidColorBrush);
                        imageVector = imageVectorBuilder.build();
                        EditTransform.pendingResult = imageVector;
                    }
                    // True passes the text for switching to the rear camera and false the text for
                    // switching to the front camera; the icon is tinted white.
                    BackButton.show(imageVector, booleanValue ? "切换到后置镜头" : "切换到前置镜头", null, Color2.White, composer17, 3072, 4);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 3) != 2)) {
                    Object rememberedValue17 = composer18.rememberedValue();
                    if (rememberedValue17 == emptyMarker) {
                        rememberedValue17 = new ValueAction(21, mutableState);
                        composer18.updateRememberedValue(rememberedValue17);
                    }
                    ClickAction clickAction17 = (ClickAction) rememberedValue17;
                    IconButtonLayout.show(clickAction17, null, false, null, null, null, null, ActionLambdas.lifecycleOwnerLambda, composer18, 805306374, 510);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 3) != 2)) {
                    Object rememberedValue18 = composer19.rememberedValue();
                    if (rememberedValue18 == emptyMarker) {
                        rememberedValue18 = new StateToggleAction(4, mutableState);
                        composer19.updateRememberedValue(rememberedValue18);
                    }
                    ClickAction clickAction18 = (ClickAction) rememberedValue18;
                    IconButtonLayout.show(clickAction18, null, false, null, null, null, null, DateParser.dimStyle, composer19, 805306374, 510);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 3) != 2)) {
                    Object rememberedValue19 = composer20.rememberedValue();
                    if (rememberedValue19 == emptyMarker) {
                        rememberedValue19 = new StateToggleAction(18, mutableState);
                        composer20.updateRememberedValue(rememberedValue19);
                    }
                    ClickAction clickAction19 = (ClickAction) rememberedValue19;
                    IconButtonLayout.show(clickAction19, null, false, null, null, null, null, ToggleLambdas.content, composer20, 805306374, 510);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer18523 = (Composer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if (composer18523.shouldExecute(intValue21 & 1, (intValue21 & 3) != 2)) {
                    // The holder is a PhotoUiState whose observationType picks the shooting hint.
                    // getClass makes a null type throw NullPointerException before ordinal is
                    // read.
                    PhotoUiState photoUiState = (PhotoUiState) mutableState.getValue();
                    AppTypography appTypography = ReportCompareScreens.typography;
                    CaptureKind captureKind = photoUiState.observationType;
                    captureKind.getClass();
                    // Ordinal 1 gives the multi-page lab report hint, 2 the medicine box hint and
                    // 3 the meal hint. Ordinal 0 and any higher ordinal fall through to the palm,
                    // tongue and face hint. For example, ordinal 2 selects the text asking for
                    // several angles of one box.
                    int ordinal = captureKind.ordinal();
                    StyledTextField.render(ordinal != 1
                            ? ordinal != 2
                            ? ordinal != 3
                            ? "手掌、舌部、面部自由选拍，保持自然光，避免反光。"
                            : "同一餐，多道菜可以一起拍。拍清食物，也可以补拍不同角度；实际吃了多少可以在结果中补充。"
                            : "同一药盒，多拍几个角度。拍清正面、规格侧面和说明书关键页。不同产品请分开分析。"
                            : "同一份报告，可连续拍多页。拍全页面，保留数值、单位、日期和参考范围。请遮盖无关身份信息。",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer18523, 0, 0, 262142);
                    // This branch returns from inside the if; the skip path below returns the same
                    // Unit.
                    return unit;
                }
                composer18523.skipToGroupEnd();
                return unit;
            case 22:
                Composer composer21 = (Composer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if (composer21.shouldExecute(intValue22 & 1, (intValue22 & 3) != 2)) {
                    // The holder is a String. Exactly "ACCURATE" asks which descriptions match how
                    // the user actually feels; any other value asks which point differs from their
                    // situation.
                    String str2 = (String) mutableState.getValue();
                    String shotHint23 = Objects2.nullSafeEquals(str2, "ACCURATE") ? "哪些描述与你的实际感受一致？" : "哪一点与你的实际情况不同？";
                    StyledTextField.render(shotHint23, null, 0L, ReportComposables2.packInt(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer21, 24576, 0, 262126);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composer22 = (Composer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if (composer22.shouldExecute(intValue23 & 1, (intValue23 & 3) != 2)) {
                    boolean changed7 = composer22.changed(mutableState);
                    Object rememberedValue20 = composer22.rememberedValue();
                    if (changed7 || rememberedValue20 == emptyMarker) {
                        rememberedValue20 = new CloseButtonCallback(28, mutableState);
                        composer22.updateRememberedValue(rememberedValue20);
                    }
                    ClickAction clickAction20 = (ClickAction) rememberedValue20;
                    IconButtonLayout.show(clickAction20, null, false, null, null, null, null, HealthRecordParser.validatorYearly, composer22, 805306368, 510);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 24:
                Composer composer23 = (Composer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if (composer23.shouldExecute(intValue24 & 1, (intValue24 & 3) != 2)) {
                    Object rememberedValue21 = composer23.rememberedValue();
                    if (rememberedValue21 == emptyMarker) {
                        // Cases 24 to 26 each wrap the holder in a VisibilityAction (ids 10, 24
                        // and 28). Only case 24 builds it once; 25 and 26 rebuild it when the
                        // holder changes.
                        rememberedValue21 = new VisibilityAction(10, mutableState);
                        composer23.updateRememberedValue(rememberedValue21);
                    }
                    ClickAction clickAction21 = (ClickAction) rememberedValue21;
                    // The 48-minimum modifier also gets the string privacy_decline_stay attached
                    // through withLabel.
                    Modifier withLabel = TimeFormatUtils.withLabel(WithMinSizeHelper.withMinSize(emptyModifier, 48.0f, 0.0f, 2), "privacy_decline_stay");
                    IconButtonLayout.show(clickAction21, withLabel, false, null, null, null, null, HealthRecordScreensKt.composeLambda21, composer23, 805306422, 508);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 25:
                Composer composer24 = (Composer) obj;
                int intValue25 = ((Integer) obj2).intValue();
                if (composer24.shouldExecute(intValue25 & 1, (intValue25 & 3) != 2)) {
                    boolean changed8 = composer24.changed(mutableState);
                    Object rememberedValue22 = composer24.rememberedValue();
                    if (changed8 || rememberedValue22 == emptyMarker) {
                        rememberedValue22 = new VisibilityAction(24, mutableState);
                        composer24.updateRememberedValue(rememberedValue22);
                    }
                    ClickAction clickAction22 = (ClickAction) rememberedValue22;
                    IconButtonLayout.show(clickAction22, null, false, null, null, null, null, MeasureFactory.dataStyle, composer24, 805306368, 510);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 26:
                Composer composer25 = (Composer) obj;
                int intValue26 = ((Integer) obj2).intValue();
                if (composer25.shouldExecute(intValue26 & 1, (intValue26 & 3) != 2)) {
                    boolean changed9 = composer25.changed(mutableState);
                    Object rememberedValue23 = composer25.rememberedValue();
                    if (changed9 || rememberedValue23 == emptyMarker) {
                        rememberedValue23 = new VisibilityAction(28, mutableState);
                        composer25.updateRememberedValue(rememberedValue23);
                    }
                    ClickAction clickAction23 = (ClickAction) rememberedValue23;
                    IconButtonLayout.show(clickAction23, null, false, null, null, null, null, ComponentUtils.keyOne, composer25, 805306368, 510);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 27:
                Composer composer26 = (Composer) obj;
                int intValue27 = ((Integer) obj2).intValue();
                if (composer26.shouldExecute(intValue27 & 1, (intValue27 & 3) != 2)) {
                    // The holder is a Boolean: true gives the title asking whether to delete this
                    // report, false the title asking whether to withdraw this confirmation.
                    String str3 = ((Boolean) mutableState.getValue()).booleanValue() ? "删除这份报告？" : "撤回这次确认？";
                    StyledTextField.render(str3, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 28:
                Composer composer28 = (Composer) obj;
                int intValue29 = ((Integer) obj2).intValue();
                if (composer28.shouldExecute(intValue29 & 1, (intValue29 & 3) != 2)) {
                    // Reads the same Boolean as case 27, so with one shared holder the body
                    // matches the title. True warns that the report, saved originals and
                    // interpretation are deleted, that its indicators leave trends and comparison,
                    // and that this cannot be undone. False says the confirmed items leave the
                    // record and trends while the original report stays.
                    String str4 = ((Boolean) mutableState.getValue()).booleanValue()
                            ? "报告、保存的原图和解读将被删除，相关指标也会移出趋势和对比。删除后无法恢复。"
                            : "撤回后，这次确认的项目将移出档案和趋势，原始报告保留。";
                    StyledTextField.render(str4, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            default:
                // Any index not matched above lands here and draws the History action button with
                // the theme defaults; BooleanStateAction(19) is rebuilt whenever the holder
                // changes.
                Composer composer27 = (Composer) obj;
                int intValue28 = ((Integer) obj2).intValue();
                if (composer27.shouldExecute(intValue28 & 1, (intValue28 & 3) != 2)) {
                    boolean changed10 = composer27.changed(mutableState);
                    Object rememberedValue24 = composer27.rememberedValue();
                    if (changed10 || rememberedValue24 == emptyMarker) {
                        rememberedValue24 = new BooleanStateAction(19, mutableState);
                        composer27.updateRememberedValue(rememberedValue24);
                    }
                    ClickAction clickAction24 = (ClickAction) rememberedValue24;
                    ButtonComponents.iconActionButton("历史", clickAction24, ThemeDefaults.current, null, false, null, null, false, composer27, 390, 504);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
        }
    }
}
