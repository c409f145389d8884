/*
 * Draws a static hand outline as a guide for placing a palm, with a wide glow stroke whose opacity
 * pulses. The outline is rebuilt in onDraw from fixed coordinates in a 600-unit design space,
 * scaled to the smaller view side and centered horizontally at 42% of the height. When handSide is
 * "left" the canvas is mirrored around that center. A ValueAnimator writes pathAlpha and
 * invalidates on each frame, so the glow alpha is read fresh on every draw while the outline keeps
 * a fixed alpha. The animator starts at construction, restarts on attach if it is not running, and
 * is cancelled on detach.
 */
package com.obvato.timelandapp.ui.companion;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 左/右手掌轮廓引导覆盖层。
 * <p>
 * 绘制半透明手掌轮廓线条，引导用户摆放手掌。
 * 左手通过水平翻转绘制，光晕透明度通过属性动画实现柔和的呼吸效果。
 */
public class PalmGuideOverlayView extends View {
    public static final int DEFAULT_FLAG = 0;
    public final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path handPath = new Path();
    /**
     * Only the exact string "left" mirrors the outline in onDraw; any other value draws it
     * unmirrored.
     */
    public String handSide = "left";
    /**
     * Glow opacity as a 0–1 fraction, multiplied by 255 in onDraw; once the animator runs it stays
     * within 0.25–0.6.
     */
    public float pathAlpha = 0.4f;
    public ValueAnimator handAnimator;

    public PalmGuideOverlayView(Context context) {
        super(context);
        setup();
    }

    public PalmGuideOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public PalmGuideOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    public final void setup() {
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(3f);
        // This alpha of 180 stays fixed, because onDraw changes only glowPaint's alpha.
        outlinePaint.setColor(Color.argb(180, 0x80, 0xCB, 0xC4));

        glowPaint.setStyle(Paint.Style.STROKE);
        glowPaint.setStrokeWidth(12f);
        // The alpha of 60 here is overwritten on every draw by glowPaint.setAlpha, so only the RGB
        // part of this color lasts.
        glowPaint.setColor(Color.argb(60, 0x80, 0xCB, 0xC4));

        // 透明度呼吸动画：0.25~0.6 循环
        handAnimator = ValueAnimator.ofFloat(0.25f, 0.6f);
        // With REVERSE and INFINITE repeats, one full pulse from 0.25 up to 0.6 and back takes 4
        // seconds.
        handAnimator.setDuration(2000);
        handAnimator.setRepeatCount(ValueAnimator.INFINITE);
        handAnimator.setRepeatMode(ValueAnimator.REVERSE);
        handAnimator.setInterpolator(new LinearInterpolator());
        handAnimator.addUpdateListener((ValueAnimator someValue) -> {
            pathAlpha = (float) someValue.getAnimatedValue();
            invalidate();
        });
        handAnimator.start();
    }

    public String getHandSide() {
        return handSide;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // isStarted turns false after cancel, so this restarts the pulse after a detach without
        // restarting one that is already running.
        if (handAnimator != null && !handAnimator.isStarted()) {
            handAnimator.start();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handAnimator != null) {
            // Cancelling stops the update callbacks, so a detached view no longer invalidates
            // itself on every frame.
            handAnimator.cancel();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // Width or height is 0 before layout, which would give a scale of 0 and a collapsed path.
        if (w == 0 || h == 0) {
            return;
        }
        float cx = w / 2f;
        float cy = h * 0.42f;
        // Example: a 1080×1920 view gives scale 1.8, cx 540, cy 806.4 and a palm half-width of 99
        // px.
        float scale = Math.min(w, h) / 600f;

        // save and restore confine the mirroring to this outline, so the canvas is left as it was
        // found.
        canvas.save();
        if ("left".equals(handSide)) {
            // Mirroring about (cx, cy) keeps the outline centered in place but swaps its left and
            // right sides.
            canvas.scale(-1f, 1f, cx, cy);
        }

        Path p = handPath;
        // handPath is a field reused on every draw; without reset, each frame's contour would be
        // appended to the previous ones.
        p.reset();

        float palmHalfWidth = 55f * scale;

        // The contour starts at the lower left of the palm and runs up the left edge, across the
        // fingers from left to right, down the right side and back along the bottom.
        p.moveTo(cx - palmHalfWidth, cy + 105f * scale);
        p.cubicTo(cx - 62f * scale, cy + 50f * scale, cx - 65f * scale, cy - 5f * scale, cx - 58f * scale, cy - 48f * scale);
        // Each pair of curves traces one finger, up to a rounded tip and down into the notch
        // before the next; the tips reach about 142, 180, 206 and 185 units above cy from left to
        // right.
        p.cubicTo(cx - 60f * scale, cy - 68f * scale, cx - 56f * scale, cy - 105f * scale, cx - 50f * scale, cy - 130f * scale);

        p.cubicTo(cx - 47f * scale, cy - 140f * scale, cx - 40f * scale, cy - 142f * scale, cx - 37f * scale, cy - 130f * scale);
        p.cubicTo(cx - 33f * scale, cy - 108f * scale, cx - 36f * scale, cy - 78f * scale, cx - 38f * scale, cy - 55f * scale);

        p.cubicTo(cx - 35f * scale, cy - 60f * scale, cx - 30f * scale, cy - 62f * scale, cx - 26f * scale, cy - 58f * scale);
        p.cubicTo(cx - 28f * scale, cy - 90f * scale, cx - 22f * scale, cy - 148f * scale, cx - 16f * scale, cy - 170f * scale);

        p.cubicTo(cx - 12f * scale, cy - 180f * scale, cx - 4f * scale, cy - 180f * scale, cx - 1f * scale, cy - 170f * scale);
        p.cubicTo(cx + 4f * scale, cy - 148f * scale, cx - 2f * scale, cy - 95f * scale, cx - 5f * scale, cy - 62f * scale);

        p.cubicTo(cx - 2f * scale, cy - 66f * scale, cx + 4f * scale, cy - 68f * scale, cx + 8f * scale, cy - 65f * scale);
        p.cubicTo(cx + 5f * scale, cy - 100f * scale, cx + 12f * scale, cy - 168f * scale, cx + 18f * scale, cy - 195f * scale);

        p.cubicTo(cx + 22f * scale, cy - 206f * scale, cx + 30f * scale, cy - 206f * scale, cx + 33f * scale, cy - 195f * scale);
        p.cubicTo(cx + 38f * scale, cy - 168f * scale, cx + 30f * scale, cy - 100f * scale, cx + 26f * scale, cy - 68f * scale);

        p.cubicTo(cx + 30f * scale, cy - 72f * scale, cx + 36f * scale, cy - 72f * scale, cx + 39f * scale, cy - 68f * scale);
        p.cubicTo(cx + 37f * scale, cy - 100f * scale, cx + 44f * scale, cy - 152f * scale, cx + 50f * scale, cy - 175f * scale);

        p.cubicTo(cx + 54f * scale, cy - 185f * scale, cx + 62f * scale, cy - 185f * scale, cx + 65f * scale, cy - 175f * scale);
        p.cubicTo(cx + 68f * scale, cy - 152f * scale, cx + 60f * scale, cy - 100f * scale, cx + 55f * scale, cy - 58f * scale);

        // After the last finger the edge drops to about cy−10, and the following curves form a
        // side lobe reaching out to about cx+110 before the right edge runs down.
        p.cubicTo(cx + 60f * scale, cy - 42f * scale, cx + 65f * scale, cy - 25f * scale, cx + 68f * scale, cy - 10f * scale);

        p.cubicTo(cx + 75f * scale, cy - 15f * scale, cx + 90f * scale, cy - 35f * scale, cx + 100f * scale, cy - 55f * scale);

        p.cubicTo(cx + 108f * scale, cy - 70f * scale, cx + 110f * scale, cy - 82f * scale, cx + 105f * scale, cy - 92f * scale);
        p.cubicTo(cx + 100f * scale, cy - 100f * scale, cx + 92f * scale, cy - 95f * scale, cx + 86f * scale, cy - 80f * scale);

        p.cubicTo(cx + 78f * scale, cy - 60f * scale, cx + 72f * scale, cy - 30f * scale, cx + 70f * scale, cy + 5f * scale);
        p.cubicTo(cx + 68f * scale, cy + 35f * scale, cx + 65f * scale, cy + 70f * scale, cx + 58f * scale, cy + 105f * scale);

        // The bottom curve ends exactly at the start point, so close() adds no visible segment.
        p.cubicTo(cx + 35f * scale, cy + 118f * scale, cx - 32f * scale, cy + 118f * scale, cx - palmHalfWidth, cy + 105f * scale);
        p.close();

        // Example: pathAlpha 0.4 gives 102, and the animated range 0.25–0.6 gives 63 to 153 after
        // truncation.
        int alpha = (int) (pathAlpha * 255);
        glowPaint.setAlpha(alpha);
        // The glow is drawn first so that the 3 px outline sits on top of the 12 px glow stroke.
        canvas.drawPath(p, glowPaint);
        canvas.drawPath(p, outlinePaint);

        canvas.restore();
    }

    public void setHandSide(String side) {
        // side must be non-null because equals is called on it; an unchanged value skips the
        // redraw.
        if (!side.equals(handSide)) {
            this.handSide = side;
            invalidate();
        }
    }
}
