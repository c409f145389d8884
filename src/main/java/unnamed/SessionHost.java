/*
 * Hosts a composable that is drawn only after a value has arrived. run wraps the incoming
 * ValueSource in a ValueItem and, while holding the mutex in Default mode, runs a Callback5 that
 * receives this host and the item. renderContent reads the current item from stateFlow. While the
 * item is null it draws nothing and registers a restart callback. Once an item is present, it
 * passes the item, the item's source and the content to host.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class SessionHost implements SessionRunner {
    public final ComposableLambda10 host;
    public final MutexGate mutex;
    public final MutableState stateFlow;

    public SessionHost(ComposableLambda10 host) {
        this.host = host;
        this.mutex = new MutexGate();
        // stateFlow starts at null, so renderContent draws nothing until an item is stored.
        this.stateFlow = StateFactory.create(null);
    }

    @Override
    public final Object run(ValueSource valueSource, TaggedContinuation taggedContinuation) {
        ValueItem valueItem = new ValueItem(valueSource);
        Object result = this.mutex.withLock(UserInputMode.Default, new Callback5(this, valueItem, null, 3), taggedContinuation);
        // The suspension marker is passed back so the caller suspends. Any other result from
        // withLock is reduced to Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final void renderContent(lx2 content, Composer composer, int i) {
        composer.g0(723898654);
        // Bit 32 is added when composer.g reports this host as changed, and bit 16 otherwise, on
        // top of the caller's flags.
        int flags = i | (composer.g(this) ? 32 : 16);
        if (composer.W(flags & 1, (flags & 19) != 18)) {
            ValueItem valueItem = (ValueItem) this.stateFlow.getValue();
            // With no item yet, a tag-0 restart callback is attached to the current scope and the
            // method returns before drawing.
            if (valueItem == null) {
                cn7 scope = composer.v();
                if (scope != null) {
                    scope.callback = new RenderLambda(this, content, i, 0);
                    return;
                }
                return;
            }
            this.host.invoke(valueItem, valueItem.source, content, composer, 384);
        } else {
            composer.Z();
        }
        // After drawing or skipping, a tag-1 restart callback is attached so the scope can be
        // recomposed with the same content and flags.
        cn7 scope2 = composer.v();
        if (scope2 != null) {
            scope2.callback = new RenderLambda(this, content, i, 1);
        }
    }
}
