/*
 * Callback that forwards a record entry's path to a listener, together with an ActionParams mode
 * chosen by variant. It always returns NoValue.
 */
package unnamed;

public final class ModeDispatcher implements Callback2 {
    public final int variant;
    public final Invokable2 listener;
    public final RecordEntry event;

    public ModeDispatcher(final Invokable2 listener, final RecordEntry event, final int variant) {
        this.variant = variant;
        this.listener = listener;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        // Fields and constants are read once up front; every branch uses the same event and
        // listener.
        final int variant = this.variant;
        final ActionParams alert = ActionParams.ALERT;
        final ActionParams stream = ActionParams.STREAM;
        final NoValue done = NoValue.INSTANCE;
        final RecordEntry event = this.event;
        final Invokable2 listener = this.listener;
        // Variants 0, 1 and 4 pass the reference's own mode, cast to ActionParams, so a mode of
        // another type throws ClassCastException. Variants 2 and 3 force ALERT. Variant 5 and
        // every other value force STREAM; e.g. variant 9 sends STREAM with the path.
        switch (variant) {
            case 0: {
                final RecordReference reference = event.reference;
                listener.invoke((ActionParams)reference.mode, reference.path);
                return done;
            }
            case 1: {
                final RecordReference reference = event.reference;
                listener.invoke((ActionParams)reference.mode, reference.path);
                return done;
            }
            case 2: {
                listener.invoke(alert, event.reference.path);
                return done;
            }
            case 3: {
                listener.invoke(alert, event.reference.path);
                return done;
            }
            case 4: {
                final RecordReference reference = event.reference;
                listener.invoke((ActionParams)reference.mode, reference.path);
                return done;
            }
            case 5: {
                listener.invoke(stream, event.reference.path);
                return done;
            }
            default: {
                listener.invoke(stream, event.reference.path);
                return done;
            }
        }
    }
}
