/*
 * Wraps a camera2 CaptureFailure as a CaptureResultInfo, copying its reason and image-captured
 * flag when constructed, so the getters just return stored fields.
 */
package unnamed;

import android.hardware.camera2.CaptureFailure;

public final class CaptureFailureInfo implements CaptureResultInfo {
    public final boolean imageCaptured;
    public final CaptureFailure failure;
    public final int reason;

    public CaptureFailureInfo(CameraDevice2 device, CaptureFailure failure) {
        // Throws NullPointerException when device is null; the device is not kept.
        device.getClass();
        this.failure = failure;
        failure.getFrameNumber();
        this.reason = failure.getReason();
        this.imageCaptured = failure.wasImageCaptured();
    }

    @Override
    public final Object unwrap(ClassReference type) {
        if (!type.equals(ReflectionHolder.kClassOf(CaptureFailure.class))) {
            return null;
        }
        return this.failure;
    }

    @Override
    public final boolean wasImageCaptured() {
        return this.imageCaptured;
    }

    @Override
    public final int getReason() {
        return this.reason;
    }
}
