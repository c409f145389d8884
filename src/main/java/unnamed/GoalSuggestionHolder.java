package unnamed;

/**
 * Holds a goal suggestion (DelegatingHolder is one). `MessageEventReducer` (out) tests a chat
 * `MessageEvent` for `DelegatingHolder`, so this is a kind of chat message event.
 */
public interface GoalSuggestionHolder {
}
