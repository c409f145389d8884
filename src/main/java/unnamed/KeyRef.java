package unnamed;

/** The key that IndexedKey pairs with an index; no file reads a member of it. */
public interface KeyRef {
}
