/*
 * Holds DEFAULT_VALUE as zero, and class initialization also touches
 * DefaultsHolder5.DEFAULT_CONFIG.
 */
package unnamed;

public abstract class ConstantHolder {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        DefaultsHolder5.DEFAULT_CONFIG.getClass();
    }
}
