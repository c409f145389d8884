/*
 * Four visual styles a button can take: Primary, Outlined, Quiet, Plain.
 */
package unnamed;

public enum ButtonVariant {
    Primary,
    Outlined,
    Quiet,
    Plain
}
