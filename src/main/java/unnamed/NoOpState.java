/*
 * Modifier node whose apply ignores both arguments and returns itself; value is an open slot that
 * this code never reads.
 */
package unnamed;

public final class NoOpState extends ModifierNode implements ModifierNodeElement {
    public Object value;

    @Override
    public final Object apply(Density2 density2, Object obj) {
        return this;
    }
}
