/*
 * Pairs transformed text with the mapper for its offsets.
 */
package unnamed;

public final class TransformedText2 {
    public final TextFieldCharSequence text;

    public final OffsetMapper offsetMapping;

    public TransformedText2(TextFieldCharSequence textFieldCharSequence, OffsetMapper offsetMapper) {
        this.text = textFieldCharSequence;
        this.offsetMapping = offsetMapper;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Text is compared with equals but the mapper by reference, so two wrappers holding
            // equal but distinct mappers are not equal.
            return (obj instanceof TransformedText2) && this.text.equals(((TransformedText2) obj).text) && this.offsetMapping == ((TransformedText2) obj).offsetMapping;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the text hash plus the mapper hash, covering the same two fields
        // equals checks.
        return this.offsetMapping.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ')';
    }
}
