/*
 * Turns a failure passed to g into a new UiState for the view model's holder f, built as a copy of
 * its current value. Modes 0, 1 and 2 run the same code: they store the recovery action that
 * ErrorClassifier.c picks for the exception. Mode 3 also sets a publish status. Any other mode
 * also sets a retry flag from the classified action and may drop the view model's pending request
 * before the state is replaced.
 */
package unnamed;

import kotlin.Unit;

/**
 * ErrorStateUpdater
 *
 * Error state updater for different scenarios of the view model.
 * Classifies errors, updates the UI state, and clears the pending request where needed.
 */
public final class ErrorStateUpdater implements nx2 {
    public final CheckoutViewModel2 viewModel;
    public final int mode;

    public ErrorStateUpdater(CheckoutViewModel2 viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object g(Object input) {
        Exception e = (Exception) input;
        e.getClass(); // null check

        switch (this.mode) {
            case 0: {
                mx8 flow0 = this.viewModel.f;
                RecoveryAction action0 = ErrorClassifier.c(e);
                flow0.l(null, UiState.copy((UiState) flow0.getValue(),
                        null, null, null, null, null, false, null, null,
                        false, action0, null, null, false, false, 31743));
                break;
            }
            case 1: {
                mx8 flow1 = this.viewModel.f;
                RecoveryAction action1 = ErrorClassifier.c(e);
                flow1.l(null, UiState.copy((UiState) flow1.getValue(),
                        null, null, null, null, null, false, null, null,
                        false, action1, null, null, false, false, 31743));
                break;
            }
            case 2: {
                mx8 flow2 = this.viewModel.f;
                RecoveryAction action2 = ErrorClassifier.c(e);
                flow2.l(null, UiState.copy((UiState) flow2.getValue(),
                        null, null, null, null, null, false, null, null,
                        false, action2, null, null, false, false, 31743));
                break;
            }
            case 3: {
                // A non-ServiceException leaves exception null, so isForbidden is false and it is
                // handled like any other failure.
                ServiceException exception = (e instanceof ServiceException) ? (ServiceException) e : null;

                boolean isForbidden = (exception != null && exception.code == 12009);
                mx8 flow3 = this.viewModel.f;
                // With code 12009 the stored action is null and the status UNPUBLISHED; every
                // other failure gets a classified action and the status FAILED.
                flow3.l(null, UiState.copy((UiState) flow3.getValue(),
                        null, null, null, null, null, false, null, null,
                        false, isForbidden ? null : ErrorClassifier.c(e),
                        isForbidden ? PublishStatus.UNPUBLISHED : PublishStatus.FAILED,
                        null, false, false, 29695));
                break;
            }
            default: {
                RecoveryAction action = ErrorClassifier.c(e);
                // Only a RETRY action leaves the pending request in place; every other action
                // clears it before the new state is set.
                if (action != RecoveryAction.RETRY) {
                    viewModel.requestHolder.pending = null;
                }

                mx8 flow = this.viewModel.f;
                UiState currentState = (UiState) flow.getValue();
                // The sixth copy argument is true exactly when the action is RETRY, so one
                // classification drives both the flag and the stored action.
                Object newState = UiState.copy(currentState, null, null, null, null, null,
                        action == RecoveryAction.RETRY, null, null,
                        false, action, null, null, false, false, 31679);
                flow.l(null, newState);
                break;
            }
        }

        // The result carries no value; callers get Unit for every mode.
        return Unit.INSTANCE;
    }
}
