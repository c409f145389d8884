/*
 * Emits a fixed tree of layout nodes for one composable call. An outer node with horizontally
 * centred children and a modifier padded with shapes holds three children: a first box with an
 * animated decoration shown only when content is non-null, a node with weight 1 that runs
 * renderer, and a second box with a decoration created hidden. Each node is emitted the same way.
 * The code takes the compound key and composition context, starts a node, and creates it on first
 * composition or reuses it on recomposition. It then sets the measure policy, scope, key and
 * modifier in that order.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Holds the arguments captured for one call. invoke may run many times on recomposition, and each
 * run reads the same final fields.
 */
public final class ComposableContentWrapper implements BinaryOperation {
   public final BinaryOperation content;
   /**
    * Passed with content into the StatsLambda that the first decoration renders.
    */
   public final long contentId;
   public final ScaledEffectFilter captionFont;
   public final NestedScrollConsumer column;
   public final ScaledEffectFilter labelFont;
   public final ScaledEffectFilter bodyFont;
   public final ZoomRange shapes;
   public final ScaledEffectFilter titleFont;
   /**
    * Used only to build the LambdaAdapter rendered by the second decoration.
    */
   public final long seed;
   /**
    * Invoked inside the weighted node with changed flags 0.
    */
   public final ComposableLambda10 renderer;

   public ComposableContentWrapper(ZoomRange shapes, NestedScrollConsumer column, BinaryOperation content, ScaledEffectFilter titleFont, ScaledEffectFilter bodyFont, ScaledEffectFilter labelFont, ScaledEffectFilter captionFont, long contentId, ComposableLambda10 renderer, long seed) {
      this.shapes = shapes;
      this.column = column;
      this.content = content;
      this.titleFont = titleFont;
      this.bodyFont = bodyFont;
      this.labelFont = labelFont;
      this.captionFont = captionFont;
      this.contentId = contentId;
      this.renderer = renderer;
      this.seed = seed;
   }

   /**
    * Receives the composer and the changed bit flags as boxed Objects, matching the two-argument
    * function shape, and always returns Unit.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // The second argument is false only when the low two bits of changed equal 2. For example,
      // changed = 6 gives 6 & 3 = 2, while changed = 1 gives 1. When shouldExecute returns false,
      // the else branch skips to the group end and emits nothing.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         Modifier paddedModifier = HealthRecordMapper.paddingWithValues(AnimationSpecs2.clamp(AnimationSpecs2.sized(modifier, 0.0F, 1000.0F, 1), 0.0F, 32.0F, 1), this.shapes);
         Alignment.Horizontal centerAlignment = Alignments.HORIZONTAL_CENTER;
         MeasurePolicy columnPolicy = DateFormatter2.measurePolicy(this.column, centerAlignment, composer, 48);
         // The long compound key hash is narrowed to an int with Long.hashCode, which XORs its two
         // halves.
         int compoundKey = Long.hashCode(composer.compoundKeyHash);
         ComposeScopeState columnScope = composer.getCompositionContext();
         Modifier columnModifier = ComposeRememberHelper.resolveModifier(composer, paddedModifier);
         composer.startNode();
         // On the first composition a new node is created with NODE_APPLIER; later passes reuse
         // the node already in the slot.
         boolean inserting = composer.inserting;
         NodeConstructor nodeFactory = ComposeCompositionKey.NODE_APPLIER;
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = NodeSetters.scoreFactory29;
         ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
         NodeSetter setScope = NodeSetters.scoreFactory28;
         ComposeNodeSetter.set(setScope, composer, columnScope);
         Integer keyValue = compoundKey;
         NodeSetter setCompoundKey = NodeSetters.zeroCounter;
         ComposeNodeSetter.set(setCompoundKey, composer, keyValue);
         // The outer node commits here, between its key and its modifier. The later nodes use
         // updateCompoundKey instead of separate set and commit calls.
         ComposeNodeSetter.commit(composer);
         NodeSetter setModifier = NodeSetters.scoreFactory27;
         ComposeNodeSetter.set(setModifier, composer, columnModifier);
         Alignment topStart = Alignments.TOP_START;
         MeasurePolicy topBoxPolicy = BoxLayout.measurePolicy(topStart, false);
         int topBoxKey = Long.hashCode(composer.compoundKeyHash);
         ComposeScopeState topBoxScope = composer.getCompositionContext();
         Modifier topBoxModifier = ComposeRememberHelper.resolveModifier(composer, modifier);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeNodeSetter.set(setMeasurePolicy, composer, topBoxPolicy);
         ComposeNodeSetter.set(setScope, composer, topBoxScope);
         StringUtil.updateCompoundKey(topBoxKey, composer, setCompoundKey, composer);
         ComposeNodeSetter.set(setModifier, composer, topBoxModifier);
         BinaryOperation content = this.content;
         // The first decoration is visible only when content is non-null, so a null content shows
         // nothing animated there.
         boolean hasContent = content != null;
         Alignment.Horizontal verticalTop = Alignments.VERTICAL_TOP;
         ScaledEffectFilter titleFont = this.titleFont;
         // The enter spec combines titleFont at VERTICAL_TOP with bodyFont, and the exit spec
         // combines labelFont with captionFont. The second decoration reuses the same four fields
         // at VERTICAL_BOTTOM.
         AnimationSpec enterAnimation = AnimationSpecs.createFloatAnimation(titleFont, verticalTop, 12);
         ScaledEffectFilter bodyFont = this.bodyFont;
         AnimationSpec enterSpec = enterAnimation.wrap(AnimationSpecs.createFloatSpec(bodyFont, 2));
         ScaledEffectFilter labelFont = this.labelFont;
         TransitionSpec exitAnimation = AnimationSpecs.createColorAnimation(labelFont, verticalTop, 12);
         ScaledEffectFilter captionFont = this.captionFont;
         // The content lambda is remembered under its own fixed key, separate from the key used
         // for the second decoration's lambda.
         DecorationRenderer.render(hasContent, null, enterSpec, exitAnimation.wrap(AnimationSpecs.createTransitionSpec(captionFont, 2)), null, ComposeSupport2.rememberLambda(-181659180, new StatsLambda(content, this.contentId, 0), composer), composer, 1572870);
         // The two branches use different group keys, so switching content between null and
         // non-null swaps whole groups instead of mismatching slots. Only the null branch adds an
         // extra zero-padded node.
         if (content == null) {
            composer.startReplaceableGroup(-37113233);
            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.padded(modifier, 0.0F));
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(-37029626);
            composer.endGroup(false);
         }

         // Closes the first box node opened above.
         composer.endGroup(true);
         // With the constant 1.0, the require check passes and the Float.MAX_VALUE clamp keeps
         // 1.0, so the weight modifier always gets weight 1.0.
         float weight = 1.0F;
         if (!(1.0F > 0.0)) {
            Preconditions.require("invalid weight; must be greater than zero");
         }

         LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false);
         MeasurePolicy rowPolicy = DateFormatter2.measurePolicy(Arrangements.ROW_SPACING_ARRANGEMENT, centerAlignment, composer, 54);
         int rowKey = Long.hashCode(composer.compoundKeyHash);
         ComposeScopeState rowScope = composer.getCompositionContext();
         Modifier rowModifier = ComposeRememberHelper.resolveModifier(composer, weightModifier);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
         ComposeNodeSetter.set(setScope, composer, rowScope);
         StringUtil.updateCompoundKey(rowKey, composer, setCompoundKey, composer);
         ComposeNodeSetter.set(setModifier, composer, rowModifier);
         // The renderer is called with changed 0, so it gets no change hints from this caller.
         Integer noChanges = 0;
         this.renderer.invoke(composer, noChanges);
         composer.endGroup(true);
         MeasurePolicy bottomBoxPolicy = BoxLayout.measurePolicy(topStart, false);
         int bottomBoxKey = Long.hashCode(composer.compoundKeyHash);
         ComposeScopeState bottomBoxScope = composer.getCompositionContext();
         Modifier bottomBoxModifier = ComposeRememberHelper.resolveModifier(composer, modifier);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeNodeSetter.set(setMeasurePolicy, composer, bottomBoxPolicy);
         ComposeNodeSetter.set(setScope, composer, bottomBoxScope);
         StringUtil.updateCompoundKey(bottomBoxKey, composer, setCompoundKey, composer);
         ComposeNodeSetter.set(setModifier, composer, bottomBoxModifier);
         Alignment.Horizontal verticalBottom = Alignments.VERTICAL_BOTTOM;
         // The visibility flag is the constant false here, unlike the first decoration, which
         // depends on content.
         DecorationRenderer.render(false, null, AnimationSpecs.createFloatAnimation(titleFont, verticalBottom, 12).wrap(AnimationSpecs.createFloatSpec(bodyFont, 2)), AnimationSpecs.createColorAnimation(labelFont, verticalBottom, 12).wrap(AnimationSpecs.createTransitionSpec(captionFont, 2)), null,
                 ComposeSupport2.rememberLambda(-1090690805, new LambdaAdapter(this.seed), composer), composer, 1572870);
         composer.startReplaceableGroup(-1514776840);
         // Emits the zero-padded node unconditionally after the second decoration.
         ComposableHelpersKt.updateNode(composer, AnimationSpecs2.padded(modifier, 0.0F));
         StringUtil.finishGroup(composer, false, true, true);
      } else {
         // Reached when shouldExecute returns false; the already composed children are left as
         // they are.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
