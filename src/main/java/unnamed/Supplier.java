package unnamed;

/**
 * A function of no arguments: kotlin.jvm.functions.Function0 under the app's name. Its other names
 * are its supertypes, so a Supplier goes wherever one of them is asked for.
 */
public interface Supplier extends lx2, Callback, Callback0, Callback2, NoArgFunction, Thunk, NullaryFunction, NoArgCallback,
        Supplier2, Producer, NoArgAction, SimpleAction, Action, Action0, UiAction, Function0Lambda {
    @Override
    Object invoke();
}
