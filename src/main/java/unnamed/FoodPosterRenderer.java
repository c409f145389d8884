/*
 * Renders a nutrition poster as a bitmap 1080 pixels wide, built from an analysis object, a user
 * object and optional photo bytes. renderPoster first builds every text layout it needs. It then
 * sums their heights with fixed allowances to size the bitmap, and requires that size to stay
 * within 8000 pixels. Drawing then runs top to bottom. drawHeading$default and drawLayout share
 * one FloatHolder as a vertical cursor and advance it as they draw. The ring chart and the range
 * bars look up colours and labels by the same nutrient keys. The result is cropped to the drawn
 * content, and the full bitmap is recycled if any step throws.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FoodPosterRenderer {
    public static final FoodPosterRenderer INSTANCE = new FoodPosterRenderer();
    public static final int BACKGROUND_COLOR = Color.rgb(248, 246, 239);
    public static final int PRIMARY_TEXT_COLOR = Color.rgb(38, 63, 49);
    public static final int SECONDARY_TEXT_COLOR = Color.rgb(104, 115, 101);
    /**
     * Both maps use the same three nutrient keys. The label map's insertion order fixes the order
     * of the bar rows, and every key found in the energy shares must also have a colour here.
     */
    public static final LinkedHashMap NUTRIENT_COLORS;
    public static final LinkedHashMap NUTRIENT_LABELS;

    static {
        Pair[] pairArr = new Pair[3];
        pairArr[0] = new Pair("carbohydrateGrams", Color.rgb(100, 164, 136));
        pairArr[1] = new Pair("proteinGrams", Color.rgb(212, 172, 91));
        pairArr[2] = new Pair("fatGrams", Color.rgb(206, 136, 114));
        NUTRIENT_COLORS = MapLookup.mapOf(pairArr);
        NUTRIENT_LABELS = MapLookup.mapOf(new Pair("carbohydrateGrams", "碳水"), new Pair("proteinGrams", "蛋白质"), new Pair("fatGrams", "脂肪"));
    }

    /**
     * Bit 8 of the mask replaces the colour with PRIMARY_TEXT_COLOR, and bold is always off.
     * Callers pass mask 16 to keep their colour; mask 24 with colour 0 yields primary text.
     */
    public static StaticLayout createTextLayout$default(FoodPosterRenderer foodPosterRenderer, String text, float f, int i, int i2, int i3) {
        if ((i3 & 8) != 0) {
            i2 = PRIMARY_TEXT_COLOR;
        }
        return foodPosterRenderer.buildStaticLayout(text, f, i, i2, false);
    }

    /**
     * Bit 2 of the mask forces PRIMARY_TEXT_COLOR and bit 4 forces regular weight. For example, 14
     * gives primary regular text, 12 keeps the given colour but regular, and 8 keeps both
     * arguments. Flag 1 turns on anti-aliasing, and typeface style 1 is bold.
     */
    public static TextPaint createTextPaint$default(FoodPosterRenderer foodPosterRenderer, float f, int i, boolean z, int i3) {
        if ((i3 & 2) != 0) {
            i = PRIMARY_TEXT_COLOR;
        }
        if ((i3 & 4) != 0) {
            z = false;
        }
        TextPaint textPaint = new TextPaint(1);
        textPaint.setTextSize(f);
        textPaint.setColor(i);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, z ? 1 : 0));
        return textPaint;
    }

    /**
     * Draws the layout with its top-left corner at (f, cursor), then moves the cursor down by the
     * layout's height. save and restore stop the translation from leaking into later drawing.
     */
    public static final void drawLayout(Canvas canvas, FloatHolder y, StaticLayout layout, float f) {
        canvas.save();
        canvas.translate(f, y.value);
        layout.draw(canvas);
        canvas.restore();
        y.value = layout.getHeight() + y.value;
    }

    // Bit 0x20 of the mask turns bold off, bit 0x40 moves the text to the outer margin.
    public static void drawHeading$default(Canvas canvas, FloatHolder floatHolder, String str, float f, int i, int i2) {
        // The mask passed on to createTextPaint$default is 8, so the colour and the weight chosen
        // here are kept. The baseline sits one text size below the cursor, and the cursor then
        // moves down by size plus 18. For example, a 30 px heading at 84 has its baseline at 114
        // and leaves the cursor at 132.
        boolean z = (i2 & 32) == 0;
        float x = (i2 & 64) != 0 ? 72.0f : 108.0f;
        canvas.drawText(str, x, floatHolder.value + f, createTextPaint$default(INSTANCE, f, i, z, 8));
        floatHolder.value = f + 18.0f + floatHolder.value;
    }

    /**
     * Line spacing is 1.3 times the text size. Padding is excluded so that getHeight matches what
     * the height sum in renderPoster expects.
     */
    public final StaticLayout buildStaticLayout(String text, float textSize, int width, int color, boolean isBold) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), createTextPaint$default(this, textSize, color, isBold, 8), width).setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(0.0f, 1.3f).setIncludePad(false).build();
    }

    public final Bitmap renderPoster(JsonObject analysis, HttpDispatcher user, byte[] photoBytes) {
        PosterContent content = FoodPosterContentFactory.create(analysis, user);
        NutritionEstimate nutrition = content.nutrition;
        LinkedHashMap ranges = nutrition.ranges;
        int secondaryColor = SECONDARY_TEXT_COLOR;
        // All text is laid out before the bitmap exists, because the poster height depends on
        // these layout heights.
        StaticLayout summaryLayout = createTextLayout$default(this, content.summary, 35.0f, 936, secondaryColor, 16);
        String foodNames = CollectionUtils.joinToString(content.foodNames, "  /  ", null, null, null, 62);
        // A blank joined name list is replaced by a fixed placeholder sentence, so this layout
        // always has content.
        StaticLayout foodsLayout = createTextLayout$default(this, StringChecks.isBlank(foodNames) ? "这次照片尚未识别到明确食物" : foodNames, 30.0f, 936, secondaryColor, 16);
        String noteTitle = content.noteTitle;
        // Note text is 864 wide and starts at x 108, so it ends at 972 inside the card that spans
        // 72 to 1008.
        StaticLayout noteTitleLayout = noteTitle != null ? INSTANCE.buildStaticLayout(noteTitle, 38.0f, 864, PRIMARY_TEXT_COLOR, true) : null;
        String noteBody = content.noteBody;
        StaticLayout noteBodyLayout = noteBody != null ? createTextLayout$default(INSTANCE, noteBody, 32.0f, 864, 0, 24) : null;
        List noteExtras = content.noteExtras;
        // An empty extras list counts as absent, so it adds no layout and no height.
        if (noteExtras.isEmpty()) {
            noteExtras = null;
        }
        StaticLayout noteExtrasLayout;
        if (noteExtras != null) {
            noteExtrasLayout = createTextLayout$default(INSTANCE, CollectionUtils.joinToString(noteExtras, "；", null, null, null, 62), 27.0f, 864, secondaryColor, 16);
        } else {
            noteExtrasLayout = null;
        }
        StaticLayout disclaimerLayout = createTextLayout$default(this, "营养估算由 AI 生成。基于照片整份，份量和做法会影响结果，不代表本人实际摄入。", 28.0f, 936, secondaryColor, 16);

        // The note card is sized only when a body exists. A title without a body is never drawn.
        int noteHeight;
        if (noteBodyLayout == null) {
            noteHeight = 0;
        } else {
            // The 142 covers the card's fixed inner spacing and its label heading, on top of the
            // heights of the title, body and extras.
            noteHeight = noteBodyLayout.getHeight() + 142 + (noteTitleLayout != null ? noteTitleLayout.getHeight() : 0)
                    + (noteExtrasLayout != null ? noteExtrasLayout.getHeight() : 0);
        }
        // The photo slot takes 560: a 510-tall frame plus a 50 gap below it.
        int photoHeight = photoBytes != null ? 560 : 0;
        // 1200 is the fixed allowance for headings, dividers, chart and footer. Growing any fixed
        // part of the drawing without growing this number trips the overflow check further down.
        int posterHeight = disclaimerLayout.getHeight() + foodsLayout.getHeight() + summaryLayout.getHeight() + photoHeight + 1200 + noteHeight;
        if (posterHeight > 8000) {
            Preconditions2.fail("Failed requirement.");
            return null;
        }

        // The bitmap is allocated at the estimated height and trimmed to the real content height
        // at the end.
        Bitmap poster = Bitmap.createBitmap(1080, posterHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(poster);
            canvas.drawColor(BACKGROUND_COLOR);
            CanvasDecorations.decorate(canvas, false);
            FloatHolder y = new FloatHolder();
            y.value = 84.0f;
            // Mask 96 sets both heading bits, giving regular-weight text at x 72.
            drawHeading$default(canvas, y, "味觉集  /  一餐一记", 30.0f, secondaryColor, 96);
            y.value += 20.0f;
            int primaryColor = PRIMARY_TEXT_COLOR;
            drawHeading$default(canvas, y, "好好吃饭，也好好看见自己", 48.0f, primaryColor, 64);
            y.value += 20.0f;

            if (photoBytes != null) {
                // If the bytes cannot be decoded, the exception reaches the outer catch, which
                // recycles the poster.
                Bitmap photo = BitmapFactory.decodeByteArray(photoBytes, 0, photoBytes.length);
                if (photo == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                try {
                    float top = y.value;
                    RectF photoRect = new RectF(72.0f, top, 1008.0f, top + 510.0f);
                    // Center-crop the photo to the frame's aspect ratio.
                    float aspect = photoRect.width() / photoRect.height();
                    // The crop keeps the largest centred part of the photo that matches the
                    // 936×510 frame, whose aspect ratio is about 1.835. For a 4000×3000 photo,
                    // cropWidth = min(4000, 5505) = 4000 and cropHeight = min(3000, 2179) = 2179,
                    // so the source covers rows 410 to 2589.
                    int cropWidth = Math.min(photo.getWidth(), (int) (photo.getHeight() * aspect));
                    int cropHeight = Math.min(photo.getHeight(), (int) (photo.getWidth() / aspect));
                    Rect source = new Rect((photo.getWidth() - cropWidth) / 2, (photo.getHeight() - cropHeight) / 2,
                            (photo.getWidth() + cropWidth) / 2, (photo.getHeight() + cropHeight) / 2);
                    canvas.save();
                    Path clip = new Path();
                    // The rounded clip with radius 24 is removed again by restore, so later
                    // drawing is not clipped.
                    clip.addRoundRect(photoRect, 24.0f, 24.0f, Path.Direction.CW);
                    canvas.clipPath(clip);
                    // Flags 3 turn on anti-aliasing and bitmap filtering, which smooths the
                    // scaling.
                    canvas.drawBitmap(photo, source, photoRect, new Paint(3));
                    canvas.restore();
                } finally {
                    // The decoded photo is recycled even when drawing it throws.
                    photo.recycle();
                }
                // The cursor moves past the 510 frame and leaves a 50 gap.
                y.value += 560.0f;
            }

            drawLayout(canvas, y, foodsLayout, 72.0f);
            float dividerY = y.value + 34.0f;
            y.value = dividerY;
            // A 1-pixel text paint is used only as a line paint here.
            canvas.drawLine(72.0f, dividerY, 1008.0f, dividerY, createTextPaint$default(this, 1.0f, Color.rgb(218, 224, 212), false, 12));
            y.value += 32.0f;
            drawHeading$default(canvas, y, "照片里的这一餐  ·  营养参考", 28.0f, secondaryColor, 96);
            // energyKcal has no entry in the label map, so energy appears only as this headline
            // and never as a bar.
            NutrientRange energy = (NutrientRange) ranges.get("energyKcal");
            String energyText;
            if (energy != null) {
                energyText = energy.format(0).concat(" 千卡");
            } else {
                energyText = "先看搭配，份量待核对";
            }
            drawHeading$default(canvas, y, energyText, 60.0f, primaryColor, 64);
            // chartTop anchors the ring, the legend, the bars and the scale text at fixed offsets.
            // The cursor is later reset to chartTop + 450, whether or not the chart is drawn.
            float chartTop = y.value + 22.0f;
            y.value = chartTop;
            Map shares = nutrition.energyShares();
            LinkedHashMap labels = NUTRIENT_LABELS;
            LinkedHashMap colors = NUTRIENT_COLORS;

            // The ring and its legend are drawn only when energy shares exist. Without them, the
            // bars start at the left margin instead.
            if (!shares.isEmpty()) {
                // Ring chart of the energy shares, starting at twelve o'clock.
                RectF ring = new RectF(86.0f, chartTop + 12.0f, 346.0f, chartTop + 272.0f);
                Paint ringPaint = new Paint(1);
                ringPaint.setStyle(Paint.Style.STROKE);
                ringPaint.setStrokeWidth(40.0f);
                float startAngle = -90.0f;
                for (Object item : shares.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    String key = (String) entry.getKey();
                    double share = ((Number) entry.getValue()).doubleValue();
                    ringPaint.setColor(((Number) MapLookup.getValue(key, colors)).intValue());
                    // Each share is a fraction of the full circle, so a share of 0.5 sweeps 180°.
                    // Arcs follow one another because startAngle accumulates.
                    float sweep = (float) (share * 360.0);
                    canvas.drawArc(ring, startAngle, sweep, false, ringPaint);
                    startAngle += sweep;
                }
                // The ring spans x 86 to 346, so this caption starts near the ring's centre line.
                canvas.drawText("供能构成", 139.0f, 150.0f + chartTop, createTextPaint$default(this, 30.0f, 0, false, 14));
                int index = 0;
                for (Object item : shares.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    String key = (String) entry.getKey();
                    Object label = MapLookup.getValue(key, labels);
                    Object percent = MapLookup.getValue(key, nutrition.energyPercentages());
                    // Legend rows are 38 apart, starting 330 below chartTop. The third row lands
                    // at chartTop + 406.
                    canvas.drawText(label + " ≈" + percent + "%", 72.0f, chartTop + 330.0f + index * 38,
                            createTextPaint$default(INSTANCE, 28.0f, ((Number) MapLookup.getValue(key, colors)).intValue(), false, 12));
                    index++;
                }
            }

            float barLeft;
            if (shares.isEmpty()) {
                barLeft = 72.0f;
            } else {
                barLeft = 440.0f;
            }
            // The bar width is 936 with no ring and 568 beside it.
            float barWidth = 1008.0f - barLeft;
            ArrayList highs = new ArrayList<>();
            // Only nutrients present in the label map, and only those with a range, count toward
            // the scale.
            for (String key : (Iterable<String>) labels.keySet()) {
                NutrientRange range = (NutrientRange) ranges.get(key);
                Double high;
                if (range != null) {
                    high = range.high.doubleValue();
                } else {
                    high = null;
                }
                if (high != null) {
                    highs.add(high);
                }
            }
            // Scale rounds the largest upper bound up to the next multiple of ten grams.
            Double maxHigh = CollectionUtils.maxOrNull(highs);
            double tenths;
            if (maxHigh != null) {
                tenths = maxHigh / 10.0;
            } else {
                tenths = 0.0;
            }
            // For example, a largest upper bound of 43.2 g gives ceil(4.32) × 10 = 50. With no
            // ranges, tenths is 0, so the floor of 10 applies and division by zero is avoided.
            double scaleMax = Math.max(10.0, Math.ceil(tenths) * 10.0);

            int row = 0;
            for (Object item : labels.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                String key = (String) entry.getKey();
                String label = (String) entry.getValue();
                NutrientRange range = (NutrientRange) ranges.get(key);
                // Bar rows are 110 apart, each with its label baseline 28 below the row's top.
                float rowY = chartTop + 28.0f + row * 110;
                canvas.drawText(label, barLeft, rowY, createTextPaint$default(INSTANCE, 30.0f, 0, false, 14));
                String amount;
                if (range != null) {
                    amount = range.format(1) + " 克";
                } else {
                    amount = "尚不能估计";
                }
                Paint amountPaint = createTextPaint$default(INSTANCE, 30.0f, SECONDARY_TEXT_COLOR, false, 12);
                // The amount is right-aligned to x 1008 by subtracting its measured width.
                canvas.drawText(amount, 1008.0f - amountPaint.measureText(amount), rowY, amountPaint);
                if (range != null) {
                    Paint barPaint = new Paint(1);
                    barPaint.setColor(((Number) MapLookup.getValue(key, colors)).intValue());
                    // A faint full-width track at alpha 25 shows the whole scale. The estimated
                    // range is then drawn over it at alpha 220.
                    barPaint.setAlpha(25);
                    float barTop = rowY + 22.0f;
                    float barBottom = rowY + 38.0f;
                    canvas.drawRoundRect(barLeft, barTop, barLeft + barWidth, barBottom, 8.0f, 8.0f, barPaint);
                    // For example, a 20–35 g range on a scale of 50, with left 440 and width 568,
                    // spans x 667.2 to 837.6.
                    float lowX = (float) (range.low.doubleValue() / scaleMax) * barWidth + barLeft;
                    float highX = (float) (range.high.doubleValue() / scaleMax) * barWidth + barLeft;
                    barPaint.setAlpha(220);
                    // The bar is at least 3 px wide, so a range whose low and high are equal stays
                    // visible.
                    canvas.drawRoundRect(lowX, barTop, Math.max(lowX + 3.0f, highX), barBottom, 8.0f, 8.0f, barPaint);
                }
                row++;
            }
            String scaleText = "估算区间 · 刻度 0–" + (int) scaleMax + " 克";
            canvas.drawText(scaleText, barLeft, chartTop + 360.0f, createTextPaint$default(this, 25.0f, secondaryColor, false, 12));

            y.value = chartTop + 450.0f;
            drawLayout(canvas, y, summaryLayout, 72.0f);
            float cardTop = y.value + 42.0f;
            y.value = cardTop;
            if (noteBodyLayout != null) {
                float cardBottom = noteHeight + cardTop;
                Paint cardPaint = new Paint();
                cardPaint.setColor(Color.rgb(233, 240, 225));
                canvas.drawRoundRect(72.0f, cardTop, 1008.0f, cardBottom - 12.0f, 24.0f, 24.0f, cardPaint);
                y.value += 28.0f;
                // Mask 32 gives regular weight at the inset x of 108, matching the note text
                // inside the card.
                drawHeading$default(canvas, y, "我选择分享的个人解读", 25.0f, secondaryColor, 32);
                if (noteTitleLayout != null) {
                    drawLayout(canvas, y, noteTitleLayout, 108.0f);
                    y.value += 16.0f;
                }
                drawLayout(canvas, y, noteBodyLayout, 108.0f);
                if (noteExtrasLayout != null) {
                    y.value += 16.0f;
                    drawLayout(canvas, y, noteExtrasLayout, 108.0f);
                }
                // The cursor jumps to a fixed point below the card instead of summing the drawn
                // layouts. This keeps the spacing after the card consistent with noteHeight.
                y.value = cardBottom + 20.0f;
            }
            drawLayout(canvas, y, disclaimerLayout, 72.0f);
            float footerLineY = y.value + 32.0f;
            y.value = footerLineY;
            canvas.drawLine(72.0f, footerLineY, 1008.0f, footerLineY, createTextPaint$default(this, 1.0f, Color.rgb(218, 224, 212), false, 12));
            y.value += 16.0f;
            drawHeading$default(canvas, y, "味觉集  ·  让每一餐，多一点了解", 27.0f, secondaryColor, 96);
            float contentBottom = y.value;
            // If the content reaches or passes the estimated height, this throws. The catch below
            // recycles the poster and rethrows.
            if (!(contentBottom < posterHeight)) {
                throw new IllegalStateException("FOOD_POSTER_LAYOUT_OVERFLOW");
            }
            // Trim the unused space below the drawn content.
            Bitmap cropped = Bitmap.createBitmap(poster, 0, 0, 1080,
                    Math.min(posterHeight, (int) (float) Math.ceil(contentBottom + 48.0f)));
            // The identity check ensures the bitmap being returned is never recycled, in case the
            // crop yields the source itself.
            if (cropped != poster) {
                poster.recycle();
            }
            return cropped;
        } catch (Throwable t) {
            poster.recycle();
            throw t;
        }
    }
}
