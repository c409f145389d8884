/*
 * Immutable value naming why something failed; equality and hash come from reason alone, and
 * toString wraps it as Failed(why=...).
 */
package unnamed;

public final class FailedState implements SuspendScope {
    public final String reason;

    public FailedState(String why) {
        this.reason = why;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedState)) {
            return false;
        }
        FailedState that = (FailedState) other;

        // A null reason makes this method, and hashCode, throw.
        if (!reason.equals(that.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat3("Failed(why=", reason, ")");
    }
}
