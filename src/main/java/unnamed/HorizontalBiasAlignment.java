/*
 * Alignment that places an item in spare space by a bias: half the spare space is scaled by 1 +
 * bias and rounded.
 */
package unnamed;

public final class HorizontalBiasAlignment implements AlignmentStrategy {
    public final float bias;

    public HorizontalBiasAlignment(float f) {
        this.bias = f;
    }

    @Override // unnamed.AlignmentStrategy
    public final int align(int i, int i2, Continuation4 continuation4) {
        // With i = 100 and i2 = 300, bias -1 gives 0, bias 0 gives 100 and bias 1 gives 200.
        return Math.round(((i2 - i) / 2.0f) * (1 + this.bias));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalBiasAlignment)) {
            return false;
        }
        HorizontalBiasAlignment horizontalBiasAlignment = (HorizontalBiasAlignment) obj;
        return Float.compare(this.bias, horizontalBiasAlignment.bias) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    public final String toString() {
        return "Horizontal(bias=" + this.bias + ")";
    }
}
