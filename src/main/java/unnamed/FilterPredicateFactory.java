/*
 * Element that wraps a predicate. getHolder makes a TextStyleAttributes with merging off and
 * clearing on and passes it to the predicate. createNode builds a FlagNode holding the same
 * predicate, and updateNode swaps the current predicate into an existing node.
 */
package unnamed;

public final class FilterPredicateFactory extends ModifierNodeElement3 implements StateHolderProvider {
    public final SuspendFunction1 predicate;

    public FilterPredicateFactory(SuspendFunction1 predicate) {
        this.predicate = predicate;
    }

    @Override
    public final TextStyleAttributes getHolder() {
        TextStyleAttributes visitor = new TextStyleAttributes();
        visitor.merging = false;
        visitor.clearing = true;

        this.predicate.invoke(visitor);
        return visitor;
    }

    @Override
    public final ModifierNode createNode() {
        return new FlagNode(false, true, this.predicate);
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        ((FlagNode) modifierNode).sink = this.predicate;
    }

    @Override
    public final boolean equals(Object otherValue) {
        if (this == otherValue) {
            return true;
        }
        if (!(otherValue instanceof FilterPredicateFactory)) {
            return false;
        }
        // Reference comparison: factories are equal only when they share one predicate instance,
        // so equal factories also share a hashCode.
        return this.predicate == ((FilterPredicateFactory) otherValue).predicate;
    }

    @Override
    public final int hashCode() {
        return this.predicate.hashCode();
    }
}
