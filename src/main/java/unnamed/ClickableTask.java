/*
 * Supplier whose kind selects what it does to an AbstractPressNode. Kind 0 re-reads the indication
 * factory from the local lookup and rebuilds the node's indication when the factory changes. Any
 * other kind cancels the node's gestures and returns TRUE.
 */
package unnamed;

import kotlin.Unit;

public final class ClickableTask implements Supplier {
    public final int kind;
    public final AbstractPressNode node;

    public ClickableTask(AbstractPressNode abstractPressNode, int kind) {
        this.kind = kind;
        this.node = abstractPressNode;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The resolved value must be a LayoutFactory; anything else is reported through
                // Require.fail with the given message.
                Object resolvedLocal = Lookup.resolveLocal(this.node, ModifierExtensions.defaultModifier);
                if (!(resolvedLocal instanceof LayoutFactory)) {
                    Require.fail("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + resolvedLocal);
                }
                LayoutFactory layoutFactory = (LayoutFactory) resolvedLocal;
                LayoutFactory previousFactory = this.node.indicationFactory;
                this.node.indicationFactory = layoutFactory;
                // A rebuild happens only when a previous factory existed and differs from the new
                // one, so the first assignment (previous null) only stores the factory.
                if (previousFactory != null && !Objects2.nullSafeEquals(layoutFactory, previousFactory)) {
                    LayoutResult2 indicationInstance = this.node.indicationInstance;
                    // The rebuild runs only if there is a live instance or the node has a source.
                    // The old instance is detached, the field is cleared, and ensureIndication
                    // then creates a new one from the new factory.
                    if (indicationInstance != null || !this.node.hasNoSource) {
                        if (indicationInstance != null) {
                            this.node.detachIndication(indicationInstance);
                        }
                        this.node.indicationInstance = null;
                        this.node.ensureIndication();
                    }
                }
                return Unit.INSTANCE;
            // Every kind other than 0 takes this branch.
            default:
                this.node.cancelGestures();
                return Boolean.TRUE;
        }
    }
}
