/*
 * A callback bound to a capture model and a session view model; the order of the constructor's
 * parameters decides what invoke does.
 */
package unnamed;

import kotlin.Unit;

public final class SessionAction implements Callback2 {

    public final int kind;
    public final CaptureViewModel session;
    public final SessionViewModel2 viewModel;

    /**
     * The parameter order (viewModel, session) selects kind 1, which resets the view model and
     * then calls refreshIfChanged on the capture model.
     */
    public SessionAction(SessionViewModel2 viewModel, CaptureViewModel session) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        int currentKind = this.kind;
        Unit unit = Unit.INSTANCE;
        CaptureViewModel capture = this.session;
        SessionViewModel2 model = this.viewModel;
        switch (currentKind) {
            case 0: {
                // Kind 0 comes from the (session, viewModel) constructor and cancels pending
                // capture work before the time tick runs.
                capture.cancelPending();
                model.onTimeTick();
                break;
            }
            default: {
                model.reset();
                capture.refreshIfChanged();
                break;
            }
        }

        return unit;
    }

    public SessionAction(CaptureViewModel session, SessionViewModel2 viewModel) {
        this.kind = 0;
        this.session = session;
        this.viewModel = viewModel;
    }
}
