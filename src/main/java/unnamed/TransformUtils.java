/*
 * Static helpers for rotating, mirroring and rescaling rectangles with android.graphics.Matrix.
 * Rotations pass through normalizeDegrees into 0 to 359 before isSidewaysRotation decides whether
 * width and height swap. buildRectTransform maps one rectangle onto another by way of UNIT_RECT.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

public abstract class TransformUtils {
public static final RectF UNIT_RECT = new RectF(-1.0f, -1.0f, 1.0f, 1.0f);

public static Size getRotatedSize(int rotationDegrees, Size size) {
    // The rotation must be a multiple of 90. For example, -90 normalizes to 270, which is
    // sideways, so a 640x480 size comes back as 480x640.
    Preconditions.checkArgument("Invalid rotation degrees: " + rotationDegrees, rotationDegrees % 90 == 0);
    return isSidewaysRotation(normalizeDegrees(rotationDegrees)) ? new Size(size.getHeight(), size.getWidth()) : size;
}

// Maps srcRect to dstRect through the unit square, rotating and optionally mirroring in between.
public static Matrix buildRectTransform(RectF srcRect, RectF dstRect, int rotation, boolean mirroring) {
    RectF unitRect = UNIT_RECT;
    Matrix transform = new Matrix();
    transform.setRectToRect(srcRect, unitRect, Matrix.ScaleToFit.FILL);
    // The rectangle sits centered on the origin at this point, so it turns about its own center.
    // Mirroring comes after the rotation, so it flips across the rotated frame's horizontal axis.
    transform.postRotate(rotation);
    if (mirroring) {
        transform.postScale(-1.0f, 1.0f);
    }
    Matrix matrix = new Matrix();
    matrix.setRectToRect(unitRect, dstRect, Matrix.ScaleToFit.FILL);
    transform.postConcat(matrix);
    return transform;
}

public static int getRotationDegrees(Matrix matrix) {
    float[] values = new float[9];
    matrix.getValues(values);
    float scaleX = values[0];
    // Takes atan2 of the skew-y and scale-x entries and converts radians to degrees. A 90 degree
    // rotation has cos 0 and sin 1, giving 90, and a -90 degree rotation normalizes to 270.
    return normalizeDegrees((int) Math.round(Math.atan2(values[3], scaleX) * 57.29577951308232));
}

public static boolean isMirrored(Matrix matrix) {
    float[] vectors = {0.0f, 1.0f, 1.0f, 0.0f};
    matrix.mapVectors(vectors);
    float x1 = vectors[0];
    float y1 = vectors[1];
    float x2 = vectors[2];
    float y2 = vectors[3];
    double lengths = Math.sqrt((y1 * y1) + (x1 * x1)) * Math.sqrt((y2 * y2) + (x2 * x2));
    // Maps the vectors (0,1) and (1,0) and takes the signed angle between them. The identity gives
    // -90 and returns false, while a horizontal flip turns (1,0) into (-1,0), giving +90 and true.
    return (float) Math.toDegrees(Math.atan2(((x1 * y2) - (y1 * x2)) / lengths, ((y1 * y2) + (x1 * x2)) / lengths)) > 0.0f;
}

public static boolean isSidewaysRotation(int rotationDegrees) {
    if (rotationDegrees == 90 || rotationDegrees == 270) {
        return true;
    }
    if (rotationDegrees == 0 || rotationDegrees == 180) {
        return false;
    }
    ErrorReporter.report(StringHelpers.join(rotationDegrees, "Invalid rotation degrees: "));
    return false;
}

// Unless accurate, each ratio is widened by one pixel in either direction to allow for rounding.
public static boolean isAspectRatioCompatible(Size source, boolean isAccurate, Size target) {
    float sourceMax;
    float sourceMin;
    if (isAccurate) {
        sourceMax = (float) source.getWidth() / source.getHeight();
        sourceMin = sourceMax;
    } else {
        sourceMin = (source.getWidth() - 1.0f) / (source.getHeight() + 1.0f);
        sourceMax = (source.getWidth() + 1.0f) / (source.getHeight() - 1.0f);
    }
    float targetMax = (target.getWidth() + 1.0f) / (target.getHeight() - 1.0f);
    // The result is true when the source and target ratio ranges overlap. A 640x480 source spans
    // about 1.329 to 1.338; a 1280x960 target spans 1.331 to 1.336, which overlaps and gives true,
    // while a 1280x720 target starts near 1.774 and gives false.
    return sourceMax >= (target.getWidth() - 1.0f) / (target.getHeight() + 1.0f) && targetMax >= sourceMin;
}

public static int normalizeDegrees(int degrees) {
    return ((degrees % 360) + 360) % 360;
}

public static RectF toRectF(Size size) {
    return new RectF(0.0f, 0.0f, size.getWidth(), size.getHeight());
}

public static Size toSize(Rect rect) {
    return new Size(rect.width(), rect.height());
}
}
