/*
 * Successful authentication result carrying the active camera and its latch token, compared by the
 * reference identity of both fields, so two results match only when they share the same instances.
 */
package unnamed;

public final class CameraAuthSuccess implements AuthResult {
    public CameraAuthSuccess(final ActiveCamera activeCamera, final ToggleLatch token) {
        this.camera = activeCamera;
        this.token = token;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CameraAuthSuccess)) {
            return false;
        }
        final CameraAuthSuccess other = (CameraAuthSuccess)o;
        // Identity comparison, not equals: distinct but equal-valued cameras or tokens make the
        // results unequal.
        if (this.camera != other.camera) {
            return false;
        }
        return this.token == other.token;
    }

    @Override
    public int hashCode() {
        return this.token.hashCode() + this.camera.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "Success(activeCamera=" + this.camera + ", token=" + this.token + ")";
    }

    public final ActiveCamera camera;
    public final ToggleLatch token;
}
