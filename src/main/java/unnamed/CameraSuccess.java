/*
 * Success result carrying the active camera; two successes are equal only when they hold the very
 * same camera instance, and the hash comes from the camera's own hashCode.
 */
package unnamed;

public final class CameraSuccess implements CameraResult {
    public final ActiveCamera camera;

    public CameraSuccess(ActiveCamera activeCamera) {
        this.camera = activeCamera;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraSuccess)) {
            return false;
        }
        return this.camera == ((CameraSuccess) obj).camera;
    }

    public final int hashCode() {
        return this.camera.hashCode();
    }

    public final String toString() {
        return "Success(activeCamera=" + this.camera + ")";
    }
}
