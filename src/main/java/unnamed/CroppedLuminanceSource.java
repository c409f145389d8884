/*
 * Exposes the top-left width-by-height region of a row-major luminance byte array whose full size
 * is dataWidth by dataHeight. getMatrix and getRow both read straight from that array, using
 * dataWidth as the row stride, so crop rows start at offsets 0, dataWidth, 2*dataWidth and so on.
 */
package unnamed;

public final class CroppedLuminanceSource extends BaseLuminanceSource {
    public final byte[] data;
    public final int dataHeight;
    public final int dataWidth;

    public CroppedLuminanceSource(int dataWidth, int dataHeight, int width, int height, byte[] data) {
        super(width, height, 0, (byte) 0);
        // A crop wider or taller than the data is rejected through Preconditions2.fail before any
        // field is set.
        if (width > dataWidth || height > dataHeight) {
            Preconditions2.fail("Crop rectangle does not fit within image data.");
            throw null;
        }
        this.data = data;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
    }

    @Override
    public final byte[] getMatrix() {
        int width = ((BaseLuminanceSource) this).width;
        int height = ((BaseLuminanceSource) this).height;
        byte[] source = this.data;
        int sourceWidth = this.dataWidth;
        int sourceHeight = this.dataHeight;
        if (width == sourceWidth && height == sourceHeight) {
            // When there is no crop at all, the backing array itself is returned rather than a
            // copy, so callers share it.
            return source;
        }
        byte[] matrix = new byte[(width * height)];
        int offset = 0;
        if (width == sourceWidth) {
            // Equal widths mean the crop rows are contiguous in the source, so a single copy of
            // width*height bytes is enough.
            System.arraycopy(source, 0, matrix, 0, matrix.length);
            return matrix;
        }
        // Otherwise rows are copied one by one; with data 4 wide and a 2x2 crop, bytes 0-1 and
        // then 4-5 are taken.
        for (int row = 0; row < height; row++) {
            System.arraycopy(source, offset, matrix, row * width, width);
            offset += sourceWidth;
        }
        return matrix;
    }

    @Override
    public final byte[] getRow(int y, byte[] row) {
        if (y >= 0 && y < ((BaseLuminanceSource) this).height) {
            int width = ((BaseLuminanceSource) this).width;
            // The caller's buffer is reused when it is long enough, so the returned array may be
            // longer than width.
            if (row == null || row.length < width) {
                row = new byte[width];
            }
            System.arraycopy(this.data, this.dataWidth * y, row, 0, width);
            return row;
        }
        Preconditions2.fail(TextUtils3.prefixed(y, "Requested row is outside the image: "));
        return null;
    }
}
