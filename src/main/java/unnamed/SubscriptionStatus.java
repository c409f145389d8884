/*
 * Four status constants whose ordinals run 0 to 3 from ACTIVE through UPCOMING.
 */
package unnamed;

public enum SubscriptionStatus {
    ACTIVE,
    EXPIRED,
    NONE,
    UPCOMING
}
