/*
 * Places one range of measured children along a row or column, as a callback that receives the
 * placement scope. For each child from startIndex up to endIndex, it takes the cross-axis
 * alignment from the child's WeightedRowColumnData, or outPosition.fallback if there is none. It
 * then computes the child's cross-axis position and places the child with placeAt. The matching
 * arrangementSpacing entry is the first coordinate. An optional entry of horizontalPositions gives
 * one shared offset that is added to every child's computed position.
 */
package unnamed;

import kotlin.Unit;

public final class ChildPlacer implements nx2 {
   public final int[] horizontalPositions;
   public final int horizontalPositionsStartIndex;
   public final int startIndex;
   public final int endIndex;
   public final a37[] placeables;
   public final PlacementDefaults outPosition;
   public final int crossAxisTotalSize;
   public final Continuation4 layoutDirection;
   public final int mainAxisPositions;
   /**
    * Indexed relative to startIndex, so it needs at least endIndex - startIndex entries.
    */
   public final int[] arrangementSpacing;

   public ChildPlacer(int[] horizontalPositions, int horizontalPositionsStartIndex, int startIndex, int endIndex, a37[] placeables, PlacementDefaults outPosition, int crossAxisTotalSize, Continuation4 layoutDirection, int mainAxisPositions, int[] arrangementSpacing) {
      this.horizontalPositions = horizontalPositions;
      this.horizontalPositionsStartIndex = horizontalPositionsStartIndex;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.placeables = placeables;
      this.outPosition = outPosition;
      this.crossAxisTotalSize = crossAxisTotalSize;
      this.layoutDirection = layoutDirection;
      this.mainAxisPositions = mainAxisPositions;
      this.arrangementSpacing = arrangementSpacing;
   }

   @Override
   public final Object g(Object arg) {
      PlaceableOffsetPainter scope = (PlaceableOffsetPainter)arg;
      // Offset stays 0 when horizontalPositions is null. Otherwise the single entry at
      // horizontalPositionsStartIndex is read once and shifts every child in the range.
      int offset = 0;
      if (this.horizontalPositions != null) {
         offset = this.horizontalPositions[this.horizontalPositionsStartIndex];
      }

      for(int index = this.startIndex; index < this.endIndex; ++index) {
         a37 placeable = this.placeables[index];
         Object parentData = placeable.B();
         WeightedRowColumnData data;
         if (parentData instanceof WeightedRowColumnData) {
            data = (WeightedRowColumnData)parentData;
         } else {
            data = null;
         }

         // A child with no WeightedRowColumnData parent data, or with a null alignment in it, uses
         // outPosition.fallback.
         HealthSampleUtils alignment = data != null ? data.crossAxisAlignment : null;
         if (alignment == null) {
            alignment = this.outPosition.fallback;
         }

         int size = placeable.V();
         // Example: if computeSize returns 10 and offset is 4, the child is placed at 14 on this
         // coordinate.
         int position = alignment.computeSize(this.crossAxisTotalSize, size, this.layoutDirection, placeable, this.mainAxisPositions) + offset;
         // The index is rebased, so the child at startIndex uses arrangementSpacing[0].
         PlaceableOffsetPainter.placeAt(scope, placeable, this.arrangementSpacing[index - this.startIndex], position);
      }

      return Unit.INSTANCE;
   }
}
