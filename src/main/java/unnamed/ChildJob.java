package unnamed;

/**
 * Disposable child that exposes a parent handle and can be cancelled with a cause.
 */
public interface ChildJob extends Disposable {
    Handle getParent();
    boolean childCancelled(Throwable cause);
}
