/*
 * SpanBase holding one char symbol; the int goes to SpanBase.
 */
package unnamed;

public final class CharLabel extends SpanBase {

    public final char symbol;

    public CharLabel(char paramChar, int paramInt) {
        super(paramInt);
        this.symbol = paramChar;
    }
}
