package unnamed;

/**
 * Declares no members of its own; it only narrows ExecutableFuture as a type.
 */
public interface Dispatchable extends ExecutableFuture {
}
