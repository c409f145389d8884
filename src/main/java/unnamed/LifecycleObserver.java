package unnamed;

/**
 * Marker interface that extends Observer and adds no members.
 */
public interface LifecycleObserver extends Observer {
}
