/*
 * Gives the drawing steps static entry points that take the draw scope as their first argument.
 * Each method hands its arguments on to one DrawSteps method, with the trailing mask passed last
 * and unchanged, so no drawing is done here.
 */
package unnamed;

/** A draw scope under the shrinker's name, with the drawing steps under its letters (see {@link DrawScope}). */
public interface e82 extends DrawScope {
    /**
     * Solid circle of a packed colour, with its radius, its centre as a long and a style.
     */
    static void q0(DrawScope scope, long color, float radius, long center, Object style, int blendMode, int mask) {
        DrawSteps.circle(scope, color, radius, center, style, mask);
    }

    static void Q0(DrawScope scope, Object path, long color, float alpha, Object style, int mask) {
        DrawSteps.path(scope, path, color, alpha, style, mask);
    }

    /**
     * Line between two points given as longs, drawn with a stroke width, a cap and a path effect.
     */
    static void W0(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, PathEffectWrapper pathEffect, int mask) {
        DrawSteps.line(scope, color, start, end, strokeWidth, cap, pathEffect, mask);
    }

    /**
     * Solid rectangle with a packed colour and an alpha, given as top-left and size.
     */
    static void r0(DrawScope scope, long color, long topLeft, long size, float alpha, int mask) {
        DrawSteps.rect(scope, color, topLeft, size, alpha, mask);
    }

    static void I0(DrawScope scope, long color, long topLeft, long size, long cornerRadius, Object style, int mask) {
        DrawSteps.roundRect(scope, color, topLeft, size, cornerRadius, style, mask);
    }

    /**
     * Brush-filled rectangle; unlike r0, it takes a brush object and a style.
     */
    static void V0(DrawScope scope, Object brush, long topLeft, long size, float alpha, Object style, int mask) {
        DrawSteps.brushRect(scope, brush, topLeft, size, alpha, style, mask);
    }

    static void G(DrawScope scope, Object brush, float radius, long center, int mask) {
        DrawSteps.brushCircle(scope, brush, radius, center, mask);
    }

    /**
     * Arc of a packed colour, from startAngle through sweepAngle, inside the box of topLeft and
     * size.
     */
    static void M(DrawScope scope, long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, Object style, int mask) {
        DrawSteps.arc(scope, color, startAngle, sweepAngle, topLeft, size, alpha, style, mask);
    }

    /**
     * Path filled or stroked with a brush rather than a colour; Q0 is the colour form.
     */
    static void j0(DrawScope scope, Object path, Object brush, float alpha, Object style, int mask) {
        DrawSteps.brushPath(scope, path, brush, alpha, style, mask);
    }
}
