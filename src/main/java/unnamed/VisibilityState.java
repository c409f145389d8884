package unnamed;

/**
 * A view's visibility state; ShownState is the shown one.
 */
public interface VisibilityState {
}
