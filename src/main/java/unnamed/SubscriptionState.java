/*
 * Three subscription states: waiting for the first payment, active, or anything else.
 */
package unnamed;

public enum SubscriptionState {
    WAITING_FIRST_PAYMENT,
    ACTIVE,
    OTHER;

    SubscriptionState() {}
}
