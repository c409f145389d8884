package unnamed;

import java.io.Serializable;

public final class FailureResult implements Serializable {
    public final Throwable cause;

    public FailureResult(Throwable throwable) {
        super();
        this.cause = throwable;
    }

    @Override
    public boolean equals(Object other) {
        // Any other type is never equal.
        return other instanceof FailureResult && ig4.d(this.cause, ((FailureResult) other).cause);
    }

    @Override
    public int hashCode() {
        // hashCode dereferences cause, so a null cause throws NullPointerException.
        return this.cause.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + this.cause + ')';
    }
}
