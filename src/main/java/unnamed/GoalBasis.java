/*
 * Reference a goal is based on: physiological, sleep duration, or personal.
 */
package unnamed;

public enum GoalBasis {
    PHYSIOLOGICAL_REFERENCE,
    SLEEP_DURATION_REFERENCE,
    PERSONAL_GOAL
}
