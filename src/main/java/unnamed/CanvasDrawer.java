/*
 * Adapts a drawing interface to an android.graphics.Canvas by forwarding each call to the canvas
 * held in the canvas field. That field starts as the shared CanvasGlobals.canvas, and callers can
 * swap it for another canvas. Points arrive packed into a long, with x's float bits in the high 32
 * bits and y's in the low 32. Image rectangles arrive as packed int pairs instead. Paints come
 * from the CacheChecker's paint field, either cast directly or converted through PaintAdapter.
 * save, saveLayer and restore map straight onto the canvas's own save stack, so callers must
 * balance them.
 */
package unnamed;


import androidx.compose.foundation.layout.Arrangement;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;

public final class CanvasDrawer implements ChildSpec {
    /**
     * Scratch rectangles for drawImageRect, allocated together on its first call and overwritten
     * by every later call rather than reallocated.
     */
    public Rect srcRect;
    /**
     * Target of every call; because it is public, the same drawer can be pointed at another
     * canvas, and all later calls draw there.
     */
    public Canvas canvas = CanvasGlobals.canvas;
    public Rect dstRect;

    @Override
    public final void drawImage(ContentProvider image, CacheChecker paint) {
        // Draws the whole bitmap with its top-left corner at the canvas origin, since each
        // intBitsToFloat(0) is 0.0f.
        this.canvas.drawBitmap(SetUtils.toBitmap(image), Float.intBitsToFloat(0), Float.intBitsToFloat(0), (Paint) paint.paint);
    }

    @Override
    public final void scale(float sx, float sy) {
        this.canvas.scale(sx, sy);
    }

    @Override
    public final void rotate(float degrees) {
        this.canvas.rotate(degrees);
    }

    @Override
    public final void drawCircle(float radius, long center, CacheChecker paint) {
        // Unpacks the center: the high 32 bits are x's float bits, and the low 32 bits (masked
        // with 0xFFFFFFFF) are y's.
        this.canvas.drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (4294967295L & center)), radius, (Paint) paint.paint);
    }

    @Override
    public final void drawPath(PathBuilder path, CacheChecker paint) {
        Canvas canvas = this.canvas;
        if (path instanceof PathBuilder) {
            // Path drawing converts the paint through PaintAdapter instead of casting its paint
            // field as most other calls do.
            canvas.drawPath(path.path, PaintAdapter.toPaint(paint));
        } else {
            ThrowHelpers.throwUnsupportedWithMessage("Unable to obtain android.graphics.Path");
        }
    }

    @Override
    public final void drawImageRect(ContentProvider image, long srcOffset, long srcSize, long dstOffset, long dstSize, CacheChecker paint) {
        // srcRect and dstRect are always created as a pair, so checking srcRect alone is enough.
        if (this.srcRect == null) {
            this.srcRect = new Rect();
            this.dstRect = new Rect();
        }
        Canvas canvas = this.canvas;
        Bitmap map = SetUtils.toBitmap(image);
        Rect rect = this.srcRect;
        rect.getClass();
        // These longs hold two plain ints, not float bits, and right and bottom are offset plus
        // size; for example, srcOffset packing (10, 20) and srcSize packing (30, 40) give left 10,
        // top 20, right 40, bottom 60.
        rect.left = (int) (srcOffset >> 32);
        rect.top = (int) (srcOffset & 4294967295L);
        rect.right = ((int) (srcSize >> 32)) + rect.left;
        rect.bottom = ((int) (srcSize & 4294967295L)) + rect.top;
        Rect rect2 = this.dstRect;
        rect2.getClass();
        rect2.left = (int) (dstOffset >> 32);
        rect2.top = (int) (dstOffset & 4294967295L);
        rect2.right = ((int) (dstSize >> 32)) + rect2.left;
        rect2.bottom = ((int) (dstSize & 4294967295L)) + rect2.top;
        canvas.drawBitmap(map, rect, rect2, (Paint) paint.paint);
    }

    @Override
    public final void drawOval(float left, float top, float right, float bottom, CacheChecker paint) {
        this.canvas.drawOval(left, top, right, bottom, (Paint) paint.paint);
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, CacheChecker paint) {
        this.canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, (Paint) paint.paint);
    }

    @Override
    public final void save() {
        this.canvas.save();
    }

    @Override
    public final void drawLine(long p1, long p2, CacheChecker paint) {
        // Both endpoints are unpacked the same way as drawCircle's center.
        this.canvas.drawLine(Float.intBitsToFloat((int) (p1 >> 32)), Float.intBitsToFloat((int) (4294967295L & p1)), Float.intBitsToFloat((int) (p2 >> 32)), Float.intBitsToFloat((int) (4294967295L & p2)), (Paint) paint.paint);
    }

    @Override
    public final void disableZOrder() {
        CanvasZOrder.setEnabled(this.canvas, false);
    }

    @Override
    public final void drawRect(float left, float top, float right, float bottom, CacheChecker paint) {
        this.canvas.drawRect(left, top, right, bottom, PaintAdapter.toPaint(paint));
    }

    @Override
    public final void concat(float[] matrix4x4) {
        // An identity transform leaves the canvas unchanged, so no Matrix is allocated or
        // concatenated for it.
        if (!SurfaceLayout.isIdentity(matrix4x4)) {
            Matrix matrix = new Matrix();
            MatrixUtils.setFromArray(matrix, matrix4x4);
            this.canvas.concat(matrix);
        }
    }

    @Override
    public final void clipPath(PathBuilder path) {
        Canvas canvas = this.canvas;
        if (path instanceof PathBuilder) {
            canvas.clipPath(path.path, Region.Op.INTERSECT);
        } else {
            ThrowHelpers.throwUnsupportedWithMessage("Unable to obtain android.graphics.Path");
        }
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        // clipOp 0 cuts the rectangle out of the current clip; any other value keeps only the
        // overlap with it.
        this.canvas.clipRect(left, top, right, bottom, clipOp == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }

    @Override
    public final void translate(float dx, float dy) {
        this.canvas.translate(dx, dy);
    }

    @Override
    public final void restore() {
        this.canvas.restore();
    }

    @Override
    public final void saveLayer(PointValue bounds, CacheChecker paint) {
        // Pushes an offscreen layer bounded by the given box; the matching restore composites it
        // back using this paint.
        this.canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, (Paint) paint.paint, 31);
    }

    @Override
    public final void enableZOrder() {
        CanvasZOrder.setEnabled(this.canvas, true);
    }

    @Override
    public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, CacheChecker paint) {
        // The false argument draws the arc without connecting its ends to the oval's center.
        this.canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, (Paint) paint.paint);
    }
}
