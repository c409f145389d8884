package unnamed;

/** The value that IndexedItem holds and ItemCallbacks.onBind is handed; no file reads a member of it. */
public interface ItemPayload {
}
