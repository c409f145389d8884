/*
 * Computes item positions for a row with fixed spacing and an optional group alignment.
 * placeChildren first packs the items with the spacing, from the start, or from the end when
 * absolute is set and the direction is Rtl, shrinking gaps that would run past the edge; it then
 * measures the leftover space and shifts every position by an offset chosen by the alignment kind.
 * arrange is the Ltr shortcut into it, and equals, hashCode and toString cover spacing, absolute
 * and alignment.
 */
package unnamed;

/**
 * Arrangement that places items separated by [spacing] and aligns the whole group with
 * [alignment].
 *
 * @param spacing The space between items
 * @param absolute When set, items are placed from the end in the Rtl layout direction.
 * @param alignment The alignment applied to the group of items, or null for none
 */
public final class SpacedAlignment implements NestedScrollConsumer, Density2 {
    public final float spacing;
    public final boolean absolute;
    public final Preconditions2 alignment;
    public final float cachedSpacing;

    public SpacedAlignment(float spacing, boolean absolute, Preconditions2 preconditions2) {
        this.spacing = spacing;
        this.absolute = absolute;
        this.alignment = preconditions2;
        this.cachedSpacing = spacing;
    }

    @Override
    public void arrange(Density density, int totalSize, int[] size, int[] outPosition) {
        // Always passes Ltr, so the mirrored placement never applies through this entry point.
        placeChildren(density, totalSize, size, Continuation4.Ltr, outPosition);
    }

    @Override
    public void placeChildren(Density density, int totalSize, int[] size, Continuation4 layoutDirection, int[] outPosition) {
        // With no items, outPosition is left untouched.
        if (size.length == 0) {
            return;
        }
        // Converts the spacing to an int through density.D0; all later arithmetic works in those
        // int units.
        int spacingPx = density.D0(this.spacing);
        // Mirrored placement lays the items out from the end of the available space.
        boolean mirrored = this.absolute && layoutDirection == Continuation4.Rtl;
        int freeSpace;
        if (mirrored) {
            int gap = 0;
            int index = 0;
            for (int itemSize : size) {
                // Items go from the end backwards: each starts at the current end minus its size,
                // never below 0, and the end then moves back past it and a gap capped at the room
                // left; e.g. totalSize 100, sizes 20 and 30, spacing 10 give positions 80 and 40.
                gap = Math.min(spacingPx, outPosition[index] = Math.max(0, totalSize - itemSize));
                totalSize = outPosition[index] - gap;
                index++;
            }
            // freeSpace equals the start of the last placed item, the room before the group, 40 in
            // that example.
            freeSpace = totalSize + gap;
        } else {
            int position = 0;
            int gap = 0;
            int index = 0;
            for (int itemSize : size) {
                // Each item starts where the previous gap ended but no later than totalSize minus
                // its size, and the gap after it shrinks to the room remaining, so overflowing
                // items stack against the end instead of running past it.
                gap = Math.min(spacingPx, totalSize - (outPosition[index] = Math.min(position, totalSize - itemSize)) - itemSize);
                position = outPosition[index] + itemSize + gap;
                index++;
            }
            // The trailing gap is subtracted back, so freeSpace is the room after the last item;
            // e.g. totalSize 100, sizes 20 and 30, spacing 10 give positions 0 and 30, an end of
            // 60 and freeSpace 40.
            freeSpace = totalSize - (position - gap);
        }
        Preconditions2 preconditions2 = this.alignment;
        // Without an alignment, or with no room to spare, items keep their packed positions.
        if (preconditions2 == null || freeSpace <= 0) {
            return;
        }
        int offset;
        switch (preconditions2.kind) {
            case 1:
                // Kind 1 shifts by half the free space in either direction, e.g. 40 free gives an
                // offset of 20.
                offset = Math.round((1.0f + (layoutDirection != Continuation4.Ltr ? 0.0f * -1.0f : 0.0f)) * ((freeSpace + 0) / 2.0f));
                break;
            default:
                // Any other kind gives 0 in Ltr and the full free space otherwise, keeping items
                // at the start in Ltr and moving them to the end in Rtl.
                offset = Math.round((1.0f + (layoutDirection != Continuation4.Ltr ? 1.0f : -1.0f)) * (freeSpace / 2.0f));
                break;
        }
        if (mirrored) {
            // Mirrored items already sit at the end, so freeSpace is taken back: kind 1 turns 20
            // into -20, moving the group from 40..100 to 20..80, and other kinds end at 0.
            offset -= freeSpace;
        }
        if (offset != 0) {
            for (int index = 0; index < outPosition.length; index++) {
                outPosition[index] += offset;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpacedAlignment)) {
            return false;
        }
        SpacedAlignment spacedAlignment = (SpacedAlignment) other;
        // Equality uses spacing through Dp.b, absolute and alignment; cachedSpacing is left out
        // because it is always set from spacing.
        return Dp.b(this.spacing, spacedAlignment.spacing) && this.absolute == spacedAlignment.absolute && Objects2.nullSafeEquals(this.alignment, spacedAlignment.alignment);
    }

    @Override
    public final int hashCode() {
        return (this.alignment == null ? 0 : this.alignment.hashCode()) + HashUtils.combine(Float.hashCode(this.spacing) * 31, 31, this.absolute);
    }

    @Override
    public final String toString() {
        String absoluteSpacedAligned = this.absolute ? "" : "Absolute";
        StringBuilder sb = new StringBuilder();
        sb.append(absoluteSpacedAligned);
        sb.append("Arrangement#spacedAligned(");
        sb.append(Dp.c(this.spacing));
        sb.append(", ");
        sb.append(this.alignment);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final float getAlpha() {
        return this.cachedSpacing;
    }
}
