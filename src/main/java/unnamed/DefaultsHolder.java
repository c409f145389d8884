/*
 * Exposes TimeValue.instance as the shared defaultTheme constant for implementers.
 */
package unnamed;

public interface DefaultsHolder {
    TimeValue defaultTheme = TimeValue.instance;
}
