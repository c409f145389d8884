/*
 * Resolves a corner size as a fixed percentage of the smaller side of a rect given as a long; two
 * instances are equal when their percents are.
 */
package unnamed;

public final class CornerSize implements SizeResolver {
    public final float percent;

    public CornerSize(float percent) {
        this.percent = percent;
        if (percent < 0.0f || percent > 100.0f) {
            Require.check("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final float resolve(long rect, Density density) {
        // Scales the shorter dimension by percent/100; for example, percent 25 on a rect whose
        // smaller side is 80 gives 20.
        float minDimension = Rects.getMinDimension(rect);
        return this.percent / 100.0f * minDimension;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CornerSize)) {
            return false;
        }
        CornerSize cornerSize = (CornerSize) object;
        // Float.compare makes NaN equal to itself and 0.0 differ from -0.0, which matches
        // Float.hashCode below.
        return Float.compare(this.percent, cornerSize.percent) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
