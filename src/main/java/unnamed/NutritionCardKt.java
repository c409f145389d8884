/*
 * Renders a meal report as a Jetpack Compose UI written directly against a composer: a photo,
 * header texts, finding cards, a macronutrient estimate, suggested actions and expandable detail
 * sections. ReportContent derives MacroTotals from the report's model section and caches them by
 * reportId and version. It calls NutritionEstimate only when the report has facts.
 * NutritionEstimate keeps a mutable selected-nutrient key, draws a chart through ChartContent and
 * picks a note text from that key, while NutrientBars and NutrientValueText render per-nutrient
 * rows and a centered value display. The two static maps share the carbohydrate, protein and fat
 * keys and fix their order and colors. Every layout node is opened by the same sequence of measure
 * policy, key hash, locals and modifier setters, and each branch opens with composer.f0 and is
 * closed by a composer.q call.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the nutrition composables as static methods plus the two nutrient lookup maps; it has no
 * instance state, and being abstract it cannot be instantiated.
 */
public abstract class NutritionCardKt {

    /**
     * Display labels keyed by carbohydrateGrams, proteinGrams and fatGrams, kept in that insertion
     * order. NutrientBars draws its rows in this order, and NutritionEstimate takes its chart
     * scale only from these three keys and builds its legend from these entries. NutrientValueText
     * reads its center caption from this map.
     */
    public static final LinkedHashMap nutrientLabels = MapLookup.linkedMapOfPairs(
            new Pair2("carbohydrateGrams", "\u78b3\u6c34"),
            new Pair2("proteinGrams", "\u86cb\u767d\u8d28"),
            new Pair2("fatGrams", "\u8102\u80aa")
    );

    /**
     * Bar colors for the same three keys, each built from a 32-bit color long by
     * ColorLongs.longToHighBits. NutrientBars looks up a color with MapLookup.requireValue for
     * every key of nutrientLabels, so a key added there needs a matching entry here.
     */
    public static final Map nutrientColors = MapLookup.mapOfPairs(new Pair2[]{
            new Pair2("carbohydrateGrams", new Color2(ColorLongs.longToHighBits(4284785800L))),
            new Pair2("proteinGrams", new Color2(ColorLongs.longToHighBits(4292127835L))),
            new Pair2("fatGrams", new Color2(ColorLongs.longToHighBits(4291725426L)))
    });

    /**
     * Draws a 142-unit square box with a canvas underneath and a centered column of two texts.
     * When str is non-null, the texts are the share that map holds for str, shown as a rounded
     * percentage, and that nutrient's label; when str is null, both texts are fixed defaults. A
     * non-null str must be a key of map whose value is a Number, because the lookup result is cast
     * and read with doubleValue and there is no fallback.
     */
    public static final void NutrientValueText(Map map, String str, Composer composer, int changed) {
        composer.g0(886857564);
        // Change bits: map contributes 4 when composer.i(map) is true and 2 otherwise; str
        // contributes 32 or 16 through composer.g. Both are ORed onto the caller's changed value.
        int i = changed
                | (composer.i(map) ? 4 : 2)
                | (composer.g(str) ? 32 : 16);
        // The second argument is false only when both parameters got their lower bit and bit 1 is
        // clear. For example, changed 0 with both checks false gives 2 | 16 = 18, and 18 & 19 =
        // 18. Any true check swaps in 4 or 32 and breaks that match. When the call returns false,
        // the else branch calls composer.Z() instead of emitting content.
        if (composer.W(i & 1, (i & 19) != 18)) {
            Modifier modifier = EmptyModifier.INSTANCE;
            Modifier sizedModifier = SizeModifiers.size(modifier, 142.0F);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            // Every layout node in this file opens in this fixed order: measure policy, key hash
            // from the composer.T field, locals from composer.m(), the materialized modifier, then
            // composer.l(nodeFactory) or composer.r0() depending on composer.S, and finally the
            // policy, locals, key hash and modifier setters.
            int keyHash = Long.hashCode(composer.T);
            ComposeScopeState owner = composer.m();
            Modifier materialized = ComposeRememberHelper.materializeModifier(composer, sizedModifier);
            DefaultsHolder4.INSTANCE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(ComposeCompositionKey.nodeFactory);
            } else {
                composer.r0();
            }
            NodeSetter policySetter = NodeSetters.scoreFactory29;
            ComposeNodeSetter.set(policySetter, composer, boxPolicy);
            NodeSetter localsSetter = NodeSetters.scoreFactory28;
            ComposeNodeSetter.set(localsSetter, composer, owner);
            NodeSetter keyHashSetter = NodeSetters.zeroCounter;
            ComposeNodeSetter.set(keyHashSetter, composer, keyHash);
            ComposeNodeSetter.commitKeyHash(composer);
            NodeSetter modifierSetter = NodeSetters.scoreFactory27;
            ComposeNodeSetter.set(modifierSetter, composer, materialized);
            // The canvas fills the 142-unit box, inset by 7 units of padding.
            Modifier canvasModifier = HealthRecordMapper.paddingAll(SizeModifiers.fillMaxSize(modifier, 1.0f), 7.0f);
            // (i & 112) == 32 tests whether the str group (bits 16, 32 and 64) equals exactly 32.
            // That is the result when composer.g(str) returned true and the caller's changed
            // carried no bits in that group. A change to map is read directly from
            // composer.i(map).
            boolean inputsChanged = composer.i(map) | ((i & 112) == 32);
            Object drawBlock = composer.T();
            // The draw block is rebuilt from map and str only when an input changed or the value
            // read by composer.T() is the shared empty marker. The new block is stored with
            // composer.o0, and later passes reuse the stored one.
            if (inputsChanged || drawBlock == SharedCacheHolder.sharedCache) {
                drawBlock = new UiActionHandler(15, map, str);
                composer.o0(drawBlock);
            }
            DrawingKt.drawCanvas(canvasModifier, (SuspendFunction1) drawBlock, composer, 6);
            Alignment.Horizontal horizontal2 = Alignments.VERTICAL_CENTER;
            MeasurePolicy columnPolicy = Layout2.columnPolicy(LayoutHelper.SPACE_AROUND_ARRANGEMENT, horizontal2, composer, 48);
            int keyHash2 = Long.hashCode(composer.T);
            ComposeScopeState owner2 = composer.m();
            Modifier materialized2 = ComposeRememberHelper.materializeModifier(composer, modifier);
            composer.i0();
            if (composer.S) {
                composer.l(ComposeCompositionKey.nodeFactory);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.set(policySetter, composer, columnPolicy);
            ComposeNodeSetter.set(localsSetter, composer, owner2);
            StringUtil.setKeyHash(keyHash2, composer, keyHashSetter, composer);
            ComposeNodeSetter.set(modifierSetter, composer, materialized2);
            // Share of the selected nutrient in percent, or a generic caption when nothing is selected
            String centerValue = str != null
                    ? Strings.concatIntStrings(BundleUtils.roundToInt(((Number) MapLookup.requireValue(str, map)).doubleValue() * 100), "\u2248", "%")
                    : "\u4f9b\u80fd";
            AppTypography appTypography = ReportCompareScreens.typography;
            // centerValue is built as follows: a stored share of 0.437 becomes 43.7, rounds to 44,
            // and concatIntStrings joins it with the two fixed strings.
            ComposeStyles.StyledTextField(centerValue, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, appTypography.title, composer, 0, 12582912, 131070);
            String label = null;
            String centerLabel = "\u4e09\u5927\u8425\u517b\u7d20";
            // centerLabel keeps its default when str is null or when nutrientLabels yields no
            // label for it. Assigning inside the condition lets one lookup serve as both the test
            // and the value.
            if (str != null && (label = (String) MapLookup.requireValue(str, nutrientLabels)) != null) {
                centerLabel = label;
            }
            ComposeStyles.StyledTextField(centerLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, appTypography.caption, composer, 0, 12582912, 131070);
            composer.q(true);
            composer.q(true);
        } else {
            composer.Z();
        }
        // Whether or not content was emitted, a non-null handle from composer.v() gets a callback
        // built from the original map, str and changed, not from the computed i.
        cn7 restartHandle = composer.v();
        if (restartHandle != null) {
            restartHandle.callback = new ComposeLambdaWrapper3(map, str, changed, 25);
        }
    }

    /**
     * Renders the nutrition estimate block in this order: a divider and caption, the energy in
     * kilocalories or a fallback sentence, a chart, a legend line, a note that depends on the
     * selected nutrient, and an expandable explanation section. The selected nutrient key lives in
     * a MutableState shared with the chart content, and the chart scale comes from the largest of
     * the three macro amounts.
     */
    public static final void NutritionEstimate(MacroTotals macroTotals, Composer composer, int changed) {
        // getClass() here only forces a NullPointerException for a null macroTotals before
        // anything else is read.
        macroTotals.getClass();
        Map map = macroTotals.values;
        composer.g0(-833288420);
        int i = changed | (composer.i(macroTotals) ? 4 : 2);
        // (i & 3) != 2 is false only when composer.i(macroTotals) returned false and bit 1 of
        // changed is clear; for example, changed 0 gives i = 2.
        if (composer.W(i & 1, (i & 3) != 2)) {
            AppTypography appTypography = ReportCompareScreens.typography;
            Map gramTotals = macroTotals.getGramTotals();
            Object selectedState = composer.T();
            Object emptyMarker = SharedCacheHolder.sharedCache;
            Unit energyShown = null;
            // The selection state is created holding null, meaning no nutrient is selected, and is
            // stored with o0. Later passes cast the stored object back to MutableState.
            if (selectedState == emptyMarker) {
                selectedState = StateFactory.mutableStateOf(null);
                composer.o0(selectedState);
            }
            MutableState mutableState = (MutableState) selectedState;
            Map labels = nutrientLabels;
            Set keys = labels.keySet();
            keys.getClass();
            // Collects the amounts in macroTotals.values for the three label keys only. A key
            // without a NutrientAmount is skipped, so other entries such as energyKcal never
            // affect the scale.
            Iterable iterable = (Iterable) keys;
            ArrayList arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                NutrientAmount nutrientAmount = (NutrientAmount) map.get((String) it.next());
                Double amount = nutrientAmount != null ? nutrientAmount.amount.doubleValue() : null;
                if (amount != null) {
                    arrayList.add(amount);
                }
            }
            // largest is null when none of the three amounts exist, and the scale line treats that
            // as 0. Examples: 73.2 gives ceil(1.464) = 2, so a scale of 100; exactly 100 stays
            // 100; 0 or no data gives max(50, 0) = 50.
            Double largest = CollectionExtensions.maxOrNull(arrayList);
            // Chart scale: largest macro rounded up to a multiple of 50, at least 50
            double scaleMax = Math.max(50.0d, Math.ceil((largest != null ? largest.doubleValue() : 0.0d) / 50.0d) * 50.0d);
            // Children of this column are spaced 12 units apart.
            MeasurePolicy columnPolicy = Layout2.columnPolicy(new uy(12.0f, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            ComposeScopeState owner = composer.m();
            Modifier materialized = ComposeRememberHelper.materializeModifier(composer, EmptyModifier.INSTANCE);
            DefaultsHolder4.INSTANCE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(ComposeCompositionKey.nodeFactory);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, columnPolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, owner);
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHash);
            ComposeNodeSetter.commitKeyHash(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materialized);
            Color2Spacer.divider(null, 0.0f, ActionTextDefaults.dividerColor, composer, 384, 3);
            ComposeStyles.StyledTextField("\u672c\u9910\u8425\u517b \u00b7 AI \u53c2\u8003\u4f30\u7b97", null, ActionTextDefaults.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, appTypography.caption, composer, 390, 12582912, 131066);
            // Energy is read from energyKcal, which is not one of the label keys. When present, it
            // is formatted with 0 decimals plus a suffix in headline style, and energyShown is
            // set.
            NutrientAmount energy = (NutrientAmount) map.get("energyKcal");
            if (energy == null) {
                composer.f0(-1373377766);
                composer.q(false);
            } else {
                composer.f0(-1373377765);
                ComposeStyles.StyledTextField(energy.format(0).concat(" \u5343\u5361"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, appTypography.headline, composer, 0, 12582912, 131070);
                composer.q(false);
                energyShown = Unit.INSTANCE;
            }
            // energyShown stays null only when energyKcal was missing, and then a body-style
            // fallback sentence takes the energy line's place. Each branch of both checks calls f0
            // with its own key and then q(false).
            if (energyShown == null) {
                composer.f0(-459942307);
                ComposeStyles.StyledTextField("\u90e8\u5206\u98df\u7269\u6682\u4e0d\u80fd\u5408\u7406\u4f30\u7b97\uff0c\u5148\u770b\u642d\u914d\u89e3\u8bfb\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, appTypography.body, composer, 6, 12582912, 131070);
                composer.q(false);
            } else {
                composer.f0(-459945345);
                composer.q(false);
            }
            Modifier fullWidth = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f);
            // ChartContent receives the gram totals, macroTotals, the shared selection state,
            // scaleMax and the typography. It is wrapped by ComposeSupport2.rememberLambda under a
            // fixed key before adaptiveBox lays it out at full width.
            LayoutHelper.adaptiveBox(fullWidth, null, ComposeSupport2.rememberLambda(-2081398808, new ChartContent(gramTotals, macroTotals, mutableState, scaleMax, appTypography), composer), composer, 3078, 6);
            // The legend line appears only when getGramTotals() returned a non-empty map. It joins
            // every nutrientLabels entry with a fixed separator and formats each entry through an
            // ActionHandler8, which is rebuilt when composer.i(macroTotals) reports a change.
            if (!gramTotals.isEmpty()) {
                composer.f0(-1371033669);
                Set entries = labels.entrySet();
                entries.getClass();
                Iterable iterable2 = (Iterable) entries;
                boolean totalsChanged = composer.i(macroTotals);
                Object labelFormatter = composer.T();
                if (totalsChanged || labelFormatter == emptyMarker) {
                    labelFormatter = new ActionHandler8(4, macroTotals);
                    composer.o0(labelFormatter);
                }
                ComposeStyles.StyledTextField(CollectionExtensions.joinToString(iterable2, " \u00b7 ", null, null, (SuspendFunction1) labelFormatter, 30), null, ActionTextDefaults.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, appTypography.caption, composer, 384, 12582912, 131066);
            } else {
                // This branch calls f0 with no content; the q(false) after the if/else follows
                // whichever branch ran.
                composer.f0(-1381781648);
            }
            composer.q(false);
            // The note starts as a general default and is replaced only when the selected key is
            // one of the three nutrient keys.
            Object value = mutableState.getValue();
            String str = "\u5148\u770b\u642d\u914d\uff0c\u518d\u770b\u4efd\u91cf\u3002\u7167\u7247\u91cc\u7684\u6574\u4efd\u98df\u7269\uff0c\u4e0d\u4e00\u5b9a\u5c31\u662f\u4f60\u5b9e\u9645\u5403\u4e0b\u7684\u91cf\u3002";
            if (value != null) {
                // This is a Java string switch: the case constants are the hashCode values of the
                // three keys, and each case confirms with equals. A different key that shares a
                // hash falls through to break and keeps the default note.
                switch (((String) value).hashCode()) {
                    case -2014598774:
                        if (value.equals("carbohydrateGrams")) {
                            str = "\u78b3\u6c34\u542b\u91cf\u4f1a\u968f\u4e3b\u98df\u79cd\u7c7b\u548c\u5b9e\u9645\u4efd\u91cf\u53d8\u5316\u3002\u56fe\u4e2d\u8868\u793a\u672c\u6b21\u7167\u7247\u4f30\u7b97\u3002";
                            break;
                        }
                        break;
                    case 880948025:
                        if (value.equals("proteinGrams")) {
                            str = "\u86cb\u767d\u8d28\u6309\u8bc6\u522b\u98df\u7269\u4f30\u7b97\uff0c\u5177\u4f53\u98df\u6750\u6bd4\u4f8b\u548c\u4efd\u91cf\u4ecd\u53ef\u80fd\u6709\u5dee\u5f02\u3002";
                            break;
                        }
                        break;
                    case 956583267:
                        if (value.equals("fatGrams")) {
                            str = "\u7167\u7247\u96be\u4ee5\u786e\u5b9a\u7528\u6cb9\u4e0e\u9690\u85cf\u914d\u6599\uff0c\u56e0\u6b64\u8102\u80aa\u4f30\u7b97\u9700\u8981\u4fdd\u7559\u4e0d\u786e\u5b9a\u6027\u3002";
                            break;
                        }
                        break;
                }
            }
            ComposeStyles.StyledTextField(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, appTypography.bodySmall, composer, 0, 12582912, 131070);
            // The explanation section is identified by the fixed string food-nutrition, and its
            // content gets the same scaleMax as the chart, along with typography and macroTotals.
            HealthMeasureScreenKt.expandableSection("\u8fd9\u4e9b\u6570\u5b57\u600e\u4e48\u7b97", "food-nutrition", ComposeSupport2.rememberLambda(-95270604, new EstimateNoteContent(scaleMax, appTypography, macroTotals), composer), composer, 438);
            composer.q(true);
        } else {
            composer.Z();
        }
        // Registers a rerun with macroTotals and the caller's changed value.
        cn7 restartHandle = composer.v();
        if (restartHandle != null) {
            restartHandle.callback = new ComposeLambdaWrapper4(macroTotals, changed, 21);
        }
    }

    /**
     * Draws one full-width clickable column per nutrientLabels entry, in map order. Each column
     * holds a row with the label and the gram amount, and below it a 7-unit-tall bar drawn only
     * when an amount exists. Clicking runs a StateUpdater3 built from that row's key and
     * mutableState. d goes unchanged to every bar's ProgressAnimation, together with the color and
     * amount. It has no change-flag check and registers no rerun callback, so every call emits all
     * rows.
     */
    public static final void NutrientBars(MacroTotals macroTotals, MutableState mutableState, double d, AppTypography appTypography, Modifier modifier, Composer composer) {
        NodeSetter modifierSetter = NodeSetters.scoreFactory27;
        NodeSetter keyHashSetter = NodeSetters.zeroCounter;
        NodeSetter localsSetter = NodeSetters.scoreFactory28;
        NodeSetter policySetter = NodeSetters.scoreFactory29;
        TextStyle textStyle = appTypography.bodySmall;
        Alignment.Horizontal horizontal = Alignments.VERTICAL_TOP;
        MeasurePolicy columnPolicy = Layout2.columnPolicy(new uy(14.0f, true, new cu(2)), horizontal, composer, 6);
        int keyHash = Long.hashCode(composer.T);
        ComposeScopeState owner = composer.m();
        Modifier materialized = ComposeRememberHelper.materializeModifier(composer, modifier);
        DefaultsHolder4.INSTANCE.getClass();
        composer.i0();
        if (composer.S) {
            composer.l(ComposeCompositionKey.nodeFactory);
        } else {
            composer.r0();
        }
        ComposeNodeSetter.set(policySetter, composer, columnPolicy);
        ComposeNodeSetter.set(localsSetter, composer, owner);
        StringUtil.setKeyHash(keyHash, composer, keyHashSetter, composer);
        ComposeNodeSetter.set(modifierSetter, composer, materialized);
        composer.f0(1006620549);
        // Each pass opens the clickable column and then the label row. It calls q(true) after the
        // two texts, opens an f0 branch for the bar and ends it with q(false), then calls q(true)
        // for the column. The f0 before the loop and the q(false) after it bracket all passes.
        Iterator it = nutrientLabels.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            String label = (String) entry.getValue();
            NutrientAmount nutrientAmount = (NutrientAmount) macroTotals.values.get(key);
            // requireValue demands a color for every label key; the packed long is what the bar
            // draw block receives.
            long color = ((Color2) MapLookup.requireValue(key, nutrientColors)).value;
            EmptyModifier companion = EmptyModifier.INSTANCE;
            // heightIn with a minimum of 48 keeps every clickable row at least 48 units tall, even
            // when its texts are shorter.
            Modifier rowModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(companion, 1.0f), 48.0f, 0.0f, 2);
            boolean keyChanged = composer.g(key);
            Object onSelect = composer.T();
            Object emptyMarker = SharedCacheHolder.sharedCache;
            // onSelect is rebuilt only when composer.g(key) reports a change or the marker is
            // read. mutableState is not part of this check, so a different state object under the
            // same key keeps the stored handler.
            if (keyChanged || onSelect == emptyMarker) {
                onSelect = new StateUpdater3(key, mutableState, 7);
                composer.o0(onSelect);
            }
            Modifier clickableModifier = ClickModifiers.clickable(rowModifier, false, null, null, (Callback) onSelect, 15);
            MeasurePolicy columnPolicy2 = Layout2.columnPolicy(new uy(6.0f, true, new cu(2)), horizontal, composer, 6);
            int keyHash2 = Long.hashCode(composer.T);
            ComposeScopeState owner2 = composer.m();
            Modifier materialized2 = ComposeRememberHelper.materializeModifier(composer, clickableModifier);
            DefaultsHolder4.INSTANCE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(ComposeCompositionKey.nodeFactory);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.set(policySetter, composer, columnPolicy2);
            ComposeNodeSetter.set(localsSetter, composer, owner2);
            StringUtil.setKeyHash(keyHash2, composer, keyHashSetter, composer);
            ComposeNodeSetter.set(modifierSetter, composer, materialized2);
            Modifier fullWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
            MeasurePolicy rowPolicy = DateFormatter2.rowPolicy(LayoutHelper.OFFSET_MODIFIER, Alignments.HORIZONTAL_START, composer, 6);
            int keyHash3 = Long.hashCode(composer.T);
            ComposeScopeState owner3 = composer.m();
            Modifier materialized3 = ComposeRememberHelper.materializeModifier(composer, fullWidth);
            composer.i0();
            if (composer.S) {
                composer.l(ComposeCompositionKey.nodeFactory);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.set(policySetter, composer, rowPolicy);
            ComposeNodeSetter.set(localsSetter, composer, owner3);
            StringUtil.setKeyHash(keyHash3, composer, keyHashSetter, composer);
            ComposeNodeSetter.set(modifierSetter, composer, materialized3);
            ComposeStyles.StyledTextField(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 12582912, 131070);
            // An amount shows with one decimal and a unit suffix. A null amount shows a fixed
            // fallback text, and no bar is drawn below it.
            ComposeStyles.StyledTextField(nutrientAmount != null ? nutrientAmount.format(1).concat(" \u514b") : "\u5c1a\u4e0d\u80fd\u4f30\u8ba1", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 12582912, 131070);
            composer.q(true);
            if (nutrientAmount != null) {
                composer.f0(758603960);
                Modifier barModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0f), 7.0f);
                // The bar draw block depends on the color, the NutrientAmount and d together; a
                // change in any of them replaces the stored ProgressAnimation.
                boolean barInputsChanged = composer.f(color) | composer.i(nutrientAmount) | composer.c(d);
                Object barDraw = composer.T();
                if (barInputsChanged || barDraw == emptyMarker) {
                    barDraw = new ProgressAnimation(color, nutrientAmount, d);
                    composer.o0(barDraw);
                }
                DrawingKt.drawCanvas(barModifier, (SuspendFunction1) barDraw, composer, 6);
            } else {
                composer.f0(2032521802);
            }
            composer.q(false);
            composer.q(true);
        }
        composer.q(false);
        composer.q(true);
    }

    /**
     * Lays out a full meal report from top to bottom: the first photo in list, a header with
     * title, summary and footnote, then personal-caution cards. Next come the nutrition estimate
     * when facts exist, other supported findings as cards, and unsupported findings as plain title
     * and explanation. It ends with up to two suggested actions and two expandable sections, one
     * for facts and one for photo notes. report and the three callbacks are null-checked through
     * getClass(), and an empty list shows no photo.
     */
    public static final void ReportContent(ReportJson report, List list, boolean flag, String str, Callback mediaCallback, SuspendFunction1 onPhotoClick, Callback factsCallback, ComposableSlot photoContent, Composer composer, int changed) {
        NodeSetter modifierSetter = NodeSetters.scoreFactory27;
        NodeSetter keyHashSetter = NodeSetters.zeroCounter;
        NodeSetter localsSetter = NodeSetters.scoreFactory28;
        NodeSetter policySetter = NodeSetters.scoreFactory29;
        Alignment.Horizontal horizontal = Alignments.VERTICAL_TOP;
        report.getClass();
        mediaCallback.getClass();
        onPhotoClick.getClass();
        factsCallback.getClass();
        composer.g0(1859833333);
        // Packed change flags, one group per parameter
        int i2 = changed
                | (composer.i(report) ? 4 : 2)
                | (composer.i(list) ? 32 : 16);
        // From flag onward, a parameter's bits are computed only when the caller's changed has
        // none in that parameter's group; for example, changed & 384 tests bits 128 and 256 for
        // flag. report and list are always recomputed.
        if ((changed & 384) == 0) {
            i2 |= composer.h(flag) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i2 |= composer.g(str) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i2 |= composer.i(mediaCallback) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            i2 |= composer.i(onPhotoClick) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            i2 |= composer.i(factsCallback) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            i2 |= composer.i(photoContent) ? 8388608 : 4194304;
        }
        int i3 = i2;
        // 4793491 is bit 1 ORed with the lower bit of every parameter group: 2, 16, 128, 1024,
        // 8192, 65536, 524288 and 4194304. The test is false only when every group holds its lower
        // bit and bit 1 is clear, that is, when the masked value is exactly 4793490.
        if (composer.W(i3 & 1, (i3 & 4793491) != 4793490)) {
            ReportJson modelReport = ReportUtils2.getModelReport(report);
            AppTypography appTypography = ReportCompareScreens.typography;
            String reportId = ReportUtils2.getStringOrEmpty(report, "reportId");
            String version = ReportUtils2.getStringOrEmpty(report, "version");
            // buildMealNutrition runs on modelReport, and its result is cached by the reportId and
            // version strings rather than by the report object. A new report with the same id and
            // version therefore reuses the earlier MacroTotals.
            boolean reportChanged = composer.g(reportId) | composer.g(version);
            Object cachedTotals = composer.T();
            Object emptyMarker = SharedCacheHolder.sharedCache;
            if (reportChanged || cachedTotals == emptyMarker) {
                cachedTotals = NutritionParser.buildMealNutrition(modelReport);
                composer.o0(cachedTotals);
            }
            MacroTotals macroTotals = (MacroTotals) cachedTotals;
            // facts decides whether NutritionEstimate runs and supplies the count in the first
            // expandable title. findings is split below into cautions, other supported findings
            // and unsupported findings.
            List facts = ReportUtils2.getObjectList(modelReport, "facts");
            List findings = ReportUtils2.getObjectList(modelReport, "findings");
            // Findings backed by at least one evidence reference
            ArrayList supported = new ArrayList();
            for (Object finding : findings) {
                ReportJson support = HealthReportUiKt.getObjectOrNull((ReportJson) finding, "support");
                if (support != null && !ReportUtils2.getStringList(support, "evidenceRefs").isEmpty()) {
                    supported.add(finding);
                }
            }
            // cautions is a subset of supported. A PERSONAL_CAUTION finding without evidenceRefs
            // is therefore rendered as an unsupported finding, not as a caution card.
            ArrayList cautions = new ArrayList();
            for (Object candidate : supported) {
                if (ReportUtils2.getStringOrEmpty((ReportJson) candidate, "category").equals("PERSONAL_CAUTION")) {
                    cautions.add(candidate);
                }
            }
            String mediaReportId = ReportUtils2.getStringOrEmpty(report, "reportId");
            String mediaStatus = ReportUtils2.getStringOrEmpty(report, "mediaStatus");
            // 57344 covers the mediaCallback group (8192, 16384 and 32768). Equality with 16384 is
            // the case where composer.i(mediaCallback) was true and the caller passed no bits in
            // that group.
            boolean mediaInputsChanged = composer.i(report) | composer.i(list) | ((57344 & i3) == 16384);
            Object mediaEffect = composer.T();
            if (mediaInputsChanged || mediaEffect == emptyMarker) {
                mediaEffect = new MediaAvailabilityCheck(report, list, mediaCallback, null, 0);
                composer.o0(mediaEffect);
            }
            // The MediaAvailabilityCheck, which holds report, list and mediaCallback, is passed to
            // rememberComposableLambda2 together with reportId and mediaStatus.
            ComposeStateHelpers.rememberComposableLambda2(mediaReportId, mediaStatus, (BinaryOperation) mediaEffect, composer);
            MeasurePolicy columnPolicy = Layout2.columnPolicy(new uy(20.0f, true, new cu(2)), horizontal, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            ComposeScopeState owner = composer.m();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier materialized = ComposeRememberHelper.materializeModifier(composer, emptyModifier);
            DefaultsHolder4.INSTANCE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(ComposeCompositionKey.nodeFactory);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.set(policySetter, composer, columnPolicy);
            ComposeNodeSetter.set(localsSetter, composer, owner);
            StringUtil.setKeyHash(keyHash, composer, keyHashSetter, composer);
            ComposeNodeSetter.set(modifierSetter, composer, materialized);
            // Only the first Box of list is displayed; a null result takes the f0 branch with no
            // content.
            Box box = (Box) CollectionExtensions.firstOrNull(list);
            if (box == null) {
                composer.f0(2111777947);
                composer.q(false);
            } else {
                composer.f0(2111777948);
                boolean photoChanged = composer.g(box.id());
                Object cachedImage = composer.T();
                // Decoding runs only when the box id changes or nothing usable is stored. A null
                // bitmap from BitmapFactory and any Throwable, such as one from a null byte array,
                // both end as a stored null. Because null differs from the shared marker, the same
                // id is not decoded again.
                if (photoChanged || cachedImage == emptyMarker) {
                    Object decoded = null;
                    try {
                        byte[] bytes = box.bytes;
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        if (bitmap != null) {
                            decoded = new DecodedImage(bitmap);
                        }
                    } catch (Throwable th) {
                        decoded = new FailureResult(th);
                    }
                    // Narrows the decode result: a FailureResult becomes null, while a
                    // DecodedImage or null passes through unchanged.
                    cachedImage = (DecodedImage) (decoded instanceof FailureResult ? null : decoded);
                    composer.o0(cachedImage);
                }
                DecodedImage image = (DecodedImage) cachedImage;
                if (image == null) {
                    composer.f0(-1007313465);
                    composer.q(false);
                } else {
                    composer.f0(-1007313464);
                    Modifier photoModifier = ResponseParser.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 1.72f);
                    // 458752 covers the onPhotoClick group (65536, 131072 and 262144). The tap
                    // handler is rebuilt when that group equals 131072 or when composer.i(box) is
                    // true.
                    boolean tapChanged = ((458752 & i3) == 131072) | composer.i(box);
                    Object onTap = composer.T();
                    if (tapChanged || onTap == emptyMarker) {
                        onTap = new PhotoTapLambda(onPhotoClick, box, 1);
                        composer.o0(onTap);
                    }
                    ImageBox.image(image, "\u672c\u6b21\u9910\u98df\u7167\u7247", ClickModifiers.clickable(photoModifier, false, null, null, (Callback) onTap, 15), ImageScaling.DEFAULT, composer, 24624, 232);
                    composer.q(false);
                }
                composer.q(false);
            }
            // Everything after the photo sits in this padded full-width column with 20 units
            // between children. The photo is placed before the padding, so it spans the outer
            // column's width.
            Modifier contentModifier = HealthRecordMapper.paddingSymmetric(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 22.0f, 0.0f, 2);
            MeasurePolicy columnPolicy2 = Layout2.columnPolicy(new uy(20.0f, true, new cu(2)), horizontal, composer, 6);
            int keyHash2 = Long.hashCode(composer.T);
            ComposeScopeState owner2 = composer.m();
            Modifier materialized2 = ComposeRememberHelper.materializeModifier(composer, contentModifier);
            DefaultsHolder4.INSTANCE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(ComposeCompositionKey.nodeFactory);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.set(policySetter, composer, columnPolicy2);
            ComposeNodeSetter.set(localsSetter, composer, owner2);
            StringUtil.setKeyHash(keyHash2, composer, keyHashSetter, composer);
            ComposeNodeSetter.set(modifierSetter, composer, materialized2);
            MeasurePolicy columnPolicy3 = Layout2.columnPolicy(new uy(8.0f, true, new cu(2)), horizontal, composer, 6);
            int keyHash3 = Long.hashCode(composer.T);
            ComposeScopeState owner3 = composer.m();
            Modifier materialized3 = ComposeRememberHelper.materializeModifier(composer, emptyModifier);
            composer.i0();
            if (composer.S) {
                composer.l(ComposeCompositionKey.nodeFactory);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.set(policySetter, composer, columnPolicy3);
            ComposeNodeSetter.set(localsSetter, composer, owner3);
            StringUtil.setKeyHash(keyHash3, composer, keyHashSetter, composer);
            ComposeNodeSetter.set(modifierSetter, composer, materialized3);
            AppTypography appTypography2 = appTypography;
            TextStyle captionStyle = appTypography2.caption;
            TextStyle titleStyle = appTypography2.title;
            TextStyle itemTitleStyle = appTypography2.itemTitle;
            TextStyle bodyStyle = appTypography2.body;
            ComposeStyles.StyledTextField("\u7167\u7247\u91cc\u7684\u8fd9\u4e00\u9910", null, ActionTextDefaults.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 390, 12582912, 131066);
            String summaryTitle = ReportUtils2.getStringOrEmpty(modelReport, "summaryTitle");
            // A blank summaryTitle falls back to a fixed heading, while summary is shown as-is
            // even when empty.
            ComposeStyles.StyledTextField(StringExtensions.isBlank(summaryTitle) ? "\u770b\u770b\u8fd9\u4e00\u9910\u7684\u642d\u914d" : summaryTitle, null, ActionTextDefaults.strongColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, appTypography2.headline, composer, 384, 12582912, 131066);
            ComposeStyles.StyledTextField(ReportUtils2.getStringOrEmpty(modelReport, "summary"), null, ActionTextDefaults.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 12582912, 131066);
            ComposeStyles.StyledTextField(HealthMeasureScreenKt.footnote(report), null, ActionTextDefaults.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, appTypography2.caption, composer, 384, 12582912, 131066);
            composer.q(true);
            composer.f0(1589874741);
            Iterator it = cautions.iterator();
            while (it.hasNext()) {
                // Caution cards follow the header, each with a fixed background color long and a
                // SectionRenderer2 for its finding. rememberLambda gets the same key on every pass
                // of the loop.
                HealthReportUiKt.showSectionCard(ColorLongs.longToHighBits(4294964188L), ComposeSupport2.rememberLambda(-1258910177, new SectionRenderer2(appTypography2, (ReportJson) it.next(), 1), composer), composer, 54, 0);
            }
            composer.q(false);
            // NutritionEstimate is called with changed 0, and only when facts is non-empty, even
            // if macroTotals holds amounts.
            if (!facts.isEmpty()) {
                composer.f0(1589889224);
                NutritionEstimate(macroTotals, composer, 0);
            } else {
                composer.f0(2038209689);
            }
            composer.q(false);
            composer.f0(1589893031);
            // otherSupported keeps the report's order minus cautions. contains relies on
            // ReportJson equality, so a finding equal to any caution is left out as well.
            ArrayList otherSupported = new ArrayList();
            for (Object candidate : supported) {
                if (!cautions.contains((ReportJson) candidate)) {
                    otherSupported.add(candidate);
                }
            }
            Iterator it2 = otherSupported.iterator();
            while (it2.hasNext()) {
                HealthReportUiKt.showSectionCard(ColorLongs.longToHighBits(4293719017L), ComposeSupport2.rememberLambda(-559043576, new ComposeBlockLambda2(appTypography2, (ReportJson) it2.next(), report, 10), composer), composer, 54, 0);
            }
            composer.q(false);
            composer.f0(1589932605);
            // unsupported is every finding not in supported, meaning it has no support object or
            // an empty evidenceRefs list. Each one gets a small column with its title and a muted
            // explanation instead of a card.
            ArrayList unsupported = new ArrayList();
            Iterator it3 = findings.iterator();
            while (it3.hasNext()) {
                Object next = it3.next();
                if (!supported.contains((ReportJson) next)) {
                    unsupported.add(next);
                }
            }
            Iterator it4 = unsupported.iterator();
            while (it4.hasNext()) {
                ReportJson finding = (ReportJson) it4.next();
                MeasurePolicy columnPolicy4 = Layout2.columnPolicy(new uy(6.0f, true, new cu(2)), horizontal, composer, 6);
                int keyHash4 = Long.hashCode(composer.T);
                ComposeScopeState owner4 = composer.m();
                Modifier materialized4 = ComposeRememberHelper.materializeModifier(composer, emptyModifier);
                DefaultsHolder4.INSTANCE.getClass();
                composer.i0();
                if (composer.S) {
                    composer.l(ComposeCompositionKey.nodeFactory);
                } else {
                    composer.r0();
                }
                ComposeNodeSetter.set(policySetter, composer, columnPolicy4);
                ComposeNodeSetter.set(localsSetter, composer, owner4);
                StringUtil.setKeyHash(keyHash4, composer, keyHashSetter, composer);
                ComposeNodeSetter.set(modifierSetter, composer, materialized4);
                ComposeStyles.StyledTextField(ReportUtils2.getStringOrEmpty(finding, "title"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, itemTitleStyle, composer, 0, 12582912, 131070);
                ComposeStyles.StyledTextField(ReportUtils2.getStringOrEmpty(finding, "explanation"), null, ActionTextDefaults.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 12582912, 131066);
                composer.q(true);
            }
            composer.q(false);
            List actions = ReportUtils2.getObjectList(modelReport, "actions");
            // Actions shown elsewhere or only asking for more meal details are left out
            ArrayList visibleActions = new ArrayList();
            for (Object candidate : actions) {
                ReportJson action = (ReportJson) candidate;
                // Both tests must pass for an action to stay. First, its actionCode is none of the
                // three listed codes. Second, its title, after trim and removal of the listed
                // trailing punctuation, differs from the fixed phrase. A title that is the phrase
                // plus a trailing ':' or '!' is therefore dropped too.
                if (!ArrayExtensions.asList(new String[]{"CONFIRM_MEAL", "ADD_PORTION", "ASK_STEWARD"}).contains(ReportUtils2.getStringOrEmpty(action, "actionCode")) && !Objects2.areEqual(StringExtensions.trimEnd(StringExtensions.trim(ReportUtils2.getStringOrEmpty(action, "title")).toString(), '\u3002', '\uff01', '!', '\uff1a', ':'), "\u53ef\u8865\u5145\u662f\u5426\u5403\u5b8c\u53ca\u53e3\u5473")) {
                    visibleActions.add(candidate);
                }
            }
            // With no visible actions, the whole action block, heading included, is skipped.
            if (visibleActions.isEmpty()) {
                composer.f0(2038209689);
                composer.q(false);
            } else {
                composer.f0(1589958755);
                MeasurePolicy columnPolicy5 = Layout2.columnPolicy(new uy(12.0f, true, new cu(2)), horizontal, composer, 6);
                int keyHash5 = Long.hashCode(composer.T);
                ComposeScopeState owner5 = composer.m();
                Modifier materialized5 = ComposeRememberHelper.materializeModifier(composer, emptyModifier);
                DefaultsHolder4.INSTANCE.getClass();
                composer.i0();
                if (composer.S) {
                    composer.l(ComposeCompositionKey.nodeFactory);
                } else {
                    composer.r0();
                }
                ComposeNodeSetter.set(policySetter, composer, columnPolicy5);
                ComposeNodeSetter.set(localsSetter, composer, owner5);
                StringUtil.setKeyHash(keyHash5, composer, keyHashSetter, composer);
                ComposeNodeSetter.set(modifierSetter, composer, materialized5);
                ComposeStyles.StyledTextField("\u8fd9\u4e00\u9910\uff0c\u53ef\u4ee5\u8fd9\u6837\u8c03\u6574", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 12582912, 131070);
                composer.f0(1754601213);
                // At most two actions are listed, numbered by prefixing 0, so they read 01 and 02.
                // The index < 0 check guards the counter against int overflow.
                Iterator it5 = CollectionExtensions.take(visibleActions, 2).iterator();
                int index = 0;
                while (it5.hasNext()) {
                    Object next2 = it5.next();
                    int number = index + 1;
                    if (index < 0) {
                        MembershipOrderUiKt.throwIndexOverflow();
                        throw null;
                    }
                    ReportJson action = (ReportJson) next2;
                    MeasurePolicy rowPolicy = DateFormatter2.rowPolicy(new uy(12.0f, true, new cu(2)), Alignments.HORIZONTAL_START, composer, 6);
                    int keyHash6 = Long.hashCode(composer.T);
                    ComposeScopeState owner6 = composer.m();
                    Modifier materialized6 = ComposeRememberHelper.materializeModifier(composer, emptyModifier);
                    DefaultsHolder4.INSTANCE.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.l(ComposeCompositionKey.nodeFactory);
                    } else {
                        composer.r0();
                    }
                    ComposeNodeSetter.set(policySetter, composer, rowPolicy);
                    ComposeNodeSetter.set(localsSetter, composer, owner6);
                    StringUtil.setKeyHash(keyHash6, composer, keyHashSetter, composer);
                    ComposeNodeSetter.set(modifierSetter, composer, materialized6);
                    ComposeStyles.StyledTextField("0" + number, null, ActionTextDefaults.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 12582912, 131066);
                    // LayoutWeightElement(1.0f, true) gives the text column all the row width left
                    // after the number.
                    LayoutWeightElement shareTextOptions = new LayoutWeightElement(1.0f, true);
                    MeasurePolicy columnPolicy7 = Layout2.columnPolicy(new uy(4.0f, true, new cu(2)), horizontal, composer, 6);
                    int keyHash7 = Long.hashCode(composer.T);
                    ComposeScopeState owner7 = composer.m();
                    Modifier materialized7 = ComposeRememberHelper.materializeModifier(composer, shareTextOptions);
                    composer.i0();
                    if (composer.S) {
                        composer.l(ComposeCompositionKey.nodeFactory);
                    } else {
                        composer.r0();
                    }
                    ComposeNodeSetter.set(policySetter, composer, columnPolicy7);
                    ComposeNodeSetter.set(localsSetter, composer, owner7);
                    StringUtil.setKeyHash(keyHash7, composer, keyHashSetter, composer);
                    ComposeNodeSetter.set(modifierSetter, composer, materialized7);
                    ComposeStyles.StyledTextField(ReportUtils2.getStringOrEmpty(action, "title"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, itemTitleStyle, composer, 0, 12582912, 131070);
                    ComposeStyles.StyledTextField(ReportUtils2.getStringOrEmpty(action, "reason"), null, ActionTextDefaults.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, appTypography2.bodySmall, composer, 384, 12582912, 131066);
                    composer.q(true);
                    composer.q(true);
                    index = number;
                }
                StringUtil.endGroups(composer, false, true, false);
            }
            // The facts section title puts facts.size() between two fixed strings, so 3 facts give
            // prefix, 3 and suffix. The section is keyed by reportId, and its content gets facts,
            // modelReport, factsCallback and typography.
            HealthMeasureScreenKt.expandableSection(Strings.concatIntStrings(facts.size(), "\u8bc6\u522b\u98df\u7269\u4e0e\u7167\u7247\u4f9d\u636e \u00b7 ", " \u9879"), ReportUtils2.getStringOrEmpty(report, "reportId"), ComposeSupport2.rememberLambda(2109700775, new ComposeHealthContentLambda(facts, modelReport, factsCallback, appTypography2, 6), composer), composer, 384);
            // The photo notes section is the only consumer of flag, str and photoContent. It also
            // receives list, report, mediaCallback, modelReport and typography.
            HealthMeasureScreenKt.expandableSection("\u7167\u7247\u4e0e\u5fc5\u8981\u8bf4\u660e", ReportUtils2.getStringOrEmpty(report, "reportId"), ComposeSupport2.rememberLambda(-1729259888, new ComposeSceneLambda(photoContent, list, report, mediaCallback, flag, str, modelReport, appTypography2), composer), composer, 390);
            composer.q(true);
            composer.q(true);
        } else {
            composer.Z();
        }
        // The rerun callback carries all eight arguments and the caller's changed value, so a
        // rerun recomputes every change group.
        cn7 restartHandle = composer.v();
        if (restartHandle != null) {
            restartHandle.callback = new ComposeSwitchLambda(report, list, flag, str, mediaCallback, onPhotoClick, factsCallback, photoContent, changed);
        }
    }
}
