package unnamed;

/**
 * The Compose app's top-level route, which OnboardingViewModel publishes in its RouteState. MainActivity's root
 * screen (HomeScreenContent2) picks the screen by ordinal, so the order is the one its cases show: the restore
 * in progress, a failed restore with its retry, the privacy prompt, the login, the guest's profile and mall,
 * the account status (the privacy centre on its deactivation appeal), the onboarding flow, and home.
 */
public enum RouteKind {
    RESTORING,
    RESTORE_FAILED,
    PRIVACY,
    LOGIN,
    COMMUNITY_GUEST,
    ACCOUNT_STATUS,
    ONBOARDING,
    HOME
}
