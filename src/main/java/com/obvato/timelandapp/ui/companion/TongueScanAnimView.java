/*
 * Custom view that animates a scan over a tongue-region diagram. It draws a faint hologram bitmap,
 * a horizontal scan line with a soft band that sweeps top to bottom, and four rounded regions that
 * glow as the line passes. Drawing works in a 300x300 design space that onSizeChanged scales and
 * centres in the view. A repeating 4-second animator drives scanProgress and redraws on each
 * frame. Animators run only while attached and active; detaching cancels them and recycles the
 * bitmap, and reattaching reloads the bitmap and restarts the animators.
 */
package com.obvato.timelandapp.ui.companion;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.obvato.timelandapp.R;

import callbacks.GlowUpdateListener;

public class TongueScanAnimView extends View {
    public final Paint scanLinePaint;
    public final Paint bandPaint;
    public final Paint boxPaint;
    public final Paint bitmapPaint;

    public final Rect srcRect = new Rect();
    public final RectF dstRect = new RectF();
    /**
     * Four region bands in design units, ordered top to bottom; onDraw pairs index i with the i-th
     * glow colour.
     */
    public final RectF[] regionRects = new RectF[4];

    public Bitmap hologramBitmap;
    /**
     * Fraction from 0 to 1 of the way down the design square; 0 places the scan line at the top
     * edge and 1 at the bottom.
     */
    public float scanProgress = 0f;
    public float scale = 1f;
    /**
     * Always set equal to scale in onSizeChanged, so the design space is scaled uniformly.
     */
    public float scaleY = 1f;
    public float offsetX = 0f;
    public float offsetY = 0f;
    /**
     * Starts true, so the animators begin on first attach unless setActive(false) runs beforehand.
     */
    public boolean active = true;

    public ValueAnimator mainAnimator;
    public ValueAnimator glowAnimator;

    public TongueScanAnimView(Context context) {
        this(context, null);
    }

    public TongueScanAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TongueScanAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Paint contourPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scanLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        Path contourPath = new Path();

        float d = getResources().getDisplayMetrics().density;

        contourPaint.setStyle(Paint.Style.STROKE);
        contourPaint.setStrokeWidth(1.8f * d);
        contourPaint.setColor(0x8080CBC4);
        contourPaint.setStrokeCap(Paint.Cap.ROUND);
        contourPaint.setStrokeJoin(Paint.Join.ROUND);

        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(1f * d);
        gridPaint.setColor(0x4080CBC4);
        gridPaint.setStrokeCap(Paint.Cap.ROUND);

        // Scan line
        scanLinePaint.setStyle(Paint.Style.STROKE);
        scanLinePaint.setStrokeWidth(2f * d);

        bandPaint.setStyle(Paint.Style.FILL);

        boxPaint.setStyle(Paint.Style.FILL);

        glowPaint.setStyle(Paint.Style.STROKE);
        glowPaint.setStrokeWidth(8f * d);
        glowPaint.setColor(0x4080CBC4);

        // Tongue outline in the 300x300 design space
        contourPath.reset();
        contourPath.moveTo(150, 30);
        contourPath.cubicTo(115, 22, 90, 28, 78, 45);
        contourPath.cubicTo(72, 65, 74, 90, 76, 110);
        contourPath.cubicTo(78, 140, 82, 170, 88, 195);
        contourPath.cubicTo(95, 220, 106, 240, 120, 255);
        contourPath.cubicTo(132, 268, 142, 275, 150, 278);
        contourPath.cubicTo(158, 275, 168, 268, 180, 255);
        contourPath.cubicTo(194, 240, 205, 220, 212, 195);
        contourPath.cubicTo(218, 170, 222, 140, 224, 110);
        contourPath.cubicTo(226, 90, 228, 65, 222, 45);
        contourPath.cubicTo(210, 28, 185, 22, 150, 30);
        contourPath.close();

        // Each rectangle's vertical centre is what onDraw measures against the scan position; for
        // example, region 0 spans y 40 to 90 and so has centre 65.
        regionRects[0] = new android.graphics.RectF(95, 40, 205, 90);
        regionRects[1] = new android.graphics.RectF(90, 110, 210, 180);
        regionRects[2] = new android.graphics.RectF(100, 185, 200, 235);
        regionRects[3] = new android.graphics.RectF(120, 240, 180, 275);

        loadHologram();
    }

    private void loadHologram() {
        android.graphics.BitmapFactory.Options opts = new android.graphics.BitmapFactory.Options();
        // The bitmap is decoded here and again on attach after onDetachedFromWindow has set it to
        // null.
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        hologramBitmap = android.graphics.BitmapFactory.decodeResource(getResources(),
                R.drawable.bg_tongue_hologram, opts
        );
        // If decoding fails, the bitmap stays null, srcRect keeps its previous bounds, and onDraw
        // skips the hologram layer.
        if (hologramBitmap != null) {
            // The source rectangle covers the whole bitmap, so drawBitmap stretches all of it into
            // dstRect.
            srcRect.set(0, 0, hologramBitmap.getWidth(), hologramBitmap.getHeight());
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Fit the 300x300 design space into the view and center it
        float sx = w / 300f;
        float sy = h / 300f;
        scale = Math.min(sx, sy);
        scaleY = scale;
        float scaledW = 300f * scale;
        float scaledH = 300f * scale;
        offsetX = (w - scaledW) / 2f;
        offsetY = (h - scaledH) / 2f;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // Skips drawing before the view has been laid out, when no useful size exists.
        if (w == 0 || h == 0) return;

        // The recycled check matters because onDetachedFromWindow recycles the bitmap, and drawing
        // a recycled bitmap throws.
        if (hologramBitmap != null && !hologramBitmap.isRecycled()) {
            float bgPad = 1.35f;
            // The hologram is drawn 1.35 times the design square, so it extends past the diagram
            // on every side; it is centred on the view's horizontal middle and on the design
            // square's vertical middle.
            float bgSz = 300f * scale * bgPad;
            float bgSzY = 300f * scaleY * bgPad;
            float cx = w / 2f;
            float cy = offsetY + (300f * scaleY / 2f);
            dstRect.set(cx - bgSz / 2f, cy - bgSzY / 2f, cx + bgSz / 2f, cy + bgSzY / 2f);
            // Alpha 160 of 255 draws the hologram at about 63% opacity behind the overlays.
            bitmapPaint.setAlpha(160);
            canvas.drawBitmap(hologramBitmap, srcRect, dstRect, bitmapPaint);
        }

        canvas.save();
        canvas.translate(offsetX, offsetY);
        canvas.scale(scale, scaleY);

        // Regions are compared in design units, so the scan position is converted with the same 0
        // to 300 range the rectangles use.
        float syLocal = scanProgress * 300f;
        int[] glowColors = { 0xFF5C6BC0, 0xFFFFA726, 0xFF43A047, 0xFFEF5350 };
        for (int i = 0; i < 4; i++) {
            android.graphics.RectF r = regionRects[i];
            float centerY = r.centerY();
            float dist = Math.abs(syLocal - centerY);
            // A region glows only while the scan line is within 45 design units of its centre; for
            // example, region 1 has centre 145, and at scanProgress 0.5 the line is at 150, so
            // dist is 5, alphaVal is about 0.889, and the alpha byte becomes 35.
            if (dist < 45f) {
                float alphaVal = 1.0f - (dist / 45f);
                // The colour's own alpha is replaced by alphaVal times 40, so a region glows at
                // most with alpha 40 of 255 when the line crosses its centre.
                int c = (glowColors[i] & 0x00FFFFFF) | ((int) (alphaVal * 40) << 24);
                boxPaint.setColor(c);
                // Corner radii are 80% of half the width and 70% of half the height; region 0,
                // which is 110 by 50, gets radii 44 and 17.5.
                canvas.drawRoundRect(r, r.width() / 2f * 0.8f, r.height() / 2f * 0.7f, boxPaint);
            }
        }

        // The canvas is restored before the scan line is drawn, so the line and band use view
        // coordinates and span the full width, not just the design square.
        canvas.restore();

        float sy = offsetY + (300f * scaleY * scanProgress);
        int[] lineColors = { 0x0080CBC4, 0xFF80CBC4, 0xFF80CBC4, 0x0080CBC4 };
        float[] lineStops = { 0f, 0.2f, 0.8f, 1f };
        // The gradient is transparent at both ends and fully opaque between 20% and 80% of the
        // width, so the line fades out toward the sides.
        Shader lineShader = new LinearGradient(0, sy, w, sy, lineColors, lineStops, Shader.TileMode.CLAMP);
        scanLinePaint.setShader(lineShader);
        canvas.drawLine(0, sy, w, sy, scanLinePaint);

        // The band reaches 35 design units above and below the line, scaled to pixels; its alpha
        // peaks at 0x33 between 40% and 60% of that height.
        float bandH = 35f * scaleY;
        int[] bandColors = { 0x0080CBC4, 0x3380CBC4, 0x3380CBC4, 0x0080CBC4 };
        float[] bandStops = { 0f, 0.4f, 0.6f, 1f };
        Shader bandShader = new LinearGradient(0, sy - bandH, 0, sy + bandH, bandColors, bandStops, Shader.TileMode.CLAMP);
        bandPaint.setShader(bandShader);
        canvas.drawRect(0, sy - bandH, w, sy + bandH, bandPaint);
    }

    public void setActive(boolean active) {
        // Only a change of state acts, so repeated calls with the same value neither restart nor
        // cancel anything.
        if (this.active != active) {
            this.active = active;
            if (active) {
                startAnimators();
            } else {
                // The animators are cancelled and set to null, so a later startAnimators builds
                // fresh ones.
                if (mainAnimator != null) {
                    mainAnimator.cancel();
                    mainAnimator = null;
                }
                if (glowAnimator != null) {
                    glowAnimator.cancel();
                    glowAnimator = null;
                }
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The bitmap is decoded again only if a detach freed it; otherwise the one loaded in the
        // constructor is kept.
        if (hologramBitmap == null) loadHologram();
        if (active) startAnimators();
    }

    public final void startAnimators() {
        // A new animator is built when none exists or the current one has stopped, so calling this
        // while already running does nothing.
        if (mainAnimator == null || !mainAnimator.isRunning()) {
            // scanProgress: top → bottom, restarting every 4 seconds
            mainAnimator = ValueAnimator.ofFloat(0f, 1f);
            mainAnimator.setDuration(4000);
            mainAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mainAnimator.setRepeatMode(ValueAnimator.RESTART);
            mainAnimator.setInterpolator(new LinearInterpolator());
            mainAnimator.addUpdateListener(animation -> {
                // Each frame stores the linear 0-to-1 value and invalidates, and onDraw then
                // repositions the line, band and region glows from it.
                scanProgress = (float) animation.getAnimatedValue();
                invalidate();
            });
            mainAnimator.start();
        }

        if (glowAnimator == null || !glowAnimator.isRunning()) {
            // The glow value swings between 0.15 and 0.45 and back every 2.5 seconds because of
            // REVERSE mode.
            glowAnimator = ValueAnimator.ofFloat(0.15f, 0.45f);
            glowAnimator.setDuration(2500);
            glowAnimator.setRepeatCount(ValueAnimator.INFINITE);
            glowAnimator.setRepeatMode(ValueAnimator.REVERSE);
            glowAnimator.setInterpolator(new LinearInterpolator());
            glowAnimator.addUpdateListener(new GlowUpdateListener());
            glowAnimator.start();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Both animators are cancelled and cleared before the bitmap is freed, so no further frame
        // redraws the view after detaching.
        if (mainAnimator != null) {
            mainAnimator.cancel();
            mainAnimator = null;
        }
        if (glowAnimator != null) {
            glowAnimator.cancel();
            glowAnimator = null;
        }
        // Free bitmap to save memory
        if (hologramBitmap != null && !hologramBitmap.isRecycled()) {
            // The bitmap is decoded again in onAttachedToWindow when the view is reattached.
            hologramBitmap.recycle();
            // Clearing the field lets onAttachedToWindow see that it must decode the bitmap again.
            hologramBitmap = null;
        }
        // The superclass call comes last, after this view has released its own animators and
        // bitmap.
        super.onDetachedFromWindow();
    }
}
