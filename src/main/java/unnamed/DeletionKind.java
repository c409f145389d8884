package unnamed;

/** A measurement list's load state; `ReadyState4` holds the loaded items and whether more follow. */
public interface DeletionKind {
}
