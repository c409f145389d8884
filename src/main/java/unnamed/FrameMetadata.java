/*
 * Wraps one camera capture result with its camera id and hands it out by requested type. Asking
 * for CaptureResult yields the result, and asking for TotalCaptureResult yields it only if it is
 * one. Any other type yields null; toString shows the formatted camera id and the frame number.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class FrameMetadata implements FrameInfo, Transformer {
    public final CaptureResult captureResult;
    public final String cameraId;

    public FrameMetadata(CaptureResult captureResult, String cameraId) {
        this.captureResult = captureResult;
        this.cameraId = cameraId;
    }

    @Override
    public final Object transform(ClassReference type) {
        boolean equals = type.equals(ReflectionHolder.kClassOf(CaptureResult.class));
        CaptureResult captureResult = this.captureResult;
        if (equals) {
            // getClass() throws NullPointerException here if the result is null.
            captureResult.getClass();
            return captureResult;
        }
        if (type.equals(ReflectionHolder.kClassOf(TotalCaptureResult.class)) && captureResult instanceof TotalCaptureResult) {
            return captureResult;
        }
        return null;
    }

    public final String toString() {
        return "FrameMetadata(camera: " + CameraId.formatId(this.cameraId) + ", frameNumber: " + this.captureResult.getFrameNumber() + ")";
    }
}
