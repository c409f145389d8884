/*
 * Interface for a chainable modifier: fold over it, create a node, derive a variant, or combine it
 * with another.
 */
package unnamed;

public interface ComposeModifier2 {
    Object fold(by2 function2, Object obj);


    fn1 createNode(gn1 density);

    ComposeModifier2 withLayout(gn1 density);

    ComposeModifier2 then(ComposeModifier2 other);
}
