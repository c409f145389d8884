/*
 * Adapts a scrollable layout state to ViewportInfo by reading its current layout info on every
 * call. getLastVisibleIndex does not return an index taken from the items: it estimates how many
 * average-sized items fit in the viewport along the main axis.
 */
package unnamed;

import java.util.List;

public final class LayoutInfoAdapter implements ViewportInfo {
  public final Provider2 state;

  /**
   * Creates a new LayoutInfoAdapter based on the given state.
   *
   * @param state The state to retrieve the information from.
   */
  public LayoutInfoAdapter(Provider2 state) {
    this.state = state;
  }

  @Override
  public final int getItemCount() {
    return state.getLayoutInfo().count;
  }

  @Override
  public final int getFirstVisibleIndex() {
    // With no visible items this returns 0 instead of failing on first().
    if (state.getLayoutInfo().items.isEmpty()) {
      return 0;
    }
    return ((ItemInfo) CollectionUtils.first(state.getLayoutInfo().items)).index;
  }

  @Override
  public final int getLastVisibleIndex() {
    if (state.getLayoutInfo().items.isEmpty()) {
      return 0;
    }
    ScrollableLayout layoutInfo = state.getLayoutInfo();
    // Packed sizes hold the vertical extent in the low 32 bits and the horizontal one in the high 32 bits.
    int mainAxisLayoutSize =
        (int) (layoutInfo.orientation == Orientation.Vertical
            ? layoutInfo.viewportSize & 0xffffffffL
            : layoutInfo.viewportSize >> 32);
    ScrollableLayout itemsLayout = state.getLayoutInfo();
    List items = itemsLayout.items;
    int mainAxisItemSize = 0;
    if (!items.isEmpty()) {
      int size = items.size();
      int totalItemSize = 0;
      for (int index = 0; index < size; index++) {
        ItemInfo item = (ItemInfo) items.get(index);
        totalItemSize +=
            (int) (itemsLayout.orientation == Orientation.Vertical
                ? item.packedSize & 0xffffffffL
                : item.packedSize >> 32);
      }
      // Integer average item extent plus the layout's extra spacing, e.g. items of 100, 120 and
      // 110 with extra 10 give 330/3+10 = 120.
      mainAxisItemSize = totalItemSize / items.size() + itemsLayout.extra;
    }
    if (mainAxisItemSize != 0) {
      // With a 500 viewport and 120 per item this gives 4; a viewport smaller than one item still
      // yields 1.
      int itemsPerPage = mainAxisLayoutSize / mainAxisItemSize;
      return Math.max(1, itemsPerPage);
    }
    return 1;
  }

  @Override
  public final boolean isScrolling() {
    return !state.getLayoutInfo().items.isEmpty();
  }

  @Override
  public final int getScrollOffset() {
    return ((MutableIntState) state.scrollOffsetHolder.scrollOffsetState)
        .getIntValue();
  }
}
