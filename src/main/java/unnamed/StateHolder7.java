/*
 * Owns one CanvasDrawer, created with each instance and never replaced.
 */
package unnamed;

public final class StateHolder7 {
    public final CanvasDrawer store = new CanvasDrawer();
}
