package unnamed;

/**
 * The focus presets: the onboarding's needs map onto them (sleep, nutrition, activity).
 */
public enum ModeEnum {
    SLEEP,
    NUTRITION,
    ACTIVITY
}
