/*
 * Draws a short confetti burst. start() waits for layout, seeds a fixed batch of particles near
 * the upper middle of the view, and then runs a three-second linear animator; each tick moves
 * every particle by a fixed time step and redraws. Particle state lives in one list: initParticles
 * fills it, updateParticles changes it and onDraw reads it, all on the UI thread. stop(), which
 * also runs on detach, cancels the animator and empties the list so nothing is left on screen.
 */
package com.obvato.timelandapp.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ConfettiView extends View {

    private static final int PARTICLE_COUNT = 80;
    private static final long DURATION_MS = 3000;
    /**
     * Opaque ARGB colors, one picked at random for each particle after the first four.
     */
    private static final int[] COLORS = {
            0xFFFFD700, 0xFFFF6B6B, 0xFF4ECDC4, 0xFFFF9F43, 0xFFA29BFE,
            0xFFFF85A2, 0xFF6BCB77, 0xFFFFE66D, 0xFFFF6348, 0xFF70A1FF,
            0xFFFFC312, 0xFFED4C67
    };

    private final List<Particle> particles = new ArrayList<>();
    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    /**
     * Read only by initParticles, so a new value takes effect on the next start().
     */
    private int themeColor = 0xFFD4A24E;

    public ConfettiView(Context context) {
        super(context);
    }

    public ConfettiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConfettiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setThemeColor(int color) {
        themeColor = color;
    }

    /**
     * Posting delays setup until after the view is measured, because particle positions come from
     * getWidth and getHeight, which are zero before layout.
     */
    public void start() {
        post(() -> {
            initParticles();
            startAnimation();
        });
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        particles.clear();
        invalidate();
    }

    /**
     * With zero width or height the list stays empty, but startAnimation still runs and simply
     * draws nothing.
     */
    private void initParticles() {
        particles.clear();
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) return;

        float cx = w / 2f;
        float startY = h * 0.15f;

        for (int i = 0; i < PARTICLE_COUNT; i++) {
            Particle p = new Particle();
            // Spreads the start x over the middle 30% of the width, and the start y over a band 5%
            // of the height tall that begins 15% down.
            p.x = cx + (random.nextFloat() - 0.5f) * w * 0.3f;
            p.y = startY + random.nextFloat() * h * 0.05f;

            // The angle lies between 0.2π and 0.8π (36° to 144°), so its sine is positive and vy
            // below always points upward. For angle π/2 and speed 600, vx is 0 and vy is −360.
            float angle = (float) (Math.PI * 0.2 + random.nextFloat() * Math.PI * 0.6);
            float speed = 300f + random.nextFloat() * 600f;
            // The random sign mirrors the horizontal direction, so the burst spreads to both
            // sides.
            p.vx = (float) Math.cos(angle) * speed * (random.nextBoolean() ? 1 : -1);
            p.vy = -(float) Math.sin(angle) * speed * 0.6f;

            p.gravity = 400f + random.nextFloat() * 300f;
            p.rotation = random.nextFloat() * 360f;
            p.rotationSpeed = -200f + random.nextFloat() * 400f;

            p.size = 6f + random.nextFloat() * 10f;
            p.alpha = 1f;
            // Each particle starts fading somewhere between 50% and 80% of the animation's
            // progress.
            p.fadeStart = 0.5f + random.nextFloat() * 0.3f;
            p.shape = random.nextInt(3);

            // The first four particles carry themeColor, so every non-empty burst includes it.
            if (i < 4) {
                p.color = themeColor;
            } else {
                p.color = COLORS[random.nextInt(COLORS.length)];
            }

            particles.add(p);
        }
    }

    private void startAnimation() {
        // Restarting cancels any running animator before a new one is created.
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION_MS);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(anim -> {
            float progress = (float) anim.getAnimatedValue();
            updateParticles(progress);
            invalidate();
        });
        animator.start();
    }

    private void updateParticles(float progress) {
        // The step is fixed rather than derived from progress. Positions therefore advance once
        // per update callback, while fading follows progress. For example, a gravity of 400 adds
        // 19.2 to vy on each update.
        float dt = 0.048f;
        for (Particle p : particles) {
            p.vy += p.gravity * dt;
            p.x += p.vx * dt;
            p.y += p.vy * dt;
            // Light horizontal damping: vx shrinks by 0.5% on each update.
            p.vx *= 0.995f;
            p.rotation += p.rotationSpeed * dt;

            if (progress > p.fadeStart) {
                // Maps progress over fadeStart..1 onto 0..1. With fadeStart 0.8 and progress 0.9,
                // fadeProgress is 0.5 and alpha becomes 0.5.
                float fadeProgress = (progress - p.fadeStart) / (1f - p.fadeStart);
                p.alpha = Math.max(0f, 1f - fadeProgress);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Particle p : particles) {
            // Particles that are almost invisible are not drawn.
            if (p.alpha <= 0.01f) continue;
            paint.setColor(p.color);
            // setColor also sets alpha from the color, so the particle's fade has to be applied
            // after it.
            paint.setAlpha((int) (p.alpha * 255));

            // save and restore keep each particle's translate and rotate separate, so every
            // particle rotates about its own center.
            canvas.save();
            canvas.translate(p.x, p.y);
            canvas.rotate(p.rotation);

            // Shape 0 is a rectangle size wide by two-thirds of size tall. Shape 1 is a circle of
            // radius size/2.5. Shape 2 is a thin strip 1.4×size long by size/3 tall.
            switch (p.shape) {
                case 0:
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(-p.size / 2, -p.size / 3, p.size / 2, p.size / 3, paint);
                    break;
                case 1:
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(0, 0, p.size / 2.5f, paint);
                    break;
                case 2:
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(-p.size * 0.7f, -p.size / 6, p.size * 0.7f, p.size / 6, paint);
                    break;
            }

            canvas.restore();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    private static class Particle {
        float x, y, vx, vy, gravity;
        float rotation, rotationSpeed;
        float size, alpha, fadeStart;
        int shape, color;
    }
}
