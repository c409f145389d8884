/*
 * Custom view that animates a palm scan over a semi-transparent hologram bitmap. A horizontal scan
 * line with a soft glow band sweeps top to bottom every four seconds, and four rounded zones light
 * up as it passes. All geometry lives in a 300x420 hand coordinate space; onSizeChanged turns that
 * into one uniform scale plus centering offsets. onDraw applies them through a canvas transform
 * for the zones and by hand for the bitmap and scan line. The animator is created on attach and
 * cancelled on detach, where the bitmap is recycled and later reloaded.
 */
package com.obvato.timelandapp.ui.companion;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

/**
 * Palm 扫描动画视图
 * <p>
 * 全息手掌图 + 上下循环的扫描线 + 扫描线经过时的区域高亮。
 */
public class PalmScanAnimView extends View {

    // 手掌原始尺寸（用于计算缩放和位置）
    private static final float HAND_WIDTH = 300f;
    /**
     * These give the size of the hand coordinate space in which the paths, zone rectangles and
     * scan progress are all expressed.
     */
    private static final float HAND_HEIGHT = 420f;

    // 扫描进度 (0~1)
    public float progress;

    // 手掌缩放比例
    public float scaleX = 1f, scaleY = 1f;
    public float offsetX = 0f, offsetY = 0f;

    // 动画
    public ValueAnimator animator;

    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint regionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    /**
     * This is null when decoding fails or after detach, and every draw checks it; bitmapSrcRect is
     * set only when decoding succeeds.
     */
    public Bitmap hologramBitmap;
    public final android.graphics.Rect bitmapSrcRect = new android.graphics.Rect();
    public final android.graphics.RectF bitmapDstRect = new android.graphics.RectF();

    // 手掌路径
    private final Path palmOutline = new Path();
    private final Path thumbPath = new Path();
    private final Path indexFinger = new Path();
    private final Path middleFinger = new Path();
    private final Path ringFinger = new Path();
    private final Path pinkyFinger = new Path();
    private final Path heartLine = new Path();
    private final Path headLine = new Path();
    private final Path lifeLine = new Path();
    private final Path fateLine = new Path();

    /**
     * Highlight zones in hand coordinates, filled once in init and indexed in step with
     * regionColors in onDraw.
     */
    public final RectF[] zoneRects = new RectF[4];

    public PalmScanAnimView(Context context) {
        this(context, null);
    }

    public PalmScanAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PalmScanAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;

        // 手掌轮廓画笔
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(1.8f * density);
        outlinePaint.setColor(0x8080CBC4);
        outlinePaint.setStrokeCap(Paint.Cap.ROUND);
        outlinePaint.setStrokeJoin(Paint.Join.ROUND);

        // 扫描线画笔
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2f * density);

        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(1.2f * density);
        gridPaint.setColor(0x4080CBC4);
        gridPaint.setStrokeCap(Paint.Cap.ROUND);
        gridPaint.setStrokeJoin(Paint.Join.ROUND);

        bandPaint.setStyle(Paint.Style.FILL);

        regionPaint.setStyle(Paint.Style.FILL);

        initPaths();

        // 初始化区域矩形（以300x420画布为基准，与path坐标一致）
        zoneRects[0] = new RectF(80, 190, 160, 230);
        zoneRects[1] = new RectF(165, 195, 250, 240);
        zoneRects[2] = new RectF(90, 245, 200, 310);
        zoneRects[3] = new RectF(100, 330, 215, 395);

        loadHologram();
    }

    private void loadHologram() {
        // ====== 加载精细手掌线描图 ======
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        hologramBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_palm_hologram, opts);
        if (hologramBitmap != null) {
            bitmapSrcRect.set(0, 0, hologramBitmap.getWidth(), hologramBitmap.getHeight());
        }
    }

    /**
     * Each finger is a closed loop of cubic curves. The palm body runs through the thumb's start
     * point and the end points of the other four fingers. The four palm lines are left open.
     */
    private void initPaths() {
        // ====== 手掌线描坐标系 ======
        // 画布: 300x420

        // ====== 拇指 ======
        thumbPath.moveTo(68, 210);
        thumbPath.cubicTo(50, 190, 28, 170, 22, 145);
        thumbPath.cubicTo(16, 120, 20, 100, 32, 90);
        thumbPath.cubicTo(44, 80, 56, 85, 62, 100);
        thumbPath.cubicTo(68, 115, 72, 140, 76, 165);
        thumbPath.cubicTo(78, 175, 74, 195, 68, 210);
        thumbPath.close();

        // ====== 食指 ======
        indexFinger.moveTo(88, 170);
        indexFinger.cubicTo(86, 140, 80, 100, 78, 70);
        indexFinger.cubicTo(76, 48, 82, 30, 95, 25);
        indexFinger.cubicTo(108, 20, 118, 32, 118, 55);
        indexFinger.cubicTo(118, 80, 114, 120, 112, 165);
        indexFinger.close();

        // ====== 中指 ======
        middleFinger.moveTo(118, 160);
        middleFinger.cubicTo(116, 120, 114, 70, 114, 38);
        middleFinger.cubicTo(114, 16, 122, 2, 138, 2);
        middleFinger.cubicTo(154, 2, 162, 16, 162, 38);
        middleFinger.cubicTo(162, 70, 158, 120, 156, 160);
        middleFinger.close();

        // ====== 无名指 ======
        ringFinger.moveTo(162, 165);
        ringFinger.cubicTo(162, 125, 164, 80, 166, 50);
        ringFinger.cubicTo(168, 28, 176, 14, 192, 14);
        ringFinger.cubicTo(208, 14, 214, 30, 212, 55);
        ringFinger.cubicTo(210, 80, 206, 125, 204, 168);
        ringFinger.close();

        // ====== 小指 ======
        pinkyFinger.moveTo(210, 180);
        pinkyFinger.cubicTo(214, 150, 218, 115, 222, 85);
        pinkyFinger.cubicTo(226, 60, 234, 48, 248, 50);
        pinkyFinger.cubicTo(262, 52, 266, 68, 262, 95);
        pinkyFinger.cubicTo(258, 122, 250, 155, 240, 185);
        pinkyFinger.close();

        // ====== 手掌主体 ======
        palmOutline.moveTo(68, 210);
        palmOutline.cubicTo(74, 195, 80, 172, 88, 170);
        palmOutline.lineTo(112, 165);
        palmOutline.lineTo(156, 160);
        palmOutline.lineTo(204, 168);
        palmOutline.lineTo(240, 185);
        palmOutline.cubicTo(256, 210, 268, 240, 272, 275);
        palmOutline.cubicTo(276, 310, 268, 345, 250, 370);
        palmOutline.cubicTo(232, 395, 200, 410, 165, 415);
        palmOutline.cubicTo(130, 418, 100, 408, 80, 385);
        palmOutline.cubicTo(60, 362, 50, 330, 48, 295);
        palmOutline.cubicTo(46, 260, 54, 230, 68, 210);
        palmOutline.close();

        // ====== 生命线（食指下方弧形） ======
        lifeLine.moveTo(86, 195);
        lifeLine.cubicTo(78, 225, 68, 270, 65, 310);
        lifeLine.cubicTo(62, 340, 70, 370, 90, 390);

        // ====== 头绪（横向穿过手掌） ======
        headLine.moveTo(72, 238);
        headLine.cubicTo(100, 230, 140, 225, 175, 228);
        headLine.cubicTo(200, 230, 225, 240, 248, 245);

        // ====== 心线（上方横向） ======
        heartLine.moveTo(85, 200);
        heartLine.cubicTo(110, 188, 145, 182, 180, 185);
        heartLine.cubicTo(200, 187, 225, 195, 245, 198);

        // ====== 命运线（中指下方纵向） ======
        fateLine.moveTo(155, 400);
        fateLine.cubicTo(152, 360, 148, 300, 145, 250);
        fateLine.cubicTo(142, 220, 140, 195, 138, 175);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detach recycles and nulls the bitmap, so a view that is attached again decodes it again
        // here.
        if (hologramBitmap == null) loadHologram();
        // This guard keeps a second attach from stacking another animator on top of a running one.
        if (animator != null && animator.isRunning()) return;

        // The animator makes one linear sweep from 0 to 1 every 4000 ms and restarts at 0, so the
        // line jumps back to the top after reaching the bottom.
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(4000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(anim -> {
            progress = (float) anim.getAnimatedValue();
            // This schedules a redraw on the next display frame rather than at once, so the draw
            // rate follows the screen.
            postInvalidateOnAnimation();
        });
        animator.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (hologramBitmap != null && !hologramBitmap.isRecycled()) {
            hologramBitmap.recycle();
            hologramBitmap = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a 600x600 view gives scales of 2 and about 1.43. The smaller one wins, so the
        // hand draws at about 429x600, with offsetX about 86 and offsetY 0.
        scaleX = w / HAND_WIDTH;
        scaleY = h / HAND_HEIGHT;
        float s = Math.min(scaleX, scaleY);
        scaleX = scaleY = s;
        offsetX = (w - HAND_WIDTH * s) / 2f;
        offsetY = (h - HAND_HEIGHT * s) / 2f;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = getWidth();
        int h = getHeight();
        // There is nothing to draw until the view has a size.
        if (w == 0 || h == 0) return;

        // ====== 绘制精细手掌线描图 ======
        if (hologramBitmap != null && !hologramBitmap.isRecycled()) {
            // The bitmap box is 1.35 times the scaled hand box, overhanging it by 17.5% of its
            // size on each side. Since offsetY equals (h - 420s)/2, cy works out to h/2, so the
            // image is centered on the view.
            float bmpW = HAND_WIDTH * scaleX * 1.35f;
            float bmpH = HAND_HEIGHT * scaleY * 1.35f;
            float cx = w / 2f;
            float cy = HAND_HEIGHT * scaleY / 2f + offsetY;
            bitmapDstRect.set(cx - bmpW / 2f, cy - bmpH / 2f, cx + bmpW / 2f, cy + bmpH / 2f);
            bitmapPaint.setAlpha(160);
            canvas.drawBitmap(hologramBitmap, bitmapSrcRect, bitmapDstRect, bitmapPaint);
        }

        // ---- 扫描高度（手掌坐标系） ----
        float currentY = progress * HAND_HEIGHT;
        int[] regionColors = {
                0xFF26A69A,
                0xFF43A047,
                0xFFFFA726,
                0xFF5C6BC0,
        };

        canvas.save();
        // The canvas translates and then scales, so zone coordinates map as screen = offset +
        // scale × hand. The restore below undoes this before the scan line, which is placed in
        // screen coordinates by hand.
        canvas.translate(offsetX, offsetY);
        canvas.scale(scaleX, scaleY);

        for (int i = 0; i < 4; i++) {
            RectF zone = zoneRects[i];
            float dist = Math.abs(currentY - zone.centerY());
            // Zones glow only within 50 hand units of the line, fading linearly with distance.
            // Example: zone 0's center is 210, so at progress 0.5 the line is at 210 and alpha is
            // 45; at 235 the strength is 0.5 and alpha is 22.
            if (dist < 50) {
                float strength = 1f - dist / 50f;
                int baseAlpha = (int) (strength * 45);
                // This keeps the zone's RGB and replaces its alpha byte with baseAlpha, which is
                // at most 45 out of 255.
                regionPaint.setColor((baseAlpha << 24) | (regionColors[i] & 0x00FFFFFF));
                // The corner radii are 80% and 70% of the half width and half height, so the zones
                // look almost elliptical.
                float rx = zone.width() / 2f * 0.8f;
                float ry = zone.height() / 2f * 0.7f;
                canvas.drawRoundRect(zone, rx, ry, regionPaint);
            }
        }

        canvas.restore();

        // ====== 绘制扫描线 ======
        float scanY = offsetY + scaleY * HAND_HEIGHT * progress;
        int scanColor = 0xFF80CBC4;
        // Shaders are rebuilt every frame because they depend on the current scanY. This one fades
        // the line in over the first 20% of the width and out over the last 20%.
        LinearGradient gridShader = new LinearGradient(
                0, scanY, w, scanY,
                new int[]{0x0080CBC4, scanColor, scanColor, 0x0080CBC4},
                new float[]{0f, 0.2f, 0.8f, 1f},
                Shader.TileMode.CLAMP);
        linePaint.setShader(gridShader);
        canvas.drawLine(0, scanY, w, scanY, linePaint);

        // The glow band reaches 40 hand units above and below the line. Its gradient peaks at
        // alpha 0x33 (51 out of 255) between 40% and 60% of the band's height.
        float bandH = 40f * scaleY;
        LinearGradient highlightShader = new LinearGradient(
                0, scanY - bandH, 0, scanY + bandH,
                new int[]{0x0080CBC4, 0x3380CBC4, 0x3380CBC4, 0x0080CBC4},
                new float[]{0f, 0.4f, 0.6f, 1f},
                Shader.TileMode.CLAMP);
        bandPaint.setShader(highlightShader);
        canvas.drawRect(0, scanY - bandH, w, scanY + bandH, bandPaint);
    }
}
