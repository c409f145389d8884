/*
 * Immutable value of six float coordinates, three x/y pairs, that passes 2 to the FlagPair
 * constructor and gives value-based equality, hashing and a CurveTo(...) text form. Equality and
 * hashing both follow float bit semantics, so the two stay consistent.
 */
package unnamed;

public final class CurveToSegment extends FlagPair {
    public final float x1;
    public final float x2;
    public final float x3;
    public final float y1;
    public final float y2;
    public final float y3;

    public CurveToSegment(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurveToSegment)) {
            return false;
        }
        CurveToSegment curveToSegment = (CurveToSegment) other;
        // Float.compare rather than == makes NaN equal to NaN and tells 0.0f from -0.0f, which
        // matches Float.hashCode in hashCode; the first five fields are checked here and y3 last.
        if (Float.compare(this.x1, curveToSegment.x1) != 0 || Float.compare(this.y1, curveToSegment.y1) != 0 || Float.compare(this.x2, curveToSegment.x2) != 0 || Float.compare(this.y2, curveToSegment.y2) != 0 || Float.compare(this.x3, curveToSegment.x3) != 0) {
            return false;
        }
        return Float.compare(this.y3, curveToSegment.y3) == 0;
    }

    @Override
    public final int hashCode() {
        int iHashCode = Float.hashCode(this.x1);
        // Starts from x1's hash, folds y1, x2, y2 and x3 through mixFloat with factor 31, and adds
        // y3's hash at the end.
        return Float.hashCode(this.y3) + HashUtils.mixFloat(this.x3, HashUtils.mixFloat(this.y2, HashUtils.mixFloat(this.x2, HashUtils.mixFloat(this.y1, iHashCode * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return DataClassHelpers.startWithFloats("CurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=").append(this.x2).append(", y2=").append(this.y2).append(", x3=").append(this.x3).append(", y3=").append(this.y3).append(")").toString();
    }
}
