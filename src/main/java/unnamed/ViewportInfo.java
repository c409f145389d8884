/*
 * Read access to a scrolling list's viewport: item count, first and last visible index, scroll
 * offset and whether it is scrolling.
 */
package unnamed;

public interface ViewportInfo {
    int getItemCount();

    int getFirstVisibleIndex();

    int getLastVisibleIndex();

    boolean isScrolling();

    int getScrollOffset();
}
