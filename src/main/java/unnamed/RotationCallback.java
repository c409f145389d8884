package unnamed;

/** Told the display rotation (a Surface.ROTATION_* value) when the device's orientation changes it (RotationListener). */
public interface RotationCallback {
    void onRotationChanged(int rotation);
}
