/*
 * Draws one of twelve composable contents, chosen by kind, from a payload, a handler and two
 * flags. Most kinds cast payload and handler and delegate to a screen function along with
 * isEnabled and isPrimary, passing a fixed BitOps.spreadBits value. Kinds 0, 5 and 8 build their
 * layout inline, checking the changed bits with shouldExecute and otherwise asking the composer to
 * skip. Constructors only store fields; three of them fix kind to 8, 0 or 5.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ScreenContentLambda7 implements BinaryOperation {
    public final int kind;
    public final boolean isEnabled;
    public final boolean isPrimary;
    /**
     * Type depends on kind, ranging from a String or ItemEntry to a MallOrderSummary or an Integer
     * battery value; invoke casts it to match.
     */
    public final Object payload;
    /**
     * Style, callback, modifier or second string, depending on kind.
     */
    public final Object handler;

    public ScreenContentLambda7(String title, String summary, boolean isEnabled, boolean isPrimary) {
        this.kind = 8;
        this.isEnabled = isEnabled;
        this.isPrimary = isPrimary;
        this.payload = title;
        this.handler = summary;
    }

    public ScreenContentLambda7(String title, ThemeColors style, boolean isEnabled, boolean isPrimary) {
        this.kind = 0;
        this.payload = title;
        this.handler = style;
        this.isEnabled = isEnabled;
        this.isPrimary = isPrimary;
    }

    /**
     * The two generic constructors differ only in parameter order, and both store kind as given.
     */
    public ScreenContentLambda7(Object payload, Object handler, boolean isEnabled, boolean isPrimary, int flags, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.handler = handler;
        this.isEnabled = isEnabled;
        this.isPrimary = isPrimary;
    }

    public ScreenContentLambda7(Object payload, boolean isEnabled, boolean isPrimary, Object handler, int flags, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.isEnabled = isEnabled;
        this.isPrimary = isPrimary;
        this.handler = handler;
    }

    public ScreenContentLambda7(MallOrderSummary order, boolean isEnabled, boolean isPrimary, Supplier onClick) {
        this.kind = 5;
        this.payload = order;
        this.isEnabled = isEnabled;
        this.isPrimary = isPrimary;
        this.handler = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int changed;
        switch (this.kind) {
            case 0:
                String text = (String) this.payload;
                ThemeColors colors = (ThemeColors) this.handler;
                Composer composer = (Composer) p1;
                changed = ((Integer) p2).intValue();
                // The second argument to shouldExecute is false only when (changed & 3) equals 2.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Builds a box node with weight 1 and centered content. The setters run in a
                    // fixed order: measure policy, composition context, key hash, end, then the
                    // remembered modifier.
                    Modifier weighted = AnimationSpecs2.weight(EmptyModifier.INSTANCE, 1.0f);
                    MeasurePolicy defaultTransform = BoxLayout.measurePolicy(Alignments.CENTER, false);
                    int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeScopeState currentContext = composer.currentCompositionContext();
                    Modifier combined = ComposeRememberHelper.rememberModifier(composer, weighted);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.startDefaults();
                    // While inserting, a new node is created from the factory; on recomposition
                    // the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(ComposeCompositionKey.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, defaultTransform);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, currentContext);
                    ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, Integer.valueOf(currentCompositeKeyHash));
                    ComposeNodeSetter.end(composer);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, combined);
                    // The callback is created only when nothing is stored yet and is kept on later
                    // passes.
                    Object rememberedCallback = composer.rememberedValue();
                    if (rememberedCallback == SharedCacheHolder.sharedCache) {
                        rememberedCallback = new ActionDispatcher2(12);
                        composer.updateRememberedValue(rememberedCallback);
                    }

                    Modifier arrowModifier = ArrowIcons.arrowIconBasic(EmptyModifier.INSTANCE, (SuspendFunction1) rememberedCallback);
                    colors.getClass();

                    // Target color is primaryColor when isPrimary, else secondaryColor when
                    // isEnabled, else mutedColor; it goes through ColorAnimations.animate and the
                    // current value is used. Example: isPrimary false and isEnabled true targets
                    // secondaryColor.
                    ComposeStyles.StyledTextField(text, arrowModifier, ((Color2) ColorAnimations.animate(this.isPrimary ? colors.primaryColor : this.isEnabled ? colors.secondaryColor : colors.mutedColor, UpdateManifest.selectCurrentSlot(3, composer), null, composer, 0, 12).getValue()).value, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 261112);
                    // Closes the group opened for the box node.
                    composer.endReplaceGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ItemEntry item = (ItemEntry) this.payload;
                PlanActions onOpenUrl = (PlanActions) this.handler;
                Composer composer3 = (Composer) p1;
                ((Integer) p2).getClass();
                // Delegating kinds pass BitOps.spreadBits of a fixed constant, here 1.
                HealthComposeKt.RecordActionCard(item, this.isEnabled, this.isPrimary, onOpenUrl, composer3, BitOps.spreadBits(1));
                return Unit.INSTANCE;
            case 2:
                String text2 = (String) this.payload;
                SuspendFunction1 onTagSelected = (SuspendFunction1) this.handler;
                Composer composer4 = (Composer) p1;
                ((Integer) p2).getClass();
                // This target gets spreadBits(7) instead of 1.
                HealthStewardKt.StewardCheckSection(text2, this.isEnabled, this.isPrimary, onTagSelected, composer4, BitOps.spreadBits(7));
                return Unit.INSTANCE;
            case 3:
                ItemEntry item2 = (ItemEntry) this.payload;
                BinaryOperation onCheckedChange = (BinaryOperation) this.handler;
                Composer composer5 = (Composer) p1;
                ((Integer) p2).getClass();
                HealthActionsKt.RecordStatus(item2, this.isEnabled, this.isPrimary, onCheckedChange, composer5, BitOps.spreadBits(1));
                return Unit.INSTANCE;
            case 4:
                SettingsRow settingRow = (SettingsRow) this.payload;
                Supplier onClick = (Supplier) this.handler;
                Composer composer6 = (Composer) p1;
                ((Integer) p2).getClass();
                WatchSettingsScreens.SettingsItemCard(settingRow, this.isEnabled, this.isPrimary, onClick, composer6, BitOps.spreadBits(1));
                return Unit.INSTANCE;
            case 5:
                MallOrderSummary order = (MallOrderSummary) this.payload;
                Supplier onClick2 = (Supplier) this.handler;
                Composer composer7 = (Composer) p1;
                int changed6 = ((Integer) p2).intValue();
                String text3 = null;
                if (composer7.shouldExecute(changed6 & 1, (changed6 & 3) != 2)) {
                    order.getClass();
                    // The label follows the order state: pending payment with fulfillment not
                    // started gives the first label, and paid with PARTIALLY_SHIPPED or SHIPPED
                    // gives the second. Any other combination, including null statuses, gives the
                    // third.
                    if (Objects2.nullSafeEquals(order.getStatus(), "PENDING_PAYMENT") && Objects2.nullSafeEquals(order.getFulfillmentStatus(), "NOT_STARTED")) {
                        text3 = "\u53bb\u4ed8\u6b3e";
                    } else {
                        boolean selected = Objects2.nullSafeEquals(order.getStatus(), "PAID") && ArrayUtils.asList(new String[]{"PARTIALLY_SHIPPED", "SHIPPED"}).contains(order.getFulfillmentStatus());
                        text3 = selected ? "\u67e5\u770b\u7269\u6d41" : "\u67e5\u770b\u8ba2\u5355";
                    }
                    // The button has a start padding of 12 and a width of 96; isPrimary picks
                    // PRIMARY over OUTLINE, isEnabled passes through, and 384 sets constant bits
                    // in the third-argument slot.
                    Modifier buttonModifier = AnimationSpecs2.sizedWidth(HealthRecordMapper.paddingEach(EmptyModifier.INSTANCE, 12.0f, 0.0f, 0.0f, 0.0f, 14), 96.0f, 0.0f, 2);
                    ButtonStyle style2 = this.isPrimary ? ButtonStyle.PRIMARY : ButtonStyle.OUTLINE;
                    CartUi.StyledButton(text3, this.isEnabled, buttonModifier, style2, onClick2, composer7, 384, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                ResolutionOptionsState options = (ResolutionOptionsState) this.payload;
                SuspendFunction1 resolutionActionHandler = (SuspendFunction1) this.handler;
                Composer composer8 = (Composer) p1;
                ((Integer) p2).getClass();
                // spreadBits(3073) here and in kind 10, rather than 1.
                ResolutionScreens.ShowResolutionOptions(options, resolutionActionHandler, this.isEnabled, this.isPrimary, composer8, BitOps.spreadBits(3073));
                return Unit.INSTANCE;
            case 7:
                OnboardingState state = (OnboardingState) this.payload;
                AuthHelper onDirectionClick = (AuthHelper) this.handler;
                Composer composer9 = (Composer) p1;
                ((Integer) p2).getClass();
                OnboardingScreens.DirectionList(state, onDirectionClick, this.isEnabled, this.isPrimary, composer9, BitOps.spreadBits(1));
                return Unit.INSTANCE;
            case 8:
                String title2 = (String) this.payload;
                String summary = (String) this.handler;
                Composer composer10 = (Composer) p1;
                int changed9 = ((Integer) p2).intValue();
                if (composer10.shouldExecute(changed9 & 1, (changed9 & 3) != 2)) {
                    // Builds a row with padding 14 and 12 that holds a RatingSelector and a
                    // weighted text column; both nodes follow kind 0's create-or-reuse step and
                    // setter order.
                    Modifier layoutModifier = HealthRecordMapper.paddingSymmetric(EmptyModifier.INSTANCE, 14.0f, 12.0f);
                    Alignment.Horizontal centerVertical = Alignments.HORIZONTAL_CENTER;
                    MeasurePolicy rowPlacement = DateFormatter2.rememberState(Arrangements.ROW_SPACING_ARRANGEMENT, centerVertical, composer10, 48);
                    int key1 = Long.hashCode(composer10.compoundKeyHash);
                    ComposeScopeState cmp = composer10.currentCompositionContext();
                    Modifier combinedModifier = ComposeRememberHelper.rememberModifier(composer10, layoutModifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer10.startDefaults();
                    if (composer10.inserting) {
                        composer10.createNode(ComposeCompositionKey.nodeFactory);
                    } else {
                        composer10.useNode();
                    }
                    ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer10, rowPlacement);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer10, cmp);
                    ComposeNodeSetter.set(NodeSetters.zeroCounter, composer10, Integer.valueOf(key1));
                    ComposeNodeSetter.end(composer10);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer10, combinedModifier);

                    RatingColorSet accentColors = HealthComparisonComponents.resolveColors(ConstitutionScreens.AccentColor, 0L, composer10, 14);
                    // The selector receives isEnabled and isPrimary, with accent colors resolved
                    // from ConstitutionScreens.AccentColor.
                    RatingComposables.RatingSelector(this.isEnabled, null, null, this.isPrimary, accentColors, composer10, 48, 36);

                    // Weight 1 with fill makes the column take the width left after the selector;
                    // it also gets a start padding of 10.
                    Modifier textModifier = HealthRecordMapper.paddingEach(new LayoutWeightElement(1.0f, true), 10.0f, 0.0f, 0.0f, 0.0f, 14);
                    Placeable2 startPlacement = Layout2.box(Arrangements.SPACE_AROUND_ARRANGEMENT, Alignments.VERTICAL_TOP, composer10, 0);
                    int key2 = Long.hashCode(composer10.compoundKeyHash);
                    ComposeScopeState cmp2 = composer10.currentCompositionContext();
                    Modifier textLayoutModifier = ComposeRememberHelper.rememberModifier(composer10, textModifier);
                    composer10.startDefaults();
                    if (composer10.inserting) {
                        composer10.createNode(ComposeCompositionKey.nodeFactory);
                    } else {
                        composer10.useNode();
                    }
                    ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer10, startPlacement);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer10, cmp2);
                    // The key hash is written through CompositeKeyHashes.update here rather than a
                    // direct setter followed by end.
                    CompositeKeyHashes.update(key2, composer10, NodeSetters.zeroCounter, composer10);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer10, textLayoutModifier);

                    ComposeStyles.StyledTextField(title2, null, ConstitutionScreens.DefaultTextColor, ReportComposables2.packInt(17), null, null, 0L, null, ReportComposables2.packInt(26), 0, false, 0, 0, null, null, composer10, 24960, 48, 260074);
                    // A null or blank summary is treated as absent; absent and present summaries
                    // open different group keys, so the composer can tell the two shapes apart.
                    if (summary == null || Strings.isBlank(summary)) {
                        summary = null;
                    }
                    if (summary == null) {
                        composer10.startReplaceGroup(-680529495);
                    } else {
                        composer10.startReplaceGroup(-680529494);
                        ConstitutionScreens.BodyText(48, 0, composer10, summary, true);
                    }
                    // Closes the summary group, then the column node, then the row node, in
                    // reverse order of opening.
                    composer10.endReplaceGroup(false);
                    composer10.endReplaceGroup(true);
                    composer10.endReplaceGroup(true);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                BleDeviceInfo deviceInfo = (BleDeviceInfo) this.payload;
                Supplier onMeasure = (Supplier) this.handler;
                Composer composer11 = (Composer) p1;
                ((Integer) p2).getClass();
                DeviceDetailScreen.showMeasurementCard(deviceInfo, this.isEnabled, this.isPrimary, onMeasure, composer11, BitOps.spreadBits(1));
                return Unit.INSTANCE;
            case 10:
                Style watchCompactStyle = (Style) this.payload;
                Modifier tileModifier = (Modifier) this.handler;
                Composer composer12 = (Composer) p1;
                ((Integer) p2).getClass();
                WatchUiKt.SizedValueTile(watchCompactStyle, this.isEnabled, this.isPrimary, tileModifier, composer12, BitOps.spreadBits(3073));
                return Unit.INSTANCE;
            default:
                // Payload is the battery value as an Integer, passed on unchanged.
                Integer battery = (Integer) this.payload;
                Modifier deviceModifier = (Modifier) this.handler;
                Composer composer13 = (Composer) p1;
                ((Integer) p2).getClass();
                WatchUiKt.ConnectionStatus(battery, this.isEnabled, this.isPrimary, deviceModifier, composer13, BitOps.spreadBits(1));
                return Unit.INSTANCE;
        }
    }
}
