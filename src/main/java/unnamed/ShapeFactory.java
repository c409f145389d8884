/*
 * Creates a SettingsSource from a CameraUseCase and an int; DEFAULT is an EmptyPainterProvider.
 */
package unnamed;

public interface ShapeFactory {

    public static final EmptyPainterProvider DEFAULT = new EmptyPainterProvider();

    SettingsSource create(CameraUseCase source, int value);
}
