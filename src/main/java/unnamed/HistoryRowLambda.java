/*
 * A three-argument composable body that draws one of four parts, chosen by caseIndex: content plus
 * an overlay laid out as a column or a row by available height, an interval selector with a hint,
 * a parcel status card with tracking and actions, and a background image with title and subtitle
 * sized to the box. The four captured fields are untyped and cast per case, and interval is an int
 * shared by all cases. Every case first asks composer.shouldExecute with the changed flags and
 * otherwise skips to the group end. Nodes are emitted by creating or reusing a node, then setting
 * measure policy, locals, key hash and modifier in that order.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

public final class HistoryRowLambda implements ThreeArgFunction {
    /**
     * Chooses the body in invoke; the first constructor fixes it at 0.
     */
    public final int caseIndex;
    public final int interval;
    public final Object vitals;
    public final Object history;
    public final Object pageState;
    public final Object callbacks;

    /**
     * Builds the case-0 instance; the other constructor takes the case index and untyped captures
     * for the other cases.
     */
    public HistoryRowLambda(Density2 vitals, StateHolder2 history, GuideStatePhoto pageState, int interval, Modifier3 callbacks) {
        this.caseIndex = 0;
        this.vitals = vitals;
        this.history = history;
        this.pageState = pageState;
        this.interval = interval;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        NodeFactory nodeFactory = LayoutNodeHolder.NODE_CONSTRUCTOR;
        Arrangement2 topArrangement = LayoutHelper.ROW_SPACING_ARRANGEMENT;
        Modifier modifierCompanion = ModifierCompanion.INSTANCE;
        // sharedCache marks a slot with nothing remembered yet; each remember block below compares
        // rememberedValue() with it and builds a new object when it matches or when an input
        // changed.
        Object empty = SharedCacheHolder.sharedCache;
        Unit unit = Unit.INSTANCE;
        Object callbacks = this.callbacks;
        Object pageState = this.pageState;
        Object history = this.history;
        Object vitals = this.vitals;
        int interval = this.interval;
        switch (caseIndex) {
            case 0: {
                NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                NodeSetter setLocals = NodeSetters.SET_LOCALS;
                NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                Density2 density = (Density2) vitals;
                StateHolder2 historyState = (StateHolder2) history;
                GuideStatePhoto photo = (GuideStatePhoto) pageState;
                Modifier3 overlay = (Modifier3) callbacks;
                BoxConstraintsScope boxScope = (BoxConstraintsScope) scope;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                Integer contentFlags = 6;
                // When the caller left the scope's change bits unset (flags & 6 is 0) they are
                // filled in: 4 if composer.changed reports the box scope changed, 2 if not.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(boxScope) ? 4 : 2;
                }
                // shouldExecute gets flags & 1 and whether flags & 0x13 differs from 18; for
                // example flags 18 (scope unchanged) give false, while flags 20 (scope changed)
                // give true.
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    // Small heights stack the content vertically, larger ones lay it out in a row.
                    boolean compact = Dp.compareFloats(boxScope.maxHeight(), density.getFontScale() * 300.0F) < 0;
                    // Example: at font scale 1.0 the threshold is 300, so a max height of 280
                    // stacks; at font scale 1.5 it is 450, so a height of 400 stacks too. The
                    // content lambda is remembered under one fixed key and shared by both layouts.
                    ComposableLambda10 content = ComposableLambdas.rememberLambda(1989828476, new SwitchLambda(photo, interval, 6), composer);
                    boolean historyChanged = composer.changed(historyState);
                    Object remembered = composer.rememberedValue();
                    // The StateUpdateLambda is rebuilt only when historyState changed or nothing
                    // is remembered yet, so onUpdate keeps its identity across recompositions
                    // otherwise.
                    if (historyChanged || remembered == empty) {
                        remembered = new StateUpdateLambda(historyState, 7);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onUpdate = (Function1) remembered;
                    Modifier modifier = ModifierCompanion.INSTANCE;
                    // rangeModifier carries onUpdate and is used only for the overlay; the layout
                    // node itself gets the bare companion modifier.
                    Modifier rangeModifier = ErrorUtils.attach(modifier, onUpdate);
                    if (compact) {
                        // Each layout opens its own replace group with a distinct key, so
                        // switching between compact and wide replaces the subtree instead of
                        // reusing nodes built for the other layout.
                        composer.startReplaceGroup(1173622876);
                        MeasurePolicy measurePolicy = Layout2.columnMeasurePolicy(topArrangement, AlignmentCompanion.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext compositionContext = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposeRememberHelper.materialize(composer, modifier);
                        composer.startReusableNode();
                        // A new node is created only while inserting; on recomposition the
                        // existing one is reused and the setters below update it.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(setMeasurePolicy, composer, measurePolicy);
                        ComposeNodeSetter.set(setLocals, composer, compositionContext);
                        ComposeNodeSetter.set(setKeyHash, composer, keyHash);
                        ComposeNodeSetter.syncKeyHash(composer);
                        ComposeNodeSetter.set(setModifier, composer, materialized);
                        content.invoke(composer, contentFlags);
                        OverlayRenderer.render(overlay, TimeFormatUtils.withLabel(rangeModifier, "heart_range"), composer, 0, 0);
                        // end(true) closes the node opened by startReusableNode and end(false) the
                        // replace group; swapping them would unbalance the composer's groups.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1173625836);
                        Alignment.Vertical centerVertically = AlignmentCompanion.CENTER_VERTICALLY;
                        // The wide layout is a row aligned to the vertical center; the overlay
                        // there also gets padding of 14 and 20 through paddingEach before
                        // rangeModifier.
                        RowMeasurePolicy rowPolicy = Layout2Helper.rowMeasurePolicy(LayoutHelper.HORIZONTAL_START, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext compositionContext = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposeRememberHelper.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
                        ComposeNodeSetter.set(setLocals, composer, compositionContext);
                        ComposeNodeSetter.set(setKeyHash, composer, keyHash);
                        ComposeNodeSetter.syncKeyHash(composer);
                        ComposeNodeSetter.set(setModifier, composer, materialized);
                        content.invoke(composer, contentFlags);
                        OverlayRenderer.render(overlay, TimeFormatUtils.withLabel(HealthRecordMapper.paddingEach(modifier, 14.0F, 0.0F, 0.0F, 20.0F, 6).then(rangeModifier), "heart_range"), composer, 0, 0);
                        composer.end(true);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                List list = (List) vitals;
                QuickSettings quickSettings = (QuickSettings) history;
                AutoHeartWindow autoHeartWindow = (AutoHeartWindow) pageState;
                IntervalListener intervalListener = (IntervalListener) callbacks;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // This case has no box scope, so its flags are tested against 0x11 and 16 without
                // filling in scope bits first.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Each interval in list becomes a pair of the number and its label with a
                    // fixed suffix, for example 10 becomes (10, "10" plus the suffix), keeping the
                    // order of list.
                    Integer selected = interval;
                    final String suffix = " 分钟";
                    final ArrayList arrayList = new ArrayList<>(CollectionsKt.sizeHint(list));
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        int intValue = ((Number) iterator.next()).intValue();
                        Integer num = intValue;
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(intValue);
                        String label = stringBuilder.append(suffix).toString();
                        arrayList.add(new Pair2(num, label));
                    }
                    // The DateRangeAction is rebuilt when quickSettings changed or when
                    // autoHeartWindow or intervalListener is a different instance.
                    boolean dependenciesChanged = composer.changed(quickSettings) | composer.changedInstance(autoHeartWindow) | composer.changedInstance(intervalListener);
                    Object remembered = composer.rememberedValue();
                    if (dependenciesChanged || remembered == empty) {
                        remembered = new DateRangeAction(quickSettings, autoHeartWindow, intervalListener, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    ReportScreens.selectorRow("监测间隔", selected, arrayList, (Function1) remembered, composer, 6);
                    // When the current interval is not among the options, a hint naming it is
                    // shown; for example options 5, 10 and 30 with interval 15 show the hint with
                    // 15. Both branches open a replace group, so the single end(false) below
                    // always balances.
                    if (!list.contains(interval)) {
                        composer.startReplaceGroup(-1429436613);
                        DeviceDetailScreen.hintText("手表现在是 " + interval + " 分钟，请选一个可用的间隔。", null, false, composer, 0, 6);
                    } else {
                        composer.startReplaceGroup(-1368102002);
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                MallTradeParcel parcel = (MallTradeParcel) vitals;
                OrderCheckoutViewModel viewModel = (OrderCheckoutViewModel) history;
                MutableStateHolder confirmState = (MutableStateHolder) pageState;
                StateHolder2 tradeState = (MutableStateHolder) callbacks;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // interval is a zero-based index here and is shown one-based, so 0 gives
                    // parcel number 1; the increment changes only the local copy.
                    interval++;
                    RefundPageUtils.parcelTitle("包裹 " + interval, composer, 0);
                    // The status follows the first timestamp found in the order confirmedAt,
                    // signedAt, handedOverAt; for example a parcel signed but not confirmed shows
                    // the second label, and one with none of them set shows the last.
                    String statusLabel = parcel.getConfirmedAt() != null ? "本人已确认收货"
                            : parcel.getSignedAt() != null ? "物流已签收"
                            : parcel.getHandedOverAt() != null ? "已交寄" : "等待交寄确认";
                    long color = Dimen.PRIMARY;
                    long fontSize = ReportComposables2.packInt(15);
                    long lineHeight = ReportComposables2.packInt(21);
                    ComposeStyles.text(statusLabel, null, color, fontSize, FontWeights.MEDIUM, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 1597824, 48,
                            260010);
                    RefundPageUtils.infoRow(parcel.getCarrier(), parcel.getTrackingNo(), composer, 0);
                    if (parcel.isAbnormal()) {
                        composer.startReplaceGroup(23034554);
                        ComposeStyles.text("包裹有待核查情况，平台正在处理",
                                null, ActionTextDefaults.WARNING, ReportComposables2.packInt(13), null, null, 0L, null, ReportComposables2.packInt(19), 0, false, 0, 0, null, null,
                                composer, 24966, 48, 260074);
                    } else {
                        composer.startReplaceGroup(697311367);
                    }
                    composer.end(false);
                    // The deadline row appears only with a returnUntil value; the two
                    // replace-group keys differ so the branches stay distinct.
                    String returnUntil = parcel.getReturnUntil();
                    if (returnUntil == null) {
                        composer.startReplaceGroup(714216379);
                    } else {
                        composer.startReplaceGroup(714216380);
                        RefundPageUtils.infoRow("无理由申请截止", RefundPageUtils.formatTime(returnUntil), composer, 6);
                    }
                    composer.end(false);
                    // Tracking is looked up by parcelNo in the current trade state's tracking map;
                    // with no entry, nothing tracking-related is drawn.
                    MallTradeTracking tracking = (MallTradeTracking) ((MallTradeState) tradeState.getValue()).tracking.get(parcel.getParcelNo());
                    if (tracking == null) {
                        composer.startReplaceGroup(714336380);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(714336381);
                        // With an empty point list the explanation is shown, or a fixed fallback
                        // when it is blank; the loop below then draws nothing.
                        if (tracking.getPoints().isEmpty()) {
                            composer.startReplaceGroup(-1253634403);
                            String explanation = tracking.getExplanation();
                            ComposeStyles.text(Strings.isBlank(explanation)
                                    ? "物流暂时查不到，请稍后再看"
                                    : explanation, null, Dimen.SECONDARY, ReportComposables2.packInt(13), null, null, 0L, null, ReportComposables2.packInt(19), 0, false, 0, 0,
                                    null, null, composer, 24960, 48, 260074);
                        } else {
                            composer.startReplaceGroup(-225061760);
                        }
                        composer.end(false);
                        composer.startReplaceGroup(23052158);
                        for (MallTradeTrackingPoint point : (List<MallTradeTrackingPoint>) tracking.getPoints()) {
                            String occurredAt = point.getOccurredAt();
                            String time;
                            // A point without occurredAt, or whose formatted time is null, gets an
                            // empty time string.
                            if (occurredAt != null) {
                                time = RefundPageUtils.formatTime(occurredAt);
                            } else {
                                time = null;
                            }
                            if (time == null) {
                                time = "";
                            }
                            RefundPageUtils.trackingRow(time, point.getDescription(), composer, 0);
                        }
                        composer.end(false);
                        composer.end(false);
                    }
                    // The view-tracking action is rebuilt when viewModel or parcel is a different
                    // instance, and the button is disabled while the trade state is busy.
                    boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(parcel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ViewModelAction2(viewModel, parcel, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonComponents.primaryButton("查看物流", (Supplier) remembered, ButtonModifiers.DEFAULT, null, !((MallTradeState) tradeState.getValue()).busy, null, null,
                            false, composer, 390, 488);
                    // The confirm button appears only for a parcel that was handed over, is not
                    // yet confirmed and whose state is not CANCELLED; it is enabled when the trade
                    // state is neither busy nor uncertain.
                    if (parcel.getHandedOverAt() != null && parcel.getConfirmedAt() == null && !Objects2.nullSafeEquals(parcel.getState(), "CANCELLED")) {
                        composer.startReplaceGroup(23065971);
                        boolean enabled = !((MallTradeState) tradeState.getValue()).busy && !((MallTradeState) tradeState.getValue()).uncertain;
                        Modifier fullWidth = AnimationSpecs2.fillWidth(modifierCompanion, 1.0F);
                        // The confirm action is rebuilt when confirmState changed or viewModel or
                        // parcel is a different instance.
                        boolean confirmChanged = composer.changed(confirmState) | composer.changedInstance(viewModel) | composer.changedInstance(parcel);
                        Object confirmAction = composer.rememberedValue();
                        if (confirmChanged || confirmAction == empty) {
                            confirmAction = new ParcelConfirmAction(viewModel, parcel, confirmState, 18);
                            composer.updateRememberedValue(confirmAction);
                        }
                        RefundPageUtils.confirmButton(390, (Supplier) confirmAction, composer, fullWidth, "确认收到此包裹", enabled);
                    } else {
                        composer.startReplaceGroup(697311367);
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposableLambda10 content = (ComposableLambda10) vitals;
                TypeScale typeScale = (TypeScale) history;
                String title = (String) pageState;
                String subtitle = (String) callbacks;
                BoxConstraintsScope boxScope = (BoxConstraintsScope) scope;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if ((flags & 6) == 0) {
                    flags |= composer.changed(boxScope) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    float maxWidth = boxScope.maxWidth();
                    // remainingWidth subtracts 0.725 times the max height (1.25 × 0.58) from the
                    // max width; for example width 400 and height 300 leave 400 − 217.5 = 182.5.
                    float remainingWidth = maxWidth - boxScope.maxHeight() * 1.25F * 0.58F;
                    WeakHashMap insetsHolders = WindowInsetsRegistry.HOLDERS;
                    // bottomInset is the bottom padding of the current system-bar insets and
                    // raises both text thresholds below.
                    float bottomInset = ChangeListUtils.toPadding(OffsetModifier3.current(composer).systemBars, composer).bottom();
                    // The painter fills the whole box with a centered crop; the column with the
                    // content and texts is emitted after it, on top.
                    ImageBox.image(ShaderDrawHelper.painter(interval, composer, 0), null, AnimationSpecs2.fillSize(modifierCompanion, 1.0F), AlignmentCompanion.CENTER,
                            ContentScales.CROP, 0.0F, null, composer, 28088, 96);
                    Modifier columnModifier = InsetModifiers.withInsets(modifierCompanion);
                    Alignment.Horizontal start = AlignmentCompanion.START;
                    MeasurePolicy measurePolicy = Layout2.columnMeasurePolicy(topArrangement, start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext compositionContext = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposeRememberHelper.materialize(composer, columnModifier);
                    composer.startReusableNode();
                    boolean showText = false;
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    ComposeNodeSetter.set(setMeasurePolicy, composer, measurePolicy);
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    ComposeNodeSetter.set(setLocals, composer, compositionContext);
                    Integer boxedKeyHash = keyHash;
                    KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    ComposeNodeSetter.set(setKeyHash, composer, boxedKeyHash);
                    ComposeNodeSetter.syncKeyHash(composer);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    ComposeNodeSetter.set(setModifier, composer, materialized);
                    content.invoke(composer, 0);
                    // Text is only shown when there is enough room and the font is not scaled up too far.
                    if (Dp.compareFloats(remainingWidth, 150.0F + bottomInset) > 0) {
                        // With the example width of 182.5 and an inset of 24, 182.5 > 174 lets the
                        // title through as long as the font scale is at most 1.3.
                        composer.startReplaceGroup(-970318916);
                        if (((Density2) composer.consume(LocalKeys.DENSITY)).getFontScale() <= 1.3F) {
                            showText = true;
                        }
                    } else {
                        composer.startReplaceGroup(-15114087);
                    }
                    composer.end(false);
                    if (showText) {
                        composer.startReplaceGroup(-970317435);
                        // The text column is padded by 22 through paddingSymmetric.
                        Modifier padded = HealthRecordMapper.paddingSymmetric(modifierCompanion, 22.0F, 0.0F, 2);
                        MeasurePolicy innerPolicy = Layout2.columnMeasurePolicy(topArrangement, start, composer, 0);
                        int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext innerContext = composer.currentCompositionLocalMap();
                        Modifier innerMaterialized = ComposeRememberHelper.materialize(composer, padded);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(setMeasurePolicy, composer, innerPolicy);
                        ComposeNodeSetter.set(setLocals, composer, innerContext);
                        StringUtil.setKeyHash(innerKeyHash, composer, setKeyHash, composer);
                        ComposeNodeSetter.set(setModifier, composer, innerMaterialized);
                        // The title uses bodyMedium when the max width is under 320 and bodyLarge
                        // otherwise.
                        TextStyle titleStyle = Dp.compareFloats(maxWidth, 320.0F) < 0 ? typeScale.bodyMedium : typeScale.bodyLarge;
                        ComposeStyles.text(title, null, ActionTextDefaults.TITLE, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 0,
                                131066);
                        // The subtitle needs more room than the title: remainingWidth must exceed
                        // 190 plus the inset, so the example of 182.5 with inset 24 (threshold
                        // 214) shows the title alone.
                        if (Dp.compareFloats(remainingWidth, bottomInset + 190.0F) > 0) {
                            composer.startReplaceGroup(114509550);
                            TextStyle subtitleStyle = typeScale.labelSmall;
                            ComposeStyles.text(subtitle, null, ActionTextDefaults.SUBTITLE, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 384,
                                    12582912, 131066);
                        } else {
                            composer.startReplaceGroup(109536313);
                        }
                        composer.end(false);
                        // end(true) closes the inner text column; the end(false) after the branch
                        // closes the showText replace group, and the final end(true) closes the
                        // outer column.
                        composer.end(true);
                    } else {
                        composer.startReplaceGroup(-19839350);
                    }
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * General constructor: caseIndex selects the body in invoke, and the four captures must have
     * the types that case casts them to.
     */
    public HistoryRowLambda(int interval, int caseIndex, Object vitals, Object history, Object pageState, Object callbacks) {
        this.caseIndex = caseIndex;
        this.interval = interval;
        this.vitals = vitals;
        this.history = history;
        this.pageState = pageState;
        this.callbacks = callbacks;
    }
}
