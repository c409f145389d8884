/*
 * Builds the Compose pieces of a profile screen: a shared palette and rounded shape read once from
 * ActionTextDefaults, a divider, menu rows, a battery card, a card container, a four-entry tab
 * row, a tab icon drawn from one bitmap, a logout confirmation flow and a titled section. Every
 * composable here opens a restart group with a fixed key and builds a dirty mask from
 * per-parameter change bits. It skips its body when the composer reports nothing changed,
 * otherwise emits layout nodes. When the group ends it hands back a callback that re-runs the same
 * function with the caller's original arguments and flags. Node emission always follows the same
 * order: startNode, then createNode or useNode depending on composer.inserting, then measure
 * policy, composition context, key hash and materialized modifier.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import com.obvato.timelandapp.R;

import java.util.List;
import java.util.WeakHashMap;

/**
 * Holds only static state and static composables, so it is never instantiated; all functions read
 * the colour fields below instead of querying ActionTextDefaults per call.
 */
public abstract class ProfileScreensKt {

    /**
     * Rounded shape shared by the battery card's background and border, built once in the static
     * initializer with radius 20.
     */
    public static final Shape cornerShape;
    public static final long dividerColor;
    public static final long backgroundColor;
    public static final long iconColor;
    public static final long textColor;

    static {
        ActionTextDefaults colors = ActionTextDefaults.INSTANCE;
        textColor = ActionTextDefaults.textColor;
        iconColor = ActionTextDefaults.iconColor;
        dividerColor = ActionTextDefaults.dividerColor;
        backgroundColor = ActionTextDefaults.backgroundColor;
        // Must run after the colour copies only by convention; nothing here reads cornerShape
        // before the initializer finishes.
        cornerShape = CornerShapes.cornerRadius(20.0F);
    }

    /**
     * The caller's flags double as the force bit (bit 0) and the skip test: any non-zero changed
     * value lets the body run. The divider is drawn in backgroundColor, not dividerColor, and
     * inset 72 on one side and 18 on the other.
     */
    public static final void showDivider(final int changed, Composer composer) {
        composer.startRestartGroup(-1840442235);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Divider2.Divider(HealthRecordMapper.paddingEach(EmptyModifier.INSTANCE, 72.0F, 0.0F, 18.0F, 0.0F, 10), 0.0F, backgroundColor, composer, 390, 2);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope was recorded; otherwise the callback
        // lets the composer re-invoke this function alone with the same flags.
        cn7 requestHandle = composer.endRestartGroup();
        if (requestHandle != null) {
            requestHandle.callback = new DispatchInvoker(changed, 19);
        }
    }

    /**
     * Renders one tappable 60-high row: tab icon, a weighted title, an optional detail text and a
     * chevron. The changed flags use a 3-bit slot per parameter (text at 0x30, detail at 0x180,
     * showChevron at 0xc00, highlighted at 0x6000, onClick at 0x30000). The icon slot is taken
     * only from the caller. Bits 4, 8 and 0x10 of defaults mark detail, showChevron and
     * highlighted as defaulted.
     */
    public static final void MenuItem(final ProfileTab icon, final String text, final String detail, final boolean showChevron, boolean highlighted, final Action0 onClick, Composer composer, final int changed, final int defaults) {
        composer.startRestartGroup(748222460);
        // Change-tracking bits per parameter; a set bit in defaults means the default value is used
        int changed2;
        // Only asks the composer when the caller left the slot empty; the lower bit (16) records
        // "same", the upper bit (32) records "different".
        if ((changed & 0x30) == 0) {
            changed2 = (composer.changed(text) ? 32 : 16) | changed;
        } else {
            changed2 = changed;
        }
        int detailDefault = defaults & 4;
        int changed3;
        String detail2;
        // A defaulted parameter gets both slot bits (0x180) so it is treated as unchanging and no
        // comparison is made.
        if (detailDefault != 0) {
            changed3 = changed2 | 0x180;
            detail2 = detail;
        } else {
            detail2 = detail;
            changed3 = changed2 | (composer.changed(detail) ? 256 : 128);
        }
        int showChevronDefault = defaults & 8;
        int changed4;
        if (showChevronDefault != 0) {
            changed4 = changed3 | 0xc00;
        } else {
            changed4 = changed3 | (composer.changed(showChevron) ? 2048 : 1024);
        }
        int highlightedDefault = defaults & 0x10;
        if (highlightedDefault != 0) {
            changed4 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            changed4 |= composer.changed(highlighted) ? 16384 : 8192;
        }
        // onClick is compared by instance, since lambdas carry no useful equality.
        int dirty = (0x30000 & changed) == 0 ? changed4 | (composer.changedInstance(onClick) ? 131072 : 65536) : changed4;
        boolean showChevron2 = true;
        // 0x12493 picks bit 0 plus the low bit of each slot, and 74898 is the same mask without
        // bit 0. For example, if every parameter reports "same" and bit 0 is clear, the masked
        // value equals 74898 and the body is skipped; any "different" slot clears its low bit and
        // forces execution.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
            // Defaults are applied only inside the executing branch, so a skipped pass keeps the
            // caller's raw values for the restart callback.
            if (detailDefault != 0) {
                detail2 = null;
            }
            if (showChevronDefault == 0) {
                showChevron2 = showChevron;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            AppTypography appTypography = SocketTimeOut.timeoutInterceptor;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // showChevron2 is passed as the second argument of the clickable modifier, and the row
            // fills the width with a minimum height of 60 before padding 16 by 6.
            Modifier chainedStepPaddingSymmetric = HealthRecordMapper.paddingSymmetric(ClickModifiers.clickable(AnimationSpecs2.heightRange(AnimationSpecs2.fillWidth(emptyModifier, 1.0F), 60.0F, 0.0F, 2), showChevron2, null, new RoleSpec(0), onClick, 10), 16.0F, 6.0F);
            Alignment.Vertical verticalCenterAlignment = Alignments.CENTER_VERTICALLY;
            MeasurePolicy layoutBoxMeasurePolicy = BoxLayout2.rememberBox(LayoutHelper.ROW_SPACING_ARRANGEMENT, verticalCenterAlignment, composer, 48);
            // The compound key hash is stored on the node so state saved for this position can be
            // matched on restore.
            int i4 = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState pCompositionContext = composer.compositionContext();
            Modifier chainedStepMaterialize = ComposeRememberHelper.materialize(composer, chainedStepPaddingSymmetric);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, layoutBoxMeasurePolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, pCompositionContext);
            Integer keyHash = i4;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHash);
            // Reconcile runs between the key hash and the modifier so the node's identity data is
            // in place before the materialized modifier is applied.
            ComposeNodeSetter.reconcile(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, chainedStepMaterialize);
            // Flag 54 sets both bits of TabIcon's first two slots, so TabIcon skips its own
            // composer.changed calls for tab and size.
            TabIcon(icon, 40.0F, composer, 54);
            // A highlighted row swaps only the title colour; the detail and chevron keep
            // iconColor.
            long container = highlighted ? ActionTextDefaults.highlightColor : textColor;
            TextStyle textStyle = appTypography.labelMedium;
            // dirty >> 3 & 0xe moves the text slot (bits 4 to 6) into the first slot of the text
            // call. For example, a "different" text bit 32 becomes 4.
            ComposeStyles.StyledTextField(text, HealthRecordMapper.paddingEach(emptyModifier, 12.0F, 0.0F, 8.0F, 0.0F, 10).then(new LayoutWeightElement(1.0F, true)), container, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, textStyle, composer, dirty >> 3 & 0xe, 12582912, 131064);
            // Two replace groups with distinct keys let the composer tell the "detail shown" and
            // "detail absent" shapes apart, so slot contents of one branch are not reused by the
            // other.
            if (detail2 != null) {
                composer.startReplaceGroup(-1793395471);
                TextStyle textStyle2 = appTypography.labelSmall;
                Modifier chainedStepPaddingEach = HealthRecordMapper.paddingEach(AnimationSpecs2.sizeRange(emptyModifier, 0.0F, 168.0F, 1), 0.0F, 0.0F, 6.0F, 0.0F, 11);
                TextLayout2 textLayout = new TextLayout2(6);
                // dirty >> 6 & 0xe forwards the detail slot (0x180) the same way, with 0x1b0
                // marking the next two arguments as fixed.
                ComposeStyles.StyledTextField(detail2, chainedStepPaddingEach, iconColor, 0L, null, null, 0L, textLayout, 0L, 0, false, 0, 0, null, textStyle2, composer, dirty >> 6 & 0xe | 0x1b0,
                        12582912, 130040);
            } else {
                composer.startReplaceGroup(-1809212694);
            }
            composer.endGroup(false);
            // The chevron is emitted on every executed pass, independent of showChevron2.
            IconPainter.Icon("chevron", AnimationSpecs2.size(emptyModifier, 15.0F), iconColor, composer, 438, 0);
            // Closes the row node opened by startNode above; the earlier endGroup(false) closes
            // the replace group.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            // On a skip, showChevron2 is reset to the caller's value so the restart callback does
            // not carry the local default of true.
            showChevron2 = showChevron;
        }
        cn7 requestHandle = composer.endRestartGroup();
        if (requestHandle != null) {
            requestHandle.callback = new RetryableAction(icon, text, detail2, showChevron2, highlighted, onClick, changed, defaults);
        }
    }

    /**
     * Draws a bordered, clickable card: a row with a 44-size icon, a weighted spacer and either a
     * chevron or a battery readout, then a bold label, then a row holding an optional loading dot
     * and the subtitle. Slots run icon, label, subtitle, isLoading, modifier, highlighted, num and
     * onPassClick, each three bits wide starting at bit 1. Bits 0x20 and 0x40 of defaults select
     * highlighted=false and num=null.
     */
    public static final void BatteryRow(final ProfileTab icon, final String label, final String subtitle, final boolean isLoading, final Modifier modifier, boolean highlighted, Integer num, final Action0 onPassClick, Composer composer, final int changed, final int defaults) {
        composer.startRestartGroup(-1783507576);
        // Change-tracking bits per parameter; a set bit in defaults means the default value is used
        int changed2;
        if ((changed & 6) == 0) {
            // The enum is compared by ordinal, which is enough to detect a different tab constant.
            changed2 = (composer.changed(icon.ordinal()) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed2 |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changed2 |= composer.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            changed2 |= composer.changed(isLoading) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            changed2 |= composer.changed(modifier) ? 16384 : 8192;
        }
        int defaultBits = defaults & 0x20;
        if (defaultBits != 0) {
            changed2 |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            changed2 |= composer.changed(highlighted) ? 131072 : 65536;
        }
        int defaultBits2 = defaults & 0x40;
        Integer num2;
        if (defaultBits2 != 0) {
            changed2 |= 0x180000;
            num2 = num;
        } else if ((0x180000 & changed) == 0) {
            num2 = num;
            changed2 |= composer.changed(num) ? 1048576 : 524288;
        } else {
            num2 = num;
        }
        if ((0xc00000 & changed) == 0) {
            changed2 |= composer.changedInstance(onPassClick) ? 8388608 : 4194304;
        }
        // 0x492493 checks bit 0 and the low bit of all eight slots; 4793490 is that mask minus bit
        // 0, so the card is skipped only when all eight parameters report "same" and nothing
        // forces it.
        if (composer.shouldExecute(changed2 & 1, (0x492493 & changed2) != 4793490)) {
            if (defaultBits != 0) {
                highlighted = false;
            }
            if (defaultBits2 != 0) {
                num2 = null;
            }
            Shape shapeSpec = cornerShape;
            Modifier chainedStepWithBrushBackground = BackgroundModifiers.withBrushBackground(modifier, shapeSpec);
            long j = ActionTextDefaults.cardBackground;
            BrushShape brush = EmptyStyle.brush;
            // Order of modifiers matters: shape background, card colour, a 1-wide border in
            // backgroundColor, click handling, then inner padding of 14 on all sides, so the
            // padding sits inside the clickable and bordered area.
            Modifier paddingValues = HealthRecordMapper.paddingSymmetric(ClickModifiers.clickable(BorderModifiers.border(PaymentStatusKt.withDefaultBackground(chainedStepWithBrushBackground, j, brush), 1.0F, ActionTextDefaults.backgroundColor, shapeSpec), false, null, new RoleSpec(0), onPassClick, 11), 14.0F, 14.0F);
            Alignment.Horizontal startAlignment = Alignments.START;
            VerticalPlacer spaceAroundArrangement = LayoutHelper.SPACE_AROUND_ARRANGEMENT;
            MeasurePolicy layoutColumnMeasurePolicy = Layout2.rememberLayout(spaceAroundArrangement, startAlignment, composer, 0);
            int i2 = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState pCompositionContext = composer.compositionContext();
            Modifier chainedStepMaterialize = ComposeRememberHelper.materialize(composer, paddingValues);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter measurePolicySetter = NodeSetters.scoreFactory29;
            ComposeNodeSetter.set(measurePolicySetter, composer, layoutColumnMeasurePolicy);
            NodeSetter contextSetter = NodeSetters.scoreFactory28;
            ComposeNodeSetter.set(contextSetter, composer, pCompositionContext);
            Integer keyHash = i2;
            NodeSetter healthContentLambda = NodeSetters.zeroCounter;
            ComposeNodeSetter.set(healthContentLambda, composer, keyHash);
            ComposeNodeSetter.reconcile(composer);
            NodeSetter healthContentLambda2 = NodeSetters.scoreFactory27;
            ComposeNodeSetter.set(healthContentLambda2, composer, chainedStepMaterialize);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            ArrangementPlacer rowSpacingArrangement = LayoutHelper.ROW_SPACING_ARRANGEMENT;
            MeasurePolicy layoutRowMeasurePolicy = BoxLayout2.rememberBox(rowSpacingArrangement, centerVertically, composer, 48);
            int i3 = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState pCompositionContext2 = composer.compositionContext();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier chainedStepMaterialize2 = ComposeRememberHelper.materialize(composer, emptyModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(measurePolicySetter, composer, layoutRowMeasurePolicy);
            ComposeNodeSetter.set(contextSetter, composer, pCompositionContext2);
            ComposeNodes.setKeyHash(i3, composer, healthContentLambda, composer);
            ComposeNodeSetter.set(healthContentLambda2, composer, chainedStepMaterialize2);
            // Forwards only the icon slot and marks size as fixed with 0x30, because 44 is a
            // constant.
            TabIcon(icon, 44.0F, composer, changed2 & 0xe | 0x30);
            Spacers.Spacer(composer, new LayoutWeightElement(1.0F, true));
            // A null level means no battery data: the chevron takes its place at size 14.
            if (num2 == null) {
                composer.startReplaceGroup(2021208371);
                IconPainter.Icon("chevron", AnimationSpecs2.size(emptyModifier, 14.0F), iconColor, composer, 438, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2021211371);
                MeasurePolicy layoutRowMeasurePolicy2 = Layout2.rememberLayout(spaceAroundArrangement, Alignments.CENTER_HORIZONTALLY, composer, 48);
                int i4 = Long.hashCode(composer.compoundKeyHash);
                ComposeScopeState pCompositionContext3 = composer.compositionContext();
                Modifier modifier2 = ComposeRememberHelper.materialize(composer, emptyModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(measurePolicySetter, composer, layoutRowMeasurePolicy2);
                ComposeNodeSetter.set(contextSetter, composer, pCompositionContext3);
                ComposeNodes.setKeyHash(i4, composer, healthContentLambda, composer);
                ComposeNodeSetter.set(healthContentLambda2, composer, modifier2);
                // Levels below 20 switch both the icon tint and the percentage text to the warning
                // colour.
                long textColorValue = num2.intValue() < 20 ? ActionTextDefaults.warningColor : iconColor;
                // Thresholds pick the icon from the top down. For example, 75 fails the 90 test
                // and passes 60, giving BATTERY_HIGH; 20 gives BATTERY_MID; 19 gives BATTERY_LOW.
                // Values above 100 or below 0 are not clamped and fall into FULL or LOW.
                IconType iconType = num2.intValue() >= 90 ? IconType.BATTERY_FULL
                        : num2.intValue() >= 60 ? IconType.BATTERY_HIGH
                        : num2.intValue() >= 20 ? IconType.BATTERY_MID : IconType.BATTERY_LOW;
                Modifier size = AnimationSpecs2.size(emptyModifier, 20.0F);
                // Appends a ", low battery" suffix only under 20, so the description for 15 reads
                // "Watch battery 15%, low battery".
                String str = num2.intValue() < 20 ? "，电量低" : "";
                ComposeUtilsKt.ContentFooter(iconType, size, "手表电量 " + num2 + "%" + str, textColorValue, false, composer, 48, 16);
                ComposeStyles.StyledTextField(num2 + "%", null, textColorValue, ReportComposables2.packInt(11), null, null, 0L, null, ReportComposables2.packInt(14), 0, false, 0, 0, null, null,
                        composer, 24576, 48, 260074);
                // The first endGroup(true) closes the battery column node and the second closes
                // the replace group opened for the non-null branch.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Closes the icon row; the label and subtitle row that follow are siblings inside the
            // outer column.
            composer.endGroup(true);
            long jPackInt = ReportComposables2.packInt(17);
            long jPackInt2 = ReportComposables2.packInt(23);
            FontWeight fontWeight = FontWeights.BOLD;
            // The label sits 10 below the icon row, bold, with packed size and line-height values
            // of 17 and 23; changed2 >> 3 & 0xe forwards the label slot.
            ComposeStyles.StyledTextField(label, HealthRecordMapper.paddingEach(emptyModifier, 0.0F, 10.0F, 0.0F, 0.0F, 13), textColor, jPackInt, fontWeight, null, 0L, null, jPackInt2, 0, false, 0, 0, null,
                    null, composer, changed2 >> 3 & 0xe | 0x1861b0, 48, 260008);
            Modifier chainedStepPaddingEach = HealthRecordMapper.paddingEach(emptyModifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            MeasurePolicy layoutBoxMeasurePolicy = BoxLayout2.rememberBox(rowSpacingArrangement, Alignments.TOP, composer, 48);
            int i5 = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState pCompositionContext4 = composer.compositionContext();
            Modifier modifier3 = ComposeRememberHelper.materialize(composer, chainedStepPaddingEach);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(measurePolicySetter, composer, layoutBoxMeasurePolicy);
            ComposeNodeSetter.set(contextSetter, composer, pCompositionContext4);
            ComposeNodes.setKeyHash(i5, composer, healthContentLambda, composer);
            ComposeNodeSetter.set(healthContentLambda2, composer, modifier3);
            // The loading dot is an 8-size circle in dotColor, placed before the subtitle in the
            // same top-aligned row.
            if (isLoading) {
                composer.startReplaceGroup(-611863935);
                ColumnScope2.RenderContent(PaymentStatusKt.withDefaultBackground(BackgroundModifiers.withBrushBackground(AnimationSpecs2.size(HealthRecordMapper.paddingEach(emptyModifier, 0.0F, 6.0F, 6.0F, 0.0F, 9), 8.0F), CornerShapes.defaultShape), ActionTextDefaults.dotColor, brush), composer, 0);
            } else {
                composer.startReplaceGroup(-1802392279);
            }
            composer.endGroup(false);
            // A highlighted card shows the subtitle as a padded pill on surfaceColor using the
            // overline style; otherwise it is plain text in iconColor with packed values 14 and
            // 20.
            if (highlighted) {
                composer.startReplaceGroup(-1787743539);
                long subtitleColor = ActionTextDefaults.subtitleColor;
                TextStyle overline = SocketTimeOut.timeoutInterceptor.overline;
                ComposeStyles.StyledTextField(subtitle, HealthRecordMapper.paddingSymmetric(PaymentStatusKt.withDefaultBackground(BackgroundModifiers.withBrushBackground(emptyModifier, CornerShapes.defaultShape), ActionTextDefaults.surfaceColor, brush), 12.0F, 6.0F), subtitleColor, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, overline, composer, changed2 >> 6 & 0xe | 0x180, 12582912, 131064);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-611847046);
                long jPackInt3 = ReportComposables2.packInt(14);
                long jPackInt4 = ReportComposables2.packInt(20);
                ComposeStyles.StyledTextField(subtitle, null, iconColor, jPackInt3, null, null, 0L, null, jPackInt4, 0, false, 0, 0, null, null, composer, changed2 >> 6 & 0xe | 0x6180,
                        48, 260074);
                composer.endGroup(false);
            }
            // These two closes end the subtitle row and then the outer column, matching the two
            // startNode calls still open.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // num2 is passed rather than num; after a defaulted pass it is already null, so the
            // re-run reaches the same branch.
            endRestartGroup.callback = new BatteryRowLambda(icon, label, subtitle, isLoading, modifier, highlighted, num2, onPassClick, changed, defaults);
        }
    }

    /**
     * Wraps caller content in a full-width container padded 14 by 6. Both parameters are always
     * compared here, whatever the caller's bits say, before the 0x13 against 18 skip test on bit 0
     * and the two slots.
     */
    public static final void ProfileCard(final ProfileWatchState profileState, final Action1 content, Composer composer, final int changed) {
        composer.startRestartGroup(-2032210008);
        int changed2 = (composer.changed(profileState) ? 4 : 2) | changed | (composer.changedInstance(content) ? 32 : 16);
        if (composer.shouldExecute(changed2 & 1, (changed2 & 0x13) != 18)) {
            // The body lambda is remembered under a fixed key and captures profileState and
            // content, so the container can re-run it without rebuilding the lambda.
            LayoutHelper.SpacedContainer(HealthRecordMapper.padding(AnimationSpecs2.fillWidth(EmptyModifier.INSTANCE, 1.0F), 14.0F, 6.0F, 14.0F, 6.0F), null, ComposeSupport2.rememberLambda(962167058, new ProfileCardLambda(profileState, content, 0), composer),
                    composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 requestHandle = composer.endRestartGroup();
        if (requestHandle != null) {
            requestHandle.callback = new ReportUiLambda(profileState, content, changed, 6);
        }
    }

    /**
     * Builds the four profile shortcuts in fixed order (all orders, shipping addresses,
     * favourites, cart), each pairing a ProfileTab icon, its label and a TabRoute. It hands them
     * with onTabSelected to a remembered content lambda.
     */
    public static final void TabRow(final Action1 onTabSelected, Composer composer, final int changed) {
        composer.startRestartGroup(502245222);
        int iChanged = (composer.changedInstance(onTabSelected) ? 4 : 2) | changed;
        // With only one slot, the mask 3 checks bit 0 and the onTabSelected slot's low bit; 2
        // means "same" with no forcing.
        if (composer.shouldExecute(iChanged & 1, (iChanged & 3) != 2)) {
            TabEntry[] tabEntries = new TabEntry[4];
            TabRoute tabRouteOrders = TabRoute.ORDERS;
            ProfileTab profileTab = ProfileTab.ORDERS;
            tabEntries[0] = new TabEntry(profileTab, "全部订单", tabRouteOrders);
            TabRoute tabRouteAddresses = TabRoute.ADDRESSES;
            ProfileTab profileTab2 = ProfileTab.ADDRESS;
            tabEntries[1] = new TabEntry(profileTab2, "收货地址", tabRouteAddresses);
            TabRoute tabRouteFavorites = TabRoute.FAVORITES;
            ProfileTab profileTab3 = ProfileTab.FAVORITES;
            tabEntries[2] = new TabEntry(profileTab3, "我的收藏", tabRouteFavorites);
            TabRoute tabRouteCart = TabRoute.CART;
            ProfileTab profileTab4 = ProfileTab.CART;
            tabEntries[3] = new TabEntry(profileTab4, "购物车", tabRouteCart);
            // The list is rebuilt on every executed pass; only the lambda wrapping it is
            // remembered.
            List listOf = MembershipOrderUiKt.listOf(tabEntries);
            LayoutHelper.SpacedContainer(HealthRecordMapper.paddingSymmetricDefault(AnimationSpecs2.fillWidth(EmptyModifier.INSTANCE, 1.0F), 8.0F, 0.0F, 2), null, ComposeSupport2.rememberLambda(1392710992, new HealthPageContent(listOf, onTabSelected, 1), composer), composer, 3078,
                    6);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 requestHandleEndRestartGroup = composer.endRestartGroup();
        if (requestHandleEndRestartGroup != null) {
            requestHandleEndRestartGroup.callback = new PhotoReportPanel(changed, onTabSelected);
        }
    }

    /**
     * Draws one tab's icon from the shared profile_icons_v2 bitmap into a square canvas of the
     * given size.
     */
    public static final void TabIcon(final ProfileTab tab, final float size, Composer composer, final int changed) {
        composer.startRestartGroup(863494397);
        int changed2;
        if ((changed & 6) == 0) {
            changed2 = (composer.changed(tab.ordinal()) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed2 |= composer.changed(size) ? 32 : 16;
        }
        if (composer.shouldExecute(changed2 & 1, (changed2 & 0x13) != 18)) {
            ContentProvider cachedBitmap = ShaderDrawHelper.getCachedBitmap(R.drawable.profile_icons_v2, composer, 0);
            Modifier size2 = AnimationSpecs2.size(EmptyModifier.INSTANCE, size);
            // The draw callback is rebuilt when the bitmap instance changes or the tab slot reads
            // exactly 4 ("different"); a size change only updates the modifier, not the callback.
            boolean zChanged = composer.changedInstance(cachedBitmap) | (changed2 & 0xe) == 4;
            Object next = composer.rememberedValue();
            // sharedCache is the sentinel rememberedValue returns for an empty slot, so the first
            // composition always creates the callback.
            if (zChanged || next == SharedCacheHolder.sharedCache) {
                next = new UiActionHandler(25, cachedBitmap, tab);
                composer.updateValue(next);
            }
            CanvasContainer.Container(size2, (Action1) next, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 requestHandleEndRestartGroup = composer.endRestartGroup();
        if (requestHandleEndRestartGroup != null) {
            requestHandleEndRestartGroup.callback = new TabIconLambda(tab, size, changed);
        }
    }

    /**
     * Hosts the profile screen body and, on top of it, a logout confirmation dialog driven by a
     * remembered nullable Boolean: null shows no dialog, true means signing out on all devices,
     * false means this device only. Seven parameter slots are tracked from bit 1 upward, with
     * throttleFlow in the last (0x180000).
     */
    public static final void LogoutDialog(final ProfileState profileState, final ProfileWatchState profileState2, final boolean contentEnabled, final Action1 onDismiss, final Action1 onThrottledClick, final Action1 throttleConfigProvider, final ThrottledFlow throttleFlow, Composer composer, final int changed) {
        composer.startRestartGroup(-881638484);
        int iChangedInstance;
        if ((changed & 6) == 0) {
            iChangedInstance = (composer.changedInstance(profileState) ? 4 : 2) | changed;
        } else {
            iChangedInstance = changed;
        }
        if ((changed & 0x30) == 0) {
            iChangedInstance |= composer.changed(profileState2) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            iChangedInstance |= composer.changed(contentEnabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            iChangedInstance |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            iChangedInstance |= composer.changedInstance(onThrottledClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            iChangedInstance |= composer.changedInstance(throttleConfigProvider) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            iChangedInstance |= composer.changed(throttleFlow) ? 1048576 : 524288;
        }
        // 0x92493 checks bit 0 and the low bit of the seven slots; 599186 is the all-"same"
        // pattern without bit 0.
        if (composer.shouldExecute(iChangedInstance & 1, (0x92493 & iChangedInstance) != 599186)) {
            composer.startDefaults();
            // When bit 0 is set and default values are still valid, the defaults group is skipped,
            // as no parameter here has a default to recompute.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // >> 18 & 0xe forwards the throttleFlow slot into the first slot of the
            // throttled-click helper.
            Action0 throttledClick = ClickModifiers.rememberThrottledClick(throttleFlow, composer, iChangedInstance >> 18 & 0xe);
            Object composeState = composer.rememberedValue();
            Object sharedCache = SharedCacheHolder.sharedCache;
            // The dialog state holder is created once with null and kept across recompositions, so
            // the dialog stays closed until something sets the value.
            if (composeState == sharedCache) {
                composeState = StateFactory.create(null);
                composer.updateValue(composeState);
            }
            ValueState stateCreate = (ValueState) composeState;
            WeakHashMap insetViews = InsetsRegistry.views;
            ModifierWrapper wrapper = OffsetModifier3.current(composer).wrapper;
            ModifierWrapperHolder wrapperHolder = new ModifierWrapperHolder(wrapper, 15);
            ComposableLambda10 topContent = ComposeSupport2.rememberLambda(-41179279, new NavigationContentLambda(throttleConfigProvider, throttledClick, 1), composer);
            ComposableLambda10 bodyContent = ComposeSupport2.rememberLambda(-1233487301, new ComposeContentLambda3(throttleFlow, profileState, onDismiss, profileState2, contentEnabled, stateCreate, 12), composer);
            // The body lambda receives stateCreate, giving the screen content a path to set the
            // dialog choice.
            SleepChart.SleepTimelineChart(null, null, topContent, null, null, 0, dividerColor, 0L, wrapperHolder, bodyContent, composer, 806879616, 187);
            // Reading the state value here subscribes this function to it, so setting it
            // recomposes and shows or hides the dialog.
            Boolean bool = (Boolean) stateCreate.getValue();
            // The empty replace group keeps the slot layout distinct from the dialog branch, whose
            // keys differ by one.
            if (bool == null) {
                composer.startReplaceGroup(-1163298124);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1163298123);
                boolean zBooleanValue = bool;
                // True picks the all-devices texts: a title asking to sign out everywhere, a body
                // warning that every phone and tablet signed in to this account must log in again,
                // and an "exit all" button. False keeps other devices signed in.
                String string = zBooleanValue ? "在所有设备上退出？"
                        : "退出登录？";
                String string2 = zBooleanValue
                        ? "登录过这个账号的手机和平板都会退出，之后需要重新登录。"
                        : "只退出这台手机，其他设备上的登录不受影响。";
                String string3 = zBooleanValue ? "全部退出" : "退出";
                // Reads exactly "different" (16384) from the onThrottledClick slot, so the confirm
                // action is rebuilt when the click handler or the all-devices choice changes.
                boolean clickChanged = (iChangedInstance & 0xe000) == 16384;
                boolean zChanged = composer.changed(zBooleanValue) | clickChanged;
                Object composeState2 = composer.rememberedValue();
                if (zChanged || composeState2 == sharedCache) {
                    composeState2 = new LogoutConfirmAction(zBooleanValue, onThrottledClick, stateCreate);
                    composer.updateValue(composeState2);
                }
                Action0 confirmAction = (Action0) composeState2;
                // The dismiss callback captures only the state holder, so it is remembered once
                // and never rebuilt.
                Object composeState3 = composer.rememberedValue();
                if (composeState3 == sharedCache) {
                    composeState3 = new StateCallback(16, stateCreate);
                    composer.updateValue(composeState3);
                }
                // The fourth text is the cancel button label; the two remembered actions confirm
                // and dismiss.
                DialogFormat.showDialog(string, string2, string3, "取消", confirmAction, (Action0) composeState3, true, false, null, composer, 1772544, 384);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        cn7 requestHandleEndRestartGroup = composer.endRestartGroup();
        if (requestHandleEndRestartGroup != null) {
            requestHandleEndRestartGroup.callback = new RecomposeContainer(profileState, profileState2, contentEnabled, onDismiss, onThrottledClick, throttleConfigProvider, throttleFlow, changed, 6);
        }
    }

    /**
     * Lays out a full-width column with a title padded 4 on the start side, followed by a styled
     * full-width row on the default brush background, padded 8 vertically, that hosts the caller's
     * content. The skip test uses only the caller's flags, since neither parameter is compared
     * here.
     */
    public static final void SectionHeader(final String title, final ComposableLambda10 content, Composer composer, final int changed) {
        composer.startRestartGroup(-1812084694);
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier fillWidth = AnimationSpecs2.fillWidth(emptyModifier, 1.0F);
            uy spacedArrangement = new uy(10.0F, true, new cu(2));
            Alignment.Horizontal startAlignment = Alignments.START;
            MeasurePolicy layoutColumnMeasurePolicy = Layout2.rememberLayout(spacedArrangement, startAlignment, composer, 6);
            int i = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState pCompositionContext = composer.compositionContext();
            Modifier modifier = ComposeRememberHelper.materialize(composer, fillWidth);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter measurePolicySetter = NodeSetters.scoreFactory29;
            ComposeNodeSetter.set(measurePolicySetter, composer, layoutColumnMeasurePolicy);
            NodeSetter contextSetter = NodeSetters.scoreFactory28;
            ComposeNodeSetter.set(contextSetter, composer, pCompositionContext);
            Integer keyHash = i;
            NodeSetter healthContentLambda = NodeSetters.zeroCounter;
            ComposeNodeSetter.set(healthContentLambda, composer, keyHash);
            ComposeNodeSetter.reconcile(composer);
            NodeSetter modifierSetter = NodeSetters.scoreFactory27;
            ComposeNodeSetter.set(modifierSetter, composer, modifier);
            TitleText.Title(title, SocketTimeOut.timeoutInterceptor, HealthRecordMapper.paddingEach(emptyModifier, 4.0F, 0.0F, 0.0F, 0.0F, 14), null, composer, 438, 24);
            // The inner row's modifier is built before its node so the same materialize-then-set
            // order as the outer column applies.
            Modifier paddingSymmetric = HealthRecordMapper.paddingSymmetricDefault(BackgroundModifiers.withBrushBackground(DialogFormat.styled(3, AnimationSpecs2.fillWidth(emptyModifier, 1.0F), false), BrushDefaults.DEFAULT_BRUSH), 0.0F, 8.0F, 1);
            MeasurePolicy layoutRowMeasurePolicy = Layout2.rememberLayout(LayoutHelper.SPACE_AROUND_ARRANGEMENT, startAlignment, composer, 0);
            int i1 = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState pCompositionContext2 = composer.compositionContext();
            Modifier modifier2 = ComposeRememberHelper.materialize(composer, paddingSymmetric);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(measurePolicySetter, composer, layoutRowMeasurePolicy);
            ComposeNodeSetter.set(contextSetter, composer, pCompositionContext2);
            ComposeNodes.setKeyHash(i1, composer, healthContentLambda, composer);
            ComposeNodeSetter.set(modifierSetter, composer, modifier2);
            // Content runs inside the inner row with ColumnScopeHolder.INSTANCE as its receiver
            // scope and flag 54 forwarded.
            ComposeNodes.emitContent(54, content, ColumnScopeHolder.INSTANCE, composer, true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 requestHandleEndRestartGroup = composer.endRestartGroup();
        if (requestHandleEndRestartGroup != null) {
            // Title and content are captured together with the original flags so a restart redraws
            // the same section.
            requestHandleEndRestartGroup.callback = new SectionHeaderLambda(changed, 4, content, title);
        }
    }
}
