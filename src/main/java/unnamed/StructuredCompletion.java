/*
 * Holds completion text and response metrics; toString returns a fixed string, so neither value
 * appears in the text form.
 */
package unnamed;

public final class StructuredCompletion {
    public final String text;
    public final AiResponseMetrics payload;

    public StructuredCompletion(String str, AiResponseMetrics aiResponseMetrics) {
        this.text = str;
        this.payload = aiResponseMetrics;
    }

    public String toString() {
        return "StructuredCompletion[redacted]";
    }
}
