/*
 * Holds a key and two values, and turns them into an IllegalArgumentException reporting entries
 * that share one key.
 */
package unnamed;

public final class qwb {
    public final Object a;
    public final Object b;
    public final Object c;

    public qwb(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /**
     * The exception is returned, not thrown. Each field goes through String.valueOf, so a null
     * prints as "null", and the key text appears twice, once before each value.
     */
    public final IllegalArgumentException a() {
        Object key = this.a;
        String keyText = String.valueOf(key);
        String firstValueText = String.valueOf(this.b);
        String secondKeyText = String.valueOf(key);
        String secondValueText = String.valueOf(this.c);
        String message = Strings.appendThree(
                JsonBuilder.concatToBuilder("Multiple entries with same key: ", keyText,
                        "=", firstValueText, " and "),
                secondKeyText, "=", secondValueText);
        return new IllegalArgumentException(message);
    }
}
