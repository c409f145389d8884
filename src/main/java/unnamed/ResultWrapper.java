/*
 * Wraps a result value that is either a FailureResult or a success value; equality and hash follow
 * the wrapped value, with null hashing to 0.
 */
package unnamed;

import java.io.Serializable;

public final class ResultWrapper implements Serializable {
    public final Object value;

    public ResultWrapper(Object obj) {
        this.value = obj;
    }

    /**
     * Gives the FailureResult's cause, or null for any other object, including null.
     */
    public static final Throwable getFailure(Object obj) {
        return obj instanceof FailureResult ? ((FailureResult)obj).cause : null;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ResultWrapper && Objects2.nullSafeEquals(this.value, ((ResultWrapper)obj).value);
    }

    @Override
    public final int hashCode() {
        Object object = this.value;
        return object == null ? 0 : object.hashCode();
    }

    @Override
    public final String toString() {
        Object value = this.value;
        return value instanceof FailureResult ? ((FailureResult)value).toString() : "Success(" + value + ')';
    }
}
