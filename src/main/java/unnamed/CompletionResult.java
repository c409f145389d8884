/*
 * Outcome of an operation: it either completed or was interrupted.
 */
package unnamed;

public enum CompletionResult {

    COMPLETED,

    INTERRUPTED
}
