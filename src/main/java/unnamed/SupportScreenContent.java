/*
 * Renders one of nineteen branches picked by selector, each handing the same stored supplier to
 * the composable it draws. invoke gets a Composer and an Integer; most branches pass bits of that
 * Integer to shouldExecute and call skipToGroupEnd when it returns false, while six only check the
 * Integer's type and delegate. Selector 0 assembles its own layout node holding a divider and a
 * close button, and the others call prebuilt pieces such as text buttons and content headers.
 * Every branch returns Unit.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class SupportScreenContent implements BinaryOperation {
    /**
     * Given to the composable of every branch; only what it is handed to changes with selector.
     */
    public final lx2 content;
    /**
     * Values 0 to 17 have their own case; any other value, negative included, takes the default
     * text button.
     */
    public final int selector;

    public SupportScreenContent(int i, int i2, lx2 supplier) {
        this.selector = i2;
        this.content = supplier;
    }

    public SupportScreenContent(lx2 supplier, int i) {
        this.selector = i;
        this.content = supplier;
    }

    @Override // unnamed.BinaryOperation
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        lx2 supplier = this.content;
        Unit unit = Unit.INSTANCE;
        switch (this.selector) {
            case 0:
                Composer composer2 = composer;
                int iIntValue = ((Integer) obj2).intValue();
                // The Integer's low bit is the first argument, and the second is true unless its
                // low two bits are exactly 2: flags 2 give (0, false), flags 3 give (1, true).
                // When shouldExecute returns false the branch emits nothing and calls
                // skipToGroupEnd; every branch that reads the Integer's value repeats this test.
                if (composer2.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    // Full-width modifier on the empty base, materialized below into the node's
                    // modifier.
                    Modifier fillModifier = SizeModifiers.fillWidth(emptyModifier, 1.0f);
                    MeasurePolicy measurePolicy = MeasurePolicies.measurePolicy(Arrangements.top, Alignments.start, composer2, 0);
                    // Long.hashCode folds the 64-bit compound key into an int, the high half XOR
                    // the low half, for the key-hash setter.
                    int keyHash = Long.hashCode(composer2.compoundKeyHash);
                    LocalMap localMap = composer2.currentLocalMap();
                    // Locals and the materialized modifier are read before startReusableNode and
                    // applied by the setters after it.
                    Modifier materialized = ModifierMaterializer.materialize(composer2, fillModifier);
                    UiNode.COMPANION.getClass();
                    // emit the layout node, reusing an existing one unless inserting
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(NodeConstructors.uiNode);
                    } else {
                        composer2.useNode();
                    }
                    // Setters run after the node is created or reused and before the first child:
                    // measure policy, local map, key hash, then modifier, with updateKeyHash
                    // directly after the key hash.
                    NodeUpdates.set(NodeSetters.setMeasurePolicy, composer2, measurePolicy);
                    NodeUpdates.set(NodeSetters.setLocalMap, composer2, localMap);
                    Integer keyHashValue = keyHash;
                    NodeUpdates.set(NodeSetters.setKeyHash, composer2, keyHashValue);
                    NodeUpdates.updateKeyHash(composer2);
                    NodeUpdates.set(NodeSetters.setModifier, composer2, materialized);
                    // First child is a horizontal divider in Palette.lineColor, second the close
                    // button.
                    Dividers.horizontal(null, 0.0f, Palette.lineColor, composer2, 384, 3);
                    // Full width, with 52 passed to sizeIn, and given the test tag
                    // health_action_help_close.
                    Modifier closeModifier = TestTags.withTag(SizeModifiers.sizeIn(SizeModifiers.fillWidth(emptyModifier, 1.0f), 52.0f, 0.0f, 2), "health_action_help_close");
                    PlainButtons.textButton(supplier, closeModifier, false, null, null, null, null, HelpCloseButton.content, composer2, 805306416, 508);
                    // Closes the node opened by startReusableNode; the divider and button were
                    // emitted between the two calls.
                    composer2.endNode(true);
                    return unit;
                }
                // The skip path starts no node, so no endNode is owed.
                composer2.skipToGroupEnd();
                return unit;
            case 1:
                Composer composer3 = composer;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    // Icon action button with an empty label, the supplier and
                    // DefaultTimeouts.timeoutInterceptor.
                    ButtonComponents.iconActionButton("", supplier, DefaultTimeouts.timeoutInterceptor, null, false, null, null, false, composer3, 390, 504);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            case 2:
                Composer composer4 = composer;
                int iIntValue3 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    // Fixed Chinese notice text in the primary colour, with 12 passed to
                    // paddingEach, followed by a labeled item tagged heart_server_delete that
                    // takes the supplier.
                    ComposeStyles.StyledTextField("这条记录在账号里，这台手机上没有。", HealthRecordMapper.paddingEach(EmptyModifier.INSTANCE, 0.0f, 12.0f, 0.0f, 0.0f, 13), ThemeTokens.primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ThemeTokens.contentSlot, composer4, 438, 12582912, 131064);
                    HeartRateHistoryKt.labeledItem(438, supplier, composer4, "", "heart_server_delete", true);
                    return unit;
                }
                composer4.skipToGroupEnd();
                return unit;
            case 3:
                Composer composer5 = composer;
                int iIntValue4 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute(iIntValue4 & 1, (iIntValue4 & 3) != 2)) {
                    // Text button with a fixed Chinese label, tagged heart_history_clear and
                    // driven by the supplier.
                    HealthMeasureScreenKt.showTextButton(196662, 88, supplier, composer5, null, "清空本机历史", "heart_history_clear", false, true);
                    return unit;
                }
                composer5.skipToGroupEnd();
                return unit;
            case 4:
                ((Integer) obj2).getClass();
                HomeGuideScreenKt.guideEntry(supplier, composer, BitOps.spreadBits(1));
                return unit;
            case 5:
                ((Integer) obj2).getClass();
                // Same pattern as case 4: only a type check, then the intro card with
                // spreadBits(1).
                IntroScreen.showIntroCard(supplier, composer, BitOps.spreadBits(1));
                return unit;
            case 6:
                ((Integer) obj2).getClass();
                ProductPageKt.ProductDetailsHeader(supplier, composer, BitOps.spreadBits(7));
                return unit;
            case 7:
                Composer composer6 = composer;
                int iIntValue5 = ((Integer) obj2).intValue();
                // The test is written inverted: false skips, true falls through to a plain text
                // button with NodeUpdates.buttonContent. Cases 15, 16, 17 and default share this
                // shape with other content.
                if (!composer6.shouldExecute(iIntValue5 & 1, (iIntValue5 & 3) != 2)) {
                    composer6.skipToGroupEnd();
                    return unit;
                }
                PlainButtons.textButton(supplier, null, false, null, null, null, null, NodeUpdates.buttonContent, composer6, 805306368, 510);
                return unit;
            case 8:
                Composer composer7 = composer;
                int iIntValue6 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute(iIntValue6 & 1, (iIntValue6 & 3) != 2)) {
                    // Support-agent content header with an empty title; cases 9 and 10 make this
                    // exact call, so selectors 8, 9 and 10 render the same.
                    ComposeUtilsKt.ContentHeader(IconType.SUPPORT_AGENT, "", supplier, null, 0L, false, composer7, 54, 120);
                    return unit;
                }
                composer7.skipToGroupEnd();
                return unit;
            case 9:
                Composer composer8 = composer;
                int iIntValue7 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute(iIntValue7 & 1, (iIntValue7 & 3) != 2)) {
                    ComposeUtilsKt.ContentHeader(IconType.SUPPORT_AGENT, "", supplier, null, 0L, false, composer8, 54, 120);
                    return unit;
                }
                composer8.skipToGroupEnd();
                return unit;
            case 10:
                Composer composer9 = composer;
                int iIntValue8 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute(iIntValue8 & 1, (iIntValue8 & 3) != 2)) {
                    ComposeUtilsKt.ContentHeader(IconType.SUPPORT_AGENT, "", supplier, null, 0L, false, composer9, 54, 120);
                    return unit;
                }
                composer9.skipToGroupEnd();
                return unit;
            case 11:
                ((Integer) obj2).getClass();
                // Same type-check-only pattern as case 4, with spreadBits(7).
                MembershipUi2.Divider(supplier, composer, BitOps.spreadBits(7));
                return unit;
            case 12:
                Composer composer10 = composer;
                int iIntValue9 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute(iIntValue9 & 1, (iIntValue9 & 3) != 2)) {
                    // Same header call as cases 8 to 10, but with IconType.ADD.
                    ComposeUtilsKt.ContentHeader(IconType.ADD, "", supplier, null, 0L, false, composer10, 54, 120);
                    return unit;
                }
                composer10.skipToGroupEnd();
                return unit;
            case 13:
                ((Integer) obj2).getClass();
                // Cases 13 and 14 both delegate to photo report tips without a skip test, the
                // footer with spreadBits(7), the tips with spreadBits(1).
                PhotoReportTips.showGotItFooter(supplier, composer, BitOps.spreadBits(7));
                return unit;
            case 14:
                ((Integer) obj2).getClass();
                PhotoReportTips.showTips(supplier, composer, BitOps.spreadBits(1));
                return unit;
            case 15:
                Composer composer11 = composer;
                int iIntValue10 = ((Integer) obj2).intValue();
                if (!composer11.shouldExecute(iIntValue10 & 1, (iIntValue10 & 3) != 2)) {
                    composer11.skipToGroupEnd();
                    return unit;
                }
                PlainButtons.textButton(supplier, null, false, null, null, null, null, ButtonTexts.primary, composer11, 805306368, 510);
                return unit;
            case 16:
                Composer composer12 = composer;
                int iIntValue11 = ((Integer) obj2).intValue();
                if (!composer12.shouldExecute(iIntValue11 & 1, (iIntValue11 & 3) != 2)) {
                    composer12.skipToGroupEnd();
                    return unit;
                }
                PlainButtons.textButton(supplier, null, false, null, null, null, null, ButtonTexts.secondary, composer12, 805306368, 510);
                return unit;
            case 17:
                Composer composer13 = composer;
                int iIntValue12 = ((Integer) obj2).intValue();
                if (!composer13.shouldExecute(iIntValue12 & 1, (iIntValue12 & 3) != 2)) {
                    composer13.skipToGroupEnd();
                    return unit;
                }
                PlainButtons.textButton(supplier, null, false, null, null, null, null, ActionButtonText.content, composer13, 805306368, 510);
                return unit;
            default:
                // Reached for selector 18 and above and for negative selectors; renders a text
                // button with ExtraButtonText.content.
                Composer composer14 = composer;
                int iIntValue13 = ((Integer) obj2).intValue();
                if (!composer14.shouldExecute(iIntValue13 & 1, (iIntValue13 & 3) != 2)) {
                    composer14.skipToGroupEnd();
                    return unit;
                }
                PlainButtons.textButton(supplier, null, false, null, null, null, null, ExtraButtonText.content, composer14, 805306368, 510);
                return unit;
        }
    }
}
