/*
 * Gives every CameraProvider a default isEnabled of false, which an implementer may override.
 */
package unnamed;

public interface CameraProvider extends FeatureSource {
   @Override
   default boolean isEnabled() {
      return false;
   }
}
