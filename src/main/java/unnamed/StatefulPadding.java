/*
 * Implements ZoomRange by forwarding each method to whatever the observable padding value holds at
 * that moment, starting with an all-zero PaddingValuesImpl. If the stored value is not a
 * ZoomRange, the cast throws ClassCastException.
 */
package unnamed;

public final class StatefulPadding implements ZoomRange {
   public final MutableLiveValue padding = StateFactory.create(new PaddingValuesImpl(0.0F, 0.0F, 0.0F, 0.0F));

   @Override
   public float getMinZoom() {
      return ((ZoomRange)this.padding.getValue()).getMinZoom();
   }

   @Override
   public float getFocusOffsetX(FocusPoint point) {
      return ((ZoomRange)this.padding.getValue()).getFocusOffsetX(point);
   }

   @Override
   public float getFocusOffsetY(FocusPoint point) {
      return ((ZoomRange)this.padding.getValue()).getFocusOffsetY(point);
   }

   @Override
   public float getMaxZoom() {
      return ((ZoomRange)this.padding.getValue()).getMaxZoom();
   }
}
