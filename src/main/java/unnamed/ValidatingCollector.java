/*
 * Flow collector bound to a RestartableSession. Kind 0 dispatches keyed session events only when
 * their key matches the session state's key and ignores other event types. Any other kind
 * dispatches CameraPrioritiesChanged for each emitted Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ValidatingCollector implements FlowCollector {
    public final int kind;
    public final RestartableSession owner;

    public ValidatingCollector(RestartableSession restartableSession, int i) {
        this.kind = i;
        this.owner = restartableSession;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        RestartableSession owner = this.owner;
        switch (kind) {
            case 0:
                SessionEvent event = (SessionEvent) obj;
                // The state is read once per emitted event, before the key checks.
                SessionState state = owner.state;
                if (event instanceof KeyedEvent) {
                    // A key mismatch reports a failed check and returns null, so that event is
                    // never dispatched.
                    if (!((KeyedEvent) event).key.equals(state.key)) {
                        Preconditions2.checkFailed("Check failed.");
                        return null;
                    }
                    owner.dispatch(event);
                } else {
                    // Events that are neither KeyedEvent nor OptionalKeyedEvent return Unit
                    // without dispatching anything.
                    if (!(event instanceof OptionalKeyedEvent)) {
                        return unit;
                    }
                    if (!Objects2.areEqual(((OptionalKeyedEvent) event).key, state.key)) {
                        Preconditions2.checkFailed("Check failed.");
                        return null;
                    }
                    owner.dispatch(event);
                }
                break;
            default:
                // The cast requires each emitted value to be Unit; the value itself is not used.
                Unit ignored = (Unit) obj;
                owner.dispatch(CameraPrioritiesChanged.INSTANCE);
                break;
        }
        return unit;
    }
}
