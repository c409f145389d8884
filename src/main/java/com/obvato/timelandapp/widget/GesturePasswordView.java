/*
 * Lets the user draw a pattern across a 3×3 grid of dots, indexed row by row from 0 to 8. Touches
 * add dots to an ordered selection, filling in a skipped middle dot on straight two-step jumps. On
 * release, the listener receives the indices plus a comma-joined text form. onSizeChanged must run
 * before drawing or hit testing, because it fills the dot centers and radii those rely on. Callers
 * respond with showError or showSuccess, each of which clears the pattern after a delay; touches
 * are swallowed while the error state shows.
 */
package com.obvato.timelandapp.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import java.util.ArrayList;
import java.util.List;

public class GesturePasswordView extends View {

    /**
     * onPatternStart fires on each finger-down. onPatternComplete fires on release or cancel
     * whenever at least one dot was chosen.
     */
    public interface OnPatternListener {
        void onPatternStart();
        void onPatternComplete(List<Integer> dotIndices, String patternText);
    }

    private static final int ROWS = 3;
    private static final int COLS = 3;
    private static final int TOTAL_DOTS = ROWS * COLS;

    private float dotRadius;
    private float dotOuterRadius;

    /**
     * Per-dot state indexed by row*COLS+col: centers in pixels, selection flags that mirror
     * selectedDots, and the current scale used by the pulse and entrance animations.
     */
    private float[][] dotCenters = new float[TOTAL_DOTS][2];
    private boolean[] dotSelected = new boolean[TOTAL_DOTS];
    private float[] dotScales = new float[TOTAL_DOTS];

    /**
     * The order of selection, which becomes the reported pattern. selectDot's guard keeps it free
     * of duplicates.
     */
    private List<Integer> selectedDots = new ArrayList<>();
    private float touchX, touchY;
    private boolean isTouching;
    private boolean showError;

    private Paint dotPaint;
    private Paint dotOuterPaint;
    private Paint dotSelectedPaint;
    private Paint dotSelectedOuterPaint;
    private Paint linePaint;
    private Paint errorLinePaint;
    private Paint errorDotPaint;

    private int normalColor = 0xFF9E9E9E;
    private int selectedColor = 0xFF4CAF50;
    private int errorColor = 0xFFE53935;

    private OnPatternListener listener;
    private float entranceProgress = 1f;

    public GesturePasswordView(Context context) {
        super(context);
        init();
    }

    public GesturePasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GesturePasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStyle(Paint.Style.FILL);

        dotOuterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotOuterPaint.setStyle(Paint.Style.STROKE);
        dotOuterPaint.setStrokeWidth(dp(2));

        dotSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotSelectedPaint.setStyle(Paint.Style.FILL);

        dotSelectedOuterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotSelectedOuterPaint.setStyle(Paint.Style.STROKE);
        dotSelectedOuterPaint.setStrokeWidth(dp(2.5f));

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(3));
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);

        // Copying linePaint gives the error line the same stroke width, round cap and round join;
        // only its color differs.
        errorLinePaint = new Paint(linePaint);

        errorDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        errorDotPaint.setStyle(Paint.Style.FILL);

        // Scales start at 1, so dots are full size unless animateEntrance shrinks them.
        for (int i = 0; i < TOTAL_DOTS; i++) {
            dotScales[i] = 1f;
        }

        updateColors();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private void updateColors() {
        dotPaint.setColor(withAlpha(normalColor, 0.35f));
        dotOuterPaint.setColor(withAlpha(normalColor, 0.15f));
        dotSelectedPaint.setColor(selectedColor);
        dotSelectedOuterPaint.setColor(withAlpha(selectedColor, 0.25f));
        linePaint.setColor(withAlpha(selectedColor, 0.6f));
        errorLinePaint.setColor(withAlpha(errorColor, 0.5f));
        errorDotPaint.setColor(errorColor);
    }

    /**
     * Clamps alpha to 0..1 and replaces the color's top byte. For example, 0.35 gives round(89.25)
     * = 89, and 0.6 gives 153.
     */
    private int withAlpha(int color, float alpha) {
        int a = Math.round(Math.max(0, Math.min(1, alpha)) * 255);
        return (a << 24) | (color & 0x00FFFFFF);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces a square view using the smaller of the two offered sizes.
        int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // For a 300×300 view: padding is 36, drawSize 228 and spacing 114. Centers sit at 36, 150
        // and 264 on each axis, dotRadius is 11.4 and dotOuterRadius is 25.08.
        int minSize = Math.min(w, h);
        float padding = minSize * 0.12f;
        float drawSize = minSize - padding * 2;
        float spacing = drawSize / (COLS - 1);

        // Centers the square grid when the final size is not square.
        float offsetX = (w - minSize) / 2f + padding;
        float offsetY = (h - minSize) / 2f + padding;

        dotRadius = spacing * 0.10f;
        dotOuterRadius = spacing * 0.22f;

        for (int row = 0; row < ROWS; row++) {
            for (int col = 0; col < COLS; col++) {
                int index = row * COLS + col;
                dotCenters[index][0] = offsetX + col * spacing;
                dotCenters[index][1] = offsetY + row * spacing;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The path joins dots in selection order. While the finger is down and no error shows, it
        // also trails to the current touch point.
        if (selectedDots.size() > 1) {
            Paint activeLinePaint = showError ? errorLinePaint : linePaint;
            Path path = new Path();
            path.moveTo(dotCenters[selectedDots.get(0)][0], dotCenters[selectedDots.get(0)][1]);
            for (int i = 1; i < selectedDots.size(); i++) {
                int idx = selectedDots.get(i);
                path.lineTo(dotCenters[idx][0], dotCenters[idx][1]);
            }
            if (isTouching && !showError) {
                path.lineTo(touchX, touchY);
            }
            canvas.drawPath(path, activeLinePaint);
        } else if (selectedDots.size() == 1 && isTouching && !showError) {
            int first = selectedDots.get(0);
            canvas.drawLine(dotCenters[first][0], dotCenters[first][1],
                    touchX, touchY, linePaint);
        }

        for (int i = 0; i < TOTAL_DOTS; i++) {
            float cx = dotCenters[i][0];
            float cy = dotCenters[i][1];
            float scale = dotScales[i];

            // Selected dots are drawn 1.3× larger in either the selected or the error colors. The
            // error outer ring uses the stroke-style errorLinePaint, so it draws as a ring.
            if (dotSelected[i]) {
                if (showError) {
                    canvas.drawCircle(cx, cy, dotOuterRadius * scale, errorLinePaint);
                    canvas.drawCircle(cx, cy, dotRadius * 1.3f * scale, errorDotPaint);
                } else {
                    canvas.drawCircle(cx, cy, dotOuterRadius * scale, dotSelectedOuterPaint);
                    canvas.drawCircle(cx, cy, dotRadius * 1.3f * scale, dotSelectedPaint);
                }
            } else {
                canvas.drawCircle(cx, cy, dotOuterRadius * scale, dotOuterPaint);
                canvas.drawCircle(cx, cy, dotRadius * scale, dotPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the view is disabled or showing an error, events are consumed so nothing beneath
        // reacts, but the pattern does not change.
        if (!isEnabled() || showError) return true;

        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each new touch discards any earlier pattern before starting.
                reset();
                isTouching = true;
                if (listener != null) listener.onPatternStart();
                handleTouch(x, y);
                break;

            case MotionEvent.ACTION_MOVE:
                // The touch point is stored only on move, and onDraw uses it to trail a line.
                touchX = x;
                touchY = y;
                handleTouch(x, y);
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
            // Cancel is handled like release, so an interrupted gesture still reports the dots
            // gathered so far.
            case MotionEvent.ACTION_CANCEL:
                isTouching = false;
                if (!selectedDots.isEmpty() && listener != null) {
                    // Builds text such as "0,4,8" from the indices in selection order.
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < selectedDots.size(); i++) {
                        if (i > 0) sb.append(",");
                        sb.append(selectedDots.get(i));
                    }
                    // The listener receives a copy, so a later reset does not change the list it
                    // holds.
                    listener.onPatternComplete(new ArrayList<>(selectedDots), sb.toString());
                }
                invalidate();
                break;

            default:
                return super.onTouchEvent(event);
        }

        return true;
    }

    private void handleTouch(float x, float y) {
        // The hit radius is 2.5 outer radii: 62.7 in the 300 px example, more than half the 114
        // spacing. Zones therefore overlap, and the lowest-index unselected dot in range wins.
        float hitRadius = dotOuterRadius * 2.5f;
        for (int i = 0; i < TOTAL_DOTS; i++) {
            // Dots already chosen are skipped, so passing back over one adds nothing.
            if (dotSelected[i]) continue;
            float dx = x - dotCenters[i][0];
            float dy = y - dotCenters[i][1];
            if (dx * dx + dy * dy <= hitRadius * hitRadius) {
                // The skipped middle dot is added before the target, so the list follows the
                // stroke.
                addIntermediateDots(i);
                selectDot(i);
                return;
            }
        }
    }

    private void addIntermediateDots(int target) {
        if (selectedDots.isEmpty()) return;
        int last = selectedDots.get(selectedDots.size() - 1);
        int lastRow = last / COLS;
        int lastCol = last % COLS;
        int targetRow = target / COLS;
        int targetCol = target % COLS;

        int dr = targetRow - lastRow;
        int dc = targetCol - lastCol;

        // Fills a gap only when both the row step and the column step are even, meaning straight
        // or diagonal two-step jumps. From 0 to 2 (dr 0, dc 2) dot 1 is added, and from 0 to 8 dot
        // 4 is added. A move from 0 to 5 (dr 1, dc 2) adds nothing.
        if (Math.abs(dr) == 2 || Math.abs(dc) == 2) {
            int midRow = lastRow + dr / 2;
            int midCol = lastCol + dc / 2;
            if (midRow >= 0 && midRow < ROWS && midCol >= 0 && midCol < COLS) {
                if (dr % 2 == 0 && dc % 2 == 0) {
                    int midIndex = midRow * COLS + midCol;
                    if (!dotSelected[midIndex]) {
                        selectDot(midIndex);
                    }
                }
            }
        }
    }

    private void selectDot(int index) {
        // Keeps dotSelected and selectedDots free of repeats.
        if (dotSelected[index]) return;
        dotSelected[index] = true;
        selectedDots.add(index);

        // A 200 ms pulse grows the dot to 1.4× and back; each frame writes its scale and redraws.
        ValueAnimator anim = ValueAnimator.ofFloat(1f, 1.4f, 1f);
        anim.setDuration(200);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.addUpdateListener(a -> {
            dotScales[index] = (float) a.getAnimatedValue();
            invalidate();
        });
        anim.start();
    }

    /**
     * Clears the selection and its flags, but leaves dotScales as they are.
     */
    public void reset() {
        selectedDots.clear();
        for (int i = 0; i < TOTAL_DOTS; i++) {
            dotSelected[i] = false;
        }
        showError = false;
        isTouching = false;
        invalidate();
    }

    public void showError() {
        showError = true;
        invalidate();
        // The error pattern stays for 800 ms; then reset clears it and touches are accepted again.
        postDelayed(this::reset, 800);
    }

    public void showSuccess() {
        // Success uses no colors of its own; the selected pattern stays for 300 ms and then
        // clears.
        postDelayed(this::reset, 300);
    }

    /**
     * Shrinks every dot to 0 and grows it back with an overshoot, each dot starting 50 ms after
     * the one before. Dot 8 starts at 400 ms and finishes at 800 ms.
     */
    public void animateEntrance() {
        for (int i = 0; i < TOTAL_DOTS; i++) {
            dotScales[i] = 0f;
            final int index = i;
            ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
            anim.setDuration(400);
            anim.setStartDelay(i * 50L);
            anim.setInterpolator(new OvershootInterpolator(1.5f));
            anim.addUpdateListener(a -> {
                dotScales[index] = (float) a.getAnimatedValue();
                invalidate();
            });
            anim.start();
        }
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    /**
     * Colors reach the paints only through updateColors, so each setter calls it before redrawing.
     */
    public void setColors(int normal, int selected, int error) {
        this.normalColor = normal;
        this.selectedColor = selected;
        this.errorColor = error;
        updateColors();
        invalidate();
    }

    public void setSelectedColor(int color) {
        this.selectedColor = color;
        updateColors();
        invalidate();
    }
}
