/*
 * A ResultSource that can also report its current StateSnapshot.
 */
package unnamed;

public interface StateProvider extends ResultSource {
    StateSnapshot getState();
}
