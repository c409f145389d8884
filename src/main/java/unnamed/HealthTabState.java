/*
 * Value holder pairing a ConductState with a people count; equality, hashing and the text form are
 * each built from both fields.
 */
package unnamed;

public final class HealthTabState {
    public final ConductState state;
    public final int peopleCount;

    public HealthTabState(ConductState state, int peopleCount) {
        this.state = state;
        this.peopleCount = peopleCount;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HealthTabState)) return false;
        HealthTabState that = (HealthTabState) other;
        // state is compared by reference, so equal instances must hold the same state object.
        // hashCode dereferences state, so hashing requires a non-null state.
        return this.state == that.state && this.peopleCount == that.peopleCount;
    }
    @Override
    public int hashCode() {
        int result = state.hashCode();
        result = 31 * result + Integer.hashCode(peopleCount);
        return result;
    }
    @Override
    public String toString() {
        return "HealthTabStewarding(state=" + state + ", peopleCount=" + peopleCount + ")";
    }
}
