/*
 * Immutable holder for a single HolderContent value, set once at construction.
 */
package unnamed;

public final class ValueHolder4 {
    public final HolderContent value;

    public ValueHolder4(HolderContent content) {
        this.value = content;
    }
}
