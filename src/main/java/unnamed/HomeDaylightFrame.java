/*
 * Pairs a day period with an animate flag as a value object whose equals, hashCode and toString
 * use both fields.
 */
package unnamed;

public final class HomeDaylightFrame {
    public final boolean animate;
    public final DayPeriod period;

    /**
     * Leaves animate false, so HomeDaylightFrame(p) equals HomeDaylightFrame(p, false).
     */
    public HomeDaylightFrame(DayPeriod period) {
        this.period = period;
        this.animate = false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeDaylightFrame)) {
            return false;
        }
        HomeDaylightFrame homeDaylightFrame = (HomeDaylightFrame) obj;
        // period is compared with ==, so equal frames need the same DayPeriod instance.
        return this.period == homeDaylightFrame.period && this.animate == homeDaylightFrame.animate;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.animate) + (this.period.hashCode() * 31);
    }

    public final String toString() {
        return "HomeDaylightFrame(period=" + this.period + ", animate=" + this.animate + ")";
    }

    public HomeDaylightFrame(DayPeriod period, boolean animate) {
        this.period = period;
        this.animate = animate;
    }
}
