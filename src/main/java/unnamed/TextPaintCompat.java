/*
 * TextPaint subclass that remembers the last blend mode, brush, color, stroke, shadow and
 * decoration, and touches the paint only when a new value differs. A solid brush becomes a color.
 * A shader brush becomes a derived shader state that is rebuilt when the brush or size changes.
 * Applying a color clears all shader state, so brush and color never drive the paint at the same
 * time. The blend-mode, shader and stroke setters go through the CacheChecker that getNativePaint
 * creates lazily around this paint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class TextPaintCompat extends TextPaint {
    public CacheChecker nativePaint;

    public TextAlign textDecoration;

    public int blendMode;

    public Shadow shadow;

    public Color2 color;

    public BrushState brush;

    public DerivedState shaderState;

    public SizeUtils sizeState;

    public Stroke stroke;

    public TextPaintCompat(int flags) {
        super(flags);
    }

    public final CacheChecker getNativePaint() {
        CacheChecker androidPaint = this.nativePaint;
        // Created on first use and kept for later calls.
        return androidPaint == null ? (this.nativePaint = new CacheChecker(this)) : androidPaint;
    }

    public final void setBlendMode(int mode) {
        // blendMode starts at 0, so a first call with mode 0 leaves the paint alone.
        if (mode != this.blendMode) {
            getNativePaint().setBlendMode(mode);
            this.blendMode = mode;
        }
    }

    public final void setBrush(BrushState brush, long size, float alpha) {
        // A null brush drops the shader and every piece of cached brush state.
        if (brush == null) {
            this.shaderState = null;
            this.brush = null;
            this.sizeState = null;
            setShader(null);
            return;
        }
        if (brush instanceof SolidBrush) {
            // The brush value and the alpha go through CameraUtils.scaleDuration, and the result
            // is applied as a plain color.
            applyColor(CameraUtils.scaleDuration(alpha, ((SolidBrush) brush).value));
            return;
        }
        if (brush instanceof ShaderBrushBase) {
            SizeUtils sizeState = this.sizeState;
            // A rebuild is needed when the brush differs, no size was recorded yet, or the
            // recorded size differs from size.
            if (!Objects2.nullSafeEquals(this.brush, brush) || sizeState == null || !SizeUtils.isSameSize(sizeState.value, size)) {
                // The shader is only rebuilt once the size is specified
                if (size != 9205357640488583168L) {
                    this.brush = brush;
                    this.sizeState = new SizeUtils(size);
                    this.shaderState = StateFactory.derivedStateOf(new DispatchTask4(brush, size, 0));
                }
            }
            CacheChecker nativePaint = getNativePaint();
            DerivedState derivedState = this.shaderState;
            // The shader is read from the derived state on every call. With no state yet, the
            // shader is cleared.
            nativePaint.setShader(derivedState != null ? (Shader) derivedState.getValue() : null);
            // Dropping the cached color makes the next applyColor set the color even if the value
            // matches the one before.
            this.color = null;
            GraphicsUtils.setTextAlpha(this, alpha);
            return;
        }
        ErrorReporter.fail();
    }

    public final void applyColor(long value) {
        Color2 color2 = this.color;
        // Skipped when the value equals the cached color, and also when the packed value is 16.
        if ((color2 == null || !ObjectsUtil.equal(color2.packedValue, value)) && value != 16L) {
            this.color = new Color2(value);
            setColor(ColorFactory.toArgbInt(value));
            // Setting a color removes the shader and all brush state, so the color is what draws.
            setShader(null);
            this.brush = null;
            this.sizeState = null;
            this.shaderState = null;
        }
    }

    public final void setStroke(Stroke stroke) {
        if (stroke == null || Objects2.nullSafeEquals(this.stroke, stroke)) {
            return;
        }
        this.stroke = stroke;
        // The default stroke switches back to fill. Only StrokeStyle instances set stroke
        // parameters, and any other type reaches ErrorReporter.fail.
        if (stroke.equals(StrokeDefaults.DEFAULT)) {
            setStyle(Paint.Style.FILL);
            return;
        }
        if (stroke instanceof StrokeStyle) {
            getNativePaint().setStyle(1);
            StrokeStyle strokeStyle = (StrokeStyle) stroke;
            getNativePaint().setStrokeWidth(strokeStyle.width);
            ((Paint) getNativePaint().internalPaint).setStrokeMiter(strokeStyle.miter);
            getNativePaint().setStrokeCap(strokeStyle.cap);
            getNativePaint().setStrokeJoin(strokeStyle.join);
            getNativePaint().setPathEffect(strokeStyle.pathEffect);
            return;
        }
        ErrorReporter.fail();
    }

    public final void setShadow(Shadow shadow) {
        if (shadow == null || Objects2.nullSafeEquals(this.shadow, shadow)) {
            return;
        }
        this.shadow = shadow;
        if (shadow.equals(Shadow.NONE)) {
            clearShadowLayer();
        } else {
            // The offset packs float bits: the high 32 bits become dx and the low 32 become dy.
            // For example, a high word holding the bits of 2.0f and a low word holding the bits of
            // 4.0f give dx 2 and dy 4.
            Shadow current = this.shadow;
            float blurRadius = current.blurRadius;
            // A zero radius would remove the shadow layer, so the smallest positive value is used
            setShadowLayer(blurRadius == 0.0F ? Float.MIN_VALUE : blurRadius, Float.intBitsToFloat((int) (current.offset >> 32)), Float.intBitsToFloat((int) (this.shadow.offset & 0xffffffffL)), ColorFactory.toArgbInt(this.shadow.color));
        }
    }

    public final void setTextDecoration(TextAlign textAlign) {
        if (textAlign == null || Objects2.nullSafeEquals(this.textDecoration, textAlign)) {
            return;
        }
        this.textDecoration = textAlign;
        int mask = textAlign.mask;
        // Value 1 in the mask turns on underline and value 2 turns on strike-through. A mask of 3
        // sets both, and a mask of 2 sets only strike-through.
        setUnderlineText((mask | 1) == mask);
        int currentMask = this.textDecoration.mask;
        setStrikeThruText((currentMask | 2) == currentMask);
    }
}
