/*
 * Places the parts of a list item during layout, choosing between two ways by whether the holder
 * has content. With content, the content is interpolated by the fraction between start and end
 * positions on both axes, and the row of main, side and trailing parts sits below it. Without
 * content, the policy aligns each row part vertically against a baseline. In both ways the
 * background goes at the origin, leading and trailing are centred in the row height above the
 * bottom part, and the bottom part is placed just below that row.
 */
package unnamed;

import kotlin.Unit;

public final class ItemLayoutAction implements nx2 {
	/**
	 * Holds the content placeable or null, and that value picks the layout branch.
	 */
	public final MutableHolder contentHolder;
	public final ItemLayoutPolicy policy;
	/**
	 * Height used to centre the content when the policy asks for vertical centring.
	 */
	public final int totalHeight;
	/**
	 * Added to the top padding to get the content's start top, added to the content height to get
	 * the row top, and used as the vertical end point of the interpolation.
	 */
	public final int topOffset;
	public final int width;
	public final int height;
	public final Placeable main;
	public final Placeable afterMain;
	public final Placeable leading;
	public final Placeable trailing;
	public final Placeable beforeMain;
	public final Placeable beforeTrailing;
	public final Placeable background;
	public final Placeable bottom;
	/**
	 * Weight passed to the interpolation between the content's start and end positions.
	 */
	public final float fraction;
	public final MeasureScope measureScope;

	public ItemLayoutAction(MutableHolder contentHolder, ItemLayoutPolicy policy, int totalHeight, int topOffset, int width, int height, Placeable main, Placeable afterMain, Placeable leading, Placeable trailing, Placeable beforeMain, Placeable beforeTrailing, Placeable background, Placeable bottom, float fraction, MeasureScope measureScope) {
		this.contentHolder = contentHolder;
		this.policy = policy;
		this.totalHeight = totalHeight;
		this.topOffset = topOffset;
		this.width = width;
		this.height = height;
		this.main = main;
		this.afterMain = afterMain;
		this.leading = leading;
		this.trailing = trailing;
		this.beforeMain = beforeMain;
		this.beforeTrailing = beforeTrailing;
		this.background = background;
		this.bottom = bottom;
		this.fraction = fraction;
		this.measureScope = measureScope;
	}

	@Override
	public final Object g(Object value) {
		ItemLayoutPolicy policy = this.policy;
		LayerConfig primaryLayer = policy.primaryLayer;
		LayerConfig secondaryLayer = policy.secondaryLayer;
		PlacementScope scope = (PlacementScope)value;
		MutableHolder holder = this.contentHolder;
		Object content = holder.value;
		int width = this.width;
		int height = this.height;
		Placeable main = this.main;
		Placeable afterMain = this.afterMain;
		Placeable leading = this.leading;
		Placeable trailing = this.trailing;
		Placeable beforeMain = this.beforeMain;
		Placeable beforeTrailing = this.beforeTrailing;
		Placeable background = this.background;
		Placeable bottom = this.bottom;
		// A non-null content selects the layout where the content moves and the row sits beneath
		// it.
		if (content != null) {
			boolean centered = policy.centerVertically;
			int topOffset = this.topOffset;
			int contentTop;
			if (centered) {
				int contentHeight = ((Placeable)content).height;
				// Example: a total height of 100 and a content height of 40 give (100 - 40) / 2 =
				// 30. The multiplication by 1.0 leaves the value unchanged.
				contentTop = Math.round((float)(this.totalHeight - contentHeight) / 2.0F * 1.0F);
			} else {
				// Otherwise the top is the policy padding in pixels plus the offset, so a padding
				// of 16 px and an offset of 8 give 24.
				contentTop = scope.roundToPx(policy.topPadding) + topOffset;
			}

			Placeable contentPlaceable = (Placeable)holder.value;
			// The row starts below the content, so a content height of 40 and an offset of 8 put
			// the row top at 48.
			int rowTop = contentPlaceable.height + topOffset;
			Continuation4 layoutDirection = this.measureScope.getLayoutDirection();
			DraftFormUi alignment = policy.alignment;
			PlacementScope.placeAt(scope, background, 0, 0);
			// The row height leaves out the bottom part, so leading and trailing centre above it.
			// A missing bottom part counts as 0.
			int rowHeight = height - (bottom != null ? bottom.height : 0);
			if (leading != null) {
				PlacementScope.placeRespectingLayout(scope, leading, 0, Math.round((float)(rowHeight - leading.height) / 2.0F * 1.0F));
			}

			float fraction = this.fraction;
			// The vertical position moves from the computed content top toward the offset as the
			// fraction changes.
			int contentY = Interpolation.lerp(fraction, contentTop, topOffset);
			int startInset;
			// The start inset is the width of the part at the start edge: leading when the
			// direction is Continuation4.Ltr, and trailing otherwise.
			if (layoutDirection == Continuation4.Ltr) {
				startInset = leading != null ? leading.width : 0;
			} else {
				startInset = trailing != null ? trailing.width : 0;
			}

			AlignmentStrategy startAlignment = SuspendTasks.startAlignment(alignment);
			int startContentWidth = contentPlaceable.width;
			// Free width between leading and trailing. For example, a width of 300 with leading 40
			// and trailing 24 leaves 236 for aligning the content.
			int startSpace = width - (leading != null ? leading.width : 0) - (trailing != null ? trailing.width : 0);
			int startX = ((BiasAlignmentStrategy)startAlignment).align(startContentWidth, startSpace, layoutDirection) + startInset;
			AlignmentStrategy endAlignment = SuspendTasks.endAlignment(alignment);
			int endContentWidth = contentPlaceable.width;
			int endSpace = width - (leading != null ? leading.width : 0) - (trailing != null ? trailing.width : 0);
			// The x position is interpolated from the start alignment to the end alignment, and
			// both are shifted by the same start inset.
			scope.placeAtWithAlpha(contentPlaceable, Interpolation.lerp(fraction, startX, ((BiasAlignmentStrategy)endAlignment).align(endContentWidth, endSpace, layoutDirection) + startInset), contentY, 0.0F);
			if (beforeMain != null) {
				// Side parts get a layer block built from the policy's primary or secondary layer,
				// and each placement passes its own integer tag.
				PlacementScope.placeWithLayerBlock(scope, beforeMain, leading != null ? leading.width : 0, rowTop, new LayerBlock(primaryLayer, 7), 4);
			}

			// Main starts right after leading and beforeMain, and afterMain is placed at the same
			// x.
			int mainX = (leading != null ? leading.width : 0) + (beforeMain != null ? beforeMain.width : 0);
			PlacementScope.placeRespectingLayout(scope, main, mainX, rowTop);
			if (afterMain != null) {
				PlacementScope.placeWithLayerBlock(scope, afterMain, mainX, rowTop, new LayerBlock(secondaryLayer, 8), 4);
			}

			if (beforeTrailing != null) {
				// beforeTrailing ends where trailing starts. A width of 300, trailing 24 and
				// beforeTrailing 30 give x = 246.
				PlacementScope.placeWithLayerBlock(scope, beforeTrailing, width - (trailing != null ? trailing.width : 0) - beforeTrailing.width, rowTop, new LayerBlock(primaryLayer, 3), 4);
			}

			if (trailing != null) {
				PlacementScope.placeRespectingLayout(scope, trailing, width - trailing.width, Math.round((float)(rowHeight - trailing.height) / 2.0F * 1.0F));
			}

			if (bottom != null) {
				// The bottom part goes at x 0, starting where the row height ends.
				PlacementScope.placeRespectingLayout(scope, bottom, 0, rowHeight);
			}
		} else {
			// Without content, the policy computes each row part's vertical position from the row
			// height and a baseline in pixels.
			float density = scope.getDensity();
			PlacementScope.placeAtLong(scope, background, 0L);
			int rowHeight = height - (bottom != null ? bottom.height : 0);
			// The baseline offset is scaled by density and rounded, so 20 at density 2.5 gives 50
			// px.
			int baseline = BundleUtils.roundToInt(policy.baselineOffset.getValue() * density);
			if (leading != null) {
				PlacementScope.placeRespectingLayout(scope, leading, 0, Math.round((float)(rowHeight - leading.height) / 2.0F * 1.0F));
			}

			if (beforeMain != null) {
				// Each side part gets a vertical position from the policy, so parts of different
				// heights can share one baseline.
				PlacementScope.placeWithLayerBlock(scope, beforeMain, leading != null ? leading.width : 0, ItemLayoutPolicy.verticalPosition(policy, rowHeight, baseline, beforeMain), new LayerBlock(primaryLayer, 4), 4);
			}

			int mainX = (leading != null ? leading.width : 0) + (beforeMain != null ? beforeMain.width : 0);
			PlacementScope.placeRespectingLayout(scope, main, mainX, ItemLayoutPolicy.verticalPosition(policy, rowHeight, baseline, main));
			if (afterMain != null) {
				PlacementScope.placeWithLayerBlock(scope, afterMain, mainX, ItemLayoutPolicy.verticalPosition(policy, rowHeight, baseline, afterMain), new LayerBlock(secondaryLayer, 5), 4);
			}

			if (beforeTrailing != null) {
				PlacementScope.placeWithLayerBlock(scope, beforeTrailing, width - (trailing != null ? trailing.width : 0) - beforeTrailing.width, ItemLayoutPolicy.verticalPosition(policy, rowHeight, baseline, beforeTrailing), new LayerBlock(primaryLayer, 6), 4);
			}

			if (trailing != null) {
				PlacementScope.placeRespectingLayout(scope, trailing, width - trailing.width, Math.round((float)(rowHeight - trailing.height) / 2.0F * 1.0F));
			}

			if (bottom != null) {
				PlacementScope.placeRespectingLayout(scope, bottom, 0, rowHeight);
			}
		}

		return Unit.INSTANCE;
	}
}
