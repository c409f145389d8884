/*
 * Four consent states, from a missing policy to consent granted.
 */
package unnamed;

public enum ConsentStatus {
    POLICY_UNAVAILABLE,
    CONSENT_REQUIRED,
    WITHDRAWN,
    ALLOWED;

    ConsentStatus() {
    }
}
