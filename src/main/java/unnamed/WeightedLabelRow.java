/*
 * Lays out a label and a value inside a box-with-constraints scope, choosing a full-width row when
 * there is room and a column otherwise. The row splits the width between label and value by
 * weights 0.4 and 0.6; the column stacks them with no modifier. Both branches use the typography's
 * body style with separate label and value colors. Each branch opens its own group key so the
 * composer can switch layouts across recompositions.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class WeightedLabelRow implements Function3 {
   public final float fontScale;
   public final AppTypography typography;
   public final String label;
   public final String value;

   public WeightedLabelRow(float fontScale, AppTypography typography, String label, String value) {
      this.fontScale = fontScale;
      this.typography = typography;
      this.label = label;
      this.value = value;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      NodeSetter modifierKey = NodeSetters.modifier;
      HashSetter hashKey = ReportParser.compositeHash;
      NodeSetter localMapKey = ReportParser.localMap;
      NodeSetter measurePolicyKey = ReportParser.measurePolicy;
      BoxConstraintsScope scope = (BoxConstraintsScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Dereferences scope so a null scope fails immediately.
      scope.getClass();
      // When bits 1 and 2 are both clear, the caller has not said whether scope changed, so the
      // composer is asked: 4 means changed, 2 means the same. E.g. changed 0 with an unchanged
      // scope becomes 2.
      if((changed & 6) == 0) {
         changed |= composer.changed(scope) ? 4 : 2;
      }

      // Mask 19 keeps bits 0, 1 and 4; the second argument is false only when they equal 18, e.g.
      // changed 18 gives false while changed 2 gives true.
      if(composer.shouldRender(changed & 1, (changed & 19) != 18)) {
         Modifier companion = ModifierCompanion.INSTANCE;
         // Side by side when wide enough and the font is not enlarged, stacked otherwise.
         if(Dp.compare(scope.maxWidth(), 240.0F) >= 0 && !(this.fontScale >= 1.5F)) {
            // E.g. maxWidth 300 with font scale 1.2 takes the row, while the same width with scale
            // 1.5, or width 200 at any scale, takes the column.
            composer.startGroup(-1520482007);
            Modifier rowModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            MeasurePolicy rowPolicy = DateFormatter2.rowPolicy(new uy(16.0F, true, new cu(2)), Alignments.CENTER_START, composer, 6);
            int hash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState locals = composer.currentLocals();
            Modifier materialized = ComposeRememberHelper.materializeModifier(composer, rowModifier);
            HealthHelper.companion.getClass();
            composer.startNode();
            if(composer.inserting) {
               composer.createNode(ComposeCompositionKey.nodeFactory);
            } else {
               composer.useNode();
            }

            ComposeNodeSetter.set(measurePolicyKey, composer, rowPolicy);
            ComposeNodeSetter.set(localMapKey, composer, locals);
            ComposeNodeSetter.set(hashKey, composer, hash);
            ComposeNodeSetter.updateHash(composer);
            ComposeNodeSetter.set(modifierKey, composer, materialized);
            float labelWeight = 0.4F;
            // Weights must be positive and are capped at Float.MAX_VALUE, so 0.4 and 0.6 pass
            // through unchanged; fill true makes each text occupy its whole share.
            if(!(0.4F > 0.0D)) {
               ArgumentChecks.failArgument("invalid weight; must be greater than zero");
            }

            float maxWeight = Float.MAX_VALUE;
            LayoutWeightElement labelOptions = new LayoutWeightElement(0.4F > Float.MAX_VALUE ? Float.MAX_VALUE : labelWeight, true);
            TextStyle labelStyle = this.typography.bodyStyle;
            ComposeStyles.text(this.label, labelOptions, ActionTextDefaults.labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 384, 12582912, 131064);
            if(!(0.6F > 0.0D)) {
               ArgumentChecks.failArgument("invalid weight; must be greater than zero");
            }

            LayoutWeightElement valueOptions = new LayoutWeightElement(!(0.6F > Float.MAX_VALUE) ? 0.6F : maxWeight, true);
            TextStyle valueStyle = this.typography.bodyStyle;
            ComposeStyles.text(this.value, valueOptions, ActionTextDefaults.valueColor, 0L, null, null, 0L, new TextLayout2(6), 0L, 0, false, 0, 0, null, valueStyle, composer, 384, 12582912, 130040);
            // Closes the row node first and then the branch group opened above; the order must
            // mirror the starts.
            composer.endGroup(true);
            composer.endGroup(false);
         } else {
            composer.startGroup(-1520758403);
            // The column uses the bare modifier, unlike the row's fillMaxWidth.
            MeasurePolicy columnPolicy = Layout2.columnPolicy(new uy(4.0F, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
            int hash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState locals = composer.currentLocals();
            Modifier materialized = ComposeRememberHelper.materializeModifier(composer, companion);
            HealthHelper.companion.getClass();
            composer.startNode();
            if(composer.inserting) {
               composer.createNode(ComposeCompositionKey.nodeFactory);
            } else {
               composer.useNode();
            }

            ComposeNodeSetter.set(measurePolicyKey, composer, columnPolicy);
            ComposeNodeSetter.set(localMapKey, composer, locals);
            ComposeNodeSetter.set(hashKey, composer, hash);
            ComposeNodeSetter.updateHash(composer);
            ComposeNodeSetter.set(modifierKey, composer, materialized);
            TextStyle labelStyle = this.typography.bodyStyle;
            // Texts here pass no modifier, so neither gets a weight.
            ComposeStyles.text(this.label, null, ActionTextDefaults.labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 384, 12582912, 131066);
            TextStyle valueStyle = this.typography.bodyStyle;
            ComposeStyles.text(this.value, null, ActionTextDefaults.valueColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 384, 12582912, 131066);
            composer.endGroup(true);
            composer.endGroup(false);
         }
      } else {
         // Skips the whole content when the composer reports that no render is needed.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
