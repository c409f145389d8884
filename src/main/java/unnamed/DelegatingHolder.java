/*
 * Holds a GoalSuggestion, fixed at construction, behind the GoalSuggestionHolder interface.
 */
package unnamed;

public final class DelegatingHolder implements GoalSuggestionHolder {
    public final GoalSuggestion source;

    public DelegatingHolder(GoalSuggestion goalSuggestion) {
        this.source = goalSuggestion;
    }
}
