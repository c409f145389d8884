/*
 * Enumerates three consent actions: withdraw, release and contact.
 */
package unnamed;

public enum ConsentAction {
    WITHDRAW,
    RELEASE,
    CONTACT
}
