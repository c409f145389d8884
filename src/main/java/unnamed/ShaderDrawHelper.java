/*
 * Draws a TextLayout's items stacked top to bottom on a ChildSpec canvas, and holds helpers for
 * packed offsets and for remembered bitmap images in composition. Sizes and offsets travel as one
 * long, with the x or width float bits in the high 32 bits and y or height in the low 32 bits. The
 * bitmap helpers share a process-wide LruCache keyed by resource id and keep their results in the
 * composer's remembered values.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

import java.util.ArrayList;

public abstract class ShaderDrawHelper {

    public static final void drawBrushes(TextLayout setting, ChildSpec provider, BrushState callback, float visible, ShadowStyle onClick, TextStyling onLongClick, DrawStyleSpec onDoubleClick) {
        // save pairs with the restore at the end of the method and brackets the per-item
        // translations.
        provider.save();
        ArrayList<ItemEntry> alignment = setting.items;
        // A single item, or a solid brush, needs no shared shader, so each item is drawn with the
        // brush as given.
        if (alignment.size() <= 1) {
            drawItems(setting, provider, callback, visible, onClick, onLongClick, onDoubleClick);
        } else if (callback instanceof SolidBrush) {
            drawItems(setting, provider, callback, visible, onClick, onLongClick, onDoubleClick);
        } else {
            // Any other brush must be a ShaderBrushBase; otherwise an error is reported and
            // nothing is drawn.
            if (!(callback instanceof ShaderBrushBase)) {
                ErrorReporter.report();
                return;
            }
            float maxWidth = 0.0f;
            float totalHeight = 0.0f;
            int count = alignment.size();
            // The shader size is the widest item by the sum of all heights; e.g. items of 100x20
            // and 80x30 give 100x50.
            for (int index = 0; index < count; index++) {
                DrawItem item = ((ItemEntry)alignment.get(index)).item;
                totalHeight += item.height;
                maxWidth = Math.max(maxWidth, item.width());
            }

            // One shader spans all items; its matrix is shifted for each item.
            Shader shader = ((ShaderBrushBase)callback).createShader((long) Float.floatToRawIntBits(maxWidth) << 32 | Float.floatToRawIntBits(totalHeight) & 0xffffffffL);
            Matrix transformation = new Matrix();
            shader.getLocalMatrix(transformation);
            int size = alignment.size();
            for (int index = 0; index < size; index++) {
                DrawItem item = ((ItemEntry)alignment.get(index)).item;
                // Each item gets a new ShaderHolderBrush that wraps the same shader.
                item.draw(provider, new ShaderHolderBrush(shader), visible, onClick, onLongClick, onDoubleClick);
                provider.translate(0.0F, item.height);
                transformation.setTranslate(0.0F, -item.height);
                shader.setLocalMatrix(transformation);
            }
        }
        provider.restore();
    }

    public static final void drawItems(TextLayout setting, ChildSpec provider, BrushState brush, float visible, ShadowStyle onClick, TextStyling onLongClick, DrawStyleSpec onDoubleClick) {
        ArrayList<ItemEntry> alignment = setting.items;
        int size = alignment.size();
        for (int index = 0; index < size; index++) {
            ItemEntry entry = (ItemEntry)alignment.get(index);
            entry.item.draw(provider, brush, visible, onClick, onLongClick, onDoubleClick);
            // Each item lands below the previous one because the canvas is moved down by that
            // item's height.
            provider.translate(0.0F, entry.item.height);
        }
    }

    /**
     * Adds an int pair (offset2) to a float pair (offset) and returns a float pair; e.g. (1.5,
     * 2.5) plus (3, 4) gives (4.5, 6.5).
     */
    public static final long addOffsets(long offset, long offset2) {
        float x = Float.intBitsToFloat((int)(offset >> 32)) + (float)((int)(offset2 >> 32));
        float y = Float.intBitsToFloat((int)(offset & 0xffffffffL)) + (float)((int)(offset2 & 0xffffffffL));
        return (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final long roundOffset(long offset) {
        int x = Math.round(Float.intBitsToFloat((int)(offset >> 32)));
        // Rounds each half with Math.round, so (1.5, -2.5) becomes (2, -2). Masking y stops a
        // negative value from filling the high 32 bits.
        return Math.round(Float.intBitsToFloat((int)(offset & 0xffffffffL))) & 0xffffffffL | (long)x << 32;
    }

    public static final ImageResult getCachedBitmap(int icon, Composer getFixedFontStyle, int applicationContext) {
        Resources resources = (Resources)getFixedFontStyle.consume(ContextLocal.RESOURCES);
        // With flags 0, (0 ^ 6) = 6 > 4, so composer.changed(icon) decides. Flags 4 always count
        // as changed. Flags 2 give 4, which is not > 4, and 2 & 6 is not 4, so they count as
        // unchanged without asking the composer.
        boolean changed = ((applicationContext & 0xe) ^ 6) > 4 && getFixedFontStyle.changed(icon)
                || (applicationContext & 6) == 4;

        Object cachedBitmap = getFixedFontStyle.rememberedValue();
        // The bitmap is looked up again when the icon counts as changed or when the remembered
        // value is the sharedCache marker.
        if (changed || cachedBitmap == SharedCacheHolder.sharedCache) {
            LruCache cache = Flags.flags;
            // The LruCache is shared, so a bitmap loaded once is reused by later calls until it is
            // evicted.
            cachedBitmap = (ImageResult) cache.get(icon);
            if (cachedBitmap == null) {
                Drawable drawable = resources.getDrawable(icon, null);
                // Only BitmapDrawable resources work here; any other drawable fails the cast.
                Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
                cachedBitmap = new ImageResult(bitmap);
                cache.put(icon, cachedBitmap);
            }
            getFixedFontStyle.updateRememberedValue(cachedBitmap);
        }
        return (ImageResult)cachedBitmap;
    }

    public static final SizeInfo getBitmapPainter(int key, Composer composer, int changedFlags) {
        // Only the flag bits in mask 14 are passed on.
        ImageResult image = getCachedBitmap(key, composer, changedFlags & 14);
        boolean changed = composer.changed(image);
        Object nextRow = composer.rememberedValue();
        // A new SizeInfo is made when composer.changed reports the image as changed or when
        // nothing is remembered yet.
        if (changed || nextRow == SharedCacheHolder.sharedCache) {
            nextRow = new SizeInfo(image);
            composer.updateRememberedValue(nextRow);
        }

        return (SizeInfo) nextRow;
    }
}
