package unnamed;

import java.time.Instant;

/**
 * A goal the chat suggests (GoalSuggester makes it): its title, its category and when the offer
 * expires. Compared by every field.
 */
public final class GoalSuggestion {
    public final String title;
    public final GoalCategory category;
    public final Instant expiresAt;

    public GoalSuggestion(String title, GoalCategory category, Instant expiresAt) {
        this.title = title;
        this.category = category;
        this.expiresAt = expiresAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalSuggestion)) {
            return false;
        }
        GoalSuggestion other = (GoalSuggestion) obj;
        return this.title.equals(other.title) && this.category == other.category && this.expiresAt.equals(other.expiresAt);
    }

    @Override
    public final int hashCode() {
        return (this.title.hashCode() * 31 + this.category.hashCode()) * 31 + this.expiresAt.hashCode();
    }
}
