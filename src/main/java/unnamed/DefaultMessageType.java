/*
 * Message type with six xib fields and one shared default instance, registered through uib.d when
 * the class loads. Its method i answers requests keyed by an integer code.
 */
package unnamed;

public final class DefaultMessageType extends uib {
    private static final DefaultMessageType DEFAULT_INSTANCE = new DefaultMessageType();
    private xib firstValues;
    private xib secondValues;
    private xib thirdValues;
    private xib fourthValues;
    private xib fifthValues;
    private xib sixthValues;

    static {
        uib.d(DefaultMessageType.class, DEFAULT_INSTANCE);
    }

    public DefaultMessageType() {
        // All six fields start out holding the same mib.d object.
        xib emptyList = mib.d;
        this.firstValues = emptyList;
        this.secondValues = emptyList;
        this.thirdValues = emptyList;
        this.fourthValues = emptyList;
        this.fifthValues = emptyList;
        this.sixthValues = emptyList;
    }

    @Override // unnamed.uib
    public final Object i(int i, uib message) {
        // Subtracting 1 first gives these results: i = 1 returns byte 1, 3 returns the rjb built
        // on the default instance, 4 a new instance, 5 a WrappedCallbackBase, and 6 the default
        // itself. A value of 2, or any other, returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new rjb(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
        }
        if (i2 == 3) {
            return new DefaultMessageType();
        }
        if (i2 == 4) {
            return new WrappedCallbackBase(DEFAULT_INSTANCE);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
