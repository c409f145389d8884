/*
 * Scores one image row by how much luminance changes along it, decoding only a horizontal band of
 * the image around that row. The decoded band lives in ref and its top row in offset, both shared
 * across calls, so consecutive rows reuse one band until a row falls outside it. invoke returns
 * the sum of absolute luminance differences between successive sampled pixels of the row.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;

public final class InkSliceComputation extends FunctionRef implements SuspendFunction1 {

    /**
     * ref and offset form the cache shared between calls; the band in ref is recycled when it is
     * replaced.
     */
    public final MutableHolder ref;
    public final IntHolder offset;
    public final BitmapFactory.Options options;
    public final int radius;
    public final BitmapRegionDecoder decoder;
    public final int totalWidth;
    public final int totalHeight;
    /**
     * Row buffer; it must hold at least one band row of pixels.
     */
    public final int[] pixels;

    public InkSliceComputation(MutableHolder mutableHolder, IntHolder intHolder, BitmapFactory.Options options, int radius, BitmapRegionDecoder bitmapRegionDecoder, int totalWidth, int totalHeight, int[] pixels) {
        super(1, ResponseParser.class, "ink", "slices$ink(Lkotlin/jvm/internal/Ref$ObjectRef;Lkotlin/jvm/internal/Ref$IntRef;Landroid/graphics/BitmapFactory$Options;ILandroid/graphics/BitmapRegionDecoder;II[II)I", 0);
        this.ref = mutableHolder;
        this.offset = intHolder;
        this.options = options;
        this.radius = radius;
        this.decoder = bitmapRegionDecoder;
        this.totalWidth = totalWidth;
        this.totalHeight = totalHeight;
        this.pixels = pixels;
    }

    @Override
    public final Object invoke(Object value) {
        int row = ((Number) value).intValue();
        MutableHolder mutableHolder = this.ref;
        Bitmap bitmap = (Bitmap) mutableHolder.value;
        IntHolder intHolder = this.offset;
        BitmapFactory.Options options = this.options;
        int total = 0;
        // Decode a new band around the row unless the cached one already covers it.
        boolean reload = true;
        if (bitmap != null) {
            int start = intHolder.value;
            // The cached band covers rows from offset up to its height times inSampleSize past
            // offset; for example, offset 40, height 10 and sample size 2 cover rows 40 to 59.
            if (row >= start && row < bitmap.getHeight() * options.inSampleSize + start) {
                reload = false;
            }
        }
        if (reload) {
            if (bitmap != null) {
                bitmap.recycle();
            }
            int radius = this.radius;
            int top = row - radius;
            intHolder.value = top < 0 ? 0 : top;
            int regionTop = intHolder.value;
            // The band spans 2*radius+1 source rows from the clamped top, cut at totalHeight;
            // radius 10 and row 5 give rows 0 to 20.
            int bottom = radius * 2 + regionTop + 1;
            int totalHeight = this.totalHeight;
            if (bottom > totalHeight) {
                bottom = totalHeight;
            }
            Bitmap decoded = this.decoder.decodeRegion(new Rect(0, regionTop, this.totalWidth, bottom), options);
            if (decoded == null) {
                // A null decode result is reported through Preconditions2.fail, and the call
                // returns null.
                Preconditions2.fail("decode");
                return null;
            }
            mutableHolder.value = decoded;
        }
        Bitmap band = (Bitmap) mutableHolder.value;
        int width = band.getWidth();
        // Maps the source row to a band row by the sample size and clamps it into the band; row 45
        // with offset 40 and sample size 2 reads band row 2.
        int y = MathUtils.clamp((row - intHolder.value) / options.inSampleSize, 0, band.getHeight() - 1);
        int[] pixels = this.pixels;
        band.getPixels(pixels, 0, width, 0, y, band.getWidth(), 1);
        int previous = ThumbnailLoader.approximateLuminance(pixels[0]);
        IntProgression progression = MathUtils.step(4, MathUtils.until(4, band.getWidth()));
        int x = progression.first;
        int last = progression.last;
        int step = progression.step;
        // Handles either step sign; an empty progression leaves the total at 0, and the first
        // comparison is against pixel 0.
        if (step > 0 && x <= last || step < 0 && last <= x) {
            while (true) {
                int luminance = ThumbnailLoader.approximateLuminance(pixels[x]);
                total += Math.abs(luminance - previous);
                if (x == last) {
                    break;
                }
                x += step;
                previous = luminance;
            }
        }
        return total;
    }
}
