/*
 * Placement callback that, given a PlaceableOffsetPainter, positions each non-null placeable of
 * one SpanData array inside a box and returns Unit. Mode 0 uses the trailing array and size; any
 * other mode uses the leading ones. Sizes are packed as the two 32-bit halves of a long and
 * aligned by the parent's alignment in left-to-right direction. The resulting long is split back
 * into x and y for placeAt.
 */
package unnamed;

import kotlin.Unit;

public final class SpanPainter extends TypedSerializable implements SuspendFunction1 {
  public final int mode;
  public final SpanData spanData;

  public SpanPainter(
      SpanData spanData, int mode) {
    super(1);
    this.mode = mode;
    this.spanData = spanData;
  }

  @Override
  public final Object invoke(Object obj) {
    int modCount = this.mode;
    Unit unitD = Unit.INSTANCE;
    int value = 0;
    SpanData spanData = this.spanData;
    switch (modCount) {
      case 0:
        PlaceableOffsetPainter placeableOffsetPainter = (PlaceableOffsetPainter) obj;
        Placeable[] placeableArr = spanData.trailingPlaceables;
        placeableArr.getClass();
        int i = spanData.trailingWidth;
        int i2 = spanData.trailingHeight;
        // Null slots are skipped, so the array may be sparse.
        int length = placeableArr.length;
        while (value < length) {
          Placeable placeable = placeableArr[value];
          if (placeable != null) {
            // Width goes in the high 32 bits and height in the low 32 bits; for example, 40 by 20
            // packs as 40 << 32 | 20. The result is unpacked the same way into x and y.
            long jA = spanData.parent.alignment.align(
                (long) placeable.width << 32 | ((long) placeable.height & 4294967295L),
                (long) i2 & 4294967295L | ((long) i << 32),
                Continuation4.Ltr);
            PlaceableOffsetPainter.placeAt(
                placeableOffsetPainter,
                placeable,
                (int) (jA >> 32),
                (int) (jA & 4294967295L));
          }
          value++;
        }
        break;
      default:
        PlaceableOffsetPainter placeableOffsetPainter2 = (PlaceableOffsetPainter) obj;
        Placeable[] placeableArr2 = spanData.leadingPlaceables;
        placeableArr2.getClass();
        int i3 = spanData.leadingWidth;
        int i4 = spanData.leadingHeight;
        int length2 = placeableArr2.length;
        while (value < length2) {
          Placeable placeable2 = placeableArr2[value];
          if (placeable2 != null) {
            long jA2 = spanData.parent.alignment.align(
                (long) placeable2.width << 32 | ((long) placeable2.height & 4294967295L),
                (long) i4 & 4294967295L | ((long) i3 << 32),
                Continuation4.Ltr);
            PlaceableOffsetPainter.placeAt(
                placeableOffsetPainter2,
                placeable2,
                (int) (jA2 >> 32),
                (int) (jA2 & 4294967295L));
          }
          value++;
        }
        break;
    }
    return unitD;
  }
}
