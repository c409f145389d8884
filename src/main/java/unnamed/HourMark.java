/*
 * Marks an hour at a fractional position, with a flag for whether it is labelled. equals compares
 * all three fields and uses Float.compare for fraction, so NaN equals NaN and 0.0f differs from
 * -0.0f.
 */
package unnamed;

public final class HourMark {

    public final float fraction;

    public final int hour;

    public final boolean labelled;

    public HourMark(float fraction, int hour, boolean labelled) {

        this.fraction = fraction;
        this.hour = hour;
        this.labelled = labelled;

    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HourMark)) return false;
        HourMark hourMark = (HourMark) o;
        if (Float.compare(this.fraction, hourMark.fraction) != 0) return false;
        if (this.hour != hourMark.hour) return false;
        if (this.labelled != hourMark.labelled) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts as fraction's hash times 31, mixes in hour through HashMixer.c, then
        // adds labelled's hash.
        int i = Float.hashCode(this.fraction) * 31;
        int useExpOrLogWidth = HashMixer.c(this.hour, i, 31);
        return Boolean.hashCode(this.labelled) + useExpOrLogWidth;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HourMark(fraction=");
        sb.append(this.fraction);
        sb.append(", hour=");
        sb.append(this.hour);
        sb.append(", labelled=");
        return Strings.appendAndFinish(sb, this.labelled, ")");
    }
}
