/*
 * Consumer whose kind picks the branch. Kinds 0 and 1 expect a Float and call update on a typed
 * handler. Any other kind expects null. The target must be of the class its kind casts to, or
 * accept throws ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

public final class BindingConsumer implements Consumer
{
    public final int kind;
    public final ExtendableMessageBase target;

    public BindingConsumer(final ExtendableMessageBase target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            case 0: {
                // Casts the target to this kind's handler type. The value itself is only checked,
                // by cast and getClass, to be a non-null Float before update runs.
                final FloatHandlerA handler = (FloatHandlerA)this.target;
                ((Float)o).getClass();
                handler.update();
                ((FloatSink)handler.delegate).getClass();
                return;
            }
            case 1: {
                final FloatHandlerB handler = (FloatHandlerB)this.target;
                ((Float)o).getClass();
                handler.update();
                ((ResultSink)handler.delegate).getClass();
                return;
            }
            default: {
                final BindTarget handler = (BindTarget)this.target;
                // Only null is accepted here; any other value goes to
                // ThrowUtils.throwClassCastException.
                if (o == null) {
                    final NullMarker marker = NullMarker.INSTANCE;
                    handler.update();
                    ((PayloadSink)handler.delegate).getClass();
                }
                else {
                    ThrowUtils.throwClassCastException();
                }
                return;
            }
        }
    }

    /**
     * The factory argument is not stored, and kind is fixed at 2, so accept takes the default
     * branch.
     */
    public BindingConsumer(final HandOptionsFactory handOptionsFactory, final BindTarget bindTarget) {
        this.kind = 2;
        this.target = bindTarget;
    }
}
