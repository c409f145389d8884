/*
 * Exposes DefaultsValue.DEFAULT as a static constant on an abstract holder.
 */
package unnamed;

public abstract class Defaults6 {
    public static final DefaultsValue DEFAULT = DefaultsValue.DEFAULT;
}
