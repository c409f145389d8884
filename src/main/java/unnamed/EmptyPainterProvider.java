/*
 * Creates nothing: every request and index gets null.
 */
package unnamed;

public final class EmptyPainterProvider implements ShapeFactory {
    @Override
    public final CameraUseCase create(ShapeRequest shapeRequest, int i) {
        return null;
    }
}
