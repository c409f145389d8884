/*
 * Immutable holder for a title, subtitle and hint plus an order value; the constructor takes order
 * second, before subtitle and hint.
 */
package unnamed;

public final class DisplayText {
    public final String title;
    public final String subtitle;
    public final String hint;
    public final int order;

    public DisplayText(String title, int order, String subtitle, String hint) {
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.order = order;
    }
}
