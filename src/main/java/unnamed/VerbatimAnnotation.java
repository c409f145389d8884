/*
 * Value type for a TTS annotation that holds verbatim text. Equality and hashing depend only on
 * the text.
 */
package unnamed;

public final class VerbatimAnnotation implements TtsAnnotation {
    public final String text;

    public VerbatimAnnotation(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof VerbatimAnnotation) {
                VerbatimAnnotation annotation = (VerbatimAnnotation)other;
                // text must be non-null, because equals and hashCode call methods on it directly.
                if (this.text.equals(annotation.text)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        // The result has the form VerbatimTtsAnnotation(verbatim=<text>).
        return Strings.concat3("VerbatimTtsAnnotation(verbatim=", this.text, ")");
    }
}
