/*
 * Describes a magnifier modifier by its two position functions and a MagnifierFactory. create
 * builds a MagnifierNode from them, and update rewrites an existing node. update stores the new
 * values plus fixed defaults, and it rebuilds the magnifier only when a property that needs a
 * rebuild has changed. It then calls updateMagnifier in every case. Equality is by identity.
 */
package unnamed;

import android.view.View;

public final class PositionModifierNode extends ModifierNodeElement3 {
   public final SuspendFunction1 start;

   public final SuspendFunction1 end;

   public final MagnifierFactory sizing;

   public PositionModifierNode(SuspendFunction1 start, SuspendFunction1 end, MagnifierFactory sizing) {
      this.start = start;
      this.end = end;
      this.sizing = sizing;
   }

   @Override
   public final ModifierNode create() {
      return new MagnifierNode(this.start, this.end, this.sizing);
   }

   @Override
   public final void update(ModifierNode modifierNode) {
      // The node's current values are captured before they are overwritten, so the comparison
      // below sees what the magnifier was built with.
      MagnifierNode node = (MagnifierNode) modifierNode;
      float initialShadowElevation1 = node.zoom;
      long initialSize = node.size;
      float initialCornerRadius = node.cornerRadius;
      boolean clip = node.useTextDefault;
      float initialElevation = node.elevation;
      boolean isCircularShape = node.clip;
      MagnifierFactory sizingPerProperty = node.magnifierFactory;
      View view = node.view;
      Density density = node.density;

      node.sourceCenter = this.start;
      node.zoom = Float.NaN;
      node.useTextDefault = true;
      // Unspecified size: both packed float halves are NaN
      node.size = 9205357640488583168L;
      node.cornerRadius = Float.NaN;
      node.elevation = Float.NaN;
      node.clip = true;
      node.magnifierCenter = this.end;
      MagnifierFactory sizing = this.sizing;
      node.magnifierFactory = sizing;
      View currentView = Fingerprint.requireView(node);
      Density individualDensity = ChipStyle.requireLayoutNode(node).density;

      if (node.magnifier != null) {
         SemanticsKey positionKey = MagnifierUtils.magnifierPositionKey;
         // The new zoom is always NaN, and NaN compares unequal to everything, so the zoom clause
         // is true only when the old zoom was a number and the factory cannot update zoom. For
         // example, an old zoom of 2.0 with canUpdateZoom false forces a rebuild.
         if ((
            !Float.isNaN(initialShadowElevation1) || !Float.isNaN(Float.NaN)
         )
            && Float.NaN != initialShadowElevation1
            && !sizing.canUpdateZoom()
            || initialSize != 9205357640488583168L
            || !Dp.isEqual(initialCornerRadius, Float.NaN)
            || !Dp.isEqual(initialElevation, Float.NaN)
            || clip != true
            || isCircularShape != true
            || !sizing.equals(sizingPerProperty)
            || !currentView.equals(view)
            || !Objects2.nullSafeEquals(individualDensity, density)) {
            node.recreateMagnifier();
         }
      }

      // Runs on every update, whether or not the magnifier was rebuilt.
      node.updateMagnifier();
   }

   @Override
   public final boolean equals(Object other) {
      return this == other;
   }

   public final int hashCode() {
      // Mixes start, the same fixed zoom, size, radius, elevation and flag defaults that update
      // writes, and end, then adds the sizing hash.
      int hash = StringUtil.mixObject(
         HashUtils.mixBoolean(
            HashUtils.mixFloat(
               Float.NaN,
               HashUtils.mixFloat(
                  Float.NaN,
                  HashUtil.mixLong(HashUtils.mixBoolean(HashUtils.mixFloat(Float.NaN, this.start.hashCode() * 961, 31), 31, true), 31, 9205357640488583168L),
                  31
               ),
               31
            ),
            31,
            true
         ),
         31,
         this.end);
      return this.sizing.hashCode() + hash;
   }
}
