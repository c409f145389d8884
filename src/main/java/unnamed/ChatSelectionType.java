/*
 * Enumerates two chat selection kinds: a user's own pick, or a chat the user confirmed.
 */
package unnamed;

public enum ChatSelectionType {
    USER_SELECTION,
    USER_CONFIRMED_CHAT
}
