/*
 * Value class wrapping a repetition count; equality, hash and string form depend only on that
 * count.
 */
package unnamed;

public final class RepetitionsGoal extends SettingsHelper {
    public final int repetitions;

    public RepetitionsGoal(int i) {
        this.repetitions = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RepetitionsGoal)) {
            return false;
        }
        // Two goals with the same count are equal even if they are different objects, which
        // matches hashCode using only the count.
        return this.repetitions == ((RepetitionsGoal) obj).repetitions;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.repetitions);
    }

    @Override
    public final String toString() {
        return Strings.appendIntAndChar(new StringBuilder("RepetitionsGoal(repetitions="), this.repetitions, ')');
    }
}
