/*
 * A ListenerAdapter subclass that adds no members of its own.
 */
package unnamed;

public final class EmptyHolder extends ListenerAdapter {
}
