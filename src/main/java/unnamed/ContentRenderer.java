/*
 * Deferred composable callback that re-invokes ProductPageKt.CartSection with its captured enabled
 * flag, five thunks and state bits, passing the composer received as the first argument. Both
 * branches of the mode switch make the same call and return the unit value.
 */
package unnamed;

public final class ContentRenderer implements BinaryCallback {
    @Override
    public Object invoke(final Object o, final Object o2) {
        final int mode = this.mode;
        switch (mode) {
            case 0: {
                final Composer composer = (Composer) o;
                // state | 1 sets the lowest bit before BitOps.update, so for state 0 update
                // receives 1, and for state 6 it receives 7.
                ProductPageKt.CartSection(enabled, header, footer, body, actions, overlay, composer, BitOps.update(state | 1));
                return UnitValue.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) o;
                ProductPageKt.CartSection(enabled, header, footer, body, actions, overlay, composer, BitOps.update(state | 1));
                return UnitValue.INSTANCE;
            }
        }
    }

    public final int mode;
    public final int state;
    public final boolean enabled;
    public final Thunk header;
    public final Thunk footer;
    public final Thunk body;
    public final Thunk actions;
    public final Thunk overlay;

    public ContentRenderer(boolean enabled, Thunk header, Thunk footer, Thunk body, Thunk actions, Thunk overlay, int state, int mode) {
        this.mode = mode;
        this.state = state;
        this.enabled = enabled;
        this.header = header;
        this.footer = footer;
        this.body = body;
        this.actions = actions;
        this.overlay = overlay;
    }
}
