/*
 * A single function object whose work depends on index. Most branches take a DrawScope3 and place
 * every item of the list at offset (0,0), each branch with its own placement call. One branch
 * places flow-line children at precomputed positions. One returns the item at an Integer index,
 * and one returns the index of a button label. The default branch paints a background and coloured
 * segments on a ContainerScaffold. The list is read on each call and never modified here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IndexedDrawTask implements UnaryFunction {
    public final int index;
    public final ArrayList items;

    public IndexedDrawTask(int index, ArrayList arrayList) {
        this.index = index;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        // Values 0 to 6 select a branch and any other value falls to the default drawing branch.
        // obj must be of the type that the chosen branch casts to, or a ClassCastException is
        // thrown.
        switch (this.index) {
            // Cases 0 and 1 do the same work: each item is placed at (0,0) through
            // placeRespectingLayout, in list order.
            case 0:
                DrawScope3 drawScope3 = (DrawScope3) obj;
                ArrayList arrayList = this.items;
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    int i2 = i + 1;
                    DrawScope3.placeRespectingLayout(
                          drawScope3, (DrawingModifier) arrayList.get(i), 0, 0);
                    i = i2;
                }
                return UnitValue.INSTANCE;
            case 1:
                DrawScope3 drawScope32 = (DrawScope3) obj;
                ArrayList arrayList2 = this.items;
                int size2 = arrayList2.size();
                int i3 = 0;
                while (i3 < size2) {
                    int i4 = i3 + 1;
                    DrawScope3.placeRespectingLayout(drawScope32, (DrawingModifier) arrayList2.get(i3), 0, 0);
                    i3 = i4;
                }
                return UnitValue.INSTANCE;
            case 2:
                // Case 2 maps an Integer to the item at that index; an index out of range makes
                // ArrayList.get throw IndexOutOfBoundsException.
                return this.items.get((Integer) obj);
            case 3:
                // Case 3 treats each item as a FlowLineMeasurement line and places every child of
                // the line at its stored position plus availableSpace.
                DrawScope3 drawScope33 = (DrawScope3) obj;
                ArrayList arrayList3 = this.items;
                int size3 = arrayList3.size();
                int i5 = 0;
                while (i5 < size3) {
                    int i6 = i5 + 1;
                    FlowLineMeasurement flowLineMeasurement = (FlowLineMeasurement) arrayList3.get(i5);
                    List list = flowLineMeasurement.items;
                    boolean z = flowLineMeasurement.reversed;
                    // A line whose crossAxisPosition is still Integer.MIN_VALUE has not been given
                    // a position yet, and it is reported through Logger3.error before its children
                    // are read.
                    if (flowLineMeasurement.crossAxisPosition == Integer.MIN_VALUE) {
                        Logger3.error("position() should be called first");
                    }
                    int size4 = list.size();
                    int i7 = 0;
                    while (i7 < size4) {
                        int i8 = i7 + 1;
                        DrawingModifier drawingModifier =
                              (DrawingModifier) list.get(i7);
                        // positions stores two ints per child, x at 2*i and y at 2*i+1. They are
                        // packed with x in the high 32 bits and y in the low 32 bits. y is masked
                        // so that a negative value does not fill the high half with ones; for
                        // example, x=3 and y=-1 pack to 0x00000003FFFFFFFF.
                        int[] iArr = flowLineMeasurement.positions;
                        long position = PackedIntPair.plus(
                              iArr[(i7 * 2) + 1] & 4294967295L | (long) iArr[i7 * 2] << 32,
                              flowLineMeasurement.availableSpace);
                        if (z) {
                            DrawScope3.placeLongDefault(
                                  drawScope33, drawingModifier, position);
                        } else {
                            DrawScope3.placeRtlLong(drawScope33, drawingModifier,
                                  position);
                        }
                        i7 = i8;
                    }
                    i5 = i6;
                }
                return UnitValue.INSTANCE;
            case 4:
                // Case 4 returns the list position of the buttonLabel of the triple's first
                // element, or -1 when the label is absent.
                Triple triple = (Triple) obj;
                return Integer.valueOf(
                      this.items.indexOf(((PhotoV2Observation) triple.first).buttonLabel));
            case 5:
                // Case 5 places each item at (0,0) through placeWithLayerBlock.
                DrawScope3 drawScope34 = (DrawScope3) obj;
                ArrayList arrayList4 = this.items;
                int size5 = arrayList4.size();
                int i9 = 0;
                while (i9 < size5) {
                    int i10 = i9 + 1;
                    DrawScope3.placeWithLayerBlock(
                          drawScope34, (DrawingModifier) arrayList4.get(i9), 0, 0, null, 12);
                    i9 = i10;
                }
                return UnitValue.INSTANCE;
            case 6:
                // Case 6 places each item at (0,0) through placeAt.
                DrawScope3 drawScope35 = (DrawScope3) obj;
                ArrayList arrayList5 = this.items;
                int size6 = arrayList5.size();
                int i11 = 0;
                while (i11 < size6) {
                    int i12 = i11 + 1;
                    DrawScope3.placeAt(drawScope35, (DrawingModifier) arrayList5.get(i11), 0, 0);
                    i11 = i12;
                }
                return UnitValue.INSTANCE;
            default:
                // The full-area background is drawn first so that the segment rectangles drawn
                // afterwards sit on top of it.
                ContainerScaffold containerScaffold = (ContainerScaffold) obj;
                ContainerScaffold.drawRect(containerScaffold, ColorFactory.longToHighBits(4294243831L),
                      0L, 0L, 0.0f, 126);
                ArrayList arrayList6 = this.items;
                int size7 = arrayList6.size();
                int i13 = 0;
                while (i13 < size7) {
                    int i14 = i13 + 1;
                    SegmentItem segmentItem = (SegmentItem) arrayList6.get(i13);
                    // Both fractions are clamped to [0,1] and scaled by the width, which is the
                    // float in the high 32 bits of getSize. With width 200, start 0.25 and end
                    // 1.4, this gives 50 and 200.
                    float clamp = MathUtils.clamp(
                          segmentItem.startFraction, 0.0f, 1.0f) * Float.intBitsToFloat(
                          (int) (containerScaffold.getSize() >> 32));
                    float clamp2 = MathUtils.clamp(
                          segmentItem.endFraction, 0.0f, 1.0f) * Float.intBitsToFloat(
                          (int) (containerScaffold.getSize() >> 32));
                    // A segment whose clamped end is not past its start is skipped, so empty or
                    // inverted ranges draw nothing.
                    if (clamp2 > clamp) {
                        // The top-left corner is packed as (clamp, 0) and the size as (clamp2 -
                        // clamp, full height), with x or width in the high bits. Continuing the
                        // example above, the rectangle starts at x 50 and is 150 wide.
                        ContainerScaffold.drawRect(containerScaffold,
                              SleepRecordScreens.stageColor(segmentItem.stage),
                              (Float.floatToRawIntBits(0.0f) & 4294967295L) | (
                                    (long) Float.floatToRawIntBits(clamp) << 32),
                              (Float.floatToRawIntBits(Float.intBitsToFloat(
                                    (int) (containerScaffold.getSize() & 4294967295L))) & 4294967295L)
                                    | ((long) Float.floatToRawIntBits(clamp2 - clamp) << 32), 0.0f, 120);
                    }
                    i13 = i14;
                }
                return UnitValue.INSTANCE;
        }
    }
}
