/*
 * Single-method lookup that returns the Item for a given index.
 */
package unnamed;

public interface IndexedGetter {
    Item get(int index);
}
