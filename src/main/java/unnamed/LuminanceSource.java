/*
 * Base for sources that expose a grid of 8-bit luminance values through getRow and getMatrix, with
 * rendering and transform hooks. The string form either draws the grid row by row or gives the
 * class name. The default transforms wrap the source in InvertedImage or reject rotation.
 */
package unnamed;

public abstract class LuminanceSource {
    public final int width;
    public int mode;
    public final int height;

    /** Bit 1 of {@code defaultsMask} zeroes the width, bit 2 zeroes the height. */
    public LuminanceSource(int width, int height, int defaultsMask) {
        // Passes mode 1, so instances built this way print their class name rather than the grid.
        this((defaultsMask & 1) != 0 ? 0 : width, (defaultsMask & 2) != 0 ? 0 : height, 1, (byte) 0);
    }

    public abstract byte[] getMatrix();

    public abstract byte[] getRow(int y, byte[] row);

    /**
     * The marker byte is not stored.
     */
    public LuminanceSource(int width, int height, int mode, byte marker) {
        this.mode = mode;
        this.width = width;
        this.height = height;
    }

    /** Mode 0 draws the rows as ASCII art; other modes give the simple class name. */
    public final String toString() {
        switch (this.mode) {
            case 0:
                int width = this.width;
                byte[] row = new byte[width];
                int height = this.height;
                // One extra char per row leaves room for the newline: width 3 and height 2 presize
                // 8 chars.
                StringBuilder sb = new StringBuilder((width + 1) * height);
                for (int y = 0; y < height; y++) {
                    // The returned array replaces the buffer, so getRow may reuse it or hand back
                    // its own.
                    row = getRow(y, row);
                    for (int x = 0; x < width; x++) {
                        // Masking reads the byte as unsigned 0 to 255: below 64 prints #, below
                        // 128 prints +, below 192 prints a dot, and anything else prints a space.
                        int luminance = row[x] & 255;
                        sb.append(luminance < 64 ? '#' : luminance < 128 ? '+' : luminance < 192 ? '.' : ' ');
                    }
                    sb.append('\n');
                }
                return sb.toString();
            default:
                String name = ReflectionHolder.kClassOf(getClass()).getSimpleName();
                return name == null ? "" : name;
        }
    }

    public SpanKey binarize(MeasureArgs measureArgs) {
        return null;
    }

    public abstract void render(MeasureArgs measureArgs, ListUpdateListener listUpdateListener, SlotTable slotTable, Applier applier, PagedListSource pagedListSource);

    public LuminanceSource invert() {
        return new InvertedImage(this);
    }

    public boolean isCropSupported() {
        return false;
    }

    public LuminanceSource rotateCounterClockwise() {
        throw new UnsupportedOperationException("This luminance source does not support rotation by 90 degrees.");
    }
}
