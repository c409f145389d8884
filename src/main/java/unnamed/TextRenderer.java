/*
 * Composable lambda with two variants, chosen by constructor. Variant 0 emits a 40×40 centered box
 * holding clickable styled text, whose color animates toward a tint picked from the active,
 * compact and primary flags. Variant 1 passes the three flags and two callbacks to
 * ReportComposables.LoadStatus. The label and style fields hold a String and a ComposeState in
 * variant 0 and two callbacks in variant 1, so each branch casts them to its own types.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class TextRenderer implements BinaryOperation {
    public final boolean hasPrimary;
	public final boolean isActive;
	public final boolean isCompact;
    public final int variant;
	public final Object style;
	public final Object label;

   public TextRenderer(String label, ComposeState style, boolean hasPrimary, boolean isActive, boolean isCompact) {
     this.variant = 0;
     this.label = label;
     this.style = style;
     this.hasPrimary = hasPrimary;
     this.isActive = isActive;
     this.isCompact = isCompact;
   }

   /**
    * The flags argument is not stored. The default branch of invoke builds its changed bits from
    * the constant 1 instead.
    */
   public TextRenderer(boolean hasPrimary, boolean isActive, boolean isCompact, lx2 firstAction, lx2 secondAction, int flags) {
      this.variant = 1;

	  this.hasPrimary = hasPrimary;
      this.isActive = isActive;
      this.isCompact = isCompact;
      this.label = firstAction;
      this.style = secondAction;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      Object style = this.style;
      Object label = this.label;
	  switch (variant) {
      case 0: {
		 String text = (String)label;
		 ComposeState tints = (ComposeState)style;
		 Composer composer = (Composer)composerArg;
		 int changed = (Integer)changedArg;
		 // When the low two bits of changed equal 2, the second argument is false and the composer
		 // may skip straight to the group end.
		 if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
			   EmptyModifier modifier = EmptyModifier.INSTANCE;
			   Modifier sized = AnimationSpecs2.size(modifier, 40.0F, 40.0F);
			   MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
			   int keyHash = Long.hashCode(composer.compositeKeyHash);
			   CompositionContext context = composer.getCompositionContext();
			   Modifier materialized = ComposeRememberHelper.applyModifier(composer, sized);
			   composer.startRestartGroup();
			   // A new node is created only while inserting and reused otherwise. The measure
			   // policy, composition context and key hash are set before emit, and the
			   // materialized modifier after it.
			   if (composer.inserting) {
				   composer.createNode(ComposeCompositionKey.NODE_FACTORY);
			   } else {
				   composer.useNode();
			   }

			   ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, measurePolicy);
			   ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, context);
			   Integer boxedKeyHash = keyHash;
			   ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, boxedKeyHash);
			   ComposeNodeSetter.emit(composer);
			   ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materialized);
			   Object value = composer.rememberedValue();
			   // An ActionDispatcher2(11) is created only when the slot still holds
			   // SharedCacheHolder.sharedCache. It is then stored, so later passes reuse the same
			   // instance.
			   if (value == SharedCacheHolder.sharedCache) {
				   ActionDispatcher2 dispatcher = new ActionDispatcher2(11);
				   composer.updateRememberedValue(dispatcher);
				   value = dispatcher;
			   }

			   // The clickable is built on the plain empty modifier, not the 40×40 one, and is
			   // applied to the text.
			   Modifier clickable = ArrowIcons.clickable(modifier, (SuspendFunction1)value);
			   long tint = tints.baseTint;
			   boolean active = this.isActive;
			   boolean compact = this.isCompact;
			   // Active and compact gives activeCompactTint, active alone gives activeTint,
			   // primary and compact gives primaryTint, compact alone gives compactTint, and
			   // otherwise baseTint. hasPrimary only matters when the item is compact and not
			   // active. Inactive, compact, primary selects primaryTint.
			   if (active && compact) {
				   tint = tints.activeCompactTint;
			   } else if (active && !compact) {
				   tint = tints.activeTint;
			   } else if (this.hasPrimary && compact) {
				   tint = tints.primaryTint;
			   } else if (compact) {
				   tint = tints.compactTint;
			   }

			   composer.startReplaceableGroup(-969442410);
			   // The tint is animated, so a flag change fades the text color instead of switching
			   // it at once.
			   ValueProvider3 animatedTint = AnimatedColorKt.animate(tint, UpdateManifest.selectCurrentSlot(3, composer), null, composer, 0, 12);
			   composer.setSkipping(false);
			   ComposeStyles.StyledTextField(text, clickable, ((Color2)animatedTint.getValue()).value, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 261112);
			   composer.setSkipping(true);
		 } else {
			 composer.skipToGroupEnd();
		 }

		 return unit;
      }
      default: {
		  Composer composer = (Composer)composerArg;
		  ((Integer)changedArg).intValue();
		  // The changed value passed on is always spreadBits(1), whatever changedArg held.
		  int i = BitOps.spreadBits(1);
	   	  ReportComposables.LoadStatus(this.hasPrimary, this.isActive, this.isCompact, (NoArgFunction)label, (NoArgFunction)style, composer, i);
	   	  return unit;
      }
	  }
   }
}
