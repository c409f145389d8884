/*
 * Wraps a Throwable in a serializable value; equals, hashCode and toString all delegate to the
 * cause, so two wrappers of equal causes are equal and print as Failure(cause).
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class FailureResult implements Serializable {
    public final Throwable cause;

    public FailureResult(Throwable throwable) {
        super();
        this.cause = throwable;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FailureResult && Intrinsics.areEqual(this.cause, ((FailureResult) other).cause);
    }

    @Override
    public int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + this.cause + ')';
    }
}
