/*
 * Immutable step-count goal whose equality, hash code and text form all depend only on the steps
 * value.
 */
package unnamed;

public final class StepsGoal extends SettingsHelper {
    public final int steps;

    public StepsGoal(int steps) {
        this.steps = steps;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof StepsGoal) && this.steps == ((StepsGoal) obj).steps;
    }

    public int hashCode() {
        // The step count itself serves as the hash, consistent with equals.
        return this.steps;
    }

    public String toString() {
        return Strings.appendIntAndChar(new StringBuilder("StepsGoal(steps="), this.steps, ')');
    }
}
