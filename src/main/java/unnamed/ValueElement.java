/*
 * Modifier element that carries an alignment into a NodeUpdater node, setting it on creation and
 * again on each update.
 */
package unnamed;

public final class ValueElement extends ModifierNodeElement3 {
    public final HorizontalBiasAlignment2 value;

    public ValueElement(HorizontalBiasAlignment2 horizontalBiasAlignment2) {
        this.value = horizontalBiasAlignment2;
    }

    @Override // unnamed.ModifierNodeElement3
    public final ModifierNode create() {
        NodeUpdater nodeUpdater = new NodeUpdater();
        nodeUpdater.source = this.value;
        return nodeUpdater;
    }

    @Override // unnamed.ModifierNodeElement3
    public final void update(ModifierNode modifierNode) {
        ((NodeUpdater) modifierNode).source = this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An argument that is not a ValueElement becomes null and compares unequal.
        ValueElement valueElement = other instanceof ValueElement ? (ValueElement) other : null;
        return valueElement != null && this.value.equals(valueElement.value);
    }

    @Override
    public final int hashCode() {
        // Hashes only the bias, so elements with equal values must have equal bias to keep hashing
        // consistent with equals.
        return Float.hashCode(this.value.bias);
    }
}
