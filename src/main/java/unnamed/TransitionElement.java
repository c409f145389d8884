/*
 * Modifier element that creates and refreshes a SessionState4 node from a MediaTimelineController,
 * a duration and a ProviderAccessor. create fills the node's fields and attaches a pointer-input
 * node, driven by a SuspendingEventHandler over the state, which it keeps as clock. It also builds
 * a listener and a callback from four SessionStateLambda variants bound to the controller. update
 * rewrites the fields, rebuilds the listener and callback only for a different controller
 * instance, and calls clock.resetHandler() in every case.
 */
package unnamed;

public final class TransitionElement extends ModifierNodeElement3 {

    public final MediaTimelineController source;
    public final long duration;
    public final ProviderAccessor spec;

    public TransitionElement(MediaTimelineController source, long duration, ProviderAccessor spec) {
        this.source = source;
        this.duration = duration;
        this.spec = spec;
    }

    @Override
    public final ModifierNode create() {
        SessionState4 state = new SessionState4();
        state.session = source;
        state.deadline = duration;
        state.retryPolicy = spec;
        // The pointer-input node is attached as a delegate and also stored in clock, which update
        // later uses to call resetHandler.
        PointerInputHandlerNode pointerNode = PointerInputModifiersKt.createPointerInputModifier(new SuspendingEventHandler(6, state));
        state.attachDelegate(pointerNode);
        state.clock = pointerNode;
        MediaTimelineController controller = state.session;
        // Variants 2 and 3 go to the listener and variants 0 and 1 to the callback; update builds
        // them with the same numbers, so both places must change together.
        SessionStateLambda first = new SessionStateLambda(state, 2);
        SessionStateLambda second = new SessionStateLambda(state, 3);
        state.listener = new SessionListener(first, second, controller);
        SessionStateLambda third = new SessionStateLambda(state, 0);
        SessionStateLambda fourth = new SessionStateLambda(state, 1);
        state.callback = new SessionCallback(third, controller, fourth);
        return state;
    }

    @Override
    public final void update(ModifierNode s) {
        SessionState4 state = (SessionState4) s;
        MediaTimelineController q = state.session;
        MediaTimelineController source = this.source;
        // Compared by reference, as in equals, so an equal but distinct controller still causes a
        // rebuild.
        int same = source != q ? 0 : 1;
        state.session = source;
        state.deadline = duration;
        state.retryPolicy = spec;
        // Listener and callback are only rebuilt when the controller instance changed.
        if (same == 0) {
            SessionStateLambda first = new SessionStateLambda(state, 2);
            SessionStateLambda second = new SessionStateLambda(state, 3);
            state.listener = new SessionListener(first, second, source);
            SessionStateLambda third = new SessionStateLambda(state, 0);
            SessionStateLambda fourth = new SessionStateLambda(state, 1);
            state.callback = new SessionCallback(third, source, fourth);
        }
        // Runs on every update, whether or not any field changed.
        state.clock.resetHandler();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TransitionElement) {
                TransitionElement other = (TransitionElement) o;
                MediaTimelineController otherSource = other.source;
                // source and spec match only when they are the same instances, while duration is
                // compared by value; identical instances give identical hashCode values, so
                // hashCode stays consistent with this.
                if (this.source != otherSource) {
                    return false;
                }
                if (duration == other.duration && spec == other.spec) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int durationHash = Long.hashCode(duration) * 31;
        int sourceHash = (source.hashCode() + durationHash) * 31;
        return spec.hashCode() + sourceHash;
    }
}
