/*
 * Holds one shared TaskScheduler created once, when the class initializes.
 */
package unnamed;

public final class SchedulerHolder {
    public static final TaskScheduler scheduler = new TaskScheduler(1);
}
