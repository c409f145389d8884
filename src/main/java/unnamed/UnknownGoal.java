/*
 * Single shared SettingsHelper instance whose toString always returns UnknownGoal().
 */
package unnamed;

public final class UnknownGoal extends SettingsHelper {
    public static final UnknownGoal INSTANCE = new UnknownGoal();

    public final String toString() {
        return "UnknownGoal()";
    }
}
