package unnamed;

/**
 * Identity element of the chain: then returns the other step, apply returns initial untouched, and
 * accepts holds for any predicate.
 */
public final class EmptyModifier implements ChainedStep {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public final ChainedStep then(ChainedStep other) {
        return other;
    }

    @Override
    public final boolean accepts(SuspendFunction1 predicate) {
        return true;
    }

    @Override
    public final Object apply(BinaryOperation operation, Object initial) {
        return initial;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
