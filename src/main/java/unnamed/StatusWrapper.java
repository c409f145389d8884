/*
 * Action rejection that carries a status value and is equal to another wrapper exactly when their
 * statuses are equal.
 */
package unnamed;

public final class StatusWrapper implements ActionRejection {
    public final StatusValue status;

    public StatusWrapper(StatusValue statusValue) {
        this.status = statusValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof StatusWrapper) && this.status.equals(((StatusWrapper) obj).status);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the status hash directly, which stays consistent with equals comparing only status.
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        return "Status(status=" + this.status + ')';
    }
}
