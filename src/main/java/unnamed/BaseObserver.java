package unnamed;

/** The interface that LifecycleMarker extends; no file declares or calls a member of it. */
public interface BaseObserver {
}
