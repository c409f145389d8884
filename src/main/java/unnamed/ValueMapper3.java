/*
 * Single-method interface mapping one untyped value to another.
 */
package unnamed;

public interface ValueMapper3 {
    Object apply(Object value);
}
