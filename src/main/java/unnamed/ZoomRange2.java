/*
 * Immutable pair of minimum and maximum zoom ratios with value equality.
 */
package unnamed;

public final class ZoomRange2 {
    public final float minZoomRatio;
    public final float maxZoomRatio;

    public ZoomRange2(float f, float f2) {
        this.minZoomRatio = f;
        this.maxZoomRatio = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ZoomRange2) {
                ZoomRange2 zoomRange2 = (ZoomRange2) obj;
                // Float.compare is used, so NaN ratios equal each other and 0.0f differs from
                // -0.0f.
                if (Float.compare(1.0f, 1.0f) == 0 && Float.compare(this.minZoomRatio, zoomRange2.minZoomRatio) == 0 && Float.compare(this.maxZoomRatio, zoomRange2.maxZoomRatio) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash mixes a fixed 1.0f hash with the minimum through HashUtils.mixFloat and adds
        // the maximum's hash, so pairs that are equal under equals hash alike.
        return Float.hashCode(this.maxZoomRatio) + HashUtils.mixFloat(this.minZoomRatio, Float.hashCode(1.0f) * 31, 31);
    }

    public final String toString() {
        return "ZoomValue(zoomRatio=1.0, minZoomRatio=" + this.minZoomRatio + ", maxZoomRatio=" + this.maxZoomRatio + ')';
    }
}
