/*
 * Composable content for a box with constraints that lays out two summary cards through
 * HeartRateSummaryLayout.layoutSummary. It first tests whether half the width, minus a 12 gap,
 * fits minHeightOffset plus 32. It then tests whether the resulting card content width fits a
 * measured label plus 54, and gives that result to both cards as showLabel. Both cards get the
 * same captured state and differ only in the true or false flag passed after visible. In a row
 * each card takes weight 1 and fills the height; in a column each card fills the width.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class HeartRateSummaryContent implements Function3 {
   public final boolean enabled;
   public final boolean visible;
   public final AnnotatedText contentA;
   public final AnnotatedText contentB;
   public final FactPair titleState;
   public final FactPair subtitleState;
   public final MutableState stateA;
   public final MutableState stateB;
   public final String titleText;
   public final String subtitleText;
   /**
    * Minimum content width for one card in the side-by-side test. The same 32 added to it here is
    * subtracted from the card width before the label test.
    */
   public final float minHeightOffset;
   public final Density2 textStyle;
   public final TextMeasurer density;
   public final FontFamilyRef fontFamily;
   public final SleepSession measurePolicy;
   public final MergedRecord colorA;
   public final WatchSleepNight modifierA;
   public final MergedRecord colorB;
   public final HomeSnapshot shape;
   public final WatchSleepNight modifierB;
   public final MergedRecord colorC;
   public final SuspendFunction1 onClick;
   public final Supplier scopeHolder;

   public HeartRateSummaryContent(float minHeightOffset, Density2 textStyle, TextMeasurer density, FactPair titleState, FactPair subtitleState, FontFamilyRef fontFamily, SleepSession measurePolicy, MergedRecord colorA, WatchSleepNight modifierA, MergedRecord colorB, HomeSnapshot shape, boolean enabled, AnnotatedText contentA, AnnotatedText contentB, WatchSleepNight modifierB, MergedRecord colorC, String titleText, String subtitleText, SuspendFunction1 onClick, MutableState stateA, MutableState stateB, Supplier scopeHolder, boolean visible) {
      this.minHeightOffset = minHeightOffset;
      this.textStyle = textStyle;
      this.density = density;
      this.titleState = titleState;
      this.subtitleState = subtitleState;
      this.fontFamily = fontFamily;
      this.measurePolicy = measurePolicy;
      this.colorA = colorA;
      this.modifierA = modifierA;
      this.colorB = colorB;
      this.shape = shape;
      this.enabled = enabled;
      this.contentA = contentA;
      this.contentB = contentB;
      this.modifierB = modifierB;
      this.colorC = colorC;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.onClick = onClick;
      this.stateA = stateA;
      this.stateB = stateB;
      this.scopeHolder = scopeHolder;
      this.visible = visible;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      ScopeLocalRef setModifier = NodeSetters.scoreFactory27;
      NodeSetter setCompositeKeyHash = NodeSetters.zeroCounter;
      ScopeLocalRef setLocalMap = NodeSetters.scoreFactory28;
      ScopeLocalRef setMeasurePolicy = NodeSetters.scoreFactory29;
      BoxConstraintsScope scope = (BoxConstraintsScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      scope.getClass();
      // When the caller has not reported whether the scope is stable (bits 1 and 2 clear), the
      // composer is asked: 4 means changed and 2 means unchanged.
      if ((changed & 6) == 0) {
         changed |= composer.changed(scope) ? 4 : 2;
      }

      // The body runs unless the masked changed bits equal 18 and the composer allows skipping. In
      // that case the group is skipped at the end.
      if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
         // two cards side by side when each half is wide enough
         boolean twoColumns;
         // 12 is taken off as the space between the two cards before halving. For example,
         // maxWidth 360 gives 174, and with minHeightOffset 120 that is at least 152, so the cards
         // sit side by side.
         if (Dp.compareFloats((scope.getMaxWidth() - 12.0F) / 2.0F, this.minHeightOffset + 32.0F) >= 0) {
            twoColumns = true;
         } else {
            twoColumns = false;
         }

         float maxWidth = scope.getMaxWidth();
         // Card content width is half the row minus the gap, or the full width, less 32. For
         // example, 360 in two columns gives 174 - 32 = 142, and in one column 328.
         float available = (twoColumns ? (maxWidth - 12.0F) / 2.0F : maxWidth) - 32.0F;
         // 14 and 22 are packed into the font size and line height of the label style, which uses
         // the title weight.
         long fontSize = ReportComposables2.packInt(14);
         long lineHeight = ReportComposables2.packInt(22);
         FontWeight weight = FontWeight.TITLE_WEIGHT;
         TextStyle labelStyle = TextStyles.create(0L, fontSize, weight, null, 0L, null, 0, 0, lineHeight, null, 0, 16646137);
         AnnotatedText label = new AnnotatedText("\u5fc3\u7387\u8fd1\u51b5");
         boolean showLabel;
         // The label is shown only when the content width fits its measured width plus 54. A label
         // measuring 80 needs 134, so 142 passes and 120 would not.
         if (Dp.compareFloats(available, HeartRateSummaryLayout.measureLabel(this.textStyle, this.density, label, labelStyle) + 54.0F) >= 0) {
            showLabel = true;
         } else {
            showLabel = false;
         }

         // The empty modifier is the base for both layouts, and the LayoutNode constructor is used
         // only when a new node has to be inserted.
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         DefaultProvider constructor = LayoutNode.CONSTRUCTOR;
         if (twoColumns) {
            // Each branch has its own group key, so switching between row and column replaces the
            // group instead of reusing its slots.
            composer.startReplaceGroup(-71848602);
            // The row fills the width and is sized with BoxMeasure.Min. Each card below fills that
            // height.
            Modifier rowModifier = ReportScreens.applyDrawModifier(SizeModifiers.fillMaxWidth(modifier, 1.0F), BoxMeasure.Min);
            MeasurePolicy rowPolicy = DateFormatter2.rowMeasurePolicy(new uy(12.0F, true, new cu(2)), Alignments.TOP, composer, 6);
            // The key hash, current locals and materialized modifier are read before the node
            // starts, then written to it by the setters below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentLocalMap();
            Modifier materialized = ComposeRememberHelper.materialize(composer, rowModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startNode();
            // A node is created only while the composer is inserting. On recomposition the
            // existing node is reused.
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            // Measure policy, locals and key hash are set before the flush, and the modifier is
            // set after it.
            ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, localMap);
            ComposeNodeSetter.set(setCompositeKeyHash, composer, keyHash);
            ComposeNodeSetter.flush(composer);
            ComposeNodeSetter.set(setModifier, composer, materialized);
            // Weight checks run on the constant 1. The failure branch is never taken and the clamp
            // keeps 1, so each card gets weight 1.
            if (!(1.0F > 0.0F)) {
               RowWeights.fail("invalid weight; must be greater than zero");
            }

            float weightValue;
            if (1.0F > Float.MAX_VALUE) {
               weightValue = Float.MAX_VALUE;
            } else {
               weightValue = 1.0F;
            }

            // First card, flagged true, fills the row's height with weight 1.
            HeartRateSummaryLayout.layoutSummary(this.titleState, this.subtitleState, this.fontFamily, this.measurePolicy, this.colorA, this.modifierA, this.colorB, this.shape, this.enabled, this.contentA, this.contentB, this.modifierB, this.colorC, this.titleText, this.subtitleText, showLabel, this.onClick, this.stateA, this.stateB, this.scopeHolder, this.visible, true, SizeModifiers.fillMaxHeight(new LayoutWeightElement(weightValue, true), 1.0F), composer, 6);
            if (!(1.0F > 0.0F)) {
               RowWeights.fail("invalid weight; must be greater than zero");
            }

            if (1.0F > Float.MAX_VALUE) {
               weightValue = Float.MAX_VALUE;
            } else {
               weightValue = 1.0F;
            }

            // Second card: the same arguments except false, so the two cards split the row
            // equally.
            HeartRateSummaryLayout.layoutSummary(this.titleState, this.subtitleState, this.fontFamily, this.measurePolicy, this.colorA, this.modifierA, this.colorB, this.shape, this.enabled, this.contentA, this.contentB, this.modifierB, this.colorC, this.titleText, this.subtitleText, showLabel, this.onClick, this.stateA, this.stateB, this.scopeHolder, this.visible, false, SizeModifiers.fillMaxHeight(new LayoutWeightElement(weightValue, true), 1.0F), composer, 6);
            // end(true) closes the node started above, and end(false) closes the replace group.
            composer.end(true);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-71841156);
            // A column with start alignment stacks the cards.
            MeasurePolicy columnPolicy = Layout2.columnMeasurePolicy(new uy(12.0F, true, new cu(2)), Alignments.START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentLocalMap();
            Modifier materialized = ComposeRememberHelper.materialize(composer, modifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, localMap);
            ComposeNodeSetter.set(setCompositeKeyHash, composer, keyHash);
            ComposeNodeSetter.flush(composer);
            ComposeNodeSetter.set(setModifier, composer, materialized);
            // Stacked cards fill the width and take their own height, with no weight.
            HeartRateSummaryLayout.layoutSummary(this.titleState, this.subtitleState, this.fontFamily, this.measurePolicy, this.colorA, this.modifierA, this.colorB, this.shape, this.enabled, this.contentA, this.contentB, this.modifierB, this.colorC, this.titleText, this.subtitleText, showLabel, this.onClick, this.stateA, this.stateB, this.scopeHolder, this.visible, true, SizeModifiers.fillMaxWidth(modifier, 1.0F), composer, 54);
            HeartRateSummaryLayout.layoutSummary(this.titleState, this.subtitleState, this.fontFamily, this.measurePolicy, this.colorA, this.modifierA, this.colorB, this.shape, this.enabled, this.contentA, this.contentB, this.modifierB, this.colorC, this.titleText, this.subtitleText, showLabel, this.onClick, this.stateA, this.stateB, this.scopeHolder, this.visible, false, SizeModifiers.fillMaxWidth(modifier, 1.0F), composer, 54);
            composer.end(true);
            composer.end(false);
         }
      } else {
         // Nothing to recompose, so the group's earlier output is kept.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
