/*
 * `w25` image wrapper that negates every luminance byte of an underlying source, leaving its size
 * unchanged. Each value v, read unsigned, becomes 255 − v. For example, 16 becomes 239 and byte −1
 * (255) becomes 0. `e` returns the unwrapped source, and `f` delegates to it. `g` wraps the
 * source's `g()` result in a new `InvertedImage`, so the inversion is kept.
 */
package unnamed;

public final class InvertedImage extends w25 {
    public final w25 source;

    public InvertedImage(w25 luminanceSource) {
        super(luminanceSource.b, luminanceSource.c, 0, (byte) 0);
        this.source = luminanceSource;
    }

    @Override
    public final byte[] c() {
        // Writes into a fresh array of `b * c` bytes, so the source's matrix is left unchanged.
        byte[] matrix = this.source.c();
        int i = this.b;
        int i2 = this.c;
        int i3 = i * i2;
        byte[] bArr = new byte[i3];
        for (int i4 = 0; i4 < i3; i4++) {
            bArr[i4] = (byte) (255 - (matrix[i4] & 255));
        }
        return bArr;
    }

    @Override
    public final byte[] d(int i, byte[] bArr) {
        // Inverts in place whatever array the source returns, possibly the caller's `bArr`, and
        // only its first `b` entries.
        byte[] row = this.source.d(i, bArr);
        for (int i2 = 0; i2 < this.b; i2++) {
            row[i2] = (byte) (255 - (row[i2] & 255));
        }
        return row;
    }

    @Override
    public final w25 e() {
        return this.source;
    }

    @Override
    public final boolean f() {
        return this.source.f();
    }

    @Override
    public final w25 g() {
        return new InvertedImage(this.source.g());
    }
}
