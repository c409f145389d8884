/*
 * Enumerates three confirmation prompt kinds: missing, reconfirm and clarify.
 */
package unnamed;

public enum ConfirmationPrompt {
   MISSING,
   RECONFIRM,
   CLARIFY;
}
