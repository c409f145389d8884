/*
 * Immutable holder grouping a page state, an active camera and a toggle latch, with no behavior.
 */
package unnamed;

public final class StateBundle {
    public final ActiveCamera config;
    public final PageState state;
    public final ToggleLatch session;

    public StateBundle(PageState state, ActiveCamera config, ToggleLatch toggleLatch) {
        this.state = state;
        this.config = config;
        this.session = toggleLatch;
    }
}
