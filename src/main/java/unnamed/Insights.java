/*
 * Value wrapper around a list of items: equality, hash code and string form all come from that
 * list, so two Insights holding equal lists are equal.
 */
package unnamed;

import java.util.List;

public final class Insights implements InsightsState {
    public final List items;

    public Insights(List items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Insights) && this.items.equals(((Insights) other).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "Insights(items=" + this.items + ")";
    }
}
