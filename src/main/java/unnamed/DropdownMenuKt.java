/*
 * Composable pieces of a dropdown menu: DropdownMenuContent animates scale and alpha from a
 * Boolean transition and draws the menu in a surface, and DropdownMenuItemContent lays out one
 * clickable row. Both pack per-parameter change bits into dirty and run the body only when
 * something changed or bit 0 forces it. At the end, each hands the restart scope an object holding
 * the same arguments. Remembered values are compared against the shared cache object to spot a
 * slot that has never been written.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
public abstract class DropdownMenuKt {
   public static final int ZERO;

   static {
      ZERO = 0;
      PaddingModifiers.paddingValues(4.0F, 0.0F, 2);
      SharedFlags.flag.getValue();
   }

   /**
    * Scale runs from 0.8 to 1.0 and alpha from 0.0 to 1.0 on the transition, and both feed a
    * remembered graphics-layer block; the caller's modifier goes to the column content rather than
    * the surface.
    */
   public static final void DropdownMenuContent(Modifier modifier, TransitionState transitionState, Supplier originSupplier, MenuScrollState scrollState, SurfaceShape shape, long containerColor, float shadowElevation, ComposableBlock content, Composer composer, int changedFlags) {
      composer.startRestartGroup(-1278879194);
      // Each parameter takes two bits telling whether it changed since the last composition.
      int dirty = changedFlags | (composer.changed(modifier) ? 4 : 2) | (composer.changed(transitionState) ? 32 : 16) | (composer.changedInstance(originSupplier) ? 256 : 128) | (composer.changed(scrollState) ? 2048 : 1024)
            | (composer.changed(shape) ? 16384 : 8192) | (composer.changedLong(containerColor) ? 131072 : 65536) | (composer.changedFloat(0.0F) ? 1048576 : 524288)
            | (composer.changedFloat(shadowElevation) ? 8388608 : 4194304) | (composer.changed(null) ? 67108864 : 33554432)
            | (composer.changedInstance(content) ? 536870912 : 268435456);
      // False only when bit 0 is clear and each parameter slot has its lower bit set, as when all
      // ten report unchanged (0x12492492); then skipToGroupEnd keeps the last output.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
         // Moves transitionState's bits 4 to 6 into the first slot and adds fixed bits 0x30 for
         // the constant label; & 0x7e keeps just those two slots.
         MenuTransition transition = Transitions.rememberTransition(transitionState, "DropDownMenu", composer, (dirty >> 3 & 0xe | 0x30) & 0x7e);
         MotionSpec scaleSpec = MotionSpecs.resolve(1, composer);
         MotionSpec alphaSpec = MotionSpecs.resolve(4, composer);
         boolean seeking = transition.isSeeking();
         UnaryFunction noObserver = null;
         // This is what rememberedValue returns for a slot never written, so each comparison below
         // detects the first composition.
         Object empty = SharedCacheHolder.sharedCache;
         Object scaleStartState;
         // Outside seeking, the start state is remembered and refreshed only on first composition
         // or when a new transition object arrives; while seeking, it is read on every pass.
         if (!seeking) {
            // Differently keyed groups let the composer tell the two branches apart when seeking
            // toggles.
            composer.startReplaceGroup(1666573488);
            boolean transitionChanged = composer.changed(transition);
            scaleStartState = composer.rememberedValue();
            if (transitionChanged || scaleStartState == empty) {
               // Reads the current state without recording the read in the snapshot.
               StateSnapshot snapshot = SnapshotScopes.currentThreadSnapshot();
               UnaryFunction readObserver;
               if (snapshot != null) {
                  readObserver = snapshot.getReadObserver();
               } else {
                  readObserver = null;
               }

               StateSnapshot previousSnapshot = SnapshotScopes.makeCurrentNonObservable(snapshot);
               try {
                  scaleStartState = transition.getCurrentState();
               } finally {
                  // Runs even if reading the state throws, so the previous snapshot is always
                  // restored.
                  SnapshotScopes.restoreNonObservable(snapshot, previousSnapshot, readObserver);
               }

               composer.updateRememberedValue(scaleStartState);
            }

            composer.end(false);
         } else {
            composer.startReplaceGroup(1666827533);
            composer.end(false);
            scaleStartState = transition.getCurrentState();
         }

         // The state must be a Boolean: another type fails the cast, and null fails unboxing.
         boolean scaleStartVisible = (Boolean) scaleStartState;
         composer.startReplaceGroup(-904349302);
         float fullValue = 1.0F;
         // Visible maps to 1.0 and hidden to 0.8, so opening grows the menu from 0.8 to 1.0.
         float initialScaleValue = scaleStartVisible ? 1.0F : 0.8F;
         composer.end(false);
         Float initialScale = initialScaleValue;
         boolean scaleTargetChanged = composer.changed(transition);
         Object scaleTargetState = composer.rememberedValue();
         if (scaleTargetChanged || scaleTargetState == empty) {
            // A derived state remembered per transition; readers see it change only when its
            // computed Boolean changes.
            scaleTargetState = DerivedStates.derivedStateOf(new TransitionQuery(transition, 6));
            composer.updateRememberedValue(scaleTargetState);
         }

         boolean scaleTargetVisible = (Boolean) ((StateValue) scaleTargetState).getValue();
         composer.startReplaceGroup(-904349302);
         float targetScaleValue = scaleTargetVisible ? 1.0F : 0.8F;
         composer.end(false);
         Float targetScale = targetScaleValue;
         boolean scaleSegmentChanged = composer.changed(transition);
         Object scaleSegmentState = composer.rememberedValue();
         if (scaleSegmentChanged || scaleSegmentState == empty) {
            scaleSegmentState = DerivedStates.derivedStateOf(new TransitionQuery(transition, 7));
            composer.updateRememberedValue(scaleSegmentState);
         }

         TransitionSegment scaleSegment = (TransitionSegment) ((StateValue) scaleSegmentState).getValue();
         composer.startReplaceGroup(-257488561);
         composer.end(false);
         ValueConverter floatConverter = Converters.FLOAT;
         TransitionAnimation scaleAnimation = Transitions.createTransitionAnimation(transition, initialScale, targetScale, scaleSpec, floatConverter, composer, 0);
         Object alphaStartState;
         // Repeats the scale steps for alpha with the second spec; noObserver is null, matching
         // the scale block's fallback.
         if (!transition.isSeeking()) {
            composer.startReplaceGroup(1666573488);
            boolean transitionChanged = composer.changed(transition);
            alphaStartState = composer.rememberedValue();
            if (transitionChanged || alphaStartState == empty) {
               StateSnapshot snapshot = SnapshotScopes.currentThreadSnapshot();
               UnaryFunction readObserver = snapshot != null ? snapshot.getReadObserver() : noObserver;
               StateSnapshot previousSnapshot = SnapshotScopes.makeCurrentNonObservable(snapshot);
               try {
                  alphaStartState = transition.getCurrentState();
               } finally {
                  SnapshotScopes.restoreNonObservable(snapshot, previousSnapshot, readObserver);
               }

               composer.updateRememberedValue(alphaStartState);
            }

            composer.end(false);
         } else {
            composer.startReplaceGroup(1666827533);
            composer.end(false);
            alphaStartState = transition.getCurrentState();
         }

         boolean alphaStartVisible = (Boolean) alphaStartState;
         composer.startReplaceGroup(2062693622);
         // Alpha is 1.0 when visible and 0.0 when hidden, so the menu fades in as it grows.
         float initialAlphaValue = alphaStartVisible ? 1.0F : 0.0F;
         composer.end(false);
         Float initialAlpha = initialAlphaValue;
         boolean alphaTargetChanged = composer.changed(transition);
         Object alphaTargetState = composer.rememberedValue();
         if (alphaTargetChanged || alphaTargetState == empty) {
            alphaTargetState = DerivedStates.derivedStateOf(new TransitionQuery(transition, 8));
            composer.updateRememberedValue(alphaTargetState);
         }

         boolean alphaTargetVisible = (Boolean) ((StateValue) alphaTargetState).getValue();
         composer.startReplaceGroup(2062693622);
         float targetAlphaValue = !alphaTargetVisible ? 0.0F : fullValue;
         composer.end(false);
         Float targetAlpha = targetAlphaValue;
         boolean alphaSegmentChanged = composer.changed(transition);
         Object alphaSegmentState = composer.rememberedValue();
         if (alphaSegmentChanged || alphaSegmentState == empty) {
            alphaSegmentState = DerivedStates.derivedStateOf(new TransitionQuery(transition, 9));
            composer.updateRememberedValue(alphaSegmentState);
         }

         TransitionSegment alphaSegment = (TransitionSegment) ((StateValue) alphaSegmentState).getValue();
         composer.startReplaceGroup(-1585412933);
         composer.end(false);
         TransitionAnimation alphaAnimation = Transitions.createTransitionAnimation(transition, initialAlpha, targetAlpha, alphaSpec, floatConverter, composer, 0);
         boolean inspectionMode = (Boolean) composer.consume(InspectionModeLocal.LOCAL);
         // Non-short-circuit | makes every changed call run, so the composer records each value;
         // (dirty & 0x380) == 256 and (dirty & 0x70) == 32 mean that originSupplier and
         // transitionState report changed.
         boolean invalid = (dirty & 0x380) == 256 | (composer.changedBoolean(inspectionMode) | composer.changed(scaleAnimation) | (dirty & 0x70) == 32 | composer.changed(alphaAnimation));
         Object rememberedLayerBlock = composer.rememberedValue();
         if (invalid || rememberedLayerBlock == empty) {
            MenuLayerBlock layerBlock = new MenuLayerBlock(inspectionMode, transitionState, originSupplier, scaleAnimation, alphaAnimation, 3);
            composer.updateRememberedValue(layerBlock);
            rememberedLayerBlock = layerBlock;
         }

         UnaryFunction layerFunction = (UnaryFunction) rememberedLayerBlock;
         // Built on the empty modifier, so the scale and alpha apply to the surface only.
         Modifier layerModifier = LayerModifiers.graphicsLayer(EmptyModifier.INSTANCE, layerFunction);
         ComposableBlock surfaceContent = ComposableLambdas.remember(-816027071, new MenuColumnContent(modifier, scrollState, content), composer);
         int flagsShifted9 = dirty >> 9;
         int flagsShifted6 = dirty >> 6;
         // Maps dirty slots onto the surface's parameter order: >> 9 moves shape and color into
         // slots one and two, >> 6 moves the constant float, shadowElevation and null into slots
         // four to six, and 0xc00000 sets fixed content bits. Example: a changed shape sets 16384
         // (bit 14), which lands on 32 (bit 5), the surface's shape changed bit.
         Surfaces.surface(layerModifier, shape, containerColor, 0L, 0.0F, shadowElevation, null, surfaceContent, composer,
               flagsShifted9 & 0x380 | (flagsShifted9 & 0x70 | 0xc00000) | 0xe000 & flagsShifted6 | 0x70000 & flagsShifted6 | flagsShifted6 & 0x380000, 8);
      } else {
         composer.skipToGroupEnd();
      }

      // A non-null scope gets a restart object holding the arguments and the caller's
      // changedFlags, not dirty.
      cn7 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.callback = new DropdownMenuContentRestart(modifier, transitionState, originSupplier, scrollState, shape, containerColor, shadowElevation, content, changedFlags);
      }
   }

   /**
    * Lays out one menu item as a row node with vertically centred children, giving the row content
    * the theme's labelLarge text style.
    */
   public static final void DropdownMenuItemContent(ComposableContent text, Supplier onClick, Modifier modifier, ComposableContent leadingIcon, ComposableContent trailingIcon, boolean enabled, MenuItemColors colors, PaddingSpec contentPadding, Composer composer, int changedFlags) {
      composer.startRestartGroup(-1325192924);
      int dirty;
      // A slot is compared only when the caller left its bits at zero; for example, changedFlags
      // with 0x30 set leaves onClick uncompared and keeps the caller's bits.
      if ((changedFlags & 6) == 0) {
         dirty = (composer.changedInstance(text) ? 4 : 2) | changedFlags;
      } else {
         dirty = changedFlags;
      }

      if ((changedFlags & 0x30) == 0) {
         dirty |= composer.changedInstance(onClick) ? 32 : 16;
      }

      if ((changedFlags & 0x180) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }

      if ((changedFlags & 0xc00) == 0) {
         dirty |= composer.changedInstance(leadingIcon) ? 2048 : 1024;
      }

      if ((changedFlags & 0x6000) == 0) {
         dirty |= composer.changedInstance(trailingIcon) ? 16384 : 8192;
      }

      if ((0x30000 & changedFlags) == 0) {
         dirty |= composer.changedBoolean(enabled) ? 131072 : 65536;
      }

      if ((0x180000 & changedFlags) == 0) {
         dirty |= composer.changed(colors) ? 1048576 : 524288;
      }

      if ((0xc00000 & changedFlags) == 0) {
         dirty |= composer.changed(contentPadding) ? 8388608 : 4194304;
      }

      if ((0x6000000 & changedFlags) == 0) {
         dirty |= composer.changed(null) ? 67108864 : 33554432;
      }

      // Same rule as the content function over nine slots: 38347922 is 0x2492492, the value with
      // bit 0 clear and every unchanged bit set.
      if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
         // Padding comes last in the chain, so the clickable ripple area includes contentPadding;
         // the size bounds are 112, 48 and 280.
         Modifier rowModifier = PaddingModifiers.padding(SizeModifiers.sizeIn(SizeModifiers.fillMaxWidth(ClickableModifiers.clickable(modifier, null, Ripples.ripple(true, 0.0F, 0L, null, 254), enabled, null, null, onClick, 24), 1.0F),
               112.0F, 48.0F, 280.0F, 8), contentPadding);
         Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
         MeasurePolicy measurePolicy = RowLayouts.measurePolicy(Arrangements.START, centerVertically, composer, 48);
         // Key hash, locals and the materialized modifier are computed before startNode and
         // written to the node by the setters below.
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalsMap locals = composer.currentLocals();
         Modifier materializedModifier = ModifierMaterializer.materialize(composer, rowModifier);
         composer.startNode();
         // A new node is created while inserting; otherwise the existing one is reused.
         if (composer.inserting) {
            composer.createNode(NodeFactories.LAYOUT_NODE);
         } else {
            composer.useNode();
         }

         ComposeNodeSetter.set(NodeSetters.MEASURE_POLICY, composer, measurePolicy);
         ComposeNodeSetter.set(NodeSetters.LOCALS, composer, locals);
         Integer boxedKeyHash = keyHash;
         ComposeNodeSetter.set(NodeSetters.KEY_HASH, composer, boxedKeyHash);
         ComposeNodeSetter.updateKeyHash(composer);
         ComposeNodeSetter.set(NodeSetters.MODIFIER, composer, materializedModifier);
         // The row content receives the icons, text, colors and enabled state.
         TextStyleScope.provide(((ThemeValues) composer.consume(ThemeLocal.LOCAL)).typography.labelLarge, ComposableLambdas.remember(865999929, new MenuItemRowContent(leadingIcon, colors, enabled, trailingIcon, text, 10), composer), composer, 48);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      // The restart object keeps the original changedFlags, as in the content function.
      cn7 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.callback = new DropdownMenuItemRestart(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, changedFlags);
      }
   }
}
