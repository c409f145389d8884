package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Identity element of the chain: then returns the other step, apply returns initial untouched, and
 * accepts holds for any predicate. It is a modifier of the Compose UI (its Modifier companion does
 * the same), whose folds are apply and whose all is accepts.
 */
public final class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public final Modifier then(Modifier other) {
        return other;
    }

    @Override
    public final boolean all(Function1 predicate) {
        return accepts(predicate);
    }

    @Override
    public final boolean any(Function1 predicate) {
        return false;
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        return apply(operation, initial);
    }

    @Override
    public final Object foldOut(Object initial, Function2 operation) {
        return apply(operation, initial);
    }

    public final boolean accepts(Function1 predicate) {
        return true;
    }

    public final Object apply(Function2 operation, Object initial) {
        return initial;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
