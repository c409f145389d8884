/*
 * Immutable pair of a ValueProvider2 and an int index, typed as a BooleanExpression and adding no
 * methods of its own.
 */
package unnamed;

public final class IndexedSource implements BooleanExpression {
    public final int index;
    public final ValueProvider2 source;

    public IndexedSource(ValueProvider2 source, int index) {
        this.index = index;
        this.source = source;
    }
}
