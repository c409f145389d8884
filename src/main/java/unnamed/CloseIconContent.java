/*
 * Renders one of two pieces of UI, chosen by kind, when called with a Composer and a changed mask.
 * Kind 0 hands highlighted and a bit-spread form of index to OnboardingUtils.OnboardingScreen. Any
 * other kind lays out a padded, full-size box aligned top-end. That box holds a centered 24-size
 * rounded background box with a 16-size ic_close icon inside. highlighted raises the background
 * alpha, and the icon's text comes from the 1-based index. Both paths return Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import com.obvato.timelandapp.R;

public final class CloseIconContent implements BinaryOperation {
   /**
    * Picks the branch of invoke: 0 for the onboarding screen, any other value for the close-icon
    * box; p2 is only read in the second branch.
    */
   public final int kind;
   public final boolean highlighted;
   public final int index;

   public CloseIconContent(boolean highlighted, int index, int kind) {
      this.kind = kind;
      this.highlighted = highlighted;
      this.index = index;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)p1;
            // Setting the low bit before spreading means index 2 and index 3 both pass 3 to
            // BitOps.spreadBits.
            OnboardingUtils.OnboardingScreen(BitOps.spreadBits(this.index | 1), composer, this.highlighted);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;

            // W receives the lowest bit of changed and whether its two low bits differ from 2;
            // changed 2, for example, gives 0 and false. When W returns false, nothing is laid out
            // and only Z runs.
            if (composer.W(changed & 1, (changed & 3) != 2)) {
               EmptyModifier modifier = EmptyModifier.INSTANCE;
               Modifier outerModifier = HealthRecordMapper.paddingAll(AnimationSpecs2.fillMaxSize(modifier, 1.0F), 4.0F);
               MeasurePolicy outerPolicy = BoxLayout.measurePolicy(Alignments.TOP_END, false);
               int keyHash = Long.hashCode(composer.T);
               ComposeScopeState localMap = composer.m();
               Modifier outerMaterialized = ComposeRememberHelper.materialize(composer, outerModifier);
               DefaultsHolder4.DEFAULT_VALUE.getClass();
               composer.i0();
               boolean inserting = composer.S;
               NodeConstructor factory = ComposeCompositionKey.NODE_FACTORY;
               // Depending on S, the factory goes to l or r0 is called; the setters that follow
               // run in both cases.
               if (inserting) {
                  composer.l(factory);
               } else {
                  composer.r0();
               }

               NodeSetter setPolicy = NodeSetters.scoreFactory29;
               ComposeNodeSetter.set(setPolicy, composer, outerPolicy);
               NodeSetter setLocalMap = NodeSetters.scoreFactory28;
               ComposeNodeSetter.set(setLocalMap, composer, localMap);
               Integer keyHashValue = keyHash;
               NodeSetter setKeyHash = NodeSetters.zeroCounter;
               ComposeNodeSetter.set(setKeyHash, composer, keyHashValue);
               ComposeNodeSetter.refresh(composer);
               NodeSetter setModifier = NodeSetters.scoreFactory27;
               ComposeNodeSetter.set(setModifier, composer, outerMaterialized);

               // Alpha is 0.8 when highlighted and 0.45 otherwise, applied through Color2.copy to
               // TypographyTokens.titleFontSize.
               Modifier innerModifier = OnboardingUtils.withBackground(AnimationSpecs2.size(modifier, 24.0F), Color2.copy(this.highlighted ? 0.8F : 0.45F, TypographyTokens.titleFontSize), CornerShapes.cornerRadius(12.0F));
               MeasurePolicy innerPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
               int innerKeyHash = Long.hashCode(composer.T);
               ComposeScopeState innerLocalMap = composer.m();
               Modifier innerMaterialized = ComposeRememberHelper.materialize(composer, innerModifier);
               composer.i0();
               if (composer.S) {
                  composer.l(factory);
               } else {
                  composer.r0();
               }

               ComposeNodeSetter.set(setPolicy, composer, innerPolicy);
               ComposeNodeSetter.set(setLocalMap, composer, innerLocalMap);
               StringUtil.updateKeyHash(innerKeyHash, composer, setKeyHash, composer);
               ComposeNodeSetter.set(setModifier, composer, innerMaterialized);
               // The text argument is built from index + 1, so index 0 shows as 1.
               BackButton.draw(DailyReportUi.loadPainter(R.drawable.ic_close, composer, 6), Strings.concatWithInt(this.index + 1, ""), AnimationSpecs2.size(modifier, 16.0F), ActionTextDefaults.DEFAULT_TINT, composer, 3464, 0);
               // One q(true) call for each of the two i0 calls above.
               composer.q(true);
               composer.q(true);
            } else {
               composer.Z();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
