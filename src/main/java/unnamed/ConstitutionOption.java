/*
 * Immutable value that pairs an integer score with a display label; equality and hashing use both
 * fields together, so two options match only when score and label both match.
 */
package unnamed;

public final class ConstitutionOption {
    public final int score;
    public final String label;

    public ConstitutionOption(int score, String label) {
        this.score = score;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConstitutionOption)) {
            return false;
        }
        ConstitutionOption other2 = (ConstitutionOption) other;
        return this.score == other2.score && this.label.equals(other2.label);
    }

    @Override
    public final int hashCode() {
        // label must be non-null here and in equals, since both call methods on it. Example: score
        // 2 gives label.hashCode() + 62.
        return this.label.hashCode() + (Integer.hashCode(this.score) * 31);
    }

    @Override
    public final String toString() {
        return "ConstitutionOption(score=" + this.score + ", label=" + this.label + ")";
    }
}
