package unnamed;

import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's handle on a recompose scope of the runtime (its RecomposeScopeImpl). The composer's
 * endRestartGroup returns one: the app's composable function assigns to callback the call that
 * repeats it (with its arguments and original changed bits), and the runtime runs that call, with
 * the app's composer, whenever a state the function read changes. Composable lambdas keep these
 * handles to invalidate the scopes that called them when their block changes.
 */
public final class cn7 implements ScopeUpdateScope, RecomposeScope, Function2<Object, Object, Object> {
    /** Invalidates a scope: the runtime scope's owner (its composition) schedules it again. */
    public interface Owner {
        void invalidate(cn7 scope, Object instance);
    }

    public final RecomposeScope scope;
    public final Owner owner;
    public Function2 callback;

    public cn7(RecomposeScope scope) {
        this.scope = scope;
        this.owner = (handle, instance) -> handle.scope.invalidate();
    }

    @Override
    public void updateScope(Function2 block) {
        this.callback = block;
    }

    public final void e(Function2 block) {
        updateScope(block);
    }

    public final void setCallback(Function2 block) {
        updateScope(block);
    }

    @Override
    public void invalidate() {
        scope.invalidate();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        callback.invoke(Composer.of(composer), changed);
        return Unit.INSTANCE;
    }
}
