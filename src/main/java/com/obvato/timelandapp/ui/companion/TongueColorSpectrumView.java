/*
 * Draws two horizontal gradient bands, tongue colour above coating colour, each with a ring marker
 * placed at its stored 0..1 position times the view width. The setters clamp the positions and
 * request a redraw, and `setThemePalette` only recolours the rings. Band height and placement come
 * entirely from the view's size in `onDraw`.
 */
package com.obvato.timelandapp.ui.companion;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.obvato.timelandapp.theme.ThemePalette;

/**
 * 舌色/苔色色谱条：两条从淡到深的色带，各带一个标记，位置取 0..1。
 */
public class TongueColorSpectrumView extends View {

    /** Tongue body: pale, light red, red, crimson, purple. */
    public static final int[] TONGUE_COLORS = {0xFFF8D7D3, 0xFFF2A29A, 0xFFE5534B, 0xFFB71C1C, 0xFF6A1B9A};
    /** Coating: white, thin yellow, yellow, grey-black. */
    public static final int[] COATING_COLORS = {0xFFFAFAFA, 0xFFFFF3C4, 0xFFFFD54F, 0xFF616161};

    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF barRect = new RectF();
    /**
     * At the default 0.5, each marker sits at mid-band until a position is set.
     */
    public float tongueColorPosition = 0.5f;
    public float coatingColorPosition = 0.5f;

    public TongueColorSpectrumView(Context context) {
        this(context, null);
    }

    public TongueColorSpectrumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(4f);
        // This marker colour stays in use until a non-null palette is given.
        markerPaint.setColor(0xFF1A6B5A);
    }

    /** Marker colour follows the palette's primary colour. */
    public void setThemePalette(ThemePalette palette) {
        // A null palette keeps the current marker colour but still triggers a redraw.
        if (palette != null) markerPaint.setColor(palette.getPrimaryColor());
        invalidate();
    }

    /** Position 0..1 along the tongue colour band; values outside are clamped. */
    public void setTongueColorPosition(float position) {
        // For example, 1.3 is stored as 1.0 and -0.2 as 0.0.
        tongueColorPosition = Math.max(0f, Math.min(1f, position));
        invalidate();
    }

    /** Position 0..1 along the coating colour band; values outside are clamped. */
    public void setCoatingColorPosition(float position) {
        coatingColorPosition = Math.max(0f, Math.min(1f, position));
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) return;
        // Splits the height into quarters: with h = 200, band = 50, so the tongue band spans y
        // 25..75 and the coating band spans y 125..175.
        float band = h / 4f;
        drawBand(canvas, TONGUE_COLORS, tongueColorPosition, band * 0.5f, band, w);
        drawBand(canvas, COATING_COLORS, coatingColorPosition, band * 2.5f, band, w);
    }

    private void drawBand(Canvas canvas, int[] colors, float position, float top, float height, int width) {
        barRect.set(0, top, width, top + height);
        // The gradient is rebuilt on each draw and spans the full width; a null position array
        // spaces the colours evenly, for example 0, 0.25, 0.5, 0.75 and 1 for the five tongue
        // colours.
        barPaint.setShader(new LinearGradient(0, 0, width, 0, colors, null, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(barRect, height / 2f, height / 2f, barPaint);
        float x = position * width;
        // The ring's radius is 0.7 of the band height, so it is wider than the band: with a band
        // 50 px tall, the ring is 70 px across.
        canvas.drawCircle(x, top + height / 2f, height * 0.7f, markerPaint);
    }
}
