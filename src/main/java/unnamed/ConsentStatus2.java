/*
 * Lists the four states a consent request can be in.
 */
package unnamed;

public enum ConsentStatus2 {
    PENDING,
    ACCEPTED,
    UNKNOWN,
    FAILED;

    ConsentStatus2() {
    }
}
