/*
 * Wraps a single Throwable so a failure can be passed around as a value.
 */
package unnamed;

public final class ExceptionHolder {
    public final Throwable failure;

    public ExceptionHolder(Throwable th) {
        this.failure = th;
    }
}
