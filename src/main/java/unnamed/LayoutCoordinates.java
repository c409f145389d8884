/*
 * Describes a laid-out element's place among coordinate spaces: parent and root links, size,
 * attachment, and conversions of offsets, bounds and transform matrices between local, parent,
 * root and window space.
 */
package unnamed;

public interface LayoutCoordinates {
   LayoutCoordinates getParent();

   LayoutCoordinates getRoot();

   long getSize();

   boolean isAttached();

   long offsetFrom(LayoutCoordinates source, long offset);

   long offsetIn(LayoutCoordinates target, long offset);

   Placeable boundsIn(LayoutCoordinates source, boolean clip);

   long fromWindowOffset(long offset);

   long toLocalOffset(long offset);

   void transformMatrixFrom(LayoutCoordinates source, float[] matrix);

   void transformMatrixToRoot(float[] matrix);

   long toParentOffset(long offset);

   long toRootOffset(long offset);

   long toWindowOffset(long offset);
}
