package unnamed;

/**
 * A kind of the user's health data that the authorization policy lets the app draw on for the
 * health profile (the policy's profileSources, by name).
 */
public enum ProfileLevel {
    BASIC_PROFILE,
    SAVED_HEALTH_RECORDS,
    CONFIRMED_PHOTO_OBSERVATIONS
}
