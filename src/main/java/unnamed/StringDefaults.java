/*
 * One shared hjb instance, built at class load with dkb.STRING passed twice.
 */
package unnamed;

public abstract class StringDefaults {
    public static final hjb STRING_DEFAULT;

    static {
        dkb stringType = dkb.STRING;
        STRING_DEFAULT = new hjb(stringType, "", stringType, "");
    }
}
