/*
 * Three constants plus a static GoalCategoryCompanion instance exposed as Companion.
 */
package unnamed;

public enum GoalCategory {
    ENERGY,
    NUTRITION,
    ACTIVITY;

    public static final GoalCategoryCompanion Companion = new GoalCategoryCompanion();
}
