/*
 * IllegalStateException whose getMessage returns its own stored string instead of the superclass
 * detail message, which stays unset.
 */
package unnamed;

public final class StateMessageException extends IllegalStateException {
    public final String message;

    public StateMessageException(String str) {
        this.message = str;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
