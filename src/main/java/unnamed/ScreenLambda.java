/*
 * Renders one of several Compose screen bodies, chosen by kind, when called with a layout scope, a
 * Composer and an int of change flags. Each constructor fixes kind and stores its arguments in the
 * five untyped slots, first to fifth, and the matching branch of invoke or a private helper casts
 * those slots back to the same types. Every body follows one protocol: settle the change flags,
 * ask the composer whether to execute, then either emit nodes and text or call skipToGroupEnd so
 * the previous output stays in place. A layout node is emitted by opening a node group, creating
 * or reusing the node, applying measure policy, locals, key hash and modifier, emitting children,
 * and closing with endGroup(true). Click and semantics callbacks are kept in remembered slots and
 * rebuilt only when the inputs they depend on change or the slot still holds the shared empty
 * sentinel.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import com.obvato.timelandapp.R;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * All fields are final, so an instance renders the same arguments on every call; the only state
 * carried between passes lives in the composer's remembered slots.
 */
public final class ScreenLambda implements TriFunction {
    /** Selects which composable body {@link #call} renders. */
    public final int kind;
    /**
     * The slots hold different types depending on kind. A branch that casts a slot to a type its
     * constructor did not store fails with ClassCastException, so a new constructor must store
     * exactly what its branch reads.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Stores each argument in the slot of the same name with the given kind; any kind may be built
     * this way as long as the slot types match the casts in that kind's branch.
     */
    public ScreenLambda(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * The parameter list gives fifth before fourth and types third as String. Kind 0 reads third
     * as a String title, fifth as a Callback1 and fourth as a String, and photoReplaceButtons
     * reads third as a String photo id and fifth as a Callback1, so both fit this layout.
     */
    public ScreenLambda(Object first, Object second, String third, Callback1 fifth, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
    }

    /**
     * Builds kind 8. The slots are not filled in parameter order (state goes to second, onDone to
     * first), and photoConfirmContent reads them back with the same mapping, so both places must
     * change together.
     */
    public ScreenLambda(PhotoCheckState state, Callback0 onDone, Callback1 onTypeSelected, Callback1 onHandSelected,
            Callback1 onFilterSelected) {
        kind = 8;
        this.second = state;
        this.first = onDone;
        this.fifth = onTypeSelected;
        this.third = onHandSelected;
        this.fourth = onFilterSelected;
    }

    /**
     * Builds kind 5. The tradeState holder goes to fourth and is read back as a ValueProvider3
     * whose current value is cast to MallTradeState when the branch runs.
     */
    public ScreenLambda(KeyProvider keyProvider, ImportantState section, Callback1 onSelect, StateHolder state,
            StateHolder tradeState) {
        kind = 5;
        this.first = keyProvider;
        this.second = section;
        this.fifth = onSelect;
        this.third = state;
        this.fourth = tradeState;
    }

    /**
     * Builds kind 2, the home sheet. The branch reads info from second, onNavigate from fifth,
     * snapshot from third, onClick from first and uiState from fourth.
     */
    public ScreenLambda(HeaderInfo info, Callback1 onNavigate, HomeSnapshot snapshot, Callback0 onClick,
            HomeUiState uiState, Callback0 extraAction, Callback1 extraNavigate) {
        kind = 2;
        this.second = info;
        this.fifth = onNavigate;
        this.third = snapshot;
        this.first = onClick;
        this.fourth = uiState;
    }

    /**
     * Builds kind 11. The state lands in third and the four callbacks in first, second, fifth and
     * fourth, which is the order the kind 11 branch casts them in.
     */
    public ScreenLambda(PhotoUiState state, Callback0 onBack, Callback0 onPrimary, Callback1 onSelect,
            Callback0 onSecondary) {
        kind = 11;
        this.third = state;
        this.first = onBack;
        this.second = onPrimary;
        this.fifth = onSelect;
        this.fourth = onSecondary;
    }

    /**
     * Builds kind 12, whose body is calendarContentOrDialog. detail may be null: that helper then
     * passes false as the third argument of ReportContent.
     */
    public ScreenLambda(PhotoUiState state, PageDetail detail, Callback0 onBack, Callback0 onPrimary,
            Callback1 onSelect) {
        kind = 12;
        this.third = state;
        this.fourth = detail;
        this.first = onBack;
        this.second = onPrimary;
        this.fifth = onSelect;
    }

    /**
     * Kind 14 has no case label, so invoke sends it to the default branch, which measures label
     * and value and picks a row or a stacked column.
     */
    public ScreenLambda(TextSizer textSizer, String label, TextStyle labelStyle, String value,
            TextStyle valueStyle) {
        kind = 14;
        this.first = textSizer;
        this.third = label;
        this.second = labelStyle;
        this.fourth = value;
        this.fifth = valueStyle;
    }

    /**
     * Builds kind 6. identities and checks are lists of JsonObjectView entries, and explanation
     * may be null, in which case the branch shows its fallback explanation text.
     */
    public ScreenLambda(TextStyleHolder typography, List identities, JsonObjectView explanation, List checks,
            Callback0 onOpenDetails) {
        kind = 6;
        this.second = typography;
        this.third = identities;
        this.fourth = explanation;
        this.fifth = checks;
        this.first = onOpenDetails;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        // Values used by many branches are read once. empty is the sentinel the composer returns
        // for a remembered slot that was never written, and every remember check compares against
        // it by identity.
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        ArrangementPlacer topArrangement = LayoutHelper.TOP_ARRANGEMENT;
        NodeConstructor nodeConstructor = NodeConstructors.LAYOUT_NODE;
        Object empty = SharedCacheHolder.sharedCache;
        Unit unit = UnitValue.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        // Never assigned, so the expression using it below is the same as the plain comparison
        // (flags & 0x11) != 16.
        boolean fallback = false;
        switch (kind) {
            case 0:
                {
                    Callback0 onAccept = (Callback0) first;
                    Callback0 onCancel = (Callback0) second;
                    String title = (String) third;
                    Callback1 onEdit = (Callback1) fifth;
                    String subtitle = (String) fourth;
                    ColumnContent scope = (ColumnContent) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    // Dereferencing the scope makes a null receiver fail here with
                    // NullPointerException before any group is opened.
                    scope.getClass();
                    // The second argument is false only when flags & 0x11 equals 16: flags 0x10
                    // gives false, while 0x11 or 0x01 give true. When shouldExecute returns false
                    // the else branch skips the group, so nothing below runs and the earlier
                    // output is kept.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The sheet fills the width, has 24 dp horizontal and 16 dp bottom padding
                        // inside the system bar insets, and carries a test tag so UI tests can
                        // find it.
                        Modifier sheetModifier = TagModifiers.testTag(InsetModifiers.systemBarsPadding(
                                PaddingModifiers.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 24.0F, 0.0F,
                                        24.0F, 16.0F, 2)), "auth_consent_sheet");
                        // Column policy with top arrangement and horizontally centred children,
                        // which centres the heading, flow row and buttons.
                        MeasurePolicy columnPolicy = Layout2.layout(topArrangement, Alignments.CENTER_HORIZONTALLY,
                                composer, 48);
                        // The key hash, local map and resolved modifier are read before the node
                        // group opens, because the setters below apply them to the node once it
                        // exists.
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        ComposeScopeState locals = composer.currentLocalMap();
                        Modifier resolved = ComposeRememberHelper.resolveModifier(composer, sheetModifier);
                        NodeSetters.COMPANION.getClass();
                        // On the first composition the composer is inserting and a new layout node
                        // is created; on later passes the existing node is reused. The setters
                        // must run after this choice, since they act on that node.
                        composer.startNodeGroup();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                        ComposeNodeSetter.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer integer = hashCode;
                        ComposeNodeSetter.set(NodeSetters.SET_KEY_HASH, composer, integer);
                        // endSetup sits between the key hash and the modifier; the same order of
                        // policy, locals, key hash and then modifier is kept at every node emitted
                        // in this class.
                        ComposeNodeSetter.endSetup(composer);
                        ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, resolved);
                        String heading = StringResources.stringResource(R.string.auth_consent_title, composer);
                        long headingSize = DimensionsUtil.packInt(20);
                        long headingLineHeight = DimensionsUtil.packInt(28);
                        TextWeights medium = TextWeights.MEDIUM;
                        long headingColor = AppColors.TEXT_PRIMARY;
                        // The semantics lambda depends on no input, so only the empty sentinel is
                        // checked and the same object is reused for the life of this slot.
                        Object headingSemantics = composer.rememberedValue();
                        if (headingSemantics == empty) {
                            headingSemantics = new StringLambda1(16);
                            composer.updateRememberedValue(headingSemantics);
                        }
                        ComposeStyles.StyledTextField(heading,
                                SemanticsModifiers.semantics(emptyModifier, false, (Callback1) headingSemantics),
                                headingColor, headingSize, medium, null, 0L, new TextLayout2(3), headingLineHeight, 0,
                                false, 2, 0, null, null, composer, 1597824, 24624, 242600);
                        LayoutPrimitives.spacer(composer, SizeModifiers.height(emptyModifier, 4.0F));
                        Modifier bodyModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                        Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                        // The body lambda holds title, onEdit and subtitle and is remembered under
                        // a fixed key, so the flow row gets one stable composable across passes
                        // while its captured values are refreshed.
                        ComposableLambda body = ComposableLambdaBody.remember(1555760795,
                                new BodyContent(title, onEdit, subtitle, 0), composer);
                        // The flow row centres its items horizontally and aligns each line to the
                        // vertical centre, so short pieces of the body wrap onto new lines instead
                        // of overflowing.
                        FlowLayouts.flowRow(bodyModifier, LayoutHelper.CENTER_ARRANGEMENT, null, centerVertically, 0,
                                0, body, composer, 1575990, 52);
                        LayoutPrimitives.spacer(composer, SizeModifiers.height(emptyModifier, 12.0F));
                        // Pill-shaped accept button with 28 dp corners, full width and at least 56
                        // dp tall; its colours start from the accent colour and leave the other
                        // colour slots at their defaults.
                        RoundedShape shape = RoundedShapes.rounded(28.0F);
                        Insets buttonPadding = ColorDefaults.DEFAULT_PADDING;
                        ButtonColorSet buttonColors = ColorDefaults.buttonColors(AppColors.ACCENT, 0L, 0L, 0L,
                                composer, 14);
                        IconButtonLayout.primaryButton(onAccept,
                                TagModifiers.testTag(SizeModifiers.heightIn(
                                        SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 56.0F, 0.0F, 2),
                                        "auth_consent_accept"),
                                false, shape, buttonColors, null, null, null, null, AuthConsentLabels.ACCEPT, composer,
                                805306416, 484);
                        // The cancel button is at least 48 dp tall with 4 dp of top padding,
                        // placing it just under the accept button.
                        IconButtonLayout.confirmButton(onCancel,
                                TagModifiers.testTag(PaddingModifiers.padding(SizeModifiers.heightIn(
                                        SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 48.0F, 0.0F, 2), 0.0F, 4.0F,
                                        0.0F, 0.0F, 13), "auth_consent_cancel"),
                                false, null, null, null, null, AuthConsentLabels.CANCEL, composer, 805306416, 508);
                        // Closes the column node opened before the heading; every node group needs
                        // exactly one endGroup(true).
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    PhotoMetadataHolder holder = (PhotoMetadataHolder) first;
                    CoreTabState tab = (CoreTabState) second;
                    ViewerState viewer = (ViewerState) third;
                    Instant instant = (Instant) fourth;
                    ZoneId zone = (ZoneId) fifth;
                    ColumnContent scope = (ColumnContent) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    // Bits 1 and 2 of flags (mask 6) carry the scope's change state. When the
                    // caller left both clear, the scope is compared here and 4 (changed) or 2
                    // (unchanged) is merged in, so the 0x13 test below can see it.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(scope) ? 4 : 2;
                    }
                    // Skipped only when flags & 0x13 equals exactly 18: scope unchanged (2), bit
                    // 16 set, bit 1 clear. For example flags 0x12 skips, while 0x14 (scope
                    // changed) runs.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // The message is shown only when the holder exists and has items. The two
                        // branches use different group keys so their slots never get mixed up when
                        // the condition flips.
                        if ((holder != null ? holder.items : null) != null) {
                            composer.startReplaceableGroup(-1972322761);
                            HealthUiKt.showMessage(tab.message, composer, 0);
                        } else {
                            composer.startReplaceableGroup(-1016654459);
                        }
                        composer.endGroup(false);
                        // items may be null here; showDataOrFallback gets the loading flag,
                        // message and refresh callback together with the content lambda. flags &
                        // 0xe forwards the scope change bits to it.
                        HealthUiKt.showDataOrFallback(scope, holder != null ? holder.items : null, tab.loading,
                                tab.message, viewer.onRefresh,
                                ComposableLambdaBody.remember(-1538370290,
                                        new StewardScreenLambda(holder, tab, viewer, instant, zone, 0), composer),
                                composer, flags & 0xe | 0x30000);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    HeaderInfo info = (HeaderInfo) second;
                    Callback1 onNavigate = (Callback1) fifth;
                    HomeSnapshot snapshot = (HomeSnapshot) third;
                    Callback0 onClick = (Callback0) first;
                    HomeUiState uiState = (HomeUiState) fourth;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // White sheet whose top corners are rounded by 40 dp, with 18 dp padding
                        // on every side.
                        Modifier sheetModifier = PaddingModifiers.paddingAll(Helpers.background(emptyModifier,
                                ColorOps.WHITE, RoundedShapes.roundedTop(40.0F, 40.0F, 0.0F, 12)), 18.0F);
                        Alignment.Horizontal start = Alignments.START;
                        MeasurePolicy columnPolicy = Layout2.layout(topArrangement, start, composer, 0);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        ComposeScopeState locals = composer.currentLocalMap();
                        Modifier resolved = ComposeRememberHelper.resolveModifier(composer, sheetModifier);
                        NodeSetters.COMPANION.getClass();
                        composer.startNodeGroup();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        ComposeNodeSetter.set(setLocals, composer, locals);
                        Integer integer = hashCode;
                        KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        ComposeNodeSetter.set(setKeyHash, composer, integer);
                        ComposeNodeSetter.endSetup(composer);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        ComposeNodeSetter.set(setModifier, composer, resolved);
                        // The header appears only when both title and detail are non-null;
                        // otherwise an empty group with its own key holds this position.
                        if (info.title != null && info.detail != null) {
                            composer.startReplaceableGroup(-16207838);
                            boolean headerChanged = composer.changed(onNavigate);
                            Object headerAction = composer.rememberedValue();
                            if (headerChanged || headerAction == empty) {
                                // Each ScreenAction wraps onNavigate with a different number. The
                                // four remembered actions are separate objects in separate slots,
                                // each rebuilt only when onNavigate changes.
                                headerAction = new ScreenAction(26, onNavigate);
                                composer.updateRememberedValue(headerAction);
                            }
                            DeviceStatusView.render(info, (Callback0) headerAction, null, composer, 0);
                            SpacerHelpers.spacerAndEndGroup(emptyModifier, 18.0F, composer, false);
                        } else {
                            composer.startReplaceableGroup(-22952260);
                            composer.endGroup(false);
                        }
                        // Full-width box whose content lambda wraps onNavigate and is remembered
                        // under a fixed key.
                        LayoutHelper.box(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), null,
                                ComposableLambdaBody.remember(-173454244, new ScreenSectionRenderer(1, onNavigate),
                                        composer),
                                composer, 3078, 6);
                        LayoutPrimitives.spacer(composer, SizeModifiers.height(emptyModifier, 24.0F));
                        // Title row with a minimum height of 48 dp and vertically centred
                        // children.
                        Modifier titleRowModifier = SizeModifiers.heightIn(emptyModifier, 48.0F, 0.0F, 2);
                        Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                        MeasurePolicy rowPolicy = DateFormatter2.layout(LayoutHelper.START_ARRANGEMENT,
                                centerVertically, composer, 48);
                        int rowHashCode = Long.hashCode(composer.compositeKeyHash);
                        ComposeScopeState rowLocals = composer.currentLocalMap();
                        Modifier rowResolved = ComposeRememberHelper.resolveModifier(composer, titleRowModifier);
                        composer.startNodeGroup();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
                        ComposeNodeSetter.set(setLocals, composer, rowLocals);
                        NodeHelpers.setKeyHash(rowHashCode, composer, setKeyHash, composer);
                        ComposeNodeSetter.set(setModifier, composer, rowResolved);
                        long sectionColor = HomeSections.SECTION_TITLE_COLOR;
                        long sectionSize = DimensionsUtil.packInt(19);
                        TextWeights medium = TextWeights.MEDIUM;
                        ComposeStyles.StyledTextField("健康近况", null, sectionColor, sectionSize, medium, null, 0L, null,
                                0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                        // snapshot must be non-null, since it is dereferenced here and again
                        // below. The empty group after it fills a fixed slot position at this
                        // point in the row.
                        snapshot.getClass();
                        composer.startReplaceableGroup(-2103311048);
                        composer.endGroup(false);
                        // A weight of 1 takes up the row's leftover width and pushes the
                        // recent-view button to the end.
                        LayoutPrimitives.spacer(composer, new LayoutWeightElement(1.0F, true));
                        Modifier recentModifier = TagModifiers.testTag(emptyModifier, "home_recent_view");
                        boolean recentChanged = composer.changed(onNavigate);
                        Object recentAction = composer.rememberedValue();
                        if (recentChanged || recentAction == empty) {
                            recentAction = new ScreenAction(27, onNavigate);
                            composer.updateRememberedValue(recentAction);
                        }
                        HomeSections.recentViewButton(6, (Callback0) recentAction, composer, recentModifier);
                        // Closes the title row node; the items after it go back into the sheet
                        // column.
                        composer.endGroup(true);
                        HealthSummaryUi.renderLinkRow(snapshot, onClick, onNavigate, composer, 0);
                        LayoutPrimitives.spacer(composer, SizeModifiers.height(emptyModifier, 14.0F));
                        // Two empty replaceable groups hold their slot positions so the groups
                        // after them keep stable places.
                        composer.startReplaceableGroup(-13955627);
                        composer.endGroup(false);
                        composer.startReplaceableGroup(-22952260);
                        composer.endGroup(false);
                        boolean guideChanged = composer.changed(onNavigate);
                        Object guideAction = composer.rememberedValue();
                        if (guideChanged || guideAction == empty) {
                            guideAction = new ScreenAction(28, onNavigate);
                            composer.updateRememberedValue(guideAction);
                        }
                        HomeGuideScreenKt.guideEntry((Callback0) guideAction, composer, 0);
                        // The notice banner appears only when uiState.notice is non-null, and
                        // clicking it runs onClick; the two branches use neighbouring group keys.
                        String notice = uiState.notice;
                        if (notice == null) {
                            composer.startReplaceableGroup(-13631460);
                        } else {
                            composer.startReplaceableGroup(-13631459);
                            HomeSections.noticeBanner(notice, onClick, composer, 0);
                        }
                        composer.endGroup(false);
                        LayoutPrimitives.spacer(composer, SizeModifiers.height(emptyModifier, 22.0F));
                        ComposeStyles.StyledTextField("设备与报告", null, sectionColor, DimensionsUtil.packInt(19), medium,
                                null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                        LayoutPrimitives.spacer(composer, SizeModifiers.height(emptyModifier, 12.0F));
                        Modifier cardFill = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                        RoundedShape cardShape = HomeSections.CARD_SHAPE;
                        // Clipping to the card shape before the background keeps the fill inside
                        // the rounded corners, and the 1 dp border is drawn with the same shape.
                        Modifier cardModifier = BorderModifiers.border(
                                Helpers.background(ClipModifiers.clip(cardFill, cardShape),
                                        ColorUtils.fromArgb(4294047992L), Shapes.RECTANGLE),
                                1.0F, ColorUtils.fromArgb(4293193454L), cardShape);
                        // The card is a column node of its own holding the device row, a divider
                        // and the report row, and it is closed at the endGroup(true) after the
                        // report row.
                        MeasurePolicy cardPolicy = Layout2.layout(topArrangement, start, composer, 0);
                        int cardHashCode = Long.hashCode(composer.compositeKeyHash);
                        ComposeScopeState cardLocals = composer.currentLocalMap();
                        Modifier cardResolved = ComposeRememberHelper.resolveModifier(composer, cardModifier);
                        composer.startNodeGroup();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(setMeasurePolicy, composer, cardPolicy);
                        ComposeNodeSetter.set(setLocals, composer, cardLocals);
                        NodeHelpers.setKeyHash(cardHashCode, composer, setKeyHash, composer);
                        ComposeNodeSetter.set(setModifier, composer, cardResolved);
                        PairItem device = snapshot.device;
                        // When no device is paired, the row shows the fallback label and the
                        // fallback summary from the final else; a paired device supplies both its
                        // name and its summary.
                        String deviceName = device != null ? device.name : "连接手表";
                        String deviceSummary;
                        if (device != null) {
                            deviceSummary = device.summary;
                        } else if (device != null && device.connected) {
                            Instant lastSeen = device.lastSeen;
                            String syncText;
                            if (lastSeen != null) {
                                lastSeen.getClass();
                                syncText = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault())
                                        .format(lastSeen);
                                syncText.getClass();
                            } else {
                                syncText = "等待同步";
                            }
                            deviceSummary = "已连接 · ".concat(syncText);
                        } else {
                            deviceSummary = "同步手表中的健康数据";
                        }
                        boolean deviceChanged = composer.changed(onNavigate);
                        Object deviceAction = composer.rememberedValue();
                        if (deviceChanged || deviceAction == empty) {
                            deviceAction = new ScreenAction(29, onNavigate);
                            composer.updateRememberedValue(deviceAction);
                        }
                        // Entry row for the device, tagged "home_device" for tests; its remembered
                        // click action forwards to onNavigate.
                        HomeSections.entryRow(2, deviceName, deviceSummary, "home_device", (Callback0) deviceAction,
                                composer, 3078);
                        // Divider inset by 18 dp on both sides so it lines up with the row
                        // content.
                        DividerLayout.divider(PaddingModifiers.paddingSymmetric(emptyModifier, 18.0F, 0.0F, 2), 0.0F,
                                ColorUtils.fromArgb(4292930795L), composer, 390, 2);
                        boolean reportChanged = composer.changed(onNavigate);
                        Object reportAction = composer.rememberedValue();
                        if (reportChanged || reportAction == empty) {
                            // NotificationActionRunner with number 0 for the report row and 1 for
                            // the banners, each in its own remembered slot keyed on onNavigate.
                            reportAction = new NotificationActionRunner(0, onNavigate);
                            composer.updateRememberedValue(reportAction);
                        }
                        HomeSections.entryRow(3, "健康报告", "检测与分析结果会汇集在这里", "home_report",
                                (Callback0) reportAction, composer, 3510);
                        // Closes the card column.
                        composer.endGroup(true);
                        LayoutPrimitives.spacer(composer, SizeModifiers.height(emptyModifier, 18.0F));
                        List banners = snapshot.banners;
                        boolean bannerChanged = composer.changed(onNavigate);
                        Object bannerAction = composer.rememberedValue();
                        if (bannerChanged || bannerAction == empty) {
                            bannerAction = new NotificationActionRunner(1, onNavigate);
                            composer.updateRememberedValue(bannerAction);
                        }
                        // The banner list gets snapshot.banners as it is, together with the
                        // remembered banner action.
                        HomeBanners.bannerList(banners, (Callback0) bannerAction, composer, 0);
                        // Closes the sheet column opened at the start of the branch.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    PageUiState pageState = (PageUiState) first;
                    StoreViewModel store = (StoreViewModel) second;
                    List items = (List) third;
                    ArrayList selected = (ArrayList) fourth;
                    Callback1 onSelect = (Callback1) fifth;
                    ColumnContent scope = (ColumnContent) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // Header column with the store background colour, full width and 4 dp of
                        // bottom padding, holding the search bar and the sort chips.
                        Modifier headerModifier = PaddingModifiers.padding(Helpers.background(
                                SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), StoreColors.BACKGROUND,
                                Shapes.RECTANGLE), 0.0F, 0.0F, 0.0F, 4.0F, 7);
                        MeasurePolicy columnPolicy = Layout2.layout(topArrangement, Alignments.START, composer, 0);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        ComposeScopeState locals = composer.currentLocalMap();
                        Modifier resolved = ComposeRememberHelper.resolveModifier(composer, headerModifier);
                        NodeSetters.COMPANION.getClass();
                        composer.startNodeGroup();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                        ComposeNodeSetter.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer integer = hashCode;
                        ComposeNodeSetter.set(NodeSetters.SET_KEY_HASH, composer, integer);
                        ComposeNodeSetter.endSetup(composer);
                        ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, resolved);
                        String searchText = pageState.searchText;
                        // changedInstance compares by identity, so the query action is rebuilt
                        // only when a different store object arrives.
                        boolean queryChanged = composer.changedInstance(store);
                        Object queryAction = composer.rememberedValue();
                        if (queryChanged || queryAction == empty) {
                            queryAction = new ActionRunner3(store, 0);
                            composer.updateRememberedValue(queryAction);
                        }
                        CartUi.FavoriteSearchBar(searchText, (Callback1) queryAction,
                                PaddingModifiers.paddingSymmetric(emptyModifier, 12.0F, 0.0F, 2), composer, 3456);
                        EnumEntryList sortEntries;
                        // Sort labels are built from SortOption.ENTRIES in declaration order, with
                        // the list sized ahead from the entry count.
                        ArrayList labels = new ArrayList<>(CollectionUtils.sizeHint(sortEntries = SortOption.ENTRIES));
                        for (SortOption option : (Iterable<SortOption>) sortEntries) {
                            labels.add(option.label);
                        }
                        // The selected index is the current sort order's ordinal. This matches the
                        // label list only because both follow enum declaration order.
                        int sortIndex = pageState.sortOrder.ordinal();
                        boolean sortChanged = composer.changedInstance(store);
                        Object sortAction = composer.rememberedValue();
                        if (sortChanged || sortAction == empty) {
                            sortAction = new ActionRunner3(store, 1);
                            composer.updateRememberedValue(sortAction);
                        }
                        AccountComponentsKt.ShowSelectableList(labels, sortIndex, false, (Callback1) sortAction,
                                composer, 0, 4);
                        composer.endGroup(true);
                        // Weight 1 inside the column scope gives the list all the height the
                        // header leaves free.
                        Modifier listModifier = ColumnContent.weight(scope,
                                SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 1.0F);
                        Insets contentPadding = new Insets(8.0F, 8.0F, 8.0F, 8.0F);
                        uy spacing = new uy(8.0F, true, new cu(2));
                        // The non-short-circuit | makes all five comparisons run on every pass,
                        // even after one of them has already reported a change.
                        boolean listChanged = composer.changedInstance(pageState) | composer.changedInstance(store)
                                | composer.changedInstance(items) | composer.changedInstance(selected)
                                | composer.changed(onSelect);
                        Object listContent = composer.rememberedValue();
                        if (listChanged || listContent == empty) {
                            // The list content captures the page state, items, store, selection
                            // and callback; if any of them changes a new one is built, so the lazy
                            // list never draws from stale captures.
                            StateLambda content = new StateLambda(pageState, items, store, selected, onSelect, 10);
                            composer.updateRememberedValue(content);
                            listContent = content;
                        }
                        // Lazy column with 8 dp content padding on all sides; spacing is passed as
                        // its arrangement.
                        LayoutPrimitives.lazyColumn(listModifier, null, contentPadding, spacing, null, null, false,
                                null, (Callback1) listContent, composer, 24960, 490);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Callback0 onLoad = (Callback0) first;
                    Callback0 onSave = (Callback0) second;
                    Callback0 onRetry = (Callback0) third;
                    Callback0 onDone = (Callback0) fourth;
                    StateHolder menuState = (StateHolder) fifth;
                    ColumnContent scope = (ColumnContent) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    // Renders four menu bars in a fixed order; each click action pairs one
                    // callback with the shared menuState.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : fallback)) {
                        boolean loadChanged = composer.changed(onLoad);
                        Object loadAction = composer.rememberedValue();
                        if (loadChanged || loadAction == empty) {
                            // ProgressAction numbers 7 to 10 keep the four actions distinct. Each
                            // is rebuilt only when its own callback changes, not when menuState
                            // changes.
                            loadAction = new ProgressAction(onLoad, menuState, 7);
                            composer.updateRememberedValue(loadAction);
                        }
                        Callback0 onLoadClick = (Callback0) loadAction;
                        ProgressIndicatorBar.bar(ProgressIndicator.STEP_1, onLoadClick, null, null, null, false, null,
                                null, composer, 6, 508);
                        boolean saveChanged = composer.changed(onSave);
                        Object saveAction = composer.rememberedValue();
                        if (saveChanged || saveAction == empty) {
                            saveAction = new ProgressAction(onSave, menuState, 8);
                            composer.updateRememberedValue(saveAction);
                        }
                        Callback0 onSaveClick = (Callback0) saveAction;
                        ProgressIndicatorBar.bar(ProgressIndicator.STEP_2, onSaveClick, null, null, null, false, null,
                                null, composer, 6, 508);
                        boolean retryChanged = composer.changed(onRetry);
                        Object retryAction = composer.rememberedValue();
                        if (retryChanged || retryAction == empty) {
                            retryAction = new ProgressAction(onRetry, menuState, 9);
                            composer.updateRememberedValue(retryAction);
                        }
                        Callback0 onRetryClick = (Callback0) retryAction;
                        ProgressIndicatorBar.bar(ProgressIndicator.STEP_3, onRetryClick, null, null, null, false, null,
                                null, composer, 6, 508);
                        boolean doneChanged = composer.changed(onDone);
                        Object doneAction = composer.rememberedValue();
                        if (doneChanged || doneAction == empty) {
                            doneAction = new ProgressAction(onDone, menuState, 10);
                            composer.updateRememberedValue(doneAction);
                        }
                        Callback0 onDoneClick = (Callback0) doneAction;
                        ProgressIndicatorBar.bar(ProgressIndicator.STEP_4, onDoneClick, null, null, null, false, null,
                                null, composer, 6, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    KeyProvider keyProvider = (KeyProvider) first;
                    ImportantState section = (ImportantState) second;
                    Callback1 onSelect = (Callback1) fifth;
                    StateHolder state = (StateHolder) third;
                    ValueProvider3 tradeProvider = (StateHolder) fourth;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : fallback)) {
                        // The trade state is read through getValue during composition, so each
                        // pass renders the holder's current value.
                        MallTradeState tradeState = (MallTradeState) tradeProvider.getValue();
                        boolean stateChanged = composer.changed(state);
                        Object stateAction = composer.rememberedValue();
                        if (stateChanged || stateAction == empty) {
                            // StatusAction wraps the state holder and is passed to tradeContent as
                            // its second callback, rebuilt only when the holder itself changes.
                            stateAction = new StatusAction(10, state);
                            composer.updateRememberedValue(stateAction);
                        }
                        RefundPageUtils.tradeContent(tradeState, keyProvider, section, onSelect,
                                (Callback1) stateAction, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    TextStyleHolder typography = (TextStyleHolder) second;
                    List identities = (List) third;
                    JsonObjectView explanation = (JsonObjectView) fourth;
                    List checks = (List) fifth;
                    Callback0 onOpenDetails = (Callback0) first;
                    ColumnContent scope = (ColumnContent) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Title, body and label styles all come from the supplied typography, so
                        // this summary follows that holder's sizes.
                        TextStyle titleStyle = typography.title;
                        TextStyle bodyStyle = typography.body;
                        TextStyle labelStyle = typography.label;
                        ComposeStyles.StyledTextField("哪些已知，哪些还要核对", null, ThemeColors.TEXT, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, titleStyle, composer, 390, 12582912, 131066);
                        ComposeStyles.StyledTextField("包装身份", null, ThemeColors.PRIMARY, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, labelStyle, composer, 390, 12582912, 131066);
                        String identityText;
                        // The identity text says matched only when the list is non-empty and every
                        // entry has identityStatus "MATCHED". With entries MATCHED then PENDING
                        // the loop stops at the second, and the text asks the user to check the
                        // details; an empty list gives the same prompt.
                        if (!identities.isEmpty()) {
                            boolean allMatched = true;
                            Iterator iterator = identities.iterator();
                            while (iterator.hasNext()) {
                                if (!ReportUtils2.getString((JsonObjectView) iterator.next(), "identityStatus")
                                        .equals("MATCHED")) {
                                    allMatched = false;
                                    break;
                                }
                            }
                            identityText = allMatched ? "已匹配产品身份" : "请核对药名、规格、生产企业和批准信息";
                        } else {
                            identityText = "请核对药名、规格、生产企业和批准信息";
                        }
                        long textColor = ThemeColors.TEXT;
                        ComposeStyles.StyledTextField(identityText, null, textColor, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, bodyStyle, composer, 384, 12582912, 131066);
                        // Divider in the text colour at 8 percent alpha, separating the identity
                        // part from the explanation part.
                        DividerLayout.divider(null, 0.0F, ColorOps.withAlpha(0.08F, textColor), composer, 384, 3);
                        ComposeStyles.StyledTextField("说明资料", null, ThemeColors.PRIMARY, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, labelStyle, composer, 390, 12582912, 131066);
                        String status;
                        // A null explanation leaves status null, which leads to the fallback text
                        // below.
                        if (explanation != null) {
                            status = ReportUtils2.getString(explanation, "status");
                        } else {
                            status = null;
                        }
                        String explanationText;
                        // The null check is needed because a Java switch on a null String throws
                        // NullPointerException. Any status other than the four listed falls to the
                        // same fallback text.
                        if (status != null) {
                            switch (status) {
                                case "NO_MATCH":
                                    explanationText = "暂未找到匹配资料";
                                    break;
                                case "ADMITTED":
                                    explanationText = "已找到与包装匹配的资料";
                                    break;
                                case "RESULT_UNKNOWN":
                                    explanationText = "查询结果待确认";
                                    break;
                                case "CANDIDATES_ONLY":
                                    explanationText = "有候选资料，是否匹配尚待核实";
                                    break;
                                default:
                                    explanationText = "当前未读取匹配说明资料";
                                    break;
                            }
                        } else {
                            explanationText = "当前未读取匹配说明资料";
                        }
                        ComposeStyles.StyledTextField(explanationText, null, textColor, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, bodyStyle, composer, 384, 12582912, 131066);
                        // This disclaimer is always shown, whatever the identity and explanation
                        // results.
                        ComposeStyles.StyledTextField("资料匹配不代表个人禁忌或药物相互作用已全部核对；请以各条解读标明的范围为准。", null,
                                ThemeColors.HINT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                                composer, 390, 12582912, 131066);
                        boolean hasCheckStatus = false;
                        // hasCheckStatus turns true at the first check with a non-blank
                        // checkStatus. Checks with blank statuses and one with "PASS" give true;
                        // an empty list or all-blank statuses give false and show the hint.
                        if (!checks.isEmpty()) {
                            Iterator checkIterator = checks.iterator();
                            while (checkIterator.hasNext()) {
                                if (!StringUtils.isBlank(ReportUtils2.getString((JsonObjectView) checkIterator.next(),
                                        "checkStatus"))) {
                                    hasCheckStatus = true;
                                    break;
                                }
                            }
                        }
                        // Different group keys per branch keep the hint's slots apart from the
                        // empty branch.
                        if (hasCheckStatus) {
                            composer.startReplaceableGroup(257091839);
                        } else {
                            composer.startReplaceableGroup(273586257);
                            ComposeStyles.StyledTextField("这份结果未提供逐项核对状态。", null, ThemeColors.HINT, 0L, null,
                                    null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 390, 12582912,
                                    131066);
                        }
                        composer.endGroup(false);
                        // The details button always appears at the end and calls onOpenDetails.
                        ButtonComposables.PrimaryIconButton(6, 14, onOpenDetails, composer, null, "查看说明资料与核对依据",
                                false, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kinds 7 to 10, 12 and 13 run in private helpers that read the slots themselves and
            // return the same Unit value.
            case 7:
                return photoReplaceButtons(p1, p2, p3);
            case 8:
                return photoConfirmContent(p1, p2, p3);
            case 9:
                return reportCheckContent(p1, p2, p3);
            case 10:
                return deviceHealthContent(p1, p2, p3);
            case 11:
                {
                    PhotoUiState state = (PhotoUiState) third;
                    Callback0 onBack = (Callback0) first;
                    Callback0 onPrimary = (Callback0) second;
                    Callback1 onSelect = (Callback1) fifth;
                    Callback0 onSecondary = (Callback0) fourth;
                    ColumnContent scope = (ColumnContent) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : fallback)) {
                        // history must be non-null: its subtitle, highlighted flag and trailing
                        // value go straight to ReportContent.
                        HistoryEntry history = state.history;
                        // The page body lambda captures history and all four callbacks; onBack is
                        // passed both here and to the report frame.
                        ReportComposables.ReportContent(state.title, history.subtitle, history.highlighted,
                                history.trailing, onBack,
                                ComposableLambdaBody.remember(903408638,
                                        new PageContent(history, onPrimary, onSelect, onSecondary, onBack, state),
                                        composer),
                                composer, 196608);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                return calendarContentOrDialog(p1, p2, p3);
            case 13:
                return calendarContent(p1, p2, p3);
            default:
                {
                    // Kinds 14 and any other unlisted value end up here: a label and value pair
                    // that sits on one line when it fits and stacks otherwise.
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    TextSizer textSizer = (TextSizer) first;
                    String label = (String) third;
                    TextStyle labelStyle = (TextStyle) second;
                    String value = (String) fourth;
                    TextStyle valueStyle = (TextStyle) fifth;
                    ConstrainedScope scope = (ConstrainedScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    // Same scope change bits as in kind 1; the constrained scope's maxWidth is
                    // read below, so a changed scope must trigger a rerun.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // Density converts the dp values to pixels so they can be compared with
                        // the measured text widths.
                        DensityInfo density = (DensityInfo) composer.consume(LocalKeys.DENSITY);
                        float maxWidthPx = density.toPx(scope.maxWidth());
                        // Each measurement packs two values in a long; the upper 32 bits, taken by
                        // the shift, are used as the width, and the two widths are summed.
                        float textWidth = (int) (TextSizer.measure(textSizer, label, labelStyle, 0L, 1012).size >> 32)
                                + (int) (TextSizer.measure(textSizer, value, valueStyle, 0L, 1012).size >> 32);
                        // Adds a 20 dp gap. At density 2 with a 120 px label and a 90 px value
                        // this is 40 + 210 = 250 px; against a 240 px max width the pair is
                        // stacked, against 300 px it goes in a row.
                        float requiredWidth = density.toPx(20.0F) + textWidth;
                        EmptyModifier rowBase = EmptyModifier.INSTANCE;
                        // Stack label and value when both don't fit on one line.
                        if (requiredWidth > maxWidthPx) {
                            // Stacked case: a start-aligned column in its own replaceable group,
                            // keyed apart from the row case.
                            composer.startReplaceableGroup(-1428212136);
                            MeasurePolicy columnPolicy = Layout2.layout(topArrangement, Alignments.START, composer, 0);
                            int hashCode = Long.hashCode(composer.compositeKeyHash);
                            ComposeScopeState locals = composer.currentLocalMap();
                            Modifier resolved = ComposeRememberHelper.resolveModifier(composer, rowBase);
                            NodeSetters.COMPANION.getClass();
                            composer.startNodeGroup();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
                            ComposeNodeSetter.set(setLocals, composer, locals);
                            ComposeNodeSetter.set(setKeyHash, composer, hashCode);
                            ComposeNodeSetter.endSetup(composer);
                            ComposeNodeSetter.set(setModifier, composer, resolved);
                            ComposeStyles.StyledTextField(label, null, AppColors.TEXT_PRIMARY, 0L, null, null, 0L, null,
                                    0L, 0, false, 0, 0, null, labelStyle, composer, 384, 0, 131066);
                            // The value gets 4 dp of top padding, separating it from the label
                            // above.
                            ComposeStyles.StyledTextField(value,
                                    PaddingModifiers.padding(rowBase, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                                    AppColors.TEXT_SECONDARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    valueStyle, composer, 432, 12582912, 131064);
                            // The first end closes the column node, the second the replaceable
                            // group; the order must mirror how they were opened.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            // Row case: full width with space-between arrangement, so the label
                            // sits at the start and the value at the end, both aligned to the top.
                            composer.startReplaceableGroup(-1428206302);
                            Modifier rowModifier = SizeModifiers.fillMaxWidth(rowBase, 1.0F);
                            MeasurePolicy rowPolicy = DateFormatter2.layout(LayoutHelper.SPACE_BETWEEN_ARRANGEMENT,
                                    Alignments.TOP, composer, 6);
                            int hashCode = Long.hashCode(composer.compositeKeyHash);
                            ComposeScopeState locals = composer.currentLocalMap();
                            Modifier resolved = ComposeRememberHelper.resolveModifier(composer, rowModifier);
                            NodeSetters.COMPANION.getClass();
                            composer.startNodeGroup();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
                            ComposeNodeSetter.set(setLocals, composer, locals);
                            ComposeNodeSetter.set(setKeyHash, composer, hashCode);
                            ComposeNodeSetter.endSetup(composer);
                            ComposeNodeSetter.set(setModifier, composer, resolved);
                            ComposeStyles.StyledTextField(label, null, AppColors.TEXT_PRIMARY, 0L, null, null, 0L, null,
                                    0L, 0, false, 0, 0, null, labelStyle, composer, 384, 0, 131066);
                            ComposeStyles.StyledTextField(value, null, AppColors.TEXT_SECONDARY, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, valueStyle, composer, 384, 12582912, 131066);
                            // Closes the row node and then its replaceable group, in reverse of
                            // the opening order.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Kind 7: a column with a heading holding the target index and two full-width buttons, one for
     * the camera and one for the gallery, each running a remembered action built from navigator
     * and photoId.
     */
    private final Object photoReplaceButtons(Object p1, Object p2, Object p3) {
        ReplaceTarget target = (ReplaceTarget) this.first;
        Navigator navigator = (Navigator) this.second;
        String photoId = (String) this.third;
        Callback1 onPicked = (Callback1) this.fifth;
        StateHolder sheetState = (StateHolder) this.fourth;
        ColumnContent scope = (ColumnContent) p1;
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Full width, 22 dp horizontal padding and 20 dp at the bottom.
            Modifier columnModifier = PaddingModifiers.padding(PaddingModifiers.paddingSymmetric(
                    SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 22.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 20.0F, 7);
            MeasurePolicy columnPolicy = Layout2.layout(LayoutHelper.TOP_ARRANGEMENT, Alignments.START, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState locals = composer.currentLocalMap();
            Modifier resolved = ComposeRememberHelper.resolveModifier(composer, columnModifier);
            NodeSetters.COMPANION.getClass();
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeNodeSetter.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer integer = hashCode;
            ComposeNodeSetter.set(NodeSetters.SET_KEY_HASH, composer, integer);
            ComposeNodeSetter.endSetup(composer);
            ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, resolved);
            // The heading puts target.index between the two text pieces, at 20 sp with medium
            // weight.
            ComposeStyles.StyledTextField(TextJoin.surround(target.index, "替换第 ", " 张"), null, PhotoColors.TEXT,
                    DimensionsUtil.packInt(20), TextWeights.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1597824, 0, 262058);
            // The camera action is rebuilt when the navigator instance or the photo id changes; it
            // also captures sheetState.
            boolean cameraChanged = composer.changedInstance(navigator) | composer.changed(photoId);
            Object cameraAction = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (cameraChanged || cameraAction == empty) {
                cameraAction = new CameraAction(navigator, photoId, sheetState, 0);
                composer.updateRememberedValue(cameraAction);
            }
            IconButtonLayout.confirmButton((Callback0) cameraAction,
                    TagModifiers.testTag(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 56.0F,
                            0.0F, 2), "photo_check_replace_camera"),
                    false, null, null, null, null, PhotoReplaceLabels.CAMERA, composer, 805306416, 508);
            DividerLayout.divider(null, 0.0F, PhotoColors.DIVIDER, composer, 384, 3);
            // The gallery action also depends on onPicked, since it passes the picked result to
            // that callback.
            boolean galleryChanged = composer.changedInstance(navigator) | composer.changed(photoId)
                    | composer.changed(onPicked);
            Object galleryAction = composer.rememberedValue();
            if (galleryChanged || galleryAction == empty) {
                GalleryAction action = new GalleryAction(navigator, photoId, onPicked, sheetState, 28);
                composer.updateRememberedValue(action);
                galleryAction = action;
            }
            IconButtonLayout.confirmButton((Callback0) galleryAction,
                    TagModifiers.testTag(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 56.0F,
                            0.0F, 2), "photo_check_replace_gallery"),
                    false, null, null, null, null, PhotoReplaceLabels.GALLERY, composer, 805306416, 508);
            // Closes the column node opened for the heading and buttons.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 8: a vertically scrolling column of questions shown as option chips, followed by a
     * finish button that calls onDone. The type question is always shown; the hand and filter
     * questions depend on the state.
     */
    private final Object photoConfirmContent(Object p1, Object p2, Object p3) {
        PhotoCheckState state = (PhotoCheckState) this.second;
        Callback0 onDone = (Callback0) this.first;
        Callback1 onTypeSelected = (Callback1) this.fifth;
        Callback1 onHandSelected = (Callback1) this.third;
        Callback1 onFilterSelected = (Callback1) this.fourth;
        ColumnContent scope = (ColumnContent) p1;
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The scroll state is remembered by the composer, so the scroll position survives
            // recomposition; the column has 22 dp horizontal and 24 dp bottom padding.
            Modifier columnModifier = PaddingModifiers.padding(PaddingModifiers.paddingSymmetric(
                    ScrollModifiers.verticalScroll(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F),
                            ScrollModifiers.rememberScrollState(composer), true, true),
                    22.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
            // 14 dp spacing between the column's children.
            MeasurePolicy columnPolicy = Layout2.layout(LayoutHelper.spacedBy(14.0F), Alignments.START, composer, 6);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState locals = composer.currentLocalMap();
            Modifier resolved = ComposeRememberHelper.resolveModifier(composer, columnModifier);
            NodeSetters.COMPANION.getClass();
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeNodeSetter.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer integer = hashCode;
            ComposeNodeSetter.set(NodeSetters.SET_KEY_HASH, composer, integer);
            ComposeNodeSetter.endSetup(composer);
            ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, resolved);
            long textColor = PhotoColors.TEXT;
            FontFamilyRef titleFont = PhotoColors.TITLE_FONT;
            TextWeights bold = TextWeights.BOLD;
            long titleSize = DimensionsUtil.packInt(24);
            long titleLineHeight = DimensionsUtil.packInt(32);
            // The title semantics lambda has no inputs, so it is created once when the slot is
            // empty.
            Object titleSemantics = composer.rememberedValue();
            if (titleSemantics == SharedCacheHolder.sharedCache) {
                titleSemantics = new PhotoSemantics(15);
                composer.updateRememberedValue(titleSemantics);
            }
            ComposeStyles.StyledTextField("这张拍的是",
                    SemanticsModifiers.semantics(emptyModifier, false, (Callback1) titleSemantics), textColor,
                    titleSize, bold, titleFont, 0L, null, titleLineHeight, 0, false, 0, 0, null, null, composer,
                    14180742, 48, 259880);
            // Each OptionChips lambda gets the state, one selection callback and a number 0, 1 or
            // 2 that tells it which question it draws.
            FlowLayouts.flowRow(null, LayoutHelper.spacedBy(10.0F), LayoutHelper.spacedBy(4.0F), null, 0, 0,
                    ComposableLambdaBody.remember(-123441638, new OptionChips(state, onTypeSelected, 0), composer),
                    composer, 1573296, 57);
            List allCategories = PhotoCategories.ALL;
            // The hand question appears only for categories where needsHand is true.
            if (PhotoCategories.needsHand(state.category)) {
                composer.startReplaceableGroup(1220406765);
                ComposeStyles.StyledTextField("左手还是右手", null, textColor, DimensionsUtil.packInt(16),
                        TextWeights.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0,
                        262058);
                FlowLayouts.flowRow(null, LayoutHelper.spacedBy(10.0F), LayoutHelper.spacedBy(4.0F), null, 0, 0,
                        ComposableLambdaBody.remember(218844725, new OptionChips(state, onHandSelected, 1), composer),
                        composer, 1573296, 57);
            } else {
                // Both empty branches, here and in the filter check, use the same key; each is
                // closed right after by its own endGroup(false).
                composer.startReplaceableGroup(1205335309);
            }
            composer.endGroup(false);
            // The filter question appears only when the photo source equals "PHOTO_PICKER".
            if (Helpers.areEqual(state.source, "PHOTO_PICKER")) {
                composer.startReplaceableGroup(1221061082);
                ComposeStyles.StyledTextField("开过美颜或滤镜吗", null, textColor, DimensionsUtil.packInt(16),
                        TextWeights.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0,
                        262058);
                FlowLayouts.flowRow(null, LayoutHelper.spacedBy(10.0F), LayoutHelper.spacedBy(4.0F), null, 0, 0,
                        ComposableLambdaBody.remember(1714346092, new OptionChips(state, onFilterSelected, 2),
                                composer),
                        composer, 1573296, 57);
            } else {
                composer.startReplaceableGroup(1205335309);
            }
            composer.endGroup(false);
            ButtonComposables.PrimaryButton("完成", false, null, null, onDone, composer, 6, 14);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 9: three report menu bars for open, rename and share, each with a remembered action;
     * share is enabled only for a usable report.
     */
    private final Object reportCheckContent(Object p1, Object p2, Object p3) {
        StateHolder menuState = (StateHolder) this.first;
        Navigator navigator = (Navigator) this.second;
        StateHolder reportState = (StateHolder) this.third;
        StateHolder renameState = (StateHolder) this.fourth;
        StateHolder shareState = (StateHolder) this.fifth;
        ColumnContent scope = (ColumnContent) p1;
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // The open action depends on menuState and the navigator instance, and is rebuilt when
            // either changes.
            boolean openChanged = composer.changed(menuState) | composer.changedInstance(navigator);
            Object openAction = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (openChanged || openAction == empty) {
                openAction = new ReportOpenAction(navigator, menuState, 3);
                composer.updateRememberedValue(openAction);
            }
            Callback0 onOpen = (Callback0) openAction;
            ProgressIndicatorBar.bar(ReportMenuLabels.OPEN, onOpen, null, null, null, false, null, null, composer, 6,
                    508);
            boolean renameChanged = composer.changed(menuState);
            Object renameAction = composer.rememberedValue();
            if (renameChanged || renameAction == empty) {
                renameAction = new ReportRenameAction(menuState, renameState, 10);
                composer.updateRememberedValue(renameAction);
            }
            Callback0 onRename = (Callback0) renameAction;
            ProgressIndicatorBar.bar(ReportMenuLabels.RENAME, onRename, null, null, null, false, null, null, composer,
                    6, 508);
            JsonObjectView report;
            boolean shareEnabled;
            // Share is enabled only when the report is not deleted, the report object exists and
            // its reportId is non-blank; a report without an id still shows the bar, disabled.
            if (!((ReportState) reportState.getValue()).deleted
                    && (report = ((ReportState) reportState.getValue()).report) != null
                    && !StringUtils.isBlank(ReportUtils2.getString(report, "reportId"))) {
                shareEnabled = true;
            } else {
                shareEnabled = false;
            }
            // The share action depends on menuState and reportState; shareState is captured but
            // takes no part in the change check.
            boolean shareChanged = composer.changed(menuState) | composer.changed(reportState);
            Object shareAction = composer.rememberedValue();
            if (shareChanged || shareAction == empty) {
                shareAction = new ReportShareAction(menuState, reportState, shareState, 1);
                composer.updateRememberedValue(shareAction);
            }
            Callback0 onShare = (Callback0) shareAction;
            ProgressIndicatorBar.bar(ReportMenuLabels.SHARE, onShare, null, null, null, shareEnabled, null, null,
                    composer, 6, 476);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 10: measures the value, unit, title and note text and draws a health card, either as
     * one row with an optional icon or as a stacked column.
     */
    private final Object deviceHealthContent(Object p1, Object p2, Object p3) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
        NodeSetter setLocals = NodeSetters.SET_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        TextSizer textSizer = (TextSizer) this.first;
        HealthValue value = (HealthValue) this.second;
        DensityInfo density = (DensityInfo) this.third;
        HealthEntry entry = (HealthEntry) this.fourth;
        Number iconRes = (Integer) this.fifth;
        ConstrainedScope scope = (ConstrainedScope) p1;
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        Alignment.Horizontal start = Alignments.START;
        scope.getClass();
        // Scope change bits are settled here like in the other constrained bodies, since the width
        // limit comes from scope.constraints.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            TextWeights medium;
            // The value is measured at 28 sp medium weight and the unit at 14 sp; their widths,
            // taken from the upper 32 bits, are added.
            int valueWidth = (int) (TextSizer.measure(textSizer, value.value,
                    TextStyles.create(0L, DimensionsUtil.packInt(28), medium = TextWeights.MEDIUM, null, 0L, null, 0, 0,
                            0L, null, 0, 16777209),
                    0L, 1020).size >> 32)
                    + (int) (TextSizer.measure(textSizer, value.unit,
                            TextStyles.create(0L, DimensionsUtil.packInt(14), null, null, 0L, null, 0, 0, 0L, null, 0,
                                    16777213),
                            0L, 1020).size >> 32);
            // 5 dp is added between value and unit.
            int valueBlockWidth = density.roundToPx(5.0F) + valueWidth;
            String title = entry.displayTitle();
            String note = entry.note;
            // The title is measured at 17 sp medium and the note at 12 sp, in the same styles used
            // when they are drawn.
            int titleWidth = (int) (TextSizer.measure(textSizer, title,
                    TextStyles.create(0L, DimensionsUtil.packInt(17), medium, null, 0L, null, 0, 0, 0L, null, 0,
                            16777209),
                    0L, 1020).size >> 32);
            int noteWidth = (int) (TextSizer.measure(textSizer, note,
                    TextStyles.create(0L, DimensionsUtil.packInt(12), null, null, 0L, null, 0, 0, 0L, null, 0,
                            16777213),
                    0L, 1020).size >> 32);
            // The note block gets an extra 20 dp.
            int noteBlockWidth = density.roundToPx(20.0F) + noteWidth;
            float fontScale = density.fontScale();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            NodeConstructor nodeConstructor = NodeConstructors.LAYOUT_NODE;
            // Lay out icon, title and value in one row only when they fit at normal font scale.
            if (fontScale <= 1.3F) {
                // Title and value are stacked in one column, so only the wider of the two counts.
                // With value block 110, title 150 and note block 100 px this gives 250.
                int rowWidth = Math.max(valueBlockWidth, titleWidth) + noteBlockWidth;
                // An icon reserves 60 dp, no icon 12 dp. With the 250 px above at density 2 and an
                // icon, 120 + 250 = 370 px; a 360 px limit sends the card to the stacked layout.
                if (density.roundToPx(iconRes == null ? 12.0F : 60.0F) + rowWidth
                        <= ConstraintsUtil.maxWidth(scope.constraints)) {
                    composer.startReplaceableGroup(1068215618);
                    Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                    // The row has 8 dp spacing and centres its children vertically.
                    MeasurePolicy rowPolicy = DateFormatter2.layout(
                            new uy(8.0F, true, new cu(2)), centerVertically, composer, 54);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    ComposeScopeState locals = composer.currentLocalMap();
                    Modifier resolved = ComposeRememberHelper.resolveModifier(composer, emptyModifier);
                    NodeSetters.COMPANION.getClass();
                    composer.startNodeGroup();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
                    ComposeNodeSetter.set(setLocals, composer, locals);
                    NodeHelpers.setKeyHash(hashCode, composer, setKeyHash, composer);
                    ComposeNodeSetter.set(setModifier, composer, resolved);
                    // The icon is drawn at 40 dp, fitted, only when a resource id was given; each
                    // branch has its own group key.
                    if (iconRes == null) {
                        composer.startReplaceableGroup(163426131);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(163426132);
                        Images.image(ImageResources.painter(iconRes.intValue(), composer, 0), null,
                                SizeModifiers.size(emptyModifier, 40.0F), null, ScaleModes.FIT, 0.0F, null, composer,
                                25016, 104);
                        composer.endGroup(false);
                    }
                    // A weight of 1 gives the title and value column the space the icon and note
                    // do not use.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy columnPolicy = Layout2.layout(LayoutHelper.TOP_ARRANGEMENT, start, composer, 0);
                    int columnHashCode = Long.hashCode(composer.compositeKeyHash);
                    ComposeScopeState columnLocals = composer.currentLocalMap();
                    Modifier columnResolved = ComposeRememberHelper.resolveModifier(composer, weight);
                    composer.startNodeGroup();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
                    ComposeNodeSetter.set(setLocals, composer, columnLocals);
                    NodeHelpers.setKeyHash(columnHashCode, composer, setKeyHash, composer);
                    ComposeNodeSetter.set(setModifier, composer, columnResolved);
                    // The title text is read again through displayTitle, so what is drawn matches
                    // what was measured.
                    String displayTitle = entry.displayTitle();
                    Object titleSemantics = composer.rememberedValue();
                    if (titleSemantics == SharedCacheHolder.sharedCache) {
                        titleSemantics = new TitleSemantics(1);
                        composer.updateRememberedValue(titleSemantics);
                    }
                    Modifier titleModifier = SemanticsModifiers.semantics(emptyModifier, false,
                            (Callback1) titleSemantics);
                    long titleSize = DimensionsUtil.packInt(17);
                    long titleLineHeight = DimensionsUtil.packInt(26);
                    ComposeStyles.StyledTextField(displayTitle, titleModifier, AppColors.TEXT_PRIMARY, titleSize,
                            medium, null, 0L, null, titleLineHeight, 0, false, 0, 0, null, null, composer, 1597824, 48,
                            260008);
                    HealthCardParts.valueText(value, false, false, composer, 0, 6);
                    composer.endGroup(true);
                    // The footnote is a child of the row, not of the inner column, so it sits
                    // beside the title and value.
                    HealthCardParts.footnote(note, composer, 0);
                    // Closes the row node and then the group opened for the one-row layout.
                    composer.endGroup(true);
                    composer.endGroup(false);
                    // The early return keeps the stacked layout below from being emitted as well.
                    return UnitValue.INSTANCE;
                }
            }
            // Reached at a font scale above 1.3 or when the row would not fit: header, value and
            // footnote stacked with 6 dp spacing.
            composer.startReplaceableGroup(-242618145);
            MeasurePolicy stackedPolicy = Layout2.layout(new uy(6.0F, true, new cu(2)),
                    start, composer, 6);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState locals = composer.currentLocalMap();
            Modifier resolved = ComposeRememberHelper.resolveModifier(composer, emptyModifier);
            NodeSetters.COMPANION.getClass();
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, stackedPolicy);
            ComposeNodeSetter.set(setLocals, composer, locals);
            NodeHelpers.setKeyHash(hashCode, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, resolved);
            HealthCardParts.header(entry.category, entry.displayTitle(), composer, 0);
            HealthCardParts.valueText(value, false, false, composer, 0, 6);
            HealthCardParts.footnote(note, composer, 0);
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 12: wraps the page body in the report frame with state's title, subtitle and trailing
     * value, and onBack for the back action.
     */
    private final Object calendarContentOrDialog(Object p1, Object p2, Object p3) {
        PhotoUiState state = (PhotoUiState) this.third;
        PageDetail detail = (PageDetail) this.fourth;
        Callback0 onBack = (Callback0) this.first;
        Callback0 onPrimary = (Callback0) this.second;
        Callback1 onSelect = (Callback1) this.fifth;
        ColumnContent scope = (ColumnContent) p1;
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        scope.getClass();
        // Scope change bits are settled here because the scope is passed to the page body lambda.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        boolean hasDetail = true;
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // The third argument is true only when detail is non-null.
            ReportComposables.ReportContent(state.title, state.subtitle, detail == null ? false : hasDetail,
                    state.trailing, onBack,
                    ComposableLambdaBody.remember(-219914216,
                            new PageBodyContent(detail, scope, state, onPrimary, onSelect), composer),
                    composer, 196608);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 13: a calendar grid. The day list is split into rows of a fixed number of columns, each
     * day becomes a selectable circular cell with a spoken description, and short last rows are
     * padded with empty weighted cells.
     */
    private final Object calendarContent(Object p1, Object p2, Object p3) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
        NodeSetter setLocals = NodeSetters.SET_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        List days = (List) this.first;
        LocalDate selectedDate = (LocalDate) this.second;
        LocalDate today = (LocalDate) this.third;
        Set recordedDates = (Set) this.fourth;
        Callback1 onDateSelected = (Callback1) this.fifth;
        ConstrainedScope scope = (ConstrainedScope) p1;
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        scope.getClass();
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // Font scale comes from the density in the composition locals; it decides both the
            // column count and the size of the day circle.
            float fontScale = ((DensityInfo) composer.consume(LocalKeys.DENSITY)).fontScale();
            // Seven columns on wide screens at normal font scale, four otherwise.
            int columns;
            // Width is compared in dp. At a 360 dp width and font scale 1.0 there are 7 columns;
            // at 320 dp, or at any width with font scale 1.3 or more, there are 4.
            if (DpUtils.compare(scope.maxWidth(), 336.0F) >= 0 && !(fontScale >= 1.3F)) {
                columns = 7;
            } else {
                columns = 4;
            }
            Alignment.Horizontal start = Alignments.START;
            ArrangementPlacer topArrangement = LayoutHelper.TOP_ARRANGEMENT;
            MeasurePolicy columnPolicy = Layout2.layout(topArrangement, start, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState locals = composer.currentLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier resolved = ComposeRememberHelper.resolveModifier(composer, emptyModifier);
            NodeSetters.COMPANION.getClass();
            composer.startNodeGroup();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter.set(setLocals, composer, locals);
            NodeHelpers.setKeyHash(hashCode, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, resolved);
            composer.startReplaceableGroup(-1873692389);
            // chunked splits the days in order into rows of at most columns entries; only the last
            // row can be shorter.
            ArrayList weeks = ListUtils.chunked(days, columns);
            int weekCount = weeks.size();
            int weekIndex = 0;
            // Each row is a full-width, top-aligned row node of its own.
            while (weekIndex < weekCount) {
                Object week = weeks.get(weekIndex);
                weekIndex++;
                List weekDays = (List) week;
                Modifier rowModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                MeasurePolicy rowPolicy = DateFormatter2.layout(LayoutHelper.START_ARRANGEMENT, Alignments.TOP,
                        composer, 0);
                int rowHashCode = Long.hashCode(composer.compositeKeyHash);
                ComposeScopeState rowLocals = composer.currentLocalMap();
                Modifier rowResolved = ComposeRememberHelper.resolveModifier(composer, rowModifier);
                NodeSetters.COMPANION.getClass();
                composer.startNodeGroup();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
                ComposeNodeSetter.set(setLocals, composer, rowLocals);
                NodeHelpers.setKeyHash(rowHashCode, composer, setKeyHash, composer);
                // Sets the row modifier and returns an iterator over the row's days; the
                // endGroup(false) after the day loop pairs with the group opened under the key
                // passed here.
                Iterator iterator = NodeHelpers.setModifierAndIterate(composer, rowResolved, setModifier, -431755251,
                        weekDays);
                while (iterator.hasNext()) {
                    LocalDate date = (LocalDate) iterator.next();
                    // selectedDate must be non-null, since equals is called on it for every day.
                    boolean selected = selectedDate.equals(date);
                    boolean isToday = Helpers.areEqual(date, today);
                    int monthValue = date.getMonthValue();
                    int dayOfMonth = date.getDayOfMonth();
                    String recordSuffix = "";
                    String todaySuffix;
                    if (isToday) {
                        todaySuffix = "，今天";
                    } else {
                        todaySuffix = "";
                    }
                    // Recorded days are looked up by the ISO text of the date, so the set must
                    // hold strings in LocalDate.toString form, not LocalDate objects.
                    if (recordedDates.contains(date.toString())) {
                        recordSuffix = "，有记录";
                    }
                    // The spoken description is the month number, the day number and then the
                    // today suffix and the record suffix, each present only when it applies.
                    String description = monthValue + "月" + dayOfMonth + "日" + todaySuffix + recordSuffix;
                    if (!(1.0F > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // Each day cell takes an equal share of the row through weight 1 and is at
                    // least 48 dp tall.
                    Modifier cellModifier = SizeModifiers.heightIn(
                            new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 48.0F, 0.0F, 2);
                    SemanticRole role = new SemanticRole(4);
                    // The select action is rebuilt when the callback or the date instance changes,
                    // so a cell never reports a date it no longer shows.
                    boolean selectChanged = composer.changed(onDateSelected) | composer.changedInstance(date);
                    Object selectAction = composer.rememberedValue();
                    Object empty = SharedCacheHolder.sharedCache;
                    if (selectChanged || selectAction == empty) {
                        selectAction = new DateSelectAction(22, onDateSelected, date);
                        composer.updateRememberedValue(selectAction);
                    }
                    // selectable marks the cell as selected for today's selection state and calls
                    // the remembered action on tap.
                    Modifier selectableModifier = SelectModifiers.selectable(cellModifier, selected, false, role,
                            (Callback0) selectAction, 10);
                    boolean descriptionChanged = composer.changed(description);
                    Object descriptionSemantics = composer.rememberedValue();
                    if (descriptionChanged || descriptionSemantics == empty) {
                        // The description semantics are rebuilt only when the text changes.
                        descriptionSemantics = new DescriptionSemantics(description, 17);
                        composer.updateRememberedValue(descriptionSemantics);
                    }
                    Modifier cellContentModifier = PaddingModifiers.paddingSymmetric(
                            SemanticsModifiers.semantics(selectableModifier, false, (Callback1) descriptionSemantics),
                            0.0F, 2.0F, 1);
                    // The cell is a column that centres the day circle and the optional today
                    // label.
                    MeasurePolicy cellPolicy = Layout2.layout(topArrangement, Alignments.CENTER_HORIZONTALLY, composer,
                            48);
                    int cellHashCode = Long.hashCode(composer.compositeKeyHash);
                    ComposeScopeState cellLocals = composer.currentLocalMap();
                    Modifier cellResolved = ComposeRememberHelper.resolveModifier(composer, cellContentModifier);
                    NodeSetters.COMPANION.getClass();
                    composer.startNodeGroup();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(setMeasurePolicy, composer, cellPolicy);
                    ComposeNodeSetter.set(setLocals, composer, cellLocals);
                    NodeHelpers.setKeyHash(cellHashCode, composer, setKeyHash, composer);
                    ComposeNodeSetter.set(setModifier, composer, cellResolved);
                    // The circle is 48 dp at font scale 1.3 or more and 36 dp otherwise, filled
                    // with the primary colour only for the selected day.
                    Modifier dayModifier = Helpers.background(
                            SizeModifiers.size(emptyModifier, fontScale >= 1.3F ? 48.0F : 36.0F),
                            selected ? ThemeColors.PRIMARY : ColorOps.TRANSPARENT, RoundedShapes.CIRCLE);
                    MeasureRule boxPolicy = BoxPolicies.boxPolicy(Alignments.CENTER, false);
                    int boxHashCode = Long.hashCode(composer.compositeKeyHash);
                    ComposeScopeState boxLocals = composer.currentLocalMap();
                    Modifier boxResolved = ComposeRememberHelper.resolveModifier(composer, dayModifier);
                    composer.startNodeGroup();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(setMeasurePolicy, composer, boxPolicy);
                    ComposeNodeSetter.set(setLocals, composer, boxLocals);
                    NodeHelpers.setKeyHash(boxHashCode, composer, setKeyHash, composer);
                    ComposeNodeSetter.set(setModifier, composer, boxResolved);
                    String dayText = String.valueOf(date.getDayOfMonth());
                    TextStyleHolder typography = TypeScales.DEFAULT;
                    // The selected day uses semi-bold text in the on-primary colour over the
                    // filled circle; other days use normal weight in the text colour.
                    TextStyle dayStyle = TextStyle2.copy(typography.bodyLarge, 0L, 0L,
                            selected ? TextWeights.SEMI_BOLD : TextWeights.NORMAL, null, 0L, 0L, null, null, 0,
                            16777211);
                    ComposeStyles.StyledTextField(dayText, null, selected ? ThemeColors.ON_PRIMARY : ThemeColors.TEXT,
                            0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, dayStyle, composer, 0, 24576, 114682);
                    // Closes the circle box; the today label below goes into the cell column.
                    composer.endGroup(true);
                    // Only today's cell gets the small label; each branch has its own group key.
                    if (isToday) {
                        composer.startReplaceableGroup(-251266337);
                        TextStyle todayStyle = typography.label;
                        ComposeStyles.StyledTextField("今天", null, ThemeColors.HINT, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, todayStyle, composer, 390, 12582912, 131066);
                    } else {
                        composer.startReplaceableGroup(-260242542);
                    }
                    composer.endGroup(false);
                    // Closes the cell column node.
                    composer.endGroup(true);
                }
                composer.endGroup(false);
                composer.startReplaceableGroup(-431709726);
                // Fills the rest of a short last row. Ten days at 7 columns give rows of 7 and 3,
                // so the last row gets 4 empty cells; at 4 columns the rows are 4, 4 and 2, so it
                // gets 2.
                int emptyCells = columns - weekDays.size();
                for (int cell = 0; cell < emptyCells; cell++) {
                    if (!(1.0F > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // Each filler spacer has the same weight as a day cell, so the days in a short
                    // row keep the width of a full row's cells.
                    LayoutPrimitives.spacer(composer,
                            new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                }
                composer.endGroup(false);
                // Closes the row node opened for this week.
                composer.endGroup(true);
            }
            // Closes the group opened before the row loop; the 6 dp spacer follows, and then the
            // outer column node is closed.
            composer.endGroup(false);
            LayoutPrimitives.spacer(composer, SizeModifiers.height(emptyModifier, 6.0F));
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
