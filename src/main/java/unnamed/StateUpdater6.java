/*
 * Modifier element that creates a CanvasPainter carrying the renderer. On update it swaps the
 * renderer into the existing node instead of building a new node.
 */
package unnamed;

final class StateUpdater6 extends ModifierNodeElement3 {

    public final nx2 renderer;

    public StateUpdater6(nx2 suspendFunction1) {
        this.renderer = suspendFunction1;
    }

    @Override
    public final ModifierNode createNode() {
        CanvasPainter canvasPainter = new CanvasPainter();
        canvasPainter.renderer = this.renderer;
        return canvasPainter;
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        CanvasPainter canvasPainter = (CanvasPainter) modifierNode;
        canvasPainter.renderer = this.renderer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateUpdater6)) {
            return false;
        }
        // Equality is by renderer identity, so a different renderer object makes two elements
        // unequal even if it behaves the same; hashCode follows the renderer's own hashCode.
        return this.renderer == ((StateUpdater6) obj).renderer;
    }

    @Override
    public final int hashCode() {
        return this.renderer.hashCode();
    }
}
