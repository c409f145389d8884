package unnamed;

/**
 * A function of three arguments: kotlin.jvm.functions.Function3 under the app's name. Its other
 * names are its supertypes, so a ThreeArgFunction goes wherever one of them is asked for.
 */
public interface ThreeArgFunction extends cy2, TriFunction, TernaryOperation, Lambda3 {
    @Override
    Object invoke(Object obj, Object obj2, Object obj3);
}
