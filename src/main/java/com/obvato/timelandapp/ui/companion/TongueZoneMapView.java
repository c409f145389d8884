/*
 * Draws a stylized tongue outline in a 400x520 model space with four colored zones, and lets a tap
 * select one of them. The scan band, breathing alpha and moving dashes are all driven by time
 * elapsed since the view was attached. Each onDraw rebuilds a uniform scale-and-center matrix and
 * its inverse, and onTouchEvent uses that inverse to map a tap back into model space to hit-test
 * the zone paths. Zone colors come from four externally set ZoneStatus fields, and the selected
 * index brightens the fill, dashes and corner marks and adds a glow. On attach a frame callback is
 * posted to the Choreographer; a tapped zone's key is passed to the listener.
 */
package com.obvato.timelandapp.ui.companion;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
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
import com.obvato.timelandapp.data.model.tongue.TongueAnalysisResult;
import com.obvato.timelandapp.theme.ThemePalette;

import androidx.core.graphics.ColorUtils;

import n1.FrameCallbackHelper;

/**
 * 舌诊脏腑映射可视化View
 * 极客风格：扫描线动画、呼吸辉光、虚线数据流、角标框、标签背景
 */
public class TongueZoneMapView extends View {

    /**
     * Labels and keys share one index order, which is also the index into zonePaths and into the
     * status switch in onDraw; index 1 is the two-sided zone whose label is drawn twice.
     */
    public static final String[] ZONE_LABELS = { "心肺", "肝胆", "脾胃", "肾" };
    public static final String[] ZONE_KEYS = { "heart_lung", "liver_gall", "spleen_stomach", "kidney" };

    /**
     * Model-space outline built once in the constructor; transforms write into transformedPath, so
     * this path itself never leaves model coordinates.
     */
    public final android.graphics.Path bodyPath;
    public final android.graphics.Path[] zonePaths;
    /**
     * Reused for each zone in onDraw and for each candidate zone in onTouchEvent, so no Path is
     * allocated per frame or per tap.
     */
    public final android.graphics.Path scratchPath = new android.graphics.Path();
    public final android.graphics.Path transformedPath = new android.graphics.Path();
    /**
     * drawMatrix maps model to view and inverseMatrix maps back; both are rebuilt in onDraw, so a
     * hit-test uses the mapping of the last drawn frame (identity before the first draw).
     */
    public final Matrix drawMatrix = new Matrix();
    public final Matrix inverseMatrix = new Matrix();
    /**
     * Shared scratch bounds: the body bounds for the scan sweep, each zone's bounds for its corner
     * marks, and model-space bounds during hit-testing.
     */
    public final RectF zoneBounds = new RectF();
    /**
     * Two-element buffer mapped in place by inverseMatrix.mapPoints.
     */
    public final float[] touchPoint = new float[2];

    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint labelBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint scanPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Null if decoding fails and set to null after recycling on detach; every draw checks both
     * null and isRecycled.
     */
    public Bitmap hologramBitmap;
    public final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * Covers the whole bitmap; set only when decoding succeeded.
     */
    public final Rect bitmapSrcRect = new Rect();
    public final RectF bitmapDstRect = new RectF();

    /**
     * A null status or an unrecognized status string draws the zone in the grey palette.
     */
    public TongueAnalysisResult.ZoneStatus heartLungStatus;
    public TongueAnalysisResult.ZoneStatus liverGallStatus;
    public TongueAnalysisResult.ZoneStatus spleenStomachStatus;
    public TongueAnalysisResult.ZoneStatus kidneyStatus;

    public ZoneSelectionListener zoneListener;

    /**
     * -1 means no selection; set only by a tap that lands inside a zone.
     */
    public int selectedZone = -1;

    /**
     * Keeps onAttachedToWindow from resetting the clock and posting the callback a second time
     * while already running; cleared on detach.
     */
    public boolean running;
    public final FrameCallbackHelper frameCallback;
    /**
     * Zero point for every animation phase computed in onDraw.
     */
    public long startTimeMs;

    /**
     * Down position, compared with later events to tell a tap from a drag.
     */
    public float touchDownX;
    public float touchDownY;

    /**
     * Last model-to-view factor, read by drawLabelBackground for its corner radius; stays 1.0
     * until the first draw.
     */
    public float scale = 1.0f;

    public ThemePalette themePalette;

    public TongueZoneMapView(Context context) {
        this(context, null);
    }

    public TongueZoneMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TongueZoneMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        bodyPath = new android.graphics.Path();
        zonePaths = new android.graphics.Path[4];
        frameCallback = new FrameCallbackHelper(this, 2);

        // The stroke default matches the color setThemePalette restores when given null.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(0xFF78909C);
        strokePaint.setStrokeWidth(2f);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);

        fillPaint.setStyle(Paint.Style.FILL);

        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeJoin(Paint.Join.ROUND);
        dashPaint.setStrokeCap(Paint.Cap.ROUND);

        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeCap(Paint.Cap.BUTT);
        cornerPaint.setStrokeJoin(Paint.Join.MITER);

        glowPaint.setStyle(Paint.Style.STROKE);
        glowPaint.setStrokeCap(Paint.Cap.ROUND);
        glowPaint.setStrokeJoin(Paint.Join.ROUND);

        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setFakeBoldText(true);
        labelPaint.setColor(0xFFE0E0E0);

        labelBackgroundPaint.setStyle(Paint.Style.FILL);
        labelBackgroundPaint.setColor(0x30000000);

        // Outline symmetric about x=200, running from the top center (200,30) down the right side
        // to the tip (200,498) and back up the left; it spans 30..370 by 30..498 inside the
        // 400x520 model.
        bodyPath.reset();
        bodyPath.moveTo(200, 30);
        bodyPath.cubicTo(320, 30, 370, 100, 370, 200);
        bodyPath.cubicTo(370, 320, 340, 400, 280, 460);
        bodyPath.cubicTo(250, 485, 215, 495, 200, 498);
        bodyPath.cubicTo(185, 495, 150, 485, 120, 460);
        bodyPath.cubicTo(60, 400, 30, 320, 30, 200);
        bodyPath.cubicTo(30, 100, 80, 30, 200, 30);
        bodyPath.close();

        // Zone 0 sits near the tip; the radii array gives 16 on the two top corners and 24 on the
        // two bottom corners.
        zonePaths[0] = new android.graphics.Path();
        zonePaths[0].addRoundRect(new RectF(130, 390, 270, 470),
                new float[] { 16, 16, 16, 16, 24, 24, 24, 24 },
                android.graphics.Path.Direction.CW);

        zonePaths[1] = new android.graphics.Path();
        // Zone 1 is two separate strips mirrored about x=200 (40..110 and 290..360), held in one
        // path so fill, dashes and hit-testing treat them as a single zone; its bounds span
        // 40..360, so corner marks land at the outer corners of that combined box.
        zonePaths[1].addRoundRect(new RectF(40, 160, 110, 340), 18, 18, android.graphics.Path.Direction.CW);
        zonePaths[1].addRoundRect(new RectF(290, 160, 360, 340), 18, 18, android.graphics.Path.Direction.CW);

        zonePaths[2] = new android.graphics.Path();
        // Zone 2 fills the center of the body.
        zonePaths[2].addRoundRect(new RectF(130, 180, 270, 350), 20, 20, android.graphics.Path.Direction.CW);

        zonePaths[3] = new android.graphics.Path();
        // Zone 3 sits at the top of the outline, at the opposite end from the tip.
        zonePaths[3].addRoundRect(new RectF(110, 55, 290, 160), 20, 20, android.graphics.Path.Direction.CW);

        // ARGB_8888 keeps the image's alpha channel so the translucent draw blends correctly.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        hologramBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_tongue_hologram, opts);
        if (hologramBitmap != null) {
            bitmapSrcRect.set(0, 0, hologramBitmap.getWidth(), hologramBitmap.getHeight());
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!running) {
            running = true;
            // elapsedRealtime is monotonic, so phases do not jump if the wall clock changes.
            startTimeMs = SystemClock.elapsedRealtime();
            Choreographer.getInstance().postFrameCallback(frameCallback);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        running = false;
        // Frees the bitmap's memory; later draws skip the hologram because the field is then null.
        if (hologramBitmap != null && !hologramBitmap.isRecycled()) {
            hologramBitmap.recycle();
            hologramBitmap = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // A zero size would make s zero and the matrix non-invertible, so nothing is drawn.
        if (w == 0 || h == 0)
            return;

        // Model space is 400x520, scaled uniformly and centered in the view
        float s = Math.min(w / 400f, h / 520f);
        // Example: an 800x1300 view gives s=min(2, 2.5)=2, so the model becomes 800x1040, offset
        // (0,130) to center it vertically.
        scale = s;
        drawMatrix.reset();
        drawMatrix.postScale(s, s);
        drawMatrix.postTranslate((w - 400f * s) / 2f, (h - 520f * s) / 2f);
        // The inverse is unused in drawing; it is kept for touch hit-testing.
        drawMatrix.invert(inverseMatrix);

        long elapsedMs = SystemClock.elapsedRealtime() - startTimeMs;

        // scanProgress repeats every 3500 ms (elapsed 5250 gives 1750/3500=0.5, halfway down); the
        // two sines map to 0..1 with periods of 2200 and 1600 ms; dashes advance 40 px per second.
        float scanProgress = (elapsedMs % 3500) / 3500f;
        float breathePhase = (float) Math.sin(elapsedMs * 2.0 * Math.PI / 2200.0) * 0.5f + 0.5f;
        float dashShift = elapsedMs / 1000f * 40f;
        float selectedBreath = (float) Math.sin(elapsedMs * 2.0 * Math.PI / 1600.0) * 0.5f + 0.5f;

        if (hologramBitmap != null && !hologramBitmap.isRecycled()) {
            transformedPath.reset();
            // Destination is the body's bounds in view space; a negative inset grows it by 8 model
            // units per side (16 px at s=2), and the bitmap is stretched to fill it.
            bodyPath.transform(drawMatrix, transformedPath);
            transformedPath.computeBounds(bitmapDstRect, true);
            float bleed = -(8f * s);
            bitmapDstRect.inset(bleed, bleed);

            // Alpha 0xC8 is 200 of 255, so the hologram stays slightly see-through.
            bitmapPaint.setAlpha(0xC8);
            canvas.drawBitmap(hologramBitmap, bitmapSrcRect, bitmapDstRect, bitmapPaint);
        }

        transformedPath.reset();
        bodyPath.transform(drawMatrix, transformedPath);
        // Width has a 1 px floor; the outline alpha breathes between 60 and 90 and is restored to
        // 255 afterward.
        float headW = Math.max(1f, 1.5f * s);
        strokePaint.setStrokeWidth(headW);
        int breathAlpha = (int) (30f * breathePhase);
        strokePaint.setAlpha(breathAlpha + 60);
        canvas.drawPath(transformedPath, strokePaint);
        strokePaint.setAlpha(255);

        // The transformed body bounds define how far and how wide the scan band sweeps.
        transformedPath.computeBounds(zoneBounds, true);
        float scanTop = zoneBounds.top;
        float scanBot = zoneBounds.bottom;
        float scanLeft = zoneBounds.left;
        float scanRight = zoneBounds.right;
        float scanH = scanBot - scanTop;
        if (scanH > 0) {
            // The band extends 12 model units above and below scanY; the gradient is transparent
            // at both edges and peaks at alpha 140 in the middle.
            float scanY = scanTop + scanProgress * scanH;
            float scanBand = 12f * s;
            int scanColor = 0xFF4DFFC3;

            scanPaint.setAlpha(255);
            // A new gradient is built each frame because its position follows scanY; the shader is
            // cleared afterward so the line below is a solid color.
            scanPaint.setShader(
                    new LinearGradient(scanLeft, scanY - scanBand, scanLeft, scanY + scanBand,
                            new int[] { 0, ColorUtils.setAlphaComponent(scanColor, 60), ColorUtils.setAlphaComponent(scanColor, 140),
                                    ColorUtils.setAlphaComponent(scanColor, 60), 0 },
                            new float[] { 0f, 0.3f, 0.5f, 0.7f, 1f }, Shader.TileMode.CLAMP));
            canvas.drawRect(scanLeft, scanY - scanBand, scanRight, scanY + scanBand, scanPaint);
            scanPaint.setShader(null);

            // setColor replaces the alpha set earlier, giving the center line alpha 180, inset 10
            // model units from each side.
            scanPaint.setColor(ColorUtils.setAlphaComponent(scanColor, 180));
            float scanLineW = Math.max(1f, 1.2f * s);
            scanPaint.setStrokeWidth(scanLineW);
            float scanInset = 10f * s;
            canvas.drawLine(scanLeft + scanInset, scanY, scanRight - scanInset, scanY, scanPaint);
        }

        // Zones are drawn in index order, so a later zone paints over an earlier one wherever they
        // meet.
        for (int i = 0; i < 4; i++) {
            TongueAnalysisResult.ZoneStatus z;
            switch (i) {
                case 0:
                    z = heartLungStatus;
                    break;
                case 1:
                    z = liverGallStatus;
                    break;
                case 2:
                    z = spleenStomachStatus;
                    break;
                case 3:
                    z = kidneyStatus;
                    break;
                default:
                    z = null;
                    break;
            }

            // Index 0 colors the fill; index 1 colors the dashes, corner marks and glow.
            int[] statusColors = new int[2];
            String statusKey = z != null ? z.getStatus() : null;
            if (statusKey == null) {
                statusColors[0] = 0xFF78909C;
                statusColors[1] = 0xFF90A4AE;
            } else {
                // A String switch compares with equals, so matching is case sensitive and any
                // other value falls to grey.
                switch (statusKey) {
                    case "normal":
                        statusColors[0] = 0xFF43A047;
                        statusColors[1] = 0xFF66BB6A;
                        break;
                    case "risk":
                        statusColors[0] = 0xFFE53935;
                        statusColors[1] = 0xFFEF5350;
                        break;
                    case "excess":
                        statusColors[0] = 0xFFFFA726;
                        statusColors[1] = 0xFFFFB74D;
                        break;
                    case "hot":
                        statusColors[0] = 0xFFFF7043;
                        statusColors[1] = 0xFFFF8A65;
                        break;
                    case "cold":
                        statusColors[0] = 0xFF5C6BC0;
                        statusColors[1] = 0xFF7986CB;
                        break;
                    case "weak":
                        statusColors[0] = 0xFF26A69A;
                        statusColors[1] = 0xFF4DB6AC;
                        break;
                    default:
                        statusColors[0] = 0xFF78909C;
                        statusColors[1] = 0xFF90A4AE;
                        break;
                }
            }

            boolean isSelected = (selectedZone == i);

            scratchPath.reset();
            // Each zone is transformed into view space every frame because drawMatrix can change
            // with the view size.
            zonePaths[i].transform(drawMatrix, scratchPath);

            scratchPath.computeBounds(zoneBounds, true);
            float zoneTop = zoneBounds.top;
            float zoneLeft = zoneBounds.left;
            float zoneRight = zoneBounds.right;
            float zoneBot = zoneBounds.bottom;
            float zoneW = zoneRight - zoneLeft;
            float zoneH = zoneBot - zoneTop;

            // Fill alpha breathes over 22..32 when unselected and 50..70 when selected.
            float fillBreathAmount = isSelected ? 20f : 10f;
            int fillBaseAlpha = isSelected ? 50 : 22;
            int fillAlpha = fillBaseAlpha + (int) (fillBreathAmount * breathePhase);
            fillPaint.setColor(ColorUtils.setAlphaComponent(statusColors[0], fillAlpha));
            fillPaint.setShader(null);
            canvas.drawPath(scratchPath, fillPaint);

            // Dash sizes have pixel floors so small views keep visible dashes; shifting the phase
            // makes dashes appear to move, and the 7 px per-zone offset keeps the zones out of
            // step.
            float dashW = Math.max(1f, 1.2f * s);
            float dash = Math.max(4f, 6f * s);
            float gap = Math.max(3f, 5f * s);
            dashPaint.setStrokeWidth(dashW);
            float perZoneOffset = i * 7.0f;
            dashPaint.setPathEffect(new DashPathEffect(new float[] { dash, gap }, dashShift + perZoneOffset));

            // Unselected dash alpha follows breathAlpha over 100..130; a selected zone stays at
            // 210.
            int dashAlpha = isSelected ? 210 : (breathAlpha + 100);
            dashPaint.setColor(ColorUtils.setAlphaComponent(statusColors[1], dashAlpha));
            canvas.drawPath(scratchPath, dashPaint);
            dashPaint.setPathEffect(null);

            // Corner brackets are 22% of the shorter side; zone 2 at s=1 (140x170) gets 30.8 px
            // arms, drawn as two lines per corner.
            float cornerDim = Math.min(zoneW, zoneH) * 0.22f;
            float cornerW = Math.max(1.5f, 2f * s);
            // Unselected corners breathe over 130..170; a selected zone uses a fixed 245.
            int cornerBaseAlpha = isSelected ? 245 : (int) (40 * breathePhase) + 130;

            cornerPaint.setStrokeWidth(cornerW);
            cornerPaint.setColor(ColorUtils.setAlphaComponent(statusColors[1], cornerBaseAlpha));
            canvas.drawLine(zoneLeft, zoneTop, zoneLeft + cornerDim, zoneTop, cornerPaint);
            canvas.drawLine(zoneLeft, zoneTop, zoneLeft, zoneTop + cornerDim, cornerPaint);
            canvas.drawLine(zoneRight - cornerDim, zoneTop, zoneRight, zoneTop, cornerPaint);
            canvas.drawLine(zoneRight, zoneTop, zoneRight, zoneTop + cornerDim, cornerPaint);
            canvas.drawLine(zoneLeft, zoneBot, zoneLeft + cornerDim, zoneBot, cornerPaint);
            canvas.drawLine(zoneLeft, zoneBot - cornerDim, zoneLeft, zoneBot, cornerPaint);
            canvas.drawLine(zoneRight - cornerDim, zoneBot, zoneRight, zoneBot, cornerPaint);
            canvas.drawLine(zoneRight, zoneBot - cornerDim, zoneRight, zoneBot, cornerPaint);

            if (isSelected) {
                // glowPulse spans 0.55..1.0, so glowSweep spans 1.02..1.2 and the glow width
                // pulses with it.
                float glowPulse = 0.55f + 0.45f * selectedBreath;

                float glowSweep = 0.8f + 0.4f * glowPulse;
                float highlightW = Math.max(3f, 5f * s) * glowSweep;

                // Widest and faintest first: g=3 draws at 1.2x width and a third of the alpha, and
                // g=1 draws a 0.4x core at full alpha on top.
                for (int g = 3; g >= 1; g--) {
                    float gf = (float) g;
                    glowPaint.setStrokeWidth(highlightW * gf * 0.4f);
                    glowPaint.setColor(ColorUtils.setAlphaComponent(statusColors[1], (int) (80f * glowPulse / gf)));
                    canvas.drawPath(scratchPath, glowPaint);
                }

                // A faint horizontal line across the middle of the selected zone.
                float midY = zoneTop + zoneH * 0.5f;
                scanPaint.setColor(ColorUtils.setAlphaComponent(statusColors[1], (int) (50f * glowPulse)));
                scanPaint.setStrokeWidth(Math.max(1f, 1f * s));
                scanPaint.setShader(null);
                float hInset = 4f * s;
                canvas.drawLine(zoneLeft + hInset, midY, zoneRight - hInset, midY, scanPaint);
            }
        }

        // Text is 30 model units high with a 10 px floor; without a palette, the color set in the
        // constructor or by setThemePalette stays in place.
        float labelTextSize = Math.max(10f, 30f * s);
        labelPaint.setTextSize(labelTextSize);
        if (themePalette != null) {
            labelPaint.setColor(themePalette.getTextPrimaryColor());
        }
        labelPaint.setAlpha(240);
        labelBackgroundPaint.setColor(0x30000000);

        float padH = 8f * s;
        float padV = 4f * s;

        // Label anchors in model coordinates, one per zone index; entry 1 becomes (75,250), the
        // center of the left strip ((40+110)/2).
        float[][] labelCoords = {
                { 200, 435 },
                { 200, 250 },
                { 200, 270 },
                { 200, 110 }
        };
        labelCoords[1][0] = 75f;
        labelCoords[1][1] = 250f;

        for (int i = 0; i < 4; i++) {
            float[] coord = labelCoords[i];
            // Applies the same scale-and-center as drawMatrix by hand; drawText places its
            // baseline at y, so shifting down 0.35 of the text size roughly centers the glyphs on
            // the anchor.
            float lx = (w - 400f * s) / 2f + coord[0] * s;
            float ly = (h - 520f * s) / 2f + coord[1] * s + labelPaint.getTextSize() * 0.35f;
            float textW = labelPaint.measureText(ZONE_LABELS[i]);

            // The background goes first so the text draws over it.
            drawLabelBackground(canvas, lx, ly, textW, padH, padV);
            canvas.drawText(ZONE_LABELS[i], lx, ly, labelPaint);

            if (i == 1) {
                // The liver/gall zone has two sides, so its label is mirrored to the right
                float mirrorX = 400f - coord[0];
                float mx = (w - 400f * s) / 2f + mirrorX * s;
                drawLabelBackground(canvas, mx, ly, textW, padH, padV);
                canvas.drawText(ZONE_LABELS[1], mx, ly, labelPaint);
            }
        }
        labelPaint.setAlpha(255);
    }

    /**
     * Builds a box around text centered at cx with its baseline at cy: from textSize above the
     * baseline (less padV) to 2*padV below it, and padH wider than the text on each side; the
     * corner radius uses the scale set by onDraw.
     */
    public final void drawLabelBackground(Canvas canvas, float cx, float cy, float textW, float padH, float padV) {
        float halfW = textW / 2f;
        float top = cy - labelPaint.getTextSize() + padV;
        float right = cx + halfW + padH;
        float bottom = cy + padV * 2;
        float left = cx - halfW - padH;

        float rx = 4f * scale;
        float ry = 4f * scale;

        canvas.drawRoundRect(left, top, right, bottom, rx, ry, labelBackgroundPaint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getActionMasked()) {
            // Returning true on down is what makes the view receive the later move and up events.
            case MotionEvent.ACTION_DOWN:
                touchDownX = x;
                touchDownY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = Math.abs(y - touchDownY);
                // After more than 20 px of vertical drift, the parent is allowed to intercept
                // again (for example to scroll), and the move is not consumed.
                if (dy > 20f) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
                float cdx = Math.abs(x - touchDownX);
                float cdy = Math.abs(y - touchDownY);
                // Counts as a tap only if the finger ends within 20 px of the down point on both
                // axes.
                if (cdx < 20f && cdy < 20f) {
                    touchPoint[0] = x;
                    touchPoint[1] = y;

                    // Hit-test against the untransformed zone paths in model space
                    inverseMatrix.mapPoints(touchPoint);
                    float localX = touchPoint[0];
                    float localY = touchPoint[1];
                    int hitZone = -1;

                    // Zones are tested from index 3 down, and the first hit wins.
                    for (int i = 3; i >= 0; i--) {
                        android.graphics.Path zonePath = zonePaths[i];
                        scratchPath.reset();
                        // The model-space path is copied unchanged, since the touch point was
                        // already mapped into model space.
                        scratchPath.addPath(zonePath);
                        scratchPath.computeBounds(zoneBounds, true);

                        // Bounds are rounded outward so the clip covers the whole path; setPath
                        // returns false when the resulting region is empty.
                        Region clip = new Region(
                                (int) Math.floor(zoneBounds.left),
                                (int) Math.floor(zoneBounds.top),
                                (int) Math.ceil(zoneBounds.right),
                                (int) Math.ceil(zoneBounds.bottom));
                        Region region = new Region();
                        boolean set = region.setPath(scratchPath, clip);
                        // Region.contains takes ints, so the model coordinates are truncated
                        // toward zero.
                        if (set && region.contains((int) localX, (int) localY)) {
                            hitZone = i;
                            break;
                        }
                    }

                    // A hit updates the selection, redraws, reports the zone's key and runs
                    // performClick; a tap outside every zone falls through to the default
                    // handling.
                    if (hitZone >= 0) {
                        selectedZone = hitZone;
                        invalidate();
                        if (zoneListener != null) {
                            zoneListener.onZoneSelected(ZONE_KEYS[hitZone]);
                        }
                        super.performClick();
                        return true;
                    }
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    public void setOnZoneSelectedListener(ZoneSelectionListener listener) {
        // May be null; onTouchEvent checks before calling it.
        this.zoneListener = listener;
    }

    public void setThemePalette(ThemePalette palette) {
        this.themePalette = palette;
        // A null palette restores the constructor's colors; while a palette is set, onDraw also
        // reapplies its primary text color to the labels each frame.
        if (palette != null) {
            labelPaint.setColor(palette.getTextPrimaryColor());
            strokePaint.setColor(palette.getTextSecondaryColor());
        } else {
            labelPaint.setColor(0xFFE0E0E0);
            strokePaint.setColor(0xFF78909C);
        }
        invalidate();
    }
}
