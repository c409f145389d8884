package unnamed;

/** What EventHandler2.onEvent receives with each event; no file reads a member of it. */
public interface EventContext {
}
