package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * A path (the app's copy of the Compose UI's AndroidPath) over an Android path, which the files read
 * as {@code path} (the canvas draws it, a path measure cuts segments into it), with the rectangle
 * that a rectangle test reuses as {@code rect}. Its steps are the Android path's; {@code op} takes
 * the Compose UI's path operations (0 difference, 1 intersect, 2 union, 3 xor, 4 reverse
 * difference). The draw steps hand it to the Compose UI as a Compose path over the same Android path.
 */
public final class PathBuilder {
    public final Path path;
    public RectF rect;

    public PathBuilder(Path path) {
        this.path = path;
    }

    public final void moveTo(float x, float y) {
        this.path.moveTo(x, y);
    }

    public final void lineTo(float x, float y) {
        this.path.lineTo(x, y);
    }

    public final void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.path.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    public final void quadraticTo(float x1, float y1, float x2, float y2) {
        this.path.quadTo(x1, y1, x2, y2);
    }

    public final void close() {
        this.path.close();
    }

    public final void reset() {
        this.path.reset();
    }

    public final boolean op(PathBuilder first, PathBuilder second, int operation) {
        Path.Op op;
        switch (operation) {
            case 0:
                op = Path.Op.DIFFERENCE;
                break;
            case 1:
                op = Path.Op.INTERSECT;
                break;
            case 4:
                op = Path.Op.REVERSE_DIFFERENCE;
                break;
            case 2:
                op = Path.Op.UNION;
                break;
            default:
                op = Path.Op.XOR;
                break;
        }
        return this.path.op(first.path, second.path, op);
    }
}
