/*
 * Listener that forwards each value change, together with its index, to
 * FocusDispatcher.dispatchValue for the dispatcher given at construction.
 */
package unnamed;

public final class ForwardingListener2 extends ForwardingListener {

    public final FocusDispatcher target;

    public ForwardingListener2(FocusDispatcher focusDispatcher) {
        super(focusDispatcher);
        this.target = focusDispatcher;
    }

    @Override
    public final void onValueChanged(int index, float value) {
        FocusDispatcher.dispatchValue(this.target, index, value);
    }
}
