/*
 * Draws a repeating heartbeat-shaped trace that scrolls left continuously and does not depend on
 * any data. An animator runs only while the view is attached, sweeping phase from 0 to one segment
 * width, and each update triggers a redraw. onDraw tiles the same segment shape across the width
 * and shifts it left by phase. Because the shape repeats every segment, the jump from the end of
 * the sweep back to 0 cannot be seen.
 */
package com.obvato.timelandapp.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.obvato.timelandapp.R;

public class PulseWaveView extends View {
    private Paint paint;
    private Path path;
    private float phase = 0f; // 相位，位移
    private ValueAnimator animator;
    
    // 脈拍波形參數
    private static final float WAVE_SEGMENT = 200f; // 每段波形寬度（一跳一跳的）
    
    public PulseWaveView(Context context) {
        super(context);
        init();
    }
    
    public PulseWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    
    public PulseWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    
    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getContext().getResources().getColor(R.color.brand_primary, null));
        // Width is in raw pixels, not dp, so the line looks thinner on denser screens.
        paint.setStrokeWidth(2f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        
        path = new Path();
    }
    
    /**
     * Each animator tick stores the new offset and requests a redraw, which ties the scroll speed
     * to the animator and not to the frame rate.
     */
    private void updatePhase(ValueAnimator animation) {
        phase = (float) animation.getAnimatedValue();
        invalidate();
    }
    
    private void startAnimation() {
        // A guard against a second animator if the view is attached again while one is still
        // running.
        if (animator != null) {
            return;
        }
        
        // Sweeping exactly one segment width (200 px) makes each cycle move the trace by one beat.
        // Over 3000 ms this is about 67 px per second.
        animator = ValueAnimator.ofFloat(0f, WAVE_SEGMENT);
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // A linear interpolator keeps the speed constant; an easing curve would make the trace
        // speed up and slow down within every cycle.
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> updatePhase(animation));
        animator.start();
    }
    
    private void stopAnimation() {
        if (animator != null) {
            // Cancelling and nulling the animator on detach stops redraws of an off-screen view,
            // and it lets startAnimation build a fresh animator on the next attach.
            animator.cancel();
            animator = null;
        }
    }
    
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }
    
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) return;

        float centerY = height / 2f;
        path.reset();

        // Starting at -phase shifts the whole trace left. With phase 50 and a 400 px view,
        // segments start at -50, 150, 350 and 550.
        float startX = -phase;
        boolean isFirst = true;

        // Going one extra segment past the right edge ensures the last segment still covers the
        // edge at any phase.
        while (startX <= width + WAVE_SEGMENT) {
            // 一跳一跳的波形
            if (isFirst) {
                path.moveTo(startX, centerY);
                isFirst = false;
            } else {
                path.lineTo(startX, centerY);
            }
            
            // 平坦段
            path.lineTo(startX + 20f, centerY);
            
            // 小幅跳動
            path.lineTo(startX + 25f, centerY - height * 0.15f);
            // Points are placed at fixed pixel offsets (20 to 110) mixed with fractions of
            // WAVE_SEGMENT (30, 60 and 120 px at 200), so their x order only holds for a 200 px
            // segment.
            path.lineTo(startX + WAVE_SEGMENT * 0.15f, centerY + height * 0.15f);
            path.lineTo(startX + 35f, centerY);
            
            // 較長的平坦段
            path.lineTo(startX + WAVE_SEGMENT * 0.3f, centerY);
            
            // 主波峰（R峰）
            path.lineTo(startX + 65f, centerY + height * 0.1f);
            // The tallest spike reaches 45% of the height above the centre, so it stays inside the
            // view; the clip below cuts off only the parts of the path that run past the left and
            // right edges.
            path.lineTo(startX + 70f, centerY - height * 0.45f);
            path.lineTo(startX + 75f, centerY + height * 0.4f);
            path.lineTo(startX + 80f, centerY);
            
            // 再次平坦
            path.lineTo(startX + 100f, centerY);
            
            // 小波峰
            path.lineTo(startX + 110f, centerY - height * 0.12f);
            path.lineTo(startX + WAVE_SEGMENT * 0.6f, centerY);
            
            // 接到下一個段
            path.lineTo(startX + WAVE_SEGMENT, centerY);
            
            // Each segment ends exactly where the next one begins, so the lineTo at the top of the
            // loop adds no visible gap.
            startX += WAVE_SEGMENT;
        }
        
        // 使用 Canvas 裁剪確保波形不會溢出
        canvas.save();
        // The first and last segments extend past the view's left and right edges. Clipping
        // between save and restore trims them without affecting later drawing on the canvas.
        canvas.clipRect(0, 0, width, height);
        canvas.drawPath(path, paint);
        canvas.restore();
    }
    
    /**
     * 設定波形顏色
     */
    public void setWaveColor(int color) {
        if (paint == null) return;
        paint.setColor(color);
        invalidate();
    }
}
