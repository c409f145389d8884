/*
 * Static factories that build a camera2 OutputConfiguration from a format and size, and a
 * SessionConfiguration from a mode and a list of outputs.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.util.Size;

import java.util.List;

public abstract class CameraConfigFactory {
    public static OutputConfiguration newOutputConfiguration(int format, Size size) {
        return new OutputConfiguration(format, size);
    }

    public static SessionConfiguration newSessionConfiguration(int mode, List list) {
        return new SessionConfiguration(mode, list);
    }
}
