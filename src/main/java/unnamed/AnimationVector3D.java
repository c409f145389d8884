/*
 * A three-float vector whose components are read and written by index 0 to 2 through the
 * FloatSeries contract, with equality and hashing over all three values.
 */
package unnamed;

public final class AnimationVector3D extends FloatSeries {
    public float v1;
    public float v2;
    public float v3;

    @Override
    public final int getSize() {
        return 3;
    }

    public AnimationVector3D(float f, float f2, float f3) {
        this.v1 = f;
        this.v2 = f2;
        this.v3 = f3;
    }

    /**
     * Any index outside 0..2 reads as 0.
     */
    @Override
    public final float get(int i) {
        if (i == 0) {
            return this.v1;
        }
        if (i == 1) {
            return this.v2;
        }
        if (i != 2) {
            return 0.0f;
        }
        return this.v3;
    }

    /**
     * Any index outside 0..2 is ignored and leaves the vector unchanged.
     */
    @Override
    public final void set(int i, float f) {
        if (i == 0) {
            this.v1 = f;
        } else if (i == 1) {
            this.v2 = f;
        } else if (i == 2) {
            this.v3 = f;
        }
    }

    /**
     * Gives a fresh all-zero vector of the same size, not a copy of this one.
     */
    @Override
    public final FloatSeries newVector() {
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof AnimationVector3D) && ((AnimationVector3D) obj).v1 == this.v1 && ((AnimationVector3D) obj).v2 == this.v2 && ((AnimationVector3D) obj).v3 == this.v3;
    }

    /**
     * Folds v1, v2 and v3 in that order with multiplier 31, covering the same three fields that
     * equals compares.
     */
    @Override
    public final int hashCode() {
        int i = Float.hashCode(this.v1) * 31;
        int mixed = FloatHashMixer.mix(this.v2, i, 31);
        return Float.hashCode(this.v3) + mixed;
    }

    @Override
    public final String toString() {
        return StringBuilders.of("AnimationVector3D: v1 = ", this.v1, ", v2 = ", this.v2, ", v3 = ").append(this.v3).toString();
    }
}
