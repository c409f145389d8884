/*
 * Draws a palm bitmap scaled and centred to fit the view, an animated scan band over it, four
 * rounded-rect zones tinted by their status, and a label on each zone, and turns taps into zone
 * selections. Zone shapes live in a fixed 670x540 design space; each onDraw rebuilds matrix
 * (design to view) and inverseMatrix (view to design), and onTouchEvent maps taps back through
 * inverseMatrix before hitTest. Until the first draw, inverseMatrix is still identity, so taps are
 * tested in raw view pixels. onAttachedToWindow records startTime and posts frameCallback to the
 * Choreographer, and onDraw derives every pulse, glow and dash offset from the time elapsed since
 * then. onDraw and hitTest both overwrite the shared scratchPath and bounds objects.
 */
package com.obvato.timelandapp.ui.companion;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.model.palm.PalmFeatureSummary;
import com.obvato.timelandapp.theme.ThemePalette;

import androidx.core.graphics.ColorUtils;

import n1.FrameCallbackHelper;

import callbacks.ZoneSelectListener;

/**
 * 手掌区域图自定义 View
 * <p>
 * 在 Canvas 上绘制半透明手掌区域图，并实现四个器官区域（心肺/肝胆/脾胃/肾）
 * 的 Path 命中检测功能，支持状态着色和点击选中。
 */
public class PalmZoneMapView extends View {

    // Zone indices
    private static final int ZONE_HEART = 0;   // 心肺
    private static final int ZONE_LIVER = 1;   // 肝胆
    private static final int ZONE_SPLEEN = 2;  // 脾胃
    private static final int ZONE_KIDNEY = 3;  // 肾

    /**
     * Both arrays are indexed by the ZONE_* constants, so their order must match zonePaths:
     * ZONE_KEYS[i] is what the listener receives for a tap on zone i, and ZONE_NAMES_ZH[i] is the
     * label drawn on it.
     */
    public static final String[] ZONE_KEYS = {"heart", "liver", "spleen", "kidney"};
    public static final String[] ZONE_NAMES_ZH = {"心肺", "肝胆", "脾胃", "肾"};

    // Zone Paths defined in design coordinates (670x540)
    public final Path[] zonePaths = new Path[4];

    // Zone status data
    public PalmFeatureSummary.ZoneStatus heartStatus;
    public PalmFeatureSummary.ZoneStatus liverStatus;
    public PalmFeatureSummary.ZoneStatus spleenStatus;
    public PalmFeatureSummary.ZoneStatus kidneyStatus;

    /**
     * Called from onTouchEvent with the ZONE_KEYS entry of the tapped zone, only when a tap lands
     * inside a zone.
     */
    public ZoneSelectListener onZoneSelectedListener;

    // --- Bitmap drawing ---
    public Bitmap palmBitmap;
    /**
     * FILTER_BITMAP_FLAG smooths the bitmap when onDraw scales it up or down to fit the view.
     */
    public final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * The source rect covers the whole decoded bitmap and is set in loadBitmap; the destination
     * rect is recomputed in every onDraw from the current scale.
     */
    public final Rect bitmapSrcRect = new Rect();
    public final RectF bitmapDstRect = new RectF();

    // Design-space to view matrix (drawing) and its inverse (touch hit testing)
    public final Matrix matrix = new Matrix();
    /**
     * Only onDraw writes this, so a tap maps correctly only after at least one draw at the current
     * view size.
     */
    public final Matrix inverseMatrix = new Matrix();

    // Design-space size the bitmap and zones are laid out in
    private static final float BITMAP_SOURCE_WIDTH = 670f;
    private static final float BITMAP_SOURCE_HEIGHT = 540f;
    /**
     * Holds the fit factor from the latest onDraw; onDraw also uses it to scale stroke widths,
     * dash lengths, padding and text size.
     */
    public float scale = 1f;
    // Reusable objects to avoid allocation in onDraw
    public final RectF bounds = new RectF();
    /**
     * Scratch array for inverseMatrix.mapPoints, so handling a tap allocates no array.
     */
    public final float[] touchPoint = new float[2];

    // Reusable scratch Path for onDraw (avoids per-zone allocation)
    public final Path scratchPath = new Path();

    // --- Paints ---
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint labelTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint labelBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint scanLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // Animation
    public long startTime;
    /**
     * Keeps onAttachedToWindow from resetting startTime and posting another frame callback while
     * the animation is already marked as running; detach clears it.
     */
    public boolean animating;
    public final FrameCallbackHelper frameCallback = new FrameCallbackHelper(this, 1);

    // Selection state
    public int selectedZone = -1;

    // Touch-down position
    public float downX, downY;

    // Theme
    public ThemePalette themePalette;

    // --- Colors ---
    private static final int DEFAULT_FILL = 0xFF78909C;
    /**
     * The default pair is used when a zone has no status or a status string that onDraw's switch
     * does not recognise.
     */
    private static final int DEFAULT_STROKE = 0xFF90A4AE;

    /**
     * Colour of the full-width scan band and its centre line; selected zones glow in their own
     * stroke colour instead.
     */
    private static final int GLOW_COLOR = 0xFF4DFFC3;

    // --- Constructors ---

    public PalmZoneMapView(Context context) {
        this(context, null);
    }

    public PalmZoneMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PalmZoneMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Sets up the paints once, decodes the bitmap, and builds the four zone paths in design
        // coordinates, where they stay unchanged; onDraw and hitTest only transform or copy them.
        super(context, attrs, defStyleAttr);

        // Paint defaults
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);

        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.BUTT);
        linePaint.setStrokeJoin(Paint.Join.MITER);

        glowPaint.setStyle(Paint.Style.STROKE);
        glowPaint.setStrokeCap(Paint.Cap.ROUND);
        glowPaint.setStrokeJoin(Paint.Join.ROUND);

        labelTextPaint.setTextAlign(Paint.Align.CENTER);
        labelTextPaint.setFakeBoldText(true);

        labelBackgroundPaint.setStyle(Paint.Style.FILL);

        // Load palm background bitmap
        loadBitmap();

        // Build zone Paths
        zonePaths[ZONE_HEART] = createZonePath(120, 300, 250, 395, 24, 24);
        // The spleen rect (x 220–375, y 235–310) overlaps the heart rect (x 120–250, y 300–395) in
        // x 220–250, y 300–310. Spleen is drawn after heart there and wins the hit test.
        zonePaths[ZONE_LIVER] = createZonePath(400, 245, 530, 325, 20, 20);
        zonePaths[ZONE_SPLEEN] = createZonePath(220, 235, 375, 310, 20, 20);
        zonePaths[ZONE_KIDNEY] = createZonePath(220, 405, 430, 480, 22, 22);
    }

    // --- Public API ---

    public void setOnZoneSelectedListener(ZoneSelectListener listener) {
        this.onZoneSelectedListener = listener;
    }

    public void setThemePalette(ThemePalette palette) {
        this.themePalette = palette;
        // A null palette falls back to light grey. onDraw reapplies the palette colour on every
        // frame, but only when a palette is set.
        if (palette != null) {
            labelTextPaint.setColor(palette.getTextPrimaryColor());
        } else {
            labelTextPaint.setColor(0xFFE0E0E0);
        }
        invalidate();
    }

    // --- Helpers ---

    public static Path createZonePath(float left, float top, float right, float bottom,
                                      float rx, float ry) {
        // Builds a clockwise rounded rect from the per-corner radii array, which Path takes as (x,
        // y) pairs in the order top-left, top-right, bottom-right, bottom-left. For the heart zone
        // (rx = ry = 24) the bottom-right radius is 20.4 and the bottom-left is 21.6.
        RectF oval = new RectF(left, top, right, bottom);
        Path p = new Path();
        // Rounded rect with slightly smaller radii on the bottom corners
        p.addRoundRect(oval, new float[]{
                rx, ry,           // top-left
                rx, ry,           // top-right
                rx * 0.85f, ry * 0.85f,  // bottom-right
                rx * 0.9f, ry * 0.9f     // bottom-left
        }, Path.Direction.CW);
        return p;
    }

    public final void loadBitmap() {
        // Decodes with ARGB_8888 to keep full colour and alpha. If decoding returns null, the
        // source rect keeps its previous value and onDraw skips the bitmap and, if it was never
        // drawn, the scan band too.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        palmBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_palm_hologram, opts);
        if (palmBitmap != null) {
            bitmapSrcRect.set(0, 0, palmBitmap.getWidth(), palmBitmap.getHeight());
        }
    }

    @Override
    public final void onAttachedToWindow() {
        // Detach recycles the bitmap and sets it to null, so a view that is re-attached decodes it
        // again here; startTime is reset as well, so the animation phases restart from zero.
        super.onAttachedToWindow();
        // Reload the bitmap if it was recycled on detach
        if (palmBitmap == null || palmBitmap.isRecycled()) {
            loadBitmap();
        }
        if (!animating) {
            animating = true;
            startTime = SystemClock.elapsedRealtime();
            Choreographer.getInstance().postFrameCallback(frameCallback);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Clearing the flag lets the next attach restart the animation. The bitmap is recycled and
        // set to null together, so onDraw's null check also covers the recycled case.
        animating = false;
        if (palmBitmap != null && !palmBitmap.isRecycled()) {
            palmBitmap.recycle();
            palmBitmap = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = getWidth();
        int h = getHeight();
        // With zero width or height the scale would be 0 and the matrix could not be inverted, so
        // nothing is drawn.
        if (w == 0 || h == 0) return;

        // Fits the design space inside the view while keeping its aspect ratio. For a 1340x540
        // view, scale = min(2.0, 1.0) = 1.0 and the content is centred with an x offset of (1340 −
        // 670) / 2 = 335.
        scale = Math.min(w / BITMAP_SOURCE_WIDTH, h / BITMAP_SOURCE_HEIGHT);

        // Matrix maps design coordinates to the view; its inverse is used for touch hit testing
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(
                (w - BITMAP_SOURCE_WIDTH * scale) / 2f,
                (h - BITMAP_SOURCE_HEIGHT * scale) / 2f);
        // Recomputed on every frame so that touch mapping follows size changes; onTouchEvent
        // relies on this result.
        matrix.invert(inverseMatrix);

        long elapsed = SystemClock.elapsedRealtime() - startTime;
        // Repeats every 3500 ms: at elapsed = 1750 the phase is 0.5 and the scan line sits halfway
        // down the palm.
        float pulsePhase = (elapsed % 3500L) / 3500f;
        // Because time is elapsed × 2π, sin(time / 2200) has a 2200 ms period and sin(time / 1600)
        // a 1600 ms one; each cycle value is shifted into 0..1. dashPhase advances the dashes 40
        // px per second.
        double time = elapsed * Math.PI * 2;
        float glowCycle = (float) Math.sin(time / 2200.0) * 0.5f + 0.5f;
        float dashPhase = (elapsed / 1000f) * 40f;
        float selectedGlowCycle = (float) Math.sin(time / 1600.0) * 0.5f + 0.5f;

        // Draw palm bitmap (centered, scaled)
        if (palmBitmap != null && !palmBitmap.isRecycled()) {
            // Recalculate bitmap dst rect in case of size change
            if (palmBitmap != null) {
                // This is the design rect mapped through the same scale and centring as matrix, so
                // the bitmap lines up with the transformed zone paths.
                float bw = BITMAP_SOURCE_WIDTH * scale;
                float bh = BITMAP_SOURCE_HEIGHT * scale;
                float bx = (w - bw) / 2f;
                float by = (h - bh) / 2f;
                bitmapDstRect.set(bx, by, bx + bw, by + bh);
            }
            canvas.drawBitmap(palmBitmap, bitmapSrcRect, bitmapDstRect, bitmapPaint);
        }

        // Bitmap destination bounds for constraining scan line to palm area
        float bitmapTop = bitmapDstRect.top;
        float bitmapBottom = bitmapDstRect.bottom;
        float bitmapLeft = bitmapDstRect.left;
        float bitmapRight = bitmapDstRect.right;

        // Draw scan line (within palm bitmap bounds)
        float scanY = bitmapTop + (bitmapBottom - bitmapTop) * pulsePhase;
        // If the bitmap has never been drawn, bitmapDstRect is still empty and the scan band is
        // skipped; once it has been set, the rect from the last draw is kept even if the bitmap
        // later fails to load.
        if (bitmapBottom - bitmapTop > 0) {
            float scanGlowH = 12f * scale;
            // Gradient scan band
            scanLinePaint.setAlpha(255);
            // The band is 24 × scale tall, centred on scanY, and fades from transparent at both
            // edges to alpha 140 at the centre. A new gradient is built each frame because scanY
            // moves.
            scanLinePaint.setShader(new LinearGradient(
                    bitmapLeft, scanY - scanGlowH, bitmapLeft, scanY + scanGlowH,
                    new int[]{
                            Color.TRANSPARENT,
                            ColorUtils.setAlphaComponent(GLOW_COLOR, 60),
                            ColorUtils.setAlphaComponent(GLOW_COLOR, 140),
                            ColorUtils.setAlphaComponent(GLOW_COLOR, 60),
                            Color.TRANSPARENT
                    },
                    new float[]{0f, 0.3f, 0.5f, 0.7f, 1f},
                    Shader.TileMode.CLAMP
            ));
            canvas.drawRect(bitmapLeft, scanY - scanGlowH,
                    bitmapRight, scanY + scanGlowH, scanLinePaint);
            // The shader is cleared before the solid centre line because scanLinePaint is reused,
            // and a leftover shader would override the colour.
            scanLinePaint.setShader(null);
            scanLinePaint.setColor(ColorUtils.setAlphaComponent(GLOW_COLOR, 180));
            scanLinePaint.setStrokeWidth(Math.max(1f, scale * 1.2f));
            canvas.drawLine(bitmapLeft + 10 * scale, scanY, bitmapRight - 10 * scale, scanY, scanLinePaint);
        }

        // Draw zones
        for (int i = 0; i < 4; i++) {
            // Each status string maps to a fill/stroke pair; a null status or an unrecognised
            // string gets the default grey pair.
            PalmFeatureSummary.ZoneStatus zoneStatus = getZoneStatus(i);
            String statusStr = zoneStatus != null ? zoneStatus.getStatus() : null;
            int[] colorPair;
            if (statusStr == null) {
                colorPair = new int[]{DEFAULT_FILL, DEFAULT_STROKE};
            } else {
                switch (statusStr) {
                    case "normal":
                        colorPair = new int[]{0xFF43A047, 0xFF66BB6A};
                        break;
                    case "cold":
                        colorPair = new int[]{0xFF5C6BC0, 0xFF7986CB};
                        break;
                    case "hot":
                        colorPair = new int[]{0xFFFF7043, 0xFFFF8A65};
                        break;
                    case "excess":
                        colorPair = new int[]{0xFFFFA726, 0xFFFFB74D};
                        break;
                    case "weak":
                        colorPair = new int[]{0xFF26A69A, 0xFF4DB6AC};
                        break;
                    case "risk":
                        colorPair = new int[]{0xFFE53935, 0xFFEF5350};
                        break;
                    default:
                        colorPair = new int[]{DEFAULT_FILL, DEFAULT_STROKE};
                        break;
                }
            }
            int fill = colorPair[0];
            int stroke = colorPair[1];
            boolean isSelected = (selectedZone == i);

            // Transform zone path into precomputed scratch path (reused across all 4 zones)
            Path zonePath = scratchPath;
            // scratchPath is reset and refilled for each zone; hitTest overwrites it too, so it
            // holds no state between frames.
            zonePath.reset();
            Path src = zonePaths[i];
            // Transform each zone path by precomputed matrix
            src.transform(matrix, zonePath);

            // Bounds are taken in view coordinates, from the transformed path, for the corner
            // marks and the selected centre line.
            zonePath.computeBounds(bounds, true);
            float boundsLeft = bounds.left;
            float boundsTop = bounds.top;
            float boundsRight = bounds.right;
            float boundsBottom = bounds.bottom;
            float boundsW = boundsRight - boundsLeft;
            float boundsH = boundsBottom - boundsTop;

            // --- Layer 1: Outer glow ---
            int outerGlowAlpha = isSelected ? 20 : 10;
            int outerGlowFill = isSelected ? 50 : 22;
            // The fill alpha pulses with glowCycle: unselected 22..32 (27 at a cycle of 0.5),
            // selected 50..70.
            int fillWithGlow = ColorUtils.setAlphaComponent(fill, outerGlowFill + (int) (outerGlowAlpha * glowCycle));
            fillPaint.setColor(fillWithGlow);
            fillPaint.setShader(null);
            canvas.drawPath(zonePath, fillPaint);

            // --- Layer 2: Main dashed border ---
            float borderW = Math.max(1f, scale * 1.2f);
            float dashSize = Math.max(4f, scale * 6f);
            float dashGap = Math.max(3f, scale * 5f);
            strokePaint.setStrokeWidth(borderW);
            // At scale 1 the dashes are 6 on and 5 off, with minimums of 4 and 3. Each zone's
            // phase is offset by i × 7 so the four borders do not march in lockstep.
            strokePaint.setPathEffect(new DashPathEffect(
                    new float[]{dashSize, dashGap},
                    dashPhase + i * 7f));
            // A selected border is a steady 210 alpha; unselected borders pulse between 100 and
            // 130.
            int borderAlpha = isSelected ? 210 : 100 + (int) (30 * glowCycle);
            strokePaint.setColor(ColorUtils.setAlphaComponent(stroke, borderAlpha));
            canvas.drawPath(zonePath, strokePaint);
            strokePaint.setPathEffect(null);

            // --- Layer 3: Corner indicators ---
            float cornerLen = Math.min(boundsW, boundsH) * 0.22f;
            // Corner arms are 22% of the shorter side. For the heart zone at scale 1 (130x95) each
            // arm is 95 × 0.22 ≈ 20.9 px.
            float cornerW = Math.max(1.5f, scale * 2f);
            int cornerAlpha = isSelected ? 245 : 130 + (int) (40 * glowCycle);
            linePaint.setStrokeWidth(cornerW);
            linePaint.setColor(ColorUtils.setAlphaComponent(stroke, cornerAlpha));

            // Top-left
            canvas.drawLine(boundsLeft, boundsTop, boundsLeft + cornerLen, boundsTop, linePaint);
            canvas.drawLine(boundsLeft, boundsTop, boundsLeft, boundsTop + cornerLen, linePaint);
            // Top-right
            canvas.drawLine(boundsRight - cornerLen, boundsTop, boundsRight, boundsTop, linePaint);
            canvas.drawLine(boundsRight, boundsTop, boundsRight, boundsTop + cornerLen, linePaint);
            // Bottom-left
            canvas.drawLine(boundsLeft, boundsBottom, boundsLeft + cornerLen, boundsBottom, linePaint);
            canvas.drawLine(boundsLeft, boundsBottom - cornerLen, boundsLeft, boundsBottom, linePaint);
            // Bottom-right
            canvas.drawLine(boundsRight - cornerLen, boundsBottom, boundsRight, boundsBottom, linePaint);
            canvas.drawLine(boundsRight, boundsBottom - cornerLen, boundsRight, boundsBottom, linePaint);

            // --- Layer 4: Selected glow effects ---
            if (isSelected) {
                // glowPulse runs from 0.55 to 1.0 on the 1600 ms cycle.
                float glowPulse = 0.55f + 0.45f * selectedGlowCycle;
                float glowBaseWidth = Math.max(3f, scale * 5f) * (0.8f + 0.4f * glowPulse);
                // Draws the widest, faintest stroke first. At scale 1 and full pulse the base
                // width is 5 × 1.2 = 6, so layer 3 is 7.2 px at alpha 26 and layer 1 is 2.4 px at
                // alpha 80.
                for (int layer = 3; layer >= 1; layer--) {
                    float layerWidth = glowBaseWidth * layer * 0.4f;
                    glowPaint.setStrokeWidth(layerWidth);
                    glowPaint.setColor(ColorUtils.setAlphaComponent(stroke, (int) (80 * glowPulse / layer)));
                    canvas.drawPath(zonePath, glowPaint);
                }
                // Stronger center glow scan line
                float centerY = boundsTop + boundsH * 0.5f;
                // The shader is cleared again because this line reuses the scan paint that drew
                // the gradient band.
                scanLinePaint.setColor(ColorUtils.setAlphaComponent(stroke, (int) (50 * glowPulse)));
                scanLinePaint.setStrokeWidth(Math.max(1f, scale * 1f));
                scanLinePaint.setShader(null);
                canvas.drawLine(boundsLeft + 4 * scale, centerY,
                        boundsRight - 4 * scale, centerY, scanLinePaint);
            }
        }

        // Draw zone labels
        float labelTextSize = Math.max(10f, 34f * scale);
        // Text size is 34 at scale 1 and never below 10.
        labelTextPaint.setTextSize(labelTextSize);
        if (themePalette != null) {
            labelTextPaint.setColor(themePalette.getTextPrimaryColor());
        }
        // The alpha is set after the colour because setColor replaces the alpha; it is restored to
        // 255 after the labels.
        labelTextPaint.setAlpha(240);
        labelBackgroundPaint.setColor(0x30000000);
        float padX = 8f * scale;
        float padY = 4f * scale;

        for (int i = 0; i < 4; i++) {
            // Compute zone bounds for label anchor
            zonePaths[i].computeBounds(bounds, true);
            // Label centres are mapped by hand with the same scale and centring offset that matrix
            // applies, starting from the untransformed design bounds. The heart centre (185,
            // 347.5) lands at (520, 347.5) in a 1340x540 view.
            float labelCX = bounds.centerX() * scale + (w - BITMAP_SOURCE_WIDTH * scale) / 2f;
            // The baseline is pushed down by 0.35 of the text size so the text sits roughly
            // centred on the zone, rather than above its centre.
            float labelCY = bounds.centerY() * scale + (h - BITMAP_SOURCE_HEIGHT * scale) / 2f
                    + labelTextPaint.getTextSize() * 0.35f;

            String lbl = ZONE_NAMES_ZH[i];
            float tw = labelTextPaint.measureText(lbl);
            float ty = labelCY;

            // Label background rounded rect
            canvas.drawRoundRect(
                    labelCX - tw / 2f - padX, ty - labelTextPaint.getTextSize() + padY,
                    labelCX + tw / 2f + padX, ty + padY * 2f,
                    4f * scale, 4f * scale,
                    labelBackgroundPaint);
            canvas.drawText(lbl, labelCX, ty, labelTextPaint);
        }
        labelTextPaint.setAlpha(255);
    }

    // --- Touch handling ---

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on down is what makes the view receive the following move and up
                // events.
                downX = x;
                downY = y;
                return true;

            case MotionEvent.ACTION_MOVE:
                // A vertical drift of more than 20 px gives the gesture back: the parent is
                // allowed to intercept again and this view stops handling it.
                if (Math.abs(y - downY) > 20) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
                break;

            case MotionEvent.ACTION_UP:
                // Only a near-stationary tap (under 20 px on both axes) selects a zone.
                if (Math.abs(x - downX) < 20 && Math.abs(y - downY) < 20) {
                    // Map touch point to bitmap coordinates using inverse Matrix
                    // (avoids recreating Matrix on every touch event)
                    touchPoint[0] = x;
                    touchPoint[1] = y;
                    // Converts view pixels to design coordinates. With scale 1 and an x offset of
                    // 335, a tap at (520, 350) becomes (185, 350), which is inside the heart zone.
                    inverseMatrix.mapPoints(touchPoint);
                    float bx = touchPoint[0];
                    float by = touchPoint[1];

                    int hit = hitTest(bx, by);
                    if (hit >= 0) {
                        // A tap outside every zone leaves the current selection unchanged.
                        selectedZone = hit;
                        invalidate();
                        if (onZoneSelectedListener != null) {
                            // Forward the selected zone to the listener by its key
                            onZoneSelectedListener.onZoneSelected(ZONE_KEYS[hit]);
                        }
                        // Selection counts as a click, so click listeners and accessibility click
                        // handling still run.
                        super.performClick();
                        return true;
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Hit-test the given point (in bitmap coordinates) against all zone paths.
     *
     * @return zone index (0-3) if hit, -1 otherwise
     */
    private int hitTest(float bx, float by) {
        // Zones are tested from the highest index down, so where zones overlap the one drawn last
        // (on top) wins; in the heart/spleen overlap the tap goes to spleen.
        for (int i = 3; i >= 0; i--) {
            Path p = zonePaths[i];
            // Precise containment test via a Region built from the path, clipped to its bounds
            Path check = scratchPath;
            check.reset();
            check.addPath(p);
            RectF rb = bounds;
            check.computeBounds(rb, true);
            // Floor and ceil widen the clip rect to whole pixels so that rounding does not cut off
            // the path's edges.
            Region r = new Region((int) Math.floor(rb.left), (int) Math.floor(rb.top),
                    (int) Math.ceil(rb.right), (int) Math.ceil(rb.bottom));
            Region precise = new Region();
            // setPath returns false when the resulting region is empty; such a zone is never hit.
            if (!precise.setPath(check, r)) {
                // setPath failed (empty region), skip this zone
            } else if (precise.contains((int) bx, (int) by)) {
                return i;
            }
        }
        return -1;
    }

    // --- Zone status accessor ---

    /**
     * Get the status for a given zone index.
     */
    private PalmFeatureSummary.ZoneStatus getZoneStatus(int zoneIndex) {
        // Maps a zone index to its status field; an out-of-range index yields null, which onDraw
        // treats like a missing status.
        switch (zoneIndex) {
            case ZONE_HEART:
                return heartStatus;
            case ZONE_LIVER:
                return liverStatus;
            case ZONE_SPLEEN:
                return spleenStatus;
            case ZONE_KIDNEY:
                return kidneyStatus;
            default:
                return null;
        }
    }
}
