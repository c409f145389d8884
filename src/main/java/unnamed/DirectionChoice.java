/*
 * Pairs a key with a display label, compared by both strings. Both must be non-null, because
 * equals, hashCode and toString call methods on them directly.
 */
package unnamed;

public final class DirectionChoice {
    public final String key;
    public final String label;

    public DirectionChoice(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DirectionChoice) {
            DirectionChoice directionChoice = (DirectionChoice) obj;
            if (this.key.equals(directionChoice.key) && this.label.equals(directionChoice.label)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For key "a" (hash 97) and label "b" (hash 98), the result is 97 * 31 + 98 = 3105.
        return (this.key.hashCode() * 31) + this.label.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtil.concat("DirectionChoice(key=", this.key, ", label=", this.label, ")");
    }
}
