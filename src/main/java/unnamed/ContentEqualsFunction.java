/*
 * A function reference to z99.contentEquals(CharSequence) that compares the z99's field c with the
 * given char sequence through StringExtensionsKt.contentEquals2.
 */
package unnamed;

public final class ContentEqualsFunction extends FunctionReference3 implements by2 {
    /**
     * Arity 2 covers the z99 receiver plus the one char sequence argument.
     */
    public static final ContentEqualsFunction INSTANCE = new ContentEqualsFunction(2, z99.class, "contentEquals", "contentEquals(Ljava/lang/CharSequence;)Z", 0);
    @Override
    public final Object n(Object obj, Object obj2) {
        z99 textFieldCharSequence = (z99) obj;
        CharSequence charSequence = (CharSequence) obj2;
        return StringExtensionsKt.contentEquals2(textFieldCharSequence.c, charSequence);
    }
    public ContentEqualsFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
