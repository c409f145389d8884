/*
 * Fixed set of four payment action constants with no fields or behavior.
 */
package unnamed;

public enum PaymentAction {
    RETRY,
    CONTACT,
    SIGN_IN,
    NOT_OPEN
}
