/*
 * Draws a palm image in a 200×260 design space and marks four zones on it as tinted, labeled
 * ovals, then maps taps back to those zones. setZones turns a PalmFeatureSummary into one overlay
 * color per zone, and 0 means the zone is not drawn. onDraw and onTouchEvent compute the same fit:
 * scale = min(w/200, h/260), with the leftover space split evenly so the design is centered. Taps
 * are tested against the zones in the order heart, liver, spleen, kidney. The first hit is
 * reported to the ZoneClickListener with its label and that zone's status object from the last
 * summary. setThemeBackground changes the fill alpha and the icon tint for light or dark pages.
 */
package com.obvato.timelandapp.ui.companion;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;


import callbacks.ZoneClickListener;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.model.palm.PalmFeatureSummary;

import androidx.core.graphics.ColorUtils;

/**
 * 手掌热力图视图。
 * 显示手掌轮廓底图，心肺/肝胆/脾胃/肾部位以半透明椭圆覆盖层标记，点击部位时回调监听器。
 */
public class PalmHeatmapView extends View {

    /**
     * Each zone is {centerX, centerY, radiusX, radiusY} in 200×260 design units, turned into
     * pixels with the scale and offsets computed in onDraw and onTouchEvent.
     */
    public static final float[] heartZone = {66f, 130f, 28f, 22f};
    public static final float[] liverZone = {130f, 152f, 28f, 22f};
    public static final float[] spleenZone = {72f, 182f, 28f, 24f};
    public static final float[] kidneyZone = {100f, 222f, 26f, 20f};

    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF zoneBounds = new RectF();
    /**
     * Loaded once in the constructor; if it is null, onDraw skips the image and draws only the
     * zones.
     */
    public final Drawable icon;
    public ZoneClickListener zoneClickListener;
    /** The zones last set, handed to the click listener with the tapped zone. */
    public PalmFeatureSummary summary;

    /**
     * Per-zone ARGB colors set by setZones; 0 marks a zone with no data, and drawZone skips its
     * oval.
     */
    public int heartColor = 0;
    public int liverColor = 0;
    public int spleenColor = 0;
    public int kidneyColor = 0;
    /**
     * Fill alpha that drawZone puts on every zone color in place of the color's own alpha;
     * setThemeBackground sets it to 140 or 185.
     */
    public int overlayAlpha = 170;

    public PalmHeatmapView(Context context) {
        this(context, null);
    }

    public PalmHeatmapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PalmHeatmapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        icon = ContextCompat.getDrawable(context, R.drawable.ic_guide_palm);

        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setFakeBoldText(true);

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2f);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setAlpha(60);
    }

    public void setZones(PalmFeatureSummary summary) {
        this.summary = summary;
        // A null summary clears all four colors, so no ovals are drawn, and later taps pass null
        // as the zone status.
        if (summary == null) {
            heartColor = 0;
            liverColor = 0;
            spleenColor = 0;
            kidneyColor = 0;
        } else {
            PalmFeatureSummary.ZoneStatus z;
            z = summary.getHeartZone();
            // A missing zone gets 0 and its oval is hidden; present zones get a color from their
            // status at alpha 200, which drawZone then replaces for the fill.
            heartColor = z != null ? PalmFeatureSummary.ZoneStatus.toOverlayColor(z.getStatus(), 200) : 0;
            z = summary.getLiverZone();
            liverColor = z != null ? PalmFeatureSummary.ZoneStatus.toOverlayColor(z.getStatus(), 200) : 0;
            z = summary.getSpleenZone();
            spleenColor = z != null ? PalmFeatureSummary.ZoneStatus.toOverlayColor(z.getStatus(), 200) : 0;
            z = summary.getKidneyZone();
            kidneyColor = z != null ? PalmFeatureSummary.ZoneStatus.toOverlayColor(z.getStatus(), 200) : 0;
        }
        invalidate();
    }

    public void setOnZoneClickListener(ZoneClickListener listener) {
        this.zoneClickListener = listener;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Only the UP event triggers a zone click; the DOWN before it is claimed at the end of
        // this method so that the UP reaches this view.
        if (event.getAction() == MotionEvent.ACTION_UP && zoneClickListener != null) {
            int w = getWidth();
            int h = getHeight();
            // Same fit as onDraw. Example: a 400×600 view gives scale min(2, 2.31) = 2, ox 0 and
            // oy 40, so the heart oval is centered at (132, 300) with radii 56 and 44.
            float scale = Math.min((float) w / 200, (float) h / 260);
            float ox = (w - 200 * scale) / 2;
            float oy = (h - 260 * scale) / 2;
            float tx = event.getX();
            float ty = event.getY();

            // Zones are tested in a fixed order and the first hit wins; a zone whose color is 0 is
            // not drawn but is still tested here.
            if (hitsZone(tx, ty, heartZone, scale, ox, oy)) {
                zoneClickListener.onZoneClick("心肺", summary != null ? summary.getHeartZone() : null);
                return true;
            }
            if (hitsZone(tx, ty, liverZone, scale, ox, oy)) {
                zoneClickListener.onZoneClick("肝胆", summary != null ? summary.getLiverZone() : null);
                return true;
            }
            if (hitsZone(tx, ty, spleenZone, scale, ox, oy)) {
                zoneClickListener.onZoneClick("脾胃", summary != null ? summary.getSpleenZone() : null);
                return true;
            }
            if (hitsZone(tx, ty, kidneyZone, scale, ox, oy)) {
                zoneClickListener.onZoneClick("肾", summary != null ? summary.getKidneyZone() : null);
                return true;
            }
        }
        // When no zone was hit the default View handling runs; returning true for DOWN while a
        // listener is set makes Android keep sending this gesture's later events, including the
        // UP.
        boolean handled = super.onTouchEvent(event);
        return handled || (event.getAction() == MotionEvent.ACTION_DOWN && zoneClickListener != null);
    }

    /**
     * Point-in-ellipse test: the offsets are divided by the radii so the oval becomes a unit
     * circle, and points on the edge count as hits. In the 400×600 example, a tap at (150, 310)
     * gives dx 0.32 and dy 0.23, a sum of squares near 0.16, so it hits the heart zone.
     */
    public static boolean hitsZone(float tx, float ty,
                                    float[] zone, float scale, float ox, float oy) {
        float cx = ox + zone[0] * scale;
        float cy = oy + zone[1] * scale;
        float rx = zone[2] * scale;
        float ry = zone[3] * scale;
        float dx = (tx - cx) / rx;
        float dy = (ty - cy) / ry;
        return dx * dx + dy * dy <= 1;
    }

    public final void drawZone(Canvas canvas, float[] zone, int color, String label,
                               float scale, float ox, float oy) {
        // 0 is the value setZones stores for a missing zone, so nothing is drawn for it.
        if (color == 0) return;

        float cx = ox + zone[0] * scale;
        float cy = oy + zone[1] * scale;
        float rx = zone[2] * scale;
        float ry = zone[3] * scale;

        fillPaint.setStyle(Paint.Style.FILL);
        // The fill uses the zone color with its alpha replaced by overlayAlpha, while the outline
        // drawn next uses a fixed alpha of 200.
        fillPaint.setColor(ColorUtils.setAlphaComponent(color, overlayAlpha));
        zoneBounds.set(cx - rx, cy - ry, cx + rx, cy + ry);
        canvas.drawOval(zoneBounds, fillPaint);

        strokePaint.setColor(ColorUtils.setAlphaComponent(color, 200));
        canvas.drawOval(zoneBounds, strokePaint);

        // Lowering the baseline by a third of the text size roughly centers the label vertically
        // inside the oval.
        canvas.drawText(label, cx, cy + labelPaint.getTextSize() / 3f, labelPaint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) return;

        float scale = Math.min((float) w / 200, (float) h / 260);
        float ox = (w - 200 * scale) / 2;
        float oy = (h - 260 * scale) / 2;

        if (icon != null) {
            // The bounds are rounded to whole pixels and cover the scaled 200×260 area, so the
            // image and the ovals share one fit.
            int l = Math.round(ox);
            int t = Math.round(oy);
            int r = Math.round(ox + 200 * scale);
            int b = Math.round(oy + 260 * scale);
            icon.setBounds(l, t, r, b);
            icon.draw(canvas);
        }

        // The label size scales with the view: 11 design units, for example 22 px at scale 2.
        labelPaint.setTextSize(11f * scale);

        drawZone(canvas, heartZone, heartColor, "心肺", scale, ox, oy);
        drawZone(canvas, liverZone, liverColor, "肝胆", scale, ox, oy);
        drawZone(canvas, spleenZone, spleenColor, "脾胃", scale, ox, oy);
        drawZone(canvas, kidneyZone, kidneyColor, "肾", scale, ox, oy);
    }

    /**
     * Adapts the zone overlay alpha and the palm icon tint to the page background.
     * Light backgrounds -> lower overlay alpha and a dark icon tint;
     * dark backgrounds -> higher overlay alpha and a light icon tint.
     *
     * @param bgColor the page background color
     */
    public void setThemeBackground(int bgColor) {
        // Luminance runs from 0 for black to 1 for white; anything above 0.5 counts as a light
        // background.
        boolean isLight = ColorUtils.calculateLuminance(bgColor) > 0.5;
        overlayAlpha = isLight ? 140 : 185;
        int iconTint = isLight ? Color.argb(120, 60, 80, 100) : Color.argb(180, 255, 255, 255);
        if (icon != null) {
            // mutate gives this view its own drawable state, so the tint does not carry over to
            // other drawables loaded from the same resource.
            DrawableCompat.setTint(icon.mutate(), iconTint);
        }
        invalidate();
    }
}
