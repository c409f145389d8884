/*
 * Wraps one ExerciseRoute as a ReminderSettingsHelper value; equality delegates to the route's
 * equals, and toString prints the route.
 */
package unnamed;

public final class ExerciseRouteData extends ReminderSettingsHelper {
    public final ExerciseRoute exerciseRoute;

    public ExerciseRouteData(ExerciseRoute exerciseRoute) {
        this.exerciseRoute = exerciseRoute;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ExerciseRouteData)) {
            return false;
        }
        return this.exerciseRoute.equals(((ExerciseRouteData) obj).exerciseRoute);
    }

    @Override
    public final int hashCode() {
        // Every instance hashes to 0, so equal instances always have equal hashes.
        return 0;
    }

    public final String toString() {
        return "Data(exerciseRoute=" + this.exerciseRoute + ')';
    }
}
