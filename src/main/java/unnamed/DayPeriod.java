/*
 * Three periods of the day, plus one DisplayInsets created when the class initializes.
 */
package unnamed;

public enum DayPeriod {
    MORNING,
    DAY,
    EVENING;

    public static final DisplayInsets cache = new DisplayInsets(24);
}
