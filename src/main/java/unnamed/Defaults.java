/*
 * Exposes ZERO, which is 0 on both branches of the class-loader check.
 */
package unnamed;

public abstract class Defaults {
    public static final int ZERO = (int) (Defaults.class.getClassLoader() == null ? 0 : 0);
}
