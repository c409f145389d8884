/*
 * A subclass of Error that carries only a message, so catch blocks that catch Exception do not
 * stop it.
 */
package unnamed;

public final class FatalAppError extends Error {
    public FatalAppError(String str) {
        super(str);
    }
}
