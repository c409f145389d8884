package unnamed;

/**
 * Exposes the modifier that a route is attached to.
 */
public interface RouteHolder {
    ComposeModifier2 getTarget();
}
