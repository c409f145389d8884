/*
 * Measure scope whose only logic of its own is layout: it clamps the requested size, range-checks
 * it, and packages it with the alignment lines and placement block into a FixedLayoutResult. Both
 * fields are final and set once in the constructor, so a scope never changes after it is built.
 */
package unnamed;

import java.util.Map;

/**
 * Delegates every density conversion to {@code density}; only the layout direction is its own.
 */
public final class DelegatingDensityMeasureScope implements LayoutContext, LayoutDirectionHolder {
   public final LayoutDirectionHolder density;
   /**
    * Held separately from density, so getLayoutDirection can report a different direction than the
    * wrapped holder does.
    */
   public final FocusPoint layoutDirection;

   public DelegatingDensityMeasureScope(LayoutDirectionHolder density, FocusPoint layoutDirection) {
      this.density = density;
      this.layoutDirection = layoutDirection;
   }

   @Override
   public final LayoutHooks layout(int width, int height, Map alignmentLines, SingleArgFunction placementBlock, SingleArgFunction extraBlock) {
      // negative sizes are clamped to zero; each side must fit in 24 bits
      if (width < 0) {
         width = 0;
      }

      if (height < 0) {
         height = 0;
      }

      // A bit set above the low 24 means the value exceeds 16777215. For example, width 16777216
      // (1 << 24) fails this check, while width -5 was already clamped to 0 and passes.
      if ((width & ~0xffffff) != 0 || (~0xffffff & height) != 0) {
         LayoutErrors.throwIllegalArgument("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
      }

      // The clamped values are stored, not the caller's originals, so a request of -3 x 40 yields
      // a 0 x 40 result.
      return new FixedLayoutResult(width, height, alignmentLines, placementBlock);
   }

   @Override
   public final int roundToPx(float value) {
      return this.density.roundToPx(value);
   }

   @Override
   public final float spToDp(long value) {
      return this.density.spToDp(value);
   }

   @Override
   public final long dpSizeToSize(long value) {
      return this.density.dpSizeToSize(value);
   }

   @Override
   public final float spToPx(long value) {
      return this.density.spToPx(value);
   }

   @Override
   public final long intToSp(int value) {
      return this.density.intToSp(value);
   }

   @Override
   public final long dpToSp(float value) {
      return this.density.dpToSp(value);
   }

   @Override
   public final float intToDp(int value) {
      return this.density.intToDp(value);
   }

   @Override
   public final float getDensity() {
      return this.density.getDensity();
   }

   @Override
   public final float pxToDp(float value) {
      return this.density.pxToDp(value);
   }

   @Override
   public final float getFontScale() {
      return this.density.getFontScale();
   }

   @Override
   public final FocusPoint getLayoutDirection() {
      return this.layoutDirection;
   }

   /**
    * Look-ahead state comes from the wrapped holder, so it follows that holder and not this scope.
    */
   @Override
   public final boolean isLookingAhead() {
      return this.density.isLookingAhead();
   }

   @Override
   public final float dpToPx(float value) {
      return this.density.dpToPx(value);
   }

   @Override
   public final long pxToSp(float value) {
      return this.density.pxToSp(value);
   }

   @Override
   public final long sizeToDpSize(long value) {
      return this.density.sizeToDpSize(value);
   }

   @Override
   public final int roundSpToPx(long value) {
      return this.density.roundSpToPx(value);
   }
}
