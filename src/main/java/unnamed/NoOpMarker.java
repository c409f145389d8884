/*
 * Empty class that gets all of its behaviour from the DefaultStreamOps interface.
 */
package unnamed;

public final class NoOpMarker implements DefaultStreamOps {
}
