/*
 * Recovery choices that can be offered after an error, from retrying to signing in.
 */
package unnamed;

public enum RecoveryAction {
    RETRY,
    RELOAD,
    REREAD,
    MANAGE,
    VIEW_ORDER,
    NOT_OPEN,
    CONTACT,
    SIGN_IN,
    RETYPE,
    MY_DEVICES;

    RecoveryAction() {
    }
}
