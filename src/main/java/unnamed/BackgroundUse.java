/*
 * Immutable value pairing a statement with a saidNow flag, compared and hashed by both fields.
 */
package unnamed;

public final class BackgroundUse {
    public final String statement;
    public final boolean saidNow;

    public BackgroundUse(String statement, boolean saidNow) {
        this.statement = statement;
        this.saidNow = saidNow;
    }

    /**
     * Identical references match at once; otherwise the other object must be a BackgroundUse with
     * an equal statement and the same flag. statement is dereferenced here and in hashCode, so it
     * must not be null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BackgroundUse) {
                BackgroundUse that = (BackgroundUse) other;
                if (statement.equals(that.statement) && saidNow == that.saidNow) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return statement.hashCode() * 31 + Boolean.hashCode(saidNow);
    }

    @Override
    public final String toString() {
        return "BackgroundUse(statement=" + statement + ", saidNow=" + saidNow + ")";
    }
}
