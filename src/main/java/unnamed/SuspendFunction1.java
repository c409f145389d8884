package unnamed;

/**
 * A function of one argument: kotlin.jvm.functions.Function1 under the app's name. Its other names
 * are its supertypes, so a SuspendFunction1 goes wherever one of them is asked for.
 */
public interface SuspendFunction1 extends nx2, Callback1, UnaryFunction, Lambda1, SingleArgFunction, OneArgFunction, UnaryCallback, ValueCallback, Action1, OneArgCallback, UnaryAction {
    @Override
    Object invoke(Object obj);
}
