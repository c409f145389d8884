/*
 * Runs a SuspendFunction with a Continuation2 and returns an untyped result.
 */
package unnamed;

public interface Executable {
    Object execute(SuspendFunction fn, Continuation2 cont);
}
