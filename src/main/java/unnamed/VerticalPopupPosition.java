/*
 * Places a popup vertically so that a point on the menu lines up with a point on the anchor, each
 * point chosen by an alignment. calculatePosition returns the anchor top, plus the anchor
 * alignment's offset within the anchor height, minus the menu alignment's offset within the popup
 * height.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class VerticalPopupPosition implements AlignmentPolicy {
	public final Alignment menuAlignment;
	public final Alignment anchorAlignment;
	public VerticalPopupPosition(Alignment menuAlignment, Alignment anchorAlignment)
	{
		this.menuAlignment = menuAlignment;
		this.anchorAlignment = anchorAlignment;
	}

	@Override
	public final int calculatePosition(MeasureResult anchorBounds, long windowSize, int popupContentSize)
	{
		int anchorHeight = anchorBounds.height();
		int anchorOffset = this.anchorAlignment.align(0, anchorHeight);
		int menuOffset = -this.menuAlignment.align(0, popupContentSize);
		// For example, with anchor top 100, anchor height 40, popup height 60 and both alignments
		// centered, the result is 100 + 20 - 30 = 90.
		return anchorBounds.top + anchorOffset + menuOffset;
	}

	@Override
	public final boolean equals(Object other)
	{
		if (this != other) {
			if (!(other instanceof VerticalPopupPosition)) {
				return false;
			}
			VerticalPopupPosition other2 = (VerticalPopupPosition) other;
			if (!this.menuAlignment.equals(other2.menuAlignment) || !this.anchorAlignment.equals(other2.anchorAlignment)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final int hashCode()
	{
		// The hash combines the two biases, with the menu bias multiplied by 31.
		return Float.hashCode(this.anchorAlignment.bias) + ((Float.hashCode(this.menuAlignment.bias) + 0) * 31);
	}

	@Override
	public final String toString()
	{
		return "Vertical(menuAlignment=" + this.menuAlignment + ", anchorAlignment=" + this.anchorAlignment + ")";
	}
}
