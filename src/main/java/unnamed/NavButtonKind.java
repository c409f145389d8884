/*
 * Three navigation button roles: Back, Action and Title.
 */
package unnamed;

public enum NavButtonKind {
    Back,
    Action,
    Title
}
