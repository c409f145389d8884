/*
 * Callback that is told the new visibility whenever it changes.
 */
package unnamed;

public interface VisibilityListener {
    void onVisibleChanged(boolean isVisible);
}
