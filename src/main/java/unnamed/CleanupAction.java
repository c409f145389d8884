/*
 * Runs one of two cleanup paths on the owning ScreenController, chosen by kind. Kind 0 ends the
 * busy state and resets selection to SelectionMode.None. Any other kind looks at the PointValue
 * argument: a non-null value releases the controller's state, and null cancels the job held by the
 * state's lifecycle binding. Both paths return Unit.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CleanupAction implements SuspendFunction {
    /**
     * Fixed at construction: 0 selects the busy/selection reset, and every other value selects the
     * PointValue branch.
     */
    public final int kind;
    public final ScreenController owner;

    public CleanupAction(ScreenController screenController, int i) {
        this.kind = i;
        this.owner = screenController;
    }

    @Override // unnamed.SuspendFunction
    public final Object invoke(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                TextFieldCharSequence text = (TextFieldCharSequence) obj;
                this.owner.setBusy(false);
                this.owner.setSelectionMode(SelectionMode.None);
                return Unit.INSTANCE;
            default:
                // A non-null point releases the state. Null takes the cancel path, which does
                // nothing when there is no binding or no host job.
                if (((PointValue) obj) != null) {
                    this.owner.state.release();
                } else {
                    LifecycleBinding lifecycleBinding = this.owner.state.binding;
                    if (lifecycleBinding != null) {
                        Job job = lifecycleBinding.host;
                        if (job != null) {
                            job.cancel(null);
                            // Clearing host after cancelling means a second null call finds no job
                            // and returns without cancelling again.
                            lifecycleBinding.host = null;
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
