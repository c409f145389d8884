/*
 * An immutable value holding a crop rectangle, two rotation values, a camera-transform flag, a
 * sensor-to-buffer Matrix and a mirroring flag, with equals, hashCode and toString all defined
 * over the six fields.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

public final class TransformationInfo {

    public final Rect cropRect;
    public final int rotationDegrees;
    public final int targetRotation;
    public final boolean hasCameraTransform;
    public final Matrix sensorToBufferTransform;
    public final boolean mirroring;

    public TransformationInfo(Rect r, int rot, int targetRot, boolean hasFlag, Matrix mat, boolean mirror) {
        cropRect = r;
        rotationDegrees = rot;
        targetRotation = targetRot;
        hasCameraTransform = hasFlag;
        // The matrix must be non-null: Fail.throwNullPointer reports the problem, and throw null
        // raises NullPointerException in case that call returns.
        if (mat == null) {
            Fail.throwNullPointer("Null getSensorToBufferTransform");
            throw null;
        }
        sensorToBufferTransform = mat;
        mirroring = mirror;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof TransformationInfo) {
            TransformationInfo same = (TransformationInfo) other;
            // Rect and Matrix are compared with their own equals, so two distinct objects holding
            // the same values count as equal.
            if (cropRect.equals(same.cropRect)
                    && rotationDegrees == same.rotationDegrees
                    && targetRotation == same.targetRotation
                    && hasCameraTransform == same.hasCameraTransform
                    && sensorToBufferTransform.equals(same.sensorToBufferTransform)
                    && mirroring == same.mirroring) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The multiplier 1000003 mixes each field in order, and booleans contribute 1231 or 1237,
        // the same values as Boolean.hashCode, which keeps the hash consistent with equals over
        // the same six fields.
        int h = cropRect.hashCode() ^ 1000003;
        h = h * 1000003 ^ rotationDegrees;
        h = h * 1000003 ^ targetRotation;
        h = h * 1000003 ^ (hasCameraTransform ? 1231 : 1237);
        h = h * 1000003 ^ sensorToBufferTransform.hashCode();
        return h * 1000003 ^ (mirroring ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TransformationInfo{getCropRect=");
        sb.append(cropRect)
                .append(", getRotationDegrees=")
                .append(rotationDegrees)
                .append(", getTargetRotation=")
                .append(targetRotation)
                .append(", hasCameraTransform=")
                .append(hasCameraTransform)
                .append(", getSensorToBufferTransform=")
                .append(sensorToBufferTransform)
                .append(", isMirroring=");
        // appendAndBuild receives the mirroring value and the closing brace to finish the string.
        return JsonBuilder.appendAndBuild(sb, mirroring, "}");
    }
}
