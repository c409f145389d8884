package unnamed;

/**
 * A function of two arguments: kotlin.jvm.functions.Function2 under the app's name. Its other names
 * are its supertypes, so a BinaryOperation goes wherever one of them is asked for.
 */
public interface BinaryOperation extends by2, TwoArgFunction, BinaryFunction, Lambda2 {
    @Override
    Object invoke(Object obj, Object obj2);
}
