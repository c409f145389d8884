/*
 * Placement callback with two modes fixed by which constructor ran; the generic fields are
 * reinterpreted per mode. Mode 0 places each item of an array at positions[index] and at a cross
 * position taken from its own alignment or from the policy. Mode 1 places a single item at an
 * offset: a packed pair is resolved through the subject's content together with the layout
 * direction. g receives the PlaceableOffsetPainter and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutPlacement implements nx2
{

    public final int mode;
    public final Object subject;
    public final int offset;
    public final Object policy;
    public final int extent;
    public final Object context;
    
    public LayoutPlacement(final qza subject, final int offset, final a37 policy, final int extent, final wn5 context) {
        this.mode = 1;
        this.subject = subject;
        this.offset = offset;
        this.policy = policy;
        this.extent = extent;
        this.context = context;
    }
    
    @Override
    public final Object g(final Object o) {
        final int mode = this.mode;
        final Unit instance = Unit.INSTANCE;
        switch (mode) {
            default: {
                final Object context = this.context;
                final Object policy = this.policy;
                final Object subject = this.subject;
                final a37 placeable = (a37)policy;
                final wn5 measureScope = (wn5)context;
                final PlaceableOffsetPainter placeableOffsetPainter = (PlaceableOffsetPainter)o;
                final BinaryOperation content = ((qza)subject).q;
                // Mode 1 subtracts the placeable's a or b from each stored number. For example,
                // offset 100 with a 40 gives 60 in the high 32 bits, and extent 50 with b 20 gives
                // 30 in the low bits. Masking the low part keeps a negative result such as -5 from
                // filling the high word with ones.
                final long packedOffset = (long)(this.offset - placeable.a) << 32 | ((long)(this.extent - placeable.b) & 0xFFFFFFFFL);
                PlaceableOffsetPainter.placeAtLong(placeableOffsetPainter, placeable, ((PlacementOffset)content.n(new OffsetSource(packedOffset), (Object)measureScope.getLayoutDirection())).a);
                return instance;
            }
            case 0: {
                final a37[] array = (a37[])this.subject;
                final RowColumnPolicy rowColumnPolicy = (RowColumnPolicy)this.policy;
                // positions needs at least as many entries as the array, since each placeable
                // reads positions[index].
                final int[] positions = (int[])this.context;
                final PlaceableOffsetPainter placeableOffsetPainter = (PlaceableOffsetPainter)o;
                int index = 0;
                for (final a37 placeable : array) {
                    final int next = index + 1;
                    final Object parentData = placeable.B();
                    WeightedRowColumnData rowColumnData;
                    if (parentData instanceof WeightedRowColumnData) {
                        rowColumnData = (WeightedRowColumnData)parentData;
                    }
                    else {
                        rowColumnData = null;
                    }
                    HealthSampleProcessor alignment;
                    if (rowColumnData != null) {
                        alignment = rowColumnData.crossAxisAlignment;
                    }
                    else {
                        alignment = null;
                    }
                    final int offset = this.offset;
                    // With an alignment from WeightedRowColumnData the direction passed is fixed
                    // to Ltr; otherwise the policy's b computes the value from the placeable's b
                    // and offset.
                    final int crossPosition = (alignment != null) ? alignment.computeSize(offset, placeable.b, Continuation4.Ltr, placeable, this.extent) : rowColumnPolicy.b.a(placeable.b, offset);
                    PlaceableOffsetPainter.placeAt(placeableOffsetPainter, placeable, positions[index], crossPosition);
                    index = next;
                }
                return instance;
            }
        }
    }

    public LayoutPlacement(final a37[] subject, final RowColumnPolicy policy, final int offset, final int extent, final int[] context) {
        this.mode = 0;
        this.subject = subject;
        this.policy = policy;
        this.offset = offset;
        this.extent = extent;
        this.context = context;
    }
}
