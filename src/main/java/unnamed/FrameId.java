/*
 * Immutable long wrapper with value equality: two instances are equal exactly when their values
 * match, hashCode follows Long.hashCode, and toString builds its text through formatFrame from the
 * value and the "Frame-" prefix.
 */
package unnamed;

public final class FrameId {
    public final long value;

    public FrameId(long l) {
        this.value = l;
    }

    public static String formatFrame(long l) {
        return TextUtils4.concatLong(l, "Frame-");
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof FrameId) {
            long l = ((FrameId)object).value;
            if (this.value == l) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return FrameId.formatFrame(this.value);
    }
}
