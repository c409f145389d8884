/*
 * Immutable state value carrying an rk0 device. Equality, hashing and the text form all come from
 * that one device, so two instances holding equal devices compare equal.
 */
package unnamed;

public final class CameraStateOpen extends cn0 {

    public final rk0 cameraDevice;

    public CameraStateOpen(rk0 cameraDevice) {
        this.cameraDevice = cameraDevice;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance short-circuits to true; otherwise o must be a CameraStateOpen whose
        // device is equal.
        if (this != o) {
            if (!(o instanceof CameraStateOpen)) {
                return false;
            }
            CameraStateOpen that = (CameraStateOpen) o;
            if (!this.cameraDevice.equals(that.cameraDevice)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cameraDevice.hashCode();
    }

    @Override
    public final String toString() {
        return "CameraStateOpen(cameraDevice=" + this.cameraDevice + ")";
    }
}
