/*
 * A chainable step that folds values with Apply and tests a predicate with All.
 */
package unnamed;

public interface ChainedStep {

    Object Apply(BinaryOperation operation, Object initial);

    boolean All(SuspendFunction1 predicate);

    /**
     * Chaining the empty modifier returns this step itself, so no wrapper is built.
     */
    default ChainedStep then(ChainedStep otherModifier) {
        if (otherModifier == EmptyModifier.INSTANCE) {
            return this;
        }
        return new CombinedModifier(this, otherModifier);
    }
}
