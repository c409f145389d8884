/*
 * Handles a failed operation for PaymentTextViewModel. It classifies the Exception with
 * ErrorClassifier and writes the resulting recovery action into the owner's ConsentEvent state,
 * with the two booleans set to false.
 */
package unnamed;

import kotlin.Unit;

public final class RetryFailureHandler implements SuspendFunction1 {
    public final PaymentTextViewModel owner;
    public final int kind;

    public RetryFailureHandler(PaymentTextViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object error) {
        switch (this.kind) {
            // Kind 0 always records the classified action, with no branching on its value.
            case 0: {
                ((Exception) error).getClass();
                MutableStateFlow state = this.owner.stateFlow;
                state.updateState(null, ConsentEvent.copy((ConsentEvent) state.getValue(), false, false, ErrorClassifier.classify((Exception) error), null, 7167));
                return Unit.INSTANCE;
            }
            default: {
                ((Exception) error).getClass();
                RecoveryAction action = ErrorClassifier.classify((Exception) error);
                // For other kinds, a REREAD action calls owner.refresh instead of writing the
                // state. Any action other than RETRY also clears the pending error before the
                // action is stored.
                if (action == RecoveryAction.REREAD) {
                    this.owner.refresh(action);
                } else {
                    if (action != RecoveryAction.RETRY) {
                        this.owner.state.pendingError = null;
                    }
                    MutableStateFlow state = this.owner.stateFlow;
                    state.updateState(null, ConsentEvent.copy((ConsentEvent) state.getValue(), false, false, action, null, 7167));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
