/*
 * Implements drawing calls by converting packed coordinates to floats and forwarding them to the
 * canvas held in state. A draw that takes a plain color prepares its paint through applyPaint; a
 * draw that takes a brush or an image goes through configurePaint. Both helpers take one of two
 * paints cached on this instance from selectPaint and rewrite only the properties that differ.
 * Line drawing prepares the cached stroke paint itself. Because the same paint objects are reused
 * across calls, a returned paint reflects only the most recent draw.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public final class mp0 implements e82 {

    /**
     * Holds the density, layout direction, canvas and size. The constructor sets defaults with
     * size 0 and NoOpCanvas.INSTANCE, so draws reach that canvas until state.canvas is replaced.
     */
    public final DrawTargetState state;
    public final DecoderState drawContext;
    /**
     * Created lazily with style 0 and reused by every fill draw. Each draw overwrites its
     * properties.
     */
    public CacheChecker fillPaint;
    /**
     * Created lazily with style 1, either by selectPaint or by p, and shared by both.
     */
    public CacheChecker strokePaint;

    public mp0() {
        DrawTargetState params = new DrawTargetState();
        params.density = DensityDefaults.DEFAULT;
        params.layoutDirection = Continuation4.Ltr;
        params.canvas = NoOpCanvas.INSTANCE;
        params.size = 0L;
        state = params;
        drawContext = new DecoderState(this);
    }

    /**
     * Prepares a cached paint for a solid color. It picks the paint by style, folds alpha into the
     * color, and removes any shader and color filter. It then applies the blend mode and ensures
     * bitmap filtering is on. Each property is written only when it differs from the paint's
     * current value.
     */
    public static CacheChecker applyPaint(mp0 scope, long color, PaintStyle style, float alpha, int blendMode) {
        CacheChecker paint = scope.selectPaint(style);
        // An alpha of exactly 1 keeps the color. Otherwise the value Color2.getAlpha reads is
        // multiplied by alpha, so 0.8 times 0.5 gives 0.4, and Color2.copy builds the new color
        // from it.
        if (alpha != 1.0F) {
            color = Color2.copy(Color2.getAlpha(color) * alpha, color);
        }

        long currentColor = paint.getColor();
        int unset = Color2.Unset;
        if (!ObjectsUtil.longEquals(currentColor, color)) {
            paint.setColor(color);
        }

        // A shader left over from an earlier brush draw would paint instead of the solid color, so
        // it is removed.
        if ((Shader) paint.shader != null) {
            paint.setShader(null);
        }

        if (!Objects2.nullSafeEquals((BlendModeColorFilter2) paint.colorFilter, (Object) null)) {
            paint.setColorFilter((BlendModeColorFilter2) null);
        }

        if (paint.blendMode != blendMode) {
            paint.setBlendMode(blendMode);
        }

        if (!((Paint) paint.internalPaint).isFilterBitmap()) {
            paint.setFilterQuality(1);
        }

        return paint;
    }

    @Override
    public final void C(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, PaintStyle style) {
        ChildSpec canvas = state.canvas;
        // Each packed long carries two floats as raw bits: the high 32 bits hold x or width, and
        // the low 32 bits hold y or height. For example, topLeft (10, 20) and size (30, 40) give
        // the bounds 10, 20, 40, 60.
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 4294967295L));
        CacheChecker paint = applyPaint(this, color, style, alpha, 3);
        canvas.drawArc(left, top, left + width, top + height, startAngle, sweepAngle, paint);
    }

    @Override
    public final void F(long color, long topLeft, long size, PaintStyle style) {
        ChildSpec canvas = state.canvas;
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 4294967295L));
        // Always passes alpha 1.0 and blend mode 3, so only the color and the style vary for
        // rectangles.
        CacheChecker paint = applyPaint(this, color, style, 1.0F, 3);
        canvas.drawRect(left, top, left + width, top + height, paint);
    }

    @Override
    public final void F0(long color, float radius, long center, PaintStyle style, int blendMode) {
        state.canvas.drawCircle(radius, center, applyPaint(this, color, style, 1.0f, blendMode));
    }

    @Override
    public final void K0(SweepGradientBrush brush, long size, PaintStyle style) {
        ChildSpec canvas = this.state.canvas;
        // Float.intBitsToFloat(0) is 0.0, so this rectangle spans from the origin to the packed
        // size.
        float left = Float.intBitsToFloat(0);
        float top = Float.intBitsToFloat(0);
        float right = Float.intBitsToFloat(0) + Float.intBitsToFloat((int) (size >> 32));
        float bottom = Float.intBitsToFloat(0) + Float.intBitsToFloat((int) (size & 4294967295L));
        CacheChecker paint = configurePaint(brush, style, 1.0F, null, 3, 1);
        canvas.drawRect(left, top, right, bottom, paint);
    }

    @Override
    public final void R0(long color, long topLeft, long size, float alpha, int blendMode) {
        ChildSpec canvas = state.canvas;
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 4294967295L));
        CacheChecker paint = applyPaint(this, color, FillStyle.INSTANCE, alpha, blendMode);
        canvas.drawOval(left, top, left + width, top + height, paint);
    }

    /**
     * Delegates to the density in state, as g0 does.
     */
    @Override
    public final float a() {
        return state.density.a();
    }

    /**
     * Prepares a cached paint either for a brush or, when brush is null, for plain black at the
     * given alpha. It then sets the color filter, blend mode and filter quality, writing each only
     * on change.
     */
    public final CacheChecker configurePaint(Bound brush, PaintStyle style, float alpha, BlendModeColorFilter2 colorFilter, int blendMode, int filterQuality) {
        CacheChecker paint = selectPaint(style);
        Paint androidPaint = (Paint) paint.internalPaint;

        if (brush != null) {
            // The brush receives alpha, the value of h() and the paint, and configures the paint
            // itself, so no color or shader is reset here.
            brush.applyTo(alpha, h(), paint);
        } else {
            if ((Shader) paint.shader != null) {
                paint.setShader(null);
            }

            if (!ObjectsUtil.longEquals(paint.getColor(), Color2.Black)) {
                paint.setColor(Color2.Black);
            }

            // Compares against the paint's 0 to 255 alpha scaled to 0 to 1. For example, alpha 0.5
            // against a stored 128 gives 0.502, which differs, so setAlpha runs.
            if (!((double) alpha == (double) ((float) androidPaint.getAlpha() / 255.0F))) {
                paint.setAlpha(alpha);
            }
        }

        if (!Objects2.nullSafeEquals((BlendModeColorFilter2) paint.colorFilter, colorFilter)) {
            paint.setColorFilter(colorFilter);
        }

        if (paint.blendMode != blendMode) {
            paint.setBlendMode(blendMode);
        }

        // Quality is compared only through the bitmap-filter flag, counted as 1 when set and 0
        // when clear. A requested value other than 0 or 1 is therefore written on every call.
        if ((androidPaint.isFilterBitmap() ? 1 : 0) != filterQuality) {
            paint.setFilterQuality(filterQuality);
        }

        return paint;
    }

    /**
     * Returns the fill paint for FillStyle.INSTANCE and the stroke paint for an ArcStyle, creating
     * each on first use. For a stroke it also copies the width, cap, miter, join and path effect
     * from the style wherever they differ.
     */
    public final CacheChecker selectPaint(PaintStyle style) {
        CacheChecker paint;
        if (Objects2.nullSafeEquals(style, (Object) FillStyle.INSTANCE)) {
            CacheChecker cachedFill = this.fillPaint;
            paint = cachedFill;
            if (cachedFill == null) {
                paint = PaintFactory.create();
                paint.setStyle(0);
                this.fillPaint = paint;
            }

            return paint;
        } else if (style instanceof ArcStyle) {
            CacheChecker cachedStroke = this.strokePaint;
            paint = cachedStroke;
            if (cachedStroke == null) {
                paint = PaintFactory.create();
                paint.setStyle(1);
                this.strokePaint = paint;
            }

            Paint androidPaint = (Paint) paint.internalPaint;
            float currentWidth = androidPaint.getStrokeWidth();
            ArcStyle arcStyle = (ArcStyle) style;
            PathEffectWrapper pathEffect = arcStyle.pathEffect;
            float strokeWidth = arcStyle.width;
            if (currentWidth != strokeWidth) {
                paint.setStrokeWidth(strokeWidth);
            }

            int strokeCap = paint.getStrokeCap();
            int cap = arcStyle.cap;
            if (strokeCap != cap) {
                paint.setStrokeCap(cap);
            }

            float strokeMiter = androidPaint.getStrokeMiter();
            float miter = arcStyle.miter;
            if (strokeMiter != miter) {
                androidPaint.setStrokeMiter(miter);
            }

            int join = paint.getStrokeJoin();
            int strokeJoin = arcStyle.join;
            if (join != strokeJoin) {
                paint.setStrokeJoin(strokeJoin);
            }

            if (!Objects2.nullSafeEquals((PathEffectWrapper) paint.pathEffect, pathEffect)) {
                paint.setPathEffect(pathEffect);
            }

            return paint;
        } else {
            // Any other style is rejected through Unreachable.fail.
            Unreachable.fail();
            return null;
        }
    }

    @Override
    public final void d0(Bound brush, long topLeft, long size, float alpha, PaintStyle style, int blendMode) {
        ChildSpec canvas = state.canvas;
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 4294967295L));
        CacheChecker paint = configurePaint(brush, style, alpha, null, blendMode, 1);
        canvas.drawOval(left, top, left + width, top + height, paint);
    }

    @Override
    public final float g0() {
        return state.density.g0();
    }

    @Override
    public final Continuation4 getLayoutDirection() {
        return state.layoutDirection;
    }

    @Override
    public final void k(PathBuilder path, Bound brush, float alpha, PaintStyle style, int blendMode) {
        state.canvas.drawPath(path, configurePaint(brush, style, alpha, null, blendMode, 1));
    }

    @Override
    public final void k0(Bound brush, long topLeft, long size, long cornerRadius, float alpha, PaintStyle style) {
        ChildSpec canvas = state.canvas;
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 4294967295L));
        float radiusX = Float.intBitsToFloat((int) (cornerRadius >> 32));
        float radiusY = Float.intBitsToFloat((int) (cornerRadius & 4294967295L));
        CacheChecker paint = configurePaint(brush, style, alpha, null, 3, 1);
        canvas.drawRoundRect(left, top, left + width, top + height, radiusX, radiusY, paint);
    }

    @Override
    public final void l(PathBuilder path, long color, float alpha, PaintStyle style) {
        state.canvas.drawPath(path, applyPaint(this, color, style, alpha, 3));
    }

    @Override
    public final void m0(long color, long topLeft, long size, long cornerRadius, PaintStyle style) {
        ChildSpec canvas = state.canvas;
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 4294967295L));
        float radiusX = Float.intBitsToFloat((int) (cornerRadius >> 32));
        float radiusY = Float.intBitsToFloat((int) (cornerRadius & 4294967295L));
        CacheChecker paint = applyPaint(this, color, style, 1.0F, 3);
        canvas.drawRoundRect(left, top, left + width, top + height, radiusX, radiusY, paint);
    }

    @Override
    public final void p(long color, long start, long end, float strokeWidth, int cap, PathEffectWrapper pathEffect, int blendMode) {
        // Prepares the stroke paint directly instead of through selectPaint. The width, cap and
        // path effect come from the arguments, while the miter is set to 4 and the join to 0.
        ChildSpec canvas = state.canvas;
        CacheChecker paint = strokePaint;
        if (paint == null) {
            paint = PaintFactory.create();
            paint.setStyle(1);
            strokePaint = paint;
        }

        Paint androidPaint = (Paint) paint.internalPaint;
        long currentColor = paint.getColor();
        int unset = Color2.Unset;
        if (!ObjectsUtil.longEquals(currentColor, color)) {
            paint.setColor(color);
        }

        if ((Shader) paint.shader != null) {
            paint.setShader(null);
        }

        if (!Objects2.nullSafeEquals((BlendModeColorFilter2) paint.colorFilter, (Object) null)) {
            paint.setColorFilter((BlendModeColorFilter2) null);
        }

        if (paint.blendMode != blendMode) {
            paint.setBlendMode(blendMode);
        }

        if (androidPaint.getStrokeWidth() != strokeWidth) {
            paint.setStrokeWidth(strokeWidth);
        }

        // These values stay on the shared stroke paint until selectPaint copies the next
        // ArcStyle's values over them.
        if (androidPaint.getStrokeMiter() != 4.0F) {
            androidPaint.setStrokeMiter(4.0F);
        }

        if (paint.getStrokeCap() != cap) {
            paint.setStrokeCap(cap);
        }

        if (paint.getStrokeJoin() != 0) {
            paint.setStrokeJoin(0);
        }

        if (!Objects2.nullSafeEquals((PathEffectWrapper) paint.pathEffect, pathEffect)) {
            paint.setPathEffect(pathEffect);
        }

        if (!androidPaint.isFilterBitmap()) {
            paint.setFilterQuality(1);
        }

        canvas.drawLine(start, end, paint);
    }

    @Override
    public final void q(ContentProvider image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, BlendModeColorFilter2 colorFilter, int filterQuality) {
        // With a null brush, configurePaint sets black at the given alpha. The image is drawn with
        // that paint plus the given color filter and filter quality.
        this.state.canvas.drawImageRect(image, srcOffset, srcSize, dstOffset, dstSize, this.configurePaint(null, FillStyle.INSTANCE, alpha, colorFilter, 3, filterQuality));
    }

    @Override
    public final void t0(SweepGradientBrush brush, float radius, long center) {
        ChildSpec canvas = this.state.canvas;
        // Always fills, with alpha 1.0 and no color filter, whatever the brush is.
        CacheChecker paint = this.configurePaint(brush, FillStyle.INSTANCE, 1.0F, null, 3, 1);
        canvas.drawCircle(radius, center, paint);
    }

    @Override
    public final DecoderState v0() {
        // Returns the DecoderState the constructor built around this instance, so it is the same
        // object on every call.
        return drawContext;
    }

}
