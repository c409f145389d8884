/*
 * Supplies a shared default density value and a lookup that returns a node's owner, throwing an
 * illegal-state error when none is attached.
 */
package unnamed;

public abstract class LayoutNodeHelper {
    public static final DensityValue defaultProvider = PhotoConsentUi.unitScale();

    public static final NodeOwner requireOwner(ComposeCompositionKey node) {
        NodeOwner owner = node.owner;
        if (owner != null) {
            return owner;
        }
        throw JsonBuilder.illegalState("LayoutNode should be attached to an owner");
    }
}
