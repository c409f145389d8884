package unnamed;

/**
 * Holds a goal suggestion (DelegatingHolder is one).
 */
public interface GoalSuggestionHolder {
}
