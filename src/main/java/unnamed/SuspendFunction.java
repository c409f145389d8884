/*
 * Callback taking one argument plus the continuation to resume with, returning an Object.
 */
package unnamed;

public interface SuspendFunction {
    Object invoke(Object obj, Continuation2 continuation2);
}
