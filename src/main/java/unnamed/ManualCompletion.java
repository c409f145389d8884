/*
 * A single shared, stateless SettingsHelper subtype whose toString gives its own name.
 */
package unnamed;

public final class ManualCompletion extends SettingsHelper {
    public static final ManualCompletion INSTANCE = new ManualCompletion();

    @Override
    public final String toString() {
        return "ManualCompletion()";
    }
}
