package unnamed;

/** The interface that Plan implements; no file declares or calls a member of it. */
public interface PlanMarker {
}
