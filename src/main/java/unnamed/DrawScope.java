package unnamed;

/**
 * A draw scope (the Compose UI's DrawScope) under the app's name: its size packed in a long (h,
 * getSize, size, packedSize), its centre, the density's steps, and the drawing steps under the
 * names the files call (see {@link DrawSteps} for their arguments). A Compose UI draw scope is seen
 * as one through {@link #of}.
 */
public interface DrawScope extends androidx.compose.ui.graphics.drawscope.DrawScope, Density {
    long h();

    default long getSize() {
        return h();
    }

    default long size() {
        return h();
    }

    default long packedSize() {
        return h();
    }

    /** The centre of the size, packed as an offset. */
    default long getCenter() {
        long size = h();
        return FloatPair.pack(FloatPair.xOf(size) / 2.0f, FloatPair.yOf(size) / 2.0f);
    }

    /** The value as the app's draw scope: a Compose UI draw scope that is not one already is viewed as one. */
    static Object of(Object value) {
        if (value instanceof androidx.compose.ui.graphics.drawscope.DrawScope && !(value instanceof DrawScope)) {
            return new DrawScopeView((androidx.compose.ui.graphics.drawscope.DrawScope) value);
        }
        return value;
    }

    static void drawPath(DrawScope scope, Object path, long color, float alpha, Object style, int mask) {
        DrawSteps.path(scope, path, color, alpha, style, mask);
    }

    static void drawCircle(DrawScope scope, long color, float radius, long center, Object style, int blendMode, int mask) {
        DrawSteps.circle(scope, color, radius, center, style, mask);
    }

    static void drawRoundRect(DrawScope scope, long color, long topLeft, long size, long cornerRadius, Object style, int mask) {
        DrawSteps.roundRect(scope, color, topLeft, size, cornerRadius, style, mask);
    }

    static void drawWithDefaults(DrawScope scope, long color, long topLeft, long size, long cornerRadius, Object style, int mask) {
        DrawSteps.roundRect(scope, color, topLeft, size, cornerRadius, style, mask);
    }

    static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, PathEffectWrapper pathEffect, int mask) {
        DrawSteps.line(scope, color, start, end, strokeWidth, cap, pathEffect, mask);
    }

    static void drawArc(DrawScope scope, long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, Object style, int mask) {
        DrawSteps.arc(scope, color, startAngle, sweepAngle, topLeft, size, alpha, style, mask);
    }

    static void drawRect(DrawScope scope, long color, long topLeft, long size, float alpha, int mask) {
        DrawSteps.rect(scope, color, topLeft, size, alpha, mask);
    }

    static void fillRect(DrawScope scope, long color, long topLeft, long size, float alpha, int mask) {
        DrawSteps.rect(scope, color, topLeft, size, alpha, mask);
    }

    static void drawRectBrush(DrawScope scope, Object brush, long topLeft, long size, float alpha, Object style, int mask) {
        DrawSteps.brushRect(scope, brush, topLeft, size, alpha, style, mask);
    }

    static void q0(DrawScope scope, long color, float radius, long center, Object style, int blendMode, int mask) {
        DrawSteps.circle(scope, color, radius, center, style, mask);
    }

    static void Q0(DrawScope scope, Object path, long color, float alpha, Object style, int mask) {
        DrawSteps.path(scope, path, color, alpha, style, mask);
    }

    static void W0(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, PathEffectWrapper pathEffect, int mask) {
        DrawSteps.line(scope, color, start, end, strokeWidth, cap, pathEffect, mask);
    }

    static void r0(DrawScope scope, long color, long topLeft, long size, float alpha, int mask) {
        DrawSteps.rect(scope, color, topLeft, size, alpha, mask);
    }
}
