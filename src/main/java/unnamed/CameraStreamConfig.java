/*
 * Immutable description of one camera output stream: its size, pixel format, camera id, mirror
 * mode, dynamic range, use case, use hint and sensor pixel modes. The values are set once in the
 * constructor. They are read back only through a diagnostic string.
 */
package unnamed;

import android.util.Size;

import java.util.List;

public abstract class CameraStreamConfig {
    public final String camera;
    public final MirrorMode mirrorMode;
    public final FlagSet streamUseCase;
    public final DynamicRangeProfile dynamicRangeProfile;
    public final int format;
    public final StreamUseHint streamUseHint;
    public final Size size;
    public final List sensorPixelModes;

    public CameraStreamConfig(
            Size size,
            int format,
            String str,
            MirrorMode mirrorMode,
            DynamicRangeProfile dynamicRangeProfile,
            FlagSet streamUseCase,
            StreamUseHint streamUseHint,
            List list) {
        this.size = size;
        this.format = format;
        this.camera = str;
        this.mirrorMode = mirrorMode;
        this.dynamicRangeProfile = dynamicRangeProfile;
        this.streamUseCase = streamUseCase;
        this.streamUseHint = streamUseHint;
        this.sensorPixelModes = list;
    }

    @Override
    public final String toString() {
        StringBuilder firstMessage = new StringBuilder();
        // A null camera prints as the text "null"; a non-null camera is rendered through
        // CameraId.formatId rather than printed raw.
        Object camera2 = this.camera;
        String camera3 = "null";
        if (camera2 != null) {
            camera2 = CameraId.formatId(this.camera);
        } else {
            camera2 = camera3;
        }
        // The format integer is rendered through CapabilityKey.describe. No field backs
        // timestampBase, so the string always shows it as null.
        return firstMessage.append("Config(size=").append(this.size).append(", format=").append((Object) CapabilityKey.describe(this.format))
                .append(", camera=").append(camera2)
                .append(", mirrorMode=").append(this.mirrorMode)
                .append(", timestampBase=").append("null")
                .append(", dynamicRangeProfile=").append(this.dynamicRangeProfile)
                .append(", streamUseCase=").append(this.streamUseCase)
                .append(", streamUseHint=").append(this.streamUseHint)
                .append(", sensorPixelModes=").append(this.sensorPixelModes)
                .append(')').toString();
    }
}
