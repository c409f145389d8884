/*
 * Composable body of a heart-rate result card. It is invoked with a column scope, a composer and
 * an integer of changed flags. It emits a scrollable column holding a title, a headline row, a
 * ruler, a summary chosen from range and signal quality, an optional caption, a card container of
 * three label/value rows, a fixed note, and finally the caller's visual. Every layout node follows
 * one sequence: compute the measure policy, key hash, locals and modifier, open a group, create or
 * reuse the node, apply the four setters, emit children, then close the group.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;


import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.Iterator;

public final class HeartRateResultCard implements ThreeArgFunction {
    public final String testTag;
    public final String title;
    /**
     * heartRate feeds the headline row and the ruler. bpmValue only supplies the first card row,
     * after truncation to int.
     */
    public final int heartRate;
    public final HeartRateRange level;
    public final SignalQuality quality;
    public final ComposableContent visual;
    public final double bpmValue;
    /**
     * Shown unchanged as the value of the third card row.
     */
    public final String advice;

    public HeartRateResultCard(String testTag, String title, int heartRate, HeartRateRange level, SignalQuality quality, ComposableContent visual, double bpmValue, String advice) {
        this.testTag = testTag;
        this.title = title;
        this.heartRate = heartRate;
        this.level = level;
        this.quality = quality;
        this.visual = visual;
        this.bpmValue = bpmValue;
        this.advice = advice;
    }

    @Override // unnamed.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NodeSetter modifierSetter = ComposeNodeFactory.SET_MODIFIER;
        CompositeKeyHashUpdater keyHashSetter = ComposeNodeFactory.SET_COMPOSITE_KEY_HASH;
        NodeSetter localsSetter = ComposeNodeFactory.SET_LOCALS;
        NodeSetter policySetter = ComposeNodeFactory.SET_MEASURE_POLICY;
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        columnScope.getClass();
        // Bit 0 of changed is passed on. The second argument is true unless the bits under mask
        // 0x11 equal exactly 16. For example, changed 16 gives false, while 0 or 17 gives true,
        // and the composer uses these to decide between running the body and skipping.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Modifier companion = ModifierCompanion.INSTANCE;
            // Modifiers apply from the innermost call outward: full width, vertical scroll backed
            // by a remembered scroll state, 24 symmetric padding on the first axis, then 16 on the
            // last padding parameter.
            Modifier modifier = Padding2.paddingEach(Padding2.paddingSymmetric(ScrollModifiers.verticalScroll(SizeModifiers.fillMaxWidth(companion, 1.0F), ScrollModifiers.rememberScrollState(composer), true, true), 24.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 16.0F, 7);
            String testTag = this.testTag;
            // The test tag labels the whole column. The ruler below reuses it with a _ruler suffix
            // so tests can find both.
            Modifier modifierM = TestTagModifier.withLabel(modifier, testTag);
            Alignment.Horizontal alignment = Alignments.START;
            Arrangement.Vertical arrangement = Arrangements.TOP;
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(arrangement, alignment, composer, 0);
            // The composer's compound key hash is folded to an int with Long.hashCode before being
            // written to the node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier modifierCompose = ComposeUtils.compose(composer, modifierM);
            UiNode.COMPANION.getClass();
            // While the composer is inserting, a fresh node is made with the shared constructor.
            // Otherwise the node already at this position is reused, and the setters below update
            // it in place.
            composer.beginGroup();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Policy, locals, key hash and modifier are set in this order. The card column and
            // every row repeat the same order.
            NodeUpdates.set(policySetter, composer, columnPolicy);
            NodeUpdates.set(localsSetter, composer, locals);
            ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHashSetter, composer);
            NodeUpdates.set(modifierSetter, composer, modifierCompose);
            long titleColor = ThemeTokens.titleColor;
            TextStyle titleStyle = ThemeTokens.titleStyle;
            Text.StyledTextField(this.title, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 12582912, 131066);
            int heartRate = this.heartRate;
            HeartRateRange level = this.level;
            // The headline row receives a HeadlineContent holding the heart rate and range,
            // wrapped under a fixed integer key.
            RowContainer.layout(Padding2.paddingEach(companion, 0.0F, 2.0F, 0.0F, 0.0F, 13), null, null, null, 0, 0,
                    ComposableLambdas.remember(-1222638402, new HeadlineContent(heartRate, level, 0), composer), composer, 1572870, 62);
            HeartRateRuler.show(heartRate, 0, composer, TestTagModifier.withLabel(Padding2.paddingEach(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), testTag.concat("_ruler")));
            // Summary text depends on the range and on how good the signal was
            int ordinal = level.ordinal();
            SignalQuality good = SignalQuality.GOOD;
            SignalQuality quality = this.quality;
            String summary;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ErrorReporter.fail();
                        return null;
                    }
                    summary = quality == good
                            ? "\u8fd9\u6b21\u6bd4\u5e38\u89c1\u8303\u56f4\u5feb\u4e00\u4e9b\u3002\u521a\u6d3b\u52a8\u3001\u559d\u4e86\u5496\u5561\u6216\u7d27\u5f20\u65f6\u90fd\u4f1a\u53d8\u5feb\uff0c\u9759\u5750 5 \u5206\u949f\u540e\u518d\u6d4b\u4e00\u6b21\u3002"
                            : "\u8fd9\u6b21\u504f\u5feb\uff0c\u4f46\u4fe1\u53f7\u4e00\u822c\uff0c\u8bfb\u6570\u53ef\u80fd\u4e0d\u51c6\uff0c\u9759\u5750 5 \u5206\u949f\u540e\u518d\u6d4b\u4e00\u6b21\u3002";
                } else {
                    summary = quality == good
                            ? "\u8fd9\u6b21\u5728\u5e38\u89c1\u8303\u56f4\u5185\uff0c\u4fe1\u53f7\u7a33\u5b9a\uff0c\u8bfb\u6570\u6bd4\u8f83\u53ef\u9760\u3002"
                            : "\u8fd9\u6b21\u5728\u5e38\u89c1\u8303\u56f4\u5185\uff1b\u4fe1\u53f7\u4e00\u822c\uff0c\u53ef\u4ee5\u9759\u5750\u51e0\u5206\u949f\u518d\u6d4b\u4e00\u6b21\u5bf9\u7167\u3002";
                }
            } else {
                summary = quality == good
                        ? "\u8fd9\u6b21\u6bd4\u5e38\u89c1\u8303\u56f4\u6162\u4e00\u4e9b\uff0c\u53ef\u4ee5\u9759\u5750\u4f11\u606f\u540e\u518d\u6d4b\u4e00\u6b21\u5bf9\u7167\u3002"
                        : "\u8fd9\u6b21\u504f\u6162\uff0c\u4f46\u4fe1\u53f7\u4e00\u822c\uff0c\u8bfb\u6570\u53ef\u80fd\u4e0d\u51c6\uff0c\u9759\u5750\u540e\u518d\u6d4b\u4e00\u6b21\u770b\u770b\u3002";
            }
            Text.StyledTextField(summary, Padding2.paddingEach(companion, 0.0F, 20.0F, 0.0F, 0.0F, 13), ThemeTokens.bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ThemeTokens.bodyStyle, composer, 432, 12582912, 131064);
            String string2;
            // Every range except COMMON gets an extra caption under the summary. COMMON leaves
            // string2 null.
            if (level == HeartRateRange.COMMON) {
                string2 = null;
            } else {
                string2 = "\u5982\u679c\u53cd\u590d\u51fa\u73b0\uff0c\u6216\u8005\u89c9\u5f97\u5fc3\u614c\u3001\u5934\u6655\u3001\u80f8\u95f7\uff0c\u8bf7\u627e\u533b\u751f\u3002";
            }
            // Each branch opens a group under its own key, so the composer can tell whether the
            // caption was present last time. The single endGroup after the branch closes whichever
            // group was opened.
            if (string2 == null) {
                composer.beginKeyedGroup(1316794387);
            } else {
                composer.beginKeyedGroup(1316794388);
                Text.StyledTextField(string2, Padding2.paddingEach(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ThemeTokens.captionStyle, composer, 432, 12582912, 131064);
            }
            composer.endGroup(false);
            // The card container gets 18 top padding, then 16 symmetric padding on the first axis.
            // Its children use the same column policy as the outer content.
            Modifier modifierM4 = Padding2.paddingSymmetric(HeartRateHistoryKt.cardContainer(Padding2.paddingEach(companion, 0.0F, 18.0F, 0.0F, 0.0F, 13)), 16.0F, 0.0F, 2);
            MeasurePolicy cardPolicy = ColumnLayout.measurePolicy(arrangement, alignment, composer, 0);
            int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap cardLocals = composer.currentLocals();
            Modifier modifierCompose2 = ComposeUtils.compose(composer, modifierM4);
            composer.beginGroup();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(policySetter, composer, cardPolicy);
            NodeUpdates.set(localsSetter, composer, cardLocals);
            ComposeHelpers.setCompositeKeyHash(cardKeyHash, composer, keyHashSetter, composer);
            NodeUpdates.set(modifierSetter, composer, modifierCompose2);
            // This keyed group wraps the whole row loop and is closed by the endGroup(false) just
            // after the loop.
            composer.beginKeyedGroup(551494184);
            // The three rows are the formatted rate, the quality label and the advice. The rate is
            // cast to int first, so a bpmValue of 72.9 reaches formatValue as 72.
            Pair2[] rows = new Pair2[3];
            String bpmText = HashCombiner.formatValue((int) this.bpmValue, "");
            rows[0] = new Pair2("", bpmText);
            String qualityLabel = quality.label;
            rows[1] = new Pair2("", qualityLabel);
            rows[2] = new Pair2("", this.advice);
            Iterator it = ListUtils.listOf(rows).iterator();
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                // Guards the running index against int overflow. With three rows it only takes the
                // values 0, 1 and 2.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                Pair2 pair2 = (Pair2) next;
                String label = (String) pair2.first;
                String value = (String) pair2.second;
                // Rows after the first are preceded by a divider. The two branches use different
                // group keys, so the divider's presence is tracked separately for each row.
                if (index > 0) {
                    composer.beginKeyedGroup(540865908);
                    Dividers.divider(null, 0.0F, ThemeTokens.dividerColor, composer, 384, 3);
                } else {
                    composer.beginKeyedGroup(-454623818);
                }
                composer.endGroup(false);
                // Each row is full width, at least 52 tall and padded 10 on the second axis, with
                // its children centered vertically.
                Modifier modifierM5 = Padding2.paddingSymmetric(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(companion, 1.0F), 52.0F, 0.0F, 2), 0.0F, 10.0F, 1);
                Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap rowLocals = composer.currentLocals();
                Modifier modifierCompose3 = ComposeUtils.compose(composer, modifierM5);
                UiNode.COMPANION.getClass();
                composer.beginGroup();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(policySetter, composer, rowPolicy);
                NodeUpdates.set(localsSetter, composer, rowLocals);
                ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, keyHashSetter, composer);
                // The row modifier is passed through applyModifierThenWeight with weight 1, so the
                // label takes the free width and the value follows it.
                Text.StyledTextField(label, Padding2.paddingEach(ComposeHelpers.applyModifierThenWeight(composer, modifierCompose3, modifierSetter, 1.0F, true), 0.0F, 0.0F, 12.0F, 0.0F, 11), ThemeTokens.titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ThemeTokens.captionStyle, composer, 384, 12582912, 131064);
                // A label equal to the empty string puts a status icon before the value, sized 18
                // and tinted by what statusVisuals returns for that value. An empty value is then
                // drawn in emptyColor, and any other value in bodyColor. Every other label shows
                // just the value.
                if (Objects2.nullSafeEquals(label, "")) {
                    composer.beginKeyedGroup(1830266129);
                    StatusVisuals visuals = HeartRateHistoryKt.statusVisuals(value);
                    IconComposable.icon((IconImage) visuals.icon, null, SizeModifiers.requiredSize(Padding2.paddingEach(companion, 0.0F, 0.0F, 6.0F, 0.0F, 11), 18.0F), visuals.tint, composer, 432, 0);
                    Text.StyledTextField(value, null, value.equals("") ? ThemeTokens.emptyColor : ThemeTokens.bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ThemeTokens.labelStyle, composer, 0, 12582912, 131066);
                    composer.endGroup(false);
                } else {
                    composer.beginKeyedGroup(-1880610623);
                    Text.StyledTextField(value, null, ThemeTokens.bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ThemeTokens.labelStyle, composer, 384, 12582912, 131066);
                    composer.endGroup(false);
                }
                // Node groups here close with true and plain keyed groups close with false. This
                // call ends the row node.
                composer.endGroup(true);
                index = nextIndex;
            }
            // First closes the keyed group around the rows, then the card container node.
            composer.endGroup(false);
            composer.endGroup(true);
            // A fixed note under the card, always shown whatever the range or quality.
            Text.StyledTextField("\u6210\u5e74\u4eba\u5b89\u9759\u65f6\uff0c\u5fc3\u7387\u5e38\u89c1\u5728 60\u2013100 \u6b21/\u5206\u3002\u8fd9\u662f\u53c2\u8003\uff0c\u4e0d\u662f\u8bca\u65ad\u3002", Padding2.paddingEach(companion, 0.0F, 12.0F, 0.0F, 0.0F, 13), ThemeTokens.titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ThemeTokens.valueStyle, composer, 438, 12582912, 131064);
            Integer zero = 0;
            // The caller's visual runs last, inside the outer column, with changed flags of 0.
            this.visual.invoke(composer, zero);
            composer.endGroup(true);
        } else {
            // On the skip path, only skipRemainder is called and nothing is emitted in this pass.
            composer.skipRemainder();
        }
        return Unit.INSTANCE;
    }
}
