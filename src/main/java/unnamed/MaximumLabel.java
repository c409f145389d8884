/*
 * Label whose text names two ruler sets, one for the value and one suffixed " maximum", e.g.
 * "Speed" and "Speed maximum".
 */
package unnamed;

public final class MaximumLabel implements Labelled {
    public final String text;
    public final RectRulerSet value;
    public final RectRulerSet maximumValue;

    public MaximumLabel(String text) {
        this.text = text;
        this.value = new RectRulerSet(text);
        this.maximumValue = new RectRulerSet(text.concat(" maximum"));
    }

    @Override
    public final String toString() {
        return text;
    }
}
