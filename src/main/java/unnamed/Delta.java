/*
 * A value class for one text. Equality and hashing both come from that text, so two Deltas with
 * equal text act as the same map key.
 */
package unnamed;

public final class Delta {
    public final String text;

    public Delta(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Delta)) {
            return false;
        }
        // text must be non-null here and in hashCode, since both dereference it.
        return this.text.equals(((Delta) obj).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat3("Delta(text=", this.text, ")");
    }
}
