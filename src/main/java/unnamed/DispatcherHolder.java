package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Exposes one shared three-argument dispatch function, whose arity is checked once when the class
 * is loaded.
 */
public abstract class DispatcherHolder {
    public static final Function3 defaultDispatcher;

    static {
        DefaultDispatchFunction instance = DefaultDispatchFunction.INSTANCE;
        ArityChecks.checkArity(3, instance);
        defaultDispatcher = instance;
    }
}
