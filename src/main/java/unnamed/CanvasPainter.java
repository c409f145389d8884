/*
 * Draws through the renderer callback first, then calls b() on the same content scope.
 */
package unnamed;

public final class CanvasPainter extends s16 implements d82 {

    public nx2 renderer;

    @Override
    public final void B0(sn4 contentScope) {
        this.renderer.g(contentScope);
        contentScope.b();
    }
}
