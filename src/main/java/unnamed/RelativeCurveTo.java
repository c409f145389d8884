/*
 * Immutable path command holding two relative control offsets; it passes 2 to its FlagPair parent
 * and gives value equality over all four floats.
 */
package unnamed;

public final class RelativeCurveTo extends FlagPair {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeCurveTo)) {
            return false;
        }
        RelativeCurveTo other2 = (RelativeCurveTo) other;
        // Float.compare treats NaN as equal to itself and 0.0 and -0.0 as different, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.dx1, other2.dx1) != 0) {
            return false;
        }
        if (Float.compare(this.dy1, other2.dy1) != 0) {
            return false;
        }
        if (Float.compare(this.dx2, other2.dx2) != 0) {
            return false;
        }
        return Float.compare(this.dy2, other2.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds dx1, dy1 and dx2 in that order through nested HashUtils.combine calls, seeded with
        // dx1's hash times 31, then adds dy2's hash, so every field that equals compares also
        // feeds the hash.
        return Float.hashCode(this.dy2) + HashUtils.combine(this.dx2, HashUtils.combine(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeReflectiveCurveTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        sb.append(this.dy2);
        sb.append(")");
        return sb.toString();
    }
}
