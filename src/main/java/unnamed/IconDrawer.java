/*
 * Draws one named line icon in a single color onto the DrawScope given to invoke. The canvas is
 * saved, scaled so a 24-unit grid fills the drawing area, and the shape is drawn in grid
 * coordinates before HashUtil.restore runs in a finally block. kind picks between two icon sets: 0
 * uses a 1.7-unit stroke and one group of names, and any other value uses a 1.65-unit stroke and
 * another group, with "chevron" in both. Shapes are built from round rectangles, circles, arcs,
 * lines and paths, and a few are handed to Painter.strokePath.
 */
package unnamed;

import kotlin.Unit;

public final class IconDrawer implements SuspendFunction1 {
    /**
     * Only 0 selects the first icon set; every other value, negative ones included, selects the
     * second.
     */
    public final int kind;
    /**
     * Matched against the case labels of the selected set; a name missing from that set draws
     * nothing, but the canvas is still saved and restored.
     */
    public final String name;
    /**
     * Passed unchanged to every draw call, so all parts of one icon share a color.
     */
    public final long color;

    public IconDrawer(int kind, String name, long color) {
        this.kind = kind;
        this.name = name;
        this.color = color;
    }

    /**
     * obj must be a DrawScope or the cast throws ClassCastException; a null name makes the String
     * switch throw NullPointerException inside try, so the finally still runs.
     */
    @Override
    public final Object invoke(Object obj) {
        if (kind == 0) {
            // icons are laid out on a 24×24 grid scaled to the canvas size
            DrawScope renderer = (DrawScope) obj;
            // Width sits as float bits in the high 32 bits of the packed size; dividing by 24
            // gives the horizontal scale factor, not a center, e.g. 48 px wide gives 2.0, so grid
            // x 12 lands at 24 px.
            float centerX = Float.intBitsToFloat((int) (renderer.getSize() >> 32)) / 24.0f;
            // Height comes from the low 32 bits the same way, so a non-square area stretches icons
            // unevenly.
            float centerY = Float.intBitsToFloat((int) (renderer.getSize() & 4294967295L)) / 24.0f;

            DecoderState t_state = renderer.getDrawContext();
            // Captured before scaling so the finally block can hand the original size back with
            // the state.
            long t_size = t_state.getSize();
            // Saving before scale keeps the grid transform from leaking into whatever draws after
            // the icon.
            t_state.getCanvas().save();
            try {
                ((Canvas2) t_state.canvas).scale(centerX, centerY, 0L);
                // Stroke width is in grid units and scales with the canvas, e.g. 3.4 px at scale
                // 2.
                float p = 1.7f;
                ArcStyle l = new ArcStyle(p, 0.0f, 1, 1, null, 18);
                long j = this.color;
                switch (name) {
                    case "keyboard": {
                        // Points and sizes pack x into the high 32 bits and y into the low; this
                        // frame starts at (2,5) with size 20×14, reaching (22,19), corner radius
                        // 2.
                        DrawScope.drawRoundRect(renderer, j, (((long) Float.floatToRawIntBits(2.0f)) << 32) | (Float.floatToRawIntBits(5.0f) & 0xffffffffL), (((long) Float.floatToRawIntBits(20.0f)) << 32) | (Float.floatToRawIntBits(14.0f) & 0xffffffffL), (((long) Float.floatToRawIntBits(2.0f)) << 32) | (Float.floatToRawIntBits(2.0f) & 0xffffffffL), l, 224);
                        // Two rows of five dots: x = 6, 9, 12, 15, 18 and y = 9, 12, each radius
                        // 0.65.
                        for (int m = 0; m < 2; m++) {
                            for (int o = 0; o < 5; o++) {
                                DrawScope.drawCircle(renderer, j, 0.65f, (((long) Float.floatToRawIntBits(o * 3.0f + 6.0f)) << 32) | (Float.floatToRawIntBits(m * 3.0f + 9.0f) & 0xffffffffL), null, 0, 120);
                            }
                        }
                        // Coordinates (7,16) and (17,16) sit below the dot rows at y 9 and 12.
                        HealthTheme.drawBorder(renderer, j, 7.0f, 16.0f, 17.0f, 16.0f);
                        break;
                    }
                    case "mic": {
                        // Body spans (9,2) to (15,15); radius 3 is half the width of 6, so the
                        // short ends become half circles.
                        DrawScope.drawRoundRect(renderer, j, (((long) Float.floatToRawIntBits(9.0f)) << 32) | (Float.floatToRawIntBits(2.0f) & 0xffffffffL), (((long) Float.floatToRawIntBits(6.0f)) << 32) | (Float.floatToRawIntBits(13.0f) & 0xffffffffL), (((long) Float.floatToRawIntBits(3.0f)) << 32) | (Float.floatToRawIntBits(3.0f) & 0xffffffffL), l, 224);
                        PathBuilder i2 = PathFactory.newPath();
                        i2.moveTo(5.0f, 10.0f);
                        i2.lineTo(5.0f, 12.0f);
                        // Cubic control points at y 21 pull the U below the body, ending back at
                        // (19,12) before rising to 10.
                        i2.cubicTo(5.0f, 21.0f, 19.0f, 21.0f, 19.0f, 12.0f);
                        i2.lineTo(19.0f, 10.0f);
                        DrawScope.drawPath(renderer, i2, j, 0.0f, l, 52);
                        HealthTheme.drawBorder(renderer, j, 12.0f, 19.0f, 12.0f, 23.0f);
                        HealthTheme.drawBorder(renderer, j, 8.0f, 23.0f, 16.0f, 23.0f);
                        break;
                    }
                    case "back": {
                        PathBuilder backPath = PathFactory.newPath();
                        // Open path bending at (7,12), so only two segments are stroked.
                        backPath.moveTo(15.0f, 4.0f);
                        backPath.lineTo(7.0f, 12.0f);
                        backPath.lineTo(15.0f, 20.0f);
                        DrawScope.drawPath(renderer, backPath, j, 0.0f, l, 52);
                        break;
                    }
                    case "send": {
                        HealthTheme.drawBorder(renderer, j, 12.0f, 20.0f, 12.0f, 4.0f);
                        PathBuilder i3 = PathFactory.newPath();
                        // Arrowhead with apex at (12,4), meeting the top of the shaft drawn from
                        // (12,20).
                        i3.moveTo(5.0f, 11.0f);
                        i3.lineTo(12.0f, 4.0f);
                        i3.lineTo(19.0f, 11.0f);
                        DrawScope.drawPath(renderer, i3, j, 0.0f, l, 52);
                        break;
                    }
                    case "stop": {
                        // Square from (6,6) to (18,18); null is passed where other shapes pass the
                        // stroke style l.
                        DrawScope.drawRoundRect(renderer, j, (((long) Float.floatToRawIntBits(6.0f)) << 32) | (Float.floatToRawIntBits(6.0f) & 0xffffffffL), (((long) Float.floatToRawIntBits(12.0f)) << 32) | (Float.floatToRawIntBits(12.0f) & 0xffffffffL), (((long) Float.floatToRawIntBits(2.0f)) << 32) | (Float.floatToRawIntBits(2.0f) & 0xffffffffL), null, 240);
                        break;
                    }
                    case "photo": {
                        // Frame from (2,3) to (22,21), radius 3.
                        DrawScope.drawRoundRect(renderer, j, (((long) Float.floatToRawIntBits(2.0f)) << 32) | (Float.floatToRawIntBits(3.0f) & 0xffffffffL), (((long) Float.floatToRawIntBits(20.0f)) << 32) | (Float.floatToRawIntBits(18.0f) & 0xffffffffL), (((long) Float.floatToRawIntBits(3.0f)) << 32) | (Float.floatToRawIntBits(3.0f) & 0xffffffffL), l, 224);
                        DrawScope.drawCircle(renderer, j, 1.5f, (((long) Float.floatToRawIntBits(8.0f)) << 32) | (Float.floatToRawIntBits(8.0f) & 0xffffffffL), null, 0, 120);
                        PathBuilder i4 = PathFactory.newPath();
                        // Polyline across the frame from x 3 to 22, peaking at (9,12) and (17,11).
                        i4.moveTo(3.0f, 18.0f);
                        i4.lineTo(9.0f, 12.0f);
                        i4.lineTo(13.0f, 16.0f);
                        i4.lineTo(17.0f, 11.0f);
                        i4.lineTo(22.0f, 17.0f);
                        DrawScope.drawPath(renderer, i4, j, 0.0f, l, 52);
                        break;
                    }
                    case "copy": {
                        // Front sheet from (7,3) to (20,17).
                        DrawScope.drawRoundRect(renderer, j, (((long) Float.floatToRawIntBits(7.0f)) << 32) | (Float.floatToRawIntBits(3.0f) & 0xffffffffL), (((long) Float.floatToRawIntBits(13.0f)) << 32) | (Float.floatToRawIntBits(14.0f) & 0xffffffffL), (((long) Float.floatToRawIntBits(2.0f)) << 32) | (Float.floatToRawIntBits(2.0f) & 0xffffffffL), l, 224);
                        PathBuilder i5 = PathFactory.newPath();
                        // Open outline of the back sheet, tracing (4,7), (3,7), (3,21), (16,21),
                        // (16,20); its ends stop at x 4 and y 20, short of the front sheet.
                        i5.moveTo(4.0f, 7.0f);
                        i5.lineTo(3.0f, 7.0f);
                        i5.lineTo(3.0f, 21.0f);
                        i5.lineTo(16.0f, 21.0f);
                        i5.lineTo(16.0f, 20.0f);
                        DrawScope.drawPath(renderer, i5, j, 0.0f, l, 52);
                        break;
                    }
                    case "leaf": {
                        PathBuilder leafPath = PathFactory.newPath();
                        leafPath.moveTo(12.0f, 21.0f);
                        leafPath.lineTo(12.0f, 12.0f);
                        // Control point (0,14) lies on the grid edge and (22,-1) in the next call
                        // lies above it, while both curves end near the stem at (12,9) and
                        // (13,13).
                        leafPath.cubicTo(0.0f, 14.0f, 1.0f, 3.0f, 12.0f, 9.0f);
                        leafPath.cubicTo(22.0f, -1.0f, 25.0f, 13.0f, 13.0f, 13.0f);
                        DrawScope.drawPath(renderer, leafPath, j, 0.0f, l, 52);
                        break;
                    }
                    case "close": {
                        // The two diagonals cross at (12,12).
                        HealthTheme.drawBorder(renderer, j, 6.0f, 6.0f, 18.0f, 18.0f);
                        HealthTheme.drawBorder(renderer, j, 18.0f, 6.0f, 6.0f, 18.0f);
                        break;
                    }
                    case "chevron": {
                        PathBuilder i6 = PathFactory.newPath();
                        // Points right, with the tip at (15,12).
                        i6.moveTo(9.0f, 6.0f);
                        i6.lineTo(15.0f, 12.0f);
                        i6.lineTo(9.0f, 18.0f);
                        DrawScope.drawPath(renderer, i6, j, 0.0f, l, 52);
                        break;
                    }
                    case "focus": {
                        // Ring of radius 6 given the stroke style l, around a dot of radius 2 with
                        // no style, both centered at (12,12).
                        DrawScope.drawCircle(renderer, j, 6.0f, (((long) Float.floatToRawIntBits(12.0f)) << 32) | (Float.floatToRawIntBits(12.0f) & 0xffffffffL), l, 0, 104);
                        DrawScope.drawCircle(renderer, j, 2.0f, (((long) Float.floatToRawIntBits(12.0f)) << 32) | (Float.floatToRawIntBits(12.0f) & 0xffffffffL), null, 0, 120);
                        break;
                    }
                    case "history": {
                        // Bounding box (3,3) size 18×18 puts the arc on a circle centered (12,12)
                        // with radius 9; starting at -160 and sweeping 300 leaves 60 of 360 open.
                        DrawScope.drawArc(renderer, j, -160.0f, 300.0f, (((long) Float.floatToRawIntBits(3.0f)) << 32) | (Float.floatToRawIntBits(3.0f) & 0xffffffffL), (((long) Float.floatToRawIntBits(18.0f)) << 32) | (Float.floatToRawIntBits(18.0f) & 0xffffffffL), 0.0f, l, 832);
                        PathBuilder i8 = PathFactory.newPath();
                        // Arrowhead at the open end of the arc, corner at (2,10).
                        i8.moveTo(2.0f, 4.0f);
                        i8.lineTo(2.0f, 10.0f);
                        i8.lineTo(7.0f, 10.0f);
                        DrawScope.drawPath(renderer, i8, j, 0.0f, l, 52);
                        PathBuilder i9 = PathFactory.newPath();
                        // Hands from (12,7) down to the center (12,12), then out to (16,14).
                        i9.moveTo(12.0f, 7.0f);
                        i9.lineTo(12.0f, 12.0f);
                        i9.lineTo(16.0f, 14.0f);
                        DrawScope.drawPath(renderer, i9, j, 0.0f, l, 52);
                        break;
                    }
                }
            } finally {
                // Runs even when a draw call throws, so each save above is matched.
                HashUtil.restore(t_state, t_size);
            }
        } else {
            // icons are laid out on a 24×24 grid scaled to the canvas size
            DrawScope renderer2 = (DrawScope) obj;
            // Same width-over-24 scale as the first set, e.g. 72 px wide gives 3.0.
            float centerX2 = Float.intBitsToFloat((int) (renderer2.getSize() >> 32)) / 24.0f;
            float centerY2 = Float.intBitsToFloat((int) (renderer2.getSize() & 4294967295L)) / 24.0f;

            DecoderState n_state = renderer2.getDrawContext();
            long n_size = n_state.getSize();
            n_state.getCanvas().save();
            try {
                ((Canvas2) n_state.canvas).scale(centerX2, centerY2, 0L);
                float m2 = 1.65f;
                // Stroke style for this set differs from the first set's in both width and the
                // third integer argument.
                ArcStyle v = new ArcStyle(m2, 0.0f, 1, 0, null, 26);
                long h = this.color;
                switch (name) {
                    // Both names fall through to the same drawing.
                    case "health":
                    case "heart": {
                        // The shape comes from an ActionHandler built with 18, stroked by
                        // Painter.strokePath with this color and style.
                        Painter.strokePath(renderer2, h, v, new ActionHandler(18));
                        break;
                    }
                    case "bell": {
                        Painter.strokePath(renderer2, h, v, new ActionHandler(19));
                        // Short stroke from (12,1) to (12,3) using width m2 directly.
                        DrawScope.drawLine(renderer2, h, (((long) Float.floatToRawIntBits(12.0f)) << 32) | (Float.floatToRawIntBits(1.0f) & 0xffffffffL), (((long) Float.floatToRawIntBits(12.0f)) << 32) | (Float.floatToRawIntBits(3.0f) & 0xffffffffL), m2, 1, null, 480);
                        PathBuilder i18 = PathFactory.newPath();
                        i18.moveTo(9.0f, 21.0f);
                        // Control point (12,24) on the grid's bottom edge bends the curve between
                        // (9,21) and (15,21).
                        i18.quadraticTo(12.0f, 24.0f, 15.0f, 21.0f);
                        DrawScope.drawPath(renderer2, i18, h, 0.0f, v, 52);
                        break;
                    }
                    case "community": {
                        // Head of radius 3.2 at (10,7), covering x 6.8 to 13.2.
                        DrawScope.drawCircle(renderer2, h, 3.2f, (((long) Float.floatToRawIntBits(10.0f)) << 32) | (Float.floatToRawIntBits(7.0f) & 0xffffffffL), v, 0, 104);
                        PathBuilder i19 = PathFactory.newPath();
                        i19.moveTo(2.0f, 21.0f);
                        i19.lineTo(2.0f, 18.0f);
                        // Control points at y 11 arch the body between x 2 and 18, rising from y
                        // 21.
                        i19.cubicTo(2.0f, 11.0f, 18.0f, 11.0f, 18.0f, 18.0f);
                        i19.lineTo(18.0f, 21.0f);
                        DrawScope.drawPath(renderer2, i19, h, 0.0f, v, 52);
                        PathBuilder i20 = PathFactory.newPath();
                        i20.moveTo(17.0f, 4.0f);
                        // Curve bulging right from (17,4) to (18,11), beside the head.
                        i20.cubicTo(23.0f, 4.0f, 23.0f, 11.0f, 18.0f, 11.0f);
                        DrawScope.drawPath(renderer2, i20, h, 0.0f, v, 52);
                        PathBuilder i21 = PathFactory.newPath();
                        i21.moveTo(19.0f, 14.0f);
                        // Stroke from (19,14) out to (23,20), along the grid's right side.
                        i21.cubicTo(22.0f, 14.0f, 23.0f, 16.0f, 23.0f, 20.0f);
                        DrawScope.drawPath(renderer2, i21, h, 0.0f, v, 52);
                        break;
                    }
                    case "profile": {
                        float quarterW = 4.0f;
                        // Head of radius 4 at (12,6), spanning y 2 to 10.
                        DrawScope.drawCircle(renderer2, h, quarterW, (((long) Float.floatToRawIntBits(12.0f)) << 32) | (Float.floatToRawIntBits(6.0f) & 0xffffffffL), v, 0, 104);
                        PathBuilder i23 = PathFactory.newPath();
                        i23.moveTo(3.0f, 22.0f);
                        i23.cubicTo(3.0f, 10.0f, 21.0f, 10.0f, 21.0f, 22.0f);
                        // Closing adds the base from (21,22) back to (3,22).
                        i23.close();
                        DrawScope.drawPath(renderer2, i23, h, 0.0f, v, 52);
                        break;
                    }
                    case "chevron": {
                        PathBuilder i25 = PathFactory.newPath();
                        // Spans x 9 to 16 and y 5 to 19, wider than the first set's chevron at 9
                        // to 15 and 6 to 18.
                        i25.moveTo(9.0f, 5.0f);
                        i25.lineTo(16.0f, 12.0f);
                        i25.lineTo(9.0f, 19.0f);
                        DrawScope.drawPath(renderer2, i25, h, 0.0f, v, 52);
                        break;
                    }
                    case "moon": {
                        Painter.strokePath(renderer2, h, v, new ActionHandler(17));
                        break;
                    }
                    case "home": {
                        Painter.strokePath(renderer2, h, v, new ActionHandler(16));
                        break;
                    }
                    case "shop": {
                        PathBuilder i26 = PathFactory.newPath();
                        i26.moveTo(5.0f, 8.0f);
                        i26.lineTo(19.0f, 8.0f);
                        i26.lineTo(21.0f, 21.0f);
                        i26.lineTo(3.0f, 21.0f);
                        // Closed trapezoid: 14 wide at y 8, 18 wide at y 21.
                        i26.close();
                        DrawScope.drawPath(renderer2, i26, h, 0.0f, v, 52);
                        PathBuilder i27 = PathFactory.newPath();
                        i27.moveTo(8.0f, 10.0f);
                        i27.lineTo(8.0f, 6.0f);
                        // Handle rises from y 10 to 6, arching with control points at y 0.
                        i27.cubicTo(8.0f, 0.0f, 16.0f, 0.0f, 16.0f, 6.0f);
                        i27.lineTo(16.0f, 10.0f);
                        DrawScope.drawPath(renderer2, i27, h, 0.0f, v, 52);
                        break;
                    }
                    case "check": {
                        PathBuilder i28 = PathFactory.newPath();
                        // Tick bends at (9,17) and ends top-right at (20,6).
                        i28.moveTo(4.0f, 12.0f);
                        i28.lineTo(9.0f, 17.0f);
                        i28.lineTo(20.0f, 6.0f);
                        DrawScope.drawPath(renderer2, i28, h, 0.0f, v, 52);
                        break;
                    }
                }
            } finally {
                HashUtil.restore(n_state, n_size);
            }
        }
        // Both branches return Unit.INSTANCE; the drawing is the only effect.
        return Unit.INSTANCE;
    }
}
