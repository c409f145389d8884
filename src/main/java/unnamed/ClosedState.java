/*
 * Connection state carrying a non-null reason string; equality and hashing compare only the
 * reason, and the text form embeds it.
 */
package unnamed;

public final class ClosedState implements ConnectionState {
    public final String reason;

    public ClosedState(String str) {
        // getClass throws NullPointerException for a null reason here, so hashCode, which
        // dereferences reason, cannot fail later.
        str.getClass();
        this.reason = str;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ClosedState obj) {
                if (!Objects2.nullSafeEquals(this.reason, obj.reason)) return false;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat3("Closed(why=", this.reason, ")");
    }
}
