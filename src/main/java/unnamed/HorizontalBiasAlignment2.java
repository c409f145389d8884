/*
 * An alignment that places content within the horizontal space by a bias, mirrored when the layout
 * direction is not Ltr.
 */
package unnamed;

public final class HorizontalBiasAlignment2 implements AlignmentStrategy {
    public final float bias;

    public HorizontalBiasAlignment2(float bias) {
        this.bias = bias;
    }

    /**
     * The offset is half the span times bias + 1. With start 0 and end 100, bias -1 gives 0, bias
     * 0 gives 50 and bias 1 gives 100; outside Ltr, bias 1 gives 0.
     */
    @Override // unnamed.AlignmentStrategy
    public final int a(int start, int end, Continuation4 layoutDirection) {
        float value = this.bias;
        if (layoutDirection != Continuation4.Ltr) {
            value *= -1;
        }
        return Math.round(((end - start) / 2.0f) * (value + 1.0f));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof HorizontalBiasAlignment2) && Float.compare(this.bias, ((HorizontalBiasAlignment2) other).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(bias=" + this.bias + ")";
    }
}
