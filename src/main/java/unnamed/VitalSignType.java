/*
 * Seven vital sign categories, each carrying a code string set by its constructor.
 */
package unnamed;

public enum VitalSignType {
    HEART(""),
    SLEEP(""),
    BLOOD_PRESSURE(""),
    ACTIVITY(""),
    OXYGEN(""),
    TEMPERATURE(""),
    RESPIRATORY(""),;

    public final String code;

    VitalSignType(String code) {
        this.code = code;
    }
}
