/*
 * Immutable pair of a label and a text string, compared, hashed and printed by both fields.
 */
package unnamed;

public final class CommunityHealthFact {

    @JsonField("label")
    private final String label;

    @JsonField("text")
    private final String text;

    /**
     * Both fields default to empty strings, so hashCode and toString need no null handling for
     * instances built by this constructor.
     */
    public CommunityHealthFact() {
        label = "";
        text = "";
    }

    public final String getLabel() {
        return label;
    }

    public final String getText() {
        return text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommunityHealthFact)) {
            return false;
        }
        CommunityHealthFact other = (CommunityHealthFact) o;
        // Equality checks the same two fields that hashCode combines, which keeps equal objects at
        // equal hashes.
        if (!Intrinsics.areEqual(label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is label.hashCode() * 31 + text.hashCode(); for example, label hash 2 and text
        // hash 5 give 67.
        int result = label.hashCode() * 31;
        return text.hashCode() + result;
    }

    @Override
    public final String toString() {
        return Strings.concat5("CommunityHealthFact(label=", label, ", text=", text, ")");
    }
}
